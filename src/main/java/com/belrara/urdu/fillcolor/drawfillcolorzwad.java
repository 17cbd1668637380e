/*
 * Draws a tracing exercise of four curves traced in a fixed order, followed by a tap on a dot,
 * with all geometry given as fractions of the screen size from DrawActivity. onTouchEvent checks
 * each press against the start zone of the next unfinished stroke and snaps it to that stroke's
 * exact start, follows the finger in the end fields, and on a release in that stroke's end zone
 * sets its done flag. onDraw paints finished curves from the done flags, the curve in progress
 * from the snapped start and current end, then the anchor icons and the dot. The first curve ends
 * exactly where the second starts, and the third ends exactly where the fourth starts. The static
 * nukta flag, read by check(), records the final tap.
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

public class drawfillcolorzwad extends View {

    /**
     * Static, so it is shared by every instance of this class and separate from the other letter's
     * flag; each new view resets it.
     */
    public static boolean nukta = false;

    public boolean flagb, flagA, line1draw = false, line2draw = false, firstdone,thrddone, sndtdone, arcdone, bay,fourthdone,test;
    /**
     * Anchor icon positions at or near stroke ends: beside the first curve's start, at the first
     * curve's end and second curve's start, beside the second's end and third's start, at the
     * third's end and fourth's start, and at the fourth's end.
     */
    private final List<Point> mPoints = new ArrayList();
    /**
     * Holds the single dot position, drawn with npaint after the anchors.
     */
    private final List<Point> NPoints = new ArrayList();
    final int min= 0;
    final int max = 255;
    final int transparency = 255;
    /**
     * Screen density, read only to choose the dot's final stroke width.
     */
    final float density ;
    private final Paint mPaint;
    /**
     * Random channels chosen once per view and shared by every traced curve and, after the tap,
     * the dot.
     */
    final int red,green,blue;
    private final Paint npaint;
    /**
     * Start of the stroke being traced: the exact start of the next curve after a press in its
     * zone, otherwise 0. onDraw matches it by exact float equality against the same cast
     * expressions.
     */
    private float startX;
    private float startY;
    /**
     * Current finger position; 0 means no movement yet or a rejected release, and either way no
     * preview curve is drawn.
     */
    private float endX;
    private float endY;
    final float width;
    final float height;

    public drawfillcolorzwad(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta = false;

        density = getContext().getResources().getDisplayMetrics().density;

        //Paints for Clr line
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        // nextInt(max - min + 1) is nextInt(256), so each channel falls between 0 and 255
        // inclusive.
        red = rnd.nextInt(max-min + 1) + min;
        green = rnd.nextInt(max-min + 1) + min;
        blue = rnd.nextInt(max-min + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        //Paint for Grey line
        Paint gPaint;
        gPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gPaint.setStyle(Paint.Style.STROKE);
        gPaint.setColor(Color.GRAY);
        gPaint.setAntiAlias(true);
        gPaint.setStrokeCap(Paint.Cap.ROUND);
        gPaint.setStrokeJoin(Paint.Join.ROUND);
        DashPathEffect effect = new DashPathEffect(new float[]{10,10}, 0);
        gPaint.setPathEffect(effect);
        gPaint.setStrokeWidth(8);

        //Black lines
        Paint mblackPaint;
        mblackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mblackPaint.setStyle(Paint.Style.STROKE);
        mblackPaint.setColor(Color.BLACK);
        mblackPaint.setAntiAlias(true);
        mblackPaint.setStrokeCap(Paint.Cap.ROUND);
        mblackPaint.setStrokeJoin(Paint.Join.ROUND);
        mblackPaint.setStrokeWidth(10);

        //paint nukta
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        // The dot starts as a black point of width 10; onDraw recolours and enlarges it once it is
        // tapped.
        npaint.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point point1,point2,point3,point4, n1 ,point5;


        point1 = new Point((int) (width / 1.81), (int) (height / 1.85));
        point2 = new Point((int) (width / 1.64), (int) (height / 1.84));
        point3 = new Point((int) (width / 3f), (int) (height / 1.75));
        point4 = new Point((int) (width / 2.08), (int) (height / 1.45));
        point5 = new Point((int) (width / 1.35), (int) (height / 2.15));
        Point point6 = new Point((int) (width / 1.6), (int) (height / 1.9));

        // On a 1080 by 1920 screen the dot sits near (662, 860), a little above the first curve's
        // end at (800, 893).
        n1 = new Point((int) (width / 1.63), (int) (height / 2.23));
        NPoints.add(n1);
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point4);
        mPoints.add(point5);
        mPoints.add(point3);

    }
    /**
     * Returns 1 once the dot has been tapped and 2 before; the flag is static, so this reports
     * whichever instance last set or cleared it.
     */
    public static int check() {
        return nukta ? 1 : 2;
    }
    public drawfillcolorzwad(Context context) {

        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All curve blocks add to this single path, so each drawPath also repaints segments
        // already added in this pass.
        Path path = new Path();


        // Line 1
        if (firstdone) {
            // On a 1080 by 1920 screen the first curve runs from about (651, 1043) to (800, 893).
            path.moveTo((float) (width / 1.66), (float) (height / 1.84));
            path.quadTo((float) (width / 1.48), (float) (height / 2.14), (float) (width / 1.35), (float) (height / 2.15));
            canvas.drawPath(path, mPaint);
        }

        // Line 2
        if (sndtdone) {
            path.moveTo((float) (width / 1.35), (float) (height / 2.15));
            // Second curve turns back from the first curve's end and finishes near (603, 1054) on
            // a 1080 by 1920 screen, beside where the third begins.
            path.cubicTo((float) (width / 1.27), (float) (height / 2.1), (float) (width / 1.4), (float) (height / 1.8), (float) (width / 1.79), (float) (height / 1.82));
            canvas.drawPath(path, mPaint);
        }

        // Line 3
        if (thrddone) {
            // Third curve starts just beside the second's end rather than exactly on it, and runs
            // down to width/2.08, height/1.45, about (519, 1324).
            path.moveTo((float) (width / 1.82), (float) (height / 1.85));
            path.quadTo((float) (width / 1.78), (float) (height / 1.55), (float) (width / 2.08), (float) (height / 1.45));
            canvas.drawPath(path, mPaint);
        }

        // line 4
        if(fourthdone){
            // Fourth curve starts exactly at the third's end and sweeps left and up to about (360,
            // 1097) on a 1080 by 1920 screen.
            path.moveTo((float) (width / 2.08), (float) (height / 1.45));
            path.cubicTo((float) (width / 3.05), (float) (height / 1.34), (float) (width / 3.9), (float) (height / 1.49), (float) (width / 3f), (float) (height / 1.75));
            canvas.drawPath(path, mPaint);

            // The dot is restyled only here, so the change shows once the fourth stroke is done
            // and the dot has been tapped.
            if (nukta) {
                npaint.setARGB(transparency, red, green, blue);
                // A density above 1.5 and up to 2 takes the middle width. The width is set before
                // the dot loop, so it applies in this pass.
                if (density <= 1.5) {
                    npaint.setStrokeWidth(23);
                } else if (density <= 2) {
                    npaint.setStrokeWidth(30);
                } else if (density > 2) {
                    npaint.setStrokeWidth(44);
                }
            }

        }



        // in-progress line 1
        if (startX == (float) (width / 1.66) && startY == (float) (height / 1.84)) {
            if (!firstdone) {
                if (endX != 0 && endY != 0) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 1.48), (float) (height / 2.14), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // in-progress line 2
        if (startX == (float) (width / 1.35) && startY == (float) (height / 2.15)) {
            if (!sndtdone) {
                if (endX != 0 && endY != 0) {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 1.27), (float) (height / 2.1), (float) (width / 1.4), (float) (height / 1.8), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // in-progress line 3
        if (startX == (float) (width / 1.82) && startY == (float) (height / 1.85)) {
            if (!thrddone) {
                if (endX != 0 && endY != 0) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 1.78), (float) (height / 1.55), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        // in-progress line 4

        if (startX == (float) (width / 2.08) && startY == (float) (height / 1.45)) {
            if (!fourthdone) {
                if (endX != 0 && endY != 0) {
                    // The preview of the fourth curve has two shapes. On a 1080 by 1920 screen the
                    // threshold is about y 1263 and the start is at y 1324: while the finger stays
                    // below that line, a quadratic with control (360, 1422) follows the lower
                    // bend; once it rises above, the cubic with the finished curve's controls is
                    // used.
                    if (endY > (float) (height / 1.52)) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 3f), (float) (height / 1.35), endX, endY);
                    canvas.drawPath(path, mPaint);

                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 3.05), (float) (height / 1.34), (float) (width / 3.9), (float) (height / 1.49), endX, endY);
                    canvas.drawPath(path, mPaint);
                    }
                }
            }
        }


        // Anchor points
        for (Point point : mPoints) {
            // Each icon is shifted 3% toward the left edge and 1.5% toward the top, e.g. (800,
            // 893) is drawn from about (776, 879); the bitmap is decoded for every anchor on every
            // draw.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97F, point.y * 0.985F, null);
        }


        //Nukta
        for (Point point : NPoints) {
            // Round caps make drawPoint paint a disc as wide as the stroke: 10 in black before the
            // tap, then 23, 30 or 44 in the curve colour.
            canvas.drawPoint(point.x, point.y, npaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        // Only the whole action value is compared, and every event returns true so this view
        // receives the rest of the gesture.
        switch (action) {

            case MotionEvent.ACTION_DOWN: {

                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // 1st
                if (startX >= (float) (width / 2.06) && startX <= (float) (width / 1.26) && startY >= (float) (height / 2.24) && startY <= (float) (height / 1.44)) {
                    if (!firstdone) {
                        startX = (float) (width / 1.66);
                        startY = (float) (height / 1.84);
                        invalidate();
                        return true;
                    }
                }
                // 2nd

                if (startX >= (float) (width / 1.75) && startX <= (float) (width / 0.95) && startY >= (float) (height / 2.55) && startY <= (float) (height / 1.75)) {
                    if (firstdone && !sndtdone) {
                        startX = (float) (width / 1.35);
                        startY = (float) (height / 2.15);
                        invalidate();
                        return true;
                    }
                }

                // 3rd
                if (startX >= (float) (width / 2.22) && startX <= (float) (width / 1.42) && startY >= (float) (height / 2.25) && startY <= (float) (height / 1.45)) {
                    if (firstdone && sndtdone && !thrddone) {
                        startX = (float) (width / 1.82);
                        startY = (float) (height / 1.85);
                        invalidate();
                        return true;
                    }
                }

                // 4th
                if (startX >= (float) (width / 2.48) && startX <= (float) (width / 1.68) && startY >= (float) (height / 1.95) && startY <= (float) (height / 1.05)) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        startX = (float) (width / 2.08);
                        startY = (float) (height / 1.45);
                        invalidate();
                        return true;
                    }
                }

                // 5th
                if (startX >= (float) (width / 2.03) && startX <= (float) (width / 1.23) && startY >= (float) (height / 2.63) && startY <= (float) (height / 1.83)) {
                    if (firstdone && sndtdone && thrddone && fourthdone && !nukta) {
                        nukta = true;
                        invalidate();
                        return true;
                    }
                }


                // A press outside every live zone clears start and end, so nothing previews and
                // the following release cannot complete a stroke.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Dragging only moves the end; a preview appears only if the press was snapped to
                // a start.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x;
                float y;

                endX = event.getX();
                endY = event.getY();
                x = endX;
                y = endY;
                boolean correctTouch = false;

                //FIRST stroke
                if (x <= (float) (width / 0.95) && x >= (float) (width / 1.75) && y >= (float) (height / 2.55) && y <= (float) (height / 1.75)) {
                    if (!firstdone) {
                        correctTouch = true;
                        // The stroke completes only if it began at the snapped start; a release
                        // here from any other start is still marked correct, so its end is kept.
                        if (startX == (float) (width / 1.66) && startY == (float) (height / 1.84)) {
                            endX = (float) (width / 1.35);
                            endY = (float) (height / 2.15);
                            firstdone = true;
                        }
                    }
                }
                // FIRST End
                // Second Stroke
                if (!correctTouch && x <= (float) (width / 1.39) && x >= (float) (width / 2.19) && y >= (float) (height / 2.22) && y <= (float) (height / 1.42)) {
                    if (firstdone && !sndtdone) {
                        correctTouch = true;
                        if (startX == (float) (width / 1.35) && startY == (float) (height / 2.15)) {
                            endX = (float) (width / 1.79);
                            endY = (float) (height / 1.82);
                            sndtdone = true;
                        }
                    }
                }
                // 2nd END
                // THIRD stroke
                if (!correctTouch && x <= (float) (width / 1.68) && x >= (float) (width / 2.48) && y >= (float) (height / 1.95) && y <= (float) (height / 1.05)) {
                    if (firstdone && sndtdone && !thrddone) {
                        correctTouch = true;
                        if (startX == (float) (width / 1.82) && startY == (float) (height / 1.85)) {
                            endX = (float) (width / 2.08);
                            endY = (float) (height / 1.45);
                            thrddone = true;
                        }
                    }
                }
            // THIRD END

                //4TH stroke
                if (!correctTouch && x <= (float) (width / 2.6) && x >= (float) (width / 3.4) && y >= (float) (height / 2.15) && y <= (float) (height / 1.35)) {
                    if (firstdone && sndtdone && thrddone && !fourthdone) {
                        correctTouch = true;
                        if (startX == (float) (width / 2.08) && startY == (float) (height / 1.45)) {
                            endX = (float) (width / 3f);
                            endY = (float) (height / 1.75);
                            fourthdone = true;
                        }
                    }
                }

                // released outside the expected stroke end: drop the in-progress line
                if (!correctTouch) {
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            }

        }
        return true;
    }
}
