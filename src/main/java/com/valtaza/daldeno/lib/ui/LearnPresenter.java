/*
 * Holds the quiz state for LearnActivity: the sentence list, the current index and the ids of
 * wrongly answered sentences. reqFirst resets to index 0 and calls generateQues, which picks the
 * question and its options and pushes them to the view with the collect and grasp states. next and
 * pre move the index and regenerate; next at the last index reports completion instead. selAnswer
 * records errors and marks the sentence learned in the database, while clickCollect and clickGrasp
 * toggle their flags and echo them to the view.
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

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;
import stark.common.basic.utils.RandomUtil;

@Keep
public class LearnPresenter extends APresenter<LearnView> {

    private boolean showErr = false;

    private List<LanSentence> mSentences;

    /**
     * Ids of wrongly answered sentences, each kept once, handed to onComplete when the run ends.
     */
    private ArrayList<Integer> mErrIdList = new ArrayList<>();

    private int mCurIdx = 0;
    private LanChapter mCurChapter;

    private LanSentence mCurSentence;
    /**
     * Error mode loads sentences by id; otherwise it loads the chapter currently selected in
     * DaldeNoDataManager.
     */
    public LearnPresenter(boolean showErr, List<Integer> errList) {
        this.showErr = showErr;
        mCurChapter = DaldeNoDataManager.getInstance().getSelChapter();
        if(showErr){
            mSentences = DaldeNoDbHelper.getSentenceById(errList);
        }else {
            mSentences = DaldeNoDbHelper.getSentenceByChapter(mCurChapter);
        }
    }

    /**
     * The current sentence is the question, and the options come from a window of four consecutive
     * sentences that contains it.
     */
    private void generateQues() {
        mCurSentence = mSentences.get(mCurIdx);

        // Options are taken from up to four sentences starting at the current one
        List<LanSentence> options;
        int startIdx = mCurIdx;
        int optCount = 4;
        // Shifts the window left so it ends at the list end. With 10 sentences at index 8, the
        // window becomes 6 to 9; with 3 sentences, startIdx clamps to 0.
        if (startIdx + optCount > mSentences.size()) {
            startIdx = mSentences.size() - optCount;
            if(startIdx < 0){
                startIdx = 0;
            }
        }

        int endIdx = startIdx + optCount;

        // Caps the window at the list size, so 3 sentences give a 0 to 3 window of three items.
        if(endIdx > mSentences.size()){
            endIdx = mSentences.size();
        }

        List<LanSentence> subList = mSentences.subList(startIdx, endIdx);

        if (subList.size() < optCount) {
            // With 3 items the shortfall is 1. RandomUtil.randomGetItems gets the chapter's
            // sentences, that count and the window items as an array, and its result becomes the
            // options.
            int needCount = optCount - subList.size();
            List<LanSentence> chapterSentences = DaldeNoDbHelper.getSentenceByChapter(mCurChapter);
            options = RandomUtil.randomGetItems(chapterSentences, needCount, subList.toArray(new LanSentence[subList.size()]));
        } else {
            // A full window of four is shuffled, so the right answer's position varies.
            options = RandomUtil.randomSortList(subList);
        }

        view.onShowQues(mCurIdx, mSentences.size(), mCurSentence, options);

        // Collect and grasp states are pushed after the question, so the buttons match the
        // sentence just shown.
        boolean collect = CollectManager.getInstance().isCollect(mCurSentence);

        view.onCollectChanged(collect);
        view.onGraspChanged(mCurSentence.grasp());
    }

    public void clickCollect() {
        // Reads the state from CollectManager on each click rather than caching it, and reports
        // the flipped value to the view.
        boolean collect = CollectManager.getInstance().isCollect(mCurSentence);
        if (collect) {
            CollectManager.getInstance().delCollect(mCurSentence);
        } else {
            CollectManager.getInstance().addCollect(mCurSentence);
        }
        view.onCollectChanged(!collect);
    }

    public void clickGrasp() {
        // The toggled grasp flag is saved through updateSentence before the view redraws from the
        // sentence itself.
        mCurSentence.setGrasp(!mCurSentence.grasp());
        DaldeNoDbHelper.updateSentence(mCurSentence);
        view.onGraspChanged(mCurSentence.grasp());
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases the answer sounds when the view detaches.
        SlSoundManager.getInstance().release();
    }

    public LanSentence getCurSentence(){
        return mCurSentence;
    }

    public boolean isShowErr() {
        return showErr;
    }

    public void next() {
        // At the last index, next reports completion with the total count and wrong ids instead of
        // advancing.
        if (mCurIdx >= mSentences.size() - 1) {
            view.onComplete(showErr, mSentences.size(), mErrIdList);
            return;
        }

        mCurIdx++;
        generateQues();
    }

    public void pre() {
        // At the first question pre does nothing.
        if (mCurIdx <= 0) {
            return;
        }

        mCurIdx--;
        generateQues();
    }

    public void reqFirst() {
        // Resets to the first question, and sets the title before the first question is drawn.
        mCurIdx = 0;
        view.onInitInFirst(showErr, mCurChapter);
        generateQues();
    }

    /**
     * Compares references: the chosen option counts as correct only if it is the very object of
     * the current sentence. A wrong choice records the question's id, as CommonExercisePresenter does.
     */
    public void selAnswer(@NonNull LanSentence lanSentence) {
        if (mCurSentence != lanSentence) {
            if(!mErrIdList.contains(mCurSentence.id)){
                mErrIdList.add(mCurSentence.id);
            }
            ErrManager.getInstance().addErr(mCurSentence);
            SlSoundManager.getInstance().playError();
        }else {
            SlSoundManager.getInstance().playPass();
        }
        // The sentence is marked learned and saved whether the answer was right or wrong.
        mCurSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(mCurSentence);
    }

}
