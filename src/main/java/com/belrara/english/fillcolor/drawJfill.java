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

public class drawJfill extends View {
 
 private final List<Point> mPoints = new ArrayList<Point>();
 final float density=getContext().getResources().getDisplayMetrics().density;

 
 private final Paint mPaint;
 final int red, green, blue;
 
 private float startX, startY, endX, endY;

 public boolean line1draw, line2draw,firstdone, arcdone, nukta, bay, flagA, flagb, test;
 /**
  * Unlike firstdone, this flag is static. The arc's completion is therefore shared by every
  * instance and outlasts the view until a new view is created, which clears it.
  */
 public static boolean sndtdone;
 public boolean thrddone;

 final float width, height;
 /**
  * Returns 1 once the arc, the second stroke, is complete and 2 otherwise; the line's flag is not
  * consulted.
  */
 public static int check(){
    if (sndtdone == true){
     return 1;
    }
    else{ 
      return 2; 
  }
 }
 final DrawActivity ma= new DrawActivity();
 public drawJfill(Context context) {
  this(context, null);

 }

 public drawJfill(Context context, AttributeSet attrs) {
  super(context, attrs);
  // Clears the shared arc flag so a newly created view starts with neither stroke done, since
  // firstdone is an instance field that starts false.
  sndtdone = false;
  mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  mPaint.setStyle(Paint.Style.STROKE);
  
  //Creating Random colours for the stroke
  Random rnd=new Random();
  
  red=rnd.nextInt(256);
  green=rnd.nextInt(256);
   blue=rnd.nextInt(256);
  
  mPaint.setARGB(255, red, green, blue);
  
  mPaint.setAntiAlias(true);
  mPaint.setStrokeCap(Paint.Cap.ROUND);
  mPaint.setStrokeJoin(Paint.Join.ROUND);
  mPaint.setStrokeWidth(Util.getStroke(this.getContext()));
  
  final Paint dashedLine = new Paint(Paint.ANTI_ALIAS_FLAG);
  extracted1(dashedLine);
  
  final Paint horizontalLine = new Paint(Paint.ANTI_ALIAS_FLAG);
  extracted2(horizontalLine);
  
  
  final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  extracted3(mBitmapPaint);
  
  
  width = DrawActivity.getScreenWidth();
  height = DrawActivity.getScreenHeight();
  
  // For a 1080 by 1920 screen the three markers added below land at (606, 853), (606, 1238) and
  // (415, 1306).
  final Point p1 = new Point((int)(width/1.78), (int)(height/2.25));
  final Point p2 = new Point((int)(width/1.78), (int)(height/1.55));
  final Point p3 = new Point((int)(width/2.6), (int)(height/1.47));
  final Point p4 = new Point((int)(width/1.7), (int)(height/2.2));
  final Point p5 = new Point((int)(width/2.6), (int)(height/1.45));
  final Point p6 = new Point((int)(width/1.8), (int)(height/1.5));
  
  mPoints.add(p1);
  mPoints.add(p2);
  mPoints.add(p3);
  
 }

 private void extracted3(final Paint mBitmapPaint) {
   mBitmapPaint.setStyle(Paint.Style.STROKE);
   mBitmapPaint.setAntiAlias(true);
   mBitmapPaint.setStrokeCap(Paint.Cap.ROUND);
   mBitmapPaint.setStrokeJoin(Paint.Join.ROUND);
   mBitmapPaint.setStrokeWidth(15);
   mBitmapPaint.setColor(Color.BLACK);
 }

 private void extracted2(final Paint horizontalLine) {
   horizontalLine.setStyle(Paint.Style.STROKE);
   horizontalLine.setColor(Color.BLACK);
   horizontalLine.setAntiAlias(true);
   horizontalLine.setStrokeCap(Paint.Cap.ROUND);
   horizontalLine.setStrokeJoin(Paint.Join.ROUND);
   horizontalLine.setStrokeWidth(10);
 }

 private void extracted1(final Paint dashedLine) {
   dashedLine.setStyle(Paint.Style.STROKE);
   dashedLine.setColor(Color.GRAY);
   dashedLine.setAntiAlias(true);
   dashedLine.setStrokeCap(Paint.Cap.ROUND);
   dashedLine.setStrokeJoin(Paint.Join.ROUND);
   dashedLine.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
   dashedLine.setStrokeWidth(8);
 }

