/*
 * Runs a choice-based study pass over one chapter. Each question shows a sentence's third_lang
 * text and plays its audio, and the learner picks one of the option rows listed by StudyAdapter.
 * getStudyData redraws the screen and rebuilds the options for the index in currentPos, and
 * onItemClickCallback grades a pick and reveals the answer. Wrong picks collect sentence ids in
 * errorList, and after the last question the result screen opens. If it returns RESULT_OK, the
 * pass restarts over only those sentences with hasError set, which hides the mastered toggle and
 * switches to review navigation.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.AssetAudioPlayer;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StudyAdapter;
import flc.ast.databinding.ActivityStudyBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public class StudyActivity extends BaseAc<ActivityStudyBinding> {
    private StudyAdapter mStudyAdapter;
    private LanSentence currentSentence;
    private List<LanSentence> mStudySentenceList;
    private List<Integer> errorList;
    private int currentPos;
    private boolean hasError;
    /**
     * Must be set before the activity starts, because initView reads its num and chinese fields
     * immediately.
     */
    public static LanChapter studyChapter;

    /**
     * Shows question pos and builds its option list; pos must index the current list. The
     * navigation rules in review mode are the same as in the typing quiz: a previous/next row in
     * the middle and a single button at either end.
     */
    private void getStudyData(int pos) {
        if (hasError) {
            // The mastered toggle is hidden in review mode, and nothing here shows it again.
            mDataBinding.ivStudyGrasp.setVisibility(View.GONE);
            if (pos > 0 && pos < mStudySentenceList.size() - 1) {
                mDataBinding.tvStudyNext.setVisibility(View.GONE);
                mDataBinding.llStudyPreNext.setVisibility(View.VISIBLE);
            } else if (pos == mStudySentenceList.size() - 1) {
                mDataBinding.tvStudyNext.setVisibility(View.VISIBLE);
                mDataBinding.tvStudyNextText.setText("回到第一题");
                mDataBinding.llStudyPreNext.setVisibility(View.GONE);
            } else {
                mDataBinding.tvStudyNext.setVisibility(View.VISIBLE);
                mDataBinding.tvStudyNextText.setText("下一题");
                mDataBinding.llStudyPreNext.setVisibility(View.GONE);
            }
        }
        currentSentence = mStudySentenceList.get(pos);
        mDataBinding.tvStudyProgress.setText((pos + 1) + "/" + mStudySentenceList.size());
        boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
        mDataBinding.ivStudyCollect.setSelected(isCollect);
        mDataBinding.ivStudyGrasp.setSelected(currentSentence.grasp());
        mDataBinding.tvStudyQuestion.setText(currentSentence.third_lang);
        AssetAudioPlayer.getInstance().play(currentSentence.third_audio);
        // The answer panel stays hidden until an option is picked.
        mDataBinding.llStudyAnswer.setVisibility(View.GONE);
        // 取当前题起的4句作为选项，不足时从本章随机补齐
        List<LanSentence> window;
        int end;
        int start;
        int optionNum = 4;
        // Takes a window of optionNum sentences starting at pos; near the end of the list it
        // slides back to the last four. For example, with 10 sentences and pos 8, end 12 is past
        // 10, so end becomes 10, start becomes 6, and the window holds indices 6 to 9, including
        // the current one. With 3 sentences, start clamps to 0 and the window has only 3 items.
        end = pos + optionNum;
        if (end > mStudySentenceList.size()) {
            end = mStudySentenceList.size();
            start = end - optionNum;
            if (start < 0) start = 0;
            window = mStudySentenceList.subList(start, end);
        } else {
            window = mStudySentenceList.subList(pos, end);
        }
        List<LanSentence> randomList;
        // A full window of four is shuffled. A shorter window is replaced by whatever
        // RandomUtil.randomGetItems returns when asked for optionNum minus the window size from
        // the whole chapter, with the window items as its third argument. The chapter is reread
        // from studyChapter even in review mode, where the main list holds only error sentences.
        if (window.size() < optionNum) {
            randomList = RandomUtil.randomGetItems(DaldeNoDbHelper.getSentenceByChapter(studyChapter), optionNum - window.size(), window.toArray(new LanSentence[0]));
        } else {
            randomList = RandomUtil.randomSortList(window);
        }
        // Clears any selected flag left on these sentence objects from an earlier display.
        for (LanSentence sentence : randomList) {
            sentence.setSelected(false);
        }
        // Each question starts with no pick recorded; onItemClickCallback later sets
        // previousSentence to the picked item.
        mStudyAdapter.previousSentence = null;
        mStudyAdapter.currentSentence = currentSentence;
        mStudyAdapter.setList(randomList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_study;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        currentPos = 0;
        hasError = false;
        errorList = new ArrayList<>();
        mStudySentenceList = DaldeNoDbHelper.getSentenceByChapter(studyChapter);
        mDataBinding.tvStudyChapterNum.setText("章节：" + studyChapter.num);
        mDataBinding.tvStudyChapterName.setText(studyChapter.chinese);
        mDataBinding.ivStudyBack.setOnClickListener(this);
        mDataBinding.ivStudyCollect.setOnClickListener(this);
        mDataBinding.ivStudyGrasp.setOnClickListener(this);
        mDataBinding.ivStudyPlaying.setOnClickListener(this);
        mDataBinding.tvStudyNext.setOnClickListener(this);
        mDataBinding.tvStudyPre.setOnClickListener(this);
        mDataBinding.tvStudySkipNext.setOnClickListener(this);
        mDataBinding.rvStudyOption.setLayoutManager(new LinearLayoutManager(mContext));
        mStudyAdapter = new StudyAdapter();
        mDataBinding.rvStudyOption.setAdapter(mStudyAdapter);
        // Type 2 is the same value SelectChapterActivity and the result screen use for this study
        // mode.
        mStudyAdapter.studyType = 2;
        mStudyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(currentPos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStudyBack:
                finish();
                break;
            case R.id.ivStudyCollect:
                boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
                if (isCollect) {
                    CollectManager.getInstance().delCollect(currentSentence);
                } else {
                    CollectManager.getInstance().addCollect(currentSentence);
                }
                mDataBinding.ivStudyCollect.setSelected(!isCollect);
                break;
            case R.id.ivStudyGrasp:
                // Flips the mastered flag, saves it, and then sets the icon from the saved flag.
                currentSentence.setGrasp(!currentSentence.grasp());
                DaldeNoDbHelper.updateSentence(currentSentence);
                mDataBinding.ivStudyGrasp.setSelected(currentSentence.grasp());
                break;
            case R.id.ivStudyPlaying:
                AssetAudioPlayer.getInstance().play(currentSentence.third_audio);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvStudyNext:
            case R.id.tvStudySkipNext:
                // Skip and Next share this logic. At the last index, review mode wraps to question
                // 0 and never reopens the result screen. The first pass opens the result screen
                // with request code 100, the chapter, the error ids and type 2.
                if (currentPos >= mStudySentenceList.size() - 1) {
                    if (hasError) {
                        currentPos = 0;
                        getStudyData(currentPos);
                    } else {
                        StudyResultActivity.studyResultChapter = studyChapter;
                        StudyResultActivity.studyResultErrorList = errorList;
                        StudyResultActivity.studyResultType = 2;
                        startActivityForResult(new Intent(mContext, StudyResultActivity.class), 100);
                    }
                } else {
                    getStudyData(++currentPos);
                }
                break;
            case R.id.tvStudyPre:
                // Previous does nothing at the first question.
                if (currentPos > 0) {
                    getStudyData(--currentPos);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Marks the sentence learned and saves it on any pick. The pick is compared by reference,
        // so it counts as right only if it is the same object as currentSentence. A wrong pick
        // records the id once per pass and calls ErrManager.addErr each time. Every further tap on
        // an option is graded again.
        LanSentence item = mStudyAdapter.getItem(position);
        currentSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(currentSentence);
        if (item != currentSentence) {
            if (!errorList.contains(currentSentence.id)) errorList.add(currentSentence.id);
            ErrManager.getInstance().addErr(currentSentence);
        }
        // Stores the pick and redraws all rows, so the adapter can draw the list with both the
        // pick and currentSentence.
        mStudyAdapter.previousSentence = item;
        mStudyAdapter.notifyDataSetChanged();
        mDataBinding.llStudyAnswer.setVisibility(View.VISIBLE);
        mDataBinding.ivStudyPlaying.setText(currentSentence.third_lang);
        mDataBinding.tvStudyThirdProu.setText(currentSentence.third_prou);
        mDataBinding.tvStudyChinese.setText(currentSentence.chinese);
        mDataBinding.tvStudyEnglish.setText(currentSentence.eng);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Loads the sentences for the recorded ids before clearing the list. The result
                // screen's studyResultErrorList is this same list object, so the clear empties it
                // there too, and the list then collects the review pass's errors.
                mStudySentenceList = DaldeNoDbHelper.getSentenceById(errorList);
                currentPos = 0;
                hasError = true;
                errorList.clear();
                getStudyData(currentPos);
            }
        }
    }
}
