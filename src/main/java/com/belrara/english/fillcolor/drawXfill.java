/*
 * Guides the user to trace two crossing lines between four corner markers placed as fractions of
 * the screen size. The top-right to bottom-left line must come first: its origin is accepted on
 * press only while sndtdone is clear, and the top-left to bottom-right line only once sndtdone is
 * set. A press in a start zone snaps to that line's exact origin, and a release in the matching
 * target zone snaps the end and sets the line's flag. onDraw then repaints the live line, finished
 * lines and markers, while the static sndtdone and firstLineDone flags feed check().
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

public class drawXfill extends View {

    /**
     * Corner anchors for the marker bitmap, laid out as the constructor comment lists them.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    final float density = getContext().getResources().getDisplayMetrics().density;

    final DrawActivity ma = new DrawActivity();
    public boolean firstdone, fourthdone,thrddone, nukta,flagA, flagb, test;
    /**
     * Static so check() can read it without an instance. Each new view clears it.
     */
    public static boolean sndtdone;

    /**
     * Mirrors firstdone of the most recently created view, so check() can read it without an
     * instance.
     */
    private static boolean firstLineDone;

    public boolean  line1draw, line2draw, arcdone, bay;

    /**
     * startX/startY are either an exact line origin or 0; an end of 0 on either axis hides the
     * live line.
     */
    private float startX, startY, endX, endY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int red;
    final int green;
    final int blue;
    final float width;
    final float height;

    public drawXfill(Context context) {
    	this(context, null);
    }

    public drawXfill(Context context, AttributeSet attrs) {

    		super(context, attrs);
    		// Both static flags are cleared so check() returns 2 for a newly built view.
    		sndtdone = false;
    		firstLineDone = false;

            mPaint.setStyle(Paint.Style.STROKE);
            Random random = new Random();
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

            // Screen size read once; each zone, snap point and marker below divides it by a
            // constant.
            width = DrawActivity.getScreenWidth();
            height = DrawActivity.getScreenHeight();

			//lt,lb,rt, rb
  	  		Point p1 = new Point((int)(width/2.7),(int)(height/2.15));
            Point p2 = new Point((int)(width/2.7), (int)(height/1.45));
            Point p3 = new Point((int)(width/1.48), (int)(height/2.15));
            Point p4 = new Point((int)(width/1.48), (int)(height/1.45));
            mPoints.add(p3);
            mPoints.add(p2);
            mPoints.add(p1);
            mPoints.add(p4);

    	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                //start of the first line, allowed once the second line is done
                if(startX>=(float)(width/2.9) && startX<=(float)(width/2.1) && startY>=(float)(height/2.5) 
                		&& startY<=(float)(height/1.7) && !firstdone && sndtdone){

                	// On a 1080x1920 screen this zone is x 372.4 to 514.3 and y 768 to 1129.4, and
                	// the start snaps to (432, 914.3).
                	startX = (float) (width/2.5);
                	startY =  (float) (height/2.1);

                    invalidate();
  	         	return true;
  	         	}

                //start of the second line
                if(startX>=(float)(width/1.9) && startX<=(float)(width/1.1) && startY>=(float)(height/2.5) 
                		&& startY<=(float)(height/1.7) && !sndtdone){

                	// On 1080x1920 this zone is x 568.4 to 981.8 and y 768 to 1129.4, and the
                	// start snaps to (720, 914.3), the top end of the line drawn first.
                	startX = (float) (width/1.5);
                	startY =  (float) (height/2.1);

                	invalidate();
    	         	return true;
    	         	}

                else{
                	// The else binds only to the second test, but a match on the first returns
                	// early, so this runs for every press outside the zone allowed now; a zero
                	// start draws no live line.
                	startX = 0;
                	startY =  0;
                	endX = 0;
                	endY =  0;

    	         	invalidate();

    	         	}

                break;
            case MotionEvent.ACTION_MOVE:

            	// Dragging moves only the end; onDraw shows it only when the start is a snapped
            	// origin.
            	endX = event.getX();
                endY = event.getY();

                invalidate();

                break;
            case MotionEvent.ACTION_UP:

            	// The flag tests make the two branches exclusive: before sndtdone only the second
            	// line's zone applies, after it only the first line's.
            	endX = event.getX();
                endY = event.getY();

                if(endX<=(float)(width/1.06) && endX>=(float)(width/1.96) && endY>=(float)(height/1.81) && endY<=(float)(height/1.01) && !firstdone && sndtdone){

                	// Exact float equality holds because the start was set from the same
                	// expression on press; without that snapped start no flag is set.
                	if(startX==(float) (width/2.5) && startY==(float) (height/2.1)){

                    	// On 1080x1920 the release zone is x 551 to 1018.9 and y 1060.8 to 1901,
                    	// and the end snaps to (739.7, 1361.7).
                    	endX = (float) (width/1.46);
                    	endY = (float) (height/1.41);

                    	firstdone=true;
                    	// Copied to the static mirror so check() can see it without an instance.
                    	firstLineDone = true;

    	         	}

                }

                //second line
                else if ( endX<=(float)(width/2.2) && endX >= (width/3.0f) && endY>=(float)(height/1.81) && endY<=(float)(height/1.01) && !sndtdone){

                	if(startX==(float) (width/1.5) && startY==(float) (height/2.1)){

                		// On 1080x1920 the release zone is x 360 to 490.9 and y 1060.8 to 1901,
                		// and the end snaps to (415.4, 1361.7).
                		endX =(float) (width/2.6);
                		endY=(float) (height/1.41);

                		sndtdone=true;

    	         	}
                }

                else{

                	// A release outside the allowed zone hides the live line, so the line must be
                	// started again from its origin.
                	endX = 0;
                	endY = 0;

                	}

                invalidate();

                break;
        }
        return true;
    }

    /**
     * Returns 1 once both lines are done. Otherwise it returns
     * 2.
     */
    public static int check() {
        int code;
        // Reads only static state, so it reflects the most recently constructed view.
        if (sndtdone==true && firstLineDone) {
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

        //first line
        if(startX==(float) (width/2.5) && startY==(float) (height/2.1) && !firstdone){

     		// The live line appears only once a move or release has set a nonzero end.
     		if(endX == 0){
     		}else{
     			if(endY == 0){
     			}else{

                canvas.drawLine(startX, startY, endX,endY, mPaint);

     			}
     		}
        }

         //second line
         if(startX==(float) (width/1.5)  && startY==(float) (height/2.1)&& !sndtdone){

      		if(endX == 0){
      		}else{
      			if(endY == 0){
      			}else{

                 canvas.drawLine(startX, startY, endX,endY, mPaint);

      			}
      		}
          }

  	      // Finished lines are redrawn from fixed coordinates on every pass, with only the flags
  	      // recording progress.
  	      if(firstdone){  
  	         canvas.drawLine((float) (width/2.5),(float) (height/2.1), 
		        		 (float) (width/1.46), (float) (height/1.41), mPaint);
         }
  	      if(sndtdone){  
    	         canvas.drawLine((float) (width/1.5),(float) (height/2.1), 
  		        		 (float) (width/2.6), (float) (height/1.41), mPaint);
           }

          // point
    		for (Point point : mPoints) {

	            // Scaling by .96 and .99 shifts the bitmap's top-left slightly up and left of the
	            // anchor; the drawable is decoded on each pass.
	            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom),        
	            		point.x * .96f, point.y*.99f, null);

	        }
}
}
