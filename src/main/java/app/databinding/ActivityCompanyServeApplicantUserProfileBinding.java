/*
 * Holds typed references to the views of the applicant profile screen, so screen code can reach
 * them without lookups. The one constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and stores each view argument in the public final field of the same
 * name. A subclass supplies the views and carries the rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract: it keeps no dirty state and binds nothing, so an instance can only come from a
 * subclass that maps the layout and passes the views in.
 */
public abstract class ActivityCompanyServeApplicantUserProfileBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned once in the constructor, so a view cannot be swapped after the
     * binding is built. Each field holds whatever view the subclass passed at that position.
     */
    public final AppCompatImageView backButton;
    /**
     * cardViewCallApplicant and cardViewSendMessageToApplicant are typed LinearLayout, not
     * CardView, so code using them gets only LinearLayout methods without a cast.
     */
    public final LinearLayout cardViewCallApplicant;
    public final CardView cardViewChooseOffer;
    public final CardView cardViewOfferChosen;
    public final LinearLayout cardViewSendMessageToApplicant;
    public final CardView cardViewServeApplicantActivityInfoContainer;
    public final CardView educationCard;
    public final CardView experienceCard;
    public final ConstraintLayout constraintLayoutChooseOfferContainer;
    public final ConstraintLayout constraintLayoutServeApplicantProfileContainer;
    /**
     * A Guideline is a ConstraintLayout helper; it positions other views but draws nothing.
     */
    public final Guideline guideline;
    public final AppCompatImageView editImage;
    public final AppCompatImageView shareImage;
    public final ShapeableImageView profileImage;
    /**
     * divider and toolbarDivider are typed as plain View, so a view of any class can be passed for
     * them.
     */
    public final View divider;
    public final IOTextView nameText;
    public final AppCompatImageView verifiedIcon;
    public final IOTextView titleText;
    public final IOTextView subtitleText;
    public final IOTextView locationText;
    public final IOTextView phoneText;
    public final IOTextView emailText;
    public final IOTextView birthText;
    public final IOTextView genderText;
    public final IOTextView summaryText;
    public final IOTextView skillsText;
    public final IOTextView educationText;
    public final IOTextView experienceText;
    public final IOTextView languageText;
    public final IOTextView textViewServeOfferDescription;
    public final IOTextView textViewServeOfferDescriptionHeader;
    public final Toolbar toolbar;
    public final IOTextView toolbarTitle;
    public final View toolbarDivider;
    /**
     * footerCard is the last parameter, so the subclass's final argument lands here.
     */
    public final CardView footerCard;

    /**
     * The argument order must mirror the field list. Fifteen IOTextView parameters run from
     * nameText to textViewServeOfferDescriptionHeader with only verifiedIcon between them, so a shifted call still
     * compiles and binds text to the wrong view.
     */
    protected ActivityCompanyServeApplicantUserProfileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView backButton,
            LinearLayout cardViewCallApplicant,
            CardView cardViewChooseOffer,
            CardView cardViewOfferChosen,
            LinearLayout cardViewSendMessageToApplicant,
            CardView cardViewServeApplicantActivityInfoContainer,
            CardView educationCard,
            CardView experienceCard,
            ConstraintLayout constraintLayoutChooseOfferContainer,
            ConstraintLayout constraintLayoutServeApplicantProfileContainer,
            Guideline guideline,
            AppCompatImageView editImage,
            AppCompatImageView shareImage,
            ShapeableImageView profileImage,
            View divider,
            IOTextView nameText,
            AppCompatImageView verifiedIcon,
            IOTextView titleText,
            IOTextView subtitleText,
            IOTextView locationText,
            IOTextView phoneText,
            IOTextView emailText,
            IOTextView birthText,
            IOTextView genderText,
            IOTextView summaryText,
            IOTextView skillsText,
            IOTextView educationText,
            IOTextView experienceText,
            IOTextView languageText,
            IOTextView textViewServeOfferDescription,
            IOTextView textViewServeOfferDescriptionHeader,
            Toolbar toolbar,
            IOTextView toolbarTitle,
            View toolbarDivider,
            CardView footerCard) {

        // localFieldCount sizes the superclass's table of observed fields. The subclass passes 0,
        // so no observable object is registered.
        super(bindingComponent, root, localFieldCount);

        // Every final field must be assigned exactly once here or the class does not compile.
        // Adding a view therefore means adding a field, a parameter, an assignment and an argument
        // in the subclass.
        this.backButton = backButton;
        this.cardViewCallApplicant = cardViewCallApplicant;
        this.cardViewChooseOffer = cardViewChooseOffer;
        this.cardViewOfferChosen = cardViewOfferChosen;
        this.cardViewSendMessageToApplicant = cardViewSendMessageToApplicant;
        this.cardViewServeApplicantActivityInfoContainer = cardViewServeApplicantActivityInfoContainer;
        this.educationCard = educationCard;
        this.experienceCard = experienceCard;
        this.constraintLayoutChooseOfferContainer = constraintLayoutChooseOfferContainer;
        this.constraintLayoutServeApplicantProfileContainer = constraintLayoutServeApplicantProfileContainer;
        this.guideline = guideline;
        this.editImage = editImage;
        this.shareImage = shareImage;
        this.profileImage = profileImage;
        this.divider = divider;
        this.nameText = nameText;
        this.verifiedIcon = verifiedIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.locationText = locationText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.birthText = birthText;
        this.genderText = genderText;
        this.summaryText = summaryText;
        this.skillsText = skillsText;
        this.educationText = educationText;
        this.experienceText = experienceText;
        this.languageText = languageText;
        this.textViewServeOfferDescription = textViewServeOfferDescription;
        this.textViewServeOfferDescriptionHeader = textViewServeOfferDescriptionHeader;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarDivider = toolbarDivider;
        this.footerCard = footerCard;
    }
}
