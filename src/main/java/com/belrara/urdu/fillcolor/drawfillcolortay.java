/*
 * Lets the user trace one stroke from a start bubble to an end bubble, then colour two dots by
 * tapping them, all in one random colour. onTouchEvent snaps a touch-down in the start box to the
 * exact start point and tracks the finger. On lift-off in the end box, it pins the end and sets
 * bdraw. After that, touch-downs in the dot boxes set nukta and then nukta1, and onDraw gives each
 * set dot the stroke colour and a density-based width. check() returns 1 once nukta1 is set and 2
 * before.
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

public class drawfillcolortay extends View {


    /**
     * Of these only nukta is used; it marks the first dot coloured and must be set before nukta1
     * can be.
     */
    public boolean firstdone,line2draw, line1draw, arcdone, thrddone, sndtdone, flagb, bay,nukta,flagA, nukta2;
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Each dot list holds one point with its own paint, so the two dots change separately.
     */
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N1Points = new ArrayList<>();

    final int transparency = 255;
    final float density;
    private final Paint mPaint;

    final int red;
    final int green;
    final int blue;
    private final float width , height;
    /**
     * Start blue and 10 wide until onDraw restyles them.
     */
    private final Paint npaint;
    private final Paint n1paint;
    /**
     * start is the snapped stroke start or 0; end follows the finger, is 0 when nothing shows, or
     * is pinned to the endpoint once done.
     */
    private float startX,startY,endX,endY;
    /**
     * Set when the stroke completes and never cleared here; it ends snapping and live drawing and
     * enables the dot taps.
     */
    boolean bdraw;
    /**
     * Static, so check() sees the coloured second dot; each new view clears it.
     */
    public static boolean nukta1;


    public drawfillcolortay(Context context) {
        this(context,null);
    }

    public drawfillcolortay(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Cleared so check() does not report a dot from an earlier instance.
        nukta1 = false;

        density = getContext().getResources().getDisplayMetrics().density;

        // Paint object for drawing in onDraw
        mPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
//Random for alag alag colors
        Random rm = new Random();
        red = rm.nextInt(255 - 0 + 1) + 0;
        green = rm.nextInt(255 - 0 + 1) + 0;
        blue = rm.nextInt( 255 - 0 + 1) + 0;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.GRAY);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dashPaint.setStrokeWidth(8);

        Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        blackPaint.setStrokeCap(Paint.Cap.ROUND);
        blackPaint.setStrokeJoin(Paint.Join.ROUND);
        blackPaint.setStrokeWidth(12);



        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        npaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLUE);

        n1paint = new Paint (Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(10);
        n1paint.setColor(Color.BLUE);



        // On a 1080-wide screen point2 sits at x 382 and point1 at x 699, the stroke's two ends.
        Point point2 = new Point((int)(width  / 2.82), (int)(height / 1.79));
        Point point1 = new Point((int)(width  / 1.543), (int)(height / 1.81));
        Point n = new Point((int)(width  / 2.07), (int)(height / 1.79));
        Point n1 = new Point((int)(width  / 1.92), (int)(height / 1.79));

        mPoints.add(point2);
        mPoints.add(point1);
        NPoints.add(n);
        N1Points.add(n1);

    }
