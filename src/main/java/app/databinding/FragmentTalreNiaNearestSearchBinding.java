/*
 * Abstract binding for the nearest-search screen that exposes its two included child bindings, the
 * search-result toolbar and the multi-state list, as public final fields set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTalreNiaNearestSearchBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTalreNiaSearchResultToolbarBinding headerInclude;
    @NonNull
    public final MultiStateRecyclerBinding contentInclude;
    protected FragmentTalreNiaNearestSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTalreNiaSearchResultToolbarBinding headerInclude
        , MultiStateRecyclerBinding contentInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
    }

}
