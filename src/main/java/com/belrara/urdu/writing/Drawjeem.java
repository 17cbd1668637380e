/*
 * Draws a dashed guide for tracing a letter in three strokes (two quadratic curves and a
 * bowl-shaped arc) plus a dot, and checks the user's finger against it. onTouchEvent snaps a
 * touch-down inside a stage's start region to that stroke's exact start point, follows the finger
 * on move, and on lift inside the matching end region marks the stage done. The stages run in a
 * fixed order: firstdone, then sndtdone, then thrddone. onDraw repaints the guide on every frame,
 * redraws finished strokes in white from those flags, and previews the stroke in progress from
 * startX/startY to endX/endY. Once all three strokes are done, a tap near the dot sets the static
 * nukta, which check() reports as 1 (otherwise 2).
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class Drawjeem extends View {
    /**
     * Screen size taken from DrawActivity at construction; every guide curve, snap point and hit
     * region below is a fraction of these two values.
     */
    private final float width;
    private final float height;
    /**
     * Stage flags, set only in ACTION_UP and in order, since each stage's touch regions require
     * the previous flags to be true.
     */
    public boolean firstdone, sndtdone, thrddone;
    public  boolean jeem,flagA,flagb;
    /**
     * Static, so it is shared by every instance; each constructor call resets it to false, and
     * check() reads it without needing an instance.
     */
    public static boolean nukta;

    /**
     * Zero in these four fields means "no active stroke": onDraw skips the previews while they are
     * zero, and a touch outside every region sets them back to zero.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    final Path path = new Path();
    /**
     * White pen for finished strokes and the live preview; its width is 18 only when density is
     * exactly 4.0, otherwise 8.
     */
    private final Paint mPaint;
    private final Paint dpaint;
    private final Paint ppaint;
    private final Paint npaint;
    final float densityy;

    // Guide points drawn as markers on the letter outline
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();

    public Drawjeem(Context context) {
        this(context, null);

    }

    public Drawjeem(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        densityy = getContext().getResources().getDisplayMetrics().density;


        if (densityy ==4.0f)
        {
            mPaint.setStrokeWidth(18f);
        }
        else {
            mPaint.setStrokeWidth(8f);
        }


        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes are 8 px drawn and 20 px skipped, which gives the guide its dotted look.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8f);

        this.width = DrawActivity.getScreenWidth();
        this.height = DrawActivity.getScreenHeight();
        ppaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ppaint.setStyle(Paint.Style.STROKE);
        ppaint.setColor(Color.BLACK);
        ppaint.setAntiAlias(true);
        ppaint.setStrokeCap(Paint.Cap.ROUND);
        ppaint.setStrokeJoin(Paint.Join.ROUND);
        ppaint.setStrokeWidth(8f);

        // Paint for the dot marker: yellow while the dot is pending, then switched in onDraw to a
        // wider white stroke once nukta is set.
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(8f);
        npaint.setColor(Color.YELLOW);


        // Marker positions: p1 is stroke one's start, p2 is stroke two's start, p3 is where stroke
        // two ends and the bowl begins, and p4 lies near the bowl's end.
        Point p1 = new Point((int) ((width) / 2.6), (int) ((height) / 1.7));
        Point p2 = new Point((int) ((width) / 1.9), (int) ((height) / 1.81));
        Point p3 = new Point((int) ((width) / 2.48), (int) ((height) / 1.52));
        Point p4;
        // On screens with density up to 1.5, p4 sits at (w/1.6, h/1.52), the same point ACTION_UP
        // snaps the bowl's end to.
        if (densityy <= 1.5){
            p4 = new Point((int) ((width) / 1.6), (int) ((height) / 1.52));
        }
        else {
            p4 = new Point((int) ((width) / 1.67), (int) ((height) / 1.5));
        }




      // Position of the dot, drawn by the NPoints loop in onDraw.
      Point N= new Point((int) ((width) / 1.95), (int) ((height) / 1.52));

        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p4);

        NPoints.add(N);

    }

    /**
     * Returns 1 once the dot has been tapped after all three strokes, and 2 before that.
     */
    public  static int check(){
        if(nukta){
            return 1;
        }else {
            return 2;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These paths are local, so every frame rebuilds them from scratch: finished strokes come
        // back from the flags rather than from stored geometry.
        final Path path = new Path();
        final Path curve = new Path();
        final Path mPath = new Path();
        final RectF oval = new RectF();

        // Each drawPath on this shared guide path strokes every segment added so far, so the guide
        // builds up curve one, then curve two, then the bowl.
        path.moveTo((float) ((width) / 2.6), (float) ((height) / 1.7)); // start point
        path.quadTo((float) ((width) / 2.58), (float) ((height) / 1.78),(float) ((width) / 1.95), (float) ((height) / 1.8)); // control point, end point
        canvas.drawPath(path, dpaint);

        path.moveTo((float) ((width) / 1.9), (float) ((height) / 1.8)); // start point
        path.quadTo((float) ((width) / 2.3), (float) ((height) / 1.65),(float) ((width) / 2.48), (float) ((height) / 1.52)); // control point, end point
        canvas.drawPath(path, dpaint);


        // The bowl's oval is a square of side 70*density, centred at (w/1.95, h/1.5) on
        // low-density screens and at (w/2, h/1.5) otherwise; the same centres are reused in the
        // stroke drawing below.
        if ((densityy <= 1.5)) {

            float left = (float) (width / 1.95) - 35f*densityy;
            float top = (float) ((height) / 1.5) - 35f*densityy;
            float right = (float) (width / 1.95) + 35f*densityy;
            float bottom = (float) ((height) / 1.5) + 35f*densityy;
            oval.set(left, top, right, bottom);

        }
        else {

            float left = width/2f - 35f*densityy;
            float top = (float) ((height) / 1.5) - 35f*densityy;
            float right = width/2f + 35f*densityy;
            float bottom = (float) ((height) / 1.5) + 35f*densityy;
            oval.set(left, top, right, bottom);
        }

        // Android measures arc angles clockwise on screen, so starting at 195° with a sweep of
        // -195° runs from just above the left side, through the bottom (90°), to the right (0°).
        path.addArc(oval, 195, -195);
        canvas.drawPath(path, dpaint);

        // Stroke one is done, so it is redrawn in full in white along the guide's own curve.
        if (firstdone){
            mPath.reset();
            mPath.moveTo((float) (width / 2.6), (float) (height / 1.7)); // start point
            mPath.quadTo((float) ((width) / 2.58), (float) ((height) / 1.78),(float) ((width) / 1.95), (float) ((height) / 1.8)); // control point, end point
                canvas.drawPath(mPath, mPaint);
        }

        // Live preview for stroke one, using the guide's control point but ending under the
        // finger; it needs all four coordinates to be non-zero.
        if ((endX != 0 && endY != 0)&& (startX != 0 && startY != 0)){
            if (!firstdone) {
                mPath.moveTo(startX, startY); // start point
                mPath.quadTo((float) ((width) / 2.58), (float) ((height) / 1.78), endX, endY); // control point, end point
                canvas.drawPath(mPath, mPaint);
            }
        }

        // The exact equality only holds after ACTION_DOWN has snapped startX/startY to stroke
        // two's start, so a touch anywhere else never previews this curve.
        if (startX == (float) ((width) / 1.9) && startY == (float) ((height) / 1.8)){
            if (!sndtdone) {
                if (endX != 0 && endY != 0){

                    mPath.moveTo(startX, startY); // start point
                    mPath.quadTo((float) ((width) / 2.3), (float) ((height) / 1.65), endX, endY); // control point, end point
                    canvas.drawPath(mPath, mPaint);
                }

            }

        }

        if (sndtdone){
            mPath.moveTo((float) ((width) / 1.9), (float) ((height) / 1.8)); // start point
            mPath.quadTo((float) ((width) / 2.3), (float) ((height) / 1.65),(float) ((width) / 2.48), (float) ((height) / 1.52)); // control point, end point
            canvas.drawPath(mPath, mPaint);

        }


        // Low-density branch; the other branch repeats the same bowl logic around the (w/2, h/1.5)
        // centre.
        if ((densityy <= 1.5)) {
            if (thrddone){
                float left = (float) (width / 1.95) - 35f*densityy;
                float top = (float) ((height) / 1.5) - 35f*densityy;
                float right = (float) (width / 1.95) + 35f*densityy;
                float bottom = (float) ((height) / 1.5) + 35f*densityy;
                oval.set(left, top, right, bottom);
                mPath.addArc(oval, 195, -195);
                canvas.drawPath(mPath, mPaint);
                if (nukta){

                    // Once the dot has been tapped, the marker drawn at N below is restyled from a
                    // thin yellow point to a thicker white one.
                    npaint.setStrokeWidth(15f);
                    npaint.setColor(Color.WHITE);

                }
                }
                if (endX !=0) {
                    // sweep of the partial arc follows the finger position
                    float end = endX - 120;
                    if (startX == (float) ((width) / 2.48) && startY == (float) ((height) / 1.52)){
                        if ((!thrddone)){
                            // The preview is skipped while the finger shares the start point's x
                            // or y exactly.
                            if (endX !=0 && endY !=0 && startX != endX && startY != endY)

                            {
                                float left = (float) (width / 1.95) - 35f*densityy;
                                float top = (float) ((height) / 1.5) - 35f*densityy;
                                float right = (float) (width / 1.95) + 35f*densityy;
                                float bottom = (float) ((height) / 1.5) + 35f*densityy;
                                oval.set(left, top, right, bottom);

                                // The negative sweep makes the arc grow counter-clockwise from
                                // 195°, matching the direction of the guide arc.
                                mPath.addArc(oval, 195, -end);
                                canvas.drawPath(mPath, mPaint);
                            }

                        }

                    }
                }


        }
        else {
            if (thrddone){
                float left = width/2f - 35f*densityy;
                float top = (float) ((height) / 1.5) - 35f*densityy;
                float right = width/2f + 35f*densityy;
                float bottom = (float) ((height) / 1.5) + 35f*densityy;
                oval.set(left, top, right, bottom);
                mPath.addArc(oval, 195, -195);
                canvas.drawPath(mPath, mPaint);
                if (nukta){

                    npaint.setStrokeWidth(15f);
                    npaint.setColor(Color.WHITE);

                }
                }
                if (endX !=0) {
                    // sweep of the partial arc follows the finger position
                    if (startX == (float) ((width) / 2.48) && startY == (float) ((height) / 1.52)){
                        if ((!thrddone)){
                            if (endX !=0 && endY !=0 )

                            {
                                float left = width/2f - 35f*densityy;
                                float top = (float) ((height) / 1.5) - 35f*densityy;
                                float right = width/2f + 35f*densityy;
                                float bottom = (float) ((height) / 1.5) + 35f*densityy;
                                oval.set(left, top, right, bottom);
                                // On denser screens the preview's sweep angle comes from
                                // Util.bowlSweep, given the oval and the finger position.
                                mPath.addArc(oval, 195, Util.bowlSweep(oval, endX, endY));
                                canvas.drawPath(mPath, mPaint);
                            }

                        }

                    }
                }
        }

        // Stroke-start markers use the botto drawable, offset to 96% and 99% of each point's x and
        // y.
        for (Point point : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, point.x*0.96f, point.y*0.99f, null);
        }
        // Drawn last so the dot sits on top of the guide and the strokes.
        for (Point point : NPoints) {
            canvas.drawPoint(point.x, point.y, npaint);

        }


    }

    private void clear() {
        path.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The three actions work as one sequence: DOWN picks and snaps a stage start, MOVE updates
        // the finger end for the preview, and UP either completes the stage or clears the stroke.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end first stops the previous stroke's end point from being
                // previewed from the new start.
                endX = 0;
                endY = 0;
                // The dot tap is checked first and only counts after all three strokes; for
                // example, with w=1080 its x range is about 490.9 to 635.3.
                if ((startX >= (float) ((width) / 2.2) && startX <= (float) ((width) / 1.7)) && (startY >= (float) ((height) / 1.78) && startY <= (float) ((height) / 1.25))
                        && (!nukta) && firstdone && sndtdone && thrddone) {
                    nukta = true;

                    invalidate();
                } else if ((startX >= (float) ((width) / 3f) && startX <= (float) ((width) / 2.2)) && (startY >= (float) ((height) / 2.1) && startY <= (float) ((height) / 1.3))
                        && !firstdone) {

                    // Snapping to the exact start lets onDraw and ACTION_UP match it by float
                    // equality; for example, with w=1080 and h=1920 any touch in x 360–490.9 and y
                    // 914.3–1476.9 becomes (415.4, 1129.4).
                    startX = (float) ((width) / 2.6);
                    startY = (float) ((height) / 1.7);

                    invalidate();
                } else if ((startX >= (float) ((width) / 2.3) && startX <= (float) ((width) / 1.4)) && (startY >= (float) ((height) / 2.2) && startY <= (float) ((height) / 1.4))
                        && firstdone && !sndtdone) {

                    // Stroke two's start region, active only between stroke one and stroke two.
                    startX = (float) ((width) / 1.9);
                    startY = (float) ((height) / 1.8);

                    invalidate();
                } else if ((startX >= (float) ((width) / 2.98) && startX <= (float) ((width) / 1.98)) && (startY >= (float) ((height) / 1.92) && startY <= (float) ((height) / 1.12))
                        && firstdone && sndtdone && !thrddone) {

                    // The bowl starts where stroke two ends, at (w/2.48, h/1.52).
                    startX = (float) ((width) / 2.48);
                    startY = (float) ((height) / 1.52);
                    invalidate();
                } else {
                    // A touch outside every active region zeroes the stroke, so onDraw shows no
                    // preview.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Only the end point follows the finger; the snapped start stays fixed until the
                // next touch-down.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A lift counts only if it lands in the current stage's end region and the stroke
                // began at that stage's snapped start; the end is then snapped to the exact stroke
                // end.
                if ((endX >= (float) ((width) / 2.3) && endX <= (float) ((width) / 1.5)) && (endY >= (float) ((height) / 2.1) && endY <= (float) ((height) / 1.4))
                        && !firstdone) {
                    if (startX == (float) (width / 2.6) && startY == (float) ((height) / 1.7)) {
                        endX = (float) ((width) / 1.9);
                        endY = (float) ((height) / 1.8);
                        // A lift in the region without the matching start leaves the flag unset,
                        // but the redraw still happens.
                        firstdone = true;

                    }
                    invalidate();
                } else if ((endX >= (float) ((width) / 2.88) && endX <= (float) ((width) / 1.98)) && (endY >= (float) ((height) / 1.92) && endY <= (float) ((height) / 1.12))
                        && firstdone && !sndtdone) {
                    if (startX == (float) (width / 1.9) && startY == (float) ((height) / 1.8)) {
                        endX = (float) ((width) / 2.48);
                        endY = (float) ((height) / 1.52);
                        sndtdone = true;
                    }
                    invalidate();
                } else if ((endX >= (float) (width / 2f) && endX <= (float) ((width) / 1.2)) && (endY >= (float) ((height) / 1.92) && endY <= (float) ((height) / 1.12))
                        && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 2.48) && startY == (float) ((height) / 1.52)) {
                        // The bowl's end snaps to (w/1.6, h/1.52) on every density, even though p4
                        // is placed differently on denser screens.
                        endX = (float) ((width) / 1.6);
                        endY = (float) ((height) / 1.52);
                        thrddone=true;

                    }

                    invalidate();
                } else {
                    // Lifting outside the expected end region throws away the stroke in progress.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
        }
        // Returning true for every action keeps the MOVE and UP events coming to this view after
        // DOWN.
        return true;
    }
}
