/*
 * Draws a two-stroke tracing exercise and checks the user's strokes against it. The guide is a
 * dashed gray vertical line and a bowl-shaped arc below it, with a marker bitmap at each of the
 * three anchor points. onTouchEvent records where the finger starts and ends: it snaps the start
 * to an anchor when the touch begins in the right region, and on release it marks a stroke done
 * when the stroke ends in its target region. onDraw uses those coordinates and the flags firstdone
 * and sndtdone to draw finished strokes and the stroke in progress in white. The arc can only be
 * started after the vertical line is done, and all geometry is a fraction of the screen size.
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

@SuppressWarnings("ALL")
 public class drawlaam extends View {
     /**
      * Only clear() touches this path; onDraw declares local paths with the same name and builds
      * them fresh on each call.
      */
     final Path path = new Path();
    /**
     * This flag is static, so the second-stroke state is shared by every instance, and each
     * new view clears it. check() reads it without an instance.
     */
    public static boolean sndtdone;
    /**
     * Of these flags, only firstdone is read here. It is set on release once the vertical stroke
     * is complete, keeps the finished line drawn, and enables the start region for the arc.
     */
    public boolean flagA,flagb,firstdone,thrddone,fourthdone,jeem;
    int counter = 0;

    /**
     * Holds the three anchors in this order: bottom of the vertical line, top of the vertical
     * line, end of the arc. onDraw places a marker bitmap at each one.
     */
    private final List<Point> mPoints = new ArrayList<>();  //laam
    private final List<Point> BPoints = new ArrayList<>();   //  bay
    private final List<Point> NPoints = new ArrayList<>();   //  noon
    /**
     * A start of (0,0) means there is no valid stroke, and an end of 0 means the finger has not
     * moved yet. Either case makes onDraw skip the in-progress stroke.
     */
    private float startX;
    private float startY, endX, endY;
    Canvas mCanvas;
    Path mPath;
    boolean nukta;

    final DrawActivity ma=new DrawActivity();
    /**
     * Read once per view, and every anchor and touch region is a fraction of these values. For
     * example, on a 1080×1920 screen the top anchor is (646.7, 834.8) and the bottom anchor is
     * (646.7, 1142.9).
     */
    private final float width= DrawActivity.getScreenWidth();
    private final float height=DrawActivity.getScreenHeight();
    final private Paint dpaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    final private Paint mPaint;
    /**
     * onDraw compares this against exactly 2 and 4, so densities such as 3.0 or 2.625 fall into
     * its last branch.
     */
    final  float densityy;

    public drawlaam(Context context) {
        this(context,null);
    }

    public drawlaam(Context context, AttributeSet attrs) {
      super(context, attrs);
      sndtdone = false;

      dpaint.setStyle(Paint.Style.STROKE);
      dpaint.setColor(Color.GRAY);
      dpaint.setAntiAlias(true);
      dpaint.setStrokeCap(Paint.Cap.ROUND);
      dpaint.setStrokeJoin(Paint.Join.ROUND);
      // Dashes are 8 px drawn and 20 px skipped, which makes the guide look dotted.
      dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
      dpaint.setStrokeWidth(8);

      mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      mPaint.setStyle(Paint.Style.STROKE);
      // Opaque white at width 10; every stroke the user draws uses this paint.
      mPaint.setColor(0xFFFFFFFF);
      mPaint.setAntiAlias(true);
      mPaint.setStrokeCap(Paint.Cap.ROUND);
      mPaint.setStrokeJoin(Paint.Join.ROUND);
      mPaint.setStrokeWidth(10);

      densityy=getContext().getResources().getDisplayMetrics().density;
       final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
       mPaint2.setStyle(Paint.Style.STROKE);
       mPaint2.setColor(0xFF000000);
       mPaint2.setAntiAlias(true);
       mPaint2.setStrokeCap(Paint.Cap.ROUND);
       mPaint2.setStrokeJoin(Paint.Join.ROUND);
       mPaint2.setStrokeWidth(12);

       final  Paint bPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
       bPaint.setStyle(Paint.Style.STROKE);

       bPaint.setAntiAlias(true);
       bPaint.setStrokeCap(Paint.Cap.ROUND);
       bPaint.setStrokeJoin(Paint.Join.ROUND);
       bPaint.setStrokeWidth(10);
       bPaint.setColor(0xFF000000);

       // These are the same expressions onTouchEvent uses to snap strokes, so each marker sits on
       // an anchor.
       Point p2= new Point((int)(width/1.67),(int)(height/2.3));
      Point p3= new Point((int)(width/1.67),(int)(height/1.68));
      Point p4= new Point((int)(width/2.48),(int)(height/1.8));
      mPoints.add(p3);
        mPoints.add(p2);
        mPoints.add(p4);

    }



    /**
     * Returns 1 once the second stroke is done and 2 otherwise. Because the flag is static, the
     * result reflects whichever view last set or cleared it.
     */
    public static int check(){
        int flag=0;
        if(sndtdone){
            flag=1;
        }else{
            flag=2;
        }
        return flag;}


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF oval=new RectF();
        final Path arc = new Path();
        final Path path = new Path();

        // The control point equals the start point, so this yields a straight vertical segment
        // from the top anchor to the bottom anchor.
        arc.moveTo((float)(width/1.67),(float)(height/2.3));//top
        arc.quadTo((float)(width/1.67),(float)(height/2.3),(float)(width/1.67),(float)(height/1.68));//bot
        canvas.drawPath(arc, dpaint);

            // The oval is a square centred at (w/2.05, h/1.7) with half-side h/7 − w/7. On
            // 1080×1920 the half-side is 120 and the centre is (526.8, 1129.4), so the oval spans
            // x 406.8–646.8 and y 1009.4–1249.4.
            if(densityy<=1.5){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else if(densityy==2){
                oval.set((float)(width/2.04)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.04)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else if(densityy==4){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else{
                    // Here the right and bottom edges use h/6 − w/6 (140 instead of 120 on
                    // 1080×1920), so the oval extends further right and down than left and up.
                    oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                            (float)(width/2.05)+(float)(height/6)-(float)(width/6),(float)(height/1.7)+(float)(height/6)-(float)(width/6));
            }

        // Angles run clockwise from 3 o'clock. Starting at 210° and sweeping −210° goes through
        // the left and bottom to 0°, giving a bowl open at the top. It is appended to the path
        // that already holds the guide line, and the whole path is drawn again.
        arc.addArc(oval,210,-210);
        canvas.drawPath(arc,dpaint);


        // The finished line is drawn between the fixed anchors, not along the finger's actual
        // path.
        if(firstdone) {
            canvas.drawLine((float)(width/1.67),(float)(height/2.3),(float)(width/1.67),(float)(height/1.68), mPaint);

        }
        // The oval is chosen the same way as for the guide so that the finished white arc lies
        // exactly over the dashed one.
        if (sndtdone) {
            if(densityy<=1.5){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else if(densityy==2){
                oval.set((float)(width/2.04)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.04)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else if(densityy==4){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
            }
            else{
                    oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                            (float)(width/2.05)+(float)(height/6)-(float)(width/6),(float)(height/1.7)+(float)(height/6)-(float)(width/6));
            }




            path.addArc(oval,210,-210);

            canvas.drawPath(path,mPaint);

        }


        // Exact float equality works only because ACTION_DOWN assigns startX/startY from these
        // same expressions. Changing one side without the other stops the live stroke from
        // appearing.
        if (startX == (float)(width/1.67) && startY == (float)(height/2.3) && !firstdone
                && endX != 0.0F && endY != 0.0F) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
       else if (startX==(float)(width/1.67) && startY==(float)(height/1.68)  &&
                !sndtdone && endX != 0.0F && endY != 0.0F) {

            // The sweep grows with endY − endX minus an offset per density. For example, endY 700
            // and endX 300 at density ≤1.5 sweep 230° clockwise from 0°, tracing the guide bowl
            // from its right end; a negative result sweeps the other way.
            if(densityy<=1.5){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
                path.addArc(oval,0,endY-endX-170);
            }else if(densityy==2){
                oval.set((float)(width/2.04)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.04)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
                path.addArc(oval,0,endY-endX-250);
            }
            else if(densityy==4){
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/7)-(float)(width/7),(float)(height/1.7)+(float)(height/7)-(float)(width/7));
                path.addArc(oval,0,endY-endX-600);
            }
            else{
                oval.set((float)(width/2.05)-(float)(height/7)+(float)(width/7),(float)(height/1.7)-(float)(height/7)+(float)(width/7),
                        (float)(width/2.05)+(float)(height/6)-(float)(width/6),(float)(height/1.7)+(float)(height/6)-(float)(width/6));
                path.addArc(oval,0,endY-endX-400);
            }

            canvas.drawPath(path,mPaint);


        }

        // The bitmap is decoded again for each point on every draw. Its top-left corner is pulled
        // in proportionally, so (646, 1142) is drawn at (626.6, 1130.6).
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto),

                    point.x*0.97f, point.y*0.99f, null);
        }


    }



        /**
         * Resets only the field path and requests a redraw; what onDraw shows depends on the flags
         * and stroke coordinates.
         */
        private void clear () {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent (MotionEvent event){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    endX = 0;
                    endY = 0;
        // The start region for the first stroke spans x w/2.07–w/1.27 and y h/2.7–h/1.9. Snapping
        // to the top anchor lets onDraw recognise the stroke by exact comparison.
        if (startX >= (float)(width/2.07) && startX <= (float)(width/1.27) && startY >= (float)(height/2.7) && startY <= (float)(height/1.9)
                        && !firstdone) {
                    startX=(float)(width/1.67);
                    startY=(float)(height/2.3);
                    invalidate();

                }
       else if (startX >= (float)(width/2.07) && startX <= (float)(width/1.27) && startY >= (float)(height/2.08) && startY <= (float)(height/1.28)
                        && firstdone && !sndtdone ) {
                    // This y range (h/2.08–h/1.28) overlaps the first one between h/2.08 and
                    // h/1.9. firstdone decides which region applies, and the start is snapped to
                    // the bottom anchor.
                    startX = (float)(width/1.67);
                    startY= (float)(height/1.68);
                    invalidate();

            }
                    else {
                        // Zeroing the start makes every anchor comparison in onDraw and on release
                        // fail, so a touch outside the regions draws nothing.
                        startX =  0.0F;
                        startY=0.0F;
                        endX = 0.0F;
                        endY=0.0F;
                       invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move redraws the live stroke to the current finger position.
                    endX = event.getX();
                    endY = event.getY();
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endX = event.getX();
                    endY = event.getY();
                 // The first stroke counts only if it began at the top anchor and ends in the
                 // lower region. Its end is then snapped to the bottom anchor so the finished line
                 // is exactly vertical.
                 if (endX >= (float)(width/2.07) && endX <=(float)(width/1.27) && endY >= (float)(height/2.08) && endY <= (float)(height/1.28)
                            && !firstdone ) {
                        if (startX==(float)(width/1.67) && startY==(float)(height/2.3)) {
                            endX=(float)(width/1.67);
                            endY=(float)(height/1.68);
                            firstdone=true;
                        }
                        invalidate();
                    }
                    else if(endX >= (float)(width/2.88) && endX <=(float)(width/2.08) && endY >= (float)(height/2.2) && endY <= (float)(height/1.4)
                    &&  !sndtdone) {
                        // The start can equal the bottom anchor only after firstdone was set on
                        // touch down, so this enforces the stroke order. The end is snapped to the
                        // third anchor in mPoints.
                        if (startX==(float)(width/1.67) && startY==(float)(height/1.68)) {
                            endX=(float)(width/2.48);
                            endY=(float)(height/1.8);
                            sndtdone=true;
                        } else {
                            startX = 0.0F;
                            startY = 0.0F;
                            endX = 0.0F;
                            endY = 0.0F;
                        }
                        invalidate();
                    }
                 else {
                        startX = 0.0F;
                        startY = 0.0F;
                        endX = 0.0F;
                        endY = 0.0F;
                        invalidate();
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes the gesture, so the view keeps receiving the MOVE and UP
            // events that follow DOWN.
            return true;

        }

    }
