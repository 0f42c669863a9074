/*
 * Runs a typing quiz over one chapter's sentences. Each question shows the Chinese text and plays
 * the sentence audio, and the learner types the third_lang text, which is graded by exact string
 * match. initView loads the chapter held in the static seeChinaWriteKoreanChapter, and initData
 * shows question 0. getSeeChinaWriteKoreanData redraws the screen for whatever index currentPos
 * holds. Wrong answers collect sentence ids in errorList, and after the last question the result
 * screen opens. If that screen returns RESULT_OK, the quiz restarts over only those sentences with
 * hasError set, which switches navigation to review controls.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.AssetAudioPlayer;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeeChinaWriteKoreanBinding;

import java.util.ArrayList;
import java.util.List;

public class SeeChinaWriteKoreanActivity extends BaseAc<ActivitySeeChinaWriteKoreanBinding> {
    private LanSentence currentSentence;
    private List<LanSentence> mSeeChinaWriteKoreanSentenceList;
    /**
     * Holds the ids of wrongly answered sentences, each at most once. It is handed by reference to
     * StudyResultActivity and cleared when review starts.
     */
    private List<Integer> errorList;
    private int currentPos;
    /**
     * False on the first pass. It becomes true once the result screen returns RESULT_OK and is
     * never reset, so review mode lasts for the rest of this activity.
     */
    private boolean hasError;
    /**
     * The caller must set this before the activity starts, because initView reads it straight away
     * to load the sentences.
     */
    public static LanChapter seeChinaWriteKoreanChapter;

    /**
     * Shows question pos; pos must be a valid index into the current list. In review mode it first
     * picks the navigation controls, then clears the previous answer panel and input, and loads,
     * displays and voices the sentence.
     */
    private void getSeeChinaWriteKoreanData(int pos) {
        if (hasError) {
            // Review-mode navigation: a middle question gets the previous/next row, the last
            // question gets a single back-to-first button, and pos 0 gets a single next button.
            // With a one-item list, pos 0 is also the last index, so the second branch matches
            // first and the button reads back to the first question.
            if (pos > 0 && pos < mSeeChinaWriteKoreanSentenceList.size() - 1) {
                mDataBinding.tvSeeChinaWriteKoreanNext.setVisibility(View.GONE);
                mDataBinding.llSeeChinaWriteKoreanPreNext.setVisibility(View.VISIBLE);
            } else if (pos == mSeeChinaWriteKoreanSentenceList.size() - 1) {
                mDataBinding.tvSeeChinaWriteKoreanNext.setVisibility(View.VISIBLE);
                mDataBinding.tvSeeChinaWriteKoreanNextText.setText("回到第一题");
                mDataBinding.llSeeChinaWriteKoreanPreNext.setVisibility(View.GONE);
            } else {
                mDataBinding.tvSeeChinaWriteKoreanNext.setVisibility(View.VISIBLE);
                mDataBinding.tvSeeChinaWriteKoreanNextText.setText("下一题");
                mDataBinding.llSeeChinaWriteKoreanPreNext.setVisibility(View.GONE);
            }
        }
        mDataBinding.llSeeChinaWriteKoreanAnswer.setVisibility(View.GONE);
        mDataBinding.tvSeeChinaWriteKoreanCommit.setVisibility(View.VISIBLE);
        // Resets both input colours to semi-transparent grey, undoing the green or red that a
        // previous commit set on the text.
        mDataBinding.etSeeChinaWriteKoreanInput.setHintTextColor(Color.parseColor("#80333333"));
        mDataBinding.etSeeChinaWriteKoreanInput.setTextColor(Color.parseColor("#80333333"));
        mDataBinding.etSeeChinaWriteKoreanInput.setText("");
        currentSentence = mSeeChinaWriteKoreanSentenceList.get(pos);
        // Progress is 1-based; for example, pos 0 in a 10-sentence list shows 1/10.
        mDataBinding.tvSeeChinaWriteKoreanProgress.setText((pos + 1) + "/" + mSeeChinaWriteKoreanSentenceList.size());
        boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
        mDataBinding.ivSeeChinaWriteKoreanCollect.setSelected(isCollect);
        mDataBinding.tvSeeChinaWriteKoreanQuestion.setText(currentSentence.chinese);
        // Audio plays on every question change, including Previous, not only on first display.
        AssetAudioPlayer.getInstance().play(currentSentence.third_audio);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_china_write_korean;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.tvSeeChinaWriteKoreanTitle.setText("看中文-写泰文");
        currentPos = 0;
        hasError = false;
        errorList = new ArrayList<>();
        mSeeChinaWriteKoreanSentenceList = DaldeNoDbHelper.getSentenceByChapter(seeChinaWriteKoreanChapter);
        mDataBinding.ivSeeChinaWriteKoreanBack1.setOnClickListener(this);
        mDataBinding.ivSeeChinaWriteKoreanCollect.setOnClickListener(this);
        mDataBinding.tvSeeChinaWriteKoreanCommit.setOnClickListener(this);
        mDataBinding.tvSeeChinaWriteKoreanNext.setOnClickListener(this);
        mDataBinding.ivSeeChinaWriteKoreanPlaying.setOnClickListener(this);
        mDataBinding.tvSeeChinaWriteKoreanPre.setOnClickListener(this);
        mDataBinding.tvSeeChinaWriteKoreanSkipNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getSeeChinaWriteKoreanData(currentPos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSeeChinaWriteKoreanBack1:
                finish();
                break;
            case R.id.ivSeeChinaWriteKoreanCollect:
                // Toggles from the stored favourite state rather than the icon, then sets the icon
                // to the new state.
                boolean isCollect = CollectManager.getInstance().isCollect(currentSentence);
                if (isCollect) {
                    CollectManager.getInstance().delCollect(currentSentence);
                } else {
                    CollectManager.getInstance().addCollect(currentSentence);
                }
                mDataBinding.ivSeeChinaWriteKoreanCollect.setSelected(!isCollect);
                break;
            case R.id.tvSeeChinaWriteKoreanCommit:
                // An empty input is rejected with a toast, and nothing is graded or saved.
                if (TextUtils.isEmpty(mDataBinding.etSeeChinaWriteKoreanInput.getText().toString())) {
                    ToastUtils.showShort("请先输入泰文");
                    return;
                } else {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this);
                    }
                    // Grading is an exact String.equals against third_lang, so case, spacing and
                    // punctuation must all match.
                    if (currentSentence.third_lang.equals(mDataBinding.etSeeChinaWriteKoreanInput.getText().toString())) {
                        mDataBinding.etSeeChinaWriteKoreanInput.setTextColor(Color.parseColor("#43BB6A"));
                    } else {
                        mDataBinding.etSeeChinaWriteKoreanInput.setTextColor(Color.parseColor("#FF7A7A"));
                        // The id is recorded once per pass, but ErrManager.addErr runs on every
                        // wrong commit, including repeated commits for the same sentence.
                        if (!errorList.contains(currentSentence.id)) errorList.add(currentSentence.id);
                        ErrManager.getInstance().addErr(currentSentence);
                    }
                    // The sentence is marked learned and saved whether the answer was right or
                    // wrong.
                    currentSentence.setLearned(true);
                    DaldeNoDbHelper.updateSentence(currentSentence);
                    // Reveals the full answer (text, pronunciation, Chinese and English) only
                    // after a non-empty commit.
                    mDataBinding.llSeeChinaWriteKoreanAnswer.setVisibility(View.VISIBLE);
                    mDataBinding.ivSeeChinaWriteKoreanPlaying.setText(currentSentence.third_lang);
                    mDataBinding.tvSeeChinaWriteKoreanThirdProu.setText(currentSentence.third_prou);
                    mDataBinding.tvSeeChinaWriteKoreanChinese.setText(currentSentence.chinese);
                    mDataBinding.tvSeeChinaWriteKoreanEnglish.setText(currentSentence.eng);
                }
                break;
            case R.id.ivSeeChinaWriteKoreanPlaying:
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
            // Skip and Next share this logic, so skipping records nothing for the skipped
            // question.
            case R.id.tvSeeChinaWriteKoreanSkipNext:
            case R.id.tvSeeChinaWriteKoreanNext:
                // At the last index, review mode wraps to question 0, so the result screen never
                // reopens once hasError is true. On the first pass, the result screen opens with
                // request code 100 and is handed the chapter, the error ids and type 5.
                if (currentPos >= mSeeChinaWriteKoreanSentenceList.size() - 1) {
                    if (hasError) {
                        currentPos = 0;
                        getSeeChinaWriteKoreanData(currentPos);
                    } else {
                        StudyResultActivity.studyResultChapter = seeChinaWriteKoreanChapter;
                        StudyResultActivity.studyResultErrorList = errorList;
                        StudyResultActivity.studyResultType = 5;
                        startActivityForResult(new Intent(mContext, StudyResultActivity.class), 100);
                    }
                } else {
                    getSeeChinaWriteKoreanData(++currentPos);
                }
                break;
            case R.id.tvSeeChinaWriteKoreanPre:
                // Previous does nothing at the first question.
                if (currentPos > 0) {
                    getSeeChinaWriteKoreanData(--currentPos);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Loads the sentences for the recorded ids before clearing the list.
                // StudyResultActivity.studyResultErrorList refers to this same list object, so the
                // clear empties it there too, and the list then collects the review pass's errors.
                mSeeChinaWriteKoreanSentenceList = DaldeNoDbHelper.getSentenceById(errorList);
                currentPos = 0;
                hasError = true;
                errorList.clear();
                getSeeChinaWriteKoreanData(currentPos);
            }
        }
    }
}
