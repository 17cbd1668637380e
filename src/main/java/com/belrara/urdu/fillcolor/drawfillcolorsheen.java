/*
 * A tracing exercise view. The user drags four curved strokes in a fixed order, then taps three
 * dots in a fixed order. A touch-down inside a region snaps the stroke start to a fixed anchor,
 * but only when every earlier stage is done. Finger movement feeds the end point that onDraw uses
 * to draw a live curve. A release inside the target region snaps the end to a fixed point and sets
 * that stage's flag. Completed strokes and placed dots take one random colour chosen per instance,
 * and the static check() reports whether the last dot has been placed.
 */
package com.belrara.urdu.fillcolor;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolorsheen extends View {
	/**
	 * Static, so it is shared by every instance. The constructor resets it to false and check()
	 * reads it.
	 */
	public static boolean nukta2;

	/**
	 * The min/max color values that will be randomly used
	 */
	final int min = 0;
	/**
	 * The bound passed to nextInt is (max - min) + 1 = 256, so each channel is drawn from 0 to 255
	 * inclusive.
	 */
	final int max = 255;

	/**
	 * Five positions where the marker bitmap is drawn, at the start and end points of the strokes.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	/**
	 * Each dot has its own list and its own paint, so placing one dot recolours only that dot.
	 */
	private final List<Point> NPoints = new ArrayList<Point>();
	private final List<Point> N1Points = new ArrayList<Point>();
	private final List<Point> N2Points = new ArrayList<Point>();

	final int transparency = 255;
	/**
	 * Used only to choose the stroke width of a placed dot.
	 */
	final float density;
	private final Paint mPaint;
	final int red;
	final int green;
	final int blue;
	private final Paint npaint;
	private final Paint n1paint;
	private final Paint n2paint;
	/**
	 * Taken from DrawActivity's screen size, not the view's own size. Every anchor, control point
	 * and hit region is a fraction of these two values.
	 */
	final float width;
	final float height;

	/**
	 * Set to an exact anchor when a touch-down is accepted, and to 0 when it is not. onDraw
	 * matches the anchor with exact float equality, so the assignment and the comparison must use
	 * the same expression.
	 */
	private float startX;
	private float startY;

	public boolean test;

	/**
	 * 0 means the finger has not moved since touch-down. onDraw draws no live stroke while either
	 * coordinate is 0.
	 */
	private float endX;

	private float endY;

	/**
	 * Stroke stages. onTouchEvent sets each one only on ACTION_UP, and only after all earlier
	 * stages are set.
	 */
	public boolean firstdone;
	public boolean sndtdone;
	public boolean thrddone;
	public boolean fourthdone;

	public boolean line1draw;
	public boolean line2draw;

	/**
	 * Dot stages. They can be set only after fourthdone, in the order nukta, nukta1, then nukta2.
	 */
	public boolean nukta;
	public boolean nukta1;

	public boolean flagA;
	public boolean flagb;
	public boolean arcdone;
	public boolean bay;

	public drawfillcolorsheen(Context context, AttributeSet attrs) {
		super(context, attrs);
		nukta2 = false;
		density = this.getContext().getResources().getDisplayMetrics().density;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		Random rand = new Random();

		// Pick a random red value
		red = rand.nextInt((max - min) + 1) + min;
		// Pick a random green value
		green = rand.nextInt((max - min) + 1) + min;
		// Pick a random blue value
		blue = rand.nextInt((max - min) + 1) + min;
		// This same colour is later copied into each dot's paint when the dot is placed.
		mPaint.setARGB(transparency, red, green, blue);

		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

		Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(Color.GRAY);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
		linePaint.setStrokeWidth(8f);

		Paint dotpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotpaint.setStyle(Paint.Style.STROKE);
		dotpaint.setColor(Color.BLACK);

		dotpaint.setAntiAlias(true);
		dotpaint.setStrokeCap(Paint.Cap.ROUND);
		dotpaint.setStrokeJoin(Paint.Join.ROUND);
		dotpaint.setStrokeWidth(10f);
		// Each dot paint starts black with a 10px round cap, so drawPoint shows a small round dot.
		npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		npaint.setStyle(Paint.Style.STROKE);
		npaint.setAntiAlias(true);
		npaint.setStrokeCap(Paint.Cap.ROUND);
		npaint.setStrokeJoin(Paint.Join.ROUND);
		npaint.setStrokeWidth(10f);
		npaint.setColor(Color.BLACK);
		// n1 paint
		n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		n1paint.setStyle(Paint.Style.STROKE);
		n1paint.setAntiAlias(true);
		n1paint.setStrokeCap(Paint.Cap.ROUND);
		n1paint.setStrokeJoin(Paint.Join.ROUND);
		n1paint.setStrokeWidth(10f);
		n1paint.setColor(Color.BLACK);
		// n2 paint
		n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		n2paint.setStyle(Paint.Style.STROKE);
		n2paint.setAntiAlias(true);
		n2paint.setStrokeCap(Paint.Cap.ROUND);
		n2paint.setStrokeJoin(Paint.Join.ROUND);
		n2paint.setStrokeWidth(10f);
		n2paint.setColor(Color.BLACK);

		// With a 1080x1920 screen, shoopoint below comes to (1080/1.82, 1920/1.93) = (593, 994)
		// after int truncation.
		width = DrawActivity.getScreenWidth();
		height = DrawActivity.getScreenHeight();

		// SHEEN POINTS
		Point shoopoint = new Point((int) ((float) width / 1.82),
				(int) (height / 1.93));
		Point sheenpoint = new Point((int) ((float) width / 1.81),
				(int) (height / 1.84));

		Point graysheenpoint = new Point((int) (float) (width / 3f),
				(int) (height / 1.75));

		// ZIRZER DOT POINTS

		Point zirzer = new Point((int) ((float) width / 2.08),
				(int) (height / 1.45));

		// pehlwaypoint
		Point pehlwaypoint = new Point((int) ((float) width / 1.575),
				(int) (height / 1.98));

		Point pehlwaypointa = new Point((int) ((float) width / 1.60),
				(int) (height / 1.9));

		Point pehlwaypoint2 = new Point((int) ((float) width / 1.43),
				(int) (height / 2.03));

		// dotpoint
		Point senterpoint = new Point((int) ((float) width / 1.575),
				(int) (height / 2.27));
		Point nukta1Point = new Point((int) ((float) width / 1.72),
				(int) (height / 2.27));
		Point nukta2Point = new Point((int) ((float) width / 1.65),
				(int) (height / 2.43));

		NPoints.add(senterpoint);
		N1Points.add(nukta1Point);
		N2Points.add(nukta2Point);

		// Three of these are stroke start anchors and two are stroke end points. Their order only
		// sets the drawing order of the markers.
		mPoints.add(shoopoint);
		mPoints.add(zirzer);
		mPoints.add(pehlwaypoint);
		mPoints.add(graysheenpoint);

		mPoints.add(pehlwaypoint2);

	}

	public drawfillcolorsheen(Context context) {
		this(context, null);
	}

	/**
	 * Returns 1 once the third dot has been placed and 2 otherwise. Because it reads the static
	 * flag, the answer reflects whichever instance set it last.
	 */
	public static int check() {
		if (nukta2) {
			return 1;

		} else {
			return 2;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Here, canvas is any instance of android.graphics.Canvas
		super.onDraw(canvas);
		// One Path collects every segment in this frame, so each drawPath call repaints all
		// segments added so far, not only the newest one.
		Path pathybasaarwala = new Path();
		Path pathhoon = new Path();

		// PATH JALEBI
		// JALEBI SHEEN
		if (firstdone) {
			// Completed stroke 1 is drawn with the same control and end point that ACTION_UP
			// snapped to, so the finished curve matches the last live preview.
			pathybasaarwala.moveTo((float) (width / 1.43),
					(float) (height / 2.03));

			pathybasaarwala.quadTo((float) (width / 1.46),
					(float) (height / 1.86), (float) (width / 1.58),
					(float) (height / 1.91));
			canvas.drawPath(pathybasaarwala, mPaint);
		}

		// PATH DOWNWARD SHEEN

		if (sndtdone) {
			pathybasaarwala.moveTo((float) (width / 1.575),
					(float) (height / 1.98));

			pathybasaarwala.quadTo((float) (width / 1.58),
					(float) (height / 1.858), (float) (width / 1.81),
					(float) (height / 1.84));
			canvas.drawPath(pathybasaarwala, mPaint);
		}
		// jalebi hoon sheen
		if (thrddone) {

			pathybasaarwala.moveTo((float) (width / 1.82),
					(float) (height / 1.93));
			pathybasaarwala.quadTo((float) (width / 1.78),
					(float) (height / 1.55), (float) (width / 2.08),
					(float) (height / 1.45));

			canvas.drawPath(pathybasaarwala, mPaint);

		}
		// pehla waya upr sta krny k baad
		if (fourthdone) {

			// Stroke 4 starts exactly where stroke 3 ends, at (width/2.08, height/1.45). Its cubic
			// uses the same controls as the live version below.
			pathybasaarwala.moveTo((float) (width / 2.08),
					(float) (height / 1.45));

			pathybasaarwala.cubicTo((float) (width / 3.05),
					(float) (height / 1.34), (float) (width / 3.9),
					(float) (height / 1.49), (float) (width / 3f),
					(float) (height / 1.75));

			canvas.drawPath(pathybasaarwala, mPaint);
			// A dot keeps its 10px black look until placed. Density above 1.5 and up to 2 takes
			// the middle width.
			if (nukta) {
				// Example: density 2.0 gives 32px, density 3.0 gives 44px. The paint keeps this
				// width on later frames because nothing resets it.
				if (density <= 1.5) {
					npaint.setStrokeWidth(20f);
				} else if (density <= 2) {
					npaint.setStrokeWidth(32f);
				} else if (density > 2) {
					npaint.setStrokeWidth(44f);
				}

				npaint.setARGB(transparency, red, green, blue);

			}
			if (nukta1) {

				if (density <= 1.5) {
					n1paint.setStrokeWidth(20f);
				} else if (density <= 2) {
					n1paint.setStrokeWidth(32f);
				}

				else if (density > 2) {
					n1paint.setStrokeWidth(44f);
				}
				n1paint.setARGB(transparency, red, green, blue);
			}
			if (nukta2) {

				if (density <= 1.5) {
					n2paint.setStrokeWidth(20f);
				} else if (density <= 2) {
					n2paint.setStrokeWidth(32f);
				}

				else if (density > 2) {
					n2paint.setStrokeWidth(44f);
				}
				n2paint.setARGB(transparency, red, green, blue);
			}

		}

		// PAHLA WAY PATH

		if (startX == (float) (width / 1.43) && startY == (float) (height / 2.03)) {
			// A live stroke is drawn only while the start sits on this stroke's anchor, the stage
			// is unfinished and the finger has moved.
			if (!firstdone) {
				if (endX != 0 && endY != 0) {
					pathybasaarwala.moveTo(startX, startY);
					pathybasaarwala.quadTo((float) (width / 1.46),
							(float) (height / 1.86), endX, endY);
					canvas.drawPath(pathybasaarwala, mPaint);

				}
			}
		}
		// PATH DOWNWARD LINE SHEEN PAHLA WALA
		if (startX == (float) (width / 1.575) && startY == (float) (height / 1.98)) {
			if (!sndtdone) {
				if (endX != 0 && endY != 0) {
					pathybasaarwala.moveTo(startX, startY);

					pathybasaarwala.quadTo((float) (width / 1.58),
							(float) (height / 1.858), endX, endY);

					canvas.drawPath(pathybasaarwala, mPaint);
				}
			}
		}

		// jaleabi hoo sheen

		if (startX == (float) (width / 1.82) && startY == (float) (height / 1.93)) {
			if (!thrddone) {
				if (endX != 0 && endY != 0) {
					pathybasaarwala.moveTo(startX, startY);
					pathybasaarwala.quadTo((float) (width / 1.78),
							(float) (height / 1.55), endX, endY);
					canvas.drawPath(pathybasaarwala, mPaint);
				}
			}
		}
		// zirzer pahala line hoon
		if (startX == (float) (width / 2.08) && startY == (float) (height / 1.45)) {
			if (!fourthdone) {
				if (endX != 0 && endY != 0) {
					// The live curve switches by end height. With height 1920, an end below y =
					// 1263 uses a quadratic with control (width/3, height/1.35). Otherwise it uses
					// the cubic that the finished stroke uses.
					if (endY > (float) (height / 1.52)) {
						pathybasaarwala.moveTo(startX, startY);
						pathybasaarwala.quadTo((float) (width / 3f),
								(float) (height / 1.35), endX, endY);
						canvas.drawPath(pathybasaarwala, mPaint);

					} else {
						pathybasaarwala.moveTo(startX, startY);

						pathybasaarwala.cubicTo((float) (width / 3.05),
								(float) (height / 1.34), (float) (width / 3.9),
								(float) (height / 1.49), endX, endY);
						canvas.drawPath(pathybasaarwala, mPaint);
					}

				}

			}

		}

		// draw jaleb sheen points
		for (Point point : mPoints) {

			// The marker is decoded from resources again for every point on every frame.
			int image = R.drawable.botto;
			Bitmap b = BitmapFactory
					.decodeResource(this.getResources(), image);

			// Scaling the coordinates moves each bitmap up and left in proportion to its position.
			// For example, (593, 994) is drawn at (575.2, 979.1).
			canvas.drawBitmap(b, point.x * 0.97f, point.y * 0.985f, null);

		}
		// Dots are drawn after the strokes and markers, so they stay on top.
		for (Point point : NPoints) {

			canvas.drawPoint(point.x, point.y, npaint);

		}

		for (Point point : N1Points) {

			canvas.drawPoint(point.x, point.y, n1paint);

		}
		for (Point point : N2Points) {

			canvas.drawPoint(point.x, point.y, n2paint);

		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			/* get start x coordinate */

			startX = event.getX();
			startY = event.getY();
			// Clearing the end stops the previous gesture's end point from producing a live stroke
			// before the first move.
			endX = 0;
			endY = 0;

			// With 1080x1920, this region is x 590 to 1048 and y 790 to 1178. A touch there while
			// stroke 1 is unfinished snaps to anchor (755.2, 945.8).
			if (startX >= (float) (width / 1.83)
					&& startX <= (float) (width / 1.03)
					&& startY >= (float) (height / 2.43)
					&& startY <= (float) (height / 1.63)) {
				if (!firstdone) {
					startX = (float) (width / 1.43);
					startY = (float) (height / 2.03);
					invalidate();
					return true;
				}

			}
			// The regions overlap, so their order matters. The first region whose stage conditions
			// hold wins and returns at once.
			if (startX >= (float) (width / 1.975)
					&& startX <= (float) (width / 1.175)
					&& startY >= (float) (height / 2.38)
					&& startY <= (float) (height / 1.58)) {
				if (firstdone) {
					if (!sndtdone) {
						startX = (float) (width / 1.575);
						startY = (float) (height / 1.98);
						invalidate();
						return true;
					}
				}

			}

			if (startX >= (float) (width / 2.22)
					&& startX <= (float) (width / 1.42)
					&& startY >= (float) (height / 2.33)
					&& startY <= (float) (height / 1.53)) {

				// jalabi h waly sheen pr touch krny k baad
				if (firstdone) {
					if (sndtdone) {
						if (!thrddone) {
							startX = (float) (width / 1.82);
							startY = (float) (height / 1.93);
							invalidate();
							return true;
						}

					}
				}

			}
			// zirzer dot
			if (startX >= (float) (width / 2.48)
					&& startX <= (float) (width / 1.68)
					&& startY >= (float) (height / 1.95)
					&& startY <= (float) (height / 1.05)) {

				// jalabi h waly sheen pr touch krny k baad
				if (firstdone) {
					if (sndtdone) {
						if (thrddone) {
							if (!fourthdone) {
								startX = (float) (width / 2.08);
								startY = (float) (height / 1.45);
								invalidate();
								return true;
							}

						}

					}
				}

			}

			// nukta sender jalabi s utr k baad
			if (startX >= (float) (width / 1.975)
					&& startX <= (float) (width / 1.175)
					&& startY >= (float) (height / 2.67)
					&& startY <= (float) (height / 1.87)) {

				if (firstdone) {
					if (sndtdone) {
						if (thrddone) {
							if (fourthdone) {
								// A dot tap sets only its flag. startX and startY keep the raw
								// touch, which matches no anchor, so no live stroke is drawn.
								if (!nukta) {

									nukta = true;
									invalidate();
									return true;
								}

							}

						}

					}

				}

			}

			// nukta 1
			if (startX >= (float) (width / 2.12)
					&& startX <= (float) (width / 1.32)
					&& startY >= (float) (height / 2.67)
					&& startY <= (float) (height / 1.87)) {

				if (firstdone) {
					if (sndtdone) {
						if (thrddone) {
							if (fourthdone) {
								if (nukta) {
									if (!nukta1) {
										nukta1 = true;
										invalidate();
										return true;
									}

								}

							}

						}

					}

				}

			}
			// nukta 2
			if (startX >= (float) (width / 2.05)
					&& startX <= (float) (width / 1.25)
					&& startY >= (float) (height / 2.83)
					&& startY <= (float) (height / 2.03)) {

				if (firstdone) {
					if (sndtdone) {
						if (thrddone) {
							if (fourthdone) {
								if (nukta) {
									if (nukta1) {
										if (!nukta2) {
											nukta2 = true;
											invalidate();
											return true;
										}

									}

								}

							}

						}

					}

				}

			}
			// The touch matched no eligible region. Zeroing the start keeps onDraw from drawing
			// any live stroke for this gesture.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			invalidate();
			break;
		// case : color paste kr rha h
		case MotionEvent.ACTION_MOVE:
			// Every move redraws the live curve with the finger as its end.
			endX = event.getX();
			endY = event.getY();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// DROP THE color HERE
			endX = event.getX();

			endY = event.getY();

			// With 1080x1920, stroke 1 is accepted on a release in x 545 to 915 and y 831 to 1272,
			// but only if the gesture began on its anchor.
			if ((endX <= (float) (width / 1.18) && endX >= (float) (width / 1.98))
					&& (endY >= (float) (height / 2.31) && endY <= (float) (height / 1.51))
					&& !firstdone) {
				// capture coord for sender jalabi line pr wo bhi agr line pr bna
				// dia tou
				// wat lga denge
				if (startX == (float) (width / 1.43)
						&& startY == (float) (height / 2.03)) {
					// The end snaps to the fixed point, so the finished curve does not depend on
					// where exactly the finger lifted.
					endX = (float) (width / 1.58);
					endY = (float) (height / 1.91);

					firstdone = true;

				}

			} else if ((endX <= (float) (width / 1.41) && endX >= (float) (width / 2.21))
					&& (endY >= (float) (height / 2.24) && endY <= (float) (height / 1.44))
					&& firstdone && !sndtdone) {
				// jab nukta neechy down ki line lagaye ga to
				// SENTER KI LINE CORRECT JAGAH YR TOOUCHHH DOWN KRY
				if (startX == (float) (width / 1.575)
						&& startY == (float) (height / 1.98)) {
					endX = (float) (width / 1.81);
					endY = (float) (height / 1.84);
					sndtdone = true;
				}

			} else if ((endX <= (float) (width / 1.68) && endX >= (float) (width / 2.48))
					&& (endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05))
					&& firstdone && sndtdone && !thrddone) {
				// jab nukta neechy down ki line lagaye ga to
				// SENTER KI LINE CORRECT JAGAH YR TOOUCHHH DOWN KRY
				if (startX == (float) (width / 1.82)
						&& startY == (float) (height / 1.93)) {
					endX = (float) (width / 2.08);
					endY = (float) (height / 1.45);
					thrddone = true;
				}

			}

			else if (endX <= (float) (width / 2.6) && endX >= (float) (width / 3.4)) {
				// jab nukta neechy down ki line lagaye ga to
				if ((endY >= (float) (height / 2.15) && endY <= (float) (height / 1.35))
						&& firstdone && sndtdone && thrddone && !fourthdone) {
					// SENTER KI LINE CORRECT JAGAH YR TOOUCHHH DOWN
					// KRY
					if (startX == (float) (width / 2.08)
							&& startY == (float) (height / 1.45)) {
						endX = (float) (width / 3f);
						endY = (float) (height / 1.75);
						fourthdone = true;
					}
				} else {
					// The release is inside the x band but the y range or the stage order does not
					// fit. Clearing the end makes onDraw drop the live curve.
					endX = 0;
					endY = 0;
				}

			} else {
				// jab nukta neechy down ki line lagaye ga to
				endX = 0;
				endY = 0;

			}
			// After release, onDraw shows either the newly finished stroke or, when the end was
			// cleared, nothing for this gesture.
			invalidate();
			break;
		}
		// Every path returns true, so the view consumes all touch events, including ones it
		// ignores.
		return true;
	}

}
