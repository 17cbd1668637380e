/*
 * Lets the user trace a three-stroke shape on a custom view in a fixed order, with strokes drawn
 * in a colour picked at random for each instance. A press inside the current stage's zone makes
 * onTouchEvent snap the drag start to that stage's exact anchor, and each move records the finger
 * as the drag end. On release, if the finger is in that stage's target zone, the stage flag is set
 * and the end snaps to the stroke's fixed end point. onDraw reads the same start/end fields and
 * stage flags to paint finished strokes, a live preview of the stroke in progress, and marker
 * bitmaps at fixed points. Every position is a fraction of the screen size from DrawActivity, so
 * the layout scales with the display.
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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolordhaal extends View {
    /**
     * Marker positions for the first stroke: its start anchor and its snapped end.
     */
    private final List<Point> mPoints = new ArrayList<Point>();
    /**
     * Marker positions for the second stroke's start and for (width/2.21, height/1.77), where the
     * third stroke ends.
     */
    private final List<Point> NPoints = new ArrayList<Point>();


    private final Paint mPaint;
    public boolean bay;
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * This is static, so the third stage is shared by every instance of this class and is cleared
     * when a new view is created in the same process.
     */
    public static boolean thrddone;
    public boolean arcdone;
    public boolean nukta;
    public boolean test;
    public boolean line1draw;
    public boolean line2draw;
    public boolean flagA;
    public boolean flagb;

    private final Paint tPaint;

    /**
     * Drag start, set either to an exact anchor on a valid press or to 0, so onDraw can match it
     * with == against the very same expression.
     */
    private float startX;
    private float startY;
    /**
     * Drag end; 0 means no move yet, and onDraw then draws no preview.
     */
    private float endX;
    private float endY;



    final float width = DrawActivity.getScreenWidth();
    final float height = DrawActivity.getScreenHeight();
    /**
     * Field initializers run after the View super constructor, so getContext() already has a value
     * here.
     */
    final float density = getContext().getResources()
            .getDisplayMetrics().density;

    /**
     * Chosen once per instance, each 0–255 inclusive, and shared by mPaint and tPaint so all
     * strokes of one view match.
     */
    final int red;
    final int green;
    final int blue;

    public drawfillcolordhaal(Context context) { this(context, null); }
    /**
     * Returns 1 once the third stroke is done and 2 otherwise. It reads the static flag, so the
     * answer reflects whichever instance last set or reset it.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        }else

        {
            return 2;
        }

    }


    public drawfillcolordhaal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resets the shared third-stage flag so a new view starts untraced even if an earlier
        // instance finished.
        thrddone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        final Random rg = new Random();
        red = rg.nextInt(256);
        green = rg.nextInt(256);
        blue = rg.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // mPaint draws the first finished stroke and every live preview.
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));


        final Paint fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fPaint.setStyle(Paint.Style.STROKE);
        fPaint.setColor(Color.GRAY);
        fPaint.setAntiAlias(true);
        fPaint.setStrokeCap(Paint.Cap.ROUND);
        fPaint.setStrokeJoin(Paint.Join.ROUND);
        fPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        fPaint.setStrokeWidth(8);

        final Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(0xff000000);
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeWidth((int) 10);


        final Paint fPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        fPaint1.setStyle(Paint.Style.STROKE);

        fPaint1.setAntiAlias(true);
        fPaint1.setStrokeCap(Paint.Cap.ROUND);
        fPaint1.setStrokeJoin(Paint.Join.ROUND);

        fPaint1.setStrokeWidth((int) 15);
        fPaint1.setColor(0xff000000);

        // tPaint draws the finished second and third strokes in mPaint's colour but with its own
        // width.
        tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setStyle(Paint.Style.STROKE);
        tPaint.setARGB(255, red, green, blue);
        tPaint.setAntiAlias(true);
        tPaint.setStrokeCap(Paint.Cap.ROUND);
        tPaint.setStrokeJoin(Paint.Join.ROUND);


        // Width steps by density: 13 up to 1.5, 20 for exactly 2, and 24 for any other value,
        // including densities between 1.5 and 2.
        if (density <= 1.5) {
            tPaint.setStrokeWidth(13);
        } else // for xhdpi
            if (density == 2) {
            tPaint.setStrokeWidth(20);
        } else {
            tPaint.setStrokeWidth(24);
        }


        // Screen fractions are truncated to int. On 1080×1920, p0 is (540, 1129) and p1 is (490,
        // 1324), matching the first stroke's anchor and snapped end.
        final Point p0 = new Point((int)(width/2f), (int)(height/1.7));
        final Point p1 = new Point((int)(width/2.2), (int)(height/1.45));
        final Point p2 = new Point((int)(width/2.21), (int)(height/1.77));
        final Point p3 = new Point((int)(width/2.06), (int)(height/1.96));
        final Point p4 = new Point((int)(width/2.21), (int)(height/1.77));
        final Point p5 = new Point((int)(width/1.99), (int)(height/1.89));
        NPoints.add(p3);
        NPoints.add(p4);
        mPoints.add(p0);
        mPoints.add(p1);



    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final Path mDstPath = new Path();
        final Path mDstPath2 = new Path();
        final Path mDstPath1 = new Path();

        // Finished strokes use the same control points as the previews but end at the fixed
        // snapped point instead of the finger.
        if(firstdone==true)
        {
            mDstPath.moveTo(width/2f, (float)(height/1.7));
            mDstPath.quadTo((float)(width/1.62), (float)(height/1.535), (float)(width/2.2), (float)(height/1.45));

            canvas.drawPath(mDstPath, mPaint);
        }
        if(sndtdone==true)
        {

            mDstPath1.moveTo((float)(width/2.06), (float)(height/1.96));
            mDstPath1.quadTo((float)(width/2.02), (float)(height/1.87), (float)(width/2.15), (float)(height/1.78));

            canvas.drawPath(mDstPath1, tPaint);
        }
        if(thrddone == true)
        {
            // The third stroke is a cubic ending at the NPoints marker (width/2.21, height/1.77).
            mDstPath1.moveTo((float)(width/1.99), (float)(height/1.89));
            mDstPath1.cubicTo((float)(width/1.83), (float)(height/1.89), (float)(width/1.85), (float)(height/1.79), (float)(width/2.21), (float)(height/1.77));
            canvas.drawPath(mDstPath1, tPaint);
        }
// Previews only the stage being traced. The start must equal that stage's anchor exactly, the
// stage must be unfinished, and a move must have set a non-zero end.
if(startX==width/2f && startY==(float)(height/1.7) && firstdone!=true && endX!=0f && endY!=0f)
{
    // While the finger is above the control point's y (height/1.535, about 1250.8 on a 1920-high
    // screen), a straight line is drawn; below it, the quadratic through that control point.
    if(endY<(float)(height/1.535))
    {
        canvas.drawLine(startX, startY, endX, endY, mPaint);
    }
    else
    {
        mDstPath.moveTo(startX, startY);
        mDstPath.quadTo((float)(width/1.62), (float)(height/1.535), endX, endY);
        canvas.drawPath(mDstPath, mPaint);
    }
}
        if(startX==(float)(width/2.06) && startY==(float)(height/1.96) && sndtdone!=true && endX!=0f && endY!=0f)
        {
            mDstPath.moveTo(startX, startY);
            mDstPath.quadTo((float)(width/2.02), (float)(height/1.87), endX, endY);
            canvas.drawPath(mDstPath, mPaint);
        }
        if(startX==(float)(width/1.99) && startY==(float)(height/1.89) && thrddone!=true && endX!=0f && endY!=0f)
        {
            mDstPath.moveTo(startX, startY);
            mDstPath.quadTo((float)(width/1.8), (float)(height/1.87), endX, endY);
            canvas.drawPath(mDstPath, mPaint);
        }


        // Each marker is drawn at 96% of x and 98.5% of y, which puts the bitmap up and left of
        // its point.
        for (Point point : mPoints) {
            Bitmap one = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);
            canvas.drawBitmap(one,0.96f * point.x,
                    0.985f * point.y,
                    null);
        }

        for (Point point : NPoints) {
            Bitmap one = BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto);
            canvas.drawBitmap(one,0.96f * point.x,
                    0.985f * point.y,
                    null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The first-stage zone on 1080×1920 is x 450–675, y 914–1477. A hit moves the
                // start to the anchor (540, 1129.4) and returns at once.
                if (startX >= (float)(width/2.4) &&  startX <= (float)(width/1.6) && startY >= (float)(height/2.1) && startY <= (float)(height/1.3) && firstdone!=true) {
                    // Collision detected.
                    startX = width/2f;
                    startY = (float)(height/1.7);
                    invalidate();
                    return true;
                }
                // The second-stage zone opens only after the first stage is done. The start snaps
                // to (width/2.06, height/1.96).
                if (startX >= (float)(width/2.46) &&  startX <= (float)(width/1.66) && startY >= height/2.36 && startY <= (float)(height/1.56) && firstdone==true && sndtdone!=true) {
                    // Collision detected.
                    startX = (float)(width/2.06);
                    startY = (float)(height/1.96);
                    invalidate();
                    return true;
                }
                // The third-stage zone needs both earlier flags set and its own flag clear.
                if (startX >= (float)(width/2.39) &&  startX <= (float)(width/1.59) && startY >= height/2.29 && startY <= (float)(height/1.49) && firstdone==true && sndtdone==true && thrddone!=true) {
                    // Collision detected.
                    startX = (float)(width/1.99);
                    startY = (float)(height/1.89);
                    invalidate();
                    return true;
                }
                else
                {
                    // A press outside every open zone clears start and end, so no preview matches
                    // and no later release can complete a stage.
                    startX = 0f;
                    startY = 0f;
                    endX = 0f;
                    endY = 0f;
                    invalidate();
                    break;
                }

            }
            case MotionEvent.ACTION_MOVE: {

                // Moves only track the finger for the preview; stage checks wait for the release.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {

                endX = event.getX();
                endY = event.getY();
                // The release must land in the stage's target zone (first stage on 1080×1920: x
                // 415–600, y 1038–1829), and the press must have snapped to that stage's anchor.
                // Then the end snaps to the stroke's fixed end and the flag is set.
                if(endX<=(float)(width/1.8) && endX>=(float)(width/2.6) && endY>=(float)(height/1.85) && endY<=(float)(height/1.05) && firstdone!=true) {
                    if(startX==width/2f && startY==(float)(height/1.7) )
                    {
                        endX = (float)(width/2.2);
                        endY = (float)(height/1.45);
                        firstdone = true;
                    }
                }
              else  if(endX<(float)(width/1.76) && endX>(float)(width/2.56) && endY>(float)(height/2.18) && endY<(float)(height/1.38) && firstdone==true && sndtdone!=true) {
                    // The second stage's release zone is x 422–614, y 881–1391 on 1080×1920. Its
                    // end snaps to (width/2.15, height/1.77).
                    if(startX==(float)(width/2.06) && startY==(float)(height/1.96) )
                    {
                        endX = (float)(width/2.15);
                        endY = (float)(height/1.77);
                        sndtdone = true;
                    }
                }
                else  if(endX<(float)(width/1.83) && endX>(float)(width/2.63) && endY>(float)(height/2.17) && endY<(float)(height/1.37) && firstdone==true && sndtdone==true&& thrddone!=true) {
                    // The third stage snaps its end to the NPoints marker (width/2.21,
                    // height/1.77) and sets the shared static flag.
                    if(startX==(float)(width/1.99) && startY==(float)(height/1.89))
                    {
                        endX = (float)(width/2.21);
                        endY = (float)(height/1.77);
                        thrddone = true;
                    }
                }
              else {
                    // Outside every zone the end returns to 0, which hides the preview on the next
                    // draw.
                    endX = 0f;
                    endY = 0f;
                }

                invalidate();
                break;
            }
        }
        // Every event is consumed, so the view keeps receiving the move and up events of a
        // gesture.
        return true;
    }

}
