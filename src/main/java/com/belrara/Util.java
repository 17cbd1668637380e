package com.belrara;

import android.content.Context;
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
