/*
 * Drives the exercise screen, its result screen and the chapter picker under Robolectric against
 * the course that Lib.ready prepares, where chapter 1 holds six sentences. Each session is started
 * through the activity's static start method and then built from the intent the app recorded.
 * Clicks go through Lib.click, so the fast-click guard lets them pass and posted work runs. The
 * error book in ErrManager is shared state: correct picks leave it null and wrong answers add
 * sentence ids. The exercise hands those ids to the result screen, which can replay them or start
 * a new session once a chapter is picked.
 */
package com.valtaza.daldeno.lib;

import static com.valtaza.daldeno.lib.Lib.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.daldeno.db.DaldeNoDbHolder;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonExerciseBinding;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonRetBinding;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;
import com.valtaza.daldeno.lib.ui.CommonExerciseActivity;
import com.valtaza.daldeno.lib.ui.CommonRetActivity;
import com.valtaza.daldeno.lib.ui.LearnActivity;
import com.valtaza.daldeno.lib.ui.SelChapterActivity;
import com.valtaza.daldeno.lib.ui.SelChapterFragment;
import com.valtaza.daldeno.lib.ui.adapter.CommonOptionAdapter;

import flc.ast.TestCourse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;

/** Exercise sessions, their result screen and the chapter picker. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test because the managers are singletons and their lists live in
        // preferences; without the reset, an error recorded by one test would show up in the next
        // test's assertions.
        Lib.ready();
    }

    /**
     * A null ids list starts a session over the whole selected chapter; with showErr true the ids
     * give the questions in the order listed, as the error-mode test shows.
     */
    private static CommonExerciseActivity open(ExerciseType type, boolean showErr, ArrayList<Integer> ids) {
        CommonExerciseActivity.start(Utils.getApp(), type, showErr, ids);
        return Lib.next(CommonExerciseActivity.class);
    }

    /**
     * Types the input and submits it, then reads the verdict from the colour the edit text turns,
     * so true means the screen judged the answer right; a wrong submission also adds the sentence
     * to the error book.
     */
    private static boolean answer(ActivitySlCommonExerciseBinding b, String input) {
        b.inputLayout.editText.setText(input);
        Lib.click(b.inputLayout.stkTextView);
        return b.inputLayout.editText.getCurrentTextColor() == Utils.getApp().getColor(R.color.sl_green);
    }

    @Test
    public void eachTypeAsksItsWayAndWriteEndsInResults() {
        String[] titles = {"看泰语-选中文", "看中文-选泰语", "听泰语-选泰语", "听泰语-选中文"};
        // Only the first four enum values are choice types, and titles is indexed by ordinal, so
        // the array order must match the enum order.
        for (ExerciseType type : Arrays.copyOf(ExerciseType.values(), 4)) {
            ActivitySlCommonExerciseBinding b = open(type, false, null).mDataBinding;
            // Types whose names start with LISTEN play the Thai sentence instead of showing text,
            // and names ending in SEL_SL ask for a Thai option; the first question is the same
            // greeting in each type.
            boolean listen = type.name().startsWith("LISTEN");
            boolean answerThai = type.name().endsWith("SEL_SL");
            assertEquals(titles[type.ordinal()] + " (1/6)", text(b.titleText) + " " + text(b.progressText));
            assertFalse(b.inputLayout.getRoot().isShown());
            // Exactly one of the image and the text is shown, and listen decides which.
            assertTrue(b.optionLayout.imageView.isShown() == listen && b.optionLayout.textView.isShown() != listen);
            if (!listen) assertEquals(answerThai ? "你好" : "สวัสดี", text(b.optionLayout.textView));
            CommonOptionAdapter opts = (CommonOptionAdapter) b.optionLayout.recyclerView.getAdapter();
            // rightSentence is the adapter's answer, and its index in the adapter data gives the
            // row to click.
            int right = opts.getData().indexOf(opts.rightSentence);
            View row = Lib.row(b.optionLayout.recyclerView, right);
            assertEquals(answerThai ? "สวัสดี" : "你好", text(row.findViewById(2131297597)));
            Lib.click(row);
            if (listen) {
                // onInit is called by hand with SUCCESS so the screen treats speech as ready;
                // clearing the last spoken text makes the next assertion show that the image click
                // did the speaking.
                ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
                tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
                tts.clearLastSpokenText();
                Lib.click(b.optionLayout.imageView);
                assertEquals("สวัสดี", tts.getLastSpokenText());
            }
        }
        // Four correct picks leave the error book null, not an empty list.
        assertNull(ErrManager.getInstance().getSentences());

        CommonExerciseActivity a = open(ExerciseType.LOOK_CN_WRITE_SL, false, null);
        ActivitySlCommonExerciseBinding b = a.mDataBinding;
        assertEquals("看中文-写泰语 你好", text(b.titleText) + " " + text(b.inputLayout.textView));
        assertTrue(b.inputLayout.getRoot().isShown() && !b.optionLayout.getRoot().isShown());
        // Submitting with nothing typed only shows a toast: the detail panel stays hidden and no
        // error is recorded.
        Lib.click(b.inputLayout.stkTextView);
        assertEquals("请输入泰语", TestCourse.toast());
        assertEquals(View.GONE, b.detailLayout.getRoot().getVisibility());
        assertNull(ErrManager.getInstance().getSentences());

        // The typed text is the answer to the second question, so it is wrong for the first; the
        // panel opens and sentence 2 enters the error book.
        assertFalse(answer(b, "ขอบคุณ"));
        assertEquals(View.VISIBLE, b.detailLayout.getRoot().getVisibility());
        assertEquals(Arrays.asList(2), Lib.ids(ErrManager.getInstance().getSentences()));
        // Each remaining question is reached with tvNext and answered right, which gives six
        // questions with one error.
        for (String s : new String[]{"ขอบคุณ", "ขอโทษ", "ลาก่อน", "สบายดีไหม", "ยินดีที่ได้รู้จัก"}) {
            Lib.click(b.detailLayout.tvNext);
            assertTrue(answer(b, s));
        }
        // tvNext after the sixth question ends the session: the activity finishes and starts the
        // result screen with the type, a count of 6 and the error ids under data.
        Lib.click(b.detailLayout.tvNext);
        assertTrue(a.isFinishing());
        Intent ret = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonRetActivity.class.getName(), ret.getComponent().getClassName());
        assertEquals(ExerciseType.LOOK_CN_WRITE_SL, ret.getSerializableExtra("type"));
        assertEquals(6, ret.getIntExtra("count", 0));
        assertEquals(Arrays.asList(2), ret.getIntegerArrayListExtra("data"));
    }

    @Test
    public void writtenAnswerIgnoresPunctuationAndCase() {
        // Sentence 3 is the second question, and the write session checks typed text against its
        // third_lang, which is set here to Latin letters so that case can be tested; it is saved
        // before the session opens so the session sees it.
        LanSentence s = Lib.sentence(3);
        s.third_lang = "Pad Thai";
        DaldeNoDbHelper.updateSentence(s);
        ActivitySlCommonExerciseBinding b = open(ExerciseType.LOOK_CN_WRITE_SL, false, null).mDataBinding;
        // A trailing full-width exclamation mark is ignored, and a question can be submitted again
        // after it has been judged.
        assertTrue(answer(b, "สวัสดี！") && answer(b, "สวัสดี"));
        Lib.click(b.detailLayout.tvNext);
        // A trailing period and letter case are ignored, but a prefix missing its last letter is
        // wrong; that one miss puts only sentence 3 in the error book, and the later right answer
        // does not take it out.
        assertTrue(answer(b, "pad thai.") && !answer(b, "Pad Tha") && answer(b, "PAD THAI"));
        assertEquals(Arrays.asList(3), Lib.ids(ErrManager.getInstance().getSentences()));
    }

    @Test
    public void errorModeNavigationStopsAtBothEnds() {
        // In error mode with ids 9, 3 and 5, the questions follow the list order rather than id
        // order, and the title switches to the mode's own label.
        CommonExerciseActivity a = open(ExerciseType.LOOK_SL_SEL_CN, true, Lib.list(9, 3, 5));
        ActivitySlCommonExerciseBinding b = a.mDataBinding;
        assertEquals("错题练习", text(b.titleText));
        String[] shown = {"ขอบคุณ", "ลาก่อน", "หนึ่ง"};
        for (int q = 0; q < 3; q++) {
            if (q > 0) Lib.click(b.detailLayout.tvNext);
            assertEquals(shown[q], text(b.optionLayout.textView));
            // In error mode the previous/next row is shown for each question; tvPre is hidden only
            // on the first question and tvNext only on the last.
            assertEquals(View.VISIBLE, b.detailLayout.layoutPreNext.getVisibility());
            assertEquals(q > 0 ? View.VISIBLE : View.GONE, b.detailLayout.tvPre.getVisibility());
            assertEquals(q < 2 ? View.VISIBLE : View.GONE, b.detailLayout.tvNext.getVisibility());
        }
        // Three tvPre clicks from the third question: two reach the first question and the third
        // does nothing, so progress stays at 1/3.
        for (int i = 0; i < 3; i++) Lib.click(b.detailLayout.tvPre);
        assertEquals("(1/3)", text(b.progressText));
        // Two tvNext clicks reach the last question; the third still fires even though tvNext is
        // hidden there, because performClick ignores visibility, and it closes the session.
        for (int i = 0; i < 3; i++) Lib.click(b.detailLayout.tvNext);
        assertTrue(a.isFinishing());
        // Error mode ends without starting a result screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        // With a single id there is nothing to move to, so the whole previous/next row is hidden.
        b = open(ExerciseType.LOOK_SL_SEL_CN, true, Lib.list(4)).mDataBinding;
        assertEquals(View.GONE, b.detailLayout.layoutPreNext.getVisibility());
    }

    /**
     * Opens the result screen the way an exercise would, passing errIds as the error list.
     */
    private static CommonRetActivity ret(ExerciseType type, int count, Integer... errIds) {
        CommonRetActivity.start(Utils.getApp(), type, count, Lib.list(errIds));
        return Lib.next(CommonRetActivity.class);
    }

    /** Picks a chapter on the result screen and returns what it starts next. */
    private static Intent pickChapter(CommonRetActivity a) {
        // The button starts the picker for a result; feeding RESULT_OK back makes the result
        // screen finish and start the next session for the chosen chapter.
        Lib.click(a.mDataBinding.chooseChapterBtn);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelChapterActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void resultScoresRetriesAndStartsNewSessionAfterChapterPick() {
        CommonRetActivity a = ret(ExerciseType.LOOK_CN_SEL_SL, 3, 4);
        ActivitySlCommonRetBinding b = a.mDataBinding;
        // Three questions with one error id give 3 - 1 = 2 right, and 2 / 3 = 66.7% shows as 66,
        // so the percentage is cut to a whole number rather than rounded.
        assertEquals("看中文-选泰语 66 正确率：66% 共3题 2 1", text(b.titleText) + " " + text(b.percentNumText) + " "
                + text(b.percentLabel) + " " + text(b.totalCountText) + " " + text(b.rightCountText) + " " + text(b.errCountText));

        Lib.click(b.retryBtn);
        Intent retry = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonExerciseActivity.class.getName(), retry.getComponent().getClassName());
        // Retry replays the error ids in error mode, where the mode extra is true.
        assertTrue(retry.getBooleanExtra("mode", false));
        assertEquals(Lib.list(4), retry.getIntegerArrayListExtra("data"));

        Intent again = pickChapter(a);
        assertEquals(CommonExerciseActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(ExerciseType.LOOK_CN_SEL_SL, again.getSerializableExtra("type"));
        // After a chapter pick the same type starts again over the chapter, not in error mode.
        assertFalse(again.getBooleanExtra("mode", true));

        // After a learn session (no type): the chapter's title, and a new learn session.
        b = ret(null, 6).mDataBinding;
        // With no errors out of 6 the percentage is 100, and a null type shows the chapter label
        // and name in place of an exercise title.
        assertEquals("章节1 问候 100", text(b.titleText) + " " + text(b.chapterNameText) + " " + text(b.percentNumText));
        // The binding's root context is the result activity itself; after a learn session, the
        // chapter pick leads back to LearnActivity.
        assertEquals(LearnActivity.class.getName(), pickChapter((CommonRetActivity) b.getRoot().getContext())
                .getComponent().getClassName());
    }

    @Test
    public void retryWithNoErrorsIsRefused() {
        CommonRetActivity a = ret(ExerciseType.LOOK_SL_SEL_CN, 5);
        // Five questions and an empty error list, so retry shows a toast instead of starting a
        // session.
        Lib.click(a.mDataBinding.retryBtn);
        assertEquals("本次练习没有错题", TestCourse.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void pickerPreselectsAndSavesTheTappedChapter() {
        // The picker's fragment fills its chapter list after setup returns, so await waits until
        // all three chapters are in the adapter.
        SelChapterActivity a = Robolectric.buildActivity(SelChapterActivity.class).setup().get();
        SelChapterFragment f = (SelChapterFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        TestCourse.await(() -> f.mChapterAdapter.getData().size() == 3);
        RecyclerView rv = f.mDataBinding.recyclerView;
        // Chapter 1, which Lib.ready selected, is preselected in row 0.
        assertTrue(Lib.row(rv, 0).isSelected() && !Lib.row(rv, 1).isSelected());
        assertEquals("章节2 数字 已学：0/5", text(Lib.row(rv, 1).findViewById(2131297633)) + " "
                + text(Lib.row(rv, 1).findViewById(2131297681)) + " " + text(Lib.row(rv, 1).findViewById(2131297619)));

        // Tapping row 1 moves the selection away from row 0.
        Lib.click(Lib.row(rv, 1));
        assertTrue(Lib.row(rv, 1).isSelected() && !Lib.row(rv, 0).isSelected());
        // Confirming returns RESULT_OK, makes the tapped chapter the selected one in
        // DaldeNoDataManager, and saves it under key_sel_chapter as a string that includes the
        // chapter name.
        Lib.click(a.mDataBinding.textView);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("数字", DaldeNoDataManager.getInstance().getSelChapter().chinese);
        assertTrue(DaldeNoPrefUtil.pref.getString("key_sel_chapter").contains("数字"));
    }

    @Test
    public void confirmBeforeTheListLoadsAsksToPick() {
        // The chapter query waits on the database lock, so the list has not arrived yet.
        synchronized (DaldeNoDbHolder.class) {
            // Holding the lock lets setup finish while the list is still empty, so the confirm has
            // no chapter to return.
            SelChapterActivity a = Robolectric.buildActivity(SelChapterActivity.class).setup().get();
            Lib.click(a.mDataBinding.textView);
            assertEquals("请先选择章节", TestCourse.toast());
            // The picker stays open; the blocked query goes on once the synchronized block exits.
            assertFalse(a.isFinishing());
        }
    }
}
