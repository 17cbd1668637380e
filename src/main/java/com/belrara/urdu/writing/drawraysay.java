/*
 * Runs a tracing exercise in two phases over fixed points placed at fractions of the screen size:
 * first two strokes traced dot to dot, then three small dots tapped in turn. Touch handling snaps
 * presses and lifts onto the dots and sets completion flags. onDraw reads those flags to paint
 * finished strokes solid white, a live line for the stroke in progress, and tapped dots in white
 * at a larger width. Each step requires the ones before it, and the static nukta2 flag, set by the
 * last tap, is what check() reports.
 */
package com.belrara.urdu.writing;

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
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

// Tracing view: two dashed strokes in order, then three dots tapped in order
public class drawraysay extends View {

    final DrawActivity ma;
    final float density;
    /**
     * firstdone and sndtdone record the two finished strokes; both must be set before any dot tap
     * is accepted.
     */
    public boolean sndtdone, firstdone,thrddone, line1draw, line2draw, arcdone;
    int counter = 0;
    /**
     * nukta and nukta1 mark the first two taps and belong to each view, unlike the static third
     * flag below.
     */
    public boolean bay, nukta,nukta1,flagA,flagb;
    /**
     * Static so check() can read it without an instance. The value is shared by every drawraysay,
     * and each new view clears it.
     */
    public static boolean nukta2;
    Path path = new Path();
    /**
     * Marker positions for the stroke dots; NPoints, N2Points and N3Points each hold one small
     * dot, tapped in that order.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N2Points = new ArrayList<>();
    private final List<Point> N3Points = new ArrayList<>();
    ImageView imageView;
    Bitmap mBitmap;
    Canvas mCanvas;
    Path mPath;
    boolean bdraw;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    private final Paint npaint;
    private final Paint n2paint;
    private final Paint n3paint;

    public drawraysay(Context context) {
        this(context, null);
    }


    public drawraysay(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta2 = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8f);
        // The three dot paints start yellow at width 10. With round caps, drawPoint renders each
        // as a round dot of that width, and onDraw later turns a tapped one white at width 15.
        npaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        npaint.setColor(Color.YELLOW);

        n2paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);
        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(10f);
        n2paint.setColor(Color.YELLOW);

        n3paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        n3paint.setStyle(Paint.Style.STROKE);
        n3paint.setAntiAlias(true);
        n3paint.setStrokeCap(Paint.Cap.ROUND);
        n3paint.setStrokeJoin(Paint.Join.ROUND);
        n3paint.setStrokeWidth(10f);
        n3paint.setColor(Color.YELLOW);
        ma = new DrawActivity();
        final Paint mPainta = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPainta.setStyle(Paint.Style.STROKE);
        mPainta.setAntiAlias(true);
        mPainta.setStrokeCap(Paint.Cap.ROUND);
        mPainta.setStrokeJoin(Paint.Join.ROUND);
        mPainta.setStrokeWidth(10f);
        mPainta.setColor(Color.BLACK);
        density = getContext().getResources().getDisplayMetrics().density;

        // Every dot, guide and hit box below is a fraction of these screen dimensions, while touch
        // coordinates from MotionEvent are relative to the view.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point pt= new Point((int) (width/3), (int) (height/3));
        // Example on a 1080 x 1920 screen: pt1 is at (590, 1078), pt2 at (553, 1215) and pt3 at
        // (432, 1263).
        Point pt1= new Point((int) (width/1.83), (int) (height/1.78));
        Point pt2= new Point((int) (width/1.95), (int) (height/1.58));
        Point pt3= new Point((int) (width/2.5), (int) (height/1.52));

        mPoints.add(pt1);
        mPoints.add(pt3);

        // On 1080 x 1920 the tap dots sit at (590, 1000), (548, 1000) and (571, 960), just above
        // the first stroke's start at (590, 1078).
        Point pt4= new Point((int) (width/1.83), (int) (height/1.92));
        Point pt5= new Point((int) (width/1.97), (int) (height/1.92));
        Point pt6= new Point((int) (width/1.89), (int) (height/2f));

        NPoints.add(pt4);
        N2Points.add(pt5);
        N3Points.add(pt6);

        mPoints.add(pt2);

    }



    private final float width;
    private final float height;

    /**
     * Returns 1 once the shared nukta2 flag has been set by the third tap, otherwise 2.
     */
    static public int check(){

        if (nukta2){
            return 1;
        }else return 2;
    }
    /**
     * The stroke in progress: the start is snapped onto a dot or zeroed, and zero in endX or endY
     * stands for no end yet.
     */
    private float startX, startY, endX, endY;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path circle1 = new Path();
        Path circle2 = new Path();

        // both dashed segments share one path, so the second drawPath repaints the first segment as well
        circle2.moveTo((float) (width / 1.83), (float) (height / 1.78));
        circle2.quadTo((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58));
        canvas.drawPath(circle2, dpaint);

