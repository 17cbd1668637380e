/*
 * Shows a three-stroke tracing exercise on a custom view: four marker bitmaps are placed at fixed
 * fractions of the screen size, and the user traces the strokes between them in a set order.
 * onTouchEvent runs a small state machine. A press inside a stroke's start box snaps the start
 * point to that stroke's anchor, and moves update the end point so onDraw can draw a live preview.
 * A lift inside the target box snaps the end point and sets firstdone, sndtdone and then thrddone.
 * onDraw reads only these flags and the start and end fields, so each touch step calls invalidate
 * to repaint.
 */
package com.belrara.urdu.fillcolor;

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
import java.util.Random;

public class drawfillcolorlaam extends View {
    final int min=0;
    final int max=255;
    final int transparency=255;
    /**
     * Read only where the start point is cleared, and 0 * density is still 0.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * One stroke paint serves both the finished strokes and the live preview; the constructor
     * picks its colour at random, once per instance.
     */
    private final Paint mPaint;
    final int red;
    final int green;
    final int blue;
    /**
     * Filled in the order p1, p2, p4, p3, which lie beside the start of stroke 1, the end of
     * stroke 1, the end of stroke 2 and the end of stroke 3.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * ACTION_UP sets these only in order: sndtdone requires firstdone, and thrddone requires both.
     */
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * Static, so it is shared by every instance of this class and keeps its value after a view is
     * gone until a new view is created. check() reads it.
     */
    public static boolean thrddone;
    public boolean line1draw;
    public boolean line2draw;
    public boolean arcdone;
    public boolean flagA;

    public boolean flagb;


