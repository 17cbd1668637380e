/*
 * Draws a tracing exercise for a Y: three dashed guide segments meeting at a middle point, four
 * marker bitmaps, and a white stroke that follows the finger. Presses snap to an anchor only in
 * sequence: top-left first (firstdone), then top-right (sndtdone), then the middle-to-bottom stem
 * (thrddone). On release, one shared end box is tested against these flags in that order, and a
 * stroke from the right anchor is pinned onto its guide and its flag set. thrddone is static and
 * is what check() reports, so the letter counts as complete only after all three strokes.
 */
package com.belrara.english.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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

public class drawY extends View {

    /**
     * Marker positions. For 1080x1920, int truncation gives (729,872) and (360,872) at the top,
     * and (542,1078) and (542,1371) in the middle column.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    final DrawActivity ma= new DrawActivity();
    /**
     * Static, so check() can read it without an instance and it is shared across instances.
     * Each new view clears it.
     */
    public static boolean thrddone;
    /**
     * firstdone and sndtdone are per-instance fields here, so only thrddone is shared across
     * instances.
     */
    public boolean flagA, bay, nukta,line1draw, line2draw, test,flagb, firstdone,sndtdone,fourthdone,arcdone;
    private final Paint mPaint;
    private final Paint dpaint;
    /**
     * Start coordinates are either an exact anchor value or 0; an end of 0 means there is no end
     * point yet.
     */
    private float startX,startY,endX,endY;
    final float density;
    final float width, height;

    public drawY(final Context context) {
        this(context, null);
    }
    public static int check() {   //************************* 1 when the letter is complete, 2 otherwise
        if (thrddone == true) {
            return 1;
        }
        else {
            return 2;
        }
    }
    public drawY(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dpaint.setStrokeWidth(8f);

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Style.STROKE);
        paint2.setColor(Color.BLACK);
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeWidth(10f);

        Paint pCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pCircle.setStyle(Style.STROKE);
        pCircle.setAntiAlias(true);
        pCircle.setStrokeCap(Paint.Cap.ROUND);
        pCircle.setStrokeJoin(Paint.Join.ROUND);
        pCircle.setStrokeWidth(15f);
        pCircle.setColor(Color.BLACK);


        //get device density
        density = getContext().getResources().getDisplayMetrics().density;


        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();


        Point point1 = new Point((int)(width/3.0F), (int)(height/2.2));
        Point point2 = new Point((int)(width/1.99), (int)(height/1.78));
        Point point3 = new Point((int)(width/1.48), (int)(height/2.2));
        Point point4 = new Point((int)(width/1.99), (int)(height/1.40));
        mPoints.add(point3);
        mPoints.add(point1);
        mPoints.add(point2);
        mPoints.add(point4);

    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path path1 = new Path();
        Path path = new Path();
        RectF rectF = new RectF();
        //******************** Guideline
        path.moveTo((width/3.0F), (float)(height/2.2)); //**Top Left
        // Each guide is a quadTo whose control point equals its start, so it is straight. For
        // 1080x1920 the three run (360,872.7)->(540,1078.7), (540,1078.7)->(540,1371.4) and
        // (720,872.7)->(540,1078.7). path is never reset, so later drawPath calls stroke the
        // earlier segments again.
        path.quadTo((width/3.0F),(float)(height/2.2),(width/2.0F),(float)(height/1.78));
        canvas.drawPath(path, dpaint);

        path.moveTo((width/2.0F), (float)(height/1.78)); //**Middle Point
        path.quadTo((width/2.0F),(float)(height/1.78),(width/2.0F),(float)(height/1.4));
        canvas.drawPath(path, dpaint);

        path.moveTo((float)(width/1.50), (float)(height/2.2));  //****TOP RIGHT
        path.quadTo((float)(width/1.50),(float)(height/2.2),(width/2.0F),(float)(height/1.78));
        canvas.drawPath(path, dpaint);


        // A live stroke is drawn only while the start exactly equals an anchor assigned by
        // ACTION_DOWN with the same expression and that stroke is unfinished; the three anchors
        // differ, so at most one test matches.
        if((startX==(width / 3.0F)) && (startY==(float)(height/2.2)) && !firstdone)
        {
            if((!(endX==0)) && (!(endY==0)))
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }
        }

        if((startX==(float)(width/1.50)) && (startY==(float)(height/2.2)) && !sndtdone)
        {
            if((!(endX==0)) && (!(endY==0)))

            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);

            }
        }



        if((startX==(width / 2.0F)) && (startY==(float)(height/1.78)) && !thrddone)
        {
            if((!(endX==0)) && (!(endY==0)))
            {
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }
        }


