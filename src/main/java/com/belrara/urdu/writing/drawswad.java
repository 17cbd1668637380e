/*
 * Guides the user through tracing a letter shape in four ordered strokes over a dashed template:
 * three quadratic curves and a final arc. onTouchEvent checks where a touch-down lands. If it is
 * inside the current stroke's start region, it snaps the touch onto that stroke's exact start
 * point, then tracks the finger on each move. A release inside the stroke's end region sets that
 * stroke's completion flag. onDraw repaints the template, each finished stroke in white, the
 * stroke in progress and marker bitmaps at the stroke endpoints. Strokes must be done in order
 * because each region test requires all earlier flags set and its own flag clear.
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawswad extends View {
	boolean nukta;
/**
 * Drag state for the current gesture. startX/startY hold an exact snapped stroke start, or 0 when
 * the touch missed the start region. endX/endY stay 0 until the finger moves, so onDraw's nonzero
 * tests keep a bare tap from drawing a live curve.
 */
private float startX, startY, endX, endY;
/**
 * firstdone, sndtdone and thrddone record the first three strokes; this class sets each only on a
 * valid release and never clears them.
 */
public boolean flagb,flagA,jeem,firstdone,sndtdone,thrddone;
/**
 * This flag is static, so the last stroke's completion is shared by every instance; each new view
 * clears it. check() reads it without an instance.
 */
public static boolean fourthdone;


	final Path path = new Path();
	int counter =0;
	private final List<Point> mPoints = new ArrayList<Point>();

	Path mPath;
	Canvas mCanvas;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);;
	final DrawActivity ma = new DrawActivity();;

/**
 * Every coordinate below is a fraction of these two values, so the shape scales with the screen;
 * on a 1080-wide screen the first stroke starts at x = 1080/1.70 ≈ 635.
 */
private final float height = DrawActivity.getScreenHeight();
private final float width = DrawActivity.getScreenWidth();
private final Paint dpaint;
/**
 * Display density sizes the arc's bounding box in onDraw, so the arc keeps roughly the same
 * physical size on different screens.
 */
