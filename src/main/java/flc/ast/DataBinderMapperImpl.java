/*
 * Resolves the app's fourteen layouts to their binding classes. Two tables built at class load map
 * a layout id to a case index and a root tag back to a layout id. getDataBinder checks the root's
 * tag, gathers the layout's views into slots with mapBindings and passes chosen slots to the
 * matching constructor. It then marks the binding dirty and requests a rebind. Layouts absent from
 * the tables yield null or 0, leaving them to the mappers that collectDependencies lists.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutres.BrIdMap;

import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityErrorBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityListenAndSelectBindingImpl;
import flc.ast.databinding.ActivitySeeAndSelectBindingImpl;
import flc.ast.databinding.ActivitySeeChinaWriteKoreanBindingImpl;
import flc.ast.databinding.ActivitySelectChapterBindingImpl;
import flc.ast.databinding.ActivityStudyBindingImpl;
import flc.ast.databinding.ActivityStudyResultBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentTranslateBindingImpl;
import flc.ast.databinding.ItemErrorBindingImpl;
import flc.ast.databinding.ItemSelectChapterBindingImpl;
import flc.ast.databinding.ItemStudyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;

import util.LogUtil;

/**
 * Maps each layout of the app to its binding, and defers to the module mappers in
 * collectDependencies for the layouts it does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a case index for the switch in getDataBinder. SparseIntArray.get answers
     * 0 for an absent id, which is why the indexes start at 1.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(14);
    /**
     * Maps a root tag to a layout id for getLayoutId; each key is "layout/", the layout name and
     * "_0".
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<>(14);

    static {
        // Indexes run from 1 to 14 in the order of the layout names. A new layout needs an index
        // here, a tag entry below and a case in getDataBinder.
        layoutIdMap.put(R.layout.activity_details, 1);
        layoutIdMap.put(R.layout.activity_error, 2);
        layoutIdMap.put(R.layout.activity_home, 3);
        layoutIdMap.put(R.layout.activity_listen_and_select, 4);
        layoutIdMap.put(R.layout.activity_see_and_select, 5);
        layoutIdMap.put(R.layout.activity_see_china_write_korean, 6);
        layoutIdMap.put(R.layout.activity_select_chapter, 7);
        layoutIdMap.put(R.layout.activity_study, 8);
        layoutIdMap.put(R.layout.activity_study_result, 9);
        layoutIdMap.put(R.layout.fragment_home, 10);
        layoutIdMap.put(R.layout.fragment_translate, 11);
        layoutIdMap.put(R.layout.item_error, 12);
        layoutIdMap.put(R.layout.item_select_chapter, 13);
        layoutIdMap.put(R.layout.item_study, 14);
        // The same fourteen layouts, keyed by the tag their root view carries.
        layoutIds.put("layout/activity_details_0", R.layout.activity_details);
        layoutIds.put("layout/activity_error_0", R.layout.activity_error);
        layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/activity_listen_and_select_0", R.layout.activity_listen_and_select);
        layoutIds.put("layout/activity_see_and_select_0", R.layout.activity_see_and_select);
        layoutIds.put("layout/activity_see_china_write_korean_0", R.layout.activity_see_china_write_korean);
        layoutIds.put("layout/activity_select_chapter_0", R.layout.activity_select_chapter);
        layoutIds.put("layout/activity_study_0", R.layout.activity_study);
        layoutIds.put("layout/activity_study_result_0", R.layout.activity_study_result);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_translate_0", R.layout.fragment_translate);
        layoutIds.put("layout/item_error_0", R.layout.item_error);
        layoutIds.put("layout/item_select_chapter_0", R.layout.item_select_chapter);
        layoutIds.put("layout/item_study_0", R.layout.item_study);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The data binding library's base adapters plus four module mappers, among them the
        // translator's, which is the one that handles fragment_trl_translate.
        ArrayList<DataBinderMapper> list = new ArrayList<>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.valtaza.daldeno.lib.DataBinderMapperImpl());
        list.add(new com.valtaza.common.res.DataBinderMapperImpl());
        list.add(new com.valtaza.translator.DataBinderMapperImpl());
        list.add(new stark.common.basic.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Uses the same BR id name table as the translator module's mapper.
        return BrIdMap.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id not in layoutIdMap reads as 0 and returns null at once, before the view is
        // touched.
        int layoutIndex = layoutIdMap.get(layoutId);
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A root with no tag at all cannot be matched to a layout, so it throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each view argument is the slot of the view whose id is the i-th smallest in the Impl's table.
        switch (layoutIndex) {
            case 1: {
                // Each case compares the tag with its layout's exact string. A mismatch throws
                // IllegalArgumentException, with a message LogUtil.buildMessage makes from the
                // received tag.
                if (!"layout/activity_details_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_details is invalid. Received: "));
                }
                // Eight slots: the root at 0, placed by the tag's trailing _0, and seven views at
                // 1 to 7 as sViewIds numbers them.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ActivityDetailsBindingImpl.sViewIds);
                // Slots reach the constructor in its parameter order, not slot order: slot 3, a
                // RelativeLayout, comes first and slot 1 second.
                ActivityDetailsBindingImpl binding = new ActivityDetailsBindingImpl(dataBindingComponent, view,
                        (RelativeLayout) bindings[3], (ImageView) bindings[1], (TextView) bindings[6],
                        (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[4],
                        (TextView) bindings[5]);
                // All bits set marks everything dirty before invalidateAll runs.
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root's layout tag was cleared on the line above; setRootTag then attaches
                // the binding to that view.
                binding.setRootTag(view);
                // Requests the first rebind. Every case ends with the same steps: flags, root tag,
                // setRootTag, invalidateAll.
                binding.invalidateAll();
                return binding;
            }
            case 2: {
                if (!"layout/activity_error_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_error is invalid. Received: "));
                }
                // Also eight slots, with a RecyclerView at slot 6 among the seven views.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ActivityErrorBindingImpl.sViewIds);
                // Here slot 4 is the first argument, and the ImageView from slot 7 is the fourth.
                ActivityErrorBindingImpl binding = new ActivityErrorBindingImpl(dataBindingComponent, view,
                        (RelativeLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3],
                        (ImageView) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[2],
                        (TextView) bindings[5]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 3: {
                // Example: R.layout.activity_home has index 3 and lands here, and its root must
                // carry "layout/activity_home_0".
                if (!"layout/activity_home_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_home is invalid. Received: "));
                }
                // activity_home needs only four slots: a FrameLayout and two TextViews after the
                // root.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ActivityHomeBindingImpl.sViewsWithIds);
                // These arguments follow slot order, 1 to 3.
                ActivityHomeBindingImpl binding = new ActivityHomeBindingImpl(dataBindingComponent, view,
                        (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 4: {
                if (!"layout/activity_listen_and_select_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_listen_and_select is invalid. Received: "));
                }
                // Eighteen slots, so seventeen views are passed, each of slots 1 to 17 used once.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, ActivityListenAndSelectBindingImpl.sViewIds);
                // Arguments are grouped by type: the RelativeLayout, three FrameLayouts, three
                // ImageViews, two LinearLayouts, the RecyclerView, then seven TextViews.
                ActivityListenAndSelectBindingImpl binding = new ActivityListenAndSelectBindingImpl(
                        dataBindingComponent, view, (RelativeLayout) bindings[5], (FrameLayout) bindings[17],
                        (FrameLayout) bindings[16], (FrameLayout) bindings[13], (ImageView) bindings[1],
                        (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[15],
                        (LinearLayout) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[11],
                        (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[14],
                        (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 5: {
                if (!"layout/activity_see_and_select_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_see_and_select is invalid. Received: "));
                }
                // Same slot count as activity_listen_and_select: seventeen views after the root.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, ActivitySeeAndSelectBindingImpl.sViewIds);
                // Unlike activity_listen_and_select, there are two ImageViews instead of three,
                // and an extra TextView from slot 6 comes last.
                ActivitySeeAndSelectBindingImpl binding = new ActivitySeeAndSelectBindingImpl(dataBindingComponent,
                        view, (RelativeLayout) bindings[5], (FrameLayout) bindings[17], (FrameLayout) bindings[16],
                        (FrameLayout) bindings[13], (ImageView) bindings[1], (ImageView) bindings[3],
                        (LinearLayout) bindings[15], (LinearLayout) bindings[8], (RecyclerView) bindings[7],
                        (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[12],
                        (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[10],
                        (TextView) bindings[2], (TextView) bindings[6]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 6: {
                if (!"layout/activity_see_china_write_korean_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_see_china_write_korean is invalid. Received: "));
                }
                // Nineteen slots and eighteen views, including an EditText at slot 7.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, ActivitySeeChinaWriteKoreanBindingImpl.sViewIds);
                // The EditText from slot 7 is the second argument, right after the RelativeLayout
                // from slot 5.
                ActivitySeeChinaWriteKoreanBindingImpl binding = new ActivitySeeChinaWriteKoreanBindingImpl(
                        dataBindingComponent, view, (RelativeLayout) bindings[5], (EditText) bindings[7],
                        (FrameLayout) bindings[18], (FrameLayout) bindings[17], (FrameLayout) bindings[14],
                        (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[8],
                        (LinearLayout) bindings[16], (LinearLayout) bindings[9], (TextView) bindings[12],
                        (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[15],
                        (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2],
                        (TextView) bindings[6]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 7: {
                if (!"layout/activity_select_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_select_chapter is invalid. Received: "));
                }
                // Five slots: the RelativeLayout, two ImageViews and the RecyclerView come from
                // slots 3, 1, 2 and 4, in argument order.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ActivitySelectChapterBindingImpl.sViewIds);
                ActivitySelectChapterBindingImpl binding = new ActivitySelectChapterBindingImpl(dataBindingComponent,
                        view, (RelativeLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2],
                        (RecyclerView) bindings[4]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 8: {
                if (!"layout/activity_study_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_study is invalid. Received: "));
                }
                // Twenty slots, the most of any layout here, with nineteen views after the root.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, ActivityStudyBindingImpl.sViewIds);
                // Arguments start with the RelativeLayout from slot 7 and end with a TextView from
                // slot 8.
                ActivityStudyBindingImpl binding = new ActivityStudyBindingImpl(dataBindingComponent, view,
                        (RelativeLayout) bindings[7], (FrameLayout) bindings[19], (FrameLayout) bindings[18],
                        (FrameLayout) bindings[15], (ImageView) bindings[1], (ImageView) bindings[4],
                        (ImageView) bindings[6], (LinearLayout) bindings[17], (LinearLayout) bindings[10],
                        (RecyclerView) bindings[9], (TextView) bindings[13], (TextView) bindings[2],
                        (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[16],
                        (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[5],
                        (TextView) bindings[8]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 9: {
                if (!"layout/activity_study_result_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_study_result is invalid. Received: "));
                }
                // Thirteen slots. Several arguments are cast to StkTextView or
                // CircularProgressView, so those slots must hold those view types or the casts
                // throw.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, ActivityStudyResultBindingImpl.sViewIds);
                // The CircularProgressView comes from slot 4, and the StkTextViews come from slots
                // 10, 11 and 12.
                ActivityStudyResultBindingImpl binding = new ActivityStudyResultBindingImpl(dataBindingComponent,
                        view, (RelativeLayout) bindings[1], (CircularProgressView) bindings[4],
                        (StkTextView) bindings[10], (TextView) bindings[9], (StkTextView) bindings[11],
                        (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5],
                        (StkTextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7],
                        (TextView) bindings[3]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 10: {
                if (!"layout/fragment_home_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for fragment_home is invalid. Received: "));
                }
                // Fifteen slots: a RelativeLayout, a ProgressBar and twelve TextViews.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, FragmentHomeBindingImpl.sViewsWithIds);
                // As with activity_home, the arguments follow slot order, here 1 to 14.
                FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(dataBindingComponent, view,
                        (RelativeLayout) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3],
                        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                        (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                        (TextView) bindings[13], (TextView) bindings[14]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 11: {
                if (!"layout/fragment_translate_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for fragment_translate is invalid. Received: "));
                }
                // Ten slots, including two StkTextViews at slots 3 and 1.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, FragmentTranslateBindingImpl.sViewsWithIds);
                // Two RelativeLayouts lead, from slots 4 and 9, followed by the EditText from slot
                // 5.
                FragmentTranslateBindingImpl binding = new FragmentTranslateBindingImpl(dataBindingComponent, view,
                        (RelativeLayout) bindings[4], (RelativeLayout) bindings[9], (EditText) bindings[5],
                        (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8],
                        (TextView) bindings[7], (StkTextView) bindings[3], (StkTextView) bindings[1]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 12: {
                // Row layouts go through the same tag check as the screens.
                if (!"layout/item_error_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for item_error is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemErrorBindingImpl.sViewsWithIds);
                ItemErrorBindingImpl binding = new ItemErrorBindingImpl(dataBindingComponent, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 13: {
                // Like item_error, this row's binding is constructed from the component, the root
                // and 0.
                if (!"layout/item_select_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for item_select_chapter is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ItemSelectChapterBindingImpl.sViewsWithIds);
                ItemSelectChapterBindingImpl binding = new ItemSelectChapterBindingImpl(dataBindingComponent, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 14: {
                if (!"layout/item_study_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for item_study is invalid. Received: "));
                }
                // Three slots; the only view argument, a StkFrameLayout, comes from slot 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemStudyBindingImpl.sViewsWithIds);
                ItemStudyBindingImpl binding = new ItemStudyBindingImpl(dataBindingComponent, view,
                        (StkFrameLayout) bindings[2]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No layout here has several roots.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            // Returns null for a null or empty array, an unlisted layout, or a tagged first view.
            // Only an untagged first view of a listed layout reaches the throw.
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup. Example: "layout/item_study_0" gives
        // R.layout.item_study, and any tag not in layoutIds gives 0.
        Integer id = tag == null ? null : layoutIds.get(tag);
        return id == null ? 0 : id;
    }
}
