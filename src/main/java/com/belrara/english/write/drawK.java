/*
 * Runs a tracing exercise for the letter K. onDraw paints three dashed guide strokes and whatever
 * the user has traced, while onTouchEvent turns each finger gesture into one stroke. The strokes
 * must be traced in a fixed order: the vertical first, then from the upper-right end into the
 * middle, then from the middle out along the lower diagonal. firstdone, sndtdone and the static
 * thrddone record that progress. A press inside the active stroke's start box snaps startX/startY
 * onto its exact start point, and a release inside its end box snaps the end point and sets the
 * stroke's flag. Every change calls invalidate, so onDraw repaints from these fields.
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

@SuppressLint("AppCompatCustomView") public class drawK extends View {
    /**
     * Static so check() can read it without an instance. Its value is shared by every drawK, and
     * only this class sets it; each new drawK clears it.
     */
    public static boolean thrddone;
    /**
     * Anchor points where the marker bitmap is drawn
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Tracing state flags
     */
    public boolean line1draw, firstdone, sndtdone, line2draw, bay, arcdone, test, flagb, flagA, nukta;
    final DrawActivity ma = new DrawActivity();
    /**
     * Solid white paint, 10 wide, used both for the line following the finger and for completed
     * strokes.
     */
    private final Paint mPaint;
    /**
     * Grey dashed paint that draws the guide shape the user traces over.
     */
    private final Paint dpaint;
    final float density;
    /**
     * Screen size taken from DrawActivity; every guide point, snap point and hit box is a fraction
     * of width or height, so the letter scales with the screen.
     */
    final float width;
    final float height;
    /**
     * Start of the current stroke: after ACTION_DOWN it holds either an exact snapped start point
     * or 0. onDraw and ACTION_UP compare it with == against the same float expressions, so a
     * snapped value must be written with exactly the expression it is later compared to.
     */
    private float startX;
    private float startY;
    /**
     * End of the current stroke; 0 means nothing to draw, since onDraw skips the live line while
     * endX or endY is 0.
     */
    private float endX;
    private float endY;


    public drawK(Context context) {
        this(context, null);
    }

    public drawK(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resetting the static flag lets a new view start the exercise from the beginning, and
        // because it is static this also resets the value seen through any other drawK.
        thrddone = false;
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


        // Marker anchors: p2 and p3 are the ends of the vertical, p4 is the middle junction, p5 is
        // the upper-right end, and p7 sits slightly right of the lower-right end (1.68 against
        // 1.7).
        Point p2 = new Point((int) (width / 2.4), (int) (height / 2.2));
        Point p3 = new Point((int) (width / 2.4), (int) (height / 1.5));
        Point p4 = new Point((int) (width / 2.4), (int) (height / 1.8));
        Point p5 = new Point((int) (width / 1.7), (int) (height / 2.2));
        Point p6 = new Point((int) (width / 2.3), (int) (height / 1.5));
        Point p7 = new Point((int) (width / 1.68), (int) (height / 1.5));//for K

        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p4);
        mPoints.add(p5);
        mPoints.add(p7);

    }


    /**
     * Returns 1 once the last stroke has been traced and 2 before that; since it reads the static
     * flag, it reports the state left by the most recently created or traced drawK.
     */
    public static int check() {
        return thrddone ? 1 : 2;
    }


        /*
        DASHHHH DOTTED LINES DASHHHH
        *
        */

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//vertical line
        Path vpath = new Path();
        // quadTo with its control point equal to the start point yields a straight segment. vpath
        // is reused, so each later drawPath strokes every segment added so far again.
        vpath.moveTo((float) (width / 2.4), (float) (height / 2.2));
        vpath.quadTo((float) (width / 2.4), (float) (height / 2.2), (float) (width / 2.4), (float) (height / 1.5));
        canvas.drawPath(vpath, dpaint);

//upper diagonal
        vpath.moveTo((float) (width / 2.4), (float) (height / 1.8));
        vpath.quadTo((float) (width / 2.4), (float) (height / 1.8), (float) (width / 1.7), (float) (height / 2.2));
        canvas.drawPath(vpath, dpaint);

