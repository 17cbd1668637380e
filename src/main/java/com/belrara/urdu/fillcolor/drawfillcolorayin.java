/*
 * Provides a custom view in which the user traces three fixed strokes in order (two cubic curves
 * and a quadratic curve) over five dots placed at fractions of the screen size. ACTION_DOWN snaps
 * the touch onto the next unfinished stroke's start, using a box check plus Util.nearer for the
 * first two strokes, or otherwise clears the gesture. ACTION_MOVE tracks the finger, and ACTION_UP
 * snaps the end and sets the stroke's done flag when it lands in that stroke's target box. onDraw
 * paints finished strokes from fixed coordinates, a live preview whose curve shape depends on how
 * far the finger has gone, and the dots.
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

public class drawfillcolorayin extends View {

    public boolean flagA, flagb, arcdone, line1draw, line2draw, firstdone, sndtdone, nukta,bay,fourthdone,

    test;
    /**
     * This static flag belongs to this class alone, is reset by each construction and is read
     * through check().
     */
    public static boolean thrddone;
    /**
     * Gesture start. The snapped values come from the same expressions onDraw and ACTION_UP
     * compare against, so exact float equality works.
     */
    private float startX;
    private float startY;

    /**
     * Gesture end. A 0 in either coordinate means no preview, and ACTION_DOWN and a missed
     * ACTION_UP set it so.
     */
    private float endX;
    private float endY;

    /**
     * Dot positions drawn as bitmaps in onDraw.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final Paint mPaint;
    final int min = 0;
    final int max = 255;
    /**
     * Channel values are chosen once per instance. mPaint uses them at full opacity, so all
     * strokes of one view share a colour.
     */
    final int red, green, blue;
    final int transparency = 255;
    /**
     * Screen size from DrawActivity. Every point and touch box below is a fraction of it.
     */
    final float width, height;
    final float density = getContext().getResources().getDisplayMetrics().density;
