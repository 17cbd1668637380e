/*
 * A touch-tracing view in which the user draws a shape in two strokes over marker images. The
 * first stroke is a vertical line, and the second is a horizontal line, a half-circle arc and a
 * line back to the left. onTouchEvent snaps each touch to a fixed anchor, records the live end
 * point and sets the completion flags. invalidate() then makes onDraw pick what to render from
 * those fields. The first stroke must be finished before the second can start, and every position
 * is a fraction of the screen size, so the layout scales with the display.
 */
package com.belrara.english.fillcolor;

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
import java.util.Random;

public class drawPfill extends View {

    /**
     * Start of the current touch, snapped to a stroke anchor on ACTION_DOWN or set to 0 when the
     * touch misses. onDraw compares these exactly against the anchor expressions to tell which
     * stroke is in progress.
     */
    private float startX;
    private float startY;
    /**
     * Live finger position; onDraw skips live drawing while either is 0, which is how ACTION_DOWN
     * and a missed release hide the rubber-band line.
     */
    private float endX;
    private float endY;
    /**
     * Positions where onDraw places a marker bitmap, filled once in the constructor.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    private final Paint mPaint;

    /**
     * Screen density, used to choose the rectangle that bounds the arc.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    public boolean flagA, nukta;
    public boolean flagb, bay;
    /**
     * firstdone is set on a valid release of the vertical stroke. flagA is set once the arc stage
     * of the second stroke has been drawn, and a release only completes that stroke if it is set.
     */
    public boolean line1draw, line2draw, arcdone, firstdone, thrddone;
    /**
     * Static, so this state is shared by every instance; each new view clears it.
     */
    public static boolean sndtdone;
    final DrawActivity ma = new DrawActivity();

    /**
     * Screen size; every anchor, hit box and drawn coordinate below is derived from these two
     * values.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    public boolean test;

    final int red;
    final int green;
    final int blue;

    public drawPfill(final Context context) {
        this(context, null);
    }

    /**
     * Reports 1 once the second stroke is complete, otherwise 2; being static, it reads the flag
     * of the most recently created view.
     */
    public static int check() {
        if (sndtdone) {
            return 1;
        } else {
            return 2;
        }
    }

    public drawPfill(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clears the shared flag so a new view starts with the second stroke unfinished.
        sndtdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // Each view draws in one random opaque color, with full alpha and each channel from 0 to
        // 255.
        Random random = new Random();
        red = random.nextInt(256);
        green = random.nextInt(256);
        blue = random.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));
        Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.GRAY);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dashPaint.setStrokeWidth(8);
        Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        blackPaint.setStrokeCap(Paint.Cap.ROUND);
        blackPaint.setStrokeJoin(Paint.Join.ROUND);
        blackPaint.setStrokeWidth(10);
        Paint mPaintb = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintb.setStyle(Paint.Style.STROKE);
        mPaintb.setAntiAlias(true);


        mPaintb.setStrokeCap(Paint.Cap.ROUND);
        mPaintb.setStrokeJoin(Paint.Join.ROUND);
        mPaintb.setStrokeWidth(15f);
        mPaintb.setColor(Color.BLACK);


        // With a 1080x1920 screen, startt is (1080/2.63, 1920/2.15) = (410.6, 893.0), truncated to
        // (410, 893).
        final Point startt = new Point((int) (width / 2.63), (int) (height / 2.15));
        final Point endt = new Point((int) (width / 2.63), (int) (height / 1.37));
        final Point cent = new Point((int) (width / 2.63), (int) (height / 1.64));
        final Point startn = new Point((int) (width / 2), (int) (height / 2.15));
        final Point endn = new Point((int) (width / 2), (int) (height / 1.73));
        mPoints.add(startt);
        mPoints.add(endt);
        mPoints.add(cent);

    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path spath = new Path();
        RectF rect = new RectF();