        circle2.moveTo((float) (width / 1.95), (float) (height / 1.58));
        circle2.quadTo((float) (width / 1.95), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52));
        canvas.drawPath(circle2, dpaint);

        if (firstdone)
            canvas.drawLine((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58), mPaint);
        // These paint changes persist on the paint objects, so a dot once turned white stays white
        // in this view. They are only made while sndtdone is set, which the tap handler also
        // requires.
        if (sndtdone) {
            canvas.drawLine((float) (width / 1.95), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52), mPaint);
            if (nukta){
                npaint.setStrokeWidth(15f);
                npaint.setColor(Color.WHITE);
            }
            if (nukta1){
                n2paint.setStrokeWidth(15f);
                n2paint.setColor(Color.WHITE);
            }
            if (nukta2){
                n3paint.setStrokeWidth(15f);
                n3paint.setColor(Color.WHITE);
            }
        }

        // Live line for a stroke in progress. Exact float equality holds because the press handler
        // stores this same expression when snapping, so any other start means the press missed.
        if (startX == (float) (width /1.83) && startY == (float) ( height /1.78) && endX != 0 && endY != 0&&!firstdone)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        if(startX == (float) (width /1.95) && startY == (float) ( height /1.58) && endX != 0 && endY != 0&&!sndtdone)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        // Markers are offset to 97% and 99% of each dot's coordinates, so the offset scales with
        // the dot's position.
        for (final Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97f, point.y * 0.99f, null);


        }
        // Tap dots are drawn after the markers, so they appear on top of them.
        for (final Point point : NPoints) {
            canvas.drawPoint(point.x,point.y,npaint);

        }

        for (final Point point : N2Points) {
            canvas.drawPoint(point.x,point.y,n2paint);

        }

        for (final Point point : N3Points) {
            canvas.drawPoint(point.x,point.y,n3paint);

        }


    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Finger press logic
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // Dot taps are checked first, and only once both strokes are finished. Each branch
                // requires the earlier taps and not its own, so one press in the overlapping boxes
                // advances exactly one step, whichever dot is touched. On 1080 x 1920 this first
                // box spans x 532 to 663 and y 906 to 1116.
                if (startX >= (float)( width /2.03)&&startX <= (float)( width /1.63)&&startY >= (float)( height /2.12)&&startY <= (float)(height /1.72)&&!nukta&&firstdone&&sndtdone) {
                    // A tap leaves startX and startY on the raw point, so no live line is drawn
                    // and the following lift falls into the discard branch.
                    nukta=true;

                    invalidate();
                }else if (startX >= (float)( width /2.17)&&startX <= (float)( width /1.67)&&startY >= (float)( height /2.12)&&startY <= (float)(height /1.72)&&nukta&&!nukta1&&firstdone&&sndtdone){
                    nukta1=true;
                    invalidate();
                }
                else if (startX >= (float)( width /2.09)&&startX <= (float)( width /1.69)&&startY >= (float)( height /2.18)&&startY <= (float)(height /1.78)&&nukta&&nukta1&&!nukta2&&firstdone&&sndtdone){
                    nukta2=true;
                    invalidate();
                }

                else if (startX >= (float)( width /2.23)&&startX <= (float)( width /1.43)&&startY >= (float)( height /2.18)&&startY <= (float)(height /1.38)&&!firstdone) {
                    // A press near the first dot, on 1080 x 1920 within x 484 to 755 and y 880 to
                    // 1391, is snapped onto it. Once both strokes are done neither stroke branch
                    // matches, so stray presses reach the reset.
                    startX = (float)( width /1.83);
                    startY = (float)( height /1.78);

                    invalidate();
                } else if (startX >= (float) (width/2.35) && startX <= (float)(width/1.55) && startY>= (float)(height/1.98) && startY<= (float)(height/1.18)&&firstdone&&!sndtdone) {
                    // The second stroke starts from the middle dot, and only after the first is
                    // finished.
                    startX = (float)(width/1.95);
                    startY = (float)(height/1.58);

                    invalidate();
                }
                else {
                    // Clears the stroke so onDraw shows no live line and the following lift cannot
                    // complete anything.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // The end follows the finger so onDraw can stretch the live line.
                endX = event.getX();
                endY = event.getY();


                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();


                // The first stroke completes only if the press was snapped to its start and
                // Util.nearer accepts the lift against the middle and start dots; the end is then
                // snapped exactly. A lift here that fails keeps start and end, leaving the live
                // line until the next press.
                if (endX < (float)( width /1.55) && endX > (float)( width /2.35) && endY > (float)( height /1.98) && endY < (float)( height /1.18)&&!firstdone) {
                    if(startX == (float)( width /1.83) && startY == (float)( height /1.78)
                            && Util.nearer(endX, endY, width / 1.95, height / 1.58, width / 1.83, height / 1.78)) {
                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.58);
                        firstdone = true;
                    }
                }
                else if (endX < (float) (width/2.1) && endX > (float)(width/2.9) && endY > (float)(height/1.92) && endY < (float) (height/1.12)&&firstdone&&!sndtdone) {
                    // Second stroke: a lift in the box around the third dot completes it from the
                    // middle dot, with no nearness test. On 1080 x 1920 that box is about x 372 to
                    // 514 and y 1000 to 1714. Setting sndtdone also enables the dot taps.
                    if(startX == (float)( width /1.95) && startY == (float)( height /1.58)) {
                        endX = (float) (width / 2.5);
                        endY = (float) (height / 1.52);
                        sndtdone = true;
                    }
                }
                else {
                    // A lift outside both boxes is discarded, and so is every lift after a dot
                    // tap.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;

                }

                invalidate();

                break;
        }
        // Returning true for every event keeps the move and lift of a gesture arriving after its
        // press.
        return true;

}

}
