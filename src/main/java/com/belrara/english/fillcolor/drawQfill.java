/*
 * Lets the user trace a three-stroke shape by touch, drawing each stroke as the finger moves and
 * keeping it once it is finished. onTouchEvent snaps the touch-down point to one of three fixed
 * anchors, and only when the touch lands in that stroke's region and the earlier strokes are done.
 * onDraw then tells which stroke is in progress by comparing startX and startY exactly to those
 * same anchor expressions. A touch-up inside a stroke's target region sets that stroke's done
 * flag: firstdone, then thrddone, then the static sndtdone. The static check() reports that last
 * flag to other code.
 */
package com.belrara.english.fillcolor;

import android.content.Context;
import android.graphics.Bitmap;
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

public class drawQfill extends View {

    public boolean bay, flagb, firstdone, arcdone, thrddone, fourthdone, flagA,
            line1draw, line2draw, test, nukta;
    /**
     * Anchor spots where onDraw draws the guide bitmap, one per point, in insertion order.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Static, so completing the tail on one instance marks it done for every instance and for
     * check(), until a new view clears it.
     */
    public static boolean sndtdone;
    /**
     * startX/startY hold a snapped anchor or 0; endX/endY hold the finger position, where 0 means
     * there has been no movement since touch-down.
     */
    private float startX, endX, startY, endY;
    /**
     * Picks the arc geometry: at most 1.5, exactly 3.0, or any other density.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every anchor, hit region and oval is a fixed fraction of these two values, so the layout
     * scales with the screen.
     */
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    /**
     * Each view instance gets its own opaque random stroke colour, fixed for its lifetime.
     */
    final int red, green, blue;

