/*
 * Shows a login prompt whose image, text and stored tab position depend on a dialog type given at
 * creation. newInstance puts the type in the arguments, onCreate reads it, and onViewCreated binds
 * the views and fills them for that type. The host context must implement DialogViewClickListener,
 * which receives clicks on the login and register buttons, while the settings button opens the
 * settings screen directly.
 */
package com.welrero.app.fragments.talrenia;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum;
import com.welrero.app.listener.DialogViewClickListener;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.orhanobut.hawk.Hawk;

public class TalreNiaProfileDialogFragment extends AppIOBaseFragment {

    private DialogViewClickListener listener;
    /**
     * Ordinal of TalreNiaInfoDialogTypeEnum read from the arguments in onCreate; 0 when the key is
     * missing.
     */
    private int dialogType;

    @BindView(R.id.profile_settings) AppCompatImageView profileSettings;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.image) AppCompatImageView image;

    /**
     * type is an ordinal of TalreNiaInfoDialogTypeEnum. A value outside its range makes
     * values()[dialogType] throw when the view is bound.
     */
    public static TalreNiaProfileDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("dialog_type", type);
        TalreNiaProfileDialogFragment fragment = new TalreNiaProfileDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_talrenia_profile_popup;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void bindDialogContent() {
        // Enum values without a case below reach default and leave the views as the layout defines
        // them.
        TalreNiaInfoDialogTypeEnum type = TalreNiaInfoDialogTypeEnum.values()[dialogType];
        StyleSpan boldBuletin = new StyleSpan(Typeface.BOLD);
        // Two span objects are needed because one span can mark only one range of a Spannable;
        // setting it again moves it.
        StyleSpan boldBuletin1 = new StyleSpan(Typeface.BOLD);

        // The font is loaded from the app assets on every bind; getActivity is non-null here
        // because the view exists only while attached.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
        title.setTypeface(tf);
        switch (type) {
            case PROFILE:
                // Each case records a tab position in Hawk before filling the views.
                Hawk.put("key_blue_collar_selected_tab_position", 3);
                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext()).load("").error(R.drawable.dialog_profile_image_updated).into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                String profileMessage = getString(R.string.text_dialog_profile_login_message_new);
                SpannableStringBuilder profileBuilder = new SpannableStringBuilder(profileMessage);
                // The spans use fixed character positions in the string resource; setSpan throws
                // when an end passes the text length, so the text must be at least 64 characters
                // long, and any change to its wording shifts what is bolded.
                profileBuilder.setSpan(boldBuletin, 51, 57, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                profileBuilder.setSpan(boldBuletin1, 64, profileMessage.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                title.setText(profileBuilder);
                // Only the profile variant shows the settings button.
                profileSettings.setVisibility(View.VISIBLE);
                break;
            case TAB_FAVORITE:
                Hawk.put("key_blue_collar_selected_tab_position", 1);
                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext()).load("").error(R.drawable.dialog_near_home_image_new_updated).into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_near_home_image_new);
                }
                String myJobsMessage = getString(R.string.text_dialog_my_jobs_login_message);
                SpannableStringBuilder myJobsBuilder = new SpannableStringBuilder(myJobsMessage);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                title.setText(myJobsBuilder);
                break;
            case TAB_MESSAGES:
                Hawk.put("key_blue_collar_selected_tab_position", 2);
                image.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_for_messages_action_new_updated));
                String myMessagesMessage = getString(R.string.text_dialog_my_messages_login_message);
                SpannableStringBuilder myMessagesBuilder = new SpannableStringBuilder(myMessagesMessage);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                title.setText(myMessagesBuilder);
                break;
            default:
                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener that is already set is kept; otherwise the context must implement
        // DialogViewClickListener, or attaching fails with IllegalArgumentException.
        if (context instanceof DialogViewClickListener && listener == null) {
            listener = (DialogViewClickListener) context;
        } else if (listener == null) {
            throw new IllegalArgumentException("instanceOf exception TalreNiaInfoClickListener "
                    + context.getClass().getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogType = requireArguments().getInt("dialog_type", 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the host once detached.
        listener = null;
    }

    @OnClick({R.id.login, R.id.profile_settings, R.id.register})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.profile_settings) {
            TalreNiaSettingsActivity.start(requireContext());
        } else if (id == R.id.login || id == R.id.register) {
            listener.onDialogViewClick(view.getId());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before bindDialogContent, which uses the bound fields.
        ButterKnife.bind(this, view);
        bindDialogContent();
    }
}
