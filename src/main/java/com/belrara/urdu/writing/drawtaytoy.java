/*
 * Runs a tracing exercise: four gray dashed guide strokes with dot markers are retraced by
 * dragging, one at a time, and each accepted stroke is redrawn solid white. onTouchEvent and
 * onDraw share the drag coordinates and the completion flags. ACTION_DOWN snaps the start to the
 * current stroke's first point when the touch lands in that stroke's zone, ACTION_MOVE tracks the
 * finger for a live preview, and ACTION_UP accepts the stroke when the finger lifts in its target
 * zone. The flags force the order: the long curve (bdraw), then the short line (firstdone), then
 * two short curves (sndtdone, thrddone).
 */
package com.belrara.urdu.writing;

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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawtaytoy extends View {

    /**
     * Markers for the two ends of the long curve; NPoints holds the end points of the three short
     * strokes. Coordinates are truncated to int, so a marker can sit up to a pixel off the float
     * stroke end.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    /**
     * Snapped start of the current drag, or 0 when no stroke is active. onDraw and ACTION_UP
     * compare it for exact equality with the stroke start expressions, which matches because
     * ACTION_DOWN stores the very same float expression.
     */
    private float startX;
    private float startY;
    public boolean flagA;
    public boolean  flagb;
    public boolean line1draw;
    public boolean line2draw;

    public boolean bay;
    public boolean nukta;
    public boolean nukta1;
    public boolean nukta2;


    /**
     * Finger position during a drag; 0 in both coordinates means no drag, so onDraw skips every
     * preview.
     */
    private float endX;
    private float endY;
    /**
     * Set once the long curve is accepted; every later stroke requires it true, and the long
     * curve's own zones require it false.
     */
    boolean bdraw;
    public boolean firstdone;
    public boolean sndtdone;
    public boolean arcdone;
    /**
     * Static, so every instance shares it and each new view clears it; check()
     * reads it.
     */
    public static boolean thrddone;



    final DrawActivity ma = new DrawActivity ();
    /**
     * All geometry is fractions of these dimensions, read once at construction, so the figure
     * scales with the screen; on 1080 by 1920 the long curve runs from (720, 1066.7) to (360,
     * 1066.7).
     */
    private final float width = DrawActivity.getScreenWidth();  //Get screen width
    private final float height = DrawActivity.getScreenHeight();//Get Screen height

    /**
     * Returns 1 once the last short curve has been accepted, 2 otherwise; being static, it can be
     * called without the view.
     */
    public static int check(){
        if (thrddone){
            return 1;
        }
        else return 2;
    }

    public drawtaytoy(Context context) {
        this(context, null);
    }

    final float density;

    public drawtaytoy(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        // dpaint1 and dpaint name the same Paint object, so the settings made through dpaint1
        // below configure the final dpaint field.
        Paint dpaint1 = dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The paint created for the draw mode. The color of the stroke lines is white.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);


        // The paint created for the dashed line mode. The color of the dashes are gray.
        dpaint1.setStyle(Paint.Style.STROKE);
        dpaint1.setColor(Color.GRAY);
        dpaint1.setAntiAlias(true);
        dpaint1.setStrokeCap(Paint.Cap.ROUND);
        dpaint1.setStrokeJoin(Paint.Join.ROUND);

        // The path effect is set to create dashed lines with intervals
        dpaint.setPathEffect(new DashPathEffect(new float[]{8,20}, 0));
        dpaint.setStrokeWidth(8);
        Paint hpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hpaint.setStyle(Paint.Style.STROKE);
        hpaint.setColor(Color.BLACK);
        hpaint.setAntiAlias(true);
        hpaint.setStrokeCap(Paint.Cap.ROUND);
        hpaint.setStrokeJoin(Paint.Join.ROUND);

        hpaint.setStrokeWidth(12);


        density = getContext().getResources().getDisplayMetrics().density;


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8);
        paint.setColor(Color.BLACK);


        // Each marker equals a stroke end used in onDraw and onTouchEvent; zear and b are the top
        // and bottom of the short vertical line.
        Point Abetween = new Point((int) (width / 3), (int) (height / 1.8));
        Point A = new Point((int) (width / 1.5), (int) (height / 1.8));
        Point zear = new Point((int) (width / 2), (int) (height / 2.15));
        Point b = new Point((int) (width / 2), (int) (height / 1.92));
        Point btween = new Point((int) (width / 2.1), (int) (height / 1.85));
        Point y = new Point((int) (width / 1.7), (int) (height / 1.96));



        mPoints.add(Abetween);
        mPoints.add(A);
        NPoints.add(btween);



        NPoints.add(b);
        NPoints.add(zear);
        NPoints.add(y);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       // Both paths are built again on every frame from the flags and coordinates. dPath is not
       // reset between guides, so each drawPath also draws the segments added before it.
       final  Path mPath = new Path();
        final Path dPath = new Path();
        dPath.moveTo((float)(width/2.1),(float)(height/1.85));
        dPath.quadTo((float)(width/1.85),(float)(height/2.05),(float)(width/1.7),(float)(height/1.96));
        canvas.drawPath(dPath,dpaint);



        dPath.moveTo((float)(width/2),(float)(height/2.15));
        dPath.quadTo(width / 2, (float)(height / 2.15), (float)(width / 2),(float)(height / 1.92));
        canvas.drawPath(dPath,dpaint);



        dPath.moveTo((float)(width/1.7),(float)(height/1.96));
        dPath.quadTo((float)(width/1.75),(float)(height/1.83),(float)(width/2.1),(float)(height/1.85));
        canvas.drawPath(dPath,dpaint);



        dPath.moveTo((float)(width/1.5), (float)(height/1.8));
        dPath.cubicTo((float)(width / 1.45), (float)(height / 1.65), (float)(width / 3), (float)(height / 1.5), (float)(width / 3), (float)(height / 1.8));
        canvas.drawPath(dPath,dpaint);

       // Check to confirm that the end points of the previous line matched the starting point of the next

        if (endX != 0 && endY != 0) {
            // Live preview of the long curve: drawn only while it is unaccepted, the start is
            // snapped to its right end and the finger's y lies between height/1.9 and height/1.6
            // (1010.5 to 1200 on a 1920 high screen).
            if (startX == (float)((width / 1.5)) && startY == (float)((height / 1.8)) && !bdraw){
                    if (endY > (float)((height / 1.9)) && endY < (float)((height / 1.6))) {
                        mPath.moveTo(startX, startY);
                        mPath.quadTo((float) (width / 2.1), (float) (height / 1.5), endX, endY);
                        canvas.drawPath(mPath, mPaint);
                    }
            }
        }


        // Accepted strokes are drawn from fixed coordinates, independent of where the finger
        // actually lifted.
        if (firstdone){
            canvas.drawLine((float)(width/2),(float)(height/2.15),(float)(width/2),(float)(height/1.92),mPaint);
        }
        if (sndtdone){
            mPath.moveTo((float)(width/2.1),(float)(height/1.85));
            mPath.quadTo((float)(width/1.85),(float)(height/2.05),(float)(width/1.7),(float)(height/1.96));
            canvas.drawPath(mPath,mPaint);
        }
        if (thrddone){
            mPath.moveTo((float)(width/1.7),(float)(height/1.96));
            mPath.quadTo((float)(width/1.75),(float)(height/1.83),(float)(width/2.1),(float)(height/1.85));
            canvas.drawPath(mPath,mPaint);
        }
        // Resetting here makes this drawPath draw only the long curve, not the short strokes
        // already added to mPath.
        if (bdraw){
            mPath.reset();


            mPath.moveTo((float)(width/1.5), (float)(height/1.8));
            mPath.cubicTo((float)(width / 1.45), (float)(height / 1.65), (float)(width / 3), (float)(height / 1.5), (float)(width / 3), (float)(height / 1.8));
            canvas.drawPath(mPath,mPaint);

        }



        // Previews for the three short strokes: each needs the start snapped to that stroke's
        // first point and the stroke unaccepted, and bends toward the stroke's own control point
        // with the finger as the end.
        if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 2)) && startY == (float)((height / 2.15))&& !firstdone) {

                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }
        }
        if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 2.1)) && startY == (float)((height / 1.85)) && !sndtdone) {

                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.85), (float) (height / 2.05), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (endX != 0 && endY != 0) {
            if (startX == (float)((width / 1.7)) && startY == (float)((height / 1.96)) && !thrddone) {
                mPath.moveTo(startX, startY);
                mPath.quadTo((float) (width / 1.75), (float) (height / 1.83), endX, endY);
                canvas.drawPath(mPath, mPaint);
            }
        }



        // The bitmap's top-left goes to 97% of x and 98.7% of y, shifting it up and left; a marker
        // at (360, 1066) is drawn at (349.2, 1052.1).
        for(Point p1: mPoints){//Create points for the dotted lines
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.botto),(float)((float) 0.97*(p1.x)),(float)((float) (0.987)*(p1.y)),null);

        }
        for(Point p1: NPoints){//Create points for the dotted lines
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.botto),(float)((float) 0.97*(p1.x)),(float)((float) 0.987*(p1.y)),null);

        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            //Start drawing

            case MotionEvent.ACTION_DOWN:
                startX = event.getX();// Returns starting x coordinate
                startY = event.getY(); //Returns starting y coordinate
                // Clearing the end hides any preview until the first move of this drag.
                endX = 0;
                endY = 0;

                // The first matching zone snaps the start and returns; the flag tests leave only
                // the next stroke's zone open. On 1080 by 1920 the short line's zone is x 432 to
                // 720, y 752.9 to 1097.1.
                if (startX >= (float)((width / 2.5)) && (startX <= (float)((width / 1.5)))) {
                    if (startY >= height / 2.55 && (startY <= (float) ((height / 1.75))) && bdraw && !firstdone) {

                        startX = width / 2;
                        startY = (float) (height / 2.15);

                        invalidate();
                        return  true;
                    }
                }


                if (startX >= (float)((width / 2.5)) && (startX <= (float)((width / 1.6)))) {
                    if (startY >= height / 2.15 && (startY <= (float) ((height / 1.45))) && bdraw &&
                     !sndtdone && firstdone) {

                        startX = (float)(width / 2.1);
                        startY = (float)(height / 1.85);

                        invalidate();
                        return  true;
                    }
                }
                if (startX >= (float)((width / 2.2)) && (startX <= (float)((width / 1.3)))) {
                    if (startY >= height / 2.36 && (startY <= (float) ((height / 1.56))) && bdraw && firstdone &&
                     sndtdone && !thrddone) {

                        startX =(float)( width / 1.7);
                        startY =(float)( height / 1.96);

                        invalidate();
                        return  true;
                    }
                }
                // The long curve's zone is the only one open while bdraw is false: the right half
                // of the screen, y from height/2.3 to height/1.2.
                if (startX >= width / 2 && (startX <= width)) {
                    if (startY >= height / 2.3 && (startY <= (float) ((height / 1.2))) && !bdraw) {

                        startX = (float)(width / 1.5);
                        startY = (float)(height / 1.8);

                        invalidate();
                        return  true;
                    }
                }



                // A touch outside the open zone zeroes everything, so the drag draws nothing and
                // ACTION_UP cannot accept it.
                endX = 0;
                endY = 0;
                startX = 0;
                startY = 0;
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                endX = event.getX();// Returns x coordinate moving to
                endY = event.getY();// Returns y coordinate moving to
                invalidate();
                break;
            case MotionEvent.ACTION_UP:


                endX = event.getX();
                endY = event.getY();

                // A target zone is matched by end position and flags; the stroke is accepted only
                // if the start was snapped to it, and then the end is pinned to the exact stroke
                // end and the flag set. If a zone matches but the start does not, nothing is
                // reset.
                if (endX < (float)(width /1.6) && endX > (float)(width/2.4)
                        && endY > (float)(height /2.32) && endY <(float)(height / 1.52)
                        && bdraw &&!firstdone)
                {
                          if (startX == width / 2 && startY ==(float) (height / 2.15) )
                              {

                                endX = width / 2;
                                endY = (float)(height / 1.92);



                                firstdone = true;
                              }
                }

                else if (endX < (float)(width /1.3) && endX > (float)(width/2.1)
                        && endY > (float)(height /2.36) && endY <(float)(height / 1.56)
                        && bdraw && firstdone&& !sndtdone)
                {
                if (startX == (float)(width / 2.1) && startY == (float)(height / 1.85) )
                        {

                            endX = (float)(width / 1.7);
                            endY = (float)(height / 1.96);



                            sndtdone = true;
                        }
                }

                else if (endX < (float)(width /1.7) && endX > (float)(width/2.5)
                        && endY > (float)(height /2.25) && endY <(float)(height / 1.45)
                        && bdraw && firstdone &&sndtdone && !thrddone)
                {
                            if (startX == (float)(width / 1.7) && startY == (float)(height / 1.96))
                            {

                                endX = (float)(width / 2.1);
                                endY = (float)(height / 1.85);



                                thrddone = true;
                            }
                }

                else if (endX < (float)(width /2) && endX > (float)(width/4.6)
                        && endY > (float)(height /2.8) && endY <(float)(height / .8)
                        && !bdraw)
                        {
                                    if (startX == (float)(width / 1.5) && startY == (float)(height / 1.8) )
                                    {

                                        // On a 1080 wide screen, a lift at x 300 (inside 234.8 to
                                        // 540) after a snapped start is pinned to x 360.
                                        endX = (float)(width / 3);
                                        endY = (float)(height / 1.8);



                                        bdraw = true;
                                    }
                        }



                else {
                    // A lift outside every open zone discards the drag.
                    endX = 0;
                    endY = 0;
                    startX = 0;
                    startY = 0;
              }

                // After an acceptance the preview's guard flag is set, so only the solid stroke
                // shows.
                invalidate();
        }
        // Every event is consumed, so the rest of the gesture keeps reaching this view.
        return true;

    }
}
