/*
 * Traces a five-stroke letter. Dashed grey guides show each stroke, and the user must draw the
 * strokes in a fixed order, each one unlocking the next. A touch-down is accepted only inside a
 * box around the next stroke's start, and is then snapped exactly to that start point. Moves
 * update the live end point. A touch-up inside the target box snaps the end to the stroke's end
 * point and sets that stroke's done flag. onDraw reads the same start, end and flag fields to
 * render the guides, finished strokes in white, the stroke in progress and the marker bitmaps, all
 * placed at fixed fractions of the screen size.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

/** Tracing view: the user follows the dashed guide strokes in order; each finished stroke is drawn solid. **/

public class drawarray extends View {
	public drawarray(Context context) {
		this(context, null);
	}

	/**
	 * Builds the paints and marker points once. fifthdone is reset here because it is static and
	 * would otherwise keep the value left by an earlier instance.
	 */
	public drawarray(Context context, AttributeSet attrs) {
		super(context, attrs);
		fifthdone = false;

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
		float[] phase = new float[2];
		// Dash pattern of 10 px on and 10 px off.
		phase[0] = 10.0f; phase[1] = 10.0f;
		dpaint.setPathEffect(new DashPathEffect(phase, 0f));// the array of on-off intervals lengths and an offset.
		dpaint.setStrokeWidth(8f);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);

		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeWidth(10f);

		ma = new DrawActivity();
		Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeWidth(15f);
		linePaint.setColor(Color.BLACK);
		density = getContext().getResources().getDisplayMetrics().density;
		// Every position below divides these screen dimensions, so the layout scales with the
		// display; on a 1080×1920 screen the first stroke starts at about (590, 1078).
		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		Point botto1 = new Point((int)(width/1.83), (int) ((height/1.78)));
		Point botto2 = new Point((int)(width/1.95), (int) ((height/1.58)));
		Point botto3 = new Point((int)(width/2.5), (int) ((height/1.52)));
		// Markers at the end points of the two lower strokes; insertion order does not affect
		// drawing.
		mPoints.add(botto1);
		mPoints.add(botto3);
		mPoints.add(botto2);

