/*
 * Adapter for a chapter list that registers an empty-state provider and the shared
 * SentenceItemProvider, whose argument 2 picks this adapter's row layout.
 */
package flc.ast.adapter;

import app.ui.provider.SentenceItemProvider;

import com.valtaza.daldeno.lib.module.bean.LanChapter;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectChapterAdapter extends StkProviderMultiAdapter<LanChapter> {

    public SelectChapterAdapter() {
        addItemProvider(new StkEmptyProvider<>(66));
        addItemProvider(new SentenceItemProvider(2));
    }
}
