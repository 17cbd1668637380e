/*
 * Draws a dashed gray guide of four connected strokes (three quadratic curves, then one arc) and
 * lets the user trace them in order, then tap three yellow dots in order. ACTION_DOWN snaps the
 * touch to the start of the next untraced stroke, or marks the next dot, when it lands inside that
 * target's screen region. ACTION_MOVE tracks the finger, and ACTION_UP marks the stroke done when
 * the finger lifts inside its end region. onDraw reads the same fields to redraw the guide, the
 * finished strokes in white, the live stroke and the markers. All positions are fractions of the
 * screen size, so touch regions and drawn shapes scale together.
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
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawsheen extends View {

    /**
     * Marker positions where the bitmap is drawn: the start of stroke one, the three joins between
     * strokes, and the end of stroke four, in that order.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    /**
     * Each of these three lists holds a single dot position, drawn with its own paint so each dot
     * can turn white on its own.
     */
    private final List<Point> NPoints = new ArrayList<Point>();
    private final List<Point> N2Points = new ArrayList<Point>();
    private final List<Point> N3Points = new ArrayList<Point>();

    final Path path = new Path();
    int counter = 0;
    final DrawActivity ma = new DrawActivity();

    /**
     * Read once when the view is built; every coordinate below is this width or height divided by
     * a constant, so the view assumes it fills the screen.
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    public boolean flagb;
    public boolean jeem;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    public boolean firstdone; //first part of seen
    /**
     * Set in ACTION_UP in strict order: a stroke can only be completed when every earlier one is
     * done.
     */
    public boolean sndtdone;
    public boolean thrddone;
    public boolean fourthdone;
    public boolean flagA;
    /**
     * startX/startY hold either the exact start of the stroke being traced, after the ACTION_DOWN
     * snap, or 0 when no stroke is active.
     */
    private float startX;
    private float startY;
    /**
     * endX/endY follow the finger; 0 means no movement yet, and onDraw skips the live stroke while
     * either is 0.
     */
    private float endX;
    private float endY;
    private final Paint npaint;
    private final Paint n2paint;
    private final Paint n3paint;
    /**
     * Set by taps on the first and second dot regions; nukta1 can only be set after nukta.
     */
    boolean nukta;
    boolean nukta1;
    /**
     * Static, so its value is shared by every instance, and each new view clears it; check() reads
     * it.
     */
    public static boolean nukta2;
    Path mPath;
    Canvas mCanvas;
    final float densityy;
    /**
     * Delegates to the two-argument constructor, so the same paints and points are set up.
     */
    public drawsheen(final Context c) {
        this(c, null);
    }

    public drawsheen(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta2 = false;


        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setColor(Color.WHITE);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(10);
        // Pixels per density-independent pixel; it scales the arc's bounding box and selects which
        // arc variant onDraw uses.
        densityy = getContext().getResources().getDisplayMetrics().density;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);

        dpaint.setColor(Color.GRAY);

        // Dashes of 8 pixels drawn, 20 skipped, marking the guide as not yet traced.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);

        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        // Yellow, 10 px points with round caps; onDraw enlarges them to 15 px and turns them white
        // once tapped.
        npaint.setColor(Color.YELLOW);

        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);

        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(10);
        n2paint.setColor(Color.YELLOW);

        n3paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n3paint.setStyle(Paint.Style.STROKE);

        n3paint.setAntiAlias(true);
        n3paint.setStrokeCap(Paint.Cap.ROUND);
        n3paint.setStrokeJoin(Paint.Join.ROUND);
        n3paint.setStrokeWidth(10);
        n3paint.setColor(Color.YELLOW);
        // With a 1080x1920 screen these int-truncated points are (720,1066), (650,1097),
        // (600,1129), (583,1297) and (381,1215), the same ends the touch handler snaps to.
        Point temppoint1 = new Point((int) (width / 1.50), (int) (height / 1.80));
        Point temppoint1s = new Point((int) (width / 1.66), (int) (height / 1.75));
        Point temppoint1s1 = new Point((int) (width / 1.80), (int) (height / 1.70));
        Point temppoint1s2 = new Point((int) (width / 1.85), (int) (height / 1.48));
        Point temppoint1s3 = new Point((int) (width / 2.83), (int) (height / 1.58));

        mPoints.add(temppoint1);
        mPoints.add(temppoint1s);
        mPoints.add(temppoint1s1);
        mPoints.add(temppoint1s2);
        mPoints.add(temppoint1s3);
        // On a 1080x1920 screen the three dots sit at (662,1010), (610,1010) and (639,969).
        Point temppoint = new Point((int) (width / 1.63), (int) (height / 1.9));
        Point temppoint2 = new Point((int) (width / 1.77), (int) (height / 1.9));
        Point temppoint3 = new Point((int) (width / 1.69), (int) (height / 1.98));
        NPoints.add(temppoint);
        N2Points.add(temppoint2);
        N3Points.add(temppoint3);

    }
    /**
     * Returns 1 once the third dot has been tapped and 2 before that; being static, it needs no
     * view instance.
     */
    public static int check(){
        if(nukta2){
            return 1;
        }
        return 2;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ppath holds the white finished and live strokes; ppath1 holds the gray guide.
        Path ppath = new Path();
        Path ppath1 = new Path();
        RectF arc = new RectF();

        // ppath1 is never reset, so each drawPath call redraws every guide segment added so far
        // along with the new one.
        ppath1.moveTo((float) (width / 1.50), (float) (height / 1.80));
        ppath1.quadTo((float) (width / 1.60), (float) (height / 1.67),
                (float) (width / 1.66), (float) (height / 1.75));
        canvas.drawPath(ppath1, dpaint);

        ppath1.moveTo((float) (width / 1.66), (float) (height / 1.75));
        ppath1.quadTo((float) (width / 1.73), (float) (height / 1.63),
                (float) (width / 1.80), (float) (height / 1.70));
        canvas.drawPath(ppath1, dpaint);

        ppath1.moveTo((float) (width / 1.80), (float) (height / 1.70));
        ppath1.quadTo((float) (width / 1.75), (float) (height / 1.60),
                (float) (width / 1.85), (float) (height / 1.48));
        canvas.drawPath(ppath1, dpaint);

        // The arc's box is not centred on its anchor (35 dp to the upper left, 30 or 32 dp to the
        // lower right); a sweep of -170 runs counter-clockwise from 200 or 195 degrees.
        if (densityy <= 1.5) {
            arc.set((float) (width / 2.2) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.2) +30*densityy, (float) (height / 1.53) +30*densityy);
            ppath1.addArc(arc, 200, -170);
            canvas.drawPath(ppath1, dpaint);
        }
        else{
            arc.set((float) (width / 2.19) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.19) +32*densityy, (float) (height / 1.53) +32*densityy);
            ppath1.addArc(arc, 195, -170);
            canvas.drawPath(ppath1, dpaint);
        }

        // Each finished stroke is drawn only if every earlier stroke is also done, matching the
        // order the touch handler enforces.
        if (firstdone) {
            ppath.moveTo((float) (width / 1.50), (float) (height / 1.80));
            ppath.quadTo((float) (width / 1.60), (float) (height / 1.67),
                    (float) (width / 1.66), (float) (height / 1.75));
            canvas.drawPath(ppath, mPaint);

        }
        if (sndtdone && firstdone) {
            ppath.reset();
            ppath.moveTo((float) (width / 1.66), (float) (height / 1.75));
            ppath.quadTo((float) (width / 1.73), (float) (height / 1.63),
                    (float) (width / 1.80), (float) (height / 1.70));
            canvas.drawPath(ppath, mPaint);

        }
        if (thrddone && firstdone && sndtdone) {
            ppath.moveTo((float) (width / 1.80), (float) (height / 1.70));
            ppath.quadTo((float) (width / 1.75), (float) (height / 1.60),
                    (float) (width / 1.85), (float) (height / 1.48));
            canvas.drawPath(ppath, mPaint);
        }
        // Dot paints are fields, so turning them white and 15 px here lasts for later draws; the
        // dot loops at the end then show the change.
        if (fourthdone) {
            if (firstdone && sndtdone && thrddone) {
                if (densityy <= 1.5) {
                    arc.set((float) (width / 2.2) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.2) +30*densityy, (float) (height / 1.53) +30*densityy);
                    ppath.addArc(arc, 200, -170);
                    canvas.drawPath(ppath, mPaint);
                }
                else {
                    arc.set((float) (width / 2.19) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.19) +32*densityy, (float) (height / 1.53) +32*densityy);
                    ppath.addArc(arc, 195, -170);
                    canvas.drawPath(ppath, mPaint);
                }

            }
            if (nukta) {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }
            if (nukta1) {
                n2paint.setStrokeWidth(15);
                n2paint.setColor(Color.WHITE);
            }
            if (nukta2) {
                n3paint.setStrokeWidth(15);
                n3paint.setColor(Color.WHITE);
            }
        }

        // This exact float equality holds only after ACTION_DOWN copied the same expression into
        // startX/startY; changing the divisor in one place but not the other stops the live stroke
        // from ever drawing.
        if (startX == (float) (width / 1.50) && startY == (float) (height / 1.80)
                && !firstdone) {
            if (endX != 0 && endY != 0) {
                ppath.moveTo(startX, startY);
                // The control point is fixed and the end follows the finger, so the live curve
                // bends like the guide but stops at the finger.
                ppath.quadTo((float) (width / 1.60),
                        (float) (height / 1.67), endX, endY);
                canvas.drawPath(ppath, mPaint);
            }

        }
        if (startX == (float) (width / 1.66) && startY == (float) (height / 1.75)
                && !sndtdone) {
            if (endX != 0 && endY != 0) {
                ppath.moveTo(startX, startY);
                ppath.quadTo((float) (width / 1.73),
                        (float) (height / 1.63), endX, endY);
                canvas.drawPath(ppath, mPaint);
            }


        }
        if (startX == (float) (width / 1.80) && startY == (float) (height / 1.70)
                && !thrddone) {
            if (endX != 0 && endY != 0) {
                ppath.moveTo(startX, startY);
                ppath.quadTo((float) (width / 1.75),
                        (float) (height / 1.60), endX, endY);
                canvas.drawPath(ppath, mPaint);
            }


        }
        // The live arc always starts at 0 degrees, and its sweep is a pixel difference, not an
        // angle from the finger: with endX 400 and endY 800 the low-density sweep is 800-400-220 =
        // 180 degrees.
        if (startX == (float) (width / 1.85) && startY == (float) (height / 1.48)
                && !fourthdone) {
            if (endX != 0 && endY != 0) {
                if (densityy <= 1.5) {
                    arc.set((float) (width / 2.2) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.2) +30*densityy, (float) (height / 1.53) +30*densityy);
                    ppath.addArc(arc, 0, endY - endX - 220);
                    // Drawn only while the finger's y is between height/1.70 and height/1.40,
                    // about 1129 to 1371 px on a 1920 px screen.
                    if(endY> (float) (height / 1.70) && endY<(float) (height / 1.40)) {
                        canvas.drawPath(ppath, mPaint);
                    }
                }
                else if(densityy==2){
                    arc.set((float) (width / 2.19) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.19) +32*densityy, (float) (height / 1.53) +32*densityy);
                        ppath.addArc(arc, 0, endY - endX - 420);
                        canvas.drawPath(ppath, mPaint);
                }
               else {
                    arc.set((float) (width / 2.19) - 35*densityy, (float) (height / 1.53) - 35*densityy, (float) (width / 2.19) +32*densityy, (float) (height / 1.53) +32*densityy);
                    ppath.addArc(arc, 0, endY - endX - 620);
                    if(endY> (float) (height / 1.70) && endY<(float) (height / 1.40)) {
                        canvas.drawPath(ppath, mPaint);
                    }
                }
            }


        }

        // The bitmap is drawn with its top-left corner at 97% of x and 99% of y, which places it
        // slightly up and left of the point.
        for (final Point point : mPoints) {
            Bitmap tempChar = null;
            tempChar = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);
            canvas.drawBitmap(tempChar, (point.x * 0.97f),
                    (point.y * 0.99f), null);

        }
        // Each dot is a single point; the paint's round cap makes it a filled circle as wide as
        // the stroke.
        for (final Point point : NPoints) {

            canvas.drawPoint(point.x, point.y, npaint);
        }
        for (final Point point : N2Points) {

            canvas.drawPoint(point.x, point.y, n2paint);
        }
        for (final Point point : N3Points) {

            canvas.drawPoint(point.x, point.y, n3paint);
        }
    }

    /**
     * Resets the field path and asks for a redraw; onDraw builds its own paths and does not draw
     * this one.
     */
    private void clear() {
        path.reset();


        invalidate();

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {



        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                 // The end is cleared so onDraw draws no live stroke until the first ACTION_MOVE.
                 startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Dot regions overlap, so the checks run in order and each one returns, and one
                // tap advances at most one dot: a second tap in the same place skips this block
                // because nukta is now set.
                if (startX >= (float) (width / 1.83) && startX <= (float) (width / 1.43) && (startY >= (float) (height / 2.12) && startY <= (float) (height / 1.72)) && !nukta) {
                    if (firstdone) {
                        if (sndtdone) {
                            if (thrddone) {
                                if (fourthdone) {
                                    nukta = true;

                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                }
                if (startX >= (float) (width / 1.97) && startX <= (float) (width / 1.57) && (startY >= (float) (height / 2.12) && startY <= (float) (height / 1.72))) {
                    if (nukta) {
                        if (!nukta1) {
                            if (firstdone) {
                                if (sndtdone) {
                                    if (thrddone) {
                                        if (fourthdone) {
                                            nukta1 = true;

                                            invalidate();
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
                if (startX >= (float) (width / 1.89) && startX <= (float) (width / 1.49) && (startY >= (float) (height / 2.18) && startY <= (float) (height / 1.78))) {
                    if (nukta) {
                        if (nukta1) {
                            if (!nukta2) {
                                if (firstdone) {
                                    if (sndtdone) {
                                        if (thrddone) {
                                            if (fourthdone) {
                                                nukta2 = true;

                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
                // Stroke-start regions are boxes around each start point; for a 1080 px width this
                // one spans x 635 to 771, around the start at 720. A hit replaces the touch with
                // the exact start point that onDraw and ACTION_UP compare against.
                if (startX >= (float) (width / 1.70) && startX <= (float) (width / 1.40) && (startY >= (float) (height / 2) && startY <= (float) (height / 1.6))) {
                    if (!firstdone) {
                        startX = (float) (width / 1.50);
                        startY = (float) (height / 1.80);

                        invalidate();
                        return true;
                    }

                }
                if (startX >= (float) (width / 1.86) && startX <= (float) (width / 1.46) && (startY >= (float) (height / 1.95) && startY <= (float) (height / 1.55))) {
                    if (firstdone) {
                        if (!sndtdone) {


                            startX = (float) (width / 1.66);
                            startY = (float) (height / 1.75);

                            invalidate();
                            return true;
                        }
                    }

                }
                if (startX >= (float) (width / 2.20) && startX <= (float) (width / 1.40) && (startY >= (float) (height / 2.1) && startY <= (float) (height / 1.3))) {
                    if (firstdone) {
                        if (sndtdone) {
                            if (!thrddone) {
                                startX = (float) (width / 1.80);
                                startY = (float) (height / 1.70);

                                invalidate();
                                return true;
                            }
                        }
                    }
                }
                // The third and fourth start regions overlap in part; stroke order decides which
                // applies, since each requires the earlier flags and its own flag to be unset.
                if (startX >= (float) (width / 2.25) && startX <= (float) (width / 1.45) && (startY >= (float) (height / 1.88) && startY <= (float) (height / 1.08))) {
                    if (firstdone) {
                        if (sndtdone) {
                            if (thrddone) {
                                if (!fourthdone) {
                                    startX = (float) (width / 1.85);
                                    startY = (float) (height / 1.48);

                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                }

                // touch outside every active region: drop the current stroke
                startX = 0;
                // startX 0 matches no stroke start, so nothing is traced until the next valid
                // ACTION_DOWN.
                startY = 0;
                endY = 0;
                endX = 0;

                invalidate();

                return true;
            // Falls through to the final return true, so the view keeps receiving the gesture.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A stroke counts as done only when the lift lands in its end region and the start
                // was snapped to that stroke's start; the end is then snapped to the exact join,
                // so the white stroke meets the next guide segment.
                if (endX >= (float) (width / 1.86) && endX <= (float) (width / 1.46) && (endY >= (float) (
                        height / 1.95) && endY <= (float) (height / 1.55))) {
                // When stroke one is already done this block does nothing, and control falls to
                // the next stroke's checks.
                if (firstdone) {

                } else {

                        // If the start was not snapped to stroke one, the release is ignored but
                        // start and end are kept until the next ACTION_DOWN.
                        if (startX == (float) (width / 1.50)
                                && startY == (float) (height / 1.80)) {
                            endX = (float) (width / 1.66);
                            endY = (float) (height / 1.75);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                if (endX >= (float) (width / 2.0) && endX <= (float) (width / 1.60) && (endY >= (float) (
                        height / 1.90) && endY <= (float) (height / 1.5))) {
                    if (firstdone) {
                        if (sndtdone) {

                        } else {

                            if (startX == (float) (width / 1.66)
                                    && startY == (float) (height / 1.75)) {
                                endX = (float) (width / 1.80);
                                endY = (float) (height / 1.70);
                                sndtdone = true;
                            }
                            invalidate();
                            return true;
                        }

                    }
                }

                // The upper x bound is exclusive here and in the next check, unlike the first two
                // end regions.
                if (endX >= (float) (width / 2.25) && endX < (float) (width / 1.45) && (endY >= (float) (
                        height / 1.88) && endY <= (float) (height / 1.08))) {
                    if (firstdone) {
                        if (sndtdone) {
                            if (thrddone) {

                            } else {
                                if (startX == (float) (width / 1.80)
                                        && startY == (float) (height / 1.70)) {
                                    endX = (float) (width / 1.85);
                                    endY = (float) (height / 1.48);
                                    thrddone = true;
                                }
                                invalidate();
                                return true;
                            }


                        }

                    }
                }
                // The fourth stroke ends at the far left point (width/2.83, height/1.58), the last
                // marker; its end region is x from width/3.23 up to width/2.43.
                if (endX >= (float) (width / 3.23) && endX < (float) (width / 2.43) && (endY >= (float) (
                        height / 1.98) && endY <= (float) (height / 1.18))) {
                    if (firstdone) {
                        if (sndtdone) {
                            if(thrddone){
                                if(fourthdone){

                                }
                                else {
                                    if (startX == (float) (width / 1.85)
                                            && startY == (float) (height / 1.48)) {
                                        endX = (float) (width / 2.83);
                                        endY = (float) (height / 1.58);
                                        // After this, ACTION_DOWN only reacts to the three dot
                                        // regions, since every stroke start check needs an
                                        // unfinished stroke.
                                        fourthdone = true;
                                    }
                                    invalidate();
                                    return true;
                                }


                            }
                        }
                    }
                }

                // Lifting outside every matching end region drops the stroke, so the finished
                // flags stay as they were and the stroke must be traced again.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
        }

        return true;
    }

}
