/*
 * Lets the user trace a letter in two strokes, snapping each to fixed endpoints computed as
 * fractions of the screen size. A press in the current stroke's start zone snaps to that start,
 * and moves update the end point that onDraw uses to bend a preview curve. A release in the target
 * zone snaps the end and marks the stroke done. The first stroke (firstdone) must finish before
 * the second (sndtdone) is accepted, and check() returns 1 once the second is done, 2 otherwise.
 */
package com.belrara.urdu.fillcolor;

import android.content.Context;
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolortoy extends View
{

    /**
     * Marker bitmaps for the first stroke's start and the second stroke's end and start.
     */
    private final List<Point> mPoints;
    /**
     * Snapped start of the active stroke, or 0. onDraw and ACTION_UP match it by exact equality
     * with the same width and height expressions.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    final float density;
    private final Paint mPaint;
    public boolean firstdone,nukta;
    public boolean line1draw;
    /**
     * Static and separate from the field of the same name in drawfillcolortaytoy. All instances of
     * this class share it, check() reads it, and each new view resets it.
     */
    public static boolean sndtdone;
    public boolean line2draw;
    public boolean thrddone;
    public boolean arcdone;
    public boolean bay;
    final int red;
    final int green;
    final int blue;
    final float width;
    final float height;
    /**
     * Bounds for the random colour: nextInt(max - min + 1) + min yields 0 to 255 per channel,
     * drawn fully opaque.
     */
    final int min = 0,max = 255,transparency = 255;
    public boolean flagA,flagb,fourthdone;
    public boolean test;


    public drawfillcolortoy(Context context) {
        this(context, null);

    }

    public drawfillcolortoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;


        mPoints = new ArrayList<>();
        density = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        //generate values
        Random rn=new Random();
        red=rn.nextInt(max - min + 1) + min;
        green=rn.nextInt(max - min + 1) + min;
        blue=rn.nextInt(max - min + 1) + min;
        mPaint.setARGB(transparency,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.GRAY);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        float[] intervals = new float[]{10.0f, 10.0f};
        p.setPathEffect(new DashPathEffect(intervals, 0));
        p.setStrokeWidth(8.0f);
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setStyle(Paint.Style.STROKE);
        p1.setColor(Color.BLACK);
        p1.setAntiAlias(true);
        p1.setStrokeCap(Paint.Cap.ROUND);
        p1.setStrokeJoin(Paint.Join.ROUND);
        p1.setStrokeWidth(10.0f);
        Paint np = new Paint(Paint.ANTI_ALIAS_FLAG);
        np.setStyle(Paint.Style.STROKE);
        np.setAntiAlias(true);
        np.setStrokeCap(Paint.Cap.ROUND);
        np.setStrokeJoin(Paint.Join.ROUND);
        np.setStrokeWidth(10.0f);
        np.setColor(Color.BLACK);
        // Every point and zone below scales with these, e.g. a 1080×1920 screen puts the first
        // stroke's start at about (534, 927).
        width= DrawActivity.getScreenWidth();
        height=DrawActivity.getScreenHeight();

        Point  n5;
        Point n6;
        Point n7;

//set values at this point
        n5 = new Point((int)(width/2.02),(int)(height/2.07));
        n6 = new Point((int)(width/2.40),(int)(height/1.39));
        n7 = new Point((int)(width/2.00),(int)(height/1.56));
        mPoints.add(n5);
        mPoints.add(n6);
        mPoints.add(n7);

    }


    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        // Finished strokes are rebuilt from fixed coordinates every frame. Both append to the same
        // path, so drawing it for the second stroke draws the first segment again too.
        if (firstdone) {
            path.moveTo((float) (width / 2.02), (float) (height / 2.07));
            path.quadTo((float) (width / 1.96), (float) (height / 1.55), (float) (width / 2.25), (float) (height / 1.4));
            canvas.drawPath(path, mPaint);
        }
        // completed second stroke
        if (sndtdone) {
            path.moveTo(width / 2f, (float) (height / 1.56));
            path.cubicTo((float) (width / 1.75), (float) (height / 1.76), (float) (width / 1.46), (float) (height / 1.45), (float) (width / 2.40),  (float) (height / 1.39));
            canvas.drawPath(path, mPaint);
        }
        // stroke in progress, following the finger
        if (startX==(float) (width / 2.02)&&startY==(float) (height / 2.07)&&!firstdone&&endX!=0&&endY!=0){
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.96), (float) (height / 1.55), endX, endY);
            canvas.drawPath(path, mPaint);
        }
        // Uses the same cubic controls as the finished second stroke, so only the endpoint follows
        // the finger.
        if (startX==width/2&&startY==(float) (height / 1.56)&&!sndtdone&&endX!=0&&endY!=0){
            path.moveTo(startX, startY);
            path.cubicTo((float) (width / 1.75), (float) (height / 1.76), (float) (width / 1.46), (float) (height / 1.45), endX, endY);
            canvas.drawPath(path, mPaint);
        }


        // Markers come last so they stay on top; the .970 and .985 factors pull each bitmap left
        // and up from its point.
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x*.970f, point.y*.985f, null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0F;
                endY = 0F;
                //For the First
                if (startX>=(float)(width/2.42)&&startX<=(float)(width/1.62)&&startY>=(float)(height/2.47)&&startY<=(float)(height/1.67)&&!firstdone){
                    startX= (float) (width / 2.02);
                    startY = (float) (height / 2.07);
                    invalidate();
                    return true;
                }
                // The second start zone overlaps the first, but the firstdone checks keep them
                // exclusive.
                if (startX>=(float)(width/2.40)&&startX<=(float)(width/1.60)&&startY>=(float)(height/1.96)&&startY<=(float)(height/1.16)&&firstdone&&!sndtdone){
                    startX= width /2f;
                    startY = (float) (height / 1.56);
                    invalidate();
                    return true;
                }
                else {
                    // Zeroing start and end makes every preview and release test fail until a new
                    // press hits a zone.
                    startX = 0F;
                    startY = 0F;
                    endX = 0F;
                    endY = 0F;
                }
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

                // The first target zone runs from height/1.80 down to the full height. The end
                // snaps to (width/2.25, height/1.4) only if the press had snapped to the first
                // start.
                if (endX<=(float)(width/1.85)&&endX>=(float)(width/2.65)&&endY>=(float)(height/1.80)&&endY<=height&&!firstdone){
                    if (startX ==(float) (width /2.02) && startY == (float) (height / 2.07)){
                        endX = (float) (width / 2.25);
                        endY = (float) (height / 1.4);
                        firstdone=true;
                    }
                }
                else if (endX<=width/2f&&endX>=(float)(width/2.8)&&endY>=(float)(height/1.79)&&endY<=(float)(height/0.99)&&firstdone&&!sndtdone){
                    if (startX ==width /2f && startY == (float) (height / 1.56)){
                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.39);
                        sndtdone=true;
                    }
                }
                else {
                    // A release outside the active target clears the end, so the unfinished
                    // preview disappears.
                    endX = 0f * density;
                    endY = 0f * density;
                }invalidate();
                break;

        }
        return true;
    }

    /**
     * Reads the shared static flag that each constructor resets, returning 1 after the second
     * stroke and 2 otherwise.
     */
    public static int check() {
        if (sndtdone) {
            return 1;
        }
        else{
            return 2;
        }
    }

}
