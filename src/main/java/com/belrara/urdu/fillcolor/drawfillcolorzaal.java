/*
 * Lets the user trace one curved stroke and then tap to add a point, on a full-screen View placed
 * by fractions of the screen size from DrawActivity. A touch down in the start zone snaps to a
 * fixed start point, and moves preview the stroke toward the finger. A release in the target zone
 * snaps the end and sets firstdone. Only after that does a tap in a second zone set the static
 * nukta. onDraw then restyles npaint, so the point in NPoints grows and takes the stroke colour;
 * check() reports nukta.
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

public class drawfillcolorzaal extends View{

    /**
     * Static, so it is shared by all instances; the constructor resets it to false, so creating a
     * new view clears a completed tap.
     */
    public static boolean nukta;
    public boolean test;
    public boolean firstdone;
    public boolean sndtdone;
    public boolean thrddone;
    public boolean arcdone;
    /**
     * mPoints holds the markers drawn as bitmaps; NPoints holds the single point drawn with
     * npaint, at (w/1.93, h/1.83).
     */
    private final List<Point> mPoints = new ArrayList<>();
    public boolean line1draw;
    public boolean line2draw;
    private final List<Point> NPoints = new ArrayList<>();
    public boolean flagA;
    public boolean bay;
    public boolean flagb;
    int counter = 0;
    final int min = 0;
    final int max = 255;
    final int transparency = 255;
    final float density = getContext().getResources().getDisplayMetrics().density;
    final DrawActivity ma = new DrawActivity();
    private final Paint mPaint;
    final int red,green,blue;
    /**
     * Kept as a field, unlike the other helper paints, because onDraw changes its width and colour
     * once nukta is set; until then the point is drawn black at width 10.
     */
    private final Paint npaint;

    final float width,height;
    private float startX,startY,endX,endY;


    public drawfillcolorzaal(Context context) {
        this(context,null);
    }
    /**
     * Returns 1 once the tap has been made on any instance since the last construction, otherwise
     * 2.
     */
    public static int check() {
        if (nukta){
            return 1;
        }else{
            return 2;
        }
    }

    public drawfillcolorzaal(Context context, AttributeSet attr) {
        super(context, attr);
        nukta = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // Per-instance opaque random stroke colour, which is also used for the point after the
        // tap.
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(transparency,red,green,blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        paint.setStrokeWidth(8);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.STROKE);

        paint1.setColor(Color.BLACK);
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeWidth(10);

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLACK);


        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        // Stroke start p and end p2; on 1080 x 1920 these truncate to (540, 1129) and (490, 1324).
        Point p = new Point((int)(width / 2), (int) (height / 1.7));
        Point p2 = new Point((int)(width / 2.2), (int) (height / 1.45));
        Point p3 = new Point((int)(width / 1.93), (int) (height / 1.83));
        NPoints.add(p3);
        mPoints.add(p);
        mPoints.add(p2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = new Path();
        // The finished stroke is redrawn every frame from fixed points, with its control point at
        // (w/1.62, h/1.535).
        if (firstdone){
            path.moveTo((float)(width / 2), (float)(height / 1.7));
            path.quadTo((float)(width / 1.62), (float)(height / 1.535), (float)(width / 2.2), (float)(height / 1.45));
            canvas.drawPath(path,mPaint);
            // Dot width depends on screen density: up to 1.5 gives 20, up to 2 gives 30, and
            // above 2 gives 44. The colour
            // switches to the stroke colour. This runs before the NPoints loop, so the dot takes
            // the new style in the same frame.
            if (nukta){
                if (density <= 1.5){
                    npaint.setStrokeWidth(20);
                }else if (density <= 2){
                    npaint.setStrokeWidth(30);
                }else if (density > 2){
                    npaint.setStrokeWidth(44);
                }
                npaint.setARGB(transparency,red,green,blue);
            }
        }
        // Live preview. Zero in endX and endY means there is no end yet. Exact equality holds only
        // because the down handler assigned startX and startY from these same expressions.
        if (startX == (float)(width / 2) && startY == (float)(height / 1.7) && !firstdone && endX != 0 && endY != 0){
            // While the finger is above the control point's y (1250.8 on a 1920-high screen), a
            // straight segment is drawn; below it, the quadratic with the fixed control point is
            // used.
            if (endY < (float)(height / 1.535)){
                canvas.drawLine(startX,startY,endX,endY,mPaint);
            }else{
                path.moveTo(startX,startY);
                path.quadTo((float)(width / 1.62), (float)(height / 1.535), endX, endY);
                canvas.drawPath(path,mPaint);
            }
        }


        for (Point point : mPoints) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), point.x * (float)0.96, point.y * (float)0.985, null);
        }

        // Drawn last, so the point sits on top of the stroke and the markers; how it looks depends
        // on npaint's current state.
        for (Point point3 : NPoints){
            canvas.drawPoint(point3.x, point3.y, npaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        // Other actions, including cancel, leave the state unchanged.
        if (action != MotionEvent.ACTION_DOWN){
            if (action != MotionEvent.ACTION_UP){
                if (action == MotionEvent.ACTION_MOVE){
                    endX = event.getX();
                    endY = event.getY();
                    invalidate();
                }
            }else {
                endX = event.getX();
                endY = event.getY();
                // Release zone (x 415.4..600, y 1037.8..1828.6 on 1080 x 1920). If the gesture
                // began at the snapped start, the end is snapped to p2 and the stroke is marked
                // complete. Once firstdone is set, later releases fall to the else branch and only
                // clear the end.
                if (endX <= (float)(width / 1.8) && endX >= (float)(width / 2.6) && endY >= (float)(height / 1.85) && endY <= (float)(height / 1.05) && !firstdone){
                    if (startX == (float)(width / 2) && startY == (float)(height / 1.7)){
                        endX = (float)(width / 2.2);
                        endY =(float)(height / 1.45);
                        firstdone = true;
                    }
                }else{
                    endX = 0;
                    endY = 0;
                }
                invalidate();
            }
        }else{
            startX = event.getX();
            startY = event.getY();
            endX = 0;
            endY = 0;
            // Checked first: after the stroke is done, a tap in this zone (x 463.5..705.9, y
            // 861.0..1342.7 on 1080 x 1920) sets nukta once. startX keeps its raw value, which
            // draws nothing because the preview needs !firstdone.
            if (startX >= (float)(width / 2.33) && startX <= (float)(width / 1.53) && startY >= height / 2.23 && startY <= (float)(height / 1.43) && firstdone && !nukta){
                nukta = true;
                invalidate();
            }else if (startX >= (float)(width / 2.4) && startX <= (float)(width / 1.6) && startY >= (float)(height / 2.1) && startY <= (float)(height / 1.3) && !firstdone) {
                startX = (float)(width / 2);
                startY = (float)(height / 1.7);
                invalidate();
            }else{
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
            }
        }
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
