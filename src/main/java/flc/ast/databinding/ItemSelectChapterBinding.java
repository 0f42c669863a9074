/*
 * Abstract binding base that declares no views of its own and passes the component, root view and
 * local field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectChapterBinding extends ViewDataBinding {

    public ItemSelectChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
