/*
 * Traces a two-stroke curved letter: dashed grey guides show both curves, a touch-down inside a
 * box snaps to the next curve's start, dragging bends a live curve, and a touch-up in the target
 * box completes it. firstdone gates the second curve, and the static sndtdone records completion
 * for check(). onDraw renders the guides, finished curves in white, the curve in progress and
 * three marker bitmaps, all at fixed fractions of the screen size.
 */
package com.belrara.urdu.writing;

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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawbariyayy extends View {
	public drawbariyayy(Context context) {
		this(context, null);
	}

	public drawbariyayy(Context context, AttributeSet attrs) {
		super(context, attrs);

		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(9f);

		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);

		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		float[] phase = new float[2];
		phase[0] = 8.0f; phase[1] = 20.0f;
		dpaint.setPathEffect(new DashPathEffect(phase, 0f));// the array of on-off intervals lengths and an offset.
		dpaint.setStrokeWidth(8f);


		ma = new DrawActivity();
		Paint fpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fpaint.setStyle(Paint.Style.STROKE);
		fpaint.setColor(Color.BLACK);

		fpaint.setAntiAlias(true);
		fpaint.setStrokeCap(Paint.Cap.ROUND);
		fpaint.setStrokeJoin(Paint.Join.ROUND);
		fpaint.setStrokeWidth(8f);

		Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeWidth(15f);
		linePaint.setColor(Color.BLACK);

		// On a 1080×1920 screen the first curve runs from about (480, 1067) to (386, 1185), and
		// the second continues on to (720, 1263).
		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		// Markers at both curve starts and at the end of the second curve.
		Point botto1 = new Point((int)(width/2.25), (int) ((height/1.8)));
		Point botto2 = new Point((int)(width/2.8), (int) ((height/1.62)));
		Point botto3 = new Point((int)(width/1.5), (int) ((height/1.52)));
		mPoints.add(botto1);
		mPoints.add(botto3);
		mPoints.add(botto2);
		sndtdone = false;
	}

	private final float width;
	private final float height;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dpaint;
	private final List<Point> mPoints = new ArrayList<>();
	/**
	 * firstdone is per instance and set only when the first curve completes; it gates both the
	 * second snap box and the second target box.
	 */
	public boolean jeem, flagA, flagb, firstdone, thrddone,
			fourthdone;
	/**
	 * A zero start means no snapped stroke, and a zero end means no move yet; onDraw draws nothing
	 * live in either case.
	 */
	private float startX,startY,endX,endY;
	final Path path = new Path();
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Path mPath0 = new Path();
		Path dpath = new Path();
		RectF rectF = new RectF();
		// Dashed guide strokes
 		dpath.moveTo((float) (width / 2.25), (float) (height / 1.8));
		dpath.quadTo((float) ((width / 2.2)), (float) (height / 1.68), (float) (width / 2.8), (float) (height / 1.62));
		canvas.drawPath(dpath, dpaint);
 		dpath.moveTo((float) (width / 2.8), (float) (height / 1.62));
		// The control point lies left of and below the start, pulling the curve toward the lower
		// left before it reaches its end on the right.
		dpath.quadTo((float) ((width / 3.9)), (float) (height / 1.45), (float) (width / 1.5),  (float) (height / 1.52));
		canvas.drawPath(dpath, dpaint);


		if (firstdone) {
			mPath0.moveTo((float) ((width / 2.25)), (float) (height / 1.8));
			mPath0.quadTo((float) ((width / 2.2)), (float) (height / 1.68), (float) (width / 2.8), (float) (height / 1.62));
			canvas.drawPath(mPath0, mPaint);

		}
		if (sndtdone) {
			mPath0.moveTo((float) ((width / 2.8)), (float) (height / 1.62));
			mPath0.quadTo((float) ((width / 3.9)), (float) (height / 1.45), (float) (width / 1.5),  (float) (height / 1.52));
			canvas.drawPath(mPath0, mPaint);
		}

		// Stroke currently being drawn
		if (startX == (float)(width/2.25) && startY == (float)(height/1.8) && !firstdone && endX != 0 && endY != 0) {
			// The live curve keeps the guide's control point and moves only its end with the
			// finger.
			mPath0.moveTo(startX, startY);
			mPath0.quadTo((float) ((width / 2.2)), (float) (height / 1.68), endX, endY);
			canvas.drawPath(mPath0, mPaint);
		}
		if (startX == (float)(width/2.8) && startY == (float)(height/1.62) && !sndtdone && endX != 0 && endY != 0) {
			mPath0.moveTo(startX, startY);
			mPath0.quadTo((float) ((width / 3.9)), (float) (height / 1.45), endX, endY);
			canvas.drawPath(mPath0, mPaint);
		}

		// Marker x is scaled by 0.96 here, shifting each bitmap a little left of its point.
		for (Point botto : mPoints)
			canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.botto),((float) (botto.x)*0.96f), (float) (botto.y)*0.99f, null);

	}

	/**
	 * This is static, so it is shared across instances; the constructor resets it. check()
	 * returns 1 after the second stroke, otherwise 2.
	 */
	public static boolean sndtdone;
	public static int check() {
		if (sndtdone) return 1;
		else return 2;
	}
	final DrawActivity ma;
	private void clear() {
		path.reset();
		invalidate();
	}
 	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Always returns true so the rest of the gesture keeps arriving.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				endX = 0;
				endY = 0;
				// Snap the touch to the start point of the next stroke
				if (startX >= (float) (width / 2.65) && startX <= (float) (width / 1.85) && startY >= (float) (height / 2.2) && startY <= (float) (height / 1.4) && !firstdone) {
					// On a 1080×1920 screen the box is about x 408–584 and y 873–1371. The touch
					// is replaced by the exact start point so the equality tests in onDraw and
					// ACTION_UP match.
					startX = (float)(width/2.25);
					startY = (float)(height/1.8);
					invalidate();
					break;
				}
				if (startX >= (float) (width / 3.2) && startX <= (float) (width / 2.4) && startY >= (float) (height / 2.02) && startY <= (float) (height / 1.22) && firstdone && !sndtdone) {
					// This box equals the first curve's target box, so the second curve can begin
					// where the first ended.
					startX = (float)(width/2.8);
					startY = (float)(height/1.62);
					invalidate();
					break;
				}
				// A touch outside the active box clears the stroke, so the following up event
				// cannot complete any curve.
				startX=0; startY=0; endX=0; endY=0;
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

				// A stroke counts when it ends near its target point
				if (endX <= (float) (width / 2.4) && endX >= (float) (width / 3.2) && endY >= (float) (height / 2.02) && endY <= (float) (height / 1.22) && !firstdone) {
					// If the box matches but the start does not, the fields are left as they are;
					// the break still skips the reset below.
					if (startX == (float) (width / 2.25) && startY == (float) (height / 1.8)) {
						endX = (float) (width / 2.8);
						endY = (float) (height / 1.62);
						firstdone = true;
					}
					invalidate();
					break;
				}

				// Target box about x 568–982 and y 1000–1714 on 1080×1920, around the end (720,
				// 1263); the flag tests make it exclusive with the first box.
				if (endX <= (float) (width / 1.1) && endX >= (float) (width / 1.9) && endY >= (float) (height / 1.92) && endY <= (float) (height / 1.12) && firstdone && !sndtdone) {
					if (startX == (float) (width / 2.8) && startY == (float) (height / 1.62)) {
						endX = (float) (width / 1.5);
						endY = (float) (height / 1.52);
						// Setting the static flag makes check() return 1.
						sndtdone = true;
					}
					invalidate();
					break;
				}

				// An end outside the active target box drops the attempt.
				startX=0; startY=0; endX=0; endY=0;
				invalidate();
				break;
		}
		return true;
	}
}
