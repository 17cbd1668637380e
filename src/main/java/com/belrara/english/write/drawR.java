/*
 * Lets the user trace a letter shape over dashed guides in three strokes: a vertical stem, then
 * one stroke made of a top bar, a right half-arc and a middle bar, then a diagonal leg.
 * onTouchEvent snaps a press to the start point of the next untraced stroke and tracks the finger.
 * On release it accepts the stroke and sets firstdone, sndtdone or thrddone, each requiring the
 * ones before it. onDraw reads those flags and the start and end coordinates, drawing finished
 * strokes in white and the stroke in progress up to the finger. All geometry is fractions of the
 * screen size read in the constructor, and the arc box is also scaled by density.
 */
package com.belrara.english.write;

import android.content.Context;
import android.content.res.Resources;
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
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawR extends View {
    private final List<Point> mPoints = new ArrayList<>();
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint;
    private final Paint dpaint;
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * Static, so every instance shares it and check() can read it without an instance. Each new
     * view clears it.
     */
    public static boolean thrddone;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    public boolean test;
    /**
     * Every guide point, touch box and arc box is computed from these three values, which are read
     * once in the constructor.
     */
    final float width, height, density;

    /**
     * flagA is set by onDraw once the finger has swept into the arc part of the second stroke, and
     * releasing that stroke is accepted only after it is set.
     */
    public boolean flagA, line1draw, line2draw, flagb;

    public boolean bay,arcdone;

    public boolean nukta;

    // 1 once the last stroke has been traced, 2 otherwise
    public static int check() {
        if (thrddone)
            return 1;
        else
            return 2;
    }

    public drawR(Context context) {
        this(context, null);
    }

    public drawR(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        // Solid white paint for traced strokes; dpaint below draws the gray guides with dashes and
        // gaps of 10 each.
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
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);
        Paint circleP = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleP.setStyle(Paint.Style.STROKE);
        circleP.setColor(Color.BLACK);
        circleP.setAntiAlias(true);
        circleP.setStrokeCap(Paint.Cap.ROUND);
        circleP.setStrokeJoin(Paint.Join.ROUND);
        circleP.setStrokeWidth(10);
        Paint mtp = new Paint(Paint.ANTI_ALIAS_FLAG);
        mtp.setStyle(Paint.Style.STROKE);
        mtp.setAntiAlias(true);
        mtp.setStrokeCap(Paint.Cap.ROUND);
        mtp.setStrokeJoin(Paint.Join.ROUND);
        mtp.setStrokeWidth(15);
        mtp.setColor(Color.BLACK);

        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        density = metrics.density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        // Markers at stroke start and end points, each drawn as a bitmap by onDraw; on a 1080x1920
        // screen the first is (415, 893), the top of the stem.
        mPoints.add(new Point((int) (width / 2.6), (int) (height / 2.15)));
        mPoints.add(new Point((int) (width / 2.6), (int) (height / 1.45)));
        mPoints.add(new Point((int) (width / 1.68), (int) (height / 1.45)));
        mPoints.add(new Point((int) (width / 2.6), (int) (height / 1.73)));
        mPoints.add(new Point((int) (width / 2.3), (int) (height / 1.73)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // path is never reset, so each drawPath below redraws every guide segment added so far;
        // pat holds the white arc and starts empty on each draw.
        Path path = new Path();
        Path pat = new Path();
        RectF rectF = new RectF();

        //line 1
        path.moveTo((float) (width / 2.6), (float) (height / 2.15));
        // A quad whose control point equals its start is a straight line, here running from the
        // stem top down to height/1.45.
        path.quadTo((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.6), (float) (height / 1.45));
        canvas.drawPath(path, dpaint);
//line 2
        path.moveTo((float) (width / 2.6), (float) (height / 2.15));
        path.quadTo((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15));
        canvas.drawPath(path, dpaint);

//line 3
        path.moveTo((float) (width / 2.6), (float) (height / 1.73));
        path.quadTo((float) (width / 2.6), (float) (height / 1.73), (float) (width / 2.0), (float) (height / 1.73));
        canvas.drawPath(path, dpaint);

//line 4
        path.moveTo((float) (width / 2.3), (float) (height / 1.73));
        path.quadTo((float) (width / 2.3), (float) (height / 1.73), (float) (width / 1.7), (float) (height / 1.45));
        canvas.drawPath(path, dpaint);

        //round line
        if (density <= 1.5) {
            rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (34), (float) (width / 1.98) + density * (30), (float) (height / 1.9) + density * (30));
        } else if (density == 3.0) {
            rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (35), (float) (width / 1.98) + density * (31), (float) (height / 1.9) + density * (31));
        } else {
            rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.925) - density * (35), (float) (width / 1.98) + density * (33), (float) (height / 1.9) + density * (33));
        }
        // Starts at the top of the box (270 degrees) and sweeps 180 degrees clockwise through the
        // right side to the bottom.
        path.addArc(rectF, 270, 180);
        canvas.drawPath(path, dpaint);
        // Stroke one in progress: onTouchEvent set the start to exactly this snapped point, and a
        // zero end means no move has arrived yet.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15) && firstdone == false) {
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // The second stroke is told apart from the first only by its snapped startY, height/2.1501
        // instead of height/2.15. Both sides use the same expression as onTouchEvent, so the float
        // equality holds.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) && sndtdone == false) {
            if (endX != 0 && endY != 0) {
                // While the finger is still above height/2.1, the top bar follows it as a straight
                // line.
                if (endY < (float) (height / 2.1)) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                } else if (endY > (float) (height / 2.1) && endX > (float) (width / 2.1)) {
                    canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15), mPaint);
                    // sweep of the arc follows the finger, offset per screen density
                    float endcircle_value;
                    if (density <= 1.5) {
                        // Worked number: at density 1.0 with the finger at (500, 700), the sweep
                        // is 700 - 500 - 100 = 100 degrees from the top.
                        endcircle_value=endY-endX-100;
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (34), (float) (width / 1.98) + density * (30), (float) (height / 1.9) + density * (30));
                    } else if (density == 3.0) {
                        endcircle_value=endY-endX-200;
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (35), (float) (width / 1.98) + density * (31), (float) (height / 1.9) + density * (31));
                    } else {
                        if (density > 3.0) {
                            endcircle_value=endY-endX-350;
                        } else {
                            endcircle_value=endY-endX-200;
                        }
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.925) - density * (35), (float) (width / 1.98) + density * (33), (float) (height / 1.9) + density * (33));
                    }
                    pat.addArc(rectF, 270, endcircle_value);
                    canvas.drawPath(pat, mPaint);
                    // Set here in onDraw, so it depends on a redraw happening while the finger is
                    // in this zone; the next branch and the release check in onTouchEvent both
                    // require it.
                    flagA = true;
                } else if (endY > (float) (height / 2.1) && endX < (float) (width / 2.1) && flagA == true) {
                    canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15), mPaint);
                    if (density <= 1.5) {
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (34), (float) (width / 1.98) + density * (30), (float) (height / 1.9) + density * (30));
                    } else if (density == 3.0) {
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (35), (float) (width / 1.98) + density * (31), (float) (height / 1.9) + density * (31));
                    } else {
                        rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.925) - density * (35), (float) (width / 1.98) + density * (33), (float) (height / 1.9) + density * (33));
                    }
                    pat.addArc(rectF, 270, 180);
                    canvas.drawPath(pat, mPaint);
                    canvas.drawLine((float) (width / 2.0), (float) (height / 1.73), endX, endY, mPaint);
                }
            }
        }
        // Third stroke in progress, drawn as a straight line from its snapped start to the finger.
        if (startX == (float) (width / 2.3) && startY == (float) (height / 1.73) && thrddone == false) {
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // Finished strokes are drawn at their fixed guide coordinates, not where the finger was
        // lifted.
        if (firstdone == true) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.6), (float) (height / 1.45), mPaint);
        }

        if (sndtdone == true) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.15), (float) (width / 2.0), (float) (height / 2.15), mPaint);
            if (density <= 1.5) {
                rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (34), (float) (width / 1.98) + density * (30), (float) (height / 1.9) + density * (30));
            } else if (density == 3.0) {
                rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.907) - density * (35), (float) (width / 1.98) + density * (31), (float) (height / 1.9) + density * (31));
            } else {
                rectF.set((float) (width / 1.98) - density * (35), (float) (height / 1.925) - density * (35), (float) (width / 1.98) + density * (33), (float) (height / 1.9) + density * (33));
            }
            pat.addArc(rectF, 270, 180);
            canvas.drawPath(pat, mPaint);
            // Middle bar from the arc's lower end back to the stem.
            canvas.drawLine((float) (width / 2.0), (float) (height / 1.73), (float) (width / 2.6), (float) (height / 1.73), mPaint);
        }
        if (thrddone == true) {
            canvas.drawLine((float) (width / 2.3), (float) (height / 1.73), (float) (width / 1.7), (float) (height / 1.45), mPaint);
        }
        // Each bitmap is placed with its top-left corner at 96% of x and 99% of y, so on a
        // 1080x1920 screen the stem-top marker sits at about (399, 884). The resource is decoded
        // again for every marker on every draw.
        for (Point point : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, (float) (point.x * 0.96f), (float) (point.y * 0.99f), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the move and release events coming to this view
        // after the press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // A press is snapped only if it falls in the start box of the next untraced
                // stroke; on a 1080x1920 screen the stem's box spans x 360 to 491 and y 784 to
                // 1097.
                if (startX >= width / 3f && startX <= (float) (width / 2.2) && startY >= (float) (height / 2.45) && startY <= (float) (height / 1.75) && firstdone == false) {
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 2.15);
                    invalidate();
                } else if (startX >= width / 3f && startX <= (float) (width / 2.2) && startY >= (float) (height / 2.4501) && startY <= (float) (height / 1.7501) && firstdone == true && sndtdone == false) {
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 2.1501);
                    invalidate();
                } else if (startX >= (float) (width / 2.7) && startX <= (float) (width / 1.9) && startY >= (float) (height / 2.13) && startY <= (float) (height / 1.33) && firstdone == true && sndtdone == true && thrddone == false) {
                    startX = (float) (width / 2.3);
                    startY = (float) (height / 1.73);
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
                // During the second stroke, entering this box below the bar marks the stroke done
                // right away, before release.
                if (endX > (float) (width / 2.2) && endX < (float) (width / 1.8) && endY > (float) (height / 1.93) && endY < (float) (height / 1.53) && firstdone == true && sndtdone == false) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501)) {
                        sndtdone = true;
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // On release, a stroke is accepted only if it ends in its target box and was
                // started from its snapped start point; the stem must be lifted nearer its end than
                // its start, and the bowl needs flagA. The end is then snapped to the guide's end
                // point.
                if (endX <= (float) (width / 2.2) && endX >= width / 3f && endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05) && firstdone == false) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.15)
                            && Util.nearer(endX, endY, width / 2.6, height / 1.45, width / 2.6, height / 2.15)) {
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.45);
                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 2.2) && endX >= width / 3f && endY >= (float) (height / 2.13) && endY <= (float) (height / 1.33) && firstdone == true && sndtdone == false) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.1501) && flagA) {
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.73);
                        sndtdone = true;
                    }
                } else if (endX <= (float) (width / 1.3) && endX >= (float) (width / 2.1) && endY >= (float) (height / 1.85) && endY <= (float) (height / 1.05) && firstdone == true && sndtdone == true && thrddone == false) {
                    if (startX == (float) (width / 2.3) && startY == (float) (height / 1.73)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 1.45);
                        thrddone = true;
                    }
                } else {
                    // Clearing the end point makes onDraw's nonzero-end checks fail, so the
                    // rejected stroke disappears on the redraw below.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        return true;
    }

}
