/*
 * Drives DrawActivity's writing course for language numbers 1 to 4 through Courses, and checks the
 * gates between letters. Forward opens the next letter only once the current one is traced in
 * order and within its zones; otherwise the same view stays and a toast is shown. Stepping back
 * from the first letter wraps to the last, and a letter gone back to must be traced again. Each
 * language's first lesson must also paint a grey guide.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belrara.english.write.drawA;
import com.belrara.english.write.drawB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.BitSet;
import java.util.List;

/** Job 4: learning to write, DrawActivity's course in the four languages. */
@RunWith(RobolectricTestRunner.class)
public class WriteCourseTest {
    @Before
    public void setUp() throws Exception {
        Courses.reset();
    }

    @Test
    public void urduCourse() {
        // Language 1 is Urdu, matching the first entry of the toast array below.
        Courses.wholeCourse(1, false);
    }

    @Test
    public void arabicCourse() {
        Courses.wholeCourse(2, false);
    }

    @Test
    public void farsiCourse() {
        Courses.wholeCourse(3, false);
    }

    @Test
    public void englishCourse() {
        Courses.wholeCourse(4, false);
    }

    @Test
    public void onlyALetterTracedInOrderAndInItsZonesOpensTheNext() throws Exception {
        Activity course = Courses.open(4, false);
        View a = Courses.lesson(course);
        // The strokes that finish A, found on a lesson of its own.
        Tracer.trace(drawA.class.getConstructor(Context.class).newInstance(course));
        // thrddone is static and so shared by every drawA; clearing it keeps what the separate
        // view did from carrying over to a.
        drawA.thrddone = false;
        List<float[]> strokes = Tracer.strokes(drawA.class);
        float[] first = strokes.get(0), last = strokes.get(strokes.size() - 1);

        // The last stroke comes first, then the first stroke is lifted at the opposite corner: for
        // an end with x below half the width, the lift is at width - 10.
        Tracer.stroke(a, last[0], last[1], last[2], last[3]);
        Tracer.strokeLiftedAway(a, first);
        assertEquals("out of order or lifted outside its zone", new BitSet(), Tracer.flags(a));
        Courses.forward(course);
        // Forward from an unfinished letter keeps the very same view instance.
        assertEquals(a, Courses.lesson(course));

        // Replays on a the strokes already found for drawA.
        Tracer.trace(a);
        Courses.forward(course);
        assertEquals(drawB.class, Courses.lesson(course).getClass());
    }

    /** The right button steps forward for English, the left one for the other languages. */
    @Test
    public void anUnfinishedLetterKeepsItsScreenWithAToast() {
        // Indexed by lang - 1 and compared exactly, including the leading space in the second
        // string.
        String[] toasts = {"پہلے آ مکمل کریں", " أكملها 'ا' أولاً", "اول 'ا' انجام داده شد.", "Complete A first"};
        for (int lang = 1; lang <= 4; lang++) {
            Activity course = Courses.open(lang, false);
            View first = Courses.lesson(course);
            Courses.forward(course);
            assertEquals(first, Courses.lesson(course));
            assertEquals(toasts[lang - 1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theBackStepFromTheFirstLetterWrapsToTheLast() {
        Courses.backStepsWrap(false);
    }

    /** A letter's flag is cleared when its screen is left, so a letter gone back to is traced again. */
    @Test
    public void aLetterGoneBackToMustBeTracedAgain() {
        Activity course = Courses.open(4, false);
        // Index 1 is B: after going back, the lesson is drawA.
        Courses.walkTo(course, 1);
        Tracer.trace(Courses.lesson(course));
        Courses.back(course);
        // Tracer treats 1 as done, so 2 shows that B's flag was cleared when its screen was left.
        assertEquals(2, drawB.check());
        Courses.forward(course);
        assertEquals(drawA.class, Courses.lesson(course).getClass());
        assertEquals("Complete A first", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Native graphics mode makes draw() produce real pixels that the loop can count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachLanguageOpensOnItsFirstLettersGuide() {
        for (int lang = 1; lang <= 4; lang++) {
            View lesson = Courses.lesson(Courses.open(lang, false));
            assertEquals(Courses.lessons(lang, false).get(0), lesson.getClass().getName());
            // The bitmap takes the laid-out size of the view; a zero width or height would make
            // createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(lesson.getWidth(), lesson.getHeight(), Bitmap.Config.ARGB_8888);
            lesson.draw(new Canvas(picture));
            int guide = 0;
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) {
                    // Only exact opaque 0xFF888888 pixels count, so blended edges of the guide are
                    // not included.
                    if (picture.getPixel(x, y) == 0xFF888888) guide++;
                }
            }
            assertTrue("grey guide pixels: " + guide, guide > 100);
        }
    }
}
