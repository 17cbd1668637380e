/*
 * Lets the user trace a two-stroke letter shape with a finger: first an arc, then a straight line,
 * both in one random opaque color. onTouchEvent snaps a touch-down inside a stroke's start box to
 * that stroke's fixed anchor, ACTION_MOVE records the finger as the stroke end, and ACTION_UP
 * marks the stroke done only when it ends inside the target box and began at the anchor. onDraw
 * turns these fields into the live stroke, the finished strokes and marker bitmaps at three
 * points. The line can only start once firstdone is set, and the static sndtdone flag is what
 * check() reports.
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

public class drawGfill extends View {

	public boolean arcdone;
	public boolean nukta;
	/**
	 * Static, so check() can read it without an instance; each new view clears it. It only
	 * becomes true after the arc stroke is done.
	 */
	public static boolean sndtdone;
	public boolean bay;
	public boolean line1draw;
	public boolean line2draw;
	public boolean flagb;
	public boolean flagA;
	/**
	 * Set on ACTION_UP once the arc is accepted; it unlocks the line stroke, stops the live arc
	 * preview and makes onDraw draw the full arc.
	 */
	public boolean firstdone;
	public boolean thrddone;
	public boolean test;
	/**
	 * Either zero or exactly an anchor set on ACTION_DOWN; onDraw tests these with == against the
	 * same float expressions, so both sides must be computed identically.
	 */
	private float startX, startY;
	/**
	 * Finger position while dragging; zero means no end yet, and onDraw skips the live stroke
	 * while either coordinate is zero.
	 */
	private float endX, endY;
	private final List<Point> mPoints = new ArrayList<Point>();
	
	/**
	 * Selects the arc oval constants in onDraw (up to 1.5, exactly 2 or 4, or anything else) and
	 * shifts one marker point.
	 */
	final float density = this.getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final int red, green, blue;
	/**
	 * Every anchor, box and oval is a fraction of these, e.g. width 1080 puts the arc anchor at
	 * 1080/1.48 ≈ 729.7.
	 */
	final float width, height;

	public drawGfill(Context context) {
		this(context, null);
	}

	public drawGfill(Context context, AttributeSet attrs) {
		super(context, attrs);
		sndtdone = false;
		mPaint.setStyle(Paint.Style.STROKE);

		Random random = new Random();
        red = random.nextInt(256); // 0-255
        green = random.nextInt(256); // 0-255
        blue = random.nextInt(256); // 0-255
		// Alpha is fixed at 255, so the color differs per view but is always opaque.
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
         
        Point p3;
        // On densities up to 1.5 the first marker sits slightly further left, at width/1.52
        // instead of width/1.48.
        if(density <=1.5){
             p3 = new Point((int) (width/1.52),(int) (height/1.96));
        }else{
        	 p3 = new Point((int) (width/1.48),(int) (height/1.96));
        }
        final Point fixthrd = new Point((int) (width/1.55),(int) (height/1.65));
        Point p4 = new Point((int) (width/1.43),(int)(height/1.68));
        Point p5 = new Point((int) (width/1.88), (int)(height/1.68));
        final Point p6 = new Point((int) (width/2),(int) (height/1.73));
        
    	mPoints.add(p3);
		mPoints.add(p4);
		mPoints.add(p5);

	}
	
    /**
     * Returns 1 once the line, the last of the two strokes, has been accepted, otherwise 2.
     */
    static public int check() {
	       if(sndtdone){
              	return 	1;           
	       }
		   return 2;
	         
	        }


	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		
		// Rebuilt each frame; the preview and finished-arc blocks never both use it in one frame
		// because one needs !firstdone and the other firstdone.
		final Path arc1 = new Path();
		final RectF ovals = new RectF();
	
/////////////firstArc//////////////////////
		if (startX == (float) (width/1.48) && startY == (float) (height/1.96) && !firstdone && endX != 0 && endY !=0){
		if(density <=1.5){//ldpi - mdpi - hdpi
			 ovals.set((float) (width / 2.5) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width/1.72) + 37 * density, (float) (height/1.5)+32 * density);// ldpi-mdpi-hdpi
			 // Sweep follows the finger: endX 300, endY 600 gives -(300 - 100) = -200, i.e. 200
			 // degrees counter-clockwise from 320.
			 arc1.addArc(ovals, 320, -((float)(endY - endX) -100));  
		}else if(density ==2|| density==4){// xhdpi - xxxhdpi
			 ovals.set((float) (width / 2.6) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width/1.72) + 40 * density, (float) (height/1.48)+32 * density);
			 float i = endY - endX -300;
			 // A negative result is clamped, so endX 800, endY 1000 gives -100 and becomes a
			 // 10-degree sweep.
			 if(i<0){i = 10;}
			 arc1.addArc(ovals, 320, -i);
		}else{// other densities
			 ovals.set((float) (width / 2.5) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width/1.72) + 37 * density, (float) (height/1.5)+32 * density);
			 // Same rule with an offset of 180 and no clamp.
			 arc1.addArc(ovals, 320, -((float)endY - (float)endX -180));   		  					
		} 									
		canvas.drawPath(arc1, mPaint);		
	}//end firstArc	

