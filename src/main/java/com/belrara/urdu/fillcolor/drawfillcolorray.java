/*
 * Lets the user trace a two-stroke letter shape, a straight line then a quadratic curve, on a view
 * whose guide points are fixed fractions of the screen size. A touch-down in a stroke's area snaps
 * startX/startY to its start point, moves update endX/endY so onDraw previews the stroke to the
 * finger, and a release in the end area snaps the end and marks the stroke done. The curve is only
 * accepted after the line, and check() returns 1 once the curve is finished, else 2.
 */
package com.belrara.urdu.fillcolor;

import android.annotation.SuppressLint;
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

public class drawfillcolorray extends View {

    final DrawActivity ma;
    final int min = 0x0;
    final int max = 0xff;
    final int transparency = 0xff;
    final int red, green, blue;
    final float density;
    final float width;
    final float height;

    /**
     * Static, shared by every instance and reset by each constructor; set when the curve is
     * finished and read by check().
     */
    public static boolean sndtdone;

    public static int check() {
        if (sndtdone)
            return 1;
        else
            return 2;
    }

    private final Paint mPaint;

    /**
     * Start holds a snapped stroke start or 0; end holds the finger, a snapped end point or 0, and
     * a zero end means no preview.
     */
    private float startX, startY, endX, endY;
    public boolean firstdone, line1draw, line2draw, flagA, flagb, arcdone,bay,thrddone;
    private final List<Point> mPoints = new ArrayList<Point>();

    public boolean nukta,test;

    public drawfillcolorray(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;
        density = (getContext().getResources().getDisplayMetrics().density);
        ma = new DrawActivity();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        // Each channel comes from nextInt(256), giving 0..255.
        red = min + rnd.nextInt(max - min + 1);
        green = min + rnd.nextInt(max - min + 1);
        blue = min + rnd.nextInt(max - min + 1);
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef((this.getContext())));


        Paint line1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        line1.setStyle(Paint.Style.STROKE);
        line1.setColor(Color.GRAY);
        line1.setAntiAlias(true);
        line1.setStrokeCap(Paint.Cap.ROUND);
        line1.setStrokeJoin(Paint.Join.ROUND);
        line1.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        line1.setStrokeWidth(8);


        Paint jazm = new Paint(Paint.ANTI_ALIAS_FLAG);
        jazm.setStyle(Paint.Style.STROKE);
        jazm.setColor(Color.BLACK);
        jazm.setAntiAlias(true);
        jazm.setStrokeCap(Paint.Cap.ROUND);
        jazm.setStrokeJoin(Paint.Join.ROUND);
        jazm.setStrokeWidth(10);

        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        dot.setStyle(Paint.Style.STROKE);
        dot.setAntiAlias(true);
        dot.setStrokeCap(Paint.Cap.ROUND);
        dot.setStrokeJoin(Paint.Join.ROUND);
        dot.setStrokeWidth(15);
        dot.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        // Marker points at the line's start and end and the curve's end; on 1080x1920 the line
        // runs from (617, 1084) to (610, 1222).
        Point p = new Point((int) (width / 1.75), (int) (height / 1.77));
        Point p1 = new Point((int) (width / 1.77), (int) (height / 1.57));

        Point p2 = new Point((int) (width / 2.2), (int) (height / 1.45));

        mPoints.add(p);
        mPoints.add(p1);
        mPoints.add(p2);

    }

    public drawfillcolorray(Context context) {
        this(context, null);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        Path mPath = new Path();

        Path fpath = new Path();

        // Finished strokes come from the fixed points, not the trace; the line uses drawLine, so
        // only the curve goes through mPath.
        if (firstdone) {
            {
                canvas.drawLine((float) (width / 1.75), (float) (height / 1.77), (float) (width / 1.77), (float) (height / 1.57), mPaint);
            }
        }
        if (sndtdone) {
//            Draw sondt stroke;
            {
                mPath.moveTo((float) (width / 1.77), (float) (height / 1.57));
                mPath.quadTo((float) (width / 1.9), (float) (height / 1.51), (float) (width / 2.2), (float) (height / 1.45));
                canvas.drawPath(mPath, mPaint);
            }
        }


        // A preview needs the start to equal a snapped start by exact float equality with the
        // snapping expressions, the stroke not yet done, and a non-zero end.
        if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77)) {
            if (firstdone == false) {
                if (endX != 0 && endY != 0) {
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }

            }
        }
        if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57)) {
            if (sndtdone == false && endX != 0 && endY != 0) {
                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.9), (float) (height / 1.51), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }
        }


        for (Point point : mPoints) {
            // The bitmap is drawn at 96% of x and 98.5% of y, shifting it up and left of each
            // point.
            canvas.drawBitmap((BitmapFactory.decodeResource(getResources(), R.drawable.botto)), point.x * 0.96f, point.y * 0.985f, null);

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

                // The first match breaks out, so where the two areas overlap the line wins while
                // it is undone.
                if ((startX >= (float) (width / 2.15) && startX <= (float) (width / 1.35)) && (startY >= (float) (height / 2.17) && startY <= (float) (height / 1.37))) {
                    if (firstdone == false) {
                        startX = (float) (width / 1.75);
                        startY = (float) (height / 1.77);
                        invalidate();
                        break;
                    }
                }

                if ((startX >= (float) (width / 2.17) && startX <= (float) (width / 1.37)) && (startY >= (float) (height / 1.97) && startY <= (float) (height / 1.17))) {
                    if (firstdone == true) {
                        if (sndtdone == false) {
                            startX = (float) (width / 1.77);
                            startY = (float) (height / 1.57);
                            invalidate();
                            break;
                        }


                    }


                }
                // No area matched: all four coordinates are zeroed so neither preview test holds.
                startX = (float) (0);
                startY = (float) (0);
                endX = (float) (0);
                endY = (float) (0);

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
                // The line needs the release in its end area, the drag started at the snapped line
                // start, and Util.nearer returning true for the release point given the line's end
                // and start.
                if ((endX <= (float) (width / 1.37) && endX >= (float) (width / 2.17)) && (endY >= (float) (height / 1.97) && endY <= (float) (height / 1.17)) && firstdone == false) {
                    if (startX == (float) (width / 1.75) && startY == (float) (height / 1.77)
                            && Util.nearer(endX, endY, width / 1.77, height / 1.57, width / 1.75, height / 1.77)) {
                        endX = (float) (width / 1.77);
                        endY = (float) (height / 1.57);
                        firstdone = true;


                    }


                } else if ((endX <= (float) (width / 1.8) && endX >= (float) (width / 2.6)) && (endY >= (float) (height / 1.95) && endY <= (float) (height / 1.05)) && firstdone && sndtdone == false) {
                    if (startX == (float) (width / 1.77) && startY == (float) (height / 1.57)) {
                        endX = (float) (width / 2.2);
                        endY = (float) (height / 1.45);
                        sndtdone = true;

                    }

                } else {
                    // Any other release clears the end, removing the preview and leaving the
                    // stroke undone.
                    endX = (float) (0);
                    endY = (float) (0);
                }
                invalidate();

                break;


        }
        // Returning true keeps this view receiving the rest of each gesture it took the down for.
        return true;
    }

}
