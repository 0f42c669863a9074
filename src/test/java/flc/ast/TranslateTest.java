/*
 * Tests the translate tab of the home screen: the default direction labels, the toast on empty
 * input, the progress dialog, the displayed result and copying it to the clipboard. A repeated
 * request is answered from a cache without reaching the API, while a failed one is not cached. A
 * swap reverses the direction. setUp wraps the ListenerAdapter target in a counting proxy, opens
 * home on the translate tab and keeps the fragment's binding; tearDown puts the earlier target
 * back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.daldeno.db.TranslateListener;
import app.ads3.ListenerAdapter;

import com.blankj.utilcode.util.SPStaticUtils;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentTranslateBinding;
import flc.ast.fragment.TranslateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stark.common.other.baidu.translate.BdTranslateApiHelper;

/** The translate tab: defaults, empty input, translation, copy; the cache and the swap rules. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * The adapter's target from before wrapping, kept so tearDown can put it back.
     */
    private Object api;
    /**
     * Counts the requests that reach the API; JUnit makes a new instance per test, so each test
     * starts at 0.
     */
    private int apiCalls;
    private FragmentTranslateBinding b;

    @Before
    public void setUp() throws Exception {
        TestCourse.awaitInit();
        // The translation cache lives in utilcode's default preferences, which outlive a test.
        SPStaticUtils.clear();
        // Counts the requests that reach the translation API behind ListenerAdapter.
        ListenerAdapter adapter = ListenerAdapter.getInstance();
        api = adapter.target;
        TranslateListener real = (TranslateListener) api;
        // The wrapper counts each request and forwards it with the same arguments.
        adapter.target = (TranslateListener) (fragment, text, from, to, result) -> {
            apiCalls++;
            real.translate(fragment, text, from, to, result);
        };
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTranslateTab).performClick();
        // Runs the tab's fragment transaction so the translate fragment is attached and visible.
        ShadowLooper.idleMainLooper();
        // If no translate fragment were found, b would stay null and each test would fail on first
        // use.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) {
                assertTrue(f.isVisible());
                b = ((TranslateFragment) f).mDataBinding;
            }
        }
    }

    @After
    public void tearDown() {
        // The adapter is a singleton that outlives the test, so the wrapper is removed here.
        ListenerAdapter.getInstance().target = api;
    }

    @Test
    public void translatesChineseToThaiAndCopiesTheResult() {
        assertEquals("中文", b.tvTranslateSource.getText().toString());
        assertEquals("泰语", b.tvTranslateTarget.getText().toString());

        // Empty input only toasts; no progress dialog is opened.
        b.ivTranslate.performClick();
        assertEquals("请先输入要翻译的内容", TestCourse.toast());
        assertNull(ShadowDialog.getLatestDialog());

        b.etTranslateInput.setText("你好");
        b.ivTranslate.performClick();
        // The dialog stays up until the looper runs the reply, which then dismisses it and shows
        // the result.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在翻译中...", ErrorBookTest.dialogText(dialog));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("สวัสดี", b.tvTranslateResult.getText().toString());

        // Copy puts the shown result on the clipboard as the first item of the primary clip and
        // toasts.
        b.ivTranslateCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) b.ivTranslateCopy.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("สวัสดี", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", TestCourse.toast());
    }

    @Test
    public void repeatedRequestIsAnsweredFromCacheButAFailureIsNot() {
        b.etTranslateInput.setText("谢谢");
        b.ivTranslate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ขอบคุณ", b.tvTranslateResult.getText().toString());
        // The result view is cleared, so its text after the repeat must have been written by that
        // repeat.
        b.tvTranslateResult.setText("");
        b.ivTranslate.performClick();
        // A cache hit answers at once, before the looper runs.
        assertEquals("ขอบคุณ", b.tvTranslateResult.getText().toString());
        // Only the first request reached the API.
        assertEquals(1, apiCalls);

        b.etTranslateInput.setText("火星");
        b.ivTranslate.performClick();
        ShadowLooper.idleMainLooper();
        // A request with no translation toasts the helper's message, closes the dialog and leaves
        // the previous result on screen.
        assertEquals(BdTranslateApiHelper.MSG_NO_TRANSLATION, TestCourse.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ขอบคุณ", b.tvTranslateResult.getText().toString());
        b.ivTranslate.performClick();
        ShadowLooper.idleMainLooper();
        // The repeat reaches the API again (calls 2 and 3), so the failure was not cached.
        assertEquals(3, apiCalls);
    }

    @Test
    public void directionFollowsTheSwap() {
        // The clock is moved a second ahead before each swap click, so no two swaps, or a swap and
        // setup, fall within one second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        b.ivTranslateSwap.performClick();
        assertEquals("泰语", b.tvTranslateSource.getText().toString());
        assertEquals("中文", b.tvTranslateTarget.getText().toString());
        b.etTranslateInput.setText("สวัสดี");
        b.ivTranslate.performClick();
        ShadowLooper.idleMainLooper();
        // After the swap the Thai input is translated into Chinese.
        assertEquals("你好", b.tvTranslateResult.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Swapping again restores the default direction, and Chinese input is translated into Thai
        // again.
        b.ivTranslateSwap.performClick();
        assertEquals("中文", b.tvTranslateSource.getText().toString());
        b.etTranslateInput.setText("再见");
        b.ivTranslate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ลาก่อน", b.tvTranslateResult.getText().toString());
    }
}
