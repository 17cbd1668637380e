/*
 * Guides the tracing of a letter shape in three strokes and two dots on a custom view, with every
 * coordinate a fixed fraction of the screen width and height. onDraw paints grey dashed guides,
 * then each completed stroke in white, then the stroke being dragged, then marker bitmaps and dot
 * points. onTouchEvent drives progress: a touch-down inside the box for the next stroke snaps
 * startX/startY to that stroke's exact start point, moves update endX/endY, and a release inside
 * the target box marks the stroke done. Strokes must be finished in order, and the dots become
 * tappable only after all three.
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

public class drawkaaf extends View {
	/**
	 * Sizes the first arc at 15 and 16 units each side of its centre and picks the third arc's
	 * rectangle; the exact comparisons with 2 and 4 send a density such as 3.0 to the final else
	 * branch.
	 */
	final float densityy = getContext().getResources().getDisplayMetrics().density;

	public drawkaaf(Context context) {
		this(context, null);
	}

	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> BPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();
	private final List<Point> N2Points = new ArrayList<Point>();
	final Path path = new Path();
	Path mPath;
	Canvas mCanvas;
	int counter = 0;

	/**
	 * firstdone, then sndtdone, then thrddone are each set only on a successful release, in that
	 * order, and this view never sets them back to false.
	 */
	public boolean firstdone, sndtdone, thrddone, fourthdone ,flagA,flagb,jeem;

	/**
	 * Width and height are read once, at construction, from this DrawActivity; every guide, hit
	 * box and marker below is a fraction of them.
	 */
	final DrawActivity ma = new DrawActivity();
	private final float width = ma.getScreenWidth();
	private final float height = ma.getScreenHeight();

	private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaint;
	private final Paint npaint;
	private final Paint n2paint;

	/**
	 * Set by the first dot tap; it gates the second dot tap.
	 */
	boolean nukta;
	public static boolean nukta1;

	public drawkaaf(Context context, AttributeSet attrs) {
		super(context, attrs);
		nukta1 = false;
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		// A dash pattern of 8 pixels drawn and 20 skipped marks the guides as not yet traced.
		dpaint.setPathEffect(new DashPathEffect(new float[] { 8, 20 }, 0));
		dpaint.setStrokeWidth(8);

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeWidth(12);

		// The dot paints start yellow at width 10; onDraw switches each to white at width 15 once
		// its dot is tapped, and the change stays on the Paint object.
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

		// fpoint starts stroke one, point ends stroke one and starts stroke two, fpoin ends stroke
		// two and starts stroke three, fopoi ends stroke three. The same fractions are repeated as
		// literals in onDraw and onTouchEvent, so they must be changed together.
		final Point point = new Point((int) (width / 1.74), (int) (height / 1.69));
		final Point fpoint = new Point((int) (width / 1.64), (int) (height / 1.57));
		final Point fpoin = new Point((int) (width / 1.69), (int) (height / 1.44));
		final Point fopoi = new Point((int) (width / 2.44), (int) (height / 1.58));
		final Point npointt = new Point((int) (width / 1.72), (int) (height / 1.80));
		final Point n2pointt = new Point((int) (width / 1.84), (int) (height / 1.80));

		mPoints.add(point);
		mPoints.add(fpoint);
		mPoints.add(fpoin);
		mPoints.add(fopoi);
		NPoints.add(npointt);
		N2Points.add(n2pointt);

	}

	/**
	 * nukta1 is static, so this result is shared by every instance until a new view clears it.
	 */
	public static int check(){
		// Returns 1 once the second dot has been tapped and 2 before that.
		if (nukta1)
			return 1;
		else return 2;
	}
	/**
	 * Draw order matters: guides first, completed strokes over them, then the stroke in progress,
	 * then markers and dots on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// stroke path for this frame (shadows the field)
		final Path path = new Path();

		// dashed guide for all three strokes
		final Path ftguidePath = new Path();

		final RectF rect = new RectF();


			//1st
			rect.set((float) (width / 1.78) - 15 * densityy, (float) (height / 1.61) - 15 * densityy, (float) (width / 1.78) + 16 * densityy,
					(float) (height / 1.61) + 16 * densityy);

			// Android angles run clockwise from three o'clock, so starting at 270 (top) and
			// sweeping -220 goes counter-clockwise through the left and bottom, ending at 50
			// degrees.
			ftguidePath.addArc(rect, 270, -220);
			// ftguidePath keeps every segment added so far, so each later drawPath call paints the
			// earlier guides again.
			canvas.drawPath(ftguidePath, dpaint);
			//2nd
			ftguidePath.moveTo((float) (width / 1.74), (float) (height / 1.69));
			// Same start, control and end points as the completed and dragged second stroke, so
			// the white stroke lands on this guide.
			ftguidePath.quadTo((float) (width / 1.59), (float) (height / 1.58), (float) (width / 1.69), (float) (height / 1.44));
			canvas.drawPath(ftguidePath, dpaint);



			//3rd
			if (densityy <= 1.5) {
				// The half-size is (height - width) / 7, positive only when height exceeds width;
				// for 1080 by 1920 it is 120 around a centre of (540, about 1263).
				rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
						(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
			} else if (densityy == 2) {
				rect.set((float) (width / 2.02) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
						(float) (width / 2.02) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
			} else if (densityy == 4) {
				rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
						(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
			} else {
				// The right and bottom edges use a sixth instead of a seventh, so this rectangle
				// reaches further to the lower right than in the other branches.
				rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
						(float) (width / 2) + (height / 6 - width / 6), (float) (height / 1.52) + (height / 6 - width / 6));
			}



			// Starts at 200 degrees and sweeps 170 counter-clockwise, ending at 30, where the
			// dragged third stroke begins.
			ftguidePath.addArc(rect, 200, -170);
			canvas.drawPath(ftguidePath, dpaint);
			if (firstdone) {
				// The centre uses height / 1.62, the same rectangle as the dragged first stroke
				// below, while the guide uses height / 1.61.
				rect.set((float) (width / 1.78) - 15 * densityy, (float) (height / 1.62) - 15 * densityy, (float) (width / 1.78) + 16 * densityy,
						(float) (height / 1.62) + 16 * densityy);

				path.addArc(rect, 270, -220);
				canvas.drawPath(path, mPaint);
			}
			if (sndtdone) {
				path.moveTo((float) (width / 1.74), (float) (height / 1.69));
				path.quadTo((float) (width / 1.59), (float) (height / 1.58), (float) (width / 1.69), (float) (height / 1.44));
				canvas.drawPath(path, mPaint);
			}

			if (thrddone) {
				if (densityy <= 1.5) {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
				} else if (densityy == 2) {
					rect.set((float) (width / 2.02) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2.02) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
				} else if (densityy == 4) {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
				} else {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 6 - width / 6), (float) (height / 1.52) + (height / 6 - width / 6));
				}
				path.addArc(rect, 200, -170);
				canvas.drawPath(path, mPaint);
				// A dot tap only sets a flag; the colour changes here, inside the thrddone branch,
				// which the tap checks already require.
				if (nukta) {
					npaint.setStrokeWidth(15);
					npaint.setColor(Color.WHITE);
				}
				if (nukta1) {
					n2paint.setStrokeWidth(15);
					n2paint.setColor(Color.WHITE);
				}
			}
			// Exact float equality works because ACTION_DOWN stores these very expressions into
			// startX/startY on a hit, and a miss leaves 0. endY != 0 means a move has arrived
			// since the touch-down zeroed it.
			if (startX == (float) (width / 1.64) && startY == (float) (height / 1.57) && !firstdone && endY != 0) {
				rect.set((float) (width / 1.78) - 15 * densityy, (float) (height / 1.62) - 15 * densityy, (float) (width / 1.78) + 16 * densityy,
						(float) (height / 1.62) + 16 * densityy);

				// The sweep follows the finger: at density 1.5 or below, endX 600 and endY 700
				// give 700 - 600 - 90 = 10 degrees; otherwise endX 500 gives 500 - 420 = 80
				// degrees, clockwise from 30.
				if (densityy <= 1.5)
					path.addArc(rect, 30, endY - endX - 90);
				else
					path.addArc(rect, 30, endX - 420);
				canvas.drawPath(path, mPaint);
			} else if (startX == (float) (width / 1.74) && startY == (float) (height / 1.69) && !sndtdone && endY != 0) {

				path.moveTo(startX, startY);
				// Keeps the guide's control point with the finger as end point, so the curve bends
				// like the guide while dragged.
				path.quadTo((float) (width / 1.59), (float) (height / 1.58), endX, endY);
				canvas.drawPath(path, mPaint);

			} else if (startX == (float) (width / 1.69) && startY == (float) (height / 1.44) && !thrddone && endY != 0) {
				if (densityy <= 1.5) {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
					// Each density branch subtracts its own constant: endX 600 and endY 1000 give
					// 100 degrees here but 0 with the 500 of the last branch.
					path.addArc(rect, 30, endY - endX - 300);
				} else if (densityy == 2) {
					rect.set((float) (width / 2.02) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2.02) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
					path.addArc(rect, 30, endY - endX - 400);
				} else if (densityy == 4) {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 7 - width / 7), (float) (height / 1.52) + (height / 7 - width / 7));
					path.addArc(rect, 30, endY - endX - 300);
				} else {
					rect.set((float) (width / 2) - (height / 7 - width / 7), (float) (height / 1.52) - (height / 7 - width / 7),
							(float) (width / 2) + (height / 6 - width / 6), (float) (height / 1.52) + (height / 6 - width / 6));
					path.addArc(rect, 30, endY - endX - 500);
				}

				canvas.drawPath(path, mPaint);

			}

			for (final Point point : mPoints) {
				// The bitmap is decoded again for each marker on every frame; scaling by 0.97 and
				// 0.99 shifts its top-left corner up and left by an amount that grows with the
				// coordinate, e.g. x 620 becomes 601.4.
				canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97f, point.y * 0.99f, null);
			}
			for (final Point npoint : NPoints) {
				// With a round cap, drawPoint paints a disc whose diameter is the stroke width, 10
				// before the tap and 15 after.
				canvas.drawPoint(npoint.x, npoint.y, npaint);
			}
			for (final Point n2point : N2Points) {
				canvas.drawPoint(n2point.x, n2point.y, n2paint);
			}

	}

	private void clear() {
		path.reset();
		invalidate();
	}

	/**
	 * A start of (0, 0) means no stroke is being traced; misses on touch-down or release reset all
	 * four so onDraw's equality tests fail.
	 */
	private float startX, startY, endX, endY;

	/**
	 * Returns true for every event so the view keeps receiving the moves and release after a
	 * touch-down.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			startX = event.getX();
			startY = event.getY();
			endX = 0;
			endY = 0;
			// The dot checks come first and return at once, so one tap sets at most one dot; the
			// boxes overlap, so the first tap in the overlap sets nukta and the next sets nukta1.
			if (startX >= (float) (width / 1.92) && startX <= (float) (width / 1.52) && startY >= (height
					 / 2) && startY <= (float) (height / 1.6) && !nukta && firstdone && sndtdone && thrddone) {
				nukta = true;
				invalidate();
				return true;
			}
			if (startX >= (float) (width / 2.04) && startX <= (float) (width / 1.64) && startY >= (height
					 / 2) && startY <= (float) (height / 1.6) && nukta && !nukta1 && firstdone && sndtdone && thrddone) {
				nukta1 = true;
				invalidate();
				return true;
			}
			// Only the box for the next unfinished stroke is active, because each check needs the
			// earlier flags true and its own flag false.
			if (startX >= (float) (width / 1.84) && startX <= (float) (width / 1.44) && startY >= (float) (height / 1.77)
					&& startY <= (float) (height / 1.37) && !firstdone) {
				startX = (float) (width / 1.64);
				startY = (float) (height / 1.57);
				invalidate();
				return true;
			}
			if (startX >= (float) (width / 2.14) && startX <= (float) (width / 1.34) && startY >= (float) (height / 2.09)
					&& startY <= (float) (height / 1.29) && firstdone && !sndtdone) {
				startX = (float) (width / 1.74);
				startY = (float) (height / 1.69);
				invalidate();
				return true;
			}
			if (startX >= (float) (width / 2.09) && startX <= (float) (width / 1.29) && startY >= (float) (height / 1.84)
					&& startY <= (float) (height / 1.04) && firstdone && sndtdone && !thrddone) {
				startX = (float) (width / 1.69);
				startY = (float) (height / 1.44);
				invalidate();
				return true;
			}
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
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
			// A release inside the end box finishes the stroke only if the start was snapped,
			// snapping the end to the exact end point; inside the box the coordinates are kept
			// either way and the method returns at once.
			if (endX >= (float) (width / 1.94) && endX <= (float) (width / 1.54) && endY >= (float) (height / 1.89) && endY <= (float) (height / 1.49)
					&& !firstdone) {
				if (startX == (float) (width / 1.64) && startY == (float) (height / 1.57)) {
					endX = (float) (width / 1.74);
					endY = (float) (height / 1.69);
					firstdone = true;

				}

				invalidate();
				return true;
			}
			if (endX >= (float) (width / 1.89) && endX <= (float) (width / 1.49) && endY >= (float) (height / 1.64)
					&& endY <= (float) (height / 1.24) && firstdone && !sndtdone) {
				if (startX == (float) (width / 1.74) && startY == (float) (height / 1.69)) {
					endX = (float) (width / 1.69);
					endY = (float) (height / 1.44);
					sndtdone = true;
				}

				invalidate();
				return true;
			}
			// The third stroke's end box lies left of centre, around fopoi.
			if (endX >= (float) (width / 2.84) && endX <= (float) (width / 2.04) && endY >= (float) (height / 1.98)
					&& endY <= (float) (height / 1.18) && firstdone && sndtdone && !thrddone) {
				if (startX == (float) (width / 1.69) && startY == (float) (height / 1.44)) {
					endX = (float) (width / 2.44);
					endY = (float) (height / 1.58);
					thrddone = true;
				}

				invalidate();
				return true;
			}
			

			// A release outside the active end box clears the state, so the partial stroke
			// disappears and must be traced again from the start.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;

		default:
			break;
		}
		return true;
	}
}
