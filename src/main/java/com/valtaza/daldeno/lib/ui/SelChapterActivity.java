/*
 * Hosts SelChapterFragment for picking a chapter. The confirm view (textView) saves the fragment's
 * selection to DaldeNoDataManager and finishes with RESULT_OK, and the back icon leaves with no
 * result. startForRet opens it with a request code so the caller can react to the chosen chapter.
 */
package com.valtaza.daldeno.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.databinding.ActivitySlSelChapterBinding;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class SelChapterActivity extends BaseNoModelActivity<ActivitySlSelChapterBinding> {

    private SelChapterFragment mSelChapterFragment;

    private void handleClickConfirm() {
        LanChapter lanChapter = mSelChapterFragment.getSelectChapter();
        // Null when no chapter is selected or the fragment's adapter does not exist yet; the
        // screen shows a toast and stays open.
        if (lanChapter == null) {
            ToastUtils.showShort(R.string.sl_sel_sentence);
            return;
        }

        // The chapter is saved before the result is set, so a caller reading getSelChapter
        // afterwards sees the new one.
        DaldeNoDataManager.getInstance().updateSelChapter(lanChapter);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.textView) {
            handleClickConfirm();
        }
    }

    public static void startForRet(@NonNull Object ctx, Integer reqCode) {
        ActivityUtil.startActivityForRet(ctx, SelChapterActivity.class, null, reqCode);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_sel_chapter;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(view -> onBackPressed());
        mDataBinding.textView.setOnClickListener(this);

        mSelChapterFragment = new SelChapterFragment();
        // The fragment is created and added into fragmentContainer during initView, so
        // handleClickConfirm always has an instance to ask.
        FragmentUtils.add(getSupportFragmentManager(), mSelChapterFragment, R.id.fragmentContainer);
    }

    @Override
    public void initData() {

    }
}
