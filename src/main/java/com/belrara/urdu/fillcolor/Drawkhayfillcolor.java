/*
 * Draws a four-stroke tracing exercise on a canvas sized from the screen: two straight lines and
 * then two quadratic curves that must be traced in order, followed by a tap on a dot. onTouchEvent
 * snaps a touch-down to the start of the next pending stroke and records the finger as the end
 * point during a move. On release it marks the stroke done if the finger lifted inside that
 * stroke's target box. onDraw repaints finished strokes at fixed coordinates and draws the stroke
 * in progress as a live preview. The four done flags gate one another so strokes finish only in
 * order, and the static nukta flag, read through check(), records that the dot was tapped after
 * all four.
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

public class Drawkhayfillcolor extends View {
    /**
     * Five guide-marker positions near the stroke endpoints, filled once in the constructor;
     * onDraw draws a bitmap at each.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Holds the single dot position; onDraw draws each entry as a point with npaint.
     */
    private final List<Point> NPoints = new ArrayList<>();
    public boolean jeem;
    final int transparency = 255;
    final Path path = new Path();
    final float densityy = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint;
    public boolean flagA, flagb;
    /**
     * Random colour channels picked once per view; they are kept as fields so the dot can later be
     * painted in the same colour as the strokes.
     */
    final int red;
    final int green;
    final int blue;
    /**
     * Stroke completion flags in tracing order first, snd, thrd, fourth; each is set only in
     * ACTION_UP and only when all earlier ones are already true.
     */
    public boolean sndtdone, firstdone, thrddone, fourthdone;
    /**
     * Static, so the dot state is shared by every instance of this view; each new view clears it.
     */
    public static boolean nukta;
    private final float width, height;
    /**
     * Paint for the dot: black and 8 px wide until the dot is tapped, then switched in onDraw to
     * the stroke colour and a density-dependent width, which it keeps from then on.
     */
    private final Paint npaint;
    /**
     * Start is set on touch-down and then either snapped to a stroke's exact start or zeroed; end
     * follows the finger. onDraw tells strokes apart by comparing startX/startY with each start
     * point, built from the same float expression, so exact equality holds.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    /**
     * Returns 1 once the dot has been tapped, else 2; being static, it reports whichever instance
     * last set nukta.
     */
    public static int check() {
        if (nukta)
            return 1;
        else
            return 2;
    }

    public Drawkhayfillcolor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reset here so a new view starts with the dot untapped, even though the flag is shared.
        nukta = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rand = new Random();
        // nextInt(256) gives 0..255 per channel, and alpha is fixed at 255.
        red = rand.nextInt(256);
        green = rand.nextInt(256);
        blue = rand.nextInt(256);

        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint vonpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        vonpaint.setStyle(Paint.Style.STROKE);
        vonpaint.setColor(Color.GRAY);
        vonpaint.setAntiAlias(true);
        vonpaint.setStrokeCap(Paint.Cap.ROUND);
        vonpaint.setStrokeJoin(Paint.Join.ROUND);
        vonpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        vonpaint.setStrokeWidth(8);
        // Every coordinate in this view is a fraction of these screen dimensions, e.g. width/2.60
        // on a 1080 px wide screen is 415.4.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Paint vonpaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        vonpaint2.setStyle(Paint.Style.STROKE);
        vonpaint2.setColor(Color.BLACK);
        vonpaint2.setAntiAlias(true);
        vonpaint2.setStrokeCap(Paint.Cap.ROUND);
        vonpaint2.setStrokeJoin(Paint.Join.ROUND);
        vonpaint2.setStrokeWidth(8);
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(8);

        npaint.setColor(Color.BLACK);

        // Marker points; each is later drawn with its bitmap's corner at 96% of x and 98.5% of y.
        Point p = new Point((int) (width / 2.64), (int) (height / 1.8));
        Point pt = new Point((int) (width / 1.88), (int) (height / 1.88));
        Point pt0 = new Point((int) (width / 2.0f), (int) (height / 1.88));
        Point pt1 = new Point((int) (width / 2.3), (int) (height / 1.89));
        Point pt2 = new Point((int) (width / 2.34), (int) (height / 1.5));
        Point pt3;
        // End marker of the last stroke is placed per screen density
        if (densityy <= 1.5)
            pt3 = new Point((int) (width / 1.62), (int) (height / 1.65));
        else if (densityy == 3)
            pt3 = new Point((int) (width / 1.6), (int) (height / 1.66));
        else
            pt3 = new Point((int) (width / 1.67), (int) (height / 1.5));
        // Dot position; the touch box that colours it spans width/2.62..width/1.82 and
        // height/2.45..height/1.65.
        Point ptN = new Point((int) (width / 2.22), (int) (height / 2.05));
        mPoints.add(pt1);
        mPoints.add(pt);
        mPoints.add(p);
        mPoints.add(pt3);
        mPoints.add(pt2);

        NPoints.add(ptN);

    }

    public Drawkhayfillcolor(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path aPath = new Path();
        Path yehPath = new Path();
        // One path is shared by the curved strokes and their previews
        Path vanPath = new Path();
        RectF arc = new RectF();
        // Finished strokes are drawn from fixed coordinates, not from the touch values, so they
        // stay in place while the next stroke is traced.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.60), (float) (height / 1.82), (float) (width / 2.30), (float) (height / 1.90), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 2.30), (float) (height / 1.90), (float) (width / 1.88), (float) (height / 1.88), mPaint);
        }
        if (thrddone) {
            // Third stroke: a quadratic curve with control point (width/2.80, height/1.67), ending
            // at (width/2.34, height/1.50), which is exactly where the fourth stroke starts.
            vanPath.moveTo((float) (width / 1.95), (float) (height / 1.88));
            vanPath.quadTo((float) (width / 2.80), (float) (height / 1.67), (float) (width / 2.34), (float) (height / 1.50));
            canvas.drawPath(vanPath, mPaint);
        }
        if (fourthdone) {
            vanPath.moveTo((float) (width / 2.34), (float) (height / 1.50));
            vanPath.quadTo((float) (width / 1.84), (float) (height / 1.42), (float) (width / 1.62), (float) (height / 1.66));
            canvas.drawPath(vanPath, mPaint);
            if (nukta) {
                // The dot is recoloured only once the fourth stroke is done. Densities above 1.5
                // and up to 2 take the middle width.
                npaint.setARGB(transparency, red, green, blue);
                if (densityy <= 1.5)
                    npaint.setStrokeWidth(20);
                else if (densityy <= 2)
                    npaint.setStrokeWidth(25);
                else if (densityy > 2)
                    npaint.setStrokeWidth(38);
            }
        }
        // Preview of the first stroke while tracing. It is drawn only when the touch-down snapped
        // to this start and a move has set an end; an endX or endY of 0 means no move yet.
        if (startX == (float) (width / 2.60) && startY == (float) (height / 1.82) && endX != 0 && endY != 0) {
            if (!firstdone)
                canvas.drawLine(startX, startY, endX, endY, mPaint);

        }
        if (startX == (float) (width / 2.30) && startY == (float) (height / 1.90) && endX != 0 && endY != 0) {
            if (!sndtdone)
                canvas.drawLine(startX, startY, endX, endY, mPaint);

        }
        // Curve previews keep the fixed control point and end at the finger, so the user sees the
        // bend before releasing.
        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.88) && endX != 0 && endY != 0) {
            if (!thrddone) {
                vanPath.moveTo(startX, startY);
                vanPath.quadTo((float) (width / 2.80), (float) (height / 1.67), endX, endY);
                canvas.drawPath(vanPath, mPaint);

            }
        }
        if (startX == (float) (width / 2.34) && startY == (float) (height / 1.50) && endX != 0 && endY != 0) {
            if (!fourthdone) {
                vanPath.moveTo(startX, startY);
                vanPath.quadTo((float) (width / 1.84), (float) (height / 1.42), endX, endY);
                canvas.drawPath(vanPath, mPaint);

            }
        }
        // The bitmap is decoded on every pass and drawn with its top-left corner at the scaled
        // point.
        for (Point p : mPoints) {
            Bitmap bb = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.botto);

            canvas.drawBitmap(bb, p.x * 0.960f,
                    p.y * 0.985f, null);

        }
        // Drawn with npaint, so the dot stays black and thin until a draw has seen both nukta and
        // fourthdone.
        for (Point pp : NPoints) {
            canvas.drawPoint(pp.x, pp.y, npaint);
        }
    }

    private void clear() {
        path.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw touch position; it is kept only if one of the checks below matches, and
                // otherwise zeroed at the end of this case.
                startX = event.getX();
                startY = event.getY();
                // Clearing the end hides any preview until the first move.
                endX = 0;
                endY = 0;
                // Tapping the dot once all strokes are done colours it
                if ((startX >= (float) (width / 2.62) && startX <= (float) (width / 1.82)) &&
                        (startY >= (float) (height / 2.45) && startY <= (float) (height / 1.65))) {
                    // Every snap check below requires some stroke to be undone, so this branch and
                    // those can never both apply.
                    if (!nukta && firstdone && sndtdone && thrddone && fourthdone) {
                        nukta = true;
                        invalidate();
                        return true;
                    }
                }
                // Otherwise the touch snaps to the start of the next stroke
                if ((startX >= width / 3.0f && startX <= (float) (width / 2.20)) &&
                        (startY >= (float) (height / 2.22) && startY <= (float) (height / 1.42))) {
                    // For example, on a 1080x1920 screen, a touch within x 360..490.9 and y
                    // 864.9..1352.1 snaps to (415.4, 1054.9) while the first stroke is undone.
                    if (!firstdone) {
                        startX = (float) (width / 2.60);
                        startY = (float) (height / 1.82);
                        invalidate();
                        return true;
                    }
                }

                if ((startX >= (float) (width / 2.7) && startX <= (float) (width / 1.9)) &&
                        (startY >= (float) (height / 2.3) && startY <= (float) (height / 1.5))) {
                    // The boxes overlap, so the done flags, not the position, decide which stroke
                    // a touch belongs to; at most one of these checks can pass.
                    if (firstdone && !sndtdone) {
                        startX = (float) (width / 2.3);
                        startY = (float) (height / 1.9);
                        invalidate();
                        return true;
                    }
                }


                if ((startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55)) &&
                        (startY >= (float) (height / 2.28) && startY <= (float) (height / 1.48))) {
                    if (firstdone && sndtdone && !thrddone) {
                        startX = (float) (width / 1.95);
                        startY = (float) (height / 1.88);
                        invalidate();
                        return true;
                    }
                }
                if ((startX >= (float) (width / 2.74) && startX <= (float) (width / 1.94)) &&
                        (startY >= (float) (height / 1.9) && startY <= (float) (height / 1.10))) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        startX = (float) (width / 2.34);
                        startY = (float) (height / 1.5);
                        invalidate();
                        return true;
                    }
                }
                // No box matched. Zeroing the start means no preview condition in onDraw can hold,
                // so the following moves draw nothing.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move replaces the end, so the preview is always a single line or curve from
                // the snapped start to the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // A stroke is completed when released near its end point
                if ((endX >= (float) (width / 2.7) && endX <= (float) (width / 1.9)) &&
                        (endY >= (float) (height / 2.3) && endY <= (float) (height / 1.5))) {
                    // If the flags fit but the start was not snapped, this returns without setting
                    // the flag. The start is then 0, so nothing is drawn.
                    if (!firstdone) {
                        if ((startX == (float) (width / 2.60) && startY == (float) (height / 1.82))) {
                            // The end is snapped to the stroke's exact end, e.g. (469.6, 1010.5)
                            // on 1080x1920, before the flag is set.
                            endX = (float) (width / 2.3);
                            endY = (float) (height / 1.9);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                if ((endX >= (float) (width / 2.28) && endX <= (float) (width / 1.48)) &&
                        (endY >= (float) (height / 2.28) && endY <= (float) (height / 1.48))) {
                    if (firstdone && !sndtdone) {
                        if ((startX == (float) (width / 2.3) && startY == (float) (height / 1.9))) {
                            endX = (float) (width / 1.88);
                            endY = (float) (height / 1.88);
                            sndtdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }

                if ((endX >= (float) (width / 2.74) && endX <= (float) (width / 1.94)) &&
                        (endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1))) {
                    if (firstdone && sndtdone && !thrddone) {
                        if ((startX == (float) (width / 1.95) && startY == (float) (height / 1.88))) {
                            endX = (float) (width / 2.34);
                            endY = (float) (height / 1.5);
                            thrddone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                if ((endX >= (float) (width / 2.02) && endX <= (float) (width / 1.22)) &&
                        (endY >= (float) (height / 2.06) && endY <= (float) (height / 1.26))) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        if ((startX == (float) (width / 2.34) && startY == (float) (height / 1.50))) {
                            endX = (float) (width / 1.62);
                            endY = (float) (height / 1.66);
                            fourthdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // The finger was released outside the active target box, so the attempt is
                // discarded and the preview vanishes on the next draw.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;


        }
        // The event is always consumed so that ACTION_MOVE and ACTION_UP keep arriving after
        // ACTION_DOWN.
        return true;
    }
}
