/*
 * Shows a tracing exercise with three dashed guide strokes (a vertical line, then a top
 * horizontal, then a bottom horizontal) that the user must trace in that order. onTouchEvent snaps
 * a press near the active stroke's start onto its exact start point and follows the finger while
 * it moves. On a release inside that stroke's target area it snaps the end and sets the stroke's
 * done flag. onDraw reads the same fields to draw guides, the live line, finished strokes and
 * marker images, with every coordinate a fraction of the screen size from DrawActivity; the static
 * check() reports whether the last stroke is finished.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawI extends View {
    /**
     * firstdone gates the second stroke and sndtdone gates the third, so the strokes can only be
     * completed in order.
     */
    public boolean firstdone;
    public boolean sndtdone;
    public boolean test;
    public  boolean line1draw;
    public boolean line2draw;
    public boolean nukta;
    public boolean flagA;
    public boolean flagb;
    public boolean arcdone;
    /**
     * Static, so every drawI instance shares this flag; each new view clears it, and check()
     * reads it.
     */
    public static boolean thrddone;
    public  boolean bay;
    /**
     * After ACTION_DOWN this holds one exact snapped start value, or 0. onDraw and ACTION_UP find
     * the active stroke by exact float comparison with the same expressions, so each divisor must
     * stay identical in all three places.
     */
    private float startX ;
    private float startY ;
    /**
     * Finger position or snapped end point; 0 in both coordinates means there is nothing to
     * preview, which is why ACTION_DOWN and a rejected release reset them.
     */
    private float endX ;
    private float endY ;
    /**
     * Positions where onDraw places the botto marker bitmap.
     */
    private final List<Point> mPoints = new ArrayList<>();
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    final float density;
    final float width;
    final float height;

    public drawI(Context context) {
        this(context, null);
    }
    public drawI(Context context, AttributeSet attrs){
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

        final Paint bottoPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottoPoint.setStyle(Paint.Style.STROKE);
        bottoPoint.setColor(Color.BLACK);
        bottoPoint.setAntiAlias(true);
        bottoPoint.setStrokeCap(Paint.Cap.ROUND);
        bottoPoint.setStrokeJoin(Paint.Join.ROUND);
        bottoPoint.setStrokeWidth(10);

        final Paint fillinLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillinLine.setStyle(Paint.Style.STROKE);
        fillinLine.setAntiAlias(true);
        fillinLine.setStrokeCap(Paint.Cap.ROUND);
        fillinLine.setStrokeJoin(Paint.Join.ROUND);
        fillinLine.setStrokeWidth(15);
        fillinLine.setColor(Color.BLACK);

        // All geometry below is relative to the sizes DrawActivity returns, not to this view's
        // measured size.
        density = getContext().getResources().getDisplayMetrics().density;
        width= DrawActivity.getScreenWidth();
        height= DrawActivity.getScreenHeight();

        // Markers at the top and bottom of the vertical stroke and at the ends of both
        // horizontals; on a 1080x1920 screen point1 is (542, 864).
        Point point1 = new Point((int)(width/1.99), (int)(height/2.22));
        Point point2 = new Point((int)(width/1.99), (int)(height/1.5));
        Point point3 = new Point((int)(width/2.3), (int)(height/2.22));
        Point point4 = new Point((int)(width/1.78), (int)(height/2.22));
        Point point5 = new Point((int)(width/2.3), (int)(height/1.5));
        Point point6 = new Point((int)(width/1.78), (int)(height/1.5));
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point4);
        mPoints.add(point5);
        mPoints.add(point6);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mpath= new Path();
        Path lpath = new Path();

        // Each guide uses quadTo with a control point equal to its start, so the curve is a
        // straight segment drawn dashed with dpaint.
        lpath.moveTo((float) (width /2.01), (float) (height /2.2));
        lpath.quadTo((float) (width/2.01), (float) (height/2.2), (float) (width / 2.01), (float) (height/1.5) );
        canvas.drawPath(lpath, dpaint);
        lpath.moveTo((float) (width /2.3), (float) (height /2.2));
        lpath.quadTo((float) (width/2.3), (float) (height/2.2), (float) (width /1.8), (float) (height/2.2) );
        canvas.drawPath(lpath, dpaint);
        lpath.moveTo((float) (width /2.3), (float) (height /1.5));
        lpath.quadTo((float) (width/2.3), (float) (height/1.5), (float) (width /1.8), (float) (height/1.5) );
        canvas.drawPath(lpath, dpaint);

        // Live preview of the vertical stroke, drawn only while the start is snapped to its top
        // and the finger has moved, since the end stays 0 until ACTION_MOVE.
        if(startX == (float) (width/2.01) && startY == (float) (height /2.2) && firstdone==false){
            if(endX!=0 && endY!=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        if(startX == (float) (width/2.3) && startY == (float) (height /2.2) && sndtdone==false){
            if(endX!=0 && endY!=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        if(startX == (float) (width/2.3) && startY == (float) (height /1.5) && thrddone==false){
            if(endX!=0 && endY!=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        // Finished strokes are redrawn from fixed coordinates, not from where the finger was
        // released.
        if(firstdone){
            canvas.drawLine((float) (width /2.01), (float) (height /2.2), (float) (width /2.01), (float) (height/1.5), mPaint);
        }
        if(sndtdone){
            canvas.drawLine((float) (width /2.3), (float) (height /2.2), (float) (width /1.8), (float) (height/2.2), mPaint);
        }
        if(thrddone){
            canvas.drawLine((float) (width /2.3), (float) (height /1.5), (float) (width /1.8), (float) (height/1.5), mPaint);
        }

        // Each marker is shifted up and left by scaling its position; point1 (542, 864) is drawn
        // from (520.3, 855.4).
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
                // First-stroke start box: on 1080x1920, x 448.1–675 and y 738.5–1066.7; the touch
                // snaps to (537.3, 872.7), the top of the vertical guide.
                if(startX>= (float)(width/2.41)&&startX<= (float)(width/1.60)&&startY>=(float)(height/2.60)&&startY<=(float)(height/1.80)&&firstdone==false){
                    startX=(float)(width/2.01);
                    startY=(float)(height/2.2);
                    invalidate();
                    break;
                }

                // This box and the next also require the earlier strokes to be done, so only the
                // next stroke in order can start.
                if(startX>= (float)(width/2.7)&&startX<= (float)(width/1.9)&&startY>=(float)(height/2.60)&&startY<=(float)(height/1.80)&&firstdone==true&&sndtdone==false){
                    startX=(float)(width/2.3);
                    startY=(float)(height/2.2);
                    invalidate();
                    break;
                }

                if(startX>= (float)(width/2.7)&&startX<= (float)(width/1.9)&&startY>=(float)(height/1.90)&&startY<=(float)(height/1.10)&&firstdone==true&&sndtdone==true&&thrddone==false){
                    startX=(float)(width/2.3);
                    startY=(float)(height/1.5);
                    invalidate();
                    break;
                }
                // A press outside the active box clears the start, so no preview is drawn and
                // ACTION_UP cannot match a snapped start.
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

                // For the vertical stroke on 1080x1920 the end box is x 448.1–675, y
                // 1010.5–1745.5, and the end snaps to (537.3, 1280) only if the start was snapped
                // to that stroke.
                if(endX <= (float)(width/1.60)&&endX >= (float) (width/2.41)&&endY>= (float)(height/1.90)&&endY<= (float)(height/1.10)&& firstdone==false) {
                    if(startX== (float) (width / 2.01)&&startY== (float) (height / 2.2)) {
                        endX = (float) (width / 2.01);
                        endY = (float) (height / 1.5);
                        firstdone=true;
                    }
                }
                else if (endX <= (float)(width/1.40) && endX >= (float) (width/2.20) && endY>= (float)(height/2.60) && endY<= (float)(height/1.80) && firstdone==true&&sndtdone==false) {
                    // Top-line end box is x 490.9–771.4 and y 738.5–1066.7 on 1080x1920; the end
                    // snaps to (600, 872.7).
                    if(startX== (float) (width / 2.3) && startY== (float) (height / 2.2)) {
                        endX = (float) (width / 1.8);
                        endY = (float) (height / 2.2);
                        sndtdone=true;
                    }
                }

                else if(endX<= (float)(width/1.40) && endX >= (float) (width/2.20)&&endY>= (float)(height/1.90)&&endY<= (float)(height/1.10)&&firstdone==true&&sndtdone==true&&thrddone==false){
                    // Same x range as the top line, with y 1010.5–1745.5; completing this sets the
                    // shared static flag.
                    if(startX== (float) (width / 2.3)&&startY== (float) (height / 1.5)) {
                        endX = (float) (width / 1.8);
                        endY = (float) (height / 1.5);
                        thrddone=true;
                    }
                }
                 else {
                    // A release outside the active end box drops the preview by zeroing the end.
                    endX=0;
                    endY=0;
                 }
                invalidate();
                break;
        }
        // Returning true keeps the gesture's MOVE and UP events coming to this view.
        return true;
    }
    /**
     * Returns 1 once the third stroke is done, else 2; the flag is static, cleared by each
     * constructor and set by any instance.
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
