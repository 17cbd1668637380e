/*
 * Guides the tracing of a two-stroke letter over a dashed gray template: first a nearly full
 * circular arc, then a horizontal bar starting inside it. A press inside a start zone is moved
 * onto an exact start coordinate, the finger then sets the end point, and a release inside an end
 * zone sets firstdone or sndtdone. onDraw reads these fields. It compares the stored start with
 * exact float equality to decide which live preview to draw, then draws finished strokes in white
 * and the marker bitmaps on top. The bar can only be finished after the arc, and check() reports
 * whether the bar is finished.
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

public class drawG extends View {
	/**
	 * Start and end of the current gesture. An endX or endY of 0 means there is no end point yet,
	 * and onDraw then draws no preview.
	 */
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	public boolean line1draw;
	public boolean line2draw;
	public boolean nukta;
	/**
	 * Static, so check() can read it without an instance. Each new view sets it back to
	 * false.
	 */
	public static boolean sndtdone;
	public boolean firstdone;
	public boolean	thrddone;
	public boolean arcdone;
	public boolean bay;
	public boolean flagb;
	public boolean	flagA;
	public boolean test;
    /**
     * Top-left anchors for the marker bitmaps, filled in the constructor and drawn on every frame.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
	//layout params
	final float width;
	final float height;
	/**
	 * Scales the padding around the arc's bounding box and picks the offset used for the live
	 * arc's sweep.
	 */
	final float density = getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	private final Paint mPaint ;
	private final Paint dpaint;
	public drawG(Context context) {
		this(context, null);}
	/**
	 * Returns 1 once the bar is finished and 2 otherwise. Because sndtdone is static, the result
	 * reflects whichever instance last changed it.
	 */
	public static int check(){
		if(sndtdone){
			return 1;}
		return 2;}

	public drawG(Context context, AttributeSet attrs) {
		super(context, attrs);
		sndtdone = false;
		mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10f);
		dpaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float []{10,10},0));
		dpaint.setStrokeWidth(8f);
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		if(density == 4){
			paint.setStrokeWidth(18f);
		}else if(density == 3){
			paint.setStrokeWidth(15f);
		}else if(density == 2){
			paint.setStrokeWidth(13f);
		}else{
			paint.setStrokeWidth(10f);
		}

		final Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setAntiAlias(true);
		paint1.setStrokeCap(Paint.Cap.ROUND);
		paint1.setStrokeJoin(Paint.Join.ROUND);
		paint1.setStrokeWidth(15f);
		paint1.setColor(Color.BLACK);

		// All geometry is a fraction of the screen size, not of the view's own size. For example,
		// on a 1080x1920 screen the bar starts at (583.8, 1163.6).
		width = (float )DrawActivity.getScreenWidth();
		height = (float )DrawActivity.getScreenHeight();
		Point mPoint1;
		// On densities up to 1.5, the first marker sits at slightly different fractions of the
		// screen.
		if(density <= 1.5){
			mPoint1 = new Point((int) (width / 1.69), (int) (height/2.1));
		}else{
			mPoint1 = new Point((int) (width / 1.71), (int) (height/2.06));
		}
		Point mPoint2 = new Point((int) (width / 1.53), (int) (height/1.65));
		Point mPoint3 = new Point((int) (width / 1.37), (int) (height/1.65));
		Point mPoint4 = new Point((int)(width/1.85), (int)(height/1.65));
		Point mPoint5 = new Point((int)(width/2), (int)(height/1.73));
        mPoints.add(mPoint1);
        mPoints.add(mPoint2);
        mPoints.add(mPoint3);
        mPoints.add(mPoint4);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Path path = new Path();
		Path dpath = new Path();
		RectF rect = new RectF();
		// The arc's box spans width/2.6 to width/1.8 and height/2 to height/1.5, with density * 30
		// pixels of padding on each side. At density 2 that padding is 60 px.
		rect.set((float)(width/2.6)-(density * 30),(height/2f)-(density * 30),(float)(width/1.8)+(density * 30),(height/1.5f)+(density * 30));
		// Android measures angles clockwise from 3 o'clock. Starting at 310 and sweeping -300
		// therefore runs counterclockwise and leaves a 60-degree gap on the right.
		dpath.addArc(rect, 310, -300);
		canvas.drawPath(dpath, dpaint);
		// The bar is added to the same path, so the second drawPath paints both the arc and the
		// bar.
		dpath.moveTo((float)(width / 1.85), (float)(height/1.65));
		dpath.quadTo((float)(width/1.85), (float)(height/1.65),(float)(width/1.4),(float)(height/1.65));
		canvas.drawPath(dpath, dpaint);
		
		// Exact float equality works because onTouchEvent stores this same expression when it
		// snaps a press. A raw finger position almost never matches, so a press that was not
		// snapped shows no preview.
		if(startX==(float) (width / 1.69) && startY == (float) (height/2.08)) {
			if(!firstdone) {
				if(endX!=0){
					if(endY!=0){
                        // The live arc's sweep comes from the finger's coordinates, not from its
                        // angle. With density 1, endX 500 and endY 900, the sweep is
                        // -(900-500-100) = -300, the full guide arc. Higher densities subtract a
                        // larger offset.
                        if(density <= 1.5){
                            rect.set((float)(width/2.6)-(density * 30),(height/2f)-(density * 30),(float)(width/1.8)+(density * 30),(height/1.5f)+(density * 30));
                            path.addArc(rect, 310,-(float) (endY - endX - 100));
                        }else if(density > 3){
                            rect.set((float)(width/2.6)-(density * 30),(height/2f)-(density * 30),(float)(width/1.8)+(density * 30),(height/1.5f)+(density * 30));
                            path.addArc(rect, 310,-(float) (endY - endX - 400));
                        }else{
                            rect.set((float)(width/2.6)-(density * 30),(height/2f)-(density * 30),(float)(width/1.8)+(density * 30),(height/1.5f)+(density * 30));
                            path.addArc(rect, 310,-(float) (endY - endX - 180));
                        }
						canvas.drawPath(path, mPaint);
					}
				}
		}	}
		
		if(startX==(float) (width / 1.85) && startY == (float) (height/1.65)) {
			if(!sndtdone) {
				if(endX!=0){
					if(endY!=0){
						canvas.drawLine(startX, startY, endX, endY, mPaint);
			}} }	}
	
		// Finished strokes are redrawn from fixed geometry on every frame, whatever the last
		// gesture's coordinates were.
		if(firstdone) {
			rect.set((float)(width/2.6)-(density * 30),(height/2f)-(density * 30),(float)(width/1.8)+(density * 30),(height/1.5f)+(density * 30));
			path.addArc(rect, 310,-300);
			canvas.drawPath(path, mPaint);
		}
		
		if(sndtdone) {
			canvas.drawLine((float)(width / 1.85), (float)(height/1.65),(float)(width/1.4),(float)(height/1.65), mPaint);
		}

		for (Point mPoint : mPoints) {
			// Each marker's top-left corner is its anchor multiplied by 0.96 and 0.99, which
			// shifts it slightly up and to the left.
			Bitmap blueball = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
			canvas.drawBitmap(blueball, ((float) mPoint.x * 0.96f), ((float) mPoint.y * 0.99f), null);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			startY = event.getY();
			// Clearing the end point hides any preview until the finger moves.
			endX = 0;
			endY = 0;
			// a touch near the next stroke's start snaps to that start point
			if( startX >=(float) (width / 2.09) && startX<=(float) (width / 1.29) && startY>=(float) (height/2.48) && startY<=(float) (height/1.68) ) {
				if(!firstdone)
				{
					startX = (float) (width / 1.69);
					startY = (float) (height/2.08);
					invalidate();
					return true;
				}
			}
			// This zone overlaps the arc's start zone, so the flags decide between them. The bar's
			// zone applies only after the arc is finished and before the bar is.
			if( startX >=(float) (width / 2.25) && startX<=(float) (width / 1.45) && startY>=(float) (height/2.05) && startY<=(float) (height/1.25) ) {
				if(firstdone)
				{
					if(!sndtdone)
					{
						startX = (float) (width / 1.85);
						startY = (float) (height/1.65);
						invalidate();
						return true;
					}
				}
			}
			// The press hit no active zone. Clearing the start makes every match in onDraw fail,
			// so nothing is previewed for this gesture.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;
			
		case MotionEvent.ACTION_MOVE:
			// Each move replaces the end point and triggers a redraw, so the preview follows the
			// finger.
			endX = event.getX();
			endY = event.getY();
			invalidate();
			break;
			
		case MotionEvent.ACTION_UP:
			endX = event.getX();
			endY = event.getY();
			// releasing near a stroke's end completes it
			if(endX<=(float)(width / 1.15) && endX>=(float)(width / 1.95) && endY>=(float) (height/2.05) && endY<=(float) (height/1.25) && !firstdone){
				// Releasing inside the end zone is not enough: the gesture must also have begun
				// from the snapped arc start.
				if(startX == (float) (width / 1.69) && startY == (float) (height/2.08))
				{
					firstdone = true;
					endX = (float) (width / 1.55);
					endY = (float) (height/1.65);
				}
			}
			else if(endX<=(float)(width / 0.95) && endX>=(float)(width / 1.75) && endY>=(float) (height/1.8) && endY<=(float) (height) && firstdone && !sndtdone){
				if(startX == (float) (width / 1.85) && startY == (float) (height/1.65))
				{
					sndtdone = true;
					endX = (float) (width/1.4);
					endY = (float) (height/1.65);
				}
			}
			else
			{
				// A release outside the active end zone zeroes the end point, which removes the
				// preview without finishing anything.
				endX = 0;
				endY = 0;
			}
			invalidate();
		}
		
		// Returning true, including on ACTION_DOWN, keeps the gesture's later move and up events
		// coming to this view.
		return true;
	}
}
