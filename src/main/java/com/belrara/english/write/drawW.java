/*
 * Runs a four-stroke tracing exercise: the user drags from dot to dot over a dashed guide, and
 * every coordinate is a fixed fraction of the screen size from DrawActivity. ACTION_DOWN snaps a
 * touch near the start of the next allowed stroke onto that exact start, and ACTION_MOVE follows
 * the finger. ACTION_UP snaps a release near the target onto it and sets the next of firstdone,
 * sndtdone, thrddone and fourthdone, which only ever become true in that order. onDraw paints the
 * guide, the live line, the finished strokes and five markers. The static check() reports whether
 * the fourth stroke is done.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawW extends View {

	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();

	final DrawActivity ma = new DrawActivity();

	final float	density		 =	getContext().getResources().getDisplayMetrics().density;
	final float width  =DrawActivity.getScreenWidth();
	final float height =DrawActivity.getScreenHeight();



	/**
	 * startX/startY hold either zero or a stroke start written by ACTION_DOWN. drawable() picks
	 * the live stroke by exact float equality with the same expressions, so a coordinate changed
	 * in one place must change everywhere. An end of zero means there is no live line.
	 */
	private float startX,startY,endX,endY;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// dashed guide showing the strokes to trace
	private final Paint dpaint;

	public drawW(Context context) {
		this(context, null);
	}

	public drawW(Context context, AttributeSet attrs) {
		super(context, attrs);
		fourthdone=false;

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
		dpaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
		dpaint.setStrokeWidth(8);

		final Paint  xpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		xpaint.setStyle(Paint.Style.STROKE);
		xpaint.setColor(Color.BLACK);
		xpaint.setAntiAlias(true);
		xpaint.setStrokeCap(Paint.Cap.ROUND);
		xpaint.setStrokeJoin(Paint.Join.ROUND);
		xpaint.setStrokeWidth(10);

		final Paint bigpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		bigpaint.setStyle(Paint.Style.STROKE);
		bigpaint.setAntiAlias(true);
		bigpaint.setStrokeCap(Paint.Cap.ROUND);
		bigpaint.setStrokeJoin(Paint.Join.ROUND);
		bigpaint.setStrokeWidth(15);
		bigpaint.setColor(Color.BLACK);


		// On a 1080x1920 screen these are (337, 914), (415, 1280), (540, 1066), (755, 914) and
		// (675, 1280), since the int casts truncate.
		Point p11 = new Point((int) (width/3.2), (int) (height/2.1));
		Point p22=  new Point((int) (width/2.6), (int) (height/1.5));
		Point p33=  new Point((int) (width/2/1), (int) (height/1.8));
		Point p44=  new Point((int) (width/1.43), (int) (height/2.1));
		Point p5=  new Point((int) (width/1.6), (int) (height/1.5));

		mPoints.add(p44);
		mPoints.add(p22);
		mPoints.add(p11);
		mPoints.add(p33);
		mPoints.add(p5);



	}

	public boolean firstdone=false;
	public boolean sndtdone=false;
	public boolean thrddone=false;
	/**
	 * Static so check() can read it without an instance. It is shared by all drawW views, and the
	 * constructor resets it.
	 */
	public static boolean fourthdone=false;
	public boolean arcdone, bay, flagA, flagb, line1draw, line2draw, nukta, test;
	
	/**
	 * Returns 1 once the fourth stroke is finished and 2 otherwise; because of the ordering, 1
	 * means all four are traced.
	 */
	public static int check()
	{

	 if(fourthdone)
	 {
		 return(1);
	 }
	 else
		 {return(2);}

	}





	@Override protected void onDraw(Canvas canvas) {


		super.onDraw(canvas);


		drawable(canvas);

		for (Point point : mPoints) {

			// The marker's top-left corner is placed at 96% and 99% of the point's coordinates.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.botto);



			
			canvas.drawBitmap(bitmap, point.x *0.96f, point.y *0.99f , null);



		}

	}

	private void drawable(Canvas canvas)
	{

		Path path = new Path();

		final RectF r = new RectF();


		if(true)
		{

			path.moveTo((float) (width/3.2), (float) (height/2.1));

			// Each quadTo uses its own start as the control point, so every guide segment is a
			// straight line.
			path.quadTo(
					(float) (width/3.2), (float) (height/2.1),
					(float) (width/2.6), (float) (height/1.5)
					);
			canvas.drawPath(path, dpaint);


			path.moveTo((float) (width/2.6), (float) (height/1.5));

			path.quadTo(
					(float) (width/2.6), (float) (height/1.5),
					(float) (width/2/1), (float) (height/1.8)
					);
			canvas.drawPath(path, dpaint);


			path.moveTo((float) (width/2/1), (float) (height/1.8));

			path.quadTo(
					(float) (width/2/1), (float) (height/1.8),
					(float) (width/1.62), (float) (height/1.5)
					);
			canvas.drawPath(path, dpaint);


			path.moveTo((float) (width/1.62), (float) (height/1.5));

			path.quadTo(
					(float) (width/1.62), (float) (height/1.5),
					(float) (width/1.45), (float) (height/2.1)
					);
			canvas.drawPath(path, dpaint);


				// ACTION_DOWN snaps the start to at most one stroke start, so at most one of these
				// four blocks draws a live line. Each block draws only once a move has set an end.
				if (startX == (float) (width/3.2) && startY == (float) (height/2.1)) {

				if(!firstdone)
				{
					if (endX != 0 && endY != 0) {
						canvas.drawLine(startX,startY, endX, endY,mPaint);
					}


				}}	

				if (startX == (float) (width/2.6) && startY == (float)( height/1.5)){

					if(!sndtdone)
					{

						if (endX != 0 && endY != 0) {
							canvas.drawLine(startX,startY, endX, endY,mPaint);
						}


					}}	

			//////////////////////////////3rd line drawing start/////////////////

				if (startX == (float) (width/2/1) && startY == (float) (height/1.8)){

					if(!thrddone)
					{

						if (endX != 0 && endY != 0) {
							canvas.drawLine(startX,startY, endX, endY,mPaint);
						}


					}}	

			//////////////////////////////4th line drawing start/////////////////

				if (startX == (float) (width/1.62) && startY == (float)( height/1.5)){

					if(!fourthdone)
					{

						if (endX != 0 && endY != 0) {
							canvas.drawLine(startX,startY, endX, endY,mPaint);
						}


					}}	


			// Finished strokes come from fixed coordinates, not from the touch, so they stay after
			// the touch fields are reset.
			if(firstdone==true)
			{
				canvas.drawLine( (float)(width/3.2), (float)(height/2.1), (float)(width/2.6),(float)( height/1.5), mPaint);
			}


			if(sndtdone==true)
			{
				canvas.drawLine( (float)(width/2.6),(float)( height/1.5), (float) (width/2/1), (float)(height/1.8), mPaint);
			}

			if(thrddone==true)
			{
				canvas.drawLine( (float)(width/2/1),(float)( height/1.8), (float) (width/1.62), (float)(height/1.5), mPaint);
			}

			if(fourthdone==true)
			{
				canvas.drawLine( (float)(width/1.62),(float)( height/1.5), (float) (width/1.45), (float)(height/2.1), mPaint);
			}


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

////////// first line starting check ///////////
			if(startX >= (float) (width/3.6) && startX <= (float) (width/2.8) && startY >= (float) (height/2.5) && startY <= (float) (height/1.7))
			{
				// On 1080x1920 this zone is x 300 to 386 and y 768 to 1129. The four start checks
				// need mutually exclusive flag states, so only the next unfinished stroke can
				// begin, even where zones overlap.
				if(firstdone==false)
				{
					startX=(float)(width/3.2); startY=(float) (height/2.1);
					invalidate();
					break;
				}
			}
////////// second line starting check /////////
			if(startX >= (float) (width/3) && startX <= (float) (width/2.2) && startY >= (float) (height/1.9) && startY <= (float) (height/1.1))
			{
				// This rectangle equals the first stroke's end zone, so each stroke starts where
				// the previous one was accepted.
				if(firstdone==true && sndtdone==false)
				{startX=(float)(width/2.6); startY=(float) (height/1.5);
				invalidate();
				break;}
			}

			
////////// third line starting check //////////
			if(startX >= (float) (width/2.4) && startX <= (float) (width/1.6) && startY >= (float) (height/2.2) && startY <= (float) (height/1.4))
			{
				// This zone is x 450 to 675 and y 873 to 1371 on 1080x1920, the same as the second
				// stroke's end zone.
				if(firstdone==true && sndtdone==true && thrddone==false)
				{startX=(float)(width/2/1); startY=(float) (height/1.8);
				invalidate();
				break;}
			}
////////// fourth line starting check ////////
			if(startX >= (float) (width/2.02) && startX <= (float) (width/1.22) && startY >= (float) (height/1.9) && startY <= (float) (height/1.1))
			{
				// This zone is x 535 to 885 and y 1011 to 1745 on 1080x1920, matching the third
				// stroke's end zone.
				if(firstdone==true && sndtdone==true && thrddone==true && fourthdone==false)
				{startX=(float)(width/1.62); startY=(float) (height/1.5);
				invalidate();
				break;}
			}


			// A touch in no allowed zone zeroes all coordinates, so no live line is drawn.
			startX=0; startY=0; endX=0; endY=0;invalidate();


			break;



		case MotionEvent.ACTION_MOVE:


			// Each move replaces the end while the snapped start stays, so the live line follows
			// the finger.
			endX=event.getX(); endY=event.getY();

			invalidate();

			break;



		case MotionEvent.ACTION_UP:

			endX= event.getX(); endY=event.getY();
//////////// first line end check ////////////////////////////////////////////

			if( (endX <= (float) (width/2.2)  && endX >= (float) (width/3)) && (endY >= (float) (height/1.9) && endY <= (float) (height/1.1)) && firstdone==false)

			{

					// On 1080x1920 a release within x 360 to 491 and y 1011 to 1745 from the
					// snapped start at (337.5, 914.3) lands exactly on (415.4, 1280) and marks the
					// first stroke done.
					if(startX == (float) (width/3.2) && startY == (float) (height/2.1))
					{
						endX=(float)(width/2.6); endY=(float)(height/1.5); 
						firstdone=true; 
					}

			}
			

//////////// second line end check ////////////////////////////////////////////


			else if( (endX <= (float) (width/1.6)  && endX >= (float) (width/2.4)) && ( endY >= (float) (height/2.2) && endY <= (float) (height/1.4)) && firstdone==true && sndtdone==false)
			{

					// The release must come from the snapped second start; the end then lands
					// exactly on (width/2, height/1.8).
					if(startX==(float) (width/2.6) && startY==(float) (height/1.5))
					{
						endX=(float)(width/2/1); endY=(float) (height/1.8);
						sndtdone=true;

					}	

		}

//////////// third line end check ////////////////////////////////////////////


		else if( (endX <= (float) (width/1.22)  && endX >= (float) (width/2.02)) && (endY >= (float) (height/1.9) && endY <= (float) (height/1.1)) && firstdone==true && sndtdone==true && thrddone==false)

		{

				// (float) width/2/1 gives the same float value as the start written by
				// ACTION_DOWN, so the equality still holds.
				if(startX==(float) width/2/1 && startY==(float) (height/1.8))
				{
					endX=(float)(width/1.62); endY=(float) (height/1.5);
					thrddone=true;

				}	

		}
		
//////////// fourth line end check ////////////////////////////////////////////

		else if( (endX <= (float) (width/1.05)  && endX >= (float) (width/1.95)) && (endY >= (float) (height/2.5) && endY <= (float) (height/1.7)) && firstdone==true && sndtdone==true && thrddone==true && fourthdone==false)

		{

				// The end zone is x 554 to 1029 and y 768 to 1129 on 1080x1920. Setting the static
				// fourthdone here is what makes check() return 1.
				if(startX==(float) (width/1.62) && startY==(float) (height/1.5))
				{
					endX=(float)(width/1.45); endY=(float) (height/2.1);
					fourthdone=true;

				}	

		}
		


		else{endX=0; endY=0; }

		// A release matching no branch has its end zeroed, hiding the live line until the stroke
		// is started again.
		invalidate();

		break;
		}
		// Returning true for every event keeps the move and up events of each gesture coming to
		// this view.
		return true;
	}

}
