/*
 * Guides the user through tracing a letter in three ordered strokes and then a dot tap, over
 * dashed guide curves placed as fractions of the screen size. onTouchEvent snaps a touch-down
 * inside the current stroke's start zone to that stroke's exact start point and tracks the finger
 * while it moves. On a release inside the end zone it snaps the end point and sets firstdone,
 * sndtdone or thrddone in turn. onDraw reads those flags and the four start/end fields to paint
 * finished strokes in white and the stroke in progress as a live preview. The static nukta flag
 * records the dot and is read through check().
 */
package com.belrara.urdu.writing;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class Drawkhay extends View {

	private final Paint mPaint;

	private float width;
	private float height;
	Canvas mCanvas;

	DrawActivity ma;

	Path mPath;

	/**
	 * Start markers for the three strokes plus the bowl's end, drawn as bitmaps; NPoints holds the
	 * single dot position.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	private final List<Point> BPoints = new ArrayList<Point>();
	private final List<Point> NPoints = new ArrayList<Point>();
	private final Paint dpaint;
	private final Paint npaint;
	final Path path = new Path();
	int counter = 0;
	/**
	 * Screen density picks one of two layouts for the bowl: at 1.5 or below, its centre and end
	 * marker sit at different fractions of the width.
	 */
	final float densityy;
	/**
	 * Zero serves as the "no active stroke" value, so a coordinate of exactly 0 suppresses every
	 * preview in onDraw.
	 */
	private float startX, startY, endX, endY;

	/**
	 * Stroke flags are set only in order; each one gates the touch zones of the next stroke and of
	 * the dot.
	 */
	public boolean firstdone, sndtdone, thrddone, flagA, flagb, jeem;
	/**
	 * Static, so the dot state is shared by every instance; each new view clears it.
	 */
	public static boolean nukta;

	public Drawkhay(Context context) {
		this(context, null);
	}

	public Drawkhay(Context context, AttributeSet attrs) {
		super(context, attrs);
		nukta = false;

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(8);

		densityy = getContext().getResources().getDisplayMetrics().density;

		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		// Guide lines are drawn as 8 px dashes with 20 px gaps.
		dpaint.setPathEffect(new DashPathEffect(new float[] { 8f, 20f }, 0));
		dpaint.setStrokeWidth(8);

		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		final Paint bpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bpaint.setStyle(Paint.Style.STROKE);
		bpaint.setColor(0xff000000);
		bpaint.setAntiAlias(true);
		bpaint.setStrokeCap(Paint.Cap.ROUND);
		bpaint.setStrokeJoin(Paint.Join.ROUND);
		bpaint.setStrokeWidth(8);

		npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		npaint.setStyle(Paint.Style.STROKE);
		npaint.setAntiAlias(true);
		npaint.setStrokeCap(Paint.Cap.ROUND);
		npaint.setStrokeJoin(Paint.Join.ROUND);
		npaint.setStrokeWidth(8);
		npaint.setColor(0xffffff00);

		// With a 1080x1920 screen, poi1 is (415, 1129); each marker matches a snap point used in
		// onTouchEvent.
		Point poi1 = new Point((int) (width / 2.6), (int) (height / 1.7));
		Point poi2 = new Point((int) (width / 1.9), (int) (height / 1.8));
		Point poi3 = new Point((int) (width / 2.48), (int) (height / 1.52));
		final Point poi4;
		if (densityy <= 1.5) {
			poi4 = new Point((int) (width / 1.6), (int) (height / 1.52));

		} else {
			poi4 = new Point((int) (width / 1.67), (int) (height / 1.5));

		}

		final Point poi5 = new Point((int) (width / 2.2), (int) (height / 1.9));

		mPoints.add(poi1);
		mPoints.add(poi2);
		mPoints.add(poi3);
		mPoints.add(poi4);
		NPoints.add(poi5);

	}

	/**
	 * Returns 1 once the dot has been tapped and 2 otherwise; the flag is static, so the last view
	 * to set it decides.
	 */
	static public int check() {
		int c;
		if (nukta == true) {
			c = 1;
		} else {
			c = 2;
		}
		return c;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		final Path pt = new Path();
		final Path rpt = new Path();
		final Path ppt = new Path();
		final RectF rect = new RectF();

		pt.moveTo((float) (width / 2.6), (float) (height / 1.7));
		pt.quadTo((float) (width / 2.58), (float) (height / 1.78),
				(float) (width / 1.95), (float) (height / 1.8));
		canvas.drawPath(pt, dpaint);

		pt.moveTo((float) (width / 1.9), (float) (height / 1.8));
		pt.quadTo((float) (width / 2.3), (float) (height / 1.65),
				(float) (width / 2.48), (float) (height / 1.52));
		canvas.drawPath(pt, dpaint);

		// The bowl is a circle of radius 35*density px around height/1.5; at density 1.5 that is
		// 52.5 px.
		if (densityy <= 1.5) {
			rect.set((float) (width / 1.95) - 35 * densityy, (float) (height / 1.5) - 35 * densityy, (float) (width / 1.95) + 35
					* densityy, (float) (height / 1.5) + 35 * densityy);

		} else {
			rect.set(width / 2 - 35 * densityy, (float) (height / 1.5) - 35 * densityy, width / 2 + 35 * densityy, (float) (height / 1.5) + 35 * densityy);
		}
		// Angles run clockwise from 3 o'clock on screen, so 195 starts just above the left side
		// and the negative sweep runs counter-clockwise through the bottom to the right.
		pt.addArc(rect, 195, -195);
		canvas.drawPath(pt, dpaint);

		if (firstdone == true) {

			rpt.reset();
			rpt.moveTo((float) (width / 2.6), (float) (height / 1.7));
			rpt.quadTo((float) (width / 2.58), (float) (height / 1.78),
					(float) (width / 1.95), (float) (height / 1.8));
			canvas.drawPath(rpt, mPaint);
		}

		// The preview reuses the guide's control point with the finger as the end point, so the
		// live line bends like the guide.
		if (endX != 0 && endY != 0 && startX != 0 && startY != 0 && firstdone == false)

		{

			rpt.moveTo(startX, startY);
			rpt.quadTo((float) (width / 2.58), (float) (height / 1.78), endX,
					endY);
			canvas.drawPath(rpt, mPaint);
		}

		// Exact float equality holds because ACTION_DOWN stored this same cast expression into
		// startX and startY.
		if (startX == (float) (width / 1.9) && startY == (float) (height / 1.8)
				&& sndtdone != true && endX != 0 && endY != 0) {
			rpt.moveTo(startX, startY);
			rpt.quadTo((float) (width / 2.3), (float) (height / 1.65), endX,
					endY);
			canvas.drawPath(rpt, mPaint);
		}

		if (sndtdone == true) {
			rpt.moveTo((float) (width / 1.9), (float) (height / 1.8));
			rpt.quadTo((float) (width / 2.3), (float) (height / 1.65),
					(float) (width / 2.48), (float) (height / 1.52));
			canvas.drawPath(rpt, mPaint);
		}

		if (densityy <= 1.5) {
			if (thrddone) {

				rect.set((float) (width / 1.95) - 35 * densityy, (float) (height / 1.5) - 35 * densityy, (float) (width / 1.95) + 35
						* densityy, (float) (height / 1.5) + 35 * densityy);
				rpt.addArc(rect, 195, -195);
				canvas.drawPath(rpt, mPaint);

				// Before the dot is tapped, npaint draws it yellow and 8 px wide; afterwards it is
				// drawn white and 15 px wide.
				if (nukta == true) {
					npaint.setStrokeWidth(15);
					npaint.setColor(0xffffffff);

				}
			}
			// The sweep comes from the finger's x: endX 300 gives f 180 and a sweep of -180
			// degrees, so moving right lengthens the arc.
			float f = endX - 120;
			float x = width;
			if (startX == (float) (x / 2.48)
					&& startY == (float) (height / 1.52) && thrddone != true
					&& endX != 0 && endY != 0 && startX != endX
					&& startY != endY) {
				rect.set((float) (width / 1.95) - 35 * densityy, (float) (height / 1.5) - 35 * densityy, (float) (width / 1.95) + 35
						* densityy, (float) (height / 1.5) + 35 * densityy);
				rpt.addArc(rect, 195, -f);
				canvas.drawPath(rpt, mPaint);

			}
		} else {
			if (thrddone) {
				rect.set(width / 2 - 35 * densityy, (float) (height / 1.5) - 35 * densityy, width / 2 + 35
						* densityy, (float) (height / 1.5) + 35 * densityy);
				rpt.addArc(rect, 195, -195);
				canvas.drawPath(rpt, mPaint);

				if (nukta == true) {
					npaint.setStrokeWidth(15);
					npaint.setColor(0xffffffff);

				}
			}
			// The sweep follows the finger's angle around the circle centre.
			float x = width;
			if (startX == (float) (x / 2.48)
					&& startY == (float) (height / 1.52) && thrddone != true
					&& endX != 0 && endY != 0) {
				rect.set(width / 2 - 35 * densityy, (float) (height / 1.5) - 35 * densityy, width / 2 + 35
						* densityy, (float) (height / 1.5) + 35 * densityy);
				rpt.addArc(rect, 195, Util.bowlSweep(rect, endX, endY));
				canvas.drawPath(rpt, mPaint);

			}
		}

		// Each marker bitmap is decoded on every draw and offset slightly up and left of its
		// point.
		for (Point point : mPoints) {
			final Bitmap bm = BitmapFactory
					.decodeResource(getResources(), R.drawable.botto);
			canvas.drawBitmap(bm, point.x * .96f, point.y * .99f, null);
		}

		for (Point point : NPoints) {
			canvas.drawPoint(point.x, point.y, npaint);
		}
	}



	private void clear() {
		path.reset();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final float eY, ex, sX, sY;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			startY = event.getY();
			endX = 0;
			endY = 0;
			sX = startX;
			sY = startY;

			// The dot zone is tested first and accepts a tap only after all three strokes. On
			// 1080x1920 it spans x 450 to 540 and y 914 to 1010.
			if ((sX >= (float) (width / 2.4) && sX <= width / 2)
					&& (sY >= (float) (height / 2.1) && sY <= (float) (height / 1.9))
					&& nukta != true && firstdone && sndtdone && thrddone) {
				nukta = true;
				invalidate();
				return true;
			}

			// On 1080x1920, a tap at (400, 1000) falls in this zone and is snapped to (415.4,
			// 1129.4). The end fields stay at zero, so no preview appears until the finger moves.
			if ((sX >= (float) (width / 3) && sX <= (float) (width / 2.2))
					&& (sY >= (float) (height / 2.1) && sY <= (float) (height / 1.3))
					&& firstdone != true) {
				startX = (float) (width / 2.6);
				startY = (float) (height / 1.7);
				invalidate();

				return true;
			}

			if ((sX >= (float) (width / 2.3) && sX <= (float) (width / 1.4))
					&& (sY >= (float) (height / 2.2) && sY <= (float) (height / 1.4))
					&& firstdone && sndtdone != true) {
				startX = (float) (width / 1.9);
				startY = (float) (height / 1.8);
				invalidate();
				return true;
			}

			if ((sX >= (float) (width / 2.98) && sX <= (float) (width / 1.98))
					&& (sY >= (float) (height / 1.92) && sY <= (float) (height / 1.12))
					&& firstdone && sndtdone && thrddone != true) {
				startX = (float) (width / 2.48);
				startY = (float) (height / 1.52);
				invalidate();
				return true;
			}

			else {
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
			endY = event.getY();
			eY = endY;
			ex = endX;

			// The flag is set only if the start had been snapped. Otherwise the preview stays on
			// screen, but the stroke does not count.
			if ((ex >= (float) (width / 2.3) && ex <= (float) (width / 1.5))
					&& (eY >= (float) (height / 2.1) && eY <= (float) (height / 1.4))
					&& firstdone != true) {
				if (startX == (float) (width / 2.6)
						&& startY == (float) (height / 1.7)) {
					endX = (float) (width / 1.9);
					endY = (float) (height / 1.8);
					firstdone = true;

				}

				invalidate();

				return true;
			}

			if ((ex >= (float) (width / 2.88) && ex <= (float) (width / 1.98))
					&& (eY >= (float) (height / 1.92) && eY <= (float) (height / 1.12))
					&& firstdone && sndtdone != true) {
				if (startX == (float) (width / 1.9)
						&& startY == (float) (height / 1.8)) {
					endX = (float) (width / 2.48);
					endY = (float) (height / 1.52);
					sndtdone = true;
				}

				invalidate();

				return true;
			}

			// The third stroke's end snaps to width/1.6 at every density.
			if ((ex >= (float) (width / 2) && ex <= (float) (width / 1.2))
					&& (eY >= (float) (height / 1.92) && eY <= (float) (height / 1.12))
					&& firstdone && sndtdone && thrddone != true) {
				if (startX == (float) (width / 2.48)
						&& startY == (float) (height / 1.52)) {
					endX = (float) (width / 1.6);
					endY = (float) (height / 1.52);
					thrddone = true;
				}

				invalidate();

				return true;
			}

			else {
				startX = 0;
				startY = 0;
				endX = 0;
				endY = 0;
				invalidate();
			}
			break;

		}

		// Returning true for ACTION_DOWN is what makes Android deliver the later MOVE and UP
		// events of the same gesture.
		return true;
	}
}
