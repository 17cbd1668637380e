/*
 * Lets the user trace one curved stroke. A touch near a fixed start dot begins the stroke, moving
 * the finger draws an arc whose sweep follows it, and lifting inside a target region completes it.
 * onTouchEvent stores the start and end coordinates in fields and calls invalidate, and onDraw
 * reads those fields to draw the live arc, the finished arc once firstdone is set, and a marker
 * bitmap at each stored point. All positions are fractions of the screen size from DrawActivity.
 * The start point must therefore be assigned by the same expression that onDraw and ACTION_UP
 * compare against.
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

public class drawCfill extends View {

	/**
	 * Marker positions drawn as bitmaps by onDraw; filled once in the constructor.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	final float density = getContext().getResources().getDisplayMetrics().density;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public boolean test,bay,flagb,flagA,nukta,arcdone,line1draw,line2draw;
	final float width = DrawActivity.getScreenWidth();
	final float height = DrawActivity.getScreenHeight();
	/**
	 * This is static, so check() sees a completed stroke; each new view clears it.
	 */
	public static boolean firstdone;
	public boolean sndtdone,thrddone;
    /**
     * Channel values picked at random per instance, so each view draws its stroke in a different
     * opaque colour.
     */
    final int red,green,blue;
    /**
     * Set to exactly (width / 1.45, height / 2.03) when a touch begins near the start dot, and to
     * 0 otherwise; the live arc is drawn only for the exact snapped values.
     */
    private float startX, startY;
	/**
	 * Latest finger position. 0 means there is nothing to draw yet, and a successful lift snaps it
	 * to a fixed end point.
	 */
	private float endX, endY;
	
	public drawCfill(Context context)
	{
		this(context, null);
	}

	public drawCfill(Context context, AttributeSet attr)
	{
		super(context, attr);
		firstdone = false;
		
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
        
      // p1 uses the same fractions as the snapped start point, so its marker appears at the start
      // dot; p2 marks a second spot lower down.
      final Point p1 = new Point((int)(width / 1.45), (int)(height / 2.03));
      final Point p2 = new Point((int)(width / 1.41), (int)(height / 1.47));     
      
      mPoints.add(p1);
      mPoints.add(p2);
      
        
	}
	/**
	 * Returns 1 once the stroke has been completed since the last view was constructed, and 2
	 * otherwise.
	 */
	public static int check()
	{
		int res = 2;
		if(firstdone){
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

		
		// Exact float equality works here because ACTION_DOWN assigns the very same expressions.
		// An end of 0 means the finger has not moved since the touch began.
		if(startX == (float)(width / 1.45) && startY == (float)(height / 2.03) && firstdone == false && endX !=0 && endY !=0)
        {
            float angle = 0;
			if (density <= 1.5) // up to hdpi
			{
				// The sweep grows as the finger moves down and left, and the offset is larger on
				// denser screens, where coordinates are larger. For example, endX 300 and endY 700
				// give 400 - 100 = 300 degrees.
				angle = (endY - endX) - 100;
				circleRect.set((float)(width / 1.95)-(35*density),(float)(height / 1.9)-(28*density),
					(float)(width / 1.45)+(30*density), (float)(height / 1.48)+(26*density));
			} 
			else if(density > 3) // above xxhdpi
			{
				// Above density 3 the sweep follows the finger only below mid-screen and left of
				// width / 1.55; otherwise angle stays 0 and the arc has no length.
				if((endY > height/2) && (endX < (float)(width / 1.55)))
				{
					angle = (endY - endX) - 800;
					circleRect.set((float)(width / 1.95)-(35*density),(float)(height / 1.9)-(28*density),
							(float)(width / 1.45)+(30*density), (float)(height / 1.48)+(26*density));
				}
				else
				{
					circleRect.set((float)(width / 1.95)-(35*density),(float)(height / 1.9)-(28*density),
							(float)(width / 1.45)+(30*density), (float)(height / 1.48)+(26*density));
				}
			} 
			else // xhdpi to xxhdpi
			{
				angle = (endY - endX) - 250;
				circleRect.set((float)(width / 1.95)-(35*density),(float)(height / 1.9)-(28*density),
						(float)(width / 1.45)+(30*density), (float)(height / 1.48)+(26*density));	
			}

			// arc follows the finger counter-clockwise from the start dot
			path.addArc(circleRect, 305, -angle);
            canvas.drawPath(path, mPaint);
            
		} // circle draw
		//circle completed
	
		if(firstdone){
			//angle
			float angle = -250;
        	// The completed state uses the same oval and start angle as the live arc, with a fixed
        	// 250-degree sweep.
        	circleRect.set((float)(width / 1.95)-(35*density),(float)(height / 1.9)-(28*density),
					(float)(width / 1.45)+(30*density), (float)(height / 1.48)+(26*density));				
				path.addArc(circleRect, 305, angle);
                canvas.drawPath(path, mPaint);
        }
		//dots
		 for (Point point : mPoints) 
		 {	
		        // The bitmap is decoded for each point on every draw. Its top-left corner is
		        // placed at 96% of the point's x and 99% of its y, which shifts it up and left.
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
				// A touch inside this box before completion snaps the start to the exact start
				// point, so that onDraw and ACTION_UP can recognise it by equality.
				if(startX >= (float)(width / 1.85) && startX<= (float)(width / 1.05) && startY >= (float)(height / 2.43) && startY <= (float)(height / 1.63) && !(firstdone))
		       {
		        startX = (float) (width / 1.45);
				startY = (float) (height / 2.03);
				invalidate();
		        return true;
		        
		       }
				// Any other touch clears both ends, so no live arc is drawn.
				startX = 0; startY = 0;
				endX = 0; endY = 0;
				
				invalidate();
				return true;

			case MotionEvent.ACTION_MOVE:				
				endX = event.getX();
				endY = event.getY();
				
				invalidate();
				break;

			case MotionEvent.ACTION_UP:
				endX = event.getX();
				endY = event.getY();
				// Completion requires three things: a lift inside the target box, a snapped start
				// and no earlier completion. The end then snaps to a fixed point. A lift outside
				// the box zeroes the end, which erases the live arc on the next draw.
				if(endX <= (float)(width / 1.1) && endX >= (float)(width / 1.9) && endY >= (float)(height / 1.82) && endY <= (float)(height / 1.02) && !(firstdone))
				{
					if(startX == (float)(width / 1.45) && startY == (float)(height / 2.03))
					{
					endX = (float) (width / 1.5);
					endY = (float) (height / 1.42);
					firstdone = true;
					}
				}
				else {
					endX =0; endY = 0;
				}
				
				invalidate();
				break;
		}
		// The event is consumed so that move and up events keep arriving.
		return true;
	}
	
}
