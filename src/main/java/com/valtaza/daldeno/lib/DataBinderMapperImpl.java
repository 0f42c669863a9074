/*
 * Turns inflated root views into binding objects for eleven of this module's layouts. layoutIdMap
 * first maps a layout resource id to an index from 1 to 11. getDataBinder then checks the root
 * view's tag against that layout's expected tag, gathers the views with mapBindings, builds the
 * matching binding class, links any included bindings and schedules a full rebind. getLayoutId
 * maps the other way, from a tag string to a resource id, and collectDependencies supplies the
 * mappers of three other libraries.
 */
package com.valtaza.daldeno.lib;

import app.layoutres.BrIdMap;
import app.layoutres.LayoutResIds;

import util.LogUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.daldeno.lib.databinding.ActivitySlBaseCollectErrBindingImpl;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonExerciseBindingImpl;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonRetBindingImpl;
import com.valtaza.daldeno.lib.databinding.ActivitySlLanDetailBindingImpl;
import com.valtaza.daldeno.lib.databinding.ActivitySlLearnBindingImpl;
import com.valtaza.daldeno.lib.databinding.ActivitySlSelChapterBindingImpl;
import com.valtaza.daldeno.lib.databinding.FragmentSlSelChapterBindingImpl;
import com.valtaza.daldeno.lib.databinding.LayoutSlBottomDetailBinding;
import com.valtaza.daldeno.lib.databinding.LayoutSlBottomDetailBindingImpl;
import com.valtaza.daldeno.lib.databinding.LayoutSlContentRvBinding;
import com.valtaza.daldeno.lib.databinding.LayoutSlContentRvBindingImpl;
import com.valtaza.daldeno.lib.databinding.LayoutSlInputThirdLanBinding;
import com.valtaza.daldeno.lib.databinding.LayoutSlInputThirdLanBindingImpl;
import com.valtaza.daldeno.lib.databinding.LayoutSlNoDataBinding;
import com.valtaza.daldeno.lib.databinding.LayoutSlNoDataBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with the case number from getDataBinder's switch as the value.
     * SparseIntArray returns 0 for an absent key, so 0 means not one of these layouts, which is
     * why the indices start at 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

    static {
        // Each index must equal the number of the case that builds that layout's binding;
        // renumbering one side without the other would hand a view to the wrong binding class.
        layoutIdMap.put(R.layout.activity_sl_base_collect_err, 1);
        layoutIdMap.put(R.layout.activity_sl_common_exercise, 2);
        layoutIdMap.put(R.layout.activity_sl_common_ret, 3);
        layoutIdMap.put(R.layout.activity_sl_lan_detail, 4);
        layoutIdMap.put(R.layout.activity_sl_learn, 5);
        layoutIdMap.put(R.layout.activity_sl_sel_chapter, 6);
        layoutIdMap.put(R.layout.fragment_sl_sel_chapter, 7);
        layoutIdMap.put(R.layout.layout_sl_bottom_detail, 8);
        layoutIdMap.put(R.layout.layout_sl_content_rv, 9);
        layoutIdMap.put(R.layout.layout_sl_input_third_lan, 10);
        layoutIdMap.put(R.layout.layout_sl_no_data, 11);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // These mappers cover the layouts of the data binding base adapters, the common resources
        // library and the stark basic library, so those libraries' layouts can be bound together
        // with this module's.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valtaza.common.res.DataBinderMapperImpl());
        arrayList.add(new stark.common.basic.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        // Names come from the shared BrIdMap table; this mapper keeps no variable names of its
        // own.
        return (String) BrIdMap.brIdNames.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_sl_common_ret gives 3, so case 3 runs; an id not in
        // layoutIdMap gives 0 and null is returned.
        int layoutIndex = layoutIdMap.get(layoutId);
        if (layoutIndex <= 0) {
            return null;
        }
        // The root tag names the layout file the view came from, so a known layout whose root has
        // no tag is treated as an error rather than given a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case runs the same steps in the same order: check the tag, gather views,
        // construct, set the dirty flags, link includes, clear helper tags, attach to the root,
        // invalidate. Only the slot count, the include table and the constructor arguments differ.
        switch (layoutIndex) {
            case 1: {
                // The expected tag is "layout/" plus the layout name plus "_0"; any other string
                // raises an IllegalArgumentException that carries the tag received.
                if (!"layout/activity_sl_base_collect_err_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_base_collect_err is invalid. Received: "));
                }
                // mapBindings fills an array of 10 slots, slot 0 holding the root container;
                // sIncludes marks which slots are included layouts, so those come back as bindings
                // and not as plain views. The indices used below depend on this count and on the
                // layout's contents.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, ActivitySlBaseCollectErrBindingImpl.sIncludes, ActivitySlBaseCollectErrBindingImpl.sViewsWithIds);
                // Each slot is cast to the type it holds; slot 2 is the included no-data layout,
                // so it is cast to its binding type.
                ActivitySlBaseCollectErrBindingImpl binding = new ActivitySlBaseCollectErrBindingImpl(dataBindingComponent, view, (LayoutSlNoDataBinding) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[8], (TextView) bindings[7], (TextView) bindings[4]);
                // Setting all 64 bits marks every bound expression dirty, so the first pass
                // rebinds them all.
                binding.mDirtyFlags = -1L;
                // Links the included binding to this parent so that they are bound together; a
                // layout needs one such call for each include, as case 2 shows with three.
                binding.setContainedBinding(binding.layoutNoData);
                ((StkFrameLayout) bindings[0]).setTag(null);
                ((StkFrameLayout) bindings[1]).setTag(null);
                // The containers just above had their tags cleared because those tags only served
                // to locate views. setRootTag then stores this binding on the root view so it can
                // be looked up from that view later.
                binding.setRootTag(view);
                // Schedules a rebind with every flag set, so the views receive their first values.
                binding.invalidateAll();
                return binding;
            }
            case 2: {
                if (!"layout/activity_sl_common_exercise_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_common_exercise is invalid. Received: "));
                }
                // Eleven slots; slots 3 to 5 are included layouts and are cast to their binding
                // types.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, ActivitySlCommonExerciseBindingImpl.sIncludes, ActivitySlCommonExerciseBindingImpl.sViewsWithIds);
                ActivitySlCommonExerciseBindingImpl binding = new ActivitySlCommonExerciseBindingImpl(dataBindingComponent, view, (LayoutSlContentRvBinding) bindings[3], (LayoutSlBottomDetailBinding) bindings[5], (LayoutSlInputThirdLanBinding) bindings[4], (ImageView) bindings[6], (RelativeLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
                binding.mDirtyFlags = -1L;
                // One call per include; leaving one out would leave that included binding unlinked
                // from this parent.
                binding.setContainedBinding(binding.optionLayout);
                binding.setContainedBinding(binding.detailLayout);
                binding.setContainedBinding(binding.inputLayout);
                ((StkLinearLayout) bindings[0]).setTag(null);
                ((StkLinearLayout) bindings[1]).setTag(null);
                ((StkFrameLayout) bindings[2]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 3: {
                if (!"layout/activity_sl_common_ret_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_common_ret is invalid. Received: "));
                }
                // No includes here, so null goes in place of the include table and no
                // setContainedBinding call follows.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, ActivitySlCommonRetBindingImpl.sViewsWithIds);
                ActivitySlCommonRetBindingImpl binding = new ActivitySlCommonRetBindingImpl(dataBindingComponent, view, (CircleBarView) bindings[3], (RelativeLayout) bindings[12], (StkTextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (StkTextView) bindings[9], (StkTextView) bindings[11], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 4: {
                if (!"layout/activity_sl_lan_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_lan_detail is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ActivitySlLanDetailBindingImpl.sViewsWithIds);
                ActivitySlLanDetailBindingImpl binding = new ActivitySlLanDetailBindingImpl(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 5: {
                if (!"layout/activity_sl_learn_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_learn is invalid. Received: "));
                }
                // Twelve slots; slot 2 is the included bottom-detail layout, linked below as
                // layoutDetail.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, ActivitySlLearnBindingImpl.sIncludes, ActivitySlLearnBindingImpl.sViewsWithIds);
                ActivitySlLearnBindingImpl binding = new ActivitySlLearnBindingImpl(dataBindingComponent, view, (LayoutSlBottomDetailBinding) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[11], (StkRecycleView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9]);
                binding.mDirtyFlags = -1L;
                binding.setContainedBinding(binding.layoutDetail);
                ((StkLinearLayout) bindings[0]).setTag(null);
                ((StkLinearLayout) bindings[1]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 6: {
                if (!"layout/activity_sl_sel_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for activity_sl_sel_chapter is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ActivitySlSelChapterBindingImpl.sViewsWithIds);
                ActivitySlSelChapterBindingImpl binding = new ActivitySlSelChapterBindingImpl(dataBindingComponent, view, (ImageView) bindings[1], (StkTextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 7: {
                if (!"layout/fragment_sl_sel_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for fragment_sl_sel_chapter is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, FragmentSlSelChapterBindingImpl.sViewsWithIds);
                FragmentSlSelChapterBindingImpl binding = new FragmentSlSelChapterBindingImpl(dataBindingComponent, view, (RelativeLayout) bindings[2], (StkRecycleView) bindings[1]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 8: {
                if (!"layout/layout_sl_bottom_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for layout_sl_bottom_detail is invalid. Received: "));
                }
                // The layouts of cases 8 to 11 also appear as includes in cases 1, 2 and 5, so
                // when one of those parents is built its included roots reach these cases too, and
                // their tag checks must keep matching.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, LayoutSlBottomDetailBindingImpl.sViewsWithIds);
                LayoutSlBottomDetailBindingImpl binding = new LayoutSlBottomDetailBindingImpl(dataBindingComponent, view, (ImageView) bindings[1], (StkLinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 9: {
                if (!"layout/layout_sl_content_rv_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for layout_sl_content_rv is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, LayoutSlContentRvBindingImpl.sViewsWithIds);
                LayoutSlContentRvBindingImpl binding = new LayoutSlContentRvBindingImpl(dataBindingComponent, view, (ImageView) bindings[2], (StkRecycleView) bindings[3], (TextView) bindings[1]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 10: {
                if (!"layout/layout_sl_input_third_lan_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for layout_sl_input_third_lan is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, LayoutSlInputThirdLanBindingImpl.sViewsWithIds);
                LayoutSlInputThirdLanBindingImpl binding = new LayoutSlInputThirdLanBindingImpl(dataBindingComponent, view, (EditText) bindings[2], (TextView) bindings[1], (StkTextView) bindings[3]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 11: {
                if (!"layout/layout_sl_no_data_0".equals(tag)) {
                    throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for layout_sl_no_data is invalid. Received: "));
                }
                // Two slots: the root and a single TextView.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, LayoutSlNoDataBindingImpl.sViewsWithIds);
                LayoutSlNoDataBindingImpl binding = new LayoutSlNoDataBindingImpl(dataBindingComponent, view, (TextView) bindings[1]);
                binding.mDirtyFlags = -1L;
                ((StkLinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Reached only if layoutIdMap held an index with no case here; it then returns null.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer id;
        // Looks the tag up in LayoutResIds; a null or unknown tag returns 0, which is never a
        // valid resource id.
        if (tag != null && (id = (Integer) LayoutResIds.layoutIds.get(tag)) != null) {
            return id.intValue();
        }
        return 0;
    }

    /**
     * Covers layouts inflated as several root views. No path here returns a binding: null comes
     * back for a null or empty array, a layout missing from layoutIdMap, or a first view that has
     * a tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached for a known layout whose first root view has no tag, the same condition the
        // single-view method rejects.
        throw new RuntimeException("view must have a tag");
    }
}
