/*
 * Draws dashed guides for a D (vertical stem, top line, right-hand half oval, bottom line) and
 * turns two touch gestures into white strokes over them. The first gesture starts near the stem
 * top, draws a line that follows the finger and, when released low on the stem, sets firstdone so
 * the stem stays drawn. The second gesture starts in the same area, walks the top line, the bowl
 * and the bottom line, and sets the static sndtdone that check() reports. Touch handling stores
 * sentinel start coordinates that onDraw compares to tell the stages apart, and onDraw sets flagA,
 * which the release handler requires.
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawD extends View {
	final float density = getContext().getResources().getDisplayMetrics().density;
	private float startX, startY, endX, endY;
	private final List<Point> mPoints = new ArrayList<>();
	final DrawActivity ma = new DrawActivity();
	final float width;
	final float height;
	/**
	 * Per instance: set once the stem stroke is done; it decides which stage a new press starts.
	 */
	public boolean firstdone;
	/**
	 * Static and shared by every drawD; each constructor resets it, and check() returns 1 once it
	 * is set, 2 otherwise.
	 */
	public static boolean sndtdone;
	public boolean thrddone;
	public boolean arcdone;
	public boolean line1draw;
	public boolean line2draw;
	public boolean bay;

	@SuppressWarnings("WeakerAccess")
	public drawD(Context context) {
		this(context, null);
	}
	private final Paint dpaint;
	public boolean nukta;


	private final Paint mPaint;
	/**
	 * onDraw sets flagA once the second stroke reaches the bowl. Nothing in this class clears it,
	 * so it stays set for this view's life. A stage-two release completes the D only while it is
	 * set.
	 */
	public boolean test,flagA,flagb;


	public static int check(){
		if(sndtdone){
			return 1;
		}
		else {
			return 2;
		}
	}
	public drawD(Context context, AttributeSet attrs) {

		super(context, attrs);
		// The static flag is reset first, so the firstdone copy below also starts false and a new
		// view begins at stage one.
		sndtdone = false;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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

		width= DrawActivity.getScreenWidth();
		height= DrawActivity.getScreenHeight();

			// Marker points at the stem's top (height/2.15) and bottom (height/1.45), both at the
			// stem's x of width/2.6.
			Point p1 = new Point((int)(width / 2.6), (int)(height / 2.15));
			Point p2 = new Point((int)(width / 2.6), (int)(height / 1.45));
			Point p3 = new Point((int)(width / 2.6), (int)(height / 1.73));
			Point p4 = new Point((int)(width / 2.0), (int)(height / 2.15));
			Point p5 = new Point((int)(width / 2.0), (int)(height / 1.73));
			mPoints.add(p1);
			mPoints.add(p2);
			firstdone = sndtdone;
	}


	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		super.onDraw(canvas);
		Path path = new Path();
		Path mGuidePath = new Path();
		RectF oval = new RectF();

		// Each quadTo uses its start as the control point, so every guide segment is straight. The
		// path accumulates, so each drawPath also redraws the earlier segments.
		mGuidePath.moveTo((float) (width / 2.6), (float) (height / 2.15));
		mGuidePath.quadTo((float) (width / 2.6), (float) (height / 2.15) , (float) (width / 2.6) , (float) (height / 1.45));
		canvas.drawPath(mGuidePath, dpaint);

		mGuidePath.moveTo((float) (width / 2.6), (float) (height / 2.15));
		mGuidePath.quadTo((float) (width / 2.6), (float) (height / 2.15) , (float) (width / 2.0) , (float)(height / 2.15));
		canvas.drawPath(mGuidePath, dpaint);

		mGuidePath.moveTo((float) (width / 2.6), (float) (height / 1.45));
		mGuidePath.quadTo((float) (width / 2.6), (float) (height / 1.45) , (float) (width / 2.0) , (float)(height / 1.45));
		canvas.drawPath(mGuidePath, dpaint);

		// The bowl's bounding box has three layouts: density 1.5 and below, exactly 3, and all
		// others. The stroke arcs below repeat the same boxes so they sit on the guide.
		if(density<=1.5){
			oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (33.1*density), (float) (width / 1.55) + (30*density), (float) (height / 1.568) + (float) (29.8*density));
		}
		else if(density==3f){
			oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (34.5*density), (float) (width / 1.55) + (31*density), (float) (height / 1.568) + (31*density));
		}
		else{
			oval.set((float) (width / 2.73) - (35*density), (float) (height / 1.935) - (float) (33.1*density), (float) (width / 1.55) + (33*density), (float) (height / 1.568) + (33*density));
		}
		// Starting at 270 (12 o'clock) and sweeping 180 clockwise traces the right side from top
		// to bottom, forming the bowl.
		mGuidePath.addArc(oval, 270, 180);
		canvas.drawPath(mGuidePath, dpaint);

		// Stage one in progress: a line follows the finger from the stem top.
		if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15) && !firstdone && endX !=0 && endY != 0){
			canvas.drawLine(startX,startY,endX,endY,mPaint);
		}

		// Stage two is recognised by the distinct y sentinel height/2.1501, which ACTION_DOWN
		// stores only after the stem is done. It lies within a fraction of a pixel of the stem
		// top, so the stroke still starts there.
		if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) && !sndtdone && endX !=0 && endY != 0){


			if(endY < ((float) (height / 2.1))){

				canvas.drawLine(startX,startY,endX,endY,mPaint);
			}
			else if(endY > ((float) (height / 2.1)) && endX > (float) (width / 1.7)) {

				canvas.drawLine((float) (width / 2.6),(float) (height / 2.15),(float) (width / 2.0),(float) (height /2.15),mPaint);

				// Each density subtracts its own offset from endY - endX. Density 2 and the
				// unmatched densities share one oval but subtract 180 and 280 respectively.
				if(density<=1.5){
					float p = (endY - endX) - 100;
					oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (33.1*density), (float) (width / 1.55) + (30*density), (float) (height / 1.568) + (float) (29.8*density));


					path.addArc(oval, 270, p);
					canvas.drawPath(path, mPaint);

					flagA = true;
				}
				else if(density==3f){
					float p = (endY - endX) - 190 ;
					oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (34.5*density), (float) (width / 1.55) + (31*density), (float) (height / 1.568) +  (31*density));

					path.addArc(oval, 270, p);
					canvas.drawPath(path, mPaint);

					flagA = true;
				}
				else if(density==2f){
					float p = (endY - endX) - 180;
					oval.set((float) (width / 2.73) - (35*density), (float) (height / 1.935) - (float) (33.1*density), (float) (width / 1.55) + (33*density), (float) (height / 1.568) + (33*density));

					path.addArc(oval, 270, p);
					canvas.drawPath(path, mPaint);
					flagA = true;
				}
				else{
					float p = (endY - endX) - 280 ;
					oval.set((float) (width / 2.73) - (35*density), (float) (height / 1.935) - (float) (33.1*density), (float) (width / 1.55) + (33*density), (float) (height / 1.568) + (33*density));

					path.addArc(oval, 270, p);
					canvas.drawPath(path, mPaint);
					flagA = true;
				}
			}
			else if(endY > (float) (height / 2.0) && endX < (float) (width / 1.7) && flagA){
				canvas.drawLine((float) (width / 2.6),(float) (height / 2.15),(float) (width / 2.0),(float) (height / 2.15),mPaint);
				if(density<=1.5){
					oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (33.1*density), (float) (width / 1.55) + (30*density), (float) (height / 1.568) + (float) (29.8*density));
				}
				else if(density==3f){
					oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91)  - (float) (34.5*density), (float) (width / 1.55) + (31*density), (float) (height / 1.568) + (31*density));
				}
				else{
					oval.set((float) (width / 2.73) - (35*density), (float) (height / 1.935)  - (float) (33.1*density), (float) (width / 1.55) + (33*density), (float) (height / 1.568) + (33*density));
				}
				path.addArc(oval, 270, 180);
				canvas.drawPath(path, mPaint);
				canvas.drawLine((float) (width / 2.0),(float) (height / 1.45),endX,endY,mPaint);
			}
		}
		if(firstdone){	// has completed the first touch to draw a line

			canvas.drawLine((float) (width / 2.6),(float) (height / 2.15),(float) (width / 2.6),(float) (height / 1.45),mPaint); // vertical line from top to bottom
		}

		// completed shape: top line, curve and bottom line
		if(sndtdone){
			canvas.drawLine((float) (width / 2.6),(float) (height / 2.15),(float) (width / 2.0),(float) (height /2.15),mPaint);
			if(density<=1.5){
				oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float)(33.1*density), (float) (width / 1.55) + (30*density), (float) (height / 1.568) + (float) (29.8 *density));
			}
			else if(density==3f){
				oval.set((float) (width / 2.6) - (35*density), (float) (height / 1.91) - (float) (34.5*density), (float) (width / 1.55) + (31*density), (float) (height / 1.568) + (31*density));
			}
			else{
				oval.set((float) (width / 2.73) - (35*density), (float) (height / 1.935)- (float) (33.1*density), (float) (width / 1.55) + (33*density), (float) (height / 1.568) + (33*density));
			}
			path.addArc(oval, 270, 180);
			canvas.drawPath(path, mPaint);

			canvas.drawLine((float) (width / 2.0),(float) (height / 1.45),(float) (width / 2.6),(float) (height / 1.45),mPaint);
		}

		// Each marker's top-left corner sits at the point scaled by 0.96 in x and 0.99 in y.
		for (Point point : mPoints) {
			final Bitmap touchpoint = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
			int imageWidth=touchpoint.getWidth();  	//to get dimension of image
			float x = (float) point.x;
			float y = (float) point.y;
			y = y * 0.99f;        // set nipple position
			x = x * 0.96f;
			canvas.drawBitmap(touchpoint, x, y, null);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {    // trace the d shape by touch

		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				endX = 0;
				endY = 0;
				// Start area: for 1080x1920, x from 360 to about 491 and y from about 784 to 1097,
				// around the stem top at about (415, 893). Before the stem is done a hit stores
				// the stage-one sentinel, and afterwards the stage-two one. A press after both
				// strokes, or outside the area, zeroes everything so no stroke is drawn.
				if (((startX >= (float) (width / 3))&&(startX <= (float) (width / 2.2)))&&(startY >= (float) (height / 2.45))&&(startY <= (float) (height / 1.75))&& !firstdone) { // set top point touch
					startX = (float) (width / 2.6);
					startY = (float) (height / 2.15);
					invalidate();
					break;
				} else if(((startX >= (float) (width / 3))&&(startX <= (float) (width / 2.2)))&&((startY >= (float) (height / 2.4501))&&(startY <= (float) (height / 1.7501)))&& firstdone && !sndtdone){
					startX = (float) (width / 2.6);
					startY = (float) (height / 2.1501); //to draw curve after first drag
					invalidate();

					break;
				}
				else {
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
				// During a stage-two drag, entering the lower middle zone completes the D at once,
				// without a release and without checking flagA.
				if((endX>(float) (width / 2.2)&&endX<(float)(width / 1.8))&&(endY>(float)(height / 1.65)&&endY<(float)(height / 1.25))&& firstdone && !sndtdone){
					if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) ) { // nipple point touch completed the shape
						sndtdone = true;
					}
				}
				invalidate();
				break;

			case MotionEvent.ACTION_UP:
				endX = event.getX();
				endY =  event.getY();
				// A release low in the left column after a stem start, nearer the stem's bottom than
				// its top, finishes stroke one and pins the end to the bottom of the stem.
				if ((endX<=(float) (width / 2.2)&&endX>=(float) (width / 3))&&(endY>= (float) (height /1.95)&&endY<=(float) (height /1.05))&& !firstdone) {
					if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15)
							&& Util.nearer(endX, endY, width / 2.6, height / 1.45, width / 2.6, height / 2.15)) { // nipple point touch completed the shape
						firstdone = true;
						endX = (float) (width / 2.6);
						endY = (float) (height / 1.45);
					}
				}
				else if ((endX<=(float) (width / 2.2)&&endX>=(float) (width / 3))&&(endY>= (float) (height /2.13)&&endY<=(float) (height /1.33))&&firstdone && !sndtdone){
					if(startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) && flagA) {
						sndtdone = true;
						endX = (float) (width / 2.6);
						endY = (float) (height / 1.45001);
					}
				}
				else {
					endX = 0;
					endY = 0;
				}

				invalidate();
				break;
		}
		return true;
	}

}
