/*
 * Runs a two-stroke tracing exercise: dashed grey guides show a vertical segment and a horizontal
 * segment, and the user draws a white line over each. onTouchEvent snaps a touch-down in a
 * stroke's start zone onto that stroke's exact start point and follows the finger while it moves.
 * On release, if the finger stopped in the stroke's end zone, it pins the end and sets the
 * stroke's done flag. onDraw reads the same start and end fields to draw the live stroke and the
 * finished ones. The vertical stroke must be finished before the horizontal one can begin, and
 * check reports whether the horizontal one is done.
 */
package com.belrara.english.write;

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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawT extends View {
    public boolean nukta;
    public boolean arcdone;
    public boolean line1draw;
    public boolean line2draw;
    public boolean bay = false;
    public boolean firstdone = false;
    /**
     * Static, so check can read it without an instance and every instance shares it; the
     * constructor resets it to false, so each new view starts unfinished.
     */
    public static boolean sndtdone = false;
    public boolean thrddone = false;
    final float width, height;
    final DrawActivity ma = new DrawActivity();
    final float density;
    public boolean test = false;
    public boolean flagA = false;
    public boolean flagb = false;
    /**
     * startX and startY hold either an exact stroke start point set by a snap in ACTION_DOWN, or 0
     * when the touch missed every start zone; onDraw draws a live stroke only on exact equality
     * with a start point.
     */
    private float startX;
    private float startY;
    /**
     * endX and endY are 0 until the first move event, and a rejected release sets them back to 0,
     * which hides the live line.
     */
    private float endX;
    private float endY;
    /**
     * Marker positions drawn over the guides on every onDraw pass.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final Paint mPaint;
    private final Paint dpaint;

    /**
     * Returns 1 once the horizontal stroke is done and 2 otherwise; within this class sndtdone
     * becomes true only after firstdone, so 1 means both strokes are done.
     */
    public static  int check(){
        if(sndtdone){
            return 1;
        }
        else  {
            return 2;
        }
    }
    public drawT(final Context context) {
        this(context, null);
    }

    public drawT(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10.0F);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        dpaint.setStrokeWidth(8.0F);

        final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeWidth(10.0F);

        final Paint mcLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mcLinePaint.setStyle(Paint.Style.STROKE);
        mcLinePaint.setAntiAlias(true);
        mcLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mcLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mcLinePaint.setStrokeWidth(15.0F);
        mcLinePaint.setColor(Color.BLACK);
        // Screen size comes from DrawActivity, not from the view's own size, so every guide, zone
        // and marker is a fixed fraction of the screen; on a 1080 by 1920 screen the vertical
        // stroke runs from (537.3, 872.7) to (537.3, 1280).
        density = getContext().getResources().getDisplayMetrics().density;
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        final Point Dot1 = new Point((int)(width / 1.99), (int)(height / 2.22));
        final Point Dot2 = new Point((int)(width / 1.99), (int)(height / 1.5));
        final Point Dot3 = new Point((int)(width / 2.95), (int)(height / 2.22));
        final Point Dot4 = new Point((int)(width / 1.47), (int)(height / 2.22));
        final Point Dot5 = new Point((int)(width / 2.30), (int)(height / 1.5));
        final Point Dot6 = new Point((int)(width / 1.80), (int)(height / 1.5));
        mPoints.add(Dot1);
        mPoints.add(Dot2);
        mPoints.add(Dot3);
        mPoints.add(Dot4);

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final Path path = new Path();
        final Path dpath = new Path();

        // A quadTo whose control point equals its start draws a straight segment. The second
        // drawPath call below draws both segments, since dpath still holds the first one.
        dpath.moveTo((float)(width / 2.01), (float)(height / 2.2));
        dpath.quadTo((float)(width / 2.01), (float)(height / 2.2),(float)(width / 2.01), (float)(height / 1.5));
        canvas.drawPath(dpath, dpaint);
        dpath.moveTo((float)(width / 2.95), (float)(height / 2.2));
        dpath.quadTo((float)(width / 2.95), (float)(height / 2.2),(float)(width / 1.5), (float)(height / 2.2));
        canvas.drawPath(dpath, dpaint);
        // These exact float comparisons succeed because ACTION_DOWN assigns startX and startY from
        // the same expressions. A zero end means no move event has arrived yet, so nothing is
        // drawn.
        if (startX == (float)(width / 2.01) && startY == (float)(height / 2.2) && !firstdone) {
            if(endX == 0 || endY == 0){
            }else {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }

        }
        if (startX == (float)(width / 2.95) && startY== (float)(height / 2.2) && !sndtdone) {
            if(endX == 0 || endY == 0){
            }else {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        // Finished strokes are redrawn in full from fixed coordinates, whatever point the finger
        // was released at.
        if (firstdone) {
            canvas.drawLine((float)(width / 2.01), (float)(height / 2.2), (float)(width / 2.01), (float)(height / 1.5), mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float)(width / 2.95), (float)(height / 2.2), (float)(width / 1.5), (float)(height / 2.2), mPaint);
        }

        // Each marker image is placed with its top-left corner at 96% of the point's x and 99% of
        // its y.
        for (final Point point : mPoints) {
            final Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.botto);
            canvas.drawBitmap(bmp, point.x * 0.96F, point.y * 0.99F, null);
        }

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // snap a touch near a stroke's start point onto that point
                if (startX >= (float)(width / 2.41) && startX <= (float)(width / 1.6)) {
                    if (startY >= (float)(height / 2.6) && startY <= (float)(height / 1.8)) {
                        if (!firstdone) {
                            startX = (float)(width / 2.01);
                            startY = (float)(height / 2.2);
                            invalidate();
                            break;
                        }
                    }

                }

                // Stroke two's start zone, x from width / 3.35 to width / 2.55 (322.4 to 423.5 on
                // a 1080-wide screen), is tried only after firstdone. Each break leaves the
                // switch, so a snapped start skips the reset below.
                if (startX >= (float)(width / 3.35) && startX <= (float)(width / 2.55)) {
                    if (startY >= (float)(height / 2.6) && startY <= (float)(height / 1.8)) {
                        if (firstdone) {
                            if (sndtdone == false) {
                                startX = (float)(width / 2.95);
                                startY = (float)(height / 2.2);
                                invalidate();
                                break;
                            }
                        }

                    }
                }

                // A touch outside every active start zone clears the start point, so onDraw's
                // equality tests fail and no live line is drawn for the rest of this gesture.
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

                // Stroke one is accepted when the release lands below the guide's start, y from
                // height / 1.9 to height / 1.1 (1010.5 to 1745.5 on a 1920-high screen), and the
                // down was snapped; the end is then pinned to the guide's bottom.
                if (endX <= (float) (width / 1.6) && endX >= (float) (width / 2.41) && endY >= (float) (height / 1.9) && endY <= (float) (height / 1.1) && !firstdone) {

                    if (startX == (float) (width / 2.01) && startY == (float) (height / 2.2)) {

                        endX = (float) (width / 2.01);
                        endY = (float) (height / 1.5);
                        firstdone = true;

                    }

                } else if (endX <= (float) (width / 1.10) && endX >= (float) (width / 1.90) && endY >= (float) (height / 2.60) && endY <= (float) (height / 1.80) && firstdone && sndtdone == false) {

                    // Stroke two's end zone is on the right, x from width / 1.9 to width / 1.1; a
                    // release there from the snapped start pins the end to (width / 1.5, height /
                    // 2.2) and sets sndtdone.
                    if (startX == (float) (width / 2.95) && startY == (float) (height / 2.2)) {

                        endX = (float) (width / 1.5);
                        endY = (float) (height / 2.2);
                        sndtdone = true;
                    }

                } else {
                    // A release outside the active end zone hides the live line; a release inside
                    // the zone without a snapped start leaves the end where the finger stopped and
                    // changes no done flag.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, makes the view receive the rest
        // of each gesture.
        return true;
    }

}
