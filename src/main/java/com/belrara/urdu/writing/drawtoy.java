/*
 * Runs a tracing exercise with three gray dashed guide strokes and dot markers, each retraced by
 * dragging and then redrawn solid white. onTouchEvent and onDraw share the drag coordinates and
 * completion flags: ACTION_DOWN snaps the start to the open stroke's first point when the touch
 * lands in its zone, ACTION_MOVE tracks the finger for a live preview, and ACTION_UP accepts the
 * stroke when the finger lifts in its zone. The flags force the order: the straight line
 * (firstdone), then a curve to the right (sndtdone), then a curve back to the left (thrddone).
 */
package com.belrara.urdu.writing;

import android.content.Context;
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawtoy extends View {

    /**
     * Four markers: the line's two ends and the two curves' end points. The second curve's start
     * (width/2.2, height/1.57) has no marker; the third curve ends near it at (width/2.3,
     * height/1.55).
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();

    private final Paint mPaint;
    /**
     * Snapped start of the current drag, or 0; exact equality tests against the stroke start
     * expressions match because ACTION_DOWN stores the same float expression.
     */
    private float startX;
    private float startY;
    public boolean flagA;
    public boolean  flagb;

     final Path path = new Path();

    public boolean jeem;
    /**
     * Finger position; 0 in both coordinates means no drag and suppresses every preview.
     */
    private float endX;
    private float endY;
    public boolean firstdone;
    public boolean sndtdone;
    public boolean fourthdone;
    /**
     * Static, so it is shared by every instance; each new instance clears it. check()
     * reads it.
     */
    public static boolean thrddone;


    final float densityy ;
    final DrawActivity ma = new DrawActivity();
    private final float width = DrawActivity.getScreenWidth();  //Get screen width
    private final float height = DrawActivity.getScreenHeight();//Get Screen height

    /**
     * Returns 1 once the third stroke has been accepted, 2 otherwise.
     */
    public static int check(){
        if (thrddone){
            return 1;
        }
        else return 2;
    }



    public drawtoy(Context context) {
        this(context, null);
    }

    /**
     * Guide paint: gray, 8 pixel dashes with 20 pixel gaps.
     */
    private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public drawtoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8,20}, 0));
        dpaint.setStrokeWidth(8);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);



        densityy = getContext().getResources().getDisplayMetrics().density;


        Paint hpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hpaint.setStyle(Paint.Style.STROKE);
        hpaint.setColor(Color.BLACK);
        hpaint.setAntiAlias(true);
        hpaint.setStrokeCap(Paint.Cap.ROUND);
        hpaint.setStrokeJoin(Paint.Join.ROUND);

        hpaint.setStrokeWidth(10);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);


        // Marker coordinates are truncated to int; on 1080 by 1920, cordi is (526, 914), the top
        // of the straight line.
        Point cordi = new Point((int) (width / 2.05), (int) (height / 2.1));//Initialization of point
        Point point2 = new Point((int) (width / 2.05), (int) (height / 1.65));
        Point point = new Point((int) (width / 2.3), (int) (height / 1.55));
        Point point3 = new Point((int) (width / 1.72), (int) (height / 1.7));

        mPoints.add(cordi);
        mPoints.add(point2);
        mPoints.add(point);
        mPoints.add(point3);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paths are local and built again from the flags and coordinates on every frame.
        final  Path mPath = new Path();
        final Path dPath = new Path();
        RectF rect = new RectF();

        dPath.moveTo((float)(width/2.05),(float)(height/2.1));
        dPath.quadTo((float)(width/2.05),(float)(height/1.8),(float)(width/2.05),(float)(height/1.65));
        canvas.drawPath(dPath,dpaint);

        dPath.moveTo((float)(width/2.2),(float)(height/1.57));
        dPath.quadTo((float)(width/1.9),(float)(height/1.8),(float)(width/1.72),(float)(height/1.7));
        canvas.drawPath(dPath,dpaint);

        dPath.moveTo((float)(width/1.72),(float)(height/1.7));
        dPath.quadTo((float)(width/1.6),(float)(height/1.6),(float)(width/2.3),(float)(height/1.55));
        canvas.drawPath(dPath,dpaint);





        // Accepted strokes are drawn from fixed coordinates; the later ones also test the earlier
        // flags.
        if (firstdone){
            canvas.drawLine((float)(width/2.05),(float)(height/2.1),(float)(width/2.05),(float)(height/1.65),mPaint);
        }
        if (sndtdone &&firstdone){
            mPath.moveTo((float)(width/2.2),(float)(height/1.57));
            mPath.quadTo((float)(width/1.9),(float)(height/1.8),(float)(width/1.72),(float)(height/1.7));
            canvas.drawPath(mPath,mPaint);
        }
        if (thrddone &&firstdone &&sndtdone){
            mPath.moveTo((float)(width/1.72),(float)(height/1.7));
            mPath.quadTo((float)(width/1.6),(float)(height/1.6),(float)(width/2.3),(float)(height/1.55));
            canvas.drawPath(mPath,mPaint);
        }



       // Live previews: each needs the start snapped to that stroke's first point and the stroke
       // unaccepted, and bends toward the stroke's control point with the finger as the end.
       if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 2.05)) && startY == (float)((height / 2.1)) && !firstdone) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 2.2)) && startY == (float)((height / 1.57)) && !sndtdone) {

                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.9), (float) (height / 1.8), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 1.72)) && startY == (float)((height / 1.7)) && !thrddone) {
                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.6), (float) (height / 1.6), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }
        }



        // The bitmap's top-left goes to 97% of x and 99% of y; cordi (526, 914) draws at (510.2,
        // 904.9).
        for(Point p: mPoints){//Create points for the dotted lines
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.botto), 0.97F * p.x, 0.99F * p.y,null);

        }

    }
    /**
     * Resets the path field and schedules a redraw; onDraw builds its strokes from local paths.
     */
    private void clear() {
        path.reset();
        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();// Returns starting x coordinate
                startY = event.getY(); //Returns starting y coordinate
                endX = 0;
                endY = 0;

                // The first matching zone snaps the start and returns; each zone is open only for
                // the next unaccepted stroke. On 1080 by 1920 the line's zone is x 440.8 to 654.5,
                // y 768 to 1129.4.
                if (startX >= (float)((width / 2.45)) && (startX <= (float)((width / 1.65)))) {
                    if (startY >= (float)((height / 2.5)) && (startY <= (float) ((height / 1.7)))  && !firstdone) {

                        startX = (float)(width / 2.05);
                        startY = (float)(height / 2.1);

                        invalidate();
                        return  true;
                    }
                }


                if (startX >= (float)((width / 2.6)) && (startX <= (float)((width / 1.8)))) {
                    if (startY >=(float)(height / 1.97) && (startY <= (float) ((height / 1.17))) && firstdone &&
                     !sndtdone) {

                        startX = (float)(width / 2.2);
                        startY = (float)(height / 1.57);

                        invalidate();
                        return  true;
                    }
                }
                if (startX >= (float)((width / 2.12)) && (startX <= (float)((width / 1.32)))) {
                    if (startY >= (float)(height / 2.1) && (startY <= (float) ((height / 1.3))) && firstdone &&
                     sndtdone && !thrddone) {

                        startX = (float)(width / 1.72);
                        startY = (float)(height / 1.7);

                        invalidate();
                        return  true;
                    }
                }


                // No open zone matched: the zeroed start means the drag draws nothing and cannot
                // be accepted.
                endX = 0;
                endY = 0;
                startX = 0;
                startY = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();// Returns x coordinate moving to
                endY = event.getY();// Returns y coordinate moving to
                this.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A lift inside the open stroke's zone always returns; the stroke is accepted only
                // if the start was snapped to it, and then the end is pinned to the exact stroke
                // end and its flag set.
                endX = event.getX();
                endY = event.getY();
                if (endX >= (float)((width / 2.45)) && (endX <= (float)((width / 1.65)))) {
                    if (endY >= (float)((height / 2.05)) && (endY <= (float) ((height / 1.25))) && !firstdone) {
                        if (startX == (float)(width / 2.05) && startY == (float)(height / 2.1)) {
                            endX = (float)(width / 2.05);
                            endY = (float)(height / 1.65);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                if (endX >= (float)((width / 2.12)) && (endX <= (float)((width / 1.32)))) {
                    if (endY >= (float)((height / 2.1)) && (endY <= (float) ((height / 1.3))) && firstdone && !sndtdone) {
                        if (startX == (float)(width / 2.2) && startY == (float)(height / 1.57)) {
                            endX = (float)(width / 1.72);
                            endY = (float)(height / 1.7);
                            sndtdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // On 1080 by 1920, with two strokes accepted and the start snapped to (627.9,
                // 1129.4), a lift at (450, 1200) falls in x 400 to 568.4 and y 984.6 to 1669.6 and
                // accepts the third stroke.
                if (endX >= (float)((width / 2.7)) && (endX <= (float)((width / 1.9)))) {
                    if (endY >= (float)((height / 1.95)) && (endY <= (float) ((height / 1.15))) && firstdone &&sndtdone && !thrddone) {
                        if (startX == (float)(width / 1.72) && startY == (float)(height / 1.7)) {
                            endX = (float)(width / 2.3);
                            endY = (float)(height / 1.55);
                            thrddone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // A lift outside every open zone discards the drag.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();

        }
        // Every event is consumed, so the rest of the gesture keeps reaching this view.
        return true;
    }
    }
