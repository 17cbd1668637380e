/*
 * Shows a letter outline as four dashed gray guide strokes with dot images at their end points,
 * and lets the user trace each stroke with a finger, painting it solid white once accepted.
 * onTouchEvent snaps a touch-down onto the start of the next allowed stroke, follows the finger in
 * endX/endY while moving, and on release marks that stroke done if it ends in its target zone.
 * onDraw reads the done flags and the live start and end to paint finished strokes and the one in
 * progress. Strokes are accepted only in the order second, third, fourth, then first. The first
 * stroke's flag is static, so check() can report it without a view instance.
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

public class drawkiyaaf extends View {

    public drawkiyaaf(Context context) {
        this(context, null);
    }

    /**
     * Sets up the dashed guide paint and the white stroke paint, then stores the five stroke end
     * points for the dots. The static firstdone is reset here, so creating a new view clears the
     * first stroke for every instance.
     */
    public drawkiyaaf(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstdone = false;
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes are 8 px drawn and 20 px gap.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);

        density = getContext().getResources().getDisplayMetrics().density;


        Paint mbgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mbgPaint.setStyle(Paint.Style.STROKE);
        mbgPaint.setColor(Color.BLACK);
        mbgPaint.setAntiAlias(true);
        mbgPaint.setStrokeCap(Paint.Cap.ROUND);
        mbgPaint.setStrokeJoin(Paint.Join.ROUND);
        mbgPaint.setStrokeWidth(12f);


        Paint mobgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mobgPaint.setStyle(Paint.Style.STROKE);
        mobgPaint.setAntiAlias(true);
        mobgPaint.setStrokeCap(Paint.Cap.ROUND);
        mobgPaint.setStrokeJoin(Paint.Join.ROUND);
        mobgPaint.setStrokeWidth(10f);
        mobgPaint.setColor(Color.BLACK);







        // points on the screen.
        Point pt1 = new Point((int) (width/1.4), (int) (height / 2.5)); // start point of first line

        // width and height already hold screen values here because field initializers run before
        // the constructor body. For example, on a 1080×1920 screen this point is (606, 960).
        Point pt2 = new Point( (int) (width/1.78), (int) (height / 2)); // start point of second line

        Point pt3 = new Point((int) (width/1.78), (int) (height / 1.69)); // strt point of third line

        Point pt4 = new Point((int) (width/2.8), (int) (height / 1.55)); // strt point of fourth line

        Point pt5 = new Point((int) (width/3.3), (int) (height / 1.72));

        // Add  dots to the most  main points
        mPoints.add(pt3);
        mPoints.add(pt2);
        mPoints.add(pt1);

        mPoints.add(pt4);
        mPoints.add(pt5);


    }




    /**
     * These are the screen size from DrawActivity, not the view's own size. Every point, control
     * point and touch zone in this class is a fraction of these values.
     */
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    public boolean nukta;
    public boolean flagA;

    public boolean bay;
    boolean bdraw;
    ImageView imageView;
    Bitmap mBitmap;
    Canvas mCanvas;
    Path mPath;

    /**
     * Start is either snapped to an exact stroke start or 0. An end of 0 means the finger has not
     * moved yet, which onDraw treats as nothing to preview.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    private final List<Point> mPoints = new ArrayList<>();

    private final List<Point> NPoints = new ArrayList<>();

    int counter = 0;




    private final Paint dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint;



    private final float density;

    public boolean arcdone;

    final DrawActivity ma = new DrawActivity();


    public boolean flagb;
    Path path = new Path();
    /**
     * Static, so the state is shared by every instance and a new view clears it; check() reports it
     * as 1 when set and 2 otherwise.
     */
    public static boolean firstdone = false;
    /**
     * These flags are set only in ACTION_UP, and this class never clears them.
     */
    public boolean sndtdone;
    public boolean thrddone;
    public boolean fourthdone;
    public boolean line1draw;
    public boolean line2draw;


    public static int check(){
        if (firstdone)
            return 1;
        else
            return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Code for Guidelines.//

        Path gpath = new Path();
        // linepath is not reset between segments, so each drawPath call repaints every guide
        // segment added so far.
        Path linepath = new Path();


        linepath.moveTo((float) (width/1.4), (float) (height/2.5));
        // The control point equals the start point, so this quadTo is a straight segment, matching
        // the drawLine used for the finished first stroke.
        linepath.quadTo((float) (width/1.4), (float) (height/2.5), (float) (width/1.78), (float) (height/2));
        canvas.drawPath(linepath, dpaint);




        linepath.moveTo((float) (width/1.78), (float) (height/2));
        linepath.quadTo((float) (width/1.78), (float) (height/2), (float) (width/1.78), (float) (height/1.69));
        canvas.drawPath(linepath, dpaint);




        linepath.moveTo((float) (width/1.78), (float) (height/1.69));
        // The finished third stroke and its preview reuse control point (w/1.78, h/1.54), so the
        // traced curve lies on this guide.
        linepath.quadTo((float) (width/1.78), (float) (height/1.54), (float) (width/2.8), (float) (height/1.55));
        canvas.drawPath(linepath, dpaint);

        linepath.moveTo((float) (width/2.8), (float) (height/1.55));
        linepath.quadTo((float) (width/3.5), (float) (height/1.56), (float) (width/3.3), (float) (height/1.72));
        canvas.drawPath(linepath, dpaint);






        // this is firstline drawing on user canvas
        if (firstdone) {

            canvas.drawLine((float) (width/1.4), (float) (height/2.5), (float) (width/1.78), (float) (height/2), mPaint);
        }

        // secondline drawing on user canvas
        if (sndtdone) {
            canvas.drawLine((float) (width/1.78), (float) (height/2), (float) (width/1.78), (float) (height/1.69), mPaint);
        }
        // third line on user canvas
        if (thrddone) {
            // gpath is shared with the fourth stroke and the preview, so later drawPath calls in
            // this frame repaint this curve as well.
            gpath.moveTo((float) (width/1.78), (float) (height/1.69));
            gpath.quadTo((float) (width/1.78), (float) (height/1.54), (float) (width/2.8), (float) (height/1.55));
            canvas.drawPath(gpath, mPaint);
        }
        // for fourth line
        if(fourthdone){
            gpath.moveTo((float) (width/2.8), (float) (height/1.55));
            gpath.quadTo((float) (width/3.5), (float) (height/1.56), (float) (width/3.3), (float) (height/1.72));
            canvas.drawPath(gpath, mPaint);
        }
        // drawing of first line on the user canvas
        if(startX == (float) (width/1.4) && startY == (float) (height/2.5) && !firstdone){
            // The preview needs start to equal the exact snapped value. == works because
            // ACTION_DOWN stored the same float expression. Only one branch runs per frame, and
            // nothing shows until ACTION_MOVE makes the end non-zero.
            if(endX != 0 && endY != 0) {
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        else if (startX == (float) (width/1.78) && startY == (float) (height/2) && !sndtdone){
            if(endX != 0 && endY != 0)
                canvas.drawLine(startX,startY, endX,endY, mPaint);
        }
        else if (startX == (float) (width/1.78) && startY == (float) (height/1.69) && !thrddone){
            if(endX != 0 && endY != 0){
                gpath.moveTo(startX,startY);
                // The preview keeps the guide's control point but ends at the finger, so it bends
                // like the guide while following the touch.
                gpath.quadTo((float) (width/1.78), (float) (height/1.54), (float) endX, (float) endY);
                canvas.drawPath(gpath,mPaint);
            }
        }
        else if (startX == (float) (width/2.8) && startY == (float) (height/1.55) && !fourthdone){
            if(endX != 0 && endY != 0){
                gpath.moveTo(startX,startY);
                gpath.quadTo((float) (width/3.5), (float) (height/1.56), (float) endX, (float) endY);
                canvas.drawPath(gpath,mPaint);
            }
        }


        // added Bitmap on the canvas.
        for (final Point point : mPoints) {

            // Each dot is drawn at 97% of x and 99% of y, so its top-left sits slightly up and
            // left of the point. For example, (606, 960) is drawn at about (588, 950).
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.botto), (float) 0.97 * point.x,
                    (float) 0.99 * point.y,
                    null);



        }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A new touch clears the old end, so no stale preview appears before the finger
                // moves.
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;
                // A touch inside a segment's start zone, nearer its start than its end, snaps the
                // start onto that segment's exact start point. This is what onDraw and ACTION_UP
                // compare against.
                if(startX >= (float) (width/1.8)  &&  startX <= width && startY >= (float) (height/2.9) && startY <= (float) (height/2.1) && sndtdone && thrddone && fourthdone && !firstdone
                        && Util.nearer(startX, startY, width / 1.4, height / 2.5, width / 1.78, height / 2)){
                    // The first stroke is accepted only after strokes two to four are done. Its
                    // start zone lies right of w/1.8, between h/2.9 and h/2.1.
                    startX = (float) (width/1.4);
                    startY = (float) (height/2.5);
                    this.invalidate();
                    break;
                }
                else if (startX >= (float) (width/2.18) && startX <= (float) (width/1.38) && startY >= (float) (height/2.4) && startY <= (float) (height/1.6) && !sndtdone
                        && Util.nearer(startX, startY, width / 1.78, height / 2, width / 1.78, height / 1.69)){
                    // The second stroke has no prerequisite, so it is the only one that can be
                    // started first. At 1080×1920 its zone spans x 495–782 and y 800–1200.
                    startX = (float) (width/1.78);
                    startY = (float) (height/2);
                    this.invalidate();
                    break;
                }
                else if (startX >= (float) (width/2.18) && startX <= (float) (width/1.38) && startY >= (float) (height/2.09) && startY <= (float) (height/1.29) && sndtdone && !thrddone){
                    // The third stroke checks only its zone and sndtdone, with no nearer test. Its
                    // zone overlaps the second's, and the !sndtdone branch above takes the touch
                    // until the second stroke is done.
                    startX = (float) (width/1.78);
                    startY = (float) (height/1.69);
                    this.invalidate();
                    break;
                }
                else if (startX >= (float) (width/3.2) && startX <= (float) (width/2.4) && startY >= (float) (height/1.95) && startY <= (float) (height/1.15) && sndtdone && thrddone && !fourthdone
                        && Util.nearer(startX, startY, width / 2.8, height / 1.55, width / 3.3, height / 1.72)){
                    startX = (float) (width/2.8);
                    startY = (float) (height/1.55);
                    this.invalidate();
                    break;
                }
                else {

                    // A touch outside every allowed zone zeroes start and end. Then no preview
                    // branch matches and the release cannot complete a stroke.
                    endX = 0 * density;
                    startX = 0 * density;
                    endY = 0 * density;
                    startY = 0 * density;

                    this.invalidate();
                    break;
                }

            case MotionEvent.ACTION_MOVE:

                // Each move updates the end and redraws, so onDraw stretches the preview to the
                // finger.
                this.endX = event.getX();
                this.endY = event.getY();
                this.invalidate();
                break;

            case MotionEvent.ACTION_UP:

                // The release point is tested against each stroke's target zone, with the same
                // order flags as on touch-down.
                this.endX = event.getX();
                this.endY = event.getY();


                // The end must land in the target zone, nearer the segment's end than its start,
                // and the drag must have begun from the snapped start. Only then is the segment
                // marked done.
                if(endX >= (float) (width/2.18)  &&  endX <= (float) (width/1.38) && endY >= (float) (height/2.4) && endY <= (float) (height/1.6) && sndtdone && thrddone && fourthdone && !firstdone){
                    if(startX == (float) (width/1.4) && startY == (float) (height/2.5)
                            && Util.nearer(endX, endY, width / 1.78, height / 2, width / 1.4, height / 2.5)) {
                        // Snapping the end to the exact stroke end lets the next frame draw the
                        // finished stroke from its done flag instead of from the finger.
                        endX = (float) (width / 1.78);
                        endY = (float) (height / 2);
                        firstdone = true;
                    }
                    // If the start or nearness test fails, start and end are kept, so the partial
                    // stroke stays on screen until the next touch-down.
                    invalidate();
                }
                else if (endX >= (float) (width/2.18) && endX <= (float) (width/1.38) && endY >= (float) (height/2.19) && endY <= (float) (height/1.29) && !sndtdone){
                    if(startX == (float) (width/1.78) && startY == (float) (height/2)
                            && Util.nearer(endX, endY, width / 1.78, height / 1.69, width / 1.78, height / 2)) {
                        endX = (float) (width / 1.78);
                        endY = (float) (height / 1.69);
                        sndtdone = true;
                    }
                    invalidate();
                }
                else if(endX >= (float) (width/3.2) && endX <= (float) (width/2.4) && endY >= (float) (height/1.95) && endY <= (float) (height/1.15) && sndtdone && !thrddone){
                    // As on touch-down, the third stroke's release has no nearer test.
                    if(startX == (float) (width/1.78) && startY == (float) (height/1.69)) {
                        endX = (float) (width / 2.8);
                        endY = (float) (height / 1.55);
                        thrddone = true;
                    }
                    invalidate();
                }
                else if(endX >= (float) (width/3.7) && endX <= (float) (width/2.9) && endY >= (float) (height/2.12) && endY <= (float) (height/1.32) && sndtdone && thrddone && !fourthdone) {
                    if (startX == (float) (width / 2.8) && startY == (float) (height / 1.55)
                            && Util.nearer(endX, endY, width / 3.3, height / 1.72, width / 2.8, height / 1.55)) {
                        endX = (float) (width / 3.3);
                        endY = (float) (height / 1.72);
                        fourthdone = true;
                    }
                    invalidate();
                } else{
                    // A release outside every target zone resets all coordinates, which removes
                    // the preview.
                    endX = 0;
                    endY = 0;
                    startX = 0;
                    startY = 0;
                }

                this.invalidate();


        }

        // Returning true consumes ACTION_DOWN, so the view keeps receiving the move and up events
        // of the same gesture.
        return true;
    }
}
