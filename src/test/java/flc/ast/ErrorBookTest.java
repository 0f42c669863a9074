/*
 * Drives the error-book and collection list screen and the sentence detail screen under
 * Robolectric. The tests check what the list shows, that its play and detail controls work, and
 * that clearing empties only the store being shown. They also check that un-collecting in the
 * detail removes the row once the list receives the detail's result. Each test starts from empty
 * error and collection stores, seeds them from the course sentences, then opens the list with
 * open(type): type 3 shows the error book and type 4 the collection, as the asserted titles show.
 * Audio is checked by matching the last created media player's source to the sentence's asset
 * offset.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.ErrorActivity;
import flc.ast.adapter.ErrorAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The error book / collection, details, and the list rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest {
    /**
     * All course sentences as read in setUp; each test picks the sentences it seeds by index into
     * this list and compares rows against them.
     */
    private List<LanSentence> sentences;
    /** The media players the app created; an asset source reads "asset@<offset in the apk>". */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Waits for the course database before reading it; both stores are cleared so counts such
        // as 共2词 reflect only what each test adds.
        TestCourse.awaitInit();
        ErrManager.getInstance().clear();
        CollectManager.getInstance().clear();
        sentences = DaldeNoDbHelper.getAllSentence();
        // Maps any file-descriptor source to "asset@<offset>", the same string assertPlaying
        // builds, so two sources from one apk asset compare equal.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every source gets a 1000 ms duration and zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Records each shadow as it is created; assertPlaying reads the last one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void errorBookListsPlaysOpensDetailAndClearsOnlyItsStore() throws Exception {
        // Two errors and one collected sentence: the error book must count 2 and ignore the
        // collection.
        ErrManager.getInstance().addErr(sentences.get(0));
        ErrManager.getInstance().addErr(sentences.get(1));
        CollectManager.getInstance().addCollect(sentences.get(2));
        ErrorActivity a = open(3);
        assertEquals("错题本", text(a, R.id.tvErrorTitle));
        assertEquals("共2词", text(a, R.id.tvErrorCount));
        // Row 1 holds sentences[1], so rows follow the order in which the errors were added.
        View row = row(a, 1);
        assertEquals(sentences.get(1).third_lang, text(row, R.id.tv_item_answer_eng));
        assertEquals(sentences.get(1).chinese, text(row, R.id.tv_item_answer_ch));

        row.findViewById(R.id.tvPlay).performClick();
        assertPlaying(sentences.get(1));

        // The detail opens for a result with request code 100, and the chosen sentence is put in
        // the static DetailsActivity.detailsSentence.
        row.findViewById(R.id.iv_detail).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DetailsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        assertEquals(sentences.get(1).id, DetailsActivity.detailsSentence.id);

        // Clearing shows a loading dialog first; three seconds of main-looper time let any delayed
        // work run so the dialog closes and the store empties.
        a.findViewById(R.id.tv_delete_all).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("清空中...", dialogText(dialog));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // An emptied store reports null, not an empty list; the collection keeps its one sentence.
        assertNull(ErrManager.getInstance().getSentences());
        assertEquals(1, CollectManager.getInstance().getSentences().size());
        assertEmptyState(a, R.drawable.ic_no_error);
    }

    @Test
    public void collectionClearLeavesErrorBookAndShowsItsEmptyImage() {
        ErrManager.getInstance().addErr(sentences.get(0));
        CollectManager.getInstance().addCollect(sentences.get(1));
        ErrorActivity a = open(4);
        assertEquals("我的收藏", text(a, R.id.tvErrorTitle));
        assertEquals("共1词", text(a, R.id.tvErrorCount));
        a.findViewById(R.id.tv_delete_all).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The reverse of the first test: clearing the collection leaves the single error in place.
        assertNull(CollectManager.getInstance().getSentences());
        assertEquals(1, ErrManager.getInstance().getSentences().size());
        assertEmptyState(a, R.drawable.ic_no_collect);
    }

    @Test
    public void detailShowsPlaysTogglesAndUncollectedRowLeavesCollection() {
        CollectManager.getInstance().addCollect(sentences.get(0));
        CollectManager.getInstance().addCollect(sentences.get(1));
        ErrorActivity a = open(4);
        LanSentence s = sentences.get(0);
        // Row 0 is sentences[0], the first collected sentence.
        DetailsActivity d = details(a, 0);
        assertEquals(s.third_lang, text(d, R.id.rlPlay));
        assertEquals(s.third_prou, text(d, R.id.tvDetailsPronounce));
        assertEquals(s.chinese, text(d, R.id.tvDetailsChinese));
        assertEquals(s.eng, text(d, R.id.tvDetailsEnglish));
        // Selected means collected, since this sentence was added to the collection above.
        View collect = d.findViewById(R.id.tv_collect);
        assertTrue(collect.isSelected());

        d.findViewById(R.id.rlPlay).performClick();
        assertPlaying(s);

        // One click un-collects it in the store at once, before the detail closes.
        collect.performClick();
        assertFalse(collect.isSelected());
        assertFalse(CollectManager.getInstance().isCollect(s));
        // The row is dropped only after the result reaches the list: two rows become one, leaving
        // sentences[1].
        back(a, d);
        List<LanSentence> rows = ((ErrorAdapter) ((RecyclerView) a.findViewById(R.id.rvError)).getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals(sentences.get(1).id, rows.get(0).id);
    }

    @Test
    public void stillCollectedRowStaysAndLastUncollectedBringsEmptyState() {
        CollectManager.getInstance().addCollect(sentences.get(0));
        ErrorActivity a = open(4);
        DetailsActivity d = details(a, 0);
        // Two clicks toggle off and back on, so the sentence ends collected and its row must stay.
        d.findViewById(R.id.tv_collect).performClick();
        d.findViewById(R.id.tv_collect).performClick();
        assertTrue(d.findViewById(R.id.tv_collect).isSelected());
        back(a, d);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rvError).getVisibility());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvError)).getAdapter().getItemCount());

        // Reopens the same row; a single click now empties the collection, so the list shows the
        // collection's empty image.
        d = details(a, 0);
        d.findViewById(R.id.tv_collect).performClick();
        back(a, d);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvError)).getAdapter().getItemCount());
        assertEmptyState(a, R.drawable.ic_no_collect);
    }

    /**
     * Sets the static type before building, since the activity reads it while being created;
     * idling the main looper then runs posted work such as filling the list.
     */
    private static ErrorActivity open(int type) {
        ErrorActivity.errorType = type;
        ErrorActivity a = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Opens the detail of row pos the way the row's detail control does. */
    private static DetailsActivity details(ErrorActivity a, int pos) {
        row(a, pos).findViewById(R.id.iv_detail).performClick();
        // Consumes the started intent and builds the detail from it, so the detail gets the extras
        // the row sent.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        return Robolectric.buildActivity(DetailsActivity.class, next.intent).setup().get();
    }

    /** Presses the details back control and hands its result to the list, as the system does. */
    private static void back(ErrorActivity a, DetailsActivity d) {
        // Back must finish the detail; the result is then delivered by hand, keyed by the detail's
        // own intent so the list's pending request (code 100) is matched.
        d.findViewById(R.id.iv_back).performClick();
        assertTrue(d.isFinishing());
        shadowOf(a).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
    }

    private static View row(ErrorActivity a, int pos) {
        // A RecyclerView creates row views only during layout, so it is measured and laid out at
        // an exact 1080 by 1920 first; a position past the end or off screen gives null.
        RecyclerView rv = a.findViewById(R.id.rvError);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    private static void assertEmptyState(ErrorActivity a, int emptyImage) {
        ImageView empty = a.findViewById(R.id.ivErrorEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rvError).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_delete_all).getVisibility());
        // Two loads of the same drawable resource share one ConstantState, so assertSame
        // identifies the shown image without comparing pixels.
        Drawable expected = a.getResources().getDrawable(emptyImage, null);
        assertSame(expected.getConstantState(), empty.getDrawable().getConstantState());
    }

    /** The last player created plays the sentence's audio asset. */
    private void assertPlaying(LanSentence s) {
        // Throws if no player was ever created, which fails the test.
        ShadowMediaPlayer p = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
        try {
            // Opens the sentence's audio asset only to read its offset in the apk; the expected
            // string matches what setUp's transform produces.
            AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(s.third_audio);
            assertEquals(DataSource.toDataSource("asset@" + afd.getStartOffset()), p.getDataSource());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of a loading dialog (its only non-empty TextView). */
    static String dialogText(Dialog d) {
        return firstText(d.getWindow().getDecorView());
    }

    private static String firstText(View v) {
        // Depth-first: a non-empty TextView is returned at once, and other views have their
        // children searched in order; null when none has text, which lets the caller's loop move
        // on.
        if (v instanceof TextView && ((TextView) v).length() > 0) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
