/*
 * A view that guides tracing a four-stroke shape plus a dot, with every guide position computed as
 * a fraction of the screen size from DrawActivity. onTouchEvent snaps a touch-down inside a zone
 * to the fixed start of the next pending stroke and follows the finger in endX/endY. A release
 * inside the matching end zone snaps the end point and sets that stroke's done flag. onDraw
 * repaints everything from these fields: dashed guides, finished strokes in white, and the live
 * stroke. Strokes can only be finished first to fourth, and only after that can a tap near the top
 * place the dot, which the static check() reports.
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

/**
 * All tracing progress lives in the four done flags and the start/end fields; each touch event
 * changes them and calls invalidate(), and onDraw rebuilds the picture from them every time.
 */
public class drawzwad extends View {

    private final Paint mPaint;
    /**
     * Positions where the marker bitmap is drawn on each onDraw.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Holds only the dot position, which is drawn with npaint: yellow at 10px until the dot is
     * placed, then white at 15px.
     */
    private final List<Point> NPoints = new ArrayList<Point>();

    /**
     * Snapped start of the active stroke, or 0 when there is none. onDraw matches it with exact
     * float equality against the same width and height fractions, so it must be assigned from
     * those identical cast expressions.
     */
    private float startX;
    private float startY;
    /**
     * Last finger position of the active stroke; 0 means the finger has not moved yet, which keeps
     * onDraw from drawing a live stroke.
     */
    private float endX;
    private float endY;
    private final float width;
    private final float height;
    /**
     * Each flag is set only on ACTION_UP and only once all earlier flags are true, so they become
     * true strictly in order.
     */
    public boolean firstdone,sndtdone,thrddone,fourthdone;
    final Path path = new Path();
    public boolean flagb,flagA;
    public boolean jeem;
    private final Paint dpaint,npaint;
    /**
     * Static, so the dot state is shared by every instance, and each new view clears it; check()
     * reads it without an instance.
     */
    public static boolean nukta;
    final DrawActivity drawActivity;
    /**
     * Display density; it scales the bounding box of the fourth stroke's arc.
     */
    final float densityy;

    public drawzwad(Context context) {
        this(context, null);
    }

