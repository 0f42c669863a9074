/*
 * Gives each item of a RecyclerView a 10 dp bottom offset. LearnActivity uses it to space its
 * answer options.
 */
package com.valtaza.daldeno.lib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SmallGapDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 10 dp gap below each item, converted by SizeUtils.dp2px.
        outRect.set(0, 0, 0, SizeUtils.dp2px(10.0F));
    }
}
