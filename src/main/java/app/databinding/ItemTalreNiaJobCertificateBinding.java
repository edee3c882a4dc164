/*
 * Declares the data-binding contract for a certificate list item: five views, a container layout
 * and a certificate UI model held in mCertificate. A subclass implements setCertificate and writes
 * that model into the views. Callers obtain an instance through either inflate overload, both
 * ending in the data-binding library's internal inflater with the certificate layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;

public abstract class ItemTalreNiaJobCertificateBinding extends ViewDataBinding {
  public final IOTextView companyText;

  public final IOTextView dateText;

  public final IOTextView descriptionText;

  public final AppCompatImageView logoImage;

  /**
   * Protected so the implementing subclass can read the current model when it pushes values into
   * the views.
   */
  protected TalreNiaProfileInfoUI.TalreNiaCertificateUI mCertificate;

  public final IOTextView titleText;

  public final ConstraintLayout certificateLayout;

  protected ItemTalreNiaJobCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView companyText, IOTextView dateText, IOTextView descriptionText,
      AppCompatImageView logoImage, IOTextView titleText, ConstraintLayout certificateLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyText = companyText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.certificateLayout = certificateLayout;
  }

  public abstract void setCertificate(
      TalreNiaProfileInfoUI.TalreNiaCertificateUI certificate);

  /**
   * Passes the default component to the four-argument form.
   */
  public static ItemTalreNiaJobCertificateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTalreNiaJobCertificateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id here is the only link between this class and its XML; inflateInternal inflates
    // that layout and returns the binding the library created for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_blue_collar_job_certificate_new, root, attachToRoot, component);
  }
}
