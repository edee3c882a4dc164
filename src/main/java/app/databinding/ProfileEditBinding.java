package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.fragments.talrenia.TalreNiaProfileFragment;
import app.experience.edit.TalreNiaProfileViewModel;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Exposes every view of the profile edit layout as a public final field. Subclasses pass the views
 * in through the constructor and implement the two variable setters.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

    /**
     * This class never writes the field, so it stays null unless a subclass assigns it.
     */
    protected TalreNiaProfileViewModel mViewModel;
    /**
     * The same rule applies here. getSecondSelector returns whatever this field holds, including
     * null.
     */
    protected TalreNiaProfileFragment mSecondSelector;

    public final AppCompatImageView imageView1;
    public final RelativeLayout relativeLayout1;
    public final IOTextView textView1;
    public final RelativeLayout relativeLayout2;
    public final IOTextView textView2;
    public final AppCompatImageView imageView2;
    public final RelativeLayout relativeLayout3;
    public final IOTextView textView3;
    public final RelativeLayout relativeLayout4;
    public final IOTextView textView4;
    public final AppCompatImageView imageView3;
    public final IOTextView textView5;
    public final CardView cardView1;
    public final AppCompatImageView imageView4;
    public final IOTextView textView6;
    public final IOTextView textView7;
    public final AppCompatImageView imageView5;
    public final IOTextView textView8;
    public final IOTextView textView9;
    public final AppCompatImageView imageView6;
    public final CardView cardView2;
    public final AppCompatImageView imageView7;
    public final RelativeLayout relativeLayout5;
    public final IOTextView textView10;
    public final RelativeLayout relativeLayout6;
    public final IOTextView textView11;
    public final AppCompatImageView imageView8;
    public final RelativeLayout relativeLayout7;
    public final IOTextView textView12;
    public final RelativeLayout relativeLayout8;
    public final IOTextView textView13;
    public final IOTextView textView14;
    public final IOTextView textView15;
    public final AppCompatImageView imageView9;
    public final CardView cardView3;
    public final AppCompatImageView imageView10;
    public final RelativeLayout relativeLayout9;
    public final IOTextView textView16;
    public final RelativeLayout relativeLayout10;
    public final IOTextView textView17;
    public final LinearLayout linearLayout;
    public final AppCompatImageView imageView11;
    public final RelativeLayout relativeLayout11;
    public final IOTextView textView18;
    public final RelativeLayout relativeLayout12;
    public final IOTextView textView19;
    public final AppCompatImageView imageView12;
    public final RelativeLayout relativeLayout13;
    public final IOTextView textView20;
    public final IOTextView textView21;
    public final AppCompatImageView imageView13;
    public final AppCompatImageView imageView14;
    public final RelativeLayout relativeLayout14;
    public final IOTextView textView22;
    public final IOTextView textView23;
    public final RelativeLayout relativeLayout15;
    public final AppCompatImageView imageView15;
    public final RelativeLayout relativeLayout16;
    public final IOTextView textView24;
    public final RelativeLayout relativeLayout17;
    public final IOTextView textView25;
    public final MultiStateFrameLayout multiStateFrameLayout;
    public final AppCompatImageView imageView16;
    public final RelativeLayout relativeLayout18;
    public final IOTextView textView26;
    public final RelativeLayout relativeLayout19;
    public final IOTextView textView27;
    public final CardView cardView4;
    public final AppCompatImageView imageView17;
    public final IOTextView textView28;
    public final IOTextView textView29;
    public final AppCompatImageView imageView18;
    public final RelativeLayout relativeLayout20;
    public final IOTextView textView30;
    public final RelativeLayout relativeLayout21;
    public final IOTextView textView31;
    public final AppCompatImageView imageView19;
    public final RelativeLayout relativeLayout22;
    public final IOTextView textView32;
    public final RelativeLayout relativeLayout23;
    public final IOTextView textView33;
    public final AppCompatImageView imageView20;
    public final AppCompatImageButton imageButton;
    public final IOTextView textView34;
    public final IOTextView textView35;
    public final AppCompatImageView imageView21;
    public final AppCompatImageView imageView22;
    public final IOTextView textView36;
    public final IOTextView textView37;
    public final RelativeLayout relativeLayout24;
    public final Toolbar toolbar;
    public final IOTextView textView38;
    public final IOTextView textView39;

    /**
     * A subclass must pass the views in exactly this order. Many neighbouring parameters share a
     * type, so a swapped pair still compiles and only shows up as the wrong view behind a field.
     */
    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView1, RelativeLayout relativeLayout1, IOTextView textView1
        , RelativeLayout relativeLayout2, IOTextView textView2, AppCompatImageView imageView2
        , RelativeLayout relativeLayout3, IOTextView textView3, RelativeLayout relativeLayout4
        , IOTextView textView4, AppCompatImageView imageView3, IOTextView textView5
        , CardView cardView1, AppCompatImageView imageView4, IOTextView textView6
        , IOTextView textView7, AppCompatImageView imageView5, IOTextView textView8
        , IOTextView textView9, AppCompatImageView imageView6, CardView cardView2
        , AppCompatImageView imageView7, RelativeLayout relativeLayout5, IOTextView textView10
        , RelativeLayout relativeLayout6, IOTextView textView11, AppCompatImageView imageView8
        , RelativeLayout relativeLayout7, IOTextView textView12, RelativeLayout relativeLayout8
        , IOTextView textView13, IOTextView textView14, IOTextView textView15
        , AppCompatImageView imageView9, CardView cardView3, AppCompatImageView imageView10
        , RelativeLayout relativeLayout9, IOTextView textView16, RelativeLayout relativeLayout10
        , IOTextView textView17, LinearLayout linearLayout, AppCompatImageView imageView11
        , RelativeLayout relativeLayout11, IOTextView textView18, RelativeLayout relativeLayout12
        , IOTextView textView19, AppCompatImageView imageView12, RelativeLayout relativeLayout13
        , IOTextView textView20, IOTextView textView21, AppCompatImageView imageView13
        , AppCompatImageView imageView14, RelativeLayout relativeLayout14, IOTextView textView22
        , IOTextView textView23, RelativeLayout relativeLayout15, AppCompatImageView imageView15
        , RelativeLayout relativeLayout16, IOTextView textView24, RelativeLayout relativeLayout17
        , IOTextView textView25, MultiStateFrameLayout multiStateFrameLayout, AppCompatImageView imageView16
        , RelativeLayout relativeLayout18, IOTextView textView26, RelativeLayout relativeLayout19
        , IOTextView textView27, CardView cardView4, AppCompatImageView imageView17
        , IOTextView textView28, IOTextView textView29, AppCompatImageView imageView18
        , RelativeLayout relativeLayout20, IOTextView textView30, RelativeLayout relativeLayout21
        , IOTextView textView31, AppCompatImageView imageView19, RelativeLayout relativeLayout22
        , IOTextView textView32, RelativeLayout relativeLayout23, IOTextView textView33
        , AppCompatImageView imageView20, AppCompatImageButton imageButton, IOTextView textView34
        , IOTextView textView35, AppCompatImageView imageView21, AppCompatImageView imageView22
        , IOTextView textView36, IOTextView textView37, RelativeLayout relativeLayout24
        , Toolbar toolbar, IOTextView textView38, IOTextView textView39
    ) {
        // The base state is set up first. The views are then stored as given, without null checks,
        // and stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.relativeLayout1 = relativeLayout1;
        this.textView1 = textView1;
        this.relativeLayout2 = relativeLayout2;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.relativeLayout3 = relativeLayout3;
        this.textView3 = textView3;
        this.relativeLayout4 = relativeLayout4;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.textView5 = textView5;
        this.cardView1 = cardView1;
        this.imageView4 = imageView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.imageView5 = imageView5;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.imageView6 = imageView6;
        this.cardView2 = cardView2;
        this.imageView7 = imageView7;
        this.relativeLayout5 = relativeLayout5;
        this.textView10 = textView10;
        this.relativeLayout6 = relativeLayout6;
        this.textView11 = textView11;
        this.imageView8 = imageView8;
        this.relativeLayout7 = relativeLayout7;
        this.textView12 = textView12;
        this.relativeLayout8 = relativeLayout8;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.imageView9 = imageView9;
        this.cardView3 = cardView3;
        this.imageView10 = imageView10;
        this.relativeLayout9 = relativeLayout9;
        this.textView16 = textView16;
        this.relativeLayout10 = relativeLayout10;
        this.textView17 = textView17;
        this.linearLayout = linearLayout;
        this.imageView11 = imageView11;
        this.relativeLayout11 = relativeLayout11;
        this.textView18 = textView18;
        this.relativeLayout12 = relativeLayout12;
        this.textView19 = textView19;
        this.imageView12 = imageView12;
        this.relativeLayout13 = relativeLayout13;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.relativeLayout14 = relativeLayout14;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.relativeLayout15 = relativeLayout15;
        this.imageView15 = imageView15;
        this.relativeLayout16 = relativeLayout16;
        this.textView24 = textView24;
        this.relativeLayout17 = relativeLayout17;
        this.textView25 = textView25;
        this.multiStateFrameLayout = multiStateFrameLayout;
        this.imageView16 = imageView16;
        this.relativeLayout18 = relativeLayout18;
        this.textView26 = textView26;
        this.relativeLayout19 = relativeLayout19;
        this.textView27 = textView27;
        this.cardView4 = cardView4;
        this.imageView17 = imageView17;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.imageView18 = imageView18;
        this.relativeLayout20 = relativeLayout20;
        this.textView30 = textView30;
        this.relativeLayout21 = relativeLayout21;
        this.textView31 = textView31;
        this.imageView19 = imageView19;
        this.relativeLayout22 = relativeLayout22;
        this.textView32 = textView32;
        this.relativeLayout23 = relativeLayout23;
        this.textView33 = textView33;
        this.imageView20 = imageView20;
        this.imageButton = imageButton;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.relativeLayout24 = relativeLayout24;
        this.toolbar = toolbar;
        this.textView38 = textView38;
        this.textView39 = textView39;
    }
    /**
     * Both setters are left to subclasses, and this class holds no logic for either variable.
     */
    public abstract void setViewModel(TalreNiaProfileViewModel ViewModel);
    public abstract void setSecondSelector(TalreNiaProfileFragment SecondSelector);
    /**
     * Reads the field directly, without synchronisation.
     */
    public TalreNiaProfileFragment getSecondSelector() {
        return mSecondSelector;
    }
}
