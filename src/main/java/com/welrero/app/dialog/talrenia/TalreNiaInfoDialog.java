/*
 * Shows a prompt whose title and image depend on the dialog type stored in its arguments, animates
 * them in and forwards taps to a DialogViewClickListener. newInstance stores the type, onCreate
 * reads it back, and onViewCreated then binds views, fills content and starts the animations in
 * that order, so the views exist before bindDialogContent touches them. The listener comes from
 * setListener or, failing that, from the host context, and onDetach clears it. Taps on register,
 * login and close report their view ids, and cancelling reports 0.
 */
package com.welrero.app.dialog.talrenia;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum;
import com.welrero.app.listener.DialogViewClickListener;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;

/**
 * Login/register prompt whose title varies by TalreNiaInfoDialogTypeEnum. Every tap, and
 * cancellation, is reported to the listener as a view id.
 */
public class TalreNiaInfoDialog extends BaseDialogFragment {

    /**
     * Both animations load the same fade-in resource; login and register share textFadeInAnimation
     * so they fade together.
     */
    private Animation textFadeInAnimation;
    private Animation imageAnimation;

    @BindView(R.id.image)
    AppCompatImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * Ordinal of TalreNiaInfoDialogTypeEnum, read from the arguments in onCreate.
     */
    private int dialogType;
    /**
     * Must be non-null before any tap or cancel, because onViewClick and onCancel call it without
     * a check.
     */
    private DialogViewClickListener listener;

    /**
     * dialogType must be an ordinal of TalreNiaInfoDialogTypeEnum. It travels in the arguments
     * so it survives fragment recreation.
     */
    public static TalreNiaInfoDialog newInstance(int dialogType) {
        final Bundle args = new Bundle();
        args.putInt("dialog_type", dialogType);

        final TalreNiaInfoDialog fragment = new TalreNiaInfoDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_generic_register_popup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself, and attaching here would add it twice.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // These are loaded after ButterKnife.bind and before startAnimations, which starts these
        // same instances and listens to them.
        textFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_400);
        imageAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_400);

        bindDialogContent();
        startAnimations();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments or a missing key fall back to 0, the first enum constant.
        dialogType = getArguments() != null ? getArguments().getInt("dialog_type", 0) : 0;
    }

    private void bindDialogContent() {

        // A dialogType outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException
        // here, so callers must pass a valid ordinal.
        TalreNiaInfoDialogTypeEnum dialogTypeEnum = TalreNiaInfoDialogTypeEnum.values()[dialogType];

        switch (dialogTypeEnum) {
            case FOLLOW_COMPANY:
                title.setText(getString(R.string.text_dialog_talrenia_follow_company));

                // When is5x() is true the image goes through Glide with the bundled drawable given
                // as its error image; otherwise that drawable is set directly.
                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
            case BLOCK_COMPANY:
            // Block and report share the block-company title and image.
            case REPORT_COMPANY:
                title.setText(getString(R.string.text_dialog_talrenia_block_company));

                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
            case REPORT_JOB:
                title.setText(getString(R.string.text_dialog_talrenia_report_job));

                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
            case SAVE_FAVORITE:
                title.setText(getString(R.string.text_dialog_save_jobs_login_message));

                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
            case APPLY_OR_CALL:
                // The font must exist under assets/fonts, or createFromAsset throws.
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
                title.setTypeface(typeface);
                String sampleText = getString(R.string.text_dialog_app_or_call_new);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sampleText);
                StyleSpan firstBoldSpan = new StyleSpan(Typeface.BOLD);
                StyleSpan secondBoldSpan = new StyleSpan(Typeface.BOLD);
                // The bold ranges are fixed character offsets into the string. The first span
                // covers indices 40 to 45 (end is exclusive), and the second starts at 46 + 6 = 52
                // and runs to the end. The string must be at least 52 characters long or setSpan
                // throws, and changing or translating the string shifts what gets bolded.
                int start = 40;
                int end = 46;
                int secondStart = end + 6;
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end picks up the bold
                // style, but text inserted at its start does not.
                spannableStringBuilder.setSpan(firstBoldSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(secondBoldSpan, secondStart, sampleText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                title.setText(spannableStringBuilder);

                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
            // No title is set for this type, so the title keeps the text the layout gives it.
            case NEAR_HOME:

                if (IOApiUtils.Instance.is5x()) {
                    GlideApp.with(requireContext())
                            .load("")
                            .error(R.drawable.dialog_profile_image_new_updated)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.dialog_profile_image_new_updated);
                }
                break;
        }
    }

    /**
     * The image fades in first. When it ends, the title is shown and slides up, and login and
     * register fade in together.
     */
    private void startAnimations() {
        image.startAnimation(imageAnimation);
        image.setVisibility(View.VISIBLE);

        imageAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Moves the title from its laid-out position to 80 pixels above it over 400 ms,
                // and the offset stays in place afterwards.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(title, "translationY", 0, -80);
                objectAnimator.setDuration(400);
                objectAnimator.start();
                title.setVisibility(View.VISIBLE);
                // Both buttons start one shared Animation object, so the single listener below
                // covers the pair.
                login.startAnimation(textFadeInAnimation);
                register.startAnimation(textFadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        textFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The buttons are made visible when the fade starts, so they appear while fading
                // rather than only after it.
                register.setVisibility(View.VISIBLE);
                login.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                register.setVisibility(View.VISIBLE);
                login.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick({R.id.register, R.id.login, R.id.close})
    public void onViewClick(View view) {
        // Passes the id of the tapped view (register, login or close) to the listener; this method
        // does not dismiss the dialog.
        listener.onDialogViewClick(view.getId());
    }

    /**
     * Returns this so the call can be chained after newInstance. A listener set here is lost on
     * recreation, because onDetach clears it and only the context path in onAttach restores it.
     */
    public TalreNiaInfoDialog setListener(DialogViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener from setListener takes priority. Otherwise the host context must implement
        // DialogViewClickListener, or attaching throws IllegalArgumentException.
        if (context instanceof DialogViewClickListener && listener == null) {
            this.listener = (DialogViewClickListener) context;
        } else {
            if (null == listener) {
                throw new IllegalArgumentException("instanceOf exception TalreNiaInfoClickListener " + context.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops later calls from reaching a host the fragment has left.
        this.listener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling by back press or an outside tap reports 0, so the listener can tell it apart
        // from the view ids sent by onViewClick.
        listener.onDialogViewClick(0);
    }
}
