/*
 * Runs a learn session over chapter 1: six questions with four options each, where a wrong pick
 * plays the error sound, opens the detail panel and records the sentence in ErrManager. The
 * collect and grasp buttons write to the collect book and to the stored sentence. At the end the
 * session hands its count and error ids to the result screen. A second session replays chosen
 * sentence ids, without the grasp button and without a result screen at the end.
 */
package com.valtaza.daldeno.lib;

import static com.valtaza.daldeno.lib.Lib.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.databinding.ActivitySlLearnBinding;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.SlSoundManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.ui.CommonRetActivity;
import com.valtaza.daldeno.lib.ui.LearnActivity;
import com.valtaza.daldeno.lib.ui.adapter.CommonOptionAdapter;

import flc.ast.TestCourse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    @Before
    public void setUp() throws Exception {
        Lib.ready();
    }

    @Test
    public void learnsChapterAndReplaysErrors() throws Exception {
        // false with a null list learns the whole chapter that Lib.ready selected.
        LearnActivity.start(Utils.getApp(), false, null);
        LearnActivity a = Lib.next(LearnActivity.class);
        ActivitySlLearnBinding b = a.mDataBinding;
        assertEquals("课程1 问候 (1/6) สวัสดี", text(b.tvTitle) + " " + text(b.tvChapter) + " "
                + text(b.tvProgress) + " " + text(b.tvQuestion));
        CommonOptionAdapter opts = (CommonOptionAdapter) b.rvOption.getAdapter();
        assertEquals(4, opts.getData().size());
        assertEquals(View.GONE, b.layoutDetail.getRoot().getVisibility());

        // A wrong pick: Chinese on the rows, the error sound, the error book, the detail panel.
        int wrong = opts.getData().get(0).id == 2 ? 1 : 0;
        // wrong is row 0 unless that row holds sentence 2, the answer to the first question, in
        // which case it is row 1.
        LanSentence wrongOpt = opts.getData().get(wrong);
        Lib.click(Lib.row(b.rvOption, wrong));
        // After the pick, the row shows its sentence's Chinese.
        assertEquals(wrongOpt.chinese, text(Lib.row(b.rvOption, wrong).findViewById(2131297597)));
        assertTrue(soundPlayed(R.raw.error));
        assertEquals(View.VISIBLE, b.layoutDetail.getRoot().getVisibility());
        assertEquals("sa-wat-dee", text(b.layoutDetail.tvPronounce));
        assertEquals(Arrays.asList(2), Lib.ids(ErrManager.getInstance().getSentences()));

        Lib.click(b.tvCollect);
        // Collect puts sentence 2 in the collect book and switches its label to the remove text;
        // grasp is saved on the stored sentence, which then reads as both grasped and learned.
        Lib.click(b.tvGrasp);
        assertEquals(Arrays.asList(2), Lib.ids(CollectManager.getInstance().getSentences()));
        assertEquals("移出生词本", text(b.tvCollect));
        LanSentence stored = Lib.sentence(2);
        assertTrue(stored.grasp() && stored.learned() && b.tvGrasp.isSelected());

        // Questions 2 to 6 are each reached with tvNext and answered right, so sentence 2 stays
        // the only error and the right picks play the pass sound.
        for (int q = 2; q <= 6; q++) {
            Lib.click(b.layoutDetail.tvNext);
            assertEquals("(" + q + "/6)", text(b.tvProgress));
            Lib.click(Lib.row(b.rvOption, opts.getData().indexOf(opts.rightSentence)));
        }
        assertTrue(soundPlayed(R.raw.pass));
        // tvNext after the sixth question finishes the session and starts the result screen with a
        // count of 6 and data [2].
        Lib.click(b.layoutDetail.tvNext);
        assertTrue(a.isFinishing());
        Intent ret = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonRetActivity.class.getName(), ret.getComponent().getClassName());
        assertEquals(6, ret.getIntExtra("count", 0));
        assertEquals(Arrays.asList(2), ret.getIntegerArrayListExtra("data"));

        // Replaying sentences 3 and 5: no grasp toggle, previous/next within the two, then closes.
        LearnActivity.start(Utils.getApp(), true, Lib.list(3, 5));
        LearnActivity r = Lib.next(LearnActivity.class);
        b = r.mDataBinding;
        // Replay mode shows its own title in place of the chapter title and counts only the two
        // given ids.
        assertEquals("看泰文选中文 (1/2) ขอบคุณ", text(b.tvTitle) + " " + text(b.tvProgress) + " " + text(b.tvQuestion));
        assertEquals(View.GONE, b.tvGrasp.getVisibility());
        assertEquals(View.GONE, b.layoutDetail.tvPre.getVisibility());
        Lib.click(b.layoutDetail.tvNext);
        assertEquals("ลาก่อน", text(b.tvQuestion));
        assertEquals(View.GONE, b.layoutDetail.tvNext.getVisibility());
        // tvNext is hidden on the last question, but performClick still fires it, and the replay
        // closes without starting anything.
        Lib.click(b.layoutDetail.tvNext);
        assertTrue(r.isFinishing());
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    private static boolean soundPlayed(int rawId) throws Exception {
        // Runs 600 ms of main-looper time so that any posted sound has played; the pool is then
        // read from the base sound manager's private field, and a null pool counts as nothing
        // played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Field f = stark.common.basic.sound.BaseSoundManager.class.getDeclaredField("mSoundPool");
        f.setAccessible(true);
        SoundPool pool = (SoundPool) f.get(SlSoundManager.getInstance());
        return pool != null && shadowOf(pool).wasResourcePlayed(rawId);
    }
}
