/*
 * Base for a calls screen binding. It holds two nested bindings for a header and a footer section,
 * a yes/no pair of radio buttons with their radio group, and a list. The constructor sets each of
 * them once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An extension of the ViewDataBinding class that is able to bind data to views that are created
 * using an Android data binding layout XML.
 */
public abstract class FragmentCompanyCallsBinding extends ViewDataBinding {

    /**
     * Can be null: the implementation passes null when the layout slot for this section is empty.
     */
    public final ScrollContentBinding headerItem;

    /**
     * Can be null, in the same way as headerItem.
     */
    public final NotificationPermissionBinding footerItem;

    public final RadioButton yesButton;

    public final RadioButton noButton;

    public final RadioGroup choiceGroup;

    public final RecyclerView itemList;

    protected FragmentCompanyCallsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollContentBinding headerItem, NotificationPermissionBinding footerItem,
                                 RadioButton yesButton, RadioButton noButton, RadioGroup choiceGroup,
                                 RecyclerView itemList ) {

        // Only the root and the count of observed fields go to the base class. The views are just
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.choiceGroup = choiceGroup;
        this.itemList = itemList;
    }
}
