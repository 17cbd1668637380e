/*
 * Lets the user trace one curved stroke of a letter and then fill its three dots by tapping. A
 * press near the stroke's start snaps startX/startY to a fixed anchor. Dragging updates endX/endY
 * so onDraw can draw a live preview, and a release inside the target box snaps the end and sets
 * bdraw. After that, each tap that lands in the next dot's box fills that dot, in the fixed order
 * nukta1, nukta, nukta2. Every coordinate is a fraction of the screen size from DrawActivity, and
 * the static nukta2 flag lets check() report completion without an instance.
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

public class drawfillcolorsay extends View {
    // anchor points of the letter and its dots
    private final List<Point> mPoints = new ArrayList<>();
    /**
     * Each dot has its own single-point list and its own paint, so filling one dot restyles only
     * that dot.
     */
    private final List<Point> NPoints = new ArrayList<>();
    private final List<Point> N1Points = new ArrayList<>();
    private final List<Point> N2Points = new ArrayList<>();


    final int transparency = 0xff;
    /**
     * Read in a field initializer, which Java runs after the View constructor returns, so
     * getContext() is already set; onDraw compares it with 1.5 and 2 to choose curve controls and
     * dot sizes.
     */
    final float density = this.getContext().getResources()
            .getDisplayMetrics().density;
    public boolean firstdone = false;
    public boolean sndtdone = false;
    public boolean thrddone = false;
    public boolean flagA = false;
    public boolean flagb = false;
    public boolean arcdone = false;
    public boolean line1draw = false;
    public boolean line2draw = false;
    public boolean nukta = false;
    public boolean nukta1 = false;
    /**
     * Static, so one value is shared by every instance; each new view clears
     * it. check() reads it.
     */
    public static boolean nukta2 = false;
    public boolean bay = false;
    /**
     * Set once, on a successful release; afterwards the stroke is drawn as a fixed curve, presses
     * no longer snap to the anchor, and dot taps are accepted.
     */
    boolean bdraw = false;
    /**
     * Holds either the exact anchor (width/1.545, height/1.81) after a snap, or 0, which onDraw
     * treats as no stroke in progress.
     */
    private float startX;
    private float startY;
    /**
     * Zero means no end point yet: each press clears it and a failed release resets it.
     */
    private float endX;
    private float endY;
    private final Paint mPaint; // this is the paint Object that is used for drawing inside the image View
    // random colour of the strokes
    final int red;
    final int green;
    final int blue;
    /**
     * Screen size captured once; all anchors, control points and touch boxes divide it, and touch
     * coordinates are compared with the results directly.
     */
    private final float width;
    private final float height;

    /**
     * Kept as fields because onDraw enlarges and recolours them in place once their dot is filled.
     */
    private final Paint npaint, n1paint, n2paint;

    public drawfillcolorsay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the shared flag so a new view starts with check() returning 2 even if an earlier
        // instance had finished.
        nukta2 = false;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        Random rand = new Random();
        // nextInt(256) gives 0..255 per channel, so each view picks one random opaque colour used
        // for the stroke and later for the filled dots.
        red = rand.nextInt(255 - 0 + 1);
        green = rand.nextInt(255 - 0 + 1);
        blue = rand.nextInt(255 - 0 + 1);

        mPaint.setARGB(0xff, red, green, blue);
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
        lpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        lpaint.setStrokeWidth(8);

        Paint lpaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        lpaint2.setStyle(Paint.Style.STROKE);
        lpaint2.setColor(Color.BLACK);
        lpaint2.setAntiAlias(true);
        lpaint2.setStrokeCap(Paint.Cap.ROUND);
        lpaint2.setStrokeJoin(Paint.Join.ROUND);
        lpaint2.setStrokeWidth(12);

        width = DrawActivity.getScreenWidth();
        height = DrawActivity.getScreenHeight();

        npaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        npaint.setStyle(Paint.Style.STROKE);
        npaint.setAntiAlias(true);
        npaint.setStrokeCap(Paint.Cap.ROUND);
        npaint.setStrokeJoin(Paint.Join.ROUND);
        // drawPoint with a round cap draws a disc whose diameter is the stroke width, so 10 gives
        // a small blue dot before filling.
        npaint.setStrokeWidth(10);
        npaint.setColor(Color.BLUE);

        n1paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n1paint.setStyle(Paint.Style.STROKE);
        n1paint.setAntiAlias(true);
        n1paint.setStrokeCap(Paint.Cap.ROUND);
        n1paint.setStrokeJoin(Paint.Join.ROUND);
        n1paint.setStrokeWidth(10);
        n1paint.setColor(Color.BLUE);

        n2paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        n2paint.setStyle(Paint.Style.STROKE);
        n2paint.setAntiAlias(true);
        n2paint.setStrokeCap(Paint.Cap.ROUND);
        n2paint.setStrokeJoin(Paint.Join.ROUND);
        n2paint.setStrokeWidth(10);
        n2paint.setColor(Color.BLUE);

        // Marker points at the stroke's start and end; for width 1080, xy.x is about 383, the same
        // x the release snaps endX to.
        Point xy = new Point(((int) (width / 2.82)), ((int) (height / 1.79)));
        Point xy12 = new Point(((int) (width / 1.543)),
                ((int) (height / 1.81)));
        Point xy21 = new Point(((int) (width / 2.09)),
                ((int) (height / 1.8)));
        Point xy22 = new Point(((int) (width / 1.92)),
                ((int) (height / 1.8)));
        Point xy23 = new Point(((int) (width / 2f)),
                ((int) (height / 1.87)));
        mPoints.add(xy);
        mPoints.add(xy12);

        // Dot centres; for width 1080 they sit at x ≈ 516, 562 and 540, all at nearly the same
        // height.
        NPoints.add(xy21);
        N1Points.add(xy22);
        N2Points.add(xy23);
    }

    public drawfillcolorsay(Context context) {
        this(context, null);
    }

    /**
     * nukta2 can be set only after the stroke and the other two dots, so 1 means everything on
     * this view is done.
     */
    public static int check() {
        if (nukta2) {
            return 1;
        } else
            return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        new Path();

        // Both coordinates must be non-zero, so nothing is previewed between a press and the first
        // move.
        if (endX != 0 && endY != 0) {
            // Exact float equality works because ACTION_DOWN assigns startX from this same
            // expression; an unsnapped press sets 0 and fails the test. Once bdraw is set the
            // preview stops and the fixed curve below takes over.
            if (startX == (float) (width / 1.545) && startY == (float) (height / 1.81) && bdraw == false) {
                // For width 1080, an endX above 540 draws a quadratic that follows the finger;
                // smaller x switches to a cubic that bends toward the stroke's real end.
                if (endX > width / 2)
                {
                    path.moveTo(startX, startY);
                    path.quadTo((float) (width / 1.6), (float) (height / 1.64),
                            endX, endY);
                    canvas.drawPath(path, mPaint);
                } else {
                    path.moveTo(startX, startY);
                    path.cubicTo((float) (width / 1.59), (float) (height / 1.61),
                            (float) (width / 3.3), (float) (height / 1.6), endX,
                            endY);
                    canvas.drawPath(path, mPaint);
                }
            }
        }

        // The finished stroke always runs from the anchor to (width/2.82, height/1.79); screens
        // with density up to 1.5 use slightly different control-point heights.
        if (bdraw) {
            path.moveTo((float) (width / 1.545), (float) (height / 1.81));

            if (density <= 1.5) {
                path.cubicTo((float)(width / 1.59), (float)(height / 1.61),
                        (float)(width / 3.3), (float)(height / 1.60), (float)(width / 2.82),
                        (float)(height / 1.79));

            } else {
                path.cubicTo((float) (width / 1.59), (float) (height / 1.6),
                        (float) (width / 3.3), (float) (height / 1.59), (float) (width / 2.82),
                        (float) (height / 1.79));
            }

            canvas.drawPath(path, mPaint);

            // Dot paints start blue and 10 wide, and filling one widens it and switches it to the
            // stroke colour. The paints are fields, so the change persists across redraws. A
            // density above 1.5 and up to 2, such as 1.75, takes the middle width.
            if (nukta) {
                if (density <= 1.5) {
                    npaint.setStrokeWidth(20f);
                } else if (density <= 2) {
                    npaint.setStrokeWidth(32f);
                } else if (density > 2) {
                    npaint.setStrokeWidth(46f);
                }

                npaint.setARGB(0xff, red, green, blue);
            }
            if (nukta1) {
                if (density <= 1.5) {
                    n1paint.setStrokeWidth(20f);
                } else if (density <= 2) {
                    n1paint.setStrokeWidth(32f);
                } else if (density > 2) {
                    n1paint.setStrokeWidth(46f);
                }

                n1paint.setARGB(0xff, red, green, blue);
            }
            if (nukta2) {
                if (density <= 1.5) {
                    n2paint.setStrokeWidth(20f);
                } else if (density <= 2) {
                    n2paint.setStrokeWidth(32f);
                } else if (density > 2) {
                    n2paint.setStrokeWidth(46f);
                }

                n2paint.setARGB(0xff, red, green, blue);
            }

        }

        // Markers are drawn after the stroke so they sit on top; each is placed at 96.5% of x and
        // 98.5% of y of its point.
        for (Point singlePoint : mPoints) {
            canvas.drawBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.botto),
                    singlePoint.x * 0.965f, singlePoint.y * 0.985f, null);
        }

        // Dots are drawn last, so they appear above the stroke and the markers.
        for (Point singlePoint : NPoints) {
            canvas.drawPoint(singlePoint.x, singlePoint.y, npaint);
        }
        for (Point singlePoint : N1Points) {
            canvas.drawPoint(singlePoint.x, singlePoint.y, n1paint);
        }
        for (Point singlePoint : N2Points) {
            canvas.drawPoint(singlePoint.x, singlePoint.y, n2paint);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing the end on every press hides the previous preview until the finger
                // moves.
                endX = 0;
                endY = 0;
                // at most one dot is filled per touch
                if (startX >= (float) (width / 2.25) && startX <= (float) (width / 1.45)
                        && startY >= (float) (height / 2.2) && startY <= (float) (height / 1.4) && bdraw && nukta1 == false) {
                    // The three tap boxes overlap, so the flags decide which dot fills: with width
                    // 1080, a tap at x = 540 lies in all three boxes (≈480–745, ≈427–624,
                    // ≈450–675) and fills nukta1, nukta and nukta2 on successive taps.
                    nukta1 = true;
                    invalidate();
                } else if (startX >= (float) (width / 2.53) && startX <= (float) (width / 1.73)
                        && startY >= (float) (height / 2.2)
                        && startY <= (float) (height / 1.4) && bdraw && nukta1
                        && nukta == false) {
                    nukta = true;
                    invalidate();

                } else if (startX >= (float) (width / 2.4) && startX <= (float) (width / 1.6)
                        && startY >= (float) (height / 2.2)
                        && startY <= (float) (height / 1.4) && bdraw
                        && nukta1 == true && nukta == true && nukta2 == false) {
                    nukta2 = true;
                    invalidate();
                }
                // snap the start to the stroke's anchor point
                if (startX >= (float) (width / 1.945)
                        && startX <= (float) (width / 1.145)
                        && startY >= (float) (height / 2.21)
                        && startY <= (float) (height / 1.41) && bdraw == false) {
                    // For width 1080 the box spans x ≈ 555–943 around the anchor at ≈ 699; the
                    // snapped value is what onDraw and ACTION_UP test for.
                    startX = (float) (width / 1.545);
                    startY = (float) (height / 1.81);

                    invalidate();
                } else {
                    // Any other press, including every press after bdraw is set, zeroes the start
                    // so no preview is drawn.
                    startX = density * 0f;
                    startY = density * 0f;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only store the finger position; onDraw decides whether it becomes a
                // preview.
                endX = event.getX();
                endY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();

                // For width 1080 the target box spans x ≈ 335–446. A release there completes the
                // stroke only if the press was snapped, and the end is moved onto the exact point
                // the fixed curve ends at.
                if ((endX) < (float) (width / 2.42)
                        && (endX) > ((float) (width / 3.22))
                        && (endY) > (float) (height / 2.19)
                        && (endY) < (float) (height / 1.39) && bdraw == false) {

                    if (startX == (float) (width / 1.545)
                            && startY == (float) (height / 1.81)) {
                        endX = (float) (width / 2.82);
                        endY = (float) (height / 1.79);
                        bdraw = true;
                    }
                } else {
                    // Outside the box the end is cleared, so the partial preview disappears and
                    // the stroke must be dragged again from the anchor.
                    endX = 0;
                    endY = 0;
                }
                invalidate();

                break;

            default:
                break;
        }
        // Returning true for every action keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }
}
