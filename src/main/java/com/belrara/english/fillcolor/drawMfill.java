/*
 * Runs a tracing exercise of four straight strokes whose anchors, touch zones and markers are
 * fractions of the width and height returned by DrawActivity. onTouchEvent drives the progress:
 * ACTION_DOWN snaps the start to the active stroke's anchor when the press lands in that stroke's
 * start zone, ACTION_MOVE follows the finger, and ACTION_UP snaps the end and sets the stroke's
 * done flag when the finger is released in its target zone. onDraw reads the same start, end and
 * flag fields to draw the live line, every finished stroke and the markers. Strokes can only be
 * completed in order, because each zone test requires all earlier flags.
 */
package com.belrara.english.fillcolor;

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

/**
 * Letter tracing view: each stroke is dragged between fixed anchor points, in a fixed order.
 */

public class drawMfill extends View {
    public boolean bay, nukta, test, firstdone, sndtdone, thrddone, line1draw;
    /**
     * Static, so check() can read it without an instance. It is shared by every drawMfill, and
     * each new instance clears it.
     */
    public static boolean fourthdone;
    public boolean line2draw, arcdone, flagb, flagA;
    /**
     * Current gesture. Start is either snapped exactly to an anchor or 0 after a missed press. End
     * is the finger position, a snapped endpoint, or 0 when no live line should show.
     */
    private float startX, startY, endX, endY;
    /**
     * Marker positions. They are used only for drawing; the touch zones are computed separately in
     * onTouchEvent.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final Paint mPaint;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final int red, green, blue;
    final DrawActivity ma = new DrawActivity();
    /**
     * Every anchor, zone and marker is this width or height divided by a fixed constant. For
     * example, with a width of 1080 the first anchor's x is 1080 / 2.97 ≈ 363.6.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();

    public drawMfill(Context context) {
        this(context, null);
    }

    public drawMfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        fourthdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        // Each instance draws its strokes in its own random, fully opaque colour.
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));
        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.GRAY);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint2.setStrokeWidth((float) 8);
        Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setColor(Color.BLACK);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth((float) 10);
        Paint mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4.setStyle(Paint.Style.STROKE);
        mPaint4.setAntiAlias(true);
        mPaint4.setStrokeCap(Paint.Cap.ROUND);
        mPaint4.setStrokeJoin(Paint.Join.ROUND);
        mPaint4.setStrokeWidth((float) 15);
        mPaint4.setColor(Color.BLACK);

        // Truncated to int. With width 1080 and height 1920, Point0 is (363, 914).
        Point Point0 = new Point((int) (width / 2.97), (int) (height / 2.1));
        Point Point1 = new Point((int) (width / 3.85), (int) (height / 1.37));
        Point Point2 = new Point((int) (width / 1.98), (int) (height / 1.37));
        Point Point3 = new Point((int) (width / 1.55), (int) (height / 2.1));
        Point Point4 = new Point((int) (width / 1.32), (int) (height / 1.37));
        mPoints.add(Point0);
        mPoints.add(Point1);
        mPoints.add(Point2);
        mPoints.add(Point3);
        mPoints.add(Point4);
    }

    // 1 once the last stroke is done, otherwise 2
    public static int check() {
        if (fourthdone) return 1;
        return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path mPath = new Path();
        final Path mPathGL = new Path();
        // A live line shows only while start holds exactly the anchor of a stroke not yet done and
        // the finger has moved. The float equality holds because ACTION_DOWN assigns the anchor
        // with the same expression. An end of 0 means no move yet or a missed release.
        if (startX == (float) (width / 2.97) && startY == (float) (height / 2.02) && !firstdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.02) && !sndtdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.34) && !thrddone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (startX == (float) (width / 1.45) && startY == (float) (height / 2.02) && !fourthdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Finished strokes are redrawn as fixed segments, independent of the release point. Stroke
        // 3 begins where stroke 2 ends, at (width / 1.95, height / 1.34).
        if (firstdone) canvas.drawLine((float) (width / 2.97), (float) (height / 2.02), (float) (width / 3.63), (float) (height / 1.34), mPaint);
        if (sndtdone) canvas.drawLine((float) (width / 2.6), (float) (height / 2.02), (float) (width / 1.95), (float) (height / 1.34), mPaint);
        if (thrddone) canvas.drawLine((float) (width / 1.95), (float) (height / 1.34), (float) (width / 1.55), (float) (height / 2.02), mPaint);
        if (fourthdone) canvas.drawLine((float) (width / 1.45), (float) (height / 2.02), (float) (width / 1.32), (float) (height / 1.34), mPaint);

        // Each marker's top-left corner sits at 96% of the point's x and 99% of its y. For
        // example, Point0 (363, 914) is drawn at (348.48, 904.86).
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), point.x * 0.96f,
                    point.y * 0.99f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end hides any live line until the first ACTION_MOVE arrives.
                endX = 0;
                endY = 0;
                // The start zones overlap, so the done flags, tested in this order, pick the
                // stroke. With width 1080 and height 1920, the first zone is x 320.5–420.2 and y
                // 793.4–1185.2, and a press there snaps the start to (363.6, 950.5).
                if ((startX >= (float) (width / 3.37) && startX <= (float) (width / 2.57)) && (startY >= (float) (height / 2.42) && startY <= (float) (height / 1.62)) && !firstdone) {
                    startX = (float) (width / 2.97);
                    startY = (float) (height / 2.02);
                    invalidate();
                    break;
                }
                if ((startX >= (width / 3.0f) && startX <= (float) (width / 2.2)) && (startY >= (float) (height / 2.42) && startY <= (float) (height / 1.62)) && firstdone && !sndtdone) {
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 2.02);
                    invalidate();
                    break;
                }
                if ((startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55)) && (startY >= (float) (height / 1.74) && startY <= (float) (height / 0.94)) && firstdone && sndtdone && !thrddone) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 1.34);
                    invalidate();
                    break;
                }
                if ((startX >= (float) (width / 1.85) && startX <= (float) (width / 1.05)) && (startY >= (float) (height / 2.42) && startY <= (float) (height / 1.62)) && firstdone && sndtdone && thrddone && !fourthdone) {
                    startX = (float) (width / 1.45);
                    startY = (float) (height / 2.02);
                    invalidate();
                    break;
                }
                // A press outside the active start zone zeroes everything. No anchor test in
                // onDraw can then match, and the following release cannot complete a stroke.
                startX = (float) (0);
                startY = (float) (0);
                endX = (float) (0);
                endY = (float) (0);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move redraws the live line from the snapped anchor to the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A release inside the target zone of the current stroke only completes it when it started at its anchor
                if ((endX <= (float) (width / 3.23) && endX >= (float) (width / 4.03)) && (endY >= (float) (height / 1.74) && endY <= (float) (height / 0.94)) && !firstdone) {
                    if (startX == (float) (width / 2.97) && startY == (float) (height / 2.02)) {
                        // With width 1080 and height 1920, the first target zone is x 268.0–334.4
                        // and y 1103.4–2042.6. Because height / 0.94 exceeds the height, the zone
                        // runs to the bottom edge. A release there snaps the end to (297.5,
                        // 1432.8).
                        endX = (float) (width / 3.63);
                        endY = (float) (height / 1.34);
                        firstdone = true;
                    }
                } else if ((endX <= (float) (width / 1.55) && endX >= (float) (width / 2.35)) && (endY >= (float) (height / 1.74) && endY <= (float) (height / 0.94)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.02)) {
                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.34);
                        sndtdone = true;
                    }
                } else if ((endX <= (float) (width / 1.15) && endX >= (float) (width / 1.95)) && (endY >= (float) (height / 2.42) && endY <= (float) (height / 1.62)) && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 1.95) && startY == (float) (height / 1.34)) {
                        endX = (float) (width / 1.55);
                        endY = (float) (height / 2.02);
                        thrddone = true;
                    }
                } else if ((endX <= (float) (width / 0.92) && endX >= (float) (width / 1.72)) && (endY >= (float) (height / 1.74) && endY <= (float) (height / 0.94)) && firstdone && sndtdone && thrddone && !fourthdone) {
                    if (startX == (float) (width / 1.45) && startY == (float) (height / 2.02)) {
                        endX = (float) (width / 1.32);
                        endY = (float) (height / 1.34);
                        // Setting this flag is what makes check() return 1.
                        fourthdone = true;
                    }
                } else {
                    // A release outside the current target zone zeroes the end, so the live line
                    // disappears. Start is kept, but the next ACTION_DOWN overwrites it.
                    endX = (float) (0);
                    endY = (float) (0);
                }
                invalidate();
                break;

            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps this view receiving the
        // MOVE and UP events of the gesture.
        return true;
    }
}
