/*
 * Abstract data-binding base for the make-offer-to-serve layout, exposing its seventeen views as
 * final public fields. A subclass passes the views, along with its count of observed local fields,
 * through the protected constructor, which stores each one as given. The static bind methods
 * attach a binding to an already-inflated view. The one-argument form uses the default component;
 * the two-argument form passes the layout id to ViewDataBinding.bind and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class MakeOfferBindingBase extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout layout;

  public final LinearLayout layoutLinear;

  public final IOTextView serveJobStepDesc;

  public final IOTextView serveJobStepDescSub;

  public final IOTextView serveJobStepTitle24;

  public final View serveJobStepView;

  public final IOTextView textViewAdviseType;

  /**
   * Typed as an editable AppCompatEditText, like textViewHour. Their error messages sit in the
   * separate text views textViewDayError and textViewHourError.
   */
  public final AppCompatEditText textViewDay;

  public final IOTextView textViewDayError;

  public final AppCompatEditText textViewHour;

  public final IOTextView textViewHourError;

  public final IOTextView textViewWanddayDesc;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  protected MakeOfferBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout layout, LinearLayout layoutLinear,
      IOTextView serveJobStepDesc, IOTextView serveJobStepDescSub, IOTextView serveJobStepTitle24,
      View serveJobStepView, IOTextView textViewAdviseType, AppCompatEditText textViewDay,
      IOTextView textViewDayError, AppCompatEditText textViewHour, IOTextView textViewHourError,
      IOTextView textViewWanddayDesc, Toolbar toolbar,
      AppCompatImageView toolbarBack, AppCompatImageView toolbarClose, IOTextView toolbarHeader) {
    // The local field count sizes the base class's tracking of observed fields; the subclass
    // supplies the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.layoutLinear = layoutLinear;
    this.serveJobStepDesc = serveJobStepDesc;
    this.serveJobStepDescSub = serveJobStepDescSub;
    this.serveJobStepTitle24 = serveJobStepTitle24;
    this.serveJobStepView = serveJobStepView;
    this.textViewAdviseType = textViewAdviseType;
    this.textViewDay = textViewDay;
    this.textViewDayError = textViewDayError;
    this.textViewHour = textViewHour;
    this.textViewHourError = textViewHourError;
    this.textViewWanddayDesc = textViewWanddayDesc;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * The binding is made with the default component.
   */
  public static MakeOfferBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MakeOfferBindingBase bind(View view, Object component) {
    // The layout id lets the data-binding library create the binding class registered for that
    // layout. The cast holds only when the view was inflated from this layout.
    return (MakeOfferBindingBase)bind(component, view, R.layout.fragment_navblue_collar_make_offer_to_serve);
  }
}