    public drawQfill(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared flag so a newly built view starts with the tail stroke undone.
        sndtdone = false;

        mPaint.setStyle(Paint.Style.STROKE);
        final Random r = new Random();
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));


        final Paint thick = new Paint(Paint.ANTI_ALIAS_FLAG);
        thick.setStyle(Paint.Style.STROKE);
        thick.setColor(Color.BLACK);
        thick.setAntiAlias(true);
        thick.setStrokeCap(Paint.Cap.ROUND);
        thick.setStrokeJoin(Paint.Join.ROUND);
        thick.setStrokeWidth(10F);

        final Paint dashed = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashed.setStyle(Paint.Style.STROKE);
        dashed.setColor(Color.GRAY);
        dashed.setAntiAlias(true);
        dashed.setStrokeCap(Paint.Cap.ROUND);
        dashed.setStrokeJoin(Paint.Join.ROUND);
        dashed.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dashed.setStrokeWidth(8F);

        final Paint thicker = new Paint(Paint.ANTI_ALIAS_FLAG);
        thicker.setStyle(Paint.Style.STROKE);
        thicker.setAntiAlias(true);
        thicker.setStrokeCap(Paint.Cap.ROUND);
        thicker.setStrokeJoin(Paint.Join.ROUND);
        thicker.setStrokeWidth(15F);
        thicker.setColor(Color.BLACK);

        // For example, on a 1080 by 1920 screen, a is at (696, 1324).
        final Point a = new Point((int) (width / 1.55), (int) (height / 1.45));
        final Point b = new Point((int) (width / 1.3), (int) (height / 1.34));
        final Point c = new Point((int) (width / 1.95), (int) (height / 2.2));
        final Point d = new Point((int) (width / 1.95), (int) (height / 1.39));
        final Point a1 = new Point((int) (width / 1.45), (int) (height / 1.5));


        //the particular location of each point on the canvas
        mPoints.add(a);
        mPoints.add(b);
        mPoints.add(c);
        mPoints.add(d);

    }

    public drawQfill(final Context context) {
        this(context, null);
    }

    //returns 1 once the last stroke has been drawn, otherwise 2
    public static int check()
    {
        // Only the tail flag is read, and it can be set only after both arcs are done, so 1 means
        // all three strokes are finished.
        if(drawQfill.sndtdone)
        {
            return 1;
        }
        else
        {
            return 2;
        }
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // New paths are built each frame, so nothing from the previous frame's partial arcs
        // carries over.
        Path path = new Path();
        Path secpath = new Path();
        Path thrdpath = new Path();
        RectF oval = new RectF();
        RectF oval1 = new RectF();

        //tail line while it is being dragged
        if (startX == (float) (width / 1.45) && startY == (float) (height / 1.4) && !sndtdone) {
            // Skips drawing right after touch-down, because ACTION_DOWN zeroes the end point until
            // the first move.
            if (endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

        float reduc_length;

        // First arc in progress: the touch-down snapped to the (width/1.95, height/2) anchor and
        // the arc is not yet finished.
        if (startX == (float) (width / 1.95) && startY == (float) (height / 2) && !firstdone) {
            if (endX != 0 && endY != 0) {
                if (this.density <= 1.5) {
                    // Sweep comes from how far the finger is down and to the left; for example,
                    // endX 300 and endY 600 give 600 - 300 - 150 = 150 degrees.
                    reduc_length = endY - endX - 150;
                    // Values below -10 become a fixed 10. Values from -10 up to 0 pass through
                    // unchanged.
                    if (reduc_length < -10) {
                        reduc_length = 10;
                    }

                    //semicircle for the mdpi screen
                    oval.set((float) (width / 1.71) - (80 * density), (float) (height / 1.62) - (80 * density),
                            (float) (width / 2.15) + (80 * density), (float) (height / 1.71) + (80 * density));
                } else if (this.density == 3.0f) {

                    reduc_length = endY - endX - 300;
                    if (reduc_length < -10) {
                        reduc_length = 10;
                    }

                    //semicircle for the xxhdpi screen
                    oval.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (85 * density),
                            (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (85 * density));
                } else {
                    /*semicircle for the remaining screen densities*/
                    reduc_length = endY - endX - 230;
                    if (reduc_length < -10) {
                        reduc_length = 10;
                    }

                    oval.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (90 * density),
                            (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (90 * density));
                }
                // The arc starts at 270 degrees (top of the oval) with a negative sweep, which
                // Android draws counter-clockwise, so it grows down the left side.
                path.addArc(oval, 270, -(reduc_length));
                canvas.drawPath(path, mPaint);
            }
        }

        // Second arc in progress: it needs the first arc done, and the touch-down snapped to the
        // lower anchor (width/1.95, height/1.39).
        if (startX == (float) (width / 1.95) && startY == (float) (height / (1.39)) && firstdone && !thrddone) {
            if (endX != 0 && endY != 0) {

                float end;
                //sweep of the arc follows the finger
                if (density > 1.5) {
                    // Sweep shrinks as the finger moves down; for example, with height 1920 and
                    // density 3, a finger at endY 1000 gives 1280 - 1000 = 280 degrees.
                    end = (float) (height / 1.5) - endY;
                } else {
                    end = (float) (height / 1.2) - endY;
                }
                /* pixel density of mddpi and hdpi (i.e value<=1.5)*/
                if (this.density <= 1.5) {
                    //semicircle for the mdpi screen
                    oval1.set((float) (width / 1.71) - (80 * density), (float) (height / 1.62) - (80 * density),
                            (float) (width / 2.15) + (80 * density), (float) (height / 1.71) + (80 * density));
                } else if (this.density == 3.0f) {
                    //semicircle for the xxhdpi screen
                    oval1.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (85 * density),
                            (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (85 * density));
                } else {
                    /*semicircle for the remaining screen densities*/
                    oval1.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (90 * density),
                            (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (90 * density));
                }
                // The arc starts at 180 degrees (left of the oval) and runs counter-clockwise
                // through the bottom.
                secpath.addArc(oval1, 180, -(end));
                canvas.drawPath(secpath, mPaint);
            }
        }
        //second arc has been completed
        if (thrddone) {
            //for mddpi or hdpi
            if (this.density <= 1.5) {
                //semicircle for the mdpi screen
                oval1.set((float) (width / 1.71) - (80 * density), (float) (height / 1.62) - (80 * density),
                        (float) (width / 2.15) + (80 * density), (float) (height / 1.71) + (80 * density));
            } else if (this.density == 3.0f) {
                //semicircle for the xxhdpi screen
                oval1.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (85 * density),
                        (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (85 * density));
            } else {
                /*semicircle for the remaining screen densities*/
                oval1.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (90 * density),
                        (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (90 * density));
            }
            // The finished second arc is always drawn with a fixed 270-degree sweep from 180,
            // whatever the finger did.
            secpath.addArc(oval1, 180, -(270));
            canvas.drawPath(secpath, mPaint);
        }
        //draw if arc was already done
        if (firstdone) {
            /* pixel density of mddpi and hdpi (i.e value<=1.5)*/
            if (this.density <= 1.5) {
                //semicircle for the mdpi screen
                oval.set((float) (width / 1.71) - (80 * density), (float) (height / 1.62) - (80 * density),
                        (float) (width / 2.15) + (80 * density), (float) (height / 1.71) + (80 * density));
            }


            // pixel dencity of xxhdpi
            else if (this.density == 3.0f) {
                //semicircle for the xxhdpi screen
                oval.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (85 * density),
                        (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (85 * density));
            } else {
                /*semicircle for the remaining screen densities*/
                oval.set((float) (width / 1.68) - (90 * density), (float) (height / 1.61) - (90 * density),
                        (float) (width / 2.10) + (90 * density), (float) (height / 1.71) + (90 * density));
            }
            // The finished first arc is always a 180-degree sweep from the top down the left side
            // to the bottom.
            path.addArc(oval, 270, -(180));
            canvas.drawPath(path, mPaint);
        }

        //tail line has been completed
        if (sndtdone) {
            // The finished tail always ends at the snapped point set on ACTION_UP, not where the
            // finger lifted.
            canvas.drawLine((float) (width / 1.45), (float) (height / 1.4), (float) (width / 1.33), (float) (height / 1.32), mPaint);
        }
        // The bitmap is drawn at each anchor with its coordinates scaled by 0.96 and 0.99, so it
        // sits slightly up and left of the stored point.
        for (Point point : mPoints) {
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.bottom);
            canvas.drawBitmap(largeIcon, point.x * 0.96F, point.y * 0.99F, null);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();

        switch (action) {
            // Touch-down chooses which stroke, if any, this gesture may draw, based on where the
            // touch lands and on which strokes are already done.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Zeroing the end point hides any stroke from the previous gesture until the
                // finger moves.
                endX = 0;
                endY = 0;

                //start of the first arc
                if (startX >= (float) (width / 2.35) && startX <= (float) (this.width / 1.55) &&
                        startY <= (float) (height / 1.6) && startY >= (float) (height / 2.4) && !firstdone) {
                    // Snaps to the first arc's anchor; onDraw and ACTION_UP both test this exact
                    // value, so the two expressions must stay identical.
                    this.startX = (float) (width / 1.95);
                    this.startY = height / 2;
                }
                //start of the tail line once both arcs are done
                else if (this.startX >= (float) (width / 1.85) && this.startX <= (float) (width / 1.05) &&
                        this.startY <= height && this.startY >= (float) (height / 1.8) && firstdone && thrddone && !sndtdone) {
                    // Tail anchor; it is accepted only after both arcs are done and while the tail
                    // is still undone.
                    this.startX = (float) (width / 1.45);
                    this.startY = (float) (height / 1.4);
                } else if (this.startX >= (float) (width / 2.35) && this.startX <= (float) (width / 1.55) &&
                        this.startY <= (float) (height / 0.99) && this.startY >= (float) (height / 1.79) && firstdone && !thrddone) {
                    // Second arc anchor, taken from the bottom region where the first arc
                    // finished.
                    this.startX = (float) (width / 1.95);
                    this.startY = (float) (height / 1.39);

                } else {
                    // A touch outside every active region matches no anchor, so nothing is drawn
                    // for this gesture.
                    this.startX = 0;
                    this.startY = 0;
                    this.endX = 0;
                    this.endY = 0;
                }

                this.invalidate();
                break;
            // Lift-off decides whether the current stroke is finished, by checking the target
            // region and then the anchor the gesture started from.
            case MotionEvent.ACTION_UP:
                this.endX = ev.getX();
                this.endY = ev.getY();

                //end of the first arc
                if (this.endX <= (float) (this.width / 1.5501) && this.endX >= (float) (width / 2.3501)
                        && this.endY <= (float) (this.height / 0.99) && this.endY >= (float) (this.height / 1.79)
                        && !firstdone) {
                    // The finger may be in the target region, but the stroke counts only if the
                    // gesture began at the first arc's anchor. Otherwise the raw lift position
                    // stays in endX/endY.
                    if (this.startX == (float) (this.width / 1.95) && this.startY == (float) this.height / 2) {
                        this.endX = (float) (width / 1.9501);
                        this.endY = (float) (height / 1.39);
                        // After this, ACTION_DOWN no longer accepts the first arc, and onDraw
                        // draws it complete.
                        firstdone = true;
                    }
                }
                //end of the tail line
                else if (x <= (float) (width / 0.93) && x >= (float) (width / 1.73) &&
                        y >= (float) (height / 1.72) && y <= (float) (height / 0.92)
                        && firstdone && thrddone && !sndtdone) {

                    // The tail completes only for a gesture that started at the tail anchor. It
                    // then snaps to the fixed endpoint and sets the shared flag read by check().
                    if (this.startX == (float) (width / 1.45) && this.startY == (float) (height / 1.4)) {
                        this.endX = (float) (width / 1.33);
                        this.endY = (float) (height / 1.32);
                        sndtdone = true;
                    }
                } else if (this.endX <= (float) (this.width / 1.5501) && this.endX >= (float) (width / 2.3501)
                        && this.endY <= (float) (this.height / 1.6) && this.endY >= (float) (this.height / 2.4)
                        && firstdone && !thrddone) {
                    // The second arc is finished by lifting in the upper region, where the first
                    // arc started, after starting at the lower anchor.
                    if (this.startX == (float) (width / 1.95) && this.startY == (float) (height / 1.39)) {
                        this.endX = (float) (width / 1.9501);
                        this.endY = (float) height / 2;
                        thrddone = true;
                    }
                } else {
                    // A lift outside every target region clears the end point, so the partial
                    // stroke disappears on redraw.
                    this.endX = 0;
                    this.endY = 0;
                }
                this.invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Each move updates the end point and redraws, which makes the in-progress stroke
                // follow the finger.
                this.endX = ev.getX();
                this.endY = ev.getY();
                this.invalidate();
                break;

        }
        // Consuming every event keeps the MOVE and UP events for this gesture coming to this view.
        return true;
    }

}
