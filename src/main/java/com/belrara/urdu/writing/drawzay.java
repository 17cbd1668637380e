/*
 * Shows a tracing exercise of two straight strokes plus a dot, with dashed gray guides marking the
 * strokes. onTouchEvent snaps a touch-down near the current stroke's start to an exact anchor and
 * tracks the finger in endX/endY. On lift it sets firstdone or sndtdone when the end lands in that
 * stroke's target box. onDraw turns those flags and coordinates into solid white lines and a live
 * preview line. Once both strokes are done, tapping near the dot sets the static nukta, which
 * recolors the dot and is read through check(), and all positions are fractions of the screen size
 * taken from DrawActivity.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("DrawAllocation")
public class drawzay extends View {

    /**
     * Anchors drawn with the botto bitmap in onDraw: the stroke-one start, the stroke-two end and
     * the joint the two strokes share, in that order.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Holds the single dot position, drawn as a point with npaint, so its look follows npaint's
     * current color and width.
     */
    private final List<Point> NPoints = new ArrayList<>();

    private final Paint mPaint, dpaint, npaint;

    private final float width, height;
    /**
     * Drag state shared by touch and draw code: startX/startY hold an exact anchor only after a
     * valid touch-down, and endX/endY stay 0 until the finger moves, which onDraw reads as no
     * preview.
     */
    private float startX, startY, endX, endY;
    /**
     * This field is static, so the dot state is shared by every drawzay and outlives any one view.
     * Each new view clears it when it is constructed.
     */
    public static boolean nukta;
    public boolean flagA, flagb, firstdone, sndtdone, thrddone, arcdone, line1draw, line2draw, bay;
    final float density;
    final DrawActivity drawActivity;

    public drawzay(Context context) {
        this(context, null);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public drawzay(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;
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
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);

        Paint Abpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Abpaint.setStyle(Paint.Style.STROKE);
        Abpaint.setColor(Color.BLACK);
        Abpaint.setAntiAlias(true);
        Abpaint.setStrokeCap(Paint.Cap.ROUND);
        Abpaint.setStrokeJoin(Paint.Join.ROUND);
        Abpaint.setStrokeWidth(10);

        drawActivity = new DrawActivity();
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.YELLOW);

        density = getContext().getResources().getDisplayMetrics().density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        // Coordinates are screen size divided by constants and truncated by the int casts; on a
        // 1080x1920 screen point2_draw becomes (590, 1078) from 590.16 and 1078.65.
        Point point1_draw = new Point((int) (width / 3), (int) (height / 3));
        Point point2_draw = new Point((int) (width / 1.83), (int) (height / 1.78));
        Point point3_draw = new Point((int) (width / 1.95), (int) (height / 1.58));
        Point point4_draw = new Point((int) (width / 2.5), (int) (height / 1.52));


        mPoints.add(point2_draw);
        mPoints.add(point4_draw);
        mPoints.add(point3_draw);


        Point pointnukta_draw = new Point((int) (width / 1.86), (int) (height / 1.92));
        NPoints.add(pointnukta_draw);
    }


    /**
     * Returns 1 once the dot has been tapped and 2 otherwise; being static, it answers for
     * whichever drawzay last set nukta.
     */
    public static int check() {
        if (nukta) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        List<Point> points = mPoints;
        List<Point> bpoint = NPoints;
        Path path_drawline = new Path();
        // A quadTo whose control point equals its start gives a straight dashed segment from the
        // stroke-one start to the joint; the second drawPath renders the accumulated path, so it
        // covers both segments.
        path_drawline.moveTo((float) (width / 1.83), (float) (height / 1.78));
        path_drawline.quadTo((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58));
        canvas.drawPath(path_drawline, dpaint);
        path_drawline.moveTo((float) (width / 1.95), (float) (height / 1.58));
        path_drawline.quadTo((float) (width / 1.95), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52));
        canvas.drawPath(path_drawline, dpaint);

        // Finished strokes are drawn from the fixed anchors rather than from the drag fields, so
        // they stay in place after those fields are zeroed.
        if (firstdone)
            canvas.drawLine((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58), mPaint);
        if (sndtdone == true) {

            canvas.drawLine((float) (width / 1.95), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52), mPaint);
            // Once the dot is tapped, npaint turns white and wider; this view never sets it back
            // to yellow.
            if (nukta == true) {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }
        }


        // Exact float equality works because onTouchEvent stores startX/startY with the identical
        // (float)(width / 1.83) expressions, so editing a constant here also needs the same edit
        // there. The nonzero end test hides the line right after touch-down.
        if ((startX == (float) (width / 1.83)) && (startY == (float) (height / 1.78)) && (endX != 0) && (endY !=0) && (!firstdone)) {

            canvas.drawLine(startX, startY, endX, endY, mPaint);

        }


        if ((startX == (float) (width / 1.95)) && (startY == (float) (height / 1.58)) && (endX != 0) && (endY !=0) && (!sndtdone)) {

            canvas.drawLine(startX, startY, endX, endY, mPaint);

        }
        // Each bitmap is placed at 97% of x and 99% of y, so the offset grows with the coordinate;
        // for x = 590 the left edge lands at 572.3.
        for (Point point : points) {
            canvas.drawBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                point.x * 0.97f,
                point.y * 0.99f,
                null);
        }

        for (Point point : bpoint) {
            canvas.drawPoint(point.x, point.y, npaint);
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
                // The dot tap is tested first, and only after both strokes; it leaves
                // startX/startY at the raw touch, which matches no anchor, so no preview appears.
                if ((startX >= (float) (width / 2.06)) && (startX <= (float) (width / 1.66)) && (startY >= (float) (height / 2.12)) && (startY <= (float) (height / 1.72)) && (!nukta) && firstdone && sndtdone) {
                    nukta = true;
                    invalidate();
                    break;
                } else {

                    // On a 1080x1920 screen this start box spans x 484.3 to 755.2 and y 880.7 to
                    // 1391.3, and a touch inside snaps the start to (590.16, 1078.65).
                    if ((startX >= (float) (width / 2.23)) && (startX <= (float) (width / 1.43)) && (startY >= (float) (height / 2.18)) && (startY <= (float) (height / 1.38)) && (!firstdone)) {



                        startX = (float) (width / 1.83);
                        startY = (float) (height / 1.78);
                        invalidate();
                        break;
                    } else {

                        // Stroke two can begin only after stroke one is done; its start snaps to
                        // the joint.
                        if ((startX >= (float) (width / 2.35)) && (startX <= (float) (width / 1.55)) && (startY >= (float) (height / 1.98)) && (startY <= (float) (height / 1.18)) && (firstdone) && (!sndtdone)) {



                            startX = (float) (width / 1.95);
                            startY = (float) (height / 1.58);

                            invalidate();
                            break;
                        } else {


                            // Any other touch-down zeroes the drag, which also clears a preview
                            // left by an earlier failed lift.
                            startX = 0;
                            startY = 0;
                            endX = 0;
                            endY = 0;


                            invalidate();
                            break;

                        }

                    }

                }
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // Strict bounds. Stroke one completes only if the drag began at its anchor and
                // Util.nearer accepts the lift point against the joint and start, and then the end
                // snaps to the joint. Otherwise the preview to the lift point stays until the next
                // touch-down.
                if ((endX < (float) (width / 1.55)) && (endX > (float) (width / 2.35)) && (endY > (float) (height / 1.98)) && (endY < (float) (height / 1.18)) && (!firstdone)) {


                    if ((startX == (float) (width / 1.83)) && (startY == (float) (height / 1.78))
                            && Util.nearer(endX, endY, width / 1.95, height / 1.58, width / 1.83, height / 1.78)) {

                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.58);
                        firstdone = true;
                    }

                    invalidate();
                    break;
                } else {


                    // Stroke two has no Util.nearer test: any lift in this box after a drag from
                    // the joint completes it.
                    if ((endX < (float) (width / 2.1)) && (endX > (float) (width / 2.9)) && (endY > (float) (height / 1.92)) && (endY < (float) (height / 1.12)) && (firstdone) && (!sndtdone)) {


                        if ((startX == (float) (width / 1.95)) && (startY == (float) (height / 1.58))) {

                            endX = (float) (width / 2.5);
                            endY = (float) (height / 1.52);
                            sndtdone = true;
                        }

                        invalidate();
                        break;
                    } else {







                            // A lift outside the active target box discards the drag, so onDraw
                            // drops the preview.
                            startX = 0;
                            startY = 0;
                            endX = 0;
                            endY = 0;


                        invalidate();
                        break;
                    }
                }
            default:
                break;
        }
        // Returning true claims the gesture, so MOVE and UP keep arriving after DOWN.
        return true;
    }
}
