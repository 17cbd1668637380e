/*
 * Runs a tracing exercise for a single curved stroke followed by a tap on a dot. A touch-down near
 * the start snaps to it, and a lift near the end snaps to it and sets bay. After that, a tap near
 * the dot sets the static nukta, which check() reports. onDraw draws the dashed guide, a live
 * preview while the stroke is unfinished, the solid stroke once bay is set, the dot bitmaps and
 * the nukta point. All coordinates are fixed fractions of the screen size.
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

public class drawzaal extends View {
	private final List<Point> mPoints = new ArrayList<Point>();
	/**
	 * Position of the dot drawn by onDraw as a point with npaint.
	 */
	private final List<Point> NPoints = new ArrayList<Point>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Yellow at width 10 until the dot is tapped after the stroke, then switched by onDraw to
     * white at width 15; the change lasts because the paint is a field.
     */
    private final Paint npaint;
    private final Paint dpaint;
    public boolean flagA, flagb ,firstdone,sndtdone;
    public boolean thrddone;
    public boolean line2draw;
    /**
     * Static, so every instance shares it and check() reads it; each new view
     * clears it.
     */
    public static boolean nukta;
    final DrawActivity ma;
    public boolean line1draw;
    /**
     * Set when the stroke is completed; it stops the preview, turns on the solid redraw and
     * enables the dot tap.
     */
    public boolean bay;
    public boolean arcdone;
    final float density;
    private float startX,startY,endY,endX;


    
    //constructors
    public drawzaal(Context context) {
        this(context, null);
    }
    public drawzaal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cleared so that a new view does not inherit a completed dot from an earlier one.
        nukta = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9);


        //getting screen size
		ma=new DrawActivity();
		width=ma.getScreenWidth();
		height=ma.getScreenHeight();
		 final Paint  mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	        mPaint.setStyle(Paint.Style.STROKE);
	        mPaint.setColor(Color.BLACK);
	        mPaint.setAntiAlias(true);
	        mPaint.setStrokeCap(Paint.Cap.ROUND);
	        mPaint.setStrokeJoin(Paint.Join.ROUND);
	        mPaint.setStrokeWidth(8);
		
	    //dashed guide paint
			dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				dpaint.setStyle(Paint.Style.STROKE);
				dpaint.setColor(Color.GRAY);
				dpaint.setAntiAlias(true);
				dpaint.setStrokeCap(Paint.Cap.ROUND);
				dpaint.setStrokeJoin(Paint.Join.ROUND);
				dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
				dpaint.setStrokeWidth(8);
			//nukta
				 npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				 npaint.setStyle(Paint.Style.STROKE);
				 npaint.setAntiAlias(true);
				 npaint.setStrokeCap(Paint.Cap.ROUND);
				 npaint.setStrokeJoin(Paint.Join.ROUND);
				 npaint.setStrokeWidth(10);
				 npaint.setColor(Color.YELLOW);
		density=getContext().getResources().getDisplayMetrics().density;
		// With 1080x1920: p1 = (540, 1066), p2 = (490, 1263), NP1 = (540, 1010), after int
		// truncation.
		Point p1 = new Point((int) (width/2f),(int) (height/1.8));
		Point p2 = new Point((int) (width/2.2),(int) (height/1.52));
		Point NP1 = new Point((int) (width/2),(int) (height/1.9));
		 mPoints.add(p1);
		 mPoints.add(p2);
		 NPoints.add(NP1);

   
    }
	
	
    private final float width ;
    private final float height ;


	/**
	 * Returns 1 once the dot has been tapped, otherwise 2.
	 */
	public static int check(){
		if(nukta)return 1;
		else return 2;}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		
            Path path = new Path();
            Path welcome=new Path();
            welcome.moveTo(width/2f, (float) (height/1.8));
            welcome.quadTo((float) (width/1.6), (float) (height/1.65), (float)(width/2.2), (float) (height/1.52));
             canvas.drawPath(welcome,dpaint);
             // The preview needs a nonzero start and end and an unfinished stroke, with the finger
             // inside x w/3–w/1.4 and y h/2–h/1.42. While bay is false, a nonzero start can only
             // come from a snap.
             if((endX!=0)&&(endY!=0)&&(startX!=0)&&(startY!=0)&&(!bay)) {if ((endY > height/2f) && (endY < (float) (height / 1.42)) && (endX > width/3f) && (endX < (float) (width / 1.4))) {
                 path.moveTo(startX, startY);
                 path.quadTo((float) (width / 1.6), (float) (height / 1.65), endX, endY);
                 canvas.drawPath(path, mPaint);
             }
             }
            // The guide curve is appended again and the whole path is drawn solid, covering the
            // dashed guide.
            if(bay){     welcome.moveTo(width/2f, (float) (height/1.8));
                        welcome.quadTo((float) (width/1.6), (float) (height/1.65), (float)(width/2.2), (float) (height/1.52));
                             canvas.drawPath(welcome,mPaint);
                // The paint changes before the point loop below, so the dot turns white in the
                // same frame.
                if(nukta){npaint.setStrokeWidth(15);
                         npaint.setColor(Color.WHITE);};
            }
            for (Point p : mPoints) {//loop for dots
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.botto), p.x*0.96f, p.y*0.99f, null);
            }
             for (Point p : NPoints) {//loop for NUKTAs
                    canvas.drawPoint(p.x, p.y, npaint);



            }

        }



    @Override
    public boolean onTouchEvent(MotionEvent  event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
        	
				 startX = event.getX();
				 startY = event.getY();
				 endX = 0;
				 endY = 0;
                // The dot zone lies inside the stroke start zone, so it is tested first. After
                // bay, a tap there marks the dot; before bay, it falls through to the stroke
                // check.
                if((startX>=(float)(width/2.2))&&(startX<=(float)(width/1.8))&&(startY>=(float)(height/2.1))&&(startY<=(float)(height/1.8))&&(!nukta&&bay)){
                	nukta = true;
                	invalidate();
                	return true;
                }
                // There is no bay check here, so after completion a tap still re-snaps the start,
                // but onDraw shows no preview because bay is set.
                if((startX>=(float)(width/2.4))&&(startX<=(float)(width/1.6))&&(startY>=(float)(height/2.2))&&(startY<=(float)(height/1.4))){
						
						startX=(float)(width/2f);
						startY=(float) (height/1.8);
						
						invalidate();
						return true;
		}
                // The end was already zeroed above, so only the start needs clearing on a miss.
                startX = 0f;
                startY = 0f;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            
				 endX =event.getX();
				 endY =event.getY();
                // Exclusive bounds; for 1080x1920 the zone is x 415–600, y 1000–1714. The end
                // snaps to p2 and bay is set only if the start had been snapped; a lift outside
                // zeroes the end but keeps the start.
                if((endX<(float)(width/1.8))&&(endX>(float)(width/2.6))&&(endY>(float)(height/1.92))&&(endY<(float)(height/1.12))){
					if((startX==width/2f)&&(startY==(float)(height/1.8))){
						endX=(float)(width/2.2);
						endY=(float) (height/1.52);
						bay=true;
						}
                }else {endX=0f;
                	   endY=0f;}
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
        }
        return true;
    }



    /**
     * Resets the field path; onDraw draws only its own local paths.
     */
    private void clear() {

        path.reset();
        invalidate();
    }
	
	
	final Path path = new Path();

    
    
}
