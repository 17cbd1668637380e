/*
 * A custom view that has the user trace a three-stroke letter, a vertical stem then a top bar then
 * a shorter middle bar, in that order. The constructor fixes guide endpoints, touch boxes and
 * marker positions as fractions of the screen size from DrawActivity. onTouchEvent snaps an
 * accepted touch-down to the current stroke's start, follows the finger, and sets the stroke's
 * done flag when the lift falls in that stroke's box. onDraw repaints from those coordinates and
 * flags. The static thrddone flag, read through check(), signals that all three strokes are done.
 */
package com.belrara.english.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawF extends View {

    /**
     * Marker positions for onDraw; filled once in the constructor and only read afterwards.
     */
    private final List<Point> mPoints;


    /**
     * Every coordinate below is width or height divided by a constant, so guides, boxes and
     * markers keep their proportions on any screen size DrawActivity reports.
     */
    final float height,width,density;

    final Paint dpaint;

    private final Paint mPaint;
    /**
     * The stages are firstdone, then sndtdone, then the static thrddone; each stage's touch tests
     * require the earlier flags, so they can only become true in order.
     */
    public boolean nukta,bay,firstdone,line1draw,line2draw,flagb,flagA,arcdone,sndtdone,fourthdone,test;
    /**
     * This flag is static, so it is shared by every drawF instance; each new view clears it, and
     * check() reports it.
     */
    public static boolean thrddone;

    public drawF(Context context) {
        this(context, null);
    }
    final DrawActivity ma = new DrawActivity();
    public drawF(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reset before any touch, so check() returns 2 until this view's middle bar is accepted.
        thrddone = false;

        mPoints = new ArrayList<Point>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);


        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);



        final Paint rpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rpaint.setStyle(Paint.Style.STROKE);
        rpaint.setColor(Color.BLACK);
        rpaint.setAntiAlias(true);
        rpaint.setStrokeCap(Paint.Cap.ROUND);
        rpaint.setStrokeJoin(Paint.Join.ROUND);
        density   = getContext().getResources().getDisplayMetrics().density;
        if(density ==4.0){
            rpaint.setStrokeWidth(18);
        }
        else if(density ==3.0){
            rpaint.setStrokeWidth(15);
        }
        else if(density ==2.0){
            rpaint.setStrokeWidth(13);
        }
        else{
            rpaint.setStrokeWidth(10);
        }


        final Paint bpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bpaint.setStyle(Paint.Style.STROKE);
        bpaint.setAntiAlias(true);
        bpaint.setStrokeCap(Paint.Cap.ROUND);
        bpaint.setStrokeJoin(Paint.Join.ROUND);
        bpaint.setStrokeWidth(15);
        bpaint.setColor(Color.BLACK);


        width = ma.getScreenWidth();
        height = ma.getScreenHeight();



        // Truncated to int; at 1080x1920 these are (415, 893), (415, 1324), (415, 1109), (683,
        // 888) and (624, 1109), the ends of the three strokes.
        Point point = new Point((int) (width/2.6), (int) (height/2.15));
        Point point5 = new Point((int) (width/2.6), (int) (height/1.45));
        Point point6 = new Point((int) (width/2.6), (int) (height/1.73));
        Point point4 = new Point((int) (width/1.58), (int) (height/2.16));
        Point point7 = new Point((int) (width/1.73), (int) (height/1.73));


        mPoints.add(point);
        mPoints.add(point5);
        mPoints.add(point4);
        mPoints.add(point6);//dabbi ki darmayn
        mPoints.add(point7);
    }

    /**
     * Returns 1 after the middle bar is accepted, else 2; the 0 start value is never returned.
     */
    public static int check(){
        int a=0;
        if(thrddone){
            a=1;
        }
        else{
            a=2;
        }

        return a;

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final Path dpath1 = new Path();
        final Path dpath2 = new Path();

        final RectF oval = new RectF();


        // dashed guide lines of the letter, all collected in one path
        dpath2.moveTo((float) (width / 2.6), (float) (height / 2.15));
        // quadTo with the control point on the start point gives a straight stem from height/2.15
        // down to height/1.45.
        dpath2.quadTo((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.6), (float) (height / 1.45));
        canvas.drawPath(dpath2,dpaint);
        dpath2.moveTo((float) (width / 2.6), (float) (height / 2.15));
        dpath2.quadTo((float) (width/2.6), (float) (height / 2.15), (float) (width / 1.6), (float) (height / 2.15));
        canvas.drawPath(dpath2,dpaint);
        dpath2.moveTo((float) (width / 2.6), (float) (height / 1.73));
        dpath2.quadTo((float) (width / 2.6), (float) (height / 1.73), (float) (width / 1.75), (float) (height / 1.73));
        canvas.drawPath(dpath2,dpaint);


        // A live line needs the exact snapped start of an unfinished stage and a non-zero end, so
        // a bare touch-down shows nothing until the finger moves.
        if(startX==(float)(width/2.6) && startY== (float)(height/2.15) && !firstdone){
            if(endX!=0.0 && endY!=0.0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // height/2.1501 keeps stage 2's snapped start a fraction of a pixel off stage 1's (about
        // 892.98 vs 893.02 at height 1920), which lets these exact float comparisons tell the two
        // stages apart.
        if(startX==(float)(width/2.6) && startY== (float)(height/2.1501) && !sndtdone){
            if(endX!=0.0 && endY!=0.0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if(startX==(float)(width/2.6) && startY== (float)(height/1.73) && !thrddone){
            if(endX!=0.0 && endY!=0.0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }


        // Done strokes are drawn on the guide endpoints, not on the finger positions.
        if(firstdone){
            canvas.drawLine((float)(width/2.6), (float)(height/2.15), (float)(width/2.6), (float)(height/1.45), mPaint);
        }
        if(sndtdone){
            canvas.drawLine((float)(width/2.6), (float)(height/2.15), (float)(width/1.6), (float)(height/2.15), mPaint);
        }
        if(thrddone){
            canvas.drawLine((float)(width/2.6), (float)(height/1.73), (float)(width/1.75), (float)(height/1.73), mPaint);
        }


        // Bitmaps are placed at 96% of x and 99% of y, so (415, 1324) lands near (398.4, 1310.8).
        for (final Point point : mPoints) {
            Bitmap bay = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
            canvas.drawBitmap(bay, point.x * 0.96F, point.y * 0.99F, null);
        }

    }
    /**
     * startX/startY are either the snapped start of the current stage or 0, and endX/endY are the
     * finger, a snapped end or 0; onDraw and ACTION_UP compare these values exactly.
     */
    private float startX,endX,startY,endY;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Stage 1 accepts a down in x 360 to 490.9 and y 783.7 to 1097.1 (1080x1920) and
                // snaps it to the top of the stem.
                if(startX >=(float) (width/3.0) && startX <= (float) (width/2.2) && startY >= (float) (height/2.45) && startY <= (float) (height/1.75) && !firstdone){
                    startX=(float)(width/2.6);
                    startY=(float)(height/2.15);                    ///position at which vertical line should be drawn
                    invalidate();
                    return true;
                }

                // Same area as stage 1's box, but only reachable after firstdone, so a single down
                // never matches both.
                if(startX >=(float) (width/3.0) && startX <= (float) (width/2.2) && startY >= (float) (height/2.4501) && startY <= (float) (height/1.7501) && firstdone && !sndtdone){
                    startX=(float)(width/2.6);
                    startY=(float)(height/2.1501);
                    invalidate();
                    return true;
                }

                // The middle-bar box is lower and taller, y 901.4 to 1443.6 at height 1920, around
                // the start at height/1.73.
                if(startX >=(float) (width/3.0) && startX <= (float) (width/2.2) && startY >= (float) (height/2.13) && startY <= (float) (height/1.33) && firstdone && sndtdone && !thrddone){
                    startX=(float)(width/2.6);
                    startY=(float)(height/1.73);
                    invalidate();
                    return true;
                }

                // Outside the active box all coordinates are cleared, so moves draw nothing until
                // a new down lands in a box.
                startX=0.0f;
                startY=0.0f;
                endX=0.0f;
                endY=0.0f;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                endX = event.getX();
                endY = event.getY();

                // The end box picks the stage, and the start check below confirms the stroke began
                // in that same stage; the stem must also be lifted nearer its end than its start. On
                // success the end snaps to the guide's end point and the flag is set.
                if(endX <= (float)(width/2.2) && endX >= (float) (width/3.0) && endY >= (float) (height/1.95) && endY <= (float) (height/1.05) && !firstdone){ ///from top to bottom line
                    {
                        // At 1080x1920 the stem's release box is x 360 to 490.9 and y 984.6 to
                        // 1828.6; acceptance snaps the end to (415, 1324).
                        if(startX==(float)(width/2.6) && startY== (float)(height/2.15)
                                && Util.nearer(endX, endY, width / 2.6, height / 1.45, width / 2.6, height / 2.15)){
                            endX = (float)(width/2.6);
                            endY = (float)(height/1.45);
                            firstdone=true;    ///vertical line drawn
                        }

                    }
                }
                else if(endX <= (float)(width/1.2) && endX >= (float) (width/2.0) && endY >= (float) (height/2.55) && endY <= (float) (height/1.75) && firstdone && !sndtdone){ ///from left to right horizontal line
                    {
                        // Top bar: a release in x 540 to 900 and y 752.9 to 1097.1 that began at
                        // the stage 2 start snaps to (675, 893).
                        if(startX==(float)(width/2.6) && startY== (float)(height/2.1501)){
                            endX = (float)(width/1.6);
                            endY = (float)(height/2.15);
                            sndtdone=true;           /////top horizontal line drawn
                        }
                    }
                }

                else if(endX <= (float)(width/1.35) && endX >= (float) (width/2.15) && endY >= (float) (height/2.13) && endY <= (float) (height/1.33) && firstdone && sndtdone && !thrddone){ ///from left to right horizontal line
                    {
                        // Middle bar: a release in x 502.3 to 800 and y 901.4 to 1443.6 snaps to
                        // (617, 1110), which completes the letter.
                        if(startX==(float)(width/2.6) && startY== (float)(height/1.73)){
                            endX = (float)(width/1.75);
                            endY = (float)(height/1.73);
                            thrddone=true;           /////middle horizontal line drawn
                        }
                    }
                }

                else {
                    // Zeroing the end hides the live line; a release inside the box but with the
                    // wrong start keeps the raw point instead.
                    endX = 0.0f;
                    endY = 0.0f;
                }
                invalidate();
                break;
        }
        // Always consuming the event keeps the MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }


}
