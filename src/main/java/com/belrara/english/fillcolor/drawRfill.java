/*
 * Runs a tracing exercise on a custom view: the user draws three strokes in a fixed order, and
 * each stroke counts only when it starts and ends inside boxes sized as fractions of the screen.
 * onTouchEvent snaps the touch-down point to the anchor of the next unfinished stroke and follows
 * the finger in endX/endY. On release it snaps the end to a target and sets firstdone, sndtdone or
 * thrddone. onDraw reads the same fields: it draws the live stroke only while startX/startY
 * exactly equal one of the anchors, redraws each finished stroke in its snapped place, and paints
 * a marker bitmap at five fixed points. Each touch box needs the previous stroke's flag, so the
 * strokes unlock one after another.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawRfill extends View {
    /**
     * Set when the first, vertical stroke is accepted; the second stroke's touch box needs it.
     */
    public boolean firstdone;
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Set when the second stroke is accepted, either on release or as soon as a move reaches its
     * bottom target box.
     */
    public boolean sndtdone;
    /**
     * Static, so the third-stroke state is shared by every instance; each new view clears it.
     * check() reads it.
     */
    public static boolean thrddone;
    public boolean bay;
    /**
     * Set once a live second stroke has curved into the bowl on the right; only then does crossing
     * back left of w/2.1 draw the closing line.
     */
    public boolean flagA;
    public boolean nukta;
    public boolean arcdone;
    public boolean flagb;
    public boolean test;
    /**
     * Screen size from DrawActivity; every anchor, box and oval below is width or height divided
     * by a constant.
     */
    final float width;
    final float height;
    /**
     * Picks among the oval and sweep constants in onDraw.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * Random channels, each 0 to 255, applied fully opaque to mPaint, so every stroke of one view
     * shares one colour.
     */
    final int red;
    final int green;
    final int blue;
    final DrawActivity ma = new DrawActivity();
    public boolean line1draw;
    public boolean line2draw;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch state: start holds a snapped anchor or 0; end holds the latest finger point, a snapped
     * target or 0.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public drawRfill(Context context) {
        this(context, null);
    }

    public drawRfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        mPaint.setStyle(Paint.Style.STROKE);

        Random rnd =
                new Random();

        red =
                rnd

                        .nextInt(256);
        green =
                rnd

                        .nextInt(256);
        blue =
                rnd

                        .nextInt(256);

        mPaint

                .setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        Paint mPath = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPath.setStyle(Paint.Style.STROKE);

        mPath.setColor(Color.GRAY);
        mPath.setAntiAlias(true);
        mPath.setStrokeCap(Paint.Cap.ROUND);
        mPath.setStrokeJoin(Paint.Join.ROUND);

        mPath.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPath.setStrokeWidth(8);

        Paint mline = new Paint(Paint.ANTI_ALIAS_FLAG);

        mline.setStyle(Paint.Style.STROKE);

        mline.setColor(Color.BLACK);
        mline.setAntiAlias(true);
        mline.setStrokeCap(Paint.Cap.ROUND);
        mline.setStrokeJoin(Paint.Join.ROUND);


        mline.setStrokeWidth(10);

        Paint blackpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        blackpaint.setStyle(Paint.Style.STROKE);


        blackpaint.setAntiAlias(true);
        blackpaint.setStrokeCap(Paint.Cap.ROUND);
        blackpaint.setStrokeJoin(Paint.Join.ROUND);


        blackpaint.setStrokeWidth(15);
        blackpaint.setColor(Color.BLACK);
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        Point mPoint1, mPoint2, mPoint3, mPoint4, mPoint5;

        // Each marker sits a little above and left of a stroke's start or end anchor, e.g.
        // (w/2.60, h/2.12) beside the first stroke's start (w/2.54, h/2).
        mPoint1 = new Point((int) (width / 2.60), (int) (height / 2.12));
        mPoint2 = new Point((int) (width / 2.60), (int) (height / 1.37));
        mPoint3 = new Point((int) (width / 2.60), (int) (height / 1.64));
        mPoint4 = new Point((int) (width / 1.56), (int) (height / 1.37));
        mPoint5 = new Point((int) (width / 1.95), (int) (height / 1.64));

        mPoints.add(mPoint1);
        mPoints.add(mPoint2);
        mPoints.add(mPoint4);
        mPoints.add(mPoint3);
        mPoints.add(mPoint5);
    }

    /**
     * Returns 1 once the third stroke is done and 2 otherwise; being static, it needs no instance.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // A new path and oval on every frame, so arcs from earlier frames never build up.
        Path arcPath = new Path();
        Path pointPath = new Path();
        RectF oval = new RectF();

        float sweepAngle;
        // Live first stroke. The exact float comparison holds because ACTION_DOWN assigned this
        // same expression; end values of 0 mean no move has arrived yet.
        if (startX == (float) (width / 2.54) && startY == height / 2 && firstdone == false) {
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }


        }
        // Live second stroke, keyed by its own anchor y of h/2.01.
        if (startX == (float) (width / 2.54) && startY == (float) (height / 2.01) && sndtdone == false) {
            if (endX != 0 && endY != 0) {

                if (endY < (float) (height / 2.1)) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                } else if (endY > (float) (height / 2.1) && endX > (float) (width / 2.1)) {
                    canvas.drawLine((float) (width / 2.54), height / 2, width / 2, height / 2, mPaint);
                    if (density <= 1.5f) {
                        sweepAngle = (endY - endX) - 100;
                        oval.set(width / 2 - (35 * density), (float) (height / 1.78) - (35 * density), (float) (width / 1.78) + 30 * density, (float) (height / 1.75) + (31 * density));
                    } else if (density == 3.0f) {
                        sweepAngle = (endY - endX) - 200;
                        oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (25 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (35 * density));
                    } else if (density > 3.0f) {
                        sweepAngle = (endY - endX) - 350;
                        oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (27 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (38 * density));
                    } else {
                        sweepAngle = (endY - endX) - 200;
                        oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (27 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (38 * density));
                    }
                    // 270 degrees is the top of the oval and a positive sweep runs clockwise, so
                    // the arc starts at the top and curves down the right side.
                    arcPath.addArc(oval, 270, sweepAngle);
                    canvas.drawPath(arcPath, mPaint);
                    flagA = true;
                } else if (endY > (float) (height / 2.1) && endX < (float) (width / 2.1) && flagA == true) {
                    canvas.drawLine((float) (width / 2.54), height / 2, width / 2, height / 2, mPaint);
                    if (density <= 1.5f) {
                        oval.set(width / 2 - (35 * density), (float) (height / 1.78) - (35 * density), (float) (width / 1.78) + 30 * density, (float) (height / 1.75) + (31 * density));
                    } else if (density == 3.0f) {
                        oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (25 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (35 * density));
                    } else {
                        oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (27 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (38 * density));
                    }
                    arcPath.addArc(oval, 270, 180);
                    canvas.drawPath(arcPath, mPaint);
                    // After the full half-loop, a line follows the finger from (w/2, h/1.6), the
                    // point where the finished shape's bottom bar starts.
                    canvas.drawLine(width / 2, (float) (height / 1.6), endX, endY, mPaint);
                }

            }


        }
        // Live third stroke from its anchor at (w/1.90, h/1.60).
        if (startX == (float) (width / 1.90) && startY == (float) (height / 1.60) && thrddone == false) {
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }


        }
        // Finished strokes are redrawn from the flags on every frame, at their snapped positions.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.54), height / 2f, (float) (width / 2.54), (float) (height / 1.35), mPaint);

        }

        if (sndtdone == true) {
            // Finished second stroke: top bar, half-loop on the right, then a bottom bar back to x
            // = w/2.54.
            canvas.drawLine((float) (width / 2.54), height / 2.0f, width / 2f, height / 2f, mPaint);

            if (density <= 1.5f) {
                oval.set(width / 2 - (35 * density), (float) (height / 1.78) - (35 * density), (float) (width / 1.78) + 30 * density, (float) (height / 1.75) + (31 * density));

            } else if (density == 3.0f) {
                oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (25 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (35 * density));

            } else {
                oval.set((float) (width / 1.98) - (35 * density), (float) (height / 1.85) - (27 * density), (float) (width / 1.75) + 30 * density, (float) (height / 1.77) + (38 * density));

            }
            arcPath.addArc(oval, 270, 180);
            canvas.drawPath(arcPath, mPaint);
            canvas.drawLine(width / 2, (float) (height / 1.6), (float) (width / 2.54), (float) (height / 1.6), mPaint);
        }
        if (thrddone == true) {
            canvas.drawLine((float) (width / 1.90), (float) (height / 1.6), (float) (width / 1.5), (float) (height / 1.35), mPaint);

        }

        // Draws the marker bitmap at each point, shifted to 0.96 of its x and 0.99 of its y.
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), point.x * 0.96f, point.y * 0.99f, null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                // End is cleared so onDraw shows no live stroke until the first move.
                endX = 0;
                endY = 0;



                // First-stroke box: on a 1080x1920 screen, x from 367 to 505 and y from 800 to
                // 1200; the start snaps to (425.2, 960).
                if (startX >= (float) (width / 2.94) && startX <= (float) (width / 2.14) && startY >= (float) (height / 2.40) && startY <= (float) (height / 1.6) && firstdone == false) {

                    startX = (float) (width / 2.54);
                    startY = height / 2.0f;
                    invalidate();
                    return true;

                }
                // Same box once firstdone is set, but it snaps to y = h/2.01 rather than h/2, so
                // the start value alone tells onDraw and later events which stroke is live.
                if (startX >= (float) (width / 2.94) && startX <= (float) (width / 2.14) && startY >= (float) (height / 2.41) && startY <= (float) (height / 1.61) && firstdone == true && sndtdone == false) {

                    startX = (float) (width / 2.54);
                    startY = (float) (height / 2.01);
                    invalidate();
                    return true;

                }
                // Third-stroke box, open only after the first two strokes are done.
                if (startX >= (float) (width / 2.30) && startX <= (float) (width / 1.50) && startY >= (height / 2.0f) && startY <= (float) (height / 1.2) && firstdone == true && sndtdone == true && thrddone == false) {

                    startX = (float) (width / 1.90);
                    startY = (float) (height / 1.6);
                    invalidate();
                    return true;

                }


                // Touch outside every open box: zeroing start makes every anchor comparison fail,
                // so nothing is drawn live and release cannot accept a stroke.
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
                // During the second stroke, reaching this box accepts it at once; on 1080x1920
                // that is x from 491 to 600 and y from 1067 to 1371.
                if (endX > (float) (width / 2.20) && endX < (float) (width / 1.80) && endY > (float) (height / 1.8) && endY < (float) (height / 1.4)) {
                    if (firstdone == true && sndtdone == false && startX == (float) (width / 2.54) && startY == (float) (height / 2.01)) {
                        sndtdone = true;
                    }
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                endX = event.getX();
                endY = event.getY();
                // h/0.95 is more than the screen height, so this release box reaches the bottom
                // edge.
                if (endX <= (float) (width / 2.14) && endX >= (float) (width / 2.94) && endY >= (float) (height / 1.75) && endY <= (float) (height / 0.95) && firstdone == false) {
                    // If the box matches but start is not this stroke's anchor, end keeps the raw
                    // finger point and no flag changes, because the else branch below is not
                    // reached.
                    if (startX == (float) (width / 2.54) && startY == (height / 2f)) {
                        endX = (float) (width / 2.54);
                        endY = (float) (height / 1.35);

                        firstdone = true;
                    }

                } else if (endX <= (float) (width / 2.14) && endX >= (float) (width / 2.94) && endY >= (float) (height / 2f) && endY <= (float) (height / 1.2) && firstdone == true && sndtdone == false) {
                    if (startX == (float) (width / 2.54) && startY == (float) (height / 2.01)) {
                        // End snaps to the finished second stroke's bottom bar end, (w/2.54,
                        // h/1.60).
                        endX = (float) (width / 2.54);
                        endY = (float) (height / 1.60);
                        sndtdone = true;
                    }

                } else if (endX <= (float) (width / 1.1) && endX >= (float) (width / 1.9) && endY >= (float) (height / 1.75) && endY <= (float) (height / 0.95) && firstdone == true && sndtdone == true && thrddone == false) {
                    // w/1.9 and w/1.90 are the same double, so this matches the anchor set on
                    // ACTION_DOWN.
                    if (startX == (float) (width / 1.9) && startY == (float) (height / 1.6)) {
                        // End snaps to (w/1.50, h/1.35), the same target the finished third stroke
                        // is drawn to.
                        endX = (float) (width / 1.50);
                        endY = (float) (height / 1.35);
                        thrddone = true;
                    }

                } else {
                    // Release outside every target box zeroes end, so the live stroke vanishes and
                    // the stage stays open for another try.
                    endX = 0;
                    endY = 0;
                }

                invalidate();
                break;
            }
        }
        // Always true, so the view keeps getting the rest of each gesture, even after a touch-down
        // outside every box.
        return
                true;
    }
}
