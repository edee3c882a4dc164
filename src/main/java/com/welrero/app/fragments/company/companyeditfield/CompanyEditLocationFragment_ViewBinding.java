/*
 * Connects the fragment's annotated fields and click methods to views found by id in the given
 * root view. The constructor fills five fields and attaches debounced click listeners that call
 * continueClicked, clearClicked and toolbarCloseClicked. It keeps the three clickable views so
 * that unbind can remove their listeners. unbind clears every field and listener, and a second
 * call throws IllegalStateException.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyEditLocationFragment_ViewBinding implements Unbinder {
    private CompanyEditLocationFragment target;

    private View goOnView;
    private View clearSearchView;
    private View toolbarCloseView;

    public CompanyEditLocationFragment_ViewBinding(final CompanyEditLocationFragment target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field or method when the id is missing
        // from the layout.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
        target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchEditText'", AppCompatEditText.class);

        View viewGoOn = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
        target.goOn = Utils.castView(viewGoOn, R.id.goOn, "field 'goOn'", Button.class);
        goOnView = viewGoOn;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap runs continueClicked only once.
        viewGoOn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.continueClicked();
            }
        });

        View viewClearSearch = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
        target.clearSearch = Utils.castView(viewClearSearch, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
        clearSearchView = viewClearSearch;
        viewClearSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearClicked();
            }
        });

        // toolbarClose gets only a click method and no field.
        toolbarCloseView = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
        toolbarCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toolbarCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyEditLocationFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.generalView = null;
        target.searchEditText = null;
        target.goOn = null;
        target.clearSearch = null;

        // Listeners are removed so the views no longer reference the fragment.
        goOnView.setOnClickListener(null);
        goOnView = null;
        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;
    }
}