    public drawzwad(Context context, AttributeSet attributes) {
        super(context, attributes);
        // Clears the static dot flag so a new view starts without a placed dot.
        nukta = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        drawActivity = new DrawActivity();
        height = DrawActivity.getScreenHeight();
        width = DrawActivity.getScreenWidth();

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);
        densityy = getContext().getResources().getDisplayMetrics().density;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);

        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8f);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);

        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dash pattern of 8px drawn and 20px skipped, used for all guide outlines.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8f);
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);

        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        npaint.setColor(Color.YELLOW);

        // Stroke end points marked with a guide bitmap, plus the dot position
        Point firstEnd = new Point((int) (width / 1.4), (int) (height / 1.8));
        Point firstStart = new Point((int) (width / 1.7), (int) (height / 1.67));
        Point secondEnd = new Point((int) (width / 1.84), (int) (height / 1.65));
        Point thirdEnd = new Point((int) (width / 1.9), (int) (height / 1.45));
        Point fourthEnd = new Point((int) (width / 2.95), (int) (height / 1.55));
        Point dotPoint = new Point((int) (width / 1.5), (int) (height / 1.92));

        mPoints.add(firstEnd);
        mPoints.add(firstStart);
        mPoints.add(secondEnd);
        mPoints.add(thirdEnd);
        mPoints.add(fourthEnd);
        NPoints.add(dotPoint);

    }

    // 1 once the dot has been placed, otherwise 2
    public static int check(){
        if (nukta){
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Path path = new Path();
        final Path path2 = new Path();
        final RectF inhaye =  new RectF();

        // path2 keeps accumulating segments, so each drawPath call repaints the earlier guide
        // segments along with the new one.
        path2.moveTo((float) (width / 1.7), (float) (height / 1.67));
        path2.quadTo((float) (width / 1.5), (float) (height / 1.9), (float) (width / 1.4), (float) (height / 1.8));
        canvas.drawPath(path2, dpaint);

        path2.moveTo((float) (width / 1.4), (float) (height / 1.8));
        path2.quadTo((float) (width / 1.5), (float) (height / 1.65), (float) (width / 1.84), (float) (height / 1.65));
        canvas.drawPath(path2, dpaint);

        path2.moveTo((float) (width / 1.84), (float) (height / 1.65));
        path2.quadTo((float) (width / 1.78), (float) (height / 1.52), (float) (width / 1.9), (float) (height / 1.45));
        canvas.drawPath(path2, dpaint);

        // The arc box is centred at (width/2.25, height/1.5). At density 1.5 it reaches 52.5px
        // left and up and 45px right and down; at density 2 it reaches 70px and 64px.
        if (densityy<=1.5) {
            inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 30f * densityy, (float) (height / 1.5) + 30f * densityy);
        } else {
            inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 32f * densityy, (float) (height / 1.5) + 32f * densityy);
        }
       // Sweeps 170 degrees counter-clockwise from 200 degrees to 30 degrees.
       path2.addArc(inhaye, 200, -170);
        canvas.drawPath(path2, dpaint);

        // Each finished stroke is drawn only when every earlier flag is also true, matching the
        // order in which onTouchEvent sets them.
        if (firstdone) {
            path.moveTo((float) (width / 1.7), (float) (height / 1.67));
            path.quadTo((float) (width / 1.5), (float) (height / 1.9), (float) (width / 1.4), (float) (height / 1.8));
            canvas.drawPath(path, mPaint);
        }
        if(sndtdone && firstdone) {
            path.moveTo((float) (width / 1.4), (float) (height / 1.8));
            path.quadTo((float) (width / 1.5), (float) (height / 1.65), (float) (width / 1.84), (float) (height / 1.65));
            canvas.drawPath(path, mPaint);
        }
        if(thrddone && firstdone && sndtdone) {
            path.moveTo((float) (width / 1.84), (float) (height / 1.65));
            path.quadTo((float) (width / 1.78), (float) (height / 1.52), (float) (width / 1.9), (float) (height / 1.45));
            canvas.drawPath(path, mPaint);
        }
        if (fourthdone){
            if (firstdone && sndtdone && thrddone) {
                if (densityy<=1.5) {
                    inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 30f * densityy, (float) (height / 1.5) + 30f * densityy);
                } else {
                    inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 32f * densityy, (float) (height / 1.5) + 32f * densityy);
                }
                path.addArc(inhaye, 200, -170);
                canvas.drawPath(path, mPaint);
            }
            // Changing npaint here, before the NPoints loop at the end, makes the dot draw larger
            // and white; this happens only when the fourth stroke is also done.
            if (nukta){
                npaint.setStrokeWidth(15f);
                npaint.setColor(Color.WHITE);
            }
        }
        // At most one live stroke is drawn. It is chosen by which snapped start matches exactly
        // and by that stroke still being pending, and it is hidden until ACTION_MOVE gives a
        // non-zero end.
        if (startX == (float) (width / 1.7) && startY ==(float) (height / 1.67) && !firstdone && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.5), (float) (height / 1.9), endX, endY);
            canvas.drawPath(path, mPaint);

        } else if (startX == (float) (width / 1.4) && startY ==(float) (height / 1.8) &&!sndtdone && endX != 0 && endY != 0){
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.5), (float) (height / 1.65), endX, endY);
            canvas.drawPath(path, mPaint);
        }
        else if (startX == (float) (width / 1.84) && startY ==(float) (height / 1.65) && !thrddone && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.78), (float) (height / 1.52), endX, endY);
            canvas.drawPath(path, mPaint);
        }
        else if (startX == (float) (width / 1.9) && startY ==(float) (height / 1.45) &&!fourthdone && endX != 0 && endY != 0) {
           if (densityy<=1.5) {
                inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 30f * densityy, (float) (height / 1.5) + 30f * densityy);
                // The sweep is derived from the finger position. For example, endX 300 and endY
                // 700 give 700-300-220 = 180 degrees clockwise from 0. The denser branch subtracts
                // 560, so endX 600 and endY 1300 give 140 degrees.
                path.addArc(inhaye, 0, endY-endX - 220);
                canvas.drawPath(path, mPaint);
            } else {
                inhaye.set((float) (width / 2.25) - 35f * densityy, (float) (height / 1.5) - 35f * densityy, (float) (width / 2.25) + 32f * densityy, (float) (height / 1.5) + 32f * densityy);
                path.addArc(inhaye, 0, endY-endX - 560);
                canvas.drawPath(path, mPaint);
            }
        }

        // Each marker is drawn at 97% of the point's x and 99% of its y, which shifts it toward
        // the top-left by an amount that grows with the coordinate.
        for (final Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97f, point.y * 0.99f, null);
        }
        for (final Point point : NPoints) {
            canvas.drawPoint(point.x, point.y, npaint);
        }
    }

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
                // Zeroing the end hides the live stroke until the finger moves.
                endX = 0;
                endY = 0;
                float ab = startX;
                float cd = startY;
                // The dot zone is tested first and accepts a tap only after all four strokes are
                // done. Returning here stops the overlapping stroke zones below from also
                // reacting.
                if(ab>=(float) (width / 1.7) && ab <= (float) (width / 1.3) && cd>= (float) (height / 2.12) && cd <= (float) (height / 1.72)){
                    if (!nukta) {
                        if (firstdone && sndtdone && thrddone && fourthdone) {
                            nukta = true;
                            invalidate();
                            return true;
                        }
                    }
                }if(ab>=(float) (width / 2.1) &&  ab <= (float) (width / 1.3) && cd>= (float) (height / 2.07) && cd <= (float) (height / 1.27)){
                    // Snapping to the exact fraction lets onDraw's equality test recognise the
                    // stroke. For example, with width 1080, startX becomes 1080/1.7 ≈ 635.3
                    // wherever the touch landed in the zone.
                    if (!firstdone){
                        startX=(float) (width / 1.7);
                        startY=(float) (height / 1.67);
                        invalidate();
                        return true;
                    }}if(ab>=(float) (width / 1.8) &&  ab <= width && cd>= (float) (height / 2.2) && cd <= (float) (height / 1.4)){
                    // The zones overlap. A touch inside a zone whose stroke is not next falls
                    // through to the following tests, so the first zone that holds the pending
                    // stroke wins.
                    if (!sndtdone && firstdone){
                        startX=(float) (width / 1.4);
                        startY=(float) (height / 1.8);
                        invalidate();
                        return true;
                    }}if(ab>= (float) (width / 2.24) &&  ab <= (float) (width / 1.44)  && cd>= (float) (height / 2.05) && cd <= (float) (height / 1.25)){
                    if (!thrddone && sndtdone && firstdone){
                        startX=(float) (width / 1.84);
                        startY=(float) (height / 1.65);
                        invalidate();
                        return true;
                    }}if(ab>= (float) (width / 2.3) &&  ab <= (float) (width / 1.5) && cd>= (float) (height / 1.85) && cd <= (float) (height / 1.05)){
                    if (!fourthdone && thrddone && sndtdone && firstdone){
                        startX=(float) (width / 1.9);
                        startY=(float) (height / 1.45);
                        invalidate();
                        return true;
                    }
                }
                // Touch outside every active zone resets the stroke
                startX=0;
                startY=0;
                endX=0;
                endY=0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the end follows the finger; the snapped start stays fixed for the whole
                // gesture.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                float xx = endX;
                float yy = endY;
                // This end zone is the same rectangle as the second stroke's start zone. On
                // success the end snaps to the second stroke's start point, so the strokes join.
                if(xx>=(float) (width / 1.8) &&  xx <= (width) && yy>= (float) (height / 2.2) && yy <= (float) (height / 1.4)){
                    if (!firstdone){
                        // If the gesture did not start at this stroke's start, the event is still
                        // consumed and no flag changes.
                        if ((startX == (float) (width / 1.7) && startY ==(float) (height / 1.67))) {
                            endX=(float) (width / 1.4);
                            endY=(float) (height / 1.8);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }}if(xx>= (float) (width / 2.24) &&  xx <= (float) (width / 1.44)  && yy>= (float) (height / 2.05) && yy <= (float) (height / 1.25)){
                    if (!sndtdone && firstdone){
                        if (startX == (float) (width / 1.4) && startY ==(float) (height / 1.8)) {
                            endX=(float) (width / 1.84);
                            endY=(float) (height / 1.65);
                            sndtdone = true;
                        }
                        invalidate();
                        return true;
                    }}if(xx>= (float) (width / 2.3) &&  xx < (float) (width / 1.5) && yy>= (float) (height / 1.95) && yy <= (float) (height / 1.05)){
                    if (!thrddone && sndtdone && firstdone){
                        if (startX == (float) (width / 1.84) && startY ==(float) (height / 1.65)) {
                            endX=(float) (width / 1.9);
                            endY=(float) (height / 1.45);
                            thrddone = true;
                        }
                        invalidate();
                        return true;
                    }}if(xx>= (float) (width / 3.35) &&  xx <= (float) (width / 2.55) && yy>= (float) (height / 1.95) && yy <= (float) (height / 1.15)){
                    if (!fourthdone && thrddone && sndtdone && firstdone){
                        if (startX == (float) (width / 1.9) && startY ==(float) (height / 1.45)) {
                            endX=(float) (width / 2.95);
                            endY=(float) (height / 1.55);
                            fourthdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // A release outside every zone whose stroke is pending discards the attempt, so
                // nothing partial stays on screen.
                startX=0;
                startY=0;
                endX=0;
                endY=0;
                invalidate();
                break;
            default:
                break;
        }

        // Consuming every event keeps the move and release events of the gesture coming to this
        // view.
        return true;
    }
}
