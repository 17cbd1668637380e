/*
 * Lets the user trace a letter in a custom view. onDraw paints dashed grey guides for five
 * strokes, white lines over the strokes already done, a live white preview of the stroke being
 * dragged, and a marker bitmap at each stroke endpoint. onTouchEvent drives this: ACTION_DOWN
 * snaps a touch inside an eligible start zone to that stroke's exact start, ACTION_MOVE tracks the
 * finger, and ACTION_UP marks the stroke done and snaps its end when the release lands in its end
 * zone. The done flags are the shared state and force the order second, third, fourth, first,
 * fifth. check reports through the static flag whether the last stroke is done.
 */
package com.belrara.urdu.writing;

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
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawghaaf extends View {
    /**
     * Completion flags are numbered by each stroke's place among the guides in onDraw, not by
     * tracing order. onTouchEvent only ever sets them, and nothing here clears them.
     */
    public boolean firstdone, sndtdone, thrddone, fourthdone;
    public boolean line1draw, line2draw, arcdone, nukta, bay;
    /**
     * This field is static, so every instance shares it.
     * The constructor clears it, so a new view starts with the last stroke not done.
     */
    public static boolean fifthdone;
    public boolean flagA;
    public boolean flagb;
    Path mPath;
    private final Paint mPaint;
    int counter = 0;
    Path path = new Path();

    /**
     * The start is either a snapped start point or 0,0 when the touch hit no zone. An end of 0
     * means the finger has not moved yet, and onDraw then shows no preview.
     */
    private float startX, startY, endX, endY;
    /**
     * These endpoints each get a marker bitmap in onDraw; the list order only sets the drawing
     * order.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    boolean bdraw;
    ImageView imageView;

    final DrawActivity ma = new DrawActivity();

    /**
     * The screen size is read once, so every guide, zone and snap point is a fixed fraction of it.
     * For example, on a 1080 by 1920 screen the second stroke runs from (606.7, 960) to (606.7,
     * 1136.1).
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap mBitmap;
    Canvas mCanvas;
    final float density;

    public drawghaaf(Context context) {
        this(context, null);
    }
    public drawghaaf
            (Context context, AttributeSet attrs) {
        super(context, attrs);
        fifthdone = false;

        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes are 8 px long with 20 px gaps, which sets the guides apart from the solid white
        // finished strokes.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);

        density = getContext().getResources().getDisplayMetrics().density;


        Paint nuktapaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nuktapaint.setStyle(Paint.Style.STROKE);
        nuktapaint.setColor(Color.BLACK);
        nuktapaint.setAntiAlias(true);
        nuktapaint.setStrokeCap(Paint.Cap.ROUND);
        nuktapaint.setStrokeJoin(Paint.Join.ROUND);
        nuktapaint.setStrokeWidth(12);

        Paint abc = new Paint(Paint.ANTI_ALIAS_FLAG);
        abc.setStyle(Paint.Style.STROKE);
        abc.setAntiAlias(true);
        abc.setStrokeCap(Paint.Cap.ROUND);
        abc.setStrokeJoin(Paint.Join.ROUND);
        abc.setStrokeWidth(10);
        abc.setColor(Color.BLACK);

        // These are the stroke endpoints the guides and snaps use. p2 to p3 is the first stroke,
        // p3 to p4 the second, p4 to p5 the third, p5 to p6 the fourth, and p0 to p1 the fifth.
        Point p0 = new Point((int) (width / 1.43), (int) (height / 2.71));
        Point p1 = new Point((int) (width / 1.81), (int) (height / 2.15));
        Point p2 = new Point((int) (width / 1.40), (int) (height / 2.50));
        Point p3 = new Point((int) (width / 1.78), (int) (height / 2.0f));
        Point p4 = new Point((int) (width / 1.78), (int) (height / 1.69));
        Point p5 = new Point((int) (width / 2.80), (int) (height / 1.55));
        Point p6 = new Point((int) (width / 3.30), (int) (height / 1.72));
        mPoints.add(p4);
        mPoints.add(p3);
        mPoints.add(p2);
        mPoints.add(p5);
        mPoints.add(p6);
        mPoints.add(p0);
        mPoints.add(p1);
    }

    /**
     * Returns 1 once the last stroke is done and 2 otherwise. The flag is static and shared, so
     * the result reflects whichever instance last set it or was constructed.
     */
    public static int check() {
        if (fifthdone) {
            return 1;
        }
        return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path abc = new Path();

        // dashed guide for every stroke of the letter
        abc.moveTo((float) (width / 1.43), (float) (height / 2.71));
        // The control point equals the start, so this quadratic is a straight segment. abc keeps
        // all earlier segments, so each later drawPath redraws every guide added so far.
        abc.quadTo((float) (width / 1.43), (float) (height / 2.71), (float) (width / 1.81), (float) (height / 2.15));
        canvas.drawPath(abc, dpaint);

        abc.moveTo((float) (width / 1.40), (float) (height / 2.50));
        abc.quadTo((float) (width / 1.40), (float) (height / 2.50), (float) (width / 1.78), height / 2.0f);
        canvas.drawPath(abc, dpaint);

        abc.moveTo((float) (width / 1.78), height / 2.0f);
        abc.quadTo((float) (width / 1.78), height / 2.0f, (float) (width / 1.78), (float) (height / 1.69));
        canvas.drawPath(abc, dpaint);

        abc.moveTo((float) (width / 1.78), (float) (height / 1.69));
        // Only the third and fourth guides bend. Their control points are reused below for the
        // finished strokes and the previews, so those follow the same curve.
        abc.quadTo((float) (width / 1.78), (float) (height / 1.54), (float) (width / 2.80), (float) (height / 1.55));
        canvas.drawPath(abc, dpaint);

        abc.moveTo((float) (width / 2.80), (float) (height / 1.55));
        abc.quadTo((float) (width / 3.50), (float) (height / 1.56), (float) (width / 3.30), (float) (height / 1.72));
        canvas.drawPath(abc, dpaint);

        // completed strokes
        if (firstdone) {
            // Finished strokes are drawn from the constants, not from endX and endY, so they stay
            // in place after later touches overwrite the current stroke.
            canvas.drawLine((float) (width / 1.40), (float) (height / 2.50), (float) (width / 1.78), height / 2.0f, mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 1.78), height / 2.0f, (float) (width / 1.78), (float) (height / 1.69), mPaint);
        }
        if (thrddone) {
            // path is shared by the third and fourth finished strokes and the preview, so later
            // drawPath calls repaint earlier segments in the same white paint.
            path.moveTo((float) (width / 1.78), (float) (height / 1.69));
            path.quadTo((float) (width / 1.78), (float) (height / 1.54), (float) (width / 2.80), (float) (height / 1.55));
            canvas.drawPath(path, mPaint);
        }
        if (fourthdone) {
            path.moveTo((float) (width / 2.80), (float) (height / 1.55));
            path.quadTo((float) (width / 3.50), (float) (height / 1.56), (float) (width / 3.30), (float) (height / 1.72));
            canvas.drawPath(path, mPaint);
        }
        if (fifthdone) {
            canvas.drawLine((float) (width / 1.43), (float) (height / 2.71), (float) (width / 1.81), (float) (height / 2.15), mPaint);
        }


        // stroke currently being dragged
        if (startX == (float) (width / 1.40) && startY == (float) (height / 2.50) && !firstdone && endX != 0 && endY != 0) {
            // The start matches exactly because ACTION_DOWN assigned this same float expression.
            // The end tests hide the preview between touch-down and the first move, because
            // ACTION_DOWN zeroes the end.
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        } else if (startX == (float) (width / 1.78) && startY == height / 2.0f && !sndtdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);


        } else if (startX == (float) (width / 1.43) && startY == (float) (height / 2.71) && !fifthdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);


        } else if (startX == (float) (width / 1.78) && startY == (float) (height / 1.69) && !thrddone && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            // The preview uses the guide's control point but ends at the finger, so it matches the
            // guide only once release snaps the end.
            path.quadTo((float) (width / 1.78), (float) (height / 1.54), endX, endY);
            canvas.drawPath(path, mPaint);


        } else if (startX == (float) (width / 2.80) && startY == (float) (height / 1.55) && !fourthdone && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 3.50), (float) (height / 1.56), endX, endY);
            canvas.drawPath(path, mPaint);


        }


        // Each marker's top-left corner sits at 97% and 99% of the point's coordinates, which
        // moves it up and left by an amount that grows with the coordinate. The bitmap is decoded
        // on every pass of the loop.
        for (Point p : mPoints) {

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);



            canvas.drawBitmap(bitmap, (p.x * .97f), (p.y * .99f), null);

        }


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end keeps a previous drag's end from showing as a preview before
                // the finger moves.
                endX = 0;
                endY = 0;


                // Each branch snaps a touch nearer its stroke's start than its end to that exact
                // start point. The done flags make at most one branch eligible, although the touch
                // zones overlap.
                if (startX >= (float) (width / 1.80) && startX <= width && startY >= (float) (height / 2.90) && startY <= (float) (height / 2.10) && sndtdone && thrddone && fourthdone && !firstdone
                        && Util.nearer(startX, startY, width / 1.4, height / 2.5, width / 1.78, height / 2)) {
                    // For example, on a 1080 by 1920 screen this zone spans x 600 to 1080 and y
                    // 662 to 914, around the first stroke's start at (771.4, 768).
                    startX = (float) (width / 1.40);
                    startY = (float) (height / 2.50);
                    invalidate();
                    break;
                } else if (startX >= (float) (width / 2.18) && startX <= (float) (width / 1.38) && startY >= (float) (height / 2.40) && startY <= (float) (height / 1.60) && !sndtdone
                        && Util.nearer(startX, startY, width / 1.78, height / 2, width / 1.78, height / 1.69)) {
                    startX = (float) (width / 1.78);
                    startY = height / 2.0f;
                    invalidate();
                    break;
                } else if (startX >= (float) (width / 2.18) && startX <= (float) (width / 1.38) && startY >= (float) (height / 2.09) && startY <= (float) (height / 1.29) && sndtdone && !thrddone) {
                    startX = (float) (width / 1.78);
                    startY = (float) (height / 1.69);
                    invalidate();
                    break;
                } else if (startX >= (float) (width / 3.20) && startX <= (float) (width / 2.40) && startY >= (float) (height / 1.95) && startY <= (float) (height / 1.15) && sndtdone && thrddone && !fourthdone
                        && Util.nearer(startX, startY, width / 2.8, height / 1.55, width / 3.3, height / 1.72)) {
                    startX = (float) (width / 2.80);
                    startY = (float) (height / 1.55);
                    invalidate();
                    break;
                } else if (startX >= (float) (width / 1.83) && startX <= (float) (width / 1.03) && startY >= (float) (height / 3.11) && startY <= (float) (height / 2.31) && firstdone && sndtdone && thrddone && fourthdone && !fifthdone
                        && Util.nearer(startX, startY, width / 1.43, height / 2.71, width / 1.81, height / 2.15)) {
                    startX = (float) (width / 1.43);
                    startY = (float) (height / 2.71);
                    invalidate();
                    break;
                } else {
                    // A touch outside every eligible zone clears the stroke. Every completion test
                    // on release needs a snapped start, so such a drag can complete nothing.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only update the end; whether the stroke counts is decided on release.
                endX = event.getX();
                endY = event.getY();

                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // A stroke is completed only when the release is inside its end zone, nearer its
                // end than its start, and the start equals the snapped start. The end is then snapped so the finished stroke lies
                // exactly on its guide.
                if (endX >= (float) (width / 2.18) && endX <= (float) (width / 1.38) && endY >= (float) (height / 2.40) && endY <= (float) (height / 1.60) && sndtdone && thrddone && fourthdone && !firstdone) {

                    // If the start or the nearer test fails, the flag stays unset, the redraw
                    // keeps whatever preview matches, and the stroke must be retried with a new
                    // touch.
                    if (startX == (float) (width / 1.40) && startY == (float) (height / 2.50)
                            && Util.nearer(endX, endY, width / 1.78, height / 2, width / 1.4, height / 2.5)) {

                        endX = (float) (width / 1.78);
                        endY = height / 2.0f;
                        firstdone = true;
                    }
                    invalidate();
                    break;
                } else if (endX >= (float) (width / 2.18) && endX <= (float) (width / 1.38) && endY >= (float) (height / 2.19) && endY <= (float) (height / 1.29) && !sndtdone) {

                    // This release zone begins at height/2.19, below the touch-down zone's
                    // height/2.40, for example y 876.7 versus 800 on a 1920 px tall screen.
                    if (startX == (float) (width / 1.78) && startY == height / 2.0f
                            && Util.nearer(endX, endY, width / 1.78, height / 1.69, width / 1.78, height / 2)) {
                        endX = (float) (width / 1.78);
                        endY = (float) (height / 1.69);
                        sndtdone = true;
                    }
                    invalidate();
                    break;
                } else if (endX >= (float) (width / 3.20) && endX <= (float) (width / 2.40) && endY >= (float) (height / 1.95) && endY <= (float) (height / 1.15) && sndtdone && !thrddone) {

                    // The third stroke completes on any release in its zone that began at its
                    // snapped start, with no nearer test.
                    if (startX == (float) (width / 1.78) && startY == (float) (height / 1.69)) {
                        endX = (float) (width / 2.80);
                        endY = (float) (height / 1.55);
                        thrddone = true;
                    }
                    invalidate();
                    break;
                } else if (endX >= (float) (width / 3.70) && endX <= (float) (width / 2.90) && endY >= (float) (height / 2.12) && endY <= (float) (height / 1.32) && sndtdone && thrddone && !fourthdone) {

                    if (startX == (float) (width / 2.80) && startY == (float) (height / 1.55)
                            && Util.nearer(endX, endY, width / 3.3, height / 1.72, width / 2.8, height / 1.55)) {
                        endX = (float) (width / 3.30);
                        endY = (float) (height / 1.72);
                        fourthdone = true;
                    }
                    invalidate();
                    break;
                } else if (endX >= (float) (width / 2.21) && endX <= (float) (width / 1.41) && endY >= (float) (height / 2.55) && endY <= (float) (height / 1.75) && firstdone && sndtdone && thrddone && fourthdone && !fifthdone) {

                    if (startX == (float) (width / 1.43) && startY == (float) (height / 2.71)
                            && Util.nearer(endX, endY, width / 1.81, height / 2.15, width / 1.43, height / 2.71)) {
                        // Setting the static flag makes check return 1 until another instance is
                        // constructed.
                        endX = (float) (width / 1.81);
                        endY = (float) (height / 2.15);
                        fifthdone = true;
                    }
                    invalidate();
                    break;
                } else {
                    // A release outside every eligible zone drops the stroke, so the next redraw
                    // removes its preview.
                    endX = 0;
                    endY = 0;
                    startX = 0;
                    startY = 0;


                }
                invalidate();
            default:
        }
        // Returning true consumes the gesture, so the view keeps receiving the move and up events
        // that follow the down.
        return true;
    }

}
