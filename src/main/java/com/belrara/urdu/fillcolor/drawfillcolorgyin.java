/*
 * Draws a three-stroke tracing exercise followed by a dot tap; each stroke is dragged from its
 * start dot into a target area and then redrawn as a fixed curve in the view's random opaque
 * color. onTouchEvent snaps the touch start, tracks the finger in endX and endY, and sets
 * firstdone, sndtdone and thrddone strictly in that order, calling invalidate after each change.
 * onDraw turns that state into curves. After the third stroke, tapping near the dot sets the
 * static nukta flag; onDraw then enlarges and recolors the dot, and check() reports 1. On a
 * 1080x1920 screen the first stroke runs from (507.0, 964.8) to (450.0, 1063.7).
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolorgyin extends View {
    public boolean bay, flagb, flagA;
    private final Paint mPaint;
    /**
     * Bitmap positions for the stroke endpoints. onDraw draws each at 97% of x and 98.5% of y, so
     * (507, 964) lands at about (491.8, 949.5).
     */
    private final List<Point> mPoints = new ArrayList<>();
    final int red, green, blue;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final int min = 0, max = 255, transparency = max;
    /**
     * Screen size, captured once. Snap, completion and draw code must divide it by identical
     * constants, because onDraw compares startX and startY by exact float equality.
     */
    final float width, height;
    public boolean firstdone = false;
    public boolean sndtdone = false;

    public boolean test = false;

    /**
     * Static, so every instance shares the placed dot; each new view clears it. check() reports it.
     */
    public static boolean nukta = false;
    public boolean arcdone = false;
    public boolean thrddone = false;
    public boolean fourthdone = false;
    public boolean line1draw = false;
    public boolean line2draw = false;

    /**
     * startX and startY hold 0 or an exact snapped start. endX and endY stay 0 until the first
     * move after a snap.
     */
    private float startX, endX, startY, endY;
    /**
     * Paint for the separate dot. It is black with width 10 until nukta is set; then onDraw widens
     * it by density and gives it the stroke color, and those settings stay on the field for later
     * draws.
     */
    private final Paint npaint;
    private final List<Point> NPoints = new ArrayList<>();

    /**
     * Returns 1 once the dot has been tapped, which onTouchEvent allows only after all three
     * strokes; otherwise returns 2.
     */
    public static int check() {
        if (nukta)
            return 1;
        else
            return 2;
    }

    public drawfillcolorgyin(Context context) {
        this(context, null);
    }

    public drawfillcolorgyin(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random random = new Random();
        red = random.nextInt(256);
        green = random.nextInt(256);
        blue = random.nextInt(256);
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.GRAY);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint2.setStrokeWidth(8);

        Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setColor(Color.BLACK);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth(10);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        // This local Point shadows the static nukta flag for the rest of the constructor; the flag
        // was already cleared above.
        Point nukta = new Point((int) (width / (2.43)), (int) (height / 2.27));
        Point p1 = new Point((int) (width / (2.13)), (int) (height / 1.99));
        Point s = new Point((int) (width / (2.4)), (int) (height / 1.805));
        Point t = new Point((int) (width / (1.96)), (int) (height / 1.88));
        Point fr = new Point((int) (width / (2.4)), (int) (height / 1.413));
        Point fi = new Point((int) (width / (1.58)), (int) (height / 1.615));
        NPoints.add(nukta);
        mPoints.add(s);
        mPoints.add(t);
        mPoints.add(fr);
        mPoints.add(fi);
        mPoints.add(p1);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();

        // Strokes that are already completed
        if (firstdone) {
            path.moveTo((float) (width / (2.13)), (float) (height / 1.99));
            // Finished first stroke: a cubic that swings left through controls at width/2.30 and
            // width/3 before ending at the (width/2.4, height/1.805) dot.
            path.cubicTo((float) (width / (2.30)), (float) (height / 2.12), width / 3, (float) (height / (1.93)), (float) (width / (2.4)), (float) (height / (1.805)));
            canvas.drawPath(path, mPaint);

        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.96), (float) (height / 1.88));
            // Finished second stroke: a long cubic from (width/1.96, height/1.88) down the left
            // side to (width/2.4, height/1.418), where the third stroke starts.
            path.cubicTo((float) (width / 2.95), (float) (height / 1.75), (float) (width / 2.9), (float) (height / 1.44), (float) (width / 2.4), (float) (height / 1.418));
            canvas.drawPath(path, mPaint);

        }
        if (thrddone) {
            path.moveTo((float) (width / 2.4), (float) (height / 1.418));
            // Finished third stroke: a quadratic that dips below both ends through the control at
            // height/1.35, then rises to (width/1.58, height/1.615).
            path.quadTo((float) (width / 1.85), (float) (height / 1.35), (float) (width / 1.58), (float) (height / 1.615));
            canvas.drawPath(path, mPaint);
            // The dot can only be set after thrddone, so nesting this test inside the third-stroke
            // branch loses no case.
            if(nukta) {
                // Dot size depends on screen density
                if (density <= 1.5) {
                    // A density above 1.5 and up to 2 (e.g. 1.75) takes the middle width. Density
                    // 3 gives 44.
                    npaint.setStrokeWidth(23);
                } else if (density <= 2) {
                    npaint.setStrokeWidth(30);
                } else if (density > 2) {
                    npaint.setStrokeWidth(44);
                }
                // The dot takes the same random color as the strokes.
                npaint.setARGB(transparency, red, green, blue);
            }
        }

        // Stroke currently being traced by the finger
        if (this.startX == (float) (width / (2.13)) && startY == (float) (height / 1.99) && !firstdone) {
            if ((endX != 0) && endY != 0) {
                // Above height/1.96 (979.6 on a 1920-high screen, just below the start at 964.8),
                // a single control at (width/3, height/2) shapes the curve. Lower down, the cubic
                // uses the finished stroke's controls.
                if (endY < (float) (height / (1.96))) {
                    path.moveTo(startX, startY);
                    path.quadTo(width / (3), height / (2), endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / (2.30)), (float) (height / 2.12), width / 3, (float) (height / (1.93)), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        if (this.startX == (float) (width / (1.96)) && startY == (float) (height / 1.88) && !sndtdone) {
            if ((endX != 0) && endY != 0) {
                // The switch here is at height/1.7, about 1129.4 on a 1920-high screen, between
                // the start at 1021.3 and the end at 1354.0. Above it, one control at (width/2.4,
                // height/1.8) is used.
                if (endY < ((float) (height / 1.7))) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / (2.4)), (float) (height / 1.8), endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 2.95), (float) (height / 1.75), (float) (width / 2.9), (float) (height / 1.44), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // The third live stroke has one form only, using the finished stroke's control point.
        if (this.startX == (float) (width / (2.4)) && this.startY == (float) (height / 1.418) && !thrddone) {
            if (endX != 0 && endY != 0) {
                path.moveTo(startX, startY);
                path.quadTo((float) (width / (1.85)), (float) (height / (1.35)), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }

        if (this.startX == (float) (width / (2.08)) && this.startY == (float) (height / 1.45) && !fourthdone) {
            if (endX != 0 && endY != 0) {
                if (endY > (float) (height / 1.52)) {
                    path.moveTo(startX, startY);
                    path.quadTo(width / (3), (float) (height / (1.35)), endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / (3.05)), (float) (height / (1.34)), (float) (width / (3.90)), (float) (height / (1.49)), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        for (Point p : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, p.x * 0.97f, p.y * (float) 0.985, null);
        }

        // The paint has a round cap, so drawPoint gives a round dot whose diameter is npaint's
        // stroke width.
        for (Point n : NPoints) {
            canvas.drawPoint(n.x, n.y, npaint);
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;

                // Snap a touch near the next stroke's start, and nearer it than the stroke's end, to
                // its exact start point
                if ((this.startX >= (float) (width / (2.53))) && (this.startX <= (float) (width / (1.73))) &&
                        ((this.startY >= (float) (height / 2.39)) && this.startY <= (float) (height / 1.59)) && (!firstdone)
                        && Util.nearer(startX, startY, width / 2.13, height / 1.99, width / 2.4, height / 1.805)) {
                    this.startX = (float) (width / (2.13));
                    this.startY = (float) (height / 1.99);
                    invalidate();
                    return true;
                }

                // Second-stroke snap, gated on firstdone; the nearer test chooses between this
                // stroke's start and its end dot.
                if ((this.startX >= (float) (width / 2.36)) && (this.startX <= (float) (width / (1.56))) &&
                        ((this.startY >= (float) (height / 2.28)) && this.startY <= (float) (height / 1.48)) && (firstdone) &&
                        (!sndtdone) && Util.nearer(startX, startY, width / 1.96, height / 1.88, width / 2.4, height / 1.418)) {
                    this.startX = (float) (width / (1.96));
                    this.startY = (float) (height / 1.88);
                    invalidate();
                    return true;
                }

                // The third-stroke snap has no nearer test: any touch in this box after two
                // strokes starts the third stroke at (width/2.4, height/1.418).
                if ((this.startX >= (float) (width / (2.8))) && (this.startX <= width / (2)) &&
                        ((this.startY >= (float) (height / 1.818)) && this.startY <= (float) (height / (1.018))) && (firstdone) &&
                        (sndtdone) && (!thrddone)) {
                    this.startX = (float) (width / (2.4));
                    this.startY = (float) (height / 1.418);
                    invalidate();
                    return true;
                }

                // Tapping the dot area after all strokes marks the dot as placed
                if ((this.startX >= (float) (width / (2.83))) && (this.startX <= (float) (width / (2.03))) &&
                        ((this.startY >= (float) (height / 2.67)) && this.startY <= (float) (height / (1.87))) && (firstdone) &&
                        (sndtdone) && (thrddone) && (!nukta)) {
                    // On a 1080x1920 screen this area spans x 381.6 to 532.0 and y 719.1 to
                    // 1026.7, which contains the dot at (444.4, 845.8). Because of !nukta, a
                    // second tap falls through to the reset below.
                    nukta = true;
                    invalidate();
                    return true;
                }

                // A touch that matches no rule zeroes all four values, so onDraw's live-curve
                // tests all fail and the gesture draws nothing.
                this.startX = 0;
                this.endX = 0;
                this.startY = 0;
                this.endY = 0;
                this.invalidate();
                return true;

            }
            case MotionEvent.ACTION_MOVE: {
                this.endX = event.getX();
                this.endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.endX = event.getX();
                this.endY = event.getY();
                // Complete the stroke when released inside its target area
                if ((this.endX <= (width / 2)) && (this.endX >= (float) (width / (2.8))) && (this.endY >= (float) (height / (2.205)
                )) && (this.endY <= (float) (height / 1.405)) && (!firstdone)) {
                    // A release in the box counts only if the stroke began at its snapped start
                    // and ends nearer its end dot than its start dot; otherwise the flags stay
                    // unchanged.
                    if (this.startX == (float) (width / (2.13)) && this.startY == (float) (height / 1.99)
                            && Util.nearer(endX, endY, width / 2.4, height / 1.805, width / 2.13, height / 1.99)) {
                        // Pinning the end to the exact dot and setting firstdone switches onDraw
                        // from the live curve to the fixed one.
                        this.endX = (float) (width / (2.4));
                        this.endY = (float) (height / 1.805);
                        firstdone = true;
                    }
                } else if ((this.endX <= (width / 2)) && (this.endX >= (float) (width / (2.8))) && (this.endY >= (float) (height / (1.818)
                )) && (this.endY <= (float) (height / 1.018)) && (firstdone) && (!sndtdone)) {
                    // Reached for every release after firstdone, since the branch above requires
                    // !firstdone. This box runs from width/2.8 to width/2 and from height/1.818
                    // down to height/1.018, almost to the screen's bottom edge.
                    if (this.startX == (float) (width / 1.96) && this.startY == (float) (height / 1.88)
                            && Util.nearer(endX, endY, width / 2.4, height / 1.418, width / 1.96, height / 1.88)) {
                        this.endX = (float) (width / 2.4);
                        this.endY = (float) (height / 1.418);
                        sndtdone = true;
                    }
                } else if ((this.endX <= (float) (width / (1.18))) && (this.endX >= (float) (width / (1.98))) && (this.endY >= (float) (height / (2.015)
                )) && (this.endY <= (float) (height / 1.215)) && (firstdone) && (sndtdone) && (!thrddone)) {
                    // Third completion needs only the snapped start and a release in this
                    // right-hand box, width/1.98 to width/1.18 (545.5 to 915.3 on a 1080-wide
                    // screen). No nearer test is applied.
                    if (this.startX == (float) (width / (2.4)) && this.startY == (float) (height / 1.418)) {
                        this.endX = (float) (width / (1.58));
                        this.endY = (float) (height / 1.615);
                        thrddone = true;
                    }
                } else {
                    // Only a release outside every active box clears the end point. A release in a
                    // box that fails the start or nearer test keeps it, so a stroke begun at a
                    // snapped start stays drawn as a partial curve until the next touch.
                    this.endX = 0;
                    this.endY = 0;
                }
                this.invalidate();
            }
        }
        // Returning true for every action, unsnapped touches included, keeps the later move and up
        // events coming to this view.
        return true;
    }
}
