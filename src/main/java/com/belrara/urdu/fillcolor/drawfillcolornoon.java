/*
 * Draws a letter as three guided strokes the user traces by finger, then a dot the user taps to
 * fill. Touch events set startX/startY, endX/endY and the done flags, and onDraw reads those
 * fields. From them it draws the finished strokes in a random color, a live preview of the stroke
 * in progress, marker bitmaps at the stroke anchors, and the dot. The strokes must be made in
 * order: the first joins p1 to p2, the second p2 to p5 and the third p5 to p4. The dot is accepted
 * only after all three. Every anchor, control point and touch zone is a fixed fraction of the
 * screen size from DrawActivity.
 */
package com.belrara.urdu.fillcolor;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolornoon extends View {
	
	/**
	 * Start of the stroke in progress. ACTION_DOWN either snaps it onto an anchor or sets it to 0,
	 * and onDraw compares it exactly with the anchors to pick which preview, if any, to draw.
	 */
	private float startX;
	private float startY;
	/**
	 * End of the stroke in progress. A 0 in either coordinate means no preview is drawn.
	 */
	private float endX;
	private float endY;
	 int min=0;
	 int max=255;
	 int transparency=255;
	 /**
	  * Completion flags for the second, first and third strokes, set only in ACTION_UP. Each
	  * stroke's snap zone needs the earlier flags set and its own flag clear.
	  */
	 public boolean sndtdone;
	 public boolean firstdone;
	 public boolean thrddone;
	 public boolean arcdone;
	 public boolean line1draw;
	 public boolean line2draw;
	/**
	 * Anchors that get a marker bitmap in onDraw. NPoints holds only the dot position, which is
	 * drawn with npaint.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();
	float density = getContext().getResources().getDisplayMetrics().density;

	private final Paint mPaint;	
	/**
	 * One random color per view, 0–255 per channel at full alpha, shared by the strokes and the
	 * filled dot.
	 */
	final int red;
	final int green;
	final int blue;

	private final float width;
	private final float height;
	/**
	 * Paint for the dot: thin and blue until the dot is filled, then restyled in onDraw to the
	 * stroke color and a width that depends on density.
	 */
	private final Paint npaint;

	public drawfillcolornoon(Context context) {
		this(context, null);
	}
	
	public drawfillcolornoon(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Clears the shared static flag so check() reports an unfilled dot for this new view.
		nukta = false;

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
		mPaint.setStyle(Paint.Style.STROKE);
	    Random rnd = new Random();  
	    red = rnd.nextInt(256);  
	    green = rnd.nextInt(256);  
	    blue = rnd.nextInt(256);    
	    mPaint.setARGB(transparency,red,green, blue);    
	    //set the anti-aliasing property             
	    mPaint.setAntiAlias(true);          
	    //set the shape properties of the stroke        
	    mPaint.setStrokeCap(Paint.Cap.ROUND);    
	    mPaint.setStrokeJoin(Paint.Join.ROUND);     
	    //set the stroke width               
	    mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

	    Paint mPaint1= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    mPaint1.setStyle(Paint.Style.STROKE);
	    mPaint1.setColor(Color.GRAY);
	    mPaint1.setAntiAlias(true);       
	    mPaint1.setStrokeCap(Paint.Cap.ROUND);    
	    mPaint1.setStrokeJoin(Paint.Join.ROUND);
	    mPaint1.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));

	    mPaint1.setStrokeWidth(8);

	    Paint mPaint2= new Paint(Paint.ANTI_ALIAS_FLAG); 
		mPaint2.setStyle(Paint.Style.STROKE);
	    mPaint2.setColor(Color.CYAN);
	    mPaint2.setAntiAlias(true);       
	    mPaint2.setStrokeCap(Paint.Cap.ROUND);      
	    mPaint2.setStrokeJoin(Paint.Join.ROUND);  
	    mPaint2.setStrokeWidth(15);
	         
	    
	    Paint mPaint3= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    mPaint3.setStyle(Paint.Style.STROKE);
	    mPaint3.setColor(Color.BLACK);
	    mPaint3.setAntiAlias(true);  
	     
	    mPaint3.setStrokeCap(Paint.Cap.ROUND);    
	    mPaint3.setStrokeJoin(Paint.Join.ROUND); 
	    mPaint3.setStrokeWidth(12);
	   

		// The screen size, not the view's own size, scales every anchor, control point and touch
		// zone.
		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		npaint= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    npaint.setStyle(Paint.Style.STROKE);
	    npaint.setAntiAlias(true);       
	    npaint.setStrokeCap(Paint.Cap.ROUND);    
	    npaint.setStrokeJoin(Paint.Join.ROUND);
	    npaint.setStrokeWidth(8);
	    npaint.setColor(Color.BLUE);

		Point p1=new Point();
		Point p2=new Point();
		Point p3=new Point();
		Point p4=new Point();
		Point p5=new Point();

		double a,b;

		// On a 1080x1920 screen the casts truncate to p1 (662, 969), p2 (670, 1116), dot p3 (545,
		// 1156), p4 (440, 1084) and p5 (540, 1337).
		b =(width/1.63);
		a = (height/1.98);
		p1.set((int)b, (int)a);
		b =(width/1.61);
		a = (height/1.72);
		p2.set((int)b, (int)a);
		b =(width/1.98);
		a = (height/1.66);
		p3.set((int)b, (int)a);
		b =(width/2.45);
		a = (height/1.77);
		p4.set((int)b, (int)a);
		b =(width/2.0f);
		a = (height/1.435);
		p5.set((int)b, (int)a);
		// p5 is added before p4, so mPoints follows drawing order: p1, p2, p5, p4.
		mPoints.add(p1);
		mPoints.add(p2);
		NPoints.add(p3);
		mPoints.add(p5);
		mPoints.add(p4);
		
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);  
	    // A single path is shared: the third stroke is appended to the second, and the previews
	    // below append to whatever the path already holds.
	    Path path= new Path();
	    Path path1=new Path();
		if(firstdone)
		{
			// Finished strokes are drawn from the anchor expressions, not from endX/endY, so they
			// stay in place while a later stroke is dragged.
			canvas.drawLine((float)(width/1.63),(float) (height/1.98),(float) (width/1.61), (float) (height/1.72), mPaint);
		}
		if(sndtdone){
		
	        path.moveTo((float)(width/1.61), (float) (height / 1.72));
	        path.quadTo((float)(width/1.65), (float) (height/1.48), width / 2f, (float) (height/1.435));
	        
	    	canvas.drawPath(path, mPaint);
		}
		if(thrddone)
		{
			path.moveTo(width/2f, (float) (height/1.435));
	        
	        path.cubicTo((float)(width/2.57), (float) (height/1.40), (float) (width/2.97),(float) (height/1.60),(float) (width/2.45), (float) (height/1.77));
    		canvas.drawPath(path, mPaint);
    		// Filling the dot only restyles npaint; the point itself is drawn at the end of
    		// onDraw. A density above 1.5 and up to 2 takes the middle width.
    		if(nukta==true)
    		{
    			npaint.setARGB(transparency,red,green, blue);
    			
				if (density<=1.5) {
					npaint.setStrokeWidth(23);
				} else if (density <=2f) {
					npaint.setStrokeWidth(30);
				} else if (density >2f){
					npaint.setStrokeWidth(46);
				}
    		}
		}
		
		
		// Each preview draws only while its stroke is unfinished and startX/startY equals that
		// stroke's anchor exactly. The exact match holds because ACTION_DOWN snapped them with the
		// identical float expression.
		if(endX!=0 && endY!=0)
		{
			if((startX==(float)(width/1.63)) && (startY==(float) (height/1.98))){
		if(!firstdone)
		{
		canvas.drawLine(startX, startY, endX, endY, mPaint);
		}
			}
		}
		if(endX!=0 && endY!=0)
		{
			if((startX==(float)(width/1.61)) && (startY==(float) (height/1.72))){
				if(!sndtdone)
				{
					
					path.moveTo(startX,startY);
					path.quadTo((float)(width/1.65), (float) (height/1.48), endX, endY);
				
					canvas.drawPath(path, mPaint);									
				}
			}
		}
		
		

		if(endX!=0 && endY!=0)
		{
			if((startX==(float)(width/2f)) && (startY==(float) (height/1.435))){
				if(!thrddone)
				{
					// While the finger is right of width/2.4 (450 on a 1080-wide screen) the
					// preview is a quad. At or left of it, the preview uses the finished stroke's
					// cubic control points, ending at the finger.
					if(endX > (float)(width/2.4))
					{
						path.moveTo(startX,startY);
						path.quadTo((float)(width/2.05), (float) (height/1.435), endX, endY);
						
					canvas.drawPath(path, mPaint);									
				}
					else
					{
						path.moveTo(startX, startY);
				        
				        path.cubicTo((float)(width/2.57), (float) (height/1.4), (float) (width/2.97),(float) (height/1.6),endX, endY);
			    		canvas.drawPath(path, mPaint);
						
					}			
				}
			}
		}
		
		
		for (final Point point : mPoints)
		{

			// Markers sit up and to the left of each anchor by scaling its coordinates. For
			// example, p1 (662, 969) gets its bitmap at about (648.8, 954.5).
			Bitmap btm = BitmapFactory.decodeResource(this.getResources(),R.drawable.botto);
			canvas.drawBitmap(btm, (float)(point.x*.98f), (float)(.985f*point.y),null );
			
		}
		for (final Point point : NPoints)
		{
			// The dot is drawn on every pass; filling it only changes npaint's color and width.
			canvas.drawPoint(point.x, point.y,npaint);
		}

	}
	/**
	 * Static, so the filled state is shared by all instances; each new view clears it. check()
	 * returns 1 once the dot is filled and 2 otherwise.
	 */
	public static boolean nukta=false;
	public static int check()
	{
		if(nukta==true)
		return 1;
		else
		return 2;
	}
	 public boolean bay,flagA,flagb;
		/**
		 * Returns true for every event so the view keeps receiving the rest of the gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
		    switch (event.getAction()) {
		    case MotionEvent.ACTION_DOWN:
		       startX = event.getX();
			   startY = event.getY();
			   // Clearing the end hides the previous preview until the finger moves.
			   endX = 0;
			   endY = 0;
		               	// A dot tap counts only once all three strokes are done and the dot is
		               	// still empty. It breaks before the snap checks, so it starts no stroke.
		               	if(startX >= (float)(width/2.38) && startX <= (float)(width/1.58))
		               	{
		               		if((startY >= height/2.06 && startY <= (float)(height/1.26)) && (firstdone==true) && (sndtdone==true) && (thrddone==true) && (nukta==false))
		               		{
		               			     nukta=true;
		               			     invalidate();
		               			     break;
		               		}
		               	}
		               	
		               	// snap the start point to the anchor of the next stroke
		               	if(startX >= (float)(width/2.025) && startX <= (float)(width/1.225))
		               	{
		               		if((startY >= height/2.38 && startY <= (float)(height/1.58)) && (firstdone==false))
		               		{        
		               			startX=(float) (width/1.63);
		            			startY=(float) (height/1.98);
		            			invalidate();
		               			break;
		               		}
		               	}
		               	if(startX >= (float)(width/2.01) && startX <= (float)(width/1.21))
		               	{
		               		if((startY >= height/2.12 && startY <= (float)(height/1.31)) && (firstdone==true && sndtdone==false))
		               		{
		               			startX=(float) (width/1.61);
		            			startY=(float) (height/1.72);
		            			invalidate();
		               			break;
		               		}		               		
		               	}
		               	if(startX >= (float)(width/2.4) && startX <= (float)(width/1.6))
		               	{
		               		if((startY >= height/1.835 && startY <= (float)(height/1.035)) && (thrddone==false && firstdone==true && sndtdone==true))
		               		{
		               			startX=(float) (width/2f);
		            			startY=(float) (height/1.435);
		            			invalidate();
		               			break;
		               		}		               		
		               	}
		               	
		               	// A down outside every active zone sets the start to 0, which matches no
		               	// anchor, so no preview is drawn for this gesture.
		               	startX=0*density;
		               	startY=0*density;
		               	invalidate();
		               	break;
		    case MotionEvent.ACTION_MOVE:
		       endX = event.getX();
		       endY = event.getY();
		       invalidate();
		       break;
		    case MotionEvent.ACTION_UP:
			 	 endX = event.getX();                   
		         endY = event.getY();                   
		        
			// A release inside the end zone snaps the end onto the next anchor and marks that
			// stroke done. On a 1080x1920 screen the first zone is x 892–537, y 969–1454
			// (exclusive).
			if((endX < (float)(width/1.21) && endX > (float)(width/2.01)) && (endY > (float)(height/1.98) && endY < (float)(height/1.32)) && firstdone==false)
			{
		         		// Only a stroke that began on the p1 anchor is finished here. Its end
		         		// snaps exactly onto p2, the next stroke's start.
		         		if((startX==(float) (width/1.63)) && (startY==(float) (height/1.98)))
		         			{
		         				endX=(float) (width/1.61);
		         				endY=(float) (height/1.72);
		         				firstdone=true;
		         			}
			}
			else if((endX < (float)(width/1.6) && endX > (float)(width/2.4)) && (endY > (float)(height/1.72) && endY < (float)(height/1.035)) && firstdone==true && sndtdone==false)
			{
		         		if((startX==(float) (width/1.61)) && (startY==(float) (height/1.72)))
		         			{
		         				endX=(float) (width/2f);
		         				endY=(float) (height/1.435);
		         				sndtdone=true;
		         				
		         			}
			}
			else if(endX < (float)(width/2.05) && endX > (float)(width/2.85))
			{
				
		         	// The third zone also needs the first two strokes done. A release in the x
		         	// band that fails this clears the end and so the preview.
		         	if((endY > (float)(height/2.17) && endY < (float)(height/1.37)) && firstdone==true && sndtdone==true && thrddone==false)
		         	{
		         		if((startX==(float) (width/2f)) && (startY==(float) (height/1.435)))
		         			{
		         				endX=(float) (width/2.45);
		         				endY=(float) (height/1.77);
		         				thrddone=true;
		         			}
		         	}
		         	else
		         	{
		         		endX=0;
		         		endY=0;
		         		
		         	}
			}
		         else
		         {
		        	 // A release outside every zone clears the end, so onDraw stops drawing the
		        	 // preview.
		        	 endX=0;
	         		 endY=0;
		         }
		         invalidate();
		    default:
		       break;
		    }
		    return true;
		}
		 
		
}
