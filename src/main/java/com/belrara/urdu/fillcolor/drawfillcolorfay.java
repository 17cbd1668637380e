/*
 * Lets the user trace a three-stroke letter shape and then tap in its dot, using coordinates
 * scaled from the screen size that DrawActivity reports. onTouchEvent snaps an ACTION_DOWN near
 * the next stroke's start to a fixed point and follows the finger through ACTION_MOVE. On
 * ACTION_UP it snaps the end and sets firstdone, sndtdone or bdraw, in that order. onDraw reads
 * those flags and the start and end fields to draw finished strokes, a live preview of the pending
 * stroke, marker bitmaps and the dot. Each stage tests the earlier flags, so strokes cannot be
 * skipped, and once all three are done a tap sets the static nukta that check() reports.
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

public class drawfillcolorfay extends View {
    final int min = 0;
    final int max = 0xff;
    final int transparency = 0xff;
    /**
     * Screen density scale; onDraw picks the dot's stroke width from it once the dot has been
     * tapped.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    private final Paint mPaint;
    /**
     * One random colour per instance, used by every traced stroke and, after the dot tap, by the
     * dot as well.
     */
    final int red, green, blue;
    /**
     * Positions where onDraw draws the marker bitmap: p1 and p2 sit at stroke joints and p4 where
     * the last stroke ends.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Holds only the dot position p3, drawn as a single point with npaint.
     */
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
     * Static, so the dot state is shared by every instance; each new view clears it. check() reports
     * it.
     */
    public static boolean nukta = false;
    /**
     * Holds either a snapped stroke start or 0 after a miss; onDraw tests it by exact float
     * equality, which holds because the same (float)(width / c) expression is both assigned and
     * compared.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public drawfillcolorfay(Context context) {
        this(context, null);
    }

    public drawfillcolorfay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared dot flag so check() reports an unfinished letter for the new view.
        nukta = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rnd = new Random();

        // (max - min) + 1 is 256, so each channel is uniform in 0..255; with alpha 0xff the colour
        // is opaque.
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

        // On a 1080x1920 screen the int casts give p1 = (687, 1097), the joint between strokes one
        // and two, and p4 = (350, 1163), where stroke three ends.
        Point p1 = new Point((int) (width / 1.57), (int) (height / 1.75));
        Point p2 = new Point((int) (width / 1.48), (int) (height / 1.65));
        Point p3 = new Point((int) (width / 1.58), (int) (height / 1.9));
        Point p4 = new Point((int) (width / 3.08), (int) (height / 1.65));

        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p4);
        NPoints.add(p3);

    }

    /**
     * Returns 1 once the dot is placed and 2 before; nukta is only set after all three strokes are
     * done.
     */
    public static int check() {
        if (nukta == false)
            return 2;
        else
            return 1;
    }

    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One Path gathers every segment drawn this frame, so each drawPath also strokes the
        // segments added before it again, in the same colour.
        Path mPath = new Path();
        Path mPath1 = new Path();
        if (firstdone) {
            mPath.moveTo((float) (width / 1.48), (float) (height / 1.65));
            mPath.cubicTo((float) (width / 1.8), (float) (height / 1.58), (float) (width / 1.59), (float) (height / 1.79), (float) (width / 1.57), (float) (height / 1.75));
            canvas.drawPath(mPath, mPaint);//1St P
        }
        if (sndtdone) {
            mPath.moveTo((float) (width / 1.57), (float) (height / 1.75));
            mPath.quadTo((float) (width / 1.46), (float) (height / 1.7), (float) (width / 1.48), (float) (height / 1.62));

            canvas.drawPath(mPath, mPaint);    //2ND P
        }


        // Preview of stroke one: it needs a snapped start and a finger that has moved, since a
        // zero end means no move yet or a rejected release. It stops once firstdone is set, and it
        // shares the finished curve's control points while ending at the finger.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.47) && startY == (float) (height / 1.65) && !firstdone) {
            mPath.moveTo(startX, startY);
            mPath.cubicTo((float) (width / 1.8), (float) (height / 1.58), (float) (width / 1.59), (float) (height / 1.79), endX, endY);
            canvas.drawPath(mPath, mPaint);
        }
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.57) && startY == (float) (height / 1.75) && !sndtdone) {
            mPath.moveTo(startX, startY);

            mPath.quadTo((float) (width / 1.46), (float) (height / 1.7), endX, endY);

            canvas.drawPath(mPath, mPaint);
        }
        // Stroke three's preview picks its shape by the finger's half of the screen. On a
        // 1080-wide screen, endX 600 (> 540) gives a quad bend, and endX 400 gives the cubic used
        // for the finished stroke.
        if (endX != 0 && endY != 0 && startX == (float) (width / 1.48) && startY == (float) (height / 1.62) && !bdraw) {
            if (endX > width / 2) {
                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.6), (float) (height / 1.5), endX, endY);
                canvas.drawPath(mPath, mPaint);
            } else

            {
                mPath.moveTo(startX, startY);
                mPath.cubicTo((float) (width / 1.59), (float) (height / 1.485), (float) (width / 3.58), (float) (height / 1.44), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }

        }


        if (bdraw) {
            mPath.moveTo((float) (width / 1.48), (float) (height / 1.62));
            mPath.cubicTo((float) (width / 1.59), (float) (height / 1.485), (float) (width / 3.58), (float) (height / 1.44), (float) (width / 3.08), (float) (height / 1.65));

            canvas.drawPath(mPath, mPaint);

            // The dot grows and takes the stroke colour only after it is tapped; the NPoints loop
            // below runs after this, so the change shows in the same frame.
            if (nukta) {
                // A density between 1.5 and 2, such as 1.75, takes the same width as a density
                // of 2.
                if (density <= 1.5) {

                    npaint.setStrokeWidth(23);
                } else if (density <= 2) {

                    npaint.setStrokeWidth(32);
                } else if (density > 2) {

                    npaint.setStrokeWidth(46);
                }

                npaint.setARGB(transparency, red, green, blue);
            }
        }

        // Bitmaps are drawn at 97% and 98.5% of each point's coordinates, shifting them up and
        // left in proportion to their distance from the origin.
        for (Point p : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), p.x * 0.970f, p.y * 0.985f, null);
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

                // The dot tap is tested first. Its region overlaps the snap regions, but it only
                // applies after all three strokes, when no snap branch's flags match. On 1080x1920
                // the region is x 540..900, y 853..1324.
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
                if (startX >= (float) (width / 1.87) && startX <= (float) (width / 1.07)) {
                    if (startY >= height / 2.02 && startY <= (float) (height / 1.22)) {
                        if (firstdone == false) {
                            startX = (float) (width / 1.47);
                            startY = (float) (height / 1.65);
                            invalidate();
                            break;
                        }
                    }
                }
                // At most one snap branch can match, because each requires a different combination
                // of flags; each break skips the reset below.
                if (startX >= (float) (width / 1.97) && startX <= (float) (width / 1.17)) {
                    if (startY >= height / 2.15 && startY <= (float) (height / 1.35)) {
                        if (firstdone == true && sndtdone == false) {
                            startX = (float) (width / 1.57);
                            startY = (float) (height / 1.75);
                            invalidate();
                            break;
                        }
                    }
                }
                if (startX >= (float) (width / 1.88) && startX <= (float) (width / 1.08)) {
                    if (startY >= height / 2.02 && startY <= (float) (height / 1.22)) {
                        if (bdraw == false && firstdone && sndtdone) {
                            startX = (float) (width / 1.48);
                            startY = (float) (height / 1.62);
                            invalidate();
                            break;
                        }
                    }
                }
                // A touch outside the pending stroke's region clears the start, so no preview
                // condition in onDraw can match during this gesture.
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

                // A release counts only inside the pending stroke's end region and with a snapped
                // start; the end is then snapped to the exact joint and the flag set. On
                // 1080x1920, stroke one must end in x 548..923, y 893..1422 and snaps to (687.9,
                // 1097.1).
                if (endX < (float) (width / 1.17) && endX > (float) (width / 1.97)) {
                    if (endY > (float) (height / 2.15) && endY < (float) (height / 1.35)) {
                        if (firstdone == false) {
                            // If the start was not snapped, the release still leaves here without
                            // setting the flag; the kept end draws nothing, because every preview
                            // needs a snapped start.
                            if (startX == (float) (width / 1.47) && startY == (float) (height / 1.65)) {
                                endX = (float) (width / 1.57);
                                endY = (float) (height / 1.75);
                                firstdone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }
                if (endX < (float) (width / 1.08) && endX > (float) (width / 1.88)) {
                    if (endY > (float) (height / 2.02) && endY < (float) (height / 1.22)) {
                        if (firstdone == true && sndtdone == false) {
                            if (startX == (float) (width / 1.57) && startY == (float) (height / 1.75)) {
                                endX = (float) (width / 1.48);
                                endY = (float) (height / 1.62);
                                sndtdone = true;
                            }
                            invalidate();
                            break;
                        }
                    }
                }
                // Stroke three must end far to the left, x 310..403 on a 1080-wide screen, and
                // snaps to (350.6, 1163.6).
                if (endX < (float) (width / 2.68) && endX > (float) (width / 3.48)) {
                    if (endY > (float) (height / 2.05) && endY < (float) (height / 1.25)) {
                        if (firstdone && sndtdone == true && bdraw == false) {
                            if (startX == (float) (width / 1.48) && startY == (float) (height / 1.62)) {
                                endX = (float) (width / 3.08);
                                endY = (float) (height / 1.65);
                                bdraw = true;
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
