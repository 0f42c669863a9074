// Stand-in for the stark framework's MVP base activity (not served by any registry).
package stark.common.basic.base;

import androidx.databinding.ViewDataBinding;

/**
 * The presenter is created and attached to getIView() before initView, and detached on destroy.
 */
public abstract class BaseMvpActivity<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    void beforeInitView() {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
    }

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