		Point nukt1 = new Point((int)(width/1.95), (int) ((height/2.21)));
		Point nukt3 = new Point((int)(width/1.95), (int) ((height/1.98)));
		Point nukt2 = new Point((int)(width/2.1), (int) ((height/1.89)));
		Point nukt4 = new Point((int)(width/1.75), (int) ((height/2.)));
		// Markers at the ends of the short vertical stroke and the two curves, drawn by the second
		// loop in onDraw.
		NPoints.add(nukt1);
		NPoints.add(nukt3);
		NPoints.add(nukt2);
		NPoints.add(nukt4);
	}

	/**
	 * Screen size in pixels, fixed at construction.
	 */
	private final float width, height;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<Point> mPoints = new ArrayList<>();
	private final List<Point> NPoints = new ArrayList<>();
	final float density;
	final DrawActivity ma;
	/**
	 * firstdone to fourthdone are set only in ACTION_UP and never cleared in this class, so a
	 * finished stroke stays finished for the life of the view.
	 */
	public boolean bay, nukta, flagA, flagb, line1draw, line2draw, firstdone, sndtdone, thrddone,
			fourthdone, arcdone;
	private final Paint dpaint;
	/**
	 * startX and startY hold either a snapped start point or 0, and endX and endY stay 0 until a
	 * move arrives; onDraw treats a zero end as nothing to draw.
	 */
	private float startX,startY,endX,endY;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Path mPath0 = new Path();
		Path dpath = new Path();
		// Dashed guide strokes
		dpath.moveTo((float) ((width / 1.95)), (float) (height / 2.19));
		// The control point equals the start point, so this quadratic segment draws as a straight
		// line.
		dpath.quadTo((float) ((width / 1.95)), (float) (height / 2.19), (float) (width / 1.95), (float) (height / 1.96));
		canvas.drawPath(dpath, dpaint);
 		dpath.moveTo((float) (width / 2.1), (float) (height / 1.89));
 		dpath.quadTo((float) (width / 1.85), (float) (height / 2.09), (float) (width / 1.75), (float) (height / 2.0));
 		canvas.drawPath(dpath, dpaint);
 		dpath.moveTo((float) (width / 1.75), (float) (height / 2.0));
 		dpath.quadTo((float) (width / 1.75), (float) (height / 1.87), (float) (width / 2.1), (float) (height / 1.89));
 		canvas.drawPath(dpath, dpaint);
 		dpath.moveTo((float) (width / 1.83), (float) (height / 1.78));
 		dpath.quadTo((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58));
		canvas.drawPath(dpath, dpaint);
 		dpath.moveTo((float) ((width / 1.95)), (float) (height / 1.58));
 		dpath.quadTo((float) ((width / 1.95)), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52));
		canvas.drawPath(dpath, dpaint);


		// Finished strokes are redrawn on every frame from fixed coordinates, not from the user's
		// touch positions.
		if (firstdone)
			canvas.drawLine((float)(width/1.83), (float) (height/1.78), (float)(width/1.95), (float) (height/1.58), mPaint);
		if (sndtdone)
			canvas.drawLine((float)(width/1.95), (float) (height/1.58), (float)(width/2.5), (float) (height/1.52), mPaint);
		if (thrddone)
			canvas.drawLine((float)(width/1.95), (float) (height/2.21), (float)(width/1.95), (float) (height/1.98), mPaint);
		// The curved strokes reuse the guide's control points, so the solid copy lies on the
		// dashed guide.
		if (fourthdone) {
			mPath0.moveTo((float) (width / 2.1), (float) (height / 1.89));
			mPath0.quadTo((float) (width / 1.85), (float) (height / 2.09), (float) (width / 1.75), (float) (height / 2.0));
			canvas.drawPath(mPath0, mPaint);
		}
		if (fifthdone) {
			mPath0.moveTo((float) (width / 1.75), (float) (height / 2.0));
			mPath0.quadTo((float) (width / 1.75), (float) (height / 1.87), (float) (width / 2.1), (float) (height / 1.89));
 			canvas.drawPath(mPath0, mPaint);
		}

		// Stroke currently being drawn
		if (startX == (float) (width/1.83) && startY == (float) (height/1.78) && endX != 0 && endY != 0 && !firstdone)
			canvas.drawLine(startX, startY, endX, endY, mPaint);
		// Exact float equality works because ACTION_DOWN assigns these same cast expressions; a
		// start that was not snapped stays 0 and matches none of these tests.
		if (startX == (float) (width/1.95) && startY == (float) (height/1.58) && endX != 0 && endY != 0 && !sndtdone)
			canvas.drawLine(startX, startY, endX, endY, mPaint);
		if (startX == (float) (width/1.95) && startY == (float) (height/2.21) && endX != 0 && endY != 0 && !thrddone)
			canvas.drawLine(startX, startY, endX, endY, mPaint);
		// While a curve is dragged, the guide's control point is kept and only the end follows the
		// finger, so the live stroke bends like the guide.
		if (startX == (float) (width/2.1) && startY == (float) (height/1.89) && endX != 0 && endY != 0 && !fourthdone) {
			mPath0.moveTo(startX, startY);
			mPath0.quadTo((float) (width / 1.85), (float) (height / 2.09), endX, endY);
			canvas.drawPath(mPath0, mPaint);
		}
		if (startX == (float) (width/1.75) && startY == (float) (height/2.) && endX != 0 && endY != 0 && !fifthdone) {
			mPath0.moveTo(startX, startY);
			mPath0.quadTo((float) (width / 1.75), (float) (height / 1.87), endX, endY);
			canvas.drawPath(mPath0, mPaint);
		}

		// The x and y are scaled by 0.97 and 0.99, placing the bitmap's top-left corner slightly
		// up and left of each point.
		for (Point botto : mPoints)
			 canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.botto),((float) (botto.x)*0.97f), (float) (botto.y)*0.99f, null);

		for (Point botto : NPoints)
			canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.botto),((float) (botto.x)*0.97f), (float) (botto.y)*0.99f, null);
	}

	/**
	 * This is static, so it is shared by all instances; the constructor resets it. check()
	 * returns 1 once the fifth stroke is done, otherwise 2.
	 */
	public static boolean fifthdone;
	public static int check() {
		if (fifthdone) return 1;
		else return 2;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The handler always returns true so it keeps receiving the move and up events of a
		// gesture it started.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				// Clearing the end stops onDraw from drawing a stale segment left by the previous
				// gesture.
				endX = 0;
				endY = 0;
				// Snap the touch to the start point of the next stroke
				if (startX >= (float) (width/2.23) && startX <= (float) (width/1.43) && startY >= (float) (height/2.18) && startY <= (float) (height/1.38) && !firstdone) {
					// On a 1080×1920 screen this box spans about x 484–755 and y 880–1391, and the
					// touch moves to (590, 1078). Each later box also needs all earlier flags set
					// and its own unset, so only one box can apply.
					startX = (float) (width/1.83);
					startY = (float) (height/1.78);
					invalidate();
					break;
				}
				// This rectangle is the same one the first stroke's touch-up must land in, and the
				// second stroke starts where the first ends.
				if (startX >= (float) (width/2.35) && startX <= (float) (width/1.55) && startY >= (float) (height/1.98) && startY <= (float) (height/1.18) && firstdone && !sndtdone) {
					startX = (float) (width/1.95);
					startY = (float) (height/1.58);
					invalidate();
					break;
				}
				if (startX >= (float) (width/2.35) && startX <= (float) (width/1.55) && startY >= (float) (height/2.61) && startY <= (float) (height/1.81) && firstdone && sndtdone && !thrddone) {
					startX = (float) (width/1.95);
					startY = (float) (height/2.21);
					invalidate();
					break;
				}
				if (startX >= (float) (width/2.5) && startX <= (float) (width/1.6) && startY >= (float) (height/2.29) && startY <= (float) (height/1.49) && firstdone && sndtdone && thrddone && !fourthdone) {
					startX = (float) (width/2.1);
					startY = (float) (height/1.89);
					invalidate();
					break;
				}
				if (startX >= (float) (width/2.15) && startX <= (float) (width/1.35) && startY >= (float) (height/2.4) && startY <= (float) (height/1.6) && firstdone && sndtdone && thrddone && fourthdone && !fifthdone) {
					startX = (float) (width/1.75);
					// height/2f equals the (float)(height/2.) used elsewhere exactly, since
					// halving is exact in both float and double.
					startY = height/2f;
					invalidate();
					break;
				}
				// A touch outside every active box clears the stroke, so the following move and up
				// events cannot complete anything.
				startX=0; startY=0; endX=0; endY=0;
				invalidate();

				break;
			case MotionEvent.ACTION_MOVE:
				// Raw finger position, not snapped; onDraw draws from the snapped start to here.
				endX = event.getX();
				endY = event.getY();
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				endX = event.getX();
				endY = event.getY();

				// A stroke counts when it ends near its target point
				if (endX <(float)(width/1.55)&&endX>(float)(width/2.35)&&endY>(float)(height/1.98)&&endY<(float)(height/1.18) && !firstdone) {
					// Each branch needs a different pattern of done flags, so at most one can
					// match whatever the else-if order. The first stroke also needs Util.nearer to
					// return true.
					if (startX == (float)(width/1.83) && startY == (float)(height/1.78)
							&& Util.nearer(endX, endY, width / 1.95, height / 1.58, width / 1.83, height / 1.78)) {
						// On success the end is snapped to the target and the flag set; onDraw
						// then draws the fixed stroke and stops drawing the live one.
						endX = (float) (width/1.95);
						endY = (float) (height/1.58);
						firstdone = true;
					}

				}
				else if (endX <(float)(width/2.1)&&endX>(float)(width/2.9)&&endY>(float)(height/1.92)&&endY<(float)(height/1.12) && !sndtdone && firstdone) {
					// If the end lands in the box but the start was not snapped for this stroke,
					// nothing is reset, so the live segment stays until the next touch-down.
					if (startX == (float)(width/1.95) && startY == (float)(height/1.58)) {
						endX = (float) (width/2.5);
						endY = (float) (height/1.52);
						sndtdone = true;
					}
				}
				else if (endX <(float)(width/1.55)&&endX>(float)(width/2.35)&&endY>(float)(height/2.38)&&endY<(float)(height/1.58) && !thrddone && firstdone && sndtdone) {
					if (startX == (float)(width/1.95) && startY == (float)(height/2.21)) {
						endX = (float) (width/1.95);
						endY = (float) (height/1.98);
						thrddone = true;
					}
				}
				else if (endX <(float)(width/1.35)&&endX>(float)(width/2.25)&&endY>(float)(height/2.4)&&endY<(float)(height/1.6) && !fourthdone && firstdone && sndtdone  && thrddone) {
					if (startX == (float)(width/2.1) && startY == (float)(height/1.89)) {
						endX = (float) (width/1.75);
						endY = height/2f;
						fourthdone = true;
					}
				}
				else if (endX <(float)(width/1.81)&&endX>(float)(width/2.61)&&endY>(float)(height/2.29)&&endY<(float)(height/1.49) && !fifthdone && firstdone && sndtdone && thrddone && fourthdone) {
					if (startX == (float)(width/1.75) && startY == (float)(height/2.)) {
						endX = (float) (width/2.21);
						endY = (float) (height/1.89);
						// Setting this static flag makes check() return 1.
						fifthdone = true;
					}
				}
				else {
					// An end outside the active target box discards the attempt, and the stroke
					// must be started again from its start point.
					startX=0; startY=0; endX=0; endY=0;
				}
				invalidate();
				break;
		}
		return true;
	}
}
