/*
 * Provides the course data and the steps the course tests share. lessons() builds each course's
 * lesson class names from the Urdu tables or from the letters A to Z. open() starts a course the
 * way a child does, from SecScreen's button, and builds the activity that the click started.
 * lesson() and button() find the lesson view and its Next or Back button on the screen on display,
 * and walkTo() and wholeCourse() use Tracer to finish letters by touch. The lessons keep static
 * flags that outlive each activity, so reset() must run before a test opens a course.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.frsa.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The courses as PROJECT.md sets them out, and a child's way through them. */
final class Courses {
    /**
     * These are package prefixes; lessons() appends a folder and a class name to them, so
     * "writing." plus "drawbay" gives com.belrara.urdu.writing.drawbay.
     */
    static final String URDU = "com.belrara.urdu.", ENGLISH = "com.belrara.english.";
    /** The lessons by Urdu index, colouring and writing. */
    static final String[] URDU_FILL = ("drawfillcoloralifmadaa drawfillcoloralifmad drawfillcolorbay drawfillcolorpay "
            + "drawfillcolortay drawfillcolortaytoy drawfillcolorsay Drawjeemfillcolor Drawchayfillcolor "
            + "Drawhayjeemfillcolor Drawkhayfillcolor drawfillcolordaal drawfillcolordhaal drawfillcolorzaal "
            + "drawfillcolorray drawfillcolorraytoy drawfillcolorrayzay drawfillcolorraysay drawfillcolorseen "
            + "drawfillcolorsheen drawfillcolorswad drawfillcolorzwad drawfillcolortoy drawfillcolorzoy "
            + "drawfillcolorayin drawfillcolorgyin drawfillcolorfay drawfillcolorqaaf drawfillcolorkiyaaf "
            + "drawfillcolorghaaf drawfillcolorlaam drawfillcolormeem drawfillcolornoon drawfillcolorwow "
            + "drawfillcolorgolhay drawfillcolordochashmihay drawfillcolorhamza drawfillcolorchotiyay "
            + "drawfillcolorbariyayy").split(" ");
    /**
     * These are listed in the same order as DrawActivity's lesson tables, so index i names lesson
     * i of the Urdu writing course.
     */
    static final String[] URDU_WRITE = ("drawalifmadaa drawalifmad drawbay drawpay drawtay drawtaytoy drawsay "
            + "Drawjeem Drawchay Drawhayjeem Drawkhay drawdaal drawdhal drawzaal drawray drawarray drawzay "
            + "drawraysay drawsheeen drawsheen drawswad drawzwad drawtoy drawzoy drawain drawghain drawfaay "
            + "drawkaaf drawkiyaaf drawghaaf drawlaam drawmeem drawnoon drawwow drawhaygol drawgolhayy drawhamza "
            + "drawyayy drawbariyayy").split(" ");
    /**
     * These are indices into URDU_FILL or URDU_WRITE, 30 in all, matching DrawActivity's Arabic
     * sequence.
     */
    static final int[] ARABIC = {1, 2, 4, 6, 7, 9, 10, 11, 13, 14, 16, 18, 19, 20, 21, 22, 23, 24, 25, 26,
            27, 28, 30, 31, 32, 33, 34, 35, 36, 37};
    /**
     * These are Farsi's 34 indices into the same Urdu tables.
     */
    static final int[] FARSI = {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37};
    /** theendlay's two texts for lang 1 to 4. */
    static final String[][] END = {
            {"شاباش !!!", "آپ نے اس مشق کو مکمل کر لیا ہے"},
            {"فعلت حسناً !!!", "كنت قد أكملت هذا التمرين"},
            {"بسيار خوبً !!!", "شما اين تمرین را انجام داده اند"},
            {"Well done !!!", "You have completed this exercise"}};

    /**
     * There are no instances; every member is a static helper.
     */
    private Courses() {
    }

    /** The lesson classes of a course, in order. */
    static List<String> lessons(int lang, boolean fill) {
        List<String> names = new ArrayList<>();
        // English names come from the letter alone, so 'A' gives english.fillcolor.drawAfill when
        // colouring and english.write.drawA when writing.
        if (lang == 4) {
            for (char c = 'A'; c <= 'Z'; c++) {
                names.add(ENGLISH + (fill ? "fillcolor.draw" + c + "fill" : "write.draw" + c));
            }
            return names;
        }
        String[] urdu = fill ? URDU_FILL : URDU_WRITE;
        String folder = URDU + (fill ? "fillcolor." : "writing.");
        // Lang 1 takes all 39 Urdu lessons. Lang 2 picks by ARABIC, and any other value by FARSI;
        // for example, lang 2 writing maps index 1 to com.belrara.urdu.writing.drawalifmad.
        if (lang == 1) {
            for (String name : urdu) names.add(folder + name);
        } else {
            for (int i : lang == 2 ? ARABIC : FARSI) names.add(folder + urdu[i]);
        }
        return names;
    }

