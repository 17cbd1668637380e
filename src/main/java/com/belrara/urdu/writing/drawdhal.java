/*
 * Tracing view that leads the user through four strokes in a fixed order: a curve, a short
 * vertical line, an arc, and a hook from the arc's end back to its start. Every frame it draws
 * dashed gray guides and marker bitmaps, and draws each stroke in white once its flag is set. A
 * press near the next expected stroke snaps to that stroke's anchor, and moving the finger updates
 * a live preview bent through the stroke's fixed control point. A release inside the target area
 * snaps the end point and sets the flag; the static check() reports whether the last stroke is
 * done.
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawdhal extends View {

    DrawActivity ma;
    /**
     * Set when the first curve is finished; every later stroke's press and release tests require
     * it, so it gates the whole sequence.
     */
    public boolean bay = false;
    public boolean line1draw = false;
    public boolean line2draw = false;

    public boolean flagA = false;
    public boolean flagb = false;
    public boolean arcdone = false;
    /**
     * Set after the vertical line; the arc and hook tests require it alongside bay.
     */
    public boolean firstdone = false;
    /**
     * Set after the arc; only then can the hook, tracked by the static thrddone, be started.
     */
    public boolean sndtdone = false;
    /**
     * Static, so every instance shares it and check() can read it without an instance. It stays
     * set after this view is gone, until a new instance is created.
     */
    public static boolean thrddone = false;
    public boolean nukta = false;
    Bitmap mBitmap;
    boolean bdraw;
    Canvas mCanvas;
    Path mPath;
    ImageView imageView;
    /**
     * Holds either a snapped anchor coordinate or 0 after a press outside every zone; onDraw picks
     * which preview to draw by comparing it exactly with each anchor expression.
     */
    private float startX;
    final float density;

    private final float width;
    private final float height;
    private float startY;
    /**
     * Start and end of the first curve, drawn as markers.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Endpoints of the vertical line, the arc and the hook, drawn as markers.
     */
    private final List<Point> NPoints = new ArrayList<>();
    public drawdhal(Context context) {
        this(context, null);
    }
    int counter = 0;
    Path path = new Path();
    /**
     * A value of 0 in endX or endY means no preview: presses and failed releases reset both to 0,
     * and every preview branch requires both to be non-zero.
     */
    private float endX;
    private float endY;
    /**
     * White stroke used for finished strokes and live previews.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gray dashed paint for the guides: 8 pixels drawn, then 20 skipped.
     */
    private final Paint dpaint;

    public drawdhal(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9f);
        ma = new DrawActivity();

        // All anchors and hit zones are fractions of these values from DrawActivity, not of the
        // view's own measured size.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.BLACK);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeWidth(8f);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8f);

        Paint upperdpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upperdpaint.setStyle(Paint.Style.STROKE);
        upperdpaint.setAntiAlias(true);
        upperdpaint.setStrokeCap(Paint.Cap.ROUND);
        upperdpaint.setStrokeJoin(Paint.Join.ROUND);
        upperdpaint.setStrokeWidth(8f);
        upperdpaint.setColor(Color.BLACK);

        density = getContext().getResources().getDisplayMetrics().density;

        // Example with a 1080 by 1920 screen: pupper is (540, 1066) and pBottomOfHead is (490,
        // 1263), the int-truncated start and end of the first curve.
        Point pupper = new Point((int) (width / 2f), (int) (height / 1.8));
        Point pBottomOfHead = new Point((int) (width / 2.2), (int) (height / 1.52));
        Point pstartHiphina = new Point((int) (width / 2f), (int) (height / 2.19));
        Point pEndHiphina = new Point((int) (width / 2f), (int) (height / 1.96));
        Point pmpoint = new Point((int) (width / 2.1), (int) (height / 1.89));
        Point plastPoint = new Point((int) (width / 1.7), (int) (height / 2.0));
        mPoints.add(pupper);
        mPoints.add(pBottomOfHead);

        NPoints.add(pmpoint);
        NPoints.add(pEndHiphina);
        NPoints.add(pstartHiphina);
        NPoints.add(plastPoint);


    }

    /**
     * Returns 1 once the final hook stroke is done, otherwise 2.
     */
    public static int check(){
        if(thrddone){
            return 1;
        }else{return 2;}
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path2 = new Path();
        Path upperpath = new Path();


        // upperpath keeps each moveTo/quadTo added to it, so each drawPath call also redraws the
        // guide segments added before it.
        upperpath.moveTo((float) (width / 2.1), (float) (height / 1.89));
        upperpath.quadTo((float) (width / 1.85), (float) (height / 2.09), (float) (width / 1.7), (float) (height / 1.98));
        canvas.drawPath(upperpath, dpaint);
        //////middle_vertical_line
        upperpath.moveTo((float) (width / 2.0), (float) (height / 2.19));
        upperpath.quadTo((float) (width / 2.0), (float) (height / 2.19), (float) (width / 2.0),
                (float) (height / 1.96));
        canvas.drawPath(upperpath, dpaint);
        //////Quad_to_draw_the_first_hook_line
        upperpath.moveTo((float) (width / 1.7), (float) (height / 1.98));
        upperpath.quadTo((float) (width / 1.75), (float) (height / 1.87), (float) (width / 2.1),
                (float) (height / 1.89));
        canvas.drawPath(upperpath, dpaint);


        ///////Upper_curve
        upperpath.moveTo((float) (width / 2.0), (float) (height / 1.80));
        upperpath.quadTo((float) (width / 1.6), (float) (height / 1.65), (float) (width / 2.20),
                (float) (height / 1.52));
        canvas.drawPath(upperpath, dpaint);


        // Finished strokes use the same end and control points as the snaps in onTouchEvent. path2
        // keeps each segment added to it, so a later drawPath repeats the earlier finished
        // strokes.
        if (bay) {
            path2.moveTo((float) (width / 2.0), (float) (height / 1.80));
            path2.quadTo((float) (width / 1.6), (float) (height / 1.65), (float) (width / 2.20),
                    (float) (height / 1.52));
            canvas.drawPath(path2, mPaint);
        }
        if (firstdone) {
            canvas.drawLine((float) (width / 2.0), (float) (height / 2.19), (float) (width / 2.0),
                    (float) (height / 1.96), mPaint);
        }

        if (sndtdone) {
            path2.moveTo((float) (width / 2.1), (float) (height / 1.89));
            path2.quadTo((float) (width / 1.85), (float) (height / 2.09), (float) (width / 1.7), (float) (height / 2.0));
            canvas.drawPath(path2, mPaint);
        }

        if (thrddone) {
            path2.moveTo((float) (width / 1.7), (float) (height / 2.0));
            path2.quadTo((float) (width / 1.75), (float) (height / 1.87), (float) (width / 2.1),
                    (float) (height / 1.89));
            canvas.drawPath(path2, mPaint);
        }

        // Live preview of the first curve. It shows only while start equals the snapped anchor
        // exactly, which holds because ACTION_DOWN stored the same float expression.
        if ((endX != 0f && endY != 0f) && startX == width / 2f && startY == (float) (height / 1.80) && !bay) {
            path2.moveTo(startX, startY);
            path2.quadTo((float) (width / 1.6), (float) (height / 1.65), endX, endY);
            canvas.drawPath(path2, mPaint);
        }

        // Live preview of the vertical line, drawn straight from the anchor to the finger.
        if (endX != 0f && endY != 0f && startX == width / 2f && startY == (float) (height / 2.19) && !firstdone) {

            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // Live preview of the arc, from its anchor through the fixed control point to the finger.
        if ((endX != 0f && endY != 0f && startX == (float) (width / 2.1) &&
                startY == (float) (height / 1.89)) && !sndtdone) {
            path2.moveTo(startX, startY);
            path2.quadTo((float) (width / 1.85), (float) (height / 2.09), endX, endY);
            canvas.drawPath(path2, mPaint);
        }

        // Live preview of the hook, shown only after the arc is done, because its press zone
        // requires sndtdone.
        if ((endX != 0f && endY != 0f && startX == (float) (width / 1.7) && startY == (float) (height / 2.0))
                && !thrddone) {
            path2.moveTo(startX, startY);
            path2.quadTo((float) (width / 1.75), (float) (height / 1.87), endX, endY);
            canvas.drawPath(path2, mPaint);

        }


//This_loop_is_used_to_draw_all_the_points_of_Hiphin_Bari_and_Hiphina
        for (Point p : mPoints) {
            // Scaling the coordinates by 0.96 and 0.99 moves each marker up and left by an amount
            // proportional to the point's own position, rather than by a fixed offset.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                    p.x * 0.96f, p.y * 0.99f, null);
        }
        for (Point p : NPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                    p.x * 0.97f, p.y * 0.985f, null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture is tracked as press (choose and snap the start), move (update the end) and
        // release (validate the end and mark the stroke done).
        switch (event.getAction()) {


            case MotionEvent.ACTION_DOWN:


                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // Zones are tested in stroke order, each guarded by the flags, so only the next
                // unfinished stroke can start. With a 1080 by 1920 screen, the first zone is x 450
                // to 675 and y 872 to 1371, and the start snaps to (540, 1066).
                if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)
                        && startY >= (float) (height / 2.2) && startY <= (float) (height / 1.4) && !bay) {
                    startX = width / 2f;
                    startY = (float) (height / 1.80);

                    invalidate();
                    return true;
                }
                /////////Hiphina_done
                else if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)
                        && startY >= height / 2.59 && startY <= (float) (height / 1.79) &&
                        bay && !firstdone) {
                    // Snaps to the top of the vertical line, so the preview and the release test
                    // recognise this stroke.
                    startX = width / 2f;
                    startY = (float) (height / 2.19);

                    invalidate();
                    return true;
                }
                ////////line1 done
                else if ((startX >= (float) (width / 2.5) && startX <= (float) (width / 1.7)
                        && startY >= height / 2.29 && startY <= (float) (height / 1.49) && bay) &&
                        !sndtdone && firstdone) {
                    // Snaps to the arc's start, the same point where the hook must finish.
                    startX = (float) (width / 2.1);
                    startY = (float) (height / 1.89);
                    invalidate();
                    return true;

                } else if ((startX >= (float) (width / 2.1) && startX <= (float) (width / 1.3)
                        && startY >= height / 2.4 && startY <= (float) (height / 1.6) && bay) &&
                        firstdone && sndtdone && !thrddone) {
                    // Snaps to the arc's end, where the hook begins.
                    startX = (float) (width / 1.7);
                    startY = (float) (height / 2.0);
                    invalidate();
                    return true;

                } else {
                    // Zeroing the start matches no anchor, so no preview is drawn and no release
                    // can complete a stroke. The break avoids falling into the move case.
                    startX = 0f;
                    startY = 0f;
                    invalidate();
                    break;
                }

            case MotionEvent.ACTION_MOVE:
                // No zone test here: the preview simply follows the finger until release.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A release completes a stroke only if it lands in that stroke's end zone and the
                // press was snapped to that stroke's anchor. Example on 1080 by 1920: a release at
                // (500, 1300) lies inside x 415 to 600 and y 1000 to 1714, so it snaps to (490,
                // 1263) and sets bay.
                if ((endX < (float) (width / 1.8) && endX > (float) (width / 2.6) && endY > (float) (height / 1.92)
                        && endY < (float) (height / 1.12)) && !bay) {

                    // If the end zone matches but the start does not, the raw end is kept and the
                    // flag stays unset.
                    if ((startX == width / 2f && startY == (float) (height / 1.8))) {
                        endX = (float) (width / 2.2);
                        endY = (float) (height / 1.52);
                        bay = true;

                    }

                } else if ((endX < (float) (width / 1.6) && endX > (float) (width / 2.4) && endY > (float) (height / 2.36)
                        && endY < (float) (height / 1.56)) && bay && !firstdone) {

                    // Snaps the line's end straight below its start and marks the line done.
                    if (startX == width / 2f && startY == (float) (height / 2.19)) {
                        endX = width / 2f;

                        endY = (float) (height / 1.96);
                        firstdone = true;
                    }


                } else if ((endX < (float) (width / 1.3) && endX > (float) (width / 2.1) && endY > (float) (height / 2.4)
                        && endY < (float) (height / 1.6)) && bay && firstdone && !sndtdone) {
                    // Snaps to the arc's end and marks the arc done, which enables the hook.
                    if (startX == (float) (width / 2.1) && startY == (float) (height / 1.89)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 2.0);
                        sndtdone = true;
                    }
                } else if ((endX < (float) (width / 1.7) && endX > (float) (width / 2.5) && endY > (float) (height / 2.29)
                        && endY < (float) (height / 1.49)) && bay && firstdone && sndtdone && !thrddone) {
                    // Finishing the hook sets the static flag, so check() then returns 1.
                    if (startX == (float) (width / 1.7) && startY == (float) (height / 2.0)) {
                        endX = (float) (width / 2.1);
                        endY = (float) (height / 1.89);
                        thrddone = true;
                    }
                } else {
                    // A release outside the current zone clears the end, which hides the preview
                    // until the next press.
                    endX = 0f;
                    endY = 0f;
                }
                invalidate();

                break;
        }

        // Every event is consumed, including ones the switch does not handle, so this view keeps
        // receiving the rest of each gesture.
        return true;
    }


}
