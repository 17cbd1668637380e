/*
 * A touch view for tracing a single curved stroke. A dashed quadratic guide runs from the upper
 * marker at (width/2, height/1.8) down to the lower one at (width/2.2, height/1.52). onTouchEvent
 * stores the start and end points and invalidates; onDraw uses them to show a live preview until
 * the stroke is complete. Completion is held in the static bay, which each constructor clears.
 * check() reports it as 1 once complete, or 2 while incomplete.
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

public class drawdaal extends View {


	public boolean arcdone;
	public boolean sndtdone;
	public boolean thrddone;
	public boolean firstdone;
	public boolean line1draw;
	public boolean line2draw;
	public boolean flagA;
	public boolean flagb;
    /**
     * This is static, so completing the stroke in one drawdaal marks every instance complete,
     * until a new view clears it.
     */
    public static boolean bay;
    /**
     * The two guide endpoints, where the botto bitmap is drawn as start and end markers.
     */
    private final  List<Point> mPoints= new ArrayList<Point>();
	private final Paint mPaint;
	private final Paint dpaint;
	public boolean nukta;
	private final float width;
	private final float height;

    final float density=getContext().getResources().getDisplayMetrics().density;


	
	public drawdaal(Context context, AttributeSet attrs) {
		super(context, attrs);
		bay = false;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
 		mPaint.setStrokeWidth(9);
 		
 		width = DrawActivity.getScreenWidth();
 		height = DrawActivity.getScreenHeight();
 		Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
 		mPaint.setStyle(Paint.Style.STROKE);
 		mPaint.setColor(Color.BLACK);
 		mPaint.setAntiAlias(true);
 		mPaint.setStrokeCap(Paint.Cap.ROUND);
 		mPaint.setStrokeJoin(Paint.Join.ROUND);
 		mPaint.setStrokeWidth(8);

 		dpaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] {8,20}, 0));
		dpaint.setStrokeWidth(8);
		
		Paint npaint=new Paint(Paint.ANTI_ALIAS_FLAG);
 		npaint.setStyle(Paint.Style.STROKE);
		npaint.setAntiAlias(true);
		npaint.setStrokeCap(Paint.Cap.ROUND);
		npaint.setStrokeJoin(Paint.Join.ROUND);
 		npaint.setStrokeWidth(15);
		npaint.setColor(Color.BLACK);

 		// On a 1080x1920 screen the markers sit at (540,1066) and (490,1263).
 		Point p2 = new Point((int)(width/2.00),(int) (height/1.8));
 	    Point p3 = new Point((int)(width/2.2),(int) (height/1.52));
  	    
  	    mPoints.add(p2);
  	    mPoints.add(p3);
	}

    public drawdaal(Context context) {
        this(context, null);
    }

    /**
     * Returns 1 after the stroke has been completed, otherwise 2.
     */
    public static int check() {
        int value = 2;
        if (bay) {
            value = 1;
        }
        return value;
    }

    /**
     * Zero is the "no stroke" value: onDraw draws the preview only when all four are non-zero.
     */
    private float startX;
	private float startY;
	private float endX;
	private float endY;
 	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path p= new Path();
        Path arc = new Path();
        
		// The guide curves right through control point (width/1.6, height/1.65) before ending
		// lower and slightly left of its start.
		arc.moveTo(this.width / 2.0F, (float) (this.height / 1.8));
		arc.quadTo((float) (this.width / 1.6), (float) (this.height / 1.65), (float) (this.width / 2.2), (float) (this.height / 1.52));
		canvas.drawPath(arc, dpaint);

                
        if((endX!=0) && (endY!=0) && (startX!= 0) && (startY!=0) && !bay){
   
          // The preview appears only while the finger is inside this box, e.g. x 360..771 and y
          // 960..1352 on 1080x1920, so stray drags draw nothing.
          if(endY>(this.height/2.0F) && endY<(float) (this.height/1.42) && (endX>this.width/3) && (endX<(float) (this.width/1.4))){
          p.moveTo(startX, startY);
          // The preview reuses the guide's control point, so a finger near the end marker traces
          // roughly the guide's shape.
          p.quadTo((float)(this.width/1.6), (float)(this.height/1.65), this.endX, this.endY);
          canvas.drawPath(p, this.mPaint);
          }
        
		}

		// Once complete, the same curve is added again and stroked in solid white over the dashed
		// guide.
		if (bay) {
			arc.moveTo(this.width / 2, (float) (this.height / 1.8));
			arc.quadTo((float) (this.width / 1.6), (float) (this.height / 1.65), (float) (this.width / 2.2), (float) (this.height / 1.52));
			canvas.drawPath(arc, mPaint);
		}
  		for (Point currentPoint: mPoints) {
            // The .96 and .99 factors nudge each bitmap slightly left and up from its point.
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.botto), (float)currentPoint.x * .96f,(float)currentPoint.y * .99f, null);
            }
 
  	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
       	case MotionEvent.ACTION_DOWN:
       	   startX = event.getX();
           startY = event.getY();
           endX = 0;
           endY = 0;

           // A press in this box, e.g. x 450..675 and y 872..1371 on 1080x1920, snaps the start to
           // the upper marker.
           if((startX >= (float) (this.width / 2.4)) && (startX <= (float) (this.width / 1.6)) && (startY >= (float) (this.height /2.2)) && (startY <= (float) (this.height / 1.4))){
				// snap to the stroke's start point
				startX= (this.width / 2);
				startY=	(float) (this.height / 1.8);
				invalidate();
				break;
					}
           
           // Presses outside the snap box zero the start, so neither the preview nor completion
           // can happen for this gesture.
           startX=0;
		   startY=0;
           invalidate();
           break;
       case MotionEvent.ACTION_MOVE:
           endX = event.getX();
           endY = event.getY();
           invalidate();
           break;
       case MotionEvent.ACTION_UP:
           endX = event.getX();
           endY = event.getY();

           // Release must fall within x width/2.6..width/1.8 and y height/1.92..height/1.12, e.g.
           // x 415..600 and y 1000..1714 on 1080x1920.
           if((endX < (float) (this.width / 1.8)) && (endX > (float) (this.width / 2.6)) && (endY > (float) (this.height /1.92)) && (endY < (float) (this.height / 1.12))){
           // The exact equality holds only when the press was snapped, since the snap stored this
           // same expression.
           if( (startX == this.width / 2)  && (startY == (float) (this.height / 1.8))){
        	   // Snapping the end to the lower marker makes the stored end match the guide
        	   // exactly.
        	   endX = (float) (this.width / 2.2);
        	   endY = (float) (this.height / 1.52);
        	   bay = true;       // stroke completed
        }
            } else {
           // A release outside the end box clears the end, so the preview disappears on the next
           // draw.
           endX = 0;
           endY= 0;
            }
           invalidate();
		}
        return true;
    }

  
}
