/*
 * Teaches tracing a Z in three ordered strokes: the top edge left to right, the diagonal from
 * top-right to bottom-left, then the bottom edge left to right. The constructor works out the dot
 * positions from the screen size. onDraw paints dashed guides, the finished strokes, the stroke
 * under the finger and the corner dots, while onTouchEvent moves the stroke state forward. A press
 * counts only inside the start zone of the next unfinished stroke and is snapped to that stroke's
 * exact start, and a release inside its end zone sets the matching done flag. The flags must
 * become true in order, and check() reports the static third flag.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawZ extends View {
    /**
     * Zero in startX and startY means no stroke is active, and zero in endX or endY stops onDraw
     * from painting the in-progress line.
     */
    private float startX, startY, endX, endY;
    public boolean bay, nukta, line1draw, line2draw, test, arcdone, firstdone, sndtdone, flagb, flagA;
    /**
     * Static, so every instance shares it and each new view clears it; check() reads it.
     */
    public static boolean thrddone;
    public boolean fourthdone;
    private final Paint mPaint, dpaint;
    /**
     * Holds the corner dots in the order top-left, bottom-left, top-right, bottom-right; their
     * divisors (2.22, 1.43) differ slightly from those of the stroke ends.
     */
    private final List<Point> mPoints = new ArrayList<>();

    final DrawActivity ma = new DrawActivity();
    final float density;
    /**
     * The screen size comes from DrawActivity's static getters, not from the view's own size, so
     * every position is a fraction of the display.
     */
    final float width, height;

    public drawZ(Context context) {
        this(context, null);
    }

    public drawZ(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        // Paint for the traced lines, both in progress and completed
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);

        // Paint for dotted guide line
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8f);

        // Black stroke paints, configured but not used for drawing
        Paint mCachePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCachePaint.setStyle(Paint.Style.STROKE);
        mCachePaint.setColor(Color.BLACK);
        mCachePaint.setAntiAlias(true);
        mCachePaint.setStrokeCap(Paint.Cap.ROUND);
        mCachePaint.setStrokeJoin(Paint.Join.ROUND);
        mCachePaint.setStrokeWidth(10f);


        Paint mbay = new Paint(Paint.ANTI_ALIAS_FLAG);
        mbay.setStyle(Paint.Style.STROKE);
        mbay.setAntiAlias(true);
        mbay.setStrokeCap(Paint.Cap.ROUND);
        mbay.setStrokeJoin(Paint.Join.ROUND);
        mbay.setStrokeWidth(15f);
        mbay.setColor(Color.BLACK);
        /*
         * Retrieve Dimensions
         * */
        density = getContext().getResources().getDisplayMetrics().density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        // For a 1080 by 1920 screen, p1 is (372, 864) and p4 is (755, 1280).
        Point p1 = new Point((int) (width / 2.9), (int) (height / 2.22));
        Point p2 = new Point((int) (width / 1.43), (int) (height / 2.22));
        Point p3 = new Point((int) (width / 2.9), (int) (height / 1.5));
        Point p4 = new Point((int) (width / 1.43), (int) (height / 1.5));

        mPoints.add(p1);
        mPoints.add(p3);
        mPoints.add(p2);
        mPoints.add(p4);

    }

    /**
     * Returns 1 once any instance has completed the third stroke since the last construction reset
     * the flag, otherwise 2.
     */
    public static int check() {
        if (drawZ.thrddone) {
            return 1;
        }
        return 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * Draw Inactive Places
         * */
        Path path = new Path();

        // Each quadTo uses its start point as the control point, so every segment is a straight
        // dashed line; on a 1080 by 1920 screen the top edge runs from (372.4, 872.7) to (744.8,
        // 872.7).
        path.moveTo((float) (width / 2.9), (float) (height / 2.2));
        path.quadTo((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 2.2));
        canvas.drawPath(path, dpaint);

        path.moveTo((float) (width / 1.45), (float) (height / 2.2));
        path.quadTo((float) (width / 1.45), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5));
        canvas.drawPath(path, dpaint);

        path.moveTo((float) (width / 2.9), (float) (height / 1.5));
        path.quadTo((float) (width / 2.9), (float) (height / 1.5), (float) (width / 1.45), (float) (height / 1.5));
        canvas.drawPath(path, dpaint);

        // The in-progress stroke is found by exact float equality with a stroke start. This works
        // because ACTION_DOWN assigns the very same expressions, and the loose line is painted
        // only until that stroke's done flag is set.
        if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2)) {
            if (!firstdone) {
                if (endX != 0 && endY != 0)
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (startX == (float) (width / 1.45) && startY == (float) (height / 2.2)) {
            if (!sndtdone) {
                if (endX != 0 && endY != 0)
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (startX == (float) (width / 2.9) && startY == (float) (height / 1.5)) {
            if (!thrddone) {
                if (endX != 0 && endY != 0)
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // Completed strokes are redrawn from fixed coordinates on every frame, so they do not
        // depend on the last touch values.
        if (firstdone)
            canvas.drawLine((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 2.2), mPaint);
        if (sndtdone)
            canvas.drawLine((float) (width / 1.45), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5), mPaint);
        if (thrddone)
            canvas.drawLine((float) (width / 2.9), (float) (height / 1.5), (float) (width / 1.45), (float) (height / 1.5), mPaint);

        // Each dot image is drawn with its top-left corner pulled to 96% of the point's x and 99%
        // of its y.
        for (Point point : mPoints) {
            Bitmap bitmapDot = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmapDot, point.x * 0.96f, point.y * 0.99f, null);

        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN, MOVE and UP are handled; any other action falls through to return true, which
        // keeps the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // This is the start zone of stroke one, around the top-left corner; on a 1080 by
                // 1920 screen it spans x 327 to 432 and y 738 to 1067. A press here before stroke
                // one is done snaps to its start and ends the case early.
                if ((startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5)) && (startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8))) {
                    if (!firstdone) {
                        startX = (float) (width / 2.9);
                        startY = (float) (height / 2.2);
                        invalidate();
                        break;
                    }
                }
                // This is the start zone of stroke two, around the top-right corner, accepted only
                // after stroke one and before stroke two.
                if ((startX >= (float) (width / 1.85) && startX <= (float) (width / 1.05)) && (startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8))) {
                    if (firstdone && !sndtdone) {
                        startX = (float) (width / 1.45);
                        startY = (float) (height / 2.2);
                        invalidate();
                        break;
                    }
                }
                // This is the start zone of stroke three, around the bottom-left corner. Its y
                // range (1011 to 1745 on a 1920-high screen) overlaps the first zone, and the
                // flags decide which stroke a press there starts.
                if ((startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5)) && (startY >= (float) (height / 1.9) && startY <= (float) (height / 1.1))) {
                    if (firstdone && sndtdone && !thrddone) {
                        startX = (float) (width / 2.9);
                        startY = (float) (height / 1.5);
                        invalidate();
                        break;
                    }
                }
                // A press outside every allowed zone clears all coordinates, so nothing is drawn
                // until a valid press.
                startX = 0f;
                startY = 0f;
                endX = 0f;
                endY = 0f;
                invalidate();
                break;
            // A move only updates the end point; onDraw decides from the snapped start whether a
            // line shows.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            // The release zones are checked in stroke order, and each one tests both the end zone
            // and that the press began at that stroke's snapped start.
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // This is the end zone of stroke one, around the top-right corner. If the release
                // lands here while stroke one is open but began elsewhere, the flag stays false
                // and the method returns before the later zero reset.
                if ((endX <= (float) (width / 1.05) && endX >= (float) (width / 1.85)) && (endY >= (float) (height / 2.6) && endY <= (float) (height / 1.8))) {
                    if (!firstdone) {
                        if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2)) {
                            endX = (float) (width / 1.45);
                            endY = (float) (height / 2.2);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // This is the end zone of stroke two, around the bottom-left corner.
                if ((endX <= (float) (width / 2.5) && endX >= (float) (width / 3.3)) && (endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1))) {
                    if (firstdone && !sndtdone) {
                        if (startX == (float) (width / 1.45) && startY == (float) (height / 2.2)) {
                            endX = (float) (width / 2.9);
                            endY = (float) (height / 1.5);
                            sndtdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // This is the end zone of stroke three, around the bottom-right corner, starting
                // at width/1.95 rather than width/1.85. Setting thrddone here is what makes
                // check() return 1.
                if ((endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95)) && (endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1))) {
                    if (firstdone && sndtdone && !thrddone) {
                        if (startX == (float) (width / 2.9) && startY == (float) (height / 1.5)) {
                            endX = (float) (width / 1.45);
                            endY = (float) (height / 1.5);
                            thrddone = true;
                        }
                    } else {
                        // A release in this zone at the wrong stage zeroes the end point, which
                        // hides the loose line on the next draw.
                        endX = 0f;
                        endY = 0f;
                    }

                } else {
                    // A release outside every end zone drops the drawn line, so the user must
                    // press again at the stroke start.
                    endX = 0f;
                    endY = 0f;
                }
                invalidate();
                break;
        }
        // Every event reaching the end is reported as consumed.
        return true;
    }


}
