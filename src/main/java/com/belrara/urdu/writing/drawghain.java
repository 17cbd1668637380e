/*
 * A tracing view for a letter shape made of three strokes and a dot. onDraw paints a dashed grey
 * guide for all three strokes, the finished strokes in white, the stroke the finger is drawing
 * now, a marker bitmap at each point in mPoints, and the dot from NPoints. onTouchEvent records
 * start and end coordinates and snaps the start onto a stroke's anchor. onDraw then finds the
 * stroke in progress by exact float equality with that anchor. Strokes can only be completed in
 * order (first, second, third), and the dot can be placed only after all three, which sets the
 * static nukta that check() reports.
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawghain extends View {

	/**
	 * Static, so the dot state is shared by every instance; each new view clears it.
	 */
	public static boolean nukta;
	/**
	 * mPaint draws finished and in-progress strokes, dpaint the dashed guide, and npaint the dot,
	 * which turns white and wider once nukta is set.
	 */
	private Paint mPaint, npaint, dpaint;
	/**
	 * A start of (0,0) means no stroke is active. An end of zero means the finger has not moved
	 * yet, and onDraw skips the live stroke while endX or endY is 0.
	 */
	private float startX, startY, endX, endY;
	/**
	 * Display density selects the geometry variant: 1.5 or less, exactly 2.0, exactly 4.0, or
	 * anything else (for example 3.0), which takes the last branch.
	 */
	final float densityy;

	Path mPath;

	Canvas mCanvas;

	/**
	 * mPoints holds the five marker positions, and NPoints the single dot position.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();;
	private final List<Point> BPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();
	/**
	 * onDraw builds its own local Path of the same name, so this field is only the path that
	 * clear() resets.
	 */
	final Path path = new Path();
	int counter = 0;
	final DrawActivity ma = new DrawActivity();
	/**
	 * Screen size is read once at construction, and every anchor and region below is a fraction of
	 * it, such as width / 2.09.
	 */
	private final float height = DrawActivity.getScreenHeight();
	private final float width = DrawActivity.getScreenWidth();
	/**
	 * These are the completion flags of the three strokes. They are set only on ACTION_UP, and
	 * each requires the previous ones.
	 */
	public boolean firstdone, sndtdone, thrddone;
	public boolean flagA, flagb;

	// Constructors
	public drawghain(final Context context) {
		this(context, null);
	}

	public drawghain(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// This resets the shared static flag, so a new view starts without the dot even if an
		// earlier instance placed it.
		nukta = false;

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10);

		densityy = this.getContext().getResources().getDisplayMetrics().density;

		Paint bpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bpaint.setStyle(Paint.Style.STROKE);
		bpaint.setColor(0xff000000);
		bpaint.setAntiAlias(true);
		bpaint.setStrokeCap(Paint.Cap.ROUND);
		bpaint.setStrokeJoin(Paint.Join.ROUND);
		bpaint.setStrokeWidth(10);

		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(0xff888888);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] { 8, 20 }, 0));
		dpaint.setStrokeWidth(8);

		npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		npaint.setStyle(Paint.Style.STROKE);
		npaint.setAntiAlias(true);
		npaint.setStrokeCap(Paint.Cap.ROUND);
		npaint.setStrokeJoin(Paint.Join.ROUND);
		npaint.setStrokeWidth(10);
		npaint.setColor(0xffffff00);

		// p8 is the dot position, drawn by onDraw with npaint.
		Point p8 = new Point((int) (width / 2.15), (int) (height / 2.25));

		// p1 is the first stroke's anchor, the same value touch code snaps to. With a 1080x1920
		// screen it is (int)(1080/2.09) = 516 and (int)(1920/2.05) = 936. p2 starts the second
		// stroke.
		Point p1 = new Point((int) (width / 2.09), (int) (height / 2.05));
		Point p2 = new Point((int) (width / 1.93), (int) (height / 1.93));

		Point p3, p4;

		// p3 (end of the second stroke, start of the third) is identical in all four branches.
		// Only p4, the third stroke's end marker, varies with density.
		if (densityy <= 1.5) {
			p3 = new Point((int) (width / 2.315), (int) (height / 1.76));
			p4 = new Point((int) (width / 1.53), (int) (height / 1.58));
		} else if (densityy == 2.0) {
			p3 = new Point((int) (width / 2.315), (int) (height / 1.760));
			p4 = new Point((int) (width / 1.51), (int) (height / 1.58));
		} else if (densityy == 4.0) {
			p3 = new Point((int) (width / 2.315), (int) (height / 1.76));
			p4 = new Point((int) (width / 1.54), (int) (height / 1.56));
		} else {
			p3 = new Point((int) (width / 2.315), (int) (height / 1.76));
			p4 = new Point((int) (width / 1.67), (int) (height / 1.60));
		}
		Point p5 = new Point((int) (width / 2.08), (int) (height / 1.86));

		mPoints.add(p1);
		mPoints.add(p2);
		mPoints.add(p3);
		mPoints.add(p4);
		mPoints.add(p5);

		NPoints.add(p8);
	}

	// Methods
	public static int check() {

		// Returns 1 once the dot has been placed by any instance and 2 otherwise.
		if (nukta) {
			return 1;
		} else {
			return 2;
		}

	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		Path path = new Path();
		Path guidepath = new Path();
		RectF oval = new RectF();

		// This is a small circle of radius 15 * density around (width/2.16, height/1.95), so a
		// radius of 30 px at density 2.0. Android arc angles run clockwise from 3 o'clock, so a
		// sweep of -210 goes counterclockwise from 280°.
		oval.set((float) (width / 2.16) - 15 * densityy, (float) (height / 1.95)
				- 15 * densityy, (float) (width / 2.16) + 15 * densityy,
				(float) (height / 1.95) + 15 * densityy);

		guidepath.addArc(oval, 280, -210);
		// guidepath keeps accumulating, so each later drawPath repaints the earlier guide segments
		// with the same dashed paint.
		canvas.drawPath(guidepath, dpaint);

		// The control point equals the start point, so this quadTo is a straight line from p2 to
		// p3.
		guidepath.moveTo((float) (width / 1.93), (float) (height / 1.93));

		guidepath.quadTo((float) (width / 1.93), (float) (height / 1.93),
				(float) (width / 2.315), (float) (height / 1.76));

		canvas.drawPath(guidepath, dpaint);
		// This is the large oval for the third stroke. With density 1.5 on 1080x1920, left = 722.4
		// - (533.3 - 240) ≈ 429. The same four rectangles are repeated for the finished and live
		// third stroke, so they must be changed together.
		if (densityy <= 1.5) {

			oval.set((float) (width / 1.495)
					- ((float) (height / 3.6) - (float) (width / 4.5)),
					(float) (height / 1.650)
							- ((float) (height / 4.6) - (float) (width / 3.6)),
					(float) (width / 1.495)
							+ ((float) (height / 6.4) - (float) (width / 3.4)),
					(float) (height / 1.650)
							+ ((float) (height / 4.0) - (float) (width / 3.7)));

		} else if (densityy == 2.0) {

			oval.set((float) (width / 1.495)
					- ((float) (height / 3.6) - (float) (width / 4.5)),
					(float) (height / 1.650)
							- ((float) (height / 4.6) - (float) (width / 3.6)),
					(float) (width / 1.495)
							+ ((float) (height / 7.4) - (float) (width / 4.0)),
					(float) (height / 1.650)
							+ ((float) (height / 5.0) - (float) (width / 5.0)));

		} else if (densityy == 4.0) {
			oval.set((float) (width / 1.495)
					- ((float) (height / 3.6) - (float) (width / 4.5)),
					(float) (height / 1.650)
							- ((float) (height / 4.6) - (float) (width / 3.6)),
					(float) (width / 1.495)
							+ ((float) (height / 6.4) - (float) (width / 3.4)),
					(float) (height / 1.650)
							+ ((float) (height / 4.0) - (float) (width / 3.7)));
		} else {
			oval.set((float) (width / 1.57)
					- ((float) (height / 3.6) - (float) (width / 4.5)),
					(float) (height / 1.677)
							- ((float) (height / 4.6) - (float) (width / 3.6)),
					(float) (width / 1.57)
							+ ((float) (height / 6.4) - (float) (width / 3.4)),
					(float) (height / 1.677)
							+ ((float) (height / 4.0) - (float) (width / 3.7)));
		}
		guidepath.addArc(oval, 222, -210);
		canvas.drawPath(guidepath, dpaint);

		// Each finished stroke is drawn in full over the guide, using the guide's geometry.
		if (firstdone) {
			oval.set((float) (width / 2.16) - 15 * densityy, (float) (height / 1.95)
					- 15 * densityy, (float) (width / 2.16) + 15 * densityy,
					(float) (height / 1.95) + 15 * densityy);

			path.addArc(oval, 280, -210);
			canvas.drawPath(path, mPaint);
		}
		if (sndtdone) {
			path.moveTo((float) (width / 1.93), (float) (height / 1.93));
			path.quadTo((float) (width / 1.93), (float) (height / 1.93), (float) (width / 2.315), (float) (height / 1.76));
			canvas.drawPath(path, mPaint);
		}
		if (thrddone) {

			if (densityy <= 1.5) {

				oval.set(
						(float) (width / 1.495)
								- ((float) (height / 3.6) - (float) (width / 4.5)),
						(float) (height / 1.650)
								- ((float) (height / 4.6) - (float) (width / 3.6)),
						(float) (width / 1.495)
								+ ((float) (height / 6.4) - (float) (width / 3.4)),
						(float) (height / 1.650)
								+ ((float) (height / 4.0) - (float) (width / 3.7)));

			} else if (densityy == 2.0) {

				oval.set(
						(float) (width / 1.495)
								- ((float) (height / 3.6) - (float) (width / 4.5)),
						(float) (height / 1.650)
								- ((float) (height / 4.6) - (float) (width / 3.6)),
						(float) (width / 1.495)
								+ ((float) (height / 7.4) - (float) (width / 4.0)),
						(float) (height / 1.650)
								+ ((float) (height / 5.0) - (float) (width / 5.0)));

			} else if (densityy == 4.0) {
				oval.set(
						(float) (width / 1.495)
								- ((float) (height / 3.6) - (float) (width / 4.5)),
						(float) (height / 1.650)
								- ((float) (height / 4.6) - (float) (width / 3.6)),
						(float) (width / 1.495)
								+ ((float) (height / 6.4) - (float) (width / 3.4)),
						(float) (height / 1.650)
								+ ((float) (height / 4.0) - (float) (width / 3.7)));
			} else {
				oval.set(
						(float) (width / 1.57)
								- ((float) (height / 3.6) - (float) (width / 4.5)),
						(float) (height / 1.677)
								- ((float) (height / 4.6) - (float) (width / 3.6)),
						(float) (width / 1.57)
								+ ((float) (height / 6.4) - (float) (width / 3.4)),
						(float) (height / 1.677)
								+ ((float) (height / 4.0) - (float) (width / 3.7)));
			}
			path.addArc(oval, 222, -210);

			canvas.drawPath(path, mPaint);

			// The paint change persists on the field, so the dot stays white and 15 wide on later
			// draws. Touch code sets nukta only after thrddone, so this branch always sees it.
			if (nukta) {
				npaint.setStrokeWidth(15);
				npaint.setColor(0xffffffff);
			}
		}
		// For the live first stroke, the sweep comes from the finger position. At density 2.0,
		// with the end at (520, 960), the sweep is 960 - 520 - 120 = 320°. If that is below 30,
		// endX - 90 is used instead.
		if (startX == (float) (width / 2.09)
				&& startY == (float) (height / 2.05) && !firstdone) {
			if (endX != 0 && endY != 0) {
				float sweep;
				if (densityy <= 1.5) {
					sweep = endY - endX - 60;
				} else {
					sweep = endY - endX - 120;
					if (sweep < 30 )sweep = endX - 90;
				}
				oval.set((float) (width / 2.16) - 15 * densityy, (float) (height / 1.95)
						- 15 * densityy, (float) (width / 2.16) + 15 * densityy,
						(float) (height / 1.95) + 15 * densityy);

				path.addArc(oval, 280, -sweep);
				canvas.drawPath(path, mPaint);
			}
		}

		// The live second stroke is a straight line from the anchor to the finger.
		if (startX == (float) (width / 1.93)
				&& startY == (float) (height / 1.93) && !sndtdone) {
			if (endX != 0 && endY != 0) {
				path.moveTo(startX, startY);
				path.quadTo((float) (width / 1.93), (float) (height / 1.93), endX, endY);

				canvas.drawPath(path, mPaint);
			}
		}
		// For the live third stroke, the sweep depends only on endX. At density 2.0, endX = 200
		// gives 30. endX = 190 gives 20, which falls back to -60, and the negated sweep then draws
		// 60° clockwise instead.
		if (startX == (float) (width / 2.315)
				&& startY == (float) (height / 1.76) && !thrddone) {
			if (endX != 0 && endY != 0) {

				float sweep;
				if (densityy <= 1.5) {
					sweep = endX - 123;
					if (sweep < 30 )sweep = endX - 150;
				} else if (densityy == 2.0) {
					sweep = endX - 170;
					if (sweep < 30 )sweep = endX - 250;
				} else {
					sweep = endX - 540;
					if (sweep < 30 )sweep = endX - 430;
				}

				if (densityy <= 1.5) {

					oval.set(
							(float) (width / 1.495)
									- ((float) (height / 3.6) - (float) (width / 4.5)),
							(float) (height / 1.650)
									- ((float) (height / 4.6) - (float) (width / 3.6)),
							(float) (width / 1.495)
									+ ((float) (height / 6.4) - (float) (width / 3.4)),
							(float) (height / 1.650)
									+ ((float) (height / 4.0) - (float) (width / 3.7)));

				} else if (densityy == 2.0) {

					oval.set(
							(float) (width / 1.495)
									- ((float) (height / 3.6) - (float) (width / 4.5)),
							(float) (height / 1.650)
									- ((float) (height / 4.6) - (float) (width / 3.6)),
							(float) (width / 1.495)
									+ ((float) (height / 7.4) - (float) (width / 4.0)),
							(float) (height / 1.650)
									+ ((float) (height / 5.0) - (float) (width / 5.0)));

				} else if (densityy == 4.0) {
					oval.set(
							(float) (width / 1.495)
									- ((float) (height / 3.6) - (float) (width / 4.5)),
							(float) (height / 1.650)
									- ((float) (height / 4.6) - (float) (width / 3.6)),
							(float) (width / 1.495)
									+ ((float) (height / 6.4) - (float) (width / 3.4)),
							(float) (height / 1.650)
									+ ((float) (height / 4.0) - (float) (width / 3.7)));
				} else {
					oval.set(
							(float) (width / 1.57)
									- ((float) (height / 3.6) - (float) (width / 4.5)),
							(float) (height / 1.677)
									- ((float) (height / 4.6) - (float) (width / 3.6)),
							(float) (width / 1.57)
									+ ((float) (height / 6.4) - (float) (width / 3.4)),
							(float) (height / 1.677)
									+ ((float) (height / 4.0) - (float) (width / 3.7)));
				}
				path.addArc(oval, 222, -sweep);
				canvas.drawPath(path, mPaint);
			}

		}
		// The bitmap is decoded on every draw for every marker and placed with its top-left at 96%
		// of x and 99% of y of each point.
		for (final Point point : mPoints) {
			canvas.drawBitmap(

					BitmapFactory.decodeResource(getResources(), R.drawable.botto),

					point.x * 0.96f, point.y * 0.99f, null);
		}

		// With a round cap, each point renders as a disc the width of npaint's stroke.
		for (final Point point : NPoints) {
			canvas.drawPoint(point.x, point.y, npaint);
		}

	}

	/**
	 * Empties the field path and requests a redraw.
	 */
	private void clear() {
		path.reset();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// This always returns true, so the view keeps receiving move and up events after any down.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// Clearing the end stops the previous stroke's end from being drawn until the finger
			// moves.
			startX = event.getX();
			startY = event.getY();
			endX = 0;
			endY = 0;

			// The dot region is handled first. If it succeeds, break skips the stroke checks.
			if (startX >= (float) (width / 2.55)
					&& startX <= (float) (width / 1.85)
					&& startY >= (float) (height / 2.65)
					&& startY <= (float) (height / 1.95)) {
				if (!nukta && firstdone == true && sndtdone == true
						&& thrddone == true) {
					nukta = true;
					invalidate();
					break;
				}
			}

			// The first stroke needs no earlier stroke. The region is a rectangle around p1.
			if (startX >= (float) (width / 2.49)
					&& startX <= (float) (width / 1.69)
					&& startY >= (float) (height / 2.45)
					&& startY <= (float) (height / 1.65)) {
				if (!firstdone && Util.nearer(startX, startY, width / 2.09, height / 2.05, width / 2.08, height / 1.86)) {
					// The start is snapped to the exact anchor so onDraw's equality tests
					// recognise which stroke is in progress. A touch nearer the stroke's end is
					// not taken as its start.
					startX = (float) (width / 2.09);
					startY = (float) (height / 2.05);

					invalidate();
					break;
				}
			}

			// The second stroke can start only after the first is done.
			if (startX >= (float) (width / 2.33)
					&& startX <= (float) (width / 1.53)
					&& startY >= (float) (height / 2.33)
					&& startY <= (float) (height / 1.53)) {
				if (firstdone == true && !sndtdone && Util.nearer(startX, startY, width / 1.93, height / 1.93, width / 2.315, height / 1.76)) {
					startX = (float) (width / 1.93);
					startY = (float) (height / 1.93);

					invalidate();
					break;
				}
			}
			// This region is also the second stroke's release region. The flag conditions decide
			// which meaning applies.
			if (startX >= (float) (width / 2.715)
					&& startX <= (float) (width / 1.915)
					&& startY >= (float) (height / 2.16)
					&& startY <= (float) (height / 1.36)) {
				if (firstdone == true && sndtdone == true && !thrddone && Util.nearer(startX, startY, width / 2.315, height / 1.76, width / 1.53, height / 1.58)) {
					startX = (float) (width / 2.315);
					startY = (float) (height / 1.760);
					invalidate();
					break;
				}
			}
			// When a touch matches no region, start is zeroed. Later MOVE events then set only the
			// end, and onDraw's anchor tests fail, so nothing live is drawn.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;

		case MotionEvent.ACTION_MOVE:
			// Each move updates the end point and redraws the live stroke.
			endX = event.getX();
			endY = event.getY();
			invalidate();
			break;

		case MotionEvent.ACTION_UP:

			endX = event.getX();
			endY = event.getY();

			// Releasing inside the end region snaps the end to the stroke's endpoint. The stroke
			// only counts as done if it also began at its own anchor, and was released nearer its
			// end than its start.
			if (endX >= (float) (width / 2.48)
					&& endX <= (float) (width / 1.68)
					&& endY >= (float) (height / 2.26)
					&& endY <= (float) (height / 1.36)) {
				// The end snaps to p5 only when the stroke started at p1. Otherwise the raw
				// release point remains until the next touch.
				if (!firstdone) {
					if (startX == (float) (width / 2.09)
							&& startY == (float) (height / 2.05)
							&& Util.nearer(endX, endY, width / 2.08, height / 1.86, width / 2.09, height / 2.05)) {
						endX = (float) (width / 2.08);
						endY = (float) (height / 1.86);
						firstdone = true;
					}

					invalidate();
					break;
				}
			}

			if (endX >= (float) (width / 2.715)
					&& endX <= (float) (width / 1.915)
					&& endY >= (float) (height / 2.16)
					&& endY <= (float) (height / 1.36)) {
				// The end is snapped to p3 before the test, so the Util.nearer call uses the raw
				// event coordinates rather than endX and endY.
				if (firstdone == true && !sndtdone) {
					endX = (float) (width / 2.315);
					endY = (float) (height / 1.760);

					if (startX == (float) (width / 1.93)
							&& startY == (float) (height / 1.93)
							&& Util.nearer(event.getX(), event.getY(), width / 2.315, height / 1.76, width / 1.93, height / 1.93)) {
						sndtdone = true;
					}

					invalidate();
					break;
				}
			}
			// The third stroke's release region lies right of and below p3, around the end point
			// (width/1.53, height/1.58).
			if (endX >= (float) (width / 1.93)
					&& endX <= (float) (width / 1.13)
					&& endY >= (float) (height / 1.98)
					&& endY <= (float) (height / 1.18)) {
				// As for the second stroke, the end snaps to the third stroke's end point even
				// when the completion test then fails.
				if (firstdone == true && sndtdone == true && !thrddone) {
					endX = (float) (width / 1.53);
					endY = (float) (height / 1.58);

					if (startX == (float) (width / 2.315)
							&& startY == (float) (height / 1.760)
							&& Util.nearer(event.getX(), event.getY(), width / 1.53, height / 1.58, width / 2.315, height / 1.76)) {
						thrddone = true;
					}

					invalidate();
					break;
				}
			}
			// A release outside every matching region discards the partial stroke by clearing both
			// points.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;
		}
		return true;
	}

}
