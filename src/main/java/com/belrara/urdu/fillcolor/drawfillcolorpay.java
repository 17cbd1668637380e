/*
 * Draws a letter as one guided curve the user traces by finger, then three dots filled by taps.
 * ACTION_DOWN either fills the next dot or snaps the start onto the curve's starting point beside
 * p2. ACTION_MOVE updates a live preview. ACTION_UP accepts a release near p1, snaps the end there
 * and sets bdraw. onDraw then draws the finished curve and restyles each dot paint whose flag is
 * set, then draws the marker bitmaps and the three dots.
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

public class drawfillcolorpay extends View {
	
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	 int transparency=255;
	 public boolean sndtdone;
	 public boolean firstdone;
	 public boolean thrddone;
	 public boolean arcdone;
	 public boolean line1draw;
	 public boolean line2draw;
	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();
	/**
	 * One list and one paint per dot, so each dot can be filled on its own.
	 */
	private final List<Point> N1Points = new ArrayList<Point>();
	private final List<Point> N2Points = new ArrayList<Point>();
	
	float density = getContext().getResources().getDisplayMetrics().density;

	private final Paint mPaint;	
	final int red;
	final int green;
	final int blue;

	private final float width;
	private final float height;
	private final Paint npaint;
	private final Paint n1paint;
	private final Paint n2paint;

	public drawfillcolorpay(Context context) {
		this(context, null);
	}
	
	public drawfillcolorpay(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Resets the static flag of the last dot, which is the one check() reports.
		nukta2 = false;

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
	 
	    mPaint2.setColor(Color.BLACK);
	    mPaint2.setAntiAlias(true);  
	     
	    mPaint2.setStrokeCap(Paint.Cap.ROUND);    
	    mPaint2.setStrokeJoin(Paint.Join.ROUND); 
	    mPaint2.setStrokeWidth(12);
	   

		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		npaint= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    npaint.setStyle(Paint.Style.STROKE);
	    npaint.setAntiAlias(true);       
	    npaint.setStrokeCap(Paint.Cap.ROUND);    
	    npaint.setStrokeJoin(Paint.Join.ROUND);
	    npaint.setStrokeWidth(10);
	    npaint.setColor(Color.BLUE);
	    
	    n1paint= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    n1paint.setStyle(Paint.Style.STROKE);
	    n1paint.setAntiAlias(true);       
	    n1paint.setStrokeCap(Paint.Cap.ROUND);    
	    n1paint.setStrokeJoin(Paint.Join.ROUND);
	    n1paint.setStrokeWidth(10);
	    n1paint.setColor(Color.BLUE);
	    
	    n2paint= new Paint(Paint.ANTI_ALIAS_FLAG); 
	    n2paint.setStyle(Paint.Style.STROKE);
	    n2paint.setAntiAlias(true);       
	    n2paint.setStrokeCap(Paint.Cap.ROUND);    
	    n2paint.setStrokeJoin(Paint.Join.ROUND);
	    n2paint.setStrokeWidth(10);
	    n2paint.setColor(Color.BLUE);
		Point p1=new Point();
		Point p2=new Point();
		Point p3=new Point();
		Point p4=new Point();
		Point p5=new Point();
		
		double a,b;

		// On a 1080x1920 screen the anchors are p1 (382, 1072) and p2 (699, 1060). The dots are p3
		// (507, 1246), p4 (551, 1246) and p5 (529, 1288).
		b =(width/2.82);
		a = (height/1.79);
		p1.set((int)b, (int)a);
		b =(width/1.543);
		a = (height/1.81);
		p2.set((int)b, (int)a);
		b =(width/2.13);
		a = (height/1.54);
		p3.set((int)b, (int)a);
		b =(width/1.96);
		a = (height/1.54);
		p4.set((int)b, (int)a);
		b =(width/2.04);
		a = (height/1.49);
		p5.set((int)b, (int)a);
		
		mPoints.add(p1);
		mPoints.add(p2);
		NPoints.add(p3);
		N1Points.add(p4);
		N2Points.add(p5);
		
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);  
	    Path path= new Path();
	    Path path1=new Path();
		
		// The finished curve runs from the snapped start to p1. At a density above 1.5 its control
		// points shift slightly.
		if(bdraw)
		{
			path.moveTo((float)(width/1.545), (float) (height / 1.81));
	        if (density<=1.5) {
	        	 path.cubicTo((float)(width/1.59), (float) (height/1.61), (float) (width/3.3),(float) (height/1.60),(float) (width/2.82), (float) (height/1.79));
			} else{
			
				 path.cubicTo((float)(width/1.59), (float) (height/1.60), (float) (width/3.3),(float) (height/1.59),(float) (width/2.82), (float) (height/1.79));
			}
	        
	    	canvas.drawPath(path, mPaint);
	    	// Dot paints are only restyled here, inside the finished-stroke branch. A density
	    	// above 1.5 and up to 2 takes the middle width.
	    	if(nukta==true)
			{
			if (density<=1.5) {
				npaint.setStrokeWidth(20);
			} else if (density <=2f) {
				npaint.setStrokeWidth(32);
			} else if (density >2f){
				npaint.setStrokeWidth(46);
			}
			 npaint.setARGB(transparency,red,green, blue);
			}
	    	if(nukta1==true)
			{
			if (density<=1.5) {
				n1paint.setStrokeWidth(20);
			} else if (density <=2f) {
				n1paint.setStrokeWidth(32);
			} else if (density >2f){
				n1paint.setStrokeWidth(46);
			}
			 n1paint.setARGB(transparency,red,green, blue);
			}
	    	if(nukta2==true)
			{
			if (density<=1.5) {
				n2paint.setStrokeWidth(20);
			} else if (density ==2f) {
				n2paint.setStrokeWidth(32);
			} else if (density >2f){
				n2paint.setStrokeWidth(46);
			}
			 n2paint.setARGB(transparency,red,green, blue);
			}
		}
		
		
		if(endX!=0 && endY!=0)
		{
			// The preview draws only when the start equals the snapped point exactly, which the
			// identical float expression in ACTION_DOWN makes possible.
			if((startX==(float)(width/1.545)) && (startY==(float) (height/1.81))){
		if(!bdraw)
		{
			// Right of the screen's middle the preview bends as a quad. At or left of it, it uses
			// the low-density finished cubic's control points, ending at the finger.
			if(endX >width/2f)
			{
				
				path.moveTo(startX,startY);
				path.quadTo((float)(width/1.6), (float) (height/1.64), endX, endY);
				
			canvas.drawPath(path, mPaint);									
		}
			else
			{
				path.moveTo(startX, startY);
		        
		        path.cubicTo((float)(width/1.59), (float) (height/1.61), (float) (width/3.3),(float) (height/1.60),endX, endY);
	    		canvas.drawPath(path, mPaint);
				
			}
				
		}
			}
		}
		
		
		for (final Point point : mPoints)
		{

			Bitmap btm = BitmapFactory.decodeResource(this.getResources(),R.drawable.botto);
			// Markers are offset by scaling: p1 (382, 1072) gets its bitmap at about (368.6,
			// 1055.9).
			canvas.drawBitmap(btm, (float)(point.x*.965f), (float)(.985f*point.y),null );
			
		}
		for (final Point point : NPoints)
		{
			canvas.drawPoint(point.x, point.y,npaint);
		}
		for (final Point point : N1Points) 
		{
			canvas.drawPoint(point.x, point.y, n1paint);
		}
		for (final Point point : N2Points) 
		{
			canvas.drawPoint(point.x, point.y, n2paint);
		}	

	}
	public static boolean nukta2=false;
	/**
	 * Returns 1 only when the last dot is filled, which a tap allows only after the curve and the
	 * other two dots; otherwise it returns 2.
	 */
	public static int check()
	{
		if(nukta2==true)
		return 1;
		else
		return 2;
	}
	boolean bdraw;
	/**
	 * Fill flags for the other two dots. Unlike nukta2 they are per-instance fields, false in each
	 * new view.
	 */
	public boolean nukta, nukta1 = false;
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
			   endX = 0;
			   endY = 0;
			   
			   // dots are filled one at a time, in order
			   if((startX >= (float)(width/2.25) && startX <= (float)(width/1.45)) && (startY >= height/1.85 && startY <= (float)(height/1.05)) && (bdraw) && (nukta1==false))
               	{
               			// nukta1 fills the dot at p4, nukta the one at p3 and nukta2 the one at
               			// p5. Their tap zones overlap, so the order flags decide which dot a tap
               			// fills.
               			nukta1 = true;
               			invalidate();
               	}
			   else if((startX >= (float)(width/2.53) && startX <= (float)(width/1.73)) && (startY >= height/1.85 && startY <= (float)(height/1.05)) && (bdraw) && (nukta1) && (nukta==false))
               	{
               			     nukta=true;
               			     invalidate();
               	}
			   else if((startX >= (float)(width/2.4) && startX <= (float)(width/1.6)) && (startY >= height/1.76 && startY <= (float)(height/0.96)) && (bdraw) && (nukta) && (nukta1) && (nukta2==false))
               	{
               			nukta2 = true;
               			invalidate();
               	}
		       
		               	// Dot taps fall through to this check. Every dot needs bdraw set and the
		               	// snap needs it clear, so a single down never does both.
		               	if(startX >= (float)(width/1.945) && startX <= (float)(width/1.145))
		               	{
		               		if((startY >= height/2.21 && startY <= (float)(height/1.41)) && (bdraw==false))
		               		{        
		               			startX=(float) (width/1.545);
		            			startY=(float) (height/1.81);
		            			
		            			invalidate();
		               			break;
		               		}
		               	}
		               	
		               	// Any other down sets the start to 0, which matches no start point, so no
		               	// preview is drawn.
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
		        
			// A release counts only strictly inside x width/3.22–width/2.42 and y
			// height/2.19–height/1.39, about 335–446 by 877–1381 on 1080x1920, around p1.
			if(endX < (float)(width/2.42) && endX > (float)(width/3.22))
			{
		         	if((endY > (float)(height/2.19) && endY < (float)(height/1.39)) && bdraw==false)
		         	{
		         		
		         		if((startX==(float) (width/1.545)) && (startY==(float) (height/1.81)))
		         			{
		         				// Snapping onto p1 and setting bdraw makes onDraw draw the
		         				// finished curve instead of the preview, and unlocks the dot taps.
		         				endX=(float) (width/2.82);
		         				endY=(float) (height/1.79);
		         				bdraw = true;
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
		        	 // Any other release clears the end, so the preview disappears.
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
