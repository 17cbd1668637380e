/*
 * Draws a tracing exercise: three dashed gray guide strokes that the user must trace in a fixed
 * order with a white line. onTouchEvent snaps a touch-down inside a stroke's start zone to that
 * stroke's exact start point, and snaps a release inside its end zone to the guide endpoint and
 * sets that stroke's done flag. Each call to invalidate makes onDraw repaint the guides, the live
 * line of the active stroke, the finished strokes as fixed segments, and then the marker bitmaps.
 * Every coordinate is a fraction of the screen size read from DrawActivity. The static check()
 * reports whether the third stroke has been finished.
 */
package com.belrara.english.write;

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

public class drawA extends View {
	
    /**
     * Set on the first valid release of stroke one. After that, onDraw draws the fixed segment
     * instead of the live line, and touch-down starts stroke two instead.
     */
    public boolean firstdone;
	/**
	 * Set on a valid release of stroke two, which needs firstdone to be set; it unlocks stroke
	 * three.
	 */
	public boolean sndtdone;
	/**
	 * Static, unlike the other two flags, so the finished third stroke is shared by every drawA
	 * instance; each new view clears it.
	 */
	public static boolean thrddone;
	
    /**
     * Holds the snapped start of the active stroke, or 0 when the touch missed every start zone.
     * onDraw compares these values by exact float equality with the snap values to tell which
     * stroke is being drawn.
     */
    private float startX;
    private float startY;
    /**
     * The finger position during the gesture. A value of 0 means there is no live line to draw.
     */
    private float endX;
    private float endY;
    
    /**
     * Top-left positions of the five marker bitmaps drawn by showdots.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * This field initializer runs before the constructor body, so density is already set when the
     * constructor picks a stroke width.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    /**
     * Both are read once in the constructor. For example, a width of 1080 puts the first stroke's
     * x start at 1080/1.95 ≈ 553.8.
     */
    final float width;
    final float height;
    
    /**
     * Returns 1 once the third stroke is done, otherwise 2.
     */
    public static int check() {
     	   
     	   if (thrddone) {
     		   return 1;
     	   } 
     	   else {
     		   return 2;
     	   }
        }
    
    public drawA(Context context) {
        this(context, null);
    }
    
