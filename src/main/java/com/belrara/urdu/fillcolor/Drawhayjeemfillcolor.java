/*
 * Draws a tracing exercise in which the user drags four strokes in a fixed order, two straight
 * lines and then two quadratic curves, each placed at fixed fractions of the screen size reported
 * by DrawActivity. onTouchEvent keeps the current drag in startX, startY, endX and endY. A press
 * inside the start box of the next unfinished stroke snaps to that stroke's start point, and a
 * release inside its end box snaps to its end point and sets that stroke's done flag. onDraw then
 * paints every finished stroke, the stroke being dragged as it follows the finger, and a marker
 * bitmap at each guide point. Once all four are done, a further tap sets nukta, and check()
 * reports whether the fourth stroke is finished.
 */
package com.belrara.urdu.fillcolor;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Stroke progress only moves forward: the done flags are set true in onTouchEvent, and nothing in
 * this class sets them back to false except the constructor's reset of the static fourthdone.
 */
public  class Drawhayjeemfillcolor extends View {
    /**
     * Guide points filled in the constructor; onDraw draws a marker bitmap at each one.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    /**
     * Done flags for strokes one to three; each is set only when a release lands in that stroke's
     * end box and the drag began at its snapped start point.
     */
    public boolean firstdone;
    public boolean sndtdone;
    public boolean thrddone;
    /**
     * Static, so every instance shares it. Each new view clears it, so check() reports the
     * fourth stroke of the latest view.
     */
    public static boolean fourthdone;
    public boolean flagA;
    public boolean flagb;
    public boolean jeem;
    final Path path = new Path();
    private final float width;
    private final float height;
    private final Paint mPaint;
    private final Paint npaint;

