/*
 * Checks the main screen: the home tab's chapter heading, counts and progress bar, where each
 * practice and book entry leads, and that counts are read again when the home tab is shown after
 * studying elsewhere. Each test begins with no chosen chapter and no chapter manager singleton,
 * then waits for the course database. The static helpers are also used by the launch tests to
 * reset the install and read screen text the same way.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import flc.ast.activity.ErrorActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectChapterActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TranslateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        // Clears the chosen chapter before any screen is built.
        freshInstall();
        TestCourse.awaitInit();
    }

    /** What a fresh install has not yet, besides what TestApp clears: a chosen chapter (store and singleton). */
    static void freshInstall() throws Exception {
        dropChapterManager();
        DaldeNoPrefUtil.pref.remove("key_sel_chapter");
    }

    /** Forgets the chapter manager singleton, as a new process would; the saved chapter stays. */
    static void dropChapterManager() throws Exception {
        // Reflection on the private static field; if it is renamed, getDeclaredField throws and
        // every caller fails in setup.
        Field f = DaldeNoDataManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The main screen as the launcher opens it, once the home tab shows the selected chapter. */
    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The total count starts empty and is filled later, so waiting on it means the home tab
        // has loaded its chapter.
        TestCourse.await(() -> !text(home, R.id.tvTotalCount).isEmpty());
        return home;
    }

    static String text(android.app.Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    @Test
    public void homeShowsChapterOneAndEachEntryOpensItsScreen() {
        // A stale picker position; the entry clicks below must overwrite it with the shown
        // chapter's position.
        SelectChapterActivity.selectChapterPos = 2;
        HomeActivity home = openHome();
        assertEquals("章节1: 问候", text(home, R.id.tvChapter));
        // Chapter 1 has 6 sentences and none are learned on a fresh install, so the bar reads 0 of
        // 6.
        assertEquals("6", text(home, R.id.tvTotalCount));
        assertEquals("0", text(home, R.id.tvGraspCount));
        assertEquals("0", text(home, R.id.tvLearnedCount));
        ProgressBar bar = home.findViewById(R.id.progressLearned);
        assertEquals(6, bar.getMax());
        assertEquals(0, bar.getProgress());

        int[] entries = {R.id.tvStudy, R.id.tvSeeChinaWrite, R.id.tvSeeChinaSelect, R.id.tvSeeThaiSelect,
                R.id.tvListenSelectThai, R.id.tvListenSelectChinese};
        // types[i] is the picker type expected from entries[i]; the practice tests show which
        // screen each type opens.
        int[] types = {2, 5, 6, 7, 8, 9};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectChapterActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], SelectChapterActivity.selectChapterType);
            // The picker opens at the shown chapter (number 1 = position 0).
            assertEquals(0, SelectChapterActivity.selectChapterPos);
        }
        int[] books = {R.id.tvErrorBook, R.id.tvCollect};
        // The error book sets type 3 and the collection 3 + 1 = 4.
        for (int i = 0; i < books.length; i++) {
            home.findViewById(books[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3 + i, ErrorActivity.errorType);
        }
    }

    @Test
    public void countsRefreshWhenTheHomeTabShowsAgain() {
        HomeActivity home = openHome();
        // Fragment list order: index 0 is the home tab, index 1 the translate tab.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        TranslateFragment translateTab = (TranslateFragment) home.getSupportFragmentManager().getFragments().get(1);

        home.findViewById(R.id.tvTranslateTab).performClick();
        TestCourse.await(() -> translateTab.isVisible());
        assertTrue(homeTab.isHidden());

        // Studying elsewhere: two sentences of chapter 1 learned, one of them grasped.
        List<LanSentence> sentences = DaldeNoDbHelper.getAllSentence();
        // Marks the first two chapter-1 sentences learned; only the first (marked == 0) is also
        // grasped, giving learned 2 and grasped 1.
        int marked = 0;
        for (LanSentence s : sentences) {
            if ("1".equals(s.chapter) && marked < 2) {
                s.setLearned(true);
                s.setGrasp(marked == 0);
                DaldeNoDbHelper.updateSentence(s);
                marked++;
            }
        }
        // The database has changed, but the hidden home tab still shows the old count.
        assertEquals("0", text(home, R.id.tvLearnedCount));

        home.findViewById(R.id.tvHomeTab).performClick();
        // Showing the home tab again reloads the counts; the bar's progress follows the learned
        // count.
        TestCourse.await(() -> "2".equals(text(home, R.id.tvLearnedCount)));
        assertFalse(homeTab.isHidden());
        assertFalse(translateTab.isVisible());
        assertEquals("1", text(home, R.id.tvGraspCount));
        assertEquals(2, ((ProgressBar) home.findViewById(R.id.progressLearned)).getProgress());
    }
}