public static int check (){
    if (nukta1) return 1;
    else return 2;
}

    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);

        Path path = new Path();
        Path path2 = new Path();

        // draws the stroke that is currently being dragged from its start point to the finger
        if (endX != 0 && endY != 0 && startX == (float)(width  / 1.545) && startY == (float)(height / 1.81) && !bdraw){
            // Right of mid-screen a quadratic bend is drawn; left of width / 2 the finished
            // stroke's cubic takes over.
            if(endX > (float)(width  / 2) ){
                path.moveTo(startX, startY);
                path.quadTo((float)(width  / 1.6), (float)(height / 1.64),  endX, endY);
                canvas.drawPath(path, mPaint);
            }
            else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 1.59), (float) (height / 1.61), (float) (width / 3.3), (float) (height / 1.60), endX, endY);
                canvas.drawPath(path, mPaint);
            }}
        if (bdraw){
            path.moveTo((float)(width  / 1.545), (float)(height / 1.81) );
            // Densities at or below 1.5 use control y of height / 1.61 and / 1.60 instead of / 1.6
            // and / 1.59.
            if (density <= 1.5){
                path.cubicTo((float)(width  / 1.59), (float)(height / 1.61), (float)(width  / 3.3), (float)(height / 1.60),(float) (width  / 2.82), (float) (height / 1.79));
            }
            else {
                path.cubicTo((float)(width  / 1.59), (float)(height / 1.6), (float)(width  / 3.3), (float)(height / 1.59), (float)(width  / 2.82), (float)(height / 1.79));

            }
            canvas.drawPath(path, mPaint);

            // Dot paints change only here, on the next draw after bdraw. A density strictly
            // between 1.5 and 2 (e.g. 1.75) uses the same width as density 2.
            if (nukta){
                if (density <= 1.5){
                    npaint.setStrokeWidth(20);
                }
                else if (density <= 2){
                    npaint.setStrokeWidth(32);
                }
                else if (density > 2){
                    npaint.setStrokeWidth(44);
                }
                npaint.setARGB(transparency, red, green, blue);
            }
            if(nukta1){
                if (density <= 1.5){
                    n1paint.setStrokeWidth(20);
                }
                else if (density <= 2){
                    n1paint.setStrokeWidth(32);
                }
                else if (density > 2){
                    n1paint.setStrokeWidth(46);
                }
                n1paint.setARGB(transparency, red, green, blue);

            }

        }
        // This will draw the bubbles which are used to connect the strokes
        for (Point point : mPoints) {
            // Drawn up and left of each anchor by 3.5% of x and 1.5% of y.
            Bitmap mBitmapBat = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(mBitmapBat, point.x * 0.965f, point.y * 0.985f, null);
        }
        for (Point point : NPoints) {
            // With a round cap, drawPoint paints a circle whose diameter is the stroke width, so
            // the wider paint enlarges the dot.
            canvas.drawPoint(point.x , point.y, npaint);
        }

        for (Point point : N1Points) {
            canvas.drawPoint(point.x , point.y, n1paint);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // tapping a dot after the stroke is drawn colours it in
                if (startX >= (float)(width  / 2.25) && startX <= (float)(width  / 1.45) && startY >= height / 2.29 && startY <= (float)(height / 1.49) && bdraw && nukta && !nukta1){
                    nukta1 = true;
                    invalidate();
                }
                else if (startX >= (float)(width  / 2.53) && startX <= (float)(width  / 1.73) && startY >= height / 2.29 && startY <= (float)(height / 1.49) && bdraw && !nukta){
                    nukta = true;
                    invalidate();
                }
                // This test is separate from the dot taps, so it runs for them too; once bdraw is
                // set it falls to else and zeroes the start, keeping the live stroke hidden.
                if(startX >= (float)(width  / 1.945) && startX <= (float)(width  / 1.145) && startY >= height / 2.21 && startY <= (float)(height / 1.41) && !bdraw){
                    startX = (float)(width  / 1.545);
                    startY = (float)(height / 1.81);
                    invalidate();
                }
                else{
                    startX = density*(float)(0.0f);
                    startY = density*(float)(0.0f);
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // Outside the end box the end is cleared. Inside it with an unsnapped start the
                // raw position stays, but onDraw ignores it since the start is 0.
                if (endX < (float)(width  / 2.42) && endX > (float)(width  / 3.22) && endY > (float)(height / 2.19) && endY < (float)(height / 1.39)  && !bdraw){
                    if(startX == (float)(width  / 1.545) && startY == (float)(height / 1.81)){
                        endX = (float)(width  / 2.82);
                        endY = (float)(height / 1.79);
                        bdraw = true;
                    }
                }
                else {
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            default:
                break;

        }
        // Consuming ACTION_DOWN keeps the rest of the gesture's events coming here.
        return true;
    }






}
