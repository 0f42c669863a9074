package flc.ast.adapter;

import R.ItemProvider;

import com.valtaza.daldeno.lib.module.bean.LanSentence;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sentence list for chapter study. The item provider reads the current and previous fields below
 * to render each row.
 */
public class StudyAdapter extends StkProviderMultiAdapter<LanSentence> {
    /**
     * Position of the sentence now in focus. The item provider uses it when drawing rows.
     */
    public int currentIndex;
    public LanSentence currentSentence;
    public LanSentence previousSentence;

    public StudyAdapter() {
        addItemProvider(new StkEmptyProvider<>(62));
        addItemProvider(new ItemProvider(this, 3));
    }
}
