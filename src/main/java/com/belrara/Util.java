package com.belrara;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.widget.Toast;

public class Util {
    static MediaPlayer mp;
    /**
     * mp holds only the latest player. create returns null if the resource cannot be played, and
     * then nothing starts. The player releases itself when playback completes.
     */
    public static void play(Context c, int resid) {
        stop();
        mp = MediaPlayer.create(c, resid);
        if (mp != null) {
            mp.setOnCompletionListener(p -> {
                p.release();
                if (mp == p) mp = null;
            });
            mp.start();
        }
    }
    public static void stop() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
    /**
     * Sweep of a bowl's live arc that starts at 195 degrees and runs back through the bottom. It
     * follows the angle of (x, y) round the oval's centre and stops at -195, the finished bowl.
     */
    public static float bowlSweep(RectF oval, float x, float y) {
        float sweep = (float) Math.toDegrees(Math.atan2(y - oval.centerY(), x - oval.centerX())) - 195;
        if (sweep <= -360) {
            sweep += 360;
        }
        return Math.max(sweep, -195);
    }
    /**
     * Whether (x, y) lies nearer (ax, ay) than (bx, by): a lift nearer a stroke's end dot than its
     * start dot, or a touch nearer a stroke's start than its end.
     */
    public static boolean nearer(double x, double y, double ax, double ay, double bx, double by) {
        return Math.hypot(x - ax, y - ay) < Math.hypot(x - bx, y - by);
    }
    public static void mToast(Context c, String a) {
        Toast.makeText(c, a, Toast.LENGTH_SHORT).show();
    }
    /**
     * Converts dp to pixels. At density 2.0, 25 becomes 50 px.
     */
    public static float getStroke(Context c){
        return (c.getResources().getDisplayMetrics().density) * 25;
    }
    public static float getStrokeAlef(Context c){
        return (c.getResources().getDisplayMetrics().density) * 20;
    }
    public static float getStrokeAlefSub(Context c){
        return (c.getResources().getDisplayMetrics().density) * 15;
    }
}
