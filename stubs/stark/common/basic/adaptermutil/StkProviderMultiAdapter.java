// Stand-in for the stark framework's multi-provider adapter on BRVAH 3 (not served by any registry).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Rows with data go to the data provider (the first non-empty provider added); null rows go to the
 * StkEmptyProvider. getRealDataCount counts only the rows with data.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mDataViewType = 0;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!(provider instanceof StkEmptyProvider) && mDataViewType == 0) {
            mDataViewType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.VIEW_TYPE : mDataViewType;
    }

    public int getRealDataCount() {
        int count = 0;
        for (T item : getData()) {
            if (item != null) {
                count++;
            }
        }
        return count;
    }
}
