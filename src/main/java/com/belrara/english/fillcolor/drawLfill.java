/*
 * Guides the user to trace two straight segments in order: a vertical one, then a horizontal one
 * starting from its lower end. Every position is a fraction of the screen size from DrawActivity.
 * A press near the current segment's start snaps to that exact start, dragging shows a live line,
 * and a release near the end snaps to the endpoint and sets firstdone or the static sndtdone.
 * onDraw redraws the finished segments, the preview and three marker bitmaps, and check reports
 * the second flag to other code.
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

public class drawLfill extends View {

    public boolean flagb, firstdone, line1draw, line2draw, flagA, test, nukta, bay, arcdone;
    /**
     * Static, so it is shared by every instance and by check; the constructor clears it, so
     * creating a view resets what check reports.
     */
    public static boolean sndtdone;
    public boolean thrddone;
    private final Paint mPaint;
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    private float startX ;
    private float startY;
    private float endX ;
    private float endY;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();

    final float width, height;
    final int red, green, blue;

    /**
     * Returns 1 once the second segment is done, otherwise 2.
     */
    public static int check(){
        return sndtdone?1:2;
    }
    public drawLfill(Context context) {
        this(context, null);

    }

    public drawLfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);


        // Each view picks its own opaque random colour, used for the preview and the finished
        // segments alike.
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

        // Screen size is read once. With 1080 by 1920, p is (480, 872), p1 is (480, 1352) and p2
        // is (692, 1352).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        

        Point p, p1, p2;

        p = new Point((int)(width/2.25), (int)(height/2.20));
        p1 = new Point((int)(width/2.25), (int)(height/1.42));

        p2 = new Point((int)(width/1.56), (int)(height/1.42));

        mPoints.add(p);
        mPoints.add(p1);
        mPoints.add(p2);
    }



    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);


        // The preview is drawn only when the start equals the exact snapped start of the
        // unfinished segment; these float expressions match the ones onTouchEvent assigns, so the
        // comparison is exact.
        if (this.startX == (float)(width / 2.2) && this.startY == (float)(height / 2.10) && !firstdone )
            if (this.endX != 0 && this.endY != 0)
                canvas.drawLine( startX, startY, endX, endY, mPaint);

        // The second segment starts where the first one ends, at (width/2.2, height/1.4).
        if (this.startX == (float)(width / 2.2) && this.startY == (float)(height / 1.4) && !sndtdone )
            if (this.endX != 0 && this.endY != 0)
                canvas.drawLine( startX, startY, endX, endY, mPaint);

        // Finished segments are drawn from fixed endpoints on every frame, independent of the
        // current touch.
        if (firstdone ) {
            canvas.drawLine( (float)(width / 2.2), (float)(height / 2.10), (float)(width / 2.2), (float)(height / 1.4), mPaint);
        }
       if (sndtdone ) {
            canvas.drawLine( (float)(width / 2.2), (float)(height / 1.4), (float)(width / 1.56), (float)(height / 1.4), mPaint);
        }
        for (final Point point : mPoints) {
            final Resources res = getResources();
            final Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.bottom);
            // Markers are offset toward the origin; p at (480, 872) is drawn at (460.8, 863.3).
            final float left = point.x*0.96f ;
            final float top = point.y*0.99f ;
            canvas.drawBitmap(bitmap, left, top, null);

        }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                endX = 0;
                endY = 0;
                // Snap the touch to the start of the next stroke when it lands near it
                if( startX >= (float)(width / 2.6) && startX <= (float)(width / 1.8) && startY >= (float)(height / 2.5) && startY <= (float)(height / 1.7) && !firstdone){
                    // First start zone: on 1080 by 1920 it covers x 415 to 600 and y 768 to 1129,
                    // and the touch snaps to (491, 914).
                    final float n1 = (float)(width / 2.2);
                    final float n2 = (float)(height / 2.1);
                    startX = n1;
                    startY = n2;
                    invalidate();
                }
                else if( startX >= (float)(width / 2.6) && startX <= (float)(width / 1.8) && startY >= (float)(height / 1.8) && startY <= height && firstdone && !sndtdone){
                    final float n1 = (float)(width / 2.2);
                    final float n2 = (float)(height / 1.4);
                    startX = n1;
                    startY = n2;
                    invalidate();
                }
                else{

                    // A miss zeroes the start, so no preview or completion can match it.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging moves only the end, and onDraw draws the preview toward the finger.
                endX = ev.getX();
                endY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = ev.getX();
                endY = ev.getY();

                // Complete the stroke when it is released near its end point
                if( endX <= (float)(width / 1.8) && endX >= (float)(width / 2.6) && endY >= (float)(height / 1.8) && endY <= height && !firstdone){
                    // Completing the first segment needs the start to be its snapped start; the
                    // end then snaps to (491, 1371) on 1080 by 1920.
                    final float n1 = (float)(width / 2.2);
                    final float n2 = (float)(height / 2.1);
                    if(startX == n1 && startY == n2){
                        final float e1 = (float)(width / 2.2);
                        final float e2 = (float)(height / 1.4);
                        endX = e1;
                        endY = e2;
                        firstdone = true;
                    }
                }
                else if( endX <= (float)(width / 1.16) && endX >= (float)(width / 1.96) && endY >= (float)(height / 1.8) && endY <= height && firstdone && !sndtdone){
                    // The second end zone spans x 551 to 931 on a 1080-wide screen, and the end
                    // snaps to (692, 1371), drawing a horizontal segment.
                    final float n1 = (float)(width / 2.2);
                    final float n2 = (float)(height / 1.4);
                    if(startX == n1 && startY == n2){
                        final float e1 = (float)(width / 1.56);
                        final float e2 = (float)(height / 1.4);
                        endX = e1;
                        endY = e2;
                        sndtdone = true;
                    }
                }
                else {

                    // A release outside both end zones clears the end, so the preview disappears.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

}