//********************DRAW LINE ON EACH PART

        if(firstdone)
        {
            canvas.drawLine((width / 3.0F),(float)(height/2.2),(width / 2.0F),(float)(height/1.78),mPaint);
        }

        if(sndtdone)
        {
            canvas.drawLine((float)(width/1.50),(float)(height/2.2),(width/2.0F),(float)(height/1.78),mPaint);
        }

        if(thrddone)
        {
            canvas.drawLine((width / 2.0F),(float)(height/1.78),(width / 2.0F),(float)(height/1.40),mPaint);
        }



        for (final Point point : mPoints) {

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);

            // Each marker's top-left corner is placed at 96% of x and 99% of y, slightly up and to
            // the left of the stored point.
            canvas.drawBitmap(icon, (point.x * 0.96F), (point.y * .99F), null);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                startX=event.getX();
                startY=event.getY();
                endX = 0;
                endY = 0;


                //************************* FINGER ON FIRST CIRCLE FOR FIRST LINE
                if(startX >= (float)(width/3.4) && startX <= (float)(width/2.6) ) {
                    if (startY >= (float)(height/2.6) && startY <= (float)(height/1.8) && !firstdone) {


                        startX = (float) (width / 3.0F);
                        startY = (float) (height / 2.2);
                        invalidate();
                        return true;
                    }
                }

                //************************* FINGER ON SECOND CIRCLE FOR SECOND LINE
                if( startX >= (float)(width/1.9) && startX <= (float)(width/1.1)) {
                    if (startY >= (float)(height/2.6) && startY <= (float)(height/1.8)  && firstdone && !sndtdone) {
                        startX = (float)(width/1.50);
                        startY = (float)(height/2.2);
                        invalidate();
                        return true;
                    }
                }


                //************************* FINGER ON Third CIRCLE FOR THIRD LINE
                if( startX >= (float)(width/2.4) && startX <= (float)(width/1.6)) {
                    if (startY >= (float)(height/2.18) && startY <= (float)(height/1.38) && firstdone && sndtdone && !thrddone ) {
                        startX = (float)width/2.0F;
                        startY = (float)(height/1.78);
                        invalidate();
                        return true;
                    }
                }


                // A press matching no allowed box clears start and end, so no live stroke is
                // drawn.
                startX=0; startY=0; endX=0; endY=0;
                invalidate();

                return true;


            case MotionEvent.ACTION_MOVE:
                endX=event.getX();
                endY=event.getY();
                invalidate();
                break;



            case MotionEvent.ACTION_UP:

                endX=event.getX();
                endY=event.getY();




                // The end box x 450 to 675, y 880.7 to 1391.3 (for 1080x1920) surrounds the middle
                // point and is shared by the first two strokes. firstdone and sndtdone pick the
                // branch; here a release whose start is the top-left anchor is pinned to the
                // middle point (540, 1078.7).
                if( (endX <= (float)(width/1.6)) && (endX >= (float)(width/2.4))
                        && (endY >= (float)(height/2.18)) && (endY <= (float)(height/1.38)) && !firstdone) {

                        if ((startX == (width / 3.0F)) && (startY == (float) (height / 2.2))) {


                            endX = (float) (width / 2.0F);      //**** SABIT KARNE K LIYE ...
                            endY = (float) (height / 1.78);

                            firstdone = true;
                        }
                }


                else if((endX <= (float)(width/1.6)) && (endX >= (float)(width/2.4))
                        && (endY >= (float)(height/2.18001))&& (endY <= (float)(height/1.38001)) && firstdone && !sndtdone)
                {
                        if((startX==(float)(width/1.50)) && (startY==(float)(height/2.2))) {


                            endX = (float) (width / 2.0F);
                            endY = (float) (height / 1.78001);
                            sndtdone = true;
                        }
                }


                else if( (endX <= (float)(width/1.6)) && (endX >= (float)(width/2.4)) )
                {
                    if( (endY >= (float)(height/1.8))&& (endY <= (float)(height)) && firstdone && sndtdone  && !thrddone)
                    {
                        if((startX==(width / 2.0F)) && (startY==(float)(height/1.78))) {


                            endX = (float) (width / 2.0F);
                            endY = (float) (height / 1.4);
                            thrddone = true;
                        }
                    }
                    else {
                        // A release in the middle column but outside the stem range, or out of
                        // sequence, clears the end and hides the live stroke.
                        endX = 0;
                        endY = 0;
                    }

                } else{
                    // Any release with x outside 450 to 675 (for a 1080 width) ends up here,
                    // because all three branches above require that x range.
                    endX = 0;
                    endY = 0;
                }






                invalidate();


                break;

            default:
                break;
        }
        // Every event is consumed, so MOVE and UP keep arriving for the gesture.
        return true;
    }
}
