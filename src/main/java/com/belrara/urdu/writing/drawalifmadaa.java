/*
 * Draws a three-stroke tracing exercise and enforces the order in which the strokes are traced.
 * The strokes are a vertical line, then a curve, then a short diagonal. Dashed gray guides and
 * five marker bitmaps are always drawn. The flags thrddone, firstdone and sndtdone record, in that
 * order, which strokes are finished, and each finished stroke is painted solid white. A touch
 * snaps to the start point of the next unfinished stroke only. A release inside that stroke's
 * target box marks it done. The static sndtdone marks the last stroke, so check() returns 1 only
 * after all three strokes.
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

public class drawalifmadaa extends View {

    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    public boolean line1draw;
    public boolean line2draw;
    public boolean nukta;
    private float startX;
    private float startY;

    final DrawActivity ma = new DrawActivity();
    private float endX, endY;
    public boolean flagb;
    public boolean firstdone;
    public boolean flagA;
    public boolean arcdone;
    /**
     * Static so that check() can read it without an instance; the constructor resets it, so a new
     * view starts the exercise over for everyone reading check().
     */
    public static boolean sndtdone;
    public boolean thrddone;
    public boolean bay;

    public boolean test;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;

    final float density;
    final float width;
    final float height;

    public drawalifmadaa(Context context) {
        this(context,null);
    }
    public drawalifmadaa(Context context, AttributeSet attrs) {
        super(context, attrs);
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

        // On 1080x1920 these are the curve start (675, 834), the curve end and short-stroke start
        // (514, 872), the short-stroke end (469, 914), and the vertical stroke's ends (553, 960)
        // and (553, 1280).
        Point point = new Point((int)(width/1.6),(int)(height/2.3));
        Point point2 = new Point((int)(width/2.1),(int)(height/2.2));
        Point point3 = new Point((int)(width/2.3),(int)(height/2.1));
        Point point4 = new Point((int)(width/1.95),(int)(height/2.0));
        Point point5 = new Point((int)(width/1.95),(int)(height/1.5));

        mPoints.add(point4);
        mPoints.add(point5);
        mPoints.add(point);
        mPoints.add(point2);
        mPoints.add(point3);
        sndtdone = false;

    }
    /**
     * Reports 1 only once the final, short stroke is done, which the touch ordering allows only
     * after the other two; otherwise it reports 2.
     */
    public static int check() {

        if (sndtdone) {
            return 1;
        } else {
            return 2;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path Dash=new Path();
        Path Solid=new Path();
        // Each moveTo starts a new contour on the same path, so the later drawPath calls repaint
        // earlier contours, and the last one covers all three guides.
        Dash.moveTo((float) (width/1.95), (float) (height/2.0));
        Dash.quadTo((float) (width/1.95), (float) (height/2.0), (float) (width/1.95), (float) (height/1.5));
        canvas.drawPath(Dash, dpaint);

        Dash.moveTo((float) (width/1.6), (float) (height/2.3));
        // The curve's control point (width/1.8, height/2.05) bows it downward between its ends;
        // the completed stroke and the live preview reuse the same control point so they follow
        // this guide.
        Dash.quadTo((float) (width/1.8), (float) (height/2.05), (float) (width/2.1), (float) (height/2.2));
        canvas.drawPath(Dash, dpaint);

        Dash.moveTo((float) (width/2.1), (float) (height/2.2));
        Dash.quadTo((float) (width/2.1), (float) (height/2.2), (float) (width/2.3), (float) (height/2.1));
        canvas.drawPath(Dash, dpaint);

        // The solid curve is painted only once its release was accepted; the live preview below is
        // suppressed by !firstdone, so the two never overlap.
        if(firstdone){
            Solid.moveTo((float) (width/1.6), (float) (height/2.3));
            Solid.quadTo((float) (width/1.8), (float) (height/2.05), (float) (width/2.1), (float) (height/2.2));
            canvas.drawPath(Solid, mPaint);
        }
        if(sndtdone){
            canvas.drawLine((float) (width/2.1), (float) (height/2.2), (float) (width/2.3), (float) (height/2.1),mPaint);
        }

        if(thrddone){
            canvas.drawLine((float) (width/1.95), (float) (height/2.0), (float) (width/1.95), (float) (height/1.5),mPaint);
        }
        // live strokes while the finger is dragging from a start point
        if(startX==(float) (width/1.6) && startY==(float) (height/2.3) && !firstdone && endX!=0 && endY!=0){
            Solid.moveTo(startX,startY);
            // While dragging, only the end moves to the finger and the control point stays fixed,
            // so the preview bends like the guide whatever direction the finger takes.
            Solid.quadTo((float) (width/1.8), (float) (height/2.05),endX,endY);
            canvas.drawPath(Solid, mPaint);
        }

        if(startX==(float) (width/2.1) && startY==(float) (height/2.2) && !sndtdone && endX!=0 && endY!=0){
            canvas.drawLine(startX,startY,endX,endY,mPaint);
        }

        // Preview of the first stroke to trace, the vertical line; like the others, it needs an
        // exact snapped start and a non-zero end.
        if(startX==(float) (width/1.95) && startY==(height/2.0f) && !thrddone && endX!=0 && endY!=0){
            canvas.drawLine(startX,startY,endX,endY,mPaint);
        }

        for (Point pt :
                mPoints) {
            Bitmap nukta= BitmapFactory.decodeResource(getResources(), R.drawable.botto);

            // Every marker is drawn on each redraw regardless of progress, offset up and left by
            // 3% and 2% of its point.
            canvas.drawBitmap(nukta,0.97f*pt.x,0.98f*pt.y,null);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startX=event.getX();
                startY=event.getY();
                endX=0;
                endY=0;
                // snap the touch to the start point of the next stroke to draw
                if(startX>=(float) (width/2.4) && startX<=(float) (width/1.55) && startY>=(float) (height/2.4) && startY<=(float) (height/1.6) && !thrddone){
                    // This branch is checked first and applies only while the vertical stroke is
                    // unfinished; the boxes overlap, so the flags alone pick which start point a
                    // touch snaps to.
                    startX=(float) (width/1.95);
                    startY=(height/2.0f);
                    invalidate();

                    return true;

                }
                 // Curve start box, on 1080x1920 x in [540, 900] and y in [711.1, 1010.5], open
                 // only after the vertical stroke and before the curve.
                 if (startX>=(width/2.0f) && startX<=(float) (width/1.2) && startY>=(float) (height/2.7) && startY<=(float) (height/1.9) && thrddone && !firstdone) {

                    startX=(float) (width/1.6);
                    startY=(float) (height/2.3);

                    invalidate();
                     return true;
                }
                 else if (startX>=(float) (width/2.5) && startX<=(float) (width/1.7) && startY>=(float) (height/2.6) && startY<=(float) (height/1.8) && thrddone && firstdone && !sndtdone) {

                     // Short-stroke start box, on 1080x1920 x in [432, 635.3] and y in [738.5,
                     // 1066.7], open only after the first two strokes are done.
                     startX=(float) (width/2.1);
                     startY=(float) (height/2.2);
                     invalidate();
                     return true;
                 }
                else{
                    // A touch in no open box clears both points, so no preview is drawn and no
                    // release in this gesture can complete a stroke.
                    startX=0;
                    startY=0;
                    endX=0;
                    endY=0;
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
                // Release box for the vertical stroke; unlike the start boxes its y bounds are
                // strict, so a release exactly at height/1.9 or height/1.1 falls through to the
                // other branches.
                if ((endX <= (float) (width / 1.6) && endX >= (float) (width / 2.4) && endY > (float) (height / 1.9) && endY < (float) (height / 1.1)) && !thrddone) {

                    // The snapped-start check ties the release to the stroke that began it; a
                    // release on the target after a missed start changes nothing.
                    if (startX==(float) (width/1.95) && startY==height/2.0f) {
                        endX = width / 2.0f;
                        endY = (float) (height / 1.5);
                        thrddone=true;
                    }

                }
                 else if (endX < (float) (width / 1.7) && endX > (float) (width / 2.5) && endY > (float) (height / 2.6) && endY < (float) (height / 1.8) && thrddone && !firstdone) {

                     // Completing the curve: on 1080x1920 the release must land with x in (432,
                     // 635.3) and y in (738.5, 1066.7), and the gesture must have started at (675,
                     // 834.8).
                     if (startX==(float) (width/1.6) && startY==(float) (height/2.3)) {
                         endX = (float) (width / 2.1);
                         endY = (float) (height / 2.2);
                         firstdone=true;
                     }

                }

                 else if (endX < (float) (width / 1.9) && endX > (float) (width / 2.7) && endY > (float) (height / 2.5) && endY < (float) (height / 1.7) && thrddone && firstdone && !sndtdone) {

                     // Completing the short stroke: on 1080x1920 the release box is x in (400,
                     // 568.4) and y in (768, 1129.4), and setting sndtdone here is what makes
                     // check() return 1.
                     if (startX==(float) (width/2.1) && startY==(float) (height/2.2)) {
                         endX = (float) (width / 2.3);
                         endY = (float) (height / 2.1);
                         sndtdone=true;
                     }

                }

                 else {
                     // A release outside every open box clears the end only; the start stays
                     // snapped until the next ACTION_DOWN resets it.
                     endX=0;
                     endY=0;
                 }


                invalidate();
                break;
        }

        // The view consumes every event, even misses, so it keeps getting the rest of each
        // gesture.
        return true;
    }

}
