/*
 * Runs a tracing exercise on a custom view. It draws a dashed guide circle and a dashed diagonal,
 * and the user traces them in three finger strokes. onTouchEvent snaps each touch-down to a fixed
 * anchor when it lands in an allowed box, tracks the finger while it moves, and on lift sets a
 * completion flag if the finger ends in the matching target box. onDraw reads these coordinates
 * and flags to draw the stroke in progress and every finished stroke over the guides. The strokes
 * must come in order: left half of the circle (firstdone), then the rest of the circle (thrddone),
 * then the diagonal (sndtdone).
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawQ extends View {

    /**
     * Only ACTION_UP sets firstdone and sndtdone, and nothing in this view clears them, so a
     * finished stroke stays drawn.
     */
    public boolean nukta, bay, test, line1draw, line2draw, arcdone, firstdone, sndtdone, fourthdone;
    public boolean flagA, flagb;
    /**
     * Static, so check() can read it without an instance; each constructor call resets it to false
     * for every view.
     */
    public static boolean thrddone;
    /**
     * After a touch-down, start holds either an exact anchor or 0 when the touch missed; an end of
     * 0 on either axis means there is nothing to draw.
     */
    private float startX, endX, startY, endY;
    private final Paint mPaint, dpaint;
    private final List<Point> mPoints = new ArrayList<>();
    final DrawActivity ma = new DrawActivity();
    /**
     * All geometry uses fractions of the screen size from DrawActivity, not the view's own size.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();

    public drawQ(final Context context){
        this(context, null);
    }

    public drawQ(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes of 10 px drawn and 10 px skipped mark the guides, while the solid white mPaint
        // draws the user's ink.
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(Color.BLACK);
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeWidth(10);

        Paint notepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        notepaint.setStyle(Paint.Style.STROKE);
        notepaint.setAntiAlias(true);
        notepaint.setStrokeCap(Paint.Cap.ROUND);
        notepaint.setStrokeJoin(Paint.Join.ROUND);
        notepaint.setStrokeWidth(15);
        notepaint.setColor(Color.BLACK);

        // These are the marker positions; p3 and p4 sit at the start and end of the circle
        // strokes.
        Point p1 = new Point((int)(width/1.73), (int)(height/1.45));
        Point p2 = new Point((int)(width/1.43),(int) (height/1.3));

        Point p3 = null, p4 = null;

        // Density is compared exactly, so a density of 2.625 is not 2, not 3 and not above 3, and
        // falls to the last branch.
        if (density == 2) {
            p3 = new Point((int)(width/1.95), (int)(height/2f));
            p4 = new Point((int)(width/1.95), (int)(height/1.34));
        } else if (density == 3){
            p3 = new Point((int)(width/1.95),(int) (height/2.04));
            p4 = new Point((int)(width/1.95), (int)(height/1.315));
        } else if (density > 3){
            p3 = new Point((int)(width/1.95), (int)(height/2f));
            p4 = new Point((int)(width/1.95), (int)(height/1.315));
        } else  {
            p3 = new Point((int)(width/1.95), (int)(height/2.07));
            p4 = new Point((int)(width/1.95), (int)(height/1.315));
        }
        Point p5 = new Point((int)(width/1.45), (int)(height/1.5));

        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);
        mPoints.add(p4);
    }

    /**
     * Returns 1 once the third stroke is done and 2 otherwise; it does not look at the diagonal.
     */
    public static int check(){
        int ok;
        if (thrddone){
            ok = 1;
        }
        else
            ok = 2;
        return ok;
    }
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Path dmainpath = new Path();
        final Path dpath1 = new Path();
        final Path dpath2 = new Path();
        final RectF dppoval = new RectF();
        final RectF __dppoval = new RectF();
        // Guide circle centred at (width/1.95, height/1.6) with radius 80*density px, e.g. 240 px
        // at density 3; a 360 degree sweep closes it.
        dppoval.set((float)(width/1.95) - 80*density, (float)(height/1.6) - 80*density, (float)(width/1.95) + 80*density, (float)(height/1.6) + 80*density);
        dpath2.addArc(dppoval, 360, 360);
        canvas.drawPath(dpath2, dpaint);

        // The control point equals the start point, so quadTo yields a straight segment; drawing
        // the path again repaints the circle along with the diagonal.
        dpath2.moveTo((float) (width/1.75), (float)(height/1.45));
        dpath2.quadTo((float) (width/1.75), (float)(height/1.45), (float)(width/1.45), (float)(height/1.3));
        canvas.drawPath(dpath2, dpaint);
        // Live diagonal while dragging, shown only after both circle strokes; the equality test
        // matches only because ACTION_DOWN snapped start to this exact value.
        if (startX == (float) (width/1.75) && startY == (float)(height/1.45) && firstdone && thrddone && !sndtdone) {
            if (endX !=0 && endY !=0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        final Path path = new Path();
        final Path path1 = new Path();
        final RectF oval1 = new RectF();
        final RectF oval = new RectF();
        float angless;
        // Live first stroke from the top of the circle (270). Finger position sets the sweep:
        // endX=400, endY=900 at density 2 gives 900-400-300=200, a 200 degree counterclockwise
        // arc, since Android draws negative sweeps counterclockwise.
        if (startX == (float) (width/1.95) && startY == (float)(height/2f) && !firstdone) {
            if (endX != 0 && endY != 0) {
                if (density > 3)
                    angless = (endY - endX) - 450;
                else
                    angless = (endY - endX) - 300;
                oval1.set((float) (width/1.95) - 80*density, (float)(height/1.6) - 80*density, (float)(width/1.95) + 80*density, (float)(height/1.6) + 80*density);
                path.addArc(oval1, (float) 270, (-1) * angless);
                canvas.drawPath(path, mPaint);
            }
        }
        // Live third stroke from the left of the circle (180); at density 1.5 the sweep gets +10,
        // and at density 2 it is just endY-endX.
        if (startX == (float) (width / 1.95) && startY == (float) (height / 1.315) && firstdone && !thrddone) {
            if (endX != 0 && endY != 0) {
                if (density > 3)
                    angless = (endY - endX) - 200;
                else if (density == 1.5)
                    angless = (endY - endX) + 10;
                else
                    angless = endY - endX;
                oval.set((float) (width / 1.95) - 80 * density, (float) (height / 1.6) - 80 * density, (float) (width / 1.95) + 80 * density, (float) (height / 1.6) + 80 * density);
                path1.addArc(oval, 180, -angless);
                canvas.drawPath(path1, mPaint);
            }
        }
        // Finished first stroke: 180 degrees counterclockwise from the top, over the left side, to
        // the bottom.
        if (firstdone) {
            dppoval.set((float)(width/1.95) - 80*density, (float)(height/1.6) - 80*density, (float)(width/1.95) + 80*density, (float)(height/1.6) + 80*density);
            float dangle = -180;
            dmainpath.addArc(dppoval, 270, dangle);
            canvas.drawPath(dmainpath, mPaint);
        }
        // Finished third stroke: 270 degrees counterclockwise from the left, over the bottom and
        // right side, up to the top.
        if (thrddone) {
            __dppoval.set((float)(width/1.95) - 80*density, (float)(height/1.6) - 80*density, (float)(width/1.95) + 80*density, (float)(height/1.6) + 80*density);
            final float dangle2 = -270;
            dpath1.addArc(__dppoval, 180, dangle2);
            canvas.drawPath(dpath1, mPaint);
        }
        if (sndtdone) {
            canvas.drawLine((float) (width/1.75), (float)(height/1.45), (float) (width/1.45), (float)(height/1.3), mPaint);
        }


        for (final Point point : mPoints) {
            // The bitmap is decoded again for each marker on every frame and drawn with its
            // top-left corner at 96% of x and 99% of y.
            Bitmap mbitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.botto);
            canvas.drawBitmap(mbitmap, point.x * 0.96f, point.y * 0.99f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so multi-touch pointer actions fall to the final return.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Each box is tied to one stroke state. On a hit, start is snapped to that
                // stroke's exact anchor, because onDraw and ACTION_UP find the stroke by float
                // equality with the same expressions. With width 1080, the first box spans x 459.6
                // to 696.8 and snaps to 553.8.
                if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 2.4) && startY <= (float) (height / 1.6) && !firstdone) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 2f);
                    invalidate();
                    return true;
                } else if (startX >= (float) (width / 2.15) && startX <= (float) (width / 1.35) && startY >= (float) (height / 1.95) && startY <= (float) (height / 1.05) && firstdone && thrddone && !sndtdone) {
                    startX = (float) (width / 1.75);
                    startY = (float) (height / 1.45);
                    invalidate();
                    return true;
                } else if (startX >= (float) (width / 2.35) && startX <= (float) (width / 1.55) && startY >= (float) (height / 1.715) && startY <= (float) (height / 0.915) && firstdone && !thrddone) {
                    startX = (float) (width / 1.95);
                    startY = (float) (height / 1.315);
                    invalidate();
                    return true;
                }
                else {
                    // A miss clears both points, so no partial stroke is drawn and no lift can
                    // complete a stroke.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move redraws the live stroke from start to the current finger position.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The first stroke must end in the lower box, and the flag is set only if start
                // was snapped to the top anchor; end is then set to the bottom anchor.
                if (endX <= (float) (width / 1.5501) && endX >= (float) (width / 2.3501) && endY >= (float) (height / 1.715) && endY <= (float) (height / 0.915) && !firstdone) {
                    if (startX == (float) (width/1.95) && startY == (float)(height/2f)) {
                        endX = (float) (width / 1.9501);
                        endY = (float) (height / 1.315);
                        firstdone = true;
                    }
                } else if (endX <= (float) (width / 1.05) && endX >= (float) (width / 1.95) && endY >= (float) (height / 1.7) && endY <= (float) (height / 0.9) && firstdone && thrddone && !sndtdone) {
                    if (startX == (float) (width/1.75) && startY == (float)(height/1.45)) {
                        endX = (float) (width / 1.45);
                        endY = (float) (height / 1.3);
                        sndtdone = true;
                    }
                }
                else if (endX <= (float) (width/1.5501) && endX >= (float) (width/2.3501) && endY >= (float) (height/2.4) && endY <= (float) (height/1.6) && firstdone && !thrddone) {
                    if (startX == (float) (width/1.95) && startY == (float)(height/1.315)) {
                        endX = (float) (width/1.95);
                        endY = (float) (height/2f);
                        thrddone = true;
                    }
                }
                else {
                    // Ending outside every target zeroes end, so the partial stroke disappears and
                    // the flags stay unchanged, which lets the user retry.
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                return true;
        }
        // All other actions are consumed as well, so the view keeps receiving the gesture.
        return true;
    }
}
