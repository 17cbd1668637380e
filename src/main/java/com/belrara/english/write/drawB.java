/*
 * Shows a letter-tracing exercise: a dashed grey guide of a vertical stem with two right-hand
 * bowls, which the user traces in white in three strokes in a fixed order (stem, upper bowl, lower
 * bowl). onTouchEvent snaps a touch-down that lands in the current stroke's zone onto that
 * stroke's start point, tagging the stroke by the exact startY value. It then tracks the finger as
 * the end point, sets firstdone, sndtdone and thrddone as strokes finish, and invalidates so that
 * onDraw repaints. onDraw reads the same fields to draw the guide, the stroke in progress and each
 * finished stroke. All geometry is fractions of the screen size reported by DrawActivity, with arc
 * boxes adjusted per display density.
 */
package com.belrara.english.write;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawB extends View {

	/**
	 * Top-left anchors for the marker bitmap drawn in onDraw: stem top, stem bottom and the start
	 * of the middle bar, filled once in the constructor.
	 */
	private final List<Point> mPoints = new ArrayList<>();

	/**
	 * Display density; the size branches compare it with 1.5, 3.0 and 4.0, and 3.0 is matched
	 * exactly, so densities such as 2.0 or 2.625 take the final else branch.
	 */
	final float density = getContext().getResources().getDisplayMetrics().density;
	final DrawActivity ma = new DrawActivity();
	private final Paint mPaint;
	private final Paint dpaint;

	/**
	 * Screen size, read once when the view is built; every coordinate below is one of these
	 * divided by a constant and is compared against view-local touch coordinates.
	 */
	final float width = DrawActivity.getScreenWidth();
	final float height = DrawActivity.getScreenHeight();

	/**
	 * Start of the current touch: 0 after a touch outside every zone, otherwise snapped so that
	 * startY height/2.15 tags the stem, height/2.1501 the upper bowl and height/1.73 the lower
	 * bowl.
	 */
	private float startY;
	private float startX;
	/**
	 * flagA and flagb are set by onDraw once the upper or lower bowl stroke has swung right of
	 * width/2.1 below the bar; ACTION_UP needs them before accepting that stroke, and nothing in
	 * this class clears them.
	 */
	public boolean flagA;
	public boolean flagb;
	/**
	 * Completion flags in stroke order; each ACTION_DOWN zone needs the earlier flags set and its
	 * own flag clear.
	 */
	public boolean firstdone;
	public boolean sndtdone;
	/**
	 * Static, so it is shared by every instance; each new view clears it;
	 * check() reads it without an instance.
	 */
	public static boolean thrddone;
	/**
	 * Finger position; while either coordinate is 0, onDraw draws no stroke in progress.
	 */
	private float endX;
	private float endY;
	public boolean nukta;
	public boolean arcdone;
	public boolean bay;
	public boolean line1draw;
	public boolean line2draw;
	public boolean test;


	public drawB(final Context context) {
        this(context, null);

    }

    public drawB(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        thrddone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dpaint.setStyle(Paint.Style.STROKE);
		dpaint.setColor(Color.GRAY);
		dpaint.setAntiAlias(true);
		dpaint.setStrokeCap(Paint.Cap.ROUND);
		dpaint.setStrokeJoin(Paint.Join.ROUND);
		dpaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        dpaint.setStrokeWidth(8f);

        Paint pt4nt = new Paint(Paint.ANTI_ALIAS_FLAG);
		pt4nt.setStyle(Paint.Style.STROKE);
		pt4nt.setColor(Color.BLACK);
       	pt4nt.setAntiAlias(true);
       	pt4nt.setStrokeCap(Paint.Cap.ROUND);
      	pt4nt.setStrokeJoin(Paint.Join.ROUND);

        if(density==4.0f){
       		pt4nt.setStrokeWidth(18f);
        }else if(density==3.0f){
       		pt4nt.setStrokeWidth(15f);
       		}else if(density==2.0f){
       			pt4nt.setStrokeWidth(13f);
        	}else{
        		pt4nt.setStrokeWidth(10f);
        	}


        Paint arrowPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint1.setStyle(Paint.Style.STROKE);
        arrowPaint1.setAntiAlias(true);
        arrowPaint1.setStrokeCap(Paint.Cap.ROUND);
        arrowPaint1.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint1.setStrokeWidth(15f);
        arrowPaint1.setColor(Color.BLACK);

        // Stem top (width/2.6, height/2.15), stem bottom (height/1.45) and middle bar
        // (height/1.73); on a 1080 by 1920 screen the int casts give (415, 893), (415, 1324) and
        // (415, 1109).
        Point point0=new Point((int)(width/2.6),(int)(height/2.15));
        Point point1 = new Point((int)(width/2.6),(int)(height/1.45));
        Point point = new Point((int)(width/2.6),(int)(height/1.73));
		Point nt=new Point((int)(width/2.0),(int)(height/2.15));
		Point nt2=new Point((int)(width/2.0),(int)(height/1.73));

		mPoints.add(point0);
		mPoints.add(point1);
		mPoints.add(point);

    }

    // 1 once the third stroke is finished, otherwise 2
    public static int check(){
		int chk=0;
		if(thrddone){
			chk=1;
		}else{
			chk=2;
		}
		return chk;
	}


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

		Path ful = new Path();
		Path perpendicular = new Path();
		RectF rect = new RectF();


 		// Each guide segment is added to the same Path and the whole path is drawn after each
 		// step, so earlier segments are drawn again; quadTo with its control point equal to its
 		// start gives a straight line, here the stem from height/2.15 to height/1.45.
 		perpendicular.moveTo((float)(width/2.6),(float)(height/2.15));
 		perpendicular.quadTo((float)(width/2.6),(float)(height/2.15),(float)(width/2.6),(float)(height/1.45));
        canvas.drawPath(perpendicular, dpaint);

        // Top, middle and bottom bars, each running from the stem out to width/2.0.
        perpendicular.moveTo((float)(width/2.6),(float)(height/2.15));
        perpendicular.quadTo((float)(width/2.6),(float)(height/2.15),(float)(width/2.0),(float)(height/2.15));
        canvas.drawPath(perpendicular, dpaint);

        perpendicular.moveTo((float)(width/2.6),(float)(height/1.73));
        perpendicular.quadTo((float)(width/2.6),(float)(height/1.73),(float)(width/2.0),(float)(height/1.73));
        canvas.drawPath(perpendicular, dpaint);

		perpendicular.moveTo((float)(width/2.6),(float)(height/1.45));
		perpendicular.quadTo((float)(width/2.6),(float)(height/1.45),(float)(width/2.0),(float)(height/1.45));
		canvas.drawPath(perpendicular, dpaint);


		// Box for the upper bowl, with edges shifted slightly per density; addArc starting at 270
		// degrees with a 180 sweep runs clockwise from the top of the box through its right side
		// to the bottom, so only the right half appears.
		if(density<=1.5){

				rect.set((float)(width/1.98) - 35 * density, (float)(height/1.907) - 34 * density,
						(float)(width/1.98) +30 * density, (float)(height/1.90) + 30 * density);
				}else if(density==3.0f){
					rect.set((float)(width/1.98) - 35 * density, (float)(height/1.907) - 35 * density,
							(float)(width/1.98) +31 * density, (float)(height/1.90) + 31 * density);
							}else{
									rect.set((float)(width/1.98) - 35 * density, (float)(height/1.925) - 35 * density,
											(float)(width/1.98) +33 * density, (float)(height/1.90) + 33 * density);
										}
        perpendicular.addArc(rect, 270, 180);

		canvas.drawPath(perpendicular, dpaint);

		// Same right-half arc for the lower bowl, centred near height/1.57.
		if(density<=1.5){
			rect.set((float)(width/1.95) - 35 * density, (float)(height/1.570) - 33 * density,
					(float)(width/1.95) +30 * density, (float)(height/1.570) + 30 * density);
			}else if(density==3.0f){
				rect.set((float)(width/1.95) - 35 * density, (float)(height/1.570) - 34 * density,
										(float)(width/1.95) +31 * density, (float)(height/1.570) + 31 * density);
										}else{
											rect.set((float)(width/1.95) - 35 * density, (float)(height/1.59) - 33 * density,
													(float)(width/1.95) + 33 * density, (float)(height/1.570) + 33 * density);
										}
		perpendicular.addArc(rect, 270, 180);

		canvas.drawPath(perpendicular, dpaint);


 		// Stem in progress: only when the touch began on the stem tag, as a straight line to the
 		// finger.
 		if(startX==(float)(width/2.6) && startY==(float)(height/2.15) && !firstdone && endX!=0 &&endY!=0){
				canvas.drawLine(startX, startY, endX, endY, mPaint);
		}
	        // Upper bowl in progress, in three phases set by the finger: above height/2.1 a
	        // straight line; below it and right of width/2.1 the top bar plus an arc that grows;
	        // back left of width/2.1 once flagA is set, the whole bowl plus a line from the middle
	        // bar's right end to the finger.
	        if(startX==(float)(width/2.6) && startY==(float)(height/2.1501) && !sndtdone && endX!=0 && endY!=0 ){
	     		if(endY < (float)(height/2.1)){
	 				canvas.drawLine(startX, startY, endX, endY, mPaint);
 	     		}else if(endY>(float)(height/2.1) && endX>(float)(width/2.1)){
	 				canvas.drawLine((float)(width/2.6), (float)(height/2.15), (float)(width/2.0), (float)(height/2.15), mPaint);

	 				// The sweep is endY minus endX minus a density offset, capped at 180; at
	 				// density 2.0 (last branch, offset 200), endY 900 and endX 600 give 100
	 				// degrees, just past the bowl's rightmost point at 90.
	 				float angle;

	 				if(density<=1.5){
	 					rect.set((float)(width/1.98) -35 * density,(float)(height/1.907) -34 * density,
	 							(float)(width/1.98) +30 * density,(float)(height/1.90) +30 * density);
					angle = endY - endX - 100;
					}else if(density==3.0f){
	 				rect.set((float)(width/1.98) -35 * density,(float)(height/1.907) -35 * density,
	 						(float)(width/1.98) +31 * density,(float)(height/1.90) +31 * density);
					angle = endY - endX - 200;
					}else{
	 				rect.set((float)(width/1.98) - 35 * density,(float)(height/1.925) - 35 * density,
	 						(float)(width/1.98) +33 * density,(float)(height/1.90) +33 * density);

					if(density > 3.0f){
						angle = endY - endX-400;
		 				}else{
		 				angle = endY - endX-200;
		 				}
					}


	 				angle = Math.min(angle, 180);
	 				ful.addArc(rect, 270, angle);
	 				canvas.drawPath(ful, mPaint);

					// Records that the finger went round the bowl's right side, which ACTION_UP
					// needs before it finishes this stroke.
					flagA = true;

	 				}else if(endY>(float)(height/2.1) && endX<(float)(width/2.1) && flagA){
	 					canvas.drawLine((float)(width/2.6), (float)(height/2.15),(float)(width/2.0), (float)(height/2.15), mPaint);

	 					if(density<=1.5){
		 					rect.set((float)(width/1.98) -35 * density,(float)(height/1.907) -34 * density,
		 							(float)(width/1.98) + 30 * density,(float)(height/1.90) + 30 * density);
	 					}else if(density==3.0f){
			 				rect.set((float)(width/1.98) - 35 * density,(float)(height/1.907) - 35 * density,
			 						(float)(width/1.98) +31 * density,(float)(height/1.90) +31 * density);
	 					}else{
			 				rect.set((float)(width/1.98) -35 * density,(float)(height/1.925) -35 * density,
			 						(float)(width/1.98) +33 * density,(float)(height/1.90) +33 * density);
	 					}

	 					ful.addArc(rect, 270, 180);
						canvas.drawPath(ful, mPaint);
						canvas.drawLine((float)(width/2.0), (float)(height/1.73), endX, endY, mPaint);
	 				}

	      		}
  	        // Lower bowl in progress, the same three phases with the threshold height/1.7 and flag
  	        // flagb, ending with a line from near the bottom bar's right end.
  	        if(startX==(float)(width/2.6) && startY==(float)(height/1.73) && !thrddone && endX!=0 && endY!=0){

	        	if(endY < (float)(height/1.7)){
    				canvas.drawLine(startX, startY, endX, endY, mPaint);

    			}else if(endY > (float)(height/1.7) && endX>(float)(width/2.1)){
    				canvas.drawLine((float)(width/2.6), (float)(height/1.73), (float)(width/2.0), (float)(height/1.73), mPaint);
					float angle;
	 				if(density<=1.5){
		 				rect.set((float)(width/1.95) - 35 * density,(float)(height/1.57) - 33 * density,
		 						(float)(width/1.95) +30 * density,(float)(height/1.57) + 30 * density);
						angle = endY - endX - 100;
						 }else if(density==3.0f){
	 				rect.set((float)(width/1.95) - 35 * density,(float)(height/1.57) - 34 * density,
	 						(float)(width/1.95) +31 * density,(float)(height/1.57) + 31 * density);
						angle = endY - endX - 200;
					 }else{
						// At density 4.0 the offset is 600, so endY 1600 and endX 800 give 200,
						// which the cap below cuts to the full 180.
						if(density > 3.0f){
					        angle = endY - endX-600;
					        }else{
					        angle = endY - endX-200;
	 						}
            	 		rect.set((float)(width/1.95) - 35 * density,(float)(height/1.59) - 33 * density,
            				 (float)(width/1.95) + 33 * density,(float)(height/1.57) + 33 * density);
     				}

     				angle = Math.min(angle, 180);
     				ful.addArc(rect, 270, angle);
    				canvas.drawPath(ful, mPaint);

					flagb = true;

    			}else if(endY > (float)(height/1.7) && endX<(float)(width/2.1) && flagb){

    				canvas.drawLine((float)(width/2.6), (float)(height/1.73),(float)(width/2.0), (float)(height/1.73), mPaint);

    				if(density<=1.5){
	 					rect.set((float)(width/1.95) - 35 * density,(float)(height/1.57) - 33 * density,
	 							(float)(width/1.95) + 30 * density,(float)(height/1.57) + 30 * density);
					}else if(density==3.0f){
	 				rect.set((float)(width/1.95) - 35 * density,(float)(height/1.57) - 34 * density,
	 						(float)(width/1.95) +31 * density,(float)(height/1.57) + 31 * density);
					}else{
	 				rect.set((float)(width/1.95) - 35 * density,(float)(height/1.59) - 33 * density,
	 						(float)(width/1.95) +33 * density,(float)(height/1.57) + 33 * density);
    				    }

    				ful.addArc(rect, 270, 180);
    				canvas.drawPath(ful, mPaint);
    				canvas.drawLine((float)(width/1.96), (float)(height/1.45), endX, endY, mPaint);

	        		  }
  	        	  }

	        // Finished strokes are drawn in white on every repaint, whatever the current touch is
	        // doing.
	        if(firstdone){
	        canvas.drawLine((float)(width/2.6), (float)(height/2.15), (float)(width/2.6), (float)(height/1.45), mPaint);
  	        }
 	        // A finished upper bowl is drawn as top bar, full arc, and middle bar back to the
 	        // stem.
 	        if(sndtdone){
	canvas.drawLine((float)(width/2.6), (float)(height/2.15), (float)(width/2.0), (float)(height/2.15), mPaint);

	if(density<=1.5){
					rect.set((float)(width/1.98) - 35 * density,(float)(height/1.907) - 34 * density,
							(float)(width/1.98) + 30 * density,(float)(height/1.90) + 30 * density);

				}else if(density==3.0f){
					rect.set((float)(width/1.98) - 35 * density,(float)(height/1.907) - 35 * density,
							(float)(width/1.98) +31 * density,(float)(height/1.90) +31 * density);

				}else{
					rect.set((float)(width/1.98) - 35 * density,(float)(height/1.925) - 35 * density,
							(float)(width/1.98) +33 * density,(float)(height/1.90) + 33 * density);
					}

				ful.addArc(rect, 270, 180);
				canvas.drawPath(ful, mPaint);
				canvas.drawLine((float)(width/2.0), (float)(height/1.73), (float)(width/2.6), (float)(height/1.73), mPaint);

			}
	        // A finished lower bowl is drawn as middle bar, full arc, and bottom bar back to the
	        // stem.
	        if(thrddone){
	        canvas.drawLine((float)(width/2.6), (float)(height/1.73), (float)(width/2.0), (float)(height/1.73), mPaint);

if(density<=1.5){
	        	rect.set((float)(width/1.95) - 35 * density, (float)(height/1.57) - 33 * density,
						(float)(width/1.95) +30 * density, (float)(height/1.57) + 30 * density);
				}else if(density==3.0f){
	        	rect.set((float)(width/1.95) - 35 * density, (float)(height/1.57) - 34 * density,
						(float)(width/1.95) + 31 * density, (float)(height/1.57) + 31 * density);
					}else{
				rect.set((float)(width/1.97) - 35 * density, (float)(height/1.59) - 33 * density,
						(float)(width/1.95) +33 * density, (float)(height/1.57) + 33 * density);
					}

				ful.addArc(rect, 270, 180);

				canvas.drawPath(ful, mPaint);
				canvas.drawLine((float)(width/1.96), (float)(height/1.452), (float)(width/2.6), (float)(height/1.45), mPaint);

			}
		// Draws the marker with its top-left corner at each anchor scaled by 0.96 across and 0.99
		// down, which places it slightly up and left of the point.
		for (final Point point : mPoints) {
			Bitmap bi = BitmapFactory.decodeResource(getResources(),R.drawable.botto);
			float widt =bi.getWidth()*(float).96;
    		float heig = bi.getHeight()*(float).99;

    		canvas.drawBitmap(bi, point.x*(float).96, point.y*(float).99, null);
        }

    }


	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Any action other than down, move or up changes nothing, yet it is still consumed below.
		int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
						// The raw point is replaced below by a snapped start tag or cleared; the
						// end is reset so nothing is drawn until the finger moves.
						startX = event.getX();
						startY = event.getY();
						endX = 0;
						endY = 0;

						// Stem zone: x from width/3 to width/2.2 and y from height/2.45 to
						// height/1.75, which is 360 to 491 and 784 to 1097 on 1080 by 1920.
						if(startX>=(float)(width/3.0) && startX<=(float)(width/2.2) && startY>=(float)(height/2.45) && startY<=(float)(height/1.75) && !firstdone){

							startX = (float)(width/2.6);
							startY = (float)(height/2.15);
 							this.invalidate();


							}else if(startX>=(float)(width/3.0) && startX<=(float)(width/2.2) && startY>=(float)(height/2.4501) && startY<=(float)(height/1.7501) && firstdone && !sndtdone){

								// The upper-bowl zone is almost the same box, so the completion
								// flags pick the stroke; height/2.1501 lies a hair above the stem
								// tag, which lets onDraw and ACTION_UP tell the two strokes apart.
								startX = (float)(width/2.6);
								startY = (float)(height/2.1501);
 								this.invalidate();


								}else if(startX>=(float)(width/3.0) && startX<=(float)(width/2.2) && startY>=(float)(height/2.03) && startY<=(float)(height/1.33) && firstdone && sndtdone && !thrddone){

									// The lower-bowl zone runs from height/2.03 to height/1.33,
									// around the middle bar.
									startX = (float)(width/2.6);
									startY = (float)(height/1.73);
 									this.invalidate();


									}else{
			// With startX at 0, none of onDraw's stroke-in-progress conditions match, so a touch
			// outside the current zone draws nothing.
			startX = 0;
			startY = 0;
			endX = 0;
			endY = 0;
			this.invalidate();

			}
			break;

		case MotionEvent.ACTION_MOVE:

			 							endX = event.getX();
			 	  						endY = event.getY();

			 	  						// While the finger moves, reaching the area right of a
			 	  						// bowl finishes the upper bowl (y between height/1.93 and
			 	  						// height/1.53) or the lower bowl (height/1.65 to
			 	  						// height/1.25) when the start tag matches, without needing
			 	  						// flagA or flagb.
			 	  						if(endX>(float)(width/2.2) && endX<(float)(width/1.8) && endY>(float)(height/1.93) && endY<(float)(height/1.53) && firstdone && !sndtdone ){
			 	  							if(startX==(float)(width/2.6) && startY==(float)(height/2.1501)){
			 	  								sndtdone = true;
			 	  							}
			 	  	  					}else if(endX>(float)(width/2.2) && endX<(float)(width/1.8) && endY>(float)(height/1.65) && endY<(float)(height/1.25) && firstdone && sndtdone && !thrddone){
			  	  	 					if(startX==(float)(width/2.6) && startY==(float)(height/1.73)) {
			  	  	 						thrddone = true;
			  	  	 										}
			  	  						}
 			// Repaints on every move so that the stroke follows the finger.
 			this.invalidate();
			break;

		case MotionEvent.ACTION_UP:

			endX = event.getX();
			endY = event.getY();
			// Lifting inside the end zone snaps the end onto the stroke's exact endpoint and marks
			// the stroke done. This only happens if the start tag matches this stroke, and the stem
			// is lifted nearer its end than its start, or the finger went round the bowl (flagA,
			// flagb).
			if(endX<=(float)(width/2.2) && endX>=(float)(width/3.0) && endY>=(float)(height/1.95) && endY<=(float)(height/1.05) && !firstdone ){
				if(startX==(float)(width/2.6) && startY==(float)(height/2.15)
						&& Util.nearer(endX, endY, width / 2.6, height / 1.45, width / 2.6, height / 2.15)){
					endX = (float)(width/2.6);
					endY = (float)(height/1.45);
					firstdone = true;

			  	 	}

			  }else if(endX<=(float)(width/2.2) && endX>=(float)(width/3.0) && endY>=(float)(height/2.13) && endY<=(float)(height/1.33) && firstdone && !sndtdone){

				  if(startX==(float)(width/2.6) && startY==(float)(height/2.1501) && flagA){
					  endX = (float)(width/2.6);
					  endY = (float)(height/1.73);
						sndtdone = true;

				  	 	}
			  }else if(endX<=(float)(width/2.2) && endX>=(float)(width/3.0) && endY>=(float)(height/1.95) && endY<=(float)(height/1.05) && firstdone && sndtdone && !thrddone){

				  if(startX==(float)(width/2.6) && startY==(float)(height/1.73) && flagb){
						endX = (float)(width/2.6);
			  	 		endY = (float)(height/1.45);
			  	 		thrddone = true;

			  	 	}
			  }else {
				 	// Lifting outside every end zone drops the end so the stroke in progress
				 	// disappears; lifting inside a zone with a non-matching tag keeps the raw end,
				 	// and that stroke stays drawn.
				 	endX = 0;
				 	endY = 0;
				 	}
			this.invalidate();
			break;
			}
			// Returning true for every event keeps the view receiving move and up events after the
			// down.
			return true;
			}

		}
