/*
 * Lets the user trace a single vertical stroke between two fixed marks. A touch-down inside a zone
 * around the top mark snaps the stroke start to an exact point. Moves then stretch a live line
 * from that point, and a release inside a lower zone snaps the end and sets the static completion
 * flag. onDraw reads the start and end fields that onTouchEvent sets, and each touch action calls
 * invalidate so the view repaints.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

public class drawIfill extends View {
 
 private final List<Point> mPoints = new ArrayList<Point>();
 final float density=getContext().getResources().getDisplayMetrics().density;

 
 private final Paint mPaint;
 final int red, green, blue;
 
 /**
  * Current stroke in screen pixels: a start of (0, 0) marks a touch that did not snap, and an end
  * of zero keeps onDraw from drawing the live line.
  */
 private float startX, startY, endX, endY;

 public boolean line1draw, line2draw, sndtdone, thrddone, arcdone, nukta, bay, flagA, flagb, test;
 /**
  * This flag is static, so completion is shared by every instance until a new view clears
  * it, and once it is set both handlers refuse new strokes.
  */
 public static boolean firstdone;

 final float width, height;
 /**
  * Reports progress as a code: 1 once the stroke has been completed, 2 otherwise.
  */
 public static int check(){
  boolean firstdoneA=firstdone;
  if (firstdoneA == true){
   return 1;
  }
  else{ 
   return 2; 
  }
 }
 final DrawActivity ma= new DrawActivity();
 public drawIfill(Context context) {
  this(context, null);

 }

 public drawIfill(Context context, AttributeSet attrs) {
  super(context, attrs);
  // Resets the shared flag so a newly created view starts with the stroke undone.
  firstdone = false;
  mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  mPaint.setStyle(Paint.Style.STROKE);
  
  //Creating Random colours for the stroke
  Random rnd=new Random();
  
  // Each channel is drawn from 0 to 255 and alpha is fixed at 255, so each view gets its own
  // opaque stroke colour.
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
  
  
  // Every anchor and hit zone below is a fraction of the screen size; for a 1080 by 1920 screen p1
  // is at (537, 872) and p2 at (537, 1381).
  width = DrawActivity.getScreenWidth();
  height = DrawActivity.getScreenHeight();
  
  final Point p1 = new Point((int)(width/2.01), (int)(height/2.20));
  final Point p2 = new Point((int)(width/2.01), (int)(height/1.39));
  final Point p3 = new Point((int)(width/2.3), (int)(height/2.2));
  final Point p4 = new Point((int)(width/1.8), (int)(height/2.2));
  final Point p5 = new Point((int)(width/2.3), (int)(height/1.5));
  final Point p6 = new Point((int)(width/1.8), (int)(height/1.5));
  
  mPoints.add(p1);
  mPoints.add(p2);
  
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
   // Float equality holds because a snapped start is computed by the same expression; an unsnapped
   // start is zero and never matches, so only strokes begun in the top zone are shown.
   if (startX == (float)(width/1.94) && startY == (float)(height/2.1) && !firstdone && endX!=0 && endY!=0) {
   canvas.drawLine(startX, startY, endX, endY, mPaint);
  }
  // Once complete, the stroke is drawn between the fixed start and end, whatever the finger last
  // did.
  if (firstdone == true){
   canvas.drawLine((float)(width/1.94), (float)(height/2.1), (float)(width/1.94), (float)(height/1.38), mPaint);
  }
  
  for (final Point point : mPoints) {
     // Each marker is shifted up and left by 4% of its x and 1% of its y.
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
  
   // A touch near the top of the stroke snaps to its start point
   if(startX >= (float)(width/2.34) && startX<=(float)(width/1.54) && startY >= (float)(height/2.5) && startY<=(float)(height/1.7) && firstdone == false)
   {
    // For a 1080 by 1920 screen the zone spans x 461 to 701 and y 768 to 1129, and the snapped
    // start is (556.7, 914.3).
    startX = (float)(width/1.94);
    startY = (float)(height/2.1); 
    invalidate();
    break;
   }
   else{ 
   // A touch outside the zone, or after completion, clears the stroke so nothing is drawn.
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
   // The lower bound height/1.78 is about 1079 px on a 1920 px screen, and height/0.98 lies past
   // the screen height, so in y a release only needs to be below 1079.
   if(endX <= (float)(width/1.54) && endX >=(float)(width/2.34) && endY >= (float)(height/1.78) && endY<=(float)(height/0.98) && firstdone == false)
   {
    // The stroke completes only if it began at the snapped start; otherwise the raw end is kept,
    // but onDraw still draws nothing because the start does not match.
    if(startX == (float)(width/1.94) && startY == (float)(height/2.1))
    {
     endX = (float)(width/1.94);
     endY = (float)(height/1.38); 
     firstdone = true;
    }
    
   }
   else{ 
   endX = 0;
   endY = 0;
   }
   invalidate();
   break;

  default:
   break;
  }

  // Returning true for every action keeps the move and up events of the gesture coming to this
  // view.
  return true;
 }


}
