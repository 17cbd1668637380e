/*
 * Draws a dashed C-shaped guide arc with marker bitmaps at its two ends, and turns one touch
 * gesture into a white arc that grows along the guide. A press inside the start area snaps the
 * stroke origin to a fixed point. Each move redraws a partial arc whose sweep comes from the
 * finger position. A release inside the lower area sets the shared completion flag, after which
 * every draw shows the whole arc and check() reports completion.
 */
package com.belrara.english.write;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawC extends View{



	final float density = getContext().getResources().getDisplayMetrics().density;
	/**
	 * Gesture state: start holds the snapped origin, or 0,0 when the press missed; the end stays
	 * 0,0 until the finger moves, and onDraw draws no stroke while it is zero.
	 */
	private float startX, startY, endX, endY;
	private final List<Point> mPoints = new ArrayList<>();
	final DrawActivity ma = new DrawActivity();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final float width;
	final float height;
	/**
	 * Static, so every drawC instance shares it with check(); each constructor call resets it to
	 * false, which restarts the exercise for all of them.
	 */
	public static boolean firstdone;
	public boolean sndtdone;
	public boolean thrddone;
	public boolean arcdone;
	public boolean line1draw;
	public boolean line2draw;
	public boolean bay;
	public boolean test,flagA,flagb;


	@SuppressWarnings("WeakerAccess")

	public drawC(Context context) {
		this(context, null);
	}

	private final Paint dpaint;

	public drawC(Context context, AttributeSet attrs) {

		super(context, attrs);
		firstdone = false;
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10f);

		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
		dpaint.setStrokeWidth(8f);

		final Paint mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPenPaint.setStyle(Paint.Style.STROKE);
		mPenPaint.setColor(Color.BLACK);
		mPenPaint.setAntiAlias(true);
		mPenPaint.setStrokeCap(Paint.Cap.ROUND);
		mPenPaint.setStrokeJoin(Paint.Join.ROUND);

		if(density==4f)
			mPenPaint.setStrokeWidth(18f);
		else if(density==3f)
			mPenPaint.setStrokeWidth(15f);
		else if(density==2f)
			mPenPaint.setStrokeWidth(13f);
		else
			mPenPaint.setStrokeWidth(10f);

		final Paint mPaintnew = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaintnew.setStyle(Paint.Style.STROKE);
		mPaintnew.setAntiAlias(true);
		mPaintnew.setStrokeCap(Paint.Cap.ROUND);
		mPaintnew.setStrokeJoin(Paint.Join.ROUND);
		mPaintnew.setStrokeWidth(15f);
		mPaintnew.setColor(Color.BLACK);

		// Every position below is a fraction of the screen size reported by DrawActivity, not of
		// this view's own bounds.
		width= DrawActivity.getScreenWidth();
		height= DrawActivity.getScreenHeight();

		if(density<=1.5) {
			Point p1 = new Point((int)(width / 1.66), (int)(height / 2.18));
			Point p2 = new Point((int)(width / 1.66), (int)(height / 1.522));
			mPoints.add(p1);
			mPoints.add(p2);
		}
		else {
			Point p1 = new Point((int)(width / 1.66), (int)(height / 2.11));
			Point p2 = new Point((int)(width / 1.66), (int)(height / 1.53));
			mPoints.add(p1);
			mPoints.add(p2);
		}
	}
	public boolean nukta;
	public static int check(){
		if(firstdone){
			return 1;
		}
		else {
			return 2;
		}
	}


	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		super.onDraw(canvas);

		Path path = new Path();
		Path mGuidePath = new Path();
		RectF oval = new RectF();

		oval.set((float) (width / 2.5) - (35*density), (float) (height / 2) - (34*density), (float) (width / 1.7) + (30*density), (float) (height / 1.6) + (30*density));

		// Android measures angles clockwise from 3 o'clock, so starting at 305 (upper right) and
		// sweeping -250 runs counterclockwise over the top, down the left and round to 55 (lower
		// right), giving the open C.
		mGuidePath.addArc(oval, 305, -250);
		canvas.drawPath(mGuidePath, dpaint);

		// Exact float equality holds because ACTION_DOWN stores this same expression, so a match
		// means the press landed in the start area.
		if (startX == (float) (width / 1.66) && startY == (float) (height / 2.16) && !firstdone && endX !=0 && endY != 0) {

			float p;
			// The sweep grows as the finger moves down and left: at density 1.5 with end (300,
			// 700), p = 700-300-100 = 300, so the arc runs 300 degrees counterclockwise from 305.
			// Above density 3 the arc shows only while the finger is below mid-height and left of
			// width/1.55; otherwise p is 0 and the arc is empty.
			if (density <= 1.5) //set touch sweep
				p = (endY - endX) - 100;
			else if (density > 3) {
				if (endY > (float) (height / 2) && endX < (float) (width / 1.55))
					p = (endY - endX) - 800;
				else
					p = 0;
			} else
				p = (endY - endX) - 250;

			oval.set((float) (width / 2.5) - (35*density), (float) (height / 2) - (34*density), (float) (width / 1.7) + (30*density), (float) (height / 1.6) + (30*density));
			path.addArc(oval, 305, -p);
			canvas.drawPath(path, mPaint);

		}
		if(firstdone){     // complete c drawn if true

			oval.set((float) (width / 2.5) - (35*density), (float) (height / 2) - (34*density), (float) (width / 1.7) + (30*density), (float) (height / 1.6) + (30*density));
			path.addArc(oval, 305, -250);
			canvas.drawPath(path, mPaint);

		}
		for (Point point : mPoints) {
			final Bitmap touchpoint = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
			float x = (float) point.x;
			float y = (float) point.y;
			y = y * 0.99f;        // set nipple position
			x = x * 0.96f;
			canvas.drawBitmap(touchpoint, x, y, null);
		}

	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {    // trace the c shape by touch

		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				endX = 0;
				endY = 0;
				// Start area: for width 1080, x must lie between about 524 and 857. A hit snaps
				// the origin so onDraw can recognise it; a miss, or any press after completion,
				// clears all four coordinates.
				if (((startX >= (float) (width / 2.06))&&(startX <= (float) (width / 1.26)))&&(startY >= (float) (height / 2.56))&&(startY <= (float) (height / 1.76))&& !firstdone) { // set nipple touch
					startX = (float) (width / 1.66);
					startY = (float) (height / 2.16);
					invalidate();
				} else {
					startX = 0;
					startY = 0;
					endX = 0;
					endY = 0;
					invalidate();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				endX = event.getX();
				endY = event.getY();
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				endX = event.getX();
				endY =  event.getY();
				// Completion needs a release in the lower area and a press that began in the start
				// area. A release outside the area zeroes the end, so the partial arc disappears.
				if ((endX<=(float) (width / 1.26)&&endX>=(float) (width / 2.06))&&(endY>= (float) (height/1.922)&&endY<=(float) (height/1.122))&& !firstdone) {
					if (startX == (float) (width / 1.66) && startY == (float) (height / 2.16)) {// nipple  point touch to complete c shape
						firstdone = true;
						endX = (float) (width / 1.66);
						endY = (float) (height / 1.522);
					}
				} else {
					endX = 0;
					endY = 0;
				}
				invalidate();
				break;
		}
		return true;
	}


}
