/*
 * Draws a letter made of two traced strokes and a dot. A touch-down inside a stroke's region snaps
 * to its start, moves record the finger, and a lift inside the end region snaps the end and sets
 * that stroke's flag. After both strokes are done, a touch-down in the dot region sets the static
 * nukta, which check() reports. onDraw then repaints the dot in the stroke colour at a larger
 * size. Strokes and dot must come in that order, because each region also tests the earlier flags.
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

public class drawfillcolorrayzay extends View {

    /**
     * mPoints holds the marker positions for stroke one's start, the joint and stroke two's end;
     * NPoints holds the single dot position.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    public boolean firstdone, bay, sndtdone, thrddone, fourthdone, arcdone;
    public boolean test, line1draw, line2draw, flagA, flagb;
    /**
     * Static, so the dot state is shared by every instance; each new view clears it.
     */
    public static boolean nukta;
    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    /**
     * Field initializers run after the superclass constructor, so getContext() is usable here.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint;
    /**
     * npaint is a field, unlike the other paints, because onDraw changes its colour and width once
     * the dot is tapped; it starts black with width 10.
     */
    private final Paint npaint;
    final int red;
    final int green;
    final int blue;

    /**
     * startX/startY hold 0 or a stroke's exact snapped start, and onDraw and ACTION_UP compare
     * them with ==.
     */
    private float startX = 0;
    private float startY = 0;

    private float endX = 0;
    private float endY = 0;

    final float width, height;

    public drawfillcolorrayzay(Context context) {
        this(context, null);
    }

    public drawfillcolorrayzay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // nukta is static, so it is cleared here to stop an earlier view's tapped dot from
        // counting for this one.
        nukta = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rnd = new Random();
        // Each channel falls between 0 and 255 inclusive; npaint later copies the same colour, so
        // the dot matches the strokes.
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

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLACK);

        Paint nnnnpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nnnnpaint.setStyle(Paint.Style.STROKE);
        nnnnpaint.setColor(Color.GREEN);
        nnnnpaint.setAntiAlias(true);
        nnnnpaint.setStrokeCap(Paint.Cap.ROUND);
        nnnnpaint.setStrokeJoin(Paint.Join.ROUND);
        nnnnpaint.setStrokeWidth(13);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point one = new Point((int) (width / 1.75), (int) (height / 1.77));
        Point svn = new Point((int) (width / 1.77), (int) (height / 1.57));

        Point tin = new Point((int) (width / 2.2), (int) (height / 1.45));

        // On a 1080 × 1920 screen the dot sits at (610, 984), above the joint of the two strokes
        // at (610, 1222).
        Point najay = new Point((int) (width / 1.77), (int) (height / 1.95));

        NPoints.add(najay);
        mPoints.add(one);
        mPoints.add(svn);
        mPoints.add(tin);
    }

    /**
     * Returns 1 once the dot has been tapped after both strokes in any instance since the last one
     * was built, otherwise 2.
     */
    public static int check() {
        if (nukta) {
            return 1;
        } else return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path p = new Path();
        Path np = new Path();
        Path tnp = new Path();

        if (firstdone) {
            canvas.drawLine((float) (width / 1.75), (float) (height / 1.77),
                    (float) (width / 1.77), (float) (height / 1.57), mPaint);
        }

        if (sndtdone) {
            p.moveTo((float) (width / 1.77), (float) (height / 1.57));
            p.quadTo((float) (width / 1.90), (float) (height / 1.51),
                    (float) (width / 2.20), (float) (height / 1.45));
            canvas.drawPath(p, mPaint);

            // Once both strokes are done and the dot is tapped, the dot takes the stroke colour
            // and grows. The paint keeps this state for later frames. A density above 1.5 and up
            // to 2 takes the middle width.
            if (nukta) {
                // This runs before the dot loop at the end of onDraw, so the first frame that sees
                // nukta already shows the coloured dot.
                npaint.setARGB(transparency, red, green, blue);

                if (density <= 1.5) {
                    npaint.setStrokeWidth(20);
                } else if (density <= 2) {
                    npaint.setStrokeWidth(30);
                } else if (density > 2) {
                    npaint.setStrokeWidth(44);
                }
            }
        }

        // A stroke's preview shows only while the start equals its snapped start, the stroke is
        // not done and the finger has moved.
        if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77) && !firstdone && endX != 0 && endY != 0)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57) && !sndtdone && endX != 0 && endY != 0) {
            p.moveTo((float) startX, (float) startY);
            p.quadTo((float) (width / 1.90), (float) (height / 1.51), (float) endX, (float) endY);
            canvas.drawPath(p, mPaint);
        }

        for (Point mPoint : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (float) (mPoint.x) * 0.96f, (float) (mPoint.y) * 0.985f, null);
        }

        for (Point NP : NPoints) {
            // With STROKE style and a round cap, drawPoint renders a round dot whose diameter is
            // npaint's stroke width, so the width change enlarges it.
            canvas.drawPoint(NP.x, NP.y, npaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Clearing the end on touch-down keeps a stale end from drawing a preview before
                // the first move.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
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

                // dot
                else if (startX >= (float) (width / 2.17) && startX <= (float) (width / 1.37)
                        && startY >= (float) (height / 2.35) && startY <= (float) (height / 1.55)
                        && firstdone && sndtdone && !nukta) {

                    // On a 1080 × 1920 screen the dot region is x 498–788, y 817–1239. The tap
                    // leaves the start at the raw finger position, which in general matches no
                    // snapped start, so no preview draws; on lift both end branches fail their
                    // flags and the end is cleared.
                    nukta = true;
                } else {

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

                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // 1st
                if (endX <= (float) (width / 1.37) && endX >= (float) (width / 2.17)
                        && endY >= (float) (height / 1.97) && endY <= (float) (height / 1.17)
                        && !firstdone) {

                    // Stroke one also needs Util.nearer with the lift point, its end and its
                    // start; stroke two checks only the snapped start.
                    if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77)
                            && Util.nearer(endX, endY, width / 1.77, height / 1.57, width / 1.75, height / 1.77)) {
                        endX = (float) (width / 1.77);
                        endY = (float) (height / 1.57);

                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 1.8) && endX >= (float) (width / 2.6)
                        && endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05)
                        && firstdone && !sndtdone) {

                    // On a 1080 × 1920 screen, stroke two's end region is x 415–600, y 985–1829,
                    // and a lift there snaps the end to (491, 1324).
                    if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57)) {
                        endX = (float) (width / 2.2);
                        endY = (float) (height / 1.45);

                        sndtdone = true;
                    }
                } else {
                    // Clearing the end hides any preview on the next draw.
                    endX = 0;
                    endY = 0;
                }

                invalidate();
        }
        return true;
    }
}
