/*
 * Checks the chapter picker opened from the home entries: its rows show number, title and learned
 * count, the highlight follows a click, and confirming saves the chapter, updates the home tab,
 * opens the mode for the picker's type and closes the picker. Confirming also puts the chapter in
 * that mode's static field, and a restarted home shows the saved chapter with a fresh learned
 * count. The second test shows that another type only closes the picker, and that back closes it
 * too. The helpers lay the list out by hand so that each row has a view holder to read.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SeeChinaWriteKoreanActivity;
import flc.ast.activity.SelectChapterActivity;
import flc.ast.activity.StudyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectChapterTest {
    @Before
    public void setUp() throws Exception {
        // Starts from a fresh install and waits for the App's course init, so the picker has
        // chapters to load.
        HomeTest.freshInstall();
        TestCourse.awaitInit();
    }

    /** Opens the picker the way the home entry entryId does, with its chapter rows laid out. */
    private static SelectChapterActivity openFrom(HomeActivity home, int entryId) {
        // The picker is built from the intent the home entry started, so it gets the same extras
        // the entry sends.
        home.findViewById(entryId).performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        SelectChapterActivity picker = Robolectric.buildActivity(SelectChapterActivity.class, i).setup().get();
        // The chapters arrive through the looper, so the test waits until all three rows are in
        // the adapter.
        TestCourse.await(() -> rows(picker).getAdapter().getItemCount() == 3);
        return picker;
    }

    private static RecyclerView rows(SelectChapterActivity picker) {
        RecyclerView rv = picker.findViewById(R.id.rvSelectChapter);
        // Without a measure and layout pass the list has no child views; a 0 spec is UNSPECIFIED,
        // and the 1080 by 5000 box is tall enough for all three rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static View row(SelectChapterActivity picker, int pos) {
        // Lays the list out again on each call, so a row reflects the latest adapter change; an
        // unlaid position would give null here.
        return rows(picker).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String rowText(SelectChapterActivity picker, int pos) {
        View r = row(picker, pos);
        // Joins number, title and count with spaces, e.g. the first row's text in the test below.
        return ((TextView) r.findViewById(R.id.tv_num)).getText() + " " + ((TextView) r.findViewById(R.id.tv_title)).getText()
                + " " + ((TextView) r.findViewById(R.id.tv_count)).getText();
    }

    private static boolean highlighted(SelectChapterActivity picker, int pos) {
        // A highlighted row is one whose chapter image is in the selected state.
        return row(picker, pos).findViewById(R.id.iv_chapter).isSelected();
    }

    @Test
    public void pickerListsHighlightsSavesAndOpensTheChosenMode() throws Exception {
        HomeActivity home = HomeTest.openHome();
        SelectChapterActivity picker = openFrom(home, R.id.tvStudy);
        // The first row is highlighted by default, and each learned count starts at 0.
        assertEquals("章节1 问候 已学：0/6个", rowText(picker, 0));
        assertEquals("章节2 数字 已学：0/5个", rowText(picker, 1));
        assertEquals("章节3 购物 已学：0/3个", rowText(picker, 2));
        assertTrue(highlighted(picker, 0));

        row(picker, 1).performClick();
        // The new highlight is awaited, since it shows up only after the looper runs.
        TestCourse.await(() -> highlighted(picker, 1));
        assertFalse(highlighted(picker, 0));

        picker.findViewById(R.id.tvSelectChapterIsNow).performClick();
        // Confirming saves chapter 2 in the data manager, and the open home tab shows its title
        // and its five sentences.
        assertEquals("数字", DaldeNoDataManager.getInstance().getSelChapter().chinese);
        assertEquals("章节2: 数字", HomeTest.text(home, R.id.tvChapter));
        assertEquals("5", HomeTest.text(home, R.id.tvTotalCount));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(StudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数字", StudyActivity.studyChapter.chinese);
        assertTrue(picker.isFinishing());

        // Opened again (here for writing), the picker highlights the saved chapter.
        SelectChapterActivity again = openFrom(home, R.id.tvSeeChinaWrite);
        assertTrue(highlighted(again, 1));
        assertFalse(highlighted(again, 0));
        again.findViewById(R.id.tvSelectChapterIsNow).performClick();
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(SeeChinaWriteKoreanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数字", SeeChinaWriteKoreanActivity.seeChinaWriteKoreanChapter.chinese);

        // After a restart the home tab shows the saved chapter again, recounted.
        DaldeNoDataManager.getInstance().setListener(null);
        // Detaches the old home listener and drops the chapter manager, so the next home loads its
        // state as after a restart.
        HomeTest.dropChapterManager();
        for (LanSentence s : DaldeNoDbHelper.getAllSentence()) {
            if ("2".equals(s.chapter)) {
                s.setLearned(true);
                DaldeNoDbHelper.updateSentence(s);
                // Stops after the first chapter-2 sentence, so exactly one is learned and the
                // recount must read 1.
                break;
            }
        }
        HomeActivity restarted = HomeTest.openHome();
        TestCourse.await(() -> "1".equals(HomeTest.text(restarted, R.id.tvLearnedCount)));
        assertEquals("章节2: 数字", HomeTest.text(restarted, R.id.tvChapter));
    }

    @Test
    public void otherTypeOnlyClosesAndBackCloses() {
        SelectChapterActivity.selectChapterType = 3;
        SelectChapterActivity.selectChapterPos = 2;
        SelectChapterActivity picker = Robolectric.buildActivity(SelectChapterActivity.class).setup().get();
        TestCourse.await(() -> rows(picker).getAdapter().getItemCount() == 3);
        assertTrue(highlighted(picker, 2));
        picker.findViewById(R.id.tvSelectChapterIsNow).performClick();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());

        SelectChapterActivity.selectChapterType = 2;
        SelectChapterActivity back = Robolectric.buildActivity(SelectChapterActivity.class).setup().get();
        // Back finishes the picker without starting any activity.
        back.findViewById(R.id.ivSelectChapterBack).performClick();
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
    }
}
