/*
 * Checks that each of MainScreen's four language buttons, clicked in turn, starts SecScreen, which
 * then shows that language's write and fill labels and has its player started. A second test
 * builds SecScreen without an intent and checks the layout's labels and the back press.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.frsa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 2: choosing a language opens SecScreen with that language's two labels. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /** The write and fill labels for Urdu, Arabic, Farsi and English. */
    private static final String[][] LABELS = {
            {"\n\n\n     لکھنا سیکھیں", "\n\n\nرنگ بھریں"},
            {"\n\n\nتعلم الكتابة ", "\n\n\n املأ اللون"},
            {"\n\n\nنوشتہ کنید", "\n\n\nرنگ پر کنید"},
            {"\n\n\nLearn To Write", "\n\n\nFill Color"}};

    @Before
    public void setUp() throws Exception {
        // This sets the media info provider, without which SecScreen's player could not start.
        Courses.reset();
    }

    @Test
    public void eachLanguageButtonOpensSecScreenWithItsLabels() {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        // The layout root's children 0 to 3 are taken as the language buttons, in lang order 1 to
        // 4.
        ViewGroup picker = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int lang = 1; lang <= 4; lang++) {
            picker.getChildAt(lang - 1).performClick();
            // Reading the next started intent removes it from the queue, so each pass sees only
            // its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SecScreen.class.getName(), next.getComponent().getClassName());
            SecScreen sec = Robolectric.buildActivity(SecScreen.class, next).setup().get();
            assertEquals(LABELS[lang - 1][0], ((Button) sec.findViewById(R.id.btnwrite)).getText().toString());
            assertEquals(LABELS[lang - 1][1], ((Button) sec.findViewById(R.id.btnfill)).getText().toString());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sec.mp).getState());
        }
    }

    /** Without a language code the labels stay as the layout has them; back clears resVal. */
    @Test
    public void secScreenWithoutALanguageKeepsTheLayoutsLabels() {
        // No intent is given, so no language extra is set.
        SecScreen sec = Robolectric.buildActivity(SecScreen.class).setup().get();
        assertEquals("Learn To Write", ((Button) sec.findViewById(R.id.btnwrite)).getText().toString());
        assertEquals("Fill Color", ((Button) sec.findViewById(R.id.btnfill)).getText().toString());
        sec.onBackPressed();
        assertFalse(SecScreen.resVal);
    }
}
