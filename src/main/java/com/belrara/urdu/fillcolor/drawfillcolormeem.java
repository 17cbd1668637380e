/*
 * Runs a three-stroke tracing exercise on a custom view, with three marker bitmaps placed at fixed
 * fractions of the screen size. A press inside a stroke's start box snaps the start to that
 * stroke's anchor, moves feed a live preview drawn in onDraw, and a lift in the target box snaps
 * the end point. That lift sets firstdone, sndtdone and thrddone in that order. onDraw depends
 * only on these flags and the start and end fields, so each touch step calls invalidate.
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

public class drawfillcolormeem extends View {
    final int min=0;
    final int max=255;
    final int transparency=255;
    /**
     * Used only where the start is cleared, and multiplying 0 by it still gives 0.
     */
    final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * The finished strokes and the preview share this paint; its colour is chosen at random once
     * per instance.
     */
    private final Paint mPaint;
    final int red;
    final int green;
    final int blue;
    /**
     * Receives p1, p2 and k2, which lie near the end of stroke 2, the end of stroke 3 and the
     * start of stroke 1; k21 is computed but never added.
     */
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * ACTION_UP sets these only in sequence: each flag requires all earlier ones.
     */
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * Static, so every instance shares it; the constructor clears it and check() reads it.
     */
    public static boolean thrddone;
    public boolean line1draw;
    public boolean line2draw;
    public boolean arcdone;
    public boolean flagA;

    public boolean flagb;


    /**
     * Either an exact anchor or 0. onDraw and ACTION_UP compare it with ==, so they must reuse the
     * same float expressions that ACTION_DOWN assigns.
     */
    private float startX;
    private float startY;
    /**
     * When both end coordinates are 0, no preview is drawn; a press and a rejected lift both reset
     * it.
     */
    private float endX;
    private float endY;
    public boolean bay;
    public boolean nukta;
    boolean bdraw;
    private final float width;
    /**
     * Gives 1 once stroke 3 is complete in the latest instance, and 2 otherwise.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        }else {
            return 2;
        }
    }
    private final float height;
    private final Paint npaint;
    private final List<Point> NPoints = new ArrayList<>();

    public drawfillcolormeem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random randomno = new Random();
        // Each channel is nextInt(256) + 0, so 0..255; transparency 255 makes the colour opaque.
        red = randomno.nextInt((max - min) + 1) + min;
        green = randomno.nextInt((max - min) + 1) + min;
        blue = randomno.nextInt((max - min) + 1) + min;
        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));
        Paint dashLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashLine.setStyle(Paint.Style.STROKE);
        dashLine.setColor(Color.GRAY);
        dashLine.setAntiAlias(true);
        dashLine.setStrokeCap(Paint.Cap.ROUND);
        dashLine.setStrokeJoin(Paint.Join.ROUND);
        dashLine.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dashLine.setStrokeWidth(8f);
        Paint Line1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Line1.setStyle(Paint.Style.STROKE);
        Line1.setColor(Color.CYAN);
        Line1.setAntiAlias(true);
        Line1.setStrokeCap(Paint.Cap.ROUND);
        Line1.setStrokeJoin(Paint.Join.ROUND);
        Line1.setStrokeWidth(15f);
        Paint Line2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Line2.setStyle(Paint.Style.STROKE);
        Line2.setColor(Color.BLACK);
        Line2.setAntiAlias(true);
        Line2.setStrokeCap(Paint.Cap.ROUND);
        Line2.setStrokeJoin(Paint.Join.ROUND);
        Line2.setStrokeWidth(12f);
        // Geometry is width or height divided by a constant. Example on 1080x1920: the stroke 1
        // anchor is 1080/1.86 ≈ 580.6, 1920/2.07 ≈ 927.5.
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10f);
        npaint.setColor(Color.BLUE);

        final Point p1 = new Point((int) (width / 2.26), (int) (height / 1.88));
        final Point p2 = new Point((int) (width / 2.31), (int) (height / 1.33));
        final Point k21 = new Point((int) (width / 1.76), (int) (height / 2.13));
        final Point k2 = new Point((int) (width / 1.86), (int) (height / 2.07));
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(k2);
        // Runs after the paints and markers are set up, so check() returns 2 for a freshly built
        // view.
        thrddone = false;

    }
    public drawfillcolormeem(final Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path linePath = new Path();
        Path quadPath = new Path();

        // Stroke 1 is a cubic loop that starts at width/1.86 and ends at width/1.865 on the same
        // row, about 1.5 px to the left on a 1080-wide screen.
        if(firstdone) {
            linePath.moveTo((float) (width/1.860), (float) (height/2.070));
            linePath.cubicTo((float) (width/1.865), (float) (height/2.430), (float) (width/1.650), (float) (height/2.070), (float) (width/1.865), (float) (height/2.070));
            canvas.drawPath(linePath, mPaint);
        }
        if(sndtdone){
            linePath.moveTo((float) (width/1.865), (float) (height/2.070));
            linePath.quadTo((float)  (width/2.100), (float) (height/2.050),(float) (width/2.260), (float) (height/1.880));
            canvas.drawPath(linePath, mPaint);
        }
        // linePath is never reset, so earlier contours are repainted in the same paint together
        // with this one.
        if(thrddone){
            linePath.moveTo((float) (width/2.260), (float) (height/1.880));
            linePath.quadTo((float)  (width/2.330), (float) (height/1.660),  (float) (width/2.320), (float) (height/1.330));
            canvas.drawPath(linePath, mPaint);
        }

        // Nonzero end coordinates mean a move has happened, and the exact start match picks the
        // stroke. The preview stops once its flag is set, and the fixed copy above replaces it.
        if(endX!=0 && endY!=0 && startX==(float) (width/1.860) && startY==(float) (height/2.070)){
            if(!firstdone) {
                linePath.moveTo(startX, startY);
                linePath.cubicTo((float) (width/1.865), (float) (height/2.430), (float) (width/1.650), (float) (height/2.070), endX, endY);
                canvas.drawPath(linePath, mPaint);
            }
        }

        if(endX!=0 && endY!=0 && startX==(float) (width/1.865) && startY==(float) (height/2.070)){

            if(!sndtdone) {
                linePath.moveTo(startX, startY);
                linePath.quadTo((float) (width / 2.100), (float) (height / 2.050), endX, endY);
                canvas.drawPath(linePath, mPaint);
            }
        }
        if(endX!=0 && endY!=0 && startX==(float) (width/2.260) && startY==(float) (height/1.880)){
            if(!thrddone) {
                linePath.moveTo(startX, startY);
                linePath.quadTo((float) (width / 2.330), (float) (height / 1.660),  endX, endY);
                canvas.drawPath(linePath, mPaint);
            }
        }

        // The resource is decoded for each marker on each draw; x is scaled by 0.970 and y by
        // 0.985 to give the top-left corner.
        if (!mPoints.isEmpty()) {
            for (final Point point : mPoints) {
                canvas.drawBitmap(
                        BitmapFactory.decodeResource(this.getResources(), R.drawable.botto),
                        point.x*0.970f,
                        point.y* 0.985f,
                        null
                );
            }
        }
        // Entries are drawn as blue 10-pixel points with npaint.
        if (!NPoints.isEmpty()) {
            for (final Point point : NPoints) {
                canvas.drawPoint(point.x,point.y,npaint);
            }
        }

    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // Checked before the stroke boxes. When bdraw is true, the first two strokes are
                // done and nukta is false, this sets nukta and does not start stroke 3.
                if ((startX >= (width/2.0f)) && (startX <= (float) (width/1.200))
                        && (startY >= height/2.25) && (startY <= (float) (height/1.45))){
                    if(bdraw) {
                        if (!nukta && firstdone && sndtdone) {
                            nukta = true;
                            invalidate();
                            return true;

                        }
                    }
                }

                // The first two boxes almost coincide, so firstdone alone decides which anchor a
                // press here gets. On 1080x1920 this box is x 477.9..739.7, y 777.3..1149.7, and
                // it snaps to 580.6, 927.5.
                if ((startX >= (float) (width/2.260)) && (startX <= (float) (width/1.460))
                        && (startY >= height/2.470) && (startY <= (float) (height/1.670))){

                    if(!firstdone)
                    {
                        startX = (float) (width/1.860);
                        startY = (float) (height/2.070);
                        invalidate();
                        return true;
                    }
                }
                // On 1080x1920 the box is x 476.8..737.2 with the same y range, and it snaps to
                // 579.1, 927.5.
                if ((startX >= (float) (width/2.265)) && (startX <= (float) (width/1.465))
                        && (startY >= height/2.470) && (startY <= (float) (height/1.670))) {

                    if (firstdone && !sndtdone) {
                        startX = (float) (width / 1.865 );
                        startY = (float) (height / 2.07);
                        invalidate();
                        return true;
                    }
                    
                }
                // On 1080x1920 the box is x 406.0..580.6, y 842.1..1297.3, and it snaps to 477.9,
                // 1021.3.
                if ((startX >= (float) (width/2.660)) && (startX <= (float) (width/1.860))
                        && (startY >= height/2.280) && (startY <= (float) (height/1.480))){

                    if(!thrddone && firstdone && sndtdone) {
                        startX = (float) (width/2.260);
                        startY = (float) (height/1.880);
                        invalidate();
                        return true;
                    }
                }


                // Sets the start to 0 after a press outside every valid box, so no anchor matches
                // for the rest of the gesture.
                startX = 0 * density;
                startY = 0 * density;

                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                // Only records the end point; onDraw decides whether to preview.
                endX = event.getX();
                endY = event.getY();

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // A lift completes the next stroke only inside its target box and after a press
                // that snapped to that stroke's anchor. Example on 1080x1920: stroke 1 accepts x
                // 476.8..737.2, y 777.3..1149.7, which also covers the stroke's own start, and
                // ends at 579.1, 927.5.
                if((endX<(float) (width/1.465)  && endX>(float) (width/2.265)) && (endY>(float) (height/2.470)  && endY<(float) (height/1.670)) && !firstdone) {
                    if (startX == (float) (width/1.860) && startY == (float) (height/2.070)) {
                        endX = (float) (width/1.865);
                        endY = (float) (height/2.070);
                        firstdone = true;
                    }
                }
                else if((endX<(float) (width/1.860) && endX>(float) (width/2.660)) && (endY>(float) (height/2.280) && endY<(float) (height/1.480)) && firstdone && !sndtdone) {
                    // On 1080x1920 the target is x 406.0..580.6, y 842.1..1297.3, and the end
                    // snaps to 477.9, 1021.3.
                    if (startX == (float) (width/1.865) && startY == (float) (height/2.070)) {
                        endX = (float) (width/2.260);
                        endY = (float) (height/1.880);
                        sndtdone  = true;
                    }
                }
                else if((endX<(float) (width/1.910) && endX>(float) (width/2.710)) && (endY>(float) (height/1.730) && endY<(float) (height/0.930)) && firstdone && sndtdone && !thrddone) {
                    // The upper y bound height/0.930 is greater than height. On 1080x1920 the
                    // target is x 398.5..565.4 with y above 1109.8, and the end snaps to 467.5,
                    // 1443.6.
                    if (startX == (float) (width/2.260) && startY == (float) (height/1.880)) {
                        endX = (float) (width/2.310 );
                        endY = (float) (height/1.330);
                        thrddone  = true;
                    }
                }
                else {
                    // Other lifts clear the end and remove the preview. A lift in a box whose
                    // anchor did not match keeps the end, but its start is 0, so onDraw shows
                    // nothing.
                    endX=0;
                    endY=0;

                }
                invalidate();
                break;
        }
        return true;
    }
}
