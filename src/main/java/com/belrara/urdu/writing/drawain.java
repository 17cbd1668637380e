/*
 * Draws a three-stroke tracing exercise: a dashed gray guide made of a small arc, a straight
 * segment and a larger arc, dot bitmaps at the stroke endpoints, and the user's strokes in white.
 * Every coordinate is a fraction of the screen width and height, and some shapes are picked by
 * exact display density. onTouchEvent snaps a touch-down to the start point of the next unfinished
 * stroke and records the finger on each move. On lift it marks that stroke done if it ended in the
 * right place, and each change calls invalidate so onDraw redraws from the flags and the start and
 * end fields. The strokes must be completed in order, and once all three are done a tap in a set
 * box sets nukta.
 */
package com.belrara.urdu.writing;

import android.content.Context;
import android.graphics.Bitmap;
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

public class drawain extends View {
	/**
	 * Five dot positions drawn by onDraw: the start of the first stroke, the start of the second,
	 * the end of the second (which is also the start of the third), the end of the third, and the
	 * end of the first.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> BPoints = new ArrayList<Point>();
	final Path path = new Path();
	/**
	 * ACTION_DOWN sets this either to a stroke's exact start value or to zero. onDraw and
	 * ACTION_UP test it with == against the same float expressions, so the snap values must be
	 * computed identically in all three places.
	 */
	private float startX;
	private float startY;
	/**
	 * Latest finger position, where zero means no movement yet; onDraw skips every partial stroke
	 * while either coordinate is zero.
	 */
	private float endX;
	private float endY;
	final DrawActivity ma = new DrawActivity();
	/**
	 * Every position in this view is a fraction of these screen dimensions, not of the view's
	 * measured size.
	 */
	private final float height = DrawActivity.getScreenHeight();
	private final float width = DrawActivity.getScreenWidth();
	/**
	 * White 10-pixel stroke, used for both finished strokes and the one in progress.
	 */
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Set by a tap once all strokes are done; after that, ACTION_DOWN's outer test routes every
	 * touch into the stroke tests, which all fail, so further taps change nothing.
	 */
	boolean nukta;
	/**
	 * Completion flags of the first and second strokes; only ACTION_UP sets them, and nothing
	 * shown clears them.
	 */
	public boolean firstdone;
	public boolean sndtdone;
	/**
	 * This is static, so it is shared by every instance, and each new view clears it. check()
	 * reads it without an instance.
	 */
	public static boolean thrddone;
	public boolean flagA;
	public boolean flagb;
	public boolean jeem;
	/**
	 * The branches below compare this exactly with 1.5, 2 and 4, so a value such as 3 takes the
	 * else layout.
	 */
	final float densityy = this.getContext().getResources().getDisplayMetrics().density;
	private final Paint dpaint;
	public drawain(Context context) {
		this(context, null);
	}

	public drawain(Context context, AttributeSet attrs) {
		super(context, attrs);
		thrddone = false;
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		this.mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10);
		
		Paint rpaint = new Paint(
				Paint.ANTI_ALIAS_FLAG
				);
		rpaint.setStyle(Paint.Style.STROKE);
		rpaint.setColor(Color.BLACK);
		rpaint.setAntiAlias(true);
		rpaint.setStrokeCap(Paint.Cap.ROUND);
		rpaint.setStrokeJoin(Paint.Join.ROUND);
		rpaint.setStrokeWidth(10);
		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		// Dashes of 8 pixels separated by gaps of 20, starting at phase 0.
		dpaint.setPathEffect(new DashPathEffect(new float[] {8,20}, 0));
		dpaint.setStrokeWidth(8);
		Paint cpaint = new Paint(
				Paint.ANTI_ALIAS_FLAG
				);
		cpaint.setStyle(Paint.Style.STROKE);
		   cpaint.setAntiAlias(true);
		    cpaint.setStrokeCap(Paint.Cap.ROUND);
		    cpaint.setStrokeJoin(Paint.Join.ROUND);
		   cpaint.setStrokeWidth(10);
		   cpaint.setColor(Color.BLACK);
	
		List<Point> centerPoints = new ArrayList<Point>();
		
		Point centerPoint = new Point((int) (this.width / 2.15), (int) (this.height / 2.25));
		Point Point1=new Point((int) (this.width / 2.09), (int) (this.height / 2.05));
		Point Point9=new Point((int) (this.width / 1.93), (int) (this.height / 1.93));
	
