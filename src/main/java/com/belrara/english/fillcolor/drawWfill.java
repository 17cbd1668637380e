/*
 * Guides the user to trace four connected strokes in a fixed order, each running between marker
 * points placed as fractions of the screen width and height. A press in the start zone of the next
 * unfinished stroke snaps the start to that stroke's exact origin, and dragging moves a live line
 * from it. Releasing in the stroke's target zone snaps the end and sets that stroke's done flag.
 * onDraw repaints the live line, each finished stroke and the markers after every invalidate(),
 * and check() reports the static fourthdone flag, which only the last stroke sets.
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

public class drawWfill extends View {

    /**
     * Top-left anchors for the marker bitmap drawn in onDraw, filled once in the constructor.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    final DrawActivity ma = new DrawActivity();
    public boolean firstdone, sndtdone,thrddone,
    			   arcdone, line1draw, line2draw, bay,nukta,flagA, flagb, test;
    /**
     * Static so check() can read it without an instance. Each new view clears it.
     */
    public static boolean fourthdone;
	/**
	 * startX/startY hold either an exact snapped stroke origin or 0 after a press outside every
	 * start zone; an end of 0 on either axis means no live line is drawn.
	 */
	private float startX, startY, endX, endY;
    /**
     * Paint for live and finished strokes; the constructor gives it a random opaque colour per
     * view.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int red;
    final int green;
    final int blue;
    /**
     * Screen size read once from DrawActivity; every zone, snap point and marker below is this
     * size divided by a constant, so the layout scales with the screen.
     */
    final float width;
    final float height;

    public drawWfill(Context context) {
    	this(context, null);
    }

    public drawWfill(Context context, AttributeSet attrs) {

    		super(context, attrs);
    		// Clears the shared static flag so check() reports 2 for the newly built view, even if
    		// an earlier view had finished.
    		fourthdone = false;

            mPaint.setStyle(Paint.Style.STROKE);
            Random random = new Random();
            // Each channel is 0 to 255, and with alpha 255 the stroke colour is fully opaque.
            red = random.nextInt(256);
            green = random.nextInt(256);
            blue = random.nextInt(256);
            mPaint.setARGB(255, red, green,blue);
    		mPaint.setAntiAlias(true);
    		mPaint.setStrokeCap(Paint.Cap.ROUND);
    		mPaint.setStrokeJoin(Paint.Join.ROUND);
    		mPaint.setStrokeWidth(Util.getStroke(this.getContext()));

    	    final Paint mGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	    mGPaint.setStyle(Paint.Style.STROKE);
    	    mGPaint.setColor(Color.GRAY);
    	    mGPaint.setAntiAlias(true);
    	    mGPaint.setStrokeCap(Paint.Cap.ROUND);
    	    mGPaint.setStrokeJoin(Paint.Join.ROUND);
    	    mGPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    	    mGPaint.setStrokeWidth(8);

    	    final Paint mMPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	    mMPaint.setStyle(Paint.Style.STROKE);
    	    mMPaint.setColor(Color.BLACK);
    	    mMPaint.setAntiAlias(true);
    	    mMPaint.setStrokeCap(Paint.Cap.ROUND);
    	    mMPaint.setStrokeJoin(Paint.Join.ROUND);
    	    mMPaint.setStrokeWidth(10);

    		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    		mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAntiAlias(true);
    		mPaint.setStrokeCap(Paint.Cap.ROUND);
    		mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeWidth(15);
            mPaint.setColor(0xFF000000);

            width = DrawActivity.getScreenWidth();
            height = DrawActivity.getScreenHeight();

	  		Point p1 = new Point((int)(width/5.2),(int)(height/2.15));
            Point p2 = new Point((int)(width/3.2), (int)(height/1.38));
            Point p3 = new Point((int)(width/2.15), (int)(height/2.15));
            Point p4 = new Point((int)(width/1.33), (int)(height/2.15));
            Point p5 = new Point((int)(width/1.62), (int)(height/1.38));
            Point p6 = new Point((int)(width/1.8), (int)(height/1.5));

            // Markers are drawn in list order; the order plays no part in touch handling.
            mPoints.add(p4);
            mPoints.add(p2);
            mPoints.add(p1);
            mPoints.add(p3);
            mPoints.add(p5);

    	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // The end is cleared so a line left from an earlier gesture is not drawn while the
                // new press is judged.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // snap the touch to the start of the next stroke when it lands near it
                if(startX>=(float)(width/5.3) && startX<=(float)(width/4.3) && startY>=(float)(height/2.5) && startY<=(float)(height/1.6)&&!firstdone){

                	// On a 1080x1920 screen this zone spans x 203.8 to 251.2 and y 768 to 1200,
                	// and a press there becomes (225, 936.6). Each later zone also needs every
                	// earlier flag set and its own flag clear, so only the next stroke can be
                	// started.
                	startX = (float) (width/4.8);
                	startY =  (float) (height/2.05);

                    invalidate();
  	         	return true;
  	         	}

                if(startX>=(float)(width/3.15) && startX<=(float)(width/2.35) && startY>=(float)(height/1.77) 
                		&& startY<=(float)(height/.97) && firstdone && !sndtdone){

                	startX = (float) (width/2.75);
                	startY =  (float) (height/1.37);

                	invalidate();
    	         	return true;
    	         	}

                if(startX>=(float)(width/2.45) && startX<=(float)(width/1.65) && startY>=(float)(height/2.45) 
                		&& startY<=(float)(height/1.65) && firstdone && sndtdone && !thrddone){

                	startX = (float) (width/2.05);
                	startY =  (float) (height/2.05);

                	invalidate();
    	         	return true;
    	         	}

                if(startX>=(float)(width/1.95) && startX<=(float)(width/1.15) && startY>=(float)(height/1.77) 
                		&& startY<=(float)(height/.97) && firstdone  && sndtdone && thrddone && !fourthdone){

                	startX = (float) (width/1.55);
                	startY =  (float) (height/1.37);

                	invalidate();
    	         	return true;
    	         	}

                else{
                	// The else binds only to the fourth test, but each earlier match returns, so
                	// it runs whenever no zone matched; a zero start matches no stroke origin in
                	// onDraw, so no live line appears.
                	startX = 0;
                	startY =  0;
                	endX = 0;
                	endY =  0;

    	         	invalidate();

    	         	}

                break;
            case MotionEvent.ACTION_MOVE:

            	// Dragging moves only the end; whether the line shows depends on the snapped start
            	// checked in onDraw.
            	endX = event.getX();
                endY = event.getY();

                invalidate();

                break;
            case MotionEvent.ACTION_UP:

            	// Each branch below also needs every earlier flag set and its own flag clear, so
            	// at most one release zone can apply to a gesture.
            	endX = event.getX();
                endY = event.getY();

                // snap the line end to its target when the stroke is released near it
                if(endX<=(float)(width/2.7) && endX>=(float)(width/3.5) && endY>=(float)(height/1.77) && endY<=(float)(height/.97) && !firstdone){

                	// Exact float equality holds because the start was assigned the same
                	// expression on press; without that snapped start no flag is set.
                	if(startX==(float) (width/4.8) && startY==(float) (height/2.05)){

                    	// On 1080x1920 the release zone is x 308.6 to 400 and y 1084.7 to 1979.4,
                    	// and the end snaps to (348.4, 1401.5).
                    	endX = (float) (width/3.1);
                    	endY = (float) (height/1.37);

                    	firstdone=true;

    	         	}

                }

                else if (endX<=(float)(width/1.65) && endX>=(float)(width/2.45) && endY>=(float)(height/2.45) && endY<=(float)(height/1.65) && firstdone && !sndtdone){

                	if(startX==(float) (width/2.75) && startY==(float) (height/1.37)){

                	endX =(float) (width/2.05);
                	endY=(float) (height/2.05);

                	sndtdone=true;

    	         	}

                	}

                else if(endX<=(float)(width/1.22) && endX>=(float)(width/2.02) && endY>=(float)(height/1.47)
                		&& endY<=(float)(height/.97) && firstdone && sndtdone && !thrddone ){

                	if(startX==(float) (width/2.05) && startY==(float) (height/2.05)){

                		endX =(float) (width/1.62);
                		endY=(float) (height/1.37);

                	thrddone=true;

    	         	}

                	}

                else  if (endX<=(float)(width/.92) && endX>=(float)(width/1.72) && endY>=(float)(height/2.45) && endY<=(float)(height/1.65) && firstdone && sndtdone && thrddone && !fourthdone){

                	if(startX==(float) (width/1.55) && startY==(float) (height/1.37)){

                		endX =(float) (width/1.32);
                		endY=(float) (height/2.05);

                	// Setting this static flag is what makes check() return 1; it stays set until
                	// another view is constructed.
                	fourthdone=true;

                		}
                	}

                else{

                	// A release outside the current target zone drops the end, which hides the
                	// live line, so the stroke must be started again from its origin.
                	endX = 0;
                	endY = 0;

                	}

                invalidate();

                break;
        }
        return true;
    }

    /**
     * Reads only the static flag, so it reflects the most recently constructed view: 1 once the
     * fourth stroke is done, 2 otherwise.
     */
    public static int check() {
        int code;
        if (fourthdone==true) {
          code = 1; //done

        } else {
          code = 2;//not done
        }

        return code;
      }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path bMPath = new Path();
        Path mMPath = new Path();
        RectF arc = new RectF();

        //first stroke
        if(startX==(float) (width/4.8) && startY==(float) (height/2.05) && !firstdone){

     		// The live line appears only after a move or release has set a nonzero end; an end of
     		// exactly 0 on either axis counts as no line.
     		if(endX == 0){
     		}else{
     			if(endY == 0){
     			}else{

                canvas.drawLine(startX, startY, endX,endY, mPaint);

     			}
     		}
        }

        //second stroke
         if(startX==(float) (width/2.75) && startY==(float) (height/1.37)&& !sndtdone){

     		if(endX == 0){
     		}else{
     		if(endY == 0){
     		}else{

     			   canvas.drawLine(startX, startY, endX,endY, mPaint);

            }
     		}
         }

         //third stroke
         if(startX==(float) (width/2.05) && startY==(float) (height/2.05)&& !thrddone){

     		if(endX == 0){
     		}else{
     		if(endY == 0){
     		}else{

     			   canvas.drawLine(startX, startY, endX,endY, mPaint);

     			}
     		}
         }

        //fourth stroke
         if(startX==(float) (width/1.55) && startY==(float) (height/1.37) && !fourthdone){

     		if(endX == 0){
     		}else{
     		if(endY == 0){
     		}else{

     			   canvas.drawLine(startX, startY, endX,endY, mPaint);

     			}
     		}
         }

         // Finished strokes are redrawn from fixed coordinates on every pass, because the view
         // keeps no record of earlier drawing beyond the flags.
         if(firstdone){  
  	         canvas.drawLine((float) (width/4.8),(float)(height/2.05), 
		        		 (float)(width/3.05), (float)(height/1.36), mPaint);
         }

         if(sndtdone){  
  	         canvas.drawLine((float) (width/2.75),(float) (height/1.37), 
		        		 (float) (width/2.05), (float) (height/2.05), mPaint);
         }

          if(thrddone){  
  	         canvas.drawLine((float) (width/2.05), (float) (height/2.05),
		        		 (float) (width/1.62), (float) (height/1.37), mPaint);
         }

          if(fourthdone){  
    	         canvas.drawLine((float) (width/1.55), (float) (height/1.37),
  		        		 (float) (width/1.32), (float) (height/2.05), mPaint);
           } 

          // point
    		for (Point point : mPoints) {

	            // Scaling the point by .96 and .99 puts the bitmap's top-left slightly up and left
	            // of the anchor; the drawable is decoded on each pass.
	            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom),        
	            		point.x * .96f, point.y*.99f, null);

	        }
}

}