//        === ت

        if (startX == (float) (width / 2.58) && startY == (float) (height / 2.03) && !firstdone) {
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
//        === ن

        if (startX == (float) (width / 2.58) && startY == (float) (height / 2.0301) && !sndtdone) {
            if (endX != 0 && endY != 0) {
                // Above height/2.1 the finger is still on the horizontal part, so a plain line
                // follows it.
                if (endY < (float) (height / 2.1)) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                } else if (endY > (float) (height / 2.1) && endX > (float) (width / 2.1)) {
                    canvas.drawLine((float) (width / 2.58), (float) (height / 2.03), (float) width / 2, (float) (height / 2.03), mPaint);
                    if (density <= 1.5) {
                        rect.set((float) width / 2 - (density * 35), (float) (height / 1.803) - (35 * density), (float) (width / 1.78) + (30 * density), (float) (height / 1.73) + (31 * density));
                        spath.addArc(rect, 270, (endY - endX) - 100);
                    } else if (density == 3) {
                        rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (25 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (40 * density));
                        spath.addArc(rect, 270, (endY - endX) - 200);
                    } else if (density > 3) {
                        rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (27 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (44 * density));
                        spath.addArc(rect, 270, (endY - endX) - 350);
                    } else {
                        rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (27 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (44 * density));
                        spath.addArc(rect, 270, (endY - endX) - 200);
                    }


                    canvas.drawPath(spath, mPaint);
                    // Records that the finger reached the arc, which unlocks the return branch and
                    // a completing release.
                    flagA = true;
                } else if (endY > (float) (height / 2.1) && endX < (float) (width / 2.1) && flagA) {
                    canvas.drawLine((float) (width / 2.58), (float) (height / 2.03), (float) width / 2, (float) (height / 2.03), mPaint);

                    if (density <= 1.5) {
                        rect.set((float) width / 2 - (density * 35), (float) (height / 1.803) - (35 * density), (float) (width / 1.78) + (30 * density), (float) (height / 1.73) + (31 * density));
                    } else if (density == 3) {
                        rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (25 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (40 * density));
                    } else {
                        rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (27 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (44 * density));
                    }

                    spath.addArc(rect, 270, 180);

                    canvas.drawPath(spath, mPaint);
                    canvas.drawLine((float) width / 2, (float) (height / 1.58), endX, endY, mPaint);

                }
            }
        }

//        === self draw

        if (firstdone) {
            canvas.drawLine((float) (width / 2.58), (float) (height / 2.03), (float) (width / 2.58), (float) (height / 1.36), mPaint);

        }


        if (sndtdone) {
            canvas.drawLine((float) (width / 2.58), (float) (height / 2.03), (float) width / 2, (float) (height / 2.03), mPaint);

            if (density <= 1.5) {
                rect.set((float) width / 2 - (density * 35), (float) (height / 1.803) - (35 * density), (float) (width / 1.78) + (30 * density), (float) (height / 1.73) + (31 * density));
            } else if (density == 3) {
                rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (25 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (40 * density));
            } else {
                rect.set((float) (width / 1.98) - (35 * density), (float) (height / 1.87) - (27 * density), (float) (width / 1.8) + (34 * density), (float) (height / 1.77) + (44 * density));
            }

            spath.addArc(rect, 270, 180);

            canvas.drawPath(spath, mPaint);
            // Closes the shape with the line back from the arc's bottom to the left x of the
            // horizontal line.
            canvas.drawLine((float) width / 2, (float) (height / 1.58), (float) (width / 2.58), (float) (height / 1.58), mPaint);

        }


        // Each marker's bitmap is placed with its top-left corner at 96% of the point's x and 99%
        // of its y.
        for (final Point point : mPoints) {
            Bitmap starter = (BitmapFactory.decodeResource(getResources(),
                    R.drawable.bottom));
            canvas.drawBitmap(starter, 0.96f * point.x, 0.99f * point.y, null);

        }

    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // A touch inside this box, before the first stroke is done, snaps to the first
                // stroke's anchor.
                if (startX >= (float) (width / 2.98) && startX <= (float) (width / 2.18) && startY >= (float) (height / 2.43) && startY <= (float) (height / 1.63) && !firstdone) {
                    startX = (float) (width / 2.58);
                    startY = (float) (height / 2.03);
                    invalidate();
                } else if (startX >= (float) (width / 2.98) && startX <= (float) (width / 2.08) && startY >= (float) (height / 2.4301) && startY <= (float) (height / 1.6301) && firstdone && !sndtdone) {
                    startX = (float) (width / 2.58);
                    startY = (float) (height / 2.0301);
                    flagA = false;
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
                // Dragging into the area under the arc completes the second stroke during the move
                // itself. After that, onDraw stops live drawing and shows the finished shape.
                if (endX > (float) (width / 2.2) && endX < (float) (width / 1.8) && endY > (float) (height / 1.78) && endY < (float) (height / 1.38) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.58) && startY == (float) (height / 2.0301)) {
                        sndtdone = true;
                    }
                }
                this.invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // height/0.96 lies below the screen, so any release in this column below
                // height/1.76 finishes the first stroke. The end point is snapped to the bottom of
                // the vertical line.
                if (endX <= (float) (width / 2.18) && endX >= (float) (width / 2.98) && endY >= (float) (height / 1.76) && endY <= (float) (height / 0.96) && !firstdone) {
                    if (startX == (float) (width / 2.58) && startY == (float) (height / 2.03)) {
                        endX = (float) (width / 2.58);
                        endY = (float) (height / 1.36);
                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 2.18) && endX >= (float) (width / 2.98) && endY >= (float) (height / 1.98) && endY <= (float) (height / 1.18) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.58) && startY == (float) (height / 2.0301) && flagA) {
                        endX = (float) (width / 2.58);
                        endY = (float) (height / 1.58);
                        sndtdone = true;
                    }
                } else {
                    endX = 0;
                    endY = 0;
                }
                this.invalidate();

                break;
        }
        // Returning true consumes ACTION_DOWN, which keeps the later MOVE and UP events of the
        // gesture coming to this view.
        return true;
    }
}
