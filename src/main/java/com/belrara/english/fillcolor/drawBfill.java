/*
 * A custom View that lets the user trace a fixed shape in three strokes, in order: a vertical
 * line, then an upper bar with a half-circle ending at a middle bar, then a lower half-circle
 * ending at a bottom bar. onTouchEvent snaps each touch-down to the anchor of the next unfinished
 * stroke and records the finger as the end point. It sets firstdone, sndtdone and thrddone as each
 * stroke reaches its target area, and down, move and up each call invalidate. onDraw then draws
 * the live stroke for the anchor stored in startX/startY, redraws finished strokes at fixed
 * positions, and overlays a bitmap at three marker points. All geometry is a fraction of the
 * screen width and height read at construction, and the arc boxes are adjusted by display density.
 */
package com.belrara.english.fillcolor;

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
import java.util.Random;

/**
 * Every progress flag except thrddone belongs to the instance, so a new view starts at stroke one
 * and also clears the shared third-stroke flag.
 */
public class drawBfill extends View {
    /**
     * Marker positions for the bottom bitmap; filled once in the constructor and drawn on every
     * onDraw.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Display density picks the arc box variant and also scales that box's pixel offsets, e.g. 35
     * * density is 70 px at density 2.0.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    /**
     * Random channels in 0..255 are picked once per instance and give the stroke paint its color.
     */
    final int red;
    final int green;
    final int blue;
    private final Paint mPaint;
    public boolean nukta;
    public boolean flagb;
    public boolean flagA;
    public boolean bay;
    public boolean firstdone;
    public boolean sndtdone;
    public boolean test;
    public boolean line1draw, line2draw;
    public boolean arcdone;
    /**
     * This flag is static, so it is shared by every drawBfill instance; each new view clears it.
     * check() reads it without needing an instance.
     */
    public static boolean thrddone;
    /**
     * The exact start value tells which stroke is active, because onDraw and the touch handler
     * compare it with ==. A startY of height/2.08 means stroke one and height/2.0801 means stroke
     * two; they land on nearly the same pixel but keep the two cases apart. Zero means there is no
     * valid stroke.
     */
    private float startX;
    private float startY;
    /**
     * The finger end point; zero means no move has happened yet, so onDraw draws no live stroke.
     */
    private float endX;
    private float endY;

