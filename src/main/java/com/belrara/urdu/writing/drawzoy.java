/*
 * Shows a three-stroke tracing exercise with a dot: a straight vertical stroke and two quadratic
 * curves meeting at a shared point, each guided by a dashed gray path. onTouchEvent accepts only
 * the next unfinished stroke. It snaps a touch-down in that stroke's start box to an exact anchor,
 * and on a lift inside its target box it snaps the end and sets firstdone, sndtdone or thrddone.
 * onDraw repaints finished strokes in solid white from fixed coordinates and shows one live
 * preview from the snapped start to the finger, with curves bent through the stroke's fixed
 * control point. After all three strokes, a tap near the dot sets the static nukta, which whitens
 * the dot and is reported by check().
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("DrawAllocation")
public class drawzoy extends View {

    /**
     * Bitmap anchors: the top and bottom of stroke one, the end of stroke three, and the point
     * where stroke two ends and stroke three begins. The stroke-two start is not among them.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> BPoints = new ArrayList<>();
    /**
     * Single dot location, drawn with npaint, so its color and width follow npaint.
     */
    private final List<Point> NPoints = new ArrayList<>();


    final Path path = new Path();

    private final Paint mPaint, dpaint, npaint;
    final float densityy;
    final DrawActivity drawActivity = new DrawActivity();
    private final  float width = DrawActivity.getScreenWidth(), height = DrawActivity.getScreenHeight();
    /**
     * Drag state shared by touch and draw code: the start holds an exact anchor after a valid
     * touch-down, and a zero end means the finger has not moved yet.
     */
    private float startX, startY, endX, endY;
    /**
     * This field is static, so the dot state is shared by every drawzoy. Each new view resets it.
     */
    public static boolean nukta;
    /**
     * firstdone, sndtdone and thrddone become true only in that order, because onTouchEvent checks
     * the earlier flags before accepting a later stroke.
     */
    public boolean flagA, flagb, firstdone, sndtdone, thrddone, fourthdone, jeem;

    public drawzoy(Context context) {

        this(context, null);

    }

    @SuppressWarnings("SuspiciousNameCombination")
    public drawzoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        densityy = getContext().getResources().getDisplayMetrics().density;

        Paint jpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        jpaint.setStyle(Paint.Style.STROKE);
        jpaint.setColor(Color.BLACK);
        jpaint.setAntiAlias(true);
        jpaint.setStrokeCap(Paint.Cap.ROUND);
        jpaint.setStrokeJoin(Paint.Join.ROUND);
        jpaint.setStrokeWidth(10);


        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.YELLOW);

        // On a 1080x1920 screen point1_draw is (526, 914), truncated from 526.83 and 914.29.
        Point point1_draw = new Point((int) (width / 2.05), (int) (height / 2.1));
        Point point2_draw = new Point((int) (width / 2.05), (int) (height / 1.65));
        Point point3_draw = new Point((int) (width / 2.3), (int) (height / 1.55));
        Point point4_draw = new Point((int) (width / 1.72), (int) (height / 1.7));

        Point point5_draw = new Point((int) (width / 1.77), (int) (height / 1.8));


        mPoints.add(point1_draw);
        mPoints.add(point2_draw);
        mPoints.add(point3_draw);
        mPoints.add(point4_draw);


        NPoints.add(point5_draw);
    }



    /**
     * Returns 1 once the dot has been tapped and 2 otherwise; the flag is static, so the answer is
     * the same for any drawzoy.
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
        Path path_drawline = new Path();
        Path Drawline = new Path();
        RectF arc1rect = new RectF();
        // The control point lies on the same vertical line, so this quadTo is the straight
        // stroke-one guide. Each later drawPath renders everything appended so far, earlier guides
        // included.
        path_drawline.moveTo((float) (width / 2.05), (float) (height / 2.1));
        path_drawline.quadTo((float) (width / 2.05), (float) (height / 1.8), (float) (width / 2.05), (float) (height / 1.65));
        canvas.drawPath(path_drawline, dpaint);
        // The stroke-two guide starts at (w/2.2, h/1.57), apart from the bitmap anchors, and
        // curves through (w/1.9, h/1.8) to the shared point.
        path_drawline.moveTo((float) (width / 2.2), (float) (height / 1.57));
        path_drawline.quadTo((float) (width / 1.9), (float) (height / 1.8), (float) (width / 1.72), (float) (height / 1.7));
        canvas.drawPath(path_drawline, dpaint);
        path_drawline.moveTo((float) (width / 1.72), (float) (height / 1.7));
        path_drawline.quadTo((float) (width / 1.6), (float) (height / 1.6), (float) (width / 2.3), (float) (height / 1.55));
        canvas.drawPath(path_drawline, dpaint);


        if (firstdone) {
            canvas.drawLine((float) (width / 2.05), (float) (height / 2.1), (float) (width / 2.05), (float) (height / 1.65), mPaint);
        }
        // Finished curves are rebuilt from constants each frame; curve two is drawn only while
        // stroke one is done, matching the order onTouchEvent enforces.
        if ((sndtdone == true) && (firstdone == true)) {


            Drawline.moveTo((float) (width / 2.2), (float) (height / 1.57));
            Drawline.quadTo((float) (width / 1.9), (float) (height / 1.8), (float) (width / 1.72), (float) (height / 1.7));

            canvas.drawPath(Drawline, mPaint);


        }

        // Drawline still holds curve two when sndtdone is set, so this drawPath repaints it
        // together with curve three.
        if ((thrddone == true)) {
            if ((firstdone == true) && (sndtdone == true)) {

                Drawline.moveTo((float) (width / 1.72), (float) (height / 1.7));
                Drawline.quadTo((float) (width / 1.6), (float) (height / 1.6), (float) (width / 2.3), (float) (height / 1.55));

                canvas.drawPath(Drawline, mPaint);


            }
            // The dot is whitened only inside the thrddone branch, and npaint keeps the new color
            // and width for the life of the view.
            if (nukta == true) {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }

        }


        // At most one preview is drawn, chosen by which anchor startX/startY exactly equal. The
        // equality holds because onTouchEvent assigns the same float expressions, so each constant
        // must change in both places.
        if ((startX == (float) (width / 2.05)) && (startY == (float) (height / 2.1)) && (!firstdone) && (endX != 0) && (endY != 0)) {


            canvas.drawLine(startX, startY, endX, endY, mPaint);


        } else {
            if ((startX == (float) (width / 2.2)) && (startY == (float) (height / 1.57)) && (!sndtdone) && (endX != 0) && (endY != 0)) {


                // The preview keeps the guide's control point and swaps only the end for the
                // finger, so it bends like the guide while following the touch.
                Drawline.moveTo(startX, startY);
                Drawline.quadTo((float) (width / 1.9), (float) (height / 1.8), endX, endY);


                canvas.drawPath(Drawline, mPaint);

            } else {


                if ((startX == (float) (width / 1.72)) && (startY == (float) (height / 1.7)) && (!thrddone) && (endX != 0) && (endY != 0)) {


                    Drawline.moveTo(startX, startY);
                    Drawline.quadTo((float) (width / 1.6), (float) (height / 1.6), endX, endY);


                    canvas.drawPath(Drawline, mPaint);


                }
            }
        }
        // Bitmaps sit at 97% and 99% of each anchor's coordinates; for (526, 914) the top-left
        // corner is (510.2, 904.9).
        for (Point point : mPoints) {
            canvas.drawBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                point.x * 0.97f,
                point.y * 0.99f,
                null);
        }
        for (Point point : NPoints) {
            canvas.drawPoint(point.x, point.y, npaint);
        }

    }

    /**
     * Resets only the member path and requests a redraw; the stroke flags and drag fields are
     * untouched, so finished strokes still appear.
     */
    private void clear() {
        path.reset();
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The dot tap is tested first, and only after all three strokes; the raw touch
                // stays in startX/startY and matches no anchor, so no preview follows.
                if ((startX >= (float) (width / 1.97)) && (startX <= (float) (width / 1.47)) && (startY >= (float) (height / 2)) && (startY <= (float) (height / 1.60)) && (!nukta) && firstdone && sndtdone && thrddone) {
                    nukta = true;
                    invalidate();
                    break;
                } else {

                    // On a 1080x1920 screen this start box spans x 440.8 to 654.5 and y 768 to
                    // 1129.4, and a touch inside snaps the start to (526.83, 914.29).
                    if ((startX >= (float) (width / 2.45)) && (startX <= (float) (width / 1.65)) && (startY >= (float) (height / 2.5)) && (startY <= (float) (height / 1.7)) && (!firstdone)) {


                        startX = (float) (width / 2.05);
                        startY = (float) (height / 2.1);
                        invalidate();
                        break;
                    } else {

                        // Stroke two starts only after stroke one, and its start snaps to the
                        // guide start rather than to a bitmap anchor.
                        if ((startX >= (float) (width / 2.6)) && (startX <= (float) (width / 1.8)) && (startY >= (float) (height / 1.97)) && (startY <= (float) (height / 1.17)) && (firstdone) && (!sndtdone)) {


                            startX = (float) (width / 2.2);
                            startY = (float) (height / 1.57);

                            invalidate();
                            break;
                        } else {
                            // This start box is the same rectangle as the stroke-two target box
                            // used on lift, so stroke three can begin where stroke two ended.
                            if ((startX >= (float) (width / 2.12)) && (startX <= (float) (width / 1.32)) && (startY >= (float) (height / 2.1)) && (startY <= (float) (height / 1.3)) && (firstdone) && (sndtdone) && (!thrddone)) {


                                startX = (float) (width / 1.72);
                                startY = (float) (height / 1.7);

                                invalidate();
                                break;
                            } else {





                                    // A touch outside the active start box clears the drag and any
                                    // preview left by a failed lift.
                                    startX = 0;
                                    startY = 0;
                                    endX = 0;
                                    endY = 0;


                                invalidate();
                                break;
                            }
                        }
                    }
                }
            case MotionEvent.ACTION_MOVE:
                // Every move updates the end so onDraw can redraw the preview toward the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // Stroke one uses inclusive bounds and completes only if the drag began at its
                // anchor. A lift elsewhere in the box leaves the preview to the lift point until
                // the next touch-down.
                if ((endX >= (float) (width / 2.45)) && (endX <= (float) (width / 1.65)) && (endY >= (float) (height / 2.05)) && (endY <= (float) (height / 1.25)) && (!firstdone)) {


                    if ((startX == (float) (width / 2.05)) && (startY == (float) (height / 2.1))) {

                        endX = (float) (width / 2.05);
                        endY = (float) (height / 1.65);
                        firstdone = true;
                    }


                    invalidate();

                    break;
                } else {

                    // The stroke-two lift box surrounds the shared point; success snaps the end
                    // there and sets sndtdone.
                    if ((endX >= (float) (width / 2.12)) && (endX <= (float) (width / 1.32)) && (endY >= (float) (height / 2.1)) && (endY <= (float) (height / 1.3)) && (firstdone) && (!sndtdone)) {

                        if ((startX == (float) (width / 2.2)) && (startY == (float) (height / 1.57))) {

                            endX = (float) (width / 1.72);
                            endY = (float) (height / 1.7);
                            sndtdone = true;
                        }

                        invalidate();

                        break;
                    } else {
                        // This box contains the stroke-three end, and the drag must start at the
                        // shared point for thrddone to be set.
                        if ((endX >= (float) (width / 2.7)) && (endX <= (float) (width / 1.9)) && (endY >= (float) (height / 1.95)) && (endY <= (float) (height / 1.15)) && (firstdone) && (sndtdone) && (!thrddone)) {


                            if ((startX == (float) (width / 1.72)) && (startY == (float) (height / 1.7))) {

                                endX = (float) (width / 2.3);
                                endY = (float) (height / 1.55);
                                thrddone = true;
                            }

                            invalidate();

                            break;
                        } else {








                                // A lift outside the active box discards the drag, so the preview
                                // disappears.
                                startX = 0;
                                startY = 0;
                                endX = 0;
                                endY = 0;


                            invalidate();
                            break;

                        }
                    }
                }
            default:
                break;
        }
        // Returning true claims the gesture, so MOVE and UP keep arriving after DOWN.
        return true;
    }
}
