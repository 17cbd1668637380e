/*
 * Shows a tracing exercise for a J-like shape: a vertical stroke, then a hook along the lower half
 * of an oval, then a top crossbar, which must be traced in that order. Touch handling snaps a
 * press near the active stroke's start onto its exact start and tracks the finger while it moves.
 * On a release inside that stroke's target area it marks the stroke done. onDraw redraws guides,
 * the live preview and finished strokes from the same fields, with the oval's bounds built from
 * DrawActivity's screen size plus density-scaled offsets; the static check() reports whether the
 * crossbar is finished.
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawJ extends View {
    /**
     * firstdone and sndtdone gate the next stroke, so the three strokes can only be completed in
     * order.
     */
    public boolean firstdone;
    public boolean sndtdone;
    public  boolean line1draw;
    public boolean line2draw;
    public boolean nukta;
    public boolean flagA;
    public boolean flagb;
    public boolean arcdone;
    /**
     * Static, so all drawJ instances share it; each constructor clears it and check() reads it.
     */
    public static boolean thrddone;
    public  boolean bay;
    /**
     * After ACTION_DOWN this holds one exact snapped start value, or 0. onDraw and ACTION_UP
     * identify the active stroke by exact float comparison with the same expressions, so each
     * divisor must match everywhere it appears.
     */
    private float startX ;
    private float startY ;
    private float endX ;
    private float endY ;
    public boolean test;
    private final List<Point> mPoints = new ArrayList<>();
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    final float density;
    final float width;
    final float height;

    public drawJ(Context context) {
        this(context, null);
    }
    public drawJ(Context context, AttributeSet attrs){
        super(context, attrs);
        thrddone = false;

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
        //Dash pattern - 10 on and 10 pixels off. Offset is 0
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10},0));
        dpaint.setStrokeWidth(8);

        final Paint bottopaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottopaint.setStyle(Paint.Style.STROKE);
        bottopaint.setColor(Color.BLACK);
        bottopaint.setAntiAlias(true);
        bottopaint.setStrokeCap(Paint.Cap.ROUND);
        bottopaint.setStrokeJoin(Paint.Join.ROUND);
        bottopaint.setStrokeWidth(10);

        final Paint fillinLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillinLine.setStyle(Paint.Style.STROKE);
        fillinLine.setAntiAlias(true);
        fillinLine.setStrokeCap(Paint.Cap.ROUND);
        fillinLine.setStrokeJoin(Paint.Join.ROUND);
        fillinLine.setStrokeWidth(15);
        fillinLine.setColor(Color.BLACK);

        density = getContext().getResources().getDisplayMetrics().density;
        width= DrawActivity.getScreenWidth();
        height= DrawActivity.getScreenHeight();

        // Marker positions; on a 1080x1920 screen point1 is (562, 864) and point5 is (348, 1200).
        Point point1 = new Point((int)(width/1.92), (int)(height/2.22));
        Point point2 = new Point((int)(width/1.92), (int)(height/1.60));
        Point point3 = new Point((int)(width/2.3), (int)(height/2.22));
        Point point4 = new Point((int)(width/1.68), (int)(height/2.22));
        Point point5 = new Point((int)(width/3.1), (int)(height/1.6));
        Point point6 = new Point((int)(width/1.80), (int)(height/1.5));
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point4);
        mPoints.add(point5);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path mpath= new Path();
        Path lpath = new Path();
        RectF rf= new RectF();

        // The guides are straight because each quadTo control point equals its start.
        lpath.moveTo((float) (width /1.93), (float) (height /2.2));
        lpath.quadTo((float) (width/1.93), (float) (height/2.2), (float) (width / 1.93), (float) (height/1.6) );
        canvas.drawPath(lpath, dpaint);

        lpath.moveTo((float) (width /2.3), (float) (height /2.2));
        lpath.quadTo((float) (width/2.3), (float) (height/2.2), (float) (width /1.7), (float) (height/2.2) );
        canvas.drawPath(lpath, dpaint);

        // Oval bounds for the hook, centred horizontally at width/2.3; screens of density 1.5 or
        // less use centre height/1.58 and a smaller right and bottom extent. At 1080x1920, density
        // 3, the box spans x 364.6–559.6 and y 1101–1290, so its right edge meets the vertical
        // guide at x ≈ 559.6.
        if (density <= 1.5) {
            rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.58) - density * 33, (float) (width / 2.3) + density * 26, (float) (height / 1.58) + density * 26);
        }
        else {
            rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.6) - density * 33, (float) (width / 2.3) + density * 30, (float) (height / 1.6) + density * 30);
        }
        // Start at 180° with a −180° sweep; Android angles grow clockwise on screen, so this
        // traces the lower half of the oval from its left point to its right point.
        lpath.addArc(rf, 180, -180);
        canvas.drawPath(lpath, dpaint);

        if(startX == (float) (width/1.93) && startY == (float) (height /2.2) && firstdone==false){
            if(endX!=0 && endY!=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        // The sweep in degrees is the pixel distance from width/1.8 to the finger, starting at the
        // oval's right point (0°). On width 1080, a finger at x 420 gives 600 − 420 = 180°,
        // reaching the left point; right of 600 the sweep turns negative, up over the top.
        if(startX == (float) (width/1.93) && startY == (float) (height /1.6) && sndtdone==false){ // when drawing semi circle
            if(endX!=0 && endY!=0) {
                float midX = (float)(width / 1.80);
                float end_x = midX - endX;
                if (density <= 1.5) {
                    rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.58) - density * 33, (float) (width / 2.3) + density * 26, (float) (height / 1.58) + density * 26);
                } else {
                    rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.6) - density * 33, (float) (width / 2.3) + density * 30, (float) (height / 1.6) + density * 30);
                }

                mpath.addArc(rf, 0, end_x);
                canvas.drawPath(mpath, mPaint);
            }

        }
        if(startX == (float) (width/2.3) && startY == (float) (height /2.2) && thrddone==false){
            if(endX!=0 && endY!=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }

        }

        if(firstdone){
            canvas.drawLine((float) (width /1.93), (float) (height /2.2), (float) (width /1.93), (float) (height/1.6), mPaint);
        }

        // Once done, the hook is drawn as the fixed half-oval, whatever the release position was.
        if(sndtdone){
            if (density <= 1.5) {
                rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.58) - density * 33, (float) (width / 2.3) + density * 26, (float) (height / 1.58) + density * 26);
            }
            else {
                rf.set((float) (width / 2.3) - density * 35, (float) (height / 1.6) - density * 33, (float) (width / 2.3) + density * 30, (float) (height / 1.6) + density * 30);
            }
            mpath.addArc(rf, 180, -180);
            canvas.drawPath(mpath, mPaint);
        }

        if(thrddone){
            canvas.drawLine((float) (width /2.3), (float) (height /2.2), (float) (width /1.7), (float) (height/2.2), mPaint);
        }
        // Markers are shifted up and left by scaling; point5 (348, 1200) is drawn from (334.1,
        // 1188).
        for (Point point : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, point.x * 0.96f, point.y * 0.99f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction() is compared unmasked, so secondary-pointer actions match no case and are
        // ignored.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                endX = 0;
                endY = 0;

                // First-stroke start box on 1080x1920: x 463.5–705.9 and y 738.5–1066.7, snapping
                // to (559.6, 872.7).
                if(startX>= (float)(width/2.33)&&startX<= (float)(width/1.53)&&startY>=(float)(height/2.60)&&startY<=(float)(height/1.80)&&firstdone==false){
                    startX=(float)(width/1.93);
                    startY=(float)(height/2.2);
                    invalidate();
                    break;
                }

                // Hook start box lies lower, y 960–1600 on 1920. It snaps to the vertical stroke's
                // bottom end so the hook continues from it.
                if(startX>= (float)(width/2.33)&&startX<= (float)(width/1.53)&&startY>=(float)(height/(float)2)&&startY<=(float)(height/1.20)&&firstdone==true&&sndtdone==false){
                    startX=(float)(width/1.93);
                    startY=(float)(height/1.6);
                    invalidate();
                    break;
                }

                if(startX>= (float)(width/2.7)&&startX<= (float)(width/1.9)&&startY>=(float)(height/2.60)&&startY<=(float)(height/1.80)&&firstdone==true&&sndtdone==true&&thrddone==false){
                    startX=(float)(width/2.3);
                    startY=(float)(height/2.2);
                    invalidate();
                    break;
                }
                // A press outside the active box clears the start, so nothing is previewed and
                // ACTION_UP cannot match.
                startX=0;
                startY=0;
                endX=0;
                endY=0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = e.getX();
                endY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = e.getX();
                endY = e.getY();
                // The vertical stroke ends in y 960–1600 with its start box's x range; the end
                // snaps to the guide's bottom.
                if(endX <= (float)(width/1.53)&&endX >= (float) (width/2.33)&&endY>= (float)(height/(float)2)&&endY<= (float)(height/1.2)&& firstdone==false) {
                    if(startX== (float) (width / 1.93)&&startY== (float) (height / 2.2)) {
                        endX = (float) (width / 1.93);
                        endY = (float) (height / 1.6);
                        firstdone=true;
                    }
                }
                else if (endX <= (float)(width/2.6) && endX >= (float) (width/3.4) && endY>= (float)(height/(float)2) && endY<= (float)(height/1.2) && firstdone==true&&sndtdone==false) {
                    // Reached when the release is far left, x 317.6–415.4 on width 1080, past the
                    // oval's left side. The snapped end (width/3, height/1.6) is not used when the
                    // finished hook is drawn.
                    if(startX== (float) (width / 1.93) && startY== (float) (height / 1.6)) {
                        endX = (float) (width / (float) 3);
                        endY = (float) (height / 1.6);
                        sndtdone=true;
                    }
                }
                else if(endX<= (float)(width/1.30) && endX >= (float) (width/2.10)&&endY>= (float)(height/2.60)&&endY<= (float)(height/1.80)&&firstdone==true&&sndtdone==true&&thrddone==false){
                    // Crossbar end box on 1080x1920 is x 514.3–830.8 and y 738.5–1066.7; the end
                    // snaps to (635.3, 872.7).
                    if(startX== (float) (width / 2.3)&&startY== (float) (height / 2.2)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 2.2);
                        thrddone=true;
                    }
                }
                else {
                    // A release outside the active end box zeroes the end so the preview
                    // disappears.
                    endX=0;
                    endY=0;
                }
                invalidate();
                break;
        }
        // Returning true keeps this gesture's MOVE and UP events coming to the view.
        return true;
    }
    /**
     * Returns 1 once the crossbar is done, else 2, reading the shared static flag.
     */
    public static int check(){
        if (thrddone){
            return 1;
        }
        else {
            return 2;
        }
    }
}
