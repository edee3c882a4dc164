/*
 * Declares the view fields and inflation entry points for a phone-call history item layout, and
 * leaves setItem and the binding work to a subclass. The protected constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores ten views in final fields.
 * Callers get an instance through inflate, which inflates item_talrenia_call and casts whatever
 * binding the data-binding runtime creates for it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem;

/**
 * Data-binding base for the item_talrenia_call layout. A concrete subclass implements setItem
 * and the binding logic.
 */
public abstract class ItemTalreNiaCallBinding extends ViewDataBinding {

  public final CardView cardView;

  public final IOTextView nameText;

  public final AppCompatImageView photoImage;

  public final AppCompatImageView iconImage;

  public final IOTextView dateText;

  public final IOTextView durationText;

  public final IOTextView statusText;

  public final IOTextView phoneText;

  public final View divider;

  public final IOTextView callTypeText;

  /**
   * This class never assigns it; it holds whatever a subclass's setItem stores and stays null
   * until then.
   */
  protected TalreNiaPhoneCallHistoryItem item;

  /**
   * The view arguments are stored as given, with no null checks.
   */
  protected ItemTalreNiaCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, IOTextView nameText, AppCompatImageView photoImage,
      AppCompatImageView iconImage, IOTextView dateText, IOTextView durationText,
      IOTextView statusText, IOTextView phoneText, View divider, IOTextView callTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.durationText = durationText;
    this.statusText = statusText;
    this.phoneText = phoneText;
    this.divider = divider;
    this.callTypeText = callTypeText;
  }

  /**
   * The annotation allows null, so implementations must handle a missing item.
   */
  public abstract void setItem(@Nullable TalreNiaPhoneCallHistoryItem item);

  @NonNull
  public static ItemTalreNiaCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTalreNiaCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding generated for item_talrenia_call extends this class.
    return (ItemTalreNiaCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_talrenia_call, root, attachToRoot, component);
  }
}