		Point Point2;
		Point Point3;
		// Only Point3, the third stroke's end dot, depends on density; Point2 is the same in every
		// branch.
		if(densityy<=1.5)
		{
			Point2=new Point((int) (this.width / 2.315), (int) (this.height / 1.76));
		Point3=new Point((int) (this.width / 1.53), (int) (this.height / 1.58));
		}
		else if(densityy==2)
		{
			Point2=new Point((int) (this.width / 2.315), (int) (this.height / 1.76));
			Point3=new Point((int) (this.width / 1.51), (int) (this.height / 1.58));
		}
		else if(densityy==4.0)
		{
			Point2=new Point((int) (this.width / 2.315), (int) (this.height / 1.76));
			Point3=new Point((int) (this.width / 1.54), (int) (this.height / 1.56));
		}
		else
		{
			Point2=new Point((int) (this.width / 2.315), (int) (this.height / 1.76));
			Point3=new Point((int) (this.width / 1.67), (int) (this.height / 1.6));
		}
		Point Point4=new Point((int) (this.width / 2.08), (int) (this.height / 1.86));
		this.mPoints.add(Point1);
		this.mPoints.add(Point9);
		this.mPoints.add(Point2);
		this.mPoints.add(Point3);
		this.mPoints.add(Point4);
		centerPoints.add(centerPoint);
	}

	/**
	 * Returns 1 once the third stroke has been completed, otherwise 2.
	 */
	public static int check() {
		int check = 2;
		if (thrddone) {check=1;return check;}
		else {			
		return check;}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		// Both paths are rebuilt each frame and grow as segments are added, so each drawPath call
		// draws every segment added so far again.
		final Path mPath=new Path();
		final Path pDash=new Path();
		  RectF aOval = new RectF();
		
		// dashed guide of the three strokes
		aOval.set((float) (this.width/2.16)-15*densityy, (float) (this.height/1.95)-15*densityy, (float) (this.width/2.16)+15*densityy, (float) (this.height/1.95)+15*densityy);
	// An arc of radius 15 dp around width/2.16, height/1.95, swept 210 degrees counterclockwise
	// from 280 degrees, just right of the top, round the left side to end at 70 degrees; at
	// density 2 the radius is 30 pixels.
	pDash.addArc(aOval, 280, -210);
	canvas.drawPath(pDash, dpaint);
	pDash.moveTo((float) (this.width/1.93), (float) (this.height/1.93));
	// A quadratic curve whose control point equals its start is a straight segment, here from the
	// second stroke's start dot to its end dot.
	pDash.quadTo((float) (this.width/1.93), (float) (this.height/1.93), (float) (this.width/2.315),(float) (this.height/1.76));
	canvas.drawPath(pDash, dpaint);
	// The oval's edges are offsets from a center that mix height and width; with width 1080,
	// height 1920 and density 2 it spans about 429 to 712 across and 1046 to 1332 down. The same
	// density branches are repeated for the finished and the in-progress third stroke, so the
	// three copies must change together for those arcs to lie on this guide.
	if (densityy <= 1.5) {aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));}
	else if (densityy == 2.0) {aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/7.4)-(this.width/4)),(float) (this.height/1.65)+((this.height/5)-(this.width/5)));}
	else if(densityy==4.0) {aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));
	}
	else {aOval.set((float) (this.width/1.57)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.677)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.57)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.677)+((this.height/4)-(float) (this.width/3.7)));}
	// Swept 210 degrees counterclockwise from 222 degrees, ending at 12 degrees.
	pDash.addArc(aOval, 222, -210);
	canvas.drawPath(pDash, dpaint);


	
	// finished strokes
	if(firstdone){
		// Same oval and sweep as the first guide, so the finished arc covers it exactly.
		aOval.set((float) (this.width/2.16)-15*densityy, (float) (this.height/1.95)-15*densityy, (float) (this.width/2.16)+15*densityy, (float) (this.height/1.95)+15*densityy);
	
	mPath.addArc(aOval, 280, -210);
	canvas.drawPath(mPath, mPaint);
	}
