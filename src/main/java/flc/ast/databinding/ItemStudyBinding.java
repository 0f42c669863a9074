/*
 * Abstract binding base that exposes one StkFrameLayout as container and always passes zero local
 * fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemStudyBinding extends ViewDataBinding {

    /**
     * Final, so the layout assigned in the constructor stays fixed for the life of the binding.
     */
    public final StkFrameLayout container;

  public ItemStudyBinding(DataBindingComponent _bindingComponent, View _root, StkFrameLayout container) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
  }

}
