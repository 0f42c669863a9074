/*
 * Holds the state of one practice session and produces its questions for CommonExerciseView. The
 * sentence list comes from the selected chapter, or from the given ids in error mode. mCurIdx
 * walks through that list, and each move calls generateQues, which picks four options and pushes
 * the question and its collect state to the view. Every graded answer marks the sentence learned
 * and saves it. Wrong answers are kept in mErrIdList, which is handed to the view when next() runs
 * past the last question.
 */
package com.valtaza.daldeno.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.SlSoundManager;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;
import stark.common.basic.utils.RandomUtil;

@Keep
public class CommonExercisePresenter extends APresenter<CommonExerciseView> {

    private ExerciseType mExerciseType;
    private LanChapter mCurChapter;
    private boolean showErr = false;
    private List<LanSentence> mSentences;
    private LanSentence mCurSentence;
    /**
     * Ids of sentences answered wrong in this session. Each id is added once, even if the same
     * question is failed again after paging back.
     */
    private ArrayList<Integer> mErrIdList = new ArrayList<>();
    private int mCurIdx = 0;

    public CommonExercisePresenter(@NonNull ExerciseType exerciseType, boolean showErr, List<Integer> data) {
        mExerciseType = exerciseType;
        this.showErr = showErr;
        mCurChapter = DaldeNoDataManager.getInstance().getSelChapter();
        if (showErr) {
            mSentences = DaldeNoDbHelper.getSentenceById(data);
        } else {
            mSentences = DaldeNoDbHelper.getSentenceByChapter(mCurChapter);
        }
    }

    private void generateQues() {
        int startIdx = mCurIdx;
        mCurSentence = mSentences.get(startIdx);

        // Takes a window of four sentences from the current index, shifted back near the end of
        // the list. E.g. size 10 and mCurIdx 8 give toIndex 12, which is clipped to 10 with
        // startIdx 6, so the window is 6..9 and still contains the current sentence.
        int toIndex = mCurIdx + 4;
        if (toIndex > mSentences.size()) {
            toIndex = mSentences.size();
            startIdx = toIndex - 4;
            if (startIdx < 0) {
                startIdx = 0;
            }
        }
        List<LanSentence> window = mSentences.subList(startIdx, toIndex);
        List<LanSentence> options;
        // When the list holds fewer than four sentences, the window is topped up from the selected
        // chapter's sentences by asking RandomUtil for 4 minus the window size more items.
        if (window.size() < 4) {
            List<LanSentence> chapterSentences = DaldeNoDbHelper.getSentenceByChapter(mCurChapter);
            options = RandomUtil.randomGetItems(
                    chapterSentences,
                    4 - window.size(),
                    window.toArray(new LanSentence[window.size()]));
        } else {
            options = RandomUtil.randomSortList(window);
        }
        view.onShowQues(mCurIdx, mSentences.size(), mCurSentence, options);
        boolean isCollect = CollectManager.getInstance().isCollect(mCurSentence);
        view.onCollectChanged(isCollect);
    }

    /**
     * 检查输入答案
     *
     * @return 返回输入是否正确
     */
    public boolean checkInputAnswer(@NonNull String answer) {
        String inputReg = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]";
        answer = answer.replaceAll(inputReg, "");
        // Both sides lose every character in inputReg and are compared ignoring case, so "Hello,
        // world!" matches "hello world"; spaces are kept.
        String correct = mCurSentence.third_lang.replaceAll(inputReg, "");
        boolean suc = answer.equalsIgnoreCase(correct);
        if (suc) {
            SlSoundManager.getInstance().playPass();
        } else {
            if (!mErrIdList.contains(mCurSentence.id)) {
                mErrIdList.add(mCurSentence.id);
            }
            ErrManager.getInstance().addErr(mCurSentence);
            SlSoundManager.getInstance().playError();
        }
        // The sentence is marked learned and saved whether the answer was right or wrong.
        mCurSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(mCurSentence);
        return suc;
    }

    public void clickCollect() {
        boolean isCollect = CollectManager.getInstance().isCollect(mCurSentence);
        if (isCollect) {
            CollectManager.getInstance().delCollect(mCurSentence);
        } else {
            CollectManager.getInstance().addCollect(mCurSentence);
        }
        view.onCollectChanged(!isCollect);
    }

    @Override
    public void detachView() {
        super.detachView();
        SlSoundManager.getInstance().release();
    }

    public LanSentence getCurSentence() {
        return mCurSentence;
    }

    public ExerciseType getExerciseType() {
        return mExerciseType;
    }

    public boolean isShowErr() {
        return showErr;
    }

    public void next() {
        if (mCurIdx >= mSentences.size() - 1) {
            // Past the last question the session ends instead of advancing; pre() likewise does
            // nothing at index 0.
            view.onComplete(showErr, mSentences.size(), mErrIdList);
            return;
        }
        mCurIdx += 1;
        generateQues();
    }

    public void pre() {
        if (mCurIdx <= 0) {
            return;
        }
        mCurIdx -= 1;
        generateQues();
    }

    public void reqFirst() {
        mCurIdx = 0;
        view.onInitInFirst(showErr, mExerciseType);
        generateQues();
    }

    public void selAnswer(@NonNull LanSentence selected) {
        // Compares by reference, so a pick counts as right only when it is the same object as
        // mCurSentence taken from mSentences.
        if (mCurSentence != selected) {
            if (!mErrIdList.contains(mCurSentence.id)) {
                mErrIdList.add(mCurSentence.id);
            }
            ErrManager.getInstance().addErr(mCurSentence);
            SlSoundManager.getInstance().playError();
        } else {
            SlSoundManager.getInstance().playPass();
        }
        mCurSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(mCurSentence);
    }
}
