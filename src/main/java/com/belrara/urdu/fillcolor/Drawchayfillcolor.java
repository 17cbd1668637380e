/*
 * Runs a tracing exercise: the user drags four strokes in a fixed order, then taps three dots in a
 * fixed order. onTouchEvent snaps a touch-down near the expected start to that stroke's exact
 * start point and follows the finger while it moves. On release near the target it snaps the end
 * point and sets the next done flag. onDraw paints every finished stroke, the stroke being
 * dragged, marker bitmaps at fixed points and the three dots. All positions are fractions of the
 * screen size taken from DrawActivity, and stroke widths follow display density.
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
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Drawchayfillcolor extends View {
	/**
	 * Set on the third dot tap, and only after the first two dots; read by check() and by onDraw
	 * to colour that dot.
	 */
	static public boolean nukta2;
	/**
	 * Completion flags for the four strokes, set only in ACTION_UP and in this order, since each
	 * release branch requires all earlier flags to be true.
	 */
	public boolean firstdone;
	public boolean sndtdone;
	public boolean thrddone;
	public boolean fourthdone;
	/**
	 * Set by the first and second dot taps; nukta1 can only be set once nukta is true.
	 */
	boolean nukta;
	boolean nukta1;
    public boolean jeem;

    /**
     * Current drag; a start of 0 means no stroke is active, and an end of 0 means the finger has
     * not moved since touch-down, so onDraw draws nothing for it.
     */
    private float startX;
	private float startY;
	private float endX;
	private float endY;
	final int transparency = 255;
    public boolean flagA;
    /**
     * Field initializers run before the constructor body, so the density is already known when
     * stroke widths are chosen there.
     */
    final float densityy = getContext().getResources().getDisplayMetrics().density;

    
    /**
     * mPoints holds the marker bitmap positions; the three single-entry lists each hold one dot,
     * drawn with its own paint so each dot can change colour on its own.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N1Points = new ArrayList<>();
    private final List<Point> N2Points = new ArrayList<>();
    final Path path = new Path();
    private final Paint mPaint;
    /**
     * One random colour per instance, shared by the strokes and by every dot once it is tapped.
     */
    final int red;
    final int green;
    final int blue;
    public boolean flagb;

    /**
     * Screen size from DrawActivity; every point and hit region in this view is this size divided
     * by a constant.
     */
    private final float width;
    private final float height;

    private final Paint npaint;
    private final Paint n1paint;
    private final Paint n2paint;

    public Drawchayfillcolor(Context context) {
        this(context, null);
    }

    public Drawchayfillcolor(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta2 = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rnd = new Random();
        // nextInt(256) gives 0 to 255 for each channel, and alpha stays at 255, so the colour is
        // always opaque.
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);


        // Only an exact 2.0 gets 22; for example a density of 1.75 or 2.625 falls to the else
        // branch and gets 30.
        if (densityy <= 1.5) {
            mPaint.setStrokeWidth(15);
        } else if (densityy == 2.0F) {
            mPaint.setStrokeWidth(22);
        } else {
            mPaint.setStrokeWidth(30);


        }

        //line1
        Paint forLineTraining = new Paint(Paint.ANTI_ALIAS_FLAG);
        forLineTraining.setStyle(Paint.Style.STROKE);
        forLineTraining.setColor(Color.GRAY);
        forLineTraining.setAntiAlias(true);
        forLineTraining.setStrokeCap(Paint.Cap.ROUND);
        forLineTraining.setStrokeJoin(Paint.Join.ROUND);
        forLineTraining.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        forLineTraining.setStrokeWidth(8);
        // Read once here, so later size changes do not move any of the points.
        width = DrawActivity.getScreenWidth();

        height = DrawActivity.getScreenHeight();

        //nukta1
        Paint nuktaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nuktaPaint.setStyle(Paint.Style.STROKE);
        nuktaPaint.setColor(Color.BLACK);
        nuktaPaint.setAntiAlias(true);
        nuktaPaint.setStrokeCap(Paint.Cap.ROUND);
        nuktaPaint.setStrokeJoin(Paint.Join.ROUND);
        nuktaPaint.setStrokeWidth(8);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(8);
        npaint.setColor(Color.BLACK);


        n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(8);
        n1paint.setColor(Color.BLACK);

        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);
        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(8);
        n2paint.setColor(Color.BLACK);


        // Example on a 1080×1920 screen: d lands at (409, 1066) and t at (574, 1021).
        Point d = new Point((int) ((width / 2.64)), (int) (height/1.80));
        Point t=new Point((int) ((width/1.88)), (int) (height/1.88));
        Point l = new Point((int) ( (width / 2)), (int) (height / 1.88));
        Point r = new Point((int) (( width / 2.3)), (int) (height / 1.89));
        Point j = new Point((int) (( width / 2.34)), (int) (height / 1.5));
        Point f;
        // Densities 3.0 and 4.0 give the same point; any other density above 1.5, including 2.0,
        // uses the else branch.
        if (densityy <= 1.5) {
            f = new Point((int) (( width / 1.62)), (int) (height / 1.65));
        } else if (densityy == 3.0f) {
            f = new Point((int) ((width / 1.60)), (int) ((height / 1.66)));
        } else if (densityy == 4.0f) {
            f = new Point((int) ((width / 1.60)), (int) ((height / 1.66)));
        } else {
            f = new Point((int) ((width / 1.67)), (int) ((height / 1.5)));
        }
        Point nukta = new Point((int) (((width / 1.96)) ), (int) ((height / 1.615)));
        Point nukta2 = new Point((int) ((( width / 2.02))), (int) (( height / 1.68)));
        Point nukta3 = new Point((int) (( (width / 1.9))), (int) ((height / 1.68)));
        // Marker order does not matter for drawing; each entry is drawn at its own position.
        mPoints.add(r);
        mPoints.add(t);
        mPoints.add(d);
        mPoints.add(f);
        mPoints.add(j);

        NPoints.add(nukta);
        N1Points.add(nukta2);
        N2Points.add(nukta3);

    }

    /**
     * Returns 1 once the third dot has been tapped, otherwise 2. nukta2 is static, so it is shared
     * by every instance; each new view clears it.
     */
    public static int check(){
        if(nukta2)
            return 1;
        else return 2;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new local path is built on every draw, so curves from earlier frames are not kept;
        // segments added in one frame do pile up within it.
        Path path = new Path();

        // Finished strokes are redrawn from fixed coordinates each frame, not from where the
        // finger was released.
        if(firstdone){

            canvas.drawLine((float)((width / 2.6)), (float)(( height / 1.82)),
                    (float)((width / 2.3)), (float)((height / 1.9)), mPaint);
        }
        if(sndtdone) {

            canvas.drawLine((float) (( width / 2.3)), (float) ((height / 1.9)),
                    (float) (( width / 1.88)), (float) ((height / 1.88)), mPaint);

        }
        // The third stroke is a quadratic curve from (w/1.95, h/1.88), bending toward (w/2.8,
        // h/1.67), to (w/2.34, h/1.5), where the fourth stroke then begins.
        if(thrddone) {

            path.moveTo((float) (( width / 1.95)), (float) (( height / 1.88)));
            path.quadTo( (float)((width / 2.8)), (float)((height/1.67)),  (float)(( width / 2.34)), (float)((height / 1.5)));

            canvas.drawPath(path, mPaint);


        }

        if (fourthdone) {

            path.moveTo((float) (( width / 2.34)), (float) (( height / 1.5)));

            path.quadTo( (float)((width / 1.84)), (float)((height/1.42)),  (float)(( width / 1.62)), (float)((height / 1.66)));

            canvas.drawPath(path, mPaint);

            // A tapped dot switches from thin black to the stroke colour with a density-based
            // width. For example, density 1.75 gives 25 and 3.0 gives 38. Its dot is only drawn
            // this way while fourthdone is true.
            if(Drawchayfillcolor.this.nukta){
                npaint.setARGB(transparency, red, green, blue);


                // A density above 1.5 and up to 2.0 takes the middle width.
                if (densityy <= 1.5) {
                    npaint.setStrokeWidth(20);  ///small
                } else if (densityy <= 2.0F) {
                    npaint.setStrokeWidth(25);
                } else if (densityy > 2.0F) {
                    npaint.setStrokeWidth(38);
                }
            }

            if(Drawchayfillcolor.this.nukta1){
                n1paint.setARGB(transparency, red, green, blue);

                if (densityy <= 1.5) {
                    n1paint.setStrokeWidth(20);  ///small
                } else if (densityy <= 2.0F) {
                    n1paint.setStrokeWidth(25);
                } else if(densityy > 2.0F) {

                    n1paint.setStrokeWidth(38);
                }
            }
            if(Drawchayfillcolor.this.nukta2){
                n2paint.setARGB(transparency, red, green, blue);

                if (densityy <= 1.5) {
                    n2paint.setStrokeWidth(20);  ///small
                } else if (densityy <= 2.0f) {
                    n2paint.setStrokeWidth(25);
                } else if (densityy > 2.0F) {
                    n2paint.setStrokeWidth(38);
                }
            }

        }


        // The active stroke is found by exact float equality with the snapped start. This works
        // because ACTION_DOWN writes the same cast expression, so the start expressions here and
        // in onTouchEvent must change together.
        if(startX==(float)( width / 2.6)&&startY==(float)( height / 1.82) && endX!=0.0f && endY!=0.0f && !firstdone){
            canvas.drawLine(startX,startY,endX,endY,mPaint);


        }
        if(startX==(float)( width / 2.3)&&startY==(float)( height / 1.9) && endX!=0.0f && endY!=0.0f && !sndtdone) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);


        }

        // While dragging a curve, the control point stays fixed and the end follows the finger.
        if(startX==(float)( width / 1.95)&&startY==(float)( height / 1.88) && endX!=0.0f && endY!=0.0f&& !thrddone) {

            path.moveTo(startX, startY);

            path.quadTo((float) (( width / 2.8)), (float) ((height /1.67 )),  (float)(( endX)), (float) ((endY)));

            canvas.drawPath(path, mPaint);

         }

        if(startX==(float)( width / 2.34)&&startY==(float)( height / 1.5) && endX!=0.0f && endY!=0.0f && !fourthdone) {

            path.moveTo(startX, startY);

            path.quadTo((float) (( width / 1.84)), (float) ((height / 1.42)), (float) (( endX)), (float) ((endY)));

            canvas.drawPath(path, mPaint);

        }

        // A bitmap is decoded for each marker on every draw and placed with its top-left corner at
        // 96% of x and 98.5% of y.
        for (Point point : mPoints) {

            Bitmap picture = BitmapFactory.decodeResource(getResources(),
                   R.drawable.botto);
            canvas.drawBitmap(picture,point.x*0.96F,point.y*0.985F,null);


        }
        /////Dots Draw
        for (Point points : NPoints) {

            // A point drawn with a round cap appears as a disc whose diameter is the paint's
            // stroke width.
            canvas.drawPoint((float)(points.x) ,(float)(points.y),npaint);

        }
        for (Point points : N1Points) {

            canvas.drawPoint((float)(points.x) ,(float)(points.y),n1paint);
        }
        for (Point points : N2Points) {

            canvas.drawPoint((float)(points.x) ,(float)(points.y),n2paint);
        }

    }


    private void clear() {
        path.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Returning true for the down event is what makes the view receive the move and up events
        // that follow.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {


                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Dot taps are tested first and only after all four strokes are done. Each tap
                // needs the earlier dot flags, so the overlapping regions are taken in order:
                // first nukta, then nukta1, then nukta2.
                if((startX>=(float)(  width / 2.2)&&startX<=(float)( width /1.7))&&(startY>=(float)(  height / 1.78)&&startY<=(float)( height / 1.25)) &&(!nukta)&&(firstdone)&&(sndtdone)&&(thrddone)&&(fourthdone)){
                    nukta = true;

                    invalidate();

                }

               else if((startX>=(float)(  width / 2.42)&&startX<=(float)( width /1.62))&&(startY>=(float)(  height / 2.08)&&startY<=(float)( height / 1.28)) &&(Drawchayfillcolor.this.nukta)&&(!nukta1)&&(firstdone)&&(sndtdone)&&(thrddone)&&(fourthdone)){
                    nukta1 = true;

                    invalidate();

                }
                else if((startX>=(float)(  width / 2.3)&&startX<=(float)( width /1.5))&&(startY>=(float)(  height / 2.08)&&startY<=(float)( height / 1.28)) &&(Drawchayfillcolor.this.nukta)&&(nukta1)&&(!nukta2)&&(firstdone)&&(sndtdone)&&(thrddone)&&(fourthdone)){
                    nukta2 = true;

                    invalidate();

                }

                else if ((startX >= (float)( width / 3) && startX <= (float)( width / 2.2)) && (startY >=(float)( (height / 2.22)) && startY <= (float)(( height / 1.42))) && (!firstdone)) {
                    // A touch inside the loose region around the next unfinished stroke moves the
                    // start to that stroke's exact start point. Example on 1080×1920: a touch at
                    // (450, 1000) lies in x 360–490.9 and y 864.9–1352.1, so it becomes (415.4,
                    // 1054.9).
                    startX = (float)( (width / 2.6));
                    startY = (float)( (height / 1.82));


                    invalidate();
                }

                else if ((startX >= (float)( (width / 2.7)) && startX <= (float)( (width / 1.9))) && (startY >= (float)( (height / 2.3)) && startY <= (float)( (height / 1.5))) && (firstdone) && (!sndtdone)) {
                    startX = (float)( (width / 2.3));
                    startY = (float)( (height / 1.9));
                    invalidate();
                }
               else if ((startX >= (float)( (width / 2.35)) && startX <= (float)( (width / 1.55))) && (startY >= (float)( (height / 2.28)) && startY <= (float)( (height / 1.48))) && (firstdone) && (sndtdone) && (!thrddone)) {
                    startX = (float)( (width / 1.95));
                    startY = (float)( (height / 1.88));
                    invalidate();

                }
              else  if ((startX >= (float)( (width / 2.74)) && startX <= (float)( (width / 1.94))) && (startY >= (float)( (height / 1.9)) && startY <= (float)( (height / 1.1))) && (firstdone) && (sndtdone)&&(thrddone) && (!fourthdone)) {
                    startX = (float)( (width / 2.34));
                    startY = (float)((height / 1.5));
                    invalidate();

                }


                
                else {
                    // A touch away from any allowed start clears the drag, so no in-progress
                    // stroke is drawn.
                    startX = 0.0f;
                    startY = 0.0f;
                    endX = 0.0f;
                    endY = 0.0f;
                    invalidate();

                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Each move updates the end point and redraws, which makes the live stroke follow
                // the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {

                endX = event.getX();
                endY = event.getY();
                // Release is checked against the target region of the first unfinished stroke.
                // Example on 1080×1920 for the first stroke: the region is x 400–568.4 and y
                // 834.8–1280.
                if((endX >= (float)(width / 2.7)) && (endX <= (float)(width/1.9) &&(endY >= (float)(height/2.3) && endY <= (float)(height/1.5)))&&(!firstdone)) {

                    // Only a drag that began at the snapped start counts. The end is then snapped
                    // to the stroke's exact end, for the first stroke (469.6, 1010.5), and the
                    // flag is set.
                    if(startX==(float)(width / 2.6) && startY==(float)(height / 1.82)){


                        endX = (float)(width / 2.3);
                        endY = (float)(height / 1.9);
                         firstdone=true;
                    }
                    invalidate();


                }
                else  if (((endX >= (float)(  width/2.28)) && endX <= (float)(  width/1.48) && (endY >= (float)(  height/2.28)) && (endY <= (float)(  height/1.48)))&&(firstdone)&&(!sndtdone)) {
                    if(startX==(float)( width / 2.3) && startY==(float)(height / 1.9)){

                        endX = (float)(width / 1.88);
                        endY = (float)(height / 1.88);
                        sndtdone=true;

                    }
                    invalidate();
                }
                else if (((endX >= (float)(  width/2.74)) && endX <= (float)(  width/1.94) && (endY >= (float)(  height/1.9)) && (endY <= (float)(  height/1.1)))&&(firstdone)&&(sndtdone)&&(!thrddone)) {
                    if(startX==(float)( width / 1.95) && startY==(float)(height / 1.88)){


                        endX = (float)(width / 2.34);
                        endY = (float)(height / 1.5);
                        thrddone=true;
                    }
                    invalidate();
                }

                else  if (((endX >= (float)(  width/2.02)) && endX <= (float)(  width/1.22) && (endY >= (float)(  height/2.06)) && (endY <= (float)(  height/1.26)))&&(!fourthdone)&&(firstdone)&&(sndtdone)&&(thrddone)) {
                    if(startX==(float)( width / 2.34) && startY==(float)(height / 1.5)){


                        endX = (float)(width / 1.62);
                        endY = (float)(height / 1.66);
                        fourthdone=true;


                    }
                    invalidate();
                }
                else {
                    // A release outside the target clears the drag, so the partial stroke
                    // disappears and the user must start that stroke again.
                    startX = 0.0f;
                    startY = 0.0f;
                    endX = 0.0f;
                    endY = 0.0f;
                    invalidate();
                }

                break;
            }
        }
        // Every event is consumed, including a tap that hits nothing.
        return true;
    }

}
