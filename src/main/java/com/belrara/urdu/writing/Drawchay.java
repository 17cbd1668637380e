/*
 * Runs a tracing exercise: three dashed gray guide strokes (two curves and a bowl-shaped arc) are
 * drawn at fixed fractions of the screen, and the user must trace them in order and then tap three
 * dots in order. onTouchEvent snaps a touch-down to the start of the next untraced stroke, and
 * onDraw draws a live white stroke to the finger. On lift-off inside the stroke's end region,
 * onTouchEvent sets firstdone, sndtdone or thrddone. Once all three are set, taps in the dot
 * regions set nukta, nukta1 and nukta2 in turn, which turns the matching dot white and larger.
 * check() exposes whether the last dot has been tapped.
 */
package com.belrara.urdu.writing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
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

public class Drawchay   extends View {

    /**
     * Touch coordinates shared by onTouchEvent and onDraw; 0 means "unset", so every "is there a
     * stroke" test is a != 0 check, and a real touch at x or y of exactly 0 counts as no touch.
     */
    private float startx, starty, endx, endy;

    /**
     * Progress flags, set only in this order: sndtdone needs firstdone and thrddone needs both;
     * they are never cleared by this class.
     */
    public boolean firstdone,sndtdone,thrddone;


    /**
     * Four marker positions where the drawable is drawn on every frame; each dot list holds a
     * single point.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    private final List<Point> N2Points = new ArrayList<Point>();
    private final List<Point> N3Points = new ArrayList<Point>();

    public boolean flagA,flagb,jeem;


    final Path path = new Path();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint dpaint;
    /**
     * Density decides which of two layouts is used: values up to 1.5 use the arc centred at
     * width/1.95, higher values centre it at width/2.
     */
    final float densityy = getContext().getResources().getDisplayMetrics().density;

    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();


    /**
     * Dot paints start thin and yellow; onDraw rewrites them to width 15 and white when their dot
     * is tapped, and nothing sets them back.
     */
    private final Paint npaint;
    private final Paint n2paint;
    private final Paint n3paint;

    boolean nukta;
    boolean nukta1;
    /**
     * This is static, so the third dot's state is shared by every instance; each new view clears
     * it. check() reads it without an instance.
     */
    public static boolean nukta2;

    /**
     * Returns 1 once the third dot has been tapped and 2 otherwise.
     */
    public static int check()

    {
        if (nukta2) {
            return 1;
        } else {
            return 2;
        }
    }


    public Drawchay(Context context) {
        this(context, null);
    }

    /**
     * Builds the white trace paint, the dashed guide paint and three dot paints, then fixes the
     * marker and dot positions from the screen size, so the positions do not follow later size
     * changes.
     */
    public Drawchay(Context context, AttributeSet attrs) {

        super(context, attrs);
        nukta2 = false;

        mPaint.setStyle(Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);

        // round line ends and joins
        mPaint.setStrokeCap(Cap.ROUND);
        mPaint.setStrokeJoin(Join.ROUND);
        mPaint.setStrokeWidth(8);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);

        dpaint.setStrokeCap(Cap.ROUND);
        dpaint.setStrokeJoin(Join.ROUND);
        // Dashes are 8 pixels drawn and 20 skipped, starting at phase 0.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        npaint.setStyle(Style.STROKE);

        npaint.setAntiAlias(true);

