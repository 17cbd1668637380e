/*
 * Custom View that lets a child trace two straight strokes in order: first a vertical line, then a
 * horizontal one, both placed at fixed fractions of the screen size. A touch-down inside the box
 * for the current stage is snapped onto that stroke's exact start, and dragging draws a live line
 * to the finger. A release inside the target box marks the stroke done and fixes its end point.
 * onDraw repaints the live stroke, the finished strokes and four marker bitmaps, and check() reads
 * the static sndtdone to report whether both strokes are in.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

public class drawTfill extends View {


    private final Paint mPaint;
    private final List<Point> mPoints = new ArrayList<>();
    private float startX, startY, endX, endY;
    public boolean test,nukta, bay;
    public boolean arcdone = false, firstdone = false, thrddone = false;
    /**
     * Static so check() can read it without an instance. It is reset in the constructor, so the
     * most recently created view decides the result.
     */
    public static boolean sndtdone = false;
    public boolean flagb = false, line1draw = false, line2draw = false, flagA = false;
    final float density = getContext().getResources().getDisplayMetrics().density;

    // 1 once the last stroke of the letter is drawn, otherwise 2
    public static int check(){
        if(sndtdone){
            return 1;
        }else
            return 2;
    }

    final DrawActivity ma = new DrawActivity();


    public drawTfill(Context context) {
        this(context, null);
    }

    final int red, green, blue;
    final float width, height;

    /**
     * Strokes are drawn in green. Positions come from the screen size reported by DrawActivity.
     */
    public drawTfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setColor(Color.GREEN);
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



            width = DrawActivity.getScreenWidth();
            height = DrawActivity.getScreenHeight();
            // With width 1080, width / 2.01 puts two markers near x 537, close to the vertical
            // stroke at width / 1.98, about 545.
            Point a = new Point((int) (width / 2.01), (int) (height / 2.02));
            Point b = new Point((int) (width / 2.01), (int) (height / 1.35));
            Point c = new Point((int) (width / 2.95), (int) (height / 2.02));
            Point d = new Point((int) (width / 1.55), (int) (height / 2.02));
            Point e = new Point((int) (width / 2.3), (int) (height / 1.5));
            Point f = new Point((int) (width / 1.8), (int) (height / 1.5));


            mPoints.add(a);
            mPoints.add(b);
            mPoints.add(c);
            mPoints.add(d);
        }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Live vertical stroke, shown only while the start holds the exact snapped value and the
        // finger has moved. Float equality holds because ACTION_DOWN assigns the same expression.
        if(startX == (float) (width / 1.98) && startY == (float)(height / 1.95)  && !firstdone)
            if(endX != 0 && endY != 0)
                canvas.drawLine(startX, startY, endX, endY, mPaint);

        // Live horizontal stroke, drawn from its own snapped start at width / 2.7.
        if (startX == (float) (width / 2.7) && startY == (float)(height / 1.95) && !sndtdone){
            if(endX != 0 && endY != 0)
                canvas.drawLine(startX, startY, endX, endY, mPaint);
        } if(firstdone) {
            // Finished strokes are drawn at fixed positions, whatever point the finger was
            // actually released at.
            canvas.drawLine((float) (width / 1.98), (float) (height / 1.95), (float) (width / 1.98), (float) (height / 1.32), mPaint);
        } if(sndtdone) {
            canvas.drawLine((float) (width / 2.7), (float) (height / 1.95), (float) (width / 1.55), (float) (height / 1.95), mPaint);
        }
            // Markers are drawn after the strokes so they stay visible on top.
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
                endX = 0;
                endY = 0;
                // snap the touch to the start point of the next stroke
                if(startX >= (float)(width / 2.38) && startX <= (float)(width / 1.58) && startY >= (float)(height / 2.35) && startY <= (float)(height / 1.55) && !firstdone){
                    startX = (float)(width / 1.98);
                    startY = (float)(height / 1.95);
                    invalidate();
                } else if(startX >= (float)(width / 3.1) && startX <= (float)(width / 2.3) && startY >= (float)(height / 2.35) && startY <= (float)(height / 1.55) && firstdone && !sndtdone) {
                    startX = (float)(width / 2.7);
                    startY = (float)(height / 1.95);
                    invalidate();
                } else {
                    startX = 0.0f;
                    startY = 0.0f;
                    endX = 0.0f;
                    endY = 0.0f;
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
                //if its the same point:


                if (endX <= (float)(width / 1.58) && endX >= (float)(width / 2.38) && endY >= (float)(height / 1.72) && endY <= (float)(height / 0.92) && !firstdone){
                    if(startX == (float) (width / 1.98) && startY == (float)(height / 1.95)) {

                        endX = (float)(width / 1.98);
                        endY = (float)(height / 1.32);

                        firstdone = true;// first line done

                    }

                } else if(endX <= (float) (width / 1.05) && endX >= (float)(width / 1.95) && endY >= (float)(height / 2.35) && endY <= (float)(height / 1.55) && firstdone && !sndtdone) {
                    if(startX == (float) (width / 2.7) && startY == (float)(height / 1.95)) {

                        endX = (float)(width / 1.55);
                        endY = (float)(height / 1.95);

                        sndtdone = true; // 2nd line done

                    }

                } else {
                    // A failed release zeroes the end, so the unfinished line disappears and no
                    // flag is set.
                    endX = endY = 0.0f;
                }


                invalidate();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
