/*
 * Runs a tracing exercise of five strokes: dashed gray guides are always drawn, each finished
 * stroke is redrawn in white, and the stroke in progress follows the finger. onTouchEvent snaps a
 * touch-down inside the next stroke's start region to that stroke's exact start point, and a lift
 * inside its end region marks the stroke done. onDraw then picks what to draw from the five done
 * flags and the snapped start point. The flag conditions force the strokes to be traced in a fixed
 * order: fourth, fifth, first, second, then third. Every coordinate is a fraction of the screen
 * width and height, so shapes and hit regions scale with the screen.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawgolhayy extends View {
    Path mPath;
    Canvas mCanvas;
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    final Path path = new Path();

    /**
     * Screen size read once in the constructor; every guide, stroke, marker and hit region below
     * is a fraction of these two values.
     */
    private final float width;
    private final float height;
    final DrawActivity ma;
    /**
     * Done flags for strokes one, two, four and five; with thrddone they gate both what onDraw
     * paints and which touch regions are accepted, and this class only ever sets them to true.
     */
    public boolean firstdone,sndtdone,fourthdone,fifthdone;
    /**
     * Static, so it is shared by all instances. Each new view clears it when constructed.
     * check() reads it without an instance.
     */
    public static boolean thrddone;
    /**
     * Display density factor; onDraw compares it exactly with 2.0 and 4.0, so any other value
     * above 1.5, such as 3.0, falls to the final else branch.
     */
    final float densityy;
    boolean nukta;
    /**
     * Start holds the snapped start point of the stroke in progress, or 0 when the touch missed
     * every region; end holds the finger position and stays 0 until the first move after
     * touch-down.
     */
    private float  startX, startY, endX, endY;


    public drawgolhayy(Context context) {
        this(context, null);
    }

    /**
     * Returns 1 once the third stroke, the last in tracing order, is done and 2 otherwise; being
     * static, it reads the flag shared by all instances.
     */
    public static int check()
    {
        int x;
        if(thrddone)
            x=1;
        else
            x=2;


        return x;
    }
    public drawgolhayy(Context context, AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        // White 9px round-capped stroke used both for finished strokes and for the live stroke
        // under the finger.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9f);


        // Screen size comes from a new DrawActivity instance, not from this view's measured size,
        // so the geometry is fixed when the view is constructed.
        ma = new DrawActivity();
        width = ma.getScreenWidth();
        height = ma.getScreenHeight();
        Paint dp=new Paint( Paint.ANTI_ALIAS_FLAG );
        dp.setStyle( Paint.Style.STROKE );
        dp.setColor( Color.BLACK );
        dp.setAntiAlias( true );
        dp.setStrokeCap( Paint.Cap.ROUND );
        dp.setStrokeJoin( Paint.Join.ROUND );
        dp.setStrokeWidth(8f );

        densityy  = getContext().getResources().getDisplayMetrics().density;

        // dashed guide paint
        dpaint= new Paint ( Paint.ANTI_ALIAS_FLAG );
        dpaint.setStyle( Paint.Style.STROKE );
        dpaint.setColor( Color.GRAY);
        dpaint.setAntiAlias( true );
        dpaint.setStrokeCap( Paint.Cap.ROUND );
        dpaint.setStrokeJoin( Paint.Join.ROUND );
        // Dashes 8px long with 20px gaps.
        dpaint.setPathEffect( new DashPathEffect(new float[]{8,20},0) );
        dpaint.setStrokeWidth(6f );
        //-------------------------------------------Urdu Painting ----------------------------------


         Paint pt=new Paint( Paint.ANTI_ALIAS_FLAG );
        pt.setStyle( Paint.Style.STROKE );
        pt.setAntiAlias( true );
        pt.setStrokeCap( Paint.Cap.ROUND );
        pt.setStrokeJoin( Paint.Join.ROUND );
        pt.setStrokeWidth(15f );
        pt.setColor( Color.BLACK );



//**************************************************************Golhay****************************************************************************************************


        Point p1 = new Point((int) (width / 2.15), (int) (height / 1.72));
        Point p2 = new Point((int) (width / 1.86), (int) (height / 1.72));
        Point p3 = new Point((int) (width / 1.65), (int) (height / 1.7));
        Point p4 = new Point((int) (width / 2.4), (int) (height / 1.56));

        // Marker points, each on a stroke start: p4 on the first, p1 on the second, p2 on the
        // third (next to the fourth's width/1.87 start), p3 on the fifth; list order only sets the
        // order in which the markers are painted.
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p4);
        mPoints.add(p3);




    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dotSide collects every guide segment and is drawn after each addition, so earlier
        // segments are painted again; the local path does the same for white strokes and hides the
        // field of the same name.
        Path dotSide = new Path();
        Path path = new Path();
        RectF rect = new RectF();
        float center_x;


        // dashed guide strokes
        dotSide.moveTo((float)(width /2.4),(float)(height/1.56));
        // A quad whose control point equals its start is a straight line, here the first stroke
        // from its start to its end.
        dotSide.quadTo((float)(width/2.4),(float)(height/1.56),(float)(width /2.15),(float)(height/1.72));
        canvas.drawPath(dotSide,dpaint);

        center_x = (width / 2);

        // sidee is (height-width)/23, so the box has area only when height exceeds width; for
        // 1080x1920 it is 36.5, giving a box top 1073.3, bottom 1154.0, left 503.5 and right 584.2
        // around the centre point (540, 1109.8).
        float sidee = (height/23) -(width/23);
        float boxtop = (float) (height / 1.73) - sidee,boxbottom = (float) (height / 1.73) + (height/19 - width/19),
                boxleft = center_x - sidee,boxright = center_x + (height/19 - width/19);

        rect.set(boxleft,boxtop,boxright,boxbottom);
        // Starts at 10 degrees, just below the right edge since y grows downward, and sweeps 180
        // degrees counterclockwise over the top of the box: the second stroke's guide.
        dotSide.addArc(rect,10,-180);
        canvas.drawPath(dotSide,dpaint);
        // Third stroke's guide: a curve from (width/1.86, height/1.72) back down to the first
        // stroke's start.
        dotSide.moveTo((float)(width /1.86),(float)(height/1.72));
        dotSide.quadTo((float)(width/1.88),(float)(height/1.6),(float)(width /2.4),(float)(height/1.56));
        canvas.drawPath(dotSide,dpaint);
        // Fourth stroke's guide box is a square of side 2*sidee centred on (width/1.75,
        // height/1.71).
        sidee = (height/23) -(width/23);
        boxtop = (float) (height/1.71) - sidee;
        boxbottom = (float) (height/1.71) + sidee;
        boxleft = (float) (width/1.75) - sidee;
        boxright = (float) (width/1.75) + sidee;

        rect.set(boxleft,boxtop,boxright,boxbottom);
        dotSide.addArc(rect,5,-170);
        canvas.drawPath(dotSide,dpaint);
        // Fifth stroke's guide: a curve from (width/1.65, height/1.7) to the same shared end point
        // as the third stroke.
        dotSide.moveTo((float)(width /1.65),(float)(height/1.7));
        dotSide.quadTo((float)(width/1.75),(float)(height/1.54),(float)(width /2.4),(float)(height/1.56));
        canvas.drawPath(dotSide,dpaint);


        // completed strokes
        if(firstdone)
        {
            path.moveTo((float)(width /2.4),(float)(height/1.56));
            path.quadTo((float)(width/2.4),(float)(height/1.56),(float)(width /2.15),(float)(height/1.72));
            canvas.drawPath(path,mPaint);
        }

        if (sndtdone)
        {
            // arc bounds tuned per screen density
            if(densityy <=1.5)
            {
                sidee = (height / 23) - (width / 23);
                boxtop = (float) (height / 1.73) - sidee;
                boxbottom = (float) (height / 1.73) + sidee;
                boxleft = center_x - sidee;
                boxright = center_x + sidee;
            }
            else if(densityy ==2.0)
            {
                sidee = (height / 23) - (width / 23);
                boxtop = (float) (height / 1.73) - sidee;
                boxbottom = (float) (height / 1.73) + (height / 24 - width / 24);
                boxleft = center_x - sidee;
                boxright = center_x + sidee;
            }
            else if(densityy ==4.0)
            {
                sidee = (height / 23) - (width / 23);
                boxtop = (float) (height / 1.73) - sidee;
                boxbottom = (float) (height / 1.73) + sidee;
                boxleft = center_x - sidee;
                boxright = center_x + sidee;
            }
            else
            {

                sidee = (height / 23) - (width / 23);
                boxtop = (float) (height / 1.73) - sidee;
                // For other densities the bottom and right grow by (height-width)/17; for
                // 1080x1920 that is 49.4 instead of 36.5, so the arc is wider and taller than the
                // guide.
                boxbottom = (float) (height / 1.73) + (height / 17 - width / 17);
                boxleft = center_x - sidee;
                boxright = center_x + (height / 17 - width / 17);
            }
            rect.set(boxleft, boxtop, boxright, boxbottom);
            path.addArc(rect, 8, -180);
            canvas.drawPath(path, mPaint);

        }

        if(thrddone)
        {
            // Third stroke, drawn with the same curve as its guide.
            path.moveTo((float)(width /1.86),(float)(height/1.72));
            path.quadTo((float)(width/1.88),(float)(height/1.6),(float)(width /2.4),(float)(height/1.56));
            canvas.drawPath(path,mPaint);
        }

        if(fourthdone)
        {
            // The fourth arc keeps the square box at density 1.5 or below and at exactly 4.0; any
            // other density stretches bottom and right by (height-width)/20.
            sidee = (height/23 - width/23);
            if(densityy <=1.5)
            {
                boxtop = (float) (height / 1.71) - sidee;
                boxbottom = (float) (height / 1.71) + sidee;
                boxleft = (float) (width / 1.75) - sidee;
                boxright = (float) (width / 1.75) + sidee;
            }
            else if(densityy ==4.0)
            {
                boxtop = (float) (height / 1.71) - sidee;
                boxbottom = (float) (height / 1.71) + sidee;
                boxleft = (float) (width / 1.75) - sidee;
                boxright = (float) (width / 1.75) + sidee;
            }
            else
            {
                boxtop = (float) (height / 1.71) - sidee;
                boxbottom = (float) (height / 1.71) + (height / 20 - width / 20);
                boxleft = (float) (width / 1.75) - sidee;
                boxright = (float) (width / 1.75) + (height / 20 - width / 20);
            }
            rect.set(boxleft,boxtop,boxright,boxbottom);
            path.addArc(rect, 5, -170);
            canvas.drawPath(path, mPaint);
        }

        if(fifthdone)
        {
            path.moveTo((float)(width /1.65),(float)(height/1.7));
            path.quadTo((float)(width/1.75),(float)(height/1.54),(float)(width /2.4),(float)(height/1.56));
            canvas.drawPath(path,mPaint);
        }

        // stroke currently being drawn by the finger
        if (startX == (float)(width /2.4) && startY == (float)(height/1.56) && !firstdone && endX != 0 && endY != 0)
        {
            // These equality tests hold because ACTION_DOWN assigned exactly the same cast
            // expressions. The end != 0 tests skip drawing until the first move, since touch-down
            // zeroes the end. The control point equals the start, so a straight line follows the
            // finger.
            path.moveTo(startX,startY);
            path.quadTo((float)(width /2.4),(float)(height/1.56),endX,endY);
            canvas.drawPath(path,mPaint);

        }

        else if (startX == (float)(width /2.15) && startY == (float)(height/1.72) && !sndtdone && endX !=0 && endY != 0)
        {
            // Same square box as the second stroke's guide at density 1.5 or below.
            float leftt = (float)(width /2.0) - (height/23 -width/23),toop = (float) (height / 1.73) - (height/23 -width/23),
                    rightt=(float)(width /2.0) + (height/23 -width/23),botoom=(float) (height / 1.73 ) + (height/23 -width/23);
            rect.set(leftt,toop,rightt,botoom);
            // The sweep grows with the finger's position: at (600, 1100) it is 1100-600-300 = 200
            // degrees clockwise from the left side of the box.
            path.addArc(rect,180,endY-endX-300);
            canvas.drawPath(path,mPaint);
        }

        else if (startX == (float)(width /1.86) && startY == (float)(height/1.72) && !thrddone && endX != 0 && endY != 0)
        {
            path.moveTo(startX,startY);
            path.quadTo((float)(width /1.88),(float)(height/1.6),endX,endY);
            canvas.drawPath(path,mPaint);

        }
        else if (startX == (float)(width /1.87) && startY == (float)(height/1.72) && !fourthdone && endX != 0 && endY != 0)
        {
            float lenght_check,leftt,toop,rightt,botoom;
            // Same sweep formula as the second stroke; at density 1.5 or below it is negated, so
            // the arc grows counterclockwise instead.
            lenght_check = (endY - endX - 300);
            leftt = (float)(width /1.75) - (height/23 -width/23);
            toop = (float) (height / 1.71) - (height/23 -width/23);
            rightt=(float)(width /1.75) + (height/23 -width/23);
            botoom=(float) (height / 1.71) + (height/23 -width/23);
            rect.set(leftt,toop,rightt,botoom);
            if (densityy <= 1.5)
                path.addArc(rect,180,-lenght_check);
            else
                path.addArc(rect,180,lenght_check);
            canvas.drawPath(path,mPaint);

        }

        else if (startX == (float)(width /1.65) && startY == (float)(height/1.7) && !fifthdone && endX != 0 && endY != 0)
        {
            path.moveTo(startX,startY);
            path.quadTo((float)(width /1.75),(float)(height/1.54),endX,endY);
            canvas.drawPath(path,mPaint);

        }

        for (Point point : mPoints) {
            // The marker bitmap is decoded again for each point on every draw. It is placed at 97%
            // of x and 99% of y, shifting it up and left of the point, e.g. x 502 becomes 487.
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(b,point.x * 0.97f,point.y * 0.99f,null);
        }

    }

    /**
     * Empties the field path and schedules a redraw; onDraw builds its strokes in a fresh local
     * Path on each pass.
     */
    private void clear() {
        path.reset();
        invalidate();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Unmasked action, so multi-touch pointer actions and cancel match no case and only reach
        // the final return.
        int action = event.getAction();
        switch(action)
        {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;

                // The flag conditions on these branches enforce the tracing order: while
                // fourthdone is false only the fourth-stroke branch can match. The first-stroke
                // start region for a 1080-wide screen is x from 385.7 to 540.
                if (startX >= (float)(width /2.8) && startX <= ((float)(width /2)) && startY >= (float)(height/1.96) && startY <= (float)(height/1.16) && fourthdone && fifthdone && !firstdone) //-------------First Check------------------------
                {
                    // Snapping to the exact start point is what lets onDraw recognise the stroke
                    // by float equality.
                    startX = (float)(width /2.4);
                    startY = (float)(height/1.56);
                    invalidate();
                    return true;

                }

                else if (startX >= (float)(width /2.55) && startX <= ((float)(width /1.75)) && startY >= (float)(height/2.12) && startY <= (float)(height/1.32) && fourthdone && fifthdone && firstdone && !sndtdone) //-------------Approaching Str Point Check------------------------
                {
                    startX = (float)(width /2.15);
                    startY = (float)(height/1.72);
                    invalidate();
                    return true;

                }

                else if (startX >= (float)(width /2.26) && startX <= ((float)(width /1.46)) && startY >= (float)(height/2.12) && startY <= (float)(height/1.32) && fourthdone && fifthdone && firstdone && sndtdone && !thrddone) //-------------Approaching Str Point Check------------------------
                {
                    startX = (float)(width /1.86);
                    startY = (float)(height/1.72);
                    invalidate();
                    return true;

                }

                else if (startX >= (float)(width /2.26) && startX <= ((float)(width /1.46)) && startY >= (float)(height/2.12) && startY <= (float)(height/1.32) && !fourthdone) //-------------Approaching Str Point Check------------------------
                {
                    // width/1.87 rather than the third stroke's width/1.86 keeps the two starts
                    // distinct, so onDraw reaches the arc branch instead of the third stroke's
                    // curve branch.
                    startX = (float)(width /1.87);
                    startY = (float)(height/1.72);
                    invalidate();
                    return true;

                }

                else if (startX >= (float)(width /2.05) && startX <= ((float)(width /1.25)) && startY >= (float)(height/2.1) && startY <= (float)(height/1.3) && fourthdone && !fifthdone) //-------------Approaching Str Point Check------------------------
                {
                    startX = (float)(width /1.65);
                    startY = (float)(height/1.7);
                    invalidate();
                    return true;

                }
                else
                {
                    // A zero start matches none of onDraw's in-progress branches, so a touch
                    // outside every region draws no live stroke.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();

                }

                // Returning true keeps this view receiving the move and up events of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the end point follows the finger; the snapped start stays fixed for the
                // whole gesture.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // The end region and flag conditions mirror ACTION_DOWN: the first stroke must
                // finish between width/2.55 and width/2.15, left of where the second stroke
                // starts.
                if (endX >= (float)(width /2.55) && endX <= ((float)(width /2.15)) && endY >= (float)(height/2.12) && endY <= (float)(height/1.32) && fourthdone && fifthdone && !firstdone)
                {
                    // The flag is set only when touch-down snapped to this stroke's start; a lift
                    // in this region after any other start leaves end at the lift point and the
                    // flag unchanged.
                    if (startX == (float)(width /2.4) && startY == (float)(height/1.56))
                    {
                        endX = (float)(width /2.15);
                        endY = (float)(height/1.72);
                        // Once the flag is set, onDraw skips the live branch for this stroke and
                        // paints its full finished shape instead.
                        firstdone = true;

                    }
                    invalidate();
                    return true;
                }
                else if (endX >= (float)(width /2.26) && endX <= ((float)(width /1.46)) && endY >= (float)(height/2.12) && endY <= (float)(height/1.32) && fourthdone && fifthdone && firstdone && !sndtdone)
                {
                    if (startX == (float)(width /2.15) && startY == (float)(height/1.72))
                    {
                        endX = (float)(width /1.86);
                        endY = (float)(height/1.72);
                        sndtdone = true;

                    }

                    invalidate();
                    return true;
                }
                else if (endX >= (float)(width /2.8) && endX <= ((float)(width /2)) && endY >= (float)(height/1.96) && endY <= (float)(height/1.16) && fourthdone && fifthdone && firstdone && sndtdone && !thrddone)
                {
                    if (startX == (float)(width /1.86) && startY == (float)(height/1.72))
                    {
                        endX = (float)(width /2.4);
                        endY = (float)(height/1.56);
                        // Setting this flag completes the whole sequence; check() then returns 1.
                        thrddone = true;
                    }

                    invalidate();
                    return true;
                }
                else if (endX >= (float)(width /2.05) && endX <= ((float)(width /1.25)) && endY >= (float)(height/2.1) && endY <= (float)(height/1.3) && !fourthdone)
                {
                    if (startX == (float)(width /1.87) && startY == (float)(height/1.72))
                    {
                        endX = (float)(width /1.65);
                        endY = (float)(height/1.7);
                        // Finishing the fourth stroke opens the fifth stroke's regions, and only
                        // once both are done do the first stroke's regions open.
                        fourthdone = true;
                    }
                    invalidate();
                    return true;
                }
                else if (endX >= (float)(width /2.8) && endX <= ((float)(width /2)) && endY >= (float)(height/1.96) && endY <= (float)(height/1.16) && fourthdone && !fifthdone)
                {
                    if (startX == (float)(width /1.65) && startY == (float)(height/1.7))
                    {
                        endX = (float)(width /2.4);
                        endY = (float)(height/1.56);
                        fifthdone = true;
                    }

                    invalidate();
                    return true;
                }
                else
                {
                    // A lift outside the expected end region discards the attempt; the stroke must
                    // be traced again from its start.
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                    invalidate();

                }


        }
        // Move and every unhandled action also report the event as consumed.
        return true;
    }


}
