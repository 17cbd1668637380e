/*
 * Lets the user trace three straight strokes in a fixed order: a left vertical line, a right
 * vertical line, then a horizontal bar joining them at mid-height, all in one random opaque color.
 * A touch-down inside a stroke's start box snaps the start to that stroke's anchor, moves update
 * the live end, and a release in the target box from the right anchor snaps the end and sets that
 * stroke's done flag. Each start and end box requires the earlier strokes' flags, and onDraw draws
 * live strokes, finished lines and six marker bitmaps from the same fields. check() reports the
 * static thrddone flag.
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

public class drawHfill extends View {

	public boolean arcdone;
	public boolean nukta;
	/**
	 * Static so check() can read it without an instance; cleared in the constructor and set only
	 * after both vertical strokes are done.
	 */
	public static boolean thrddone;
	public boolean bay;
	public boolean sndtdone;
	public boolean line1draw;
	public boolean line2draw;
	public boolean flagb;
	public boolean flagA;
	public boolean firstdone;
	public boolean test;
	/**
	 * Zero or exactly an anchor from ACTION_DOWN; onDraw matches them with == against identical
	 * float expressions.
	 */
	private float startX, startY;
	/**
	 * Zero means the finger hasn't moved yet, which hides the live stroke.
	 */
	private float endX, endY;
	private final List<Point> mPoints = new ArrayList<Point>();
	
	final float density = this.getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final int red, green, blue;
	final float width, height;

	public drawHfill(Context context) {
		this(context, null);
	}

	public drawHfill(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clears the static flag so check() reports unfinished for each new view.
		thrddone = false;
		mPaint.setStyle(Paint.Style.STROKE);

		Random random = new Random();
        red = random.nextInt(256); // 0-255
        green = random.nextInt(256); // 0-255
        blue = random.nextInt(256); // 0-255
		// Alpha is fixed at 255, so the color varies per view but stays opaque.
		mPaint.setARGB(255, red, green, blue);

		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(Util.getStroke(getContext()));

		final Paint mPointer = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPointer.setStyle(Paint.Style.STROKE);
		mPointer.setColor(Color.GRAY);
		mPointer.setAntiAlias(true);
		mPointer.setStrokeCap(Paint.Cap.ROUND);
		mPointer.setStrokeJoin(Paint.Join.ROUND);
		mPointer.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
		mPointer.setStrokeWidth(8);

		final Paint mCheck = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCheck.setStyle(Paint.Style.STROKE);
		mCheck.setColor(Color.BLACK);
		mCheck.setAntiAlias(true);
		mCheck.setStrokeCap(Paint.Cap.ROUND);
		mCheck.setStrokeJoin(Paint.Join.ROUND);
		mCheck.setStrokeWidth(10);

        final Paint mWhitenuk = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWhitenuk.setStyle(Paint.Style.STROKE);
        mWhitenuk.setAntiAlias(true);
        mWhitenuk.setStrokeCap(Paint.Cap.ROUND);
        mWhitenuk.setStrokeJoin(Paint.Join.ROUND);
        mWhitenuk.setStrokeWidth(15);
        mWhitenuk.setColor(Color.BLACK);
				
		width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        // Two columns (width/3.4 and width/1.57) at three heights; they are added top, bottom,
        // then middle row, which only affects drawing order.
        Point p1 = new Point((int) (width/3.4), (int) (height/2.2));
        Point p2 = new Point((int) (width/1.57),(int) (height/2.2));
        Point p3 = new Point((int) (width/3.4),(int) (height/1.7));
        Point p4 = new Point((int) (width/1.57),(int) (height/1.7));
        Point p5 = new Point((int) (width/3.4), (int)(height/1.39));
         Point p6 = new Point((int) (width/1.57), (int)(height/1.39));

		mPoints.add(p1);
    	mPoints.add(p2);
		mPoints.add(p5);
		mPoints.add(p6);
		mPoints.add(p3);
		mPoints.add(p4);

	}
	 /**
	  * Returns 1 once the bar, the last of the three strokes, is accepted, otherwise 2.
	  */
	 static public int check() {
        if(thrddone){

        	return 	1;
        }
		   return 2;
	         
	        }

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		
////////////first line/////////////
		if (startX == (float)(width / 3.1) && startY == (float)(height / 2.1) && !firstdone && endX != 0 && endY !=0) {
			canvas.drawLine(startX, startY, endX, endY, mPaint);		
			}
			
//////second line/////////////	  
	          if (startX == (float)(width / 1.54) && startY == (float)(height / 2.1) && !sndtdone && endX != 0 && endY !=0) {	 						   		
			    	canvas.drawLine(startX, startY, endX, endY, mPaint);
					 }

///////thrd line/////////////	  
		      	 if (startX == (float)(width / 3.1) && startY == (float)(height / 1.68) && !thrddone && endX != 0 && endY !=0) {	 						   		
		    	    	canvas.drawLine(startX, startY, endX, endY, mPaint);
				}	 
