package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belrara.english.fillcolor.drawAfill;
import com.belrara.english.fillcolor.drawDfill;
import com.belrara.english.fillcolor.drawXfill;
import com.belrara.urdu.fillcolor.drawfillcolorgolhay;
import com.belrara.urdu.fillcolor.drawfillcolorgyin;
import com.belrara.urdu.fillcolor.drawfillcolorraysay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** Job 3: colouring the letters, DrawFillActivity's course in the four languages. */
@RunWith(RobolectricTestRunner.class)
public class FillCourseTest {
    @Before
    public void setUp() throws Exception {
        Courses.reset();
    }

    @Test
    public void urduCourse() {
        Courses.wholeCourse(1, true);
    }

    @Test
    public void arabicCourse() {
        Courses.wholeCourse(2, true);
    }

    @Test
    public void farsiCourse() {
        Courses.wholeCourse(3, true);
    }

    @Test
    public void englishCourse() {
        Courses.wholeCourse(4, true);
    }

    @Test
    public void aLetterColouredByTouchOpensTheNext() {
        Activity course = Courses.open(4, true);
        View a = Courses.lesson(course);
        Tracer.trace(a);
        assertEquals(1, drawAfill.check());
        Courses.forward(course);
        assertEquals(Courses.ENGLISH + "fillcolor.drawBfill", Courses.lesson(course).getClass().getName());
        assertEquals("leaving A clears its flag", 2, drawAfill.check());
    }

    /** For English the right button steps forward; for the others the left one does. */
    @Test
    public void anUnfinishedLetterKeepsItsScreenWithAToast() {
        Activity english = Courses.open(4, true);
        View a = Courses.lesson(english);
        Courses.forward(english);
        assertEquals(a, Courses.lesson(english));
        assertEquals("Complete A first", ShadowToast.getTextOfLatestToast());

        Activity urdu = Courses.open(1, true);
        View alifmadaa = Courses.lesson(urdu);
        Courses.forward(urdu);
        assertEquals(alifmadaa, Courses.lesson(urdu));
        assertEquals("پہلے آ مکمل کریں", ShadowToast.getTextOfLatestToast());
    }

    /** A letter finished, then left with the course, must be coloured again on the next visit. */
    @Test
    public void aLetterFinishedOnAnEarlierVisitIsColouredAgain() {
        Activity first = Courses.open(4, true);
        Courses.walkTo(first, 3);
        Tracer.trace(Courses.lesson(first));
        assertEquals(1, drawDfill.check());
        Activity again = Courses.open(4, true);
        Courses.walkTo(again, 3);
        assertEquals(2, drawDfill.check());
    }

    /** Next on an unfinished last letter keeps its place, so back then shows the letter before it. */
    @Test
    public void theLastLetterUnfinishedKeepsItsPlace() {
        for (int lang = 1; lang <= 4; lang++) {
            Activity course = Courses.open(lang, true);
            Courses.back(course);
            Courses.forward(course);
            Courses.forward(course);
            Courses.back(course);
            List<String> lessons = Courses.lessons(lang, true);
            assertEquals(lessons.get(lessons.size() - 2), Courses.lesson(course).getClass().getName());
        }
    }

    /** X with one line of two, and ژ with one dot of three, are not done. */
    @Test
    public void aLetterPartlyColouredIsNotDone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(2, partlyColoured(activity, drawXfill.class, 1));
        assertEquals(2, partlyColoured(activity, drawfillcolorraysay.class, 3));
    }

    /** A tap anywhere colours no stroke of غ (its dot aside) or ہ. */
    @Test
    public void aTapColoursNoStrokeOfGhainOrGolHay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(Tracer.tapThatCounts(() -> new drawfillcolorgyin(activity), 3));
        assertNull(Tracer.tapThatCounts(() -> new drawfillcolorgolhay(activity), 2));
    }

    @Test
    public void theBackStepFromTheFirstLetterWrapsToTheLast() {
        Courses.backStepsWrap(true);
    }

    /** Farsi: going back to ت after passing it does not let the child through uncoloured. */
    @Test
    public void farsiTayIsCheckedAgainAfterABackStep() {
        Activity course = Courses.open(3, true);
        Courses.walkTo(course, 4);
        Courses.back(course);
        assertEquals(Courses.URDU + "fillcolor.drawfillcolortay", Courses.lesson(course).getClass().getName());
        Courses.forward(course);
        assertEquals(Courses.URDU + "fillcolor.drawfillcolortay", Courses.lesson(course).getClass().getName());
        assertEquals("اول 'ت' انجام داده شد.", ShadowToast.getTextOfLatestToast());
    }

    /** Farsi: ص finished, then left backwards for ش, must be coloured again. */
    @Test
    public void farsiSwadIsCheckedAgainAfterABackStep() {
        Activity course = Courses.open(3, true);
        Courses.walkTo(course, 16);
        Tracer.trace(Courses.lesson(course));
        Courses.back(course);
        Courses.walkTo(course, 1);
        String swad = Courses.URDU + "fillcolor.drawfillcolorswad";
        assertEquals(swad, Courses.lesson(course).getClass().getName());
        Courses.forward(course);
        assertEquals(swad, Courses.lesson(course).getClass().getName());
        assertEquals("اول 'ص' انجام داده شد.", ShadowToast.getTextOfLatestToast());
    }

    /** A new lesson of the class with only its first strokes, as found by finishing another one. */
    private static int partlyColoured(Activity activity, Class<? extends View> lesson, int strokes) throws Exception {
        Tracer.trace(lesson.getConstructor(Context.class).newInstance(activity));
        View view = lesson.getConstructor(Context.class).newInstance(activity);
        for (float[] s : Tracer.strokes(lesson).subList(0, strokes)) Tracer.stroke(view, s[0], s[1], s[2], s[3]);
        return Tracer.check(lesson);
    }
}
