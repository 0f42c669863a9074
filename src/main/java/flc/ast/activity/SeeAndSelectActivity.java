/*
 * Runs a read-and-pick quiz over one chapter's sentences: each question shows a sentence as text,
 * plays its audio and lists four options that include that sentence. The static fields choose the
 * chapter and type, initView loads the sentences and wires the views, and getStudyData redraws
 * everything for currentPos. Picks are judged in onItemClickCallback, which collects wrong ids.
 * After the last question StudyResultActivity is opened for request 100, and an OK result restarts
 * the quiz on only the wrongly answered sentences with hasError set.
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
import flc.ast.databinding.ActivitySeeAndSelectBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public class SeeAndSelectActivity extends BaseAc<ActivitySeeAndSelectBinding> {

    /**
     * Read during initView, so both static fields have to be set before the activity starts; type
     * 6 gets one title, any other value the other.
     */
    public static int seeAndSelectType;
    public static LanChapter seeAndSelectChapter;
    /**
     * Position of the shown question in mStudySentenceList, reset to 0 whenever a list is loaded.
     */
    private int currentPos;
    private StudyAdapter mStudyAdapter;
    private List<LanSentence> mStudySentenceList;
    private LanSentence currentSentence;

    /**
     * Ids answered wrongly in this pass, each stored once; StudyResultActivity's static field is
     * given this same list object.
     */
    private List<Integer> errorList;
    private boolean hasError;//是否刷新错误选择题目//

    @Override
    public int onCreate() {
        return R.layout.activity_see_and_select;
    }

    private void getStudyData(int pos) {
        if (hasError) {
            // Applied only in review mode: inner questions show previous and next, the final one a
            // single button labelled to return to the start, the rest a single next button. A
            // one-sentence list falls into the final case.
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
        // Type 7 shows the sentence's third_lang, type 6 its chinese; any other type leaves the
        // previous question text in place.
        switch (seeAndSelectType) {
            case 7: {
                mDataBinding.tvQuestion.setText(currentSentence.third_lang);
                break;
            }
            case 6: {
                mDataBinding.tvQuestion.setText(currentSentence.chinese);
                break;
            }
        }
        AssetAudioPlayer.getInstance().play(currentSentence.third_audio);

        mDataBinding.llAnswer.setVisibility(View.GONE);
        // Four sentences from pos are offered, the window sliding back when it would pass the end:
        // with 6 sentences and pos 4, end 8 becomes 6 and pos 2, covering items 2 to 5. Sliding
        // occurs only when pos is among the last four, so the current sentence is always included.
        int end = pos + 4;
        if (end > mStudySentenceList.size()) {
            end = mStudySentenceList.size();
            pos = end - 4;
            if (pos < 0) {
                pos = 0;
            }
        }
        List<LanSentence> itemList = mStudySentenceList.subList(pos, end);
        // With fewer than four, such as a review list of 2 (pos 0, end 2), RandomUtil is asked for
        // 4 - 2 = 2 more from the full chapter, with the two passed as the existing items.
        if (itemList.size() < 4) {
            int size = 4 - itemList.size();
            itemList = RandomUtil.randomGetItems(DaldeNoDbHelper.getSentenceByChapter(seeAndSelectChapter), size, itemList.toArray(new LanSentence[0]));
        } else {
            itemList = RandomUtil.randomSortList(itemList);
        }
        // Resets selection flags these sentence objects may still carry from an earlier question.
        for (LanSentence sentence : itemList) {
            sentence.setSelected(false);
        }
        // Dropping the stored pick makes the adapter show the new options unanswered until
        // onItemClickCallback sets it.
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
        mStudySentenceList = DaldeNoDbHelper.getSentenceByChapter(seeAndSelectChapter);
        if (seeAndSelectType == 6) {
            mDataBinding.tvTitle.setText("看中文-选泰文");
        } else {
            mDataBinding.tvTitle.setText("看泰文-选中文");
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.tvThirdLang.setOnClickListener(this);
        mDataBinding.llNext.setOnClickListener(this);
        mDataBinding.ivPrevious.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);

        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        mStudyAdapter = new StudyAdapter();
        mDataBinding.rvOption.setAdapter(mStudyAdapter);
        mStudyAdapter.studyType = seeAndSelectType;
        mStudyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(currentPos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onClickCallback. errorList is read before it is cleared,
        // so mistakes made in the review pass start a fresh list.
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
        switch (v.getId()) {
            // collect button
            case 2131296561: {
                boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
                if (isCollect) {
                    CollectManager.getInstance().delCollect(currentSentence);
                } else {
                    CollectManager.getInstance().addCollect(currentSentence);
                }
                mDataBinding.ivCollect.setSelected(!isCollect);
                return;
            }
            // back button
            case 2131296560: {
                finish();
                return;
            }
            // sentence text
            case 2131297643: {
                AssetAudioPlayer.getInstance().play(currentSentence.third_audio);
                return;
            }
            default:
                // Any other id is passed to BaseAc's onClick.
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // next buttons
        if (id == 2131296479 || id == 2131296481) {
            // At the last question, review mode goes back to question 0; otherwise chapter, wrong
            // ids and type are handed over and the results screen is opened for request 100.
            if (currentPos >= mStudySentenceList.size() - 1) {
                if (hasError) {
                    currentPos = 0;
                    getStudyData(currentPos);
                    return;
                }
                StudyResultActivity.studyResultChapter = seeAndSelectChapter;
                StudyResultActivity.studyResultErrorList = errorList;
                StudyResultActivity.studyResultType = seeAndSelectType;
                startActivityForResult(new Intent(mContext, StudyResultActivity.class), 100);
            } else {
                currentPos++;
                getStudyData(currentPos);
            }
        } else if (id == 2131296480) {
            // previous button
            if (currentPos > 0) {
                currentPos--;
            } else {
                // Question 0 has no predecessor, so the tap does nothing.
                return;
            }
            getStudyData(currentPos);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LanSentence sentence = mStudyAdapter.getItem(position);
        // Marks the sentence learned and saves it on every pick, correct or not.
        currentSentence.setLearned(true);
        DaldeNoDbHelper.updateSentence(currentSentence);
        // The pick is compared by reference; the window taken from mStudySentenceList holds the
        // very currentSentence object. ErrManager records the sentence again on every wrong tap.
        if (sentence != currentSentence) {
            // Repeated wrong picks on the same question add its id once.
            if (!errorList.contains(currentSentence.id)) errorList.add(currentSentence.id);
            ErrManager.getInstance().addErr(currentSentence);
        }
        // Saving the pick and refreshing lets the adapter mark it against currentSentence, then
        // the answer panel fills with the sentence's texts.
        mStudyAdapter.previousSentence = sentence;
        mStudyAdapter.notifyDataSetChanged();
        mDataBinding.llAnswer.setVisibility(View.VISIBLE);
        mDataBinding.tvThirdLang.setText(currentSentence.third_lang);
        mDataBinding.tvThirdProu.setText(currentSentence.third_prou);
        mDataBinding.tvChinese.setText(currentSentence.chinese);
        mDataBinding.tvEnglish.setText(currentSentence.eng);
    }
}
