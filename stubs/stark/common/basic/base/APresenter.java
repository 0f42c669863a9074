// Stand-in for the stark framework's presenter base (not served by any registry).
package stark.common.basic.base;

public abstract class APresenter<V extends IView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
