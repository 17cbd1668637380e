/*
 * Lets the user trace a letter as four strokes in a fixed order, each dragged from an anchor point
 * to a target area. A press in the next stroke's box snaps startX/startY to that stroke's anchor.
 * Dragging updates endX/endY so onDraw can preview the curve. A release in the stroke's target box
 * snaps the end to the exact end point and sets that stroke's done flag: firstdone, sndtdone,
 * thrddone, then the static fourthdone. On each draw, finished strokes become fixed curves, the
 * current stroke gets a live preview, and the anchor markers go on top; check() reads fourthdone
 * to report whether all four strokes are finished.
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

public class drawfillcolorseen extends View {

    // anchor points of the letter's strokes
    private final List<Point> mPoints = new ArrayList<Point>();

    /**
     * nextInt(max - min + 1) is nextInt(256), so each colour channel falls in 0..255.
     */
    final int min = 0; // the min of the random colours will be generated
    final int max = 0xff; // the max of the random colours will be generated
    final int transparency = 0xff;
    final float density = this.getContext().getResources().getDisplayMetrics().density;
    /**
     * Each stroke's press and release tests require all earlier flags true and its own flag false,
     * so strokes complete strictly in order and none can be redone.
     */
    public boolean firstdone = false;
    public boolean sndtdone = false;
    public boolean thrddone = false;
    /**
     * Static, so one value is shared by every instance; each new view clears
     * it. check() returns 1 once it is set, otherwise 2.
     */
    public static boolean fourthdone = false;

    public boolean flagA = false;
    public boolean flagb = false;
    public boolean arcdone = false;
    public boolean line1draw = false;
    public boolean line2draw = false;
    public boolean nukta = false;
    public boolean bay = false, test = false;
    /**
     * Holds either the anchor of the stroke in progress, assigned from the same expression onDraw
     * compares with, or 0.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    // this is the paint Object that is used for drawing inside the image View
    private final Paint mPaint;
    // random colour of the strokes
    final int red, green, blue;
    /**
     * Screen size from DrawActivity; every anchor, control point and touch box is a fraction of
     * it, and raw touch coordinates are compared with those fractions.
     */
    final float width, height;


    public drawfillcolorseen(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reset so a fresh view is not reported as finished by check() because an earlier instance
        // completed.
        fourthdone = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rand = new Random();
        red = rand.nextInt(max - min + 1);
        green = rand.nextInt(max - min + 1);
        blue = rand.nextInt(max - min + 1);

        mPaint.setARGB(transparency, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStrokeAlef(getContext()));

        Paint lpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lpaint.setStyle(Paint.Style.STROKE);
        lpaint.setColor(Color.GRAY);
        lpaint.setAntiAlias(true);

        lpaint.setStrokeCap(Paint.Cap.ROUND);
        lpaint.setStrokeJoin(Paint.Join.ROUND);

        lpaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        lpaint.setStrokeWidth(8);

        Paint lpaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        lpaint2.setStyle(Paint.Style.STROKE);
        lpaint2.setColor(Color.BLACK);
        lpaint2.setAntiAlias(true);
        lpaint2.setStrokeCap(Paint.Cap.ROUND);
        lpaint2.setStrokeJoin(Paint.Join.ROUND);
        lpaint2.setStrokeWidth(10);

        Paint npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        npaint.setStrokeWidth(15);
        npaint.setColor(Color.BLACK);
        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();
        Point xy = new Point(
                ((int) (width / 1.82)),
                ((int) (height / 1.93)));
        Point xy12 = new Point(
                ((int) (width / 1.81)),
                ((int) (height / 1.84)));
        Point xy13 = new Point(
                ((int) (width / 3)),
                ((int) (height / 1.75)));
        Point xy14 = new Point(
                ((int) (width / 2.08)),
                ((int) (height / 1.45)));
        Point xy15 = new Point(
                ((int) (width / 1.575)),
                ((int) (height / 1.98)));
        Point xy16 = new Point(
                ((int) (width / 1.6)),
                ((int) (height / 1.9)));
        Point xy22 = new Point(
                ((int) (width / 1.43)),
                ((int) (height / 2.03)));

        // Marker points: the start of the third stroke, the start of the fourth (also the third's
        // end), the start of the second, the fourth's end and the start of the first.
        mPoints.add(xy);
        mPoints.add(xy14);
        mPoints.add(xy15);
        mPoints.add(xy13);
        mPoints.add(xy22);

    }

    public drawfillcolorseen(Context context) {
        this(context, null);
    }

    /**
     * fourthdone can only be set after the first three strokes, so 1 means the whole letter was
     * traced.
     */
    public static int check() {
        if (fourthdone) {
            return 1;
        } else
            return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Path is shared by every branch below, so each drawPath also draws the segments added
        // earlier in this call, all with mPaint.
        Path path = new Path();
        new Path();

        // Finished strokes use the same control points as their previews, so a stroke keeps its
        // shape when the release snaps its end.
        if (firstdone) {
            path.moveTo((float) (width / 1.43), (float) (height / 2.03));
            path.quadTo((float) (width / 1.46), (float) (height / 1.86),
                    (float) (width / 1.58), (float) (height / 1.91));

            canvas.drawPath(path, mPaint);
        }
        if (sndtdone) {
            path.moveTo((float) (width / 1.575), (float) (height / 1.98));
            path.quadTo((float) (width / 1.58), (float) (height / 1.858),
                    (float) (width / 1.81), (float) (height / 1.84));

            canvas.drawPath(path, mPaint);
        }
        if (thrddone) {
            path.moveTo((float) (width / 1.82), (float) (height / 1.93));
            path.quadTo((float) (width / 1.78), (float) (height / 1.55),
                    (float) (width / 2.08), (float) (height / 1.45));
            canvas.drawPath(path, mPaint);
        }

        if (fourthdone) {
            path.moveTo((float) (width / 2.08), (float) (height / 1.45));
            path.cubicTo((float) (width / 3.05), (float) (height / 1.34),
                    (float) (width / 3.9), (float) (height / 1.49),
                    (float) (width / 3), (float) (height / 1.75));
            canvas.drawPath(path, mPaint);
        }

        // A preview needs the start to equal a stroke's anchor exactly, which only a snap on
        // ACTION_DOWN produces. It also needs that stroke unfinished and a non-zero end, so
        // nothing shows before the finger moves. Only one anchor can match at a time, so at most
        // one preview is drawn.
        if (startX == (float) (width / 1.43)
                && startY == (float) (height / 2.03) && firstdone == false
                && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.46), (float) (height / 1.86), endX,
                    endY);
            canvas.drawPath(path, mPaint);

        }
        if (startX == (float) (width / 1.575)
                && startY == (float) (height / 1.98) && sndtdone == false
                && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.58), (float) (height / 1.858), endX,
                    endY);
            canvas.drawPath(path, mPaint);

        }
        if (startX == (float) (width / 1.82)
                && startY == (float) (height / 1.93) && thrddone == false
                && endX != 0 && endY != 0) {
            path.moveTo(startX, startY);
            path.quadTo((float) (width / 1.78), (float) (height / 1.55), endX,
                    endY);
            canvas.drawPath(path, mPaint);
        }

        if (startX == (float) (width / 2.08)
                && startY == (float) (height / 1.45) && fourthdone == false
                && endX != 0 && endY != 0) {
            // For height 1920 the start is at y ≈ 1324. While the finger stays below y ≈ 1263, a
            // quadratic through (width/3, height/1.35) follows it; once the finger rises above
            // that, the preview switches to the cubic controls the finished fourth stroke uses.
            if (endY > (float) (height / 1.52)) {
                path.moveTo(startX, startY);
                path.quadTo((float) (width / 3), (float) (height / 1.35), endX,
                        endY);
                canvas.drawPath(path, mPaint);

            } else {
                path.moveTo(startX, startY);
                path.cubicTo((float) (width / 3.05), (float) (height / 1.34),
                        (float) (width / 3.9), (float) (height / 1.49), endX,
                        endY);
                canvas.drawPath(path, mPaint);
            }

        }

        // Markers are drawn last so they sit over the strokes; each is placed at 97% of x and
        // 98.5% of y of its point.
        for (Point singlePoint : mPoints) {
            canvas.drawBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                    singlePoint.x * 0.97f, singlePoint.y * 0.985f, null);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Each press clears the end so no preview appears until the finger moves.
                endX = 0;
                endY = 0;
                // snap the start to the anchor point of the next stroke
                if (startX >= (float) (width / 1.83)
                        && startX <= (float) (width / 1.03)
                        && startY >= (float) (height / 2.43)
                        && startY <= (float) (height / 1.63)
                        && firstdone == false) {
                    // For width 1080 this box spans x ≈ 590–1049 around the anchor at ≈ 755; each
                    // later box also requires the earlier strokes done, so only the next stroke
                    // can be started.
                    startX = (float) (width / 1.43);
                    startY = (float) (height / 2.03);
                    invalidate();
                    // Returning here skips the final else, which would otherwise zero the snapped
                    // start.
                    return true;
                }
                if (startX >= (float) (width / 1.975) && startX <= (float) (width / 1.175)
                        && startY >= (float) (height / 2.38)
                        && startY <= (float) (height / 1.58)
                        && firstdone == true && sndtdone == false) {
                    startX = (float) (width / 1.575);
                    startY = (float) (height / 1.98);
                    invalidate();
                    return true;
                }

                if (startX >= (float) (width / 2.22)
                        && startX <= (float) (width / 1.42)
                        && startY >= (float) (height / 2.33)
                        && startY <= (float) (height / 1.53)
                        && firstdone == true && sndtdone == true
                        && thrddone == false) {
                    startX = (float) (width / 1.82);
                    startY = (float) (height / 1.93);
                    invalidate();
                    return true;
                }
                // This press box is identical to the third stroke's release box, so the finger can
                // lift at the third stroke's end and press there again to start the fourth.
                if (startX >= (float) (width / 2.48) && startX <= (float) (width / 1.68)
                        && startY >= (float) (height / 1.95)
                        && startY <= (float) (height / 1.05)
                        && firstdone == true && sndtdone == true
                        && thrddone == true && fourthdone == false) {
                    startX = (float) (width / 2.08);
                    startY = (float) (height / 1.45);
                    invalidate();
                    return true;
                } else {
                    // A press outside the next stroke's box zeroes start and end, so onDraw shows
                    // no preview and the following release cannot complete a stroke.
                    startX = density * 0f;
                    startY = density * 0f;
                    endX = density * 0f;
                    endY = density * 0f;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only record the finger position; whether it is drawn depends on the
                // snapped start tested in onDraw.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // Release boxes are chained by stage like the press boxes. For width 1080 and
                // height 1920 the first spans x ≈ 545–915, and a release inside it after a snapped
                // press moves the end onto about (683, 1005).
                if ((endX) <= (float) (width / 1.18)
                        && (endX) >= ((float) (width / 1.98))
                        && (endY) >= (float) (height / 2.31)
                        && (endY) <= (float) (height / 1.51) && firstdone == false) {

                    // Without a snapped press the start is 0, so the flag stays false and the raw
                    // release point kept in endX/endY is never drawn.
                    if (startX == (float) (width / 1.43)
                            && startY == (float) (height / 2.03)) {
                        endX = (float) (width / 1.58);
                        endY = (float) (height / 1.91);
                        firstdone = true;
                    }
                }
                else if ((endX) <= (float) (width / 1.41)
                        && (endX) >= ((float) (width / 2.21))
                        && (endY) >= (float) (height / 2.24)
                        && (endY) <= (float) (height / 1.44) && firstdone == true
                        && sndtdone == false) {

                    if (startX == (float) (width / 1.575)
                            && startY == (float) (height / 1.98)) {
                        endX = (float) (width / 1.81);
                        endY = (float) (height / 1.84);
                        sndtdone = true;
                    }

                } else if ((endX) <= (float) (width / 1.68)
                        && (endX) >= ((float) (width / 2.48))
                        && (endY) >= (float) (height / 1.95)
                        && (endY) <= (float) (height / 1.05)
                        && firstdone == true && sndtdone == true
                        && thrddone == false) {
                    if (startX == (float) (width / 1.82)
                            && startY == (float) (height / 1.93)) {
                        endX = (float) (width / 2.08);
                        endY = (float) (height / 1.45);
                        thrddone = true;
                    }
                } else if ((endX) <= (float) (width / 2.6)
                        && (endX) >= ((float) (width / 3.4))
                        && (endY) >= (float) (height / 2.15)
                        && (endY) <= (float) (height / 1.35)
                        && firstdone == true && sndtdone == true
                        && thrddone == true && fourthdone == false) {

                    // The fourth target box lies left of the letter; for width 1080 it spans x ≈
                    // 318–415 around the end point at x = 360.
                    if (startX == (float) (width / 2.08)
                            && startY == (float) (height / 1.45)) {
                        endX = (float) (width / 3);
                        endY = (float) (height / 1.75);
                        // fourthdone is static, so setting it changes what check() returns for
                        // every caller.
                        fourthdone = true;
                    }
                } else {
                    // A release outside the current stage's box clears the end, hiding the partial
                    // preview; the stroke must be dragged again from its anchor.
                    endX = 0;
                    endY = 0;
                }

                invalidate();

                break;

            default:
                break;
        }
        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }
}
