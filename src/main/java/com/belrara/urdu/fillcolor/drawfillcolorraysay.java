/*
 * Guides a two-stroke trace followed by three dot taps on a custom View, with every guide position
 * computed as a fraction of the screen width and height. A touch-down inside the active stage's
 * hit box snaps the stroke start onto that stage's anchor, moves extend the live stroke, and a
 * lift inside the target region snaps the end and sets firstdone, then sndtdone. Once both strokes
 * are done, taps set nukta2, then nukta, then nukta1, and each tapped dot is repainted in the
 * stroke colour. onDraw reads the start/end fields and done flags that onTouchEvent writes, and
 * check() reports completion from the two static flags.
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
import android.graphics.PathEffect;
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

@SuppressWarnings("ALL")
public class drawfillcolorraysay extends View {

    /**
     * Three guide anchors in stroke order: the first stroke's start, the joint shared by both
     * strokes, and the curve's end; onDraw draws a marker image near each.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * One dot position per list, each drawn with its own paint so that each dot can change colour
     * on its own.
     */
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N1Points = new ArrayList<>();
    private final List<Point> N2Points = new ArrayList<>();

    /**
     * Live stroke state shared with onDraw: the start is either snapped exactly onto an anchor or
     * zero, and an end of zero on either axis means no live stroke is drawn.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public boolean line1draw;
    public boolean line2draw;
    public boolean test;
    public boolean flagb;

    public boolean flagA;
    public boolean arcdone;
    public boolean bay;
    public boolean nukta,nukta1;
    /**
     * Static, so this dot's state is shared by every instance; each new view clears it. check()
     * reads it.
     */
    public static boolean nukta2;
    /**
     * Mirrors nukta1, the last dot, of the most recently created view, so check() can read it
     * without an instance.
     */
    private static boolean lastDotDone;
    /**
     * firstdone and sndtdone are set when the straight and curved strokes are completed, and they
     * gate every later hit test.
     */
    public boolean firstdone, sndtdone, thrddone, fourthdone;
    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    /**
     * Screen density factor read once; onDraw picks the tapped-dot stroke width from it.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    final int red, green, blue;
    final DrawActivity ma = new DrawActivity();

    private final Paint mPaint;
    private final Paint npaint;
    private final Paint n1paint;
    private final Paint n2paint;
    /**
     * Every anchor, dot and hit box below divides these two values, so all positions scale with
     * the screen size.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();

    public drawfillcolorraysay(Context context) {
        this(context, null);
    }

    public drawfillcolorraysay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing the static flags here makes check() report an unfinished state as soon as a new
        // view is built, even if an earlier view was finished.
        nukta2 = false;
        lastDotDone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd =  new Random();

        // nextInt(256) + 0 gives 0..255 inclusive per channel, so each view gets one random opaque
        // stroke colour, which the tapped dots also take.
        red   = rnd.nextInt((max - min) + 1) + min;
        green = rnd.nextInt((max - min) + 1) + min;
        blue  = rnd.nextInt((max - min) + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(Color.GRAY);
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        PathEffect effect = new DashPathEffect(new float[]{10, 10}, 0);
        paint2.setPathEffect(effect);
        paint2.setStrokeWidth(8);

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(Color.BLACK);
        paint3.setAntiAlias(true);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setStrokeJoin(Paint.Join.ROUND);
        paint3.setStrokeWidth(10);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLACK);

        n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(10);
        n1paint.setColor(Color.BLACK);

        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);
        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(10);
        n2paint.setColor(Color.BLACK);

        Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setStyle(Paint.Style.STROKE);
        paint5.setColor(Color.GREEN);
        paint5.setAntiAlias(true);
        paint5.setStrokeCap(Paint.Cap.ROUND);
        paint5.setStrokeJoin(Paint.Join.ROUND);
        paint5.setStrokeWidth(13);

        // For a 1080x1920 screen these anchors truncate to (617, 1084), (610, 1222) and (490,
        // 1324).
        Point points = new Point((int) (width / 1.75), (int) ((height / 1.77)));
        Point points2 = new Point((int) (width / 1.77), (int) ((height / 1.57)));
        Point points3 = new Point((int) (width / 2.2), (int) ((height / 1.45)));

        // Dot positions for the same screen: (571, 977), (658, 977) and (620, 903). onDraw and
        // onTouchEvent repeat these divisors as float expressions instead of reading the Points.
        Point points4 = new Point((int) (width / 1.89), (int) ((height / 1.965)));
        Point points5 = new Point((int) (width / 1.64), (int) ((height / 1.965)));
        Point points6 = new Point((int) (width / 1.74), (int) ((height / 2.125)));

        NPoints.add(points4);
        N1Points.add(points5);
        N2Points.add(points6);

        mPoints.add(points);
        mPoints.add(points2);
        mPoints.add(points3);
    }

    /**
     * Returns 1 once all three dots have been tapped, otherwise 2.
     */
    public static int check() {
        if (nukta2 && lastDotDone) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One Path is shared, but the finished curve and the live curve never both go into it,
        // because the live curve needs sndtdone to be false.
        Path path = new Path();
        // Finished strokes are drawn between the fixed anchors, not from the touch positions, so a
        // completed segment always lands exactly on the guide.
        if (firstdone == true) {
            canvas.drawLine((float) (width / 1.75), (float) (height / 1.77), (float) (width / 1.77), (float) (height / 1.57), mPaint);
        }
        if (sndtdone == true) {
            path.moveTo((float) (width / 1.77), (float) ((height / 1.57)));
            // The control point (width/1.90, height/1.51) is the same one the live curve uses, so
            // the finished curve matches the bend the user dragged along.
            path.quadTo((float) (width / 1.90), (float) ((height / 1.51)), (float) (width / 2.20), (float) ((height / 1.45)));
            canvas.drawPath(path, mPaint);
            // Dot paints start black at width 10 and switch to the stroke colour once tapped.
            // Densities above 1.5 and up to 2.0 take the middle width.
            if (nukta == true){
                npaint.setARGB(transparency, red, green, blue);
                // At density 1.0 the width becomes 20; at density 3.0 both earlier tests fail and
                // it becomes 44.
                if (density <= 1.5) {
                    npaint.setStrokeWidth(20);
                }
                else if (density <= 2.0f) {
                    npaint.setStrokeWidth(30);
                }
                else if (density > 2.0f) {
                    npaint.setStrokeWidth(44);
                }
            }
            if (nukta1 == true) {
                n1paint.setARGB(transparency, red, green, blue);
                if (density <= 1.5) {
                    n1paint.setStrokeWidth(20);
                }
                else if (density <= 2.0f) {
                    n1paint.setStrokeWidth(30);
                }
                else if (density > 2.0f) {
                    n1paint.setStrokeWidth(44);
                }
            }
            if (nukta2 == true) {
                n2paint.setARGB(transparency, red, green, blue);
                if (density <= 1.5) {
                    n2paint.setStrokeWidth(20);
                }
                else if (density <= 2.0f) {
                    n2paint.setStrokeWidth(30);
                }
                else if (density > 2.0f) {
                    n2paint.setStrokeWidth(44);
                }
            }
        }

        // Exact float equality works because ACTION_DOWN stores this very same float expression;
        // changing a divisor in only one place stops the live stroke from drawing.
        if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77)) {
            if (!firstdone) {
                if (endX != 0.0f && endY != 0.0f) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }
            }
        }

        // The live curve keeps the fixed control point and ends wherever the finger is, so the
        // user drags along a bend rather than a straight line.
        if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57)) {
            if (!sndtdone) {
                if (endX != 0.0f && endY != 0.0f) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 1.90), (float) ((height / 1.51)), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // Each marker bitmap's top-left corner goes at 96% and 98.5% of its anchor's coordinates,
        // slightly up and left of the anchor.
        for (Point point : mPoints) {
            final Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap2, (float) 0.96 * point.x, (float) 0.985 * point.y, null);
        }
        // Dots are drawn after the strokes and markers, so they sit on top; until tapped, their
        // paint is black at width 10.
        for (Point points : NPoints) {
            canvas.drawPoint(points.x, points.y, npaint);
        }
        for (Point points : N1Points) {
            canvas.drawPoint(points.x, points.y, n1paint);
        }
        for (Point points : N2Points) {
            canvas.drawPoint(points.x, points.y, n2paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw touch position is used only for the hit-box tests below, and it is then
                // either replaced by an anchor or cleared.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // First-stroke box, for 1080x1920 x 502..800 and y 884..1401; it applies only
                // while firstdone is false.
                if (startX >= (float) (width / 2.15) && startX <= (float) (width / 1.35)) {
                    if (startY >= (float) (height / 2.17) && startY <= (float) (height / 1.37)) {
                        if (!firstdone) {
                            startX = (float) (width / 1.75);
                            startY = (float) (height / 1.77);
                            invalidate();
                            return true;
                        }
                    }
                }
                // Second-stroke box, gated on firstdone and !sndtdone; it overlaps the first box,
                // and the flags decide which stage a touch in the overlap starts.
                if (startX >= (float) (width / 2.17) && startX <= (float) (width / 1.37)) {
                    if (startY >= (float) (height / 1.97) && startY <= (float) (height / 1.17)) {
                        if (firstdone) {
                            if (!sndtdone) {
                                startX = (float) (width / 1.77);
                                startY = (float) (height / 1.57);
                                invalidate();
                                return true;
                            }
                        }
                    }
                }
                // The dot boxes overlap heavily (this one is x 529..870, y 811..1226 on
                // 1080x1920), so the flags set the order: the first tap after both strokes sets
                // nukta2, the next sets nukta, then nukta1, as long as each tap lands in its box.
                if (startX >= (float) (width / 2.04) && startX <= (float) (width / 1.24)) {
                    if (startY >= (float) (height / 2.365) && startY <= (float) (height / 1.565)) {
                        if (firstdone) {
                            if (sndtdone) {
                                if (!nukta2) {
                                    nukta2 = true;
                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                }
                if (startX >= (float) (width / 2.29) && startX <= (float) (width / 1.49)) {
                    if (startY >= (float) (height / 2.365) && startY <= (float) (height / 1.565)) {
                        if (firstdone) {
                            if (sndtdone) {
                                if (nukta2){
                                    if (!nukta) {
                                        nukta = true;
                                        invalidate();
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                // The last dot also sets the static lastDotDone, which check() needs together with
                // nukta2 before it returns 1.
                if (startX >= (float) (width / 2.14) && startX <= (float) (width / 1.34)) {
                    if (startY >= (float) (height / 2.525) && startY <= (float) (height / 1.725)) {
                        if (firstdone)
                        {
                            if (sndtdone) {
                                if (nukta2)
                                {
                                    if (nukta)
                                    {
                                        if(!nukta1)
                                        {
                                            nukta1 = true;
                                            lastDotDone = true;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A down outside every active box clears start and end, so onDraw matches no
                // anchor and draws no live stroke.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            // Moves update only the end; the start stays snapped, so each move redraws the live
            // segment from its anchor.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                endX = event.getX();
                endY = event.getY();
                // The first stroke completes only if the lift is inside the second-stroke box, the
                // start was snapped to the first anchor, and Util.nearer returns true for the
                // lift, joint and start; the end is then snapped onto the joint.
                if (endX <= (float) (width / 1.37) && endX >= (float) (width / 2.17)
                        && endY >= (float) (height / 1.97) && endY <= (float) (height / 1.17)
                        && !firstdone)
                {
                    if(startX == (float) (width / 1.75) && startY == (float) (height / 1.77)
                            && Util.nearer(endX, endY, width / 1.77, height / 1.57, width / 1.75, height / 1.77))
                    {
                        endX = (float)(width / 1.77);
                        endY = (float)(height / 1.57);
                        firstdone = true;
                    }
                }
                else if (endX <= (float) (width / 1.80) && endX >= (float) (width / 2.60))
                {
                    if (endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05) && firstdone && !sndtdone)
                    {
                        if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57))
                        {
                            endX = (float)(width / 2.20);
                            endY = (float)(height / 1.45);
                            sndtdone = true;
                        }
                    }
                    else {
                        // A lift that misses the curve's region clears the end, so the live curve
                        // vanishes and the user must start again from the joint.
                        endX = 0;
                        endY = 0;
                    }
                }
                else {
                    // Lifts outside both x bands also clear the end; a lift inside the first
                    // region that fails the inner test keeps its end, so that live stroke stays
                    // drawn until the next touch-down.
                    endX = 0;
                    endY = 0;
                }

                invalidate();
                break;
        }
        // Returning true for every action, including ones not handled above, keeps this view
        // receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }
}
