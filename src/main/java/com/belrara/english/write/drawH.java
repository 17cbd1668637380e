/*
 * Guides the tracing of a three-stroke letter: a left vertical, a right vertical and a horizontal
 * crossbar, each shown first as a dashed gray guide. A press inside the next stroke's start zone
 * is moved onto that stroke's exact start, and the finger then sets the end point. A release
 * inside the matching end zone sets firstdone, sndtdone or thrddone, and these can only be set in
 * that order. onDraw compares the stored start with exact float equality to choose the live
 * straight-line preview, then draws finished strokes in white and six marker bitmaps. check()
 * reports whether the crossbar is finished.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawH extends View {
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	public boolean line1draw;
	public boolean line2draw;
	public boolean nukta;
	public boolean sndtdone;
	public boolean firstdone;
	/**
	 * Static, so check() can read it without an instance. Each new view sets it back to
	 * false.
	 */
	public static boolean thrddone;
	public boolean arcdone;
	public boolean bay;
	public boolean flagb;
	public boolean	flagA;
	public boolean test;
    /**
     * Marker anchors at the top, middle and bottom heights (height/2.2, height/1.8, height/1.5) of
     * both verticals.
     */
    private final List<Point> mPoints = new ArrayList<>();
	//layout params
	final float width;
	final float height;
	final float density = getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	private final Paint mPaint ;
	private final Paint dpaint;

	/**
	 * Returns 1 once the crossbar is finished and 2 otherwise. The static field holds the value
	 * last written by any instance.
	 */
	public static int check() {
		if (thrddone) {
			return 1;
		}
		return 2;
	}

	public drawH(Context context, AttributeSet attrs) {
		super(context, attrs);
		thrddone = false;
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

		// All geometry is a fraction of the screen size. On a 1080x1920 screen, the left guide
		// runs at x 385.7 from y 872.7 to 1280, the right guide at x 720, and the crossbar at y
		// 1066.7.
		width = (float )DrawActivity.getScreenWidth();
		height = (float )DrawActivity.getScreenHeight();
		Point mPoint1 = new Point((int) (width / 2.8), (int) (height/2.2));
		Point mPoint2 = new Point((int) (width / 1.47), (int) (height/2.2));
		Point mPoint3 = new Point((int) (width / 2.8), (int) (height/1.5));
		Point mPoint4 = new Point((int)(width/1.47), (int)(height/1.5));
		Point mPoint5 = new Point((int)(width/2.8), (int)(height/1.8));
		Point mPoint6 = new Point((int)(width/1.47), (int)(height/1.8));
        mPoints.add(mPoint1);
        mPoints.add(mPoint2);
        mPoints.add(mPoint3);
        mPoints.add(mPoint4);
		mPoints.add(mPoint5);
		mPoints.add(mPoint6);
	}

	public drawH(Context context) {
		this(context, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Path path1 = new Path();
		// One path collects all three guides, so each drawPath also repaints the segments added
		// before it.
		Path path = new Path();
		path.moveTo((float)(width / 2.8), (float)(height/2.2));
		path.quadTo((float)(width/2.8), (float)(height/2.2),(float)(width/2.8),(float)(height/1.5));
		canvas.drawPath(path, dpaint);

		path.moveTo((float)(width / 1.5), (float)(height/2.2));
		path.quadTo((float)(width/1.5), (float)(height/2.2),(float)(width/1.5),(float)(height/1.5));
		canvas.drawPath(path, dpaint);

		path.moveTo((float)(width / 2.8), (float)(height/1.8));
		path.quadTo((float)(width/2.8), (float)(height/1.8),(float)(width/1.5),(float)(height/1.8));
		canvas.drawPath(path, dpaint);
		
		// Only a press snapped to exactly this start produces a preview, because the snapping code
		// stores the same float expression. An endX or endY of 0 means the finger has not moved
		// yet.
		if(startX==(float) (width / 2.8) && startY == (float) (height/2.2)) {
			if(!firstdone) {
				if(endX!=0){
					if(endY!=0){
						canvas.drawLine(startX, startY, endX, endY, mPaint);
					}
			}	}	}
		
		// Preview of the right vertical, shown only while that stroke is unfinished.
		if(startX==(float) (width / 1.5) && startY == (float) (height/2.2)) {
			if(!sndtdone) {
				if(endX!=0){
					if(endY!=0){
						canvas.drawLine(startX, startY, endX, endY, mPaint);
						}}}}
		
		// 2.801 tells the crossbar's start apart from the left stroke's
		if(startX==(float) (width / 2.801) && startY == (float) (height/1.8)) {
			if(!thrddone) {
				if(endX!=0){
					if(endY!=0){
						canvas.drawLine(startX, startY, endX, endY, mPaint);
	}}  }}
	
		// Finished strokes are drawn from fixed coordinates, not from the last gesture's end
		// point.
		if(firstdone) {
			canvas.drawLine((float)(width / 2.8), (float)(height/2.2),(float)(width/2.8),(float)(height/1.5), mPaint);
		}
		
		if(sndtdone) {
			canvas.drawLine((float)(width / 1.5), (float)(height/2.2),(float)(width/1.5),(float)(height/1.5), mPaint);
		}
		
		if(thrddone) {
			canvas.drawLine((float)(width / 2.8), (float)(height/1.8),(float)(width/1.5),(float)(height/1.8), mPaint);
		}

		// Draws six markers, each placed at 0.96 and 0.99 of its anchor.
		for (Point mPoint : mPoints) {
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
			endX = 0;
			endY = 0;
			// a touch near the next stroke's start snaps to that start point
			if( startX >=(float) (width / 3.2) && startX<=(float) (width / 2.4) && startY>=(float) (height/2.6) && startY<=(float) (height/1.8) ) {
				// On a 1080x1920 screen, this zone covers x 337.5 to 450 and y 738.5 to 1066.7,
				// around the left stroke's top at (385.7, 872.7).
				if(!firstdone)
				{
					startX = (float) (width / 2.8);
					startY = (float) (height/2.2);
					invalidate();
					return true;
				}
			}
			// The right start zone, x from width/1.9 to width/1.1, applies only after the first
			// stroke and before the second.
			if( startX >=(float) (width / 1.9) && startX<=(float) (width / 1.1) && startY>=(float) (height/2.6) && startY<=(float) (height/1.8) ) {
				if(firstdone)
				{
					if(!sndtdone)
					{
						startX = (float) (width / 1.5);
						startY = (float) (height/2.2);
						invalidate();
						return true;
					}
				}
			}

			// This zone overlaps the first one between height/2.2 and height/1.8. The flags keep
			// them apart: the first applies only before the left stroke is finished, and this one
			// only after both verticals are.
			if( startX >=(float) (width / 3.2) && startX<=(float) (width / 2.4) && startY>=(float) (height/2.2) && startY<=(float) (height/1.4) ) {
				if(firstdone)
				{
					if(sndtdone)
					{
						if(!thrddone)
						{
							startX = (float) (width / 2.801);
							startY = (float)(height/1.8);
							invalidate();
							return true;
						}
					}
				}
			}

			// The press hit no active zone. Clearing the start makes every match in onDraw fail,
			// so this gesture previews nothing.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;
			
		case MotionEvent.ACTION_MOVE:
			// The end point follows the finger, and each move triggers a redraw of the preview.
			endX = event.getX();
			endY = event.getY();
			invalidate();
			break;
			
		case MotionEvent.ACTION_UP:
			endX = event.getX();
			endY = event.getY();
			// releasing near a stroke's end completes it
			if(endX<=(float)(width / 2.4) && endX>=(float)(width / 3.2) && endY>=(float) (height/1.9) && endY<=(float) (height/1.1) && !firstdone){
				// Landing in the end zone is not enough: the gesture must also have started from
				// the snapped left-stroke start.
				if(startX == (float) (width / 2.8) && startY == (float) (height/2.2))
				{
					firstdone = true;
					endX = (float) (width / 2.8);
					endY = (float) (height/1.5);
				}
			}
			else if(endX<=(float)(width / 1.1) && endX>=(float)(width / 1.9) && endY>=(float) (height/1.9) && endY<=(float) (height/1.1) && firstdone && !sndtdone){
				if(startX == (float) (width / 1.5) && startY == (float) (height/2.2))
				{
					sndtdone = true;
					endX = (float) (width/1.5);
					endY = (float) (height/1.5);
				}
			}
			else if(endX<=(float)(width / 1.1) && endX>=(float)(width / 1.9) && endY>=(float) (height/2.2) && endY<=(float) (height/1.4) && firstdone && sndtdone && !thrddone){
				if(startX == (float) (width / 2.801) && startY == (float) (height/1.8))
				{
					thrddone = true;
					endX = (float) (width/1.5);
					endY = (float) (height/1.8);
				}
			}
			else
			{
				// A rejected release zeroes the end point so the preview disappears. The stroke
				// stays unfinished and must be traced again from its start.
				endX = 0;
				endY = 0;
			}
			invalidate();
		}
		
		// Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
		// coming to this view.
		return true;
	}
}
