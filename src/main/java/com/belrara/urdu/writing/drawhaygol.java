/*
 * Lets the user trace a letter in two curved strokes over a dashed guide: a cubic curve from
 * anchor A to anchor B, then a second cubic curve from B back up and to the left. A press inside
 * the active box snaps the start to the next stroke's anchor, and moves update the end. A release
 * inside the other box sets bay for the first stroke or the static sndtdone for the second. onDraw
 * paints the guide, a white preview that bends through the guide's fixed control points toward the
 * finger, each finished stroke, and a marker on both anchors. The second stroke is accepted only
 * once bay is set.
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

public class drawhaygol extends View {

    Path path = new Path();
    private float startX;               //variable for storing startX
    private float startY;               //variable for storing startY
    /**
     * True once the first stroke is accepted; it unlocks the second stroke and is never cleared in
     * this class.
     */
    public boolean bay;
    /**
     * Static, so all instances share it and each new view clears it.
     */
    public static boolean sndtdone;
    private float endX;
    private float endY;
    /**
     * Anchor A (start of the first stroke) and anchor B (its end and the second stroke's start),
     * each shown with a marker.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final DrawActivity ma;
    private final float width;
    private final float height;
    private final Paint dpaint;
    Canvas mCanvas;
    Path mPath;
    ImageView imageView;
    final float density;


    public drawhaygol(final Context context) {
        this(context, null);
    }

    // 1 once the second stroke has been traced, otherwise 2
    public static int check() {
        if (sndtdone) {
            return 1;
        }
        return 2;
    }

    public drawhaygol(final Context context, final AttributeSet as) {
        super(context, as);
        // A new view resets the shared flag, so the second stroke starts out undone.
        sndtdone = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(9);
        ma = new DrawActivity();
        width = ma.getScreenWidth();
        height = ma.getScreenHeight();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8);
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashed grey guide: 8 px drawn, 20 px gap, 8 wide.
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(8);
        density = getContext().getResources().getDisplayMetrics().density;
        // On a 1080 by 1920 screen the int casts give A = (490, 1090) and B = (613, 1238).
        final Point point = new Point((int) (width / 2.2), (int) (height / 1.76));
        final Point point1 = new Point((int) (width / 1.76), (int) (height / 1.55));
        mPoints.add(point);
        mPoints.add(point1);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Path bPath = new Path();
        final Path dpath = new Path();
        // The first guide stroke is a cubic curve from A to B with control points (width/1.8,
        // height/1.82) and (width/1.65, height/1.7).
        dpath.moveTo((float) (width / 2.2), (float)(height / 1.76));
        dpath.cubicTo((float)(width / 1.8), (float)(height / 1.82), (float)(width / 1.65),
                (float)(height / 1.7), (float)(width / 1.76), (float)(height / 1.55));
        canvas.drawPath(dpath, dpaint);
        dpath.moveTo((float) (width / 1.76), (float)(height / 1.55));
        // The second guide stroke ends at (width/2.05, height/1.76), a little right of A.
        dpath.cubicTo((float)(width / 2), (float)(height / 1.42), (float)(width / 2.35),
                (float)(height / 1.58), (float)(width / 2.05), (float)(height / 1.76));
        canvas.drawPath(dpath, dpaint);

        // The preview keeps the guide's control points and replaces only the end with the finger,
        // so the white curve bends like the guide while it follows the touch.
        if ((endX != 0 && endY != 0) && startX == (float) (width / 2.2) && startY == (float) (height / 1.76)
                && !bay) {
                bPath.moveTo(startX, startY);
                bPath.cubicTo((float)(width / 1.8), (float)(height / 1.82), (float)(width / 1.65),
                        (float)(height / 1.7), endX, endY);
                canvas.drawPath(bPath, mPaint);

        }
        if ((endX != 0 && endY != 0) && startX == (float) (width / 1.76) && startY == (float) (height / 1.55)
                && !sndtdone) {
            bPath.moveTo(startX, startY);
            bPath.cubicTo((float)(width / 2), (float)(height / 1.42), (float)(width / 2.35),
                    (float)(height / 1.58), endX, endY);
            canvas.drawPath(bPath, mPaint);

        }
        // Finished strokes redraw the full guide curves in white, independent of the stored end
        // point.
        if (bay) {
            bPath.moveTo((float) (width / 2.2), (float)(height / 1.76));
            bPath.cubicTo((float)(width / 1.8), (float)(height / 1.82), (float)(width / 1.65),
                    (float)(height / 1.7), (float)(width / 1.76), (float)(height / 1.55));
            canvas.drawPath(bPath, mPaint);
        }
        if (sndtdone) {
            bPath.moveTo((float) (width / 1.76), (float)(height / 1.55));
            bPath.cubicTo((float)(width / 2), (float)(height / 1.42), (float)(width / 2.35),
                    (float)(height / 1.58), (float)(width / 2.05), (float)(height / 1.76));
            canvas.drawPath(bPath, mPaint);
        }

        // Each marker's top-left corner goes to 96% of x and 99% of y; the bitmap is decoded again
        // for each point on each draw.
        for (final Point points : mPoints) {
            final Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(b, points.x * 0.96F, points.y * 0.99F, null);
        }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                endX = 0;
                endY = 0;

                // The box around A is x width/2.6 to width/1.8 and y height/2.16 to height/1.36.
                // The second stroke must also end in this box.
                if (startX >= (float) (width /2.6) && startX <= (float) (width /1.8)
                        && startY >= (float) (height / 2.16) && startY <= (float) (height / 1.36) && !bay) {
                    startX = (float) (width / 2.2);
                    startY =  (float)(height / 1.76);
                    invalidate();
                    return true;
                }
                // The box around B is where the first stroke must end, so the two boxes swap roles
                // between the strokes.
                if (startX >= (float) (width /2.16) && startX <= (float) (width /1.36)
                        && startY >= (float) (height / 1.95)&& startY <= (float) (height / 1.15)
                        && bay && !sndtdone) {
                    startX = (float) (width / 1.76);
                    startY =  (float)(height / 1.55);
                    invalidate();
                    return true;
                }
                // The start is cleared, so the previews stay hidden because the start no longer
                // equals A or B.
                startX = 0;
                startY = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = ev.getX();
                endY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endX = ev.getX();
                endY = ev.getY();

                // The first stroke is accepted when it is released in the box around B after the
                // press snapped to A. These bounds are exclusive, while the press checks are
                // inclusive.
                if ((endX > (float)(width/2.16) && endX < (float)(width/1.36))
                        && (endY > (float)(height/1.95) && endY<(float) (height/1.15))
                        && !bay) {
                    if (startX == (float) (width / 2.2) && startY ==  (float)(height / 1.76)) {
                        endX = (float) (width / 1.76);
                        endY =  (float)(height / 1.55);
                        bay = true;
                    }
                    invalidate();
                    return true;
                }
                else if ((endX > (float) (width / 2.6) && endX < (float) (width / 1.8))
                        && (endY > (float) (height / 2.16) && endY < (float) (height / 1.36))
                        && bay && !sndtdone) {
                    // The end snaps to A, but onDraw draws the finished curve to its fixed end
                    // (width/2.05, height/1.76) and does not use this value.
                    if (startX == (float) (width / 1.76) && startY ==  (float)(height / 1.55)) {
                        endX = (float) (width / 2.2);
                        endY =  (float)(height / 1.76);
                        sndtdone = true;
                    }
                  }
                else {
                    // Only the end is cleared here; the start stays, but with end at 0 both
                    // preview branches are skipped.
                    endX=0;
                    endY=0;
                }
                invalidate();
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
