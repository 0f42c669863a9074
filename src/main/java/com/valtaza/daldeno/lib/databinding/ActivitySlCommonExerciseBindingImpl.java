/*
 * Binds a screen made of three included layouts (layout_sl_content_rv, layout_sl_input_third_lan,
 * layout_sl_bottom_detail) spread over two containers, with one long of dirty bits shared by this
 * binding and its change handlers. Each child reports changes through its local id 0, 1 or 2,
 * which sets bit 0x1, 0x2 or 0x4. invalidateAll sets 0x8 and invalidates all three children.
 * executeBindings clears the bits and then runs each child's pending bindings. hasPendingBindings
 * checks this binding first and then each child in the same order, and no variables are bound.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySlCommonExerciseBindingImpl extends ActivitySlCommonExerciseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover 0 to 10: container 1 holds the include at slot 5, container 2 holds
        // the includes at 3 and 4, and the keyed views take 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_sl_bottom_detail"},
            new int[] {5},
            new int[] {com.valtaza.daldeno.lib.R.layout.layout_sl_bottom_detail});
        // The name, index and layout arrays are read by position, so entry 0 pairs
        // layout_sl_content_rv with slot 3 and entry 1 pairs layout_sl_input_third_lan with slot
        // 4. All three arrays must keep the same length and order.
        sIncludes.setIncludes(2,
            new String[] {"layout_sl_content_rv", "layout_sl_input_third_lan"},
            new int[] {3, 4},
            new int[] {com.valtaza.daldeno.lib.R.layout.layout_sl_content_rv, com.valtaza.daldeno.lib.R.layout.layout_sl_input_third_lan});
        // Five keys map to slots 6 to 10, after the last include slot 5, so no slot is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 6);
        sViewsWithIds.put(2131297593, 7);
        sViewsWithIds.put(2131297595, 8);
        sViewsWithIds.put(2131297598, 9);
        sViewsWithIds.put(2131297424, 10);
    }

    public ActivitySlCommonExerciseBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutSlContentRvBinding layoutContentRv, LayoutSlBottomDetailBinding layoutBottomDetail,
            LayoutSlInputThirdLanBinding layoutInputThirdLan, ImageView imageView, RelativeLayout relativeLayout,
            TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, layoutContentRv, layoutBottomDetail, layoutInputThirdLan, imageView,
                relativeLayout, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The assignment replaces any child bits 0x1 to 0x4 with 0x8 alone; executeBindings
            // clears every bit without testing them.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own dirty state is raised before the single
        // rebind request below.
        optionLayout.invalidateAll();
        inputLayout.invalidateAll();
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order and the first one with pending work ends the
        // check with true.
        if (optionLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children get the same owner as this binding.
        optionLayout.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits in order: 0 to 0x1, 1 to 0x2, 2 to 0x4. Any id outside 0 to 2
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContentRv((LayoutSlContentRvBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInputThirdLan((LayoutSlInputThirdLanBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomDetail((LayoutSlBottomDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContentRv(LayoutSlContentRvBinding layoutContentRv, int fieldId) {
        // 0 stands for "all properties" of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInputThirdLan(LayoutSlInputThirdLanBinding layoutInputThirdLan, int fieldId) {
        // As in the content list handler, any specific property id returns false and leaves the
        // bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomDetail(LayoutSlBottomDetailBinding layoutBottomDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run, so a change reported during the three
            // calls below leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(optionLayout);
        executeBindingsOn(inputLayout);
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutContentRv
        flag 1 (0x2L): layoutInputThirdLan
        flag 2 (0x4L): layoutBottomDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
