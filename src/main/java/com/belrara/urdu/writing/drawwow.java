/*
 * Presents a two-stroke tracing exercise: a dashed guide made of a quadratic curve and an arc,
 * three marker bitmaps, and the user's white strokes drawn over them. onTouchEvent snaps each
 * press to the start of the stroke that is due, tracks the drag end, and on release sets firstdone
 * when the arc is finished and then sndtdone when the curve is finished. onDraw reads those flags
 * and coordinates to paint finished strokes in full and the active one while it is dragged. The
 * arc must be completed before the curve can begin. sndtdone is static, so it is shared by every
 * instance and reset by each constructor call.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawwow extends View {
    /**
     * Marker positions, filled once in the constructor: the curve start, the curve end and the arc
     * start, in that order.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    int counter = 0;
    ImageView imageView;
    Canvas mCanvas;
    Path mPath;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap mBitmap;
    Path path = new Path();
    final DrawActivity ma;
    /**
     * Screen size taken from DrawActivity in the constructor; every guide point, hit box and snap
     * target is a fraction of these two values.
     */
    private final float width;
    private final float height;
    private float startX;
    private float startY;
    private final Paint dpaint;
    /**
     * Static, so check() can read it without an instance; any new drawwow clears it.
     */
    public static boolean sndtdone;
    public boolean nukta;
    boolean bdraw;
    public boolean bay;
    /**
     * Picks between the two arc rectangles in onDraw (1.5 or below versus above).
     */
    final float density;
    private float endX;
    private float endY;
    public boolean arcdone;
    public boolean line2draw;
    public boolean firstdone;
    public boolean flagA;
    public boolean flagb;
    public boolean line1draw;
    public boolean thrddone;
    public drawwow(Context context) {
        this(context, (AttributeSet) null);
    }

    public drawwow(Context context, AttributeSet as) {
        super(context, as);
        sndtdone = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9);
        ma = new DrawActivity();
        width = ma.getScreenWidth();
        height =ma.getScreenHeight();
        Paint rectPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.BLACK);
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeWidth(8);
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20},0));
        dpaint.setStrokeWidth(8);
        Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(15);
        paint.setColor(Color.BLACK);
        density = getContext().getResources().getDisplayMetrics().density;
        // lp is the arc start that ACTION_DOWN snaps to, p the curve start, and np sits on the
        // curve end.
        Point lp = new Point((int)(width/1.85), (int)(height/1.66));
        Point p = new Point((int)((width)/2), (int)((height)/1.8));
        Point np = new Point((int)((width)/2.2), (int)((height)/1.52));
        mPoints.add(p);
        mPoints.add(np);
        mPoints.add(lp);

    }

    // 1 once the second stroke has been completed, otherwise 2
    public static int check() {
        if (sndtdone) {
            return 1;
        }
        return 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path=new Path();
        Path p=new Path();
        RectF rectF = new RectF();
        // dashed guide: curved stroke followed by the arc
        p.moveTo(width / 2, (float) (height / 1.8));
        p.quadTo((float) (width / 1.63), (float) (height / 1.67), (float) (width / 2.2), (float) (height / 1.52));
        canvas.drawPath(p, dpaint);
        // The square's half-size is (height - width)/18; for 1080x1920 that is 840/18 ≈ 46.7 px.
        // On denser screens the centre moves to width/1.97 and the right and bottom edges grow by
        // (height - width)/16, 52.5 px in the same example.
        if (density <=1.5)
            rectF.set(width / 2 - (height/18 - width/18), (float) (height / 1.72) - (height/18 - width/18), width / 2 + (height/18 - width/18), (float) (height / 1.72) + (height/18 - width/18));
        else
            rectF.set((float) (width / 1.97) - (height/18 - width/18), (float) (height / 1.72) - (height/18 - width/18), (float) (width / 1.97) + (height/16 - width/16), (float) (height / 1.72) + (height/16 - width/16));
        // Start angle -320 is the same direction as 40 degrees, and the sweep runs 210 degrees
        // clockwise. Because p still holds the curve, this second drawPath paints the curve again
        // together with the arc.
        p.addArc(rectF, -320, 210);
        canvas.drawPath(p, dpaint);
        // A finished arc is redrawn in solid white on every frame after it is completed.
        if (firstdone) {
            if (density <=1.5)
                rectF.set(width / 2 - (height/18 - width/18), (float) (height / 1.72) - (height/18 - width/18), width / 2 + (height/18 - width/18), (float) (height / 1.72) + (height/18 - width/18));
            else
                rectF.set((float) (width / 1.97) - (height/18 - width/18), (float) (height / 1.72) - (height/18 - width/18), (float) (width / 1.97) + (height/16 - width/16), (float) (height / 1.72) + (height/16 - width/16));
            path.addArc(rectF, -320, 210);
            canvas.drawPath(path, mPaint);
        }
        // The finished curve reuses the guide's control point and endpoint, so it lies exactly
        // over the dashed line.
        if(sndtdone){
            path.moveTo(width/2,(float) (height/1.8));
            path.quadTo((float) (width/1.63), (float) (height/1.67), (float) (width/2.2),(float) (height/1.52));
            canvas.drawPath(path,mPaint);
        }
        // stroke currently being dragged
        if (startX == (float) (width / 1.85) && startY == (float) (height / 1.66) &&
                !firstdone && endX != 0f && endY != 0f) {
            rectF.set(width / 2 - (height/18 - width/18), (float) (height / 1.72) - (height/18 - width/18), width / 2 + (height/18 - width/18), (float) (height / 1.72) + (height/18 - width/18));
            // The sweep grows with the drag position: for endX 500 and endY 900 it is 900 - 500 -
            // 170 = 230 degrees. The box here always uses the low-density rectangle.
            path.addArc(rectF, -320, endY - endX - 170);
            canvas.drawPath(path, mPaint);
        }
        else if (startX == width/2 && startY == (float) (height/1.8) && !sndtdone) {
            // Zero ends mean no drag has been recorded yet, or the release missed its target, so
            // nothing is painted.
            if (endX != 0f && endY != 0f){
                path.moveTo(startX,startY);
                path.quadTo((float) (width/1.63),(float) (height/1.67),endX,endY);
                canvas.drawPath(path,mPaint);
            }
        }

        // The marker bitmap is decoded again for each point on every frame and offset slightly up
        // and left of the point.
        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.botto), point.x * .96f, point.y * 0.99f, null);

        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // snap the touch to the start of whichever stroke is due next
                if (startX >= (float) (width/2.4) && startX <= (float) (width/1.6) &&
                        startY >= (float) (height/2.2) && startY <= (float) (height/1.4) && (firstdone && !sndtdone)) {
                    // Exact values are assigned so that the float equality checks in onDraw and
                    // ACTION_UP recognise which stroke has begun.
                    startX = width/2;
                    startY = (float) (height/1.8);
                    invalidate();
                }
                else if(startX >= (float) (width/2.7) && startX <= (float) (width/1.45) &&
                    startY >= (float) (height/2.06) && startY <= (float) (height/1.26) && !firstdone){
                    // Before the arc is done, a press anywhere in this wider box begins the arc
                    // from its fixed start.
                    startX = (float) (width/1.85);
                    startY = (float) (height/1.66);
                    invalidate();
                }
                else{
                    // A press outside both boxes clears every coordinate, so onDraw draws no live
                    // stroke and ACTION_UP cannot complete one.
                    startX = 0*density;
                    startY = 0*density;
                    endX = 0*density;
                    endY = 0*density;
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
                // The arc counts as finished only if it was begun from the snapped arc start and
                // released inside this box. Its end is then pinned to the curve start.
                if (endX < (float) (width / 1.6) && endX > (float) (width / 2.4) &&
                        endY > (float) (height / 2.2) && endY < (float) (height / 1.4) &&
                        !firstdone && startX == (float) (width/1.85) && startY == (float) (height/1.66)) {
                    endX = width / 2;
                    endY = (float) (height / 1.8);
                    firstdone = true;
                }
                // Just after the arc completes, its pinned end (width/2, height/1.8) also lies
                // inside this box, so this if still passes and the end is kept. The start check
                // below then fails, so sndtdone stays false.
                if (endX < (float) (width / 1.8) && endX > (float) (width / 2.6) &&
                        endY > (float) (height / 1.94) && endY < (float) (height / 1.14) &&
                        firstdone && !sndtdone){
                    // Only a stroke begun from the snapped curve start can finish the curve.
                    if (startX == width/2 && startY == (float) (height/1.8)) {
                        endX = (float) (width / 2.2);
                        endY = (float) (height / 1.54);
                        sndtdone = true;
                    }
                }
                else{
                    // Any release that finishes nothing clears the end, so the partial stroke
                    // disappears on the next redraw.
                    endX = 0f;
                    endY = 0f;
                }
                invalidate();
                break;
        }
        // Returning true keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

}