    public drawA(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
 

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);      
        
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);        

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        npaint.setStyle(Paint.Style.STROKE);
        npaint.setColor(Color.BLACK);
        npaint.setAntiAlias(true);
        
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        
        
        
        // Picks the width by exact density match: 4.0 gives 30, 3.0 gives 25, 2.0 gives 18, and
        // any other density, such as 1.5 or 2.625, gives 15.
        if (density == 4.0){
            npaint.setStrokeWidth(30);
    	}
    	else{
    		if (density == 3.0){
                npaint.setStrokeWidth(25);	    
    		}
    		else{
                if (density == 2.0){
                    npaint.setStrokeWidth(18);	    
        		}

                else{
                    npaint.setStrokeWidth(15);	    

        		}
        		
    		}
    	}

        Paint lpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        lpaint.setStyle(Paint.Style.STROKE);

        

        lpaint.setAntiAlias(true);
  
        lpaint.setStrokeCap(Paint.Cap.ROUND);
        lpaint.setStrokeJoin(Paint.Join.ROUND);
        lpaint.setStrokeWidth(15);      
        lpaint.setColor(Color.BLACK);
       
 
      width = DrawActivity.getScreenWidth();
 	 height = DrawActivity.getScreenHeight();
       // Marker positions are truncated to ints. On a 1080×1920 screen, point2 is (559, 872), from
       // 1080/1.93 ≈ 559.6 and 1920/2.2 ≈ 872.7.
       Point point2 = new Point((int)( width / 1.93) , (int)(height / 2.2));
       Point point3 = new Point((int)(width / 2.8), (int)(height / 1.5));
       Point point4 = new Point((int)(width / 1.47), (int)( height / 1.5));
       Point point5 = new Point((int)(width / 2.39) , (int)( height / 1.7));
       Point point6 = new Point((int)(width / 1.61), (int)( height / 1.7));
 
       mPoints.add(point2);
       mPoints.add(point3);
       mPoints.add(point4);
       mPoints.add(point5);
       mPoints.add(point6);
        
    }
    
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
 		 
        // One Path is reused, so each drawPath call strokes every segment added so far, not just
        // the newest one.
        Path privpath = new Path();

        // dashed guide strokes of the letter
        privpath.moveTo((float)(width / 1.95), (float)(height / 2.2));
        privpath.quadTo((float)(width / 1.95), (float)(height / 2.2), (float)(width / 2.8), (float)(height / 1.5));
        canvas.drawPath(privpath, dpaint);
        privpath.moveTo((float)(width / 1.95), (float)(height / 2.2));
        privpath.quadTo((float)(width / 1.95), (float)(height / 2.2), (float)(width / 1.5), (float)(height / 1.5));
        canvas.drawPath(privpath, dpaint);
        privpath.moveTo((float)(width / 2.3), (float)(height / 1.7));
        privpath.quadTo((float)(width / 2.3), (float)(height / 1.7), (float)(width / 1.66), (float)(height / 1.7));
        canvas.drawPath(privpath, dpaint);
        
        
        // The endX/endY test keeps a line to the origin from being drawn between touch-down and
        // the first move.
        if (startX == (float)(width / 1.95)  && startY == (float)(height / 2.2) && !firstdone) 
        {

                if (endX != 0.0f && endY != 0.0f) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }
        }
        // the slightly different start x marks the second stroke, which shares its start point with the first
        if (startX == (float)(width / 1.95001)  && startY == (float)(height / 2.2) && !sndtdone)
        {
            if (endX != 0.0f && endY != 0.0f) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }        
        if (startX == (float)(width / 2.3)  && startY == (float)(height / 1.7) && !thrddone) 
        {
            if (endX != 0.0f && endY != 0.0f) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        } 
        
        // A finished stroke is drawn between fixed points, wherever the finger was actually
        // released.
        if (firstdone)
        {
            canvas.drawLine((float)(width / 1.95), (float)(height / 2.2), (float)(width /2.8), (float)(height /1.5), mPaint);
        }     
        if (sndtdone)
        {
            canvas.drawLine((float)(width / 1.95), (float)(height / 2.2), (float)(width /1.5), (float)(height /1.5), mPaint);
        }  
        
        if (thrddone)
        {
            canvas.drawLine((float)(width / 2.39), (float)(height / 1.7), (float)(width /1.64), (float)(height /1.7), mPaint);
            }          
 
        // Markers are drawn last so they sit on top of the strokes.
        showdots(canvas, width, height);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
		 
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            startX = event.getX();
            startY = event.getY();
            endX = 0;
            endY = 0;
            
            // Each nested test is the negation of one start-zone check below, so the reset runs
            // only when the touch fits none of the three strokes. For example, a touch with
            // firstdone true and sndtdone false, inside the second zone, fails the middle test,
            // skips the reset and falls to the second-stroke branch.
            if ((startX < (float)(width / 2.35) || startX > (float)(width / 1.55) || startY < (float)(height / 2.6) || startY > (float)(height / 1.8)) || firstdone ==true) {
            if ((startX < (float)(width / 2.4) || startX > (float)(width / 1.55) || startY < (float)(height / 2.6) || startY > (float)(height / 1.8)) || firstdone ==false || sndtdone==true) {
            if ((startX < (float)(width / 2.7) || startX > (float)(width / 1.9) || startY < (float)(height / 2.1) || startY > (float)(height / 1.3)) || firstdone ==false || sndtdone ==false || thrddone ==true) {
            	startX = 0.0f;
                startY = 0.0f;
                endX = 0.0f;
                endY = 0.0f;
                 invalidate();
                break; 
            } }}
            
            // Start zone for stroke one: x from width/2.35 to width/1.55, y from height/2.6 to
            // height/1.8. The break stops the fall-through into ACTION_MOVE, which would overwrite
            // endX/endY.
            if (startX >= (float)(width / 2.35) && startX <= (float)(width / 1.55) && startY >= (float)(height /  2.6) && startY <= (float)(height / 1.8) && firstdone ==false) {
                startX = (float)(width / 1.95);
                startY = (float)(height / 2.2);
                invalidate();
                break;
            }    
            
            // Nearly the same rectangle as stroke one, with a lower x bound of width/2.4. The
            // start snaps to width/1.95001 so that onDraw and ACTION_UP can tell stroke two from
            // stroke one.
            if (startX >= (float)(width / 2.4) && startX <= (float)(width / 1.55) && startY >= (float)(height / 2.6) && startY <= (float)(height / 1.8)  && firstdone ==true && sndtdone ==false) {
                startX = (float)(width / 1.95001);
                startY = (float)(height / 2.2);
                invalidate();
                break;
            }           
   
            // Stroke three needs both earlier flags and a touch in a lower rectangle, and it snaps
            // to the start of the crossbar guide.
            if (startX >= (float)(width / 2.7) && startX <= (float)(width / 1.9) && startY >= (float)(height / 2.1) && startY <= (float)(height / 1.3)  && firstdone ==true && sndtdone ==true && thrddone ==false) {
                startX = (float)(width / 2.3);
                startY = (float)(height / 1.7);
                invalidate();
                break;
            }            
        // Each move updates the live line end and redraws.
        case MotionEvent.ACTION_MOVE:
            endX = event.getX();
            endY = event.getY();
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
            endX = event.getX();
            endY = event.getY();
           
            // End zone for stroke one: x from width/3.2 to width/2.4, y from height/1.9 to
            // height/1.1. The end snaps to the guide endpoint only if the stroke also began at
            // stroke one's snapped start.
            if (endX <= (float)(width / 2.4) && endX >= (float)(width / 3.2) && endY >= (float)(height / 1.9)
                    && endY <= (float)(height / 1.1)  && firstdone ==false) {
                if (startX == (float)(width / 1.95) && startY == (float)(height / 2.2)) {
                    endX = (float)(width / 2.8);
                    endY = (float)(height / 1.5);
                    firstdone = true;
                }
             }
            else
                if (endX <= (float)(width / 1.1) && endX >= (float)(width / 1.9) && endY >= (float)(height / 1.9)
                && endY <= (float)(height / 1.1)  && firstdone ==true && sndtdone ==false) {
                    if (startX == (float)(width / 1.95001) && startY == (float)(height / 2.2)) {
                        endX = (float)(width / 1.5);
                        endY = (float)(height / 1.5);
                        sndtdone = true;
                    }
                }
              else 
                  if (endX <= (float)(width / 1.26) && endX >= (float)(width / 2.06) && endY >= (float)(height / 2.1)
                  && endY <= (float)(height / 1.3)  && firstdone ==true && sndtdone ==true && thrddone ==false) {
                      if (startX == (float)(width / 2.3) && startY == (float)(height / 1.7)) {
                          endX = (float)(width / 1.66);
                          endY = (float)(height / 1.7);
                          thrddone = true;
                      }
                  }
              else
            {
            	// A release outside every end zone clears the end, so the live line disappears and
            	// the stroke must be started again.
            	endX = 0.0f; 
            	endY = 0.0f;
            }
                invalidate();
            break;
        }
        // Returning true for every event keeps later MOVE and UP events coming to this view.
        return true;
    }
    
    /**
     * Decodes the marker bitmap again for every point on every draw. Scaling by 0.96 and 0.99
     * shifts each bitmap up and left of its point; for (559, 872) it is drawn at about (536.6,
     * 863.3).
     */
    private void showdots(Canvas c, float width, float height) {
    	
        Bitmap bitmap;
    	
	     for (Point point : mPoints) {
	            bitmap = BitmapFactory
	                    .decodeResource(getResources(), R.drawable.botto);
	            c.drawBitmap(bitmap, ((float) point.x * 0.96f ),
	                   ((float) point.y * 0.99f ), null);
	        }
    }

}
