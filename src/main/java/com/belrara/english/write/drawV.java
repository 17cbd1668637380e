/*
 * Runs a two-stroke tracing exercise: the user drags from dot to dot over a dashed guide, and
 * every coordinate is a fixed fraction of the screen size from DrawActivity. ACTION_DOWN snaps a
 * touch near the start of the next allowed stroke onto that exact start. ACTION_MOVE tracks the
 * finger as the end. ACTION_UP snaps the end onto the target and sets firstdone, then sndtdone, in
 * that order. onDraw paints the guide, the live line, the finished strokes and a marker at each
 * point, and the static check() reports the second stroke's state.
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

public class drawV extends View {

	private final List<Point> mPoints = new ArrayList<Point>();

	final DrawActivity ma = new DrawActivity();

	final float	density		 =	getContext().getResources().getDisplayMetrics().density;
	final float width  =DrawActivity.getScreenWidth();
	final float height =DrawActivity.getScreenHeight();

	/**
	 * startX/startY hold either zero or a stroke start written by ACTION_DOWN. drawable() finds
	 * the live stroke by exact float equality with the same expressions, so a coordinate changed
	 * in one place must change in all of them. An end of zero means there is no live line.
	 */
	private float startX,startY,endX,endY;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// dashed guide showing the strokes to trace
	private final Paint dpaint;

	public drawV(Context context) {
		this(context, null);
	}

	public drawV(Context context, AttributeSet attrs) {
		super(context, attrs);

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


		 // On a 1080x1920 screen these are (366, 914), (545, 1271) and (729, 914), since the int
		 // casts truncate.
		 Point p1 = new Point((int) (width/2.95), (int) (height/2.1));
		 Point p2=  new Point((int) (width/1.98), (int) (height/1.51));
		 Point p3=  new Point((int) (width/1.48), (int) (height/2.1));

		  mPoints.add(p3);
		  mPoints.add(p2);
		  mPoints.add(p1);

		  sndtdone = false;

	}


	public boolean firstdone=false;
	/**
	 * Static so check() can read it without an instance. It is shared by every drawV, and the
	 * constructor clears it.
	 */
	public static boolean sndtdone=false;
	public boolean thrddone, arcdone, bay, flagA, flagb, line1draw, line2draw, nukta, test;

	/**
	 * Returns 1 once the second stroke is finished and 2 otherwise; the second can only finish
	 * after the first.
	 */
	public static int check()
	{

	 if(sndtdone)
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

			// The marker's top-left corner goes at 96% and 99% of the point, so (366, 914) draws
			// at (351.4, 904.9).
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

			// Each quadTo uses its own start as the control point, so each guide segment is a
			// straight line.
			path.moveTo((float) (width/2.95), (float) (height/2.1));

			path.quadTo(
					(float) (width/2.95), (float) (height/2.1),
					(float) (width/2/1), (float) (height/1.5)
					);
			canvas.drawPath(path, dpaint);


			path.moveTo((float) (width/2/1), (float) (height/1.5));

			path.quadTo(
					(float) (width/2/1), (float) (height/1.5),
					(float) (width/1.5), (float) (height/2.1)
					);
			canvas.drawPath(path, dpaint);


			// The live line shows only while this stroke is unfinished and after a move has set an
			// end; after that the fixed line below replaces it.
			if (startX == (float) (width/2.95) && startY == (float) (height/2.1)) {

				if(!firstdone)
				{
				if (endX != 0 && endY != 0) {
					canvas.drawLine(startX,startY, endX, endY,mPaint);
				}


			}}	
			//////////////////////////////2nd line drawing start/////////////////

			if (startX == (float) (width/2/1) && startY == (float) (height/1.5)){

				if(!sndtdone)
				{


				if (endX != 0 && endY != 0) {
					canvas.drawLine(startX,startY, endX, endY,mPaint);
				}


			}}	


			if(firstdone==true)
			{
				canvas.drawLine((float) (width/2.95), (float) (height/2.1),  (float)(width/2/1),(float)( height/1.5), mPaint);
			}


			if(sndtdone==true)
			{
				canvas.drawLine( (float)(width/2/1),(float)( height/1.5), (float) (width/1.5), (float)(height/2.1), mPaint);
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

			// snap a touch near the first stroke's start onto it
			if(startX >= (float) (width/3.35) && startX <= (float) (width/2.55) && startY >= (float) (height/2.5) && startY <= (float) (height/1.7))
			{
				if(firstdone==false)
				{
					startX=(float)(width/2.95); startY=(float) (height/2.1);
					invalidate();
					break;
				}
			}

			// snap a touch near the second stroke's start onto it
			if(startX >= (float) (width/2.4) && startX <= (float) (width/1.6) && startY >= (float) (height/1.9) && startY <= (float) (height/1.1))
			{
				// The rectangle is the one ACTION_UP accepts as the first stroke's end, so the
				// second stroke starts where the first ended.
				if(firstdone==true && sndtdone==false)
				{startX=(float)(width/2/1); startY=(float) (height/1.5);
				invalidate();
				break;}
			}


			// A touch outside every allowed zone zeroes all coordinates, so drawable() matches no
			// stroke and draws no live line.
			startX=0; startY=0; endX=0; endY=0;invalidate();


			break;



		case MotionEvent.ACTION_MOVE:


			endX=event.getX(); endY=event.getY();

			invalidate();

			break;



		case MotionEvent.ACTION_UP:

			endX= event.getX(); endY=event.getY();


			// On 1080x1920 this end zone is x 450 to 675 and y 1011 to 1745, around (540, 1280). A
			// release there from the snapped start lands exactly on the target and marks the
			// stroke done.
			if( (endX <= (float) (width/1.6)  && endX >= (float) (width/2.4)) && (endY >= (float) (height/1.9) && endY <= (float) (height/1.1)) && firstdone==false)
			{

						if(startX == (float) (width/2.95) && startY == (float) (height/2.1))
						{
							endX=(float)(width/2/1); endY=(float)(height/1.5); 
							firstdone=true; 
						}

			}






			else if( (endX <= (float) (width/1.1)  && endX >= (float) (width/1.9)) && ( endY >= (float) (height/2.5) && endY <= (float) (height/1.7)) && firstdone==true && sndtdone==false)
			{

						if(startX==(float) width/2/1 && startY==(float) (height/1.5))
						{
							endX=(float)(width/1.5); endY=(float) (height/2.1);
							sndtdone=true;

						}	

			}
			else{endX=0; endY=0; }
			
			

			// A release matching no target zone has its end zeroed, which hides the live line; the
			// user must start the stroke again.
			invalidate();

			break;
		}
		// Returning true for every event keeps the move and up events of each gesture coming to
		// this view.
		return true;
	}


}
