/*
 * A View that has the user trace a letter in four fixed strokes, then tap to place its dot.
 * onTouchEvent accepts a press only inside the hit box of the next unfinished stroke and snaps the
 * start to that stroke's anchor. It ends the stroke only when the finger is lifted inside the
 * target box. onDraw shows a live preview from the anchor to the finger, draws finished strokes at
 * fixed screen-relative coordinates, and marks the path with bitmaps. The flags firstdone to
 * fourthdone must be set in order; the static nukta can be set only after all four.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrara.DrawActivity;
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Drawjeemfillcolor extends View {


    /**
     * Top-left positions for the marker bitmap drawn in onDraw, all fixed at construction.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> BPoints = new ArrayList<Point>();
    /**
     * Holds the dot's position; onDraw draws it only after fourthdone, using npaint.
     */
    private final List<Point> NPoints = new ArrayList<Point>();
    final Path path = new Path();
    final int transparency = 255;
    final float densityy;

    /**
     * Stroke completion flags, set only on ACTION_UP and only in order: each is checked with all
     * earlier ones true.
     */
    public boolean firstdone, sndtdone, thrddone, fourthdone,flagA,flagb,jeem;

    private final Paint mPaint;

    /**
     * Picked once per view, so every stroke and the tapped dot share one random opaque color.
     */
    final int red;
    final int green;
    final int blue;
    private final float width;
    private final float height;

    private final Paint npaint;
    /**
     * Anchor of the stroke in progress; it equals one of the four anchor expressions only after a
     * valid press, and onDraw compares it exactly against those same float expressions.
     */
    private float startX;
    private float startY;

    /**
     * Finger position during a stroke; 0 on both means no preview yet, which is the state right
     * after ACTION_DOWN.
     */
    private float endX;
    private float endY;
    /**
     * Static, so the dot state is shared by every instance; each new view clears it. check()
     * reads it without a view.
     */
    public static boolean  nukta;

    public Drawjeemfillcolor(Context context) {
        this(context, null);
    }

    /**
     * Builds the paints and the marker and dot positions as fractions of the full screen size, not
     * the view's size, so layout assumes the view fills the screen.
     */
    public Drawjeemfillcolor(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        nukta = false;
        // Density drives the density branches for one marker and for the dot's stroke width.
        densityy = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // A new Random per view, so each view gets its own color.
        Random r = new Random();

        // Create a random Color
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);

