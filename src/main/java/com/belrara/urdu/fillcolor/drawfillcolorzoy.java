/*
 * Draws a tracing exercise in which the user traces two curves in a fixed order and then taps a
 * dot, all placed as fractions of the screen size taken from DrawActivity. onTouchEvent snaps a
 * press near the expected start onto that curve's exact start point, follows the finger in the end
 * fields, and on release marks the stroke done only if it ends in the expected zone. onDraw reads
 * the same start, end and done fields to paint finished curves, the curve in progress, the anchor
 * icons and the dot. The static nukta flag, read through check(), records whether the dot was
 * tapped after both strokes.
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

/***
 * Strokes: first then second, then the nukta
 */

public class drawfillcolorzoy  extends View {

    /**
     * Static, so the nukta state is shared by every instance of this class; each new view clears
     * it.
     */
    public static boolean nukta = false;

    public boolean flagb, flagA, line1draw = false, line2draw = false, firstdone, sndtdone, thrddone, arcdone, bay, fourthdone,test;
    /**
     * Anchor icon positions, in insertion order: the first curve's start, the second curve's end
     * and the second curve's start.
     */
    private final List<Point> mPoints = new ArrayList();
    /**
     * Holds the single dot position, painted with npaint after the anchors.
     */
    private final List<Point> NPoints = new ArrayList();
    final int min= 0;
    final int max = 255;
    final int transparency = 255;
    /**
     * Screen density, read only to pick the dot's final stroke width.
     */
    final float density ;
    private final Paint mPaint;
    /**
     * Random channels chosen once per view; the traced curves and, once tapped, the dot share this
     * colour.
     */
    final int red,green,blue;
    private final Paint npaint;
    /**
     * Start of the stroke being traced: the exact curve start after a press in a live start zone,
     * otherwise 0. onDraw compares it with exact float equality, which holds because both sides
     * use the same cast expression.
     */
    private float startX;
    private float startY;
    /**
     * Current finger position; 0 means no movement yet or a rejected release, and in both cases no
     * curve in progress is drawn.
     */
    private float endX;
    private float endY;
    final float width;
    final float height;

    public drawfillcolorzoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;

        density = getContext().getResources().getDisplayMetrics().density;

        //Paints for Clr line
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        // With min 0 and max 255 each channel is nextInt(256) + 0, so any value from 0 to 255
        // inclusive.
        red = rnd.nextInt(max-min + 1) + min;
        green = rnd.nextInt(max-min + 1) + min;
        blue = rnd.nextInt(max-min + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        //Paint for Grey line
        Paint gPaint;
        gPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gPaint.setStyle(Paint.Style.STROKE);
        gPaint.setColor(Color.GRAY);
        gPaint.setAntiAlias(true);
        gPaint.setStrokeCap(Paint.Cap.ROUND);
        gPaint.setStrokeJoin(Paint.Join.ROUND);
        DashPathEffect effect = new DashPathEffect(new float[]{10,10}, 0);
        gPaint.setPathEffect(effect);
        gPaint.setStrokeWidth(8);

        //Black lines
        Paint mblackPaint;
        mblackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mblackPaint.setStyle(Paint.Style.STROKE);
        mblackPaint.setColor(Color.BLACK);
        mblackPaint.setAntiAlias(true);
        mblackPaint.setStrokeCap(Paint.Cap.ROUND);
        mblackPaint.setStrokeJoin(Paint.Join.ROUND);
        mblackPaint.setStrokeWidth(10);

        //paint nukta
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        // Until the dot is tapped it shows as a small black point of width 10; onDraw recolours
        // and widens it afterwards.
        npaint.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point point1,point2,point3, n1;

        // On a 1080 by 1920 screen the first curve starts near (534, 927), the second ends near
        // (450, 1381) and the second starts at (540, 1230).
        point1 = new Point((int) (width / 2.02), (int) (height / 2.07));
        point2 = new Point((int) (width / 2.4), (int) (height / 1.39));
        point3 = new Point((int) (width / 2.0F), (int) (height / 1.56));
        // The dot sits near (635, 1078) on a 1080 by 1920 screen.
        n1 = new Point((int) (width /1.7), (int) (height / 1.78));
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);

