package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import c2.b_2;
import c2.c_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrero.app.R;

/**
 * Binds the fragment's views by id and wires show_chats to onViewClick; a() undoes every one of
 * these assignments.
 */
public class TalreNiaJobCompanyProfileFragment_ViewBinding implements Unbinder {
    private TalreNiaJobCompanyProfileFragment target;
    private View showChats;

    /**
     * Each id must exist in the inflated layout with the listed type. The quoted strings name the
     * field or method bound to that id.
     */
    public TalreNiaJobCompanyProfileFragment_ViewBinding(final TalreNiaJobCompanyProfileFragment target,
                                                           View source) {
        this.target = target;

        target.cName = c_2.e(source, R.id.company_name, "field 'cName'", TextView.class);
        target.location = c_2.e(source, R.id.job_location, "field 'location'", TextView.class);
        target.readMoreDefinition = c_2.e(source, R.id.readmore_text, "field 'readMoreDefinition'", TextView.class);
        target.image = c_2.e(source, R.id.company_user_image, "field 'image'", ImageView.class);
        target.chatContainer = c_2.d(source, R.id.chat_container, "field 'chatContainer'");
        target.jobCountTitle = c_2.e(source, R.id.job_count, "field 'jobCountTitle'", TextView.class);
        target.appBarLayout = c_2.e(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = c_2.e(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.cardView = c_2.e(source, R.id.card_view, "field 'cardView'", CardView.class);
        // Kept in a field so a() can remove its click listener.
        showChats = c_2.d(source, R.id.show_chats, "method 'onViewClick'");

        showChats.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    /**
     * May run only once. After the first call target is null and a second call throws
     * IllegalStateException. Clearing the fields drops the fragment's references to the views.
     */
    @Override
    public void a() {
        TalreNiaJobCompanyProfileFragment target = this.target;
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

        showChats.setOnClickListener(null);
        showChats = null;
    }
}
