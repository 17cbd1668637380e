/*
 * Runs a three-stroke tracing exercise on a custom view. The user drags a top horizontal stroke
 * left to right, then a diagonal from its right end down to the lower left, then a bottom
 * horizontal stroke. ACTION_DOWN snaps a press in the open start zone to an exact anchor,
 * ACTION_MOVE follows the finger, and ACTION_UP in the matching target zone snaps the end and sets
 * the next done flag. onDraw reads these fields to draw the live drag line, finished strokes and
 * corner markers. The static thrddone, reported by check(), marks the end of the sequence.
 */
package com.belrara.english.fillcolor;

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
import com.belrara.Util;
import com.frsa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class drawZfill extends View {
    Bitmap mBitmap;
    ImageView imageView;
    Path path = new Path();
    int min = 0;
    int max = 255;
    int transparency = 255;
    /**
     * Start of the drag, set either to one of three anchors on a valid press or to 0. onDraw
     * recognises the active stroke only by exact equality with those anchors.
     */
    private float startX;
    private float startY;

    public boolean test;

    /**
     * End of the drag. Zero means no line, so the rubber-band line appears only after a move or a
     * successful release.
     */
    private float endX;
    private float endY;

    Canvas mCanvas;
    Path mPath;
    /**
     * Corners where onDraw places marker bitmaps; the constructor fills the list once with d, e,
     * p2 and q.
     */
    private final List<Point> mPoints;

    Paint gpaint;

    final DrawActivity ma = new DrawActivity();
    public boolean firstdone;
    public boolean sndtdone;
    /**
     * This flag is static, so a finished last stroke is shared by every instance of this class;
     * each new instance clears it. check() reads it.
     */
    public static boolean thrddone;
    public boolean fourthdone;
    /**
     * Random opaque colour per instance, used for the live drag line and every finished stroke.
     */
    private final Paint mPaint;
    float density = this.getContext().getResources().getDisplayMetrics().density;
    final int red;
    final int green;
    final int blue;
    /**
     * Screen size read once; every zone, anchor and marker is a fraction of it, so the layout
     * scales with the screen.
     */
    final float width;
    final float height;

    public boolean line1draw, line2draw, bay;

    public drawZfill(Context context) {
        this(context, null);
    }

    boolean bdraw;
    public boolean nukta, flagA, flagb, arcdone;
    int counter = 0;

    public drawZfill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resets the flag that all instances share, so each new view starts with the sequence
        // unfinished.
        thrddone = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        //Random class to generate random colors.
        Random rnd = new Random();
        red = rnd.nextInt(256);
        green = rnd.nextInt(256);
        blue = rnd.nextInt(256);
        mPaint.setARGB(255, red, green, blue);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Util.getStroke(getContext()));

        final Paint paintgrid = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintgrid.setStyle(Paint.Style.STROKE);
        paintgrid.setColor(Color.GRAY);
        paintgrid.setAntiAlias(true);
        paintgrid.setStrokeCap(Paint.Cap.ROUND);
        paintgrid.setStrokeJoin(Paint.Join.ROUND);

        DashPathEffect dashPath = new DashPathEffect(new float[]{10, 10}, (float) 0);
        paintgrid.setPathEffect(dashPath);


        paintgrid.setStrokeWidth(8);

        Paint dotted = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotted.setStyle(Paint.Style.STROKE);
        dotted.setColor(Color.BLACK);
        dotted.setAntiAlias(true);
        dotted.setStrokeCap(Paint.Cap.ROUND);
        dotted.setStrokeJoin(Paint.Join.ROUND);
        dotted.setStrokeWidth(10);

        Paint gpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gpaint.setStyle(Paint.Style.STROKE);
        gpaint.setAntiAlias(true);
        gpaint.setStrokeCap(Paint.Cap.ROUND);
        gpaint.setStrokeJoin(Paint.Join.ROUND);
        gpaint.setStrokeWidth(15);
        gpaint.setColor(Color.BLACK);
        density = this.getContext().getResources().getDisplayMetrics().density;
        width = ma.getScreenWidth();
        height = ma.getScreenHeight();

        // On a 1080x1920 screen, d is (360, 905) and e is (360, 1371), near the left ends of the
        // top and bottom strokes.
        Point d = new Point((int) (width / 3), (int) (height / 2.12));          //left
        Point e = new Point((int) (width / 3), (int) (height / 1.4));

        Point f = new Point((int) (width / 1.95),  (int) (height/1.8));
        // On the same screen, p2 is (696, 905) and q is (710, 1371), near the right ends.
        Point p2 = new Point((int) (width / 1.55), (int) (height/2.12)); //Top
        Point q = new Point((int) (width / 1.52),  (int) (height/1.4));  //bottom

        mPoints = new ArrayList<>();

        mPoints.add(d);  //Point d
        mPoints.add(e);     //e
        mPoints.add(p2);



        mPoints.add(q);


    }

    /**
     * Returns 1 after the bottom stroke is completed and 2 before; a new instance resets it to 2.
     */
    public static int check() {
        if (thrddone) {
            return 1;
        } else return 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rubber-band line for the top stroke, drawn only while the start holds this exact snapped
        // anchor and the finger has moved.
        if ((this.startX == (float) (width / 2.90)) && (this.startY == (float) (height / 2.04))) {
            //draw a line for drag effect at start point
            if (!firstdone && ((this.endX != 0.0f) && (this.endY != 0.0f))) {
                canvas.drawLine(this.startX, this.startY, this.endX, this.endY, mPaint);
            }
        }
        // Rubber-band line for the diagonal, starting from the top stroke's right end.
        if ((this.startX == (float) (width / 1.6)) && (this.startY == (float) (height / 2.04))) {
            if (!sndtdone) {
                if ((this.endX != 0.0f) && (this.endY != 0.0f)) {
                    canvas.drawLine(this.startX, this.startY, this.endX, this.endY, mPaint);
                }

            }
        }

        // The third anchor (w/2.9, h/1.37) sits at the lower left, where the bottom stroke begins.
        if ((this.startX == (float) (width / 2.9)) && (this.startY == (float) (height / 1.37))) {
            {
                if (!thrddone) {
                    if ((this.endX != 0.0f) && (this.endY != 0.0f)) {
                        canvas.drawLine(this.startX, this.startY, this.endX, this.endY, mPaint);
                    }
                }
            }
        }

        // Finished strokes are drawn from the flags on every frame. On a 1080x1920 screen, the top
        // stroke runs from (372.4, 941.2) to (675, 941.2).
        if (firstdone) {

            canvas.drawLine((float) (width / 2.9), (float) (height / 2.04), (float) (width / 1.6), (float) (height / 2.04), mPaint);
        }

        // The diagonal runs from the top stroke's right end back to the lower left and is drawn
        // once sndtdone is set.
        if (sndtdone) {

            canvas.drawLine((float) (width / 1.6), (float) (height / 2.04), (float) (width / 2.9), (float) (height / 1.38), mPaint);
        }


        if (thrddone) {

            // The bottom stroke runs left to right at h/1.37, ending at w/1.55.
            canvas.drawLine((float) (width / 2.9), (float) (height / 1.37), (float) (width / 1.55), (float) (height / 1.37), mPaint);
            check();
        }


        for (Point e : mPoints) {
            // Each marker is drawn with its top-left corner at 96% of the point's x and 99% of its
            // y; for example, (360, 905) becomes (345.6, 895.95).
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bottom), e.x * 0.96f, e.y * 0.99f, null);

        }




    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view keeps receiving every MOVE and UP event of a gesture
        // that starts on it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw press is tested against the start zones; the end is cleared so that
                // nothing draws until the finger moves.
                this.startX = event.getX();
                this.startY = event.getY();
                this.endX = 0;
                this.endY = 0;

                //Check for if user has touched a test point
                if ((startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5)) && (startY >= (float) (height / 2.44) && startY <= (float) (height / 1.64))) {

                    // On a 1080x1920 screen, this zone is x 327.3..432 and y 786.9..1170.7. Before
                    // the first stroke is done, a press there snaps to (372.4, 941.2).
                    if (!firstdone) {
                        this.startX = (float) (width / 2.9);
                        this.startY = (float) (height / 2.04);
                        invalidate();
                        return true;
                    }
                }

                // The second start zone covers x from w/2 to w/1.2 (540..900 px) and accepts
                // presses only after the top stroke is done.
                if ((startX >= (float) (width / 2f) && startX <= (float) (width / 1.2)) && (startY >= (float) (height / 2.44) && startY <= (float) (height / 1.64))) {

                    if (firstdone && !sndtdone) {
                        this.startX = (float) (width / 1.6);
                        this.startY = (float) (height / 2.04);

                        invalidate();
                        return true;
                    }
                }

                // The lower-left zone spans y from h/1.77 to h/0.97 (1084.7..1979.4 px), past the
                // bottom edge. Its y range overlaps the first zone, so the stage flags decide
                // which one applies.
                if ((startX >= (float) (width / 3.3) && startX <= (float) (width / 2.5)) && (startY >= (float) (height / 1.77) && startY <= (float) (height / 0.97))) {

                    if (firstdone && sndtdone && !thrddone) {
                        this.startX = (float) (width / 2.9);
                        this.startY = (float) (height / 1.37);
                        invalidate();
                        return true;

                    }
                }
                // A press outside every open zone zeroes start and end, so no anchor matches and
                // no drag line is drawn.
                this.startX = 0f;
                this.startY = 0f;
                this.endX = 0f;
                this.endY = 0f;
                invalidate();
                break;


            case MotionEvent.ACTION_MOVE:
                // Only the end follows the finger; onDraw uses the snapped start to decide whether
                // a line shows.
                this.endX = event.getX();
                this.endY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.endX = event.getX();
                this.endY = event.getY();
                //Check for if user has applied or tested a line at right point
                if ((endX <= (float) (width / 1.2) && endX >= (float) (width / 2f)) && (endY >= (float) (height / 2.44) && endY <= (float) (height / 1.64))) {
                    // This target zone is the same rectangle as the second start zone. Success
                    // requires a start at the first anchor; it snaps the end to (w/1.6, h/2.04)
                    // and sets firstdone. The break keeps the end even when the start did not
                    // match.
                    if (!firstdone) {
                        if ((this.startX == (float) (width / 2.9)) && (this.startY == (float) (height / 2.04))) {
                            this.endX = (float) (width / 1.60);
                            this.endY = (float) (height / 2.04);
                            firstdone = true;
                        }
                        invalidate();
                        break;
                    }
                }

                // This target zone is the same rectangle as the third start zone. Success snaps
                // the end to the lower-left point and sets sndtdone.
                if ((endX <= (float) (width / 2.5) && endX >= (float) (width / 3.3)) && (endY >= (float) (height / 1.77) && endY <= (float) (height / 0.97))) {

                    if (firstdone && !sndtdone) {
                        if ((this.startX == (float) (width / 1.6)) && (this.startY == (float) (height / 2.04))) {
                            this.endX = (float) (width / 2.9);
                            this.endY = (float) (height / 1.38);

                            sndtdone = true;
                        }

                        invalidate();
                        break;
                    }
                }

                // The final target zone spans x from w/1.95 to w/1.15 (553.8..939.1 px on a 1080
                // width). Success sets the static flag that check() reports.
                if (endX <= (float) (width / 1.15) && endX >= (float) (width / 1.95) && (endY >= (float) (height / 1.77) && endY <= (float) (height / 0.97))) {
                    if (firstdone && sndtdone && !thrddone) {
                        if ((this.startX == (float) (width / 2.9)) && (this.startY == (float) (height / 1.37))) {
                            this.endX = (float) (width / 1.55);
                            this.endY = (float) (height / 1.37);
                            thrddone = true;

                        }
                        invalidate();
                        break;
                    }
                }
                // A release outside every open target zone clears the end, so the failed drag line
                // disappears on the next draw.
                this.endX = 0f;
                this.endY = 0f;
                invalidate();
                break;
        }
        return true;
    }
}
