/*
 * Runs a tracing exercise of three straight strokes in order: the left upright drawn downward, a
 * diagonal from the top-left corner to the bottom right, and the right upright drawn upward from
 * the bottom. A press is accepted only inside the start area of the next pending stroke and snaps
 * to that stroke's anchor. A release inside the matching end area snaps the end and sets the
 * stroke's flag. onDraw paints the dashed guides, the stroke being dragged and the accepted
 * strokes from those fields. The final flag is static and is reported by the static check().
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawN extends View {
    /**
     * Marker positions scaled from the screen size; filled in the constructor and drawn on every
     * pass.
     */
    private final List<Point> mPoints;
    private final Paint mPaint, dpaint;
    final DrawActivity ma = new DrawActivity();
    public boolean nukta, firstdone, bay, arcdone, test, sndtdone, flagA, flagb, line1draw, line2draw, fourthdone;
    /**
     * Static so check() can read it; cleared by every constructor, so it tracks the latest view.
     */
    public static boolean thrddone;
    /**
     * Start holds 0 or the exact anchor of the stroke being dragged; end holds 0 while no dragged
     * line should show.
     */
    private float startX, startY, endX, endY;
    final float density = getContext().getResources().getDisplayMetrics().density; // the screen density
    final float width = DrawActivity.getScreenWidth(); // setting the screen width as a varieble
    /**
     * For example, on a 1080x1920 screen the top-left anchor width/2.9, height/2.2 is about
     * (372.4, 872.7).
     */
    final float height = DrawActivity.getScreenHeight(); // setting the screen height as a varieble

    public drawN(Context context) {
        this(context, null);
    }

    public drawN(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPoints = new ArrayList();
        // Clears completion left behind by an earlier view, since the field is shared.
        thrddone = false;
        // White solid stroke for both the dragged and the accepted strokes.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);

        // Gray dashed stroke for the guides only.
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);

        final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.BLACK);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeWidth(10);

        final Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth(15);
        mPaint3.setColor(Color.BLACK);

        Point point1 = new Point((int) (width / 2.9), (int) (height / 2.2));
        Point point2 = new Point((int) (width / 2.9), (int) (height / 1.5));
        Point point3 = new Point((int) (width / 1.95), (int) (height / 1.8));
        Point point4 = new Point((int) (width / 1.43), (int) (height / 2.2));
        Point point5 = new Point((int) (width / 1.43), (int) (height / 1.5));

        // Markers go at four points: both ends of the left upright and both ends of the right
        // upright.
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point4);
        mPoints.add(point5);
    }

    /**
     * 1 after the third stroke has been accepted, otherwise 2.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path subPath = new Path();
        // A single path accumulates the guides, so each drawPath call repaints all earlier
        // segments; a control point equal to the start point keeps each segment straight.
        Path mPath = new Path();
        mPath.moveTo((float) (width / 2.9), (float) (height / 2.2));
        mPath.quadTo((float) (width / 2.9), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5));
        canvas.drawPath(mPath, dpaint);

        mPath.moveTo((float) (width / 2.9), (float) (height / 2.2));
        mPath.quadTo((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 1.5));
        canvas.drawPath(mPath, dpaint);

        mPath.moveTo((float) (width / 1.45), (float) (height / 2.2));
        mPath.quadTo((float) (width / 1.45), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 1.5));
        canvas.drawPath(mPath, dpaint);


        ////////// ///////////See The draw /////////////////

        if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2) && !firstdone && endX != 0f && endY != 0f) {
            // The dragged first stroke; equality holds only because ACTION_DOWN stored exactly
            // this expression.
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // width/2.9001 marks the diagonal, which starts at the same corner as the first stroke,
        // about 0.013 px apart on a 1080-wide screen.
        if (startX == (float) (width / 2.9001) && startY == (float) (height / 2.2) && !sndtdone && endX != 0f && endY != 0f) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // The third stroke starts at the bottom right, so its anchor uses height/1.5.
        if (startX == (float) (width / 1.45) && startY == (float) (height / 1.5) && !thrddone && endX != 0f && endY != 0f) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        ///////////// /////////////See The line /////////////////

        if (firstdone) {

            // Accepted strokes are drawn from constant end points, independent of the touch
            // fields.
            canvas.drawLine((float) (width / 2.9), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5), mPaint);
        }
        if (sndtdone) {

            canvas.drawLine((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 1.5), mPaint);
        }

        if (thrddone) {

            canvas.drawLine((float) (width / 1.45), (float) (height / 1.5), (float) (width / 1.45), (float) (height / 2.2), mPaint);
        }

        for (Point point : mPoints) {
            // Each marker's corner is offset up and left from its point by scaling x by 0.96 and y
            // by 0.99.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, point.x * 0.96F, point.y * 0.99F, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Forgetting the old end means no dragged line until the finger moves.
                endX = 0;
                endY = 0;

                // if the start x,y = the right x,y from the graph
                // Check if it is the first builign stick
                if (startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && !firstdone) {
                    // The press is inside the first stroke's start area while it is pending, so
                    // the start snaps to the top-left anchor.
                    startX = (float) (width / 2.9);
                    startY = (float) (height / 2.2);
                    invalidate();
                    // Returning true for the down event keeps this view receiving the move and up
                    // events.
                    return true;
                }


                // Check if it is the second builign stick
                if (startX >= (float) (width / 3.3001) && startX <= (float) (width / 2.5001) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && firstdone && !sndtdone) {
                    // Reuses the first stroke's start area once firstdone is set; the distinct x
                    // value selects the diagonal's checks later.
                    startX = (float) (width / 2.9001);
                    startY = (float) (height / 2.2);
                    invalidate();
                    return true;

                }

                // Check if it is the third builign stick
                if (startX >= (float) (width / 1.95) && startX <= (float) (width / 1.05) && startY >= (float) (height / 1.9) && startY <= (float) (height / 1.1) && firstdone && sndtdone && !thrddone) {
                    // Starts where the diagonal ends; the start area equals the diagonal's end
                    // area, x from width/1.95 to width/1.05 and y from height/1.9 to height/1.1.
                    startX = (float) (width / 1.45);
                    startY = (float) (height / 1.5);

                    invalidate();
                    return true;
                }

                // Outside every pending start area: the zeros keep onDraw and ACTION_UP from
                // treating this drag as a stroke.
                startX = (float) 0;
                startY = (float) 0;
                endX = (float) 0;
                endY = (float) 0;

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Tracks the finger; a line appears only if the press was snapped to an anchor.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Each branch requires the earlier flags set and its own clear, so only the
                // pending stroke can match.
                endX = event.getX();
                endY = event.getY();

                //    Check if it is the first building stick
                if (endX <= (float) (width / 2.5) && endX >= (float) (width / 3.3) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1) && !firstdone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2)) {

                        // Snaps to the bottom of the left guide. With a failed start check the raw
                        // end stays, but no line shows because startX holds no anchor.
                        endX = (float) (width / 2.9);
                        endY = (float) (height / 1.5);

                        firstdone = true;
                    }

                    // check if it is the second building stick
                } else if (endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1) && firstdone && !sndtdone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 2.9001) && startY == (float) (height / 2.2)) {

                        // The diagonal ends at the bottom right, which is the third stroke's
                        // anchor.
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 1.5);

                        sndtdone = true;

                    }
                    // check if it is the third building stick
                } else if (endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95) && endY >= (float) (height / 2.6) && endY <= (float) (height / 1.8) && firstdone && sndtdone && !thrddone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 1.45) && startY == (float) (height / 1.5)) {

                        // Ends at the top of the right upright.
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 2.2);

                        // This also makes check() return 1.
                        thrddone = true;
                    }

                } else {

                    // A release outside the end area drops the dragged line and leaves the stroke
                    // pending for another try.
                    endX = (float) 0;
                    endY = (float) 0;
                }
                invalidate();

                break;

            default:
                break;
        }
        // Every event is consumed, whether or not it was accepted.
        return true;
    }
}
