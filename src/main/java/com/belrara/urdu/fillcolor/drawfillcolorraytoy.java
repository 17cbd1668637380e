/*
 * Draws a letter as four strokes traced in a fixed order over bitmap markers, with every anchor at
 * a fixed fraction of the width and height taken from DrawActivity. onTouchEvent snaps a
 * touch-down inside the open stroke's region to that stroke's start point and records the finger
 * as the end while it moves. On lift inside the stroke's end region, it snaps the end to the
 * stroke's end point and sets the stroke's done flag. onDraw redraws completed strokes from fixed
 * geometry and the stroke in progress from the snapped start to the finger. The static fourthdone,
 * read by check(), marks the whole letter done.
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

public class drawfillcolorraytoy extends View {

    /**
     * Anchors where onDraw places the marker bitmap: the starts of strokes one and three, the
     * joint where stroke one ends and stroke two starts, and the ends of strokes two and four.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Static, so completion of the last stroke is shared by every instance; each new view clears it.
     * check() reads it.
     */
    public static boolean fourthdone;
    public boolean firstdone, bay, sndtdone, thrddone, nukta, arcdone;
    public boolean test, line1draw, line2draw, flagA, flagb;
    /**
     * With rnd.nextInt(max - min + 1) + min, each colour channel falls between 0 and 255
     * inclusive; transparency 255 makes both stroke paints fully opaque.
     */
    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() already
     * holds the context passed in.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * mPaint draws strokes one and two; tPaint draws strokes three and four in the same random
     * colour but with its own width chosen by density.
     */
    private final Paint mPaint;
    private final Paint tPaint;
    final int red;
    final int green;
    final int blue;

    /**
     * startX/startY hold either 0 or the exact float of a stroke's start fraction, which onDraw
     * and ACTION_UP test with ==; both sides must compute the fraction the same way, e.g. (float)
     * (width / 1.75), or the match fails.
     */
    private float startX = 0;
    private float startY = 0;

    /**
     * endX/endY follow the finger; a 0 in either hides the in-progress stroke, so touch-down and a
     * lift outside every end region clear them.
     */
    private float endX = 0;
    private float endY = 0;

    /**
     * Sizes come from DrawActivity, not the view's measured size; every anchor and touch region is
     * a fraction of these.
     */
    final float width, height;

    public drawfillcolorraytoy(Context context) {
        this(context, null);
    }

    public drawfillcolorraytoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reset here because the flag is static and would otherwise carry completion over from an
        // earlier view.
        fourthdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rnd = new Random();
        red = rnd.nextInt(max - min + 1) + min;
        green = rnd.nextInt(max - min + 1) + min;
        blue = rnd.nextInt(max - min + 1) + min;

        mPaint.setARGB(transparency, red, green, blue);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint ppppaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ppppaint.setStyle(Paint.Style.STROKE);
        ppppaint.setColor(Color.GRAY);
        ppppaint.setAntiAlias(true);
        ppppaint.setStrokeCap(Paint.Cap.ROUND);
        ppppaint.setStrokeJoin(Paint.Join.ROUND);
        ppppaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        ppppaint.setStrokeWidth(8);

        Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.BLACK);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setStrokeWidth(10);

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(15);
        npaint.setColor(Color.BLACK);

        tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setStyle(Paint.Style.STROKE);
        tPaint.setARGB(transparency, red, green, blue);

        tPaint.setAntiAlias(true);
        tPaint.setStrokeCap(Paint.Cap.ROUND);
        tPaint.setStrokeJoin(Paint.Join.ROUND);

        // Only a density of exactly 2 takes width 20; 1.75 or 2.625 fall to the else branch and
        // get 24, while 1.5 and below get 13.
        if (density <= 1.5) {
            tPaint.setStrokeWidth(13);
        } else if (density == 2) {
            tPaint.setStrokeWidth(20);
        } else {
            tPaint.setStrokeWidth(24);
        }

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        // On a 1080 × 1920 screen this is (617, 1084) after the int casts; onDraw recomputes the
        // float fractions instead of reading these Points.
        Point one = new Point((int) (width / 1.75), (int) (height / 1.77));
        Point svn = new Point((int) (width / 1.77), (int) (height / 1.57));

        Point tin = new Point((int) (width / 2.2), (int) (height / 1.45));

        Point ceve = new Point((int) (width / 1.92), (int) (height / 1.87));

        Point ten = new Point((int) (width / 1.87), (int) (height / 1.88));

        Point epl = new Point((int) (width / 1.8), (int) (height / 2.13));

        Point euuno = new Point((int) (width / 1.76), (int) (height / 2.02));

        // Insertion order only sets the order in which the markers are drawn.
        mPoints.add(epl);
        mPoints.add(ceve);
        mPoints.add(one);
        mPoints.add(svn);
        mPoints.add(tin);
    }

    /**
     * Returns 1 once any instance has completed the fourth stroke since the last view was
     * constructed, otherwise 2.
     */
    public static int check() {
        if (fourthdone) {
            return 1;
        } else return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path p = new Path();
        Path ze = new Path();
        Path mo = new Path();

        // Completed strokes are drawn from fixed geometry, independent of where the finger was
        // lifted.
        if (firstdone) {
            canvas.drawLine((float) (width / 1.75), (float) (height / 1.77),
                    (float) (width / 1.77), (float) (height / 1.57), mPaint);
        }

        if (sndtdone) {
            p.moveTo((float) (width / 1.77), (float) (height / 1.57));
            p.quadTo((float) (width / 1.90), (float) (height / 1.51),
                    (float) (width / 2.20), (float) (height / 1.45));
            canvas.drawPath(p, mPaint);
        }

        // ze is still empty here because every path is rebuilt on each frame, so the third curve
        // starts fresh.
        if (thrddone) {
            ze.moveTo((float) (width / 1.80), (float) (height / 2.13));
            ze.quadTo((float) (width / 1.79), (float) (height / 1.95),
                    (float) (width / 1.88), (float) (height / 1.88));
            canvas.drawPath(ze, tPaint);
        }

        // the fourth stroke is appended to the same path as the third
        if (fourthdone) {
            ze.moveTo((float) (width / 1.76), (float) (height / 2.02));
            ze.cubicTo((float) (width / 1.69), (float) (height / 2.10),
                    (float) (width / 1.55), (float) (height / 1.88),
                    (float) (width / 1.92), (float) (height / 1.87));
            canvas.drawPath(ze, tPaint);
        }

        // A stroke's preview shows only while startX/startY equal its snapped start exactly, the
        // stroke is not yet done and the finger has moved; once the flag is set, only the fixed
        // copy remains.
        if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77) && !firstdone && endX != 0 && endY != 0)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57) && !sndtdone && endX != 0 && endY != 0) {
            p.moveTo((float) startX, (float) startY);
            p.quadTo((float) (width / 1.90), (float) (height / 1.51), (float) endX, (float) endY);
            canvas.drawPath(p, mPaint);
        }

        if (startX == (float) (width / 1.8) && startY == (float) (height / 2.13) && !thrddone && endX != 0 && endY != 0) {
            ze.moveTo((float) startX, (float) startY);
            ze.quadTo((float) (width / 1.79), (float) (height / 1.95), (float) endX, (float) endY);
            canvas.drawPath(ze, tPaint);
        }

        // While the fourth stroke is live, ze already holds the completed third curve, so this
        // draw repaints that curve along with the new segment.
        if (startX == (float) (width / 1.76) && startY == (float) (height / 2.02) && !fourthdone && endX != 0 && endY != 0) {
            ze.moveTo((float) startX, (float) startY);
            ze.cubicTo((float) (width / 1.69), (float) (height / 2.10),
                    (float) (width / 1.55), (float) (height / 1.88),
                    (float) endX, (float) endY);
            canvas.drawPath(ze, tPaint);
        }

        // Each marker is drawn at 96% of its point's x and 98.5% of its y, e.g. x 617 becomes
        // 592.3, which shifts the bitmap up and left of the anchor.
        for (Point mPoint : mPoints) {


            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (float) (mPoint.x) * 0.96f, (float) (mPoint.y) * 0.985f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // getAction() is not masked, so a second finger's pointer actions match no case and only
        // reach the final return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // On a 1080 × 1920 screen, a touch at (700, 1000) lies in the first region (x
                // 502–800, y 885–1401), so while stroke one is open the start snaps to (617.1,
                // 1084.7).
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                // The done flags in each condition make the overlapping regions mutually
                // exclusive, so at most one branch applies for a given state.
                endY = 0;

                // 1st tooth
                if (startX >= (float) (width / 2.15) && startX <= (float) (width / 1.35)
                        && startY >= (float) (height / 2.17) && startY <= (float) (height / 1.37)
                        && !firstdone) {

                    startX = (float) (width / 1.75);
                    startY = (float) (height / 1.77);
                }

                // 2nd tooth
                else if (startX >= (float) (width / 2.17) && startX <= (float) (width / 1.37)
                        && startY >= (float) (height / 1.97) && startY <= (float) (height / 1.17)
                        && firstdone && !sndtdone) {

                    startX = (float) (width / 1.77);
                    startY = (float) (height / 1.57);
                }

                // 3rd tooth
                else if (startX >= (float) (width / 2.20) && startX <= (float) (width / 1.40)
                        && startY >= (float) (height / 2.53) && startY <= (float) (height / 1.73)
                        && firstdone && sndtdone && !thrddone) {

                    startX = (float) (width / 1.80);
                    startY = (float) (height / 2.13);
                }

                // 4th tooth
                else if (startX >= (float) (width / 2.16) && startX <= (float) (width / 1.36)
                        && startY >= (float) (height / 2.42) && startY <= (float) (height / 1.62)
                        && firstdone && sndtdone && thrddone && !fourthdone) {

                    startX = (float) (width / 1.76);
                    startY = (float) (height / 2.02);
                } else {

                    // A touch outside the open stroke's region, or after all four strokes are
                    // done, zeroes the start so no preview condition in onDraw can match.
                    startX = 0;
                    startY = 0;

                    endX = 0;
                    endY = 0;
                }

                // Returning true on ACTION_DOWN makes the view receive the following MOVE and UP
                // events.
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:

                // MOVE always records the finger; with a zeroed start nothing draws from it.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // On a 1080 × 1920 screen, a lift at (610, 1200) lies in stroke one's end region
                // (x 498–788, y 975–1641).
                endX = event.getX();
                endY = event.getY();

                // 1st
                if (endX <= (float) (width / 1.37) && endX >= (float) (width / 2.17)
                        && endY >= (float) (height / 1.97) && endY <= (float) (height / 1.17)
                        && !firstdone) {

                    // Stroke one alone also needs Util.nearer with the lift point, its end and its
                    // start; if this fails, the flag stays false and endX/endY keep the lift
                    // point, so the partial line stays drawn until the next touch-down.
                    if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77)
                            && Util.nearer(endX, endY, width / 1.77, height / 1.57, width / 1.75, height / 1.77)) {
                        endX = (float) (width / 1.77);
                        endY = (float) (height / 1.57);

                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 1.8) && endX >= (float) (width / 2.6)
                        && endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05)
                        && firstdone && !sndtdone) {

                    // Strokes two to four check only the snapped start; the snapped end does not
                    // shape the done stroke, since onDraw draws it from fixed geometry.
                    if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57)) {
                        endX = (float) (width / 2.2);
                        endY = (float) (height / 1.45);

                        sndtdone = true;
                    }
                } else if (endX <= (float) (width / 1.48) && endX >= (float) (width / 2.28)
                        && endY >= (float) (height / 2.28) && endY <= (float) (height / 1.48)
                        && firstdone && sndtdone && !thrddone) {

                    if (startX == (float) (width / 1.8) && startY == (float) (height / 2.13)) {
                        endX = (float) (width / 1.88);
                        endY = (float) (height / 1.88);

                        thrddone = true;
                    }
                } else if (endX <= (float) (width / 1.52) && endX >= (float) (width / 2.32)
                        && endY >= (float) (height / 2.27) && endY <= (float) (height / 1.47)
                        && firstdone && sndtdone && thrddone && !fourthdone) {

                    if (startX == (float) (width / 1.76) && startY == (float) (height / 2.02)) {
                        endX = (float) (width / 1.92);
                        endY = (float) (height / 1.87);

                        fourthdone = true;
                    }
                } else {
                    // Clearing the end removes the preview on the next draw.
                    endX = 0;
                    endY = 0;
                }


                // UP leaves the switch and also returns true.
                invalidate();
        }
        return true;
    }
}
