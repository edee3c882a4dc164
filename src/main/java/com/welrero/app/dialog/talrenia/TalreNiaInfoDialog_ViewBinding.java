/*
 * Connects a TalreNiaInfoDialog to its layout. The constructor fills the dialog's image, title,
 * cardView and three button fields, and routes clicks on register, login and close to onViewClick
 * with the tapped view. A view that both fills a field and takes a listener is looked up once,
 * cast, and kept here so unbind can remove its listener. unbind clears the dialog's fields and
 * these listeners, and it throws if called twice.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaInfoDialog_ViewBinding implements Unbinder {
  private TalreNiaInfoDialog target;

  private View registerView;

  private View loginView;

  private View closeView;

  public TalreNiaInfoDialog_ViewBinding(final TalreNiaInfoDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that needed the view, for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClick'");
    // castView fails if the register view is not a TextView, as the field type requires.
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, and onViewClick forwards its id to the listener.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClick'");
    // close is held as a plain View, so it needs no cast.
    target.close = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    TalreNiaInfoDialog target = this.target;
    // A second unbind is rejected because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register = null;
    target.login = null;
    target.image = null;
    target.title = null;
    target.close = null;
    target.cardView = null;

    // Detaching the listeners stops late clicks from reaching onViewClick after its fields are
    // cleared.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