    /**
     * Screen size is captured once; every coordinate in the class is a fraction of it, e.g. on a
     * 1080 x 1920 screen the vertical line's x, width/2.6, is about 415.4 px.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();

    public drawBfill(final Context context) {
        this(context, null);
    }

    public drawBfill(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing the static flag keeps a third stroke finished in an earlier view from marking
        // this one done.
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        final Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);

        // Alpha 255 makes the stroke fully opaque.
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);


        final float s = Util.getStroke(getContext());
        mPaint.setStrokeWidth(s);

        final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setColor(Color.GRAY);
        mPaint1.setAntiAlias(true);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setStrokeJoin(Paint.Join.ROUND);
        mPaint1.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint1.setStrokeWidth(8);

        final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.BLACK);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeWidth(10);

        final Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth(15);
        mPaint3.setColor(Color.BLACK);


        // All three markers share x = width/2.65. On a 1080 x 1920 screen they are (407, 893),
        // (407, 1342) and (407, 1116), and the order of insertion does not affect drawing.
        final Point p1 = new Point((int) (width / 2.65), (int) (height / 2.15));
        final Point p3 = new Point((int) (width / 2.65), (int) (height / 1.43));
        final Point p2 = new Point((int) (width / 2.65), (int) (height / 1.72));

        mPoints.add(p1);
        mPoints.add(p3);
        mPoints.add(p2);

    }

    /**
     * Returns 1 once the third stroke is done and 2 otherwise; because the flag is static, the
     * result reflects whichever view last set or cleared it.
     */
    public static int check() {
        if (thrddone) {
            return 1;

        } else
            return 2;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // A new Path and RectF are made for each frame, so arcs added here never carry over to the
        // next frame.
        final Path path = new Path();

        final RectF rectF = new RectF();
        // Live stroke one is a straight line from the anchor to the finger, drawn only while the
        // stroke is unfinished and after a move has set an end point.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.08) && !firstdone)
            if (endX != 0 && endY != 0)
                canvas.drawLine(startX, startY, endX, endY, mPaint);


        // Live stroke two follows the finger in three phases. Above height/2.03 it is a plain
        // line. Below that and right of width/2.03 it becomes the top bar plus a partial arc. Once
        // flagA is set, a finger back left of width/2.1 shows the full half-circle plus a line to
        // the finger.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 2.0801) && !sndtdone) {
            if (endX != 0 && endY != 0) {
                if (endY < (float) (height / 2.03))
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                else if (endY > (float) (height / 2.03) && endX > (float) (width / 2.03)) {
                    canvas.drawLine((float) (width / 2.6), (float) (height / 2.08), (float) (width / 2), (float) (height / 2.08), mPaint);

                    float arc;
                    // Density selects one of three arc boxes and sweep offsets: at most 1.5,
                    // exactly 3.0, or any other value, where a density above 3.0 raises the offset
                    // to 350.
                    if (density <= 1.5) {
                        arc = (float) endY - (float) endX - 100.0f;
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.907) - (25 * density), (float) (width / 1.98) + (30 * density), (float) (height / 1.9) + (39 * density));
                    } else if (density == 3.0) {
                        arc = (float) endY - (float) endX - 200.0f;
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.9) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.91) + (42 * density));
                    } else {
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.91) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.9) + (44 * density));
                        // The sweep grows as the finger moves down and shrinks as it moves right.
                        // At density 2.0 with the finger at (600, 900), the sweep is 900 - 600 -
                        // 200 = 100 degrees.
                        if (density > 3.0)
                            arc = (float) endY - (float) endX - 350.0f;
                        else
                            arc = (float) endY - (float) endX - 200.0f;
                    }
                    // A start angle of 270 is the top of the oval, so the arc grows clockwise from
                    // where the top bar ends.
                    path.addArc(rectF, 270, arc);
                    canvas.drawPath(path, mPaint);

                    // Records that the arc phase was reached; the next branch draws the closed
                    // half-circle only after this.
                    flagA = true;
                } else if (endY > (float) (height / 2.1) && endX < (float) (width / 2.1) && flagA) {
                    canvas.drawLine((float) (width / 2.6), (float) (height / 2.08), (float) (width / 2), (float) (height / 2.08), mPaint);

                    if (density <= 1.5) {
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.907) - (25 * density), (float) (width / 1.98) + (30 * density), (float) (height / 1.9) + (39 * density));
                    } else if (density == 3.0) {
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.9) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.91) + (42 * density));
                    } else {
                        rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.91) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.9) + (44 * density));
                    }
                    path.addArc(rectF, 270, 180);
                    canvas.drawPath(path, mPaint);

                    // The line runs from the bottom of the half-circle at height/1.68 to the
                    // finger, tracing the middle bar back to the left.
                    canvas.drawLine(width / 2.0f, (float) (height / 1.68), (float) endX, (float) endY, mPaint);


                }
            }
        }

        // Live stroke three repeats the pattern lower down and has no plain-line phase. A partial
        // arc right of width/2.1 sets flagb; after that, a finger below height/1.7 and left of
        // width/2.1 shows the full lower half-circle and a line from height/1.4 to the finger.
        // Above density 3.0 the sweep offset is 600.
        if (startX == (float) (width / 2.6) && startY == (float) (height / 1.68) && !thrddone) {
            if (endX != 0 && endY != 0) {
                if (endY > (float) (height / 2.1) && endX > (float) (width / 2.1)) {
                    float arc;
                    if (density <= 1.5) {
                        arc = (float) endY - (float) endX - 100.0f;
                        rectF.set((float) (width / 1.87) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.87) + (33 * density), (float) (height / 1.52) + (33 * density));
                    } else if (density == 3.0) {
                        arc = (float) endY - (float) endX - 200.0f;
                        rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.52) + (34 * density));
                    } else {
                        if (density > 3.0)
                            arc = (float) endY - (float) endX - 600.0f;
                        else
                            arc = (float) endY - (float) endX - 200.0f;
                        rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.53) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.51) + (34 * density));
                    }
                    path.addArc(rectF, 270, arc);

                    canvas.drawPath(path, mPaint);
                    flagb = true;
                } else if (endY > (float) (height / 1.7) && endX < (float) (width / 2.1) && flagb) {

                    if (density <= 1.5) {
                        rectF.set((float) (width / 1.87) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.87) + (33 * density), (float) (height / 1.52) + (33 * density));
                    } else if (density == 3.0) {
                        rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.52) + (34 * density));
                    } else {
                        rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.53) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.51) + (34 * density));
                    }
                    path.addArc(rectF, 270, 180);
                    canvas.drawPath(path, mPaint);

                    canvas.drawLine(width / 2.0f, (float) (height / 1.4), (float) endX, (float) endY, mPaint);

                }
            }
        }
        // Finished strokes are redrawn at fixed coordinates on every frame, whatever point the
        // finger ended at.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.08), (float) (width / 2.6), (float) (height / 1.4), mPaint);

        }

        // Completed stroke two: the top bar, the closed half-circle, and the middle bar back to
        // the vertical line at height/1.68.
        if (sndtdone) {
            canvas.drawLine((float) (width / 2.6), (float) (height / 2.08), (float) (width / 2), (float) (height / 2.08), mPaint);

            if (density <= 1.5) {
                rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.907) - (25 * density), (float) (width / 1.98) + (30 * density), (float) (height / 1.9) + (39 * density));
            } else if (density == 3.0) {
                rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.9) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.91) + (42 * density));
            } else {
                rectF.set((float) (width / 1.98) - (35 * density), (float) (height / 1.91) - (27 * density), (float) (width / 1.96) + (34 * density), (float) (height / 1.9) + (44 * density));
            }
            path.addArc(rectF, 270, 180);
            canvas.drawPath(path, mPaint);

            canvas.drawLine((float) (width / 2), (float) (height / 1.68), (float) (width / 2.6), (float) (height / 1.68), mPaint);

        }

        // Completed stroke three: the lower half-circle and the bottom bar back to the vertical
        // line at height/1.4.
        if (thrddone) {
            if (density <= 1.5) {
                rectF.set((float) (width / 1.87) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.87) + (33 * density), (float) (height / 1.52) + (33 * density));
            } else if (density == 3.0) {
                rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.52) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.52) + (34 * density));
            } else {
                rectF.set((float) (width / 1.9) - (35 * density), (float) (height / 1.53) - (35 * density), (float) (width / 1.8) + (33 * density), (float) (height / 1.51) + (34 * density));
            }
            path.addArc(rectF, 270, 180);
            canvas.drawPath(path, mPaint);

            canvas.drawLine((float) (width / 2), (float) (height / 1.4), (float) (width / 2.6), (float) (height / 1.4), mPaint);

            // The returned status is not used here.
            check();
        }
        // The bitmap is decoded from resources for each marker on every frame and drawn at 96% of
        // x and 99% of y, so (407, 893) becomes about (390.7, 884.1).
        for (final Point point : mPoints)
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), 0.96f * (float) point.x, 0.99f * (float) point.y, null);

    }

    // Touches snap to the start of the next stroke on ACTION_DOWN; ACTION_MOVE and ACTION_UP mark strokes as done.
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:

                startX = event.getX();
                startY = event.getY();
                // Each touch-down clears the end point, so a stale end from the previous gesture
                // is not drawn.
                endX = 0;
                endY = 0;
                // The hit box for stroke one spans x from width/3 to width/2.2 and y from
                // height/2.48 to height/1.78, which is 360..490.9 and 774.2..1078.7 on a 1080 x
                // 1920 screen. A hit snaps the start to the anchor (415.4, 923.1).
                if ((startX >= width / 3 && startX <= (float) (width / 2.2)) && (startY >= (float) (height / 2.48) && startY <= (float) (height / 1.78)) && !firstdone) {

                    startX = (float) (width / 2.6);
                    startY = (float) (height / 2.08);
                    invalidate();
                } else if ((startX >= width / 3 && startX <= (float) (width / 2.2)) && (startY >= (float) (height / 2.4801) && startY <= (float) (height / 1.7801)) && firstdone && !sndtdone) {

                    // Stroke two uses almost the same box but stores height/2.0801, so onDraw and
                    // later events can tell it apart from stroke one.
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 2.0801);
                    invalidate();

                } else if (startX >= width / 3 && startX <= (float) (width / 2.2) && startY >= (float) (height / 2.08) && startY <= (float) (height / 1.28) && firstdone && sndtdone && !thrddone) {

                    // Stroke three's box reaches lower, from height/2.08 to height/1.28, and its
                    // anchor is the left end of the middle bar at height/1.68.
                    startX = (float) (width / 2.6);
                    startY = (float) (height / 1.68);
                    invalidate();
                } else {
                    // A touch outside the next stroke's box, or any touch after all three strokes
                    // are done, clears the stroke so nothing live is drawn.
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


                // Strokes two and three can finish mid-gesture when the finger enters the area
                // right of the vertical line near the arc's lower end. The start check stops a
                // gesture that began somewhere else from counting.
                if ((endX > (float) (width / 2.2) && endX < (float) (width / 1.8)) && (endY > (float) (height / 1.88) && endY < (float) (height / 1.48)) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.0801)) {
                        sndtdone = true;
                    }

                }

                if ((endX > (float) (width / 2.2) && endX < (float) (width / 1.8)) && (endY > (float) (height / 1.6) && endY < (float) (height / 1.2)) && firstdone && sndtdone && !thrddone) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 1.68)) {
                        thrddone = true;
                    }

                }
                // Redraws on every move so the live stroke follows the finger.
                invalidate();

                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // Stroke one finishes when the finger lifts in the vertical band below height/1.8.
                // The end is snapped to the line's bottom (width/2.6, height/1.4), so the finished
                // line is drawn at a fixed length.
                if ((endX <= (float) (width / 2.2) && endX >= width / 3) && (endY >= (float) (height / 1.8) && endY <= height) && !firstdone) {
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.08)) {
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.4);
                        firstdone = true;
                    }

                } else if ((endX <= (float) (width / 2.2) && endX >= width / 3) && (endY >= (float) (height / 2.08) && endY <= (float) (height / 1.28)) && firstdone && !sndtdone) {
                    // Lifting back over the vertical band also finishes stroke two, and the end is
                    // snapped onto the middle bar.
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 2.0801)) {
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.68);
                        sndtdone = true;
                    }

                } else if ((endX <= (float) (width / 2.2) && endX >= width / 3) && (endY >= (float) (height / 1.8) && endY <= height) && firstdone && sndtdone && !thrddone) {
                    // Stroke three finishes in the same lower band as stroke one, with the end
                    // snapped to the bottom bar.
                    if (startX == (float) (width / 2.6) && startY == (float) (height / 1.68)) {
                        endX = (float) (width / 2.6);
                        endY = (float) (height / 1.4);
                        thrddone = true;
                    }
                } else {
                    // Lifting anywhere else drops the live stroke, because onDraw skips it while
                    // the end is zero.
                    endX = 0;
                    endY = 0;
                }

                invalidate();

                break;

            default:
                break;
        }

        // Returning true keeps this view receiving the move and up events of a gesture whose down
        // event it handled.
        return true;
    }


}
