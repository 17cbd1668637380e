/*
 * Lets the user trace two connected curved strokes in a fixed order on a full-screen View. All
 * positions are fractions of the screen size read from DrawActivity. A touch down inside the
 * current stage's zone snaps the start to that stage's fixed start point. Moves redraw a live
 * curve from there through a fixed control point to the finger. A release inside the target zone
 * snaps the end to a fixed endpoint and marks the stage done. firstdone must be set before the
 * second stroke can start; the static sndtdone records that the second stroke is finished and is
 * read through check().
 */
package com.belrara.urdu.fillcolor;

import android.content.Context;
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

public class drawfillcolorwow extends View{

    /**
     * Static, so its value is shared by every instance and outlives a single view; each new
     * instance resets it to false in its constructor, and check() reads it.
     */
    public static boolean sndtdone;
    public boolean test;
    public boolean firstdone;
    public boolean thrddone;
    public boolean arcdone;
    /**
     * Marker positions; onDraw draws the botto bitmap at each one, shifted to 98% of x and 98.5%
     * of y.
     */
    private final List<Point> mPoints = new ArrayList<>();
    public boolean line1draw;
    public boolean line2draw;
    private final List<Point> NPoints = new ArrayList<>();
    public boolean nukta;
    public boolean flagA;
    public boolean bay;
    public boolean flagb;
    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint;
    final int red,green,blue;

    final float width,height;
    /**
     * Touch state. Zero in both end fields means there is no end yet: onDraw then draws no live
     * stroke. The down handler and a rejected release both reset the end to zero.
     */
    private float startX,startY,endX,endY;


    public drawfillcolorwow(Context context) {
        this(context,null);
    }
    /**
     * Returns 1 once the second stroke has been completed on any instance since the last
     * construction, otherwise 2.
     */
    public static int check() {
        if (sndtdone){
            return 1;
        }else{
            return 2;
        }
    }

    public drawfillcolorwow(Context context, AttributeSet attr) {
        super(context, attr);
        sndtdone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // Each instance picks its own opaque stroke colour from three independent values in
        // 0..255, with alpha fixed at 255.
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(transparency,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        paint.setStrokeWidth(8);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.STROKE);

        paint1.setColor(Color.BLACK);
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeWidth(10);

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(15);
        npaint.setColor(Color.BLACK);


        // All geometry comes from these sizes, so the letter sits at the same relative spot on any
        // screen; on a 1080 x 1920 screen the first stroke runs from (600, 1142.9) to (568.4,
        // 1037.8).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        Point p = new Point((int)(width / 1.9), (int) (height / 1.85));
        Point p2 = new Point((int)(width / 2.26), (int) (height / 1.507));
        Point p3 = new Point((int)(width / 1.8), (int) (height / 1.67));
        mPoints.add(p);
        mPoints.add(p2);
        mPoints.add(p3);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        // Completed strokes are redrawn from their fixed points every frame, so they stay in place
        // whatever the finger does next.
        if (firstdone){
            path.moveTo((float)(width / 1.8), (float)(height / 1.68));
            path.cubicTo((float)(width / 2.33), (float)(height / 1.6),(float)(width / 2.1), (float)(height / 1.85), (float)(width / 1.90), (float)(height / 1.85));
            canvas.drawPath(path,mPaint);
        }
        if (sndtdone){
            path.moveTo((float)(width / 1.89), (float)(height / 1.85));
            path.quadTo((float)(width / 1.6), (float)(height / 1.65), (float)(width / 2.26), (float)(height / 1.507));
            canvas.drawPath(path,mPaint);
        }
        // Exact float equality works only because the down handler assigned startX and startY from
        // this same expression; any change to one of these fractions must be made everywhere it
        // appears, or the live stroke never draws.
        if (startX == (float)(width / 1.8) && startY == (float)(height / 1.68) && !firstdone && endX != 0 && endY != 0){
            path.moveTo(startX,startY);
            path.cubicTo((float)(width / 2.33), (float)(height / 1.6),(float)(width / 2.1), (float)(height / 1.85), endX, endY);
            canvas.drawPath(path,mPaint);
        }
        // Live preview of the second stroke: the control point is fixed and the free end follows
        // the finger.
        if (startX == (float)(width / 1.9) && startY == (float)(height / 1.85) && !sndtdone && endX != 0 && endY != 0){
            path.moveTo(startX,startY);
            path.quadTo((float)(width / 1.6), (float)(height / 1.65), endX, endY);
            canvas.drawPath(path,mPaint);
        }

        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * (float)0.98, point.y * (float)0.985, null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        // Actions other than down, up and move change nothing; this includes cancel and the
        // unmasked pointer actions returned by getAction.
        if (action != MotionEvent.ACTION_DOWN){
            if (action != MotionEvent.ACTION_UP){
                if (action == MotionEvent.ACTION_MOVE){
                    endX = event.getX();
                    endY = event.getY();
                    invalidate();
                }
            }else {
                endX = event.getX();
                endY = event.getY();
                // Release zone for stage one; on 1080 x 1920 it spans x 469.6..720 and y
                // 853.3..1324.1. A release here counts only if the gesture began at the snapped
                // start point. The end is then snapped onto the endpoint that the second stroke
                // starts from.
                if (endX <= (float)(width / 1.5) && endX >= (float)(width / 2.3) && endY >= (float)(height / 2.25) && endY <= (float)(height / 1.45) && !firstdone){
                    if (startX == (float)(width / 1.8) && startY == (float)(height / 1.68)){
                        endX = (float)(width / 1.9);
                        endY =(float)(height / 1.85);
                        firstdone = true;
                    }
                }else if (endX <= (float)(width / 1.86) && endX >= (float)(width / 2.66) && endY >= (float)(height / 1.907) && endY <= (float)(height / 1.107) && firstdone && !sndtdone) {
                    if (startX == (float)(width / 1.9) && startY == (float)(height / 1.85)){
                        endX = (float)(width / 2.26);
                        endY = (float)(height / 1.507);
                        sndtdone = true;
                    }
                }else{
                    endX = 0;
                    endY = 0;
                }
                invalidate();
            }
        }else{
            startX = event.getX();
            startY = event.getY();
            endX = 0;
            endY = 0;
            // Down zone for stage one (x 490.9..771.4, y 927.5..1511.8 on 1080 x 1920). A touch
            // anywhere in it is moved onto the exact start point, so the later equality checks
            // hold.
            if (startX >= (float)(width / 2.2) && startX <= (float)(width / 1.4) && startY >= (float)(height / 2.07) && startY <= (float)(height / 1.27) && !firstdone){
                startX = (float)(width / 1.8);
                startY = (float)(height / 1.68);
                invalidate();
            }else if (startX >= (float)(width / 2.3) && startX <= (float)(width / 1.5) && startY >= (float)(height / 2.25) && startY <= (float)(height / 1.45) && firstdone && !sndtdone) {
                startX = (float)(width / 1.9);
                startY = (float)(height / 1.85);
                invalidate();
            }else{
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
