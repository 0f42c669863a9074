/*
 * Lets the learner pick a chapter, then opens the practice screen for the mode held in the static
 * selectChapterType. Chapters load asynchronously through a callback object that reaches back into
 * this activity via the static helpers selectChapter and getChapterAdapter. A row click moves the
 * selected mark from the row at the static selectChapterPos to the clicked row and makes that row
 * currentChapter. The confirm button saves that chapter as the chosen one and restarts the
 * matching practice activity with it.
 */
package flc.ast.activity;

import app.ads.bridge.MultiAdCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectChapterAdapter;
import flc.ast.databinding.ActivitySelectChapterBinding;

public class SelectChapterActivity extends BaseAc<ActivitySelectChapterBinding> {
    private SelectChapterAdapter mSelectChapterAdapter;
    public static int selectChapterType;//2:学习，5:看中文-写泰文，6、7:看后选择，8、9:听音选择
    private LanChapter currentChapter;
    /**
     * Index of the highlighted row. Because it is static, it carries over to the next time this
     * screen opens.
     */
    public static int selectChapterPos;

    @Override
    public int onCreate() {
        return R.layout.activity_select_chapter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.headerImage.setOnClickListener(this);
        mDataBinding.chapterList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectChapterAdapter = new SelectChapterAdapter();
        mDataBinding.chapterList.setAdapter(mSelectChapterAdapter);
        mSelectChapterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Chapters arrive in a callback, so currentChapter stays unset until it runs. The saved
        // position must be within the returned list; the callback also marks it selected.
        DaldeNoDbHelper.getChapters(new MultiAdCallback(this, 20));
    }

    /**
     * Static, so code holding only an activity reference can set the chosen chapter without a
     * public instance field.
     */
    public static void selectChapter(SelectChapterActivity activity, LanChapter chapter) {
        activity.currentChapter = chapter;
    }

    /**
     * Static, so code outside the instance can reach this screen's list adapter, for example to
     * fill it with chapters.
     */
    public static SelectChapterAdapter getChapterAdapter(SelectChapterActivity activity) {
        return activity.mSelectChapterAdapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectChapterBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old mark before setting the new one. Clicking the row that is already
        // selected clears and then re-sets the same item, leaving it selected.
        mSelectChapterAdapter.getItem(selectChapterPos).setSelected(false);
        mSelectChapterAdapter.getItem(position).setSelected(true);
        selectChapterPos = position;
        // Redraws every row, since up to two rows changed state.
        mSelectChapterAdapter.notifyDataSetChanged();
        currentChapter = mSelectChapterAdapter.getItem(position);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelectChapterIsNow:
                // The choice is saved before any navigation, for every type, including types that
                // only close this screen.
                DaldeNoDataManager.getInstance().updateSelChapter(currentChapter);
                // Each branch closes any open target screen and result screen, sets the target's
                // static chapter, and also sets the type where one screen serves two modes. It
                // then starts the target and finishes this screen. The study and typing screens
                // read these statics in initView, so they must be set before the start.
                switch (selectChapterType) {
                    case 2:
                        ActivityUtils.finishActivity(StudyActivity.class);
                        ActivityUtils.finishActivity(StudyResultActivity.class);
                        StudyActivity.studyChapter = currentChapter;
                        startActivity(StudyActivity.class);
                        finish();
                        break;
                    case 5:
                        ActivityUtils.finishActivity(SeeChinaWriteKoreanActivity.class);
                        ActivityUtils.finishActivity(StudyResultActivity.class);
                        SeeChinaWriteKoreanActivity.seeChinaWriteKoreanChapter = currentChapter;
                        startActivity(SeeChinaWriteKoreanActivity.class);
                        finish();
                        break;
                    case 6:
                    case 7:
                        ActivityUtils.finishActivity(SeeAndSelectActivity.class);
                        ActivityUtils.finishActivity(StudyResultActivity.class);
                        SeeAndSelectActivity.seeAndSelectChapter = currentChapter;
                        SeeAndSelectActivity.seeAndSelectType = selectChapterType;
                        startActivity(SeeAndSelectActivity.class);
                        finish();
                        break;
                    case 8:
                    case 9:
                        ActivityUtils.finishActivity(ListenAndSelectActivity.class);
                        ActivityUtils.finishActivity(StudyResultActivity.class);
                        ListenAndSelectActivity.listenAndSelectChapter = currentChapter;
                        ListenAndSelectActivity.listenAndSelectType = selectChapterType;
                        startActivity(ListenAndSelectActivity.class);
                        finish();
                        break;
                    // Any other type just closes this screen once the choice has been saved.
                    default:
                        finish();
                        break;
                }
                break;
        }
    }
}
