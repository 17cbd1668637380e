/*
 * Lets the user trace the letter U in three strokes, in order: the left side downwards, the bottom
 * arc from left to right, then the right side upwards. On ACTION_DOWN, onTouchEvent accepts a
 * touch only inside the start box of the next unfinished stroke, and snaps startX/startY to that
 * stroke's exact anchor. ACTION_MOVE tracks the finger. ACTION_UP checks the release box, snaps
 * the end and sets that stroke's flag. onDraw finds the live stroke by comparing the start with
 * each anchor, and redraws finished strokes from the flags. The static thrddone flag lets check()
 * report completion.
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

public class drawUfill extends View {
    /**
     * Static, so every instance shares it and it outlives this view. check() reads it with no
     * instance, and each new view clears it when it is created.
     */
    public static boolean thrddone;
    /**
     * firstdone and sndtdone are the per-stroke completion flags. They are set only on ACTION_UP,
     * and each gates the next stroke's start and end boxes.
     */
    public boolean firstdone, sndtdone, arcdone, test, nukta, bay, flagA, flagb, line1draw, line2draw;
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Picks one of two bottom-arc geometries (at most 1.5 or above) and scales that arc's
     * bounding-box offsets.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * Screen size comes from this instance rather than from the view's measured size, so every
     * anchor and hit box below is a fraction of the whole screen.
     */
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chosen once per view, so every stroke in one view shares a single color.
     */
    final int red, green, blue;
    final float width, height;
    /**
     * startX/startY hold either a snapped anchor or 0. endX/endY at 0 mean no drag point yet, and
     * onDraw skips the preview in that case.
     */
    private float startX, startY, endX, endY;

    // 1 once the last stroke has been completed, otherwise 2
    public static int check()
    {
        if (thrddone)
            return 1;
        else
            return 2;
    }
    public drawUfill(Context context) {
        this(context, null);
    }

    public drawUfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view resets the shared flag, so check() returns 2 until this view's last stroke is
        // done.
        thrddone = false;

        mPaint.setStyle(Paint.Style.STROKE);
        Random rand = new Random();
        // nextInt(256) yields 0 to 255 for each channel, and the alpha is fixed at 255, so the
        // color is always opaque.
        red = rand.nextInt(256);
        green = rand.nextInt(256);
        blue = rand.nextInt(256);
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
        mPaint2.setStrokeWidth(8);

        Paint mPaintB = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintB.setStyle(Paint.Style.STROKE);
        mPaintB.setColor(Color.BLACK);
        mPaintB.setAntiAlias(true);
        mPaintB.setStrokeCap(Paint.Cap.ROUND);
        mPaintB.setStrokeJoin(Paint.Join.ROUND);
        mPaintB.setStrokeWidth(10);

        Paint mPaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintC.setStyle(Paint.Style.STROKE);
        mPaintC.setAntiAlias(true);
        mPaintC.setStrokeCap(Paint.Cap.ROUND);
        mPaintC.setStrokeJoin(Paint.Join.ROUND);
        mPaintC.setStrokeWidth(15);
        mPaintC.setColor(Color.BLACK);

        width = ma.getScreenWidth();
        height = ma.getScreenHeight();

        Point p1,p2,p3,p4;
        // Marker positions as screen fractions. With width 1080, p1 and p2 sit at x 332 and p3 and
        // p4 at x 720; onDraw shifts each one by 0.96 and 0.99.
        p1 = new Point( (int) (width / 3.25) , (int) (height / 2.2));
        p2 = new Point( (int) (width / 3.25) , (int) (height / 1.6));
        p3 = new Point( (int) (width / 1.5) , (int) (height / 2.2));
        p4 = new Point( (int) (width / 1.5) , (int) (height / 1.6));
        Point p5 = new Point( (int) (width / 2.3) , (int) (height / 1.5));
        Point p6 = new Point( (int) (width / 1.8) , (int) (height / 1.5));
        mPoints.add(p4);
        mPoints.add(p2);
        mPoints.add(p1);
        mPoints.add(p3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        RectF rectF = new RectF();
        // Exact float equality holds because ACTION_DOWN assigned startX the same expression. The
        // endX/endY checks hide the preview until the first move.
        if (startX == (float) (width / 2.95) && startY == (float) (height / 2.1) && !firstdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (startX == (float) (width / 2.95) && startY == (float) (height / 1.6) && !sndtdone && endX != 0 && endY != 0) {
            if (density <= 1.5) {
                rectF.set((float) (width / 2.15)-40*density, (float) (height / 1.65)-40*density, (float) (width / 2.15)+65*density, (float) (height / 1.65)+65*density);
                // The arc starts at 180 degrees, the left of the oval, and a negative sweep runs
                // through the bottom, so dragging right grows it. The sweep is the raw x minus
                // 180, e.g. endX 300 gives a 120 degree arc. Left of x = 180 it is clamped to zero.
                float leng = endX - 180;
                if (leng < 0) leng = 0;
                path.addArc(rectF, 180, -leng);
            } else {
                // On denser screens the sweep is measured from width / 1.9. With width 1440 that
                // is about 758, so endX 900 sweeps about 142 degrees; anything left of it is
                // clamped to zero.
                rectF.set((float) (width / 2.22)-40*density, (float) (height / 1.7)-40*density, (float) (width / 2.22)+78*density, (float) (height / 1.7)+80*density);
                float leng = (float) (endX - (float) (width / 1.9));
                if (leng < 0) leng = 0;
                path.addArc(rectF, 180, -leng);
            }
            canvas.drawPath(path, mPaint);
        }
        // Live preview of the right side, drawn only after ACTION_DOWN has snapped the start to
        // the bottom of that side.
        if (startX == (float) (width / 1.5) && startY == (float) (height / 1.6) && !thrddone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // Finished strokes are redrawn from the flags on every frame, whatever the current touch
        // is.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.95), (float) (height / 2.1), (float) (width / 2.95), (float) (height /1.6), mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float) (width / 1.495), (float) (height / 1.6), (float) (width / 1.495), (float) (height /2.1), mPaint);
        }
        if (sndtdone)
        {
            if (density <= 1.5) {
                rectF.set((float) (width / 2.15)-40*density, (float) (height / 1.65)-40*density, (float) (width / 2.15)+65*density, (float) (height / 1.65)+65*density);
            } else {
                rectF.set((float) (width / 2.22)-40*density, (float) (height / 1.7)-40*density, (float) (width / 2.22)+78*density, (float) (height / 1.7)+80*density);
            }
            // A full -180 sweep from 180 degrees draws the whole bottom half of the oval, matching
            // the largest live arc.
            path.addArc(rectF, 180, -180);
            canvas.drawPath(path, mPaint);
        }

        // The markers are drawn after the strokes, so they sit on top of them.
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), point.x * 0.96F, point.y * 0.99F, null);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down, move and up are handled; any other action just returns true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Start box around the top of the left line. With width 1080, x must lie between
                // about 322 and 424. A hit nearer the start than the stroke's end snaps the start
                // to the exact point onDraw compares against.
                if (startX >= (float) (width / 3.35) && startX <= (float) (width / 2.55) && startY >= (float) (height / 2.5) && startY <= (float) (height / 1.7) && !firstdone
                        && Util.nearer(startX, startY, width / 2.95, height / 2.1, width / 2.95, height / 1.6)) {
                    startX = (float) (width / 2.95);
                    startY = (float) (height / 2.1);
                    invalidate();
                    return true;
                }
                // The bottom arc starts at the bottom of the left side. Unlike the other two
                // strokes, it does not need a nearer-end test.
                if (startX >= (float) (width / 3.35) && startX <= (float) (width / 2.55) && startY >= (float) (height / 2) && startY <= (float) (height / 1.2) && firstdone && !sndtdone) {
                    startX = (float) (width / 2.95);
                    startY = (float) (height / 1.6);
                    invalidate();
                    return true;
                }
                // The right side starts only after both earlier strokes are done, and only when
                // the touch is nearer its bottom than its top.
                if (startX >= (float) (width / 1.9) && startX <= (float) (width / 1.1) && startY >= (float) (height / 2) && startY <= (float) (height / 1.2) && firstdone && sndtdone && !thrddone
                        && Util.nearer(startX, startY, width / 1.5, height / 1.6, width / 1.5, height / 2.1)) {
                    startX = (float) (width / 1.5);
                    startY = (float) (height / 1.6);
                    invalidate();
                    return true;
                }
                // A touch outside every start box clears the state. onDraw then draws no preview,
                // and ACTION_UP's anchor comparison cannot match.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the end point is tracked here; whether a preview shows still depends on the
                // snapped start.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The release must land in the stroke's end box and the drag must have begun at
                // that stroke's snapped start; U's sides must be lifted nearer their end than their
                // start. Only then is the end snapped and the stroke marked done.
                if (endX <= (float) (width / 2.55) && endX >= (float) (width / 3.35) && endY >= (float) (height / 2) && endY <= (float) (height / 1.2) && !firstdone) {
                    if (startX == (float) (width / 2.95) && startY == (float) (height / 2.1)
                            && Util.nearer(endX, endY, width / 2.95, height / 1.6, width / 2.95, height / 2.1)) {
                        endX = (float) (width / 2.95);
                        endY = (float) (height / 1.6);
                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 1.1) && endX >= (float) (width / 1.9) && endY >= (float) (height / 2) && endY <= (float) (height / 1.2) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.95) && startY == (float) (height / 1.6)) {
                        endX = (float) (width / 1.5);
                        endY = (float) (height / 1.6);
                        sndtdone = true;
                    }
                } else if (endX <= (float) (width / 1.1) && endX >= (float) (width / 1.9) && endY >= (float) (height / 2.5) && endY <= (float) (height / 1.7) && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 1.5) && startY == (float) (height / 1.6)
                            && Util.nearer(endX, endY, width / 1.5, height / 2.1, width / 1.5, height / 1.6)) {
                        endX = (float) (width / 1.5);
                        endY = (float) (height / 2.1);
                        thrddone = true;
                    }
                } else {
                    // A release outside every box clears the end point, so the preview disappears.
                    // A stroke released in its box with the wrong start also stays undone.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
        }
        // Returning true for ACTION_DOWN is what keeps the move and up events coming to this view.
        return true;
    }
}