/////fill line1/////
					if(firstdone){
					// Finished verticals run from height/2.1 to height/1.38 at x width/3.1 and
					// width/1.54.
					canvas.drawLine((float)(width / 3.1), (float)(height / 2.1), (float)(width / 3.1), (float)(height / 1.38), mPaint);						
					}
/////fill line2/////
					 if(sndtdone){
					canvas.drawLine((float)(width / 1.54), (float)(height / 2.1), (float)(width / 1.54), (float)(height / 1.38), mPaint);						
					}
/////fill line3/////
					 if(thrddone){
					canvas.drawLine((float)(width / 3.1), (float)(height / 1.68), (float)(width / 1.54), (float)(height / 1.68), mPaint);						
					}

					 // Markers are drawn after the lines so they sit on top.
					 for (Point p : mPoints) {
							canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
						      R.drawable.bottom), (float) p.x * 0.96f, (float) p.y * 0.99f , null);
					 }

	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {

		switch (me.getAction()) {
		case MotionEvent.ACTION_DOWN: 

		this.startX = me.getX();
		this.startY = me.getY();
		this.endX = 0;
		this.endY = 0;

 /////////////ACTION_DOWN firstLine/////////////	 
		if (startX >=(float) (width / 3.5)&& startX <= (float) (width/ 2.7) && startY >= (float) (height / 2.5) && startY <= (float) (height / 1.7) && !firstdone)  {
				this.startX = (float) (width / 3.1);
				this.startY = (float) (height / 2.1);
				invalidate();
				// Returning true keeps MOVE and UP events coming to this view.
				return true;
			}
	/////////////ACTION_DOWN sndLine/////////////	 
			 if (startX >=(float) (width /1.94)&& startX <=(float) (width /1.14)&& startY >= (float) (height / 2.5) && startY <= (float) (height / 1.7) && firstdone  && !sndtdone) {		
				 this.startX = (float) (width / 1.54);
				 this.startY = (float) (height / 2.1);
				 invalidate();
				 return true;
				}
			/////////////ACTION_DOWN thrdLine/////////////	 
			if (startX >=(float) (width / 3.5)&& startX <= (float) (width/ 2.7) && startY >= (float) (height / 2.08) && startY <= (float) (height / 1.28) && firstdone && sndtdone && !thrddone) {		
				    this.startX = (float) (width / 3.1);
					this.startY = (float) (height / 1.68);
					invalidate();
					return true;
						}

				// A touch outside every start box clears all coordinates, so nothing is drawn
				// live.
				this.startX = 0;
				this.startY = 0;
				this.endX = 0;
				this.endY = 0;
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				this.endX = me.getX();
				this.endY = me.getY();
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			
				this.endX = me.getX();
				this.endY = me.getY();
			 /////////////ACTION_UP first/////////////	 
			 if (endX <=(float) (width / 2.7) && endX >= (float) (width / 3.5)
					 && endY >= (float) (height / 1.78) && endY <= (float) (height / 0.98) && !firstdone) {
					 			
					 if (startX ==(float) (width/3.1) && startY ==(float) (height/2.1)){
					    // The end snaps straight down to height/1.38, making the finished line
					    // vertical whatever the finger's x.
					    this.endX = (float) (width/3.1);
						this.endY =	(float) (height/1.38);
						firstdone = true;							
					}				
				}
		else{ /////////////////ACTION_UP secnd line two/////////////		
			 // Same test for the right column, valid only after the left line and before the right
			 // one.
			 if (endX <=(float) (width / 1.14) && endX >= (float) (width / 1.94)
					 && endY >= (float) (height / 1.78) && endY <= (float) (height / 0.98) && firstdone && !sndtdone) {
								
							 if (startX ==(float) (width/1.54) && startY ==(float) (height/2.1)){
							    this.endX = (float) (width/1.54);
								this.endY =	(float) (height/1.38);
								sndtdone = true;												
							}
		      }
		 else{/////////////////ACTION_UP thrdline///////////////			
			 // The bar must end in the right column between height/2.08 and height/1.28.
			 if (endX <=(float) (width / 1.14) && endX >= (float) (width / 1.94)
					 && endY >= (float) (height / 2.08) && endY <= (float) (height / 1.28) && firstdone && sndtdone && !thrddone) {
							 	
								 if (startX ==(float) (width/3.1) && startY ==(float) (height/1.68)){
								    // The end snaps to the right column at the bar's height,
								    // making the finished bar horizontal.
								    this.endX = (float) (width/1.54);
									this.endY =	(float) (height/1.68);
									thrddone = true;								 
								}				
							}
					
				else{	    this.endX = 0;
							this.endY = 0;
			 	}	
		 }
			}
			// Redraws with the snapped end or the cleared stroke.
			invalidate();
			break;
		}
		return true;
	}

}
