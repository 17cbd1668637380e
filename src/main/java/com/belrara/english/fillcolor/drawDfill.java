/*
 * Lets the user trace a letter shape in two strokes. The first is a straight vertical line; the
 * second is made of a top line, a half-oval and a bottom line. onTouchEvent snaps a touch in the
 * start area to a fixed point, records the finger in endX/endY and decides when a stroke is
 * complete. onDraw reads the same fields to draw the live stroke, the finished strokes and the
 * marker bitmaps. Both strokes start at almost the same point but are told apart by the snapped
 * startY: height / 2.06 for the first and height / 2.0601 for the second, compared by exact float
 * equality. The second stroke is accepted only after firstdone is set.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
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

public class drawDfill extends View {

	/**
	 * Marker positions drawn as bitmaps by onDraw; filled in the constructor.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	final float density = getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	
	public boolean test,bay,flagb,flagA,nukta,arcdone,line1draw,line2draw;
	public boolean firstdone;
	/**
	 * sndtdone is static, so it is shared with check(); each new instance resets it. firstdone
	 * is per instance and starts false each time.
	 */
	public static boolean sndtdone;
	public boolean thrddone;
    /**
     * Holds the snapped start point with either startY tag, or 0 when the touch did not begin in
     * the start area.
     */
    private float startX, startY;
	/**
	 * Latest finger position; 0 means nothing to draw. A successful lift snaps it to the bottom of
	 * the vertical line.
	 */
	private float endX, endY;
	
	final float width  = DrawActivity.getScreenWidth();
	final float height = DrawActivity.getScreenHeight();
    final int red,green,blue;


	public drawDfill(Context context)
	{
		this(context, null);
	}

	public drawDfill(Context context, AttributeSet attr)
	{
		super(context, attr);
		sndtdone = false;
		
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));
        
        final Paint mPaintDotted = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDotted.setStyle(Paint.Style.STROKE);
        mPaintDotted.setColor(Color.GRAY);
        mPaintDotted.setAntiAlias(true);
        mPaintDotted.setStrokeCap(Paint.Cap.ROUND);
        mPaintDotted.setStrokeJoin(Paint.Join.ROUND);
        PathEffect effects = new DashPathEffect(new float[]{10, 10}, 0);
        mPaintDotted.setPathEffect(effects);
        mPaintDotted.setStrokeWidth(8);

        final Paint mPaintDot = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDot.setStyle(Paint.Style.STROKE);
        mPaintDot.setColor(Color.BLACK);
        mPaintDot.setAntiAlias(true);
        mPaintDot.setStrokeCap(Paint.Cap.ROUND);
        mPaintDot.setStrokeJoin(Paint.Join.ROUND);
      mPaintDot.setStrokeWidth(10);
      
      final Paint mPaintCir = new Paint(Paint.ANTI_ALIAS_FLAG);
      mPaintCir.setStyle(Paint.Style.STROKE);
      mPaintCir.setAntiAlias(true);
      mPaintCir.setStrokeCap(Paint.Cap.ROUND);
      mPaintCir.setStrokeJoin(Paint.Join.ROUND);
      mPaintCir.setStrokeWidth(15);
      mPaintCir.setColor(Color.BLACK);     
    
      // p1 and p2 sit near the top and bottom of the vertical stroke; onDraw offsets each bitmap
      // slightly from its point.
      final Point p1 = new Point((int)(width / 2.9),(int)(height / 2.09));
      final Point p2 = new Point((int)(width / 2.9),(int)(height / 1.42));
      final Point p3 = new Point((int)(width / 2.6),(int)(height / 1.73));
      final Point p4 = new Point((int)(width / 2),(int)(height / 2.15));
      final Point p5 = new Point((int)(width / 2),(int)(height / 1.73));
      mPoints.add(p1);
      mPoints.add(p2);
	}
	/**
	 * Returns 1 once the second stroke is complete, and 2 otherwise. The first stroke alone does
	 * not change the result.
	 */
	public static int check()
	{
		int res = 2;
		if(sndtdone){
		res = 1;
		}
		return res;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Path path = new Path();
	    Path circlePath = new Path();
	    RectF circleRect = new RectF();
		
		// First-stroke preview: a straight line from the snapped start to the finger, drawn only
		// before firstdone and once the finger has moved.
		if(startX  == (float)(width / 2.79) && startY  == (float)(height / 2.06) && !(firstdone) && !(endX==0) && !(endY==0) )
        {
		 canvas.drawLine(startX, startY, endX, endY, mPaint);
		}
		// Second-stroke preview, recognised by the height / 2.0601 tag. What it draws depends on
		// where the finger is.
		if(startX  == (float)(width / 2.79) && startY  == (float)(height / 2.0601) && !(sndtdone) && !(endX==0) && !(endY==0) )
        {           
			// While the finger is above the start height, the stroke is a plain line to it.
			if(endY < (float)(height / 2.06))
			{
				canvas.drawLine(startX, startY, endX, endY, mPaint);
			}else
					if((endY > (float)(height / 2.10)) && endX > (float)(width / 1.7))
		      {	  
					canvas.drawLine((float)(width / 2.79), (float)(height / 2.06), (width / 2),(float)(height / 2.06), mPaint);
					
						float angle = 0;
						if (density <= 1.5) // up to hdpi
						{
							// Sweep grows as the finger moves down and left. For example, at
							// density 3 with endX 800 and endY 1100, the sweep is 1100 - 800 - 190
							// = 110 degrees.
							angle = (endY - endX) - 100;
							circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(float)(33.1*density),
									(float)(width / 1.7)+(30*density), (float)(height / 1.5)+(float)(29.8*density));	
						} 
						else if(density == 3) // xxhdpi
						{
							angle = (endY - endX) - 190;
							circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(34*density),
									(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(31*density));	
						} 
						else if(density == 2) 
						{
							angle = (endY - endX) - 180;
							circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(37*density),
									(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(34*density));	
						} 
						else// other densities
						{
							angle = (endY - endX) - 280;
							circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(37*density),
									(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(34*density));
							
						}
							path.addArc(circleRect, 270, angle);
						    canvas.drawPath(path, mPaint);
				         	flagA =true;
		      }else if(endY > (height / 2)  && (endX <  (float)(width / 1.7)) && flagA){
		    	  canvas.drawLine((float)(width / 2.79), (float)(height / 2.06), (width / 2),(float)(height / 2.06), mPaint);
			    		float angle = 180;
			    			if (density <= 1.5) // up to hdpi
							{
								circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(float)(33.1*density),
										(float)(width / 1.7)+(30*density), (float)(height / 1.5)+(float)(29.8*density));	
							} 
							else if(density == 3) // xxhdpi
							{
								circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(34*density),
										(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(31*density));	
							} 
							else 
							{
								circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(37*density),
										(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(34*density));	
							}
								path.addArc(circleRect, 270, angle);
							    canvas.drawPath(path, mPaint);
			    		canvas.drawLine((width / 2),(float)(height / 1.39), endX, endY, mPaint);			        	 			        	 	        	  	
		         }
	}//circle draw
	
	// The finished first stroke runs from the start point down to the point where ACTION_UP snaps
	// the end.
	if(firstdone){
		canvas.drawLine((float)(width / 2.79), (float)(height / 2.06), (float)(width / 2.79), (float)(height / 1.39), mPaint);
    }if(sndtdone){
    			canvas.drawLine((float)(width / 2.79), (float)(height / 2.06), (width / 2),(float)(height / 2.06), mPaint);
        		float angle = 180;
        			if (density <= 1.5) // up to hdpi
					{
						circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(float)(33.1*density),
								(float)(width / 1.7)+(30*density), (float)(height / 1.5)+(float)(29.8*density));	
					} 
					else if(density == 3) // xxhdpi
					{
						circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(34*density),
								(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(31*density));	
					} 
					else 
					{
						circleRect.set((float)(width / 2.6)-(35*density),(float)(height / 1.84)-(37*density),
								(float)(width / 1.7)+(34*density), (float)(height / 1.5)+(34*density));	
					}
						path.addArc(circleRect, 270, angle);
					    canvas.drawPath(path, mPaint);
    		canvas.drawLine((width / 2),(float)(height / 1.39), (float)(width / 2.6), (float)(height / 1.39), mPaint);
        }
	
	

	
	for (Point point : mPoints) 
	{	
		       // The bitmap is decoded for each point on every draw and placed at 96% of x and 99%
		       // of y, which shifts it up and left of the point.
		       Bitmap bitm = BitmapFactory.decodeResource(getResources(), R.drawable.bottom);
		       final float xbit = point.x * 0.96f;
		       final float ybit = point.y * 0.99f;
		       canvas.drawBitmap(bitm, xbit,ybit, null);
	}

		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX(); startY = event.getY();
				endX = 0;
				endY = 0;
		       // A touch in this box before firstdone starts the first stroke and snaps it to the
		       // height / 2.06 tag.
		       if(startX >= (float)(width / 3.19) && startX<= (float)(width / 2.39) && startY >= (float)(height / 2.46) && startY <= (float)(height / 1.66) && !(firstdone))
		       {
		        startX = (float) (width / 2.79);
				startY = (float) (height / 2.06);
				invalidate();
		        return true;
		       }
		       // Nearly the same box, but it applies only between the two completions and snaps to
		       // the height / 2.0601 tag, so later checks know the second stroke is active.
		       if(startX >= (float)(width / 3.19) && startX<= (float)(width / 2.39) && startY >= (float)(height / 2.4601) && startY <= (float)(height / 1.6601) && (firstdone) && !(sndtdone))
		       {
		        startX = (float) (width / 2.79);
				startY = (float) (height / 2.0601);
		        invalidate();
		        return true;		        
		       }
				// Any other touch clears both ends, so no preview is drawn.
				startX = 0; startY = 0;
				endX = 0; endY = 0;
				
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:				
				endX = event.getX();
				endY = event.getY();
				
				// The second stroke completes during the move, as soon as the finger enters this
				// box near the bottom line with a second-tag start.
				if(endX > (float)(width / 2.20) && endX < (float)(width / 1.80 ) && endY > (float)(height / 1.59) && endY < (float)(height / 1.19) )
				{
					if((firstdone) && !(sndtdone))
					{
					if(startX == (float)(width / 2.79) && startY == (float)(height / 2.0601))
					{
					sndtdone = true;
					}
					}
				}
				invalidate();
				break;

			case MotionEvent.ACTION_UP:
				endX = event.getX();
				endY = event.getY();
				// Completes the first stroke on a lift in this box near the bottom of the vertical
				// line. height / .99 is slightly beyond the screen height, so the box reaches the
				// bottom edge.
				if(endX <= (float)(width / 2.39) && endX >= (float)(width / 3.19) && endY >= (float)(height / 1.79) && endY <= (float)(height / .99) && !(firstdone))
				{
					if(startX == (float)(width / 2.79) && startY == (float)(height / 2.06))
					{
					endX = (float) (width / 2.79);
					endY = (float) (height / 1.39);
					firstdone = true;
					}
				}
				else if(endX <= (float)(width / 2.39) && endX >= (float)(width / 3.19) && endY >= (float)(height / 1.79) && endY <= (float)(height / .99) && (firstdone) && !(sndtdone))
				{
					if(startX == (float)(width / 2.79) && startY == (float)(height / 2.0601))
					{
					endX = (float) (width / 2.79);
					endY = (float) (height / 1.39);
					sndtdone = true;
					}
				}
				else {
					endX =0; endY = 0;
				}
				invalidate();
				break;
		}
		return true;
	}
	
}
