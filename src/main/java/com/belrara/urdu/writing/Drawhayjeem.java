/*
 * Guides the user through tracing a letter shape in three ordered strokes. Two dashed quadratic
 * curves and a dashed lower arc act as templates, with marker bitmaps at the stroke points.
 * onTouchEvent snaps a touch-down inside a stroke's start zone to that stroke's exact start point
 * and tracks the finger in endX/endY. On release inside the matching end zone it snaps the end and
 * sets firstdone, sndtdone and thrddone, in that order. onDraw reads these flags and coordinates
 * to draw finished strokes in solid white and the active stroke as a live preview; zero
 * coordinates mean no stroke is active.
 */
package com.belrara.urdu.writing;

import android.content.Context;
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class Drawhayjeem extends View {
    /**
     * Places where onDraw puts the marker bitmap: the three stroke start points and the bowl's end
     * point, filled once in the constructor.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    final Path path = new Path();
    int counter = 0;
    Path mPath;
    Canvas mCanvas;

    public boolean flagA, flagb, jeem;
    private final Paint mPaint;
    /**
     * Screen size, read once from DrawActivity at construction. Every guide, touch zone and snap
     * point is a fraction of these, so a later size change is not picked up.
     */
    private final float width;
    private final float height;
    /**
     * Start of the active stroke, or 0 when none. The touch handler writes exactly the float
     * expressions that onDraw compares with ==, so exact equality tells which stroke was started.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Display density. It chooses between the two arc centres and scales the 35-unit arc radius.
     */
    final float densityy;
    boolean nukta;
    /**
     * Set only by ACTION_UP, and only in sequence: each stroke is accepted only after the previous
     * flag is true.
     */
    public boolean firstdone = false, sndtdone = false;
    /**
     * Static, so its value is shared by every instance. check() reads it without an instance, and
     * each new view resets it.
     */
    public static boolean thrddone = false;
    DrawActivity ma;


    public Drawhayjeem(Context context) {
        this(context, null);
    }

    public Drawhayjeem(Context context, AttributeSet set) {
        super(context, set);
        thrddone = false;


        // Solid white paint for finished and in-progress strokes; dpaint below draws the grey
        // templates.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(8f);

         densityy = getContext().getResources().getDisplayMetrics().density;
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Create a new paint object configured for drawing
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes of 8 px drawn, then 20 px skipped.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8f);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        final Paint paintbtm;
        paintbtm = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintbtm.setStyle(Paint.Style.STROKE);
        paintbtm.setColor(Color.BLACK);
        paintbtm.setAntiAlias(true);
        paintbtm.setStrokeCap(Paint.Cap.ROUND);
        paintbtm.setStrokeJoin(Paint.Join.ROUND);
        paintbtm.setStrokeWidth(8f);

        final Paint paintblack;
        paintblack = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintblack.setStyle(Paint.Style.STROKE);
        paintblack.setAntiAlias(true);
        paintblack.setStrokeCap(Paint.Cap.ROUND);
        paintblack.setStrokeJoin(Paint.Join.ROUND);
        paintblack.setStrokeWidth(8f);
        paintblack.setColor(Color.BLACK);
        Point pbtm = new Point((int) (this.width / 2.6), (int) (this.height / 1.7));
        Point pblack = new Point((int) (this.width / 1.9), (int) (this.height / 1.8));
        Point pnbtm = new Point((int) (this.width / 2.48), (int) (this.height / 1.52));

        // The bowl's end marker depends on density, matching the two arc centres. At density 1.5
        // or less it equals the point ACTION_UP snaps the third stroke's end to.
        Point pred = densityy <= 1.5 ? new Point((int) (this.width / 1.6), (int) (this.height / 1.52)) : new Point((int) (this.width / 1.67), (int) (this.height / 1.5));
        Point nred = new Point((int) (this.width / 1.95), (int) (this.height / 1.52));


        mPoints.add(pbtm);
        mPoints.add(pblack);
        mPoints.add(pnbtm);
        mPoints.add(pred);

    }

    private final Paint dpaint;


    /**
     * Returns 1 once the bowl stroke has been accepted, otherwise 2. In this class thrddone is set
     * only after the first two strokes.
     */
    public static int check() {
        if (thrddone)
            return 1;
        else
            return 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Paths and bounds are rebuilt on every frame from the current flags and coordinates.
        Path dotted = new Path();
        Path temp2 = new Path();
        Path temp = new Path();
        RectF arc = new RectF();


        // First template runs from the first start point, bending toward (w/2.58, h/1.78), to
        // (w/1.95, h/1.8). With width 1080 its x goes from about 415.4 to 553.8.
        dotted.moveTo((float) (this.width / 2.6), (float) (this.height / 1.7));
        dotted.quadTo((float) (this.width / 2.58), (float) (this.height / 1.78), (float) (this.width / 1.95), (float) (this.height / 1.8));
        canvas.drawPath(dotted, dpaint);


        dotted.moveTo((float) (this.width / 1.9), (float) (this.height / 1.8));
        dotted.quadTo((float) (this.width / 2.3), (float) (this.height / 1.65), (float) (this.width / 2.48), (float) (this.height / 1.52));
        canvas.drawPath(dotted, dpaint);


        if (densityy <= 1.5) {
            // A square 70 units on a side, scaled by density, around the bowl centre. At density
            // 1.5 the radius is 52.5 px.
            arc.set(((float) (this.width / 1.95)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, ((float) (this.width / 1.95)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);

        } else {
            arc.set((float) ((this.width / 2.0)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, (float) ((this.width / 2.0)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);

        }
        // Android measures angles clockwise from three o'clock. Start 195 lies just above the
        // leftmost point, and a sweep of -195 runs counter-clockwise through the bottom to the
        // rightmost point, forming a lower bowl.
        dotted.addArc(arc, 195.0f, -195.0f);
        canvas.drawPath(dotted, dpaint);




        // The accepted first stroke is redrawn along the same curve as its template.
        if(firstdone){// first stroke done
            temp.reset();
            temp.moveTo((float) (this.width / 2.6), (float) (this.height / 1.7));
            temp.quadTo((float) (this.width / 2.58), (float) (this.height / 1.78), (float) (this.width / 1.95), (float) (this.height / 1.8));
            canvas.drawPath(temp, mPaint);

        }
        // The empty branch skips the preview while any coordinate is zero: either no touch-down
        // was accepted or the finger has not moved yet. The preview keeps the template's control
        // point but ends at the finger, so it bends like the template.
        if( endX==0 || endY==0 || startX==0 || startY==0);
        else if(!firstdone) {

                temp.moveTo(startX, startY);
                temp.quadTo((float) (this.width / 2.58), (float) (this.height / 1.78), endX, endY);
                canvas.drawPath(temp, mPaint);
            }

        // An exact match on the snapped second start point separates this preview from the others.
        // sndtdone stops it once the stroke is accepted.
        if ((startX == (float) (this.width / 1.9) && startY == (float) (this.height / 1.8))&&(sndtdone==false && endX!=0 && endY!=0)) {// second stroke in progress

                temp.moveTo(startX, startY);
                temp.quadTo((float) (this.width / 2.3), (float) (this.height / 1.65), endX, endY);
                canvas.drawPath(temp, mPaint);


        }

        if(sndtdone){// second stroke done
            temp.moveTo((float) (this.width / 1.9), (float) (this.height / 1.8));
            temp.quadTo((float) (this.width / 2.3), (float) (this.height / 1.65), (float) (this.width / 2.48), (float) (this.height / 1.52));
            canvas.drawPath(temp, mPaint);

        }

        if (densityy <= 1.5) {
            if(thrddone){
                arc.set(((float) (this.width / 1.95)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, ((float) (this.width / 1.95)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);
                temp.addArc(arc, 195.0f, -195.0f);
                canvas.drawPath(temp, mPaint);

            }


            if (startX == (float) (this.width / 2.48) && startY == (float) (this.height / 1.52) && (thrddone == false && endX != 0 && (endY != 0 && startX != endX &&startY!=endY))) {

                // For example, endX 300 gives a sweep of -180, so the arc runs from 195 back to 15
                // degrees. The added startX != endX and startY != endY checks keep it hidden until
                // the finger leaves the start point.
                arc.set(((float) (this.width / 1.95)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, ((float) (this.width / 1.95)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);
                // sweep follows the finger's x position
                temp.addArc(arc, 195.0f, -(endX - 120.0f));
                canvas.drawPath(temp, mPaint);

            }


        } else {
            if(thrddone){

                arc.set((float) ((this.width / 2.0)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, (float) ((this.width / 2.0)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);
                temp.addArc(arc, 195.0f, -195.0f);
                canvas.drawPath(temp, mPaint);

            }

            // Same preview, with the sweep following the finger's angle around the circle centre.
            if (startX == (float) (this.width / 2.48) && startY == (float) (this.height / 1.52) && (thrddone == false && (endX != 0 && endY != 0))) {


                arc.set((float) ((this.width / 2.0)) - densityy * 35.0f, ((float) (this.height / 1.5)) - densityy * 35.0f, (float) ((this.width / 2.0)) + densityy * 35.0f, ((float) (this.height / 1.5)) + densityy * 35.0f);
                // The sweep comes from Util.bowlSweep, given the arc bounds and the finger
                // position.
                temp.addArc(arc, 195, Util.bowlSweep(arc, endX, endY));
                canvas.drawPath(temp, mPaint);
            }

        }


        // Each bitmap's top-left corner sits at 96% of the point's x and 99% of its y, slightly
        // left of and above the point. For example, x 415 gives 398.4.
        for (Point point : mPoints) {
            // draw the guide bitmap at each stroke point
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (point.x * 0.96f), (point.y * 0.99f), null);

        }


    }


    /**
     * Resets only the path field and redraws; stroke flags and coordinates are left untouched.
     */
    private void clear() {
        path.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                // The previous stroke's end is cleared so it cannot serve as the preview end
                // before the first ACTION_MOVE.
                endX = 0;
                endY = 0;
                // The nukta tap zone is checked first. It applies only once, after all three
                // strokes, and consumes the touch without starting a stroke.
                if ((startX >= (float) (this.width / 2.0)) && (startX <= (float) (this.width / 1.9))) {
                    if ((startY >= (float) (this.height / 1.58)) && (startY <= (float) (this.height / 1.45))) {
                        if ((!nukta) && firstdone && sndtdone && thrddone) {
                            nukta = true;
                            invalidate();
                            return true;
                        }
                    }
                }
                // The zones overlap, so the done flags decide which one applies, and the first
                // match returns. With width 1080 this zone spans x from 360 to about 490.9.
                if ((startX >= (float) (this.width / 3)) && (startX <= (float) (this.width / 2.2))) {
                    if ((startY >= (float) (this.height / 2.1)) && (startY <= (float) (this.height / 1.3))) {
                        if (!firstdone) {
                            startX = (float) (this.width / 2.6);
                            startY = (float) (this.height / 1.7);
                            invalidate();
                            return true;
                        }
                    }
                }
                if ((startX >= (float) (this.width / 2.3)) && (startX <= (float) (this.width / 1.4))) {
                    if ((startY >= (float) (this.height / 2.2)) && (startY <= (float) (this.height / 1.4))) {
                        if (firstdone && !sndtdone) {
                            startX = (float) (this.width / 1.9);
                            startY = (float) (this.height / 1.8);
                            invalidate();
                            return true;
                        }
                    }
                }
                if ((startX >= (float) (this.width / 2.98)) && (startX <= (float) (this.width / 1.98))) {
                    if ((startY >= (float) (this.height / 1.92)) && (startY <= (float) (this.height / 1.12))) {
                        if (firstdone && sndtdone && !thrddone) {
                            startX = (float) (this.width / 2.48);
                            startY = (float) (this.height / 1.52);
                            invalidate();
                            return true;

                        }
                    }
                }
                // A touch outside every applicable zone zeroes the coordinates. No preview is
                // drawn, and ACTION_UP cannot match any start point.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;

                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                // No zone checks here, so the preview follows the finger anywhere on the view.
                endX = e.getX();
                endY = e.getY();

                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = e.getX();
                endY = e.getY();
                // Release zone for the first stroke. It is accepted only if the stroke began at
                // the snapped start point; the end then snaps to the second start point so the
                // strokes join. It returns true even when the start did not match, leaving the
                // coordinates as they are.
                if ((endX >= (float) (this.width / 2.3)) && (endX <= (float) (this.width / 1.5))) {
                    if ((endY >= (float) (this.height / 2.1)) && (endY <= (float) (this.height / 1.4))) {
                        if (!firstdone) {
                            if (startX == (float) (this.width / 2.6) && startY == (float) (this.height / 1.7)) {
                                endX = (float) (this.width / 1.9);
                                endY = (float) (this.height / 1.8);
                                firstdone = true;
                            }

                            invalidate();
                            return true;
                        }
                    }
                }
                // Release zone for the second stroke. On success the end snaps to the third start
                // point, where the bowl begins.
                if ((endX >= (float) (this.width / 2.88)) && (endX <= (float) (this.width / 1.98))) {
                    if ((endY >= (float) (this.height / 1.92)) && (endY <= (float) (this.height / 1.12))) {
                        if (firstdone&&!sndtdone ) {

                            if (startX == (float) (this.width / 1.9) && startY == (float) (this.height / 1.8)) {
                                endX = (float) (this.width / 2.48);
                                endY = (float) (this.height / 1.52);
                                sndtdone = true;
                            }

                            invalidate();
                            return true;

                        }
                    }
                }
                // Release zone for the bowl. On success the end snaps to (w/1.6, h/1.52), which is
                // the bowl's end marker at low density.
                if (endX >= (float) ((this.width / 2.0))&&(endX <= (float) (this.width / 1.2))) {
                    if ((endY >= (float) (this.height / 1.92)) && (endY <= (float) (this.height / 1.12))) {
                        if (firstdone&&sndtdone&&!thrddone ) {

                            if (startX == (float) (this.width / 2.48) && startY == (float) (this.height / 1.52)) {
                                endX = (float) (this.width / 1.6);
                                endY = (float) (this.height / 1.52);
                                thrddone = true;
                            }

                            invalidate();
                            return true;

                        }
                    }
                }
                // A release outside every zone abandons the stroke, and the zeroed coordinates
                // erase its preview.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;

                invalidate();
                break;
        }
        // Every event is consumed, so the view keeps receiving MOVE and UP for the gesture.
        return true;
    }

}
