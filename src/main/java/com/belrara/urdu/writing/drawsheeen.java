/*
 * A custom View for tracing one letter in four ordered strokes: three joined quadratic curves and
 * a closing arc, with a dotted grey guide underneath. Touch events snap a press near the current
 * stroke's start to that start point. A release near its end snaps the end point and sets that
 * stroke's done flag. onDraw turns the flags and the live start/end coordinates into white
 * strokes, and the static fourthdone plus check() expose whether the whole letter has been
 * finished.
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every coordinate is a fraction of the screen width and height, so the same letter shape scales
 * to any screen; the same expressions are repeated in drawing and touch code and must be changed
 * together.
 */
public class drawsheeen extends View {
    /**
     * Five anchor points of the letter, in stroke order; onDraw places a marker bitmap at each.
     */
    private final List<Point> mPoints = new ArrayList();
    private final List<Point> BPoints = new ArrayList();
    private final List<Point> NPoints = new ArrayList();
    final Path path = new Path();
    int counter = 0;
    final DrawActivity ma;
    Path mPath;
    Canvas mCanvas;
    boolean nukta;
    public boolean flagA;
    public boolean flagb;
    public boolean jeem;
    /**
     * Read from DrawActivity's static getters during field initialisation, before the constructor
     * body runs, so the point list built in the constructor already has real sizes.
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Display density scale factor; it picks which arc rectangle and which preview sweep formula
     * are used.
     */
    final float densityy;
    /**
     * Dashed grey paint for the guide: 8 px dash, 20 px gap, 8 px wide.
     */
    private final Paint dpaint;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Stroke completion flags; each is set only in ACTION_UP and only after all earlier ones are
     * true, so they always become true in the order first, second, third, fourth.
     */
    public boolean firstdone;

    public boolean sndtdone;
    public boolean thrddone;

    /**
     * Returns 1 once the fourth stroke is done, otherwise 2; being static, callers can poll it
     * without holding the view.
     */
    public static int check() {
        if (fourthdone) {
            return 1;
        } else return 2;
    }

    /**
     * Static, so it is shared by every instance and reset to false by each new view's constructor.
     */
    public static boolean fourthdone;

    public drawsheeen(Context context) {
        this(context, null);
    }

