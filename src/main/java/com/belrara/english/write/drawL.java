/*
 * Runs a tracing exercise for the letter L. onDraw paints a dashed vertical and a dashed
 * horizontal guide plus whatever the user has traced, and onTouchEvent turns each finger gesture
 * into one stroke. The vertical must be traced top to bottom first, which sets firstdone; only
 * then can the horizontal be traced from the corner outward, which sets the static sndtdone. A
 * press inside the active stroke's start box snaps startX/startY to its exact start, and a release
 * inside its end box snaps the end and sets the flag. Every change calls invalidate, so onDraw
 * repaints from these fields.
 */
package com.belrara.english.write;

import android.annotation.SuppressLint;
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

@SuppressLint("AppCompatCustomView") public class drawL extends View {
    /**
     * Static so check() can read it without an instance. Its value is shared by every drawL; each
     * new drawL clears it, and finishing the horizontal stroke sets it to true.
     */
    public static boolean sndtdone;
    /**
     * Anchor points where the marker bitmap is drawn
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Tracing state flags
     */
    public boolean line1draw, firstdone, line2draw, bay, arcdone, test, flagb, flagA, nukta, thrddone;
    final DrawActivity ma = new DrawActivity();
    /**
     * Solid white paint, 10 wide, for both the live line and the finished strokes.
     */
    private final Paint mPaint;
    /**
     * Grey dashed paint for the two guide lines.
     */
    private final Paint dpaint;
    final float density;
    /**
     * Screen size read once; all guide coordinates, snap points and hit boxes are fractions of it.
     */
    final float width;
    final float height;
    /**
     * Holds a snapped stroke start or 0. Later code finds the active stroke by comparing it with
     * == to the same float expressions used to snap it.
     */
    private float startX;
    private float startY;
    /**
     * 0 in either end coordinate hides the live line in onDraw.
     */
    private float endX;
    private float endY;


    public drawL(Context context) {
        this(context, null);
    }

    public drawL(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing the static flag restarts the exercise, and since the field is static it also
        // changes the value any other drawL reports.
        sndtdone = false;
        // Default values for paint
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
        // Line + Space
        final DashPathEffect DOTTED = new DashPathEffect(new float[]{10, 10}, 0);
        dpaint.setPathEffect(DOTTED);
        dpaint.setStrokeWidth(8);

        Paint xpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xpaint.setStyle(Paint.Style.STROKE);
        xpaint.setColor(Color.BLACK);
        xpaint.setAntiAlias(true);
        xpaint.setStrokeCap(Paint.Cap.ROUND);
        xpaint.setStrokeJoin(Paint.Join.ROUND);
        xpaint.setStrokeWidth(10);

        Paint ppaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ppaint.setStyle(Paint.Style.STROKE);
        ppaint.setAntiAlias(true);
        ppaint.setStrokeCap(Paint.Cap.ROUND);
        ppaint.setStrokeJoin(Paint.Join.ROUND);
        ppaint.setStrokeWidth(15);
        ppaint.setColor(Color.BLACK);

        density = getContext().getResources().getDisplayMetrics().density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        // Marker anchors sit at the top of the L, at the corner, and just past the right end of
        // the horizontal (1.68 against 1.7). The top marker uses 2.21, slightly above the 2.2 of
        // the guide start.
        Point p2 = new Point((int) (width / 2.4), (int) (height / 2.21));
        Point p3 = new Point((int) (width / 2.4), (int) (height / 1.5));
        Point p7 = new Point((int) (width / 1.68), (int) (height / 1.5));

        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p7);

    }


    /**
     * Returns 1 after the horizontal stroke has been traced and 2 before that.
     */
    public static int check() {
        return sndtdone ? 1 : 2;
    }


        /*
        DASHHHH DOTTED LINES DASHHHH
        *
        */

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//vertical line
        Path vpath = new Path();
        vpath.moveTo((float) (width / 2.4), (float) (height / 2.2));
        vpath.quadTo((float) (width / 2.4), (float) (height / 2.2), (float) (width / 2.4), (float) (height / 1.5));
        canvas.drawPath(vpath, dpaint);

//horzontal line
        vpath.moveTo((float) (width / 2.4), (float) (height / 1.5));
        // The path is reused, so this drawPath strokes the vertical segment again along with the
        // new horizontal one.
        vpath.quadTo((float) (width / 2.4), (float) (height / 1.5), (float) (width / 1.7), (float) (height / 1.5));
        canvas.drawPath(vpath, dpaint);


//line being traced by the user
        if (startX == (float) (width / 2.4) && startY == (float) (height / 2.2)&& !firstdone) {

            if (endX != 0 && endY != 0) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }
        if (startX == (float) (width / 2.4) && startY == (float) (height / 1.5) && !sndtdone) {
            if (endX != 0 && endY != 0) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }
        // Finished strokes are drawn between their fixed end points, regardless of the actual
        // finger path.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.4), (float) (height / 2.2), (float) (width / 2.4), (float) (height / 1.5), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 2.4), (float) (height / 1.5), (float) (width / 1.7), (float) (height / 1.5), mPaint);
        }
        // Each marker's top-left corner sits at 96% of x and 99% of y, so an anchor at (450, 1280)
        // is drawn from (432, 1267.2).
        for (Point point : mPoints) {
            final Bitmap bitmapbotto = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            float Xbitpoint11 = point.x * 0.96F;
            float Ybitpoint11 = point.y * 0.99F;
            canvas.drawBitmap(bitmapbotto, Xbitpoint11, Ybitpoint11, null);
        }
    }


    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Start boxes are gated on the flags. Before the vertical is done only the top box
                // counts; afterwards only a press near the corner counts, x 385.7 to 540 and y
                // 1010.5 to 1745.5 on a 1080 by 1920 screen, and it snaps to (450, 1280).
                if ((startX >= (float) (width / 2.8) && startX <= width / 2.0F && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && !firstdone)) {
                    startX = (float) (width / 2.4);
                    startY = (float) (height / 2.2);
                    invalidate();
                } else if ((startX >= (float) (width / 2.8) && startX <= width / 2.0F && startY >= (float) (height / 1.9) && startY <= (float) (height / 1.1) && firstdone && !sndtdone)) {
                    startX = (float) (width / 2.4);
                    startY = (float) (height / 1.5);
                    invalidate();
                } else {
                    // Any other press zeroes both points, so nothing is drawn and the release
                    // cannot finish a stroke.
                    startX = 00;
                    startY = 00;
                    endX = 00;
                    endY = 00;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move stores the finger position and repaints, so the live line follows the
                // finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // The first end box lies around the corner, and the second lies to its right, x
                // 514.3 to 830.8 on a 1080-wide screen. Both require the press to have been
                // snapped to that stroke's start before the end is snapped and the flag set.
                if ((endX <= width / 2.0F && endX >= (float) (width / 2.8) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1)) && !firstdone) {
                    if (startX == (float) (width / 2.4) && startY == (float) (height / 2.2)) {
                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.5);
                        firstdone = true;
                    }
                } else if ((endX <= (float) (width / 1.3) && endX >= (float) (width / 2.1) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.4) && startY == (float) (height / 1.5)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 1.5);
                        sndtdone = true;
                    }
                } else {
                    // A release outside the active end box zeroes the end, so the partial line
                    // vanishes.
                    endX = 00;
                    endY = 00;
                }
                invalidate();
                break;
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

}
