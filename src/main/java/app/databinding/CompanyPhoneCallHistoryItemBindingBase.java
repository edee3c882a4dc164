/*
 * Declares the eight views of a phone call history card plus the bound item. A concrete subclass
 * supplies the views through the constructor and implements setItem. inflate builds an instance
 * from the item_company_call layout with the default binding component. getItem returns the
 * protected item field, which is null until a subclass assigns it.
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
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem;

/**
 * Data-binding base for the item_company_call layout; PhoneCallHistoryItemBinding fills the views
 * from the item.
 */
public abstract class CompanyPhoneCallHistoryItemBindingBase extends ViewDataBinding {

  public final CardView cardView;

  public final AppCompatImageView callIcon;

  public final AppCompatImageView avatarView;

  public final IOTextView callTypeText;

  public final IOTextView timeText;

  public final IOTextView positionText;

  public final IOTextView nameText;

  public final IOTextView actionButton;

  /**
   * Nothing in this class writes the field, so it stays null unless a setItem implementation
   * stores the item here.
   */
  protected CompanyPhoneCallHistoryItem item;

  /**
   * Five IOTextView arguments in a row share a type. Their order must match the caller's exactly,
   * or texts land in the wrong fields without a compile error.
   */
  protected CompanyPhoneCallHistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView callIcon, AppCompatImageView avatarView, IOTextView callTypeText,
      IOTextView timeText, IOTextView positionText, IOTextView nameText, IOTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.callIcon = callIcon;
    this.avatarView = avatarView;
    this.callTypeText = callTypeText;
    this.timeText = timeText;
    this.positionText = positionText;
    this.nameText = nameText;
    this.actionButton = actionButton;
  }

  public abstract void setItem(@Nullable CompanyPhoneCallHistoryItem item);

  @Nullable
  public CompanyPhoneCallHistoryItem getItem() {
    return item;
  }

  @NonNull
  public static CompanyPhoneCallHistoryItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the binding generated for item_company_call extends this class. When
    // attachToRoot is true, the inflated view is also added to root.
    return (CompanyPhoneCallHistoryItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