// Pick a random color
        mPaint.setARGB(transparency, red, green, blue);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width comes from a shared helper, so the letter strokes match that helper's
        // sizing.
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setAntiAlias(true);
        mGridPaint.setStrokeCap(Paint.Cap.ROUND);
        mGridPaint.setStrokeJoin(Paint.Join.ROUND);
        mGridPaint.setPathEffect(new DashPathEffect(new float[] {8,20}, 0));
        mGridPaint.setStrokeWidth(8);
        // Every coordinate below and in onDraw and onTouchEvent is divided from these two values;
        // e.g. on 1080x1920, width/2.64 = 409.09 becomes x 409.
        width = (float) DrawActivity.getScreenWidth();
        height = (float) DrawActivity.getScreenHeight();

        final Paint paintA = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintA.setStyle(Paint.Style.STROKE);
        paintA.setColor(Color.BLACK);
        paintA.setAntiAlias(true);
        paintA.setStrokeCap(Paint.Cap.ROUND);
        paintA.setStrokeJoin(Paint.Join.ROUND);
        paintA.setStrokeWidth(8);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(8);
        npaint.setColor(Color.BLACK);


        // On 1080x1920 this is (409, 1059); onDraw scales it to a bitmap corner of about (392.6,
        // 1048.4).
        Point pointa=new Point((int)(width/2.64),(int)(height/1.812));


        Point pointaa=new Point((int)(width/1.88),(int)(height/1.885));

        Point pointaaa=new Point((int)(width/2),(int)(height/1.88));
        Point pointaaaa=new Point((int)(width/2.28),(int)(height/1.89));


       Point pointab=new Point((int)(width/2.34),(int)(height/1.51));
        Point pointabb;
         // The == tests are exact float matches, so a density such as 2.0 or 2.625 falls to the
         // else branch.
         if(densityy<=1.5) {
             pointabb = new Point((int) (width / 1.62), (int) (height / 1.65));
         }
         else if(densityy == 4)
         {
             pointabb = new Point((int) (width / 1.6), (int) (height / 1.66));
         }
         else if(densityy == 3)
         {
             pointabb = new Point((int) (width / 1.6), (int) (height/1.66));
         }
         else{
             pointabb = new Point((int) (width / 1.67), (int) (height / 1.5));

         }
        // nukta
        Point pointl=new Point((int)(width/1.94),(int)(height/1.64));




        // The order of adding sets the order in which the markers are painted, later ones on top.
        mPoints.add(pointaaaa);
        mPoints.add(pointaa);
        mPoints.add(pointa);
        mPoints.add(pointabb);
        mPoints.add(pointab);

        NPoints.add(pointl);






    }

    /**
     * Returns 1 once the dot has been tapped since the last view was built, otherwise 2.
     */
    public static int check(){
        int res;
        if(nukta)  {res=1;}
        else {res=2;}

        return res;
    }

    /**
     * Paints the finished strokes first, then the dot, then any live preview, and the markers last
     * so they sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fresh paths on each frame; the preview branches below reuse pathaaa and pathab only when
        // their stroke is not done, so the fixed and preview paths never share one frame.
        Path pathaa = new Path();
        Path pathaaa = new Path();
        Path pathab = new Path();
        RectF rectT = new RectF();

        // Finished strokes use fixed coordinates, not the snapped end values stored on ACTION_UP.
        if(firstdone){
            canvas.drawLine((float)(width/2.6),(float) (height/1.82),(float)(width/2.3), (float) (height/1.90),mPaint);
        }

        if(sndtdone){
            canvas.drawLine((float)(width/2.3),(float) (height/1.90),(float)(width/1.88), (float) (height/1.88),mPaint);
        }
        if(thrddone) {
            // Third stroke is a quadratic curve bending through (width/2.80, height/1.67) down to
            // the fourth stroke's anchor.
            pathaaa.moveTo((float)(width/1.95), (float) (height/1.88));
            pathaaa.quadTo((float)(width/2.80), (float) (height/1.67), (float)(width/2.34),(float)(height/1.50));

            canvas.drawPath(pathaaa,mPaint);
        }

        // The dot is drawn only once the fourth stroke is done.
        if(fourthdone) {
            pathab.moveTo((float)(width/2.34), (float) (height/1.50));
            pathab.quadTo((float)(width/1.84), (float) (height/1.42), (float)(width/1.62),(float)(height/1.66));

            canvas.drawPath(pathab, mPaint);
            // Nukta check

        if (nukta) {

            // Before the dot is tapped, npaint stays black at width 8, so the dot shows as a small
            // black hint. Densities above 1.5 and up to 2 take the middle width.
            npaint.setARGB(transparency, red, green, blue);

            // set the paint according xhdpi and hdpi values
            if(densityy<=1.5){
                npaint.setStrokeWidth(20);
            }
            else if(densityy <= 2){
                npaint.setStrokeWidth(25);

            }
            else if(densityy>2){
                npaint.setStrokeWidth(38);

            }


        }
        }

        // Preview of stroke one: drawn only while the start equals its anchor and the finger has
        // moved, so endX and endY are no longer 0.
        if (startX == (float)(width/2.6) && startY == (float)(height/1.82) && endX!=0.0f &&
                endY!=0.0f) {
            if (!firstdone)
                canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        if (startX == (float)(width/2.3) && startY == (float)(height/1.90) && endX!=0.0f &&
                endY!=0.0f) {
            if (!sndtdone)
                canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
        // Curved previews keep the fixed control point and end at the finger, so the curve bends
        // the same way as the finished stroke.
        if (startX == (float)(width/1.95) && startY == (float)(height/1.88) && endX!=0.0f &&
                endY!=0.0f) {
            if (!thrddone) {
                pathaaa.moveTo(startX, startY);
                pathaaa.quadTo((float)(width/2.80), (float) (height/1.67), endX,endY);
                canvas.drawPath(pathaaa, mPaint);

            }
        }
        if (startX == (float)(width/2.34) && startY == (float)(height/1.50) && endX!=0.0f &&
                endY!=0.0f) {
            if (!fourthdone) {
                pathab.moveTo(startX, startY);
                pathab.quadTo((float)(width/1.84), (float) (height/1.42), endX,endY);
                canvas.drawPath(pathab, mPaint);

            }
        }

        // The dot is drawn here in every case after the fourth stroke; npaint decides whether it
        // shows as the thin black hint or the colored tapped dot.
        if(fourthdone) {
         for (Point p : NPoints) {
             canvas.drawPoint(p.x, p.y, npaint);
         }

        }

        // The resource is decoded again for each marker on each frame.
        for (Point p : mPoints) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(bmp, p.x* 0.96f, p.y* 0.99f,null);
        }


    }



    private void clear() {
        path.reset();
        invalidate();
    }

    /**
     * Always consumes the event, so the view keeps getting MOVE and UP for every gesture it sees.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            // Boxes are tested in a fixed order and the first one whose flags allow it wins. On
            // 1080x1920, a press at (450, 1000) starts stroke one when nothing is done, but starts
            // stroke two once firstdone is set.
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The dot tap box is tested first, but it takes effect only when all four strokes
                // are done and the dot is not yet set.
                if(startX >= (float)(width/2.2) && startX <= (float)(width/1.7)) {
                    if (startY >= (float)(height/1.78) && startY <= (float)(height/1.25)) {

                        if (!nukta) {
                            if (firstdone && sndtdone && thrddone && fourthdone) {
                                nukta = true;
                                invalidate();
                                return true;
                            }
                        }
                    }
                }

                // Press box for stroke one; the start is snapped to its anchor so onDraw's exact
                // comparisons match, e.g. (415.38, 1054.95) on 1080x1920.
                if(startX >= (float)(width/3) && startX <= (float)(width/2.2)) {
                    if (startY >= (float)(height/2.22) && startY <= (float)(height/1.42)) {

                        if (!firstdone) {

                            startX = (float) (width / 2.6);
                            startY = (float) (height / 1.82);
                            invalidate();
                            return true;

                        }

                    }
                }

                // Stroke two can start only after stroke one; its box overlaps stroke one's, which
                // was tested earlier.
                if(startX >= (float)(width/2.7) && startX <= (float)(width/1.9)) {
                    if (startY >= (float)(height/2.3) && startY <= (float)(height/1.5)) {

                        if (firstdone) {
                            if (!sndtdone) {
                                startX = (float) (width / 2.30);
                                startY = (float) (height / 1.90);
                                invalidate();
                                return true;
                            }
                        }
                    }
                }
                // Stroke three needs strokes one and two.
                if(startX >= (float)(width/2.35) && startX <= (float)(width/1.55)) {
                    if (startY >= (float)(height/2.28) && startY <= (float)(height/1.48)) {
                        if(firstdone){
                            if(sndtdone){
                                if(!thrddone){
                                    startX= (float)(width/1.95);
                                    startY= (float)(height/1.88);
                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Stroke four needs the first three done.
                if(startX >= (float)(width/2.74) && startX <= (float)(width/1.94)) {
                    if (startY >= (float)(height/1.9) && startY <= (float)(height/1.1)) {
                        if(firstdone){
                            if(sndtdone){
                                if(thrddone){
                                    if(!fourthdone){

                                        startX= (float)(width/2.34);
                                        startY= (float)(height/1.50);
                                        invalidate();
                                        return true;

                                    }
                                }
                            }
                        }
                    }
                }


                // A press outside every allowed box clears the anchor, so no preview appears and
                // the later UP cannot finish a stroke.
                startX = 0.0f;
                startY = 0.0f;
                endX= 0.0f;
                endY= 0.0f;
                invalidate();
                break;

            }

            // Each stroke is finished only if the lift lands in its target box and the start is
            // still that stroke's anchor. If it lands in the box with another start, the event is
            // consumed with no flag set.
            case MotionEvent.ACTION_UP: {
                 endX = event.getX();
                 endY = event.getY();
                 // Target box for stroke one: on 1080x1920, x 400 to 568.4 and y 834.8 to 1280,
                 // around stroke two's anchor.
                 if(endX >= (float)(width/2.7) && endX <= (float)(width/1.9)) {
                     if (endY >= (float)(height/2.3) && endY <= (float)(height/1.5)) {

                         if (!firstdone) {

                             // The exact float match proves this gesture began with a valid
                             // stroke-one press.
                             if(startX==(float)(width/2.6) && startY==(float)(height/1.82)){
                                 endX = (float) (width / 2.30);
                                 endY = (float) (height / 1.90);
                                 firstdone = true;
                             }
                             invalidate();
                             return true;

                         }

                     }
                 }

                // Stroke two's lift box ends around (width/1.88, height/1.88), where stroke
                // three's curve begins.
                if(endX >= (float)(width/2.28) && endX <= (float)(width/1.48)) {
                    if (endY >= (float)(height/2.28) && endY <= (float)(height/1.48)) {

                        if (firstdone) {
                            if (!sndtdone) {

                                if(startX==(float)(width/2.3) && startY==(float)(height/1.90)){

                                    endX = (float) (width / 1.88);
                                    endY = (float) (height / 1.88);
                                    sndtdone=true;

                                }
                                invalidate();
                                return true;
                            }
                        }
                    }
                }

                // Stroke three's lift box surrounds the fourth stroke's anchor at (width/2.34,
                // height/1.50).
                if(endX >= (float)(width/2.74) && endX <= (float)(width/1.94)) {
                    if (endY >= (float)(height/1.9) && endY <= (float)(height/1.1)) {
                        if(firstdone){
                            if(sndtdone){
                                if(!thrddone){

                                    if(startX==(float) (width/1.95)&& startY==(float)( height/1.88)){

                                        endX= (float)(width/2.34);
                                        endY= (float)(height/1.50);

                                        thrddone=true;
                                    }

                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                }

                // Last stroke; setting fourthdone makes the dot visible and arms the dot tap on
                // the next press.
                if(endX >= (float)(width/2.02) && endX <= (float)(width/1.22)) {
                    if (endY >= (float)(height/2.06) && endY <= (float)(height/1.26)) {
                        if(firstdone){
                            if(sndtdone){
                                if(thrddone){
                                    if(!fourthdone){
                                        if(startX==(float)(width/2.34)&& startY==(float)(height/1.50)){
                                            endX= (float)(width/1.62);
                                            endY= (float)(height/1.66);
                                            fourthdone=true;
                                        }

                                        invalidate();
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }


                // A lift outside every target box drops the stroke entirely; the user must press
                // on the anchor again.
                startX = 0.0f;
                startY = 0.0f;
                endX= 0.0f;
                endY= 0.0f;
                invalidate();
                break;
            }

            // End values follow the finger even with no valid anchor, but onDraw previews only
            // when the start matches an anchor.
            case MotionEvent.ACTION_MOVE: {
             endX = event.getX();
               endY = event.getY();
                invalidate();
                break;
            }
        }

        // Other actions, such as a cancel or a second finger, change nothing but are still
        // consumed.
        return true;
    }
}
