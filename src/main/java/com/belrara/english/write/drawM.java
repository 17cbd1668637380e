/*
 * Runs a tracing exercise in which the user drags four straight strokes over dashed guide
 * segments, in a fixed order. On each press, onTouchEvent checks the start area of the next
 * pending stroke and snaps the start to that stroke's exact anchor. On release it checks that
 * stroke's end area, snaps the end and sets the stroke's done flag. onDraw reads the same start,
 * end and flag fields to paint the guides, the stroke being dragged and the finished strokes. The
 * last flag is static, so the static check() can report completion without an instance.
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

public class drawM extends View {
    /**
     * Marker positions, each a fraction of the screen size so the layout scales with the device;
     * filled once in the constructor and read by onDraw.
     */
    private final List<Point> mPoints;
    final DrawActivity ma = new DrawActivity();
    public boolean nukta, firstdone, bay, arcdone, test, sndtdone, flagA, flagb, line1draw, line2draw, thrddone;
    /**
     * Static so that check() can read it; every new view's constructor clears it, so it reflects
     * the most recently created view.
     */
    public static boolean fourthdone;
    private final Paint mPaint, dpaint;
    /**
     * startX/startY hold either 0, meaning no valid press, or the exact anchor expression of the
     * stroke being dragged. endX/endY hold 0 while nothing should be drawn, and otherwise the
     * finger position or a snapped end point.
     */
    private float startX, startY, endX, endY;
    final float density = getContext().getResources().getDisplayMetrics().density; // the screen density
    /**
     * Every coordinate below is one of these sizes divided by a fixed factor; for example, on a
     * 1080x1920 screen the first anchor width/2.9, height/2.2 comes to about (372.4, 872.7).
     */
    final float width = DrawActivity.getScreenWidth(); // setting the screen width as a varieble
    final float height = DrawActivity.getScreenHeight(); // setting the screen height as a varieble

    public drawM(Context context) {
        this(context, null);
    }

    public drawM(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed because the field is static and would otherwise carry a finished state over from
        // an earlier view.
        fourthdone = false;
        mPoints = new ArrayList();
        // Solid white stroke, used both for the stroke being dragged and for accepted strokes.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);

        // Gray dashed stroke, 10 on and 10 off, used only for the guide segments.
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


        // The two right-hand markers use width/1.43, while the guides and anchors use width/1.45;
        // on a 1080-wide screen that is about 755.2 against 744.8.
        Point point1 = new Point((int) (width / 2.9), (int) (height / 2.2));
        Point point2 = new Point((int) (width / 2.9), (int) (height / 1.5));
        Point point3 = new Point((int) (width / 1.95), (int) (height / 1.8));
        Point point4 = new Point((int) (width / 1.43), (int) (height / 2.2));
        Point point5 = new Point((int) (width / 1.43), (int) (height / 1.5));

        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point4);
        mPoints.add(point5);
    }

    /**
     * Returns 1 once the fourth stroke has been accepted and 2 otherwise.
     */
    public static int check() {
        if (fourthdone) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path subPath = new Path();
        // One path collects every guide, so each drawPath call paints all segments added so far
        // again. Because each quadTo's control point equals its start point, every segment is
        // straight.
        Path mPath = new Path();
        mPath.moveTo((float) (width / 2.9), (float) (height / 2.2));
        mPath.quadTo((float) (width / 2.9), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5));
        canvas.drawPath(mPath, dpaint);

        mPath.moveTo((float) (width / 2.9), (float) (height / 2.2));
        mPath.quadTo((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.95), (float) (height / 1.8));
        canvas.drawPath(mPath, dpaint);

        mPath.moveTo((float) (width / 1.95), (float) (height / 1.8));
        mPath.quadTo((float) (width / 1.95), (float) (height / 1.8), (float) (width / 1.45), (float) (height / 2.2));
        canvas.drawPath(mPath, dpaint);

        mPath.moveTo((float) (width / 1.45), (float) (height / 2.2));
        mPath.quadTo((float) (width / 1.45), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 1.5));
        canvas.drawPath(mPath, dpaint);

        ////////// ///////////See The draw /////////////////

        if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2) && !firstdone && endX != 0f && endY != 0f) {
            // Shows the first stroke while it is being dragged. Exact float equality works because
            // ACTION_DOWN stored this same expression; a raw touch coordinate would almost never
            // match.
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // width/2.9001 tells the second stroke apart from the first, which starts at the same
        // visible corner. On a 1080-wide screen it gives about 372.40 against 372.41, a sub-pixel
        // shift.
        if (startX == (float) (width / 2.9001) && startY == (float) (height / 2.2) && !sndtdone && endX != 0f && endY != 0f) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.8) && !thrddone && endX != 0f && endY != 0f) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        if (startX == (float) (width / 1.45) && startY == (float) (height / 2.2) && !fourthdone && endX != 0f && endY != 0f) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        ///////////// /////////////See The line /////////////////


        if (firstdone) {
            // Accepted strokes are drawn from fixed end points, so they no longer depend on the
            // touch fields.
            canvas.drawLine((float) (width / 2.9), (float) (height / 2.2), (float) (width / 2.9), (float) (height / 1.5), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 2.9), (float) (height / 2.2), (float) (width / 1.95), (float) (height / 1.8), mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float) (width / 1.95), (float) (height / 1.8), (float) (width / 1.45), (float) (height / 2.2), mPaint);
        }

        if (fourthdone) {
            canvas.drawLine((float) (width / 1.45), (float) (height / 2.2), (float) (width / 1.45), (float) (height / 1.5), mPaint);
        }

        // Each marker's top-left corner is placed 4% of x to the left and 1% of y above its point;
        // the bitmap resource is decoded on every pass.
        for (Point point : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, point.x * 0.96F, point.y * 0.99F, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // A new press discards the previous end point, so no dragged line appears until
                // the finger moves.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // Check if it is the first builign stick
                // if the start x,y = the right x,y from the graph
                if (startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && !firstdone) {
                    // The press landed in the first stroke's start area while that stroke is
                    // pending, so the start snaps to its anchor. At 1080x1920 this area spans x
                    // 327.3 to 432 and y 738.5 to 1066.7.
                    startX = (float) (width / 2.9);
                    startY = (float) (height / 2.2);

                    // Returning early skips the reset below; returning true for the down event
                    // keeps the following move and up events coming to this view.
                    invalidate();
                    return true;
                }


                // Check if it is the second builign stick
                if (startX >= (float) (width / 3.3001) && startX <= (float) (width / 2.5001) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && firstdone && !sndtdone) {
                    // The second stroke has almost the same start area as the first but requires
                    // firstdone, so the same region serves each stroke in turn. Storing
                    // width/2.9001 routes onDraw and ACTION_UP to the second stroke's checks.
                    startX = (float) (width / 2.9001);
                    startY = (float) (height / 2.2);

                    invalidate();
                    return true;

                }

                // Check if it is the third builign stick
                if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 2.2) && startY <= (float) (height / 1.4) && firstdone && sndtdone && !thrddone) {
                    // The third stroke starts where the second one ends and requires both earlier
                    // flags.
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 1.8);

                    invalidate();
                    return true;

                }

                // Check if it is the fourth builign stick
                if (startX >= (float) (width / 1.85) && startX <= (float) (width / 1.05) && startY >= (float) (height / 2.6) && startY <= (float) (height / 1.8) && firstdone && sndtdone && thrddone && !fourthdone) {
                    // The fourth stroke starts at the top right, where the third one ends.
                    startX = (float) (width / 1.45);
                    startY = (float) (height / 2.2);

                    invalidate();
                    return true;

                }
                // The press is outside the pending stroke's start area. Zeroing both points stops
                // onDraw from painting a dragged line and keeps ACTION_UP from matching any
                // anchor.
                startX = (float) 0;
                startY = (float) 0;
                endX = (float) 0;
                endY = (float) 0;

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger; onDraw shows it only when startX/startY hold an anchor.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Only the pending stroke's branch can match, because each branch needs the
                // earlier flags set and its own flag clear.
                endX = event.getX();
                endY = event.getY();

                // Check if it is the first building stick

                if (endX <= (float) (width / 2.5) && endX >= (float) (width / 3.3) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1) && !firstdone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 2.9) && startY == (float) (height / 2.2)) {

                        // Snaps the end to the guide's exact end point. If the start check fails,
                        // the raw end stays but nothing is painted, because startX then holds no
                        // anchor.
                        endX = (float) (width / 2.9);
                        endY = (float) (height / 1.5);

                        // Setting the flag hides the dragged line for this stroke and unlocks the
                        // second stroke's areas.
                        firstdone = true;

                    }

                    // Check if it is the second building stick
                } else if (endX <= (float) (width / 1.55) && endX >= (float) (width / 2.35) && endY >= (float) (height / 2.2) && endY <= (float) (height / 1.4) && firstdone && !sndtdone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 2.9001) && startY == (float) (height / 2.2)) {

                        // The end snaps to the third stroke's anchor, so the two strokes join.
                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.8);

                        sndtdone = true;

                    }
                    // Check if it is the third building stick
                } else if (endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95) && endY >= (float) (height / 2.6) && endY <= (float) (height / 1.8) && firstdone && sndtdone && !thrddone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 1.95) && startY == (float) (height / 1.8)) {

                        // Ends at the top of the right guide, which is where the fourth stroke
                        // starts.
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 2.2);
                        thrddone = true;

                    }
                    // Check if it is the fourth building stick
                } else if (endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1) && firstdone && sndtdone && thrddone && !fourthdone) {
                    // Check if start x,y is valid
                    if (startX == (float) (width / 1.45) && startY == (float) (height / 2.2)) {

                        endX = (float) (width / 1.45);
                        endY = (float) (height / 1.5);
                        // This also makes the static check() return 1.
                        fourthdone = true;

                    }
                } else {

                    // The release was outside the pending stroke's end area. Clearing the end
                    // hides the dragged line, and the stroke stays pending so the user can try
                    // again.
                    endX = (float) 0;
                    endY = (float) 0;
                }
                invalidate();

                break;

            default:
                break;
        }
        // Consumes every event, including rejected ones.
        return true;
    }

}
