/*
 * Robolectric tests for the error book, the collection and the sentence detail screens. They check
 * the list titles, rows, speech and clearing of the error book. Removing entries through the
 * detail screen should update the collection list via the activity result. The detail screen
 * should report a change only when the collect state really differs on leaving.
 */
package com.valtaza.daldeno.lib;

import static com.valtaza.daldeno.lib.Lib.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.databinding.ActivitySlBaseCollectErrBinding;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.ui.ErrBookActivity;
import com.valtaza.daldeno.lib.ui.LanDetailActivity;
import com.valtaza.daldeno.lib.ui.MyCollectActivity;

import flc.ast.TestCourse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CollectErrTest {
    @Before
    public void setUp() throws Exception {
        Lib.ready();
    }

    /**
     * Reports initialisation success on the newest TextToSpeech instance, then returns the text it
     * last spoke.
     */
    private static String spoken() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    @Test
    public void errorBookListsOpensSpeaksAndClears() {
        // Sentences are added as 2 then 9, and the list keeps that order, so row 1 holds sentence
        // 9.
        ErrManager.getInstance().addErr(Lib.sentence(2));
        ErrManager.getInstance().addErr(Lib.sentence(9));
        ErrBookActivity a = Robolectric.buildActivity(ErrBookActivity.class).setup().get();
        ActivitySlBaseCollectErrBinding b = a.mDataBinding;
        // The title and the progress text are joined with a space, and the progress counts the two
        // sentences added.
        assertEquals("错题本 共2句", text(b.slTvListTitle) + " " + text(b.slTvProgress));
        // The error book shows the clear icon, while the collection screen hides it.
        assertEquals(View.VISIBLE, b.slIvClear.getVisibility());
        View row = Lib.row(b.slRvList, 1);
        assertEquals("หนึ่ง 一", text(row.findViewById(R.id.item_tv_third_lang)) + " " + text(row.findViewById(R.id.item_tv_chinese)));

        Lib.click(row);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(LanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the sentence as the Serializable extra "data".
        assertEquals(9, ((LanSentence) detail.getSerializableExtra("data")).id);

        // Tapping the tone icon speaks the row's third-language text and starts no activity, so
        // the tap does not also open the row.
        Lib.click(Lib.row(b.slRvList, 0).findViewById(R.id.item_iv_tone));
        assertEquals("สวัสดี", spoken());
        assertNull(shadowOf(a).getNextStartedActivity());

        Lib.click(b.slIvClear);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定要清空全部记录吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // TestCourse.await with an always-true condition serves as a settling point after the
        // confirmation, before the checks run.
        TestCourse.await(() -> true);
        // Once cleared, getSentences returns null rather than an empty list, and the screen swaps
        // the list for the no-data layout.
        assertNull(ErrManager.getInstance().getSentences());
        assertEquals(0, b.slRvList.getAdapter().getItemCount());
        assertEquals(View.GONE, b.slLlList.getVisibility());
        assertEquals(View.GONE, b.slIvClear.getVisibility());
        assertEquals(View.VISIBLE, b.layoutNoData.getRoot().getVisibility());
        assertEquals("暂无错题记录", text(b.layoutNoData.textView));
    }

    @Test
    public void uncollectedSentenceLeavesTheCollection() {
        CollectManager.getInstance().addCollect(Lib.sentence(3));
        CollectManager.getInstance().addCollect(Lib.sentence(10));
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ActivitySlBaseCollectErrBinding b = a.mDataBinding;
        assertEquals("我的收藏", text(b.slTvListTitle));
        assertEquals(View.GONE, b.slIvClear.getVisibility());
        // Each pass removes the top sentence: it opens the sentence, uncollects it in the detail
        // screen, goes back and feeds the result to the list. The variable left counts the
        // sentences remaining, 1 and then 0.
        for (int left = 1; left >= 0; left--) {
            Lib.click(Lib.row(b.slRvList, 0));
            ShadowActivity.IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
            LanDetailActivity d = Robolectric.buildActivity(LanDetailActivity.class, open.intent).setup().get();
            Lib.click(d.mDataBinding.tvCollect);
            d.onBackPressed();
            // The result is delivered by hand because the two activities are built separately.
            shadowOf(a).receiveResult(open.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
            assertEquals(left, b.slRvList.getAdapter().getItemCount());
            if (left == 1) {
                // After sentence 3 is removed, row 0 shows sentence 10 and only id 10 remains
                // collected.
                assertEquals("สอง", text(Lib.row(b.slRvList, 0).findViewById(R.id.item_tv_third_lang)));
                assertEquals(Arrays.asList(10), Lib.ids(CollectManager.getInstance().getSentences()));
            }
        }
        // An emptied collection also reports null.
        assertNull(CollectManager.getInstance().getSentences());
        assertEquals(View.VISIBLE, b.layoutNoData.getRoot().getVisibility());
        assertEquals("暂无收藏的句子", text(b.layoutNoData.textView));
    }

    @Test
    public void detailShowsSpeaksTogglesAndReportsChange() {
        // The detail screen is started from the application context rather than from an activity.
        LanDetailActivity.start(Utils.getApp(), Lib.sentence(4));
        LanDetailActivity a = Lib.next(LanDetailActivity.class);
        assertEquals("ขอโทษ kho-thot 对不起 Sorry 加入生词本", text(a.mDataBinding.tvThirdLang) + " "
                + text(a.mDataBinding.tvPronounce) + " " + text(a.mDataBinding.tvChinese) + " "
                + text(a.mDataBinding.tvEnglish) + " " + text(a.mDataBinding.tvCollect));
        // Opening the detail screen speaks its third-language text.
        assertEquals("ขอโทษ", spoken());

        Lib.click(a.mDataBinding.tvCollect);
        assertTrue(CollectManager.getInstance().isCollect(Lib.sentence(4)));
        assertEquals("移出生词本", text(a.mDataBinding.tvCollect));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Changing the collect state finishes the screen with RESULT_OK and a changed extra set to
        // true.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("changed", false));

        // Uncollect and collect again: nothing to report.
        LanDetailActivity.start(Utils.getApp(), Lib.sentence(4));
        LanDetailActivity c = Lib.next(LanDetailActivity.class);
        // Sentence 4 is still collected from the first part, so this tap uncollects it and the
        // next tap restores it. isSelected follows the collected state.
        Lib.click(c.mDataBinding.tvCollect);
        Lib.click(c.mDataBinding.tvCollect);
        assertTrue(c.mDataBinding.tvCollect.isSelected() && CollectManager.getInstance().isCollect(Lib.sentence(4)));
        c.onBackPressed();
        // With no net change on leaving, the result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
    }
}