    /** Sets up the host's media player and clears every lesson's static flags left by other tests. */
    static void reset() throws Exception {
        // Every media source reports a length of 500 ms and no preparation delay, which lets
        // activities that play sound get through setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        for (boolean fill : new boolean[]{true, false}) {
            // Only langs 1 and 4 are walked, because Arabic and Farsi use subsets of the Urdu
            // classes, so these two cover every lesson class.
            for (int lang : new int[]{1, 4}) {
                for (String name : lessons(lang, fill)) {
                    for (Field f : Class.forName(name).getDeclaredFields()) {
                        // Only static boolean fields are cleared; setAccessible reaches the
                        // private ones, and the null target is allowed because the fields are
                        // static.
                        if (Modifier.isStatic(f.getModifiers()) && f.getType() == boolean.class) {
                            f.setAccessible(true);
                            f.setBoolean(null, false);
                        }
                    }
                }
            }
        }
    }

    /** Opens the course of lang from SecScreen's fill or write button. */
    static Activity open(int lang, boolean fill) {
        // The language goes under "langu", the extra this helper hands to SecScreen.
        Intent intent = new Intent().putExtra("langu", lang);
        SecScreen sec = Robolectric.buildActivity(SecScreen.class, intent).setup().get();
        sec.findViewById(fill ? R.id.btnfill : R.id.btnwrite).performClick();
        // The started intent is read, not launched, and the course is then built from it, so it
        // carries whatever extras SecScreen set.
        Intent next = shadowOf(sec).getNextStartedActivity();
        Class<? extends Activity> course = fill ? DrawFillActivity.class : DrawActivity.class;
        // This checks that fill opens DrawFillActivity and write opens DrawActivity; anything else
        // fails, naming the component that opened.
        if (!next.getComponent().getClassName().equals(course.getName())) {
            throw new AssertionError("opened " + next.getComponent());
        }
        return Robolectric.buildActivity(course, next).setup().get();
    }

    /** The view that the layout on screen holds first: the lesson view on a lesson screen. */
    static View lesson(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content's first child is the layout root, and that root's first child is returned.
        // On theendlay this is simply its first view.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** The lesson screen's button described as "Next" or "Back". */
    static ImageButton button(Activity activity, String description) {
        // Only the lesson view's siblings are searched. Matching by content description keeps this
        // independent of ids, which differ between screens (for example ibf1 and btnprevious).
        ViewGroup screen = (ViewGroup) lesson(activity).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof ImageButton && description.contentEquals(child.getContentDescription())) {
                return (ImageButton) child;
            }
        }
        throw new AssertionError("no " + description + " button on " + lesson(activity).getClass().getSimpleName());
    }

    static void forward(Activity activity) {
        // Clicking by description picks whichever side steps forward for the language: the right
        // button for English, the left for the others.
        button(activity, "Next").performClick();
    }

    static void back(Activity activity) {
        button(activity, "Back").performClick();
    }

    /** Finishes the letters before screen index by touch, stepping forward after each. */
    static void walkTo(Activity activity, int index) {
        // Counts from the screen on display: from the first screen, walkTo(a, 3) finishes A, B and
        // C and leaves D up.
        for (int i = 0; i < index; i++) {
            Tracer.trace(lesson(activity));
            forward(activity);
        }
    }

    /** From SecScreen's button through every letter, each finished by touch, to theendlay's texts. */
    static void wholeCourse(int lang, boolean fill) {
        Activity course = open(lang, fill);
        List<String> lessons = lessons(lang, fill);
        for (int i = 0; i < lessons.size(); i++) {
            View lesson = lesson(course);
            // The full class name is compared, so a skipped or misplaced lesson fails with its
            // screen number.
            assertEquals("screen " + i, lessons.get(i), lesson.getClass().getName());
            // Back is hidden only on the first screen.
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, button(course, "Back").getVisibility());
            Tracer.trace(lesson);
            // The last forward step loads theendlay, whose texts are checked below.
            forward(course);
        }
        assertEquals(END[lang - 1][0], ((TextView) course.findViewById(R.id.tvweldone)).getText().toString());
        assertEquals(END[lang - 1][1], ((TextView) course.findViewById(R.id.tvyouhave)).getText().toString());
    }

    /** The back step from each language's first letter wraps to its last. */
    static void backStepsWrap(boolean fill) {
        // Each language gets a fresh course, so the back step is always taken from index 0.
        for (int lang = 1; lang <= 4; lang++) {
            Activity course = open(lang, fill);
            back(course);
            List<String> lessons = lessons(lang, fill);
            assertEquals(lessons.get(lessons.size() - 1), lesson(course).getClass().getName());
        }
    }
}
