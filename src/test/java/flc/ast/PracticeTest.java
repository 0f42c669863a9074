/*
 * Exercises each practice screen the way a user reaches it: the chapter picker is opened with a
 * practice type and chapter position, and its confirm control starts the screen. The tests then
 * answer questions and check marks, the answer panel, audio, the error book, the learned and
 * grasped flags and the hand-off to the results screen. Type 2 opens the study screen, 5 the write
 * screen, 6 and 7 see-and-select, and 8 and 9 listen-and-select. Expected answers come from the
 * chapter as read from the database, in the order the screens ask it. Option rows are found by
 * sentence and described as a colour and mark string.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import flc.ast.activity.ListenAndSelectActivity;
import flc.ast.activity.SeeAndSelectActivity;
import flc.ast.activity.SeeChinaWriteKoreanActivity;
import flc.ast.activity.SelectChapterActivity;
import flc.ast.activity.StudyActivity;
import flc.ast.activity.StudyResultActivity;
import flc.ast.adapter.StudyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The practice modes, started the way the chapter picker starts them, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /** Sources the media player was given; assets are told apart by their offset in the apk. */
    private final List<DataSource> played = new ArrayList<>();

    /** Course database in place, error book and collection empty. */
    static void ready() throws Exception {
        // Clears both stores so the error lists asserted here come only from the answers given.
        TestCourse.awaitInit();
        ErrManager.getInstance().clear();
        CollectManager.getInstance().clear();
    }

    @Before
    public void setUp() throws Exception {
        ready();
        // Maps descriptor sources to "asset@<offset>", so asset(s) yields an equal DataSource for
        // the same apk asset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // The provider is asked for each source the app sets, so played records them in order;
        // zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /** Opens the screen of the given type on chapter pos the way the chapter picker does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int type, int pos) throws Exception {
        // The picker reads these statics when built; pos is 0-based, so pos 1 is chapter 2.
        SelectChapterActivity.selectChapterType = type;
        SelectChapterActivity.selectChapterPos = pos;
        SelectChapterActivity pick = Robolectric.buildActivity(SelectChapterActivity.class).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rvSelectChapter);
        // Waits until the chapter list has items before confirming.
        TestCourse.await(() -> rv.getAdapter().getItemCount() > 0);
        pick.findViewById(R.id.tvSelectChapterIsNow).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        // The started class is loaded by name and built with the same intent; because of the
        // unchecked cast, a caller expecting another class fails with ClassCastException at
        // assignment.
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static List<LanSentence> chapter(int n) {
        // Chapter numbers are stored as strings; the tests take this list's order as the order in
        // which the screens ask questions.
        return DaldeNoDbHelper.dao().getSentenceByChapter(String.valueOf(n));
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Set<Integer> ids(List<LanSentence> list) {
        // A TreeSet ignores order and duplicates, so shuffled options compare equal: ids 3, 1, 4,
        // 2 give {1, 2, 3, 4}.
        Set<Integer> s = new TreeSet<>();
        for (LanSentence x : list) s.add(x.id);
        return s;
    }

    static List<LanSentence> options(Activity a, int rvId) {
        // The adapter's data in displayed order.
        return ((StudyAdapter) ((RecyclerView) a.findViewById(rvId)).getAdapter()).getData();
    }

    static View row(Activity a, int rvId, LanSentence s) {
        RecyclerView rv = a.findViewById(rvId);
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates holders for its rows;
        // indexOf relies on LanSentence equality between the chapter list and the adapter's data,
        // and an absent sentence gives -1 and a null holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(options(a, rvId).indexOf(s)).itemView;
    }

    /** Background colour and mark drawable (0 = hidden) of the option row of s. */
    static String mark(Activity a, int rvId, LanSentence s) {
        View row = row(a, rvId, s);
        ImageView iv = row.findViewById(R.id.studyMark);
        // A hidden mark gives 0; a visible one gives the resource id its drawable was created
        // from.
        int res = iv.getVisibility() == View.VISIBLE ? shadowOf(iv.getDrawable()).getCreatedFromResId() : 0;
        // Row background as ARGB hex, then "/" and the mark's resource id.
        return Integer.toHexString(((ColorDrawable) row.getBackground()).getColor()) + "/" + res;
    }

    static String optionText(Activity a, int rvId, LanSentence s) {
        return String.valueOf(((TextView) row(a, rvId, s).findViewById(R.id.tvStudyOption)).getText());
    }

    static DataSource asset(LanSentence s) throws Exception {
        AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(s.third_audio);
        // Built from the descriptor's offset and length so the transform gives the same string as
        // the app's own player source.
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    /** Clicks next until the results screen opens; the error ids handed to it. */
    static List<Integer> errorsAtEnd(Activity a, int nextId) {
        // Cleared first so a list left by an earlier screen cannot end the loop at once; each
        // click advances one question.
        StudyResultActivity.studyResultErrorList = null;
        while (StudyResultActivity.studyResultErrorList == null) a.findViewById(nextId).performClick();
        return StudyResultActivity.studyResultErrorList;
    }

    DataSource lastPlayed() {
        // Throws when nothing has played since the last clear.
        return played.get(played.size() - 1);
    }

    /**
     * Expected mark strings: RIGHT and WRONG pair a background colour with their mark resource;
     * PLAIN's trailing 0 means no mark.
     */
    static final String RIGHT = "ffbef8d1/" + R.drawable.ic_study_right;
    static final String WRONG = "ffffe2e2/" + R.drawable.ic_study_wrong;
    static final String PLAIN = "fff4f5f9/0";

    @Test
    public void studyMarksPicksKeepsTogglesAndEndsInResults() throws Exception {
        List<LanSentence> ch = chapter(1);
        // Type 2 on position 0 is chapter 1 with 6 questions, and the first question's audio plays
        // on opening.
        StudyActivity a = open(2, 0);
        assertEquals("章节：1", text(a, R.id.tvStudyChapterNum));
        assertEquals("问候", text(a, R.id.tvStudyChapterName));
        assertEquals("1/6", text(a, R.id.tvStudyProgress));
        assertEquals(ch.get(0).third_lang, text(a, R.id.tvStudyQuestion));
        assertEquals(asset(ch.get(0)), lastPlayed());
        // The first question's options are the chapter's first four sentences, in any order.
        assertEquals(ids(ch.subList(0, 4)), ids(options(a, R.id.rvStudyOption)));
        assertEquals(ch.get(1).chinese, optionText(a, R.id.rvStudyOption, ch.get(1)));
        assertEquals(PLAIN, mark(a, R.id.rvStudyOption, ch.get(0)));
        assertFalse(shown(a, R.id.llStudyAnswer));

        // Picking ch[1] is wrong: it is marked wrong, the answer ch[0] is marked right, and the
        // question sentence, not the picked one, goes to the error book and is flagged learned.
        row(a, R.id.rvStudyOption, ch.get(1)).performClick();
        assertEquals(RIGHT, mark(a, R.id.rvStudyOption, ch.get(0)));
        assertEquals(WRONG, mark(a, R.id.rvStudyOption, ch.get(1)));
        assertTrue(shown(a, R.id.llStudyAnswer));
        assertEquals(ch.get(0).third_lang, text(a, R.id.ivStudyPlaying));
        assertEquals(ch.get(0).third_prou, text(a, R.id.tvStudyThirdProu));
        assertEquals(ch.get(0).chinese, text(a, R.id.tvStudyChinese));
        assertEquals(ch.get(0).eng, text(a, R.id.tvStudyEnglish));
        assertEquals(ids(ch.subList(0, 1)), ids(ErrManager.getInstance().getSentences()));
        assertTrue(chapter(1).get(0).learned());
        assertFalse(chapter(1).get(1).learned());
        // Cleared so the replay check sees only the new source.
        played.clear();
        a.findViewById(R.id.ivStudyPlaying).performClick();
        assertEquals(asset(ch.get(0)), lastPlayed());
        // A second wrong pick on the same question counts it once.
        row(a, R.id.rvStudyOption, ch.get(2)).performClick();

        // Collect writes the id to the saved collection list; grasp sets the sentence's flag in
        // the database.
        a.findViewById(R.id.ivStudyCollect).performClick();
        a.findViewById(R.id.ivStudyGrasp).performClick();
        assertTrue(a.findViewById(R.id.ivStudyCollect).isSelected());
        assertTrue(a.findViewById(R.id.ivStudyGrasp).isSelected());
        assertTrue(DaldeNoPrefUtil.getCollectList().contains(ch.get(0).id));
        assertTrue(chapter(1).get(0).grasp());

        // Next resets the collect toggle and hides the answer for the new question.
        a.findViewById(R.id.tvStudyNext).performClick();
        assertEquals("2/6", text(a, R.id.tvStudyProgress));
        assertEquals(ch.get(1).third_lang, text(a, R.id.tvStudyQuestion));
        assertFalse(a.findViewById(R.id.ivStudyCollect).isSelected());
        assertFalse(shown(a, R.id.llStudyAnswer));
        // i runs from 2 to 5: four more clicks take 2/6 to 6/6, and the last question does not
        // open results yet.
        for (int i = 2; i < 6; i++) a.findViewById(R.id.tvStudyNext).performClick();
        assertEquals("6/6", text(a, R.id.tvStudyProgress));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Next on the last question opens results for request code 100, passing type, chapter and
        // errors through statics; ch[0] appears once despite two wrong picks.
        a.findViewById(R.id.tvStudyNext).performClick();
        ShadowActivity.IntentForResult res = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StudyResultActivity.class.getName(), res.intent.getComponent().getClassName());
        assertEquals(100, res.requestCode);
        assertEquals(2, StudyResultActivity.studyResultType);
        assertEquals(1, StudyResultActivity.studyResultChapter.num);
        assertEquals(List.of(ch.get(0).id), StudyResultActivity.studyResultErrorList);
    }

    @Test
    public void writeChecksEmptyExactAndWrongInput() throws Exception {
        List<LanSentence> ch = chapter(2);
        // Type 5 on position 1 is chapter 2 with 5 questions: the Chinese is shown and the Thai is
        // typed.
        SeeChinaWriteKoreanActivity a = open(5, 1);
        EditText input = a.findViewById(R.id.etSeeChinaWriteKoreanInput);
        assertEquals("看中文-写泰文", text(a, R.id.tvSeeChinaWriteKoreanTitle));
        assertEquals("1/5", text(a, R.id.tvSeeChinaWriteKoreanProgress));
        assertEquals(ch.get(0).chinese, text(a, R.id.tvSeeChinaWriteKoreanQuestion));
        assertEquals(asset(ch.get(0)), lastPlayed());

        // Committing empty input only shows a toast: no answer, no learned flag, no error.
        a.findViewById(R.id.tvSeeChinaWriteKoreanCommit).performClick();
        assertEquals("请先输入泰文", TestCourse.toast());
        assertFalse(shown(a, R.id.llSeeChinaWriteKoreanAnswer));
        assertFalse(chapter(2).get(0).learned());
        assertNull(ErrManager.getInstance().getSentences());

        // An exact match gives the first text colour and no error, and still flags the sentence
        // learned.
        input.setText(ch.get(0).third_lang);
        a.findViewById(R.id.tvSeeChinaWriteKoreanCommit).performClick();
        assertEquals(0xFF43BB6A, input.getCurrentTextColor());
        assertTrue(shown(a, R.id.llSeeChinaWriteKoreanAnswer));
        assertEquals(ch.get(0).third_lang, text(a, R.id.ivSeeChinaWriteKoreanPlaying));
        assertEquals(ch.get(0).chinese, text(a, R.id.tvSeeChinaWriteKoreanChinese));
        assertEquals(ch.get(0).eng, text(a, R.id.tvSeeChinaWriteKoreanEnglish));
        assertTrue(chapter(2).get(0).learned());
        assertNull(ErrManager.getInstance().getSentences());

        // Next clears the input and hides the answer.
        a.findViewById(R.id.tvSeeChinaWriteKoreanNext).performClick();
        assertEquals("2/5", text(a, R.id.tvSeeChinaWriteKoreanProgress));
        assertEquals("", input.getText().toString());
        assertFalse(shown(a, R.id.llSeeChinaWriteKoreanAnswer));
        // A trailing space makes the input a mismatch, so it is not trimmed: this gives the second
        // colour, puts ch[1] in the error book and still flags it learned.
        input.setText(ch.get(1).third_lang + " ");
        a.findViewById(R.id.tvSeeChinaWriteKoreanCommit).performClick();
        assertEquals(0xFFFF7A7A, input.getCurrentTextColor());
        assertEquals(ids(ch.subList(1, 2)), ids(ErrManager.getInstance().getSentences()));
        assertTrue(chapter(2).get(1).learned());
        // Committing again must not add ch[1] a second time; the results receive it once.
        a.findViewById(R.id.tvSeeChinaWriteKoreanCommit).performClick();
        assertEquals(List.of(ch.get(1).id), errorsAtEnd(a, R.id.tvSeeChinaWriteKoreanNext));
    }

    @Test
    public void seeAndSelectShowsChineseOrThaiQuestion() throws Exception {
        List<LanSentence> ch = chapter(1);
        // Type 6 shows a Chinese question with Thai options.
        SeeAndSelectActivity a = open(6, 0);
        assertEquals("看中文-选泰文", text(a, R.id.tvSeeTitle));
        assertEquals("1/6", text(a, R.id.tvSeeProgress));
        assertEquals(ch.get(0).chinese, text(a, R.id.tvSeeQuestion));
        assertEquals(ch.get(2).third_lang, optionText(a, R.id.rvSeeOption, ch.get(2)));
        // A right pick marks only the right row; the other rows stay plain and no error is
        // recorded.
        row(a, R.id.rvSeeOption, ch.get(0)).performClick();
        assertEquals(RIGHT, mark(a, R.id.rvSeeOption, ch.get(0)));
        assertEquals(PLAIN, mark(a, R.id.rvSeeOption, ch.get(1)));
        assertNull(ErrManager.getInstance().getSentences());
        assertTrue(chapter(1).get(0).learned());
        played.clear();
        // The Thai text control replays the question audio.
        a.findViewById(R.id.tvSeeThirdLang).performClick();
        assertEquals(asset(ch.get(0)), lastPlayed());

        ch = chapter(2);
        // Type 7 on chapter 2 shows a Thai question with Chinese options.
        a = open(7, 1);
        assertEquals("看泰文-选中文", text(a, R.id.tvSeeTitle));
        assertEquals("1/5", text(a, R.id.tvSeeProgress));
        assertEquals(ch.get(0).third_lang, text(a, R.id.tvSeeQuestion));
        assertEquals(ch.get(3).chinese, optionText(a, R.id.rvSeeOption, ch.get(3)));
        row(a, R.id.rvSeeOption, ch.get(3)).performClick();
        assertEquals(WRONG, mark(a, R.id.rvSeeOption, ch.get(3)));
        assertEquals(ids(ch.subList(0, 1)), ids(ErrManager.getInstance().getSentences()));
        // A second pick after a wrong one adds nothing: the final error list still holds only
        // ch[0].
        row(a, R.id.rvSeeOption, ch.get(2)).performClick();
        // Next moves to the question for ch[1].
        a.findViewById(R.id.flSeeNext).performClick();
        assertEquals(ch.get(1).third_lang, text(a, R.id.tvSeeQuestion));
        assertEquals(List.of(ch.get(0).id), errorsAtEnd(a, R.id.flSeeNext));
    }

    @Test
    public void listenAndSelectReplaysAndShowsThaiOrChineseOptions() throws Exception {
        List<LanSentence> ch = chapter(2);
        // Type 8 asks by audio with Thai options; opening plays ch[0].
        ListenAndSelectActivity a = open(8, 1);
        assertEquals("听泰语-选泰文", text(a, R.id.tvListenTitle));
        assertEquals("1/5", text(a, R.id.tvListenProgress));
        assertEquals(asset(ch.get(0)), lastPlayed());
        played.clear();
        // One replay click sets exactly one new source.
        a.findViewById(R.id.ivListenPlay).performClick();
        assertEquals(1, played.size());
        assertEquals(asset(ch.get(0)), lastPlayed());
        assertEquals(ch.get(1).third_lang, optionText(a, R.id.rvListenOption, ch.get(1)));
        // After a wrong pick the right row is marked and the answer shows ch[0]'s Thai text.
        row(a, R.id.rvListenOption, ch.get(1)).performClick();
        assertEquals(WRONG, mark(a, R.id.rvListenOption, ch.get(1)));
        assertEquals(RIGHT, mark(a, R.id.rvListenOption, ch.get(0)));
        assertEquals(ch.get(0).third_lang, text(a, R.id.tvListenThirdLang));
        assertEquals(ids(ch.subList(0, 1)), ids(ErrManager.getInstance().getSentences()));
        row(a, R.id.rvListenOption, ch.get(2)).performClick();
        assertEquals(List.of(ch.get(0).id), errorsAtEnd(a, R.id.flListenNext));

        // Type 9 uses the same chapter with Chinese options.
        a = open(9, 1);
        assertEquals("听泰语-选中文", text(a, R.id.tvListenTitle));
        assertEquals(ch.get(2).chinese, optionText(a, R.id.rvListenOption, ch.get(2)));
        // Next without answering still advances, to 2/5, and plays ch[1].
        a.findViewById(R.id.flListenNext).performClick();
        assertEquals("2/5", text(a, R.id.tvListenProgress));
        assertEquals(asset(ch.get(1)), lastPlayed());
    }
}
