/*
 * Runs a three-stroke tracing exercise over dashed grey guides: a left vertical segment drawn
 * downward, a lower half-oval drawn from its left side rightward, and a right vertical segment
 * drawn upward. onTouchEvent snaps a touch-down in a stroke's start zone onto its exact start
 * point and tracks the finger during moves. On release, if the finger stopped in the stroke's end
 * zone, it pins the end and sets that stroke's done flag. The strokes must be finished in order,
 * since each start zone and end zone tests the earlier flags. onDraw reads the same fields to draw
 * the live stroke and every finished one, and check reports whether the last stroke is done.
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawU extends View {
    public boolean nukta;
    public boolean arcdone;
    public boolean line1draw;
    public boolean line2draw;
    public boolean bay = false;
    public boolean firstdone = false;
    public boolean sndtdone = false;
    /**
     * Static, so check can read it without an instance and all instances share it; the constructor
     * resets it to false.
     */
    public static boolean thrddone = false;
    final float width, height;
    final DrawActivity ma = new DrawActivity();
    final float density;
    /**
     * Returns 1 when the right vertical stroke is done and 2 otherwise; within this class thrddone
     * is set only after firstdone and sndtdone, so 1 means the whole figure is traced.
     */
    public static  int check(){
        if(thrddone){
            return 1;
        }
        else  {
            return 2;
        }
    }
    public boolean test = false;
    public boolean flagA = false;
    public boolean flagb = false;
    /**
     * startX and startY are 0 unless ACTION_DOWN snapped them to one of the three exact start
     * points; onDraw picks the live stroke by exact equality with those points.
     */
    private float startX;
    private float startY;
    /**
     * endX and endY stay 0 until the first move event, which keeps the live stroke hidden.
     */
    private float endX;
    private float endY;
    private final List<Point> mPoints = new ArrayList<Point>();
    private final Paint mPaint;
    private final Paint dpaint;

    public drawU(final Context context) {
        this(context, null);
    }

    public drawU(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10.0F);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        dpaint.setStrokeWidth(8.0F);

        final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeWidth(10.0F);

        final Paint mcLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mcLinePaint.setStyle(Paint.Style.STROKE);
        mcLinePaint.setAntiAlias(true);
        mcLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mcLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mcLinePaint.setStrokeWidth(15.0F);
        mcLinePaint.setColor(Color.BLACK);
        density = getContext().getResources().getDisplayMetrics().density;
        // Every coordinate is a fraction of the screen size from DrawActivity; on a 1080 by 1920
        // screen the left guide runs from (366.1, 914.3) to (366.1, 1200), and the right guide at
        // x 720 spans the same heights.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        final Point Dot7 = new Point((int)(width / 2.95), (int)(height / 2.10));
        final Point Dot8 = new Point((int)(width / 2.95), (int)(height / 1.60));
        final Point Dot9 = new Point((int)(width / 1.47), (int)(height / 2.10));
        final Point Dot10 = new Point((int)(width / 1.47), (int)(height / 1.60));
        final Point Dot5 = new Point((int)(width / 2.30), (int)(height / 1.5));
        final Point Dot6 = new Point((int)(width / 1.80), (int)(height / 1.5));
        mPoints.add(Dot10);
        mPoints.add(Dot8);
        mPoints.add(Dot7);
        mPoints.add(Dot9);

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final Path path = new Path();
        final Path dpath = new Path();
        final RectF rect1 = new RectF();

        // A quadTo whose control point equals its start traces a straight segment. dpath
        // accumulates, so each later drawPath call redraws every guide added before it.
        dpath.moveTo((float)(width / 2.95), (float)(height / 2.10));
        dpath.quadTo((float)(width / 2.95), (float)(height / 2.10),(float)(width / 2.95), (float)(height / 1.60));
        canvas.drawPath(dpath, dpaint);
        // The arc's bounding box depends on screen density. At 1.5 or less it is anchored at
        // (width / 2.15, height / 1.65), with its left and top edges 40 * density before the
        // anchor and its right and bottom edges 65 * density beyond it. Above 1.5 it uses width /
        // 2.22 and height / 1.70, with 78 and 80 * density beyond the anchor.
        if (density <= 1.5f){
            rect1.set((float)(width / 2.15) - (40 * density), (float)(height / 1.6500) - (40.0f * density), (float)(width / 2.15) + (65 * density), (float)(height / 1.6500) + (65 * density));
        }else {
            rect1.set((float)(width / 2.22) - (40 * density), (float)(height / 1.70) - (40.0f * density), (float)(width / 2.22) + (78 * density), (float)(height / 1.70) + (80 * density));
        }
        // Starting at 180 degrees, the oval's leftmost point, a sweep of -180 passes 90 degrees,
        // the bottom on the y-down canvas, and ends at the rightmost point, so the guide is the
        // lower half.
        dpath.addArc(rect1, 180.0F, -180.0F);
        canvas.drawPath(dpath, dpaint);

        //line
        dpath.moveTo((float)(width / 1.5), (float)(height / 2.10));
        dpath.quadTo((float)(width / 1.5), (float)(height / 2.10),(float)(width / 1.5), (float)(height / 1.60));
        canvas.drawPath(dpath, dpaint);
        // These exact float comparisons succeed because ACTION_DOWN assigns the start point from
        // the same expressions; a zero end means no move event has arrived yet.
        if (startX == (float)(width / 2.95) && startY == (float)(height / 2.10) && !firstdone) {
            if(endX == 0 || endY == 0){
            }else {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (startX == (float)(width / 2.95) && startY == (float)(height / 1.60) && !sndtdone) {
            if(endX == 0 || endY == 0){
            }else {
                // the arc's sweep follows the finger's horizontal position
                if (density <= 1.5f) {
                    float bala = 0;
                    // Each pixel the finger moves right of x 180 adds one degree of sweep. Left of
                    // x 180 it is clamped to zero.
                    bala = endX - 180;
                    if (bala < 0) {
                        bala = 0;
                    }
                    rect1.set((float) (width / 2.15) - (40 * density), (float) (height / 1.6500) - (40 * density),
                            (float) (width / 2.15) + (65 * density), (float) (height / 1.6500) + (65 * density));
                    // The sweep is negated so the live arc grows from the left edge along the
                    // bottom, like the dashed guide.
                    path.addArc(rect1, 180.0f, -bala);
                    canvas.drawPath(path, mPaint);
                } else {
                    // Above density 1.5 the sweep is measured from x = width / 2.20: on a
                    // 1080-wide screen that is 490.9, so a finger at x 600 gives a sweep of about
                    // 109 degrees.
                    float bala = 0;
                    bala = endX - (float) (width / 2.20);
                    if (bala < 0) {
                        bala = 0;
                    }
                    rect1.set((float) (width / 2.22) - (40 * density), (float) (height / 1.70) - (40 * density),
                            (float) (width / 2.22) + (78 * density), (float) (height / 1.70) + (80 * density));
                    path.addArc(rect1, 180.0f, -bala);
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        // The right stroke's live line runs from its bottom start point toward the finger.
        if (startX == (float)(width / 1.5) && startY == (float)(height / 1.60) && !thrddone) {
            if(endX == 0 || endY == 0){
            }else {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        // Finished strokes are drawn from fixed coordinates, so the exact release point no longer
        // matters.
        if (firstdone) {
            canvas.drawLine((float)(width / 2.95), (float)(height / 2.10), (float)(width / 2.95), (float)(height / 1.60), mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float)(width / 1.5), (float)(height / 1.60),(float)(width / 1.5) , (float)(height / 2.10), mPaint);
        }

        // A finished arc always covers the full half sweep, whatever sweep the finger had reached
        // at release.
        if (sndtdone) {
            if (density <= 1.5f) {
                rect1.set((float) (width / 2.15) - (40 * density), (float) (height / 1.6500) - (40 * density),
                        (float) (width / 2.15) + (65 * density), (float) (height / 1.6500) + (65 * density));
            } else {
                rect1.set((float) (width / 2.22) - (40 * density), (float) (height / 1.70) - (40 * density),
                        (float) (width / 2.22) + (78 * density), (float) (height / 1.70) + (80 * density));
            }

            path.addArc(rect1, 180.0F, -180.0F);
            canvas.drawPath(path, mPaint);
        }

        // Each marker image is placed with its top-left corner at 96% of the point's x and 99% of
        // its y.
        for (final Point point : mPoints) {
            final Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.botto);
            canvas.drawBitmap(bmp, point.x * 0.96F, point.y * 0.99F, null);
        }

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // snap a touch near a stroke's start point, and nearer it than the stroke's end,
                // onto that point
                if (startX >= (float)(width / 3.35) && startX <= (float)(width / 2.55)) {
                    if (startY >= (float)(height / 2.5) && startY <= (float)(height / 1.7)) {
                        if (!firstdone && Util.nearer(startX, startY, width / 2.95, height / 2.1, width / 2.95, height / 1.6)) {
                            startX = (float)(width / 2.95);
                            startY = (float)(height / 2.1);
                            invalidate();
                            break;

                        }
                    }

                }

                // Stroke two starts lower on the left, y from height / 2.0 to height / 1.2, and
                // only after firstdone. Once firstdone is set the first zone's test fails, so a
                // touch falls through to here.
                if (startX >= (float)(width / 3.35) && startX <= (float)(width / 2.55)) {
                    if (startY >= (float)(height / 2.00) && startY <= (float)(height / 1.2)) {
                        if (firstdone) {
                            if (sndtdone == false) {
                                startX = (float)(width / 2.95);
                                startY = (float)(height / 1.6);
                                invalidate();
                                break;
                            }
                        }

                    }
                }

                // Stroke three's start zone on the right needs both earlier strokes done. Each
                // break leaves the switch, so a snapped start skips the reset below.
                if (startX >= (float)(width / 1.9) && startX <= (float)(width / 1.1)) {
                    if (startY >= (float)(height / 2.0) && startY <= (float)(height / 1.2)) {
                        if(firstdone){
                            if(sndtdone){
                                if(thrddone == false && Util.nearer(startX, startY, width / 1.5, height / 1.6, width / 1.5, height / 2.1)){
                                    startX = (float)(width / 1.50);
                                    startY = (float)(height / 1.6);
                                    invalidate();
                                    break;
                                }
                            }
                        }

                    }
                }

                // A touch outside every active start zone clears the start point, so no live
                // stroke is drawn until the next touch-down.
                startX = 0;
                startY = 0;

                endX = 0;
                endY = 0;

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

                // Stroke one must end low on the left side, nearer its end than its start. Its end
                // is pinned to the bottom of the left guide.
                if (endX <= (float) (width / 2.55) && endX >= (float) (width / 3.35) && endY >= (float) (height / 2.0) && endY <= (float) (height / 1.2) && !firstdone) {

                    if (startX == (float) (width / 2.95) && startY == (float) (height / 2.10)
                            && Util.nearer(endX, endY, width / 2.95, height / 1.6, width / 2.95, height / 2.1)) {

                        endX = (float) (width / 2.95);
                        endY = (float) (height / 1.6);
                        firstdone = true;

                    }

                } else if (endX <= (float) (width / 1.10) && endX >= (float) (width / 1.90) && endY >= (float) (height / 2.00) && endY <= (float) (height / 1.20) && firstdone && sndtdone == false) {

                    // Stroke two is pinned to the bottom of the right guide, which is also where
                    // stroke three starts. Its end zone overlaps stroke three's in y from height /
                    // 2.0 to height / 1.7. The sndtdone == false test sends releases there to this
                    // branch only while stroke two is unfinished.
                    if (startX == (float) (width / 2.95) && startY == (float) (height / 1.60)) {

                        endX = (float) (width / 1.5);
                        endY = (float) (height / 1.6);
                        sndtdone = true;

                    }

                } else if (endX <= (float) (width / 1.10) && endX >= (float) (width / 1.90) && endY >= (float) (height / 2.50) && endY <= (float) (height / 1.70) && firstdone && sndtdone && thrddone == false) {

                    // Stroke three must end in the upper right zone, between height / 2.5 and
                    // height / 1.7, nearer its end than its start. Its end is pinned to the top of
                    // the right guide.
                    if (startX == (float) (width / 1.5) && startY == (float) (height / 1.6)
                            && Util.nearer(endX, endY, width / 1.5, height / 2.1, width / 1.5, height / 1.6)) {

                        endX = (float) (width / 1.5);
                        endY = (float) (height / 2.10);
                        thrddone = true;

                    }

                } else {
                    // A release outside the active end zone clears the end and hides the live
                    // stroke; a release inside it that fails the start check leaves the end in
                    // place and changes no flag.
                    endX = 0;
                    endY = 0;
                }

                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, makes the view receive the rest
        // of each gesture.
        return true;
    }

}
