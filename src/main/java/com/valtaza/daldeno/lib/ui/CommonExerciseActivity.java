/*
 * Runs one practice session screen: the launch extras become a CommonExercisePresenter, which
 * loads the sentences and pushes each question back through the CommonExerciseView callbacks.
 * initView wires the clicks and the option list, then initData asks the presenter for the first
 * question. An answer arrives either as an option tap or as typed text, and both reveal the detail
 * panel for the current sentence. The exercise type decides whether the option list or the text
 * input is shown, and in error mode the detail panel also offers previous and next paging. When
 * the presenter reports completion, a normal session opens the results screen, and the screen then
 * closes.
 */
package com.valtaza.daldeno.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.DaldeNoModule;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonExerciseBinding;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.module.util.DaldeNoUtil;
import com.valtaza.daldeno.lib.ui.adapter.CommonOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.DictSpeaker;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CommonExerciseActivity extends BaseMvpActivity<CommonExercisePresenter, ActivitySlCommonExerciseBinding>
        implements CommonExerciseView {

    /**
     * Option list adapter. Its rightSentence and selSentence fields are set here to track the
     * current question's answer and the user's pick, and a non-null selSentence marks the question
     * as already answered.
     */
    private CommonOptionAdapter mAdapter;

    /**
     * The extras keys "type", "mode" and "data" must match those read back in createPresenter.
     * errData is attached only when non-null, so the presenter otherwise receives a null id list.
     */
    public static void start(@NonNull Context context, @NonNull ExerciseType type, boolean showErr, ArrayList<Integer> errData) {
        Intent starter = IntentUtil.getIntent(context, CommonExerciseActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("mode", showErr);
        if (errData != null) {
            starter.putIntegerArrayListExtra("data", errData);
        }
        context.startActivity(starter);
    }


    @Override
    public void initData() {
        // Resets to the first question and triggers onInitInFirst, onShowQues and
        // onCollectChanged, in that order.
        mPresenter.reqFirst();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        // These calls only attach listeners and prepare views; question content is filled in later
        // by the presenter callbacks.
        initTopTitle();
        initContentRv();
        initInput();
        initIncDetail();
    }

    @Override
    public void onClickCallback(View view) {
        // Drops taps that FastClickUtil treats as too quick, which also stops a double tap from
        // grading or paging twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view == mDataBinding.collectBtn) {
            mPresenter.clickCollect();
        } else if (view == mDataBinding.detailLayout.ivPlay || view == mDataBinding.optionLayout.imageView) {
            // Both the detail play icon and the listening-mode prompt image speak the current
            // sentence's third_lang text.
            LanSentence sentence = mPresenter.getCurSentence();
            DictSpeaker.getInstance().playByEn(sentence.third_lang);
        } else if (view == mDataBinding.detailLayout.tvNext) {
            mPresenter.next();
        } else if (view == mDataBinding.detailLayout.tvPre) {
            mPresenter.pre();
        } else if (view == mDataBinding.inputLayout.stkTextView) {
            // Typed answers are trimmed first. Blank input shows the same tip that is used as the
            // field's hint, and nothing is graded.
            String input = mDataBinding.inputLayout.editText.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showShort(DaldeNoUtil.getInputTip(DaldeNoModule.sDaldeNoType));
                return;
            }
            // Grading in the presenter also records a wrong answer and marks the sentence learned.
            // Here the result only colors the text green or red, then the detail panel is revealed
            // and the keyboard is closed.
            boolean correct = mPresenter.checkInputAnswer(input);
            int color = ResUtil.color(correct ? R.color.sl_green : R.color.sl_red);
            mDataBinding.inputLayout.editText.setTextColor(color);
            mDataBinding.detailLayout.getRoot().setVisibility(View.VISIBLE);
            hideInput();
        }
    }

    @Override
    public void onCollectChanged(boolean isCollect) {
        // Selected state and label both follow the flag, so the button matches the presenter's
        // collect state.
        mDataBinding.collectBtn.setSelected(isCollect);
        mDataBinding.collectBtn.setText(isCollect ? R.string.sl_collected : R.string.sl_not_collect);
    }

    @Override
    public void onComplete(boolean isErrMode, int qCount, ArrayList<Integer> errQIdList) {
        // Error-mode sessions end without a results screen; a normal session passes the question
        // count and the wrong ids on before closing.
        if (!isErrMode) {
            CommonRetActivity.start(this, mPresenter.getExerciseType(), qCount, errQIdList);
        }
        finish();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_common_exercise;
    }

    @Override
    public void onInitInFirst(boolean showErr, @NonNull ExerciseType exerciseType) {
        if (showErr) {
            mDataBinding.titleText.setText(R.string.sl_err_mode);
        } else {
            String title = DaldeNoUtil.getExerciseTypeTitle(DaldeNoModule.sDaldeNoType, exerciseType);
            mDataBinding.titleText.setText(title);
        }
        // LOOK_CN_WRITE_SL is the only type answered by typing; every other type uses the option
        // list.
        if (exerciseType == ExerciseType.LOOK_CN_WRITE_SL) {
            mDataBinding.optionLayout.getRoot().setVisibility(View.GONE);
            mDataBinding.inputLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            mDataBinding.optionLayout.getRoot().setVisibility(View.VISIBLE);
            mDataBinding.inputLayout.getRoot().setVisibility(View.GONE);
            // Listening types show the play image as the prompt instead of text, so the question
            // is heard rather than read.
            if (exerciseType == ExerciseType.LISTEN_SL_SEL_CN || exerciseType == ExerciseType.LISTEN_SL_SEL_SL) {
                mDataBinding.optionLayout.imageView.setVisibility(View.VISIBLE);
                mDataBinding.optionLayout.textView.setVisibility(View.GONE);
            } else {
                mDataBinding.optionLayout.imageView.setVisibility(View.GONE);
                mDataBinding.optionLayout.textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Once an option is chosen, further taps are ignored until onShowQues clears selSentence for
        // the next question, so each question is graded only once.
        if (mAdapter.selSentence != null) {
            return;
        }
        LanSentence selected = mAdapter.getItem(position);
        mAdapter.selSentence = selected;
        mAdapter.notifyDataSetChanged();
        mPresenter.selAnswer(selected);
        mDataBinding.detailLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowQues(int idx, int size, @NonNull LanSentence sentence, @NonNull List<LanSentence> options) {
        // Shows a one-based position, e.g. idx 0 of size 10 gives (1/10).
        mDataBinding.progressText.setText("(" + (idx + 1) + "/" + size + ")");

        ExerciseType exerciseType = mPresenter.getExerciseType();
        // For typed questions the prompt is the chinese text. The field is cleared and reset to
        // gray so the last answer's green or red does not carry over.
        if (exerciseType == ExerciseType.LOOK_CN_WRITE_SL) {
            mDataBinding.inputLayout.textView.setText(sentence.chinese);
            mDataBinding.inputLayout.editText.setText("");
            mDataBinding.inputLayout.editText.setTextColor(ResUtil.color(R.color.sl_gray));
        } else {
            // Sets rightSentence and clears selSentence before loading the new options, so the adapter
            // does not keep highlighting the previous answer.
            mAdapter.rightSentence = sentence;
            mAdapter.selSentence = null;
            mAdapter.notifyDataSetChanged();
            mAdapter.setNewInstance(options);
            // 显示题目
            if (exerciseType == ExerciseType.LOOK_CN_SEL_SL) {
                mDataBinding.optionLayout.textView.setText(sentence.chinese);
            } else if (exerciseType == ExerciseType.LOOK_SL_SEL_CN) {
                mDataBinding.optionLayout.textView.setText(sentence.third_lang);
            }
        }
        // Fills the detail panel and hides it, so the answer stays hidden until the user responds.
        updateDetail(sentence);
        // Paging buttons are adjusted only in error mode. A single question hides the row, the
        // first question hides previous and the last hides next; e.g. idx 2 of size 3 shows
        // previous only.
        if (mPresenter.isShowErr()) {
            if (size == 1) {
                mDataBinding.detailLayout.layoutPreNext.setVisibility(View.GONE);
            } else {
                mDataBinding.detailLayout.layoutPreNext.setVisibility(View.VISIBLE);
                if (idx == 0) {
                    mDataBinding.detailLayout.tvPre.setVisibility(View.GONE);
                    mDataBinding.detailLayout.tvNext.setVisibility(View.VISIBLE);
                } else if (idx == size - 1) {
                    mDataBinding.detailLayout.tvPre.setVisibility(View.VISIBLE);
                    mDataBinding.detailLayout.tvNext.setVisibility(View.GONE);
                } else {
                    mDataBinding.detailLayout.tvPre.setVisibility(View.VISIBLE);
                    mDataBinding.detailLayout.tvNext.setVisibility(View.VISIBLE);
                }
            }
        }
        DictSpeaker.getInstance().playByEn(sentence.third_lang);//显示句子自动读一次
    }

    private void updateDetail(@NonNull LanSentence sentence) {
        mDataBinding.detailLayout.getRoot().setVisibility(View.GONE);
        mDataBinding.detailLayout.tvThirdLang.setText(sentence.third_lang);
        mDataBinding.detailLayout.tvPronounce.setText(sentence.third_prou);
        mDataBinding.detailLayout.tvChinese.setText(sentence.chinese);
        mDataBinding.detailLayout.tvEnglish.setText(sentence.eng);
    }


    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mDataBinding.inputLayout.editText.getWindowToken(), 0);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void initTopTitle() {
        mDataBinding.titleBackBtn.setOnClickListener(view -> navigateBack(view));
        mDataBinding.collectBtn.setOnClickListener(this);
    }

    private void initContentRv() {
        // The prompt image is clickable because in listening types it replays the sentence.
        mDataBinding.optionLayout.imageView.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mDataBinding.optionLayout.recyclerView.setLayoutManager(manager);
        mDataBinding.optionLayout.recyclerView.addItemDecoration(new LargeGapDecoration());
        // The adapter is built with the presenter's exercise type, so it matches the type given in
        // the launching Intent.
        mAdapter = new CommonOptionAdapter(mPresenter.getExerciseType());
        mAdapter.setOnItemClickListener(this);
        mDataBinding.optionLayout.recyclerView.setAdapter(mAdapter);
    }


    private void initIncDetail() {
        mDataBinding.detailLayout.ivPlay.setOnClickListener(this);
        mDataBinding.detailLayout.tvNext.setOnClickListener(this);
        mDataBinding.detailLayout.tvPre.setOnClickListener(this);
    }

    private void initInput() {
        mDataBinding.inputLayout.stkTextView.setOnClickListener(this);
        mDataBinding.inputLayout.editText.setHint(DaldeNoUtil.getInputTip(DaldeNoModule.sDaldeNoType));
    }

    @Override
    public CommonExercisePresenter createPresenter() {
        Intent intent = getIntent();
        // Reads back the extras written by start. mode defaults to false, and data stays null when
        // no id list was sent; the presenter uses the list only in error mode.
        ExerciseType type = (ExerciseType) intent.getSerializableExtra("type");
        boolean mode = intent.getBooleanExtra("mode", false);
        ArrayList<Integer> data = null;
        if (intent.hasExtra("data")) {
            data = intent.getIntegerArrayListExtra("data");
        }
        return new CommonExercisePresenter(type, mode, data);
    }

    @Override
    public IView getIView() {
        return this;
    }

}
