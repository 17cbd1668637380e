/*
 * Runs a two-stroke tracing exercise. A dashed guide is drawn from fixed fractions of the screen
 * size: a vertical line, a top horizontal line, a half-circle arc and a lower horizontal line.
 * onTouchEvent snaps each stroke's start to an anchor, follows the finger and decides when a
 * stroke counts, setting firstdone and then sndtdone and calling invalidate. onDraw reads the same
 * fields to paint a live white preview of the stroke in progress and the finished strokes, and it
 * sets flagA, which the touch code then needs. The second stroke is only accepted after the first,
 * and the static check reports whether it is done.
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
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every anchor is a fraction of width and height, so on a 1080 x 1920 screen the first stroke runs
 * from (415.4, 893.0) down to (415.4, 1324.1) and the top line ends at x 540.
 */
public class drawP extends View {
    public boolean bay;
    public boolean test;
    public boolean nukta;
    public boolean firstdone;
    public static boolean sndtdone;
    public boolean thrddone;
    public boolean arcdone;
    public boolean line1draw;
    public boolean line2draw;
    public boolean flagb;
    public boolean flagA;
    /**
     * Holds p1, p2 and p3, the spots onDraw marks with a bitmap: the shared start, the end of the
     * first stroke and the left end of the lower line.
     */
    private final List<Point> mPoints = new ArrayList<>();
    final DrawActivity drawActivity = new DrawActivity();
    // line path
    private final Paint mPaint;
    /**
     * Paints the guide that stays under the user's strokes, while mPaint paints the traced strokes
     * over it in white.
     */
    private final Paint dpaint;
    final float density;
    // Screen size as reported by DrawActivity
    final float width, height;
    /**
     * Start is snapped to an anchor on touch-down or set to 0, and end follows the finger; onDraw
     * draws no preview while either end coordinate is 0.
     */
    private float startX, startY, endX, endY;

    public drawP(Context context) {
        this(context, null);
    }

    /**
     * Builds the paints, reads the density that selects the arc rectangle in onDraw, and takes the
     * screen size once from DrawActivity; later size changes are not picked up.
     */
    public drawP(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
// line path
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
// paint shape
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);
// paint shape
        Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.BLACK);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setStrokeWidth(10);
