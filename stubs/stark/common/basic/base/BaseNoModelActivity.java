// Stand-in for the stark framework's data-binding base activity (not served by any registry).
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * onCreate() names the layout; it is bound into mDataBinding, then initView and initData run.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends BaseActivity1 {

    public DB mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        beforeInitView();
        initView();
        initData();
    }

    void beforeInitView() {
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();
}