        npaint.setStrokeCap(Cap.ROUND);
        npaint.setStrokeJoin(Join.ROUND);
        npaint.setStrokeWidth(8);
        npaint.setColor(Color.YELLOW);

        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Style.STROKE);
        n2paint.setAntiAlias(true);

        n2paint.setStrokeCap(Cap.ROUND);
        n2paint.setStrokeJoin(Join.ROUND);
        n2paint.setStrokeWidth(8);
        n2paint.setColor(Color.YELLOW);

        n3paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n3paint.setStyle(Style.STROKE);
        n3paint.setAntiAlias(true);

        n3paint.setStrokeCap(Cap.ROUND);
        n3paint.setStrokeJoin(Join.ROUND);
        n3paint.setStrokeWidth(8);
        n3paint.setColor(Color.YELLOW);


        Point mPoint,nPoint,nPoint2,NnPoint3,nPoint4,nPoint5,nPoint6;


        // For a 1080 by 1920 screen the first marker sits at (415, 1129), the start of stroke one;
        // nPoint and nPoint2 are the starts of strokes two and three.
        mPoint = new Point((int) (width/2.6), (int) (height/1.7));
        nPoint = new Point((int) (width/1.9), (int) (height/1.8));
        nPoint2 = new Point((int) (width/2.48), (int) (height/1.52));

        // The fourth marker moves with the density branch; for density up to 1.5 it equals the
        // point that ACTION_UP snaps the third stroke's end to.
        if (densityy<=1.5)
        {
            NnPoint3 = new Point((int) (width/1.6), (int) (height/1.52));

        }
        else {
            NnPoint3 = new Point((int) (width/1.67), (int) (height/1.5));

        }



        nPoint4 = new Point((int) (width/2.05), (int) (height/1.54));
        nPoint5 = new Point((int) (width/1.85), (int) (height/1.54));
        nPoint6= new Point((int) (width/1.95), (int) (height/1.49));




        mPoints.add(mPoint);
        mPoints.add(nPoint);
        mPoints.add(nPoint2);
        mPoints.add(NnPoint3);

        NPoints.add(nPoint4);
        N2Points.add(nPoint5);
        N3Points.add(nPoint6);

    }

    /**
     * Draws, in order, the dashed guides, the finished strokes, the live stroke under the finger,
     * the markers and the dots; the later items are painted over the earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path c= new Path();
        Path cpath = new Path();
        RectF oval = new RectF();
        // The guide path c is never reset, so each drawPath redraws every segment added so far:
        // first curve one, then curves one and two, then both plus the arc.
        c.moveTo((float) (width/2.6), (float) (height/1.7));
        c.quadTo((float) (width/2.58), (float) (height/1.78), (float) (width/1.95), (float) (height/1.8));
        canvas.drawPath(c, dpaint);
        c.moveTo((float) (width/1.9), (float) (height/1.8));
        c.quadTo((float) (width/2.3), (float) (height/1.65), (float) (width/2.48), (float) (height/1.52));
        canvas.drawPath(c, dpaint);

        if (densityy<=1.5)
        {
            // The square has a half-side of 35 dp, so at density 1.5 the arc radius is 52.5
            // pixels.
            oval.set((float) (width/1.95)-35*densityy,(float)(height/1.5)-35*densityy ,(float)(width/1.95)+35*densityy,(float)(height/1.5)+35*densityy);


        }
        else {

            oval.set(width/2-(35*densityy),(float)(height/1.5)-35*densityy ,width/2+(35*densityy),(float)(height/1.5)+35*densityy);

        }


        // Android measures angles clockwise from 3 o'clock with y pointing down, so starting at
        // 195 degrees and sweeping -195 runs from just above the left side through the bottom to
        // the right side, giving a bowl open at the top.
        c.addArc(oval, 195, -195);
        canvas.drawPath(c, dpaint);


        // cpath is reset only here; the later blocks keep appending to it, so every finished
        // stroke is redrawn again with each later drawPath call.
        if (firstdone) {
            cpath.reset();
            cpath.moveTo((float) (width/2.6), (float) (height/1.7));
            cpath.quadTo((float) (width/2.58), (float) (height/1.78), (float) (width/1.95), (float) (height/1.8));
            canvas.drawPath(cpath, mPaint);


        }


        // While stroke one is unfinished, a non-zero start can only come from ACTION_DOWN snapping
        // it to stroke one's start. The live curve reuses the guide's control point and ends at
        // the finger.
        if (endx != 0 && endy != 0) {
            if (startx != 0) {
                if (starty != 0 && !firstdone) {

                    cpath.moveTo(startx , starty);
                    cpath.quadTo((float) (width/2.58), (float) (height/1.78), endx, endy);
                    canvas.drawPath(cpath, mPaint);
                }

            }
        }

        // The exact float comparison works because ACTION_DOWN stores the result of this same
        // expression when it snaps to stroke two's start.
        if (startx== (float) (width/1.9) && starty==(float) (height/1.8)) {
            if (!sndtdone) {
                if (endx != 0 && endy != 0) {
                    cpath.moveTo(startx, starty);
                    cpath.quadTo((float) (width/2.3), (float) (height/1.65), endx, endy);
                    canvas.drawPath(cpath, mPaint);
                }

            }

        }

        if (sndtdone) {
            cpath.moveTo((float) (width/1.9), (float) (height/1.8));
            cpath.quadTo((float) (width/2.3), (float) (height/1.65), (float) (width/2.48), (float) (height/1.52));
            canvas.drawPath(cpath, mPaint);


        }
        if (densityy<=1.5)
        {
            if (thrddone) {
                oval.set((float) (width/1.95)-35*densityy,(float)(height/1.5)-35*densityy ,(float)(width/1.95)+35*densityy,(float)(height/1.5)+35*densityy);


                cpath.addArc(oval, 195, -195);
                canvas.drawPath(cpath, mPaint);

                // Dot flags can only be true after all three strokes are done, so changing the
                // paints inside this block covers every case.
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

            if ((startx== (float) (width/2.48) && starty==(float) (height/1.52))) {
                if (!thrddone) {
                    if (endx != 0 && endy != 0) {

                        // Skips drawing when the finger has not moved on either axis from the
                        // snapped start.
                        if (startx != endx&&starty!=endy) {

                            // arc sweep follows the finger's x position
                            oval.set((float) (width/1.95)-35*densityy,(float)(height/1.5)-35*densityy ,(float)(width/1.95)+35*densityy,(float)(height/1.5)+35*densityy);
                            // The sweep follows the finger's raw pixel x, not an angle: endx=300
                            // gives -180 degrees. The 120 offset applies to density 1.5 or lower.
                            // The higher-density branch instead follows the finger's angle around
                            // the circle centre.
                            cpath.addArc(oval, 195, -(endx-120));
                            canvas.drawPath(cpath, mPaint);
                        }

                    }

                }


            }
        }
        else {
            if (thrddone) {
                oval.set((float) width / 2-(35*densityy), (float) (height / 1.5) - 35*densityy, (float) width / 2 + (35 * densityy), (float) (height / 1.5) + 35 * densityy);
                cpath.addArc(oval, 195, -195);
                canvas.drawPath(cpath, mPaint);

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

            // This branch has no equal-coordinates guard; the sweep comes from Util.bowlSweep.
            if ((startx==(float) (width/2.48) && starty==(float) (height/1.52))) {
                if (!thrddone) {
                    if (endx != 0 && endy != 0) {

                        oval.set(width / 2-(35*densityy), (float) (height / 1.5) - 35*densityy, (float) width / 2 + (35 * densityy), (float) (height / 1.5) + 35 * densityy);
                        cpath.addArc(oval, 195, Util.bowlSweep(oval, endx, endy));
                        canvas.drawPath(cpath, mPaint);
                    }

                }


            }
    }



        // Each marker bitmap is drawn at 96% of the x and 99% of the y of its point, which shifts
        // it up and to the left of the exact point.
        for (Point point : mPoints) {

            Bitmap btm=BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(btm, point.x * 0.96f, point.y * 0.99f, null);
        }

        // With the round cap, drawPoint gives a filled dot as wide as the stroke: 8 pixels before
        // the tap and 15 after.
        for (Point point2 : NPoints) {


            canvas.drawPoint(point2.x, point2.y, npaint);
        }

        for (Point point2 : N2Points) {


            canvas.drawPoint(point2.x, point2.y, n2paint);
        }
        for (Point point2 : N3Points) {


            canvas.drawPoint(point2.x, point2.y, n3paint);
        }







    }

    private void clear() {
        // reset the path
        path.reset();
        // redraw screen
        invalidate();
    }



    /**
     * Each check that succeeds ends with break, which leaves the whole switch, so the first
     * matching region wins. The order of the checks decides which action wins where regions
     * overlap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            {
                 startx=event.getX();
                  starty= event.getY();
                  // Clearing the end point stops onDraw from drawing a stale stroke before the
                  // first move event arrives.
                  endx = 0;
                  endy = 0;

                 // The dot regions overlap each other and the stroke regions. A tap whose
                 // prerequisites are not met falls through to the stroke-start checks below.
                 if (startx>=(float) (width/2.25)&&startx<=(float) (width/1.85)) {
                    if (starty>=(float) (height/1.74)&&starty<=(float) (height/1.34)) {

                        if (!nukta) {
                            if (firstdone) {

                                if (sndtdone) {
                                    if (thrddone) {

                                        nukta = true;
                                        invalidate();
                                        break;
                                    }
                                }


                            }
                        }

                    }
                }

                // The second dot needs the first dot (nukta) already tapped, so one tap cannot set
                // two dots at once.
                if (startx>=(float) (width/2.05)&&startx<=(float) (width/1.65)) {
                    if (starty>=(float) (height/1.74)&&starty<=(float) (height/1.34)) {

                        if (nukta) {


                            if (!nukta1) {
                                if (firstdone) {

                                    if (sndtdone) {
                                        if (thrddone) {
                                            nukta1 = true;

                                            invalidate();
                                            break;
                                        }
                                    }
                                }
                            }

                        }

                    }
                }

                // The third dot needs both earlier dots; setting the static nukta2 is what makes
                // check() return 1.
                if (startx>=(float) (width/2.15)&&startx<=(float) (width/1.75)) {
                    if (starty>=(float) (height/1.69)&&starty<=(float) (height/1.29)) {

                        if (nukta) {

                            if (nukta1) {
                                if (!nukta2) {
                                    if (firstdone) {

                                        if (sndtdone) {
                                            if (thrddone) {
                                                nukta2 = true;

                                                invalidate();
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                }




                        // On a 1080 by 1920 screen this region is x 360 to 491 and y 914 to 1477.
                        // A touch there before stroke one is done is snapped to stroke one's exact
                        // start.
                        if (startx >= (float) (width / 3) && startx <= (float) (width / 2.2)) {
                            if (starty >= (float) (height / 2.1) && starty <= (float) (height / 1.3)) {

                                if (!firstdone) {
                                    startx = (float) (width / 2.6);
                                    starty = (float) (height / 1.7);

                                    invalidate();
                                    break;
                                }



                            }
                        }
                 // This is stroke two's region, used only after stroke one; the touch is snapped
                 // to (width/1.9, height/1.8), which onDraw and ACTION_UP test for exactly.
                 if (startx >= (float) (width / 2.3) && startx <= (float) (width / 1.4)) {
                     if (starty >= (float) (height / 2.2) && starty <= (float) (height / 1.4)) {

                         if (firstdone) {
                             if (!sndtdone) {
                                 startx = (float) (width / 1.9);
                                 starty = (float) (height / 1.8);

                                 invalidate();
                                 break;
                             }
                         }


                     }
                 }

                        // This is stroke three's region; snapping to (width/2.48, height/1.52)
                        // enables the arc preview in onDraw and the completion test in ACTION_UP.
                        if (startx >= (float) (width / 2.98) && startx <= (float) (width / 1.98)) {
                            if (starty >= (float) (height / 1.92) && starty <= (float) (height / 1.12)) {

                                if (firstdone) {
                                    if (sndtdone) {
                                        if (!thrddone) {
                                            startx = (float) (width / 2.48);
                                            starty = (float) (height / 1.52);


                                            invalidate();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                            // A touch outside every valid region clears all coordinates, so no
                            // live stroke is drawn and any later lift-off cannot complete a
                            // stroke.
                            startx = 0;
                            starty = 0;
                            endx = 0;
                            endy = 0;

                            invalidate();

                     break;
            }
            // Each move only updates the end point; onDraw derives the whole live stroke from the
            // start and end points.
            case MotionEvent.ACTION_MOVE:
            {
                         endx = event.getX();
                         endy = event.getY();

                         invalidate();
                        break;
            }
            // The end region of each stroke is checked in stroke order, and each check is further
            // limited by the progress flags, so at most one stroke can finish per lift-off.
            case MotionEvent.ACTION_UP: {


                        endx = event.getX();

                        endy= event.getY();


                        if (endx>=(float) (width/2.3)&&endx<=(float) (width/1.5)) {
                            if (endy>=(float) (height/2.1)&&endy<=(float) (height/1.4)) {
                                if (!firstdone) {
                                    // A stroke counts only if it began at the snapped start; the
                                    // end is then snapped to the guide's exact end so the finished
                                    // stroke matches the guide.
                                    if (startx == (float) (width / 2.6) && starty == (float) (height / 1.7)) {
                                        endx = (float) (width / 1.9);
                                        endy = (float) (height / 1.8);


                                        firstdone = true;
                                    }
                                    // The break happens even when the start did not match, so the
                                    // coordinates are left as they are rather than cleared.
                                    invalidate();
                                    break;
                                }
                            }
                        }

                        // The end region for stroke two is x width/2.88 to width/1.98, for example
                        // 375 to 545 on a 1080-wide screen.
                        if (endx>=(float) (width/2.88)&&endx<=(float) (width/1.98)) {
                            if (endy>=(float) (height/1.92)&&endy<=(float) (height/1.12)) {
                                if (firstdone) {

                                    if (!sndtdone) {
                                        if (startx == (float) (width / 1.9) && starty == (float) (height / 1.8)) {
                                            endx = (float) (width / 2.48);
                                            endy = (float) (height / 1.52);


                                            sndtdone = true;
                                        }

                                        invalidate();
                                        break;


                                    }
                                }
                            }
                        }

                        // The end point is snapped to (width/1.6, height/1.52) whatever the
                        // density, but once thrddone is set onDraw draws the full arc and ignores
                        // endx and endy.
                        if (endx>=(float) (width/2)&&endx<=(float) (width/1.2)) {
                            if (endy>=(float) (height/1.92)&&endy<=(float) (height/1.12)) {
                                if (firstdone) {
                                    if (sndtdone) {
                                        if (!thrddone) {
                                            if (startx == (float) (width / 2.48) && starty == (float) (height / 1.52)) {
                                                endx = (float) (width / 1.6);
                                                endy = (float) (height / 1.52);

                                                thrddone = true;
                                            }

                                            invalidate();
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    // A lift-off outside every end region that applies clears the coordinates,
                    // which removes the live stroke, and the user must start that stroke again.
                    startx = 0;
                    starty = 0;
                    endx = 0;
                    endy = 0;
                    invalidate();
                        break;
            }
        }
        // Returning true for every action keeps this view receiving the move and up events that
        // follow a down.
        return true;
    }

}
