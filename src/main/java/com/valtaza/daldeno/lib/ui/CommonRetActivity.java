/*
 * Shows the score of a finished session and offers the next step. The launch extras give the
 * exercise type, the question count and the wrong ids. A missing type means the session came from
 * LearnActivity, so the header shows the selected chapter instead. Retry restarts the same kind of
 * session in error mode with only the wrong ids, and choosing another chapter returns through
 * onActivityResult to start a fresh normal session.
 */
package com.valtaza.daldeno.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.DaldeNoModule;
import com.valtaza.daldeno.lib.databinding.ActivitySlCommonRetBinding;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.module.util.DaldeNoUtil;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CommonRetActivity extends BaseNoModelActivity<ActivitySlCommonRetBinding> {

    /**
     * Request code for SelChapterActivity, matched in onActivityResult.
     */
    private static final int REQ_LEARN_MORE = 1;

    private ExerciseType mExerciseType;
    private ArrayList<Integer> mErrIdList;

    public static void start(@NonNull Context context, ExerciseType exerciseType, int qCount, ArrayList<Integer> errIdList) {
        Intent starter = IntentUtil.getIntent(context, CommonRetActivity.class);
        // Type may be null; then no "type" extra is sent, and initView treats the result as a
        // chapter-learning session.
        if (exerciseType != null) {
            starter.putExtra("type", exerciseType);
        }
        starter.putExtra("count", qCount);
        if (errIdList != null) {
            starter.putIntegerArrayListExtra("data", errIdList);
        }
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            mExerciseType = (ExerciseType) intent.getSerializableExtra("type");
        }
        if (intent.hasExtra("data")) {
            mErrIdList = intent.getIntegerArrayListExtra("data");
        }
        int totalCnt = intent.getIntExtra("count", 0);
        // A missing or zero count fills nothing and also leaves the three buttons without click
        // listeners.
        if (totalCnt <= 0) {
            return;
        }
        if (mExerciseType == null) {
            LanChapter chapter = DaldeNoDataManager.getInstance().getSelChapter();
            mDataBinding.titleText.setText(getString(R.string.sl_chapter) + chapter.num);
            mDataBinding.chapterNameText.setText(chapter.chinese);
        } else {
            String title = DaldeNoUtil.getExerciseTypeTitle(DaldeNoModule.sDaldeNoType, mExerciseType);
            mDataBinding.titleText.setText(title);
            mDataBinding.chapterNameText.setVisibility(View.INVISIBLE);
        }
        // A missing id list counts as zero errors. E.g. 8 questions with 2 wrong give 6 right,
        // ratio 0.75 and percent 75. The cast truncates, so 2 right of 3 shows 66.
        int errCnt = mErrIdList == null ? 0 : mErrIdList.size();
        int rightCnt = totalCnt - errCnt;
        float ratio = rightCnt * 1.0f / totalCnt;
        int percent = (int) (ratio * 100);
        mDataBinding.percentNumText.setText(percent + "");
        mDataBinding.progressView.setProgressNum(percent, 500);
        mDataBinding.percentLabel.setText(getString(R.string.sl_ret_percent, percent + "%"));
        mDataBinding.totalCountText.setText(getString(R.string.sl_ret_total_count, totalCnt));
        mDataBinding.rightCountText.setText("" + rightCnt);
        mDataBinding.errCountText.setText("" + errCnt);

        mDataBinding.chooseChapterBtn.setOnClickListener(this);
        mDataBinding.backBtn.setOnClickListener(this);
        mDataBinding.retryBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chapter pick restarts. The new session runs in normal mode with no id
        // list, and this screen closes so it is not left behind.
        if (requestCode == REQ_LEARN_MORE && resultCode == RESULT_OK) {
            if (mExerciseType == null) {
                LearnActivity.start(this, false, null);
            } else {
                CommonExerciseActivity.start(this, mExerciseType, false, null);
            }
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view == mDataBinding.chooseChapterBtn) {
            // Opens chapter selection for a result, which is handled in onActivityResult.
            SelChapterActivity.startForRet(this, REQ_LEARN_MORE);
        } else if (view == mDataBinding.backBtn) {
            onBackPressed();
        } else if (view == mDataBinding.retryBtn) {
            // With no wrong answers there is nothing to retry, so only a toast is shown. Otherwise
            // this screen stays open under the new error-mode session.
            if (mErrIdList == null || mErrIdList.size() == 0) {
                ToastUtils.showShort(R.string.sl_not_error);
            } else {
                if (mExerciseType == null) {
                    LearnActivity.start(this, true, mErrIdList);
                } else {
                    CommonExerciseActivity.start(this, mExerciseType, true, mErrIdList);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sl_common_ret;
    }

    @Override
    public void initData() {

    }
}
