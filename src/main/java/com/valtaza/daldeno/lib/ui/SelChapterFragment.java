/*
 * Chapter list shown inside SelChapterActivity. loadChapter gets the chapters through the
 * DaldeNoDbHelper.getChapters callback and preselects the chapter saved in DaldeNoDataManager, or
 * the first one. Taps move the adapter's selChapter, and getSelectChapter returns it to the
 * activity on confirm.
 */
package com.valtaza.daldeno.lib.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.databinding.FragmentSlSelChapterBinding;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.ui.adapter.SelChapterAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class SelChapterFragment extends BaseNoModelFragment<FragmentSlSelChapterBinding> {

    public SelChapterAdapter mChapterAdapter;

    private void loadChapter() {
        DaldeNoDbHelper.getChapters(chapters -> {
            // Skips the result when the adapter does not exist.
            if (mChapterAdapter == null) {
                return;
            }
            LanChapter dataChapter = DaldeNoDataManager.getInstance().getSelChapter();
            if (dataChapter == null) {
                // With no saved chapter, the first loaded chapter is preselected.
                dataChapter = chapters.get(0);
            }
            // Rows are matched by identity, so the saved chapter is swapped for its row in the list.
            for (LanChapter chapter : chapters) {
                // Titles are compared because the saved chapter can be a different object from the
                // list entry with the same title.
                if (TextUtils.equals(chapter.title, dataChapter.title)) {
                    dataChapter = chapter;
                }
            }
            mChapterAdapter.selChapter = dataChapter;
            mChapterAdapter.setNewInstance(chapters);
        });
    }

    public LanChapter getSelectChapter() {
        if (mChapterAdapter != null) {
            return mChapterAdapter.selChapter;
        }
        return null;
    }

    @Override
    public void initData() {
        loadChapter();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.addItemDecoration(new LargeGapDecoration());
        mChapterAdapter = new SelChapterAdapter();
        mChapterAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mChapterAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sl_sel_chapter;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        LanChapter lanChapter = mChapterAdapter.getItem(position);
        // Compares references and redraws the list only when the selection actually moves to
        // another row.
        if (mChapterAdapter.selChapter != lanChapter) {
            mChapterAdapter.selChapter = lanChapter;
            mChapterAdapter.notifyDataSetChanged();
        }
    }
}
