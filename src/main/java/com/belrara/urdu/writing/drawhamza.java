/*
 * Lets the user trace a letter in two strokes over a dashed guide: first a curved arc, then a
 * straight stroke down and to the left. Touch handling snaps a press inside the active box to the
 * exact start anchor of the next stroke and follows the finger while it moves. A release inside
 * the matching end box sets firstdone or the static sndtdone. onDraw reads these flags and the
 * current start and end to paint the guide, each finished stroke in white, a live preview of the
 * stroke in progress, and a marker on every anchor. The strokes must be done in order, because the
 * second stroke's boxes only open once firstdone is set.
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

import com.belrara.DrawActivity;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;

public class drawhamza extends View {

    final Path path = new Path();
    /**
     * firstdone is set when the first stroke is released correctly and unlocks the second stroke's
     * boxes; it is never cleared in this class.
     */
    public boolean firstdone, thrddone;
    public boolean flagA, flagb, jeem;
    /**
     * Static, so every instance shares it and each new view sets it back.
     */
    public static boolean sndtdone;
    boolean nukta;
    Path mPath;
    int counter = 0;
    private float startX;               //variable for storing startX
    private float startY;               //variable for storing startY
    /**
     * Last finger position from a move or release; both being 0 means no stroke is under way, and
     * onDraw then skips every preview.
     */
    private float endX;
    private float endY;
    /**
     * Anchors in the order end of second stroke, start of first stroke, start of second stroke;
     * each gets a marker bitmap in onDraw.
     */
    private final List<Point> mPoints = new ArrayList<>();
    private final List<Point> BPoints = new ArrayList<>();
    private final List<Point> NPoints = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen size comes from a DrawActivity created here, not from the view's measured size, so
     * every coordinate below is a fraction of the full screen.
     */
    final DrawActivity ma;
    private final float width;
    private final float height;
    private final Paint dpaint;
    Canvas mCanvas;
    /**
     * Picks one of the oval layouts in onDraw; only 2 and 4 are matched exactly, and any other
     * value above 1.5 falls to the last branch.
     */
    final float densityy;


    public drawhamza(final Context context) {
        this(context, null);
    }

    // 1 once the second stroke has been traced, otherwise 2
    public static int check() {
        if (sndtdone) {
            return 1;
        }
        return 2;
    }

    public  drawhamza(final Context context, final AttributeSet as) {
        super(context, as);
        // A new view resets the shared flag, so the second stroke starts out undone for every
        // instance.
        sndtdone = false;
        // White, 9 wide: used for both finished strokes and the live preview.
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
        densityy = getContext().getResources().getDisplayMetrics().density;
        // Dashed grey guide: 8 px drawn, 20 px gap.
        dpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dpaint.setStyle(Paint.Style.STROKE);
        dpaint.setColor(Color.GRAY);
        dpaint.setAntiAlias(true);
        dpaint.setStrokeCap(Paint.Cap.ROUND);
        dpaint.setStrokeJoin(Paint.Join.ROUND);
        dpaint.setPathEffect(new DashPathEffect(new float[]{8, 20}, 0));
        dpaint.setStrokeWidth(6);
        final Paint linepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linepaint.setStyle(Paint.Style.STROKE);
        linepaint.setAntiAlias(true);
        linepaint.setStrokeCap(Paint.Cap.ROUND);
        linepaint.setStrokeJoin(Paint.Join.ROUND);
        linepaint.setStrokeWidth(15);
        linepaint.setColor(Color.BLACK);
        // On a 1080 by 1920 screen the int casts truncate to the first anchor (568, 1060), the
        // second (600, 1122) and the end point (480, 1246).
        final Point point = new Point((int) (width / 1.9), (int) (height / 1.81));
        final Point point1 = new Point((int) (width / 1.8), (int) (height / 1.71));
        final Point point3 = new Point((int) (width / 2.25), (int) (height / 1.54));
        mPoints.add(point3);
        mPoints.add(point);
        mPoints.add(point1);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Path bPath = new Path();
        final Path linepath = new Path();
        final RectF oval = new RectF();

        // The guide oval sits around (width/1.93, height/1.75) and its extent comes from height
        // minus width, so it tracks the aspect ratio. For 1080 by 1920 the top-left offset is
        // 840/23 ≈ 36.5 and the bottom-right offset 840/20 = 42. The last branch widens only the
        // bottom-right side by dividing by 17.
        if(densityy<=1.5) {
            oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                    (float) (width / 1.93) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));

        }
        else if(densityy==2 ) {
            oval.set((float) (width / 1.94)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                    (float) (width / 1.94) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));
        }
        else if( densityy==4){
            oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                    (float) (width / 1.93) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));          }
        else {
            oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                    (float) (width / 1.93) +((height/17)-(width/17)), (float) (height / 1.75)+((height/17)-(width/17)));
        }
        // Android angles run clockwise from the positive x axis, so 270 is the top of the oval and
        // a sweep of -220 runs counterclockwise over the left side and bottom, ending at 50
        // degrees.
        linepath.addArc(oval, 3 * 90, -220);
        canvas.drawPath(linepath, dpaint);
        linepath.moveTo((float)(width/1.8), (float)(height/1.71));
        // The guide for the second stroke is a quadratic curve from the second anchor to the end
        // point, bending toward (width/1.9, height/1.66).
        linepath.quadTo((float)(width/1.9), (float)(height/1.66), (float)(width/2.25), (float)(height/1.54));
        canvas.drawPath(linepath, dpaint);

        // After the first stroke is accepted, the full 220 degree arc is drawn in white on the
        // same density-based oval.
        if (firstdone) {
            if(densityy<=1.5) {
                oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                        (float) (width / 1.93) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));

            }
            else if(densityy==2 ) {
                oval.set((float) (width / 1.94)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                        (float) (width / 1.94) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));
            }
            else if( densityy==4){
                oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                        (float) (width / 1.93) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));          }
            else {
                oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                        (float) (width / 1.93) +((height/17)-(width/17)), (float) (height / 1.75)+((height/17)-(width/17)));
            }
            bPath.addArc(oval, 3 * 90, -220);
            canvas.drawPath(bPath, mPaint);
        }

        // The finished second stroke is a straight line between the second anchor and the end
        // point, not the curved guide.
        if (sndtdone && firstdone) {
            canvas.drawLine((float)(width/1.8), (float)(height/1.71), (float)(width/2.25), (float)(height/1.54), mPaint);
             }

        // The preview appears only when the press snapped to the first anchor and the finger has
        // moved; the exact float comparison holds because both sides use the same cast expression.
        // The sweep follows the finger: with endX 600 and endY 900 it is -(900 - 600 - 180) = -120
        // degrees, while the last branch subtracts 300 and gives 0 for the same touch.
        if (startX == (float) (width / 1.9) && startY == (float) (height / 1.81)
                && !firstdone && endY != 0 && endX != 0) {
                if(densityy<=1.5) {
                    oval.set((float) (width / 1.93) - ((height / 23) - (width / 23)), (float) (height / 1.75) - ((height / 23) - (width / 23)),
                            (float) (width / 1.93) + ((height / 20) - (width / 20)), (float) (height / 1.75) + ((height / 20) - (width / 20)));
                    bPath.addArc(oval, 3 * 90, -(endY - endX - 180));
                    canvas.drawPath(bPath, mPaint);
                } else if(densityy==2 ) {
                    oval.set((float) (width / 1.94)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                            (float) (width / 1.94) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));

                    bPath.addArc(oval, 3*90, -(endY-endX-180));
                    canvas.drawPath(bPath, mPaint);
                }

                else if( densityy==4){
                    oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                            (float) (width / 1.93) +((height/20)-(width/20)), (float) (height / 1.75)+((height/20)-(width/20)));

                    bPath.addArc(oval, 3*90, -(endY-endX-180));
                    canvas.drawPath(bPath, mPaint);
                }
                else {
                    oval.set((float) (width / 1.93)-((height/23)-(width/23)), (float) (height / 1.75)-((height/23)-(width/23)),
                            (float) (width / 1.93) +((height/17)-(width/17)), (float) (height / 1.75)+((height/17)-(width/17)));

                    bPath.addArc(oval, 3*90, -(endY-endX-300));
                    canvas.drawPath(bPath, mPaint);
                }
        } else if (startX == (float) (width / 1.8) && startY == (float) (height / 1.71)
                && !sndtdone && endY != 0 && endX != 0) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

          // Each marker's top-left corner is placed at 96% of x and 99% of y, so the anchor (600,
          // 1122) puts it at (576, 1110.8). The bitmap is decoded again for every point on every
          // draw.
          for (final Point points : mPoints) {
             final Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.botto);
            canvas.drawBitmap(b, points.x * 0.96F, points.y * 0.99F, null);
        }
    }

    private void clear() {
        path.reset();
        invalidate();
    }


    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            // A press clears the old end, so no preview shows until the finger moves.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                endX = 0;
                endY = 0;

                // A press in this box while the first stroke is open snaps the start to the first
                // anchor; onDraw and ACTION_UP recognise the stroke by that exact value.
                if (startX >= (float) (width / 2.2) && startX <= (float) (width / 1.5) && startY >= (float) (height / 2.21)
                        && startY <= (float) (height / 1.41)  && !firstdone) {
                    startX = (float) (width / 1.9);
                    startY = (float) (height / 1.81);
                    invalidate();
                    return true;
                }
                // This box is live only between firstdone and sndtdone, and it snaps the start to
                // the second anchor.
                if (startX >= (float) (width / 2.2) && startX <= (float) (width / 1.4) && startY >= (float) (height / 2.12)
                        && startY <= (float) (height / 1.31) && firstdone && !sndtdone) {
                    startX = (float) (width / 1.8);
                    startY = (float) (height / 1.71);
                    invalidate();
                    return true;
                }
                // A press outside both boxes zeroes start and end, so no preview branch and no
                // release check can match.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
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

                // A release in this box completes the first stroke only if the press snapped to
                // the first anchor, and the end is then snapped to the second anchor. A release
                // here after an unsnapped press returns without changing any state.
                if ((endX <= (float)(width/1.4) && endX >= (float)(width/2.2)) && (endY >= (float)(height/2.11) && endY<=(float) (height/1.31))
                        && !firstdone) {
                    if (startX == (float) (width / 1.9) && startY == (float) (height / 1.81)) {
                        endX = (float) (width / 1.8);
                        endY = (float) (height / 1.71);
                        firstdone = true;
                    }
                    invalidate();
                    return true;
                }
                // The second stroke must end lower-left: on 1080 by 1920 that is x 407.6 to 583.8
                // and y 989.7 to 1684.2. The end then snaps to the final point.
                if ((endX <= (float)(width/1.85) && endX >= (float)(width/2.65)) && (endY >= (float)(height/1.94) && endY<=(float) (height/1.14))
                        && firstdone && !sndtdone) {
                    if (startX == (float) (width / 1.8) && startY == (float) (height / 1.71)) {
                        endX = (float) (width / 2.25);
                        endY = (float) (height / 1.54);
                        sndtdone = true;
                    }
                    invalidate();
                    return true;
                }
                // Any other release cancels the stroke in progress.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                invalidate();
                break;
        }
        // Every event is consumed, so the view goes on receiving the move and up events of a
        // gesture.
        return true;
    }

}
