/*
 * Lets the user trace a letter in three ordered strokes that join four fixed anchor points, each
 * placed as a fraction of the screen size and marked with a bitmap. onTouchEvent handles one
 * stroke at a time. A press near the current stroke's start snaps onto its anchor, and the finger
 * position is tracked as the end point. A release inside the stroke's target area snaps the end
 * onto the next anchor and sets that stroke's done flag. onDraw redraws finished strokes as fixed
 * curves and shows the stroke in progress as a curve bent toward the finger, while check() reports
 * the static third-stroke flag to callers.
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

public class drawfillcolorchotiyay extends View {
    public boolean nukta;
    public boolean line1draw;
    public boolean line2draw;
    final DrawActivity ma;
    public boolean flagb, flagA;
    /**
     * Anchors in this order: first-stroke start, third-stroke end, first-stroke end (second-stroke
     * start), second-stroke end (third-stroke start); they are used only to place the marker
     * bitmaps in onDraw.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Start of the current drag, either snapped exactly onto a stroke's anchor or 0 when the press
     * missed the active start area.
     */
    private float startX;
    private float startY;
    /**
     * Finger position of the current drag, or the snapped anchor after a completed release; 0
     * means there is no end point and no live curve is drawn.
     */
    private float endX;
    private float endY;
    public boolean test;
    final int transparency =255;
    final float density;
    private final Paint mPaint;
    final int red, green, blue;
    final int min = 0;
    final int max = 255;
    final float width;
    final float height;
    public  boolean bay;
    public boolean arcdone;
    public boolean sndtdone;
    public boolean firstdone;
    /**
     * Static so check() can read it without an instance; the constructor clears it, so each newly
     * built view starts with check() returning 2.
     */
    public  static boolean thrddone;

    // Returns 1 once the third stroke has been completed, otherwise 2.
    public static int check(){
        int returnvalue = 2;
        if(thrddone){
            returnvalue = 1;
        }


        return returnvalue;
    }




    public drawfillcolorchotiyay(Context context) {
        this(context, null);

    }

    public drawfillcolorchotiyay(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        density = getContext().getResources().getDisplayMetrics().density;
        ma = new DrawActivity();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
//*************In case of all directional drawing paint******************
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        // nextInt(256) gives 0..255 per channel, so each view instance traces in its own random
        // opaque colour.
        Random rand = new Random();
        red = rand.nextInt(max - min + 1) + min;
        green = rand.nextInt(max - min + 1) + min;
        blue = rand.nextInt(max - min + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPathPaint.setStyle(Paint.Style.STROKE);
//**********************dotted paint*********************
        mPathPaint.setColor(Color.GRAY);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setPathEffect(new DashPathEffect(new float[] {10,10}, 0));
        mPathPaint.setStrokeWidth(8);
//*********************black stroke********************
        final Paint mPaintshakal = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintshakal.setStyle(Paint.Style.STROKE);
        mPaintshakal.setColor(Color.BLACK);
        mPaintshakal.setAntiAlias(true);
        mPaintshakal.setStrokeCap(Paint.Cap.ROUND);
        mPaintshakal.setStrokeJoin(Paint.Join.ROUND);
        mPaintshakal.setStrokeWidth(10);
//******************wide black stroke******************
        final Paint mPaintwhiteshakalA = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintwhiteshakalA.setStyle(Paint.Style.STROKE);
        mPaintwhiteshakalA.setAntiAlias(true);
        mPaintwhiteshakalA.setStrokeCap(Paint.Cap.ROUND);
        mPaintwhiteshakalA.setStrokeJoin(Paint.Join.ROUND);
        mPaintwhiteshakalA.setStrokeWidth(15);
        mPaintwhiteshakalA.setColor(Color.BLACK);
//***************************************

        width = DrawActivity.getScreenWidth();
        height= DrawActivity.getScreenHeight();
        // Anchors are screen fractions: on a 1080x1920 screen point1, the first stroke's start, is
        // (661, 964).
        Point point1 = new Point((int)(width/1.633),(int)(height/1.99));
        Point point2 = new Point((int)(width/2.58),(int)(height/1.735));
        Point point3 = new Point((int)(width/1.72),(int)(height/1.62));
        Point point4 = new Point((int)(width/2.52),(int)(height/1.435));
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point4);    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
                Path path = new Path();

        // Finished strokes reuse the control points of the live curves below, so a completed
        // stroke keeps the shape it had while dragged; all three are appended to one Path, so each
        // later drawPath also redraws the earlier segments.
        if (firstdone) {
            path.moveTo((float) (width / 1.633), (float) (height / 1.99));
            path.cubicTo((float) (width / 1.65), (float) (height / 2.3), (float) (width / 2.7), (float) (height / 1.6), (float) (width / 1.72), (float) (height / 1.62));
            canvas.drawPath(path, mPaint);
        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.72), (float) (height / 1.62));
            path.cubicTo((float) (width / 1.62), (float) (height / 1.63), (float) (width / 1.79), (float) (height / 1.345),(float)(width/2.52),(float)(height/1.435));
            canvas.drawPath(path, mPaint);
        }
        if (thrddone) {
            path.moveTo((float)(width / 2.52),(float)(height/1.435));
            path.quadTo(width/3f,(float)(height/1.51),(float)(width/2.58),(float)(height/1.735));
            canvas.drawPath(path, mPaint);
        }
        //CHANGING PATH
        if((startX == (float) (width/1.633)) && (startY == (float) (height/1.99)) && !firstdone && endX !=0 && endY!=0) {
            // Above height/1.74 (1103 px on a 1920 px screen) a single quad control is used; past
            // it, the cubic of the finished first stroke, so the live line follows the final
            // shape.
            if (endY < (float) (height / 1.74)) {
                path.moveTo(startX, startY);
                path.quadTo((float) (width / 1.7), (float) (height / 2.2), endX, endY);
                canvas.drawPath(path, mPaint);
            } else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 1.65), (float) (height / 2.3), (float) (width / 2.7), (float) (height / 1.6), endX,endY);
                canvas.drawPath(path, mPaint);
            }
        }
        if ((startX == (float) (width/1.72)) && (startY == (float) (height/1.62)) && !sndtdone && endX !=0 && endY !=0){
            path.moveTo(startX, startY);
            path.cubicTo((float) (width / 1.62), (float) (height / 1.63), (float) (width / 1.79), (float) (height / 1.345),endX,endY);
            canvas.drawPath(path, mPaint);
        }
        if((startX ==(float)(width/2.52)) && (startY ==(float)(height/1.435)) && !thrddone && endX !=0 && endY !=0){
            path.moveTo(startX, startY);
            path.quadTo(width/3f,(float)(height/1.51),endX,endY);
            canvas.drawPath(path, mPaint);
        }
        // Drawn last so the markers sit over the strokes; scaling by 0.98 and 0.985 shifts each
        // bitmap slightly left of and above its anchor.
        for (Point point :mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto), point.x*0.98f, point.y*0.985f, null);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Only the stroke whose turn it is can start, because each start area is tested
                // together with the done flags; with width 1080 the first area spans x 531..876
                // around the anchor at 661.
                if ((startX >= (float) (width/2.033) && startX <= (float) (width/1.233)) && (startY >= (float) (height/2.39) && startY <= (float) (height/1.59)) && !firstdone) {
                    startX = (float) (width/1.633);
                    startY = (float) (height/1.99);
                        }
                else if ((startX >= (float) (width/2.12) && startX <= (float) (width/1.32)) && (startY >= (float) (height/2.02) && startY <= (float) (height/1.22)) && firstdone && !sndtdone){
                    startX = (float) (width/1.72);
                    startY = (float) (height/1.62);

                }
                else if ((startX >= (float) (width/2.92) && startX <= (float) (width/1.12)) && (startY >= (float) (height/1.835) && startY <= (float) (height/1.035)) && firstdone && sndtdone && !thrddone){
                    startX = (float) (width/2.52);
                    startY = (float) (height/1.435);
                        }
                else {
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                // Moves only update the end point; whether anything is drawn depends on the start
                // having been snapped in ACTION_DOWN.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:{
                endX = event.getX();
                endY = event.getY();
                // A release counts only inside the active stroke's target area and only if the
                // drag began on that stroke's start anchor; the end then snaps onto the next
                // anchor and the done flag moves the next valid press on to the following stroke.
                if ((endX <= (float)(width/1.32) && endX >= (float) (width/2.12)) && (endY >= (float)(height/2.02) && endY <= (float) (height/1.22)) && !firstdone) {
                    if ((startX == (float) (width/1.633)) && (startY == (float) (height/1.99))) {
                        endX = (float) (width/1.72);
                        endY = (float) (height/1.62);
                        firstdone = true;
                    }                }
                else if ((endX <= (float)(width/2.12) && endX >= (float) (width/2.92)) && (endY >= (float)(height/1.835) && endY <= (float) (height/1.035)) && firstdone && !sndtdone) {
                    if ((startX == (float) (width/1.72)) && (startY == (float) (height/1.62))) {
                        endX = (float) (width/2.52);
                        endY = (float) (height/1.435);
                        sndtdone = true;
                    } }
                else if ((endX <= (float)(width/2.18) && endX >= (float) (width/2.98)) && (endY >= (float)(height/2.135) && endY <= (float) (height/1.335)) && firstdone && sndtdone && !thrddone) {
                    if ((startX == (float) (width/2.52)) && (startY ==(float) (height/1.435))) {
                        endX = (float) (width/2.58);
                        endY = (float) (height/1.735);
                        thrddone = true;

                    } } else {
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            }
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

}
