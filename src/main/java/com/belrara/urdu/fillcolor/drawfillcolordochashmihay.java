/*
 * Lets the user trace three strokes between two marked points in a fixed order, all in one paint
 * whose colour is random per instance. A press inside the active stage's zone snaps the drag start
 * to that stage's anchor, and moves update the drag end. A release inside the stage's target zone,
 * after a snapped start, sets the stage flag and snaps the end to the stroke's fixed end point.
 * onDraw paints every finished stroke, a live preview for the stage in progress, and a marker
 * bitmap at each point. The first and third strokes run from about (width/1.83, height/1.75)
 * down-left to (width/2.6, height/1.54); the second runs back.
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

public class drawfillcolordochashmihay extends View {
    /**
     * The two marker positions: the strokes' right-hand start and their lower-left end.
     */
    private final List<Point> mPoints = new ArrayList<Point>();

    private final Paint mPaint;
    public boolean bay;
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * This is static, so it is shared by all instances; each new view resets it when constructed.
     */
    public static boolean thrddone;
    public boolean arcdone;
    public boolean nukta;
    public boolean test;
    public boolean line1draw;
    public boolean line2draw;
    public boolean flagA;
    public boolean flagb;


    /**
     * Set to an exact anchor on a valid press or to 0, so the == tests in onDraw and on release
     * match only a snapped start.
     */
    private float startX;
    private float startY;
    /**
     * Zero means no move yet, and onDraw draws no preview until a move sets it.
     */
    private float endX;
    private float endY;

    final int min = 0;
    final int max = 255;
    final int transparency = 255; //rang ki halkaipan

    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    /**
     * Field initializers run after the View super constructor, so getContext() is available here.
     */
    final float density = getContext().getResources()
            .getDisplayMetrics().density;

    /**
     * Random per instance, each 0–255 inclusive; only mPaint uses them.
     */
    final int red;
    final int green;
    final int blue;
    public drawfillcolordochashmihay(Context context) { this(context, null); }
    public drawfillcolordochashmihay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the static third-stage flag so check() reports 2 for a freshly built view.
        thrddone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        final Random rg = new Random();
        red = rg.nextInt(256);
        green = rg.nextInt(256);
        blue = rg.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // mPaint draws every finished stroke and every preview in this view.
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        final Paint fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fPaint.setStyle(Paint.Style.STROKE);
        fPaint.setColor(Color.GRAY);
        fPaint.setAntiAlias(true);
        fPaint.setStrokeCap(Paint.Cap.ROUND);
        fPaint.setStrokeJoin(Paint.Join.ROUND);
        fPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        fPaint.setStrokeWidth(8);

        final Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.STROKE);

        paint2.setColor(0xff000000);

        paint2.setAntiAlias(true);

        paint2.setStrokeCap(Paint.Cap.ROUND);

        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeWidth((int) 10);

        final Paint fPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        fPaint1.setStyle(Paint.Style.STROKE);

        fPaint1.setAntiAlias(true);
        fPaint1.setStrokeCap(Paint.Cap.ROUND);
        fPaint1.setStrokeJoin(Paint.Join.ROUND);

        fPaint1.setStrokeWidth((int) 15);
        fPaint1.setColor(0xff000000);






        // On 1080×1920, p0 is (590, 1097) and p1 is (415, 1246): the first stroke's anchor and
        // snapped end.
        final Point p0 = new Point((int)(width/1.83), (int)(height/1.75));
        final Point p1 = new Point((int)(width/2.6), (int)(height/1.54));
        final Point p2 = new Point((int)(width/1.8), (int)(height/1.67));
        mPoints.add(p0);
        mPoints.add(p1);


    }

    /**
     * Returns 1 when the shared third-stage flag is set and 2 otherwise; any instance can change
     * that flag.
     */
    public static int check() {
        if (thrddone) return 1;
        else return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One path gathers every contour added in this pass, and each drawPath paints all of it
        // with the same paint.
        final Path mDstPath = new Path();

        if(firstdone==true)
        {

            mDstPath.moveTo((float)(width/1.83), (float)(height/1.75));
            mDstPath.cubicTo((float)(width/1.48), (float)(height/1.83), (float)(width/1.6), (float)(height/1.58), (float)(width/2.6), (float)(height/1.54));
            canvas.drawPath(mDstPath, mPaint);

        }
        if(sndtdone==true)
        {
            // The second stroke starts at width/2.53, slightly right of the lower-left marker, and
            // curves back to the first stroke's start.
            mDstPath.moveTo((float)(width/2.53), (float)(height/1.54));
            mDstPath.cubicTo((float)(width/2.05), (float)(height/1.87), (float)(width/1.95), (float)(height/1.83), (float)(width/1.83), (float)(height/1.75));
            canvas.drawPath(mDstPath, mPaint);
        }
        if(thrddone==true)
        {
            mDstPath.moveTo((float)(width/1.84), (float)(height/1.75));
            mDstPath.quadTo((float)(width/1.98), (float)(height/1.58), (float)(width/2.6), (float)(height/1.54));
            canvas.drawPath(mDstPath, mPaint);
        }
        // Preview for stage one; it needs the exact anchor, an unfinished stage and a non-zero
        // end.
        if(startX==(float)(width/1.83) && startY==(float)(height/1.75) && firstdone!=true && endX!=0f && endY!=0f)
        {
            // With the finger above height/1.6 (1200 on a 1920-high screen), a quadratic through
            // (width/1.5, height/1.87) is drawn. Lower down, it is the finished stroke's cubic,
            // ending at the finger.
            if(endY<(float)(height/1.6))
            {


                mDstPath.moveTo(startX, startY);
                mDstPath.quadTo((float)(width/1.5), (float)(height/1.87), endX, endY);
                canvas.drawPath(mDstPath, mPaint);
            }
            else
            {
                mDstPath.moveTo(startX, startY);
                mDstPath.cubicTo((float)(width/1.48), (float)(height/1.83), (float)(width/1.6), (float)(height/1.58), endX, endY);
                canvas.drawPath(mDstPath, mPaint);

            }
        }
        if(startX==(float)(width/2.53) && startY==(float)(height/1.54) && sndtdone!=true && endX!=0f && endY!=0f)
        {
            // Mirror of stage one. Below height/1.6 it is a quadratic through (width/1.8,
            // height/1.87); otherwise it is the finished stroke's cubic, ending at the finger.
            if(endY>(float)(height/1.6))
            {
                mDstPath.moveTo(startX, startY);
                mDstPath.quadTo((float)(width/1.8), (float)(height/1.87), endX, endY);
                canvas.drawPath(mDstPath, mPaint);
            }
            else
            {
                mDstPath.moveTo(startX, startY);
                mDstPath.cubicTo((float)(width/2.05), (float)(height/1.87), (float)(width/1.95), (float)(height/1.83), endX, endY);
                canvas.drawPath(mDstPath, mPaint);
            }
        }
        // The third-stage preview starts from width/1.84, the anchor set by the third press
        // branch.
        if(startX==(float)(width/1.84) && startY==(float)(height/1.75) && thrddone!=true && endX!=0f && endY!=0f)
        {
            mDstPath.moveTo(startX, startY);
            mDstPath.quadTo((float)(width/1.98), (float)(height/1.58), endX, endY);
            canvas.drawPath(mDstPath, mPaint);
        }

        // Markers sit at 96% of x and 99% of y, slightly up and left of each point.
        for (Point point : mPoints) {
            Bitmap one = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);

            canvas.drawBitmap(one, 0.96f * point.x,
                    0.99f * point.y,
                    null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The first and third stages share this press zone (x 484–755, y 937–1422 on
                // 1080×1920); the flags decide which anchor is used.
                if (startX >= (float)(width/2.23) &&  startX <= (float)(width/1.43) && startY >= (float)(height/2.05) && startY <= (float)(height/1.35) && firstdone!=true) {
                    // Collision detected.
                    startX = (float)(width/1.83);
                    startY = (float)(height/1.75);
                    invalidate();
                    return true;
                }
                // The second-stage press zone surrounds the lower-left point: x 369–507, y
                // 990–1684 on 1080×1920.
                if (startX >= (float)(width/2.93) &&  startX <= (float)(width/2.13) && startY >= (float)(height/1.94) && startY <= (float)(height/1.14) && firstdone==true && sndtdone!=true) {
                    // Collision detected.
                    startX = (float)(width/2.53);
                    startY = (float)(height/1.54);
                    invalidate();
                    return true;
                }
                if (startX >= (float)(width/2.23) &&  startX <= (float)(width/1.43) && startY >= (float)(height/2.05) && startY <= (float)(height/1.35) && firstdone==true && sndtdone==true && thrddone!=true) {
                    // Collision detected.
                    startX = (float)(width/1.84);
                    startY = (float)(height/1.75);
                    invalidate();
                    return true;
                }
                else
                {
                    // When no open zone is hit, start and end return to 0, so nothing previews and
                    // no release can complete a stage.
                    startX = 0f;
                    startY = 0f;
                    endX = 0f;
                    endY = 0f;
                    invalidate();
                    break;
                }

            }
            case MotionEvent.ACTION_MOVE: {

                // Moves only track the finger for the preview; completion is decided on release.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {

                endX = event.getX();
                endY = event.getY();
                // Stage one completes only when released in the lower-left zone (x 360–491, y
                // 990–1684 on 1080×1920) after a snapped press. The end then snaps to (width/2.6,
                // height/1.54).
                if(endX<=(float)(width/2.2) && endX>=width/3f && endY>=(float)(height/1.94) && endY<=(float)(height/1.14) && firstdone!=true) {
                    if(startX==(float)(width/1.83) && startY==(float)(height/1.75) )
                    {
                        endX = (float)(width/2.6);
                        endY = (float)(height/1.54);
                        firstdone = true;
                    }
                }
                else  if(endX<=(float)(width/1.43) && endX>=(float)(width/2.23) && endY>=(float)(height/2.15) && endY<=(float)(height/1.35) && firstdone==true && sndtdone!=true) {
                    // Stage two ends back near the first anchor. Its release zone is the first
                    // press zone, but with y starting at height/2.15, and its end snaps to
                    // (width/1.83, height/1.75).
                    if(startX==(float)(width/2.53) && startY==(float)(height/1.54))
                    {
                        endX = (float)(width/1.83);
                        endY = (float)(height/1.75);
                        sndtdone = true;
                    }
                }
                else  if(endX<=(float)(width/2.2) && endX>=width/3f && endY>=(float)(height/1.94) && endY<=(float)(height/1.14) && firstdone==true && sndtdone==true&& thrddone!=true) {
                    // Stage three reuses stage one's release zone, but its start must be the
                    // width/1.84 anchor.
                    if(startX==(float)(width/1.84) && startY==(float)(height/1.75))
                    {
                        endX = (float)(width/2.6);
                        endY = (float)(height/1.54);
                        thrddone = true;
                    }
                }
                else {
                    // A release outside the active zone drops the end to 0, which hides the
                    // preview.
                    endX = 0f;
                    endY = 0f;
                }

                invalidate();
                break;
            }
        }
        // Returning true for every action keeps a gesture's later events coming to this view.
        return true;
    }
}