// symbol paint
        Paint symbols = new Paint(Paint.ANTI_ALIAS_FLAG);
        symbols.setStyle(Paint.Style.STROKE);
        symbols.setAntiAlias(true);
        symbols.setStrokeCap(Paint.Cap.ROUND);
        symbols.setStrokeJoin(Paint.Join.ROUND);
        symbols.setStrokeWidth(15);
        symbols.setColor(Color.BLACK);

        DisplayMetrics metrics;
        metrics = getContext().getResources().getDisplayMetrics();
        density = metrics.density;

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        // The int casts truncate, so the marked points can sit up to a pixel left of or above the
        // float anchors the strokes use.
        Point p1 = new Point((int) (width / 2.6), (int) (height / 2.15));
        Point p2 = new Point((int) (width / 2.6), (int) (height / 1.45));
        Point p3 = new Point((int) (width / 2.6), (int) (height / 1.73));
        Point p4 = new Point((int) (width / 2.0), (int) (height / 2.15));
        Point p5 = new Point((int) (width / 2.0), (int) (height / 1.73));
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);
        // sndtdone is static, so constructing any new view clears the completion that check
        // reports for every instance.
        sndtdone = false;
    }

    /**
     * Repaints each frame in this order: guide, then the preview of the stroke under the finger,
     * then finished strokes, then anchor bitmaps on top. The preview is chosen by startY: h/2.15
     * marks the first stroke and h/2.1501 the second. Touch-down leaves startY at one of those two
     * values or 0, and it is computed by the same expression, which is why exact float equality
     * works.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path mPath = new Path();
        Path dpath = new Path();
        RectF rectF = new RectF();

        // dpath is never reset, so each later drawPath paints the earlier guide segments again
        // with the new one; each quadTo's control point equals its start, so every segment is
        // straight.
        dpath.moveTo((float) (width / 2.6), (float) (height / 2.15));
        dpath.quadTo((float) (width / 2.6), (float) (height / 2.15),
                (float) (width / 2.6), (float) (height / 1.45));
        canvas.drawPath(dpath, dpaint);

        dpath.moveTo((float) (width / 2.6), (float) (height / 2.15));
        dpath.quadTo((float) (width / 2.6), (float) (height / 2.15),
                (float) (width / 2.0), (float) (height / 2.15));
        canvas.drawPath(dpath, dpaint);

        dpath.moveTo((float) (width / 2.6), (float) (height / 1.73));
        dpath.quadTo((float) (width / 2.6), (float) (height / 1.73),
                (float) (width / 2.0), (float) (height / 1.73));
        canvas.drawPath(dpath, dpaint);

        // The arc rectangle comes from one of four density buckets: up to 1.5, exactly 3.0, above
        // 3.0 and all else, and the last two use the same numbers. For 1080 x 1920 at density 3.0
        // it spans x 440.5 to 638.5 and y 901.8 to 1103.5. Its top then lies near the top line (y
        // 893.0) and its bottom near the lower line (y 1109.8).
        if (density <= 1.5) {
            rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 34 * density,
                    (float) (width / 1.98) + 30 * density, (float) (height / 1.9) + 30 * density);
        } else if (density == 3.0) {
            rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 35 * density,
                    (float) (width / 1.98) + 31 * density, (float) (height / 1.9) + 31 * density);
        } else if (density > 3.0) {
            rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                    (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
        } else {
            rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                    (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
        }
        // Starting at 270 degrees and sweeping 180 clockwise traces the oval's right half, from
        // its top point to its bottom point.
        dpath.addArc(rectF, 270, 180);
        canvas.drawPath(dpath, dpaint);



        // First-stroke preview, a line from the snapped start to the finger. If a release passes
        // the band test but fails the inner check, the end is kept, so this line stays until the
        // next touch-down clears it.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15) && !firstdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) && !sndtdone && endX != 0 && endY != 0) {
            // While the finger stays above h/2.1 (914.3 on a 1920 screen), the second stroke is
            // still on the top line, so only a straight line is shown.
            if ( endY < (float) (height / 2.1)) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            } else if (endY > (float) (height / 2.1) && endX > (float) (width / 2.1)) {
                // Below h/2.1 and right of w/2.1, the top line is drawn complete and the arc grows
                // with the finger.
                canvas.drawLine((float) (width/2.6), (float) (height/2.15), (float) (width/2.0), (float) (height/2.15), mPaint);
                if (density <= 1.5) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 34 * density,
                            (float) (width / 1.98) + 30 * density, (float) (height / 1.9) + 30 * density);
                    // Sweep grows as the finger moves down and shrinks as it moves right, with an
                    // offset of 100, 200, 350 or 200 per density bucket; at density 3.0 with the
                    // finger at (700, 1000) it is 1000 - 700 - 200 = 100 degrees.
                    float sweepangle = endY - endX - 100;
                    mPath.addArc(rectF, 270, sweepangle);
                    canvas.drawPath(mPath, mPaint);
                } else if (density == 3.0) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 35 * density,
                            (float) (width / 1.98) + 31 * density, (float) (height / 1.9) + 31 * density);
                    float sweepangle = endY - endX - 200;
                    mPath.addArc(rectF, 270, sweepangle);
                    canvas.drawPath(mPath, mPaint);
                } else if (density > 3.0) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                            (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
                    float sweepangle = endY - endX - 350;
                    mPath.addArc(rectF, 270, sweepangle);
                    canvas.drawPath(mPath, mPaint);
                } else {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                            (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
                    float sweepangle = endY - endX - 200;
                    mPath.addArc(rectF, 270, sweepangle);
                    canvas.drawPath(mPath, mPaint);
                }
                // flagA is set here, during drawing, and nothing in this class clears it;
                // ACTION_UP requires it before accepting the second stroke, so a drawn frame must
                // first have shown the finger in the arc region.
                flagA = true;
            } else if (endY > (float) (height / 2.1) && endX < (float) (width / 2.1) && flagA) {
                // Once the arc was reached and the finger moves back left of w/2.1, the top line
                // and full half arc stay drawn, and a line runs from the arc's lower end at
                // (w/2.0, h/1.73) to the finger, previewing the lower line.
                canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15), mPaint);
                if (density <= 1.5) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 34 * density,
                            (float) (width / 1.98) + 30 * density, (float) (height / 1.9) + 30 * density);
                    mPath.addArc(rectF, 270, 180);
                    canvas.drawPath(mPath, mPaint);
                } else if (density == 3.0) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 35 * density,
                            (float) (width / 1.98) + 31 * density, (float) (height / 1.9) + 31 * density);
                    mPath.addArc(rectF, 270, 180);
                    canvas.drawPath(mPath, mPaint);
                } else if (density > 3.0) {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                            (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
                    mPath.addArc(rectF, 270, 180);
                    canvas.drawPath(mPath, mPaint);
                } else {
                    rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                            (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
                    mPath.addArc(rectF, 270, 180);
                    canvas.drawPath(mPath, mPaint);
                }
                canvas.drawLine((float) (width / 2.0), (float) (height / 1.73), endX, endY, mPaint);
            }
        }

        // The finished first stroke follows the guide exactly, wherever the finger was released.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.6), (float) (height / 1.45), mPaint);
        }

        // The finished second stroke draws the top line, the full half arc and the lower line back
        // to x w/2.6, so with the first stroke the whole guide is covered in white.
        if (sndtdone) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15), mPaint);
            if (density <= 1.5) {
                rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 34 * density,
                        (float) (width / 1.98) + 30 * density, (float) (height / 1.9) + 30 * density);
            } else if (density == 3.0) {
                rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.907) - 35 * density,
                        (float) (width / 1.98) + 31 * density, (float) (height / 1.9) + 31 * density);
            } else if (density > 3.0) {
                rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                        (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
            } else {
                rectF.set((float) (width / 1.98) - 35 * density, (float) (height / 1.925) - 35 * density,
                        (float) (width / 1.98) + 33 * density, (float) (height / 1.9) + 33 * density);
            }
            mPath.addArc(rectF, 270, 180);
            canvas.drawPath(mPath, mPaint);
            canvas.drawLine((float) (width / 2.0), (float) (height / 1.73), (float) (width / 2.6), (float) (height / 1.73), mPaint);
        }

        // The bitmap's top-left corner goes to 96% of the point's x and 99% of its y, so for p1 at
        // (415, 893) it lands at about (398.4, 884.1), just up and left of the anchor.
        for (Point point : mPoints) {
            // draw bitmap circles
            Bitmap bitmap =
                    BitmapFactory.decodeResource(this.getResources(),
                            R
                                    .drawable.botto);
            canvas.drawBitmap(bitmap, point.x * 0.96f,
                    point.y * 0.99f, null);
        }
    }

    /**
     * Returns true for every action, so the view keeps getting the move and up events of each
     * gesture that starts on it; each case calls invalidate so onDraw shows the new start, end and
     * flags.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the previous end hides any preview until the finger moves.
                endX = 0;
                endY = 0;
                // Check if touch is within the valid starting points for different shapes
                if ((startX >= (float) (width / 3.0) && startX <= (float) (width / 2.2) &&
                        startY >= (float) (height / 2.45) && startY <= (float) (height / 1.75) && !firstdone)) {
                    // Snap to a valid starting point
                    startX = (float) (width / 2.6);
                    // A touch within x w/3 to w/2.2 and y h/2.45 to h/1.75 (360 to 490.9 by 783.7
                    // to 1097.1 on 1080 x 1920) snaps to p1.
                    startY = (float) (height / 2.15);
                    invalidate();
                    return true; // Indicate that touch was handled
                }
                if ((startX >= (float) (width / 3.0) && startX <= (float) (width / 2.2) &&
                        startY >= (float) (height / 2.4501) && startY <= (float) (height / 1.7501) && firstdone && !sndtdone)) {
                    // Snap to a valid starting point
                    startX = (float) (width / 2.6);
                    // This is the same spot as p1 but stored as h/2.1501 (892.98 against 893.02 on
                    // a 1920 screen), a y value that tells onDraw and ACTION_MOVE this is the
                    // second stroke.
                    startY = (float) (height / 2.1501);
                    invalidate();
                    return true; // Indicate that touch was handled
                }
                // Not a valid starting point, reset startX and startY
                startX = 0;
                // A zero start matches no anchor, so the rest of the gesture draws no preview and
                // cannot complete a stroke.
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();

                // The second stroke also completes during the drag, without release or flagA, once
                // the finger enters x w/2.2 to w/1.8 and y h/1.93 to h/1.53 (490.9 to 600 by 994.8
                // to 1254.9 on 1080 x 1920).
                if (endX > (float) (width / 2.2) && endX < (float) (width / 1.8) &&
                        endY > (float) (height / 1.93) && endY < (float) (height / 1.53) &&
                        firstdone && !sndtdone && startX == (float) (width / 2.6) && startY == (float) (height / 2.1501)) {
                    // Check if the second stroke has reached the end of the arc
                    sndtdone = true; // If valid, set sndtdone flag to true
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // The first stroke counts only if it is released in the band below the start,
                // nearer its end than its start, and its start was snapped; the end then snaps to p2.
                if (endX <= (float) (width / 2.2) && endX >= (float) (width / 3.0) &&
                        endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05) && !firstdone) {
                    // Check if the movement is between point 1 ###point2
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15)
                            && Util.nearer(endX, endY, width / 2.6, height / 1.45, width / 2.6, height / 2.15)) {
                        // Snapping the end onto p2 makes the accepted first stroke match the
                        // guide.
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.45);
                        firstdone = true; // If valid, set firstdone flag to true
                    }
                } else if (endX <= (float) (width / 2.2) && endX >= (float) (width / 3.0) &&
                        endY >= (float) (height / 2.13) && endY <= (float) (height / 1.33) && firstdone && !sndtdone && flagA) {
                    // Check if the second stroke ended near point 3
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501)) {
                        // The end snaps to p3, the left end of the lower line.
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.73);
                        sndtdone = true; // If valid, set sndtdone flag to true
                    }
                } else {
                    // A release outside both bands drops the end, so onDraw shows no preview; the
                    // start is kept until the next touch-down.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Returns 1 once the second stroke is done and 2 otherwise; sndtdone is shared by all
     * instances and cleared by each new one.
     */
    public static int check() {
        return sndtdone ? 1 : 2;
    }
}
