/*
 * Runs a two-stroke tracing exercise over three fixed dots placed at fractions of the screen size.
 * Touch events snap a press to the start of whichever stroke is next. While the finger moves,
 * onDraw shows a live line from that start to the finger. On lift, the end is either snapped onto
 * the next dot, which marks the stroke finished, or the attempt is discarded. The second stroke is
 * only accepted after the first is finished, and the static sndtdone flag lets check() report
 * completion.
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

// Tracing view: the user draws two dashed strokes in order, from dot to dot
public class drawray extends View {

    final DrawActivity ma;
    final float density;
    /**
     * Static so check() can read it without an instance. The value is shared by every drawray, and
     * each new view clears it.
     */
    public static boolean sndtdone;
    /**
     * firstdone is set when the first stroke is lifted on its end dot; onDraw then paints that
     * stroke solid and the press handler stops snapping to its start.
     */
    public boolean firstdone,thrddone, line1draw, line2draw, arcdone;
    int counter = 0;
    public boolean bay, nukta,flagA,flagb;
    Path path = new Path();
    /**
     * Dot positions where the marker bitmap is drawn: the first stroke's start, the second
     * stroke's end, then the shared middle dot.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    ImageView imageView;
    Bitmap mBitmap;
    Canvas mCanvas;
    Path mPath;
    boolean bdraw;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;

    public drawray(Context context) {
        this(context, null);
    }


    public drawray(Context context, AttributeSet attrs) {
        super(context, attrs);
        sndtdone = false;
        // mPaint draws finished strokes and the live line in solid white at width 10; dpaint below
        // draws the gray dashed guide with dashes and gaps of 10 units.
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
        final Paint npaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setColor(Color.BLACK);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        ma = new DrawActivity();
        final Paint mPainta = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPainta.setStyle(Paint.Style.STROKE);
        mPainta.setAntiAlias(true);
        mPainta.setStrokeCap(Paint.Cap.ROUND);
        mPainta.setStrokeJoin(Paint.Join.ROUND);
        mPainta.setStrokeWidth(15f);
        mPainta.setColor(Color.BLACK);
        density = getContext().getResources().getDisplayMetrics().density;

        // Every dot, guide and hit box below is a fraction of these screen dimensions, while touch
        // coordinates from MotionEvent are relative to the view.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        Point pt= new Point((int) (width/3), (int) (height/3));
        // Example on a 1080 x 1920 screen: pt1 is at (590, 1078), pt2 at (553, 1215) and pt3 at
        // (432, 1263), with the int casts dropping the fractions.
        Point pt1= new Point((int) (width/1.83), (int) (height/1.78));
        Point pt2= new Point((int) (width/1.95), (int) (height/1.58));
        Point pt3= new Point((int) (width/2.5), (int) (height/1.52));

        mPoints.add(pt1);
        mPoints.add(pt3);

        mPoints.add(pt2);

    }



    private final float width;
    private final float height;

    /**
     * Returns 1 when the shared sndtdone flag is set, which happens when the second stroke is
     * finished, and 2 otherwise.
     */
    static public int check(){

        if (sndtdone){
            return 1;
        }else return 2;
    }
    /**
     * The stroke in progress: the start is snapped onto a dot or zeroed, and zero in endX or endY
     * means no end has been recorded yet.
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

        // Finished strokes are drawn as straight solid lines between the dots, on top of the
        // dashed guides.
        if (firstdone)
            canvas.drawLine((float) (width / 1.83), (float) (height / 1.78), (float) (width / 1.95), (float) (height / 1.58), mPaint);
        if (sndtdone)
            canvas.drawLine((float) (width / 1.95), (float) (height / 1.58), (float) (width / 2.5), (float) (height / 1.52), mPaint);


        // Live line for a stroke in progress. Exact float equality works because the press handler
        // stores this same expression when it snaps, so any other start value means the press
        // missed.
        if (startX == (float) (width /1.83) && startY == (float) ( height /1.78) && endX != 0 && endY != 0&&!firstdone)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        if(startX == (float) (width /1.95) && startY == (float) ( height /1.58) && endX != 0 && endY != 0&&!sndtdone)
            canvas.drawLine(startX, startY, endX, endY, mPaint);

        // Each marker's top-left is placed at 97% of the dot's x and 99% of its y, so the offset
        // from the dot grows with the dot's distance from the origin.
        for (final Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * 0.97f, point.y * 0.99f, null);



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

                // A press counts anywhere in a loose box around the dot. On a 1080 x 1920 screen
                // the first box spans x 484 to 755 and y 880 to 1391 around the dot at (590,
                // 1078). The raw touch point is tested, then replaced by the exact dot.
                if (startX >= (float)( width /2.23)&&startX <= (float)( width /1.43)&&startY >= (float)( height /2.18)&&startY <= (float)(height /1.38)&&!firstdone) {
                    startX = (float)( width /1.83);
                    startY = (float)( height /1.78);

                    invalidate();
                } else if (startX >= (float) (width/2.35) && startX <= (float)(width/1.55) && startY>= (float)(height/1.98) && startY<= (float)(height/1.18)&&firstdone&&!sndtdone) {
                    startX = (float)(width/1.95);
                    startY = (float)(height/1.58);

                    invalidate();
                }
                else {
                    // A press outside the active box clears the stroke, so onDraw shows no live
                    // line and the following lift cannot complete anything.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // The end follows the finger so onDraw can stretch the live line; after a missed
                // press the start test in onDraw keeps it hidden.
                endX = event.getX();
                endY = event.getY();


                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();


                // Lifting in this box completes the first stroke only if the press was snapped to
                // its start and the lift is nearer the end dot than the start dot. The end is then
                // snapped to the exact endpoint.
                if (endX < (float)( width /1.55) && endX > (float)( width /2.35) && endY > (float)( height /1.98) && endY < (float)( height /1.18)&&!firstdone) {
                    // A lift inside this box that fails this test leaves start and end unchanged,
                    // so the live line stays on screen until the next press.
                    if(startX == (float)( width /1.83) && startY == (float)( height /1.78)
                            && Util.nearer(endX, endY, width / 1.95, height / 1.58, width / 1.83, height / 1.78)) {
                        endX = (float) (width / 1.95);
                        endY = (float) (height / 1.58);
                        firstdone = true;
                    }
                }
                else if (endX < (float) (width/2.1) && endX > (float)(width/2.9) && endY > (float)(height/1.92) && endY < (float) (height/1.12)&&firstdone&&!sndtdone) {
                    // Second stroke: a lift in the box around the third dot completes it when the
                    // press was snapped to the middle dot. On 1080 x 1920 that box is about x 372
                    // to 514 and y 1000 to 1714. Unlike the first stroke, no nearness test is
                    // made.
                    if(startX == (float)( width /1.95) && startY == (float)( height /1.58)) {
                        endX = (float) (width / 2.5);
                        endY = (float) (height / 1.52);
                        sndtdone = true;
                    }
                }
                else {
                    // A lift outside both active boxes discards the attempt.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;

                }

                invalidate();

                break;
        }
        // Consuming every event keeps the move and lift of a gesture arriving after its press.
        return true;

}

}
