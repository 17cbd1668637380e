/*
 * Draws a two-stroke tracing exercise: the user drags from one dot to a second dot and back, and
 * each finished stroke is redrawn as a fixed curve in a random opaque color. onTouchEvent records
 * the gesture in startX, startY, endX and endY, sets the firstdone and sndtdone flags, and calls
 * invalidate. onDraw reads only that state to draw the finished curves, the curve being traced and
 * the dot bitmaps. The strokes must be done in order, because every snap and completion test for
 * the second stroke requires firstdone. On a 1080x1920 screen the first stroke runs from (509.4,
 * 1084.7) to (514.3, 1238.7).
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

public class drawfillcolorgolhay extends View {
    public boolean bay, flagb, flagA;
    private final Paint mPaint;
    /**
     * Dot positions. onDraw draws the same drawable at 98% of each x and 98.5% of each y, so the
     * dot for (514, 1084) lands at about (503.7, 1067.7).
     */
    private final List<Point> mPoints = new ArrayList<>();
    final int red, green, blue;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final int min = 0, max = 255, transparency = max;
    /**
     * Screen size, read once in the constructor. Touch and draw code must divide it by identical
     * constants, because onDraw matches startX and startY by exact float equality.
     */
    final float width, height;
    public boolean firstdone = false;
    /**
     * Static, so this flag is shared by every instance until a new view clears it; check() reads it.
     */
    public static boolean sndtdone = false;

    public boolean test = false;
    public boolean arcdone = false;
    public boolean nukta = false;

    final DrawActivity ma = new DrawActivity();
    public boolean line1draw = false;
    public boolean line2draw = false;
    public boolean thrddone = false;
    /**
     * startX and startY hold either 0 or an exact snapped start point. endX and endY stay 0 until
     * the first move, and onDraw treats that as nothing to draw yet.
     */
    private float startX, endX, startY, endY;

    /**
     * Returns 1 once the second stroke is done, which onTouchEvent allows only after the first, so
     * 1 means the whole shape is traced; otherwise returns 2.
     */
    public static int check() {
        if (sndtdone)
            return 1;
        else
            return 2;
    }

    public drawfillcolorgolhay(Context context) {
        this(context, null);
    }

    public drawfillcolorgolhay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared flag so a new view starts untraced, even if an earlier instance
        // finished.
        sndtdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random random = new Random();
        red = random.nextInt(256);
        green = random.nextInt(256);
        blue = random.nextInt(256);
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(Color.GRAY);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        mPaint2.setStrokeWidth(8);

        Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setColor(Color.BLACK);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);
        mPaint3.setStrokeJoin(Paint.Join.ROUND);
        mPaint3.setStrokeWidth(10);

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(15);
        npaint.setColor(Color.BLACK);

        width = ma.getScreenWidth();
        height = ma.getScreenHeight();
        Point p1 = new Point((int) (width / (2.1)), (int) (height / 1.77));
        Point p23 = new Point((int) (width / (2.1)), (int) (height / 1.55));
        Point p2 = new Point((int) (width / (1.8)), (int) (height / 1.67));
        mPoints.add(p1);
        mPoints.add(p23);
    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();

        // Strokes that are already completed
        if (firstdone) {
            path.moveTo((float) (width / (2.12)), (float) (height / 1.77));
            // Finished first stroke: a cubic that bulges right through controls at width/1.69 and
            // width/1.75 before ending at the second dot.
            path.cubicTo((float) (width / (1.69)), (float) (height / 1.87), (float) (width / (1.75)), (float) (height / 1.57), (float) (width / (2.10)), (float) (height / 1.55));
            canvas.drawPath(path, mPaint);

        }
        if (sndtdone) {
            path.moveTo((float) (width / (2.10)), (float) (height / 1.55));
            // Finished second stroke: a quadratic back to the first dot that bows left through the
            // control at width/2.4, closing the loop.
            path.quadTo((float) (width / (2.4)), (float) (height / 1.58), (float) (width / (2.12)), (float) (height / 1.77));
            canvas.drawPath(path, mPaint);


        }

        // Stroke currently being traced by the finger
        if (this.startX == (float) (width / (2.12)) && startY == (float) (height / 1.77) && !firstdone) {
            // ACTION_DOWN zeroes endX and endY, so nothing is drawn until the finger first moves.
            if ((endX != 0) && (endY!=0)) {
                // While the finger is right of width/1.9 (about 568 on a 1080-wide screen), only
                // the first control point shapes the curve. Once the finger comes back left, the
                // cubic bends toward the end dot as the finished stroke does.
                if (endX > (float) (width / (1.9))) {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / (1.69)), (float) (height / 1.87), endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / (1.69)), (float) (height / 1.87), (float) (width / (1.75)), (float) (height / 1.57), endX, endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // This exact float test holds only because ACTION_DOWN assigns the same expression. The
        // !sndtdone test drops the live curve once the fixed one is drawn.
        if (this.startX == (float) (width / (2.10)) && this.startY == (float) (height / (1.55)) && !sndtdone) {
            if ((endX != 0) && (endY!=0) ){
                path.moveTo(startX, startY);
                path.quadTo((float) (width / (2.4)), (float) (height / 1.58), endX, endY);
                canvas.drawPath(path, mPaint);

            }
        }

        for (Point p : mPoints) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bitmap, p.x * 0.98f, p.y * (float) 0.985, null);
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;

                // Snap a touch near the next stroke's start, and nearer it than the stroke's end, to
                // its exact start point
                if((this.startX >= (float) (width / (2.52))) && (this.startX<=(float)( width / (1.72)))&&
                        ((this.startY>=(float)(height / 2.07)) && this.startY<=(float)(height / 1.37)) && (!firstdone)
                        && Util.nearer(startX, startY, width / 2.12, height / 1.77, width / 2.1, height / 1.55)){
                    this.startX =(float) (width / (2.12));
                    this.startY = (float) (height / 1.77);
                    invalidate();
                    return true;
                }

                if ((this.startX >= (float) (width / (2.5))) && (this.startX<=(float)( width / (1.7)))&&
                        ((this.startY>=(float)(height / 1.95)) && this.startY<=(float)(height / 1.15)) && (firstdone) &&
                        (!sndtdone) && Util.nearer(startX, startY, width / 2.1, height / 1.55, width / 2.12, height / 1.77)) {
                    this.startX = (float) (width / (2.1));
                    this.startY = (float) (height / 1.55);
                    invalidate();
                    return true;
                }

                // A touch that snaps to neither start zeroes all four values, so no live-curve
                // test in onDraw can match and the gesture draws nothing.
                this.startX = 0;
                this.endX = 0;
                this.startY = 0;
                this.endY = 0;
                this.invalidate();
                return true;

            }
            case MotionEvent.ACTION_MOVE: {
                this.endX = event.getX();
                this.endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.endX = event.getX();
                this.endY = event.getY();

                // Complete the stroke when released inside its target area
                if ((this.endX <= (float) (width / (1.7))) && (this.endX >= (float) (width / (2.5))) && (this.endY >= (float) (height / (1.95)
                )) && (this.endY <= (float) (height / 1.15)) && (!firstdone)) {
                    // Completion also needs the snapped start, and a release nearer the end dot
                    // than the start dot. Any other release in the box leaves the flags unchanged.
                    if (this.startX == (float) (width / (2.12)) && this.startY == (float) (height / 1.77)
                            && Util.nearer(endX, endY, width / 2.1, height / 1.55, width / 2.12, height / 1.77)) {
                        // Once firstdone is set, the live branch in onDraw stops matching and the
                        // fixed curve is drawn instead.
                        firstdone = true;
                        this.endX = (float) (width / (2.1));
                        this.endY = (float) (height / 1.55);
                    }
                } else if ((this.endX <= (float) (width / (1.72))) && (this.endX >= (float) (width / (2.52))) && (this.endY >= (float) (height / (2.17)
                )) && (this.endY <= (float) (height / 1.37)) && (firstdone) && (!sndtdone)) {
                    // Reached for every release after firstdone, since the branch above requires
                    // !firstdone. Success needs the start snapped to the second dot and a release
                    // nearer the first dot.
                    if (this.startX == (float) (width / (2.10)) && this.startY == (float) (height / 1.55)
                            && Util.nearer(endX, endY, width / 2.12, height / 1.77, width / 2.1, height / 1.55)) {
                        sndtdone = true;
                        this.endX = (float) (width / (2.12));
                        this.endY = (float) (height / 1.77);
                    }
                }

                else{
                    // Only a release outside both boxes clears the end point. A release in a box
                    // that fails the inner test keeps it, so a stroke begun at a snapped start
                    // stays drawn as a partial curve until the next touch.
                    this.endX = 0;
                    this.endY = 0;
                }
                this.invalidate();
            }
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }
}
