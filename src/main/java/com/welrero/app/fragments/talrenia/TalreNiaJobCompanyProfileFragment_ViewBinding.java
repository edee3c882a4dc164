/*
 * Connects the profile fragment's view fields to the views found by id under the given root, and
 * routes clicks on show_chats to onViewClick(). The constructor needs a view tree that contains
 * every listed id. unbind() undoes the work by nulling each field and removing the click listener,
 * and it may be called only once per binding.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrero.app.R;

public class TalreNiaJobCompanyProfileFragment_ViewBinding implements Unbinder {
    private TalreNiaJobCompanyProfileFragment target;
    private View showChats;

    public TalreNiaJobCompanyProfileFragment_ViewBinding(final TalreNiaJobCompanyProfileFragment target,
                                                           View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here with the
        // quoted field name in the message, instead of leaving the field null.
        target.cName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'cName'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'location'", TextView.class);
        target.readMoreDefinition = Utils.findRequiredViewAsType(source, R.id.readmore_text, "field 'readMoreDefinition'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.company_user_image, "field 'image'", ImageView.class);
        // chatContainer is only used for visibility, so it is fetched as a plain View with no type
        // check.
        target.chatContainer = Utils.findRequiredView(source, R.id.chat_container, "field 'chatContainer'");
        target.jobCountTitle = Utils.findRequiredViewAsType(source, R.id.job_count, "field 'jobCountTitle'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        // The clickable view is kept in this binding, not on the fragment, so that unbind() can
        // remove its listener.
        showChats = Utils.findRequiredView(source, R.id.show_chats, "method 'onViewClick'");

        // The debouncing listener drops clicks that arrive before it re-enables itself, so rapid
        // taps start the chat screen only once.
        showChats.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TalreNiaJobCompanyProfileFragment target = this.target;
        // target doubles as the bound flag: once it is null, a second unbind() throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cName = null;
        target.location = null;
        target.readMoreDefinition = null;
        target.image = null;
        target.chatContainer = null;
        target.jobCountTitle = null;
        target.appBarLayout = null;
        target.toolbarLayout = null;
        target.cardView = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which it
        // holds through target.
        showChats.setOnClickListener(null);
        showChats = null;
    }
}
