/*
 * Error-book screen built on BaseCollectErrActivity: its list comes from ErrManager, the clear
 * action empties ErrManager, and showClearView returns true.
 */
package com.valtaza.daldeno.lib.ui;

import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.module.ErrManager;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import java.util.List;

public class ErrBookActivity extends BaseCollectErrActivity {

    @Override
    public void clear() {
        ErrManager.getInstance().clear();
    }

    @Override
    public String getNoDataTip() {
        return getString(R.string.sl_no_err_record);
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.sl_err_book_text);
    }

    @Override
    public List<LanSentence> loadData() {
        // Returns what ErrManager holds, which CommonExercisePresenter fills with each wrongly
        // answered sentence.
        return ErrManager.getInstance().getSentences();
    }

    @Override
    public boolean showClearView() {
        return true;
    }
}
