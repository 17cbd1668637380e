/*
 * Lets the user trace a figure of four straight strokes in a fixed order: a vertical line, then
 * horizontal lines from its top, from a middle height and from its bottom. A touch-down near the
 * next stroke's start is snapped onto that start, dragging shows a preview line in a random
 * colour, and a release inside that stroke's target box snaps the end and marks the stroke done.
 * onDraw rebuilds the picture from the done flags, the live preview and marker bitmaps. Every
 * coordinate is a fraction of the screen size read at construction, and check() reports 1 once the
 * last stroke is finished.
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

public class drawEfill extends View {

    /**
     * Positions of the marker bitmaps; filled once in the constructor and drawn on every onDraw.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Static so check() can read it without an instance. It is shared by every instance, and each
     * new view clears it.
     */
    public static boolean fourthdone;
    /**
     * Of these flags, firstdone, sndtdone and thrddone, with the static fourthdone, record
     * finished strokes; each is set only in ACTION_UP and only after the strokes before it are
     * done.
     */
    public boolean line1draw,firstdone,sndtdone,thrddone,arcdone,line2draw,bay,nukta,test,flagb,flagA;
    private float startX,startY,endX,endY;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint;
    final int red,green,blue;
    /**
     * Screen size in pixels, fixed when the view is built; every snap point and hit box below is
     * this width or height divided by a constant.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    /**
     * Returns 1 once the fourth stroke is finished and 2 otherwise.
     */
    public static int check()
    {
        if(fourthdone){


            return 1; // COMPLETED

        }
        else{

            return 2;// NOT COMPLETED
        }
    }
    public drawEfill(Context context) {
        this(context,null);
    }

    public drawEfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        fourthdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle( Paint.Style.STROKE);

        // generate random RGB values

        Random random=new Random();
        // One random colour per view, used for the preview and for every finished stroke.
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

        // With a 1080 x 1920 screen, width/2.45 = 440.8 and height/2.10 = 914.3, truncated to the
        // point (440, 914).
        Point mPoint = new Point((int)(width/2.45),(int)(height/2.10));
        Point mPoint1= new Point((int)(width/1.6),(int)(height/2.10));
        Point mPoint2= new Point((int)(width/2.45),(int)(height/1.38));
        Point mPoint3=new Point((int)(width/2.45),(int)(height/1.67));
        Point mPoint4=new Point((int)(width/1.6),(int)(height/1.38));
        Point mPoint5=new Point((int)(width/1.7),(int)(height/1.67));
        mPoints.add(mPoint);
        mPoints.add(mPoint2);
        mPoints.add(mPoint1);
        mPoints.add(mPoint3);
        mPoints.add(mPoint4);
        mPoints.add(mPoint5);




    }
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Preview of stroke one. The exact float comparison works because ACTION_DOWN assigned
        // startX and startY from these same expressions; an end of 0 means no drag since the touch
        // went down, so nothing is drawn.
        if(startX==(float)(width/2.30) && startY==(float)(height/2.02) &&!firstdone)
        {
            if(endX!=0 && endY!=0)
            {

                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }
        // height/2.0201 differs from stroke one's height/2.02, so an exact comparison tells the
        // two strokes apart even though they start at nearly the same spot.
        if(startX==(float)(width/2.30) && startY==(float)(height/2.0201) &&!sndtdone)
        {
            if(endX!=0 && endY!=0)
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }
        if(startX==(float)(width/2.30) && startY==(float)(height/1.63) &&!thrddone)
        {
            if(endX!=0 && endY!=0)
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }
        if(startX==(float)(width/2.30) && startY==(float)(height/1.36) &&!fourthdone)
        {
            if(endX!=0 && endY!=0)
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }

        }
        // Finished strokes are redrawn from their flags at fixed end points, not from the touch
        // fields, which the next touch overwrites. With 1080 x 1920, stroke one runs from (469.6,
        // 950.5) to (469.6, 1411.8).
        if(firstdone)
        {

            canvas.drawLine((float)(width/2.30),(float)(height/2.02),(float)(width/2.30),(float)(height/1.36),mPaint);
        }
        if(sndtdone)
        {
            canvas.drawLine((float)(width/2.30),(float)(height/2.02),(float)(width/1.6),(float)(height/2.02),mPaint);
        }
        if(thrddone)
        {
            canvas.drawLine((float)(width/2.30),(float)(height/1.63),(float)(width/1.65),(float)(height/1.63),mPaint);
        }
        if(fourthdone)
        {
            canvas.drawLine((float)(width/2.30),(float)(height/1.36),(float)(width/1.6),(float)(height/1.36),mPaint);
        }

        // Each marker's top-left corner is placed at 96% of x and 99% of y, so (440, 914) becomes
        // (422.4, 904.9).
        for (Point point : mPoints) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.bottom);
            canvas.drawBitmap(bmp,point.x*(float).96,point.y*(float).99,null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Returning true at the end keeps this view receiving the MOVE and UP events of the same
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX=event.getX();
                startY=event.getY();
                endX = 0;
                endY = 0;



                // snap the touch to the start point of the next stroke
                if(startX>=(float)(width/2.70) && startX<=(float)(width/1.9) && startY>=(float)(height/2.42) && startY<=(float)(height/1.62) && !firstdone)
                {
                    // With 1080 x 1920, stroke one's box is x 400 to 568.4 and y 793.4 to 1185.2,
                    // and a touch there is moved onto (469.6, 950.5).
                    startX=(float)(width/2.30);
                    startY=(float)(height/2.02);
                    invalidate();
                }
               else if(startX>=(float)(width/2.70) && startX<=(float)(width/1.9) && startY>=(float)(height/2.4201) && startY<=(float)(height/1.6201) && !sndtdone && firstdone)
                {
                    // This box almost matches stroke one's, so the done flags rather than the
                    // position pick this branch once stroke one is finished.
                    startX=(float)(width/2.30);
                    startY=(float)(height/2.0201);
                    invalidate();
                }
                else if(startX>=(float)(width/2.70) && startX<=(float)(width/1.9)&& startY>=(float)(height/2.03) && startY<=(float)(height/1.23)  && !thrddone && firstdone && sndtdone )
                {
                    // Each branch needs all earlier strokes done, so strokes must be drawn in
                    // order; a touch meant for a later stroke falls through to the reset below.
                    startX = (float)(width / 2.30);
                    startY = (float)(height / 1.63);
                    invalidate();
                }
                else if(startX>=(float)(width/2.70) && startX<=(float)(width/1.9) && startY>=(float)(height/1.76) && startY<=(float)(height/0.96) && !fourthdone && firstdone && sndtdone && thrddone)
                {
                    // height/0.96 exceeds the screen height, so this box has no lower edge on
                    // screen.
                    startX = (float)(width / 2.30);
                    startY = (float)(height / 1.36);
                    invalidate();
                }
                else
                {
                    // A touch outside every active box clears start and end; no preview or
                    // ACTION_UP start check matches a start of 0, so the gesture draws nothing.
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
                // A stroke finishes only if the release lands in its target box, the earlier
                // strokes are done and the touch began at this stroke's snapped start; its end is
                // then moved onto the fixed end point.
                if(endX<=(float)(width/1.9) && endX >= (float)(width/2.7) && endY>=(float)(height/1.76) && endY<=(float)(height/0.96) && !firstdone )
                {
                   if(startX==(float)(width/2.30) && startY==(float)(height/2.02))
                   {
                       endX=(float)(width/2.30);
                       endY=(float)(height/1.36);
                       firstdone=true;
                   }
                }
                else if(endX<=(float)(width/1.20) && endX >= width/2.00f && endY>=(float)(height/2.42) && endY<=(float)(height/1.62) && firstdone && !sndtdone)
                {
                    if(startX==(float)(width/2.30) && startY==(float)(height/2.0201))
                    {
                        endX=(float)(width/1.6);
                        endY=(float)(height/2.02);
                        sndtdone=true;
                    }
                }
                else if(endX<=(float)(width/1.25) && endX >= (float)(width/2.05) && endY>=(float)(height/2.03) && endY<=(float)(height/1.23) && firstdone && sndtdone && !thrddone)
                {
                    if(startX==(float)(width/2.30) && startY==(float)(height/1.63))
                    {
                        endX=(float)(width/1.65);
                        endY=(float)(height/1.63);
                        thrddone=true;
                    }

                }
                else if(endX<=(float)(width/1.20) && endX >= width/2.00f && endY>=(float)(height/1.76) && endY<=(float)(height/0.96) && firstdone && sndtdone && thrddone && !fourthdone)
                {
                    if(startX==(float)(width/2.30) && startY==(float)(height/1.36))
                    {
                        endX=(float)(width/1.6);
                        endY=(float)(height/1.36);
                        // Because the flag is static, check() now returns 1 to any caller until
                        // another view is constructed.
                        fourthdone=true;
                    }

                }
                else
                {
                        // A release outside the target box zeroes the end, which hides the
                        // preview; the stroke stays unfinished and can be tried again.
                        endX=0;
                        endY=0;

                }


                invalidate();
                break;
        }


        return true;
    }



}
