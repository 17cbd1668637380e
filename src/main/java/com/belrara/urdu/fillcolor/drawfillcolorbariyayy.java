/*
 * Lets the user trace two connected strokes of a letter shape with a finger, using geometry that
 * is all fractions of the screen size from DrawActivity. Touch-down snaps the start onto the
 * current stroke's start point only when the finger lands in a box around it. Touch-up snaps the
 * end and marks the stroke done only when the finger lifts in a box around its end, so the first
 * stroke must be done before the second can begin. onDraw redraws the finished strokes, the stroke
 * being dragged, and a marker image at each of the three stroke points. The static completion flag
 * is read through check() and reset by each new instance.
 */
package com.belrara.urdu.fillcolor;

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
import java.util.Random;

public class drawfillcolorbariyayy extends View {

    public boolean bay = false;
    public boolean line1draw = false;
    public boolean line2draw = false;
    private float startX;
    private float startY;
    private final List<Point> mPoints = new ArrayList<Point>();

    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    final float density;
    public boolean nukta = false;

    private float endX;
    private float endY;
    /**
     * Static, so it is shared by every instance and by check(), and the constructor sets it back
     * to false.
     */
    public static boolean sndtdone = false;
    public boolean thrddone = false;
    public boolean firstdone = false;
    private final Paint mPaint;
    final int red;
    final int green;
    final int blue;
    public boolean arcdone = false;
    public boolean test = false;
    public boolean flagA = false, flagb = false;

    final float width;
    final float height;


    /**
     * Returns 1 once the second stroke has been completed and 2 otherwise; because the flag is
     * static, the answer reflects whichever instance last changed it.
     */
    public static int check(){
        if (sndtdone){
            return 1;
        } else return 2;
    }




    public drawfillcolorbariyayy(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;

        density  = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rand = new Random();
        // nextInt(256) yields 0 to 255, so each channel is a uniform value in range and every view
        // instance gets its own random opaque stroke colour.
        red   = rand.nextInt((max - min) + 1) + min;
        green = rand.nextInt((max - min) + 1) + min;
        blue  = rand.nextInt((max - min) + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Only a density of exactly 2 gets 28; for example 1.5 gives 18, while 1.75, 2.625 or 3
        // all fall through to 35.
        if (density <=1.5) mPaint.setStrokeWidth(18f);
        else if (density == 2f) mPaint.setStrokeWidth(28f);
        else mPaint.setStrokeWidth(35f);

        final Paint linepaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linepaint.setStyle(Paint.Style.STROKE);
        linepaint.setColor(Color.GRAY);
        linepaint.setAntiAlias(true);
        linepaint.setStrokeCap(Paint.Cap.ROUND);
        linepaint.setStrokeJoin(Paint.Join.ROUND);
        linepaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
        linepaint.setStrokeWidth(8.0f);

        final Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        npaint.setStyle(Paint.Style.STROKE);
        npaint.setColor(Color.BLACK);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10.0f);

        final Paint cpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cpaint.setStyle(Paint.Style.STROKE);
        cpaint.setAntiAlias(true);
        cpaint.setStrokeCap(Paint.Cap.ROUND);
        cpaint.setStrokeJoin(Paint.Join.ROUND);
        cpaint.setStrokeWidth(15.0f);
        cpaint.setColor(Color.BLACK);


        // Every coordinate below is the screen width or height divided by a constant; on a 1080 by
        // 2000 screen the first stroke runs from about (490.9, 1081.1) to (352.9, 1265.8), and the
        // second ends near (788.3, 1290.3).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point point0 = new Point((int)(width/1.633), (int)(height/1.99));

        Point point1 = new Point((int)(width/2.2), (int)(height/1.85));
        Point point2 = new Point((int)(width/1.37), (int)(height/1.55));
        Point point3 = new Point((int)(width/3.06), (int)(height/1.58));
        // These are the first stroke's start, the second stroke's end and the shared middle point,
        // where the marker images are drawn.
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
    }

