/*
 * Lets the user trace a letter in three strokes on a full-screen canvas, where each stroke snaps
 * to fixed endpoints taken as fractions of the screen size. onTouchEvent snaps a press inside a
 * start zone to that stroke's exact start point and records the finger as the end point while it
 * moves. A release inside the target zone snaps the end point and sets the stroke's done flag.
 * onDraw renders finished strokes as fixed curves and the active one as a curve bent toward the
 * finger. Strokes are accepted only in order: the main body (bdraw), then the first mark
 * (firstdone), then the second (sndtdone), and check() reports 1 once the last is done and 2
 * before.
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

public class drawfillcolortaytoy extends View
{

    /**
     * Marker positions drawn as bitmaps, holding the main stroke's end and start.
     */
    private final List<Point> mPoints;
    private final List<Point> NPoints;//for noqta
    /**
     * Holds the first mark's start and the second mark's end, which get the same marker bitmap as
     * mPoints.
     */
    private final List<Point> N1Points;//for dot
    /**
     * Press position snapped to a stroke's start point, or 0 when the press hit no zone. onDraw
     * and ACTION_UP match it by exact float equality against the same width/height expressions, so
     * a start point changed in one place must be changed everywhere it appears.
     */
    private float startX;
    private float startY;
    /**
     * Finger position during a stroke, 0 until the first move. A zero end keeps every preview
     * branch from drawing.
     */
    private float endX;
    private float endY;
    /**
     * Display density. onDraw picks the finished main stroke's control points from one of two
     * sets, split at 1.5.
     */
    final float density;
    private final Paint mPaint;
    /**
     * Paint for the two finished marks, in the same random colour as mPaint but with the width
     * from Util.getStrokeAlefSub.
     */
    private final Paint tPaint;
    public boolean firstdone,nukta1,nukta,nukta2;
    public boolean line1draw;
    /**
     * Static, so every instance shares it and check() reads it. Each new view
     * clears it.
     */
    public static boolean sndtdone;
    public boolean line2draw;
    public boolean thrddone;
    public boolean arcdone;
    public boolean bay;
    final int red;
    final int green;
    final int blue;
    private final Paint npaint,n1paint;
    /**
     * Screen size from DrawActivity; every point, control point and touch zone is a fraction of
     * it, e.g. a 1080-wide screen puts the main stroke's start at 1080/1.545 ≈ 699.
     */
    private final float width;
    private final float height;
    public boolean flagA,flagb;
    /**
     * Set on a valid release of the main stroke. It unlocks the two mark zones and stops the main
     * stroke's own zones from matching again.
     */
    boolean bdraw;


    public drawfillcolortaytoy(Context context) {
        this(context, null);

    }

    public drawfillcolortaytoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;


        mPoints = new ArrayList<>();
        NPoints = new ArrayList<>();
        N1Points = new ArrayList<>();
        density = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        //generate values
        Random rn=new Random();
        // nextInt(256) yields 0 to 255 inclusive, so each channel spans the full range; one colour
        // is drawn per view and shared by mPaint and tPaint.
        red=rn.nextInt(255 - 0 + 1) + 0;
        green=rn.nextInt(255 - 0 + 1) + 0;
        blue=rn.nextInt(255 - 0 + 1) + 0;
        mPaint.setARGB(255,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setStyle(Paint.Style.STROKE);
        tPaint.setARGB(255,red,green,blue);
        tPaint.setAntiAlias(true);
        tPaint.setStrokeCap(Paint.Cap.ROUND);
        tPaint.setStrokeJoin(Paint.Join.ROUND);
        tPaint.setStrokeWidth(Util.getStrokeAlefSub(getContext()));

        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        Paint p=new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.GRAY);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        float[] intervals = new float[]{8.0f, 20.0f};
        p.setPathEffect(new DashPathEffect(intervals, 0));
        p.setStrokeWidth(8.0f);
        Paint p1=new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setStyle(Paint.Style.STROKE);
        p1.setColor(Color.BLACK);
        p1.setAntiAlias(true);
        p1.setStrokeCap(Paint.Cap.ROUND);
        p1.setStrokeJoin(Paint.Join.ROUND);
        p1.setStrokeWidth(12.0f);
        width= DrawActivity.getScreenWidth();
        height=DrawActivity.getScreenHeight();
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10.0f); // To  Change Noqta Width
        npaint.setColor(Color.BLUE); // To Change Noqta Color

        n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(10.0f); // To  Change Dot Width
        n1paint.setColor(Color.BLUE); // To Change Dot Color

        Point  n6;
        Point  d9;
        Point  d8;
        Point n7;

        Point n8;
        Point n9;

        // Markers at fixed screen fractions: n6 sits at the main stroke's end, d9 by its start, n8
        // at the first mark's start and n7 at the second mark's end.
        n6 = new Point((int)(width/2.82),(int)(height/1.79));
        d9=new Point((int)(width/1.543),(int)(height/1.81));
        n7 = new Point((int)(width/2.23),(int)(height/1.77));
        n8=new Point((int)(width/2.09),(int)(height/1.94));
        d8=new Point((int)(width/2.09),(int)(height/1.94));
        n9 = new Point((int)(width/1.99),(int)(height/1.88));
        mPoints.add(n6);
        mPoints.add(d9);
        N1Points.add(n8);
        N1Points.add(n7);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Path path = new Path();
        Path path1 = new Path();
        Path path3 = new Path();
        // Completed strokes
        if (firstdone) {
            // Finished strokes are rebuilt from fixed coordinates each frame rather than from
            // touch data, so they stay in place after the finger lifts.
            path1.moveTo((float) (width / 2.09), (float) (height / 1.94));
            path1.quadTo((float) (width / 2.07), (float) (height / 1.85), (float) (width / 2.16), (float) (height / 1.78));
            canvas.drawPath(path1, tPaint);
        }
        if (sndtdone) {
            path1.moveTo((float) (width / 1.99), (float) (height / 1.88));
            path1.cubicTo((float) (width / 1.83), (float) (height / 1.89), (float) (width / 1.85), (float) (height / 1.79),(float) (width / 2.23), (float) (height / 1.77));
            canvas.drawPath(path1, tPaint);
        }


        // Stroke in progress, following the finger

        if (endX!=0&&endY!=0&&startX==(float) (width / 2.09)&&startY==(float) (height / 1.94)&&!firstdone){
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 2.07), (float) (height / 1.85), endX, endY);
            canvas.drawPath(path, mPaint);
        }
        // The second mark's preview bends through one control point to the right, while the
        // finished mark is a cubic ending at the n7 marker.
        if (endX!=0&&endY!=0&&startX==(float) (width / 1.99)&&startY==(float) (height / 1.88)&&!sndtdone){
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.60), (float) (height / 1.82), endX, endY);
            canvas.drawPath(path, mPaint);
        }


        if (endX!=0&&endY!=0&&startX==(float) (width / 1.545)&&startY==(float) (height / 1.81)&&!bdraw){
            // Once the finger crosses the horizontal middle, the preview switches to the finished
            // stroke's cubic controls so the curved shape shows before release; on a 1080-wide
            // screen any end x ≤ 540 takes the cubic branch.
            if (endX>width/2){
                path.moveTo(startX, startY);
                path.quadTo((float) (width / 1.60), (float) (height / 1.64), endX, endY);
                canvas.drawPath(path, mPaint);
            }else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 1.59), (float) (height / 1.61), (float) (width / 3.30), (float) (height / 1.60),endX, endY);
                canvas.drawPath(path, mPaint);
            }

        }
        if (bdraw){

            path.moveTo((float) (width / 1.545), (float) (height / 1.81));
            // At density 1.5 or below, the two control points sit slightly lower (height/1.61 and
            // /1.6 instead of /1.6 and /1.59).
            if (density<=1.5){


                path.cubicTo((float) (width / 1.59), (float) (height / 1.61), (float) (width / 3.3), (float) (height / 1.6), (float) (width / 2.82), (float) (height / 1.79));
            }
            else {
                path.cubicTo((float) (width / 1.59), (float) (height / 1.6), (float) (width / 3.3), (float) (height / 1.59), (float) (width / 2.82), (float) (height / 1.79));
            }
            canvas.drawPath(path, mPaint);
            if (nukta) {
                if (density<=1.5){
                    npaint.setStrokeWidth(23.0f);
                }
                else if (density>2){
                    npaint.setStrokeWidth(46.0f);
                }
                npaint.setColor(Color.CYAN);
            }
            if (nukta1) {
                if (density<=1.5){
                    n1paint.setStrokeWidth(23.0f);
                }
                else if (density>2){
                    n1paint.setStrokeWidth(46.0f);
                }
                n1paint.setColor(Color.CYAN);

            }
        }

        // Markers are drawn last so they sit on top of every stroke. The .965 and .985 factors
        // shift each bitmap up and left of its point, by about 25 px at x = 700.
        for (Point point : mPoints) {

            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x*.965f, point.y*.985f, null);
        }
        for (Point point : NPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x*.965f, point.y*.985f, null);
        }
        for (Point point : N1Points) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x*.965f, point.y*.985f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end hides any preview until the finger moves.
                endX = 0;
                endY = 0;

                //For the First
                if (startX>=(float)(width/2.49)&&startX<=(float)(width/1.69)&&startY>=height/2.34&&startY<=(float)(height/1.54)&&bdraw&&!firstdone){
                    startX= (float) (width / 2.09);
                    startY = (float) (height / 1.94);
                    // Returning here matters, because falling through would reach the third zone's
                    // else branch and zero the snapped start.
                    invalidate();
                    return true;
                }
                if (startX>=(float)(width/2.39)&&startX<=(float)(width/1.59)&&startY>=height/2.28&&startY<=(float)(height/1.48)&&bdraw && firstdone && !sndtdone){
                    startX= (float) (width / 1.99);
                    startY = (float) (height / 1.88);
                    invalidate();
                    return true;
                }
                // Start zone of the main stroke, live only while it is undrawn. Its overlap with
                // the mark zones is harmless because the bdraw checks make them exclusive.
                if (startX>=(float)(width/1.945)&&startX<=(float)(width/1.145)&&startY>=height/2.21&&startY<=(float)(height/1.41)&&!bdraw){
                    startX= (float) (width / 1.545);
                    startY = (float) (height / 1.81);
                    invalidate();
                    return true;
                }
                else {
                    // A press outside every zone zeroes the start so no preview branch matches.
                    startX = 0f * density;
                    startY = 0f * density;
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
                // The end must lie in the target zone of the stroke whose flags are current, and
                // the press must have snapped to that stroke's start; then the end snaps to the
                // exact endpoint and the flag is set. On a 1080-wide screen the main stroke's zone
                // spans x 335–446 around its endpoint at 383.
                if (endX<(float)(width/2.42)&&endX>(float)(width/3.22)&&endY>(float)(height/2.19)&&endY<(float)(height/1.39)&&!bdraw){
                    if (startX ==(float) (width /1.545) && startY == (float) (height / 1.81)){
                        endX = (float) (width / 2.82);
                        endY = (float) (height / 1.79);
                        bdraw=true;
                    }
                }
                else if (endX<(float)(width/1.76)&&endX>(float)(width/2.56)&&endY>(float)(height/2.18)&&endY<(float)(height/1.38)&&bdraw&&!firstdone){
                    if (startX ==(float) (width /2.09) && startY == (float) (height / 1.94)){
                        endX = (float) (width / 2.16);
                        endY = (float) (height / 1.78);
                        firstdone=true;
                    }
                }
                else if (endX<(float)(width/1.83)&&endX>(float)(width/2.63)&&endY>(float)(height/2.17)&&endY<(float)(height/1.37)&&bdraw&&firstdone&&!sndtdone){
                    if (startX ==(float) (width /1.99) && startY == (float) (height / 1.88)){
                        endX = (float) (width / 2.23);
                        endY = (float) (height / 1.77);
                        sndtdone=true;
                    }
                }
                else {
                    // A release outside the current target zone clears the end, which hides the
                    // preview and leaves the stroke to be started again.
                    endX = 0f * density;
                    endY = 0f * density;
                }invalidate();
                break;

        }
        return true;
    }
    /**
     * Static, so callers can query it without a view reference. It reads only the last mark's
     * flag, which the order rules make the final step.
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
