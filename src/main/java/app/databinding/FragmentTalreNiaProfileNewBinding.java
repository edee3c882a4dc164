/*
 * Declares the binding type for the profile screen: 93 view references fixed at construction, plus
 * a view model slot and a fragment slot. The shown subclass fills those slots through setViewModel
 * and setSecondSelector. That subclass finds each view in its bindings array and hands all of them
 * to the constructor here in one long positional call. It then reads the view model's profile
 * observable to set the name and phone texts, and sends clicks on eight of these views to the
 * fragment. Most of the 93 views get no text and no listener from either class.
 */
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
public abstract class FragmentTalreNiaProfileNewBinding extends ViewDataBinding {

    /**
     * This class never writes the field, so it stays null unless a subclass assigns it.
     */
    protected TalreNiaProfileViewModel viewModel;
    /**
     * The same rule applies here. getSecondSelector returns whatever this field holds, including
     * null.
     */
    protected TalreNiaProfileFragment fragment;

    /**
     * First of the address row's five views. The same set of Add icon, Field, Header, Rl container
     * and Subtitle repeats for age, gender, military, name-surname, position, phone number, email,
     * education and experience. Education and experience also add an Edit icon and a Cv card.
     * Neither this class nor its shown subclass sets text or listeners on the address views.
     */
    public final AppCompatImageView addressInfoAdd;
    public final RelativeLayout addressInfoField;
    public final IOTextView addressInfoHeader;
    public final RelativeLayout addressInfoRl;
    public final IOTextView addressInfoSubtitle;
    public final AppCompatImageView ageInfoAdd;
    public final RelativeLayout ageInfoField;
    public final IOTextView ageInfoHeader;
    public final RelativeLayout ageInfoRl;
    public final IOTextView ageInfoSubtitle;
    /**
     * btnChat, chatBadge, profile, toolbar and multiState are found by id in the shown subclass
     * and get no listener or text from it.
     */
    public final AppCompatImageView btnChat;
    public final IOTextView chatBadge;
    /**
     * One of four CardView fields, for communication, education, experience and personal info, and
     * none of them gets binding logic in the shown subclass.
     */
    public final CardView communicationInfoCv;
    /**
     * In the shown subclass, clicks here use callback id 5 and call the fragment's
     * openEmailEditor.
     */
    public final AppCompatImageView communicationInfoEdit;
    public final IOTextView communicationInfoHeader;
    public final IOTextView communicationInfoHeaderSubtitle;
    /**
     * Clicking this icon calls requestPhotoPermissions on the fragment through callback id 2. The
     * displayed photo view, imgProfileImage, gets no listener.
     */
    public final AppCompatImageView editProfileImage;
    public final IOTextView educationHeader;
    public final IOTextView educationHeaderSubtitle;
    public final AppCompatImageView educationInfoAdd;
    public final CardView educationInfoCv;
    /**
     * Wired to callback id 8, which calls openEducationEditor. The educationInfoAdd icon gets no
     * listener.
     */
    public final AppCompatImageView educationInfoEdit;
    public final RelativeLayout educationInfoField;
    public final IOTextView educationInfoHeader;
    public final RelativeLayout educationInfoRl;
    public final IOTextView educationInfoSubtitle;
    public final AppCompatImageView emailInfoAdd;
    public final RelativeLayout emailInfoField;
    public final IOTextView emailInfoHeader;
    public final RelativeLayout emailInfoRl;
    public final IOTextView emailInfoSubtitle;
    public final IOTextView experienceHeader;
    public final IOTextView experienceHeaderSubtitle;
    public final AppCompatImageView experienceInfoAdd;
    public final CardView experienceInfoCv;
    /**
     * Callback id 6, so a click calls openExperienceList on the fragment.
     */
    public final AppCompatImageView experienceInfoEdit;
    public final RelativeLayout experienceInfoField;
    public final IOTextView experienceInfoHeader;
    /**
     * Unlike the other Rl containers, this one gets a listener: callback id 7 calls
     * openExperienceEditor. So this container opens the editor, while experienceInfoEdit opens the
     * list.
     */
    public final RelativeLayout experienceInfoRl;
    public final IOTextView experienceInfoSubtitle;
    /**
     * The only LinearLayout among the fields, and the shown subclass only finds it by id.
     */
    public final LinearLayout experienceRootLl;
    public final AppCompatImageView genderInfoAdd;
    public final RelativeLayout genderInfoField;
    public final IOTextView genderInfoHeader;
    public final RelativeLayout genderInfoRl;
    public final IOTextView genderInfoSubtitle;
    public final AppCompatImageView imgProfileImage;
    public final RelativeLayout infoField;
    public final IOTextView licenceHeader;
    public final IOTextView licenceHeaderSubtitle;
    public final AppCompatImageView licenceInfoAdd;
    /**
     * Unlike the other Edit icons, this one is found by id and gets no listener in the shown
     * subclass.
     */
    public final AppCompatImageView licenceInfoEdit;
    public final RelativeLayout licenceInfoField;
    public final IOTextView licenceInfoHeader;
    public final IOTextView licenceInfoSubtitle;
    public final RelativeLayout licenceRl;
    public final AppCompatImageView militaryInfoAdd;
    public final RelativeLayout militaryInfoField;
    public final IOTextView militaryInfoHeader;
    public final RelativeLayout militaryInfoRl;
    public final IOTextView militaryInfoSubtitle;
    /**
     * The only MultiStateFrameLayout field, and neither shown class changes its state.
     */
    public final MultiStateFrameLayout multiState;
    public final AppCompatImageView nameSurnameInfoAdd;
    public final RelativeLayout nameSurnameInfoField;
    public final IOTextView nameSurnameInfoHeader;
    public final RelativeLayout nameSurnameInfoRl;
    public final IOTextView nameSurnameInfoSubtitle;
    public final CardView personalInfoCv;
    /**
     * Callback id 4, so a click calls openNameSurnameEditor on the fragment.
     */
    public final AppCompatImageView personalInfoEdit;
    public final IOTextView personalInfoHeader;
    public final IOTextView personalInfoHeaderSubtitle;
    /**
     * In the phone set, only the Subtitle is among the tag-located views in the shown subclass,
     * because it receives binding output. The other four phone views are found by id.
     */
    public final AppCompatImageView phoneNumberInfoAdd;
    public final RelativeLayout phoneNumberInfoField;
    public final IOTextView phoneNumberInfoHeader;
    public final RelativeLayout phoneNumberInfoRl;
    /**
     * One of two views that receive fragment.formatPhone applied to the profile's phone. The text
     * stays null while no fragment is set, even if a profile is loaded.
     */
    public final IOTextView phoneNumberInfoSubtitle;
    public final AppCompatImageView positionInfoAdd;
    public final RelativeLayout positionInfoField;
    public final IOTextView positionInfoHeader;
    public final RelativeLayout positionInfoRl;
    public final IOTextView positionInfoSubtitle;
    public final AppCompatImageView profile;
    /**
     * The only AppCompatImageButton here. In the shown subclass its clicks use callback id 1 and
     * call the fragment's openSettings.
     */
    public final AppCompatImageButton settingsButton;
    public final IOTextView summaryHeader;
    public final IOTextView summaryHeaderSubtitle;
    public final AppCompatImageView summaryInfoAdd;
    /**
     * Callback id 3 calls openSummaryEditor, while summaryInfoAdd gets no listener.
     */
    public final AppCompatImageView summaryInfoEdit;
    public final IOTextView summaryInfoHeader;
    public final IOTextView summaryInfoSubtitle;
    public final RelativeLayout summaryRl;
    public final Toolbar toolbar;
    /**
     * The shown subclass sets this to the profile's name and surname joined by one space. It
     * refreshes when the view model or the profile observable changes, but not when only the
     * fragment changes.
     */
    public final IOTextView userNameSurname;
    /**
     * Receives the same formatted phone text as phoneNumberInfoSubtitle. It refreshes on any of
     * the four dirty bits, including a fragment change.
     */
    public final IOTextView userPhone;

