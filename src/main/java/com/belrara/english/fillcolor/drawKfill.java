/*
 * Guides the user to trace three straight segments in a fixed order, with every coordinate a
 * fraction of the screen width and height from DrawActivity. A press near the start of the current
 * segment snaps to that exact start. Dragging shows a live line in a random colour. A release near
 * the segment's end snaps to the exact end and sets that segment's done flag. onDraw redraws each
 * finished segment, the live preview and five marker bitmaps on every frame, and the static check
 * lets other code ask whether the last segment is done.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawKfill extends View {
    /**
     * firstdone and sndtdone record the first two finished segments; touch handling accepts a
     * segment only after the ones before it are set.
     */
    public boolean flagb, arcdone, firstdone, sndtdone, line1draw, line2draw, flagA, test, nukta, bay;
    /**
     * thrddone is static, so every instance shares it; each new view clears it when it is
     * constructed.
     */
    public static boolean  thrddone;
    private final Paint mPaint;
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Start and end of the stroke in progress. A start of 0,0 means the press missed every start
     * zone, and an end of 0,0 means no drag has happened yet; onDraw draws no preview in either
     * case.
     */
    private float startX ;
    private float startY ;
    private float endX ;
    private float endY ;
    float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    /**
     * Screen size in pixels, fixed at construction; every zone, endpoint and marker position is
     * this size divided by a constant.
     */
    final float width, height;
    final int red, green, blue;
    /**
     * Returns 1 once the third segment is done and 2 before, reading the shared static flag, so it
     * reflects whichever view last changed it.
     */
    public static int check(){
        return thrddone?1:2;
    }
    public drawKfill(Context context) {
        this(context, null);


    }

    public drawKfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;



        // Stroke paint for both the live preview and the finished segments: fully opaque, with a
        // random RGB colour so each new view gets its own colour, and a width from Util.getStroke.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);


        final Random mRandom = new Random();
        red = mRandom.nextInt(256);
        green = mRandom.nextInt(256);
        blue = mRandom.nextInt(256);
        mPaint.setARGB(255,red, green, blue);


        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        Paint xPaint;
        xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xPaint.setStyle(Paint.Style.STROKE);
                xPaint.setColor(Color.GRAY);
                xPaint.setAntiAlias(true);
                xPaint.setStrokeCap(Paint.Cap.ROUND);
                xPaint.setStrokeJoin(Paint.Join.ROUND);
                xPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                xPaint.setStrokeWidth(8);

                Paint sPaint;
                sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                sPaint.setStyle(Paint.Style.STROKE);
                sPaint.setColor(Color.BLACK);
                sPaint.setAntiAlias(true);
                sPaint.setStrokeCap(Paint.Cap.ROUND);
                sPaint.setStrokeJoin(Paint.Join.ROUND);
                sPaint.setStrokeWidth(10);

        Paint bPaint;
        bPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bPaint.setStyle(Paint.Style.STROKE);

        bPaint.setAntiAlias(true);
        bPaint.setStrokeCap(Paint.Cap.ROUND);
        bPaint.setStrokeJoin(Paint.Join.ROUND);
        bPaint.setStrokeWidth(15);
        bPaint.setColor(Color.BLACK);
        density = getContext().getResources().getDisplayMetrics().density;
        // Must be set before the points below, which are derived from it; a 1080 by 1920 screen
        // puts p3 at (404, 872).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        Point p, p1, p11,p2,p3,p4;
        p3 = new Point((int)(width/2.67),(int)(height/2.20));
        p1 = new Point((int)(width/2.67 ), (int)(height/1.70));
        p = new Point((int)(width/2.67), (int)(height/1.39));
        p11 = new Point((int)(width/1.45), (int)(height/2.06));
        p4 = new Point((int)(width/2.30), (int)(height/1.50));
        p2 = new Point((int)(width/1.44), (int)(height/1.38));

        // These five points become the marker bitmaps that onDraw draws on every frame.
        mPoints.add(p3);
        mPoints.add(p);
        mPoints.add(p1);
        mPoints.add(p11);
        mPoints.add(p2);

    }



    @Override
    protected void onDraw(Canvas canvas) {



        final Resources res = getResources();
        // The preview is drawn only when the start equals the exact snapped start of a segment
        // that is not yet done. The equality holds because onTouchEvent assigns these same float
        // expressions. The end check hides the line until the first drag sets it.
        if (this.startX == (float)(width / 2.5) && this.startY == (float)(height / 2.08) && !firstdone )
            if (this.endX != 0 && this.endY != 0)
                canvas.drawLine( startX, startY, endX, endY, mPaint);

        if (this.startX == (float)(width / 1.45) && this.startY == (float)(height / 2.06) && !sndtdone )
            if (this.endX != 0 && this.endY != 0)
                canvas.drawLine( startX, startY, endX, endY, mPaint);

        if (this.startX == (float)(width / 1.88) && this.startY == (float)(height / 1.65) && !thrddone )
            if (this.endX != 0 && this.endY != 0)
                canvas.drawLine( startX, startY, endX, endY, mPaint);

        // Finished segments are drawn from their fixed endpoints on every frame, so they stay
        // visible whatever the current touch is doing.
        if (firstdone ) {
            canvas.drawLine( (float)(width / 2.5), (float)(height / 2.08), (float)(width / 2.5), (float)(height / 1.38), mPaint);
        }
        if (sndtdone ) {
            canvas.drawLine( (float)(width / 1.45), (float)(height / 2.06), (float)width / 2.0f, (float)(height / 1.65), mPaint);
        }
        if (thrddone ) {
            canvas.drawLine( (float)(width / 1.88), (float)(height / 1.65), (float)(width / 1.44), (float)(height / 1.38), mPaint);
        }
        // Each marker's top-left is pulled toward the origin by 4% in x and 1% in y; at p3 = (404,
        // 872) it is drawn at (387.8, 863.3).
        for (final Point point : mPoints) {
            final Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.bottom);
            final float left = point.x*0.96f ;
            final float top = point.y*0.99f ;
            canvas.drawBitmap(bitmap, left, top, null);

        }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // The action is compared unmasked, so any action other than these three, such as cancel,
        // changes nothing.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Clearing the end hides any old preview until the first move of this touch.
                endX = 0;
                endY = 0;
                // Snap the touch to the start of the next stroke when it lands near it
                if( startX >= (float)(width / 2.9) && startX <= (float)(width / 2.1) && startY >= (float)(height / 2.48) && startY <= (float)(height / 1.68) && !firstdone){
                    // First start zone: on a 1080 by 1920 screen it covers x 372 to 514 and y 774
                    // to 1143, and the touch snaps to (432, 923).
                    final float n1 = (float)(width / 2.5);
                    final float n2 = (float)(height / 2.08);
                    startX = n1;
                    startY = n2;
                    invalidate();
                }
                else if( startX >= (float)(width / 1.85) && startX <= (float)(width / 1.05) && startY >= (float)(height / 2.46) && startY <= (float)(height / 1.66) && firstdone && !sndtdone){
                    final float n1 = (float)(width / 1.45);
                    final float n2 = (float)(height / 2.06);
                    startX = n1;
                    startY = n2;
                    invalidate();
                }
                else if( startX >= (float)(width / 2.28) && startX <= (float)(width / 1.48) && startY >= (float)(height / 2.05) && startY <= (float)(height / 1.25) && firstdone && sndtdone && !thrddone) {
                    final float n1 = (float) (width / 1.88);
                    final float n2 = (float) (height / 1.65);
                    startX = n1;
                    startY = n2;
                    invalidate();
                }
                else{

                    // A miss zeroes the start, so neither onDraw's preview nor the release check
                    // can match any segment start.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging moves only the end; the start stays snapped, and onDraw draws the
                // preview out to the finger.
                endX = ev.getX();
                endY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = ev.getX();
                endY = ev.getY();

                // Complete the stroke when it is released near its end point
                if( endX <= (float)(width / 2.1) && endX >= (float)(width / 2.9) && endY >= (float)(height / 1.78) && endY <= (float)(height / 0.98) && !firstdone){
                    // Completion needs the release inside this segment's end zone and a start
                    // equal to this segment's snapped start. On 1080 by 1920 the end then snaps to
                    // (432, 1391), and the flag makes onDraw keep the segment. The height/0.98
                    // bound reaches past the bottom of the screen.
                    final float n1 = (float)(width / 2.5);
                    final float n2 = (float)(height / 2.08);;
                    if(startX == n1 && startY == n2){
                        final float e1 = (float)(width / 2.5);
                        final float e2 = (float)(height / 1.38);
                        endX = e1;
                        endY = e2;
                        firstdone = true;
                    }
                }
                else if( endX <= (float)(width / 1.6) && endX >= (float)(width / 2.4) && endY >= (float)(height / 2.05) && endY <= (float)(height / 1.25) && firstdone && !sndtdone){
                    final float n1 = (float)(width / 1.45);
                    final float n2 = (float)(height / 2.06);;
                    if(startX == n1 && startY == n2){
                        final float e1 = (float)(width / 2.0);
                        final float e2 = (float)(height / 1.65);
                        endX = e1;
                        endY = e2;
                        sndtdone = true;
                    }
                }
                else if( endX <= (float)(width / 1.04) && endX >= (float)(width / 1.88) && endY >= (float)(height / 1.78) && endY <= (float)(height / 0.98) && firstdone && sndtdone && !thrddone ){
                    final float n1 = (float)(width / 1.88);
                    final float n2 = (float)(height / 1.65);;
                    if(startX == n1 && startY == n2){
                        final float e1 = (float)(width / 1.44);
                        final float e2 = (float)(height / 1.38);
                        endX = e1;
                        endY = e2;
                        thrddone = true;
                    }
                }else {

                    // Releasing outside every end zone zeroes the end, which removes the preview
                    // on the next draw.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep arriving after the
        // down.
        return true;
    }

}
