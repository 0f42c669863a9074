/*
 * Base screen that lists sentences supplied by a subclass, with a recycler view over a
 * CollectErrAdapter and an empty-state view shown instead when nothing loads. initView must run
 * before updateData, since updateData fills the mAdapter created there; subclasses provide the
 * title, empty tip and data, and may switch on the clear button. Tapping a row's tone icon speaks
 * its third_lang text, tapping elsewhere remembers the sentence and opens its detail screen, and
 * leaving the screen stops the speaker.
 */
package com.valtaza.daldeno.lib.ui;

import app.ads.bridge.MultiAdCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.databinding.ActivitySlBaseCollectErrBinding;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.ui.adapter.CollectErrAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.sound.DictSpeaker;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseCollectErrActivity extends BaseNoModelActivity<ActivitySlBaseCollectErrBinding> {

    protected LanSentence mSelSentence;

    protected CollectErrAdapter mAdapter;

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_base_collect_err;
    }

    @Override
    public void initView() {
        mDataBinding.slIvBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.slIvClear.setOnClickListener(this);
        mDataBinding.slTvListTitle.setText(getTopTitle());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataBinding.slRvList.setLayoutManager(linearLayoutManager);
        mDataBinding.slRvList.addItemDecoration(new SmallGapDecoration());
        mAdapter = new CollectErrAdapter();
        // The activity serves both item and child clicks, and onItemClickCallback tells them apart
        // by view id.
        mAdapter.setOnItemClickListener(this);
        // Registers the tone icon so taps on it arrive as child clicks instead of row clicks.
        mAdapter.addChildClickViewIds(R.id.item_iv_tone);
        mAdapter.setOnItemChildClickListener(this);
        mDataBinding.slRvList.setAdapter(mAdapter);

        initNoDataView();
    }

    private void initNoDataView() {
        mDataBinding.layoutNoData.textView.setText(getNoDataTip());
    }

    public abstract String getNoDataTip();

    public abstract String getTopTitle();

    public abstract List<LanSentence> loadData();


    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.slIvClear) {
            clickClear();
        }
    }

    private void clickClear() {
        // Confirming the dialog clears all entries and reloads the list (MultiAdCallback.onConfirm)
        DialogUtil.asConfirm(this, getString(2131755358),
            getString(2131755403), getString(2131755049), getString(2131755105),
            new MultiAdCallback(this, 19), null, false);
    }

    public void clear() {

    }

    @Override
    public void initData() {
        updateData();
    }

    public void updateData() {
        // Called from initData and public so it can be rerun after data changes; it reloads
        // everything from loadData and resets both views.
        List<LanSentence> dataList = loadData();
        mAdapter.setNewInstance(dataList);
        int realDataCount = mAdapter.getRealDataCount();
        // Zero items hides the list and the clear button and shows the empty tip; three items
        // instead show the list with a progress text formatted with 3.
        if (realDataCount <= 0) {
            mDataBinding.slLlList.setVisibility(View.GONE);
            mDataBinding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            mDataBinding.slIvClear.setVisibility(View.GONE);
        } else {
            mDataBinding.slLlList.setVisibility(View.VISIBLE);
            mDataBinding.layoutNoData.getRoot().setVisibility(View.GONE);
            mDataBinding.slTvProgress.setText(getString(2131755399, realDataCount));

            // The clear button only appears when a subclass returns true from showClearView; this
            // branch never hides it.
            if (showClearView()) {
                mDataBinding.slIvClear.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean showClearView() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_iv_tone) {
            LanSentence lanSentence = mAdapter.getItem(position);
            DictSpeaker.getInstance().playByEn(lanSentence.third_lang);
        } else {
            // Kept in mSelSentence so subclasses can see which sentence was opened last.
            mSelSentence = mAdapter.getItem(position);
            goLanDetailActivity(mAdapter.getItem(position));
        }
    }

    public void goLanDetailActivity(@NonNull LanSentence lanSentence) {
        LanDetailActivity.start(this, lanSentence);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback started from the tone icon so audio does not outlive the screen.
        DictSpeaker.getInstance().stop();
    }
}
