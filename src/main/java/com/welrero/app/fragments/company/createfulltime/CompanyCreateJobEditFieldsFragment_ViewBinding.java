/*
 * Connects a CompanyCreateJobEditFieldsFragment to the views of its inflated layout. The
 * constructor looks up each id under source and stores the view in the matching fragment field. It
 * also attaches click listeners: goOn calls saveClicked and toolbarClose calls closeClicked.
 * unbind undoes that work by nulling every field it set and detaching both listeners, and it may
 * run only once per binding. The fragment's fields can be used only between these two calls, and
 * source must already contain every listed id, or construction fails.
 */
package com.welrero.app.fragments.company.createfulltime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.search.SearchEditText;

public class CompanyCreateJobEditFieldsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CompanyCreateJobEditFieldsFragment target;

  /**
   * Kept apart from target.goOn so unbind can still reach the view and remove its listener after
   * the fragment's field is cleared.
   */
  private View goOnView;

  /**
   * toolbarClose has no fragment field, so this is the only reference left for removing its
   * listener.
   */
  private View toolbarCloseView;

  public CompanyCreateJobEditFieldsFragment_ViewBinding(
      final CompanyCreateJobEditFieldsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that exception's message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchText'", SearchEditText.class);
    target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity, "field 'profinity'", EditText.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", IOTextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    // Ids and field names are paired explicitly, not by name: errorDescriptionTv takes
    // R.id.errorTv, while the field errorTv takes R.id.errorApplicationTypeTv below.
    target.errorDescriptionTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorDescriptionTv'", IOTextView.class);
    target.starDescription = Utils.findRequiredViewAsType(source, R.id.star, "field 'starDescription'", IOTextView.class);
    target.application_type_via_app = Utils.findRequiredViewAsType(source, R.id.application_type_via_app, "field 'application_type_via_app'", AppCompatRadioButton.class);
    target.application_type_via_phone = Utils.findRequiredViewAsType(source, R.id.application_type_via_phone, "field 'application_type_via_phone'", AppCompatRadioButton.class);
    target.application_type_radio_group = Utils.findRequiredViewAsType(source, R.id.application_type_radio_group, "field 'application_type_radio_group'", RadioGroup.class);
    target.jobContactPhone = Utils.findRequiredViewAsType(source, R.id.job_contact_phone, "field 'jobContactPhone'", AppCompatEditText.class);
    target.jobContactCV = Utils.findRequiredViewAsType(source, R.id.jobContactCV, "field 'jobContactCV'", CardView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorApplicationTypeTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.starApplicationTypeTv, "field 'star'", IOTextView.class);
    // findRequiredView returns a plain View with no cast, so these section containers are bound as
    // View.
    target.generalViewForJobSearch = Utils.findRequiredView(source, R.id.generalViewForJobSearch, "field 'generalViewForJobSearch'");
    target.generalViewForJobDescription = Utils.findRequiredView(source, R.id.generalViewForJobDescription, "field 'generalViewForJobDescription'");
    target.generalViewForJobAddress = Utils.findRequiredView(source, R.id.generalViewForJobAddress, "field 'generalViewForJobAddress'");
    target.generalViewForApplicationType = Utils.findRequiredView(source, R.id.generalViewForApplicationType, "field 'generalViewForApplicationType'");
    target.generalViewForSalaryInfo = Utils.findRequiredView(source, R.id.generalViewForSalaryInfo, "field 'generalViewForSalaryInfo'");
    target.generalViewForImageInfo = Utils.findRequiredView(source, R.id.generalViewForImageInfo, "field 'generalViewForImageInfo'");
    View view;
    // goOn is looked up once and serves both as the field and as the click source; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'saveClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a double tap does not call saveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    // Bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'closeClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateJobEditFieldsFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must drop their own
    // Unbinder reference after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.generalView = null;
    target.searchText = null;
    target.profinity = null;
    target.counterTv = null;
    target.rangeTv = null;
    target.errorDescriptionTv = null;
    target.starDescription = null;
    target.application_type_via_app = null;
    target.application_type_via_phone = null;
    target.application_type_radio_group = null;
    target.jobContactPhone = null;
    target.jobContactCV = null;
    target.errorTv = null;
    target.star = null;
    target.generalViewForJobSearch = null;
    target.generalViewForJobDescription = null;
    target.generalViewForJobAddress = null;
    target.generalViewForApplicationType = null;
    target.generalViewForSalaryInfo = null;
    target.generalViewForImageInfo = null;
    target.goOn = null;

    // Removing the listeners stops taps on views that outlive the binding from reaching the
    // fragment.
    goOnView.setOnClickListener(null);
    goOnView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
