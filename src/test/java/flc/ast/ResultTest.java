/*
 * Drives the practice modes through whole rounds under Robolectric and checks the result screen
 * they open. It checks accuracy as a whole percent, the right and wrong counts, the buttons that
 * reopen the chapter picker or the same mode, and the review button that either toasts or hands
 * back a retry round over the wrongly answered sentences. play answers a round by clicking option
 * rows and the next button, then builds the result activity from the intent the mode started for a
 * result. started reads which activity a click launched. The last test checks which sentences are
 * offered as options near a chapter's end and in a short chapter.
 */
package flc.ast;

import static flc.ast.PracticeTest.chapter;
import static flc.ast.PracticeTest.ids;
import static flc.ast.PracticeTest.open;
import static flc.ast.PracticeTest.options;
import static flc.ast.PracticeTest.row;
import static flc.ast.PracticeTest.shown;
import static flc.ast.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.activity.ListenAndSelectActivity;
import flc.ast.activity.SeeAndSelectActivity;
import flc.ast.activity.SelectChapterActivity;
import flc.ast.activity.StudyActivity;
import flc.ast.activity.StudyResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

/** Results, the retry round over wrong answers, and the option window of the modes. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    @Before
    public void setUp() throws Exception {
        // Reuses PracticeTest's preparation so these tests open the modes under the same
        // conditions as that class.
        PracticeTest.ready();
    }

    /** Answers every question of the round (wrong where asked) with next buttonId; opens the results. */
    static StudyResultActivity play(Activity a, int rvId, int nextId, List<LanSentence> ch, Set<Integer> wrong) {
        // Question i is answered with chapter sentence i, so this relies on the mode asking the
        // sentences in chapter order.
        for (int i = 0; i < ch.size(); i++) {
            LanSentence pick = ch.get(i);
            if (wrong.contains(i)) {
                // For a question marked wrong, pick ends as the last offered option that is not
                // the right sentence; if the options held only the right one, the answer would
                // stay correct.
                for (LanSentence o : options(a, rvId)) if (!o.equals(ch.get(i))) pick = o;
            }
            // The answer row is clicked before next, so next advances from an answered question.
            row(a, rvId, pick).performClick();
            a.findViewById(nextId).performClick();
        }
        // peek leaves the result intent queued, which lets the retry test later take it with
        // getNextStartedActivity and feed the result back through receiveResult.
        Intent res = shadowOf(a).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(StudyResultActivity.class, res).setup().get();
    }

    static String started(Activity from) {
        // Some launches go through the activity and others through the application context, so
        // both queues are checked; each read consumes the intent, and a click that launched
        // nothing gives a NullPointerException here.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(Utils.getApp()).getNextStartedActivity();
        return i.getComponent().getClassName();
    }

    @Test
    public void resultsShowRoundedAccuracyAndLeadToPickerOrSameMode() throws Exception {
        List<LanSentence> ch = chapter(3);
        SeeAndSelectActivity a = open(7, 2);
        StudyResultActivity r = play(a, R.id.rvSeeOption, R.id.flSeeNext, ch, Set.of(0));
        assertEquals("看泰文选中文", text(r, R.id.tvStudyResultTitle));
        assertFalse(shown(r, R.id.tvStudyResultChapterName));
        assertEquals("67", text(r, R.id.tvStudyResultAccuracy));
        assertEquals("恭喜你完成本次练习，正确率为67%", text(r, R.id.tvStudyResultTip));
        assertEquals("共3题：", text(r, R.id.tvStudyResultTotal));
        assertEquals("2 ", text(r, R.id.tvStudyResultRightCount));
        assertEquals("1 ", text(r, R.id.tvStudyResultErrorCount));

        // The picker receives the type and position this mode was opened with (7 and 2).
        r.findViewById(R.id.tvStudyResultSelectChapter).performClick();
        assertEquals(SelectChapterActivity.class.getName(), started(r));
        assertEquals(7, SelectChapterActivity.selectChapterType);
        assertEquals(2, SelectChapterActivity.selectChapterPos);
        // Next starts the same mode again and finishes the result screen.
        r.findViewById(R.id.tvStudyResultNext).performClick();
        assertEquals(SeeAndSelectActivity.class.getName(), started(r));
        assertTrue(r.isFinishing());
    }

    @Test
    public void noErrorsGivesFullMarksAndReviewOnlyToasts() throws Exception {
        StudyActivity a = open(2, 2);
        StudyResultActivity r = play(a, R.id.rvStudyOption, R.id.tvStudyNext, chapter(3), Set.of());
        assertEquals("章节3", text(r, R.id.tvStudyResultTitle));
        assertEquals("购物", text(r, R.id.tvStudyResultChapterName));
        assertEquals("100", text(r, R.id.tvStudyResultAccuracy));
        r.findViewById(R.id.tvStudyResultReviewErrors).performClick();
        assertEquals("本次学习暂无错题", TestCourse.toast());
        assertFalse(r.isFinishing());
    }

    @Test
    public void retryRoundRunsOverWrongSentencesAndWraps() throws Exception {
        List<LanSentence> ch = chapter(1);
        ListenAndSelectActivity a = open(8, 0);
        StudyResultActivity r = play(a, R.id.rvListenOption, R.id.flListenNext, ch, Set.of(1, 3, 4));
        assertEquals("50", text(r, R.id.tvStudyResultAccuracy));
        r.findViewById(R.id.tvStudyResultReviewErrors).performClick();
        assertTrue(r.isFinishing());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());

        // The retry round holds the three wrong sentences, and its options are all three plus one
        // more sentence drawn from the same chapter.
        assertEquals("1/3", text(a, R.id.tvListenProgress));
        assertEquals("下一题", text(a, R.id.tvListenNext));
        Set<Integer> opts = ids(options(a, R.id.rvListenOption));
        assertEquals(4, opts.size());
        assertTrue(opts.containsAll(ids(List.of(ch.get(1), ch.get(3), ch.get(4)))));
        assertTrue(ids(ch).containsAll(opts));
        // The shared error list starts the retry empty; answering question ch[1] with ch[3]
        // records ch[1]'s id and shows the question's third_lang text.
        List<Integer> errors = StudyResultActivity.studyResultErrorList;
        assertTrue(errors.isEmpty());
        row(a, R.id.rvListenOption, ch.get(3)).performClick();
        assertEquals(ch.get(1).third_lang, text(a, R.id.tvListenThirdLang));
        assertEquals(List.of(ch.get(1).id), errors);

        // An unanswered question hides next and shows the previous/skip row; going back to the
        // answered first question shows next again.
        a.findViewById(R.id.flListenNext).performClick();
        assertEquals("2/3", text(a, R.id.tvListenProgress));
        assertFalse(shown(a, R.id.flListenNext));
        assertTrue(shown(a, R.id.llListenPreNext));
        a.findViewById(R.id.flListenPre).performClick();
        assertEquals("1/3", text(a, R.id.tvListenProgress));
        a.findViewById(R.id.flListenNext).performClick();
        // Skipping lands on the last question, where next carries its wrap label and takes the
        // round back to 1/3 without starting another result screen.
        a.findViewById(R.id.flListenSkipNext).performClick();
        assertEquals("3/3", text(a, R.id.tvListenProgress));
        assertEquals("回到第一题", text(a, R.id.tvListenNext));
        assertTrue(shown(a, R.id.flListenNext));
        assertFalse(shown(a, R.id.llListenPreNext));
        a.findViewById(R.id.flListenNext).performClick();
        assertEquals("1/3", text(a, R.id.tvListenProgress));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void optionWindowStaysInsideTheListAndChapter() throws Exception {
        List<LanSentence> ch = chapter(1);
        StudyActivity a = open(2, 0);
        for (int i = 0; i < 4; i++) a.findViewById(R.id.tvStudyNext).performClick();
        assertEquals("5/6", text(a, R.id.tvStudyProgress));
        assertEquals(ids(ch.subList(2, 6)), ids(options(a, R.id.rvStudyOption)));
        a.findViewById(R.id.tvStudyNext).performClick();
        assertEquals(ids(ch.subList(2, 6)), ids(options(a, R.id.rvStudyOption)));

        // A chapter of three: the top-up draws from the chapter, which has nothing left to add.
        SeeAndSelectActivity s = open(6, 2);
        assertEquals(3, options(s, R.id.rvSeeOption).size());
        assertEquals(ids(chapter(3)), ids(options(s, R.id.rvSeeOption)));
    }
}
