/*
 * A custom View that has the user trace an oval in two guided strokes, each snapped to fixed start
 * and end positions computed as fractions of the screen size. onTouchEvent sets the stroke start
 * on ACTION_DOWN, follows the finger on ACTION_MOVE and decides on ACTION_UP whether a stroke is
 * complete, setting firstdone and then sndtdone. onDraw reads those fields to draw a partial arc
 * while a stroke is in progress and a fixed arc for each completed stroke. The first stroke must
 * be finished before the second is accepted, and the static sndtdone flag exposes completion
 * through check().
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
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
import java.util.Random;

public class drawOfill extends View {
    private final Paint mPaint;
    /**
     * Touch-down point. It is overwritten with an exact stroke start when the touch lands in a
     * start zone, so that onDraw can match it with ==. It is zero when no stroke is active.
     */
    private float startX;
    private float startY;
    /**
     * Latest finger position. ACTION_DOWN resets it to zero, and onDraw draws no live arc until a
     * move makes it non-zero.
     */
    private float endX;
    private float endY;
    /**
     * firstdone becomes true once the first stroke is released in the lower zone, and it stays
     * true for this instance.
     */
    public boolean firstdone,test;
    public boolean flagb,arcdone;
    public boolean line1draw,nukta,flagA,line2draw;
    public boolean thrddone;
    public boolean bay;
    private final List<Point> mPoints;
    private final List<Point> NPoints;
    /**
     * Static, so completion is shared by every instance until a new view clears it. check() reads it
     * as 1 when done and 2 otherwise.
     */
    public static boolean sndtdone;
    public static int check(){
        if(drawOfill.sndtdone == true) {
            return 1;
        } else {
            return 2;
        }
    }
    /**
     * Arc sizes and sweep offsets are chosen by exact density values 2, 3 and 4; any other density
     * uses the fallback branch.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    /**
     * Colour channels are drawn at random once per instance, so each new view traces in a
     * different colour.
     */
    final int red;
    final int green;
    final int blue;
    /**
     * All geometry is a fraction of the screen size, not of the view size.
     */
    final float width;
    final float height;

    public drawOfill(final Context context) {
        this(context, null);
    }

    /**
     * The constructor clears the static sndtdone, so creating a view resets completion for every
     * caller of check().
     */
    public drawOfill(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;
        mPoints = new ArrayList<Point>();
        NPoints = new ArrayList<Point>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random random  = new Random();
        red = random.nextInt(256);
        green = random.nextInt(256);
        blue = random.nextInt(256);
        mPaint.setARGB(255,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The tracing stroke width comes from Util, while the other paints use fixed pixel widths.
        mPaint.setStrokeWidth(Util.getStroke(getContext()));
        Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.GRAY);
        mFramePaint.setAntiAlias(true);
        mFramePaint.setStrokeCap(Paint.Cap.ROUND);
        mFramePaint.setStrokeJoin(Paint.Join.ROUND);
        PathEffect effects = new DashPathEffect(new float[]{10,10},0);
        mFramePaint.setPathEffect(effects);
        mFramePaint.setStrokeWidth(8f);
        Paint cpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cpaint.setStyle(Paint.Style.STROKE);
        cpaint.setColor(Color.BLACK);
        cpaint.setAntiAlias(true);
        cpaint.setStrokeCap(Paint.Cap.ROUND);
        cpaint.setStrokeJoin(Paint.Join.ROUND);
        cpaint.setStrokeWidth(10f);
        final Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(15f);
        npaint.setColor(Color.BLACK);
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        // With a 1080 by 1920 screen, n3 is (553, 872) and n4 is (553, 1381); these points are
        // where the markers are drawn.
        final Point n1 = new Point((int)(width / 2.9), (int)(height / 2.2));
        final Point n2 = new Point((int)(width / 2.9), (int) (height / 1.5));
        final Point n3 = new Point((int)(width / 1.95), (int) (height / 2.2));
        final Point n4 = new Point((int)(width / 1.95), (int) (height / 1.39));
        final Point n5 = new Point((int)(width / 1.45), (int) (height / 1.5));
        // Start markers for the two strokes of the letter
        mPoints.add(n3);
        mPoints.add(n4);
    }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Path path = new Path();
            Path spath = new Path();
            Path npath = new Path();
            RectF rectf = new RectF();
            RectF srectf = new RectF();
            // Arc follows the finger while a stroke is in progress
            if ((startX == (float) (width / 1.95)) && (startY == height / 2) && (!firstdone) && (endX != 0) && (endY != 0)) {
                if(density == 2 || density == 4) {
                    // The sweep grows with endY - endX minus an offset. For example, endY 1200 and
                    // endX 500 give 700 - 450 = 250, a sweep of -250. Any result below -10 is
                    // clamped to 10.
                    float range = (endY - endX) - 450;
                    if (range < -10) {
                        range = 10;
                    }
                    // The box is centred between width/1.71 and width/2.15 and widened by 90 dp on
                    // each side, so the oval scales with density.
                    rectf.set(((float) (width / 1.71) - 90 * density), ((float) (height / 1.62) - 90 * density), ((float) (width / 2.15) + 90 * density), ((float) (height / 1.71) + 90 * density));
                    // The arc starts at 270 degrees (the top), and the negative sweep runs
                    // counterclockwise down the left side.
                    path.addArc(rectf, 270, -range);
                    canvas.drawPath(path, mPaint);
                }else if(density == 3){
                    float range = (endY - endX) - 560;
                    if (range < -10) {
                        range = 10;
                    }
                    rectf.set(((float) (width / 1.71) - 90 * density), ((float) (height / 1.59) - 90 * density), ((float) (width / 2.15) + 90 * density), ((float) (height / 1.74) + 90 * density));
                    path.addArc(rectf, 270, -range);
                    canvas.drawPath(path, mPaint);
                }else {
                    // This is the fallback for other densities, with a smaller 80 dp margin and a
                    // smaller offset of 150.
                    float range = (endY - endX) - 150;
                    if (range < -10) {
                        range = 10;
                    }
                    rectf.set(((float) (width / 1.71) - 80 * density), ((float) (height / 1.62) - 80 * density), ((float) (width / 2.15) + 80 * density), ((float) (height / 1.71) + 80 * density));
                    path.addArc(rectf, 270, -range);
                    canvas.drawPath(path, mPaint);
                }
            }else if((startX == (float) (width / 1.95)) && (startY == (float) (height / 1.39)) && (firstdone) && (!sndtdone) && (endX != 0) && (endY != 0)){
                if(density == 2 || density == 4) {
                    // With a height of 1920, a finger at endY 1000 gives 1280 - 1000 = 280, so the
                    // sweep is -280 from the left side.
                    float range =  (float) (height / 1.5) - endY;
                    srectf.set(((float) (width / 1.71) - 90 * density), ((float) (height / 1.62) - 90 * density), ((float) (width / 2.15) + 90 * density), ((float) (height / 1.71) + 90 * density));
                    spath.addArc(srectf, 180, -range);
                    canvas.drawPath(spath, mPaint);
                }else if(density == 3){
                    float range =  (float) (height / 1.35) - endY;
                    srectf.set(((float) (width / 1.71) - 90 * density), ((float) (height / 1.59) - 90 * density), ((float) (width / 2.15) + 90 * density), ((float) (height / 1.74) + 90 * density));
                    spath.addArc(srectf, 180, -range);
                    canvas.drawPath(spath, mPaint);
                }else {
                    float range =  (float) (height / 1.2) - endY;
                    srectf.set(((float) (width / 1.71) - 80 * density), ((float) (height / 1.62) - 80 * density), ((float) (width / 2.15) + 80 * density), ((float) (height / 1.71) + 80 * density));
                    spath.addArc(srectf, 180, -range);
                    canvas.drawPath(spath, mPaint);
                }
            }
            // Once the first stroke is done, the left half of the oval is drawn permanently, from
            // the top (270) through the left to the bottom (90).
            if(firstdone){
                if(density != 2 && density != 3 && density != 4){
                    rectf.set(((float) (width/1.71) - 80*density), ((float) (height/1.62) - 80*density), ((float) (width/2.15) + 80*density), ((float) (height/1.71) + 80*density));
                } else if(density == 3){
                    rectf.set(((float) (width/1.71) - 90*density), ((float) (height/1.59) - 90*density), ((float) (width/2.15) + 90*density), ((float) (height/1.74) + 90*density));
                } else {
                    rectf.set(((float) (width/1.71) - 90*density), ((float) (height/1.62) - 90*density), ((float) (width/2.15) + 90*density), ((float) (height/1.71) + 90*density));
                }
                path.addArc(rectf, 270, (float)-180);
                canvas.drawPath(path, mPaint);
            }
            // The second completed stroke runs from the left (180) through the bottom and right up
            // to the top, so together with the first arc it covers the whole oval.
            if(sndtdone) {
            if(density != 2 && density != 3 && density != 4){
                rectf.set(((float) (width/1.71) - 80*density), ((float) (height/1.62) - 80*density), ((float) (width/2.15) + 80*density), ((float) (height/1.71) + 80*density));
            } else if(density == 3){
                rectf.set(((float) (width/1.71) - 90*density), ((float) (height/1.59) - 90*density), ((float) (width/2.15) + 90*density), ((float) (height/1.74) + 90*density));
            } else {
                rectf.set(((float) (width/1.71) - 90*density), ((float) (height/1.62) - 90*density), ((float) (width/2.15) + 90*density), ((float) (height/1.71) + 90*density));
            }
                path.addArc(rectf, 180, (float) -270);
                canvas.drawPath(path, mPaint);
            }
            // A marker bitmap is drawn at each stroke start. Scaling the position by 0.96 and 0.99
            // shifts the image slightly up and left of the point.
            for (final Point point : mPoints) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom),point.x * .96f, point.y * .99f , null);
            }
        }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            // Each move stores the finger position and redraws, which extends the live arc.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end point keeps onDraw from drawing a live arc until the finger
                // moves.
                endX = 0;
                endY = 0;
                // Snap the touch to the start point of the current stroke
                if ((startX >= (float) (width / 2.35)) && (startX <= (float) (width / 1.55)) && (startY >= (float) (height / 2.4)) && (startY <= (float) (height / 1.6)) && (!firstdone)) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 2);
                    invalidate();
                    break;
                }else if((startX >= (float) (width/2.35)) && (startX <= (float) (width/1.55))  && (startY >= (float) (height/1.79)) && (startY <= (float) (height/0.99)) && (firstdone && !sndtdone)) {
                    startX = (float) (width/1.95);
                    startY = (float) (height/1.39);
                    invalidate();
                }else {
                    // A touch outside both zones zeroes everything, so neither live-arc branch in
                    // onDraw can match.
                    startX = endX = startY = endY = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The first stroke completes only if it is released in the lower zone and has not
                // already been completed.
                if ((endX <= (float) (width / 1.5501)) && (endX >= (float) (width / 2.3501)) && (endY >= (float) (height / 1.79)) && (endY <= (float) (height / 0.99)) && (!firstdone)) {
                    // The release counts only if the stroke began at the snapped first start, so a
                    // drag from elsewhere into the zone is ignored.
                    if((startX == (float) (width/1.95)) && (startY == (float) (height/2))){
                        // The end point is snapped to the lower marker before the first stroke is
                        // marked done.
                        endX = (float) (width/1.95);
                        endY = (float) (height/1.39);
                    firstdone = true;
                    }
                }else if((endX <= (float)(width/1.5501)) && (endX >= (float)(width/2.3501))  && (endY >= (float) (height/2.4)) && (endY <= (float) (height/1.6)) && (firstdone && !sndtdone)) {
                    // The second stroke must have begun at the snapped lower start and must end
                    // back in the upper zone.
                    if((startX == (float)(width/1.95)) && (startY == (float) (height/1.39))){
                        endX = (float)(width/1.9501);
                        endY = (float) (height/2);
                        sndtdone = true;
                    }
                }else {
                    // A release anywhere else clears the end point, so the live arc disappears on
                    // the next draw.
                    endX = endY = 0;
                }
                invalidate();
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events that
        // follow each DOWN.
        return true;
    }

}
