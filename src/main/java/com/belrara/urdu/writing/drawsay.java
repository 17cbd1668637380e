/*
 * A tracing view draws a dashed guide curve between two targets and three yellow dots, lets the
 * user drag a stroke from the right target to the left one, and records taps on the dots.
 * onTouchEvent updates the touch coordinates and the flags bdraw, nukta, nukta1 and nukta2, then
 * calls invalidate so onDraw rebuilds the whole picture from those fields. All positions are
 * fractions of the screen size read in the constructor. Other code reads progress through the
 * static check().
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
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawsay extends View {
    /**
     * mPoints holds the two targets; NPoints, N2Points and N3Points each hold one dot, drawn with
     * npaint, n2paint and n3paint.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N2Points = new ArrayList<>();
    private final List<Point> N3Points = new ArrayList<>();
    public boolean nukta, nukta1;
    /**
     * Static, so it is shared by every instance, and each new view clears it; check() reads it.
     */
    public static boolean nukta2;
    Path mPath;
    ImageView imageView;
    Bitmap mBitmap;
    final DrawActivity ma;
    final float density;
    Path path = new Path();
    private final float width,height;
    Canvas mCanvas;
    /**
     * Set once a stroke that began on the right target is released in the left zone; nothing here
     * clears it again.
     */
    boolean bdraw;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A value of zero means unset, and onDraw skips the preview stroke while any of the four is
     * zero.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private final Paint dpaint;
    private final Paint npaint,n2paint,n3paint;
    public drawsay(Context context, AttributeSet attrs){
        super(context, attrs);
        nukta2 = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);
        ma = new DrawActivity();
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[] {8, 20}, 0));
        dpaint.setStrokeWidth(8);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(Color.BLACK);
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeWidth(12);
        width =  DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.YELLOW);
        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);
        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(10);
        n2paint.setColor(Color.YELLOW);
        n3paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n3paint.setStyle(Paint.Style.STROKE);
        n3paint.setAntiAlias(true);
        n3paint.setStrokeCap(Paint.Cap.ROUND);
        n3paint.setStrokeJoin(Paint.Join.ROUND);
        n3paint.setStrokeWidth(10);
        n3paint.setColor(Color.YELLOW);
        density = getContext().getResources().getDisplayMetrics().density;
        // With a 1080x1920 screen the targets sit at (360, 1066) and (720, 1066), and the dots at
        // (514, 1037), (568, 1037) and (540, 984).
        Point center = new Point((int) (width / 3),(int)(height/1.8));
        Point center1 = new Point((int) (width / 1.5),(int)(height/1.8));
        Point npoint = new Point ((int)(width/2.1),(int)(height/1.85));
        Point npoint1 = new Point ((int)(width/1.9),(int)(height/1.85));
        Point npoint2 = new Point ((int)(width/2),(int)(height/1.95));
        mPoints.add(center);
        mPoints.add(center1);
        NPoints.add(npoint);
        N2Points.add(npoint1);
        N3Points.add(npoint2);
    }
    public drawsay(Context context) {
        this(context, null);
    }

    /**
     * Returns 1 once the third dot has been tapped, otherwise 2.
     */
    public static int check (){
        if (nukta2){return 1;}
        else return 2;
    }
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        Path mPath = new Path();
        Path dPath = new Path();
        // The guide runs from the right target to the left one, bowing downward through controls
        // at (w/1.45, h/1.65) and (w/3, h/1.5).
        dPath.moveTo((float)(width / 1.5), (float) (height/1.8));
        dPath.cubicTo((float) (width/1.45), (float) (height/1.65), (float) (width/3), (float) (height/1.5), (float) (width/3), (float) (height/1.8));
        canvas.drawPath(dPath, dpaint);
        // The preview is drawn only while the stroke began in the snap zone, no stroke has
        // completed, and the finger stays between h/1.9 and h/1.6; for height 1920 that is about
        // 1010 to 1200.
        if (endX != 0 && endY != 0 && startX!=0 &&startY!=0 && !bdraw && endY > (float)(height/1.9) && endY < (float)(height/1.6)){
            mPath.moveTo(startX, startY);
            mPath.quadTo((float)(width/2.1), (float)(height/1.5), endX, endY);
            canvas.drawPath(mPath, mPaint);
        }
        // After completion the guide is drawn again in solid white over the dashed one, and each
        // tapped dot gets a wider white paint, so taps made earlier only show once bdraw is true.
        if (bdraw){
            mPath.reset();
                dPath.moveTo((float) (width / 1.5), (float) (height/1.8));
                dPath.cubicTo((float) (width/1.45), (float) (height/1.65), (float) (width/3), (float) (height/1.5), (float) (width/3), (float) (height/1.8));
            canvas.drawPath(dPath, mPaint);
            if (nukta){
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
                 }
            if (nukta1){
                n2paint.setStrokeWidth(15);
                n2paint.setColor(Color.WHITE);
            }
            if (nukta2){
                n3paint.setStrokeWidth(15);
                n3paint.setColor(Color.WHITE);
            }
        }
            // The bitmap's top-left corner goes slightly left of and above each target.
            for (Point center : mPoints) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), 0.97f * center.x, 0.987f * center.y, null);
            }
         for (Point npoint : NPoints) {
             canvas.drawPoint(npoint.x, npoint.y, npaint);
        }
        for (Point npoint1 : N2Points) {
            canvas.drawPoint(npoint1.x, npoint1.y, n2paint);
        }
        for (Point npoint2 : N3Points) {
            canvas.drawPoint(npoint2.x, npoint2.y, n3paint);
        }
        }


    @Override
    public boolean onTouchEvent(MotionEvent event){
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // The dot zones overlap and are tried in order, so repeated taps at x = w/2, y =
                // h/2 set one flag per tap: nukta first, then nukta1, then nukta2 once both are
                // set.
                if ((startX >= (float)(width/2.3) && startX <= (float)(width/1.9) &&
                        (startY >= height/2.05 && startY <= (float)(height/1.65)))&& (!nukta)){nukta = true; invalidate();}
                else if ((startX >= (float)(width/2.1) && startX <= (float)(width/1.7) && (startY >= height/2.05 && startY <= (float)(height/1.65))&& (!nukta1))){
                    nukta1 = true; invalidate();}
                else if ((startX >= (float)(width/2.2) && startX <= (float)(width/1.8) && (startY >= height/2.1 && startY <= (float)(height/1.7))&& (nukta && nukta1 &&  !nukta2))){
                        nukta2 = true; invalidate();}
                // A press in the right-hand zone snaps the start onto the right target, which
                // ACTION_UP checks by exact equality; a press elsewhere zeroes the start so no
                // preview appears.
                if ((startX >= (float)(width/2) && startX <= (float)(width)) &&
                        (startY >= height/2.3 && startY <= (float)(height/1.2))){
                startX = (float)(width / 1.5);
                startY = (float)(height/1.8);
                invalidate();
                return true;}
                else {
                    startX = 0;
                    startY = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                // A release with x between w/4.6 and w/2 and y above h/2.8 completes the stroke
                // only if it began snapped; the end then snaps to the left target. A release
                // outside the zone clears the end point.
                if ((endX < (float)(width/2) && endX > (float)(width/4.6)) && ((endY > (float)(height/2.8)) && (endY < (float)(height/.8)))){
                    if (startX == (float) (width / 1.5) && startY == (float)(height/1.8)){
                        endX = (float)width / 3;
                        endY = (float)(height/1.8);
                        bdraw = true;}
                }
                else{
                    endX = 0;
                    endY = 0;
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
