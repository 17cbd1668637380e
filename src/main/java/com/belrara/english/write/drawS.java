/*
 * Draws a letter outline as dashed gray guides (an upper arc, a diagonal line and a lower arc) and
 * lets the user trace them one at a time in a fixed order. A touch-down near the next stroke's
 * start snaps the start to an exact point, and moves extend a white stroke. A touch-up inside that
 * stroke's end zone snaps the end and sets firstdone, sndtdone or thrddone in turn. onDraw reads
 * those flags and the start and end fields to paint finished strokes in full and the live one
 * partly. Positions are fractions of the screen size from DrawActivity, and the arc boxes are
 * adjusted by display density.
 */
package com.belrara.english.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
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

public class drawS extends View {
	/**
	 * Marker positions, in order: the diagonal's start, the diagonal's end (also the lower arc's
	 * start), a point near the upper arc's start, and the lower arc's end. onDraw puts the botto
	 * bitmap on each.
	 */
	private final List<android.graphics.Point> mPoints = new ArrayList<Point>();
	
	final DrawActivity ma = new DrawActivity();


	/**
	 * Solid white paint for traced strokes; dpaint below is the dashed gray paint for the guide
	 * outline.
	 */
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Static so check() can read it without an instance. It is shared by every instance, and
	 * each new view clears it.
	 */
	public static boolean thrddone;
	/**
	 * firstdone and sndtdone record that the upper arc and the diagonal have been traced; touch
	 * handling only accepts a stroke once the strokes before it are done.
	 */
	public boolean arcdone,test,line1draw,line2draw,firstdone,sndtdone,bay,flagb,flagA,nukta;
	
	/**
	 * When either end coordinate is 0, onDraw treats no stroke as in progress and skips the live
	 * stroke.
	 */
	private float endX;
	private float endY;
	/**
	 * After ACTION_DOWN the start holds either a snapped stroke start or 0. onDraw finds the live
	 * stroke by comparing it with ==, which matches because both sides come from the same float
	 * expressions on the same width and height.
	 */
	private float startX;
	private float startY;
	/**
	 * Read once at construction, so all geometry stays tied to the screen size at that moment.
	 */
	final float density, width, height;
	
	
	// Returns 1 once the last stroke has been traced, otherwise 2.
	public static int check(){
		if(thrddone){
			return 1;
		}else {
			return 2;	
		}
	}
	
