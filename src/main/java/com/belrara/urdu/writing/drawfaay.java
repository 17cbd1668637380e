/*
 * Draws a dashed gray guide made of one arc and three quadratic curves, and lets the user trace it
 * one stroke at a time in a fixed order. Touch-down inside the next stroke's start zone snaps the
 * start to that stroke's exact start point. Moves redraw a white preview from that point. Lifting
 * inside the target zone snaps the end and sets that stroke's done flag, which onDraw uses to
 * paint the finished stroke solid white. Once the first three strokes are done, a tap in the zone
 * around the yellow dot sets the static nukta flag, which check() reports. All geometry is
 * fractions of the screen size read from DrawActivity.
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
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawfaay extends View {
	boolean bdraw;
	Bitmap mBitmap;
	Canvas mCanvas;
	Path mPath;
	private Paint dpaint;
    public static boolean nukta;
    private float startY;
    private float startX;
    private float endY;
    private float endX;
    public boolean line1draw,line2draw,arcdone;
    /**
     * Completion flags for the four strokes. ACTION_UP sets them only in order, each requiring the
     * previous ones, and nothing in this class clears them.
     */
    public boolean firstdone,sndtdone,thrddone,fourthdone,flagb,flagA,bay;
    /**
     * Screen dimensions from DrawActivity. Every guide point and touch zone is a fraction of
     * these, and raw touch coordinates are compared directly against those fractions.
     */
    private final float width,height;
    private final Paint mPaint,npaint;
    /**
     * Picks the arc centre used when the finished first stroke is drawn.
     */
    final float density;
    /**
     * Bitmap marker positions: the starts of strokes two, three and four, and the end of stroke
     * four.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Holds the single dot drawn with npaint.
     */
    private final List<Point> NPoints = new ArrayList<Point>();
    Path path = new Path();
    final DrawActivity drawActivity = new DrawActivity();
    ImageView imageView;
    int counter=0;

    /**
     * Returns 1 once the dot has been tapped and 2 otherwise. Because the flag is static, this
     * reflects the last value set by any instance.
     */
    public static int check(){
        if(nukta)
            return 1;
        else
            return 2;
    }
	public drawfaay(Context context) {
		this(context, null);
	}

	public drawfaay(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The flag is static and outlives earlier views, so each new view starts with the dot
		// untapped.
		nukta = false;
	    width= (float) DrawActivity.getScreenWidth();//get display dimensions;
	    height= (float) DrawActivity.getScreenHeight();
	    dpaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	    dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes of 8 pixels on and 20 off give the guide its dotted look.
        PathEffect pathEffect = new DashPathEffect(new float[] {8,20},0);
        dpaint.setPathEffect(pathEffect);
        dpaint.setStrokeWidth(8);

	    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        density = getContext().getResources().getDisplayMetrics().density;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(12);
	    
        npaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.YELLOW);
        
        // Casting to int truncates, so on a 1080x1920 screen the dot lands at (683, 969).
        Point point = new Point((int)(width/1.58),(int)(height/1.98));
        Point point2 = new Point((int)(width/1.56),(int)(height/1.83));
        Point point3 = new Point((int)(width/1.52),(int)(height/1.7));
        Point point5 = new Point((int)(width/2.5),(int)(height/1.53));
        Point point6 = new Point((int)(width/2.92),(int)(height/1.68));
        mPoints.add(point2);
        mPoints.add(point3);
        mPoints.add(point5);
        mPoints.add(point6);
        NPoints.add(point);
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // A fresh local Path each frame shadows the field. Finished strokes and the preview are
        // appended to it, and each drawPath repaints everything added so far.
        Path path=new Path();
        RectF oval4 = new RectF();
        Path yai = new Path();
        
        // The radius is (height - width) / 18, so it is positive only on screens taller than wide.
        // On 1080x1920 it is about 46.7 around (675, 1090.9).
        oval4.set((float) (width / 1.6) - (((height / 18) - (width / 18))), (float) (height / 1.76) - (((height / 18) - (width / 18))), (float) (width / 1.6) + ((height / 18) - (width / 18)), (float) (height / 1.76) + ((height / 18) - (width / 18)));
		// Starts at the top (270 degrees) and sweeps 220 degrees counter-clockwise, ending at 50
		// degrees.
		yai.addArc(oval4, 270f, -220f);
		canvas.drawPath(yai,dpaint);
		// Each segment is appended to the same path, so later drawPath calls repeat the earlier
		// dashed segments.
		yai.moveTo((float) (width / 1.56), (float) (height / 1.83));
		yai.quadTo((float) (width / 1.5), (float) (height / 1.76), (float) (width / 1.52), (float) (height / 1.7));  // 5 between 2 & 3
		canvas.drawPath(yai,dpaint);
		yai.moveTo((float) (width / 1.52), (float) (height / 1.7));
		yai.quadTo((float) (width / 1.52), (float) (height / 1.52), (float) (width / 2.5), (float) (height / 1.53));  // 6 between 3 & 5
		canvas.drawPath(yai,dpaint);
		yai.moveTo((float) (width / 2.5), (float) (height / 1.53));
		yai.quadTo((float) (width / 3), (float) (height / 1.56), (float) (width / 2.92), (float) (height / 1.68));  // between 5 & 6
		canvas.drawPath(yai,dpaint);

        if(firstdone)
        {
        	// At densities up to 1.5 the finished arc matches the guide centre at width/1.6; at
        	// higher densities its centre shifts to width/1.58.
        	if(density<=1.5){
        		oval4.set((float) (width / 1.6) - (((height / 18) - (width / 18))), (float) (height / 1.76) - (((height / 18) - (width / 18))), (float) (width / 1.6) + ((height / 18) - (width / 18)), (float) (height / 1.76) + ((height / 18) - (width / 18)));
        	}
        	else{
        		oval4.set((float) (width / 1.58) - (((height / 18) - (width / 18))), (float) (height / 1.76) - (((height / 18) - (width / 18))), (float) (width / 1.58) + ((height / 18) - (width / 18)), (float) (height / 1.76) + ((height / 18) - (width / 18)));
        	}

    		path.addArc(oval4, 270f, -220f);
    		canvas.drawPath(path, mPaint);
        }
        if(sndtdone)
        {
            path.moveTo((float) (width / 1.56), (float) (height / 1.83));
            path.quadTo((float) (width / 1.5), (float) (height / 1.76), (float) (width / 1.52), (float) (height / 1.7));
            canvas.drawPath(path, mPaint);
        }
        if(thrddone)
        {
            path.moveTo((float) (width / 1.52), (float) (height / 1.7));
            path.quadTo((float) (width / 1.52), (float) (height / 1.52), (float) (width / 2.5), (float) (height / 1.53));
            canvas.drawPath(path, mPaint);
        }
        if(fourthdone)
        {
            path.moveTo((float) (width / 2.5), (float) (height / 1.53));
            path.quadTo((float) (width / 3), (float) (height / 1.56), (float) (width / 2.92), (float) (height / 1.68));
            canvas.drawPath(path, mPaint);
            // After the fourth stroke, a tapped dot is repainted wider and white instead of
            // yellow.
            if(nukta)
            {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }
        }
        // At most one preview is drawn, chosen by which snapped start is held. A nonzero end means
        // at least one move arrived after touch-down. Exact float equality holds because
        // onTouchEvent assigns the very same expressions.
        if(startX==(float) (width/1.52)&&startY==(float) (height/1.7)&&!firstdone&&endX!=0&&endY!=0) // first own
		{
			oval4.set((float) (width / 1.6) - (((height / 18) - (width / 18))), (float) (height / 1.76) - (((height / 18) - (width / 18))), (float) (width / 1.6) + ((height / 18) - (width / 18)), (float) (height / 1.76) + ((height / 18) - (width / 18)));
			// The sweep follows the finger: with endX 700 and endY 1100 it is -(1100 - 700 - 300)
			// = -100 degrees from 35.
			path.addArc(oval4,35f,-(endY-endX-300));
			canvas.drawPath(path,mPaint);
		}
		else if(startX==(float) (width/1.56)&&startY==(float) (height/1.83)&&!sndtdone&&endX!=0&&endY!=0) // sec own
		{
			path.moveTo(startX,startY);
			// Reuses the guide's control point, so the preview bends like the guide toward the
			// finger.
			path.quadTo((float) (width / 1.5), (float) (height / 1.76), endX, endY);
			canvas.drawPath(path, mPaint);
		}
		else if(startX==(float) (width/1.53)&&startY==(float) (height/1.7)&&!thrddone&&endX!=0&&endY!=0) // third own
		{
			path.moveTo(startX,startY);
			path.quadTo((float) (width / 1.52), (float) (height / 1.54), endX, endY);
			canvas.drawPath(path, mPaint);
		}
		else if(startX==(float) (width/2.5)&&startY==(float) (height/1.53)&&!fourthdone&&endX!=0&&endY!=0) // fourth own
		{
			path.moveTo(startX, startY);
			path.quadTo((float) (width / 3), (float) (height / 1.54), endX, endY);
			canvas.drawPath(path, mPaint);
		}
        // Each marker is shifted 3% left and 1% up from its point. On 1080x1920 the marker for
        // (692, 1049) is drawn at about (671.2, 1038.5).
        for (Point point : mPoints) {
        	Bitmap mBottomImage = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
        	float x	= (float)point.x *0.97f;
        	float y	= (float)point.y *0.99f;
    	    canvas.drawBitmap(mBottomImage, x, y, null);
        }
        for (Point point : NPoints) {
        	canvas.drawPoint((float)point.x, (float)point.y, npaint);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
    	
		switch(motionevent.getAction()){
	        case MotionEvent.ACTION_DOWN:
	        	// Raw coordinates are kept only if no zone matches. End is cleared so onDraw shows
	        	// no preview until a move arrives.
	        	startX= motionevent.getX();
	        	startY= motionevent.getY();
	        	endX = 0;
	        	endY = 0;
	        	// The dot zone is tested first and only after three strokes. A tap here just sets
	        	// the flag and starts no stroke.
	        	if(startX>=(float) (width/1.76)&&startX<=(float) (width/1.36)&&startY>=(float) (height/2.2)&&startY<=(float) (height/1.8)&&!nukta&&firstdone&&sndtdone&&thrddone)    // for nukta
                {
                    nukta=true;
                    invalidate();
                }
                else if(startX>=(float) (width/1.72)&&startX<=(float) (width/1.32)&&startY>=(float) (height/1.9)&&startY<=(float) (height/1.5)&&!firstdone)
                {
                    startX=(float) (width/1.52);
                    startY=(float) (height/1.7);  //1
                    invalidate();
                }
                else if(startX>=(float) (width/1.76)&&startX<=(float) (width/1.36)&&startY>=(float) (height/2.03)&&startY<=(float) (height/1.63)&&firstdone&&!sndtdone)
                {
                    startX=(float) (width/1.56);
                    startY=(float) (height/1.83);  //2
                    invalidate();
                }
                else if(startX>=(float) (width/1.92)&&startX<=(float) (width/1.12)&&startY>=(float) (height/2.1)&&startY<=(float) (height/1.3)&&firstdone&&sndtdone&&!thrddone)
                {
                    startX=(float) (width/1.53);
                    startY=(float) (height/1.7);  //3
                    invalidate();
                }
                else if(startX>=(float) (width/2.9)&&startX<=(float) (width/2.1)&&startY>=(float) (height/1.93)&&startY<=(float) (height/1.13)&&firstdone&&sndtdone&&thrddone&&!fourthdone)
                {
                    startX=(float) (width/2.5);
                    startY=(float) (height/1.53);  //4
                    invalidate();
                }
	        	else
	        	{
	        		startX=0;
	        		startY=0;
	                endX= 0;	
	        		endY= 0;
	        		invalidate();
	        	}
	        	
	           break;
	        case MotionEvent.ACTION_MOVE:
	        	// Moves only record the end point. The preview itself is built in onDraw.
	        	endX= motionevent.getX();	
	        	endY= motionevent.getY();
	        	invalidate();
	           break;
	        case MotionEvent.ACTION_UP:
	            endX= motionevent.getX();	
	        	endY= motionevent.getY();
	        	
	        	// A stroke counts only if the lift is in its target zone and the start still
	        	// equals the snapped start. This means the gesture began in that stroke's own
	        	// start zone.
	        	if(endX>=(float) (width/1.76)&&endX<=(float) (width/1.36)&&endY>=(float) (height/2.03)&&endY<=(float) (height/1.63)&&!firstdone)  // firstdone
	        	{
	        		if(startX==(float) (width/1.52)&&startY==(float) (height/1.7))
	        		{
	        			// Snapping the end to the guide endpoint keeps the finished stroke exact
	        			// regardless of where the finger lifted.
	        			endX=(float) (width/1.56);
	        			endY=(float) (height/1.83);
	        			firstdone=true;
	        		}
	        		 // If the start does not match, the flag stays unset and the gesture is just
	        		 // redrawn.
	        		 invalidate();	
	        	}
                else if(endX>=(float) (width/1.72)&&endX<=(float) (width/1.32)&&endY>=(float) (height/1.9)&&endY<=(float) (height/1.5)&&firstdone&&!sndtdone)  //sndtdone
                {
                    if(startX==(float) (width/1.56)&&startY==(float) (height/1.83))
                    {
                        endX=(float) (width/1.52);
                        endY=(float) (height/1.7);
                        sndtdone=true;
                    }
                    invalidate();
                }

                else if(endX>=(float) (width/2.92)&&endX<=(float) (width/2.12)&&endY>=(float) (height/1.93)&&endY<=(float) (height/1.13)&&firstdone&&sndtdone&&!thrddone)   ////thrddone
                {
                    // Matches the width/1.53 start set on touch-down for stroke three.
                    if(startX==(float) (width/1.53)&&startY==(float) (height/1.7))
                    {
                        endX=(float) (width/2.5);
                        endY=(float) (height/1.53);
                        thrddone=true;
                    }
                    invalidate();
                }
                else if(endX>=(float) (width/3.32)&&endX<=(float) (width/2.52)&&endY>=(float) (height/2.08)&&endY<=(float) (height/1.28)&&firstdone&&sndtdone&&thrddone&&!fourthdone) //// fourthdone
                {
                    if(startX==(float) (width/2.5)&&startY==(float) (height/1.53))
                    {
                        endX=(float) (width/2.92);
                        endY=(float) (height/1.68);
                        fourthdone=true;
                    }
                    invalidate();
                }
	        	else
	        	{
	        		endX= 0;	
	        		endY= 0;	
	        		startX=0;
	        		startY=0;
	        		invalidate();
	        	}
	        	
	           break;
	     }

    	
		// Consuming every event, including ACTION_DOWN, keeps the following move and up events of
		// the gesture coming to this view.
		return true;
    }    


}
