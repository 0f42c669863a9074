/*
 * Runs a listen-and-pick quiz over one chapter's sentences: each question plays a sentence's audio
 * and lists four options, one of which is that sentence. initView loads the chapter named by the
 * static fields, initData shows question 0, and getStudyData redraws the screen whenever
 * currentPos moves. Option taps are judged in onItemClickCallback. Passing the last question opens
 * StudyResultActivity with the wrong ids, and an OK result restarts on just those sentences with
 * hasError set.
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
import flc.ast.databinding.ActivityListenAndSelectBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public class ListenAndSelectActivity extends BaseAc<ActivityListenAndSelectBinding> {

    /**
     * Read in initView, so the caller sets both static fields before starting the activity; type 8
     * gets one title, any other value the other.
     */
    public static int listenAndSelectType;
    public static LanChapter listenAndSelectChapter;
    private int currentPos;

    private StudyAdapter mStudyAdapter;
    private List<LanSentence> mStudySentenceList;
    private LanSentence currentSentence;

    /**
     * Ids picked wrongly in the current pass, without repeats; StudyResultActivity's static field
     * is given this same list object.
     */
    private List<Integer> errorList;
    private boolean hasError;//是否刷新错误选择题目//

    @Override
    public int onCreate() {
        return R.layout.activity_listen_and_select;
    }

    private void getStudyData(int pos) {
        if (hasError) {
            // Review mode only: middle questions get previous and next, the last gets one button
            // that wraps to the start, and the first gets one next button; with a single sentence,
            // pos 0 counts as last.
            if (pos > 0 && pos < mStudySentenceList.size() - 1) {
                mDataBinding.llNext.setVisibility(View.GONE);
                mDataBinding.llPreviousNext.setVisibility(View.VISIBLE);
            } else if (pos == mStudySentenceList.size() - 1) {
                mDataBinding.llNext.setVisibility(View.VISIBLE);
                mDataBinding.tvNext.setText("回到第一题");
                mDataBinding.llPreviousNext.setVisibility(View.GONE);
            } else {
                mDataBinding.llNext.setVisibility(View.VISIBLE);
                mDataBinding.tvNext.setText("下一题");
                mDataBinding.llPreviousNext.setVisibility(View.GONE);
            }
        }
        currentSentence = mStudySentenceList.get(pos);
        mDataBinding.tvProgress.setText((pos + 1) + "/" + mStudySentenceList.size());

        boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
        mDataBinding.ivCollect.setSelected(isCollect);

        AssetAudioPlayer.getInstance().play(currentSentence.third_audio);

        mDataBinding.llAnswer.setVisibility(View.GONE);
        // Takes four consecutive sentences from pos, shifted back to end at the list end: for size
        // 10 and pos 8, end 12 becomes 10 and pos 6, giving items 6 to 9. The shift only happens
        // when pos is among the last four, so the window always holds the current sentence.
        int end = pos + 4;
        if (end > mStudySentenceList.size()) {
            end = mStudySentenceList.size();
            pos = end - 4;
            if (pos < 0) {
                pos = 0;
            }
        }
        List<LanSentence> itemList = mStudySentenceList.subList(pos, end);
        // A list shorter than four, such as a review list of 3 (pos 0, end 3), asks RandomUtil for
        // 4 - 3 = 1 more from the whole chapter, passing the three as the existing items.
        if (itemList.size() < 4) {
            int size = 4 - itemList.size();
            itemList = RandomUtil.randomGetItems(DaldeNoDbHelper.getSentenceByChapter(listenAndSelectChapter), size, itemList.toArray(new LanSentence[0]));
        } else {
            itemList = RandomUtil.randomSortList(itemList);
        }
        for (LanSentence sentence : itemList) {
            sentence.setSelected(false);
        }
        // Null clears the pick stored by onItemClickCallback, so the new options start unanswered.
        mStudyAdapter.previousSentence = null;
        mStudyAdapter.currentSentence = currentSentence;
        mStudyAdapter.setList(itemList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        currentPos = 0;
        hasError = false;
        errorList = new ArrayList<>();
        mStudySentenceList = DaldeNoDbHelper.getSentenceByChapter(listenAndSelectChapter);
        if (listenAndSelectType == 8) {
            mDataBinding.tvTitle.setText("听泰语-选泰文");
        } else {
            mDataBinding.tvTitle.setText("听泰语-选中文");
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvThirdLang.setOnClickListener(this);
        mDataBinding.llNext.setOnClickListener(this);
        mDataBinding.ivPrevious.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);

        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        mStudyAdapter = new StudyAdapter();
        mDataBinding.rvOption.setAdapter(mStudyAdapter);
        mStudyAdapter.studyType = listenAndSelectType;
        mStudyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(currentPos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the launch in onClickCallback. The wrong ids are read before errorList
        // is cleared, so the review pass collects its own mistakes from empty.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mStudySentenceList = DaldeNoDbHelper.getSentenceById(errorList);
            currentPos = 0;
            hasError = true;
            errorList.clear();
            getStudyData(currentPos);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131296550) {
            // collect button
            boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
            if (isCollect) {
                CollectManager.getInstance().delCollect(currentSentence);
            } else {
                CollectManager.getInstance().addCollect(currentSentence);
            }
            mDataBinding.ivCollect.setSelected(!isCollect);
        } else if (id == 2131296549) {
            // back button
            finish();
        } else if (id == 2131296551 || id == 2131297625) {
            // play button or sentence text
            AssetAudioPlayer.getInstance().play(currentSentence.third_audio);
        } else {
            // Ids not handled here go to BaseAc's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // next buttons
        if (id == 2131296476 || id == 2131296478) {
            // On the last question, review mode wraps to question 0, while a first pass hands
            // chapter, error list and type to StudyResultActivity and opens it for request 100.
            if (currentPos >= mStudySentenceList.size() - 1) {
                if (hasError) {
                    currentPos = 0;
                    getStudyData(currentPos);
                    return;
                }
                StudyResultActivity.studyResultChapter = listenAndSelectChapter;
                StudyResultActivity.studyResultErrorList = errorList;
                StudyResultActivity.studyResultType = listenAndSelectType;
                startActivityForResult(new Intent(mContext, StudyResultActivity.class), 100);
            } else {
                currentPos++;
                getStudyData(currentPos);
            }
        } else if (id == 2131296477) {
            // previous button
            if (currentPos > 0) {
                currentPos--;
            } else {
                // At question 0 there is nothing earlier, so nothing is redrawn.
                return;
            }
            getStudyData(currentPos);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LanSentence sentence = mStudyAdapter.getItem(position);
        // Every pick, right or wrong, marks the sentence learned and saves it.
        currentSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(currentSentence);
        // Right or wrong is judged by object identity, which works because the window comes from
        // mStudySentenceList itself; ErrManager is called on every wrong tap, repeats included.
        if (sentence != currentSentence) {
            // One question answered wrong several times is added once.
            if (!errorList.contains(currentSentence.id)) errorList.add(currentSentence.id);
            ErrManager.getInstance().addErr(currentSentence);
        }
        // Storing the pick lets the adapter draw it against currentSentence after the refresh.
        mStudyAdapter.previousSentence = sentence;
        mStudyAdapter.notifyDataSetChanged();
        mDataBinding.llAnswer.setVisibility(View.VISIBLE);
        mDataBinding.tvThirdLang.setText(currentSentence.third_lang);
        mDataBinding.tvThirdProu.setText(currentSentence.third_prou);
        mDataBinding.tvChinese.setText(currentSentence.chinese);
        mDataBinding.tvEnglish.setText(currentSentence.eng);
    }
}
