package com.valtaza.daldeno.lib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.i;

public final class LargeGapDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 15 dp gap below each item, converted by i.j.
        outRect.set(0, 0, 0, i.j(15.0F));
    }
}
