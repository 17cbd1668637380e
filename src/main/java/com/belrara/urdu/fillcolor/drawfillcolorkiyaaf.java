/*
 * A custom view that guides the user through three ordered strokes of a letter: a short first
 * stroke, a curved second stroke, then a third stroke that ends at the first stroke's start.
 * onTouchEvent snaps a touch inside a start zone onto that stroke's exact start and follows the
 * finger. On release inside the matching target box it snaps the end and sets firstdone, sndtdone,
 * then the static thrddone. onDraw redraws finished strokes at fixed screen-fraction positions,
 * previews the stroke in progress from the snapped start to the finger, and draws a marker bitmap
 * at each guide point. check() reports completion through the shared thrddone flag.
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

public class drawfillcolorkiyaaf extends View {

    /**
     * Four guide points, each a fraction of the screen size, that get marker bitmaps in onDraw.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();

    /**
     * Start of the current stroke: an exact snapped start point or 0; onDraw tells the live stroke
     * apart by exact float comparison with the snapped values.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    public boolean line1draw, line2draw, arcdone;
    public boolean flagA, bay, nukta, flagb;
    boolean bdraw;
    final int min = 0, max = 255, transparency = 255;
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final float width;
    private final float height;
    final int red, green, blue;
    public boolean firstdone, sndtdone;
    /**
     * Unlike firstdone and sndtdone this flag is static. check() and every instance see it, and
     * each new view clears it.
     */
    public static boolean thrddone;
    private final Paint mPaint;
    private final Paint npaint;

    public drawfillcolorkiyaaf(Context context) {
        this(context, null);
    }

    public drawfillcolorkiyaaf(Context context, AttributeSet attr) {
        super(context, attr);
        thrddone = false;


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);


        // random stroke colour for this letter
        Random r = new Random();
        // nextInt(max + 1) yields 0..255, giving each view a random opaque stroke colour.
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
        float[] intervals = new float[]{8f, 20f};
        float phase = 0;
        first.setPathEffect(new DashPathEffect(intervals, phase));
        first.setStrokeWidth(8f);


        Paint secondBay = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondBay.setStyle(Paint.Style.STROKE);
        secondBay.setColor(Color.CYAN);
        secondBay.setAntiAlias(true);
        secondBay.setStrokeCap(Paint.Cap.ROUND);
        secondBay.setStrokeJoin(Paint.Join.ROUND);
        secondBay.setStrokeWidth(15f);


        final Paint bottomKaf = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomKaf.setStyle(Paint.Style.STROKE);
        bottomKaf.setColor(Color.BLACK);
        bottomKaf.setAntiAlias(true);
        bottomKaf.setStrokeCap(Paint.Cap.ROUND);
        bottomKaf.setStrokeJoin(Paint.Join.ROUND);
        bottomKaf.setStrokeWidth(12f);


        // Every coordinate below is width or height divided by a constant, so the layout scales
        // with the screen; e.g. a width of 1080 puts the third stroke's start at about 771.4 (1080
        // / 1.4).
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        npaint.setColor(Color.BLUE);
        Point hamzaLePoint = new Point((int) (width / 1.71), (int) (height / 1.77));
        Point hamzaSePoint = new Point((int) (width / 1.69), (int) (height / 1.55));

        Point kaMiddlePoint = new Point((int) (width / 3.08), (int) (height / 1.53));
        Point kaRePoint = new Point((int) (width / 1.4), (int) (height / 2.03));


        mPoints.add(hamzaLePoint);
        mPoints.add(hamzaSePoint);

        mPoints.add(kaMiddlePoint);
        mPoints.add(kaRePoint);


    }

    // 1 once the third stroke is done, otherwise 2
    public static int check() {
        if (thrddone) {
            return 1;
        }
        return 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        // Completed strokes are drawn between their snapped endpoints rather than along the
        // finger's path.
        if (firstdone) {

            canvas.drawLine((float) (width / 1.71), (float) (height / 1.77), (float) (width / 1.69), (float) (height / 1.55), mPaint);

        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.69), (float) (height / 1.53));
            path.cubicTo((float) (width / 1.7), (float) (height / 1.45), (float) (width / 3.45), (float) (height / 1.36), (float) (width / 3.08), (float) (height / 1.53));
            canvas.drawPath(path, mPaint);
        }
        if (thrddone) {
            canvas.drawLine((float) (width / 1.4), (float) (height / 2.03), (float) (width / 1.7), (float) (height / 1.79), mPaint);

        }
        // Each preview needs a non-zero end and a start exactly equal to a snapped start, so a
        // touch that missed every zone draws nothing.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.71) && startY == (float) (height / 1.79) && !firstdone) {

            canvas.drawLine(startX, startY, endX, endY, mPaint);


        }
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.4) && startY == (float) (height / 2.03) && !thrddone) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);


        }
        // While the finger is right of mid-screen a quad through (width / 1.7, height / 1.5) is
        // drawn; past the middle the preview switches to the finished stroke's cubic controls,
        // with the finger as the end point.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.7) && startY == (float) (height / 1.53) && !sndtdone) {
            if (endX > width / 2) {
                path.moveTo(startX, startY);
                path.quadTo((float) (width / 1.7), (float) (height / 1.5), endX, endY);
                canvas.drawPath(path, mPaint);
            } else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 1.7), (float) (height / 1.45), (float) (width / 3.45), (float) (height / 1.36), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }

        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), 0.97f * point.x, 0.985f * point.y, null);
        }
        for (Point point : NPoints) {
            canvas.drawPoint(point.x, point.y, npaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event so the view receives the rest of the gesture; unmatched
        // actions leave the state as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // 0 * density is 0, and a zero end suppresses the preview until the finger moves.
                endX = 0 * density;
                endY = 0 * density;

                // When bdraw is set and both earlier strokes are done, a touch in this box only
                // sets nukta, once, and is consumed without starting a stroke; it is tested before
                // the snap zones.
                if (startX >= (float) (width / 2) && startX <= (float) (width / 1.2) && startY >= height / 2.25 && startY <= (float) (height / 1.45) && bdraw && firstdone && sndtdone && !nukta) {
                    nukta = true;
                    invalidate();
                    break;
                }

                // snap the touch to the start point of the next stroke
                if (startX >= (float) (width / 2.11) && startX <= (float) (width / 1.31) && startY >= height / 2.19 && startY <= (float) (height / 1.39) && !firstdone) {
                    // The first two start zones overlap, so the stroke flags decide which start a
                    // touch snaps to; e.g. a touch at x = 700, y = 1100 on a 1080 x 1920 screen
                    // lies in both.
                    startX = (float) (width / 1.71);
                    startY = (float) (height / 1.79);
                    invalidate();
                    break;

                }
                if (startX >= (float) (width / 2.1) && startX <= (float) (width / 1.3) && startY >= height / 1.93 && startY <= (float) (height / 1.13) && firstdone && !sndtdone) {
                    startX = (float) (width / 1.7);
                    startY = (float) (height / 1.53);
                    invalidate();
                    break;
                }
                // The third zone reaches the right edge of the screen and opens only after both
                // earlier strokes are finished.
                if (startX >= (float) (width / 1.8) && startX <= width && startY >= height / 2.43 && startY <= (float) (height / 1.63) && !thrddone && firstdone && sndtdone) {
                    startX = (float) (width / 1.4);
                    startY = (float) (height / 2.03);
                    invalidate();
                    break;
                } else {
                    // Touches outside every zone zero the start, so neither the preview nor any
                    // ACTION_UP check can match it.
                    startX = 0 * density;
                    startY = 0 * density;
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
                // Release tests follow stroke order, and each also needs the gesture to have
                // started at the matching snapped start; on success the end is snapped to the
                // exact stroke end before the flag is set.
                if (endX < (float) (width / 1.3) && endX > (float) (width / 2.11) && endY > (float) (height / 1.93) && endY < (float) (height / 1.13) && !firstdone) {

                    if (startX == (float) (width / 1.71) && startY == (float) (height / 1.79)) {
                        endX = (float) (width / 1.7);
                        endY = (float) (height / 1.53);
                        firstdone = true;

                    }
                } else if (endX < (float) (width / 2.68) && endX > (float) (width / 3.48) && endY > (float) (height / 1.93) && endY < (float) (height / 1.13) && firstdone && !sndtdone) {

                    // The second stroke must end far left: on a 1080 px screen endX lies between
                    // 310.3 and 403.0, and it snaps to 350.6 (width / 3.08).
                    if (startX == (float) (width / 1.7) && startY == (float) (height / 1.53)) {
                        endX = (float) (width / 3.08);
                        endY = (float) (height / 1.53);
                        sndtdone = true;
                    }
                } else if (endX < (float) (width / 1.31) && endX > (float) (width / 2.11) && endY > (float) (height / 2.19) && endY < (float) (height / 1.39) && firstdone && sndtdone && !thrddone) {

                    // This target box matches the first stroke's start zone, and the end snaps to
                    // that stroke's start point, so the third stroke joins the first.
                    if (startX == (float) (width / 1.4) && startY == (float) (height / 2.03)) {
                        endX = (float) (width / 1.71);
                        endY = (float) (height / 1.79);
                        // Because thrddone is static, check() returns 1 from here on until a new
                        // view is constructed.
                        thrddone = true;
                    }
                } else {
                    // A release outside every target clears the end, so the unfinished preview
                    // disappears.
                    endX = 0 * density;
                    endY = 0 * density;
                }
                invalidate();
                break;
        }

        return true;
    }
}
