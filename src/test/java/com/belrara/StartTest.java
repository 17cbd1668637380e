/*
 * Checks that the app's launcher entry is MainScreen, that it opens with four language buttons in
 * a fixed order, and that it plays the twinkle resource until the activity pauses, when the player
 * must be released and its reference dropped.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;

import com.frsa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 1: the launcher shows the language picker with its music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test so the test starts from the state Courses.reset() sets.
        Courses.reset();
    }

    @Test
    public void theLauncherShowsThePickerAndPlaysTwinkleUntilPaused() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the next assert checks
        // the manifest points at MainScreen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainScreen.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class, launch).setup();
        MainScreen main = controller.get();

        // The content frame's first child is taken as the picker; each of its children is cast to
        // Button, so any other child fails the test.
        ViewGroup picker = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++) {
            labels.add(((Button) picker.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Urdu", "Arabic", "Farsi", "English"), labels);

        MediaPlayer player = main.mp;
        // The shadow keeps the raw resource id the player was created from.
        assertEquals(R.raw.twinkle, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        controller.pause();
        // After pause the player must be in END, the state release() leaves it in, and the
        // activity's field must also be cleared.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(main.mp);
    }
}
