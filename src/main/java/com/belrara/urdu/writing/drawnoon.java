/*
 * Guides a finger trace of a fixed two-part shape plus a dot, with dashed grey guides, white
 * finished strokes and guide points placed at fixed fractions of DrawActivity's width and height.
 * onTouchEvent works as a small state machine. ACTION_DOWN snaps the start to a guide point when
 * the touch lands in that step's zone, ACTION_MOVE updates the end for a live preview, and
 * ACTION_UP snaps the end and sets firstdone, then sndtdone. Only after both are set does a tap in
 * the dot zone set the static nukta, which onDraw shows by turning the yellow dot white and
 * check() reports. Each handler calls invalidate(), so onDraw rebuilds the whole picture from
 * these fields.
 */
package com.belrara.urdu.writing;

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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawnoon extends View {
    int counter = 0;
    Canvas mCanvas;
    Path mPath;
    public boolean flagA;
    public boolean flagb;
    /**
     * Set on ACTION_UP when a stroke snapped at p6 is released in the p1 zone; after that the
     * straight stroke is drawn permanently and its live preview stops.
     */
    public boolean firstdone;
    /**
     * Set only after firstdone, when a stroke snapped at p1 is released in the p5 zone; both flags
     * must be true before the dot can be tapped.
     */
    public boolean sndtdone;
    public boolean thrddone;
    public boolean fourthdone;
    public boolean jeem;
    /**
     * This is static, so every instance shares one value and each new view sets it back to false.
     * check() reports it.
     */
    public static boolean nukta;
    final Path path = new Path();
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    private float startX;
    final DrawActivity ma = new DrawActivity();
    private float startY;
    private float endX;
    private float endY;
    /**
     * All geometry is a fraction of these two values, so guide points, the arc rectangle and the
     * touch zones all move together with them; the view's own measured size is not used.
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    private final Paint dpaint;
    private final Paint mPaint;
    /**
     * Display density, compared by exact equality in onDraw: only 2.0 and 4.0 get their own
     * branch, so for example 3.0 falls to the final else.
     */
    final float densityy;
    private final Paint npaint;

    public drawnoon(Context context) {
        this(context, null);
    }

    public drawnoon(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(0xff888888);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // An 8 px on, 20 px off dash pattern gives the grey guide its dotted look; mPaint draws
        // the same shapes solid white once a step is done.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8f, 20f}, 0f));
        dpaint.setStrokeWidth(8);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xffffffff);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        densityy = scale;

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setColor(Color.BLACK);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(12);
        this.npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.npaint.setStyle(Paint.Style.STROKE);
        this.npaint.setAntiAlias(true);
        this.npaint.setStrokeCap(Paint.Cap.ROUND);
        this.npaint.setStrokeJoin(Paint.Join.ROUND);
        this.npaint.setStrokeWidth(10);

        // The dot starts yellow; onDraw switches this same paint to white at width 15 once nukta
        // is set, and this class never switches it back.
        this.npaint.setColor(Color.YELLOW);

        // p6 is where the first stroke starts, p1 where it ends and the arc starts, and p5 where
        // the arc ends; n is the dot. The int casts truncate: width 1080 and height 1920 give p6 =
        // (650, 1026), while touch snapping uses the float values 650.6 and 1026.7.
        final Point p6 = new Point((int) (width / 1.66), (int) (height / 1.87));
        final Point p1 = new Point((int) (width / 1.67), (int) (height / 1.62));
        final Point p5 = new Point((int) (width / 2.38), (int) (height / 1.78));
        final Point n = new Point((int) (width / 2), (int) (height / 1.67));

        mPoints.add(p1);
        mPoints.add(p6);
        mPoints.add(p5);
        NPoints.add(n);
    }

    /**
     * Returns 1 when the shared nukta flag is set and 2 otherwise, so callers can query progress
     * without a reference to a view.
     */
    public static int check() {

        if (nukta) return 1;
        else return 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path p = new Path();
        final Path mSpecPath = new Path();
        final RectF mSpecAreaRect = new RectF();

        // First guide segment: a quad whose control point equals its start, so it renders as a
        // straight line from p6 to p1.
        mSpecPath.moveTo((float) (width / 1.66), (float) (height / 1.87));
        mSpecPath.quadTo((float) (width / 1.66), (float) (height / 1.87), (float) (width / 1.67), (float) (height / 1.62));
        canvas.drawPath(mSpecPath, dpaint);

        // The arc rectangle is centred on (width/2.05, height/1.65) with half-size
        // (height-width)/7. For 1080x1920 that is (1920-1080)/7 = 120, giving a rect from about
        // (406.8, 1043.6) to (646.8, 1283.6). The 2.0 branch moves the centre to width/2.11, and
        // both it and the else branch use /6 for the right and bottom edges, which puts those
        // edges 140 px from centre instead of 120.
        if (densityy <= 1.5) {
            mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));

        } else if (densityy == 2.0f) {
            mSpecAreaRect.set((float) (width / 2.11) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.11) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));

        } else if (densityy == 4.0f) {
            mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));

        } else {
            mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));

        }

        // Sweeps 210 degrees clockwise from 10 degrees; because the arc is appended to mSpecPath,
        // this second draw also repaints the line.
        mSpecPath.addArc(mSpecAreaRect, 10, 210);
        canvas.drawPath(mSpecPath, dpaint);

        // The finished first stroke is drawn from constants, not from startX/endX, so later
        // touches that overwrite those fields do not move it.
        if (firstdone) {

            canvas.drawLine((float) (width / 1.66), (float) (height / 1.87), (float) (width / 1.67), (float) (height / 1.62), mPaint);


        }
        // Rebuilds the same density-dependent rectangle into the fresh path p so the finished arc
        // is drawn solid white over the dashed guide.
        if (sndtdone) {
            if (densityy <= 1.5) {
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));

            } else if (densityy == 2.0f) {
                mSpecAreaRect.set((float) (width / 2.11) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.11) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));

            } else if (densityy == 4.0f) {
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));

            } else {
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));

            }
            p.addArc(mSpecAreaRect, 10, 210);

            canvas.drawPath(p, mPaint);

            // This runs before the dot loop below, so the dot turns white in the same frame that
            // nukta is seen; ACTION_DOWN already requires sndtdone before setting nukta.
            if (nukta) {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }
        }
        // Live preview of the first stroke, only when ACTION_DOWN snapped the start exactly to p6
        // and a move has given a non-zero end. The float equality holds because both sides
        // evaluate the same expression, so a constant changed here but not in onTouchEvent turns
        // off the preview.
        if ((startX == (float) (width / 1.66)) && (startY == (float) (height / 1.87)) && (firstdone == false) && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        } else if (startX == (float) (width / 1.67) && (startY == (float) (height / 1.62)) && (sndtdone == false) && endX != 0 && endY != 0) {

            // The arc sweep follows the drag; its offset depends on the screen density
            if (densityy <= 1.5) {
                // Example: a drag ending at (600, 950) gives a sweep of 350 - 170 = 180 degrees
                // here. The 2.0 branch below centres at width/2.1, whereas the finished arc uses
                // width/2.11.
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));
                p.addArc(mSpecAreaRect, 10, (endY-endX) - 170);

            } else if (densityy == 2.0f) {
                mSpecAreaRect.set((float) (width / 2.1) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.1) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));
                p.addArc(mSpecAreaRect, 10, (endY-endX) - 250);

            } else if (densityy == 4.0f) {
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 7) - (width / 7)), (float) (height / 1.65) + ((height / 7) - (width / 7)));
                p.addArc(mSpecAreaRect, 10, (endY-endX) - 600);

            } else {
                mSpecAreaRect.set((float) (width / 2.05) - ((height / 7) - (width / 7)), (float) (height / 1.65) - ((height / 7) - (width / 7)), (float) (width / 2.05) + ((height / 6) - (width / 6)), (float) (height / 1.65) + ((height / 6) - (width / 6)));
                p.addArc(mSpecAreaRect, 10, (endY-endX) - 550);

            }


            canvas.drawPath(p, mPaint);
        }


        // Each guide point gets the botto bitmap with its top-left at 97% of x and 99% of y,
        // slightly up and left of the point; the bitmap is decoded again on every frame.
        for (final Point po : mPoints) {

            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (float) po.x * 0.97f, (float) po.y * 0.99f, null);

        }
        for (final Point po : NPoints) {

            canvas.drawPoint(po.x, po.y, npaint);

        }


    }

    private void clear() {
        path.reset();
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Every branch returns true, so the view keeps receiving the rest of the gesture.
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;


                // Branches are tested in order and the zones overlap, so the done flags choose the
                // step. The dot zone is live only after both strokes, the p6 zone only before
                // firstdone, and the p1 zone only between firstdone and sndtdone. At width 1080,
                // for example, the p6 zone spans x 524.3 to 857.1.
                if ((startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)) && (startY >= (float) (height / 2.07) && startY <= (float) (height / 1.27)) && firstdone && sndtdone && (nukta != true)) {
                    nukta = true;

                    invalidate();
                    return true;
                } else if ((startX >= (float) (width / 2.06) && startX <= (float) (width / 1.26)) && (startY >= (float) (height / 2.27) && startY <= (float) (height / 1.47)) && (firstdone != true)) {
                    // Snapping to the exact guide point is what onDraw and ACTION_UP test with ==,
                    // so the stroke starts on the guide whatever point in the zone was touched.
                    startX = (float) (width / 1.66);
                    startY = (float) (height / 1.87);

                    invalidate();
                    return true;
                } else if ((startX >= (float) (width / 2.07) && startX <= (float) (width / 1.27)) && (startY >= (float) (height / 2.02) && startY <= (float) (height / 1.22)) && (firstdone && sndtdone != true)) {
                    startX = (float) (width / 1.67);
                    startY = (float) (height / 1.62);

                    invalidate();
                    return true;
                } else {
                    // The touch is outside every active zone. Zeroing start and end makes onDraw's
                    // preview conditions fail, so nothing follows the finger.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                    return true;
                }

            }
            case MotionEvent.ACTION_UP: {
                endX = event.getX();
                endY = event.getY();


                // The first stroke's end zone is the same rectangle as the second stroke's start
                // zone. firstdone is set only if the start was snapped to p6; otherwise the raw
                // end is kept, and nothing is drawn because the start matches no guide point.
                if ((endX >= (float) (width / 2.07) && endX <= (float) (width / 1.27)) && (endY >= (float) (height / 2.02) && endY <= (float) (height / 1.22)) && !firstdone) {

                    if (startX == (float) (width / 1.66) && startY == (float) (height / 1.87)) {
                        // The end is snapped to p1 so the next step starts from the exact corner
                        // point.
                        endX = (float) (width / 1.67);
                        endY = (float) (height / 1.62);
                        firstdone = true;
                    }
                    invalidate();
                    return true;
                } else if ((endX >= (float) (width / 2.78) && endX <= (float) (width / 1.98)) && (endY >= (float) (height / 2.18) && endY <= (float) (height / 1.38)) && firstdone && !sndtdone) {

                    if (startX == (float) (width / 1.67) && startY == (float) (height / 1.62)) {
                        endX = (float) (width / 2.38);
                        endY = (float) (height / 1.78);
                        sndtdone = true;
                    }
                    invalidate();
                    return true;
                } else {
                    // A release outside the current step's end zone discards the stroke; the step
                    // stays undone and must be redrawn from its start.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                    return true;


                }
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves only update the end point; onDraw alone decides whether a preview appears.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                return true;



            }
        }
        return true;

    }


}