/////////////second line/////////////
		    if (startX == (float)(width / 1.82) && startY == (float)(height / 1.64) && !sndtdone && endX != 0 && endY !=0) {
	 						   		
	    	    	canvas.drawLine(startX, startY, endX, endY, mPaint);
			}						 
			
/////line1 complete :)////
			if(firstdone){
				if (density == 2 || density == 4) {// xhdpi - xxxhdpi
					ovals.set((float) (width / 2.6) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width / 1.72) + 40 * density, (float) (height / 1.48) + 32 * density);
					arc1.addArc(ovals, 320, -310);
				} else if (density <= 1.5) {// ldpi - mdpi - hdpi
					ovals.set((float) (width / 2.5) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width / 1.72) + 37 * density, (float) (height / 1.5) + 32 * density);// ldpi- mdpi - hdpi
					arc1.addArc(ovals, 320, -310);
				}else {// other densities
					ovals.set((float) (width / 2.5) - 30 * density, (float) (height / 1.89) - 30 * density, (float) (width / 1.72) + 37 * density, (float) (height / 1.5) + 32 * density);
					arc1.addArc(ovals, 320, -310); 
				}	 
				canvas.drawPath(arc1, mPaint);			
				
				}
			/////line2 complete :)////
					if(sndtdone){
						canvas.drawLine((float)(width / 1.82), (float)(height / 1.64), (float)(width / 1.46), (float)(height / 1.64), mPaint);
					}
				    	
			// Markers are drawn last so they sit above the strokes, each offset to 96% of its x
			// and 99% of its y.
			for (Point p : mPoints) {
				canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
				      R.drawable.bottom), (float) p.x * 0.96f, (float) p.y * 0.99f , null);
				}	


	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {

		switch (me.getAction()) {
		case MotionEvent.ACTION_DOWN: 

		// The raw touch is only kept to test the start boxes; a hit replaces it with the anchor.
		this.startX = me.getX();
		this.startY = me.getY();
		this.endX = 0;
		this.endY = 0;

 /////////////ACTION_DOWN firstLine/////////////	
		if (startX >=(float) (width /1.88)&& startX <=(float) (width /1.08) && startY >= (float) (height / 2.36) && startY <= (float) (height / 1.56) && !firstdone)  {		
			this.startX = (float) (width / 1.48);
			this.startY = (float) (height / 1.96);
			invalidate();
			// Returning true keeps MOVE and UP events coming to this view.
			return true;
		}
	/////////////ACTION_DOWN sndLine/////////////	 
			 if (startX >=(float) (width /2.22)&& startX <=(float) (width /1.42) && startY >= (float) (height / 2.05) && startY <= (float) (height / 1.25) && firstdone && !sndtdone) {		
				 this.startX = (float) (width / 1.82);
				 this.startY = (float) (height / 1.64);
				 invalidate();
				 return true;
				}

			// A touch outside both start boxes clears all coordinates, so no live stroke is drawn
			// for this gesture.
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
			
			/////////////ACTION_UP firstLine///////////////////			
			if (endX <=(float) (width / 1.06) && endX >= (float) (width / 1.86)
					&& endY >= (float) (height / 2.05) && endY <= (float) (height / 1.25) && !firstdone) {
						 	
				 // The arc counts only if it began at the anchor; its end then snaps to the line's
				 // finishing point.
				 if (startX ==(float) (width/1.48) && startY ==(float) (height/1.96)){							 
					this.endX = (float) (width/1.46);//baray firstArc					 							 					 
					this.endY =	(float) (height/1.64);//baray firstArc
					firstdone = true;				
			}
			  }
			 /////////////ACTION_UP secondLine///////////////////		 
			 else if (endX <=(float) (width / 1.06) && endX >= (float) (width / 1.86)
					 && endY >= (float) (height / 2.0401) && endY <= (float) (height / 1.2401) && firstdone && !sndtdone) {
								
				 if (startX ==(float) (width/1.82) && startY ==(float) (height/1.64)){												
				    this.endX = (float) (width/1.46);
					this.endY =	(float) (height/1.6401);
					sndtdone = true;						
				}				
			}	else{
				this.endX = 0;
				this.endY = 0;
		 }
				
			invalidate();
			break;
		}
		return true;
	}

}
