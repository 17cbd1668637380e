/*
 * Lets the user trace a four-stroke letter shape and then place two dots, on a view whose guide
 * points are fixed fractions of the screen size. A touch-down in the next allowed stroke's area
 * snaps startX/startY to that stroke's start point. Moves update endX/endY so onDraw previews the
 * curve from that start to the finger, and a release in the stroke's end area snaps the end and
 * sets its done flag. Strokes finish in order; only then can taps set nukta and nukta1, which
 * resize and recolor the dot paints, and check() reports the second dot.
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

public class drawfillcolorqaaf extends View {

    /**
     * Screen size from DrawActivity, read once in the constructor; every guide point, control
     * point and hit area below is this value divided by a fixed factor, so the figure scales with
     * the screen.
     */
    private final float width;
    private final float height;
    /**
     * Static, so shared by every instance and reset to false by each constructor; set by the
     * second dot tap in onTouchEvent and read by check().
     */
    public static boolean nukta1;

    /**
     * Returns 1 once the second dot has been placed and 2 otherwise, reading the static flag
     * rather than any instance.
     */
    public static int check() {
        if(nukta1==true)
            return 1;
        else
            return 2;
    }
    /**
     * Paint for finished strokes and live previews; its random color is later copied into both dot
     * paints so the letter and its dots match.
     */
    private final Paint mPaint;

    /**
     * startX/startY hold a snapped stroke start or 0 after a touch that matched no stroke;
     * endX/endY hold the finger, a snapped end point, or 0. onDraw matches a start by exact float
     * equality with the same expressions used when snapping.
     */
    private float startX, startY, endX, endY;
    /**
     * This class only ever sets the stroke flags to true, and each later stroke requires all
     * earlier ones, so they fill in first to fourth.
     */
    public boolean firstdone, sndtdone, thrddone, fourthdone, line1draw, line2draw, flagA, flagb, arcdone,bay;
    /**
     * Guide points, each a screen fraction, at which the marker bitmap is drawn on every frame.
     */
    private final List<Point> mPoints = new ArrayList<Point>();

    private final Paint npaint;

    /**
     * Single-point lists for the two dots; they are drawn every frame, but their paints stay 10 px
     * blue until nukta or nukta1 gives them dot size and the stroke color.
     */
    private final List<Point> NPoints = new ArrayList<Point>();
    private final List<Point> N1Points = new ArrayList<Point>();

    private final Paint n1paint;
    /**
     * Set by the first dot tap after all four strokes; the second dot tap requires it.
     */
    public boolean nukta;
    final int min = 0x0;
    final int max = 0xff;
    final int transparency = 0xff;
    /**
     * Each channel comes from nextInt(max - min + 1) = nextInt(256), giving 0..255, plus min 0.
     */
    final int red, green, blue;
    /**
     * Display density, used only to choose the dot stroke width in onDraw.
     */
    final float density;

    public drawfillcolorqaaf(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta1 = false;
        density = (getContext().getResources().getDisplayMetrics().density);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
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
        line1.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        line1.setStrokeWidth(8);

        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        dot.setStyle(Paint.Style.STROKE);
        dot.setColor(Color.CYAN);
        dot.setAntiAlias(true);
        dot.setStrokeCap(Paint.Cap.ROUND);
        dot.setStrokeJoin(Paint.Join.ROUND);
        dot.setStrokeWidth(15);

        Paint jazm = new Paint(Paint.ANTI_ALIAS_FLAG);
        jazm.setStyle(Paint.Style.STROKE);
        jazm.setColor(Color.BLACK);
        jazm.setAntiAlias(true);
        jazm.setStrokeCap(Paint.Cap.ROUND);
        jazm.setStrokeJoin(Paint.Join.ROUND);
        jazm.setStrokeWidth(12);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLUE);

        n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(10);
        n1paint.setColor(Color.BLUE);

        // Both dots share the row at height/1.99; on a 1080-wide screen they sit at x = 650 and x
        // = 600.
        Point np = new Point((int) (width / 1.66), (int) (height / 1.99));
        Point np1 = new Point((int) (width / 1.8), (int) (height / 1.99));


        Point p4 = new Point((int) (width / 1.62), (int) (height / 1.74));

        Point p = new Point((int) (width / 1.72), (int) (height / 1.87));
        Point p1 = new Point((int) (width / 2), (int) (height / 1.42));
        Point p100 = new Point((int) (width / 1.60100), (int) (height / 1.7));

        Point p2 = new Point((int) (width / 2.48), (int) (height / 1.76));

        NPoints.add(np);
        N1Points.add(np1);


        mPoints.add(p4);
        mPoints.add(p);
        mPoints.add(p1);
        mPoints.add(p2);

    }

    public drawfillcolorqaaf(Context context) {
        this(context, null);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One path serves every finished segment and preview in this frame, so each drawPath call
        // also redraws the segments added to it before.
        Path mPath = new Path();

        Path fpath = new Path();

        // Finished strokes are redrawn from their fixed points each frame, not from the user's
        // trace.
        if (firstdone) {
            {
                mPath.moveTo((float) (width / 1.62), (float) (height / 1.74));
                mPath.cubicTo((float) (width / 1.9), (float) (height / 1.7), (float) (width / 1.83), (float) (height / 1.83), (float) (width / 1.72), (float) (height / 1.87));
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (sndtdone) {
//            Draw sondt stroke;
            {
                mPath.moveTo((float) (width / 1.72), (float) (height / 1.87));
                mPath.quadTo((float) (width / 1.58), (float) (height / 1.81), (float) (width / 1.601), (float) (height / 1.7));
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (thrddone) {
            {
                mPath.moveTo((float) (width / 1.603), (float) (height / 1.7));
                mPath.quadTo((float) (width / 1.65), (float) (height / 1.48), (float) (width / 2), (float) (height / 1.425));
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (fourthdone) {
            {
                mPath.moveTo((float) (width / 2), (float) (height / 1.425));
                mPath.cubicTo((float) (width / 2), (float) (height / 1.425), (float) (width / 3.22), (float) (height / 1.38), (float) (width / 2.48), (float) (height / 1.76));
                canvas.drawPath(mPath, mPaint);

                // Only reachable after the fourth stroke, and nukta cannot be set before that.
                if (nukta) {
                    // A density above 1.5 and up to 2 uses the middle width.
                    if(density<=1.5){
                        npaint.setStrokeWidth(23);
                    } else if (density<=2) {
                        npaint.setStrokeWidth(30);
                    } else if (density>2){
                        npaint.setStrokeWidth(46);
                    }
                    npaint.setARGB(transparency, red, green, blue);
                }
                if (nukta1) {
                    if(density<=1.5){
                        n1paint.setStrokeWidth(23);
                    } else if (density<=2) {
                        n1paint.setStrokeWidth(30);
                    } else if (density>2){
                        n1paint.setStrokeWidth(46);
                    }
                    n1paint.setARGB(transparency, red, green, blue);

                }
            }
        }
        // A zero end coordinate means no drag is under way (reset on touch-down or after a
        // rejected release), so no preview is drawn.
        if (endX == 0 || endY == 0) {


        } else {

            // After a successful release start and end still hold the snapped points, so only the
            // done flag keeps a finished stroke's preview from being drawn again.
            if (startX == (float) (width / 1.62) && startY == (float) (height / 1.74)) {
                if (firstdone == false) {
                    mPath.moveTo(startX, startY);
                    mPath.cubicTo((float) (width / 1.9), (float) (height / 1.7), (float) (width / 1.83), (float) (height / 1.83), endX, endY);
                    canvas.drawPath(mPath, mPaint);
                }
            }
            if (startX == (float) (width / 1.72) && startY == (float) (height / 1.87)) {
                if (sndtdone == false) {
                    mPath.moveTo(startX, startY);
                    mPath.quadTo((float) (width / 1.58), (float) (height / 1.81), endX, endY);
                    canvas.drawPath(mPath, mPaint);
                }
            }
            if (startX == (float) (width / 1.601) && startY == (float) (height / 1.7)) {
                if (thrddone == false) {
                    mPath.moveTo(startX, startY);
                    mPath.quadTo((float) (width / 1.65), (float) (height / 1.48), endX, endY);
                    canvas.drawPath(mPath, mPaint);
                }
            }

            // The preview shape depends on finger height: on a 1920 px screen, endY above
            // 1920/1.523 ≈ 1260.7 (lower on screen) draws a quadratic through (width/2.5,
            // height/1.42), otherwise the same cubic as the finished stroke.
            if (startX == (width / 2) && startY == (float) (height / 1.425) && endX!=0 && endY!=0) {
                if (fourthdone == false) {
                    if (endY > (float) (height / 1.523)) {
                        mPath.moveTo(startX, startY);
                        mPath.quadTo((float) (width / 2.5), (float) (height / 1.42), endX, endY);
                        canvas.drawPath(mPath, mPaint);
                    } else {
                        mPath.moveTo(startX, startY);
                        mPath.cubicTo((float) (width / 2), (float) (height / 1.425), (float) (width / 3.22), (float) (height / 1.38), endX, endY);
                        canvas.drawPath(mPath, mPaint);
                    }

                }
            }
        }


        // The bitmap is placed at 97% of x and 98.5% of y, so the shift up and left grows with the
        // coordinate; x 666 draws at about 646.
        for (Point point : mPoints) {
            canvas.drawBitmap((BitmapFactory.decodeResource(getResources(), R.drawable.botto)), point.x * 0.97f, point.y * 0.985f, null);

        }
        for (Point point : NPoints) {
            canvas.drawPoint(point.x, point.y, npaint);
        }
        for (Point point : N1Points) {
            canvas.drawPoint(point.x, point.y, n1paint);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            // Checks run in a fixed order and the first match breaks out, so in overlapping areas
            // dot taps win over strokes and the first dot over the second.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // First dot only after all four strokes and while nukta is false; once set,
                // another tap here falls through to the second-dot check.
                if ((startX >= (float) (width / 2.06) && startX <= (float) (width / 1.26))
                        && (startY >= height / 2.4 && startY <= (float) (height / 1.6))) {
                    if (thrddone && fourthdone && firstdone && sndtdone) {
                        if (nukta == false) {
                            nukta = true;
                            invalidate();
                            break;

                        }

                    }
                }
                if ((startX >= (float) (width / 2.2) && startX <= (float) (width / 1.4))
                        && (startY >= height / 2.4 && startY <= (float) (height / 1.6))) {
                    if (thrddone && fourthdone && firstdone && sndtdone && nukta) {
                        if (nukta1 == false) {
                            nukta1 = true;
                            invalidate();
                            break;

                        }

                    }
                }

                // Snapping lets onDraw's equality tests recognize the stroke; on 1080x1920 the
                // first stroke accepts x 534.7..885.2, y 897.2..1432.8 and snaps to (666.7,
                // 1103.4).
                if ((startX >= (float) (width / 2.02) && startX <= (float) (width / 1.22)) && (startY >= height / 2.14 && startY <= (float) (height / 1.34))) {
                    if (firstdone == false) {
                        startX = (float) (width / 1.62);
                        startY = (float) (height / 1.74);
                        invalidate();
                        break;
                    }
                }

                if ((startX >= (float) (width / 2.12) && startX <= (float) (width / 1.32)) && (startY >= height / 2.27 && startY <= (float) (height / 1.47))) {
                    if (firstdone == true) {
                        if (sndtdone == false) {
                            startX = (float) (width / 1.72);
                            startY = (float) (height / 1.87);
                            invalidate();
                            break;
                        }


                    }


                }
                if ((startX >= (float) (width / 2.001) && startX <= (float) (width / 1.201)) && (startY >= height / 2.1 && startY <= (float) (height / 1.3))) {
                    if (thrddone == false) {
                        if (firstdone && sndtdone) {
                            startX = (float) (width / 1.601);
                            startY = (float) (height / 1.7);
                            invalidate();
                            break;
                        }

                    }


                }
                if ((startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)) && (startY >= height / 1.825 && startY <= (float) (height / 1.025))) {
                    if (thrddone && firstdone && sndtdone) {
                        if (fourthdone == false) {
                            startX = (float) (width / 2);
                            startY = (float) (height / 1.425);
                            invalidate();
                            break;
                        }


                    }


                }
                // No area matched: a zero start fails every preview test in onDraw and every start
                // test on release.
                startX = (float) (0);
                startY = (float) (0);
                invalidate();
                break;
            // A move only records the finger; onDraw draws the preview from it.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The branch is chosen by the end area and which stroke is next; the inner test
                // also requires the start to be that stroke's snapped start, then the end is
                // snapped to the stroke's end point and the flag set.
                if ((endX < (float) (width / 1.32) && endX > (float) (width / 2.12)) && (endY > (float) (height / 2.27) && endY < (float) (height / 1.47)) && firstdone == false) {
                    if (startX == (float) (width / 1.62) && startY == (float) (height / 1.74)) {
                        endX = (float) (width / 1.72);
                        endY = (float) (height / 1.87);
                        firstdone = true;


                    }


                } else if ((endX < (float) (width / 1.2) && endX > (float) (width / 2)) && (endY > (float) (height / 2.1) && endY < (float) (height / 1.3)) && firstdone && sndtdone == false) {
                    if (startX == (float) (width / 1.72) && startY == (float) (height / 1.87)) {
                        endX = (float) (width / 1.601);
                        endY = (float) (height / 1.7);
                        sndtdone = true;

                    }

                } else if ((endX < (float) (width / 1.6) && endX > (float) (width / 2.4)) && (endY > (float) (height / 1.825) && endY < (float) (height / 1.025)) && firstdone && sndtdone && thrddone == false) {
                    if (startX == (float) (width / 1.601) && startY == (float) (height / 1.7)) {
                        endX = (float) (width / 2);
                        endY = (float) (height / 1.425);
                        thrddone = true;

                    }
                } else if ((endX < (float) (width / 2.08) && endX > (float) (width / 2.88)) && (endY > (float) (height / 2.16) && endY < (float) (height / 1.36)) && firstdone && sndtdone && thrddone && fourthdone == false) {
                    if (startX == (float) (width / 2) && startY == (float) (height / 1.425)) {
                        endX = (float) (width / 2.48);
                        endY = (float) (height / 1.76);
                        fourthdone = true;
                    }
                } else {
                    // A release outside the expected end area zeros the end, removing the preview
                    // and leaving the stroke undone.
                    endX = (float) (0);
                    endY = (float) (0);
                }
                invalidate();

                break;


        }
        // Returning true keeps this view receiving the move and up events of a gesture whose down
        // it took.
        return true;
    }

}
