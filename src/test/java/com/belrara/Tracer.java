package com.belrara;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A child's finger for the tests. It finds, by trying strokes over a grid of the screen, touches
 * that finish a lesson view through its own onTouchEvent, and replays them. A stroke counts as a
 * step when it sets more of the lesson's boolean flags and clears none of them.
 */
final class Tracer {
    /** The strokes found per lesson class: {downX, downY, upX, upY}. */
    private static final Map<Class<?>, List<float[]>> SOLVED = new HashMap<>();
    private static final float STEP = 8;

    private Tracer() {
    }

    /** The lesson's static check(): 1 once the letter is done. */
    static int check(Class<?> lesson) {
        try {
            return (int) lesson.getMethod("check").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Finishes the letter on the view, with strokes found once per lesson class. */
    static void trace(View view) {
        List<float[]> strokes = SOLVED.get(view.getClass());
        if (strokes == null) {
            SOLVED.put(view.getClass(), solve(view));
        } else {
            for (float[] s : strokes) stroke(view, s[0], s[1], s[2], s[3]);
        }
    }

    /** The strokes that finished a lesson of this class, once trace has run on one. */
    static List<float[]> strokes(Class<?> lesson) {
        return SOLVED.get(lesson);
    }

    /** Sends one stroke: down at the start, a move half way and at the end, up at the end. */
    static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        send(view, t, MotionEvent.ACTION_DOWN, x0, y0);
        send(view, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        send(view, t, MotionEvent.ACTION_MOVE, x1, y1);
        send(view, t, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Sends the stroke from its start, but lifted at the screen's corner across from its end. */
    static void strokeLiftedAway(View view, float[] stroke) {
        float width = DrawActivity.getScreenWidth(), height = DrawActivity.getScreenHeight();
        stroke(view, stroke[0], stroke[1], stroke[2] < width / 2 ? width - 10 : 10,
                stroke[3] < height / 2 ? height - 20 : 10);
    }

    private static void send(View view, long t, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * On a new lesson, before each of its first n found strokes, taps (down and up on one spot) over
     * a fine grid of the screen; the first tap that set a flag, or null.
     */
    static String tapThatCounts(Supplier<View> lesson, int n) {
        View found = lesson.get();
        trace(found);
        List<float[]> strokes = strokes(found.getClass());
        View view = lesson.get();
        float width = DrawActivity.getScreenWidth(), height = DrawActivity.getScreenHeight();
        for (int i = 0; i < Math.min(n, strokes.size()); i++) {
            Object[] saved = save(view);
            BitSet before = flags(view);
            for (float y = STEP / 4; y < height; y += STEP / 2) {
                for (float x = STEP / 4; x < width; x += STEP / 2) {
                    stroke(view, x, y, x, y);
                    if (!flags(view).equals(before)) {
                        return view.getClass().getSimpleName() + " stroke " + (i + 1) + " by a tap at " + x + ", " + y;
                    }
                    restore(view, saved);
                }
            }
            float[] s = strokes.get(i);
            stroke(view, s[0], s[1], s[2], s[3]);
        }
        return null;
    }

    /** The set flags of the lesson, static and instance. */
    static BitSet flags(View view) {
        BitSet set = new BitSet();
        List<Field> fields = fields(view.getClass());
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            try {
                if (f.getType() == boolean.class && f.getBoolean(view)) set.set(i);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return set;
    }

    /** Whether after is a step on from before: more flags set, none cleared. */
    static boolean advanced(BitSet before, BitSet after) {
        BitSet lost = (BitSet) before.clone();
        lost.andNot(after);
        return lost.isEmpty() && after.cardinality() > before.cardinality();
    }

    private static List<float[]> solve(View view) {
        float width = DrawActivity.getScreenWidth(), height = DrawActivity.getScreenHeight();
        List<float[]> grid = new ArrayList<>();
        for (float y = STEP / 2; y < height; y += STEP) {
            for (float x = STEP / 2; x < width; x += STEP) grid.add(new float[]{x, y});
        }
        List<float[]> strokes = new ArrayList<>();
        while (check(view.getClass()) != 1) {
            Object[] saved = save(view);
            BitSet before = flags(view);
            float[] found = null;
            // Downs that leave the view in the same state are alike; one of each kind is tried.
            for (float[] down : starts(view, grid, saved)) {
                for (float[] up : grid) {
                    restore(view, saved);
                    stroke(view, down[0], down[1], up[0], up[1]);
                    if (advanced(before, flags(view))) {
                        found = new float[]{down[0], down[1], up[0], up[1]};
                        break;
                    }
                }
                if (found != null) break;
            }
            if (found == null) {
                restore(view, saved);
                throw new AssertionError(view.getClass().getSimpleName() + " cannot be finished after "
                        + strokes.size() + " strokes; flags " + before);
            }
            strokes.add(found);
        }
        return strokes;
    }

    private static List<float[]> starts(View view, List<float[]> grid, Object[] saved) {
        Map<String, float[]> kinds = new LinkedHashMap<>();
        List<Field> fields = fields(view.getClass());
        for (float[] p : grid) {
            restore(view, saved);
            long t = SystemClock.uptimeMillis();
            send(view, t, MotionEvent.ACTION_DOWN, p[0], p[1]);
            StringBuilder kind = new StringBuilder();
            for (Field f : fields) {
                try {
                    Object v = f.get(view);
                    boolean raw = v instanceof Number && (((Number) v).floatValue() == p[0]
                            || ((Number) v).floatValue() == p[1]);
                    kind.append(raw ? "touch" : v).append(',');
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            kinds.putIfAbsent(kind.toString(), p);
        }
        restore(view, saved);
        return new ArrayList<>(kinds.values());
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** The lesson's own fields that touches can change: its non-final primitives. */
    private static List<Field> fields(Class<?> lesson) {
        return FIELDS.computeIfAbsent(lesson, c -> {
            List<Field> list = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return list;
        });
    }

    private static Object[] save(View view) {
        List<Field> fields = fields(view.getClass());
        Object[] values = new Object[fields.size()];
        try {
            for (int i = 0; i < values.length; i++) values[i] = fields.get(i).get(view);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return values;
    }

    private static void restore(View view, Object[] values) {
        List<Field> fields = fields(view.getClass());
        try {
            for (int i = 0; i < values.length; i++) fields.get(i).set(view, values[i]);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
