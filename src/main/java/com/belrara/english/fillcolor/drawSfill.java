/*
 * Custom View that lets a child trace a three-stroke figure in order: a curved stroke, then a
 * straight line, then a second curve. Each stroke starts from a fixed point computed as a fraction
 * of the screen size. onTouchEvent snaps a touch-down near the expected start onto that exact
 * point, tracks the finger while it drags, and on release marks the stroke done if the finger ends
 * inside the target box. onDraw then repaints the live stroke and every finished one. The done
 * flags must become true in order, and check() reads the static thrddone to report whether the
 * figure is finished.
 */
package com.belrara.english.fillcolor;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawSfill extends View {

    /**
     * Static, so every instance shares it and check() can read it without a reference. The
     * constructor resets it to false so a new view starts unfinished.
     */
    public static boolean thrddone = false;

    private final Paint mPaint;
    /**
     * Four marker positions, each drawn with the same bitmap on top of the strokes at the end of
     * onDraw.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Start is either the snapped start point of the current stroke or 0 when the touch missed.
     * End is the finger position, or 0, meaning nothing to draw yet.
     */
    private float startX, startY, endX, endY;
    public boolean nukta, bay, test;
    public boolean flagb = false, line1draw = false, line2draw = false, flagA = false;
    /**
     * Screen density scale. onDraw picks one of three arc box sizes from it: up to 1.5, exactly 3,
     * or anything else.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;

    // 1 once the last stroke of the letter is drawn, otherwise 2
    public static int check(){
        if(thrddone){
            return 1;
        }else
            return 2;
    }

    /**
     * Progress through the strokes: firstdone for the first curve, sndtdone for the straight line,
     * then the static thrddone for the last curve. Each later stroke is accepted only once the
     * earlier flags are set.
     */
    public boolean arcdone = false, firstdone = false, sndtdone = false;

    final DrawActivity ma = new DrawActivity();

    public drawSfill(Context context) {
        this(context, null);
    }

    final int red, green, blue;
    final float width, height;


    /**
     * Picks a random opaque colour for the stroke paint, so each new view traces in a different
     * colour, and computes the marker positions from the screen size reported by DrawActivity.
     */
    public drawSfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.GRAY);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint2.setStrokeWidth(8);

        Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setColor(Color.BLACK);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth(10);

        Paint mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4.setStyle(Paint.Style.STROKE);
        mPaint4.setAntiAlias(true);
        mPaint4.setStrokeCap(Paint.Cap.ROUND);
        mPaint4.setStrokeJoin(Paint.Join.ROUND);
        mPaint4.setStrokeWidth(15);
        mPaint4.setColor(Color.BLACK);


        // All geometry is fixed fractions of these sizes; for example, on a screen 1080 wide,
        // width / 2.4 puts the first marker at x 450.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        Point a = new Point((int) (width / 2.4), (int) (height / 1.78));
        Point b = new Point((int) (width / 1.66), (int) (height / 1.64));
        Point c = new Point((int) (width / 1.58), (int) (height / 2.05));
        Point d = new Point((int) (width / 2.49), (int) (height / 1.43));


        mPoints.add(a);
        mPoints.add(b);
        mPoints.add(c);
        mPoints.add(d);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x;

        Path path = new Path();

        RectF rectf = new RectF();

        // The straight stroke follows the finger only while its start holds the exact snapped
        // value. Exact float equality works because ACTION_DOWN assigns the same expression, and
        // the nonzero end check hides the line until the first move.
        if(startX == (float) (width / 2.12) && startY == (float)(height / 1.682)  && !sndtdone)
            if(endX != 0 && endY != 0)
                canvas.drawLine(startX, startY, endX, endY, mPaint);

        // The first curve is an arc whose sweep grows as the finger moves left of a reference x.
        // With width 1080 and density 3, x = 600 - endX, so endX 500 sweeps 100 degrees
        // counter-clockwise from 315.
        if (startX == (float) (width / 1.55) && startY == (float)(height / 1.98) && !firstdone){
            if(endX != 0 && endY != 0) {

                float Y_increment = 0;
                float w = 0;
                // Low-density screens use a slightly smaller box and measure x from width / 1.3
                // instead of width / 1.8.
                if(density <= 1.5){
                    Y_increment = density * 38;
                    w = 36f * density;
                    x = ((float) (width / 1.3) - endX);
                    rectf.set(((float) (width / 1.94) - 36f * density), (float) (height / 1.82) - 36f * density, ((float) (width / 1.82) + w), (float) (height / 1.87) + Y_increment);
                }else if(density == 3){
                    Y_increment = density * 43;
                    w = 36f * density;
                    x = ((float) (width / 1.8) - endX);
                    rectf.set(((float) (width / 1.96) - 37f * density), ((float) (height / 1.82) - 36f * density), ((float) (width / 1.82) + w), ((float) (height / 1.87) + Y_increment));
                }else {
                    Y_increment = density * 43;
                    w = 36f * density;
                    x = ((float) (width / 1.8) - endX);
                    rectf.set(((float) (width / 1.94) - 36f * density), (float) (height / 1.82) - 36f * density, ((float) (width / 1.82) + w), (float) (height / 1.87) + Y_increment);
                }

                path.addArc(rectf, 315, -x);
                canvas.drawPath(path, mPaint);
            }
        }
        // The last curve sweeps from -40 degrees. Above density 1.5 with width 1080, endX 400
        // gives x = 540 - 400 = 140, a 140 degree counter-clockwise sweep. Up to density 1.5, x is
        // instead endX minus width / 1.4.
        if (  startX == (float) (width / 1.66) && startY == (float)(height / 1.6) && !thrddone){
            if(endX != 0 && endY != 0) {

                float Y_increment_1 = 0;
                float w1 = 0;
                if(density <= 1.5){
                    Y_increment_1 = density * 40;
                    w1 = 34f * density;
                    x = endX - (float) (width / 1.4);
                    rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 32f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
                }else if(density == 3){
                    Y_increment_1 = density * 44;
                    w1 = 36f * density;
                    x = ((width / 2f) - endX);
                    rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 36f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
                }else {
                    Y_increment_1 = density * 44;
                    w1 = 36f * density;
                    x = ((width / 2f) - endX) ;
                    rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 36f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
                }
                path.addArc(rectf, -40, -x);
                canvas.drawPath(path, mPaint);
            }
        }if(firstdone){

        // Once the first curve is accepted it is redrawn as a fixed 182 degree arc in the same box
        // as its live version, so it stays put whatever the finger does next.
        float w, Y_increment;
        w = 0;
        Y_increment = 0;
        if(density <= 1.5){
            w = 36f * density;
            Y_increment = density * 38;
            rectf.set(((float) (width / 1.94) - 36f * density), ((float) (height / 1.82) - 36f * density), ((float) (width / 1.82) + w), ((float) (height / 1.87) + Y_increment));
        }else if(density == 3){
            w = 36f * density;
            Y_increment = density * 43;
            rectf.set(((float) (width / 1.96) - 37f * density), ((float) (height / 1.82) - 36f * density), ((float) (width / 1.82) + w), ((float) (height / 1.87) + Y_increment));
        }else {
            w = 36f * density;
            Y_increment = density * 43;
            rectf.set(((float) (width / 1.94) - 36f * density), ((float) (height / 1.82) - 36f * density), ((float) (width / 1.82) + w), ((float) (height / 1.87) + Y_increment));
        }

        path.addArc(rectf, 315, -182 );
        canvas.drawPath(path, mPaint);

    }
        // Completed straight stroke, drawn between the same two points that the snapping in
        // onTouchEvent uses.
        if(sndtdone){
            canvas.drawLine((float)(width / 2.12), (float)(height / 1.682), (float)(width / 1.66), (float)(height / 1.6), mPaint);
        } if(thrddone) {

            // Completed last curve: a fixed 185 degree arc starting at 140 degrees, in the same
            // box as its live version.
            float Y_increment_1 = 0;
            float w1 = 0;
            if (density <= 1.5) {
                Y_increment_1 = density * 40;
                w1 = 34f * density;

                rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 32f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
            } else if (density == 3) {
                Y_increment_1 = density * 44;
                w1 = 36f * density;
                rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 36f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
            } else {
                Y_increment_1 = density * 44;
                w1 = 36f * density;
                rectf.set(((width / 2f) - 40f * density), ((float) (height / 1.49) - 36f * density), ((float) (width / 1.8) + w1), ((float) (height / 1.51) + Y_increment_1));
            }
            path.addArc(rectf, 140, -185);
            canvas.drawPath(path, mPaint);
        }
        // Markers are drawn last so they sit above every stroke. The 0.96 and 0.99 factors shift
        // each bitmap slightly left of and above its point.
        for (Point point : mPoints) {

            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.bottom), point.x * 0.96f, point.y * 0.99f, null);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end means onDraw shows nothing for the new stroke until the first
                // move arrives.
                endX = 0;
                endY = 0;

                // snap the touch to the start point of the next stroke
                if(startX >= (float)(width / 1.95) && startX <= (float)(width / 1.15) && startY >= (float)(height / 2.38) && startY <= (float)(height / 1.58) && !firstdone) {
                    startX = (float)(width / 1.55);
                    startY = (float)(height / 1.98);
                    invalidate();
                } else if(startX >= (float)(width / 2.52) && startX <= (float)(width / 1.72) && startY >= (float)(height / 2.082) && startY <= (float)(height / 1.282) && firstdone && !sndtdone) {
                    startX = (float)(width / 2.12);
                    startY = (float)(height / 1.682);
                    invalidate();
                } else if(startX >= (float)(width / 2.06) && startX <= (float)(width / 1.26) && startY >= (float)(height / 2) && startY <= (float)(height / 1.2) && firstdone && sndtdone && !thrddone) {
                    startX = (float)(width / 1.66);
                    startY = (float)(height / 1.6);
                    invalidate();
                } else {
                    // A touch outside the active box zeroes start and end. None of the equality
                    // checks in onDraw then match, and no live stroke is drawn.
                    startX = 0.0f;
                    startY = 0.0f;
                    endX = 0.0f;
                    endY = 0.0f;
                    invalidate();
                }
                break;
            // Moves only update the end; whether anything is drawn depends on the start snapped at
            // touch-down.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                //if its the same point:


                if (endX <= (float)(width / 1.72) && endX >= (float)(width / 2.52) && endY >= (float)(height / 2.082) && endY <= (float)(height / 1.282) && !firstdone){
                    if(startX == (float) (width / 1.55) && startY == (float)(height / 1.98)) {

                        endX = (float)(width / 2.12);
                        endY = (float)(height / 1.682);

                        firstdone = true;// first line done

                    }

                    } else if(endX <= (float) (width / 1.26) && endX >= (float)(width / 2.06) && endY >= (float)(height / 2.0) && endY <= (float)(height / 1.2) && firstdone && !sndtdone) {
                    if(startX == (float) (width / 2.12) && startY == (float)(height / 1.682)) {

                        endX = (float)(width / 1.66);
                        endY = (float)(height / 1.6);

                        sndtdone = true; // 2nd line done

                    }

                    } else if(endX <= (float) (width / 2.03) && endX >= (float)(width / 2.83) && endY >= (float)(height / 1.8) && endY <= (float)(height / 1) && firstdone && sndtdone && !thrddone) {
                    if(startX == (float) (width / 1.66) && startY == (float)(height / 1.6)) {

                        endX = (float)(width / 2.43);
                        endY = (float)(height / 1.4);

                        thrddone = true;// 3rd line done

                    }

                } else {
                    // Any other release drops the end to 0, so onDraw hides the unfinished stroke
                    // and the flags stay unchanged.
                    endX = endY = 0.0f;
                }


                // Redraw after every release so an accepted stroke appears in its completed form.
                invalidate();
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}
