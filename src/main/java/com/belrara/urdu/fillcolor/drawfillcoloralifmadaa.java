/*
 * Provides a custom view in which the user traces three fixed strokes in order (a straight line,
 * then two quadratic curves) over dots placed at fractions of the screen size. onTouchEvent keeps
 * the gesture's start and end in four fields. ACTION_DOWN snaps the start onto the next unfinished
 * stroke's start or zeroes everything. ACTION_MOVE follows the finger. ACTION_UP snaps the end and
 * sets that stroke's done flag when it lands in the stroke's target box. onDraw reads those fields
 * and the done flags to paint finished strokes, the live stroke and the dots, while check()
 * reports the static flag of the last stroke.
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

public class drawfillcoloralifmadaa extends View {

    public boolean flagA, flagb, arcdone, line1draw, line2draw, firstdone, sndtdone, test, nukta, bay;

    /**
     * Static, so one value is shared by every instance and readable through check() without a view
     * reference. Each construction resets it to false.
     */
    public static boolean thrddone;
    /**
     * Gesture start. A value equal to one of the three stroke starts means that stroke is being
     * traced. The snapped values are assigned from the same expressions onDraw compares against,
     * so exact float equality holds.
     */
    private float startX;
    private float startY;

    /**
     * Gesture end. A 0 in either coordinate means there is nothing to preview, which is why
     * ACTION_DOWN and a missed ACTION_UP reset it.
     */
    private float endX;
    private float endY;

    /**
     * Dot positions drawn as bitmaps by onDraw. They lie at or near the ends of the strokes.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   /**
    * Screen size taken from DrawActivity rather than this view's measured size. Every coordinate
    * and touch box is a fraction of these values.
    */
   final float width, height;


    public drawfillcoloralifmadaa(Context context) {
        this(context, null);
    }


    public drawfillcoloralifmadaa(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;



        mPaint.setStyle(Paint.Style.STROKE);
        Random rndm = new Random();
        // Each instance picks a random opaque colour, used for finished and live strokes alike.
        mPaint.setARGB(255, rndm.nextInt(256),rndm.nextInt(256),rndm.nextInt(256));
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        Paint strokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint2.setStyle(Paint.Style.STROKE);
        strokePaint2.setColor(Color.GRAY);
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStrokeCap(Paint.Cap.ROUND);
        strokePaint2.setStrokeJoin(Paint.Join.ROUND);
        strokePaint2.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
        strokePaint2.setStrokeWidth(8);

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(10);

        Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeWidth(15);
        mPaint2.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point point;
        // The five dots are the first stroke's start and (near) its end, the second stroke's
        // start, the third stroke's end, and (near) the point where the second ends and the third
        // begins. On a 1080 x 1920 screen the first is (540, 1043).
        point = new Point((int) (width / 2), (int) (height / 1.84));
        mPoints.add(point);

        Point point22 = new Point((int) (width / 2), (int) (height / 1.51));
        mPoints.add(point22);


        Point point2 = new Point((int) (width / 1.62), (int) (height / 2.23));
        mPoints.add(point2);

        Point point3 = new Point((int) (width / 2.53), (int) (height / 1.88));
        mPoints.add(point3);


        Point point4 = new Point((int) (width / 2), (int) (height / 2.012));
        mPoints.add(point4);

    }

    /**
     * Returns 1 once the third stroke is finished, else 2. Because the flag is static, a newly
     * constructed view makes this return 2 again.
     */
    public static int check() {

        if (thrddone) return 1;
        else
            return 2;
    }

    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path22 = new Path();
        Path path = new Path();


        // Finished strokes are drawn from fixed end points, so they stay visible after the start
        // fields move on to the next stroke.
        if (firstdone)
            canvas.drawLine((width / 2), (float) (height / 1.84), (float) (width / 1.99), (float) (height / 1.515), mPaint);



        if (sndtdone) {
            path.moveTo((float) (width / 1.625), (float) (height / 2.23));
            path.quadTo((float) (width / 1.73), (float) (height / 2.04), (width / 2), (float) (height / 2.015));
            canvas.drawPath(path, mPaint);
        }


        // path still holds the second stroke's segment at this point, so this drawPath repaints it
        // together with the third.
        if (thrddone) {
            path.moveTo((width / 2), (float) (height / 2.015));
            path.quadTo((float) (width / 2.35), (float) (height / 2.03), (float) (width / 2.55), (float) (height / 1.88));
            canvas.drawPath(path, mPaint);
        }


        // Live preview, drawn only while the start is snapped to this stroke, the stroke is
        // unfinished and a move or up event has set a non-zero end. Once firstdone is set, the
        // finished-stroke branch above draws it instead.
        if (startX == width / 2 && startY == (float) (height / 1.84) && !firstdone && endX !=0 && endY != 0)
            canvas.drawLine(startX, startY, endX, endY, mPaint);


        // The preview keeps the finished curve's control point and moves only the end to the
        // finger.
        if (startX == (float) (width / 1.625) && startY == (float) (height / 2.23) && !sndtdone && endX !=0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.73), (float) (height / 2.04), endX, endY);
            canvas.drawPath(path, mPaint);
        }


        if (startX == (width / 2) && startY == (float) ( height / 2.015) && !thrddone && endX !=0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 2.35), (float) (height / 2.03), endX, endY);
            canvas.drawPath(path, mPaint);
        }



            // Each bitmap's top-left corner sits at 96.5% of x and 98.5% of y, which shifts it up
            // and left of the dot. For (540, 1043) that is about (521.1, 1027.4).
            for (Point point : mPoints) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (point.x) * 0.965f, (point.y) * 0.985f, null);
            }


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // getAction() is compared unmasked, so events from additional pointers fall to the default
        // branch.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:


                // Zeroing the end keeps onDraw from previewing an end left over from an earlier
                // gesture before the first move arrives.
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // The done flags let only the next unfinished stroke accept a start, and a touch
                // inside its box is replaced by that stroke's exact start point. On 1080 x 1920
                // the first box spans x 450 to 675 and y 857 to 1333.
                if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6) && startY >= (float) (height / 2.24) && startY <= (float) (height / 1.44) && !firstdone) {

                    startX = width / 2;
                    startY = (float) (height / 1.84);


                    invalidate();
                    break;
                }
                if (startX >= (float) (width / 2.025) && startX <= (float) (width / 1.225) && startY >= (float) (height / 2.63) && startY <= (float) (height / 1.83) && firstdone && !sndtdone) {



                    startX = (float) (width / 1.625);
                    startY = (float) (height / 2.23);


                    invalidate();

                    break;
                }

                if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6) && startY >= (float) (height / 2.415) && startY <= (float) (height / 1.615) && firstdone && sndtdone && !thrddone) {



                    startX = width / 2;
                    startY = (float) (height / 2.015);

                    invalidate();
                    break;
                } else {


                    // A touch outside the active box clears all four fields. With a zero start,
                    // nothing is previewed and ACTION_UP cannot match any stroke start.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;

                    invalidate();
                    break;
                }


            case MotionEvent.ACTION_UP:

                // The end box is tested first, and then the start must still equal the stroke's
                // snapped start before the end is snapped and the flag set. If the box matches but
                // the start does not, the raw end is kept, but onDraw previews nothing because the
                // start matches no stroke.
                endX = event.getX();
                endY = event.getY();

                // On 1080 x 1920, a release at (560, 1300) lies in x 452 to 679 and y 1003 to
                // 1892. With a snapped start, the end becomes (542.7, 1267.3) and firstdone is
                // set.
                if (endX <= (float) (width / 1.59) && endX >= (float) (width / 2.39) && endY >= (float) (height / 1.915) && endY <= (float) (height / 1.015) && !firstdone) {


                    if (startX == width / 2 && startY == (float) (height / 1.84)) {
                        endX = (float) (width / 1.99);
                        endY = (float) (height / 1.515);
                        firstdone = true;

                    }

                } else if (endX <= (float) (width / 1.6) && endX >= (float) (width / 2.4) && endY >= (float) (height / 2.415) && endY <= (float) (height / 1.615) && firstdone && !sndtdone) {


                    if (startX == (float) (width / 1.625) && startY == (float) (height / 2.23)) {

                        endX = width / 2;
                        endY = (float) (height / 2.015);
                        sndtdone = true;

                    }
                } else if (endX <= (float) (width / 2.15) && endX >= (float) (width / 2.95) && endY >= (float) (height / 2.28) && endY <= (float) (height / 1.68) && firstdone && sndtdone && !thrddone) {


                    if (startX == width / 2 && startY == (float) (height / 2.015)) {

                        endX = (float) (width / 2.55);
                        endY = (float) (height / 1.88);
                        thrddone = true;

                    }
                } else {

                    // A release outside the active target clears the end, so the live stroke
                    // vanishes and the user must begin the stroke again.
                    endX = 0;
                    endY = 0;
                }





                invalidate();
                break;


            // Every move updates the end, and onDraw decides whether it is previewed.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;

            default:
                break;
        }
        // Returning true consumes ACTION_DOWN, which is what makes the view receive the following
        // MOVE and UP events.
        return true;
    }


}
