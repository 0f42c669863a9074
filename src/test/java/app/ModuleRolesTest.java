/*
 * Robolectric tests for roles in the "more" and translator modules and for layout-tag lookup. They
 * check that a title-bar back click finishes the more screen and that tapping the first more item
 * opens the about screen. A language pick in TranslateFragment should translate the trimmed input,
 * or keep the earlier result when no translation exists. Library layout tags should resolve
 * through the app's binder mapper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.MergedDataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.ListenerAdapter;

import com.valtaza.daldeno.lib.R;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.translator.adapter.GeneralLanAdapter;

import flc.ast.TestCourse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;

/**
 * The "more" and translator modules' roles of ListenerAdapter / LanSentenceDaoImpl, and layout-tag
 * lookups through the app's mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRolesTest {
    @Before
    public void setUp() throws Exception {
        TestCourse.awaitInit();
    }

    @Test
    public void titleBarBackLeavesTheMoreScreen() {
        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Role 1 given the activity acts as its title-bar listener. A left click finishes the
        // screen, and a null view is accepted.
        new ListenerAdapter(activity, 1).onLeftClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreItemOpensItsScreen() {
        MoreInfoActivity activity = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        // The list is taken as the first child of the activity's content frame.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Idling the main looper lets the RecyclerView lay out its rows before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        assertEquals(DefAboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languagePickTranslatesAgainAndShowsTheResult() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TranslateFragment fragment = new TranslateFragment();
        // commitNow attaches the fragment synchronously, so its binding exists by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lans = fragment.mDataBinding.rvLan;
        GeneralLanAdapter adapter = (GeneralLanAdapter) lans.getAdapter();

        // The surrounding spaces are trimmed, and mPrevContent ends up as "你好".
        fragment.mDataBinding.etContent.setText(" 你好 ");
        // getItemPosition maps the language code to its row, so this click picks English.
        lans.getChildAt(adapter.getItemPosition(LanCode.EN)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanCode.EN, fragment.mCurSelLanCode);
        assertEquals(LanCode.EN, adapter.selLanCode);
        // The pick sets the selected code in both the fragment and the adapter and translates the
        // current input.
        assertEquals("hello", fragment.mDataBinding.tvResult.getText().toString());
        assertEquals("你好", fragment.mPrevContent);

        fragment.mDataBinding.etContent.setText("火星文");
        lans.getChildAt(adapter.getItemPosition(LanCode.EN)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // When no translation exists, a toast shows MSG_NO_TRANSLATION, and both the earlier
        // result and mPrevContent stay unchanged.
        assertEquals(BdTranslateApiHelper.MSG_NO_TRANSLATION, TestCourse.toast());
        assertEquals("hello", fragment.mDataBinding.tvResult.getText().toString());
        assertEquals("你好", fragment.mPrevContent);
    }

    @Test
    public void layoutTagsResolveThroughTheAppMappers() {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        // addMapper also collects the mappers the app mapper names as dependencies, which is how
        // the library's layouts resolve here.
        mapper.addMapper(new flc.ast.DataBinderMapperImpl());
        // Each tag has the form layout/<name>_0.
        assertEquals(R.layout.activity_sl_learn, mapper.getLayoutId("layout/activity_sl_learn_0"));
        assertEquals(R.layout.layout_sl_input_third_lan, mapper.getLayoutId("layout/layout_sl_input_third_lan_0"));
        assertEquals(R.layout.layout_sl_no_data, mapper.getLayoutId("layout/layout_sl_no_data_0"));
        assertEquals(flc.ast.R.layout.layout_common_no_data, mapper.getLayoutId("layout/layout_common_no_data_0"));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
