/*
 * Lets the user trace a four-stroke letter shape in a fixed order, using coordinates scaled from
 * the screen size that DrawActivity reports. onTouchEvent snaps an ACTION_DOWN near the next
 * stroke's start to a fixed point and records the finger through ACTION_MOVE. On ACTION_UP it
 * snaps the end and sets firstdone, sndtdone, thrddone or fourthdone. onDraw reads those flags and
 * the start and end fields to draw finished strokes, a live preview of the pending stroke and
 * marker bitmaps. Each stage tests every earlier flag, so strokes cannot be skipped, and the
 * static fourthdone that check() reports marks the letter as finished.
 */
package com.belrara.urdu.fillcolor;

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
import java.util.Random;

public class drawfillcolorghaaf extends View {

    final int min = 0;
    final int max = 0xff;
    final int transparency = 0xff;
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint;
    /**
     * One random colour per instance, used for every traced stroke.
     */
    final int red, green, blue;
    /**
     * Marker positions drawn by onDraw: p1..p3 lie on the first two strokes, p4 and p5 at the
     * starts of the last two, and p6 where the fourth ends.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    /**
     * Screen size from DrawActivity, read once in the constructor; every coordinate in this class
     * is one of these divided by a constant.
     */
    private final float width;
    private final float height;
    private final Paint npaint;
    public boolean firstdone = false, sndtdone = false, thrddone = false, arcdone = false, line1draw = false, line2draw = false;
    boolean bdraw = false;
    public boolean flagA = false, bay = false, flagb = false;
    /**
     * Static, so completion of the last stroke survives this view until a new instance clears it.
     * check() reads it.
     */
    public static boolean fourthdone = false;
    /**
     * Instance flag set by the tap branch in onTouchEvent; check() does not read it and reads
     * fourthdone instead.
     */
    public boolean nukta = false;
    /**
     * Holds either a snapped stroke start or 0 after a miss; onDraw's exact float comparisons hold
     * because the same (float)(width / c) expression is assigned and tested.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public drawfillcolorghaaf(Context context) {
        this(context, null);
    }

    public drawfillcolorghaaf(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared completion flag so check() reports 2 until this view's fourth stroke
        // is done.
        fourthdone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rnd = new Random();

        // (max - min) + 1 is 256, so each channel is uniform in 0..255, and alpha 0xff makes the
        // colour opaque.
        red = rnd.nextInt((max - min) + 1) + min;
        green = rnd.nextInt((max - min) + 1) + min;
        blue = rnd.nextInt((max - min) + 1) + min;


        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint cur1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cur1paint.setStyle(Paint.Style.STROKE);
        cur1paint.setColor(Color.GRAY);
        cur1paint.setAntiAlias(true);
        cur1paint.setStrokeCap(Paint.Cap.ROUND);
        cur1paint.setStrokeJoin(Paint.Join.ROUND);
        cur1paint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        cur1paint.setStrokeWidth(8);

        Paint glowpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowpaint.setStyle(Paint.Style.STROKE);
        glowpaint.setColor(Color.CYAN);
        glowpaint.setAntiAlias(true);
        glowpaint.setStrokeCap(Paint.Cap.ROUND);
        glowpaint.setStrokeJoin(Paint.Join.ROUND);
        glowpaint.setStrokeWidth(15);

        Paint BLKpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BLKpaint.setStyle(Paint.Style.STROKE);
        BLKpaint.setColor(Color.BLACK);
        BLKpaint.setAntiAlias(true);
        BLKpaint.setStrokeCap(Paint.Cap.ROUND);
        BLKpaint.setStrokeJoin(Paint.Join.ROUND);
        BLKpaint.setStrokeWidth(12);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLUE);

        // On a 1080x1920 screen the int casts give p1 = (631, 1084) and p3 = (350, 1254), dropping
        // each fraction.
        Point p1 = new Point((int) (width / 1.71), (int) (height / 1.77));
        Point p2 = new Point((int) (width / 1.69), (int) (height / 1.55));
        Point p3 = new Point((int) (width / 3.08), (int) (height / 1.53));
        Point p4 = new Point((int) (width / 1.4), (int) (height / 2.03));
        Point p5 = new Point((int) (width / 1.48), (int) (height / 2.14));
        Point p6 = new Point((int) (width / 1.78), (int) (height / 1.9));
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p4);
        mPoints.add(p5);
        mPoints.add(p6);
    }

    /**
     * Returns 1 once the fourth stroke is done and 2 before; fourthdone can only be set after the
     * first three strokes.
     */
    public static int check() {
        if (fourthdone == false)
            return 2;
        else
            return 1;
    }


    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path mPath = new Path();
        Path mPath1 = new Path();
        // Strokes one, three and four finish as straight lines and stroke two as a cubic curve;
        // each is drawn on every frame while its flag is set.
        if (firstdone) {
            canvas.drawLine((float) (width / 1.7), (float) (height / 1.75), (float) (width / 1.69), (float) (height / 1.55), mPaint);
        }
        if (sndtdone) {
            mPath.moveTo((float) (width / 1.69), (float) (height / 1.53));
            mPath.cubicTo((float) (width / 1.7), (float) (height / 1.45), (float) (width / 3.45), (float) (height / 1.36), (float) (width / 3.08), (float) (height / 1.53));
            canvas.drawPath(mPath, mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float) (width / 1.4), (float) (height / 2.03), (float) (width / 1.7), (float) (height / 1.78), mPaint);        //Rqubtop
        }
        if (fourthdone) {
            canvas.drawLine((float) (width / 1.48), (float) (height / 2.14), (float) (width / 1.78), (float) (height / 1.9), mPaint);                 //Rqubbottom
        }


        // Previews need a snapped start and a finger that has moved since ACTION_DOWN, since a
        // zero end means no move yet or a rejected release. Each preview is a straight line to the
        // finger except stroke two's, and each stops once its flag is set.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.48) && startY == (float) (height / 2.14) && fourthdone == false) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.71) && startY == (float) (height / 1.75) && firstdone == false) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.4) && startY == (float) (height / 2.03) && thrddone == false) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Stroke two's preview picks its shape by the finger's half of the screen. On a 1080-wide
        // screen, endX 700 (> 540) gives a quad bend, and endX 400 gives the cubic with the
        // finished curve's control points, ending at the finger.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.7) && startY == (float) (height / 1.53) && sndtdone == false) {
            if (endX > width / 2) {
                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.7), (float) (height / 1.5), endX, endY);
                canvas.drawPath(mPath, mPaint);
            } else {
                mPath.moveTo(startX, startY);
                mPath.cubicTo((float) (width / 1.7), (float) (height / 1.45), (float) (width / 3.45), (float) (height / 1.36), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }

        }

        // Bitmaps are drawn at 98% and 98.5% of each point's coordinates, shifting them up and
        // left in proportion to their distance from the origin.
        for (Point p : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), p.x * 0.98f, p.y * 0.985f, null);
        }

        for (Point p : NPoints) {
            canvas.drawPoint(p.x, p.y, npaint);

        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true at the end keeps this view receiving the move and up events of each
        // gesture it starts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // This tap branch needs bdraw as well as the first two strokes, and it only sets
                // the instance nukta.
                if (startX >= (float) (width / 2) && startX <= (float) (width / 1.2)) {
                    if (startY >= height / 2.25 && startY <= (float) (height / 1.45)) {
                        if (bdraw && firstdone && sndtdone && nukta == false) {
                            nukta = true;
                            invalidate();
                            break;
                        }
                    }
                }
                // Snap the touch to the start point of the next stroke
                if (startX >= (float) (width / 2.11) && startX <= (float) (width / 1.31)) {
                    if (startY >= height / 2.15 && startY <= (float) (height / 1.35)) {
                        if (firstdone == false) {
                            startX = (float) (width / 1.71);
                            startY = (float) (height / 1.75);
                            invalidate();
                            break;
                        }
                    }
                }
                // Only one snap branch can match, since each requires every earlier flag and its
                // own flag unset. On 1080x1920, stroke two's start region is x 514..831, y
                // 995..1699, and it snaps to (635.3, 1254.9).
                if (startX >= (float) (width / 2.1) && startX <= (float) (width / 1.3)) {
                    if (startY >= height / 1.93 && startY <= (float) (height / 1.13)) {
                        if (firstdone == true && sndtdone == false) {
                            startX = (float) (width / 1.7);
                            startY = (float) (height / 1.53);
                            invalidate();
                            break;
                        }
                    }
                }
                // Stroke three starts at the right of the shape: the region is x 600..1080, y
                // 790..1178 on 1080x1920, snapping to (771.4, 945.8).
                if (startX >= (float) (width / 1.8) && startX <= (float) (width / 1.0)) {
                    if (startY >= height / 2.43 && startY <= (float) (height / 1.63)) {
                        if (thrddone == false && firstdone && sndtdone) {
                            startX = (float) (width / 1.4);
                            startY = (float) (height / 2.03);
                            invalidate();
                            break;
                        }
                    }
                }
                // Stroke four's region overlaps stroke three's, but the thrddone test keeps them
                // apart; on 1080x1920 it snaps to (729.7, 897.2).
                if (startX >= (float) (width / 1.88) && startX <= (float) (width / 1.08)) {
                    if (startY >= height / 2.54 && startY <= (float) (height / 1.74)) {
                        if (fourthdone == false && thrddone && firstdone && sndtdone) {
                            startX = (float) (width / 1.48);
                            startY = (float) (height / 2.14);
                            invalidate();
                            break;
                        }
                    }
                }

                // A touch outside the pending stroke's region clears the start, so no preview in
                // onDraw can match during this gesture.
                startX = density * 0;
                startY = density * 0;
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

                // A release counts only in the pending stroke's end region and with a snapped
                // start; the end then snaps to the joint and the flag is set. On 1080x1920, stroke
                // one must end in x 512..831, y 995..1699 and snaps to (635.3, 1254.9), the start
                // of stroke two.
                if (endX < (float) (width / 1.3) && endX > (float) (width / 2.11)) {
                    if (endY > (float) (height / 1.93) && endY < (float) (height / 1.13)) {
                        if (firstdone == false) {
                            // If the start was not snapped, the release still leaves here without
                            // setting the flag; the kept end draws nothing, because previews need
                            // a snapped start.
                            if (startX == (float) (width / 1.71) && startY == (float) (height / 1.75)) {
                                endX = (float) (width / 1.7);
                                endY = (float) (height / 1.53);
                                firstdone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }

                // Stroke two must end far to the left, x 310..403 on a 1080-wide screen, and snaps
                // to (350.6, 1254.9).
                if (endX < (float) (width / 2.68) && endX > (float) (width / 3.48)) {
                    if (endY > (float) (height / 1.93) && endY < (float) (height / 1.13)) {
                        if (firstdone && sndtdone == false) {
                            if (startX == (float) (width / 1.7) && startY == (float) (height / 1.53)) {
                                endX = (float) (width / 3.08);
                                endY = (float) (height / 1.53);
                                sndtdone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }
                // Stroke three ends back near stroke one's start; on 1080x1920 the release must
                // fall in x 512..824, y 877..1381 and snaps to (631.6, 1078.7).
                if (endX < (float) (width / 1.31) && endX > (float) (width / 2.11)) {
                    if (endY > (float) (height / 2.19) && endY < (float) (height / 1.39)) {
                        if (firstdone && sndtdone && thrddone == false) {
                            if (startX == (float) (width / 1.4) && startY == (float) (height / 2.03)) {
                                endX = (float) (width / 1.71);
                                endY = (float) (height / 1.78);
                                thrddone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }
                // Setting the static fourthdone here is what makes check() return 1. On 1080x1920
                // the release must fall in x 495..783, y 838..1289, and it snaps to (606.7,
                // 1015.9).
                if (endX < (float) (width / 1.38) && endX > (float) (width / 2.18)) {
                    if (endY > (float) (height / 2.29) && endY < (float) (height / 1.49)) {
                        if (firstdone && sndtdone && thrddone && fourthdone == false) {
                            if (startX == (float) (width / 1.48) && startY == (float) (height / 2.14)) {
                                endX = (float) (width / 1.78);
                                endY = (float) (height / 1.89);
                                fourthdone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }
                // Any other release zeroes the end, which hides the preview and leaves the stroke
                // pending for another try.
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
