/*
 * A touch view for tracing one letter stroke and then adding its dot. It draws a dashed guide
 * curve between two marker bitmaps, and the user traces over it. onTouchEvent records the start
 * and end coordinates and calls invalidate; onDraw reads them to show a live quadratic preview. A
 * press near the right-hand start snaps startX/startY onto the curve's start, and lifting near the
 * left end sets bdraw. After that, a tap in the lower middle sets the static nukta, which check()
 * reports as 1 instead of 2.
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

public class drawbay extends View {


	public boolean arcdone;
	public boolean sndtdone;
	public boolean thrddone;
	public boolean firstdone;
	public boolean line1draw;
	public boolean line2draw;
	public boolean flagA;
	public boolean flagb;
    public boolean bay;
    /**
     * Start and end of the guide curve; onDraw places the botto bitmap at each one.
     */
    private final  List<Point> mPoints= new ArrayList<>();
    /**
     * Holds the single dot position, drawn with npaint: yellow until nukta is set, then white and
     * wider.
     */
    private final  List<Point> NPoints= new ArrayList<>();

	private final Paint mPaint;
	private final Paint dpaint;
	private final float width;
	private final float height;
	boolean	bdraw;
	private final Paint npaint;
    /**
     * Static, so every drawbay and check() share one value; each constructor clears it, so
     * creating a new view restarts the dot step.
     */
    public static boolean nukta;
    final float density=getContext().getResources().getDisplayMetrics().density;


	public drawbay(Context context, AttributeSet attrs) {
		super(context, attrs);
		nukta = false;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(10);
		
		dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] {8,20}, 0));
		dpaint.setStrokeWidth(8);
		
		Paint mPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.BLACK);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeWidth(12);
 		width = DrawActivity.getScreenWidth();
 		height = DrawActivity.getScreenHeight();
 		npaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		npaint.setStyle(Paint.Style.STROKE);
		npaint.setAntiAlias(true);
		npaint.setStrokeCap(Paint.Cap.ROUND);
		npaint.setStrokeJoin(Paint.Join.ROUND);
 		npaint.setStrokeWidth(12);
        npaint.setColor(Color.YELLOW);

 		// With a 1080x1920 screen these are (360,1066), (720,1066) and the dot at (540,1280); the
 		// guide curve runs between the first two.
 		Point p = new Point((int)(width/3),(int) (height/1.8));
        Point p2 = new Point((int)(width/1.5),(int) (height/1.8));
        Point p3 = new Point((int)(width/2),(int) (height/1.5));
  	    mPoints.add(p);
  	    mPoints.add(p2);
  	    NPoints.add(p3);


	}

    public drawbay(Context context) {
        this(context, null);
    }

    /**
     * Returns 1 once the dot has been tapped, otherwise 2.
     */
    public static int check() {
        int value = 2;
        if (nukta) {
            value = 1;
        }
        return value;
    }

    /**
     * Zero is the "no stroke" value: onDraw shows the preview only when all four are non-zero, and
     * touch handling resets them to 0 to hide it.
     */
    private float startX;
	private float startY;
	private float endX;
	private float endY;
 	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path p = new Path();
        Path arc = new Path();
        
        // The dashed guide goes right to left, from (width/1.5, height/1.8) to (width/3,
        // height/1.8), bulging downward through its control points.
        arc.moveTo((float) (this.width / 1.5), (float) (this.height / 1.8));
        arc.cubicTo((float) (this.width / 1.45), (float) (this.height / 1.65), this.width / 3, (float) (this.height / 1.5), this.width / 3, (float) (this.height / 1.8));
        canvas.drawPath(arc, dpaint);
               
        if((endX!=0) && (endY!=0) && (startX!= 0) && (startY!=0) && !bdraw){
        	
            // The preview is shown only while the finger stays in a vertical band around the
            // guide, e.g. y 1010 to 1200 on a 1920-high screen.
            if(endY > (float) (this.height /1.9) && endY < (float) (this.height / 1.6)) {
          	  p.moveTo(startX, startY);
          	  p.quadTo((float) (this.width / 2.1), (float) (this.height / 1.5), this.endX, this.endY);
          	  canvas.drawPath(p, this.mPaint);
          }
        
		}

		if (bdraw) {
			p.reset();
            // The completed stroke redraws the guide shape in solid white over the dashed copy
            // already drawn above.
            arc.moveTo((float) (this.width / 1.5), (float) (this.height / 1.8));
            arc.cubicTo((float) (this.width / 1.45), (float) (this.height / 1.65), this.width / 3, (float) (this.height / 1.5), this.width / 3, (float) (this.height / 1.8));
            canvas.drawPath(arc, this.mPaint);
			if (nukta) {
				// This changes the shared npaint itself, so the dot stays white and 15 wide for
				// every later draw.
				npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }
           }

  		for (Point currentPoint: mPoints) {
            // The .97 and .987 factors shift each bitmap slightly left and up from its point, so
            // its position scales with the point's coordinates.
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.botto), (float)currentPoint.x * .97f,(float)currentPoint.y * .987f, null);
            }

  		for (Point currentPoint: NPoints) {
            canvas.drawPoint((float)currentPoint.x, (float)currentPoint.y, npaint);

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
           // The dot tap counts only after bdraw, inside x width/2.4..width/1.6 and y
           // height/1.9..height/1.1. Control then falls through to the reset below, because the
           // next branch needs !bdraw.
           if((startX >= (float) (this.width / 2.4)) && (startX <= (float) (this.width / 1.6)) && (startY >= this.height /1.9) && (startY <= (float) (this.height / 1.1)) && bdraw) {
         	  if(!nukta)
               {
                   nukta = true;
                   invalidate();
               }
		 }


           // A press anywhere in this right-hand box, e.g. x 568..981 and y 872..1371 on
           // 1080x1920, starts the stroke exactly at the curve's start.
           if((startX >= (float) (this.width / 1.9)) && (startX <= (float) (this.width / 1.1)) && (startY >= this.height / 2.2) && (startY <= (float) (this.height / 1.4)) && !bdraw){
				// snap to the stroke's start point
				startX= (float) (this.width / 1.5);
				startY=	(float) (this.height / 1.8);
				invalidate();
				break;
					}
             // Any press outside the snap box zeroes the start, so no preview is drawn and the
             // release cannot complete the stroke.
             startX = density * 0;
		     startY = density * 0;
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

           // Release must land near the left end, x 300..450 and y 800..1600 on 1080x1920.
           if((endX < (float) (this.width / 2.4)) && (endX > (float) (this.width / 3.6)) && (endY > (float) (this.height /2.4)) && (endY < (float) (this.height / 1.2))){
           // The exact float comparison works because the snap stored this same expression; it is
           // true only if the press was snapped.
           if((startX == (float) (this.width / 1.5)) && (startY == (float) (this.height / 1.8))){
        	   endX = (float) (this.width / 3);
        	   endY = (float) (this.height / 1.8);
        	   bdraw = true;       // stroke completed
        }
            } else {
           // A release outside the end box zeroes the end, which hides the preview line.
           endX = 0;
           endY= 0;
            }
           invalidate();
		}
        return true;
    }

  
}
