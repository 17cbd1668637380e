/*
 * Lets the user trace a single curved stroke between two anchor points, each placed as a fraction
 * of the screen size and marked with a bitmap. onTouchEvent snaps a press in the start area onto
 * the first anchor. A release inside the target area snaps the end onto the second anchor and sets
 * the static done flag. onDraw draws the finished curve once that flag is set, and until then
 * shows a live line or curve from the anchor to the finger. check() reports the flag as 1 for done
 * and 2 for not done.
 */
package com.belrara.urdu.fillcolor;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawfillcolordaal extends View {
    public boolean nukta;
    public boolean line1draw;
    public boolean line2draw;
    public boolean flagb, flagA;
    private final List<Point> mPoints = new ArrayList<Point>();
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    public boolean test;
    private final Paint mPaint;
    final int red, green, blue;
    final float width;
    final float height;
    public boolean bay;
    public boolean arcdone;
    public boolean sndtdone;
    /**
     * Static so check() can read it; cleared in the constructor so each new view starts
     * unfinished, and no touch handling clears it, so later drags leave the finished stroke in
     * place.
     */
    public static boolean firstdone;
    public boolean thrddone;
    final float density = getContext().getResources().getDisplayMetrics().density;

    public drawfillcolordaal(Context context) {
        this(context, null);
    }

    public drawfillcolordaal(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rand = new Random();
        // Each channel is nextInt(256), 0..255, giving a random opaque stroke colour per view.
        red = rand.nextInt(255 - 0 + 1) + 0;
        green = rand.nextInt(255 - 0 + 1) + 0;
        blue = rand.nextInt(255 - 0 + 1) + 0;
        mPaint.setARGB(255, red, green, blue);

        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPathPaint.setStyle(Paint.Style.STROKE);
//**********************dotted paint*********************
        mPathPaint.setColor(Color.GRAY);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setPathEffect(new DashPathEffect(new float[] {10,10}, 0));
        mPathPaint.setStrokeWidth(8);
//*********************black stroke********************
        final Paint mPaintshakal = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintshakal.setStyle(Paint.Style.STROKE);
        mPaintshakal.setColor(Color.BLACK);
        mPaintshakal.setAntiAlias(true);
        mPaintshakal.setStrokeCap(Paint.Cap.ROUND);
        mPaintshakal.setStrokeJoin(Paint.Join.ROUND);
        mPaintshakal.setStrokeWidth(10);
//******************wide black stroke******************
        final Paint mPaintwhiteshakalA = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintwhiteshakalA.setStyle(Paint.Style.STROKE);
        mPaintwhiteshakalA.setAntiAlias(true);
        mPaintwhiteshakalA.setStrokeCap(Paint.Cap.ROUND);
        mPaintwhiteshakalA.setStrokeJoin(Paint.Join.ROUND);
        mPaintwhiteshakalA.setStrokeWidth(15);
        mPaintwhiteshakalA.setColor(Color.BLACK);
//***************************************

        width = DrawActivity.getScreenWidth();
        height= DrawActivity.getScreenHeight();
        // On a 1080x1920 screen the anchors land at (540, 1129) and (490, 1324).
        Point point1 = new Point((int)(width/2),(int)(height/1.70));
        Point point2 = new Point((int)(width/2.20),(int)(height/1.45));
        mPoints.add(point1);
        mPoints.add(point2);
    }



    // Returns 1 once the stroke has been completed, otherwise 2.
    public static int check(){
        int returnvalue = 2;
        if(firstdone){
            returnvalue = 1;
        }
        return returnvalue;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = new Path();
        Path mPath =new Path();
            // The finished stroke uses the same control point (width/1.62, height/1.535) as the
            // live curve below, so it keeps the shape that was dragged.
            if(firstdone) {
                path.moveTo(width / 2,(float)(height/1.700));
            path.quadTo((float)(width/1.62),(float)(height/1.535),(float)(width/2.20),(float)(height/1.450));
                canvas.drawPath(path,mPaint); }
        //CHANGING PATH
        if((startX == width/2) && (startY == (float) (height/1.700)) && !firstdone && endX !=0 && endY !=0) {
            // While the finger is above the control point's height (1251 px on a 1920 px screen) a
            // straight line is drawn; past it, the quad curve through that control point.
            if (endY < (float) (height / 1.535)) {
                canvas.drawLine(startX, startY, endX, endY,mPaint);
            } else {
                path.moveTo(startX, startY);
                path.quadTo((float)(width/1.62), (float) (height/1.535), endX, endY);
                canvas.drawPath(path, mPaint);
            }
        }
        // Drawn last so the markers sit over the stroke; scaling by 0.96 and 0.985 shifts each
        // bitmap slightly left of and above its anchor.
        for (Point point :mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto), point.x*0.96f, point.y*0.985f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The start area is not gated by firstdone, so a press here still snaps after
                // completion, but onDraw then draws no live stroke; with width 1080 the area spans
                // x 450..675 around the anchor at 540.
                if ((startX >= (float) (width/2.4) && startX <= (float) (width/1.6)) && (startY >= (float) (height/2.1) && startY <= (float) (height/1.3))) {
                   startX = width/2;
                    startY =  (float) (height/1.700);                 }

                else {
                    startX = 0;
                    startY = 0;
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:{
                endX = event.getX();
                endY = event.getY();
                // The stroke completes only when the release falls in the target area after a
                // snapped start; with width 1080 that area spans x 415..600 around the end anchor
                // at 490.
                if ((endX <= (float)(width/1.80) && endX >= (float) (width/2.6)) && (endY >= (float)(height/1.850) && endY <= (float) (height/1.05))) {
                    if ((startX == width/2 )&& (startY == (float) (height/1.700))) {
                        endX = (float) (width/2.20);
                        endY = (float) (height/1.450);
                        firstdone = true;
                    }                    }
                else {
                    endX = 0;
                    endY = 0;
                }
                invalidate();

            }
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the move and up events of the
        // gesture.
        return true;
    }

}