    /**
     * ACTION_DOWN either sets the start to an exact anchor or sets it to 0. onDraw and ACTION_UP
     * then test it with == against the same float expressions to find which stroke is in progress,
     * so all three places must keep identical arithmetic.
     */
    private float startX;
    private float startY;
    /**
     * A value of 0 in both end coordinates means no preview is shown; a fresh press and a rejected
     * lift both set it.
     */
    private float endX;
    private float endY;
    public boolean bay;
    public boolean nukta;
    boolean bdraw;
    private final float width;
    /**
     * Returns 1 once the third stroke has been completed in the most recently created instance,
     * otherwise 2.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        }else {
            return 2;
        }
    }
    private final float height;
    private final Paint npaint;
    private final List<Point> NPoints = new ArrayList<>();

    public drawfillcolorlaam(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared static flag, so check() reports 2 once a new view of this class
        // exists.
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random randomno = new Random();
        // nextInt(256) + 0 yields 0..255 for each channel, and transparency 255 keeps the colour
        // opaque.
        red = randomno.nextInt((max - min) + 1) + min;
        green = randomno.nextInt((max - min) + 1) + min;
        blue = randomno.nextInt((max - min) + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        Paint dashLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashLine.setStyle(Paint.Style.STROKE);
        dashLine.setColor(Color.GRAY);
        dashLine.setAntiAlias(true);
        dashLine.setStrokeCap(Paint.Cap.ROUND);
        dashLine.setStrokeJoin(Paint.Join.ROUND);
        dashLine.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dashLine.setStrokeWidth(8f);
        Paint Line1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Line1.setStyle(Paint.Style.STROKE);
        Line1.setColor(Color.CYAN);
        Line1.setAntiAlias(true);
        Line1.setStrokeCap(Paint.Cap.ROUND);
        Line1.setStrokeJoin(Paint.Join.ROUND);
        Line1.setStrokeWidth(15f);
        Paint Line2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Line2.setStyle(Paint.Style.STROKE);
        Line2.setColor(Color.BLACK);
        Line2.setAntiAlias(true);
        Line2.setStrokeCap(Paint.Cap.ROUND);
        Line2.setStrokeJoin(Paint.Join.ROUND);
        Line2.setStrokeWidth(12f);
        // All geometry is width or height divided by a constant. Example on 1080x1920: the first
        // anchor is 1080/1.625 ≈ 664.6, 1920/2.09 ≈ 918.7.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        npaint.setColor(Color.BLUE);

        // These marker points lie near the stroke endpoints; onDraw scales them again before using
        // them as the bitmap's top-left corner.
        final Point p1 = new Point((int) (width / 1.620), (int) (height / 2.09));
        final Point p2 = new Point((int) (width / 1.610), (int) (height / 1.6));
        final Point p3 = new Point((int) (width / 2.45), (int) (height / 1.68));
        final Point p4 = new Point((int) (width / 2.0f), (int) (height / 1.378));
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p4);
        mPoints.add(p3);
    }
    public drawfillcolorlaam(final Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path linePath = new Path();
        Path quadPath = new Path();

        // A finished stroke is drawn from fixed coordinates, so where the finger actually lifted
        // has no effect once the flag is set.
        if(firstdone) {
            canvas.drawLine((float)  (width/1.625), (float) (height/2.09), (float) (width/1.615), (float)(height/1.6), mPaint);
        }
        if(sndtdone){
            linePath.moveTo((float)  (width/1.615), (float) (height/1.6));
            linePath.quadTo((float) (width/1.660), (float) (height/1.420), (width/2.0f), (float) (height/1.378));
            canvas.drawPath(linePath, mPaint);
        }
        // linePath is not reset, so moveTo opens a new contour and drawPath also repaints stroke 2
        // in the same paint, which looks the same.
        if(thrddone){
            linePath.moveTo(width/2.0f, (float) (height/1.380));
            linePath.cubicTo((float) (width/2.500), (float) (height/1.360), (float) (width/2.950), (float) (height/1.460), (float) (width/2.450), (float) (height/1.680));
            canvas.drawPath(linePath, mPaint);
        }
        // Nonzero end coordinates mean the finger has moved since the press, and the exact start
        // match picks the stroke. Each preview stops once its flag is set, and the fixed copy
        // above replaces it.
        if(endX!=0 && endY!=0 && startX==(float)(width/1.625) && startY==(float)(height/2.09)) {
            if(!firstdone) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        if(endX!=0 && endY!=0 && startX==(float) (width/1.615) && startY==(float) (height/1.6)){

            if(!sndtdone) {
                linePath.moveTo(startX, startY);
                linePath.quadTo((float) (width / 1.660), (float) (height / 1.420),endX, endY);
                canvas.drawPath(linePath, mPaint);
            }
        }
        // While the finger is right of the anchor, the preview bends with a quadratic curve. After
        // the finger crosses to the left, it follows the final stroke's cubic control points.
        if(endX!=0 && endY!=0 && startX==(width/2.0f) && startY==(float) (height/1.378)){
            if(!thrddone) {
                if(endX>(width/2.0f)) {
                    linePath.moveTo(startX, startY);
                    linePath.quadTo((float) (width / 1.660), (float) (height / 1.400), (float)  endX, (float) endY);
                    canvas.drawPath(linePath, mPaint);
                }else{
                    linePath.moveTo(startX, startY);
                    linePath.cubicTo((float) (width/2.50), (float) (height/1.360), (float) (width/2.95), (float) (height/1.460), endX, (float) endY);
                    canvas.drawPath(linePath, mPaint);
                }
            }
        }

        // The resource is decoded for every marker on every draw; x is scaled by 0.98 and y by
        // 0.985.
        if (!mPoints.isEmpty()) {
            for (final Point point : mPoints) {
                canvas.drawBitmap(
                        BitmapFactory.decodeResource(this.getResources(), R.drawable.botto),
                        point.x*0.98f,
                        point.y* 0.985f,
                        null
                );
            }
        }
        // Each entry is drawn as a blue 10-pixel point with npaint.
        if (!NPoints.isEmpty()) {
            for (final Point point : NPoints) {
                canvas.drawPoint(point.x,point.y,npaint);
            }
        }

    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // This runs before the stroke boxes. When bdraw is true, the first two strokes are
                // done and nukta is still false, a press here sets nukta and does not start stroke
                // 3.
                if ((startX >= (width/2.0f)) && (startX <= (float) (width/1.200))
                        && (startY >= height/2.25) && (startY <= (float) (height/1.45))){
                    if(bdraw) {
                        if (!nukta && firstdone && sndtdone) {
                            nukta = true;
                            invalidate();
                            return true;

                        }
                    }
                }

                // Boxes are tried in stroke order, and each requires its stage flags, so
                // overlapping boxes resolve by progress. Example on 1080x1920: stroke 1 accepts x
                // 533.3..881.6 and y 771.1..1136.1, then snaps to 664.6, 918.7.
                if ((startX >= (float) (width/2.025)) && (startX <= (float) (width/1.225))
                        && (startY >= height/2.490) && (startY <= (float) (height/1.690))){

                    if(!firstdone)
                    {
                        startX = (float) (width/1.625);
                        startY = (float) (height/2.09);
                        invalidate();
                        return true;
                    }
                }
                // On 1080x1920 this box is x 536.0..891.1, y 960..1600, and it snaps to 668.7,
                // 1200.
                if ((startX >= (float) (width/2.015)) && (startX <= (float) (width/1.212))
                        && (startY >= (float) (height/2.0f)) && (startY <= (float) (height/1.20))){

                    if(firstdone && !sndtdone)
                    {
                        startX = (float) (width/1.615);
                        startY = (float) (height/1.6);
                        invalidate();
                        return true;
                    }
                }
                // The lower y bound height/0.978 exceeds height itself. On 1080x1920 the box is x
                // 450..675 from y 1079.9, and it snaps to 540, 1393.3.
                if ((startX >= (float) (width/2.4)) && (startX <= (float) (width/1.6))
                        && (startY >= height/1.778) && (startY <= (float) (height/0.978))){

                    if(!thrddone && firstdone && sndtdone) {
                        startX = (float) (width/2.0f);
                        startY = (float) (height/1.378);
                        invalidate();
                        return true;
                    }
                }


                // A press outside every valid box sets the start to 0, which matches no anchor, so
                // this gesture can neither preview nor complete a stroke.
                startX = 0 * density;
                startY = 0 * density;

                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                // This only updates the end point; onDraw decides whether a preview is drawn.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // A lift completes a stroke only if it lands in that stroke's target box and the
                // press snapped to that stroke's anchor; the end is then snapped exactly. Example
                // on 1080x1920: stroke 1 accepts x 536.0..888.9 and y 960..1600, then ends at
                // 668.7, 1200.
                if((endX<(float) (width/1.215) && endX>(float) (width/2.015)) && (endY>(float) (height/2.0f) && endY<(float) (height/1.200)) && !firstdone) {
                    if (startX == (float) (width / 1.625) && startY == (float) (height / 2.09)) {
                        endX = (float) (width / 1.615);
                        endY = (float) (height / 1.6);
                        firstdone = true;
                    }
                }
                else if((endX<(float) (width/1.600) && endX>(float) (width/2.400)) && (endY>(float) (height/1.778) && endY<(float) (height/0.978)) && firstdone && !sndtdone) {
                    // On 1080x1920 the target is x 450..675 with y above 1079.9, and the end snaps
                    // to 540, 1393.3.
                    if (startX == (float) (width / 1.615) && startY == (float) (height / 1.6)) {
                        endX = width/2.0f;
                        endY = (float) (height / 1.378);
                        sndtdone  = true;
                    }
                }
                else if((endX<(float) (width/2.050) && endX>(float) (width/2.850)) && (endY>(float) (height/2.080) && endY<(float) (height/1.280)) && firstdone && sndtdone && !thrddone) {
                    // On 1080x1920 the target is x 378.9..526.8, y 923.1..1500, and the end snaps
                    // to 440.8, 1142.9.
                    if (startX == width/2.0f && startY == (float) (height / 1.378)) {
                        endX = (float) (width/2.45);
                        endY = (float) (height / 1.68);
                        thrddone  = true;
                    }
                }
                else {
                    // Any other lift clears the end, which removes the preview. A lift inside a
                    // box whose anchor did not match leaves the end unchanged, but its start is
                    // then 0, so nothing is drawn.
                    endX=0;
                    endY=0;

                }
                invalidate();
                break;
        }
        return true;
    }
}
