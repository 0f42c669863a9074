package com.valtaza.daldeno.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.SlSoundManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import flc.ast.TestCourse;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shared setup of the library's tests: course database in place, lib singletons and stores empty. */
final class Lib {
    private Lib() {
    }

    /** Waits for the app's course download, clears what earlier tests left, selects chapter 1. */
    static void ready() throws Exception {
        // Clearing the singletons makes each test rebuild them from the prefs removed below.
        for (Class<?> c : new Class<?>[]{DaldeNoDataManager.class, ErrManager.class, CollectManager.class, SlSoundManager.class}) {
            set(c, "sInstance", null);
        }
        // The fast-click guard keeps the last click's time; each test's clock starts anew.
        set(stark.common.basic.utils.FastClickUtil.class, "sLastClickTime", -600L);
        // Removing these keys empties the selected chapter, the error book and the word book.
        for (String k : new String[]{"key_sel_chapter", "key_err_list", "key_collect_list"}) {
            DaldeNoPrefUtil.pref.remove(k);
        }
        // The course must be installed before the selected chapter can appear.
        TestCourse.awaitInit();
        TestCourse.await(() -> DaldeNoDataManager.getInstance().getSelChapter() != null);
        // Toasts from setup are dropped so they do not count in the test.
        ShadowToast.reset();
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Builds the activity that the last startActivity of the app asked for. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent i = shadowOf(Utils.getApp()).getNextStartedActivity();
        org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Clicks a view after the fast-click window has passed, then runs what the click posted. */
    static void click(View v) {
        // Clicks come 600 ms apart, so the guard never takes two test clicks as one double tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        v.performClick();
        TestCourse.await(() -> true);
    }

    /** The laid-out view of row pos. */
    static View row(RecyclerView rv, int pos) {
        // RecyclerView binds holders only on layout. The 5000 px height leaves room for every row
        // used, otherwise the holder lookup finds nothing.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static LanSentence sentence(int id) {
        // Fetches one sentence from the database, not from a cached list.
        return DaldeNoDbHelper.getSentenceById(Arrays.asList(id)).get(0);
    }

    static List<Integer> ids(List<LanSentence> l) {
        List<Integer> r = new ArrayList<>();
        for (LanSentence s : l) r.add(s.id);
        return r;
    }

    static ArrayList<Integer> list(Integer... ids) {
        return new ArrayList<>(Arrays.asList(ids));
    }
}