 @Override
 protected void onDraw(Canvas canvas) {
  super.onDraw(canvas);
  Path path = new Path();
  RectF rec = new RectF();
  // The live line is shown only while the start equals the snapped top point, which uses the same
  // expression, and the line is not yet done.
  if (startX == (float)(width/1.73) && startY == (float)(height/2.15) && !firstdone && endX!=0 && endY!=0) {
   canvas.drawLine(startX, startY, endX, endY, mPaint);
  }
  // The live arc needs the start snapped to the line's lower end, which ACTION_DOWN does only
  // after the line is complete.
  if (startX == (float)(width/1.73) && startY == (float)(height/1.54) && !sndtdone && endX!=0 && endY!=0) {
   // The arc's sweep follows how far the finger has moved horizontally
   float sweep = (float)(width/1.8)-endX;
   // The oval's offsets are multiplied by density to turn them into pixels, and denser screens use
   // slightly different fractions for the top and right edges.
   if(density <= 1.5){
    rec.set((float)(width/2.02)-(35*density), (float)(height/1.5)-(33*density),
        (float)(width/2.02)+(26*density), (float)(height/1.49)+(26*density));
}   else{
    rec.set((float)(width/2.02)-(35*density), (float)(height/1.47)-(33*density),
        (float)(width/1.98)+(26*density), (float)(height/1.49)+(26*density));
}
   // Android sweeps positive angles clockwise from 0 degrees; with width 1080, width/1.8 is 600,
   // so a finger at x 500 gives a 100 degree sweep, and one right of 600 gives a negative sweep.
   path.addArc(rec, 0, sweep);
   canvas.drawPath(path, mPaint);
  }
  
  if (firstdone == true){
   canvas.drawLine((float)(width/1.73), (float)(height/2.15), (float)(width/1.73), (float)(height/1.54), mPaint);
  }
  if(sndtdone == true){
   if(density<=1.5){
    rec.set((float)(width/2.02)-(35*density), (float)(height/1.5)-(33*density),
        (float)(width/2.02)+(26*density), (float)(height/1.49)+(26*density));
  } else{
   rec.set((float)(width/2.02)-(35*density), (float)(height/1.47)-(33*density),
       (float)(width/1.98)+(26*density), (float)(height/1.49)+(26*density));
  }
  // Sweeping -140 from 140 degrees covers the same span as a live sweep of 140 from 0, fixing the
  // finished arc at that length.
  path.addArc(rec, 140, -140);
  canvas.drawPath(path, mPaint);
 }
  
  for (final Point point : mPoints) {
     canvas.drawBitmap(
               BitmapFactory.decodeResource(getResources(), R.drawable.bottom),
               point.x * 0.96f, point.y * 0.99f, null);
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
   
   // Snap the touch to the start of the stroke that is due next
   if( startX >= (float)(width/2.13) && startX<=(float)(width/1.33) && startY >= (float)(height/2.55) && startY<=(float)(height/1.75) && firstdone == false)
   {
    // For a 1080 by 1920 screen this zone spans x 507 to 812 and y 753 to 1097, and the snapped
    // start is (624.3, 893.0).
    startX = (float)(width/1.73);
    startY = (float)(height/2.15); 
    invalidate();
    break;
   }
   // This zone starts at height/1.94, about 990 px on a 1920 screen, overlapping the first zone,
   // so the flags decide which stroke a touch there begins.
   if(startX >= (float)(width/2.13) && startX<=(float)(width/1.33) && startY >= (float)(height/1.94) && startY<=(float)(height/1.14) && firstdone == true && sndtdone == false)
   {
    startX = (float)(width/1.73);
    startY = (float)(height/1.54); 
    invalidate();
    break;
   }
   else{ 
   // Any other touch, including one after both strokes are done, resets the stroke so nothing live
   // is drawn.
   startX = 0;
   startY = 0;
   endX = 0;
   endY = 0;
   invalidate();
   break;
   }
   
  case MotionEvent.ACTION_MOVE:
   endX = event.getX();
   endY = event.getY();
   invalidate();
   break;

  case MotionEvent.ACTION_UP:
   endX = event.getX();
   endY = event.getY();
   // The line's release zone equals the arc's touch-down zone, so the line must end where the arc
   // begins.
   if(endX <= (float)(width/1.33) && endX >=(float)(width/2.13) && endY >= (float)(height/1.94) && endY<=(float)(height/1.14) && firstdone == false)
   {
    if(startX == (float)(width/1.73) && startY == (float)(height/2.15))
    {
     endX = (float)(width/1.73);
     endY = (float)(height/1.54); 
    firstdone= true;
    }
    
   }
   else if(endX <= (float)(width/2.2) && endX >= width/3 && endY >= (float)(height/1.85) && endY<=(float)(height/1.05) && firstdone == true && sndtdone == false)
   {
    // A release between width/3 and width/2.2, 360 to 491 px at width 1080, completes the arc only
    // if the touch began at the line's lower end.
    if( startX == (float)(width/1.73) && startY == (float)(height/1.54) )
    {
     // The end snaps to a fixed point, but the finished arc is drawn from its rectangle and
     // angles, not from these coordinates.
     endX = (float)(width/2.6);
     endY = (float)(height/1.45); 
    sndtdone =true;
    }
   }
   else{ 
   // A release outside both zones drops the end so the live stroke disappears.
   endX = 0;
   endY = 0;
   }
   invalidate();
   break;

  default:
   break;
  }

  return true;
 }

}
