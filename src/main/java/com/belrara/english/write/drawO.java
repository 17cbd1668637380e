/*
 * Shows a dashed guide circle and lets the user trace it with a finger in two strokes. The first
 * stroke runs from a marker at the top round the left side to the bottom, and the second runs from
 * the bottom round the right side back to the top. onTouchEvent snaps a press that lands in the
 * current stroke's start box to a fixed point and records the finger's position. onDraw turns that
 * position into a live white arc and, once a stroke is finished, draws a fixed half or
 * three-quarter arc. The flags firstdone and sndtdone hold progress, so the second stroke is
 * accepted only after the first.
 */
package com.belrara.english.write;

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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawO extends View {
    private final List<Point> mPoints = new ArrayList<>();
    private final Paint dpaint;
    final DrawActivity ma = new DrawActivity();
    public boolean line1draw, line2draw, thrddone, fourthdone, arcdone, flagA, firstdone, flagb, bay, nukta;
    /**
     * Static, so check() can read it without an instance; it is shared by all instances and each
     * constructor resets it to false.
     */
    public static boolean sndtdone;
    final float density, width, height;
    /**
     * The start is either snapped to a stroke's start point or zeroed; the end is the latest
     * finger position, and 0 means nothing has moved since the press, which onDraw uses to skip
     * the live arc.
     */
    private float startX, startY, endX, endY;
    public boolean test;
    private final Paint mPaint;

    /**
     * Returns 1 once the second stroke has been completed, and 2 before that.
     */
    public static int check() {
        if (sndtdone) return 1;
        else return 2;
    }

    public drawO(Context context) {
        this(context, null);
    }

    public drawO(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes 10 px long with 10 px gaps, for the grey guide circle.
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);

        final Paint paintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintC.setStyle(Paint.Style.STROKE);
        paintC.setColor(Color.BLACK);
        paintC.setAntiAlias(true);
        paintC.setStrokeCap(Paint.Cap.ROUND);
        paintC.setStrokeJoin(Paint.Join.ROUND);
        paintC.setStrokeWidth(10);

        final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeWidth(15);
        p.setColor(Color.BLACK);

        // The display scale factor: it sets the circle radius (80 * density) and picks the
        // coordinate branches below.
        density = getContext().getResources().getDisplayMetrics().density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        final Point start1 = new Point((int) (width / 2.9), (int) (height / 2.2));
        final Point end1 = new Point((int) (width / 2.9), (int) (height / 1.5));
        // Top marker; its height ratio depends on density, e.g. height/2.04 at exactly 3, and
        // height/2.07 for densities below 3 other than 2.
        final Point start = (density == 2) ? new Point((int) (width / 1.95), (int) (height / 2.0)) : (density == 3) ? new Point((int) (width / 1.95), (int) (height / 2.04)) : (density > 3) ? new Point((int) (width / 1.95), (int) (height / 2.0)) : new Point((int) (width / 1.95), (int) (height / 2.07));
        final Point end = (density == 2) ? new Point((int) (width / 1.95), (int) (height / 1.333)) : (density == 3) ? new Point((int) (width / 1.95), (int) (height / 1.315)) : (density > 3) ? new Point((int) (width / 1.95), (int) (height / 1.315)) : new Point((int) (width / 1.95), (int) (height / 1.315));
        final Point first = new Point((int) (width / 1.45), (int) (height / 1.5));
        // mPoints holds just these two markers, which onDraw draws as bitmaps.
        mPoints.add(start);
        mPoints.add(end);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path pathO = new Path();
        final Path path2 = new Path();
        final Path hor = new Path();
        final RectF rec = new RectF();
        final RectF rec2 = new RectF();
        // A square centred at (width/1.95, height/1.6) with radius 80 * density. For example,
        // 1080x1920 at density 3 gives centre (553.8, 1200) and radius 240, so the top sits at
        // 960, which is height/2.0, the snapped start.
        rec.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
        hor.addArc(rec,360,360);
        canvas.drawPath(hor,dpaint);
        // The exact float equality holds because ACTION_DOWN assigns startX/startY from these same
        // expressions. A non-zero end means the finger has moved since the press.
        if (startX == (float) (width / 1.95) && startY == height / 2.0f && !firstdone && endX != 0 && endY != 0) {
            if (density > 3) {
                rec.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                        ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
                pathO.addArc(rec, 270, -(endY - endX - 450));
                canvas.drawPath(pathO, mPaint);

            } else {
                rec.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                        ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
                // The sweep starts at the top (270°) and is negative, so it runs counter-clockwise
                // on screen toward the left. For example, endX=600 and endY=1000 give
                // 1000-600-300=100, so the arc is 100°.
                pathO.addArc(rec, 270, -(endY - endX - 300));
                canvas.drawPath(pathO, mPaint);
            }
        }
        // Live arc of the second stroke, shown only after the first is done and while the press
        // was snapped to the bottom point.
        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.315) && firstdone && !sndtdone && endX != 0 && endY != 0) {
            if (density > 3) {
                rec2.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                        ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
                // Starts at the left (180°) and sweeps counter-clockwise; the offset subtracted
                // from endY-endX depends on density.
                path2.addArc(rec2, 180, -(endY - endX - 200));
                canvas.drawPath(path2, mPaint);
            } else if (density == 1.5) {
                rec2.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                        ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
                path2.addArc(rec2, 180, -(endY - endX + 10));
                canvas.drawPath(path2, mPaint);
            } else {
                rec2.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                        ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
                path2.addArc(rec2, 180, -(endY - endX));
                canvas.drawPath(path2, mPaint);
            }
        }
        // The completed first stroke: 180° from the top counter-clockwise, through the left, to
        // the bottom.
        if (firstdone) {
            rec.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                    ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
            pathO.addArc(rec, 270, -180);
            canvas.drawPath(pathO, mPaint);
        }
        if (sndtdone) {
            rec2.set(((float) (width / 1.95) - 80 * density), ((float) (height / 1.6) - 80 * density),
                    ((float) (width / 1.95) + 80 * density), ((float) (height / 1.6) + 80 * density));
            // 270° from the left through the bottom and right to the top, so with the first half
            // the whole circle is white.
            path2.addArc(rec2, 180, -270);
            canvas.drawPath(path2, mPaint);
        }
        for (Point point : mPoints) {
            Bitmap b;
            // The bitmap is decoded for each marker on every draw; its top-left corner is placed
            // at 96% of x and 99% of y.
            b = BitmapFactory.decodeResource(getResources(), R.drawable.botto);

            canvas.drawBitmap(b, point.x * 0.96f, point.y * 0.99f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // On 1080x1920 this box spans x 459.6 to 696.8 and y 800 to 1200. A press there
                // before the first stroke is done snaps to the top start point.
                if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 2.4) && startY <= (float) (height / 1.6) && !firstdone) {
                    startX = (float) (width / 1.95);
                    startY = height / 2.0f;
                    invalidate();
                } else if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 1.715) && startY <= (float) (height / 0.915) && firstdone && !sndtdone) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 1.315);
                    invalidate();
                } else {
                    // Any other press clears the start, so onDraw draws no live arc.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }
                // Returning true on the press makes the view receive the rest of the gesture's
                // move and up events.
                return true;

            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The release box for the first stroke is the lower area; its x bounds use 2.3501
                // and 1.5501, a hair inside the press box.
                if (endX <= (float) (width / 1.5501) && endX >= (float) (width / 2.3501) && endY >= (float) (height / 1.715) && endY <= (float) (height / 0.915) && !firstdone) {
                    // Completes only if the press was snapped to the top start; otherwise the raw
                    // release coordinates are kept.
                    if (startX == (float) (width / 1.95) && startY == height / 2.0f) {
                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.315);
                        firstdone = true;
                    }

                } else if (endX <= (float) (width / 1.5501) && endX >= (float) (width / 2.3501) && endY >= (float) (height / 2.4) && endY <= (float) (height / 1.6) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 1.95) && startY == (float) (height / 1.315)) {
                        endX = (float) (width / 1.95);
                        endY = height / 2.0f;
                        sndtdone = true;
                    }
                } else {
                    // A release outside both boxes clears the end, so no live arc stays on screen.
                    endX = 0;
                    endY = 0;
                }
                // There is no break here, so control falls into the empty default and then returns
                // true.
                invalidate();

            default:
        }
        return true;
    }

}