final DrawActivity ma = new DrawActivity();

    public drawfillcolorayin(Context context) {
        this(context, null);
    }


    public drawfillcolorayin(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rndm = new Random();
        red = rndm.nextInt(256);
        green = rndm.nextInt(256);
        blue = rndm.nextInt(256);
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width steps on display density. Up to 1.5 gives 17 and exactly 2.0 gives 25,
        // while anything else gets 35, so both 1.75 and 3.0 give 35.
        if (density <= 1.5)
            mPaint.setStrokeWidth(17);
        else if (density == 2.0f) mPaint.setStrokeWidth(25);
        else
            mPaint.setStrokeWidth(35);


        Paint strokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint2.setStyle(Paint.Style.STROKE);
        strokePaint2.setColor(Color.GRAY);
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStrokeCap(Paint.Cap.ROUND);
        strokePaint2.setStrokeJoin(Paint.Join.ROUND);
        strokePaint2.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
        strokePaint2.setStrokeWidth(8);

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(10);

        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeWidth(10);
        mPaint2.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();




        Point point, point2, point3, point4, point5;
        // point and point2 are the first stroke's ends, and point3 and point4 are the second's,
        // with point4 just above its snapped end at height / 1.418. point4 to point5 spans the
        // third stroke. On 1080 x 1920, point is (507, 964).
        point = new Point((int) (width / 2.13), (int) (height / 1.99));
        mPoints.add(point);

        point2 = new Point((int) (width / 2.4), (int) (height / 1.805));
        mPoints.add(point2);

        point3 = new Point((int) (width / 1.96), (int) (height / 1.88));
        mPoints.add(point3);

        point4 = new Point((int) (width / 2.4), (int) (height / 1.413));
        mPoints.add(point4);

        point5 = new Point((int) (width / 1.58), (int) (height / 1.615));
        mPoints.add(point5);

    }

    /**
     * Returns 1 once the third stroke is finished, else 2. A newly constructed view makes it
     * return 2 again.
     */
    public static int check() {

        if (thrddone) return 1;
        else
            return 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path22 = new Path();
        Path path = new Path();


        // Finished strokes are drawn from fixed coordinates. path is reused, so each later
        // drawPath also repaints the earlier finished segments.
        if (firstdone) {
            path.moveTo((float) (width / 2.13), (float) (height / 1.99));
            path.cubicTo((float) (width / 2.3), (float) (height / 2.12), width / 3, (float) (height / 1.93), (float) (width / 2.4), (float) (height / 1.805));
            canvas.drawPath(path, mPaint);
        }


        if (sndtdone) {
            path.moveTo((float) (width / 1.96), (float) (height / 1.88));
            path.cubicTo((float) (width / 2.95), (float) (height / 1.75), (float) (width / 2.9), (float) (height / 1.44), (float) (width / 2.4),
                    (float) (height / 1.418));
            canvas.drawPath(path, mPaint);
        }


        if (thrddone) {
            path.moveTo((float) (width / 2.4), (float) (height / 1.418));
            path.quadTo((float) (width / 1.85), (float) (height / 1.35), (float) (width / 1.58), (float) (height / 1.615));
            canvas.drawPath(path, mPaint);
        }


        // While the finger is above height / 1.96 (979.6 on a 1920 px screen), the preview is a
        // quadratic with one control point. Below that line it switches to the finished curve's
        // two control points, so near the end it matches what firstdone will draw.
        if (startX == (float) (width / 2.13) && startY == (float) (height / 1.99) && !firstdone && endX !=0 && endY != 0) {


            if (endY < (float) (height / 1.96)) {
                path.moveTo(startX, startY);
                path.quadTo(width / 3, height / 2, endX, endY);
                canvas.drawPath(path, mPaint);
            } else {

                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 2.3), (float) (height / 2.12), width / 3, (float) (height / 1.93), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }


        // This applies the same switch for the second stroke at height / 1.7 (1129.4 on 1920),
        // using the finished cubic's controls below the line.
        if (startX == (float) (width / 1.96) && startY == (float) (height / 1.88) && !sndtdone && endX != 0 && endY != 0) {
            if (endY < (float) (height / 1.7)) {

                path.moveTo(startX, startY);
                path.quadTo((float) (width / 2.4), (float) (height / 1.8), endX, endY);
                canvas.drawPath(path, mPaint);

            } else {


                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 2.95), (float) (height / 1.75), (float) (width / 2.9), (float) (height / 1.44), endX,
                        endY);
                canvas.drawPath(path, mPaint);
            }
        }


        // The third stroke's preview uses the finished curve's control point and moves only the
        // end.
        if (startX == (float) (width / 2.4) && startY == (float) (height / 1.418) && !thrddone && endX != 0 && endY != 0) {

            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.85), (float) (height / 1.35), endX, endY);
            canvas.drawPath(path, mPaint);
        }


        if (startX == (float) (width / 2.08) && startY == (float) (height / 1.45) && !fourthdone && endX != 0 && endY != 0) {
            if (endY > (float) (height / 1.52)) {
                path.moveTo(startX, startY);
                path.quadTo(width / 3, (float) (height / 1.35), endX, endY);
                canvas.drawPath(path, mPaint);
            } else {

                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 3.05), (float) (height / 1.34), (float) (width / 3.9), (float) (height / 1.49), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }

            // Each bitmap's top-left corner sits at 97% of x and 98.5% of y. For (507, 964) that
            // is about (491.8, 949.5).
            for (Point point : mPoints) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (point.x) * 0.970f, (point.y) * 0.985f, null);
            }


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // getAction() is compared unmasked, so events from additional pointers fall to the default
        // branch.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:


                // Zeroing the end keeps onDraw from previewing an end from an earlier gesture
                // before the first move.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;


                // The done flags restrict this to the first stroke, and a touch nearer its start
                // than its end snaps to its start at (width / 2.13, height / 1.99).
                if (startX >= (float) (width / 2.53) && startX <= (float) (width / 1.73) && startY >= (float) (height / 2.39) && startY <= (float) (height / 1.59) && !firstdone
                        && Util.nearer(startX, startY, width / 2.13, height / 1.99, width / 2.4, height / 1.805)) {

                    startX = (float) (width / 2.13);
                    startY = (float) (height / 1.99);

                    invalidate();
                    break;
                }
                // The second stroke uses the same snapping, with the nearer test between its start
                // (width / 1.96, height / 1.88) and its end (width / 2.4, height / 1.418).
                if (startX >= (float) (width / 2.36) && startX <= (float) (width / 1.56) && startY >= (float) (height / 2.28) && startY <= (float) (height / 1.48) && firstdone && !sndtdone
                        && Util.nearer(startX, startY, width / 1.96, height / 1.88, width / 2.4, height / 1.418)) {




                    startX = (float) (width / 1.96);
                    startY = (float) (height / 1.88);

                    invalidate();

                    break;
                }
                // The third stroke has no nearer test. Any touch in its box snaps to the second
                // stroke's end, where the third begins.
                if (startX >= (float) (width / 2.8) && startX <= (float) (width / 2) && startY >= (float) (height / 1.818) && startY <= (float) (height / 1.018) && firstdone && sndtdone && !thrddone) {

                    startX = (float) (width / 2.4);
                    startY = (float) (height / 1.418);


                    invalidate();
                    break;
                } else {

                    // A touch outside every active box clears all four fields. With a zero start,
                    // ACTION_UP cannot match any stroke start and onDraw previews nothing.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;

                    invalidate();
                    break;
                }
            case MotionEvent.ACTION_UP:

                endX = event.getX();
                endY = event.getY();


                // On 1080 x 1920, the first stroke's target box is x 385.7 to 540 and y 870.7 to
                // 1366.5, and its snapped end is (450, 1063.7).
                if (endX <= (float) ( width / 2) && endX >= (float) (width / 2.8)
                        && endY >= (float) (height / 2.205) && endY <= (float) (height / 1.405) && !firstdone) {


                    // A stroke is marked done only if this gesture began on its snapped start and
                    // ends nearer its end dot than its start dot. Otherwise the raw end is kept.
                    if (startX == (float) (width / 2.13) && startY == (float) (height / 1.99)
                            && Util.nearer(endX, endY, width / 2.4, height / 1.805, width / 2.13, height / 1.99)) {
                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.805);
                        firstdone = true;

                    }

                } else if (endX <= (float) (width / 2) && endX >= (float) (width / 2.8) && endY >= (float) (height / 1.818) && endY <= (float) (height / 1.018) && firstdone && !sndtdone) {


                    // The second stroke's box (x 385.7 to 540, y 1056.1 to 1886.1 on 1080 x 1920)
                    // overlaps the first's. The done flags keep only one of these branches live.
                    if (startX == (float) (width / 1.96) && startY == (float) (height / 1.88)
                            && Util.nearer(endX, endY, width / 2.4, height / 1.418, width / 1.96, height / 1.88)) {

                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.418);
                        sndtdone = true;

                    }
                }
                  else if (endX <= (float) (width / 1.18) && endX >= (float) (width / 1.98) && endY >= (float) (height / 2.015) && endY <= (float) (height / 1.215) && firstdone && sndtdone && !thrddone) {


                    // The third stroke needs only a snapped start, and its end snaps to the last
                    // dot at (width / 1.58, height / 1.615).
                    if (startX == (float) (width / 2.4) && startY == (float) (height / 1.418)) {

                        endX = (float) (width / 1.58);
                        endY = (float) (height / 1.615);
                        thrddone = true;

                    }
                } else {

                    // A release outside the active target clears the end, so the live stroke
                    // vanishes and the stroke must be started again.
                    endX = 0;
                    endY = 0;
                }


                invalidate();
                break;


            case MotionEvent.ACTION_MOVE:
                // Every move updates the end, and onDraw decides whether it is previewed.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;

            default:
                break;
        }
        // Returning true consumes ACTION_DOWN, which is what makes the view receive the following
        // MOVE and UP events.
        return true;
    }


}
