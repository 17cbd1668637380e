/*
 * Runs a tracing exercise for the meem letter as a custom view: a gray dashed guide shows three
 * strokes (a circle, a curve leaving it, and a vertical line), and the user must trace them in
 * that order. onTouchEvent records where a finger goes down, moves and lifts. It snaps a stroke's
 * start and end to fixed points when they fall inside that stroke's zones, and sets firstdone,
 * sndtdone and thrddone in turn. onDraw then paints the guide, each finished stroke in white, and
 * the stroke being traced from its snapped start to the finger. All positions are fractions of the
 * screen size read from DrawActivity, and the static check() reports whether the last stroke is
 * finished.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawmeem extends View {
    Path mPath;
    final Path path = new Path();
    Canvas mCanvas;
    int counter = 0;
    /**
     * Start of the current stroke. After ACTION_DOWN it holds one of three snapped start points,
     * or 0 when the touch missed every open start zone; onDraw picks the stroke to draw by exact
     * equality with those points.
     */
    private float startX;
    private float startY;
    /**
     * Current finger position. ACTION_DOWN sets it to 0, so onDraw draws no stroke in progress
     * until the first ACTION_MOVE arrives.
     */
    private float endX;
    private float endY;

    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> BPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    public boolean flagA, fourthdone, sndtdone;
    /**
     * Static, so this flag is shared by every drawmeem instance, and each new view clears it;
     * check() reads it without an instance.
     */
    public static boolean thrddone;
    /**
     * Completion flags for the circle, curve and line. Each stroke's touch zones only respond once
     * the strokes before it are done and it is not.
     */
    public boolean firstdone;
    public boolean flagb;
    public boolean jeem;
    final DrawActivity ma = new DrawActivity();
    /**
     * Positions are fractions of these sizes. For example, on a 1080 by 1920 screen the stroke
     * start point width / 1.74, height / 1.68 is about (620.7, 1142.9).
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    boolean nukta;
    private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float densityy;
    private final Paint mPaint;

    public drawmeem(Context context) {
        this(context, null);
    }

    public drawmeem(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        // dashed guide paint
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes are 8 pixels on and 20 off.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8f);

        //color mPaint
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);

        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        densityy = metrics.density;


        Paint mPaintDrawn = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDrawn.setStyle(Paint.Style.STROKE);
        mPaintDrawn.setColor(Color.BLACK);
        mPaintDrawn.setAntiAlias(true);
        mPaintDrawn.setStrokeCap(Paint.Cap.ROUND);
        mPaintDrawn.setStrokeJoin(Paint.Join.ROUND);
        mPaintDrawn.setStrokeWidth(12f);


        Paint mPaintDrawnBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDrawnBlack.setStyle(Paint.Style.STROKE);
        mPaintDrawnBlack.setAntiAlias(true);
        mPaintDrawnBlack.setStrokeCap(Paint.Cap.ROUND);
        mPaintDrawnBlack.setStrokeJoin(Paint.Join.ROUND);
        mPaintDrawnBlack.setStrokeWidth(10f);
        mPaintDrawnBlack.setColor(Color.BLACK);


        // Each marker point matches a stroke end used in onDraw: NPoint is the circle and curve
        // start, NPoint1 the curve end and line start, NPoint2 the line end.
        Point StartPointB = new Point((int) (width / 1.67), (int) (height / 2.3));//meem point
        Point NPoint = new Point((int) (width / 1.74), (int) (height / 1.68));//meem circle
        Point NPoint1 = new Point((int) (width / 2.34), (int) (height / 1.52));//meem rect point1
        Point NPoint2 = new Point((int) (width / 2.34), (int) (height / 1.24));//meem rect point2


        // onDraw draws a marker bitmap at each point in this list.
        mPoints.add(NPoint);//meem starting circle
        mPoints.add(NPoint2);//meem rect
        mPoints.add(NPoint1);//meem rect

    }

    /**
     * Returns 1 once the third stroke is saved, otherwise 2. Any new view resets the shared flag
     * to false.
     */
    public static int check(){
        if (thrddone == true)

        {
            return 1;
        } else
            return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path gpath = new Path();
        Path gpathD = new Path();

        RectF oval = new RectF();
        // Square box centred on width / 1.8, height / 1.73 with half side height / 23 - width /
        // 23. On 1080 by 1920 that half side is 83.5 - 47.0 = 36.5 around (600, 1109.8).
        oval.set((float) (width / 1.8) - (height / 23 - width / 23), (float) (height / 1.73) - (height / 23 - width / 23), (float) (width / 1.8) + (height / 23 - width / 23),
                (float) (height / 1.73) + (height / 23 - width / 23));

        // An arc from 10 degrees sweeping 360 closes the circle.
        gpathD.addArc(oval, 10, 360);
        canvas.drawPath(gpathD, dpaint);

        // gpathD keeps its earlier contours, so each drawPath repaints the circle along with the
        // new segment.
        gpathD.moveTo((float) (width / 1.74), (float) (height / 1.68));//MEEM POINT
        gpathD.quadTo((float) (width / 2.3), (float) (height / 1.63), (float) (width / 2.34), (float) (height / 1.52));//2nd part of meem
        canvas.drawPath(gpathD, dpaint);

        gpathD.moveTo((float) (width / 2.34), (float) (height / 1.52));//meem rect point1
        // The control point equals the start point, so this quad is a straight vertical line down
        // to the line's end.
        gpathD.quadTo((float) (width / 2.34), (float) (height / 1.52), (float) (width / 2.34), (float) (height / 1.24));//straight line ml
        canvas.drawPath(gpathD, dpaint);


        //////////////////finished strokes

        if (firstdone) {

            oval.set((float) (width / 1.8) - (height / 23 - width / 23), (float) (height / 1.73) - (height / 23 - width / 23), (float) (width / 1.8) + (height / 23 - width / 23),
                    (float) (height / 1.73) + (height / 23 - width / 23));
            gpath.addArc(oval, 10, 360);
            canvas.drawPath(gpath, mPaint);

        }

        if (sndtdone) {

            // The finished curve starts at width / 1.74, although touches on this stroke are
            // snapped to width / 1.73.
            gpath.moveTo((float) (width / 1.74), (float) (height / 1.68));//MEEM POINT
            gpath.quadTo((float) (width / 2.3), (float) (height / 1.63), (float) (width / 2.34), (float) (height / 1.52));//curve of meem
            canvas.drawPath(gpath, mPaint);

        }

        if (thrddone) {

            // The finished line uses the same endpoints as the guide, not the finger positions.
            canvas.drawLine((float) (width / 2.34), (float) (height / 1.52), (float) (width / 2.34), (float) (height / 1.24), mPaint);

        }


//////////////////stroke in progress

        if (startX == (float) (width / 1.74) && startY == (float) (height / 1.68) && !firstdone && endX != 0 && endY != 0) {

            oval.set((float) (width / 1.8) - (height / 23 - width / 23), (float) (height / 1.73) - (height / 23 - width / 23), (float) (width / 1.8) + (height / 23 - width / 23),
                    (float) (height / 1.73) + (height / 23 - width / 23));
            // The sweep follows the finger: with endX 400 and endY 600 it is -(600 - 400 - 300) =
            // 100 degrees from 40 degrees, and moving the finger right or up grows it.
            gpath.addArc(oval, 40, -(endY - endX - 300));
            canvas.drawPath(gpath, mPaint);
        } else if (startX == (float) (width / 1.73) && startY == (float) (height / 1.68) && !sndtdone && endX != 0 && endY != 0) {

            // Reached only when ACTION_DOWN snapped startX to width / 1.73, the value kept for the
            // curve so it never equals the circle's width / 1.74; the curve bends through a fixed
            // control point to the finger.
            gpath.moveTo(startX, startY);//meem point
            gpath.quadTo((float) (width / 2.3), (float) (height / 1.63), endX, endY);//curve of meem
            canvas.drawPath(gpath, mPaint);
        } else if (startX == (float) (width / 2.34) && startY == (float) (height / 1.52) && !thrddone && endX != 0 && endY != 0) {

            // The line follows the finger freely until ACTION_UP snaps its end.
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        }

//drawing all points
        for (Point p : mPoints) {

            // The bitmap is decoded again for each point on every redraw and drawn with its
            // top-left corner at 96% of x and 99% of y.
            Bitmap BottomPoint = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
            canvas.drawBitmap(BottomPoint, p.x * 0.96F, p.y * 0.99F, null);

        }

    }

    @SuppressWarnings("unused")
    private void clear() {
        // Resets only the path field, which onDraw does not draw; redrawing still shows every
        // saved stroke.
        path.reset();
        invalidate();
    }


    /*==============
    handles touch events
    ==============*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The three cases share startX, startY, endX and endY with onDraw; other actions leave
        // them unchanged.
        switch (event.getAction()) {

            // when the finger touch the screen
            case MotionEvent.ACTION_DOWN:

                // The raw touch is kept only long enough to test the start zones below, then
                // replaced by a snapped point or 0.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // if finger touches the meem circle
                if (startX >= (float) (width / 1.94) && startX <= (float) (width / 1.54) && startY >= (float) (height / 1.98) && startY <= (float) (height / 1.48) && !firstdone) {
                    // Snapping to the exact start point is what lets onDraw recognise the circle
                    // stroke.
                    startX = (float) (width / 1.74);
                    startY = (float) (height / 1.68);

                    invalidate();
                }
                //meem curve start
                else if (startX >= (float) (width / 1.94) && startX <= (float) (width / 1.54) && startY >= (float) (height / 1.98) && startY <= (float) (height / 1.48) && firstdone && !sndtdone) {
                    // The circle and curve start zones are the same box; the flags decide which
                    // stroke a touch there begins.
                    startX = (float) (width / 1.73);
                    startY = (float) (height / 1.68);
                    invalidate();
                }
                //rect start
                else if (startX >= (float) (width / 2.74) && startX <= (float) (width / 1.94) && startY >= (float) (height / 1.92) && startY <= (float) (height / 1.02) && firstdone && sndtdone && !thrddone) {
                    // The line can begin anywhere in a tall box left of the circle, covering the
                    // line's full length.
                    startX = (float) (width / 2.34);
                    startY = (float) (height / 1.52);
                    invalidate();
                } else {

                    // Clearing the start makes every in-progress branch in onDraw fail, so nothing
                    // follows this finger.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }


                break;

            // used when user move finger
            case MotionEvent.ACTION_MOVE:

                // Only the end moves; the start stays snapped from ACTION_DOWN.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;


            // when the finger is released
            case MotionEvent.ACTION_UP:

                // The lift point is tested against end zones that differ from the start zones; for
                // the curve it is the box around its lower end.
                endX = event.getX();
                endY = event.getY();
                // if finger is released on the meem circle -> save the stroke
                if (endX >= (float) (width / 1.94) && endX <= (float) (width / 1.54) && endY >= (float) (height / 1.88) && endY <= (float) (height / 1.48) && !firstdone) {
                    /** set it on the canvas */
                    if (startX == (float) (width / 1.74) && startY == (float) (height / 1.68)) {
                        // Snapping the end and setting the flag replaces the partial arc with the
                        // full white circle on the next draw.
                        endX = (float) (width / 1.74);
                        endY = (float) (height / 1.68);
                        firstdone = true;
                    }
                    invalidate();
                }
                //meem curve
                else if (endX >= (float) (width / 2.74) && endX <= (float) (width / 1.94) && endY >= (float) (height / 1.92) && endY <= (float) (height / 1.12) && firstdone && !sndtdone) {
                    /** set it on the canvas */
                    if (startX == (float) (width / 1.73) && startY == (float) (height / 1.68)) {
                        // The end snaps to the line's start, so the finished curve and the next
                        // stroke meet exactly.
                        endX = (float) (width / 2.34);
                        endY = (float) (height / 1.52);
                        sndtdone = true;
                    }
                    invalidate();
                }
                //rect
                else if (endX >= (float) (width / 2.74) && endX <= (float) (width / 1.94) && endY >= (float) (height / 1.64) && endY <= (float) (height / 0.84) && firstdone && sndtdone && !thrddone) {
                    /** set it on the canvas */
                    if (startX == (float) (width / 2.34) && startY == (float) (height / 1.52)) {
                        // The lower bound height / 0.84 lies below the screen, so any lift below
                        // height / 1.64 in this column counts.
                        endX = (float) (width / 2.34);
                        endY = (float) (height / 1.24);
                        thrddone = true;
                    }
                    invalidate();
                } else {

                    // A lift outside every open end zone throws the stroke away; the user must
                    // start it again.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
        }
        // Returning true for every event keeps ACTION_MOVE and ACTION_UP coming to this view.
        return true;
    }


}
