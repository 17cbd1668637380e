/*
 * A custom view that lets the user trace a letter in two guided strokes placed at fractions of the
 * screen size. onTouchEvent snaps a touch near a stroke's start onto that exact start point and
 * follows the finger. On release inside the target box it snaps the end point and sets firstdone,
 * then the static sndtdone. onDraw redraws finished strokes as fixed curves in a random colour,
 * previews the live stroke from the snapped start to the finger, and draws a marker bitmap at each
 * guide point. The strokes must come in order, since the second is accepted only once firstdone is
 * set.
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

public class drawfillcolorhamza extends View {

    /**
     * Guide points, each a fraction of the screen size, at which onDraw places a marker bitmap;
     * the constructor fills it once.
     */
    private final List<Point> mPoints = new ArrayList<>();

    /**
     * Start of the current stroke: either an exact snapped start point or 0 when the touch missed
     * every start zone, so onDraw's exact float comparisons can tell which stroke is live.
     */
    private float startX;
    private float startY;
    /**
     * Current finger position; while either coordinate is 0, onDraw draws no live preview.
     */
    private float endX;
    private float endY;
    public boolean line1draw, line2draw, arcdone;
    public boolean flagA, bay, nukta, flagb;
    final int min = 0, max = 255, transparency = 255;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    final float width, height;
    final int red, green, blue;
    public boolean firstdone, thrddone, test;
    private final Paint mPaint;

    public drawfillcolorhamza(Context context) {
        this(context, null);
    }

    public drawfillcolorhamza(Context context, AttributeSet attr) {
        super(context, attr);
        sndtdone = false;


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // random stroke colour for this letter
        Random r = new Random();
        // nextInt(max + 1) gives 0..255 per channel, so with full alpha each view gets its own
        // opaque stroke colour.
        red = r.nextInt(max + 1);


        green = r.nextInt(max + 1);


        blue = r.nextInt(max + 1);

        mPaint.setARGB(transparency, red, green, blue);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint first = new Paint(Paint.ANTI_ALIAS_FLAG);
        first.setStyle(Paint.Style.STROKE);
        first.setColor(Color.GRAY);
        first.setAntiAlias(true);
        first.setStrokeCap(Paint.Cap.ROUND);
        first.setStrokeJoin(Paint.Join.ROUND);
        float[] intervals = new float[]{10f, 10f};
        float phase = 0;
        first.setPathEffect(new DashPathEffect(intervals, phase));
        first.setStrokeWidth(8f);


        Paint bottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottom.setStyle(Paint.Style.STROKE);
        bottom.setColor(Color.BLACK);
        bottom.setAntiAlias(true);
        bottom.setStrokeCap(Paint.Cap.ROUND);
        bottom.setStrokeJoin(Paint.Join.ROUND);
        bottom.setStrokeWidth(10f);


        Paint bottomAlef = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomAlef.setStyle(Paint.Style.STROKE);
        bottomAlef.setAntiAlias(true);
        bottomAlef.setStrokeCap(Paint.Cap.ROUND);
        bottomAlef.setStrokeJoin(Paint.Join.ROUND);
        bottomAlef.setStrokeWidth(15f);
        bottomAlef.setColor(Color.BLACK);


        // All geometry is width or height divided by a constant; e.g. on a 1080 x 1920 screen the
        // first stroke starts near (590, 1055), from 1080 / 1.83 and 1920 / 1.82.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point hamzaLePoint = new Point((int) (width / 1.83), (int) (height / 1.82));
        Point hamzaSePoint = new Point((int) (width / 2.1), (int) (height / 1.6));

        Point kaMiddlePoint = new Point((int) (width / 1.63), (int) (height / 1.64));
        Point kaRePoint = new Point((int) (width / 2.3), (int) (height / 1.5));
        mPoints.add(hamzaLePoint);
        mPoints.add(hamzaSePoint);

        mPoints.add(kaMiddlePoint);
        mPoints.add(kaRePoint);


    }

    // 1 once the second stroke is done, otherwise 2
    public static int check() {
        if (sndtdone) {
            return 1;
        }
        return 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        // Finished strokes are redrawn every frame from their snapped start to their snapped end,
        // whatever path the finger actually took.
        if (firstdone) {
            path.moveTo((float) (width / 1.83), (float) (height / 1.82));
            path.cubicTo((float) (width / 1.9), (float) (height / 1.98), (float) (width / 3.1), (float) (height / 1.78), (float) (width / 2.1), (float) (height / 1.6));
            canvas.drawPath(path, mPaint);

        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.65), (float) (height / 1.64));
            path.quadTo((float) (width / 2.22), (float) (height / 1.6), (float) (width / 2.3), (float) (height / 1.51));
            canvas.drawPath(path, mPaint);
        }
        // Exact float equality works here because ACTION_DOWN assigned this same expression to
        // startX and startY.
        if (startX == (float) (width / 1.83) && startY == (float) (height / 1.82) && !firstdone) {
            if (endX != 0 && endY != 0) {
                // Above height / 1.7 (about 1129 px on a 1920 px screen) a simple quad is drawn;
                // lower down the preview uses the finished stroke's cubic controls, ending at the
                // finger.
                if (endY < (float) (height / 1.7)) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 2), (float) (height / 2), endX, endY);
                    canvas.drawPath(path, mPaint);

                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 1.9), (float) (height / 1.98), (float) (width / 3.1), (float) (height / 1.78), endX, endY);
                    canvas.drawPath(path, mPaint);

                }
            }
        }
        if (startX == (float) (width / 1.65) && startY == (float) (height / 1.64) && !sndtdone) {
            if (endX != 0 && endY != 0) {
                path.moveTo(startX, startY);
                path.quadTo((float) (width / 2.22), (float) (height / 1.6), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }

        // Markers are drawn after the strokes so they sit on top; scaling by 0.98 and 0.985 shifts
        // each bitmap slightly up and left of its point.
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), 0.98f * point.x, 0.985f * point.y, null);
        }


    }

    /**
     * Static, so every instance shares it. The constructor clears it, so a new view starts with
     * the second stroke not yet counted.
     */
    public static boolean sndtdone;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the view keeps receiving the MOVE and UP events of the gesture;
        // other actions leave the state unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // snap the touch to the start point of the next stroke
                if (startX >= (float) (width / 2.23) && startX <= (float) (width / 1.43) && startY >= (float) (height / 2.22) && startY <= (float) (height / 1.42) && !firstdone) {
                    // On a 1080 x 1920 screen this zone spans x 484..755 and y 865..1352, a wide
                    // box around the first start point.
                    startX = (float) (width / 1.83);
                    startY = (float) (height / 1.82);
                    invalidate();
                    break;

                } else {

                    // This zone is open only after the first stroke is done, so a touch cannot
                    // snap to the second start too early.
                    if (startX >= (float) (width / 2.05) && startX <= (float) (width / 1.25) && startY >= (float) (height / 2.04) && startY <= (float) (height / 1.24) && firstdone && !sndtdone) {
                        startX = (float) (width / 1.65);
                        startY = (float) (height / 1.64);
                        invalidate();
                        break;
                    } else {
                        // Missing both zones zeroes start and end, so no preview draws and
                        // ACTION_UP cannot match either start point.
                        startX = 0;
                        startY = 0;
                        endX = 0;
                        endY = 0;
                        invalidate();
                    }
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
                // A release counts only if it lands in the target box and the gesture began at the
                // snapped start; the end is then replaced by the exact stroke end so the finished
                // curve joins cleanly.
                if (endX <= (float) (width / 1.7) && endX >= (float) (width / 2.5) && endY >= (float) (height / 2) && endY <= (float) (height / 1.2) && !firstdone) {

                    if (startX == (float) (width / 1.83) && startY == (float) (height / 1.82)) {
                        endX = (float) (width / 2.1);
                        endY = (float) (height / 1.6);

                        firstdone = true;

                    }
                } else if (endX <= (float) (width / 1.9) && endX >= (float) (width / 2.7) && endY >= (float) (height / 1.91) && endY <= (float) (height / 1.11) && firstdone && !sndtdone) {

                    if (startX == (float) (width / 1.65) && startY == (float) (height / 1.64)) {
                        endX = (float) (width / 2.3);
                        endY = (float) (height / 1.51);
                        sndtdone = true;
                    }
                } else {
                    // A release outside every box clears the end, which removes the preview; the
                    // stroke has to be retried from a new ACTION_DOWN.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }

        return true;
    }
}
