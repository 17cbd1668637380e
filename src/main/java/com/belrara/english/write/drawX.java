/*
 * Draws a tracing exercise for an X: two dashed diagonal guides, four corner marker bitmaps, and a
 * white stroke that follows the finger from a snapped start point. onTouchEvent records
 * startX/startY on press and endX/endY on move and release, then calls invalidate so that onDraw
 * renders the live stroke. On release, a stroke that begins at an anchor and ends in its target
 * zone is pinned to the guide's end, and its done flag is set. The top-right-to-bottom-left stroke
 * (sndtdone) must be finished before the top-left stroke is accepted, and finishing that one sets
 * the static firstdone that check() reports.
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

public class drawX extends View {

    /**
     * Corner positions where onDraw places the marker bitmap. For a 1080x1920 screen, truncation
     * to int gives (755,914), (337,1280), (337,914) and (755,1280); the list order only sets the
     * draw order.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    final DrawActivity ma= new DrawActivity();
    /**
     * Static, so the completion state is shared by every instance, and each new view
     * clears it; check() reads it without an instance.
     */
    public static boolean firstdone;
    public boolean flagA, bay, nukta,line1draw, line2draw, test,flagb,sndtdone,thrddone,fourthdone,arcdone;
    private final Paint mPaint;
    private final Paint dpaint;
    /**
     * startX/startY hold either an exact anchor coordinate or 0. endX/endY use 0 to mean no end
     * point yet, so onDraw skips the live stroke while either of them is 0.
     */
    private float startX,startY,endX,endY;
    final float density;
    final float width, height;

    public drawX(final Context context) {
        this(context, null);
    }

    public static int check() {   //************************* 1 when the letter is complete, 2 otherwise
        if (firstdone == true) {
            return 1;
        }
        else {
            return 2;
        }
    }
    public drawX(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        firstdone = false;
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


        Point point1 = new Point((int)(width/3.2), (int)(height/2.1));
        Point point2 = new Point((int)(width/3.2), (int)(height/1.5));
        Point point3 = new Point((int)(width/1.43), (int)(height/2.1));
        Point point4 = new Point((int)(width/1.43), (int)(height/1.5));
        mPoints.add(point3);  //***** Right-top
        mPoints.add(point2); //**** 3rd point of guideline (Left-Bottom)
        mPoints.add(point1); //**** 1ST Point of Guideline (Left-top)
        mPoints.add(point4); //****** 2nd Point of Guideline (Right Bottom)

    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        RectF rectF = new RectF();
        //******************** FIRST LINE (Guideline)
          path.moveTo((float)(width/3.2), (float)(height/2.1)); //*** A Point
          // quadTo with its control point equal to its start traces a straight segment, so each
          // guide is a straight dashed diagonal; for 1080x1920 this one runs from (337.5, 914.3)
          // to (744.8, 1280).
          path.quadTo((float)(width/3.2),(float)(height/2.1),(float)(width/1.45),(float)(height/1.5));
          canvas.drawPath(path, dpaint);

         //******************* SECOND LINE
            path.moveTo((float)(width/1.45), (float)(height/2.1));  //**** B Point
            path.quadTo((float)(width/1.45),(float)(height/2.1),(float)(width/3.2),(float)(height/1.5));
            canvas.drawPath(path, dpaint);

// The live stroke is drawn only when the start equals an anchor exactly. This float equality holds
// because ACTION_DOWN assigns the same (float)(width/3.2) expression, and any other press leaves
// the start at 0.
if((startX==(float)(width/3.2)) && (startY==(float)(height/2.1)) && !firstdone)   //********* Start from A Point (Top)
{
    if((!(endX==0)) && (!(endY==0)))
    {
        canvas.drawLine(startX,startY,endX,endY,mPaint);
    }
}

if((startX==(float)(width/1.45)) && (startY==(float)(height/2.1)) && !sndtdone)   //******** Start from B Point
{
    if((!(endX==0)) && (!(endY==0)))
    {
        canvas.drawLine(startX,startY,endX,endY,mPaint);
    }
}


    // Finished strokes are redrawn from the fixed guide coordinates on every pass, whatever the
    // current touch is, so they stay visible while the next stroke is made.
    if(firstdone)
    {
        canvas.drawLine((float)(width/3.2),(float)(height/2.1),(float)(width/1.45),(float)(height/1.5),mPaint);
    }

    if(sndtdone)
    {
        canvas.drawLine((float)(width/1.45),(float)(height/2.1),(float)(width/3.2),(float)(height/1.5),mPaint);
    }

        //**************************** Circle Points Drawing Start from here
        for (final Point point : mPoints) {

            // Each marker is drawn with its top-left corner at 96% of x and 99% of y, shifting it
            // up and to the left of the stored point.
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);

            canvas.drawBitmap(icon, (point.x * 0.96F), (point.y * .99F), null);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {



            case MotionEvent.ACTION_DOWN:
                //** Start Point of Line !!!
                startX=event.getX();
                startY=event.getY();
                endX = 0;
                endY = 0;


                //************************* FINGER ON FIRST CIRCLE FOR FIRST LINE
                if((startX >= (float)(width/3.6)) && (startX <= (float)(width/2.8))) {
                   if((startY >= (float)(height/2.5)) && (startY <= (float)(height/1.7)) && !firstdone && sndtdone)
                    {
                        startX = (float)(width / 3.2);
                        startY = (float)(height / 2.1);
                        invalidate();
                        return true;
                    }
                }

            //************************* FINGER ON SECOND CIRCLE FOR SECOND LINE
                if((startX >= (float)(width/1.85)) && (startX <= (float)(width/1.05))) {
                    if (startY >= (float)(height/2.5) && startY <= (float)(height/1.7) && !sndtdone) {
                        startX = (float)(width/1.45);
                        startY = (float)(height/2.1);
                        invalidate();
                        return true;
                    }
                }

                            // A press outside both boxes, or on a stroke already done, clears
                            // start and end, so onDraw shows no live stroke until the next valid
                            // press.
                            startX=0;
                            startY=0;
                            endX=0;
                            endY=0;
                            invalidate();

                return true;

            case MotionEvent.ACTION_MOVE:
                // Each move updates the free end point; the stroke runs from the snapped start to
                // the raw finger position.
                endX=event.getX();
                endY=event.getY();
                invalidate();
                break;



            case MotionEvent.ACTION_UP:
                //**** End Point of Line Drawing
                endX=event.getX();
                endY=event.getY();


                //''''''''''''''''''''''''''''''''''''''' FIRST LINE (top to Bottom), only after the second line
                if( (endX <= (float)(width/(1.05)) ) && ( endX >= (float)(width/(1.95)))
                        && (endY >= (float)(height/(1.90))) && (endY <= (float)(height/(1.1)))
                        && !firstdone && sndtdone) {
                            if ((startX == (float) (width / 3.2)) && (startY == (float) (height / 2.1))) {
                                 endX = (float) (width / 1.45);      //**** SABIT KARNE K LIYE USI LINE PAR 1 END POINT
                                 endY = (float) (height / 1.5);

                                firstdone = true;
                            }
                //----------------------------------------------END OF FIRST LINE
                }


                //*************************************** SECOND LINE (Top to Bottom)
                else if((endX <= (float)(width/(2.8))) && (endX >= (float)(width/3.6)))
                {
                    if((endY >= (float)(height/1.9))&& (endY <= (float)(height/(1.1))) && !sndtdone)
                    {
                        if((startX==(float)(width/1.45)) && (startY==(float)(height/2.1)) ) {
                            endX = (float) (width / 3.2);      //**** SABIT KARNE K LIYE USI LINE PAR 1 END POINT
                            endY = (float) (height / 1.5);
                            sndtdone = true;
                        }
                    }
                    else {
                        // Zeroing the end hides the live stroke, so a release outside a target
                        // zone erases the attempt.
                        endX = 0;
                        endY = 0;
                    }

                } else{
                    endX = 0;
                    endY = 0;
                }






                invalidate();


                break;

            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
