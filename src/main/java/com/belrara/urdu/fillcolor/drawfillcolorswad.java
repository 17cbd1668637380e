/*
 * Lets the user trace four strokes in a fixed order between bubble images, all in one random
 * colour. onTouchEvent snaps a touch-down to the start point of the next unfinished stroke and
 * tracks the finger during moves. On lift-off inside that stroke's target box, it pins the end to
 * the stroke's fixed endpoint and sets the stroke's done flag. onDraw reads the same start, end
 * and flag fields, drawing each finished stroke in full and the live one from its start to the
 * finger. Every coordinate is width or height divided by a constant, so touch boxes and curves
 * scale together. check() returns 1 once the fourth stroke is done and 2 before.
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

public class drawfillcolorswad extends View {


    /**
     * Static, so the value is shared by every instance; each new instance clears it. check()
     * reads it without a view reference.
     */
    public static boolean fourthdone;
    /**
     * Of these only firstdone, sndtdone and thrddone are read; with fourthdone they form a chain
     * where a stroke can start only after all earlier ones are set, and none of the instance flags
     * is cleared here.
     */
    public boolean firstdone, sndtdone, thrddone, line2draw, line1draw, arcdone, flagb, bay,test,nukta,flagA;
     final int min = 0;
     final int max = 255;
     final int transparency = 255;
     private final List<Point> mPoints = new ArrayList<>();
     final float density;
    private final Paint mPaint;
     final int red;
     final int green;
     final int blue;
    /**
     * start is an exact stroke start or 0 after a missed touch; end is the finger, 0 when nothing
     * should show, or the fixed endpoint once a stroke completes.
     */
    private float startX,startY,endX,endY;
      /**
       * Read once in the constructor, so every point and box is fixed for the life of the view.
       */
      final float width;
      final float height;


    public drawfillcolorswad(Context context) {
        this(context,null);
    }

    public drawfillcolorswad(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Cleared so a new view starts with its last stroke undone, whatever an earlier instance
        // left in the shared flag.
        fourthdone = false;

        density = getContext().getResources().getDisplayMetrics().density;

        // Paint object for drawing in onDraw
        mPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // nextInt(max - min + 1) + min gives 0..255 inclusive per channel; the colour is picked
        // once, so every stroke of this view shares it.
        Random rm = new Random();
        red = rm.nextInt(max - min + 1) + min;
        green = rm.nextInt(max - min + 1) + min;
        blue = rm.nextInt(max - min + 1) + min;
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
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dashPaint.setStrokeWidth(8);

        Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        blackPaint.setStrokeCap(Paint.Cap.ROUND);
        blackPaint.setStrokeJoin(Paint.Join.ROUND);
        blackPaint.setStrokeWidth(10);

        Paint strokePaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(10);
        strokePaint.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point point1 = new Point((int)(width / 1.81), (int)(height / 1.85));
        Point point2 = new Point((int)(width / 1.64), (int)(height / 1.84));
        Point point5 = new Point((int) (width/3), (int) (height/1.75));
        Point point3 = new Point((int) (width/2.08), (int) (height/1.45));
        Point point4 = new Point((int) (width/1.35),(int) (height/2.15));
        Point n1 = new Point((int)(width / 1.6), (int)(height / 1.9));

        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point4);
        mPoints.add(point5);


    }
    /**
     * Being static, it reflects whichever instance last set or cleared fourthdone.
     */
    public static int check (){
        if (fourthdone) return 1;
        else return 2;
    }
    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);

        // One Path gathers every segment below, so each drawPath call also repaints the contours
        // added before it.
        Path path = new Path();
        Path path2 = new Path();

        // Finished strokes are drawn from fixed points, each starting at or near the previous
        // one's end.
        if (firstdone){
            path.moveTo((float)(width / 1.66),(float)(height / 1.84));
            path.quadTo((float)(width / 1.48),(float)(height / 2.14), (float)(width / 1.35),(float)(height / 2.15));
            canvas.drawPath(path,mPaint);}
        if (sndtdone){
            path.moveTo((float)(width / 1.35),(float)(height / 2.15));
            path.cubicTo((float)(width / 1.27),(float)(height / 2.1), (float)(width / 1.40),(float)(height / 1.80), (float)(width / 1.79),(float)(height / 1.82));
            canvas.drawPath(path,mPaint);}
        if (thrddone){
            path.moveTo((float)(width / 1.82),(float)(height / 1.85));
            path.quadTo((float)(width / 1.78),(float)(height / 1.55), (float)(width / 2.08),(float)(height / 1.45));
            canvas.drawPath(path,mPaint);}
        if (fourthdone){
            path.moveTo((float)(width / 2.08),(float)(height / 1.45));
            path.cubicTo((float)(width / 3.05),(float)(height / 1.34), (float)(width / 3.90),(float)(height / 1.49), (float)(width / 3),(float)(height / 1.75));
            canvas.drawPath(path,mPaint);}




        // draws the stroke that is currently being dragged from its start point to the finger
        if (startX == (float)(width / 1.66) && startY == (float)(height / 1.84) && !firstdone && endX != 0 && endY != 0){
            // Exact float equality works because ACTION_DOWN assigns start from the same cast
            // expressions; changing a divisor in one place but not the other hides the live
            // stroke. An end of 0 means no drag to show.
            path.moveTo(startX, startY);
            path.quadTo((float)(width / 1.48),(float)(height / 2.14), endX,endY);
            canvas.drawPath(path,mPaint);}
        if (startX == (float) (width / 1.35) && startY == (float) (height / 2.15) && !sndtdone && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.cubicTo((float) (width / 1.27), (float) (height / 2.1), (float) (width / 1.40), (float) (height / 1.80), endX, endY);
            canvas.drawPath(path, mPaint);
        }
        if (startX == (float)(width / 1.82) && startY == (float)(height / 1.85) && !thrddone && endX !=0 && endY != 0){
            path.moveTo(startX, startY);
            path.quadTo((float)(width / 1.78),(float)(height / 1.55), endX,endY);
            canvas.drawPath(path,mPaint);}
        if (startX == (float) (width / 2.08) && startY == (float) (height / 1.45) && !fourthdone && endX != 0 && endY !=0){
            // Shape switches by finger height: on a 1920-high screen the stroke starts at y 1324,
            // and while the finger is below y 1263 (height / 1.52) one quadratic bend is drawn;
            // above it, the finished stroke's cubic is used.
            if (endY > (float)(height / 1.52)){
                path.moveTo(startX, startY);
                path.quadTo((float)(width / 3.00),(float)(height / 1.35), endX,endY);
                canvas.drawPath(path,mPaint);}
            else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 3.05), (float) (height / 1.34), (float) (width / 3.90), (float) (height / 1.49), endX, endY);
                canvas.drawPath(path, mPaint);
            }}

        // This will draw the bubbles which are used to connect the strokes
        for (Point point : mPoints) {
            Bitmap mBitmapBat = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            // The image's top-left is 97% of x and 98.5% of y, shifting it up and left in
            // proportion; for x 600 it starts at 582.
            canvas.drawBitmap(mBitmapBat, point.x * 0.97f, point.y * 0.985f, null);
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

                // snap the touch to the start point of the next stroke to draw
                if(startX >= (float)(width / 2.06) && startX <= (float)(width / 1.26) && startY >= (float)(height / 2.24) && startY <= (float)(height / 1.44) && !firstdone){
                    // On a 1080-wide screen a touch with x from 524 to 857 inside the height band
                    // snaps to x 650.6 (width / 1.66), the value onDraw compares against.
                    startX = (float)(width / 1.66);
                    startY = (float)(height / 1.84);
                    invalidate();
                }
                else if(startX >= (float)(width / 1.75) && startX <= (float)(width / 0.95) && startY >= (float)(height / 2.55) && startY <= (float)(height / 1.75) && firstdone && !sndtdone){
                    startX = (float)(width / 1.35);
                    startY = (float)(height / 2.15);
                    invalidate();
                }
                else if(startX >= (float)(width / 2.22) && startX <= (float)(width / 1.42) && startY >= (float)(height / 2.25) && startY <= (float)(height / 1.45) && firstdone && sndtdone && !thrddone){
                    startX = (float)(width / 1.82);
                    startY = (float)(height / 1.85);
                    invalidate();
                }
                else if(startX >= (float)(width / 2.48) && startX <= (float)(width / 1.68) && startY >= (float)(height / 1.95) && startY <= (float)(height / 1.05) && firstdone && sndtdone && thrddone && !fourthdone){
                    startX = (float)(width / 2.08);
                    startY = (float)(height / 1.45);
                    invalidate();
                }
                else{
                    // No stroke start equals 0, so nothing follows the finger until a touch lands
                    // in the live box.
                    startX = (float)(0.0f);
                    startY = (float)(0.0f);
                    endX = (float)(0.0f);
                    endY = (float)(0.0f);
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A stroke completes only if lift-off lands in its target box and the drag began
                // at its snapped start; the end is then pinned so the finished curve replaces the
                // live one.
                if (endX <= (float)(width / 0.95) && endX >= (float)(width / 1.75) && endY >= (float)(height / 2.55) && endY <= (float)(height / 1.75) && !firstdone ){
                    // When the box matches but the start does not, end keeps the raw lift position
                    // instead of being zeroed.
                    if(startX == (float)(width / 1.66) && startY == (float)(height / 1.84)){
                        endX = (float) (width / 1.35);
                        endY = (float) (height / 2.15);
                        firstdone = true;
                    }}
                else if (endX <= (float)(width / 1.39) && endX >= (float)(width / 2.19) && endY >= (float)(height / 2.22) && endY <= (float)(height / 1.42) && firstdone && !sndtdone){
                    if(startX == (float)(width / 1.35) && startY == (float)(height / 2.15)){
                        endX = (float) (width / 1.79);
                        endY = (float) (height / 1.82);
                        sndtdone = true;
                    }}
                else if (endX <= (float)(width / 1.68) && endX >= (float)(width / 2.48) && endY >= (float)(height / 1.95) && endY <= (float)(height / 1.05) && firstdone && sndtdone && !thrddone){
                    if(startX == (float)(width / 1.82) && startY == (float)(height / 1.85)){
                        endX = (float) (width / 2.08);
                        endY = (float) (height / 1.45);
                        thrddone = true;
                    }}
                else if (endX <= (float)(width / 2.6) && endX >= (float)(width / 3.4) && endY >= (float)(height / 2.15) && endY <= (float)(height / 1.35) && firstdone && sndtdone && thrddone && !fourthdone){
                    if(startX == (float)(width / 2.08) && startY == (float)(height / 1.45)){
                        endX = (float) (width / 3);
                        endY = (float) (height / 1.75);
                        fourthdone = true;
                    }}
                else{
                    // Any other lift clears the end so the live stroke disappears; done flags are
                    // untouched.
                    endX = (float)(0.0f);
                    endY = (float)(0.0f);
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
        // Returning true for ACTION_DOWN keeps this gesture's MOVE and UP events coming to this
        // view.
        return true;
    }

}
