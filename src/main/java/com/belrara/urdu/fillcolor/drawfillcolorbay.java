/*
 * Lets the user trace one curved stroke from right to left and then tap to place a dot, with all
 * geometry taken as fractions of the screen size from DrawActivity. Touch-down snaps the start
 * onto the stroke's start point when it lands near it. Touch-up marks the stroke drawn and snaps
 * its end only when the finger lifts near the end point. Once the stroke is drawn, a tap in the
 * box around the dot makes the dot grow and take the stroke colour. The static dot flag is read
 * through check() and reset by each new instance.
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolorbay extends View {

    public boolean bay = false;
    public boolean line1draw = false;
    public boolean line2draw = false;
    private float startX;
    private float startY;
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Holds the dot position, which is drawn with npaint, separate from the marker images in
     * mPoints.
     */
    private final List<Point> NPoints = new ArrayList<Point>();

    final int transparency = 255;
    final float density;
    final DrawActivity ma;
    /**
     * Static, so it is shared across instances and read by check(); touch input sets it only after
     * the stroke is drawn.
     */
    public static boolean nukta = false;
    /**
     * Set when the stroke is completed; it switches onDraw from the live drag to the finished
     * curve and unlocks the dot tap.
     */
    boolean bdraw = false;


    private float endX;
    private float endY;
    public boolean sndtdone = false;
    public boolean thrddone = false;
    public boolean firstdone = false;
    private final Paint mPaint;
    final int red;
    final int green;
    final int blue;
    final private float width;
    final private float height;

    public boolean arcdone = false;
    public boolean flagA = false, flagb = false;
    private final Paint npaint;

    /**
     * Returns 1 once the dot has been placed and 2 before that.
     */
    public static int check(){
        if (nukta){
            return 1;
        } else return 2;
    }



    public drawfillcolorbay(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;

        density  = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rand = new Random();
        // nextInt(256) yields 0 to 255 for each channel, giving each instance a random opaque
        // colour that is later reused for the dot.
        red   = rand.nextInt(256);
        green = rand.nextInt(256);
        blue  = rand.nextInt(256);
            mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        ma = new DrawActivity();


        final Paint linepaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linepaint.setStyle(Paint.Style.STROKE);
        linepaint.setColor(Color.GRAY);
        linepaint.setAntiAlias(true);
        linepaint.setStrokeCap(Paint.Cap.ROUND);
        linepaint.setStrokeJoin(Paint.Join.ROUND);
        linepaint.setPathEffect(new DashPathEffect(new float[] {8, 20}, 0));
        linepaint.setStrokeWidth(8.0f);

        final Paint cpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cpaint.setStyle(Paint.Style.STROKE);
        cpaint.setAntiAlias(true);
        cpaint.setStrokeCap(Paint.Cap.ROUND);
        cpaint.setStrokeJoin(Paint.Join.ROUND);
        cpaint.setStrokeWidth(12.0f);
        cpaint.setColor(Color.BLACK);


        // On a 1080 by 2000 screen the stroke runs from about (699, 1105) to (383, 1117), and the
        // dot sits near (525.5, 1298.7).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10.0f);
        // Until the dot is placed it is drawn as a small blue point of width 10.
        npaint.setColor(Color.BLUE);

        Point point1 = new Point((int) (width/2.82), (int) (height/1.79));
        Point point2 = new Point((int) (width/1.543), (int) (height/1.81));
        Point point3 = new Point((int) (width/2.055), (int) (height/1.54));

        // The markers sit at the stroke's end and, because of width/1.543 rather than 1.545, just
        // beside its start.
        mPoints.add(point1);
        mPoints.add(point2);
        NPoints.add(point3);
    }

    public drawfillcolorbay(Context context) {
        this(context, null);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path  path = new Path();

            // stroke in progress: gentle curve on the right half, full curve past the middle
            if (endX != 0 && endY != 0) {
               // Only a drag begun from the snapped start, before the stroke is completed, is
               // drawn live; the equality holds because touch-down assigns the same cast
               // expression.
               if (startX == (float)(width/1.545) && startY == (float)(height/1.81) && !bdraw) {
                   // On a 1080-wide screen the start is near x 699; while the finger stays right
                   // of x 540 a single quad curve follows it, then the full cubic takes over.
                   if (endX > width/2){
                       path.moveTo(startX, startY);
                       path.quadTo((float) (width / 1.6), (float) (height / 1.64), endX, endY);
                       canvas.drawPath(path, mPaint);
                   }
                else {
                        path.moveTo(startX, startY);
                        path.cubicTo((float) (width / 1.59), (float) (height / 1.61), (float) (width / 3.30), (float) (height / 1.6), endX, endY);
                        canvas.drawPath(path, mPaint);
                    }
                }
            }

            if (bdraw){
                path.moveTo((float)(width/1.545), (float)(height/1.81));
                // Densities up to 1.5 use the same controls as the live drag; higher densities
                // move both control points slightly down, for example from y 1242.2 and 1250 to
                // 1250 and 1257.9 on a 2000-pixel screen.
                if (density<=1.5){
                    path.cubicTo((float)(width/1.59), (float)(height/1.61), (float)(width/3.30), (float)(height/1.6), (float)(width/2.82), (float)(height/1.79));
                }else{
                    path.cubicTo((float)(width/1.59), (float)(height/1.6), (float)(width/3.30), (float)(height/1.59), (float)(width/2.82), (float)(height/1.79));
                }
                canvas.drawPath(path,mPaint);

                // With a ROUND cap, drawPoint paints a filled circle whose diameter is the stroke
                // width. Densities above 1.5 and up to 2 take the middle width.
                if (nukta){
                    // For example, density 1.5 gives 20, 2 gives 32 and 3 gives 46; the ranges do
                    // not overlap, so exactly one branch applies.
                    if (density<=1.5) {
                        npaint.setStrokeWidth(20.0f);
                    }else if (density <= 2){
                        npaint.setStrokeWidth(32.0f);
                    }else if (density > 2){
                        npaint.setStrokeWidth(46.0f);
                    }
                    // The dot takes the stroke colour, and npaint keeps this width and colour for
                    // every later draw.
                    npaint.setARGB(255, red, green, blue);
                }
            }

            for (Point point : mPoints) {
                Bitmap okImage = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
                // Each marker image is shifted up and left by 3.5% of its x and 1.5% of its y.
                canvas.drawBitmap(okImage, 0.965f * point.x, 0.985f * point.y, null);
            }

            for (Point point : NPoints) {
                canvas.drawPoint(point.x, point.y, npaint);
            }
            
        }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // tapping the dot area after the stroke is done places the dot
                if (startX >= width/2.38 && startX <= width/1.58 && startY >= height/1.94f && startY <= height/1.14f && bdraw && !nukta){

                    nukta = true;
                    invalidate();
                } if (startX >= width/1.945f  && startX <= width/1.145f && startY >= height/2.21f && startY <= height/1.41f && !bdraw ){
                    startX = (float) ((width/1.545)) ;
                    startY = (float) ((height/1.81));
                    invalidate();
                    // Returning here skips the break but has the same effect of consuming the
                    // event.
                    return true;
                } else{
                    startX = (float) 0.0f;
                    startY = (float) 0.0f;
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
                // The stroke completes only when the finger lifts in the box around the end point
                // after a snapped start; the end is then moved exactly onto that point.
                if (endX<width/2.42f && endX > width/3.22f && endY >height/2.19f && endY < height/1.39f && !bdraw){
                    if (startX == (float)(width/1.545) && startY == (float)(height/1.81)) {
                        endX = (float) ((width/2.82));
                        endY = (float) (height/1.79) ;
                        bdraw = true;
                }}
               else {
                        // Zeroing the end hides the rejected drag on the next redraw, since onDraw
                        // needs a non-zero end.
                        endX = (float) 0.0f;
                        endY = (float) 0.0f;
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the MOVE and UP events of a gesture coming to this view.
        return true;
    }

}