    /**
     * A subclass must pass the views in exactly this order. Many neighbouring parameters share a
     * type, so a swapped pair still compiles and only shows up as the wrong view behind a field.
     */
    protected FragmentTalreNiaProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addressInfoAdd, RelativeLayout addressInfoField, IOTextView addressInfoHeader
        , RelativeLayout addressInfoRl, IOTextView addressInfoSubtitle, AppCompatImageView ageInfoAdd
        , RelativeLayout ageInfoField, IOTextView ageInfoHeader, RelativeLayout ageInfoRl
        , IOTextView ageInfoSubtitle, AppCompatImageView btnChat, IOTextView chatBadge
        , CardView communicationInfoCv, AppCompatImageView communicationInfoEdit, IOTextView communicationInfoHeader
        , IOTextView communicationInfoHeaderSubtitle, AppCompatImageView editProfileImage, IOTextView educationHeader
        , IOTextView educationHeaderSubtitle, AppCompatImageView educationInfoAdd, CardView educationInfoCv
        , AppCompatImageView educationInfoEdit, RelativeLayout educationInfoField, IOTextView educationInfoHeader
        , RelativeLayout educationInfoRl, IOTextView educationInfoSubtitle, AppCompatImageView emailInfoAdd
        , RelativeLayout emailInfoField, IOTextView emailInfoHeader, RelativeLayout emailInfoRl
        , IOTextView emailInfoSubtitle, IOTextView experienceHeader, IOTextView experienceHeaderSubtitle
        , AppCompatImageView experienceInfoAdd, CardView experienceInfoCv, AppCompatImageView experienceInfoEdit
        , RelativeLayout experienceInfoField, IOTextView experienceInfoHeader, RelativeLayout experienceInfoRl
        , IOTextView experienceInfoSubtitle, LinearLayout experienceRootLl, AppCompatImageView genderInfoAdd
        , RelativeLayout genderInfoField, IOTextView genderInfoHeader, RelativeLayout genderInfoRl
        , IOTextView genderInfoSubtitle, AppCompatImageView imgProfileImage, RelativeLayout infoField
        , IOTextView licenceHeader, IOTextView licenceHeaderSubtitle, AppCompatImageView licenceInfoAdd
        , AppCompatImageView licenceInfoEdit, RelativeLayout licenceInfoField, IOTextView licenceInfoHeader
        , IOTextView licenceInfoSubtitle, RelativeLayout licenceRl, AppCompatImageView militaryInfoAdd
        , RelativeLayout militaryInfoField, IOTextView militaryInfoHeader, RelativeLayout militaryInfoRl
        , IOTextView militaryInfoSubtitle, MultiStateFrameLayout multiState, AppCompatImageView nameSurnameInfoAdd
        , RelativeLayout nameSurnameInfoField, IOTextView nameSurnameInfoHeader, RelativeLayout nameSurnameInfoRl
        , IOTextView nameSurnameInfoSubtitle, CardView personalInfoCv, AppCompatImageView personalInfoEdit
        , IOTextView personalInfoHeader, IOTextView personalInfoHeaderSubtitle, AppCompatImageView phoneNumberInfoAdd
        , RelativeLayout phoneNumberInfoField, IOTextView phoneNumberInfoHeader, RelativeLayout phoneNumberInfoRl
        , IOTextView phoneNumberInfoSubtitle, AppCompatImageView positionInfoAdd, RelativeLayout positionInfoField
        , IOTextView positionInfoHeader, RelativeLayout positionInfoRl, IOTextView positionInfoSubtitle
        , AppCompatImageView profile, AppCompatImageButton settingsButton, IOTextView summaryHeader
        , IOTextView summaryHeaderSubtitle, AppCompatImageView summaryInfoAdd, AppCompatImageView summaryInfoEdit
        , IOTextView summaryInfoHeader, IOTextView summaryInfoSubtitle, RelativeLayout summaryRl
        , Toolbar toolbar, IOTextView userNameSurname, IOTextView userPhone
    ) {
        // The base state is set up first. The views are then stored as given, without null checks,
        // and stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameters, and so these assignments, are sorted by field name, which
        // differs from the slot order in the shown subclass. A new view needs a parameter at its
        // sorted position and a matching cast at the same argument position in that subclass's
        // super call.
        this.addressInfoAdd = addressInfoAdd;
        this.addressInfoField = addressInfoField;
        this.addressInfoHeader = addressInfoHeader;
        this.addressInfoRl = addressInfoRl;
        this.addressInfoSubtitle = addressInfoSubtitle;
        this.ageInfoAdd = ageInfoAdd;
        this.ageInfoField = ageInfoField;
        this.ageInfoHeader = ageInfoHeader;
        this.ageInfoRl = ageInfoRl;
        this.ageInfoSubtitle = ageInfoSubtitle;
        this.btnChat = btnChat;
        this.chatBadge = chatBadge;
        this.communicationInfoCv = communicationInfoCv;
        this.communicationInfoEdit = communicationInfoEdit;
        this.communicationInfoHeader = communicationInfoHeader;
        this.communicationInfoHeaderSubtitle = communicationInfoHeaderSubtitle;
        this.editProfileImage = editProfileImage;
        this.educationHeader = educationHeader;
        this.educationHeaderSubtitle = educationHeaderSubtitle;
        this.educationInfoAdd = educationInfoAdd;
        this.educationInfoCv = educationInfoCv;
        this.educationInfoEdit = educationInfoEdit;
        this.educationInfoField = educationInfoField;
        this.educationInfoHeader = educationInfoHeader;
        this.educationInfoRl = educationInfoRl;
        this.educationInfoSubtitle = educationInfoSubtitle;
        this.emailInfoAdd = emailInfoAdd;
        this.emailInfoField = emailInfoField;
        this.emailInfoHeader = emailInfoHeader;
        this.emailInfoRl = emailInfoRl;
        this.emailInfoSubtitle = emailInfoSubtitle;
        this.experienceHeader = experienceHeader;
        this.experienceHeaderSubtitle = experienceHeaderSubtitle;
        this.experienceInfoAdd = experienceInfoAdd;
        this.experienceInfoCv = experienceInfoCv;
        this.experienceInfoEdit = experienceInfoEdit;
        this.experienceInfoField = experienceInfoField;
        this.experienceInfoHeader = experienceInfoHeader;
        this.experienceInfoRl = experienceInfoRl;
        this.experienceInfoSubtitle = experienceInfoSubtitle;
        this.experienceRootLl = experienceRootLl;
        this.genderInfoAdd = genderInfoAdd;
        this.genderInfoField = genderInfoField;
        this.genderInfoHeader = genderInfoHeader;
        this.genderInfoRl = genderInfoRl;
        this.genderInfoSubtitle = genderInfoSubtitle;
        this.imgProfileImage = imgProfileImage;
        this.infoField = infoField;
        this.licenceHeader = licenceHeader;
        this.licenceHeaderSubtitle = licenceHeaderSubtitle;
        this.licenceInfoAdd = licenceInfoAdd;
        this.licenceInfoEdit = licenceInfoEdit;
        this.licenceInfoField = licenceInfoField;
        this.licenceInfoHeader = licenceInfoHeader;
        this.licenceInfoSubtitle = licenceInfoSubtitle;
        this.licenceRl = licenceRl;
        this.militaryInfoAdd = militaryInfoAdd;
        this.militaryInfoField = militaryInfoField;
        this.militaryInfoHeader = militaryInfoHeader;
        this.militaryInfoRl = militaryInfoRl;
        this.militaryInfoSubtitle = militaryInfoSubtitle;
        this.multiState = multiState;
        this.nameSurnameInfoAdd = nameSurnameInfoAdd;
        this.nameSurnameInfoField = nameSurnameInfoField;
        this.nameSurnameInfoHeader = nameSurnameInfoHeader;
        this.nameSurnameInfoRl = nameSurnameInfoRl;
        this.nameSurnameInfoSubtitle = nameSurnameInfoSubtitle;
        this.personalInfoCv = personalInfoCv;
        this.personalInfoEdit = personalInfoEdit;
        this.personalInfoHeader = personalInfoHeader;
        this.personalInfoHeaderSubtitle = personalInfoHeaderSubtitle;
        this.phoneNumberInfoAdd = phoneNumberInfoAdd;
        this.phoneNumberInfoField = phoneNumberInfoField;
        this.phoneNumberInfoHeader = phoneNumberInfoHeader;
        this.phoneNumberInfoRl = phoneNumberInfoRl;
        this.phoneNumberInfoSubtitle = phoneNumberInfoSubtitle;
        this.positionInfoAdd = positionInfoAdd;
        this.positionInfoField = positionInfoField;
        this.positionInfoHeader = positionInfoHeader;
        this.positionInfoRl = positionInfoRl;
        this.positionInfoSubtitle = positionInfoSubtitle;
        this.profile = profile;
        this.settingsButton = settingsButton;
        this.summaryHeader = summaryHeader;
        this.summaryHeaderSubtitle = summaryHeaderSubtitle;
        this.summaryInfoAdd = summaryInfoAdd;
        this.summaryInfoEdit = summaryInfoEdit;
        this.summaryInfoHeader = summaryInfoHeader;
        this.summaryInfoSubtitle = summaryInfoSubtitle;
        this.summaryRl = summaryRl;
        this.toolbar = toolbar;
        this.userNameSurname = userNameSurname;
        // userPhone is the last parameter, so it takes the final cast in the shown subclass's
        // super call.
        this.userPhone = userPhone;
    }
    /**
     * Both setters are left to subclasses, and this class holds no logic for either variable.
     */
    public abstract void setViewModel(TalreNiaProfileViewModel ViewModel);
    /**
     * The shown subclass stores the argument in the fragment field, sets dirty bit 0x2 and
     * requests a rebind, which reformats both phone texts. setVariable reaches it with variable id
     * 11.
     */
    public abstract void setSecondSelector(TalreNiaProfileFragment SecondSelector);
    /**
     * Reads the field directly, without synchronisation.
     */
    public TalreNiaProfileFragment getSecondSelector() {
        // In the shown code the value comes only from setSecondSelector in the subclass, the sole
        // writer of the fragment field. setViewModel has no matching getter here.
        return fragment;
    }
}
