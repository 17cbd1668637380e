/*
 * Guides the user through tracing one curved stroke over a dashed cubic template and then tapping
 * two dots above it. A touch-down on the right side snaps to the stroke's start. A release in the
 * left region sets bdraw, after which onDraw paints the template solid white. With bdraw set, taps
 * near the dots set nukta and then nukta1, and onDraw turns the matching yellow dot white and
 * wider. check() reports whether the second dot has been tapped.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawtay extends View {
/**
 * Static so check() can read it without an instance; each new view resets it in the constructor,
 * so the flag is shared across views.
 */
public static boolean nukta1;
public boolean bay, line1draw, line2draw,nukta,arcdone,firstdone,sndtdone,thrddone,flagA,flagb;
Path path = new Path();
private float startX, startY, endX, endY;
int counter =0;
/**
 * mPoints holds the stroke's two ends for marker bitmaps; NPoints and N2Points each hold one dot
 * drawn with its own paint, so the two dots change colour independently.
 */
private final List<Point> mPoints = new ArrayList<Point>();
private final List<Point> NPoints = new ArrayList<Point>();
private final List<Point> N2Points = new ArrayList<Point>();

Path mPath;
Canvas mCanvas;
private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
final float density;
final DrawActivity ma = new DrawActivity();;
private final Paint dpaint;
private final float width;
private final float height;
private final Paint npaint;
private final Paint n2paint;

 boolean bdraw;
ImageView imageView;
Bitmap mBitmap;
public drawtay(Context context) {
    this(context, null);
}

public drawtay(Context context, AttributeSet attrs) {
    super(context, attrs);
    nukta1 = false;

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
    dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
    dpaint.setStrokeWidth(8);
    
    Paint mPaint1;
	mPaint1= new Paint (Paint.ANTI_ALIAS_FLAG);
	
	mPaint1.setStyle(Paint.Style.STROKE);
	mPaint1.setColor(Color.BLACK);
    mPaint1.setAntiAlias(true);
    mPaint1.setStrokeCap(Paint.Cap.ROUND);
    mPaint1.setStrokeJoin(Paint.Join.ROUND);
    mPaint1.setStrokeWidth(12);
   
    width = DrawActivity.getScreenWidth();
    height = DrawActivity.getScreenHeight();
    
    npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	npaint.setStyle(Paint.Style.STROKE);
    npaint.setAntiAlias(true);
    npaint.setStrokeCap(Paint.Cap.ROUND);
    npaint.setStrokeJoin(Paint.Join.ROUND);
    npaint.setStrokeWidth(10);
    npaint.setColor(Color.YELLOW);
   
    n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	n2paint.setStyle(Paint.Style.STROKE);
    n2paint.setAntiAlias(true);
    n2paint.setStrokeCap(Paint.Cap.ROUND);
    n2paint.setStrokeJoin(Paint.Join.ROUND);
    n2paint.setStrokeWidth(10);
    n2paint.setColor(Color.YELLOW);
    
   density = getContext().getResources().getDisplayMetrics().density;
   Point p1 = new Point((int) (width/3), (int)(height/1.80));

   Point s1 = new Point((int)(width/1.50), (int)(height/1.80));
   // The two dots sit above the stroke at height/1.85, either side of the centre line.
   Point n = new Point((int)(width/2.10), (int)(height/1.85));
   Point n2 = new Point((int)(width/1.90), (int)(height/1.85));

    mPoints.add(p1);
    mPoints.add(s1);
    NPoints.add(n);
    N2Points.add(n2);

  }


