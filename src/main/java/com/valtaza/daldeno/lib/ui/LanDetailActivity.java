/*
 * Shows one sentence passed in the intent extra "data" and lets the user replay it or toggle
 * whether it is collected. initView reads the sentence, stores its starting collected state in
 * both isOriCollect and isCollect, fills the text views and speaks the sentence once. clickCollect
 * keeps CollectManager and the button in step with isCollect. On back, a difference between the
 * two flags is returned as RESULT_OK with "changed" set to true, so a caller that used startForRet
 * can refresh its list. Speech is stopped in onStop.
 */
package com.valtaza.daldeno.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.databinding.ActivitySlLanDetailBinding;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.DictSpeaker;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LanDetailActivity extends BaseNoModelActivity<ActivitySlLanDetailBinding> {

    private CollectManager mCollectManager;

    private LanSentence mLanSentence;


    /**
     * Collected state when the screen opened. onBackPressed compares it with isCollect, so
     * toggling twice leaves them equal and no result is set.
     */
    private boolean isOriCollect = false;

    private boolean isCollect = false;

    /**
     * Adds or removes the sentence in CollectManager based on the current flag, then flips the
     * flag. The button's selected state and text are both redrawn from isCollect so they match the
     * stored state.
     */
    private void clickCollect() {
        if (isCollect) {
            mCollectManager.delCollect(mLanSentence);
        } else {
            mCollectManager.addCollect(mLanSentence);
        }
        isCollect = !isCollect;
        mDataBinding.tvCollect.setSelected(isCollect);
        mDataBinding.tvCollect.setText(isCollect ? R.string.sl_remove_kl_book : R.string.sl_add_kl_book);
    }

    public static void start(@NonNull Context context, @NonNull LanSentence lanSentence) {
        startForRet(context, lanSentence, null);
    }

    /**
     * The sentence travels as a Serializable under "data", which initView reads back. start passes
     * null for reqCode.
     */
    public static void startForRet(@NonNull Object context, @NonNull LanSentence lanSentence, Integer reqCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", lanSentence);
        ActivityUtil.startActivityForRet(context, LanDetailActivity.class, bundle, reqCode);
    }

    @Override
    public void onClickCallback(View v) {
        // Drops rapid repeat taps so a double tap cannot toggle the collection twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == mDataBinding.ivPlay) {
            DictSpeaker.getInstance().playByEn(mLanSentence.third_lang);
        } else if (v == mDataBinding.tvCollect) {
            clickCollect();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Sets a result only when the collected state ends up different from the start. Otherwise
        // the default back handling runs and no result is set.
        if (isOriCollect != isCollect) {
            Intent intent = new Intent();
            intent.putExtra("changed",true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_lan_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mLanSentence = (LanSentence) getIntent().getSerializableExtra("data");
        // Without the extra, initView stops here: no listeners are attached and nothing is filled
        // in or played.
        if (mLanSentence == null) {
            return;
        }
        mCollectManager = CollectManager.getInstance();
        // Both flags start equal, so backing out right away reports no change.
        isOriCollect = isCollect = mCollectManager.isCollect(mLanSentence);

        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

        mDataBinding.tvCollect.setSelected(isCollect);
        mDataBinding.tvCollect.setText(isCollect ? R.string.sl_remove_kl_book : R.string.sl_add_kl_book);

        mDataBinding.tvThirdLang.setText(mLanSentence.third_lang);
        // An empty pronunciation leaves tvPronounce with whatever text the layout gives it.
        if (!TextUtils.isEmpty(mLanSentence.third_prou)) {
            mDataBinding.tvPronounce.setText(mLanSentence.third_prou);
        }
        mDataBinding.tvChinese.setText(mLanSentence.chinese);
        mDataBinding.tvEnglish.setText(mLanSentence.eng);

        // Speaks the sentence as soon as the screen opens.
        DictSpeaker.getInstance().playByEn(mLanSentence.third_lang);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any playback once the screen is no longer visible.
        DictSpeaker.getInstance().stop();
    }
}
