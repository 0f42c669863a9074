package flc.ast.adapter;

import app.ui.provider.SentenceItemProvider;

import com.valtaza.daldeno.lib.module.bean.LanSentence;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * List of wrong-answer sentences. It uses an empty-state view plus a text row.
 */
public class ErrorAdapter extends StkProviderMultiAdapter<LanSentence> {

    public ErrorAdapter() {
        addItemProvider(new StkEmptyProvider<>(66));
        // The argument 1 picks this adapter's row layout inside the shared SentenceItemProvider.
        addItemProvider(new SentenceItemProvider(1));
    }
}
