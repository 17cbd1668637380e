/*
 * Runs a tracing exercise of three straight strokes whose anchors, touch zones and markers are
 * fractions of the width and height returned by DrawActivity. ACTION_DOWN snaps the start to the
 * active stroke's anchor when the press lands in its start zone, and ACTION_MOVE follows the
 * finger. ACTION_UP snaps the end and sets the stroke's done flag when the release falls in its
 * target zone and the start was snapped. onDraw turns the start, end and flag fields into a live
 * line, the finished strokes and the markers. Each zone test requires the earlier flags, so
 * strokes complete only in order.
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
public class drawNfill extends View {
    public boolean bay, nukta, test, firstdone, sndtdone, fourthdone, line1draw;
    /**
     * Static, so check() can read it without an instance. It is shared by every drawNfill, and
     * each new view clears it.
     */
    public static boolean thrddone;
    public boolean line2draw, arcdone, flagb, flagA;
    /**
     * Current gesture. Start is snapped exactly to an anchor or is 0 after a missed press. End is
     * the finger, a snapped endpoint, or 0 when no live line should show.
     */
    private float startX, startY, endX, endY;
    private final List<Point> mPoints = new ArrayList<>();
    private final Paint mPaint;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final int red, green, blue;
    final DrawActivity ma = new DrawActivity();
    /**
     * All positions divide this width or height by a constant. For example, with width 1080 the
     * left strokes' x is 1080 / 2.85 ≈ 378.9.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();

    public drawNfill(Context context) {
        this(context, null);
    }

    public drawNfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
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


        Point Point0 = new Point((int) (width / 2.9), (int) (height / 2.1));
        Point Point1 = new Point((int) (width / 2.9), (int) (height / 1.37));
        Point Point2 = new Point((int) (width / 1.95), (int) (height / 1.8));
        Point Point3 = new Point((int) (width / 1.45), (int) (height / 2.1));
        Point Point4 = new Point((int) (width / 1.45), (int) (height / 1.37));
        // Four markers are added, at the top and bottom of the left and right strokes. With width
        // 1080 and height 1920, Point0 is (372, 914).
        mPoints.add(Point0);
        mPoints.add(Point1);
        mPoints.add(Point3);
        mPoints.add(Point4);
    }

    // 1 once the last stroke is done, otherwise 2
    public static int check() {
        if (thrddone) return 1;
        return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path mPath = new Path();
        final Path mPathGL = new Path();
        // A live line shows only while start equals exactly the anchor of an unfinished stroke and
        // the finger has moved. This works because ACTION_DOWN assigns the anchor with the same
        // expression.
        if (startX == (float) (width / 2.85) && startY == (float) (height / 2.03) && !firstdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Stroke 2 shares stroke 1's start x, but its start y uses height / 2.0301, about 0.05 px
        // smaller on a 1920 height. Each live-line test therefore matches only its own stroke.
        if (startX == (float) (width / 2.85) && startY == (float) (height / 2.0301) && !sndtdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (startX == (float) (width / 1.45) && startY == (float) (height / 1.35) && !thrddone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Finished strokes are fixed segments. Stroke 2 is drawn from height / 2.03, and stroke 3
        // runs from stroke 2's endpoint straight up the right side.
        if (firstdone) canvas.drawLine((float) (width / 2.85), (float) (height / 2.03), (float) (width / 2.85), (float) (height / 1.35), mPaint);
        if (sndtdone) canvas.drawLine((float) (width / 2.85), (float) (height / 2.03), (float) (width / 1.45), (float) (height / 1.35), mPaint);
        if (thrddone) canvas.drawLine((float) (width / 1.45), (float) (height / 1.35), (float) (width / 1.45), (float) (height / 2.03), mPaint);

        // Each marker's top-left corner is placed at 96% of the point's x and 99% of its y.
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
                // Clearing the end hides the live line until the finger first moves.
                endX = 0;
                endY = 0;
                // With width 1080 and height 1920, this zone is x 332.3–440.8 and y 790.1–1177.9,
                // and a press there snaps the start to (378.9, 945.8).
                if ((startX >= (float) (width / 3.25) && startX <= (float) (width / 2.45)) && (startY >= (float) (height / 2.43) && startY <= (float) (height / 1.63)) && !firstdone) {
                    startX = (float) (width / 2.85);
                    startY = (float) (height / 2.03);
                    invalidate();
                    break;
                }
                // Once stroke 1 is done, the same area starts stroke 2. The flags decide which
                // anchor the press snaps to.
                if ((startX >= (float) (width / 3.25) && startX <= (float) (width / 2.45)) && (startY >= (float) (height / 2.4301) && startY <= (float) (height / 1.6301)) && firstdone && !sndtdone) {
                    startX = (float) (width / 2.85);
                    startY = (float) (height / 2.0301);
                    invalidate();
                    break;
                }
                if ((startX >= (float) (width / 1.85) && startX <= (float) (width / 1.05)) && (startY >= (float) (height / 1.74) && startY <= (float) (height / 0.94)) && firstdone && sndtdone && !thrddone) {
                    startX = (float) (width / 1.45);
                    startY = (float) (height / 1.35);
                    invalidate();
                    break;
                }
                // A press outside the active zone zeroes everything, so nothing is drawn and the
                // release cannot complete a stroke.
                startX = (float) (0);
                startY = (float) (0);
                endX = (float) (0);
                endY = (float) (0);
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
                // A release inside the target zone of the current stroke only completes it when it started at its anchor
                if ((endX <= (float) (width / 2.45) && endX >= (float) (width / 3.25)) && (endY >= (float) (height / 1.75) && endY <= (float) (height / 0.95)) && !firstdone) {
                    if (startX == (float) (width / 2.85) && startY == (float) (height / 2.03)) {
                        // With width 1080 and height 1920, the first target zone is x 332.3–440.8
                        // and y 1097.1–2021.1. A release there snaps the end to (378.9, 1422.2),
                        // straight below the start.
                        endX = (float) (width / 2.85);
                        endY = (float) (height / 1.35);
                        firstdone = true;
                    }
                } else if ((endX <= (float) (width / 1.05) && endX >= (float) (width / 1.85)) && (endY >= (float) (height / 1.75) && endY <= (float) (height / 0.95)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.85) && startY == (float) (height / 2.0301)) {
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 1.35);
                        sndtdone = true;
                    }
                } else if ((endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95)) && (endY >= (float) (height / 2.43) && endY <= (float) (height / 1.63)) && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 1.45) && startY == (float) (height / 1.35)) {
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 2.03);
                        // Setting this static flag is what makes check() return 1.
                        thrddone = true;
                    }
                } else {
                    // A release outside the current target zone zeroes the end, so the live line
                    // disappears until the next gesture.
                    endX = (float) (0);
                    endY = (float) (0);
                }
                invalidate();
                break;

            default:
                break;
        }
        // Returning true for every action keeps the MOVE and UP events of a gesture coming to this
        // view.
        return true;
    }
}
