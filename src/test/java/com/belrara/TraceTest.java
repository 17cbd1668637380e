package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrara.english.write.drawU;
import com.belrara.urdu.writing.drawbay;
import com.belrara.urdu.writing.drawkiyaaf;
import com.frsa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.BitSet;
import java.util.List;

/**
 * Job 5: tracing a letter. The course tests finish every lesson view by touch; this one holds a
 * letter with a dot to its order and zones: the dot before the stroke, or the stroke lifted off its
 * end, does not count.
 */
@RunWith(RobolectricTestRunner.class)
public class TraceTest {
    @Before
    public void setUp() throws Exception {
        Courses.reset();
    }

    @Test
    public void aDotBeforeItsStrokeOrAStrokeLiftedOutsideDoesNotCount() {
        Activity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        Tracer.trace(bay(activity));
        drawbay.nukta = false;
        List<float[]> strokes = Tracer.strokes(drawbay.class);
        assertEquals("the stroke, then the dot", 2, strokes.size());
        float[] stroke = strokes.get(0), dot = strokes.get(1);

        View bay = bay(activity);
        Tracer.stroke(bay, dot[0], dot[1], dot[2], dot[3]);
        Tracer.strokeLiftedAway(bay, stroke);
        assertEquals(new BitSet(), Tracer.flags(bay));
        assertEquals(2, drawbay.check());

        BitSet before = Tracer.flags(bay);
        Tracer.stroke(bay, stroke[0], stroke[1], stroke[2], stroke[3]);
        assertTrue(Tracer.advanced(before, Tracer.flags(bay)));
        Tracer.stroke(bay, dot[0], dot[1], dot[2], dot[3]);
        assertEquals(1, drawbay.check());
    }

    /** A tap on a stroke's start, inside the box where that stroke ends, draws nothing. */
    @Test
    public void aTapOnAStrokesStartDoesNotFinishIt() {
        Activity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        float width = DrawActivity.getScreenWidth(), height = DrawActivity.getScreenHeight();
        View pay = lesson(activity, R.layout.activity_drawpay);
        Tracer.stroke(pay, width / 1.9f, height / 1.8f, width / 1.9f, height / 1.8f);
        assertEquals(new BitSet(), Tracer.flags(pay));
        View ray = lesson(activity, R.layout.activity_drawray);
        Tracer.stroke(ray, width / 1.83f, height / 1.78f, width / 1.83f, height / 1.78f);
        assertEquals(new BitSet(), Tracer.flags(ray));
    }

    /** A tap anywhere finishes no stroke of B, U, ک or ع: each is traced from its start to its end. */
    @Test
    public void aTapFinishesNoStrokeOfBUKiyaafOrAin() {
        Activity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        for (int layout : new int[]{R.layout.activity_drawb, R.layout.activity_drawu, R.layout.activity_drawkiyaaf,
                R.layout.activity_drawain}) {
            assertNull(Tracer.tapThatCounts(() -> lesson(activity, layout), Integer.MAX_VALUE));
        }
    }

    /** U and ک, written once, start blank when a new view of them is made. */
    @Test
    public void aLetterWrittenBeforeStartsBlankInANewView() {
        Activity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        Tracer.trace(lesson(activity, R.layout.activity_drawu));
        lesson(activity, R.layout.activity_drawu);
        assertEquals(2, drawU.check());
        Tracer.trace(lesson(activity, R.layout.activity_drawkiyaaf));
        lesson(activity, R.layout.activity_drawkiyaaf);
        assertEquals(2, drawkiyaaf.check());
    }

    private static View bay(Activity activity) {
        return lesson(activity, R.layout.activity_drawbay);
    }

    private static View lesson(Activity activity, int layout) {
        return ((ViewGroup) LayoutInflater.from(activity).inflate(layout, null)).getChildAt(0);
    }
}