//lower diagonal
        vpath.moveTo((float) (width / 2.4), (float) (height / 1.8));
        vpath.quadTo((float) (width / 2.4), (float) (height / 1.8), (float) (width / 1.7), (float) (height / 1.5));
        canvas.drawPath(vpath, dpaint);


//line being traced by the user
        if (startX == (float) (width / 2.4) && startY == (float) (height / 2.2)&& !firstdone) {

            // Zero end coordinates mean the finger has pressed but not yet moved, or the gesture
            // was rejected, so no line is drawn.
            if (endX != 0 && endY != 0) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }
        if (startX == (float) (width / 1.7) && startY == (float) (height / 2.2) && !sndtdone) {

            if (endX != 0 && endY != 0) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }
        if (startX == (float) (width / 2.4) && startY == (float) (height / 1.8) && !thrddone) {
            if (endX != 0 && endY != 0) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);

            }
        }
        // Completed strokes are drawn between their fixed snapped end points, not along the path
        // the finger actually took.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.4), (float) (height / 2.2), (float) (width / 2.4), (float) (height / 1.5), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 1.7), (float) (height / 2.2), (float) (width / 2.4), (float) (height / 1.8), mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float) (width / 2.4), (float) (height / 1.8), (float) (width / 1.7), (float) (height / 1.5), mPaint);
        }
        // Markers are drawn last so they sit on top of the lines. Each bitmap's top-left corner is
        // placed at 96% of x and 99% of y, so an anchor at (450, 1280) draws from (432, 1267.2).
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
                // Each branch is a hit box around one stroke's start, gated on the flags so that
                // only the next stroke can begin. With a width of 1080 and a height of 1920, the
                // first box spans x 385.7 to 540 and y 738.5 to 1066.7, so a press at (420, 900)
                // snaps to (450, 872.7).
                if ((startX >= (float) (width / 2.8) && startX <= width / 2.0F && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && !firstdone)) {
                    startX = (float) (width / 2.4);
                    startY = (float) (height / 2.2);
                    invalidate();
                } else if ((startX >= (float) (width / 2.1) && startX <= (float) (width / 1.3) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && firstdone && !sndtdone)) {
                    startX = (float) (width / 1.7);
                    startY = (float) (height / 2.2);
                    invalidate();
                } else if ((startX >= (float) (width / 2.8) && startX <= width / 2.0F && startY >= (float) (height / 2.2) && startY <= (float) (height / 1.4) && firstdone && sndtdone && !thrddone)) {
                    startX = (float) (width / 2.4);
                    startY = (float) (height / 1.8);
                    invalidate();
                } else {
                    startX = 00;
                    startY = 00;
                    endX = 00;
                    endY = 00;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move records the finger position and repaints, so the live line follows the
                // finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // A release completes a stroke only if it lands in that stroke's end box and the
                // press was snapped to that stroke's start; the end is then snapped to the exact
                // end point and the flag set. On a 1080 by 1920 screen the first end box is x
                // 385.7 to 540 and y 1010.5 to 1745.5.
                if ((endX <= width / 2.0F && endX >= (float) (width / 2.8) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1)) && !firstdone) {
                    if (startX == (float) (width / 2.4) && startY == (float) (height / 2.2)) {
                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.5);
                        firstdone = true;
                    }
                } else if ((endX <= width / 2.0F && endX >= (float) (width / 2.8) && endY >= (float) (height / 2.2) && endY <= (float) (height / 1.4)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 1.7) && startY == (float) (height / 2.2)) {
                        endX = (float) (width / 2.4);
                        endY = (float) (height / 1.8);
                        sndtdone = true;
                    }
                } else if ((endX <= (float) (width / 1.3) && endX >= (float) (width / 2.1) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1)) && firstdone && sndtdone && !thrddone) {

                    if (startX == (float) (width / 2.4) && startY == (float) (height / 1.8)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 1.5);
                        thrddone = true;
                    }
                } else {
                    // Releasing outside every active end box clears the end, so the partial line
                    // disappears.
                    endX = 00;
                    endY = 00;
                }
                invalidate();
                break;
        }
        // Returning true claims the gesture, so the view keeps receiving the MOVE and UP events
        // that follow the press.
        return true;
    }

}
