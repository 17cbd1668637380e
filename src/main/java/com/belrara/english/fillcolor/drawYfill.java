/*
 * Runs a three-stroke tracing exercise on a custom view. The user drags three strokes in a fixed
 * order: two that meet near the centre, then a vertical one below them. Each stroke must start in
 * a touch zone and end in a target zone, both computed as fractions of the screen size.
 * onTouchEvent snaps a valid press to an exact anchor, follows the finger, and on release either
 * snaps the end and sets that stroke's done flag or clears the end. onDraw reads the same fields
 * to draw the live drag line, the finished strokes and the marker bitmaps.
 */
package com.belrara.english.fillcolor;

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
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawYfill extends View {
    Bitmap mBitmap;

    ImageView imageView;
    Path path = new Path();
    int min = 0;
    int max = 255;
    int transparency = 255;
    public boolean test;
    /**
     * Start of the current drag. After ACTION_DOWN it holds either one of three exact anchor
     * values or 0, and onDraw finds the active stroke by comparing it with those anchors using ==.
     */
    private float startX;
    private float startY;

    /**
     * End of the current drag. A value of 0 means there is nothing to draw, so a drag line appears
     * only once ACTION_MOVE or a successful ACTION_UP sets both coordinates to nonzero values.
     */
    private float endX;
    private float endY;
    Canvas mCanvas;

    Path mPath;
    /**
     * Points where onDraw places marker bitmaps. The list is filled once in the constructor and is
     * private and final.
     */
    private final List<Point> mPoints;

    Paint gpaint ;
    final float density = this.getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * This flag is static so that check() can read it; each new instance clears it when it is
     * constructed.
     */
    public static boolean thrddone;


    public boolean fourthdone;
    /**
     * Stroke paint in a random opaque colour chosen per instance; it draws both the live drag line
     * and every finished stroke.
     */
    private final Paint mPaint;
    final int red;
    final int green;
    final int blue;
    /**
     * Screen size read once at construction. Every anchor, zone and marker position is a fraction
     * of these two values, so the layout scales with the screen.
     */
    final float width;
    final float height;

    public boolean line1draw,line2draw,bay;
    public drawYfill(Context context) {

        this(context, null);

    }

    boolean bdraw;
    public  boolean nukta,flagA,flagb,arcdone;
    int counter = 0;
    public drawYfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared static flag, so a new view starts with its last stroke unfinished even
        // if an earlier instance completed it.
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        //Random class to generate random colors.
        Random rnd = new Random();
        // nextInt(256) gives 0..255 for each channel, the full range setARGB accepts.
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(255,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        final Paint paintgrid = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintgrid.setStyle(Paint.Style.STROKE);
        paintgrid.setColor(Color.GRAY);
        paintgrid.setAntiAlias(true);
        paintgrid.setStrokeCap(Paint.Cap.ROUND);
        paintgrid.setStrokeJoin(Paint.Join.ROUND);

        DashPathEffect dashPath = new DashPathEffect(new float[]{10,10}, (float)0);
        paintgrid.setPathEffect(dashPath);


        paintgrid.setStrokeWidth(8);

        Paint dotted = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotted.setStyle(Paint.Style.STROKE);
        dotted.setColor(Color.BLACK);
        dotted.setAntiAlias(true);
        dotted.setStrokeCap(Paint.Cap.ROUND);
        dotted.setStrokeJoin(Paint.Join.ROUND);
        dotted.setStrokeWidth(10);

        Paint gpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gpaint.setStyle(Paint.Style.STROKE);
        gpaint.setAntiAlias(true);
        gpaint.setStrokeCap(Paint.Cap.ROUND);
        gpaint.setStrokeJoin(Paint.Join.ROUND);
        gpaint.setStrokeWidth(15);
        gpaint.setColor(Color.BLACK);

        width = ma.getScreenWidth();
        height = ma.getScreenHeight();

        // Marker positions as screen fractions. On a 1080x1920 screen, d is (360, 893) and e is
        // (720, 893).
        Point d = new Point((int) (width / 3),   (int) (height/2.15));
        Point e = new Point((int) (width / 1.5), (int) (height/2.15));

        Point p1 = new Point((int) (width / 2.05), (int) (height/1.75));
        Point a = new Point((int) (width / 2.05), (int) (height/1.4));

   //Points marking checks
        Point f = new Point((int) (width / 3.2),(int)  (height/1.5));      //left
        Point g = new Point((int) (width / 1.8),(int)  (height/1.5));      //right

        // The list holds four points, e, d, p1 and a, so four markers are drawn.
        mPoints = new ArrayList<Point>();


        mPoints.add(e);  //Point E
        mPoints.add(d);
        mPoints.add(p1);
        mPoints.add(a);



    }

  /**
   * Returns 1 once the third stroke has been completed by any instance since the last
   * construction, otherwise 2. Because it is static, it can be called without a view reference.
   */
  public static int check(){
        if (thrddone){
            return 1;
        }

        else return 2;
  }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path feature = new Path();
        Path root = new Path();
        RectF line = new RectF();

      // startX and startY equal this anchor only when ACTION_DOWN snapped them there, so this
      // block draws the first stroke's rubber-band line from the anchor to the finger. The == test
      // holds because both places compute the anchor with the same expression and cast.
      if ((this.startX==(float) (width/2.94)) && (this.startY==(float) (height/2.08))) {
          //draw a line for drag effect at start point
          if (!firstdone && ((this.endX!= 0.0f) && (this.endY!=0.0f))) {
              canvas.drawLine(this.startX, this.startY, this.endX, this.endY, mPaint);
          }
      }
        // Same rubber-band line for the second stroke, drawn only until sndtdone is set.
        if ((this.startX==(float) (width/1.53)) && (this.startY==(float) (height/2.08))){
            if (!sndtdone){
                if ((this.endX!= 0.0f) && (this.endY!=0.0f)){
                    canvas.drawLine(this.startX,this.startY,this.endX,this.endY,mPaint );
                }

            } }

        // Rubber-band line for the third, vertical stroke, anchored at (w/2, h/1.75).
        if ((this.startX==(float) (width/2f)) && (this.startY==(float) (height/1.75))){
            if (!thrddone) {
                if ((this.endX != 0.0f) && (this. endY != 0.0f)) {
                    canvas.drawLine(this.startX, this.startY, this.endX, this.endY, mPaint);
                }
            }
        }
// Points marked
        if (firstdone){

            // Finished strokes are redrawn on every frame from the flags at fixed coordinates, so
            // they stay visible after later touches reset the start and end fields.
            canvas.drawLine((float)(width / 2.94), (float) (height / 2.08), (float)(width / 2.10), (float) (height / 1.71), mPaint);
        }

        if (sndtdone){

            canvas.drawLine((float)(width / 1.53), (float)(height / 2.08), (float)(width / 1.9), (float)(height / 1.71), mPaint);
        }

        if (thrddone){

            canvas.drawLine((float)(width / 2f), (float) (height / 1.71), (float)(width/2f) ,(float)(height/1.38),mPaint);

        }
        //Drawing from LIst
        for (Point e : mPoints) {
            // Each marker bitmap is drawn with its top-left corner at 96% of the point's x and 99%
            // of its y; for example, (720, 893) becomes (691.2, 884.07).
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), e.x*0.96f,e.y*0.99f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every path returns true, so the view keeps receiving the MOVE and UP events of each
        // gesture that starts on it.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw press position is tested against each stroke's start zone. The end is
                // cleared so that no line shows until the finger moves.
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;
                //Check for if user has touched a test point
                if (( startX>=(float) (width/3.34) && startX<=(float) (width/2.54)  ) && ( startY>=(float) (height/2.48) && startY<=(float) (height/1.68))){

                    // On a 1080x1920 screen, a press at (370, 900) lies inside x 323.4..425.2 and
                    // y 774.2..1142.9. While the first stroke is unfinished, the start snaps to
                    // (367.3, 923.1).
                    if (!firstdone ){
                        this.startX = (float)(width/2.94);
                        this.startY = (float)(height/2.08);
                        invalidate();
                        return true;
                    }
                }

                // The second start zone on the right accepts presses only after the first stroke
                // is done.
                if (( startX>=(float) (width/1.93) && startX<=(float) (width/1.13)  ) && ( startY>=(float) (height/2.48) && startY<=(float) (height/1.68))){

                    if (firstdone && !sndtdone ){
                        this.startX = (float)(width/1.53);
                        this.startY = (float)(height/2.08);
                        invalidate();
                        return true;
                    } }

                // This zone overlaps the second start zone; the stage flags decide which one
                // applies, and this one needs both earlier strokes done.
                if (( startX>=(float) (width/2.4) && startX<=(float) (width/1.6)  ) && ( startY>=(float) (height/2.25) && startY<=(float) (height/1.35))){

                    if (firstdone && sndtdone && !thrddone){
                        this.startX = (float) (width/2f);
                        this.startY = (float) (height/1.75);

                        invalidate();
                        return true;

                    }}
                // A press outside every open zone zeroes start and end. onDraw then matches no
                // anchor and draws no drag line for the rest of the gesture.
                this.startX = 0f;
                this.startY = 0f;
                this.endX =0f;
                this.endY =0f;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the end follows the finger; onDraw uses the snapped start to decide whether
                // any line is drawn.
                this.endX = event.getX();
                this.endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.endX = event.getX();
                this.endY = event.getY();
                //Check for if user has applied or tested a line at right point
                if (( endX<=(float) (width/1.75) && endX>=(float) (width/2.55)  ) && ( endY>=(float) (height/2.15) && endY<=(float) (height/1.35))){

                    // Inside the first target zone, the end snaps to the target and firstdone is
                    // set only if this gesture began at the first anchor; otherwise the raw end
                    // stays and no flag changes. Either way, the break skips the reset below.
                    if (!firstdone ){
                        if ((this.startX==(float)(width/2.94)) && (this.startY==(float)(height/2.08))){
                            this.endX = (float)(width/2.15);
                            this.endY = (float)(height/1.75);
                            firstdone=true;}

                        invalidate();
                        break;
                    }}
                // This target zone overlaps the first one. The first block breaks whenever
                // firstdone is false, so shared points reach this block only after the first
                // stroke is done.
                if (( endX<=(float) (width/1.5) && endX>=(float) (width/2.3)  ) && ( endY>=(float) (height/2.15) && endY<=(float) (height/1.35))){

                    if (firstdone && !sndtdone ){
                        if ((this.startX==(float)(width/1.53)) && (this.startY==(float)(height/2.08))){
                            this.endX = (float)(width/1.9);
                            this.endY = (float)(height/1.75);
                            sndtdone=true;}

                        invalidate();
                        break;
                    }}
                // The upper y bound h/0.98 lies just beyond the height (about 1959 px for a height
                // of 1920), so the zone reaches the bottom edge. Success snaps the end to (w/2,
                // h/1.38) and sets the static flag that check() reports.
                if (( endX<=(float) (width/1.6) && endX>=(float) (width/2.4)  ) && ( endY>=(float) (height/1.78) && endY<=(float) (height/0.98))){
                    if (firstdone && sndtdone && !thrddone) {
                        if (( this.startX == (float) (width/2f)) && (this.startY == (float) (height/1.75))) {
                            this.endX =(float)width/2f ;
                            this.endY = (float)(height/1.38);
                            thrddone = true;

                        }
                        invalidate();
                        break;
                    } }
                //if not successful then reset
                this.endX=0f;
                this.endY=0f;
                // Redraws with the end zeroed, so the failed drag line disappears; a retry needs a
                // new press in a start zone.
                invalidate();
                break;}
        return  true;}
}
