/*
 * Shows the score screen after a practice round. Callers fill the three static fields before
 * starting it, and initView reads them to title the screen by practice type, work out the right
 * count and percentage, fill the progress ring and texts, and wire three buttons. The
 * review-errors button returns RESULT_OK to the caller when there are errors. The chapter button
 * hands the chapter position and type to SelectChapterActivity through that class's static fields.
 * The next button starts the practice screen that matches the type and closes this one.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityStudyResultBinding;

import java.text.NumberFormat;
import java.util.List;

public class StudyResultActivity extends BaseAc<ActivityStudyResultBinding> {

    /**
     * Practice type set by the caller; initView and onClick both branch on it using 2, 5, 6, 7, 8
     * and 9, and any other value leaves the title unset and starts no screen on next.
     */
    public static int studyResultType;
    /**
     * Must be non-null before initView runs, because its num, chinese and totalCount are read
     * there without a check.
     */
    public static LanChapter studyResultChapter;
    /**
     * Only the size of this list is read here, both as the error count and to derive the right
     * count.
     */
    public static List<Integer> studyResultErrorList;

    @Override
    public int onCreate() {
        return 2131492927;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);

        switch (studyResultType) {
            case 2:
                // Type 2 is the only one titled by chapter number and showing the chapter's
                // Chinese name; every other listed type hides that line.
                mDataBinding.tvTitle.setText("章节" + studyResultChapter.num);
                mDataBinding.tvChapterName.setText(studyResultChapter.chinese);
                mDataBinding.tvChapterName.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.tvTitle.setText("看中文写泰文");
                mDataBinding.tvChapterName.setVisibility(View.GONE);
                break;
            case 6:
                mDataBinding.tvTitle.setText("看中文选泰文");
                mDataBinding.tvChapterName.setVisibility(View.GONE);
                break;
            case 7:
                mDataBinding.tvTitle.setText("看泰文选中文");
                mDataBinding.tvChapterName.setVisibility(View.GONE);
                break;
            case 8:
                mDataBinding.tvTitle.setText("听泰语选泰文");
                mDataBinding.tvChapterName.setVisibility(View.GONE);
                break;
            case 9:
                mDataBinding.tvTitle.setText("听泰语选中文");
                mDataBinding.tvChapterName.setVisibility(View.GONE);
                break;
        }

        int total = studyResultChapter.totalCount;
        // Right answers are the total minus the number of errors, e.g. 10 questions with 3 errors
        // gives 7.
        int right = total - studyResultErrorList.size();
        // 获取format对象
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        // The float cast avoids integer division, which would give 0 for 7/10; here 7/10 gives
        // 70.0, formatted as "70", and 2/3 gives 66.67, rounded to "67". With no fraction digits
        // the string is a whole number, which the parseInt below relies on.
        String result = numberFormat.format((float) right / total * 100);
        mDataBinding.progressView.setProgColor(2131034170);
        mDataBinding.progressView.setProgWidth(20);
        mDataBinding.progressView.setBackColor(2131034474);
        mDataBinding.progressView.setBackWidth(20);
        // The ring gets the same whole-number percentage as the text, so the two always agree.
        mDataBinding.progressView.setProgress(Integer.parseInt(result), 2000);
        mDataBinding.tvAccuracy.setText(result);

        mDataBinding.tvTip.setText("恭喜你完成本次练习，正确率为" + result + "%");
        mDataBinding.tvTotal.setText("共" + total + "题：");
        mDataBinding.tvRightCount.setText(right + " ");
        mDataBinding.tvErrorCount.setText(studyResultErrorList.size() + " ");

        // Clicks on tvNext are handled directly in onClick, while clicks on the other two views
        // fall through to super.onClick.
        mDataBinding.tvSelectChapter.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.tvReviewErrors.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // 错题按钮
            case 2131297671:
                // A null or empty list leaves nothing to review, so a toast is shown and the
                // screen stays open.
                if (studyResultErrorList == null || studyResultErrorList.size() == 0) {
                    ToastUtils.showShort("本次学习暂无错题");
                    return;
                }
                // Returning RESULT_OK and then finishing hands control back to the screen that
                // started this one; the error list stays in the static field.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            // 选择章节按钮
            case 2131297665:
                // Chapter number minus one gives the position, e.g. chapter 3 becomes 2; both
                // static fields are written before the start call so they are in place when the
                // new screen opens.
                SelectChapterActivity.selectChapterPos = studyResultChapter.num - 1;
                SelectChapterActivity.selectChapterType = studyResultType;
                startActivity(SelectChapterActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // 下一步按钮
        if (v.getId() == 2131297667) {
            switch (studyResultType) {
                case 2:
                    ActivityUtils.startActivity(StudyActivity.class);
                    break;
                case 5:
                    ActivityUtils.startActivity(SeeChinaWriteKoreanActivity.class);
                    break;
                case 6:
                // Types 6 and 7 open the same screen, as do types 8 and 9.
                case 7:
                    ActivityUtils.startActivity(SeeAndSelectActivity.class);
                    break;
                case 8:
                case 9:
                    ActivityUtils.startActivity(ListenAndSelectActivity.class);
                    break;
            }
            // Runs after the switch whatever the type, so next always closes this screen, even
            // when no case matched.
            finish();
        } else {
            super.onClick(v);
        }
    }
}