    /**
     * Returns 1 once the fourth stroke is complete on the latest view, otherwise 2.
     */
    public static int check() {
        if (fourthdone) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The current drag. The start is a snapped stroke start, a raw tap, or 0 after a rejected
     * press. The end is the raw finger position while moving, and it stays 0 until the first move
     * so that onDraw skips a stroke with no length.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Random opaque colour picked once per view; mPaint draws every finished and in-progress
     * stroke with it.
     */
    final int red;
    final int green;
    final int blue;

    /**
     * Field initializers run after super(), so getContext() already works here; the value selects
     * the x3 point in the constructor.
     */
    final float densityy = getContext().getResources().getDisplayMetrics().density;

    public Drawhayjeemfillcolor(Context context, AttributeSet attrs) {
        super(context, attrs);
        fourthdone = false;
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
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        final Paint dotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotsPaint.setStyle(Paint.Style.STROKE);
        dotsPaint.setColor(Color.GRAY);
        dotsPaint.setAntiAlias(true);
        dotsPaint.setStrokeCap(Paint.Cap.ROUND);
        dotsPaint.setStrokeJoin(Paint.Join.ROUND);
        dotsPaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dotsPaint.setStrokeWidth(8);
        Paint dotsPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Every coordinate in this class is the width or height divided by a constant, so the
        // layout scales with the screen; on a 1080 by 1920 screen the first stroke starts at about
        // (415.4, 1054.9).
        this.width = DrawActivity.getScreenWidth();
        this.height = DrawActivity.getScreenHeight();

        dotsPaint2.setStyle(Paint.Style.STROKE);
        dotsPaint2.setColor(Color.BLACK);
        dotsPaint2.setAntiAlias(true);
        dotsPaint2.setStrokeCap(Paint.Cap.ROUND);
        dotsPaint2.setStrokeJoin(Paint.Join.ROUND);

        dotsPaint2.setStrokeWidth(8);
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(8);
        npaint.setColor(Color.BLACK);
        // Marker positions sit close to the stroke endpoints without using the same fractions; for
        // example x1 is height/1.89, while the first stroke ends at height/1.9.
        Point x = new Point((int) (width / (2.64)), (int) (height / 1.80));
        Point y = new Point((int) (width / (1.88)), (int) (height / 1.88));
        Point y1 = new Point((int) (width / 2), (int) (height / 1.88));
        Point x1 = new Point((int) (width / 2.3), (int) (height / 1.89));
        Point x2 = new Point((int) (width / 2.34), (int) (height / 1.50));

        Point x3;
        // x3 marks the end of the fourth stroke and depends on screen density. Densities 3 and 4
        // share one point, and any other density above 1.5 uses a lower point at height/1.50.
        if (densityy <= 1.5) {
            x3 = new Point((int) (width / 1.62), (int) (height / 1.65));

        } else if (densityy == 3) {
            x3 = new Point((int) (width / 1.6), (int) (height / 1.66));

        } else if (densityy == 4) {
            x3 = new Point((int) (width / 1.6), (int) (height / 1.66));

        } else {
            x3 = new Point((int) (width / 1.67), (int) (height / 1.50));
        }
        Point edd1 = new Point((int) (width / 1.94), (int) (height / 1.64));
        mPoints.add(x1);
        mPoints.add(y);
        mPoints.add(x);
        mPoints.add(x3);
        mPoints.add(x2);

    }
    /**
     * Set by a tap after all four strokes are done; onDraw then switches npaint to a 23-pixel
     * magenta stroke.
     */
    boolean nukta;

    public Drawhayjeemfillcolor(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path p2 = new Path();
        Path p3 = new Path();
        RectF oval2 = new RectF();
        // Finished strokes are drawn between their fixed endpoints, not where the finger was
        // lifted.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 1.82), (float) (width / 2.3), (float) (height / 1.9), mPaint);
        }

        if (sndtdone) {

            canvas.drawLine((float) (width / 2.3), (float) (height / 1.9), (float) (width / 1.88), (float) (height / 1.88), mPaint);
        }



        if (thrddone) {

            p3.moveTo((float) (width / 1.95), (float) (height / 1.88));
            p3.quadTo((float)(width / 2.8), (float) (height / 1.67), (float) (width / 2.34), (float) (height / 1.50));
            canvas.drawPath(p3, mPaint);
        }
        // p3 already holds the third curve when that stroke is done, so this drawPath paints the
        // third and fourth curves together.
        if (fourthdone) {

            p3.moveTo((float) (width / 2.34), (float) (height / 1.50));
            p3.quadTo((float)(width / 1.84), (float) (height / 1.42), (float) (width / 1.62), (float) (height / 1.66));
            canvas.drawPath(p3, mPaint);
            if (nukta) {
                npaint.setColor(Color.MAGENTA);
                npaint.setStrokeWidth(23f);
            }

        }
        // Live stroke: drawn only when the start equals the exact value ACTION_DOWN snapped it to
        // and a move has produced a nonzero end. The float casts here match those in onTouchEvent,
        // which is why the equality can hold.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 1.82) && (endX != 0 && endY != 0)) {
            if (!firstdone) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (startX == (float) (width / 2.3) && startY == (float) (height / 1.9) && (endX != 0 && endY != 0)) {
            if (!sndtdone) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }

        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.88) && (endX != 0 && endY != 0)) {
            if (!thrddone) {
                p3.moveTo(startX, startY);
                // The control point is fixed, so the dragged curve bends like the finished one and
                // only its end follows the finger.
                p3.quadTo( (float)(width / 2.8), (float) (height / 1.67), endX, endY);
                canvas.drawPath(p3, mPaint);

            }
        }
        if (startX == (float) (width / 2.34) && startY == (float) (height / 1.50) && (endX != 0 && endY != 0)) {
            if (!fourthdone) {
                p3.moveTo(startX, startY);
                p3.quadTo( (float)(width / 1.84), (float) (height / 1.42), endX, endY);
                canvas.drawPath(p3, mPaint);
            }

        }
        // The bitmap's top-left corner is placed 4% left of and 1.5% above the point; for example,
        // (470, 1015) draws at (451.2, 999.8).
        for (Point pp : mPoints) {
            final Bitmap circle = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(circle, pp.x * 0.96f, pp.y * .985f, null);

        }
        for (Point pp : NPoints) {
            canvas.drawPoint(pp.x, pp.y, npaint);

        }
    }

    // reset the path and redraw
    private void clear() {
        path.reset();
        invalidate();
    }

    /**
     * Always returns true, so the view keeps receiving the MOVE and UP events of each gesture.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // The end is cleared so that onDraw shows no live stroke until the first move.
                endX = 0;
                endY = 0;
                // snap the touch to the start point of the next stroke, or reset
                if (startX >= (float) ((width / 2.2)) && startX <= (float) (width / 1.7) && startY >= (float) (height / 1.78) && startY <= (float) (height / 1.25) && !nukta && firstdone && sndtdone && thrddone && fourthdone) {
                    nukta = true;
                    invalidate();
                } else if (startX >= (float) (width / 3f) && startX <= (float) (width / 2.2) && startY >= (float) (height / 2.22) && startY <= (float) (height / 1.42) && !firstdone) {
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 1.82);
                    invalidate();
                }

                else if (startX >= (float) (width / 2.7) && startX <= (float) (width / 1.9) && startY >= (float) (height / 2.3) && startY <= (float) (height / 1.5) && firstdone && !sndtdone) {
                    startX = (float) (width / 2.3);
                    startY = (float) (height / 1.9);
                    invalidate();
                }
                else if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 2.28) && startY <= (float) (height / 1.48) && firstdone && sndtdone && !thrddone) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 1.88);
                    invalidate();
                } else if (startX >= (float) (width / 2.74) && startX <= (float) (width / 1.94) && startY >= (float) (height / 1.9) && startY <= (float) (height / 1.1) && firstdone && sndtdone && thrddone && !fourthdone) {
                    startX = (float) (width / 2.34);
                    startY = (float) (height / 1.50);
                    invalidate();
                } else {
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Each move replaces the end with the finger position and redraws, so the live
                // stroke follows the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A stroke's release box is separate from its start box. The flag is set only if
                // the drag also began at that stroke's snapped start, and then the end snaps to
                // the stroke's fixed end point. On a 1080 by 1920 screen, stroke one's box covers
                // x from 400 to about 568.4 and y from about 834.8 to 1280.
                if ((endX >= (float) ((width / 2.7)) && endX <= (float) (width / 1.9)) && (endY >= (float) (height / 2.3) && endY <= (float) (height / 1.5)) && !firstdone) {
                    if (startX == (float) (width / 2.6) && startY == ((float) (height / 1.82))) {
                        this.endX = (float) (width / 2.3);
                        endY = (float) (height / 1.9);
                        firstdone = true;
                    }
                    invalidate();
                } else if ((endX >= (float) ((width / 2.28)) && endX <= (float) (width / 1.48)) && (endY >= (float) (height / 2.28) && endY <= (float) (height / 1.48)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.3) && startY == ((float) (height / 1.9))) {
                        this.endX = (float) (width / 1.88);
                        endY = (float) (height / 1.88);
                        sndtdone = true;
                    }
                    invalidate();
                } else if ((endX >= (float) ((width / 2.74)) && endX <= (float) (width / 1.94)) && (endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1)) && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 1.95) && startY == ((float) (height / 1.88))) {
                        this.endX = (float) (width / 2.34);
                        endY = (float) (height / 1.50);
                        thrddone = true;
                    }
                    invalidate();
                }
                else if ((endX >= (float) ((width / 2.02)) && endX <= (float) (width / 1.22)) && (endY >= (float) (height / 2.06) && endY <= (float) (height / 1.26)) && firstdone && sndtdone && thrddone &&  !fourthdone) {
                    if (startX == (float) (width / 2.34) && startY == ((float) (height / 1.50))) {
                        this.endX = (float) (width / 1.62 );
                        endY = (float) (height / 1.66);
                        fourthdone = true;
                    }
                    invalidate();
                } else {
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;


        }
        return true;
    }
}