// A finished second stroke is drawn as the full guide segment, not as the path the finger took.
if(sndtdone){mPath.moveTo((float) (this.width/1.93), (float) (this.height/1.93));
mPath.quadTo((float) (this.width/1.93), (float) (this.height/1.93), (float) (this.width/2.315), (float) (this.height/1.76));

	canvas.drawPath(mPath, mPaint);
	
}
if(thrddone){

	if (densityy <= 1.5) {
	

		aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));
}
	else if (densityy == 2.0) {
	

		aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/7.4)-(this.width/4)),(float) (this.height/1.65)+((this.height/5)-(this.width/5)));
	
	}
	else if(densityy==4.0){aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));
	}
	else {aOval.set((float) (this.width/1.57)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.677)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.57)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.677)+((this.height/4)-(float) (this.width/3.7)));}
	
	
	mPath.addArc(aOval, 222, -210);
	canvas.drawPath(mPath, mPaint);
	
}

		// stroke currently being traced
		if (this.startX == (float) (this.width / 2.09)
				&& this.startY == (float) (this.height / 2.05) && !this.firstdone && endX != 0 && endY != 0) {
			// Reached only when ACTION_DOWN snapped the touch to the first stroke's start, the
			// stroke is unfinished, and a move has been recorded.
			float xx = this.endX;
			float yy = this.endY;	

			aOval.set((float) (this.width/2.16)-15*densityy, (float) (this.height/1.95)-15*densityy, (float) (this.width/2.16)+15*densityy, (float) (this.height/1.95)+15*densityy);
		
	// The sweep is endY minus endX minus 60; with endX 300 and endY 500 it is 140 degrees
	// counterclockwise from 280. Nothing clamps it to the guide's 210 degrees.
	mPath.addArc(aOval, 280, -(yy-xx-60));
			canvas.drawPath(mPath, mPaint);
		}
		if (this.startX == (float) (this.width / 1.93)
				&& this.startY == (float) (this.height / 1.93) && !this.sndtdone && endX != 0 && endY != 0) {
		
			// The second stroke in progress is a straight segment from its start to the finger.
			mPath.moveTo(this.startX, this.startY);
			mPath.quadTo((float) (this.width / 1.93), (float) (this.height / 1.93), this.endX,this.endY);
		
			canvas.drawPath(mPath, mPaint);
		}
		if (this.startX == (float) (this.width / 2.315)
				&& this.startY == (float) (this.height / 1.76) && !this.thrddone && endX != 0 && endY != 0) {
			// Only the finger's x position sets this arc's sweep; endY plays no part.
			float xx = this.endX;
			float b;
			
			// sweep of the partial arc follows the finger's x position
			if (densityy <= 1.5) {b=xx-123;if (b<30) {b=xx-150;}}
			else if (densityy == 2.0) {b=xx-170;if (b<30) {b=xx-250;}}
			else {b=xx-540;if (b<30) {b=xx-430;}}





			// Same density-chosen oval as the third guide arc.
			if (densityy <= 1.5) {
				

				aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));
	}
		else if (densityy == 2.0) {
			

				aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/7.4)-(this.width/4)),(float) (this.height/1.65)+((this.height/5)-(this.width/5)));
			
		}
		else if(densityy==4.0){aOval.set((float) (this.width/1.495)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.65)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.495)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.65)+((this.height/4)-(float) (this.width/3.7)));
		}
		else {aOval.set((float) (this.width/1.57)-((float) (this.height/3.6)-(float) (this.width/4.5)), (float) (this.height/1.677)-((float) (this.height/4.6)-(float) (this.width/3.6)), (float) (this.width/1.57)+((float) (this.height/6.4)-(float) (this.width/3.4)),(float) (this.height/1.677)+((this.height/4)-(float) (this.width/3.7)));}

			// At density 2, endX 400 gives b = 230, a 230-degree counterclockwise sweep from 222.
			// endX 190 first gives 20, which is below 30, so b becomes 190 minus 250, that is -60,
			// and the arc sweeps 60 degrees clockwise instead.
			mPath.addArc(aOval, 222, -b);
			canvas.drawPath(mPath, mPaint);

		}
		// Each dot bitmap is decoded from resources on every frame. It is drawn with its top-left
		// corner at 96% of the point's x and 99% of its y, which shifts it up and left by an
		// amount that grows with the coordinates.
		for (Point point : this.mPoints) {

			Bitmap mdotBeginning = BitmapFactory.decodeResource(getResources(),R.drawable.botto);
			canvas.drawBitmap(mdotBeginning,point.x*0.96F, point.y*0.99F,null);
		}
	}

	private void clear() {
		this.path.reset();
		invalidate();	}

	/**
	 * Returns true for every event, which keeps this view receiving the move and up events of each
	 * gesture that starts on it.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		 
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			this.startX = event.getX();
			 this.startY = event.getY();
			 // Clearing the end means no partial stroke is drawn until the first move.
			 this.endX = 0;
			 this.endY = 0;
			 // snap the touch to the start point of the next stroke, if it is near it and nearer it
			 // than the stroke's end
			 if(startX<(float)(this.width/2.550)||startX>(float) (this.width/1.85)||startY<(float)(this.height/2.650)||startY>(float) (this.height/1.950)||nukta||!firstdone||!sndtdone||!thrddone){
					
				// First stroke: matches only while it is unfinished and the touch is inside its
				// box. Util.nearer is passed the touch, then the stroke's start, then its end.
				if(startX<(float)(this.width/2.49)||startX>(float) (this.width/1.69)||startY<(float)(this.height/2.450)||startY>(float) (this.height/1.650)||firstdone
						|| !Util.nearer(startX, startY, width / 2.09, height / 2.05, width / 2.08, height / 1.86))
				{
					// Second stroke: matches only after the first is done and before it is done
					// itself.
					if(startX<(float)(this.width/2.330)||startX>(float) (this.width/1.530)||startY<(float)(this.height/2.330)||startY>(float) (this.height/1.530)||!firstdone||sndtdone
							|| !Util.nearer(startX, startY, width / 1.93, height / 1.93, width / 2.315, height / 1.76))
					{
						// Third stroke: matches only after the first two are done and before it is
						// done itself. When nothing matches, the touch is zeroed, so onDraw draws
						// no partial stroke and ACTION_UP cannot complete one.
						if(startX<(float)(this.width/2.715)||startX>(float) (this.width/1.915)||startY<(float)(this.height/2.160)||startY>(float) (this.height/1.360)||!firstdone||!sndtdone||thrddone
								|| !Util.nearer(startX, startY, width / 2.315, height / 1.76, width / 1.53, height / 1.58))
						{this.startX=0;
						
						 this.startY=0;
						 this.endX=0;
							this.endY=0;
							invalidate();
							break;}
						else{
							// Snapping to the exact start value is what the == tests in onDraw and
							// ACTION_UP depend on.
							startX=(float) (this.width/2.315);
						 this.startY=(float) (this.height/1.760);
							invalidate();	break;}
							
					}
					else{
				startX=(float) (this.width/1.93);
					startY=(float) (this.height/1.93);
					invalidate();	break;}
				}
				else{
			startX=(float) (this.width/2.09);
				startY=(float) (this.height/2.05);
				invalidate();	break;}
			}
			else if(startX>=(float)(this.width/2.55)&&startX<=(float) (this.width/1.85)&&startY>=(float)(this.height/2.650)&&startY<=(float) (this.height/1.950)&&!nukta&&firstdone&&sndtdone&&thrddone){
			nukta=true;
			invalidate();
			break;	}		
			}

			case MotionEvent.ACTION_MOVE: {

			// Each move replaces the end point and redraws, so the partial stroke follows the
			// finger.
			this.endX = event.getX();
			this.endY = event.getY();
			invalidate();}
			break;
			case MotionEvent.ACTION_UP: {this.endX = event.getX();
			  this.endY = event.getY();
			 
			  // a stroke counts as done only when it started at its start point and ends near its end
			  // point, nearer it than its start
			  if(endX>=(float)(this.width/2.48)&&endX<=(float) (this.width/1.68)&&endY>=(float)(this.height/2.26)&&endY<=(float) (this.height/1.360)&&firstdone==false){
				  // If the lift lands in this box but the test below fails, start and end stay as
				  // they are and the case breaks, so the partial arc stays drawn until the next
				  // touch-down.
				  if(startX==(float)(this.width/2.09)&&startY==(float)(this.height/2.05)
						  && Util.nearer(endX, endY, width / 2.08, height / 1.86, width / 2.09, height / 2.05)){
					  // On success the end is snapped to the first stroke's end dot.
					  this.endX=(float)(this.width/2.08);
			this.endY=(float) (this.height/1.860);
			this.firstdone=true;
			}invalidate(); break;	}
			  // The boxes overlap, but each requires a different combination of done flags, so
			  // only the current stroke's box can apply.
			  if(endX>=(float)(this.width/2.715)&&endX<=(float) (this.width/1.915)&&endY>=(float)(this.height/2.160)&&endY<=(float) (this.height/1.360)&&firstdone&&sndtdone==false){
					  // The end is overwritten before the test, so Util.nearer gets the raw event
					  // coordinates instead.
					  this.endX=(float)(this.width/2.315);
			this.endY=(float) (this.height/1.760);
			  if(startX==(float)(this.width/1.93)&&startY==(float)(this.height/1.93)
					  && Util.nearer(event.getX(), event.getY(), width / 2.315, height / 1.76, width / 1.93, height / 1.93)){
			this.sndtdone=true;}
			invalidate();	break;
			}
			  if(endX>=(float)(this.width/1.930)&&endX<=(float) (this.width/1.130)&&endY>=(float)(this.height/1.980)&&endY<=(float) (this.height/1.180)&&firstdone&&sndtdone&&thrddone==false) {
			// The third stroke's end snaps to width/1.53, height/1.58 whatever the density, which
			// matches Point3 only in the lowest-density branch.
			this.endX=(float)(this.width/1.530);
			this.endY=(float) (this.height/1.580);
			  if(startX==(float)(this.width/2.315)&&startY==(float)(this.height/1.760)
					  && Util.nearer(event.getX(), event.getY(), width / 1.53, height / 1.58, width / 2.315, height / 1.76)) {
			// thrddone is static, so this completion is what check() reports.
			thrddone=true;}
			invalidate();	break;
			}
			  // A lift outside the current stroke's box, or after all strokes are done, zeroes the
			  // touch so nothing partial remains drawn.
			  this.startX=0;
				
				 this.startY=0;
				 this.endX=0;
					this.endY=0;
					invalidate();
			}
		}
		return true;
	}

}