	/**
	 * Resets the shared completion flag, sets up the paints and places the four markers. The
	 * density 1.5 split moves markers three and four slightly; e.g. on a 720-pixel-wide screen at
	 * density 1.5, marker four's x is 720/2.43 ≈ 296 rather than 720/2.4 = 300.
	 */
	public drawS(Context context, AttributeSet attrs) {
		super(context, attrs);
		thrddone = false;
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap((Cap.ROUND));
		mPaint.setStrokeJoin(Join.ROUND);
		mPaint.setStrokeWidth(10f);

		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap((Cap.ROUND));
		dpaint.setStrokeJoin(Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
		dpaint.setStrokeWidth(8f);

		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		paint.setStrokeCap((Cap.ROUND));
		paint.setStrokeJoin(Join.ROUND);
		paint.setStrokeWidth(10f);

		final Paint mRefPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mRefPaint.setStyle(Paint.Style.STROKE);
		mRefPaint.setAntiAlias(true);
		mRefPaint.setStrokeCap((Cap.ROUND));
		mRefPaint.setStrokeJoin(Join.ROUND);
		mRefPaint.setStrokeWidth(15);
		mRefPaint.setColor(Color.BLACK);
		
		density = getContext().getResources().getDisplayMetrics().density;
		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();
		Point one = new Point((int)(width/2.3), (int)(height/1.8));
		Point two = new Point((int)(width/1.66), (int)(height/1.6));
		Point three = (density <= 1.5
				?  new Point((int)(width/1.67), (int)(height/2.13))  
				:  new Point((int)(width/1.68), (int)(height/2.1)));
		Point four = (density <= 1.5 
				? new Point((int)(width/2.43), (int)(height/1.45))
				: new Point((int)(width/2.4), (int)(height/1.45)) );
		mPoints.add(one);
		mPoints.add(two);
		mPoints.add(three);
		mPoints.add(four);
	}

	public drawS(Context context) {
		this(context, null);
	}

	/**
	 * Rebuilds all geometry on every draw: guides first, then the stroke in progress, then
	 * completed strokes, then the markers on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		RectF rectF = new RectF();
		
		final Path mPath = new Path();
		final Path path = new Path();
		
		// Box for the upper guide arc, chosen by density. At density 2 on a 1080x1920 screen the
		// else branch gives centre x 1080/1.97 ≈ 548, left ≈ 476, right ≈ 628, top ≈ 913 and
		// bottom ≈ 1065.
		if (density <= 1.5) {
			rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*36));
		}else if (density == 3) {
			rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*40));
		}else {
			rectF.set((float)(width/1.97)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.97)+(density*40), (float)(height/1.95)+(density*40));
		}
		// Starts at 315 degrees; the negative sweep runs 182 degrees counter-clockwise.
		mPath.addArc(rectF, 315, -182);
		canvas.drawPath(mPath, dpaint);

		// mPath keeps its arc, so this drawPath and the next one repaint the earlier guide
		// segments too. A quad whose control point equals its start is a straight segment from the
		// diagonal's start to its end.
		mPath.moveTo((float)(width/2.3), (float)(height/1.8));
		mPath.quadTo((float)(width/2.3), (float)(height/1.8),
				(float)(width/1.66), (float)(height/1.6));
		canvas.drawPath(mPath, dpaint);

		if (density <= 1.5) {
			rectF.set((float)(width/1.96)-(density*36), (float)(height/1.51)-(density*36), (float)(width/1.96)+(density*36), (float)(height/1.51)+(density*36));
		}else if(density == 3) {
			rectF.set((float)(width/1.95)-(density*36), (float)(height/1.51)-(density*38), (float)(width/1.93)+(density*36), (float)(height/1.51)+(density*36));
		}else {
			rectF.set((float)(width/1.96)-(density*36), (float)(height/1.52)-(density*36), (float)(width/1.96)+(density*42), (float)(height/1.52)+(density*42));
		}
		
		mPath.addArc(rectF, 150, -190);
		canvas.drawPath(mPath, dpaint);
		
		// Live diagonal: drawn only while the start is snapped to the diagonal's start and the
		// diagonal is not yet done, as a straight segment to the finger.
		if (startX == (float)(width/2.3) && startY == (float)(height/1.8) && !sndtdone) {
			if (endX != 0 && endY != 0) {
				canvas.drawLine(startX, startY, endX, endY, mPaint);
			}
		}
		
		// Live upper arc: the sweep grows as the finger moves left of a reference x. At density 2
		// on a 1080-wide screen the reference is 600, so endX 400 gives angle 200 and a 200-degree
		// counter-clockwise sweep from 315. A finger right of the reference gives a clockwise
		// sweep.
		if (startX == (float)(width/1.68) && startY == (float)(height/2.15) && !firstdone) {
			if (endX != 0 && endY != 0) {
				float angle;
				if (density <= 1.5) {
					rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*36));
					angle = ((float)(width/1.3) - endX);
				}else if (density == 3) {
					rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*40));
					angle = ((float)(width/1.8) - endX);
				}else {
					rectF.set((float)(width/1.97)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.97)+(density*40), (float)(height/1.95)+(density*40));
					angle = ((float)(width/1.8) - endX);
				}
				path.addArc(rectF, 315, -angle);
				canvas.drawPath(path, mPaint);
			}
		}
		
		// Live lower arc, by the same scheme from -40 degrees. The reference x is half the width
		// above density 1.5 (540 on a 1080-wide screen) and width/3.5 at 1.5 or below.
		if (startX == (float)(width/1.66) && startY == (float)(height/1.6) && !thrddone) {
			if (endX != 0 && endY != 0) {
				float angle;
				if (density <= 1.5) {
					rectF.set((float)(width/1.96)-(density*36), (float)(height/1.51)-(density*36), (float)(width/1.96)+(density*36), (float)(height/1.51)+(density*36));
					angle = ((float)(width/3.5) - endX);
				}else if (density == 3) {
					rectF.set((float)(width/1.95)-(density*36), (float)(height/1.51)-(density*38), (float)(width/1.93)+(density*36), (float)(height/1.51)+(density*36));
					angle = ((float)(width/2) - endX);
				}else {
					rectF.set((float)(width/1.96)-(density*36), (float)(height/1.52)-(density*36), (float)(width/1.96)+(density*42), (float)(height/1.52)+(density*42));
					angle = ((float)(width/2) - endX);
				}
				path.addArc(rectF, -40, -angle);
				canvas.drawPath(path, mPaint);
			}
		}
		
		// path is shared with the live arcs above. Each addArc appends to it, so each drawPath
		// repaints everything already in it. Completed strokes always span their full guide
		// extent, wherever the finger was lifted.
		if (firstdone) {
			if (density <= 1.5) {
				rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*36));
			}else if (density == 3) {
				rectF.set((float)(width/1.93)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.93)+(density*36), (float)(height/1.95)+(density*40));
			}else {
				rectF.set((float)(width/1.97)-(density*36), (float)(height/1.95)-(density*36), (float)(width/1.97)+(density*40), (float)(height/1.95)+(density*40));
			}
			path.addArc(rectF, 315, -182);
			canvas.drawPath(path, mPaint);
		}
		
		if (sndtdone) {
			canvas.drawLine((float)(width/2.3), (float)(height/1.8), (float)(width/1.66), (float)(height/1.6), mPaint);
		}
		
		if (thrddone) {
			if (density <= 1.5) {
				rectF.set((float)(width/1.96)-(density*36), (float)(height/1.51)-(density*36), (float)(width/1.96)+(density*36), (float)(height/1.51)+(density*36));
			}else if(density == 3) {
				rectF.set((float)(width/1.95)-(density*36), (float)(height/1.51)-(density*38), (float)(width/1.93)+(density*36), (float)(height/1.51)+(density*36));
			}else {
				rectF.set((float)(width/1.96)-(density*36), (float)(height/1.52)-(density*36), (float)(width/1.96)+(density*42), (float)(height/1.52)+(density*42));
			}
			path.addArc(rectF, 150, -190);
			canvas.drawPath(path, mPaint);
		}

		// Each bitmap's top-left goes at 96% of the marker's x and 98.5% of its y; e.g. a point at
		// (470, 1067) draws at about (451, 1051).
		for (android.graphics.Point point : mPoints) {
			Bitmap bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.botto);
			bitmap.getWidth();
			bitmap.getHeight();
			canvas.drawBitmap(bitmap, point.x*0.96f, point.y*.985f, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		// A touch-down counts only inside the box of the first unfinished stroke. With the upper
		// arc not done on a 1080x1920 screen, x must be 519 to 844 and y 753 to 1097.
		case MotionEvent.ACTION_DOWN:
			startX = ev.getX();
			startY = ev.getY();
			endX = 0;
			endY = 0;
			// Snap the touch to the start point of the next stroke to trace
			if(startX >= (float)(width/2.08) && startX <= (float)(width/1.28) &&
					startY >= (float)(height/2.55) && startY <= (float)(height/1.75) && !firstdone) {
				startX = (float)(width/1.68);
				startY = (float)(height/2.15);
				invalidate();
				break;
			}else if (startX >= (float)(width/2.7) && startX <= (float)(width/1.9) &&
					startY >= (float)(height/2.2) && startY <= (float)(height/1.4) && firstdone && !sndtdone) {
				startX = (float)(width/2.3);
				startY = (float)(height/1.8);
				invalidate();
				break;
			}else if (startX >= (float)(width/2.06) && startX <= (float)(width/1.26) &&
					startY >= (float)(height/2) && startY <= (float)(height/1.2) && firstdone && sndtdone && !thrddone) {
				startX = (float)(width/1.66);
				startY = (float)(height/1.6);
				invalidate();
				break;
			}
			// A touch outside the active box clears the start, so onDraw matches no live stroke
			// and ACTION_UP cannot complete one.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			// A move only updates the end; whether anything is drawn depends on the start snapped
			// at touch-down.
			endX = ev.getX();
			endY = ev.getY();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// A stroke completes when the lift point is in its end zone and the start was snapped
			// to that stroke; the end then snaps to the stroke's endpoint and its flag is set.
			// Each end zone is the same box as the next stroke's touch-down zone. A lift outside
			// every active zone clears the end, so no partial stroke stays on screen.
			endX = ev.getX();
			endY = ev.getY();
			if (endX <= (float)(width/1.9) && endX >= (float)(width/2.7) && endY >= (float)(height/2.2) && endY <= (float)(height/1.4)
					&& !firstdone) {
				if (startX == (float)(width/1.68) && startY == (float)(height/2.15)) {
					endX = (float)(width/2.3);
					endY = (float)(height/1.8);
					firstdone = true;
				}
			} else if (endX <= (float)(width/1.26) && endX >= (float)(width/2.06) && endY >= (float)(height/2) && endY <= (float)(height/1.2)
					&& firstdone && !sndtdone) {
				if (startX == (float)(width/2.3) && startY == (float)(height/1.8)) {
					endX = (float)(width/1.66);
					endY = (float)(height/1.6);
					sndtdone = true;
				}
			} else if (endX <= (float)(width/2.03) && endX >= (float)(width/2.83) && endY >= (float)(height/1.85) && endY <= (float)(height/1.05)
					&& firstdone && sndtdone && !thrddone) {
				if (startX == (float)(width/1.66) && startY == (float)(height/1.6)) {
					endX = (float)(width/2.43);
					endY = (float)(height/1.45);
					thrddone = true;
				}
			} else {
				endX = 0;
				endY = 0;
			}
			invalidate();
			break;
		}
		// Returning true for every event keeps the later MOVE and UP events of a gesture coming to
		// this view.
		return true;
	}
}