final float densityy =getContext().getResources().getDisplayMetrics().density;


	public drawswad(Context context) {
		this(context, null);
	}


	public drawswad(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Resetting here means check() returns 2 from the moment a new view is built until its
		// fourth stroke is released in place.
		fourthdone = false;

		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10);

		Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		blackPaint.setStyle(Paint.Style.STROKE);
		blackPaint.setColor(Color.BLACK);
		blackPaint.setAntiAlias(true);
		blackPaint.setStrokeCap(Paint.Cap.ROUND);
		blackPaint.setStrokeJoin(Paint.Join.ROUND);
		blackPaint.setStrokeWidth(8);

		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		// Gray dashes 8 px long with 20 px gaps mark the template the user traces.
		dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
		dpaint.setStrokeWidth(8);
		Paint mPaint1;
		mPaint1= new Paint (Paint.ANTI_ALIAS_FLAG);
		mPaint1.setStyle(Paint.Style.STROKE);
		mPaint1.setAntiAlias(true);
		mPaint1.setStrokeCap(Paint.Cap.ROUND);
		mPaint1.setStrokeJoin(Paint.Join.ROUND);
		mPaint1.setStrokeWidth(10);
		mPaint1.setColor(Color.BLACK);

		// The five stroke endpoints in drawing order: the first stroke runs p2 to p1, the second
		// p1 to p3, the third p3 to p4, and the arc ends at p5; each gets a marker bitmap.
		Point p1 = new Point((int) (width/1.40), (int)(height/1.80));

		Point p2 = new Point((int)(width/1.70), (int)(height/1.67));



		Point p3 = new Point((int)(width/1.84), (int)(height/1.65));

		Point p4 = new Point((int)(width/1.90), (int)(height/1.45));
		Point p5 = new Point((int)(width/2.95), (int)(height/1.55));

		mPoints.add(p1);
		mPoints.add(p2);
		mPoints.add(p3);
		mPoints.add(p4);
		mPoints.add(p5);


	}


	/**
	 * Draws in layers: the dashed template, then finished strokes, then the live stroke, then
	 * markers on top. Finished strokes are appended to one local path that is drawn after each
	 * append, so the live stroke is drawn together with them.
	 */
	protected void onDraw(final Canvas canvas) {

		super.onDraw(canvas);

		Path path = new Path();
		Path line = new Path(); 
		RectF rect = new RectF();
		line.moveTo((float)(width/1.70),(float)(height/1.67));
		line.quadTo((float)(width/1.5), (float)(height/1.9), (float)(width/1.40), (float) (height/1.80));
		canvas.drawPath(line, dpaint);
		line.moveTo((float)(width/1.40),(float)(height/1.80));
		line.quadTo((float)(width/1.5), (float)(height/1.65), (float)(width/1.84), (float) (height/1.65));
		canvas.drawPath(line, dpaint);
		line.moveTo((float)(width/1.84), (float)(height/1.65));
		line.quadTo((float)(width/1.78), (float)(height/1.52), (float)(width/1.90), (float) (height/1.45));
		canvas.drawPath(line, dpaint);

		// The arc's box is centred on (width/2.25, height/1.50) and reaches 35·density up and
		// left, but 30·density (32 above density 1.5) down and right; at density 2.0 that is 70 px
		// left and 64 px right of centre.
		if(densityy<=1.5)
		{
			rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
					(float)(width/2.25)+(densityy*30), (float) (height/1.50)+(densityy*30));}
		else{rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
				(float)(width/2.25)+(densityy*32), (float) (height/1.50)+(densityy*32));
		}
	
		// Starting at 200 degrees with a sweep of -170 runs counterclockwise to 30 degrees, since
		// Android measures arc angles clockwise from the positive x axis.
		line.addArc(rect, 200f, -170f);
		canvas.drawPath(line, dpaint);

		if(firstdone){path.moveTo((float)(width/1.70),(float)(height/1.67));
			path.quadTo((float)(width/1.5), (float)(height/1.9), (float)(width/1.40), (float) (height/1.80));
			canvas.drawPath(path, mPaint);		}
		if(firstdone && sndtdone) {
			path.moveTo((float)(width/1.40),(float)(height/1.80));
			path.quadTo((float)(width/1.5), (float)(height/1.65), (float)(width/1.84), (float) (height/1.65));
			canvas.drawPath(path, mPaint);		}
		if(firstdone && sndtdone && thrddone) {
			path.moveTo((float)(width/1.84), (float) (height/1.65));
			path.quadTo((float)(width/1.78), (float)(height/1.52), (float)(width/1.90), (float) (height/1.45));
			canvas.drawPath(path, mPaint);		}

		// The completed arc reuses the template's rectangle and angles so it lands over the dashed
		// arc.
		if(firstdone && sndtdone && thrddone && fourthdone)
		{
			if(densityy<=1.5)
			{
				rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
						(float)(width/2.25)+(densityy*30), (float) (height/1.50)+(densityy*30));
			}
			else
			{
				rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
						(float)(width/2.25)+(densityy*32), (float) (height/1.50)+(densityy*32));
			}
			path.addArc(rect, 200f, -170f);
			canvas.drawPath(path, mPaint);
		}
		// The live stroke compares startX/startY with == against the same float expressions
		// onTouchEvent stored, which is why exact equality holds. The stage whose flag is still
		// clear gets a curve from its start, through its fixed control point, to the finger.
		if(this.startX== (float)(width/1.70) && this.startY==(float)(height/1.67) && !firstdone && this.endX!=0 && this.endY!=0)
		{	
		path.moveTo((float)(width/1.70), (float) (height/1.67));		
		path.quadTo((float)(width/1.5), (float)(height/1.9), this.endX, this.endY);
		canvas.drawPath(path, mPaint);		}
		else if(this.startX== (float)(width/1.40) && this.startY==(float)(height/1.80) && !sndtdone&& this.endX!=0 && this.endY!=0)
		{	path.moveTo((float)(width/1.40), (float) (height/1.80));
			path.quadTo((float)(width/1.5), (float)(height/1.65), this.endX, this.endY);
		canvas.drawPath(path, mPaint);		}
		else if(this.startX== (float)(width/1.84) && this.startY==(float)(height/1.65) && !thrddone && this.endX!=0 && this.endY!=0)
		{	path.moveTo((float)(width/1.84), (float) (height/1.65));
			path.quadTo((float)(width/1.78), (float)(height/1.52), this.endX, this.endY);
		canvas.drawPath(path, mPaint);		}
		else if(this.startX== (float)(width/1.90) && this.startY==(float)(height/1.45) && !fourthdone && this.endX!=0 && this.endY!=0)
		{if(densityy<=1.5)
		{
			rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
					(float)(width/2.25)+(densityy*30), (float) (height/1.50)+(densityy*30));
		path.addArc(rect, 00f, (endY-endX-220f));	
		canvas.drawPath(path, mPaint);		}
		else
		{
			rect.set((float)(width/2.25)-(densityy*35), (float)(height/1.50)-(densityy*35),
					(float)(width/2.25)+(densityy*32), (float) (height/1.50)+(densityy*32));
		path.addArc(rect, 00f, (endY-endX-560f));	
		canvas.drawPath(path, mPaint);		}
		}
		// Markers are offset up and left by scaling each point's coordinates by 0.97 and 0.99, and
		// the bitmap is decoded on every frame.
		for(final Point point : mPoints) {
			Bitmap vva = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.botto);
			canvas.drawBitmap(vva, point.x * 0.97f, point.y * 0.99f, null);

		}
	
	}
	/**
	 * Returns 1 once the final arc has been released in place and 2 otherwise; reading the static
	 * flag lets callers ask without an instance.
	 */
	public static int check()
	{
		if(fourthdone)
		return 1;
		else 
			return 2;
	}
	private void clear(){
    	path.reset();
    	invalidate();
    }


	
	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		// Returns true for every action so the view keeps receiving the move and up events of a
		// gesture.
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			   this.startX = event.getX();
			   this.startY = event.getY();
			   this.endX = 0;
			   this.endY = 0;
			   // Each start region is a box around the current stroke's start, and the flag tests
			   // let only the first unfinished stroke match. A hit replaces the raw touch with the
			   // exact start point that both the release check and onDraw test for.
			   if(this.startX>=(float)(width/2.1) && this.startX<=(float)(width/1.3) && this.startY>=(float)(height/2.07) && this.startY<=(float)(height/1.27) && !firstdone)
			   {
				   this.startX=(float)(width/1.70);
				   this.startY=(float)(height/1.67);
				   invalidate();
				   return true;
			   }
			   else if(this.startX>=(float)(width/1.80) && this.startX<=(float)(width/1) && this.startY>=(float)(height/2.2) && this.startY<=(float)(height/1.4) && firstdone && !sndtdone)
			   {
				   this.startX=(float)(width/1.40);
				   this.startY=(float)(height/1.80);
				   invalidate();
				   return true;
			   }
			   else if(this.startX>=(float)(width/2.24) && this.startX<=(float)(width/1.44) && this.startY>=(float)(height/2.05) && this.startY<=(float)(height/1.25) && firstdone && sndtdone && !thrddone)
			   {
				   this.startX=(float)(width/1.84);
				   this.startY=(float)(height/1.65);
				   invalidate();
				   return true;
			   }
			   else if(this.startX>=(float)(width/2.30) && this.startX<=(float)(width/1.50) && this.startY>=(float)(height/1.85) && this.startY<=(float)(height/1.05) && firstdone && sndtdone && thrddone && !fourthdone)
			   {
				   this.startX=(float)(width/1.9);
				   this.startY=(float)(height/1.45);
				   invalidate();
				   return true;
			   }
			   else
			   {
				    this.startX = 0;
		            this.startY = 0;
		            this.endX = 0;
		            this.endY = 0;
		            invalidate();
			    }

			    break;
		case MotionEvent.ACTION_UP:
			   this.endX=event.getX();
			   this.endY=event.getY();
			   // A release in the end region completes the stroke only if the drag began at its
			   // snapped start; after a missed start the branch still returns true without setting
			   // the flag.
			   if(this.endX>=(float)(width/1.80) && this.endX<=(float)(width) && this.endY>=(float)(height/2.2) && this.endY<=(float)(height/1.4) && !firstdone)
			   {
				     if(this.startX==(float)(width/1.70) && this.startY==(float)(height/1.67))
				     {this.endX=(float)(width/1.40);
					   this.endY=(float)(height/1.80);
					   firstdone=true;
					     }
			       invalidate();
			       return true;		
			   }
			   else if(this.endX>=(float)(width/2.24) && this.endX<=(float)(width/1.44) && this.endY>=(float)(height/2.05) && this.endY<=(float)(height/1.25) && firstdone && !sndtdone)
			   {
				     if(this.startX==(float)(width/1.40) && this.startY==(float)(height/1.80))
				     {this.endX=(float)(width/1.84);
					   this.endY=(float)(height/1.65);
				    	 sndtdone=true;
					     }
			       invalidate();
			       return true;
			   }
			   else if(this.endX>=(float)(width/2.3) && this.endX<(float)(width/1.5) && this.endY>=(float)(height/1.95) && this.endY<=(float)(height/1.05) && firstdone && sndtdone && !thrddone)
			   {
				     if(this.startX==(float)(width/1.84) && this.startY==(float)(height/1.65))
				     {this.endX=(float)(width/1.9);
					   this.endY=(float)(height/1.45);
					   thrddone=true;

					     }
			       invalidate();
			       return true;
			   }
			   else if(this.endX>=(float)(width/3.35) && this.endX<=(float)(width/2.55) && this.endY>=(float)(height/1.95) && this.endY<=(float)(height/1.15) && firstdone && sndtdone && thrddone && !fourthdone)
			   {
				     if(this.startX==(float)(width/1.90) && this.startY==(float)(height/1.45))
				     {this.endX=(float)(width/2.95);
					   this.endY=(float)(height/1.55);
					   fourthdone= true;
					     }
			       invalidate();
			       return true;
			   }
			   else
			   { 
				   this.startX = 0;
		           this.startY = 0;
		           this.endX = 0;
		           this.endY = 0;
		           invalidate();}
		       break;
	        // Moves only update the end point; region checks wait for release, so dragging
	        // anywhere still draws the live curve.
	        case MotionEvent.ACTION_MOVE:
	           this.endX=event.getX();
	            this.endY=event.getY();

	        invalidate();
	        break;
	}
		return true;

	}

}
