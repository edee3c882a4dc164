/*
 * Holds the views of a personal information edit form as public final fields of an abstract
 * ViewDataBinding. These include AppCompatEditText inputs such as nameEt, surnameEt,
 * identityNumberEt, birthdayDateEt, genderInput, cityInput, locationEt and noteInput, three
 * SwitchCompat toggles, four error containers, a save button, a NestedScrollView and a toolbar. A
 * subclass builds it through the protected constructor, which only stores each view, and
 * implements setFragment to receive the owning fragment. The fragment field starts null, so any
 * code that reads it must handle the unset case.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment;

public abstract class PersonalInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final IOTextView headerView;

    @NonNull
    public final AppCompatEditText birthdayDateEt;

    @NonNull
    public final IOTextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView photoButton;

    /**
     * disabledCategoryInput and disabledPercentageInput are text inputs, while disabledDetailLl is
     * a LinearLayout. The binding keeps no link between them beyond these separate fields.
     */
    @NonNull
    public final AppCompatEditText disabledCategoryInput;

    @NonNull
    public final FrameLayout photoContainer;

    @NonNull
    public final LinearLayout disabledDetailLl;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatEditText disabledPercentageInput;

    @NonNull
    public final FrameLayout birthContainer;

    @NonNull
    public final IOTextView labelOne;

    @NonNull
    public final IOTextView labelTwo;

    @NonNull
    public final IOTextView labelThree;

    @NonNull
    public final IOTextView labelFour;

    @NonNull
    public final IOTextView labelFive;

    /**
     * There are four error containers, all RelativeLayout: errorBirthdayDateView,
     * errorIdentityNumberView, errorNameSurnameView and errorSurnameView. valueOne to valueThree
     * are interleaved between them in both the field list and the constructor.
     */
    @NonNull
    public final RelativeLayout errorBirthdayDateView;

    @NonNull
    public final IOTextView valueOne;

    @NonNull
    public final RelativeLayout errorIdentityNumberView;

    @NonNull
    public final IOTextView valueTwo;

    /**
     * The binding holds no link between any input and an error view, so showing or hiding an error
     * is left to the code that uses these fields.
     */
    @NonNull
    public final RelativeLayout errorNameSurnameView;

    @NonNull
    public final IOTextView valueThree;

    @NonNull
    public final RelativeLayout errorSurnameView;

    @NonNull
    public final AppCompatImageView arrowOne;

    @NonNull
    public final AppCompatImageView arrowTwo;

    /**
     * Typed as AppCompatEditText, not as a choice widget; nothing in this class restricts what
     * text it holds.
     */
    @NonNull
    public final AppCompatEditText genderInput;

    @NonNull
    public final IOTextView emailLabel;

    /**
     * saveButton is the only Button here. Other tappable-looking items, such as photoButton,
     * clearButton, backButton and closeButton, are AppCompatImageView.
     */
    @NonNull
    public final Button saveButton;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final AppCompatEditText identityNumberEt;

    @NonNull
    public final IOTextView phoneLabel;

    /**
     * infoDisaster and infoVolunteer are image views. This class attaches no listeners to them or
     * to any other view.
     */
    @NonNull
    public final AppCompatImageView infoDisaster;

    @NonNull
    public final AppCompatImageView infoVolunteer;

    @NonNull
    public final AppCompatEditText locationEt;

    @NonNull
    public final AppCompatImageView addressIcon;

    @NonNull
    public final AppCompatEditText cityInput;

    @NonNull
    public final IOTextView cityLabel;

    @NonNull
    public final LinearLayout militaryLl;

    @NonNull
    public final AppCompatEditText nameEt;

    @NonNull
    public final IOTextView districtLabel;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final AppCompatEditText noteInput;

    @NonNull
    public final IOTextView noteLabel;

    @NonNull
    public final IOTextView infoLabelOne;

    @NonNull
    public final IOTextView infoLabelTwo;

    @NonNull
    public final IOTextView infoLabelThree;

    @NonNull
    public final IOTextView infoLabelFour;

    @NonNull
    public final IOTextView infoLabelFive;

    @NonNull
    public final IOTextView infoLabelSix;

    @NonNull
    public final AppCompatEditText surnameEt;

    @NonNull
    public final IOTextView extraLabel;

    /**
     * switchOne, switchTwo and switchThree are SwitchCompat toggles that share one switchLabel.
     * This class never reads or sets their checked state.
     */
    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final SwitchCompat switchThree;

    @NonNull
    public final IOTextView switchLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final IOTextView headerLabel;

    @NonNull
    public final IOTextView headerValue;

    /**
     * No constructor assigns this field, so it starts null. It is protected so that the subclass
     * implementing setFragment can store the value here.
     */
    @Nullable
    protected TalreNiaProfileEditPersonalInfoNewFragment fragment;

    /**
     * Runs of same-typed parameters, such as labelOne to labelFive or infoLabelOne to
     * infoLabelSix, mean a subclass that swaps two arguments still compiles and binds the wrong
     * view. Keep every call in the declared order.
     */
    protected PersonalInfoEditBinding(
        @NonNull Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        IOTextView headerView,
        AppCompatEditText birthdayDateEt,
        IOTextView titleView,
        View dividerView,
        AppCompatImageView photoButton,
        AppCompatEditText disabledCategoryInput,
        FrameLayout photoContainer,
        LinearLayout disabledDetailLl,
        AppCompatImageView clearButton,
        AppCompatEditText disabledPercentageInput,
        FrameLayout birthContainer,
        IOTextView labelOne,
        IOTextView labelTwo,
        IOTextView labelThree,
        IOTextView labelFour,
        IOTextView labelFive,
        RelativeLayout errorBirthdayDateView,
        IOTextView valueOne,
        RelativeLayout errorIdentityNumberView,
        IOTextView valueTwo,
        RelativeLayout errorNameSurnameView,
        IOTextView valueThree,
        RelativeLayout errorSurnameView,
        AppCompatImageView arrowOne,
        AppCompatImageView arrowTwo,
        AppCompatEditText genderInput,
        IOTextView emailLabel,
        Button saveButton,
        View bottomLine,
        AppCompatEditText identityNumberEt,
        IOTextView phoneLabel,
        AppCompatImageView infoDisaster,
        AppCompatImageView infoVolunteer,
        AppCompatEditText locationEt,
        AppCompatImageView addressIcon,
        AppCompatEditText cityInput,
        IOTextView cityLabel,
        LinearLayout militaryLl,
        AppCompatEditText nameEt,
        IOTextView districtLabel,
        NestedScrollView contentScroll,
        AppCompatEditText noteInput,
        IOTextView noteLabel,
        IOTextView infoLabelOne,
        IOTextView infoLabelTwo,
        IOTextView infoLabelThree,
        IOTextView infoLabelFour,
        IOTextView infoLabelFive,
        IOTextView infoLabelSix,
        AppCompatEditText surnameEt,
        IOTextView extraLabel,
        SwitchCompat switchOne,
        SwitchCompat switchTwo,
        SwitchCompat switchThree,
        IOTextView switchLabel,
        Toolbar toolbar,
        AppCompatImageView backButton,
        AppCompatImageView closeButton,
        IOTextView headerLabel,
        IOTextView headerValue
    ) {
        // The first three arguments pass unchanged to ViewDataBinding, which keeps root as the
        // value that getRoot returns.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.birthdayDateEt = birthdayDateEt;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.photoButton = photoButton;
        this.disabledCategoryInput = disabledCategoryInput;
        this.photoContainer = photoContainer;
        this.disabledDetailLl = disabledDetailLl;
        this.clearButton = clearButton;
        this.disabledPercentageInput = disabledPercentageInput;
        this.birthContainer = birthContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.errorBirthdayDateView = errorBirthdayDateView;
        this.valueOne = valueOne;
        this.errorIdentityNumberView = errorIdentityNumberView;
        this.valueTwo = valueTwo;
        this.errorNameSurnameView = errorNameSurnameView;
        this.valueThree = valueThree;
        this.errorSurnameView = errorSurnameView;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.genderInput = genderInput;
        this.emailLabel = emailLabel;
        this.saveButton = saveButton;
        this.bottomLine = bottomLine;
        this.identityNumberEt = identityNumberEt;
        this.phoneLabel = phoneLabel;
        this.infoDisaster = infoDisaster;
        this.infoVolunteer = infoVolunteer;
        this.locationEt = locationEt;
        this.addressIcon = addressIcon;
        this.cityInput = cityInput;
        this.cityLabel = cityLabel;
        this.militaryLl = militaryLl;
        this.nameEt = nameEt;
        this.districtLabel = districtLabel;
        this.contentScroll = contentScroll;
        this.noteInput = noteInput;
        this.noteLabel = noteLabel;
        this.infoLabelOne = infoLabelOne;
        this.infoLabelTwo = infoLabelTwo;
        this.infoLabelThree = infoLabelThree;
        this.infoLabelFour = infoLabelFour;
        this.infoLabelFive = infoLabelFive;
        this.infoLabelSix = infoLabelSix;
        this.surnameEt = surnameEt;
        this.extraLabel = extraLabel;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchLabel = switchLabel;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerLabel = headerLabel;
        this.headerValue = headerValue;
    }

    public abstract void setFragment(@Nullable TalreNiaProfileEditPersonalInfoNewFragment fragment);
}