protected void onDraw(final Canvas canvas) {

super.onDraw(canvas);
Path path = new Path();
Path line = new Path();

line.moveTo((float)(width/1.50), (float)(height/1.80));
line.cubicTo((float)(width/1.45), (float)(height/1.65), (float) (width/3), (float)(height/1.50), (float)(width/3), (float)(height/1.80));
canvas.drawPath(line, dpaint);
// The preview only shows while the finger stays between height/1.90 and height/1.60. It bends
// through a fixed control point rather than following the template's cubic.
if(endX!=0 && endY!=0 && this.startX==(float)(width/1.50) && this.startY==(float)(height/1.80) && !bdraw && endY>(float)(height/1.90) && endY<(float)(height/1.60))
{ 
	path.moveTo(this.startX, this.startY);
	path.quadTo((float)(width/2.1), (float)(height/1.50), endX, endY);	
	canvas.drawPath(path, mPaint);
}

// Once bdraw is set, the template is added to the path again and drawn white over the dashes. The
// dot paints are changed on the fields themselves, so a dot stays white in later frames.
if(bdraw){
	path.reset();
	line.moveTo((float)(width/1.50), (float)(height/1.80));
	line.cubicTo((float)(width/1.45), (float)(height/1.65), (float) (width/3), (float)(height/1.50), (float)(width/3), (float)(height/1.80));
	canvas.drawPath(line, mPaint);
	if(nukta)
	{
		npaint.setStrokeWidth(15);
		npaint.setColor(Color.WHITE);
	}
	if(nukta1)
	{
		n2paint.setStrokeWidth(15);
		n2paint.setColor(Color.WHITE);
	}
	}

for(final Point point : mPoints) {
	Bitmap my = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
	canvas.drawBitmap(my, point.x*0.97f, point.y*0.987f, null);
    
}

for(final Point npoint : NPoints) {
	canvas.drawPoint(npoint.x,npoint.y,npaint);
    
}
for(final Point n2point : N2Points) {
	canvas.drawPoint(n2point.x,n2point.y,n2paint);
    
}

}

@Override
public boolean onTouchEvent(final MotionEvent event) {

	switch(event.getAction()){
	case MotionEvent.ACTION_DOWN:
		   this.startX = event.getX();
		   this.startY = event.getY();
		   this.endX = 0;
		   this.endY = 0;

		   // The two dot regions overlap: for width 1000 they span x 400–588 and 435–667. nukta is
		   // tested first, so a tap in the overlap sets nukta, and the next tap there sets nukta1.
		   if(this.startX>=(float)(width/2.5) && this.startX<=(float)(width/1.7) && this.startY>=height/2.25 && this.startY<=(float)(height/1.45) && bdraw && !nukta)
		   {
			   nukta=true;
			   invalidate();
			   return true;
		   }
		   else if( this.startX>=(float)(width/2.3) && this.startX<=(float)(width/1.5) && this.startY>=height/2.25 && this.startY<=(float)(height/1.45) && bdraw && !nukta1)
		   {
			   nukta1=true;
			   invalidate();
			   return true;
		   }
		   else if(this.startX>=(float)(width/2) && this.startX<=(float)(width) && this.startY>=height/2.3 && this.startY<=(float)(height/1.2) && !bdraw)
		   {
			   
				   this.startX=(float)(width/1.50);
				   this.startY=(float)(height/1.80);
				   invalidate();
				   return true;
			   }
		    else
		    {
		    	this.startX = 0*density;
			   this.startY = 0*density;
			   invalidate();	
		    }
		    break;
	case MotionEvent.ACTION_UP:
		   this.endX=event.getX();
		   this.endY=event.getY();
		   // The release region lies between width/4.60 and width/2. Its height/0.80 limit is 1.25
		   // times the height, so vertically only the top edge at height/2.8 restricts it on
		   // screen.
		   if( this.endX<(float)(width/2) && this.endX>(float)(width/4.60) && this.endY>(float)(height/2.8) && this.endY<(float)(height/0.80) && !bdraw)
		   {
		    if(this.startX==(float)(width/1.50) && this.startY==(float)(height/1.80))
		     {this.endX=(float)(width/3);
			   this.endY=(float)(height/1.80);
			   bdraw=true;
			     }
		    }
		   else{
		    	// A release elsewhere zeroes the end point, which removes the preview on the next
		    	// frame.
		    	this.endX=0;
               this.endY=0;
		       
		        }	               
		 invalidate();
	     break;
        case MotionEvent.ACTION_MOVE:
	       this.endX=event.getX();
	       this.endY=event.getY();

    invalidate();
    break;
}
return true;

}

/**
 * Returns 1 once the second dot has been tapped after the stroke was completed, and 2 otherwise.
 */
public static int check()
{
	if(nukta1)
	return 1;
	else 
		return 2;
}
}