        NPoints.add(n1);
    }
    /**
     * Returns 1 once the dot has been tapped and 2 before; the flag is static, so the result
     * reflects whichever instance last changed it.
     */
    public static int check() {
        return nukta ? 1 : 2;
    }
    public drawfillcolorzoy(Context context) {

        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every block below adds to this one path, so each drawPath also repaints the segments
        // added earlier in the same pass.
        Path path = new Path();
        Path path2 = new Path();

        // Line 1
        if (firstdone) {
            // Finished first curve: a quadratic whose control point lies right of both ends, so
            // the stroke bows to the right.
            path.moveTo((float) (width / 2.02), (float) (height / 2.07));
            path.quadTo((float) (width / 1.96), (float) (height / 1.55), (float) (width / 2.25), (float) (height / 1.4));
            canvas.drawPath(path, mPaint);
        }

        // Line 2
        if (sndtdone) {
            path.moveTo(width / 2.0F, (float) (height / 1.56));
            path.cubicTo((float) (width / 1.75), (float) (height / 1.76), (float) (width / 1.46), (float) (height / 1.45), (float) (width / 2.4), (float) (height / 1.39));
            canvas.drawPath(path, mPaint);


            // The dot is restyled only inside this block, so the change appears once the second
            // stroke is done and the dot has been tapped.
            if (nukta) {
                npaint.setARGB(transparency, red, green, blue);
                // A density above 1.5 and up to 2 takes the middle width. It is set before the
                // dot loop below, so the coloured dot shows in this same pass.
                if (density <= 1.5) {
                    npaint.setStrokeWidth(23);
                } else if (density <= 2) {
                    npaint.setStrokeWidth(30);
                } else if (density > 2) {
                    npaint.setStrokeWidth(44);
                }
            }
        }

        // in-progress line 1
        if (startX == (float) (width / 2.02) && startY == (float) (height / 2.07)) {
            if (!firstdone) {
                if (endX != 0 && endY != 0) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 1.96), (float) (height / 1.55), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // in-progress line 2
        if (startX == width / 2.0F && startY == (float) (height / 1.56)) {
            if (!sndtdone) {
                if (endX != 0 && endY != 0) {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 1.75), (float) (height / 1.76), (float) (width / 1.46), (float) (height / 1.45), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // Anchor points
        for (Point point : mPoints) {
            // Each icon is shifted 3% toward the left edge and 1.5% toward the top, e.g. an anchor
            // at (534, 927) is drawn from about (518, 913); the bitmap is decoded for every anchor
            // on every draw.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97F, point.y * 0.985F, null);
        }

        //Nukta
        for (Point point : NPoints) {
            // With round caps drawPoint paints a disc as wide as the stroke: 10 in black before
            // the tap, then 23, 30 or 44 in the curve colour.
            canvas.drawPoint(point.x, point.y, npaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        // Only the whole action value is compared, and every event returns true so the view keeps
        // receiving the rest of the gesture.
        switch (action) {

            case MotionEvent.ACTION_DOWN: {

                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // Press zone around the first curve's start, on a 1080 by 1920 screen x from about
                // 446 to 667 and y from about 777 to 1150; live only while the first curve is
                // unfinished.
                if (startX >= (float) (width / 2.42) && startX <= (float) (width / 1.62) && startY >= (float) (height / 2.47) && startY <= (float) (height / 1.67)) {
                    if (!firstdone) {
                        startX = (float) (width / 2.02);
                        startY = (float) (height / 2.07);
                        invalidate();
                        return true;
                    }
                }
                // This zone overlaps the first one, but the flags let it act only after the first
                // curve is done, so at most one of them applies.
                if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6) && startY >= (float) (height / 1.96) && startY <= (float) (height / 1.16)) {
                    if (firstdone && !sndtdone) {
                        startX = width / 2.0F;
                        startY = (float) (height / 1.56);
                        invalidate();
                        return true;
                    }
                }

                // Dot tap zone, live only after both strokes; it sets the shared static flag, so
                // check() then returns 1.
                if (startX >= (float) (width / 2.1) && startX <= (float) (width / 1.3) && startY >= (float) (height / 2.18) && startY <= (float) (height / 1.38)) {
                    if (firstdone && sndtdone && !nukta) {
                        nukta = true;
                        invalidate();
                        return true;
                    }
                }
                // A press outside every live zone clears start and end, so no preview is drawn and
                // the following release cannot complete a stroke.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x;
                float y;

                endX = event.getX();
                endY = event.getY();
                x = endX;
                y = endY;
                boolean correctTouch = false;
                //First STROKE
                if (x <= (float) (width / 1.85) && x >= (float) (width / 2.65) && y >= (float) (height / 1.8) && y <= height) {
                    if (!firstdone) {
                        correctTouch = true;
                        // The stroke completes only if it began at the snapped start; a release
                        // here from any other start still counts as correct, so its end is kept.
                        if (startX == (float) (width / 2.02) && startY == (float) (height / 2.07)) {
                                endX = (float) (width / 2.25);
                                endY = (float) (height / 1.4);
                            firstdone = true;
                        }
                    }
                }

                // The correctTouch test lets one release complete at most one stroke. The lower
                // bound height/0.99 lies just past the screen height, about 1939 for 1920, so the
                // bottom edge is included.
                if (!correctTouch && x <= width / 2.0F && x >= (float) (width / 2.8) && y >= (float) (height / 1.79) && y <= (float) (height / 0.99)) {
                    if (firstdone && !sndtdone) {
                        correctTouch = true;
                        if (startX == width / 2.0F && startY == (float) (height / 1.56)) {
                                endX = (float) (width / 2.4);
                                endY = (float) (height / 1.39);
                            sndtdone = true;
                        }
                    }
                }

                // released outside the expected stroke end: drop the in-progress line
                if (!correctTouch) {
                    // Zeroing the end hides the preview at the next draw; start stays until the
                    // next press replaces it.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            }

        }
         return true;
    }
}
