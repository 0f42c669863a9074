/*
 * Collection list built on BaseCollectErrActivity: it loads sentences from CollectManager and
 * opens LanDetailActivity for a tapped sentence with request code 1. The list only holds collected
 * sentences, so a "changed" result means the sentence was uncollected. The tapped item,
 * mSelSentence, is then removed from the adapter.
 */
package com.valtaza.daldeno.lib.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import java.util.List;

public class MyCollectActivity extends BaseCollectErrActivity {

    private static final int REQ_GO_LAN_DETAIL = 1;

    @Override
    public void goLanDetailActivity(@NonNull LanSentence lanSentence) {
        LanDetailActivity.startForRet(this, lanSentence, REQ_GO_LAN_DETAIL);
    }

    @Override
    public String getNoDataTip() {
        return getString(R.string.sl_no_kl_book_sent);
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.sl_my_collent);
    }

    @Override
    public List<LanSentence> loadData() {
        return CollectManager.getInstance().getSentences();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from this screen's own detail request with RESULT_OK is handled.
        if(requestCode == REQ_GO_LAN_DETAIL && resultCode == RESULT_OK){
            if(data.getBooleanExtra("changed",false)){
                mAdapter.remove(mSelSentence);
                // Once the last item is gone, updateData is called so the list is rebuilt.
                if(mAdapter.getRealDataCount() <= 0){
                    updateData();
                }
            }
        }
    }
}
