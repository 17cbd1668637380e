/*
 * Draws a one-stroke tracing exercise: a single vertical line at mid-width between two guide
 * markers. A touch-down inside a box around the stroke snaps the start to the line's top, and
 * moves drag a live preview to the finger. Releasing inside a lower box snaps the end to the
 * line's bottom and sets the static firstdone flag. After that, onDraw paints the finished line at
 * fixed coordinates.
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

public class drawfillcoloralifmad extends View {

    /**
     * Two marker points at mid-width, one near the top and one near the bottom of the line; onDraw
     * draws a bitmap at each.
     */
    private final List<Point> mPoints = new ArrayList<>();

    public boolean line1draw;
    public boolean line2draw;

    public boolean nukta;
    private final Paint mPaint;
    /**
     * Static, so completion is shared by every instance; each new view clears it. check() returns 1 once it is set, otherwise 2.
     */
    public static boolean firstdone;
    public boolean flagA, flagb;
    public boolean sndtdone, arcdone, thrddone, test, bay;

    final float density = getContext().getResources().getDisplayMetrics().density;

    /**
     * Screen size is read once in the constructor; every coordinate in this view is a fraction of
     * it.
     */
    final float width, height;

    int counter = 0;


    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public static int check() {
        if (firstdone)
            return 1;
        else
            return 2;
    }

    public drawfillcoloralifmad(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cleared so each new view starts with the stroke undone, even though the flag is static.
        firstdone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        Random rand = new Random();
        int red = rand.nextInt(256);
        int green = rand.nextInt(256);
        int blue = rand.nextInt(256);

        // Random opaque colour, 0..255 per channel, chosen once per view.
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint vonpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        vonpaint.setStyle(Paint.Style.STROKE);
        vonpaint.setColor(Color.GRAY);
        vonpaint.setAntiAlias(true);
        vonpaint.setStrokeCap(Paint.Cap.ROUND);
        vonpaint.setStrokeJoin(Paint.Join.ROUND);
        vonpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        vonpaint.setStrokeWidth(8);

        Paint vonpaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        vonpaint2.setStyle(Paint.Style.STROKE);
        vonpaint2.setColor(Color.BLACK);
        vonpaint2.setAntiAlias(true);
        vonpaint2.setStrokeCap(Paint.Cap.ROUND);
        vonpaint2.setStrokeJoin(Paint.Join.ROUND);
        vonpaint2.setStrokeWidth(10);

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setAntiAlias(true);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setStrokeJoin(Paint.Join.ROUND);
        paint3.setStrokeWidth(15);

        paint3.setColor(Color.BLACK);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        // E.g. on 1080x1920 the markers sit at (540, 1037) and (540, 1280), drawn with the bitmap
        // corner at 96.5% of x and 98.5% of y.
        Point p1 = new Point((int) (width / 2.0f), (int) (height / 1.85));
        Point p2 = new Point((int) (width / 2.0f), (int) (height / 1.50));
        mPoints.add(p1);
        mPoints.add(p2);

    }

    public drawfillcoloralifmad(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path alifPath = new Path();
        Path arcPath = new Path();


        // Finished line from (width/2, height/1.84) to (width/2, height/1.51), e.g. (540, 1043.5)
        // to (540, 1271.5) on 1080x1920.
        if (firstdone) {
            canvas.drawLine(width / 2.00f, (float) (height / 1.84), width / 2.00f, (float) (height / 1.51), mPaint);
        }
        // Preview is drawn only while the start equals the snapped top exactly and a move has set
        // a non-zero end.
        if (startX == width / 2.00f && startY == (float) (height / 1.84) && endX != 0 && endY != 0) {
            if (!firstdone)
                canvas.drawLine(startX, startY, endX, endY, mPaint);

        }


        for (Point p : mPoints) {
            Bitmap bb = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.botto);
            canvas.drawBitmap(bb, p.x * 0.965f,
                    p.y * 0.985f, null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                endX = 0;
                endY = 0;
                // A touch near the top of the stroke snaps to its start point
                if ((startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)) &&
                        (startY >= (float) (height / 2.24) && startY <= (float) (height / 1.44))) {
                    // The snap does not look at firstdone, so a touch here snaps again after
                    // completion; the preview is still drawn only while the stroke is undone.
                    startX = width / 2.00f;
                    startY = (float) (height / 1.84);
                    invalidate();
                    return true;
                }
                // Outside the box the start is zeroed, so the preview condition in onDraw cannot
                // match.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                endY = event.getY();
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // Release box: x 450..675 and y 1005.2..1729.7 on 1080x1920, reaching lower than
                // the touch-down box.
                if ((endX <= (float) (width / 1.6) && endX >= (float) (width / 2.4)) &&
                        (endY >= (float) (height / 1.91) && endY <= (float) (height / 1.11))) {
                    // Only a snapped start counts. Otherwise the release falls through to
                    // invalidate with the end left where the finger lifted.
                    if ((startX == width / 2.00f && startY == (float) (height / 1.84))) {
                        endX = width / 2.00f;
                        endY = (float) (height / 1.51);
                        firstdone = true;
                        invalidate();
                        return true;
                    }
                } else {
                    // Outside the box only the end is cleared; the start stays as set on
                    // touch-down.
                    endX = 0;
                    endY = 0;

                }
                invalidate();
                break;


        }
        // Returning true keeps move and up events arriving after the down.
        return true;
    }
}