    public drawfillcolorbariyayy(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Path collects every segment of this pass, so a later drawPath also repaints the
        // subpaths added before it.
        Path  path = new Path();
        Path tpath = new Path();
        if (firstdone){
            path.moveTo((float)(width/2.2), (float)(height/1.85));
            // The finished first stroke uses the same control points as the curved branch of the
            // live drag, so the result matches what the finger was shown.
            path.cubicTo((float)(width/2.2),(float)(height/1.65), (float)(width/2.7),(float)(height/1.66), (float)(width/3.06), (float)(height/1.58));
            canvas.drawPath(path,mPaint);
        }
        if (sndtdone){
            path.moveTo((float)(width/3.06), (float)(height/1.58));
            path.quadTo(width/4.0f,(float)(height/1.49), (float)(width/1.37), (float)(height/1.56));
            canvas.drawPath(path,mPaint);
        }
        // first stroke in progress: straight near the start, curved once past the bend
        if (startX == (float)(width/2.2) && startY == (float)(height/1.85) && !firstdone) {
            // A zero end means there has been no drag yet or the lift was rejected, so nothing
            // partial is drawn.
            if (endX != 0 && endY != 0) {
                // With the control point equal to the start, quadTo draws a straight line; on a
                // 2000-pixel-high screen this holds while the finger stays above y 1149, about 68
                // pixels below the start at 1081.
                if (endY < (float)(height/1.74)) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 2.2), (float) (height / 1.85), endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 2.2), (float) (height / 1.65), (float) (width / 2.7), (float) (height / 1.66), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // Exact float equality works because touch-down stores the start with the same cast of the
        // same expression.
        if (startX == (float)(width/3.06) && startY == (float)(height/1.58) && !sndtdone) {
            if (endX != 0 && endY != 0){

                path.moveTo(startX, startY);
                path.quadTo(width / 4.0f, (float) (height / 1.49), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }

            // Each marker is drawn slightly up and left of its point; for example (490, 1081)
            // draws at about (480.2, 1064.8).
            for (Point point : mPoints) {
                Bitmap okImage = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
                canvas.drawBitmap(okImage, 0.98f * point.x, 0.985f *point.y, null);
            }

        }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end first keeps onDraw from joining the new start to the previous
                // gesture's end.
                endX = 0;
                endY = 0;
                // snap a touch near a stroke's start to its exact start point
                if (startX >= width/2.6 && startX <= width/1.8 && startY >= height/2.25 && startY <= height/1.45 && !firstdone){
                    startX = (float) ((width/2.2));
                    startY = (float) (height/1.85) ;
                    invalidate();
                }else if (startX >= width/3.46 && startX <= width/2.66 && startY >= height/1.98 && startY <= height/1.18 && firstdone && !sndtdone ){
                    startX = (float) ((width/3.06)) ;
                    startY = (float) (height/1.58) ;
                    invalidate();
                }
                else{
                    // A touch outside both boxes zeroes the start, which matches neither stroke
                    // start in onDraw, so the whole drag is ignored.
                    startX = (float) 0.0;
                    startY = (float) 0.0;
                    endX = (float) 0.0;
                    endY = (float) 0.0;
                   invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The first stroke completes only if it was started from the snapped start and
                // lifted in the box around the second stroke's start; the end is then snapped
                // exactly onto that point.
                if (endX <= width/2.66 && endX >= width/3.46 && endY >= height/1.98 && endY <= height/1.18 && !firstdone){
                    if (startX == (float)(width/2.2) && startY == (float)(height/1.85)) {
                          endX = (float) ((width/3.06));
                          endY = (float) (height/1.58) ;
                          firstdone = true;
                    }
                } else if (endX <= width/0.97 && endX >= width/1.77 && endY >= height/1.95 && endY <= height/1.15 && firstdone && !sndtdone){
                    if (startX == (float)(width/3.06) && startY == (float)(height/1.58)) {
                        endX = (float) ((width/1.37)) ;
                        endY= (float) (height/1.55) ;
                        sndtdone = true;
                    }
                } else {
                      // A lift outside the target box erases the live stroke on the next redraw.
                      endX = (float) 0.0;
                      endY = (float) 0.0;
                }
                invalidate();
                break;
        }
        // Returning true for every action keeps the MOVE and UP events of a gesture coming to this
        // view after DOWN.
        return true;
    }

}
