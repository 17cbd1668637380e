/*
 * Runs a tracing exercise in which the user redraws a figure made of three strokes over a dashed
 * guide: two quadratic curves and then an arc. Every coordinate is a fixed fraction of the screen
 * width and height read in the constructor. onTouchEvent snaps a touch-down to the start point of
 * the next unfinished stroke and follows the finger as it moves. On lift it snaps to the stroke's
 * end and sets that stroke's done flag. onDraw then draws the guide, the finished strokes, a live
 * preview of the current stroke and the dot bitmaps. The static thrddone and check() report
 * completion to other code.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawyayy extends View {
	/**
	 * Stroke start and end dots that onDraw draws as bitmaps; the order they are added only sets
	 * their drawing order.
	 */
	private final List<Point> mPoints = new ArrayList<Point>();
	final Path path = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * firstdone and sndtdone record the first and second finished strokes and gate both the touch
     * zones and the drawing; this class only ever sets them to true.
     */
    public boolean flagA, flagb ,firstdone,sndtdone;
    /**
     * Static, so every instance shares it and check() reads it without an instance; each new
     * view sets it back to false.
     */
    public static boolean thrddone;
    public boolean fourthdone;
    public boolean jeem;
    boolean nukta ;
    final DrawActivity ma;
    private final Paint dpaint;
    /**
     * Screen density that picks the arc rectangle and the sweep offset; it is compared exactly
     * with 2 and 4, so any other value above 1.5 takes the last branch.
     */
    final float densityy;

    /**
     * The start point is snapped to a stroke's exact start, or 0 on a miss; the end follows the
     * finger, and 0 means no end yet. onDraw matches the start by exact float equality against the
     * same expressions, so both places must change together.
     */
    private float startX,startY,endY,endX;
    
    //constructors
    public drawyayy(Context context) {
        this(context, null);
    }
    public drawyayy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view must start with the third stroke unfinished, because the flag is shared
        // across instances.
        thrddone = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9);


        //getting screen size
		ma=new DrawActivity();
		// These final fields set the whole layout; every point, hit zone and curve is width or
		// height divided by a constant.
		width=ma.getScreenWidth();
		height=ma.getScreenHeight();
		 final Paint  mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	        mPaint.setStyle(Paint.Style.STROKE);
	        mPaint.setColor(Color.BLACK);
	        mPaint.setAntiAlias(true);
	        mPaint.setStrokeCap(Paint.Cap.ROUND);
	        mPaint.setStrokeJoin(Paint.Join.ROUND);
	        mPaint.setStrokeWidth(8);
		
		densityy=getContext().getResources().getDisplayMetrics().density;
		
		//dashed guide paint
	
		 dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			dpaint.setStyle(Paint.Style.STROKE);
			dpaint.setColor(Color.GRAY);
			dpaint.setAntiAlias(true);
			dpaint.setStrokeCap(Paint.Cap.ROUND);
			dpaint.setStrokeJoin(Paint.Join.ROUND);
			dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
			dpaint.setStrokeWidth(6);


		//nukta
		 final Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		 npaint.setStyle(Paint.Style.STROKE);
		 npaint.setAntiAlias(true);
		 npaint.setStrokeCap(Paint.Cap.ROUND);
		 npaint.setStrokeJoin(Paint.Join.ROUND);
		 npaint.setStrokeWidth(15);
		 npaint.setColor(Color.BLACK);
		 
		// Example with width 1080 and height 1920: p1 = (635, 1129), p5 = (551, 1238), p2 = (620,
		// 1352), each truncated by the int cast.
		Point  p1 = new Point((int) (width/1.7),(int) (height/1.7));
		Point p5 = new Point((int) (width/1.96),(int) (height/1.55));
		Point p2 = new Point((int) (width/1.74),(int) (height/1.42));
		Point p3;
		// Only the x of the arc's end dot depends on density: w/2.6 up to 1.5, w/2.65 at exactly
		// 4, and w/2.52 otherwise.
		if(densityy<=1.5)
			 p3 = new Point((int) (width/2.6),(int) (height/1.53));
		else {if(densityy==4)  p3 = new Point((int) (width/2.65),(int) (height/1.53));
		else
		 p3 = new Point((int) (width/2.52),(int) (height/1.52));}
		
		
		 mPoints.add(p5);
		 mPoints.add(p2);
		 mPoints.add(p3);
		 mPoints.add(p1);

   
    }
	
	

    private final float width ;//width of the screen
    private final float height ;//height of the screen



	/**
	 * Returns 1 once the third (final) stroke is done, otherwise 2.
	 */
	public static int check(){
		if(thrddone)return 1;
		else return 2;}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            Path path = new Path();
        Path welcome=new Path();
        RectF top=new RectF();
        // Dashed guide for the first stroke, from p1 to p5 through a fixed control point.
        welcome.moveTo((float) (width / 1.7), (float) (height / 1.7));
        welcome.quadTo((float) (width / 2.0), (float) (height / 1.67), (float) (width / 1.96), (float) (height / 1.55));
        canvas.drawPath(welcome, dpaint);
        // The path keeps growing, so each drawPath also redraws the earlier guide segments.
        welcome.moveTo((float) (width / 1.96), (float) (height / 1.55));
        welcome.quadTo((float) (width / 1.7), (float) (height / 1.5), (float)(width / 1.74), (float) (height / 1.42));
        canvas.drawPath(welcome, dpaint);
        // The arc rectangle is centred at (w/2.15, h/1.44) with half-size (h-w)/7. With 1080x1920
        // that is 120, giving about (382, 1213)-(622, 1453). The density-2 branch uses /8 for the
        // right and bottom edges, and the last branch uses /6.
        if (densityy <=1.5) top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/7f)-(width/7f)), (float)(height/1.44)+((height/7f)-(width/7f)));
        else if (densityy ==2) top.set((float)(width/2.1)-((height/7f)-(width/7f)), (float)(height/1.43)-((height/7f)-(width/7f)), (float)(width/2.1)+((height/8f)-(width/8f)), (float)(height/1.43)+((height/8f)-(width/8f)));
        else if(densityy == 4) top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/7f)-(width/7f)), (float)(height/1.44)+((height/7f)-(width/7f)));
        else top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/6f)-(width/6f)), (float)(height/1.44)+((height/6f)-(width/6f)));
        // The arc starts at 10 degrees and sweeps 210 degrees clockwise.
        welcome.addArc(top, 10, 210);
        canvas.drawPath(welcome, dpaint);
        // Finished strokes are redrawn in solid white over the dashed guide, using the same
        // geometry as the guide.
        if (firstdone) {
            path.moveTo((float) (width / 1.7), (float) (height / 1.7));
            path.quadTo((float) (width / 2.0), (float) (height / 1.67), (float) (width / 1.96), (float) (height / 1.55));
            canvas.drawPath(path, mPaint);
        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.96), (float) (height / 1.55));
            path.quadTo((float) (width / 1.7), (float) (height / 1.5), (float) (width / 1.74), (float) (height / 1.42));
            canvas.drawPath(path, mPaint);
        }
        // The rectangle choice repeats the one used for the guide and must stay in sync with it,
        // or the solid arc will not cover the dashed one.
        if (thrddone) {
            if (densityy <= 1.5)
                top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/7f)-(width/7f)), (float)(height/1.44)+((height/7f)-(width/7f)));
            else if (densityy == 2)
                top.set((float)(width/2.1)-((height/7f)-(width/7f)), (float)(height/1.43)-((height/7f)-(width/7f)), (float)(width/2.1)+((height/8f)-(width/8f)), (float)(height/1.43)+((height/8f)-(width/8f)));
            else if (densityy == 4)
                top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/7f)-(width/7f)), (float)(height/1.44)+((height/7f)-(width/7f)));
            else top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/6f)-(width/6f)), (float)(height/1.44)+((height/6f)-(width/6f)));
            path.addArc(top, 10, 210);
            canvas.drawPath(path, mPaint);
        }
        // Live preview: it is shown only while the start is snapped to this stroke's start and the
        // stroke is unfinished. The control point stays fixed and the curve ends at the finger; a
        // zero end means the finger has not moved yet.
        if ((startX == (float)(width/1.7)) && (startY == (float)(height/1.7)) && !firstdone) {
            if ((endX != 0) && (endY != 0)) {
                path.moveTo(startX, startY);
                path.quadTo((float)(width/2.0), (float)(height/1.67), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }
        if ((startX == (float)(width/1.96)) && (startY == (float)(height/1.55)) && !sndtdone) {
            if ((endX != 0) && (endY != 0)) {
                path.moveTo(startX, startY);
                path.quadTo((float)(width/1.7), (float)(height/1.5), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }
        // For the arc, the sweep in degrees grows with the finger as endY - endX - offset. With
        // density 2 and the finger at (300, 800), that is 800 - 300 - 300 = 200 degrees. The
        // offset is 800 at density 4 and 600 in the last branch.
        if ((startX == (float) (width / 1.74)) && (startY == (float) (height / 1.42)) && !thrddone) {
            if ((endX != 0) && (endY != 0)) {
                if (densityy <= 1.5) {
                    top.set((float)(width/2.15)-((height/7f)-(width/7f)), (float)(height/1.44)-((height/7f)-(width/7f)), (float)(width/2.15)+((height/7f)-(width/7f)), (float)(height/1.44)+((height/7f)-(width/7f)));
                    path.addArc(top, 10, endY - endX - 300);
                } else if (densityy == 2) {
                    top.set((float)(width/2.1)-((height/7f)-(width/7f)), (float)(height/1.43)-((height/7f)-(width/7f)), (float)(width/2.1)+((height/8f)-(width/8f)), (float)(height/1.43)+((height/8f)-(width/8f)));
                    path.addArc(top, 10, endY - endX - 300);
                } else if (densityy == 4) {
                    top.set((float) (width / 2.15) - ((height / 7f) - (width / 7f)), (float) (height / 1.44) - ((height / 7f) - (width / 7f)), (float) (width / 2.15) + ((height / 7f) - (width / 7f)), (float) (height / 1.44) + ((height / 7f) - (width / 7f)));
                    path.addArc(top, 10, endY - endX - 800);
                } else {
                    top.set((float) (width / 2.15) - ((height / 7f) - (width / 7f)), (float) (height / 1.44) - ((height / 7f) - (width / 7f)), (float) (width / 2.15) + ((height / 6f) - (width / 6f)), (float) (height / 1.44) + ((height / 6f) - (width / 6f)));
                    path.addArc(top, 10, endY - endX - 600);
                }

                canvas.drawPath(path, mPaint);
            }
        }

        // Dots are drawn last so they sit above the strokes; the bitmap is decoded on every draw,
        // and its top-left corner is scaled slightly toward the origin from the point.
        for (Point p : mPoints) {//loop for dots
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), p.x * 0.98f, p.y * 0.99f, null);
        }


    }
































































// clear the screen
    private void clear() {
        // Resets the field path; onDraw builds its own local paths on each call.
        path.reset();
        invalidate();
    }

    //calls at every touch action
    @Override
    public boolean onTouchEvent(MotionEvent  event) {

        switch (event.getAction()) {

            // Touch-down clears the end and tests the zones in stroke order; each zone applies
            // only while its stroke is the next unfinished one.
            case MotionEvent.ACTION_DOWN:

				 startX = event.getX();
				 startY = event.getY();
				 endX = 0;
				 endY = 0;
                // First-stroke zone for 1080x1920: x 514–831, y 914–1477. A hit is replaced by
                // p1's exact coordinates so that onDraw's equality test matches.
                if((startX>=(float)(width/2.1))&&(startX<=(float)(width/1.3))&&(startY>=(float)(height/2.1))&&(startY<=(float)(height/1.3))&&(!firstdone)){

                    startX = (float) (width / 1.7);
                    startY = (float) (height / 1.7);
                    invalidate();
                    return true;
                }if((startX>=(float)(width/2.36))&&(startX<=(float)(width/1.56))&&(startY>=(float)(height/1.95))&&(startY<=(float)(height/1.15))&&(firstdone)&&(!sndtdone)){

                    startX = (float) (width / 1.96);
                    startY = (float) (height / 1.55);
                    invalidate();
                    return true;
                }if((startX>=(float)(width/2.14))&&(startX<=(float)(width/1.34))&&(startY>=(float)(height/1.82))&&(startY<=(float)(height/1.02))&&(firstdone)&&(sndtdone)&&(!thrddone)){

                    startX = (float) (width / 1.74);
                    startY = (float) (height / 1.42);

                    invalidate();
                    return true;
                }
                // A touch outside every active zone zeroes the state, so no preview is drawn.
                startX = 0f;
                startY = 0f;
                endX = 0f;
                endY = 0f;
                invalidate();
                break;
            // On lift inside the current stroke's target zone, the end is snapped and the stroke
            // is marked done, but only if the start had been snapped. Otherwise the raw lift point
            // stays and the call still returns true.
            case MotionEvent.ACTION_UP:

				 endX =event.getX();
				 endY =event.getY();
                if((endX>=(float)(width/2.36))&&(endX<=(float)(width/1.56))&&(endY>=(float)(height/1.95))&&(endY<=(float)(height/1.15))&&(!firstdone)){
                    if((startX==(float)(width/1.7))&&(startY==(float)(height/1.7))){
                        endX = (float)(width/1.96);
                        endY = (float)(height/1.55);
                        firstdone =true;
                    }invalidate();
                    return true;

                }if((endX>=(float)(width/2.14))&&(endX<=(float)(width/1.34))&&(endY>=(float)(height/1.82))&&(endY<=(float)(height/1.02))&&(firstdone)&&(!sndtdone)){
                if((startX==(float)(width/1.96))&&(startY==(float)(height/1.55))){
                    endX = (float)(width/1.74);
                    endY = (float)(height/1.42);
                    sndtdone =true;
                }invalidate();
                return true;

            }if((endX>=(float)(width/2.97))&&(endX<=(float)(width/2.17))&&(endY>=(float)(height/1.93))&&(endY<=(float)(height/1.13))&&(firstdone)&&(sndtdone)&&(!thrddone)){
                if((startX==(float)(width/1.74))&&(startY==(float)(height/1.42))){
                    endX = (float)(width/2.57);
                    endY = (float)(height/1.53);
                    thrddone =true;



                }invalidate();
                return true;

            }
                // A lift outside the target wipes the state, so the stroke must be started again.
                startX = 0f;
                startY = 0f;
                endX = 0f;
                endY = 0f;
                invalidate();
                break;
            // Moving only updates the end; onDraw redraws the preview from it.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
        }
        return true;
    }
}
