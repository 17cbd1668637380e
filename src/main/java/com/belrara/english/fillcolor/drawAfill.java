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

/**
 * Tracing view for a letter made of three straight strokes that must be drawn in order: a left
 * slant, then a right slant, then the crossbar. On touch-down inside a stroke's start zone,
 * onTouchEvent moves the start onto that stroke's fixed point. Each move updates the free end. On
 * lift inside the stroke's end zone, the end moves onto a fixed point and that stroke's done flag
 * is set. onDraw reads the same fields to draw the live line and every finished stroke. All
 * coordinates are fractions of the screen size.
 */
public class drawAfill extends View {

    private final List<Point> mPoints = new ArrayList<>();
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean line1draw, line2draw, nukta, flagA, flagb;
    public boolean test, bay, firstdone,sndtdone;
    /**
     * Static, so it is shared across instances and read by check(); the constructor resets it to
     * false, so every new view starts with the crossbar unfinished.
     */
    public  static  boolean thrddone;
    public boolean arcdone;

    int red,green,blue;  float width,height;


    public drawAfill(Context context) {  // call the constructor
        this(context, null);
    }
    DrawActivity drawActivity = new DrawActivity();
    public drawAfill(Context context, AttributeSet attrs) {    // Constructor
        super(context, attrs);
        thrddone = false;
        mPaint.setStyle(Paint.Style.STROKE);
        // cklick k lia color random bnany k lia
        Random color = new Random();
        // Each view instance picks one random opaque colour, which it uses for the live line and
        // for finished strokes.
        red = color.nextInt(256);
        green = color.nextInt(256);
        blue = color.nextInt(256);                     // set main stroke color
        mPaint.setARGB(255,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);           // set Round corners
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Width is display density times 25, so the stroke looks the same thickness on every
        // screen.
        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        Paint grayStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayStroke.setStyle(Paint.Style.STROKE);         //gray stroke
        grayStroke.setColor(Color.GRAY);
        grayStroke.setAntiAlias(true);
        grayStroke.setStrokeCap(Paint.Cap.ROUND);
        grayStroke.setStrokeJoin(Paint.Join.ROUND);
        grayStroke.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        grayStroke.setStrokeWidth(8);

        Paint mPainttwo = new Paint(Paint.ANTI_ALIAS_FLAG);     //black stroke
        mPainttwo.setStyle(Paint.Style.STROKE);
        mPainttwo.setColor(Color.BLACK);
        mPainttwo.setAntiAlias(true);
        mPainttwo.setStrokeCap(Paint.Cap.ROUND);
        mPainttwo.setStrokeJoin(Paint.Join.ROUND);
        mPainttwo.setStrokeWidth(10);

        Paint stringpaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //this paint is for string
        stringpaint.setStyle(Paint.Style.STROKE);
        stringpaint.setAntiAlias(true);
        stringpaint.setStrokeCap(Paint.Cap.ROUND);
        stringpaint.setStrokeJoin(Paint.Join.ROUND);
        stringpaint.setStrokeWidth(15);
        stringpaint.setColor(Color.BLACK);

        // Read once here; every fixed point below and every zone in onTouchEvent is derived from
        // these two values.
        width = DrawActivity.getScreenWidth();    //height and width of screen
        height = DrawActivity.getScreenHeight();


        // On a 1080×1920 screen this is (500, 864), since 1080/2.16 = 500 and 1920/2.22 ≈ 864.9,
        // which is truncated.
        Point f2a = new Point((int)(width/2.16),(int)(height/2.22));   //A shape Points
        Point f2b = new Point((int)(width/2.9),(int)(height/1.6));
        Point f2c = new Point((int)(width/1.66),(int)(height/1.6));
        Point f2d = new Point((int)(width/3.35),(int)(height/1.43));
        Point f2e = new Point((int)(width/1.52),(int)(height/1.43));

        mPoints.add(f2a);
        mPoints.add(f2d);
        mPoints.add(f2e);
        mPoints.add(f2b);
        mPoints.add(f2c);
    }
/**
 * Returns 1 once the crossbar is finished and 2 otherwise; onDraw calls it but does not use the
 * result.
 */
public static int check(){
        if(thrddone==true)
            return 1;
        else {
            return 2;
        }

}


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Exact float equality works because onTouchEvent stores startX from this same expression;
        // a start that was never snapped fails the test, so no line is drawn. endX!=0 hides the
        // line until the first move and after a rejected lift.
        if(startX==(float) (width/2.14) && startY==(float)(height/2.15)&& firstdone==false && endX!=0&& endY!=0)
        {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        if(startX==(float)(width/2)&& startY==(float)(height/2.15)&& sndtdone==false && endX!=0&& endY!=0)
        {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
       if(startX==(float)(width/2.5)&& startY==(float)(height/1.54)&& thrddone==false && endX!=0&& endY!=0)
       {
           canvas.drawLine(startX, startY, endX, endY, mPaint);

       }
       // Finished strokes are redrawn from their constants on every frame, because the view keeps
       // no bitmap of earlier drawing.
       if(firstdone==true) {
           canvas.drawLine((float) (width / 2.14), (float) (height / 2.15), (float) (width / 3.18), (float) (height / 1.4), mPaint);
       }
       if(sndtdone==true) {
           canvas.drawLine((float) (width / 2), (float) (height / 2.15), (float) (width / 1.5), (float) (height / 1.41), mPaint);
       }
       if(thrddone==true) {
           canvas.drawLine((float) (width / 2.5), (float) (height / 1.54), (float) (width / 1.64), (float) (height / 1.54), mPaint);
           check();
       }



        for (Point f2 : mPoints) {   //Drawing a marker at each point of the A shape
            // The bitmap is decoded again for each point on each frame; its top-left corner sits
            // at 96% of x and 99% of y, just up and left of the point.
            Bitmap img_bottom = BitmapFactory.decodeResource(this.getResources(), R.drawable.bottom); //Bitmap of remaining part of shape
            canvas.drawBitmap(img_bottom,(float) f2.x*(float) 0.96 ,(float) f2.y*(float)0.99 ,null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            // Clearing the end stops a line left over from the previous gesture from being drawn
            // before the first move.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();     //below code is for touch screen condition
                endX = 0;
                endY = 0;

               // Start zone of the left slant. On a 1080×1920 screen it spans x 425–621 and y
               // 753–1097, and the start snaps to (504.7, 893.0).
               if(startX>=(float)(width/2.54)&& startX<= (float) (width/1.74)&& startY>=(float) (height/2.55)&&startY<=(float)(height/1.75)&&firstdone==false) {
                  startX=(float) (width/2.14);
                  startY=(float)(height/2.15);
                   invalidate();
                    return true;
               }

                // Each zone also requires the earlier strokes to be done, which enforces the
                // order; a touch in a later stroke's zone is ignored until then.
                if(startX>= (float) (width/2.4)&& startX<= (float) (width/1.6)&& startY>=(float) (height/2.55)&&startY<=(float)(height/1.75)&& firstdone==true && sndtdone==false) {

                    startX=(float) (width/2);
                    startY=(float)(height/2.15);
                    invalidate();
                    return true;
                }

               if(startX>=(float) (width/2.9)&& startX<= (float) (width/2.1)&& startY>=(float) (height/1.94)&&startY<=(float)(height/1.14)&& firstdone==true && sndtdone==true && thrddone==false) {

                    startX=(float) (width/2.5);
                    startY=(float)(height/1.54);
                   invalidate();
                    return true;
                }

               else {
                   // A zero start fails every equality test in onDraw, so nothing follows the
                   // finger for this gesture.
                   startX = 0;
                   startY = 0;
                   endX=0;
                   endY=0;
                   invalidate();
               }

                break;
            // The end is tracked even when the start was not snapped; onDraw decides whether to
            // draw.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                endX = event.getX();
                endY = event.getY();
                // Only the first matching branch of this if/else-if chain runs. If the lift is in
                // the zone but the start was not snapped, the raw end is kept and no flag is set.
                // Example for 1080×1920: x between 301.7 and 388.5 and y from 1066.7 to 1920.
                if(endX <= (float)(width/2.78)&& endX>=(float)(width/3.58)&&endY>=(float)(height/1.80)&&endY<=height&&firstdone!=true)
                {
                   if(startX==(float) (width/2.14)&& startY==(float)(height/2.15)) {
                       // The end snaps to (339.6, 1371.4) on 1080×1920, the same point onDraw uses
                       // once firstdone is set.
                       endX = (float) (width / 3.18);
                       endY = (float) (height / 1.4);
                       firstdone=true;
                   }
                }


               else
                if(endX <= (float) (width/1.1)&& endX>=(float)(width/1.9)&&endY>=(float)(height/1.81)&&endY<=(float)(height/1.01)&&firstdone==true && sndtdone==false)
                {
                   if(startX==(float)(width/2)&& startY==(float)(height/2.15)) {
                       endX = (float) (width / 1.5);
                       endY = (float) (height / 1.41);
                       sndtdone=true;
                   }

                }

                else
                if(endX <= (float)(width/1.24)&& endX>=(float)(width/2.04)&&endY>=(float)(height/1.94)&&endY<=(float)(height/1.14)&&firstdone==true && sndtdone==true &&thrddone==false)
                {
                   if(startX==(float)(width/2.5)&& startY==(float)(height/1.54)) {
                       endX = (float) (width / 1.64);
                       endY = (float) (height / 1.54);
                       thrddone=true;
                   }

                }
                else
                {
                    // A lift outside every zone clears the end, so the live line disappears and
                    // the stroke must be started again from its start zone.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }

        // Returning true on every event keeps the move and up events of the gesture coming to this
        // view.
        return true;    // Return the value of this method
    }



}
