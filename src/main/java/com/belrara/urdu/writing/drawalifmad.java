/*
 * Draws a tracing exercise for one vertical stroke and checks it. A dashed gray guide runs from
 * (width/1.95, height/2.0) to (width/1.95, height/1.5), with a marker bitmap at each end. A touch
 * that goes down near the top snaps to the exact start point, and dragging draws a live white
 * line. Releasing inside a box around the bottom end sets the static firstdone flag. After that,
 * onDraw paints the solid stroke and check() returns 1.
 */
package com.belrara.urdu.writing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawalifmad extends View {

    /**
     * Used only to place the marker bitmaps, start point first and end point second; the guide and
     * hit boxes recompute the same coordinates from width and height.
     */
    private final List<Point> mPoints = new ArrayList<>();

    public boolean line1draw;
    public boolean line2draw;
    public boolean nukta;
    private float startX;
    private float startY;

    final DrawActivity ma = new DrawActivity();
    private float endX, endY;
    public boolean flagb;
    public boolean flagA;
    public boolean arcdone;
    /**
     * Static, so a completed stroke is shared by every drawalifmad; each new view clears it;
     * check() reads it without an instance.
     */
    public static boolean firstdone;
    public boolean sndtdone;
    public boolean thrddone;
    public boolean bay;
    public boolean test;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    final float density;
    final float width;
    final float height;

    public drawalifmad(Context context) {
        this(context,null);
    }
    public drawalifmad(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstdone = false;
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

        Paint d1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        d1paint.setStyle(Paint.Style.STROKE);
        d1paint.setColor(Color.BLACK);
        d1paint.setAntiAlias(true);
        d1paint.setStrokeCap(Paint.Cap.ROUND);
        d1paint.setStrokeJoin(Paint.Join.ROUND);
        d1paint.setStrokeWidth(10);

        Paint dpaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint2.setStyle(Paint.Style.STROKE);
        dpaint2.setAntiAlias(true);
        dpaint2.setStrokeCap(Paint.Cap.ROUND);
        dpaint2.setStrokeJoin(Paint.Join.ROUND);
        dpaint2.setStrokeWidth(15);
        dpaint2.setColor(Color.BLACK);

        Context mContext=getContext();
        density=mContext.getResources().getDisplayMetrics().density;
        width= DrawActivity.getScreenWidth();
        height= DrawActivity.getScreenHeight();
        // For a 1080x1920 screen this gives a start of (553, 960) and an end of (553, 1280); the
        // int casts truncate 553.8 to 553.
        Point point = new Point((int)(width/1.95),(int)(height/2.0));
        Point point2 = new Point((int)(width/1.95),(int)(height/1.5));
        mPoints.add(point);
        mPoints.add(point2);

    }
    /**
     * Returns 1 once the stroke has been released on target and 2 otherwise; because it is static,
     * callers need no view instance.
     */
    public static int check() {

        if (firstdone) {
            return 1;
        } else {
            return 2;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path dash=new Path();
        Path solid=new Path();
        dash.moveTo((float) (width/1.95), (float) (height/2.0));
        // The control point equals the start point, so the quadratic curve is a straight vertical
        // segment, drawn dashed through dpaint.
        dash.quadTo((float) (width/1.95), (float) (height/2.0), (float) (width/1.95), (float) (height/1.5));
        canvas.drawPath(dash, dpaint);
        // Once the stroke is done, it is drawn solid in white over the guide on every redraw,
        // replacing the live preview.
        if(firstdone){
            canvas.drawLine((float) (width/1.95), (float) (height/2.0), (float) (width/1.95), (float) (height/1.5),mPaint);
        }

        // live stroke while the finger is dragging from the start point
        if(startX==(float) (width/1.95) && startY==(height/2.0f) && !firstdone && endX!=0 && endY!=0){
            // An end of (0, 0) is the sentinel for "no move yet", so nothing is drawn between
            // ACTION_DOWN and the first ACTION_MOVE; the start test only passes after the snap
            // below.
            canvas.drawLine(startX,startY,endX,endY,mPaint);
        }


        for (Point pt :
                mPoints) {
            Bitmap b= BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            // Scaling the point by 0.97 and 0.987 shifts the bitmap's top-left corner up and left
            // of the point, e.g. (553, 960) becomes about (536.4, 947.5).
            canvas.drawBitmap(b,0.97f*pt.x,0.987f*pt.y,null);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startX=event.getX();
                startY=event.getY();
                endX = 0;
                endY = 0;
                // Hit box around the start point, on 1080x1920 x in [450, 696.8] and y in [800,
                // 1200]; a miss zeroes both points so no live line or completion can follow.
                if(!(startX>=(float) (width/2.4) && startX<=(float) (width/1.55) && startY>=(float) (height/2.4) && startY<=(float) (height/1.6))){
                    startX=0;
                    startY=0;
                    endX=0;
                    endY=0;
                    invalidate();

                }
                else {
                    // snap the touch to the stroke's start point
                    startX=(float) (width/1.95);
                    // Snapping to the exact same float expressions is what lets onDraw and
                    // ACTION_UP recognise this gesture by equality tests.
                    startY=(height/2.0f);
                    invalidate();


                }
                break;


            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:

                endX = event.getX();
                endY = event.getY();
                // Release box around the bottom end, on 1080x1920 x in [450, 675] and y in
                // [1010.5, 1745.5]; releasing outside it clears the end so the preview disappears.
                if (!(endX<=(float) (width / 1.6) && endX >= (float) (width / 2.4) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1))) {
                    endX=0;
                    endY=0;

                } else {
                    // A release only counts when the gesture began with a snapped start; a drag
                    // that started outside the hit box has a start of (0, 0) and is ignored.
                    if (startX==(float) (width/1.95) && startY==height/2.0f) {
                        endX = width / 2.0f;
                        endY = (float) (height / 1.5);
                        firstdone=true;
                    }

                }
                invalidate();
                break;
        }

        // Every event is consumed, including misses, so the view keeps receiving the MOVE and UP
        // events of each gesture.
        return true;
    }

}
