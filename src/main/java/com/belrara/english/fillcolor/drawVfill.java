/*
 * Lets the user trace the letter V in two strokes: the left diagonal down to the bottom point,
 * then from there up to the top right. ACTION_DOWN snaps the start to an anchor only inside the
 * next unfinished stroke's box. ACTION_UP marks the stroke done when the release lands in its end
 * box and the start matches the anchor. onDraw previews the live stroke and redraws finished ones
 * from firstdone and the static sndtdone, which check() reports.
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

public class drawVfill extends View {
    /**
     * These flags are not read or written in this class's own code.
     */
    public boolean  arcdone, test, nukta, bay, flagA, flagb, line1draw, line2draw;
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int red, green, blue;
    final float width, height;
    /**
     * Marks the last stroke. Static, so every instance shares it; each new view clears it.
     * check() reads it with no instance.
     */
    public static boolean sndtdone;
    private float startX, startY, endX, endY;
    /**
     * firstdone gates the second stroke. It is per instance, unlike sndtdone.
     */
    public boolean thrddone,firstdone;

    // 1 once the last stroke has been completed, otherwise 2
    public static int check()
    {
          if (sndtdone)
              return 1;
          else
              return 2;
    }
    public drawVfill(Context context) {
        this(context, null);
    }
    public drawVfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view resets the shared flag, so check() returns 2 until this view's second stroke
        // is done.
        sndtdone = false;

        mPaint.setStyle(Paint.Style.STROKE);
        Random rand = new Random();
        red = rand.nextInt(256);
        green = rand.nextInt(256);
        blue = rand.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.GRAY);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint2.setStrokeWidth(8);

        Paint mPaintB = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintB.setStyle(Paint.Style.STROKE);
        mPaintB.setColor(Color.BLACK);
        mPaintB.setAntiAlias(true);
        mPaintB.setStrokeCap(Paint.Cap.ROUND);
        mPaintB.setStrokeJoin(Paint.Join.ROUND);
        mPaintB.setStrokeWidth(10);

        Paint mPaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintC.setStyle(Paint.Style.STROKE);
        mPaintC.setAntiAlias(true);
        mPaintC.setStrokeCap(Paint.Cap.ROUND);
        mPaintC.setStrokeJoin(Paint.Join.ROUND);
        mPaintC.setStrokeWidth(15);
        mPaintC.setColor(Color.BLACK);

        width = ma.getScreenWidth();
        height = ma.getScreenHeight();

        Point p1,p2,p3,p4;
        // p3 and p4 are equal, and only p4, p2 and p1 are added, so three markers are drawn: two
        // top corners and the bottom point.
        p1 = new Point( (int) (width / 2.95) , (int) (height / 2.1));
        p2 = new Point( (int) (width / 2.0F) , (int) (height / 1.4));
        p3 = new Point( (int) (width / 1.5) , (int) (height / 2.1));
        p4 = new Point( (int) (width / 1.5) , (int) (height / 2.1));
        Point p5 = new Point( (int) (width / 2.3) , (int) (height / 1.5));
        Point p6 = new Point( (int) (width / 1.8) , (int) (height / 1.5));
        mPoints.add(p4);
        mPoints.add(p2);
        mPoints.add(p1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        RectF rectF = new RectF();
        // The preview shows only while the start equals the exact anchor set in ACTION_DOWN and a
        // move has given a non-zero end.
        if (startX == (float) (width / 2.9) && startY == (float) (height / 2.08) && !firstdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // The second stroke's anchor x is width / 1.92, e.g. 562 for width 1080. The first
        // stroke's snapped end is width / 1.98, about 545.
        if (startX == (float) (width / 1.92) && startY == (float) (height / 1.38) && !sndtdone && endX != 0 && endY != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Finished strokes are redrawn from the flags on every frame.
        if (firstdone) {
            canvas.drawLine((float) (width / 2.9), (float) (height / 2.08), (float) (width / 1.98), (float) (height /1.38), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width / 1.92), (float) (height / 1.38), (float) (width / 1.48), (float) (height /2.1), mPaint);
        }

        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), point.x * 0.96F, point.y * 0.99F, null);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Any touch in the top-left box starts stroke one, with no nearer-end test. With
                // width 1080, x must lie between about 319 and 417.
                if (startX >= (float) (width / 3.39) && startX <= (float) (width / 2.59) && startY >= (float) (height / 2.48) && startY <= (float) (height / 1.68) && !firstdone) {
                    startX = (float) (width / 2.9);
                    startY = (float) (height / 2.08);
                    invalidate();
                    return true;
                }
                // height / 0.98 lies beyond the screen height, so this box has no lower limit on
                // screen.
                if (startX >= (float) (width / 2.32) && startX <= (float) (width / 1.52) && startY >= (float) (height / 1.78) && startY <= (float) (height / 0.98) && firstdone && !sndtdone) {
                    startX = (float) (width / 1.92);
                    startY = (float) (height / 1.38);
                    invalidate();
                    return true;
                }

                // A touch outside both boxes clears the state, so nothing is previewed and the
                // anchor checks in ACTION_UP fail.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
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
                // Release box for the first stroke, around the bottom point. On success the end
                // snaps there and firstdone is set.
                if (endX <= (float) (width / 1.58) && endX >= (float) (width / 2.38) && endY >= (float) (height / 1.78) && endY <= (float) (height / 0.98) &&!firstdone )  {
                    if (startX == (float) (width / 2.9) && startY == (float) (height / 2.08)) {
                        endX = (float) (width / 1.98);
                        endY = (float) (height / 1.38);
                        firstdone = true;
                    }
                }
               else if (endX <= (float) (width / 1.08) && endX >= (float) (width / 1.88) && endY >= (float) (height / 2.5) && endY <= (float) (height / 1.7) && firstdone && !sndtdone) {
                    if (startX == (float) (width / 1.92) && startY == (float) (height / 1.38)) {
                        endX = (float) (width / 1.48);
                        endY = (float) (height / 2.1);
                        sndtdone = true;
                    }
                } else {
                    // A release outside both boxes clears the end point, so the preview vanishes
                    // while the start is kept.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
        }
        // Returning true keeps move and up events coming after a down, even one outside both
        // boxes.
        return true;
    }
}
