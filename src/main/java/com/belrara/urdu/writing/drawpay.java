/*
 * Guides a finger trace of one curved stroke and three dots. A dashed grey cubic runs from g2 on
 * the right to g1 on the left, with yellow dots below it, all placed at fractions of
 * DrawActivity's width and height. ACTION_DOWN first checks the dot zones, which must be tapped in
 * the order nukta, nukta1, nukta2, then separately snaps a stroke start in the right half to g2.
 * ACTION_MOVE feeds a live quadratic preview, and ACTION_UP in the left end zone snaps the end to
 * g1 and sets bdraw, after which onDraw draws the guide solid and shows tapped dots in white. The
 * static nukta2, the last dot, is what check() reports.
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

public class drawpay extends View {
    Bitmap mBitmap;
    /**
     * Becomes true when a stroke started at g2 is released in the end zone; from then on the
     * preview is off and the curve is drawn solid.
     */
    boolean bdraw;
    int counter = 0;
    Canvas mCanvas;
    Path mPath;
    public boolean flagA;
    public boolean flagb;
    public boolean firstdone;
    public boolean sndtdone;
    public boolean thrddone;
    public boolean arcdone;
    public boolean line1draw;
    public boolean line2draw;
    ImageView imageView;
    Path path = new Path();
    private final List<Point> mPoints = new ArrayList<Point>();
    private final List<Point> NPoints = new ArrayList<Point>();
    private final List<Point> N2Points = new ArrayList<Point>();
    private final List<Point> N3Points = new ArrayList<Point>();
    private float startX, startY;
    final DrawActivity ma = new DrawActivity();
    private float endX, endY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dpaint;
    private final float width = DrawActivity.getScreenWidth();
    private final float height = DrawActivity.getScreenHeight();
    /**
     * Unlike nukta and nukta1, this is static: the third dot's state is shared by all instances
     * and read by check(). Each new view clears it.
     */
    public static boolean nukta2;
    /**
     * Per-view flags for the first and second dot; nukta1 can only be set after nukta.
     */
    public boolean nukta;
    public boolean nukta1;
    public boolean bay;
    private final Paint npaint;
    private final Paint n2paint;
    private final Paint n3paint;
    final float density;

    public drawpay(Context context) {
        this(context, null);

    }

    public drawpay(Context context, AttributeSet attrs) {
        super(context, attrs);
        nukta2 = false;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xffffffff);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);

        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(0xff888888);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8f, 20f}, 0f));
        dpaint.setStrokeWidth(8);

        Paint paintb = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintb.setStyle(Paint.Style.STROKE);
        paintb.setColor(Color.BLACK);
        paintb.setAntiAlias(true);
        paintb.setStrokeCap(Paint.Cap.ROUND);
        paintb.setStrokeJoin(Paint.Join.ROUND);
        paintb.setStrokeWidth(12);
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        density = scale;


        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(10);
        // The three dot paints start identical and are switched to white at width 15 separately,
        // so each dot changes on its own.
        npaint.setColor(Color.YELLOW);
        this.n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.n2paint.setStyle(Paint.Style.STROKE);
        this.n2paint.setAntiAlias(true);
        this.n2paint.setStrokeCap(Paint.Cap.ROUND);
        this.n2paint.setStrokeJoin(Paint.Join.ROUND);
        this.n2paint.setStrokeWidth(10);
        this.n2paint.setColor(Color.YELLOW);

        this.n3paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.n3paint.setStyle(Paint.Style.STROKE);
        this.n3paint.setAntiAlias(true);
        this.n3paint.setStrokeCap(Paint.Cap.ROUND);
        this.n3paint.setStrokeJoin(Paint.Join.ROUND);
        this.n3paint.setStrokeWidth(10);
        this.n3paint.setColor(Color.YELLOW);

        // g1 and g2 share height/1.8 and sit at one third and two thirds of width, giving (360,
        // 1066) and (720, 1066) at 1080x1920. The dots lie below the curve, with n3 between the
        // other two and slightly lower.
        final Point g1 = new Point((int) (width / 3), (int) (height / 1.8));
        final Point g2 = new Point((int) (width / 1.5), (int) (height / 1.8));

        final Point n = new Point((int) (width / 2.2), (int) (height / 1.52));
        final Point n2 = new Point((int) (width / 1.95), (int) (height / 1.52));
        final Point n3 = new Point((int) (width / 2.06), (int) (height / 1.47));

        mPoints.add(g1);
        mPoints.add(g2);
        NPoints.add(n);
        N2Points.add(n2);
        N3Points.add(n3);
    }

    /**
     * Returns 1 once the third dot has been tapped and 2 otherwise; because this class sets nukta2
     * only after nukta and nukta1, 1 means all three dots were tapped in order.
     */
    public static int check() {

        if (nukta2) return 1;
        else return 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path p3 = new Path();
        final Path p2 = new Path();
        // The guide ends at g1 at the same height it starts; control points at height/1.65 and
        // height/1.5 pull it down into a bowl below the two points.
        p2.moveTo((float) (width / 1.5), (float) (height / 1.8));
        p2.cubicTo((float) (width / 1.45), (float) (height / 1.65), width / 3, (float) (height / 1.5), (float) (width / 3), (float) (height / 1.8));

        canvas.drawPath(p2, dpaint);

        // Preview only when both start and end are non-zero; ACTION_DOWN zeroes the start unless
        // it was snapped to g2, so every preview begins there.
        if ((endX != 0 && endY != 0) && (startX != 0 && startY != 0)) {
            if (!bdraw) {
                // Only ends between height/1.9 and height/1.6 are previewed (about 1010 to 1200 at
                // height 1920), so dragging far off the curve hides the stroke. The quad's fixed
                // control point bends it downward like the guide.
                if (endY > (float) (height / 1.9) && endY < (float) (height / 1.6)) {
                    p3.moveTo(startX, startY);
                    p3.quadTo((float) (width / 2.1), (float) (height / 1.5), endX, endY);

                    canvas.drawPath(p3, mPaint);
                }
            }


        }


        if (bdraw) {
            p3.reset();
            // These calls append a second copy of the curve to p2, which is then drawn solid white
            // over the dashed one.
            p2.moveTo((float) (width / 1.5), (float) (height / 1.8));
            p2.cubicTo((float) (width / 1.45), (float) (height / 1.65), width / 3, (float) (height / 1.5), (float) (width / 3), (float) (height / 1.8));
            canvas.drawPath(p2, mPaint);

            // Dot paints change only inside this bdraw block, so a dot tapped before the stroke is
            // finished stays yellow until bdraw turns true.
            if (nukta) {
                npaint.setStrokeWidth(15);
                npaint.setColor(Color.WHITE);
            }

            if (nukta1) {
                n2paint.setStrokeWidth(15);
                n2paint.setColor(Color.WHITE);
            }

            if (nukta2) {
                n3paint.setStrokeWidth(15);
                n3paint.setColor(Color.WHITE);
            }

        }


        for (final Point po : mPoints) {

            // The bitmap's top-left sits at 97% of x and 98.7% of y of each end point; it is
            // decoded again every frame.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.botto), (float) po.x * 0.97f, (float) po.y * 0.987f, null);

        }

        for (final Point po : NPoints) {

            canvas.drawPoint(po.x, po.y, npaint);

        }

        for (final Point po : N2Points) {

            canvas.drawPoint(po.x, po.y, n2paint);

        }

        for (final Point po : N3Points) {

            canvas.drawPoint(po.x, po.y, n3paint);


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
                // The dot zones form an if/else-if chain, so one tap sets at most one dot, and
                // each later zone requires the earlier dots. At width 1080 the first dot's zone
                // spans x 450 to 540. These checks ignore bdraw, so dots can be tapped before the
                // stroke is drawn.
                if ((startX >= (float) (width / 2.4) && startX <= (float) width / (float) 2) && (startY >= height / 1.72 && startY <= (float) (height / 1.32)) && (nukta != true)) {
                    nukta = true;

                    invalidate();
                } else if ((startX >= (float) (width / 2.15) && startX <= (float) (width / 1.75)) && (startY >= height / 1.72 && startY <= (float) (height / 1.32)) && (nukta) && (nukta1 != true)) {
                    nukta1 = true;

                    invalidate();
                } else if ((startX >= (float) (width / 2.26) && startX <= (float) (width / 1.86)) && (startY >= height / 1.72 && startY <= (float) (height / 1.32)) && (nukta && nukta1) && (nukta2 != true)) {
                    nukta2 = true;

                    invalidate();
                }

                // This check is not chained to the dot checks, so a tap in the second or third
                // dot's zone that lies right of width/2 also snaps a stroke start to g2.
                if ((startX >= (float) width / (float) 2 && startX <= (float) width) && (startY >= height / 2.3 && startY <= (float) (height / 1.2))) {
                    startX = (float) (width / 1.5);
                    startY = (float) (height / 1.8);
                    invalidate();
                    return true;
                } else {
                    // Starts outside the right-half zone are zeroed, which keeps onDraw from
                    // previewing them.
                    startX = 0;
                    startY = 0;
                    invalidate();
                    return true;
                }


            }
            case MotionEvent.ACTION_UP: {
                endX = event.getX();
                endY = event.getY();
                // The end zone is x between width/4.6 and width/2. Since height/0.8 is 1.25 times
                // height, only the top limit height/2.8 applies in practice. bdraw is set only
                // when the start was snapped to g2.
                if ((endX < (float) width / (float) 2 && endX > (float) (width / 4.6)) && (endY > (float) (height / 2.8) && endY < (float) (height / 0.8))) {
                    if (startX == (float) (width / 1.5) && startY == (float) (height / 1.8)) {
                        // Snapping to g1 makes the finished stroke meet the guide's end exactly.
                        endX = (float) width / 3f;
                        endY = (float) (height / 1.8);
                        bdraw = true;

                    }

                } else {
                    // Only the end is cleared; startX/startY keep g2 until the next ACTION_DOWN,
                    // but with a zero end onDraw draws no preview.
                    endX = 0;
                    endY = 0;

                }
                invalidate();
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Each move redraws the preview from g2 to the finger.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                return true;
            }
        }
        return true;

    }


}
