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
     * The practice type (2, 6, 7, 8 or 9). The item provider uses it to pick each row's text.
     */
    public int studyType;
    public LanSentence currentSentence;
    public LanSentence previousSentence;

    public StudyAdapter() {
        addItemProvider(new StkEmptyProvider<>(62));
        addItemProvider(new ItemProvider(this, 3));
    }
}
