/*
 * Quiz screen that shows a sentence in the third language with a list of answer options, driven by
 * LearnPresenter. createPresenter reads the "type" flag (error-review mode) and the "data" id list
 * from the intent. initData then calls reqFirst, and the presenter calls back onInitInFirst,
 * onShowQues, onCollectChanged and onGraspChanged. Tapping an option locks the list, reports the
 * choice through selAnswer and reveals the detail panel. From there, next and pre move between
 * questions until onComplete ends the screen.
 */
package com.valtaza.daldeno.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.databinding.ActivitySlLearnBinding;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.ui.adapter.CommonOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.DictSpeaker;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LearnActivity extends BaseMvpActivity<LearnPresenter, ActivitySlLearnBinding> implements LearnView {

    private CommonOptionAdapter mAdapter;

    @Override
    public void initData() {
        // Runs after initView, because the first onShowQues it triggers writes into mAdapter and
        // the bound views.
        mPresenter.reqFirst();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvGrasp.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.rvOption.setLayoutManager(layoutManager);
        mDataBinding.rvOption.addItemDecoration(new SmallGapDecoration());
        // The adapter is built for the LOOK_SL_SEL_CN exercise type, and this activity is its
        // item-click listener.
        mAdapter = new CommonOptionAdapter(ExerciseType.LOOK_SL_SEL_CN);
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mAdapter);

        mDataBinding.layoutDetail.ivPlay.setOnClickListener(this);
        mDataBinding.layoutDetail.tvNext.setOnClickListener(this);
        mDataBinding.layoutDetail.tvPre.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == mDataBinding.tvCollect) {
            mPresenter.clickCollect();
        } else if (v == mDataBinding.tvGrasp) {
            mPresenter.clickGrasp();
        } else if (v == mDataBinding.layoutDetail.ivPlay) {
            // Replays the presenter's current question sentence, not an option.
            DictSpeaker.getInstance().playByEn(mPresenter.getCurSentence().third_lang);
        } else if (v == mDataBinding.layoutDetail.tvNext) {
            mPresenter.next();
        } else if (v == mDataBinding.layoutDetail.tvPre) {
            mPresenter.pre();
        }
    }

    @Override
    public void onCollectChanged(boolean isCollect) {
        mDataBinding.tvCollect.setSelected(isCollect);
        mDataBinding.tvCollect.setText(isCollect ? R.string.sl_remove_kl_book : R.string.sl_add_kl_book);
    }

    /**
     * showErr is stored under "type" and errList under "data", only when non-null. createPresenter
     * reads both back with the same keys, and "type" defaults to false.
     */
    public static void start(@NonNull Context context,
                             boolean showErr,
                             ArrayList<Integer> errList) {
        Intent intent = IntentUtil.getIntent(context, LearnActivity.class);
        intent.putExtra("type", showErr);
        if (errList != null) {
            intent.putIntegerArrayListExtra("data", errList);
        }
        context.startActivity(intent);
    }


    @Override
    public void onComplete(boolean showErr, int totalCount, ArrayList<Integer> errIdList) {
        // Only a chapter run opens the result screen, with the total count and wrong ids. Error
        // review just finishes.
        if (!showErr) {
            CommonRetActivity.start(this, null, totalCount, errIdList);
        }
        finish();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_learn;
    }

    @Override
    public void onGraspChanged(boolean isGrasp) {
        mDataBinding.tvGrasp.setSelected(isGrasp);
        mDataBinding.tvGrasp.setText(isGrasp ? R.string.sl_knew : R.string.sl_not_grasp);
    }

    @Override
    public void onInitInFirst(boolean showErr, LanChapter curChapter) {
        // Error review uses a fixed title and hides the chapter name and grasp button. A chapter
        // run shows the lesson label followed by the chapter number.
        if (showErr) {
            mDataBinding.tvTitle.setText(R.string.sl_sl_2_cn);
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.sl_lesson) + curChapter.num);
            mDataBinding.tvChapter.setText(curChapter.chinese);
        }
        mDataBinding.tvChapter.setVisibility(showErr ? View.GONE : View.VISIBLE);
        mDataBinding.tvGrasp.setVisibility(showErr ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the first tap on a question counts. selSentence stays set until onShowQues clears
        // it for the next question.
        if (mAdapter.selSentence != null) {
            return;
        }
        LanSentence lanSentence = mAdapter.getItem(position);
        // The adapter is redrawn with the chosen sentence set before the presenter scores the
        // answer.
        mAdapter.selSentence = lanSentence;
        mAdapter.notifyDataSetChanged();

        mPresenter.selAnswer(lanSentence);

        // The detail panel appears only after an answer; updateDetail hides it again for every new
        // question.
        mDataBinding.layoutDetail.getRoot().setVisibility(View.VISIBLE);
    }

    private void updateDetail(@NonNull LanSentence lanSentence) {

        // Hidden here so the translation stays out of sight until an option is picked.
        mDataBinding.layoutDetail.getRoot().setVisibility(View.GONE);
        mDataBinding.layoutDetail.tvThirdLang.setText(lanSentence.third_lang);
        mDataBinding.layoutDetail.tvPronounce.setText(lanSentence.third_prou);
        mDataBinding.layoutDetail.tvChinese.setText(lanSentence.chinese);
        mDataBinding.layoutDetail.tvEnglish.setText(lanSentence.eng);
    }

    @Override
    public void onShowQues(int curIdx,
                           int totalCount,
                           @NonNull LanSentence question,
                           @NonNull List<LanSentence> optionList) {

        // Progress is shown 1-based: index 0 of 10 questions reads "(1/10)".
        mDataBinding.tvProgress.setText("(" + (curIdx + 1) + "/" + totalCount + ")");
        mDataBinding.tvQuestion.setText(question.third_lang);

        // The correct sentence and a cleared selection are set before the new options replace the
        // list through setNewInstance.
        mAdapter.rightSentence = question;
        mAdapter.selSentence = null;
        mAdapter.notifyDataSetChanged();
        mAdapter.setNewInstance(optionList);

        updateDetail(question);

        // Pre/next visibility is adjusted only in error review; in a chapter run the layout's own
        // visibility stays. With 5 questions, index 0 shows only Next, index 4 only Pre, and 1 to
        // 3 show both. A single question hides the whole row.
        if (mPresenter.isShowErr()) {
            if (totalCount == 1) {
                mDataBinding.layoutDetail.layoutPreNext.setVisibility(View.GONE);
            } else {
                mDataBinding.layoutDetail.layoutPreNext.setVisibility(View.VISIBLE);
                if (curIdx == 0) {
                    mDataBinding.layoutDetail.tvPre.setVisibility(View.GONE);
                    mDataBinding.layoutDetail.tvNext.setVisibility(View.VISIBLE);
                } else if (curIdx == totalCount - 1) {
                    mDataBinding.layoutDetail.tvPre.setVisibility(View.VISIBLE);
                    mDataBinding.layoutDetail.tvNext.setVisibility(View.GONE);
                } else {
                    mDataBinding.layoutDetail.tvPre.setVisibility(View.VISIBLE);
                    mDataBinding.layoutDetail.tvNext.setVisibility(View.VISIBLE);
                }
            }
        }

        // Each new question is spoken automatically.
        DictSpeaker.getInstance().playByEn(question.third_lang);
    }

    @Override
    public LearnPresenter createPresenter() {
        Intent intent = getIntent();
        // A missing "type" extra means a normal chapter run.
        boolean showErr = intent.getBooleanExtra("type", false);
        ArrayList<Integer> errIdList = null;
        if (intent.hasExtra("data")) {
            errIdList = intent.getIntegerArrayListExtra("data");
        }
        return new LearnPresenter(showErr, errIdList);
    }

    @Override
    public IView getIView() {
        return this;
    }

}
