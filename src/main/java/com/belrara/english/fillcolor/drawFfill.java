/*
 * Lets the user trace a figure of three straight strokes in a fixed order: a vertical line, then
 * horizontal lines from its top and from a middle height. ACTION_DOWN snaps a touch near the next
 * stroke's start onto that exact start, ACTION_MOVE drags a preview line in a random colour, and
 * ACTION_UP marks the stroke done when the release lands in its target box. onDraw rebuilds
 * everything from the done flags, the preview and marker bitmaps, with all coordinates taken as
 * fractions of the screen size. check() reports 1 once the third stroke is finished.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.Bitmap;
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

public class drawFfill extends View {


    /**
     * Marker positions, set once in the constructor and drawn every frame.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Static so check() can read it without an instance. It is shared by all instances, and each new
     * view clears it.
     */
    public static boolean thrddone;
    /**
     * firstdone and sndtdone, with the static thrddone, record which strokes are finished; each is
     * set only in ACTION_UP, in order.
     */
    public boolean line1draw,firstdone,sndtdone,fourthdone,arcdone,line2draw,bay,nukta,test,flagb,flagA;
    private float startX,startY,endX,endY;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint;
    final int red,green,blue;
    /**
     * Screen size fixed at construction; all snap points and boxes divide it by constants.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    /**
     * Returns 1 once the third stroke is finished and 2 otherwise.
     */
    public static int check() {
        if (thrddone) {


            return 1; // COMPLETED

        } else {

            return 2;// NOT COMPLETED
        }
    }

    public drawFfill(Context context) {
        this(context,null);
    }

    public drawFfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // generate random RGB values

        Random random=new Random();
        // One random colour per view, shared by the preview and the finished strokes.
        red=random.nextInt(256);
        green=random.nextInt(256);
        blue=random.nextInt(256);
        mPaint.setARGB(255,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));


        Paint dash=new Paint(Paint.ANTI_ALIAS_FLAG);
        dash.setStyle( Paint.Style.STROKE);
        dash.setColor(Color.GRAY);
        dash.setAntiAlias(true);
        dash.setStrokeCap(Paint.Cap.ROUND);
        dash.setStrokeJoin(Paint.Join.ROUND);
        dash.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dash.setStrokeWidth(8f);

        Paint blackline=new Paint(Paint.ANTI_ALIAS_FLAG);
        blackline.setStyle( Paint.Style.STROKE);
        blackline.setColor(Color.BLACK);
        blackline.setAntiAlias(true);
        blackline.setStrokeCap(Paint.Cap.ROUND);
        blackline.setStrokeJoin(Paint.Join.ROUND);
        blackline.setStrokeWidth(10f);

        Paint arc=new Paint(Paint.ANTI_ALIAS_FLAG);
        arc.setStyle( Paint.Style.STROKE);
        arc.setAntiAlias(true);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setStrokeJoin(Paint.Join.ROUND);
        arc.setStrokeWidth(15f);
        arc.setColor(Color.BLACK);

        // With a 1080 x 1920 screen this is (440, 901), from 440.8 and 901.4 truncated.
        Point mPoint = new Point((int)(width/2.45),(int)(height/2.13));
        Point mPoint1= new Point((int)(width/1.6),(int)(height/2.13));
        Point mPoint2= new Point((int)(width/2.45),(int)(height/1.38));
        Point mPoint3=new Point((int)(width/2.45),(int)(height/1.69));
        Point mPoint4=new Point((int)(width/1.7),(int)(height/1.69));
        mPoints.add(mPoint);
        mPoints.add(mPoint2);
        mPoints.add(mPoint1);
        mPoints.add(mPoint3);
        mPoints.add(mPoint4);




    }
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The preview draws only when the start exactly equals a snapped start set by ACTION_DOWN
        // from the same expression, and only after a move has given a nonzero end.
        if(startX==(float)(width/2.32) && startY==(float)(height/2.05) &&!firstdone)
        {
            if(endX!=0 && endY!=0)
            {

                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // height/2.07 keeps stroke two's start distinct from stroke one's height/2.05, so the
        // exact comparisons can tell the strokes apart.
        if(startX==(float)(width/2.32) && startY==(float)(height/2.07) &&!sndtdone)
        {
            if(endX!=0 && endY!=0)
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }
        if(startX==(float)(width/2.32) && startY==(float)(height/1.65) &&!thrddone)
        {
            if(endX!=0 && endY!=0)
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }

        // Finished strokes come from the flags at fixed points; with 1080 x 1920 stroke one runs
        // from (465.5, 936.6) to (465.5, 1391.3).
        if(firstdone)
        {

            canvas.drawLine((float)(width/2.32),(float)(height/2.05),(float)(width/2.32),(float)(height/1.38),mPaint);
        }
        if(sndtdone)
        {
            // With 1080 x 1920 this runs from (465.5, 927.5) to (670.8, 927.5).
            canvas.drawLine((float)(width/2.32),(float)(height/2.07),(float)(width/1.61),(float)(height/2.07),mPaint);
        }
        if(thrddone)
        {
            canvas.drawLine((float)(width/2.32),(float)(height/1.65),(float)(width/1.66),(float)(height/1.65),mPaint);
        }

        // Each marker sits at 96% of x and 99% of y, so (440, 901) is drawn at (422.4, 892.0).
        for (Point point : mPoints) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bottom);
            canvas.drawBitmap(bmp,point.x*(float).96,point.y*(float).99,null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Returning true below keeps the MOVE and UP events of this gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX=event.getX();
                startY=event.getY();
                endX = 0;
                endY = 0;



                // snap the touch to the start point of the next stroke
                if(startX>=(float)(width/2.72) && startX<=(float)(width/1.92) && startY>=(float)(height/2.45) && startY<=(float)(height/1.65) && !firstdone)
                {
                    // With 1080 x 1920, stroke one's box is x 397.1 to 562.5 and y 783.7 to
                    // 1163.6, and a touch there moves to (465.5, 936.6).
                    startX=(float)(width/2.32);
                    startY=(float)(height/2.05);
                    invalidate();
                }
                else if(startX>=(float)(width/2.72) && startX<=(float)(width/1.92) && startY>=(float)(height/2.47) && startY<=(float)(height/1.67) && !sndtdone && firstdone)
                {
                    // The boxes of strokes one and two almost coincide, so the done flags choose
                    // between them.
                    startX=(float)(width/2.32);
                    startY=(float)(height/2.07);
                    invalidate();
                }
                else if(startX>=(float)(width/2.72) && startX<=(float)(width/1.92) && startY>=(float)(height/2.05) && startY<=(float)(height/1.25)  && !thrddone && firstdone && sndtdone )
                {
                    // Stroke three needs strokes one and two done; otherwise the touch falls
                    // through to the reset.
                    startX = (float)(width / 2.32);
                    startY = (float)(height / 1.65);
                    invalidate();
                }

                else
                {
                    // A start of 0 matches no preview and no ACTION_UP start check, so the gesture
                    // draws nothing.
                    startX=0;
                    startY=0;
                    endX=0;
                    endY=0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Live end of the preview; each move repaints.
                endX=event.getX();
                endY=event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX=event.getX();
                endY=event.getY();
                // height/0.98 exceeds the screen height, so this target box has no lower edge on
                // screen; the release counts only if the touch began at stroke one's snapped
                // start.
                if(endX<=(float)(width/1.92) && endX >= (float)(width/2.72) && endY>=(float)(height/1.78) && endY<=(float)(height/0.98) && !firstdone )
                {
                    if(startX==(float)(width/2.32) && startY==(float)(height/2.05))
                    {
                        endX=(float)(width/2.32);
                        endY=(float)(height/1.38);
                        firstdone=true;
                    }
                }
                else if(endX<=(float)(width/1.21) && endX >= (float)(width/2.01) && endY>=(float)(height/2.47) && endY<=(float)(height/1.67) && firstdone && !sndtdone)
                {
                    if(startX==(float)(width/2.32) && startY==(float)(height/2.07))
                    {
                        // The end is snapped onto the fixed end point and the stroke is marked
                        // done, so onDraw draws it from the flag from now on.
                        endX=(float)(width/1.61);
                        endY=(float)(height/2.07);
                        sndtdone=true;
                    }
                }

                else if(endX<=(float)(width/1.26) && endX >= (float)(width/2.06) && endY>=(float)(height/2.05) && endY<=(float)(height/1.25) && firstdone && sndtdone && !thrddone)
                {
                    if(startX==(float)(width/2.32) && startY==(float)(height/1.65))
                    {
                        endX=(float)(width/1.66);
                        endY=(float)(height/1.65);
                        // The static flag makes check() return 1 until another view is
                        // constructed.
                        thrddone=true;
                    }

                }

                else
                {
                    // A release outside the target box zeroes the end, hiding the preview and
                    // leaving the stroke open for another try.
                    endX=0;
                    endY=0;

                }


                invalidate();
                break;
        }


        return true;
    }





}
