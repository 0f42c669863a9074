/*
 * Shows one sentence that the caller hands over through the static fields detailsSentence and
 * detailsType, which must be set before the screen starts. The user can toggle the sentence as a
 * favorite and play its audio. When opened with type 4, the screen returns its final favorite
 * status as the activity result on leaving.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.AssetAudioPlayer;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailsBinding;

/**
 * 详情
 */
public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    /**
     * Must be non-null before initView runs, because every text field and the favorite state are
     * read from it straight away.
     */
    public static LanSentence detailsSentence;
    public static int detailsType;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        boolean isCollect = CollectManager.getInstance().isCollect(detailsSentence);
        mDataBinding.tvCollect.setSelected(isCollect);
        mDataBinding.rlPlay.setText(detailsSentence.third_lang);
        mDataBinding.tvDetailsPronounce.setText(detailsSentence.third_prou);
        mDataBinding.tvDetailsChinese.setText(detailsSentence.chinese);
        mDataBinding.tvDetailsEnglish.setText(detailsSentence.eng);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.rlPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Only type 4 sets a result; ErrorActivity uses it for the favorites list and reads the
        // extra under request code 100. Other types leave the default result.
        if (detailsType == 4) {
            Intent intent = new Intent();
            intent.putExtra("currentCollectionStatus", CollectManager.getInstance().isCollect(detailsSentence));
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_collect) {
            // The toggle works from the stored state rather than the view, and the selected state
            // then mirrors the new stored value.
            boolean isCollect = CollectManager.getInstance().isCollect(detailsSentence);
            if (isCollect) {
                CollectManager.getInstance().delCollect(detailsSentence);
            } else {
                CollectManager.getInstance().addCollect(detailsSentence);
            }
            mDataBinding.tvCollect.setSelected(!isCollect);
        } else if (id == R.id.rlPlay) {
            AssetAudioPlayer.getInstance().play(detailsSentence.third_audio);
        }
    }
}
