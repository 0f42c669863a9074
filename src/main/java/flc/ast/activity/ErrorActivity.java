/*
 * Lists either wrong-answer sentences (errorType 3) or favorites (errorType 4) from their
 * managers, chosen by a static field that must be set before the screen starts. A row's detail
 * button opens DetailsActivity for a result, and its play button plays the sentence's audio.
 * Coming back from the favorites detail screen removes the row if it was unfavorited and updates
 * the count, or switches to the empty view when no rows remain. Delete-all shows a progress dialog
 * and runs ClearDataTask after a delay.
 */
package flc.ast.activity;

import app.ads.bridge.ClearDataTask;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.AssetAudioPlayer;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ErrorAdapter;
import flc.ast.databinding.ActivityErrorBinding;

import java.util.List;

public class ErrorActivity extends BaseAc<ActivityErrorBinding> {
    /**
     * Any value other than 3 or 4 leaves mSentenceList null, so initData shows the empty view.
     */
    public static int errorType;
    private ErrorAdapter mErrorAdapter;
    private List<LanSentence> mSentenceList;
    /**
     * The row last clicked. onActivityResult uses it to remove the row whose detail screen was
     * opened.
     */
    private int mCurrentPos;

    @Override
    public int onCreate() {
        return R.layout.activity_error;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivErrorBack.setOnClickListener(this);
        mDataBinding.tvDeleteAll.setOnClickListener(this);
        mDataBinding.rvError.setLayoutManager(new LinearLayoutManager(mContext));
        mErrorAdapter = new ErrorAdapter();
        mDataBinding.rvError.setAdapter(mErrorAdapter);
        mErrorAdapter.addChildClickViewIds(R.id.iv_detail, R.id.tvPlay);
        mErrorAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (errorType == 3) {
            mDataBinding.tvErrorTitle.setText("错题本");
            mSentenceList = ErrManager.getInstance().getSentences();
            mDataBinding.ivErrorEmpty.setImageResource(R.drawable.ic_no_error);
        } else if (errorType == 4) {
            mDataBinding.tvErrorTitle.setText("我的收藏");
            mSentenceList = CollectManager.getInstance().getSentences();
            mDataBinding.ivErrorEmpty.setImageResource(R.drawable.ic_no_collect);
        }
        // A null list and an empty list are treated the same: the delete button, count and list
        // are hidden, and the empty image is shown.
        if (mSentenceList == null || mSentenceList.size() == 0) {
            mDataBinding.tvDeleteAll.setVisibility(View.GONE);
            mDataBinding.ivErrorEmpty.setVisibility(View.VISIBLE);
            mDataBinding.tvErrorCount.setVisibility(View.GONE);
            mDataBinding.rvError.setVisibility(View.GONE);
        } else {
            mDataBinding.tvDeleteAll.setVisibility(View.VISIBLE);
            mDataBinding.ivErrorEmpty.setVisibility(View.GONE);
            mDataBinding.tvErrorCount.setVisibility(View.VISIBLE);
            mDataBinding.rvError.setVisibility(View.VISIBLE);
            // For example, a list of 12 sentences shows "共12词".
            mDataBinding.tvErrorCount.setText("共" + mSentenceList.size() + "词");
            mErrorAdapter.setList(mSentenceList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the launch in onItemClickCallback. DetailsActivity sets
        // RESULT_OK only for type 4, so returning to the wrong-answer list changes nothing here.
        if (resultCode==RESULT_OK&&requestCode==100){
            boolean currentCollectionStatus = data.getBooleanExtra("currentCollectionStatus", false);
            if (!currentCollectionStatus){
                mErrorAdapter.removeAt(mCurrentPos);
                mDataBinding.tvErrorCount.setText("共" + mErrorAdapter.getData().size() + "词");
            }
            // Checked after the optional removal, so removing the last favorite switches the
            // screen to its empty state.
            if (mErrorAdapter.getData().size()==0){
                mDataBinding.tvDeleteAll.setVisibility(View.GONE);
                mDataBinding.ivErrorEmpty.setVisibility(View.VISIBLE);
                mDataBinding.tvErrorCount.setVisibility(View.GONE);
                mDataBinding.rvError.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_error_back) {
            finish();
        } else if (id == R.id.tv_delete_all) {
            showDialog("清空中...");
            // With no arguments, the Handler posts to the thread that created it, here the main
            // thread running onClick. ClearDataTask runs 3000 ms later.
            new Handler().postDelayed(new ClearDataTask(this, 6), 3000);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is saved before the detail screen opens, so the result can be matched back
        // to this row.
        mCurrentPos = position;
        LanSentence lanSentence = mErrorAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_detail) {
            DetailsActivity.detailsSentence = lanSentence;
            // Passing the list type lets the detail screen know whether to report a favorite
            // status back.
            DetailsActivity.detailsType = errorType;
            startActivityForResult(new Intent(mContext, DetailsActivity.class),100);
        } else if (id == R.id.tvPlay) {
            AssetAudioPlayer.getInstance().play(lanSentence.third_audio);
        }
    }
}