    /**
     * Configures the paints and computes the five anchor points from the screen size. Example on a
     * 1080x1920 screen: the first point is (720, 1066) and the last is (381, 1215).
     */
    public drawsheeen(Context context, AttributeSet attrs) {
        super(context, attrs);
        fourthdone = false;
        ma = new DrawActivity();
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setColor(Color.WHITE);  // Set color of the line
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setStrokeJoin(Paint.Join.ROUND);
        this.mPaint.setStrokeWidth(10);
        this.densityy = this.getContext().getResources().getDisplayMetrics().density;
        Paint solidmpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        solidmpaint.setStyle(Paint.Style.STROKE);
        solidmpaint.setColor(Color.BLACK);  // Set color of the line
        solidmpaint.setAntiAlias(true);
        solidmpaint.setStrokeCap(Paint.Cap.ROUND);
        solidmpaint.setStrokeJoin(Paint.Join.ROUND);
        solidmpaint.setStrokeWidth(8);

        this.dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dpaint.setStyle(Paint.Style.STROKE);
        this.dpaint.setColor(Color.GRAY);//Set color of the dotted line
        this.dpaint.setAntiAlias(true);
        this.dpaint.setStrokeCap(Paint.Cap.ROUND);
        this.dpaint.setStrokeJoin(Paint.Join.ROUND);

        this.dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        this.dpaint.setStrokeWidth(8);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.BLACK);  // Set color of the line
        final Point p1 = new Point((int) (width / 1.5), (int) (height / 1.8));
        final Point p2 = new Point((int) (width / 1.66), (int) (height / 1.75));
        final Point p3 = new Point((int) (width / 1.8), (int) (height / 1.7));
        final Point p4 = new Point((int) (width / 1.85), (int) (height / 1.48));
        final Point p5 = new Point((int) (width / 2.83), (int) (height / 1.58));
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p4);
        mPoints.add(p5);
    }

    /**
     * Draws, in order, the dotted guide, every completed stroke, a live preview of the stroke
     * being dragged, and finally the markers, so the markers sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path path = new Path();
        final Path guidePath = new Path();
        final RectF mRectF = new RectF();
        // The guide reuses one path, so each drawPath call redraws all segments appended so far,
        // not just the new one.
        guidePath.moveTo((float) (width / 1.5), (float) (height / 1.8));
        guidePath.quadTo((float) (width / 1.6), (float) (height / 1.67), (float) (width / 1.66), (float) (height / 1.75));
        canvas.drawPath(guidePath, dpaint);
        guidePath.moveTo((float) (width / 1.66), (float) (height / 1.75));
        guidePath.quadTo((float) (width / 1.73), (float) (height / 1.63), (float) (width / 1.8), (float) (height / 1.7));
        canvas.drawPath(guidePath, dpaint);
        guidePath.moveTo((float) (width / 1.8), (float) (height / 1.7));
        guidePath.quadTo((float) (width / 1.75), (float) (height / 1.6), (float) (width / 1.85), (float) (height / 1.48));
        canvas.drawPath(guidePath, dpaint);
        // Low-density screens (scale 1.5 or below) use a slightly narrower rectangle and a 200°
        // start angle. Higher densities use 195°. Both sweep 170° counter-clockwise.
        if (densityy <= 1.5) {
            mRectF.set((float) (width / 2.2) - (35 * densityy), (float) (height / 1.53) - (35 * densityy), (float) (width / 2.2) + (30 * densityy), (float) (height / 1.53) + (30 * densityy));
            guidePath.addArc(mRectF, 200.0f, -170.0f);
            canvas.drawPath(guidePath, dpaint);
        } else {
            mRectF.set((float) (width / 2.19) - (35 * densityy), (float) (height / 1.53) - (35 * densityy), (float) (width / 2.19) + (32 * densityy), (float) (height / 1.53) + (32 * densityy));
            guidePath.addArc(mRectF, 195.0f, -170.0f);
            canvas.drawPath(guidePath, dpaint);
        }
        // Completed strokes reuse the curve control points of the guide and are drawn only while
        // all earlier flags are also true.
        if (firstdone) {
            path.moveTo((float) (width / 1.5), (float) (height / 1.8));
            path.quadTo((float) (width / 1.6), (float) (height / 1.67), (float) (width / 1.66), (float) (height / 1.75));
            canvas.drawPath(path, mPaint);
        }
        if (sndtdone && firstdone) {
            path.reset();
            path.moveTo((float) (width / 1.66), (float) (height / 1.75));
            path.quadTo((float) (width / 1.73), (float) (height / 1.63), (float) (width / 1.8), (float) (height / 1.7));
            canvas.drawPath(path, mPaint);
        }
        if (thrddone && firstdone && sndtdone) {
            path.moveTo((float) (width / 1.8), (float) (height / 1.7));
            path.quadTo((float) (width / 1.75), (float) (height / 1.6), (float) (width / 1.85), (float) (height / 1.48));
            canvas.drawPath(path, mPaint);
        }
        if (fourthdone && firstdone && sndtdone && thrddone) {
            if (densityy <= 1.5) {
                mRectF.set((float) (width / 2.2) - (35 * densityy), (float) (height / 1.53) - (35 * densityy), (float) (width / 2.2) + (30 * densityy), (float) (height / 1.53) + (30 * densityy));
                path.addArc(mRectF, 200.0f, -170.0f);
                canvas.drawPath(path, mPaint);
            } else {
                mRectF.set((float) (width / 2.19) - (35 * densityy), (float) (height / 1.53) - (35 * densityy), (float) (width / 2.19) + (32 * densityy), (float) (height / 1.53) + (32 * densityy));
                path.addArc(mRectF, 195.0f, -170.0f);
                canvas.drawPath(path, mPaint);
            }
        }
        // Exact float equality works because ACTION_DOWN stores the very same expression when it
        // snaps the start. endX/endY of 0 mean no move has arrived yet, so nothing is previewed
        // until the finger drags.
        if (this.startX == (float) (width / 1.5) && this.startY == (float) (height / 1.8) && !firstdone && this.endX != 0 && this.endY != 0) {
            path.moveTo(this.startX, this.startY);
            path.quadTo((float) (width / 1.6), (float) (height / 1.67), this.endX, this.endY);
            canvas.drawPath(path, mPaint);
        }
        if (this.startX == (float) (width / 1.66) && this.startY == (float) (height / 1.75) && !sndtdone && this.endX != 0 && this.endY != 0) {
            path.moveTo(this.startX, this.startY);
            path.quadTo((float) (width / 1.73), (float) (height / 1.63), this.endX, this.endY);
            canvas.drawPath(path, mPaint);
        }
        if (this.startX == (float) (width / 1.8) && this.startY == (float) (height / 1.7) && !thrddone && this.endX != 0 && this.endY != 0) {
            path.moveTo(this.startX, this.startY);
            path.quadTo((float) (width / 1.75), (float) (height / 1.6), this.endX, this.endY);
            canvas.drawPath(path, mPaint);
        }
        // Preview of the closing arc: the sweep angle is built from the finger position rather
        // than from a point on the curve.
        if (this.startX == (float) (width / 1.85) && this.startY == (float) (height / 1.48) && !fourthdone && this.endX != 0 && this.endY != 0) {
            if (this.densityy <= 1.5) {
                mRectF.set((float) (width / 2.2) - (35 * this.densityy), (float) (height / 1.53) - (35 * this.densityy), (float) (width / 2.2) + (30 * this.densityy), (float) (height / 1.53) + (30 * this.densityy));
                // Sweep is endY - endX - 220 degrees. Example: endY 900 and endX 500 give 180°.
                // The arc is shown only while endY lies between height/1.7 and height/1.4.
                path.addArc(mRectF, 0.0f, this.endY - this.endX - 220.0f);
                if (this.endY > (float) (height / 1.7) && this.endY < (float) (height / 1.4)) {
                    canvas.drawPath(path, mPaint);
                }
            } else if (this.densityy == 2.0) {
                mRectF.set((float) (width / 2.19) - (35 * this.densityy), (float) (height / 1.53) - (35 * this.densityy), (float) (width / 2.19) + (32 * this.densityy), (float) (height / 1.53) + (32 * this.densityy));
                path.addArc(mRectF, 0.0f, this.endY - this.endX - 420.0f);
                canvas.drawPath(path, mPaint);
            } else {
                mRectF.set((float) (width / 2.19) - (35 * this.densityy), (float) (height / 1.53) - (35 * this.densityy), (float) (width / 2.19) + (32 * this.densityy), (float) (height / 1.53) + (32 * this.densityy));
                path.addArc(mRectF, 0.0f, this.endY - this.endX - 620.0f);
                if (this.endY > (float) (height / 1.7) && this.endY < (float) (height / 1.4)) {
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        // Each marker's top-left corner is pulled slightly toward the origin. Example: (720, 1066)
        // becomes (698.4, 1055.3).
        for (final Point point : mPoints) {
            final Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, point.x * 0.97f, point.y * 0.99f, null);
        }
    }

    /**
     * Empties the shared field path and requests a redraw.
     */
    private void clear() {
        path.reset();
        invalidate();
    }

    /**
     * Returns true for every event so the view keeps receiving the MOVE and UP events of a
     * gesture.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            // A new press clears any previous end point, so no preview shows until the finger
            // moves.
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;
                // Hit box for the first stroke's start. On 1080x1920 it is x 635–771 and y
                // 960–1200, and the press snaps to (720, 1066.7). The flag check lets a press in
                // an overlapping box fall through to later strokes once this one is done.
                if ((this.startX >= (float) (width / 1.7) && this.startX <= (float) (width / 1.4)) && ((this.startY >= (height / 2) && this.startY <= (float) (height / 1.6)))) {
                    if (!firstdone) {
                        this.startX = (float) (width / 1.5);
                        this.startY = (float) (height / 1.8);
                        invalidate();
                        return true;
                    }
                }

                // Boxes overlap, but the flag conditions mean only the box of the current stage
                // can snap the start.
                if ((this.startX >= (float) (width / 1.86) && this.startX <= (float) (width / 1.46)) && ((this.startY >= (float) (height / 1.95) && this.startY <= (float) (height / 1.55)))) {
                    if (firstdone && !sndtdone) {
                        this.startX = (float) (width / 1.66);
                        this.startY = (float) (height / 1.75);
                        invalidate();
                        return true;
                    }
                }
                if ((this.startX >= (float) (width / 2.2) && this.startX <= (float) (width / 1.4)) && ((this.startY >= (float) (height / 2.1) && this.startY <= (float) (height / 1.3)))) {
                    if (firstdone && sndtdone && !thrddone) {
                        this.startX = (float) (width / 1.8);
                        this.startY = (float) (height / 1.7);
                        invalidate();
                        return true;
                    }
                }
                if ((this.startX >= (float) (width / 2.25) && this.startX <= (float) (width / 1.45)) && ((this.startY >= (float) (height / 1.88) && this.startY <= (float) (height / 1.08)))) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        this.startX = (float) (width / 1.85);
                        this.startY = (float) (height / 1.48);
                        invalidate();
                        return true;
                    }
                }
                // A press outside the current stage's box zeroes all coordinates, which disables
                // every preview branch in onDraw.
                this.startX = 0;
                this.startY = 0;
                this.endY = 0;
                this.endX = 0;
                invalidate();
                break;
            // Moves only record the finger and redraw; validation waits for the release.
            case MotionEvent.ACTION_MOVE:
                this.endX = event.getX();
                this.endY = event.getY();
                invalidate();
                break;
            // A release inside the current stage's end box marks the stroke done only if the press
            // was snapped to that stroke's start. Otherwise it still returns early without
            // clearing coordinates.
            case MotionEvent.ACTION_UP:
                this.endX = event.getX();
                this.endY = event.getY();
                // Snapping endX/endY to the exact anchor makes the completed stroke meet the next
                // stroke's start.
                if ((this.endX >= (float) (width / 1.86) && this.endX <= (float) (width / 1.46)) && ((this.endY >= (float) (height / 1.95) && this.endY <= (float) (height / 1.55)))) {
                    if (!firstdone) {
                        if (this.startX == (float) (width / 1.5) && this.startY == (float) (height / 1.8)) {
                            this.endX = (float) (width / 1.66);
                            this.endY = (float) (height / 1.75);
                            firstdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }

                // The second stroke's end box is x width/2.0 to width/1.6 and y height/1.9 to
                // height/1.5, and it snaps to the third anchor.
                if ((this.endX >= (float) (width / 2.0f) && this.endX <= (float) (width / 1.6)) && ((this.endY >= (float) (height / 1.9) && this.endY <= (float) (height / 1.5)))) {
                    if (firstdone && !sndtdone) {
                        if (this.startX == (float) (width / 1.66) && this.startY == (float) (height / 1.75)) {
                            this.endX = (float) (width / 1.8);
                            this.endY = (float) (height / 1.7);
                            sndtdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // This box is the same region used for the fourth stroke's press. The right edge
                // is exclusive here but inclusive there.
                if ((this.endX >= (float) (width / 2.25) && this.endX < (float) (width / 1.45)) && ((this.endY >= (float) (height / 1.88) && this.endY <= (float) (height / 1.08)))) {
                    if (firstdone && sndtdone && !thrddone) {
                        if (this.startX == (float) (width / 1.8) && this.startY == (float) (height / 1.7)) {
                            this.endX = (float) (width / 1.85);
                            this.endY = (float) (height / 1.48);
                            thrddone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // The final end box sits left of centre around the fifth anchor; setting
                // fourthdone here is what makes check() return 1.
                if ((this.endX >= (float) (width / 3.23) && this.endX < (float) (width / 2.43)) && ((this.endY >= (float) (height / 1.98) && this.endY <= (float) (height / 1.18)))) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        if (this.startX == (float) (width / 1.85) && this.startY == (float) (height / 1.48)) {
                            this.endX = (float) (width / 2.83);
                            this.endY = (float) (height / 1.58);
                            fourthdone = true;
                        }
                        invalidate();
                        return true;
                    }
                }
                // A release outside the current box discards the attempt by zeroing coordinates,
                // so the preview disappears and the stroke must be redrawn from its start.
                this.startX = 0;
                this.startY = 0;
                this.endX = 0;
                this.endY = 0;
                invalidate();
                break;
        }
        return true;
    }
}
