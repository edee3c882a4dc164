/*
 * Binds a profile screen layout to one TalreNiaProfileInfoUI and one TalreNiaProfileMainFragment.
 * The constructor takes typed views from an index array built from the layout. The setters store a
 * variable, mark a dirty bit and request a rebind. executeBindings turns a single profile snapshot
 * into text, colours, backgrounds and visibilities for each info row. A row whose value is an
 * empty string shows a hint, secondary colours, a blue cut-edge background and a visible add icon.
 * Click listeners are attached only when dirty bit 8 is pending, which invalidateAll sets, and
 * each click is forwarded to the fragment it reads at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.enums.DisabledType;
import com.welrero.app.enums.GenderType;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel;
import com.welrero.app.newarchitecture.utils.BindingAdapter;
import com.welrero.app.widget.TalreNiaProfileQualityLayout;

import java.util.List;

/**
 * Binds the profile screen's views to a TalreNiaProfileInfoUI and a
 * TalreNiaProfileMainFragment. All 24 click listeners funnel into _internalCallbackOnClick through the
 * OnClickListener.Listener interface.
 */
public class TalreNiaProfileMainBinding extends TalreNiaProfileBinding implements com.welrero.app.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings gets no included-layout table. The
     * notification banner in slot 66 is bound later, in the private constructor, from its plain
     * view instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to slots 66 through 140 of the
     * array that mapBindings fills. The private constructor reads those slots by number, so moving
     * an id here means moving the matching cast in the super call as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array. It is kept here rather than passed to the superclass, and only
     * its tag is touched.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the mapped array. Like rootLayout, it is held only by this class.
     */
    @NonNull
    private final LinearLayout wrapperLayout;
    /**
     * The number in each callback field's name equals the source id it reports to
     * _internalCallbackOnClick. This one is attached to imageProfile; case 2 opens either the
     * photo editor or the image viewer, depending on the large image URL.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Attached to ageInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback12;
    /**
     * Attached to the profileSettings button and routed to onGoSettingsClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Attached to educationInfoRl and routed to onEditEducationInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback22;
    /**
     * Attached to positionInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback10;
    /**
     * Attached to addressInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback11;
    /**
     * Attached to experienceInfoEdit and routed to onEditExperienceInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback20;
    /**
     * Attached to nameSurnameInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback7;
    /**
     * Attached to emailInfoRl and routed to onEditCommunicationInfoClick, the same target as the
     * communication edit icon.
     */
    @NonNull
    private final View.OnClickListener mCallback19;
    /**
     * Attached to birthdayInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * Attached to the whole experienceInfoRl row. It calls onAddExperienceClick, not the edit
     * handler that the experience edit icon uses.
     */
    @NonNull
    private final View.OnClickListener mCallback21;
    /**
     * Attached to tcknInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback8;
    /**
     * Attached to summaryInfoRl and routed to onEditSummaryInfoClick, the same target as
     * summaryInfoEdit.
     */
    @NonNull
    private final View.OnClickListener mCallback5;
    /**
     * Attached to volunteerInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback17;
    /**
     * Attached to communicationInfoEdit and routed to onEditCommunicationInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback18;
    /**
     * Attached to personalInfoEdit and routed to onEditPersonalInfoClick. Rows 7 through 17 share
     * this same handler.
     */
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * Attached to the editPhoto view. It always calls onEditPhotoClick, whatever the image URL is.
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * Attached to disabledInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback15;
    /**
     * Attached to disasterInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback16;
    /**
     * Attached to summaryInfoEdit and routed to onEditSummaryInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    /**
     * Attached to genderInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback13;
    /**
     * Attached to militaryInfoRl and routed to onEditPersonalInfoClick.
     */
    @NonNull
    private final View.OnClickListener mCallback14;
    /**
     * Attached to certificateInfoRl. It calls onAddCertificateClick, so tapping the row adds a
     * certificate rather than editing one.
     */
    @NonNull
    private final View.OnClickListener mCallback23;
    /**
     * Attached to licenceRl and routed to editDrivingLicenseInfo.
     */
    @NonNull
    private final View.OnClickListener mCallback24;
    /**
     * Pending-change bits. Bit 1 marks the fragment, bit 4 the profile info and bit 8 a full
     * invalidation. executeBindings ORs further derived bits into its local copies, and those
     * reach bit 63 of the second word, so three longs are kept. All three are read and written
     * only under the object's lock.
     */
    private long dirtyFlags0;
    /**
     * Nonzero only between construction and the first invalidateAll. The setters never set bits
     * here directly; executeBindings adds derived bits only to its local copy.
     */
    private long dirtyFlags1;
    /**
     * Like dirtyFlags1, a field that outside the constructor only ever holds zero. The pass works
     * on a local copy of it.
     */
    private long dirtyFlags2;

    static {
        // No included layouts are declared for this binding.
        sIncludes = null;
        // The slots run without gaps from 66 to 140. The 141 passed to mapBindings in the public
        // constructor is the array size, one past the last slot. Slots below 66 belong to views
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 66 is the notification banner. The private constructor wraps it with
        // NotificationPermissionBinding.bind only when the layout actually contains it.
        sViewsWithIds.put(com.welrero.app.R.id.notificationPermissionBanner, 66);
        sViewsWithIds.put(com.welrero.app.R.id.toolbar, 67);
        sViewsWithIds.put(com.welrero.app.R.id.btn_chat, 68);
        sViewsWithIds.put(com.welrero.app.R.id.chat_badge, 69);
        sViewsWithIds.put(com.welrero.app.R.id.profile, 70);
        sViewsWithIds.put(com.welrero.app.R.id.multi_state, 71);
        sViewsWithIds.put(com.welrero.app.R.id.nested_scroll_view, 72);
        sViewsWithIds.put(com.welrero.app.R.id.x, 73);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewTalreNiaVerification, 74);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutSuitableJobs, 75);
        sViewsWithIds.put(com.welrero.app.R.id.textViewTalreNiaSuitableJobsHeader, 76);
        sViewsWithIds.put(com.welrero.app.R.id.recyclerViewTalreNiaSuitableJobs, 77);
        sViewsWithIds.put(com.welrero.app.R.id.buttonTalreNiaSuitableJobs, 78);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutVerification, 79);
        sViewsWithIds.put(com.welrero.app.R.id.textViewTalreNiaVerificationHeader, 80);
        sViewsWithIds.put(com.welrero.app.R.id.qualityLayoutTalreNia, 81);
        sViewsWithIds.put(com.welrero.app.R.id.textViewTalreNiaVerificationStep, 82);
        sViewsWithIds.put(com.welrero.app.R.id.recyclerViewTalreNiaVerification, 83);
        sViewsWithIds.put(com.welrero.app.R.id.summary_header, 84);
        sViewsWithIds.put(com.welrero.app.R.id.summary_header_subtitle, 85);
        sViewsWithIds.put(com.welrero.app.R.id.infoField, 86);
        sViewsWithIds.put(com.welrero.app.R.id.personal_info_cv, 87);
        sViewsWithIds.put(com.welrero.app.R.id.recl, 88);
        sViewsWithIds.put(com.welrero.app.R.id.personal_info_header, 89);
        sViewsWithIds.put(com.welrero.app.R.id.personal_info_header_subtitle, 90);
        sViewsWithIds.put(com.welrero.app.R.id.name_surname_info_field, 91);
        sViewsWithIds.put(com.welrero.app.R.id.tckn_info_field, 92);
        sViewsWithIds.put(com.welrero.app.R.id.birthday_info_field, 93);
        sViewsWithIds.put(com.welrero.app.R.id.position_info_field, 94);
        sViewsWithIds.put(com.welrero.app.R.id.address_info_field, 95);
        sViewsWithIds.put(com.welrero.app.R.id.age_info_field, 96);
        sViewsWithIds.put(com.welrero.app.R.id.gender_info_field, 97);
        sViewsWithIds.put(com.welrero.app.R.id.military_info_field, 98);
        sViewsWithIds.put(com.welrero.app.R.id.disabled_info_field, 99);
        sViewsWithIds.put(com.welrero.app.R.id.disabled_info_header, 100);
        sViewsWithIds.put(com.welrero.app.R.id.disaster_info_field, 101);
        sViewsWithIds.put(com.welrero.app.R.id.disaster_info_header, 102);
        sViewsWithIds.put(com.welrero.app.R.id.disaster_info_subtitle, 103);
        sViewsWithIds.put(com.welrero.app.R.id.volunteer_info_field, 104);
        sViewsWithIds.put(com.welrero.app.R.id.volunteer_info_header, 105);
        sViewsWithIds.put(com.welrero.app.R.id.volunteer_info_subtitle, 106);
        sViewsWithIds.put(com.welrero.app.R.id.communication_info_cv, 107);
        sViewsWithIds.put(com.welrero.app.R.id.communication_info_header, 108);
        sViewsWithIds.put(com.welrero.app.R.id.communication_info_header_subtitle, 109);
        sViewsWithIds.put(com.welrero.app.R.id.phone_number_info_rl, 110);
        sViewsWithIds.put(com.welrero.app.R.id.phone_number_info_field, 111);
        sViewsWithIds.put(com.welrero.app.R.id.phone_number_info_header, 112);
        sViewsWithIds.put(com.welrero.app.R.id.phone_number_info_add, 113);
        sViewsWithIds.put(com.welrero.app.R.id.email_info_field, 114);
        sViewsWithIds.put(com.welrero.app.R.id.experience_info_cv, 115);
        sViewsWithIds.put(com.welrero.app.R.id.experience_header, 116);
        sViewsWithIds.put(com.welrero.app.R.id.experience_header_subtitle, 117);
        sViewsWithIds.put(com.welrero.app.R.id.experience_info_field, 118);
        sViewsWithIds.put(com.welrero.app.R.id.experience_info_header, 119);
        sViewsWithIds.put(com.welrero.app.R.id.experience_info_subtitle, 120);
        sViewsWithIds.put(com.welrero.app.R.id.experience_info_add, 121);
        sViewsWithIds.put(com.welrero.app.R.id.education_info_cv, 122);
        sViewsWithIds.put(com.welrero.app.R.id.education_header, 123);
        sViewsWithIds.put(com.welrero.app.R.id.education_header_subtitle, 124);
        sViewsWithIds.put(com.welrero.app.R.id.education_info_field, 125);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_cv, 126);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_header, 127);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_header_subtitle, 128);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_edit, 129);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_field, 130);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_header, 131);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_subtitle, 132);
        sViewsWithIds.put(com.welrero.app.R.id.certificate_info_add, 133);
        sViewsWithIds.put(com.welrero.app.R.id.licence_header, 134);
        sViewsWithIds.put(com.welrero.app.R.id.licence_header_subtitle, 135);
        sViewsWithIds.put(com.welrero.app.R.id.licenceInfoEdit, 136);
        sViewsWithIds.put(com.welrero.app.R.id.licenceInfoField, 137);
        sViewsWithIds.put(com.welrero.app.R.id.licenceInfoHeader, 138);
        sViewsWithIds.put(com.welrero.app.R.id.licenceInfoSubtitle, 139);
        sViewsWithIds.put(com.welrero.app.R.id.licenceInfoAdd, 140);
    }

    /**
     * Walks the inflated root once. mapBindings fills a 141-slot array with the bound views and
     * the id-only views, and the private constructor then casts each slot to its field type.
     */
    public TalreNiaProfileMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 141, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the typed views to the superclass in the order its constructor declares them. Each
     * cast must match the view class used in the layout, or a ClassCastException is thrown while
     * the binding is built.
     */
    private TalreNiaProfileMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no field listener is registered and
        // onFieldChange never receives work. Slot 66 may be null, in which case the banner binding
        // passed on is null.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[32], (RelativeLayout) bindings[95], (IOTextView) bindings[30], (RelativeLayout) bindings[29], (IOTextView) bindings[31], (AppCompatImageView) bindings[36], (RelativeLayout) bindings[96], (IOTextView) bindings[34], (RelativeLayout) bindings[33], (IOTextView) bindings[35], (AppCompatImageView) bindings[24], (RelativeLayout) bindings[93], (IOTextView) bindings[22], (RelativeLayout) bindings[21], (IOTextView) bindings[23], (AppCompatImageView) bindings[68], (IOTextView) bindings[78], (CardView) bindings[74], (IOTextView) bindings[127], (IOTextView) bindings[128], (AppCompatImageView) bindings[133], (CardView) bindings[126], (AppCompatImageView) bindings[129], (RelativeLayout) bindings[130], (IOTextView) bindings[131], (RelativeLayout) bindings[64], (IOTextView) bindings[132], (IOTextView) bindings[69], (CardView) bindings[107], (AppCompatImageView) bindings[49], (IOTextView) bindings[108], (IOTextView) bindings[109], (ConstraintLayout) bindings[75], (ConstraintLayout) bindings[79], (RelativeLayout) bindings[99], (IOTextView) bindings[100], (RelativeLayout) bindings[45], (IOTextView) bindings[46], (RelativeLayout) bindings[101], (IOTextView) bindings[102], (RelativeLayout) bindings[47], (IOTextView) bindings[103], (AppCompatImageView) bindings[6], (IOTextView) bindings[123], (IOTextView) bindings[124], (AppCompatImageView) bindings[62], (CardView) bindings[122], (AppCompatImageView) bindings[58], (RelativeLayout) bindings[125], (IOTextView) bindings[60], (RelativeLayout) bindings[59], (IOTextView) bindings[61], (AppCompatImageView) bindings[54], (RelativeLayout) bindings[114], (IOTextView) bindings[52], (RelativeLayout) bindings[51], (IOTextView) bindings[53], (IOTextView) bindings[116], (IOTextView) bindings[117], (AppCompatImageView) bindings[121], (CardView) bindings[115], (AppCompatImageView) bindings[55], (RelativeLayout) bindings[118], (IOTextView) bindings[119], (RelativeLayout) bindings[57], (IOTextView) bindings[120], (AppCompatImageView) bindings[40], (RelativeLayout) bindings[97], (IOTextView) bindings[38], (RelativeLayout) bindings[37], (IOTextView) bindings[39], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[86], (IOTextView) bindings[134], (IOTextView) bindings[135], (AppCompatImageView) bindings[140], (AppCompatImageView) bindings[136], (RelativeLayout) bindings[137], (IOTextView) bindings[138], (IOTextView) bindings[139], (RelativeLayout) bindings[65], (AppCompatImageView) bindings[44], (RelativeLayout) bindings[98], (IOTextView) bindings[42], (RelativeLayout) bindings[41], (IOTextView) bindings[43], (MultiStateFrameLayout) bindings[71], (AppCompatImageView) bindings[16], (RelativeLayout) bindings[91], (IOTextView) bindings[14], (RelativeLayout) bindings[13], (IOTextView) bindings[15], (NestedScrollView) bindings[72], bindings[66] != null ? NotificationPermissionBinding.bind((View) bindings[66]) : null, (CardView) bindings[87], (AppCompatImageView) bindings[12], (IOTextView) bindings[89], (IOTextView) bindings[90], (AppCompatImageView) bindings[113], (RelativeLayout) bindings[111], (IOTextView) bindings[112], (RelativeLayout) bindings[110], (IOTextView) bindings[50], (AppCompatImageView) bindings[28], (RelativeLayout) bindings[94], (IOTextView) bindings[26], (RelativeLayout) bindings[25], (IOTextView) bindings[27], (AppCompatImageView) bindings[70], (AppCompatImageButton) bindings[2], (TalreNiaProfileQualityLayout) bindings[81], (RelativeLayout) bindings[88], (RecyclerView) bindings[77], (RecyclerView) bindings[83], (RecyclerView) bindings[63], (RecyclerView) bindings[56], (IOTextView) bindings[84], (IOTextView) bindings[85], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (IOTextView) bindings[9], (IOTextView) bindings[10], (RelativeLayout) bindings[8], (AppCompatImageView) bindings[20], (RelativeLayout) bindings[92], (IOTextView) bindings[18], (RelativeLayout) bindings[17], (IOTextView) bindings[19], (IOTextView) bindings[76], (IOTextView) bindings[80], (IOTextView) bindings[82], (Toolbar) bindings[67], (IOTextView) bindings[3], (IOTextView) bindings[4], (RelativeLayout) bindings[104], (IOTextView) bindings[105], (RelativeLayout) bindings[48], (IOTextView) bindings[106], (LinearLayout) bindings[73]);
        // All bits are set while the fields are assigned. The invalidateAll call at the end of the
        // constructor overwrites this with bit 8 alone.
        this.dirtyFlags0 = -1L;
        this.dirtyFlags1 = -1L;
        this.dirtyFlags2 = -1L;
        // Each bound view's tag is cleared once the array has been built. Slots 0 and 1 get the
        // same treatment further down, because the superclass does not receive them.
        this.addressInfoAdd.setTag((Object) null);
        this.addressInfoHeader.setTag((Object) null);
        this.addressInfoRl.setTag((Object) null);
        this.addressInfoSubtitle.setTag((Object) null);
        this.ageInfoAdd.setTag((Object) null);
        this.ageInfoHeader.setTag((Object) null);
        this.ageInfoRl.setTag((Object) null);
        this.ageInfoSubtitle.setTag((Object) null);
        this.birthdayInfoAdd.setTag((Object) null);
        this.birthdayInfoHeader.setTag((Object) null);
        this.birthdayInfoRl.setTag((Object) null);
        this.birthdayInfoSubtitle.setTag((Object) null);
        this.certificateInfoRl.setTag((Object) null);
        this.communicationInfoEdit.setTag((Object) null);
        this.disabledInfoRl.setTag((Object) null);
        this.disabledInfoSubtitle.setTag((Object) null);
        this.disasterInfoRl.setTag((Object) null);
        this.editPhoto.setTag((Object) null);
        this.educationInfoAdd.setTag((Object) null);
        this.educationInfoEdit.setTag((Object) null);
        this.educationInfoHeader.setTag((Object) null);
        this.educationInfoRl.setTag((Object) null);
        this.educationInfoSubtitle.setTag((Object) null);
        this.emailInfoAdd.setTag((Object) null);
        this.emailInfoHeader.setTag((Object) null);
        this.emailInfoRl.setTag((Object) null);
        this.emailInfoSubtitle.setTag((Object) null);
        this.experienceInfoEdit.setTag((Object) null);
        this.experienceInfoRl.setTag((Object) null);
        this.genderInfoAdd.setTag((Object) null);
        this.genderInfoHeader.setTag((Object) null);
        this.genderInfoRl.setTag((Object) null);
        this.genderInfoSubtitle.setTag((Object) null);
        this.imageProfile.setTag((Object) null);
        this.licenceRl.setTag((Object) null);
        // The root layout is taken from slot 0 rather than from the root parameter, although both
        // come from the same inflated tree.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.wrapperLayout = (LinearLayout) bindings[1];
        this.wrapperLayout.setTag((Object) null);
        this.militaryInfoAdd.setTag((Object) null);
        this.militaryInfoHeader.setTag((Object) null);
        this.militaryInfoRl.setTag((Object) null);
        this.militaryInfoSubtitle.setTag((Object) null);
        this.nameSurnameInfoAdd.setTag((Object) null);
        this.nameSurnameInfoHeader.setTag((Object) null);
        this.nameSurnameInfoRl.setTag((Object) null);
        this.nameSurnameInfoSubtitle.setTag((Object) null);
        this.personalInfoEdit.setTag((Object) null);
        this.phoneNumberInfoSubtitle.setTag((Object) null);
        this.positionInfoAdd.setTag((Object) null);
        this.positionInfoHeader.setTag((Object) null);
        this.positionInfoRl.setTag((Object) null);
        this.positionInfoSubtitle.setTag((Object) null);
        this.profileSettings.setTag((Object) null);
        this.rvCertificate.setTag((Object) null);
        this.rvExperience.setTag((Object) null);
        this.summaryInfoAdd.setTag((Object) null);
        this.summaryInfoEdit.setTag((Object) null);
        this.summaryInfoHeader.setTag((Object) null);
        this.summaryInfoSubtitle.setTag((Object) null);
        this.summaryInfoRl.setTag((Object) null);
        this.tcknInfoIcon.setTag((Object) null);
        this.tcknInfoHeader.setTag((Object) null);
        this.tcknInfoRl.setTag((Object) null);
        this.tcknInfoSubtitle.setTag((Object) null);
        this.tvNameSurname.setTag((Object) null);
        this.tvPhoneNumber.setTag((Object) null);
        this.volunteerInfoRl.setTag((Object) null);
        // Associates this binding object with the root view, so the data binding library can find
        // the binding again from that view.
        setRootTag(root);
        // Each callback carries a source id that _internalCallbackOnClick switches on. Ids 1 to 24 must
        // stay in step with the cases there and with the listener assignments in executeBindings.
        this.mCallback2 = new com.welrero.app.generated.callback.OnClickListener(this, 2);
        this.mCallback12 = new com.welrero.app.generated.callback.OnClickListener(this, 12);
        this.mCallback1 = new com.welrero.app.generated.callback.OnClickListener(this, 1);
        this.mCallback22 = new com.welrero.app.generated.callback.OnClickListener(this, 22);
        this.mCallback10 = new com.welrero.app.generated.callback.OnClickListener(this, 10);
        this.mCallback11 = new com.welrero.app.generated.callback.OnClickListener(this, 11);
        this.mCallback20 = new com.welrero.app.generated.callback.OnClickListener(this, 20);
        this.mCallback7 = new com.welrero.app.generated.callback.OnClickListener(this, 7);
        this.mCallback19 = new com.welrero.app.generated.callback.OnClickListener(this, 19);
        this.mCallback9 = new com.welrero.app.generated.callback.OnClickListener(this, 9);
        this.mCallback21 = new com.welrero.app.generated.callback.OnClickListener(this, 21);
        this.mCallback8 = new com.welrero.app.generated.callback.OnClickListener(this, 8);
        this.mCallback5 = new com.welrero.app.generated.callback.OnClickListener(this, 5);
        this.mCallback17 = new com.welrero.app.generated.callback.OnClickListener(this, 17);
        this.mCallback18 = new com.welrero.app.generated.callback.OnClickListener(this, 18);
        this.mCallback6 = new com.welrero.app.generated.callback.OnClickListener(this, 6);
        this.mCallback3 = new com.welrero.app.generated.callback.OnClickListener(this, 3);
        this.mCallback15 = new com.welrero.app.generated.callback.OnClickListener(this, 15);
        this.mCallback16 = new com.welrero.app.generated.callback.OnClickListener(this, 16);
        this.mCallback4 = new com.welrero.app.generated.callback.OnClickListener(this, 4);
        this.mCallback13 = new com.welrero.app.generated.callback.OnClickListener(this, 13);
        this.mCallback14 = new com.welrero.app.generated.callback.OnClickListener(this, 14);
        this.mCallback23 = new com.welrero.app.generated.callback.OnClickListener(this, 23);
        this.mCallback24 = new com.welrero.app.generated.callback.OnClickListener(this, 24);
        // Sets dirty bit 8 and requests a pass. Without this call the listeners at the end of
        // executeBindings are never attached and no row gets its initial styling.
        invalidateAll();
    }

    /**
     * Routes a generated variable id to its typed setter: 11 to the fragment, 14 to the profile
     * info and 18 to the view model. For any other id nothing is stored and false is returned.
     * Passing an object of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((TalreNiaProfileMainFragment) variable);
        }
        else if (14 == variableId) {
            setProfileInfo((TalreNiaProfileInfoUI) variable);
        }
        else if (18 == variableId) {
            setViewModel((TalreNiaProfileMainViewModel) variable);
        }
        else {
            // Signals to the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always returns false, because the superclass was given zero observed fields and so no field
     * change can be reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the fragment and marks bit 1. Bit 1 is outside both masks that executeBindings tests
     * (0xc and 8), so the pass changes no view for a fragment change. That is enough, because
     * every click handler reads this.fragment at the moment the click arrives.
     */
    @Override
    public void setFragment(@Nullable TalreNiaProfileMainFragment fragment) {
        this.fragment = fragment;
        // Uses the same lock as the snapshot at the start of executeBindings. If a setter runs
        // after the snapshot has cleared the fields, its bit stays pending and requestRebind
        // schedules another pass, so the change is not lost.
        synchronized (this) {
            this.dirtyFlags0 |= 1L;
        }
        // property id of the fragment variable
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 4 falls inside the 0xc mask, so the next pass recomputes and reapplies every
     * profile-driven text, colour, background and visibility.
     */
    @Override
    public void setProfileInfo(@Nullable TalreNiaProfileInfoUI profileInfo) {
        this.profileInfo = profileInfo;
        synchronized (this) {
            this.dirtyFlags0 |= 4L;
        }
        // property id of the profile info variable
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only stores the reference. No dirty bit is set and no notification or rebind is requested,
     * and executeBindings does not read this field.
     */
    @Override
    public void setViewModel(@Nullable TalreNiaProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Receives every click with the source id given to its listener object when it was created.
     * Each case reads this.fragment at that moment, so a null fragment makes the click a no-op
     * rather than an exception.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Profile settings button.
            case 1:
                TalreNiaProfileMainFragment baseFragment = this.fragment;
                if (baseFragment != null) {
                    baseFragment.onGoSettingsClick();
                    return;
                }
                return;
            // Profile image. Unlike the other cases, this one also reads profileInfo. A null
            // profile or a null URL does nothing. An empty URL opens the photo editor, for example
            // when no photo has been uploaded. Any non-empty URL opens the image viewer screen.
            case 2:
                TalreNiaProfileMainFragment baseFragment2 = this.fragment;
                TalreNiaProfileInfoUI infoUI = this.profileInfo;
                if (infoUI != null) {
                    String imageType = infoUI.getLargeImageUrl();
                    if (imageType != null) {
                        // An empty string means there is no photo to show, so the click is turned
                        // into an edit request, the same as tapping editPhoto.
                        if (imageType.isEmpty()) {
                            if (baseFragment2 != null) {
                                baseFragment2.onEditPhotoClick();
                                return;
                            }
                            return;
                        } else if (baseFragment2 != null) {
                            baseFragment2.startJobDetailImageShowerScreen();
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // The separate edit-photo view always goes to the editor, even when a photo exists.
            case 3:
                TalreNiaProfileMainFragment baseFragment3 = this.fragment;
                if (baseFragment3 != null) {
                    baseFragment3.onEditPhotoClick();
                    return;
                }
                return;
            // Summary edit icon. Case 5, the summary row, reaches the same handler.
            case 4:
                TalreNiaProfileMainFragment baseFragment4 = this.fragment;
                if (baseFragment4 != null) {
                    baseFragment4.onEditSummaryInfoClick();
                    return;
                }
                return;
            case 5:
                TalreNiaProfileMainFragment baseFragment5 = this.fragment;
                if (baseFragment5 != null) {
                    baseFragment5.onEditSummaryInfoClick();
                    return;
                }
                return;
            // Cases 6 through 17 all call onEditPersonalInfoClick. Case 6 is the personal edit
            // icon, and cases 7 to 17 are the name, identity number, birthday, position, address,
            // age, gender, military, disabled, disaster and volunteer rows.
            case 6:
                TalreNiaProfileMainFragment baseFragment6 = this.fragment;
                if (baseFragment6 != null) {
                    baseFragment6.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 7:
                TalreNiaProfileMainFragment baseFragment7 = this.fragment;
                if (baseFragment7 != null) {
                    baseFragment7.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 8:
                TalreNiaProfileMainFragment baseFragment8 = this.fragment;
                if (baseFragment8 != null) {
                    baseFragment8.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 9:
                TalreNiaProfileMainFragment baseFragment9 = this.fragment;
                if (baseFragment9 != null) {
                    baseFragment9.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 10:
                TalreNiaProfileMainFragment baseFragment10 = this.fragment;
                if (baseFragment10 != null) {
                    baseFragment10.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 11:
                TalreNiaProfileMainFragment baseFragment11 = this.fragment;
                if (baseFragment11 != null) {
                    baseFragment11.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 12:
                TalreNiaProfileMainFragment baseFragment12 = this.fragment;
                if (baseFragment12 != null) {
                    baseFragment12.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 13:
                TalreNiaProfileMainFragment baseFragment13 = this.fragment;
                if (baseFragment13 != null) {
                    baseFragment13.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 14:
                TalreNiaProfileMainFragment baseFragment14 = this.fragment;
                if (baseFragment14 != null) {
                    baseFragment14.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 15:
                TalreNiaProfileMainFragment baseFragment15 = this.fragment;
                if (baseFragment15 != null) {
                    baseFragment15.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 16:
                TalreNiaProfileMainFragment baseFragment16 = this.fragment;
                if (baseFragment16 != null) {
                    baseFragment16.onEditPersonalInfoClick();
                    return;
                }
                return;
            case 17:
                TalreNiaProfileMainFragment baseFragment17 = this.fragment;
                if (baseFragment17 != null) {
                    baseFragment17.onEditPersonalInfoClick();
                    return;
                }
                return;
            // Cases 18 and 19, the communication edit icon and the email row, both open
            // communication editing.
            case 18:
                TalreNiaProfileMainFragment baseFragment18 = this.fragment;
                if (baseFragment18 != null) {
                    baseFragment18.onEditCommunicationInfoClick();
                    return;
                }
                return;
            case 19:
                TalreNiaProfileMainFragment baseFragment19 = this.fragment;
                if (baseFragment19 != null) {
                    baseFragment19.onEditCommunicationInfoClick();
                    return;
                }
                return;
            // Experience edit icon.
            case 20:
                TalreNiaProfileMainFragment baseFragment20 = this.fragment;
                if (baseFragment20 != null) {
                    baseFragment20.onEditExperienceInfoClick();
                    return;
                }
                return;
            // The experience row itself adds a new entry rather than editing one.
            case 21:
                TalreNiaProfileMainFragment baseFragment21 = this.fragment;
                if (baseFragment21 != null) {
                    baseFragment21.onAddExperienceClick();
                    return;
                }
                return;
            // The education row opens education editing.
            case 22:
                TalreNiaProfileMainFragment baseFragment22 = this.fragment;
                if (baseFragment22 != null) {
                    baseFragment22.onEditEducationInfoClick();
                    return;
                }
                return;
            // The certificate row adds a certificate.
            case 23:
                TalreNiaProfileMainFragment baseFragment23 = this.fragment;
                if (baseFragment23 != null) {
                    baseFragment23.onAddCertificateClick();
                    return;
                }
                return;
            // The licence row opens driving licence editing.
            case 24:
                TalreNiaProfileMainFragment baseFragment24 = this.fragment;
                if (baseFragment24 != null) {
                    baseFragment24.editDrivingLicenseInfo();
                    return;
                }
                return;
            // Ids outside 1 to 24 are ignored.
            default:
                return;
        }
    }

    /**
     * Runs in stages. It snapshots and clears the dirty words, then computes every row's data and
     * style when bit 4 or 8 is pending. Next it replaces empty values with hint strings, works out
     * the gender row, and applies all of the results to the views. Finally it attaches the click
     * listeners, which happens only when bit 8 is pending. The local derived bits let the later
     * stages compute the disabled text, the female check and the position names only when the
     * earlier stage found them needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags0;
        long dirtyFlags1;
        long dirtyFlags2;
        // Reading and zeroing under one lock gives a consistent snapshot. Any bit a setter adds
        // after this point belongs to the next pass.
        synchronized (this) {
            dirtyFlags0 = this.dirtyFlags0;
            this.dirtyFlags0 = 0L;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // The profile is read once, so a setProfileInfo call during the pass cannot mix two
        // profiles in one set of views.
        TalreNiaProfileInfoUI profile = this.profileInfo;
        // 0xc is bit 4 (profile info set) OR bit 8 (invalidateAll). For example, after setFragment
        // alone the snapshot is 1, 1 & 0xc = 0, and no profile work runs.
        long profileDirty = dirtyFlags0 & 0xcL;
        // Starts out true and is lowered only in the gender stage when the profile is not male, so
        // a male profile never needs the female check.
        boolean genderSelected = true;
        boolean birthdayFormattedEmpty;
        boolean isMale;
        int experienceListVisibility;
        int positionAddVisibility;
        int nameSurnameAddVisibility;
        int communicationEditVisibility;
        int experienceEditVisibility;
        int educationEditVisibility;
        int summaryEditVisibility;
        int disasterVisibility;
        int volunteerVisibility;
        int certificateListVisibility;
        int summaryHeaderColor;
        String largeImageUrl;
        int militaryVisibility;
        int educationSubtitleColor;
        int tcknSubtitleColor;
        Drawable tcknBackground;
        Drawable tcknIcon;
        int summarySubtitleColor;
        Drawable summaryBackground;
        int tcknHeaderColor;
        int emailSubtitleColor;
        int emailHeaderColor;
        int emailAddVisibility;
        Drawable nameSurnameBackground;
        int nameSurnameHeaderColor;
        int nameSurnameSubtitleColor;
        int ageHeaderColor;
        Drawable positionBackground;
        int positionSubtitleColor;
        int positionHeaderColor;
        int addressAddVisibility;
        Drawable educationBackground;
        String tcIdentityNumber;
        boolean summaryEmpty;
        boolean positionListEmpty;
        boolean emailEmpty;
        boolean educationEmpty;
        Drawable birthdayBackground;
        int birthdaySubtitleColor;
        Drawable militaryBackground;
        int militaryAddVisibility;
        int educationAddVisibility;
        boolean addressEmpty;
        boolean nameEmpty;
        boolean tcIdentityNumberEmpty;
        String militaryStatusText;
        String emailAddress;
        int militaryHeaderColor;
        int disabledVisibility;
        int addressHeaderColor;
        Drawable addressBackground;
        int educationHeaderColor;
        boolean ageEmpty;
        boolean militaryEmpty;
        int addressSubtitleColor;
        TalreNiaProfileInfoUI.DisabledCategoryUI disabledCategory;
        String nameSurname;
        Drawable emailBackground;
        boolean hasDisabledCategory;
        int ageAddVisibility;
        Drawable ageBackground;
        int militarySubtitleColor;
        int birthdayHeaderColor;
        int ageSubtitleColor;
        int birthdayAddVisibility;
        String summary;
        String candidateEducationText;
        String ageAsString;
        String address;
        String birthDayUiFormatted;
        String genderType;
        String phoneStringWithSpace;
        int summaryAddVisibility;
        // This branch runs even when profile is null, because it depends on the dirty bits rather
        // than on the data. With a null profile every input below is null, and the rows end up
        // styled as filled.
        if (profileDirty != 0L) {
            // The profile's raw type strings are compared with these enum strings using equals, so
            // the match is exact and case-sensitive.
            String disabledTypeValue = DisabledType.DISABLED.getType();
            String maleType = GenderType.MALE.getType();
            String birthDate;
            TalreNiaProfileInfoUI.TalreNiaMilitaryUI candidateMilitaryStatus;
            Boolean volunteer;
            List<TalreNiaProfileInfoUI.ExperienceUI> candidateWorkingExperienceList;
            List<TalreNiaProfileInfoUI.TalreNiaCertificateUI> candidateCertificateList;
            TalreNiaProfileInfoUI.TalreNiaEducationUI candidateEducation;
            Boolean affectedByEarthquake;
            List<TalreNiaProfileInfoUI.CandidatePositionInfoUI> candidatePositionList;
            String surname;
            String name;
            TalreNiaProfileInfoUI.PhoneUI phone;
            String disabledType;
            if (profile != null) {
                birthDate = profile.getBirthDate();
                birthDayUiFormatted = profile.getBirthDayUiFormatted();
                surname = profile.getSurname();
                tcIdentityNumber = profile.getTcIdentityNumber();
                disabledCategory = profile.getDisabledCategory();
                phone = profile.getPhone();
                summary = profile.getSummary();
                candidateMilitaryStatus = profile.getCandidateMilitaryStatus();
                volunteer = profile.isVolunteer();
                candidateWorkingExperienceList = profile.getCandidateWorkingExperienceList();
                candidateCertificateList = profile.getCandidateCertificateList();
                largeImageUrl = profile.getLargeImageUrl();
                candidateEducation = profile.getCandidateEducation();
                affectedByEarthquake = profile.isAffectedByEarthquake();
                emailAddress = profile.getEmailAddress();
                name = profile.getName();
                genderType = profile.getGenderType();
                ageAsString = profile.getAgeAsString();
                candidatePositionList = profile.getCandidatePositionList();
                disabledType = profile.getDisabledType();
                address = profile.getAddress();
            } else {
                name = null;
                birthDate = null;
                birthDayUiFormatted = null;
                tcIdentityNumber = null;
                disabledCategory = null;
                summary = null;
                candidateMilitaryStatus = null;
                volunteer = null;
                candidateWorkingExperienceList = null;
                candidateCertificateList = null;
                largeImageUrl = null;
                candidateEducation = null;
                affectedByEarthquake = null;
                emailAddress = null;
                ageAsString = null;
                candidatePositionList = null;
                address = null;
                surname = null;
                phone = null;
                genderType = null;
                disabledType = null;
            }
            // Styling follows the raw birthDate, while the subtitle text follows
            // birthDayUiFormatted. If birthDate is "" but the formatted string is not empty, the
            // row is styled blue with an add icon yet shows the formatted text.
            boolean birthDateEmpty;
            if (birthDate != null) {
                birthDateEmpty = birthDate.isEmpty();
            } else {
                birthDateEmpty = false;
            }
            // profileDirty is known to be nonzero inside this branch, so this check always passes.
            // The derived bits go only into the local copies, which are discarded when the method
            // returns. Only the bits tested further down have any effect.
            if (profileDirty != 0L) {
                if (birthDateEmpty) {
                    dirtyFlags0 |= 0x20000000000000L;
                    dirtyFlags1 |= 35184374185986L;
                } else {
                    dirtyFlags0 |= 0x10000000000000L;
                    dirtyFlags1 |= 17592187092993L;
                }
            }
            // Decides only whether the birthday subtitle gets the hint text. The birthday styling
            // is decided by birthDateEmpty.
            if (birthDayUiFormatted != null) {
                birthdayFormattedEmpty = birthDayUiFormatted.isEmpty();
            } else {
                birthdayFormattedEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (birthdayFormattedEmpty) {
                    dirtyFlags1 |= 0x80L;
                } else {
                    dirtyFlags1 |= 0x40L;
                }
            }
            // An empty identity number gives the plus icon, blue background and hint text. A null
            // identity number counts as filled and clears the subtitle text.
            if (tcIdentityNumber != null) {
                tcIdentityNumberEmpty = tcIdentityNumber.isEmpty();
            } else {
                tcIdentityNumberEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (tcIdentityNumberEmpty) {
                    dirtyFlags0 |= 0x200002800L;
                    dirtyFlags1 |= 0x2000000000000000L;
                    dirtyFlags2 |= 32L;
                } else {
                    dirtyFlags0 |= 0x100001400L;
                    dirtyFlags1 |= 0x1000000000000000L;
                    dirtyFlags2 |= 16L;
                }
            }
            // Any non-null category counts, even one with empty text, and leads to the "category /
            // percentage" subtitle being built.
            hasDisabledCategory = disabledCategory != null;
            // safeUnbox turns a null Boolean into false, so a missing volunteer flag hides the
            // volunteer row.
            boolean isVolunteer = ViewDataBinding.safeUnbox(volunteer);
            boolean isAffectedByEarthquake = ViewDataBinding.safeUnbox(affectedByEarthquake);
            // Java string concatenation turns a null name into the text "null", so the prefix
            // becomes "null " rather than failing.
            String namePrefix = name + " ";
            if ((dirtyFlags0 & 0xcL) != 0L) {
                // The category-present bit, 0x200000000000000 in the second word, is what the
                // disabled-text stage tests before it calls the category and percentage getters.
                if (hasDisabledCategory) {
                    dirtyFlags1 |= 0x200000000000000L;
                } else {
                    dirtyFlags1 |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                dirtyFlags1 |= isVolunteer ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                dirtyFlags0 |= isAffectedByEarthquake ? 2097152L : 1048576L;
            }
            // getPhoneStringWithSpace takes the phone object as its argument. Its result feeds
            // both phoneNumberInfoSubtitle and tvPhoneNumber. The phone row has no empty-state
            // styling.
            if (phone != null) {
                phone.getPhoneStringWithSpace(phone);
                phoneStringWithSpace = phone.getPhoneStringWithSpace(phone);
            } else {
                phoneStringWithSpace = null;
            }
            // As with the other fields, null is not treated as empty. A null summary keeps the
            // grey filled style with the add icon hidden, and its subtitle text is cleared.
            if (summary != null) {
                summaryEmpty = summary.isEmpty();
            } else {
                summaryEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (summaryEmpty) {
                    dirtyFlags0 |= 0x800000080L;
                    dirtyFlags1 |= 0x2020000008000L;
                    dirtyFlags2 |= 2L;
                } else {
                    dirtyFlags0 |= 0x400000040L;
                    dirtyFlags1 |= 0x1010000004000L;
                    dirtyFlags2 |= 1L;
                }
            }
            if (candidateMilitaryStatus != null) {
                militaryStatusText = candidateMilitaryStatus.getMilitaryStatusText();
            } else {
                militaryStatusText = null;
            }
            // A null list counts as zero entries, which hides the corresponding RecyclerView.
            int experienceCount = candidateWorkingExperienceList != null ? candidateWorkingExperienceList.size() : 0;
            int certificateCount = candidateCertificateList != null ? candidateCertificateList.size() : 0;
            if (candidateEducation != null) {
                candidateEducationText = candidateEducation.getCandidateEducationText();
            } else {
                candidateEducationText = null;
            }
            // An empty email address gives the blue background, secondary colours, visible add
            // icon and hint text.
            if (emailAddress != null) {
                emailEmpty = emailAddress.isEmpty();
            } else {
                emailEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (emailEmpty) {
                    dirtyFlags0 |= 0x80002000008000L;
                    dirtyFlags1 |= 0x800000020L;
                    dirtyFlags2 |= 2048L;
                } else {
                    dirtyFlags0 |= 0x40001000004000L;
                    dirtyFlags1 |= 0x400000010L;
                    dirtyFlags2 |= 1024L;
                }
            }
            // Only the first name is checked. With name "Ada" and an empty surname the row counts
            // as filled and shows "Ada ".
            if (name != null) {
                nameEmpty = name.isEmpty();
            } else {
                nameEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (nameEmpty) {
                    dirtyFlags0 |= 0x80000000L;
                    dirtyFlags1 |= 0x208000800L;
                    dirtyFlags2 |= 0x200L;
                } else {
                    dirtyFlags0 |= 0x40000000L;
                    dirtyFlags1 |= 0x104000400L;
                    dirtyFlags2 |= 0x100L;
                }
            }
            // A null gender type is not male. It then goes through the female check in the gender
            // stage.
            if (genderType != null) {
                isMale = genderType.equals(maleType);
            } else {
                isMale = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (isMale) {
                    dirtyFlags0 |= 0x8000000000L;
                } else {
                    // This not-male bit, 0x4000000000 in the first word, is the gate for computing
                    // isFemale later in the pass.
                    dirtyFlags0 |= 0x4000000000L;
                }
            }
            // An empty age string selects the hint and the blue styling. A null age clears the
            // subtitle and keeps the filled style.
            if (ageAsString != null) {
                ageEmpty = ageAsString.isEmpty();
            } else {
                ageEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (ageEmpty) {
                    dirtyFlags0 |= 0x8000020028000000L;
                    dirtyFlags1 |= 8L;
                } else {
                    dirtyFlags0 |= 0x4000010014000000L;
                    dirtyFlags1 |= 4L;
                }
            }
            // A null list is treated as not empty. That sets the position-names bit, so
            // getPositionNamesWithComma is called and its result is shown.
            if (candidatePositionList != null) {
                positionListEmpty = candidatePositionList.isEmpty();
            } else {
                positionListEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (positionListEmpty) {
                    dirtyFlags0 |= 0xa800000000000L;
                    dirtyFlags1 |= 0x200L;
                    dirtyFlags2 |= 8L;
                } else {
                    dirtyFlags0 |= 0x5400000000000L;
                    dirtyFlags1 |= 0x100L;
                    // Bit 4 of the third word means the profile has positions, or a null list. The
                    // position-names stage tests it.
                    dirtyFlags2 |= 4L;
                }
            }
            boolean isDisabled;
            // The row's visibility follows disabledType equalling the DISABLED type string, while
            // its subtitle follows whether a category exists. The two can disagree, for example a
            // visible row with an empty subtitle.
            if (disabledType != null) {
                isDisabled = disabledType.equals(disabledTypeValue);
            } else {
                isDisabled = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                dirtyFlags0 |= isDisabled ? 8796093022208L : 4398046511104L;
            }
            // Address follows the same empty/filled rule as the other text rows.
            if (address != null) {
                addressEmpty = address.isEmpty();
            } else {
                addressEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (addressEmpty) {
                    dirtyFlags0 |= 0x2000000000800220L;
                    dirtyFlags1 |= 137438953472L;
                } else {
                    dirtyFlags0 |= 0x1000000000400110L;
                    dirtyFlags1 |= 68719476736L;
                }
            }
            // Every row follows the same pattern. An empty value gets bg_blue_cutted_edge,
            // title_secondary_color for the header and subtitle, and a visible add icon. A filled
            // value gets background_grey_border_all_radious, title_header_color for the header,
            // title_primary_color for the subtitle, and the add icon hidden.
            if (birthDateEmpty) {
                birthdayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.birthdayInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                birthdayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.birthdayInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (birthDateEmpty) {
                birthdayHeaderColor = ViewDataBinding.getColorFromResource(this.birthdayInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                birthdayHeaderColor = ViewDataBinding.getColorFromResource(this.birthdayInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (birthDateEmpty) {
                birthdaySubtitleColor = ViewDataBinding.getColorFromResource(this.birthdayInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                birthdaySubtitleColor = ViewDataBinding.getColorFromResource(this.birthdayInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            birthdayAddVisibility = birthDateEmpty ? 0 : 8;
            if (tcIdentityNumberEmpty) {
                tcknSubtitleColor = ViewDataBinding.getColorFromResource(this.tcknInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                tcknSubtitleColor = ViewDataBinding.getColorFromResource(this.tcknInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (tcIdentityNumberEmpty) {
                tcknBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tcknInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                tcknBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tcknInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            // This row has no separate add view. Its icon itself switches between a plus when
            // empty and a verified tick when filled.
            if (tcIdentityNumberEmpty) {
                tcknIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tcknInfoIcon.getContext(), com.welrero.app.R.drawable.ic_blue_plus);
            } else {
                tcknIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tcknInfoIcon.getContext(), com.welrero.app.R.drawable.ic_verified_tick);
            }
            if (tcIdentityNumberEmpty) {
                tcknHeaderColor = ViewDataBinding.getColorFromResource(this.tcknInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                tcknHeaderColor = ViewDataBinding.getColorFromResource(this.tcknInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            // Only the flag matters here, because the volunteer row shows no value text.
            if (isVolunteer) {
                volunteerVisibility = 0;
            } else {
                volunteerVisibility = 8;
            }
            // The disaster row is shown only when isAffectedByEarthquake unboxes to true. Null
            // counts as false.
            if (isAffectedByEarthquake) {
                disasterVisibility = 0;
            } else {
                disasterVisibility = 8;
            }
            // For example, "Ada" and "Lee" give "Ada Lee". A null surname gives "Ada null", and a
            // null profile gives "null null", which tvNameSurname shows as is.
            nameSurname = namePrefix + surname;
            if (summaryEmpty) {
                summaryAddVisibility = 0;
            } else {
                summaryAddVisibility = 8;
            }
            if (summaryEmpty) {
                summarySubtitleColor = ViewDataBinding.getColorFromResource(this.summaryInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                summarySubtitleColor = ViewDataBinding.getColorFromResource(this.summaryInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (summaryEmpty) {
                summaryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.summaryInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                summaryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.summaryInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (summaryEmpty) {
                summaryHeaderColor = ViewDataBinding.getColorFromResource(this.summaryInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                summaryHeaderColor = ViewDataBinding.getColorFromResource(this.summaryInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            // Positive counts show the experience and certificate lists, and zero hides them.
            boolean hasExperience = experienceCount > 0;
            boolean hasCertificate = certificateCount > 0;
            if (emailEmpty) {
                emailBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                emailBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (emailEmpty) {
                emailSubtitleColor = ViewDataBinding.getColorFromResource(this.emailInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                emailSubtitleColor = ViewDataBinding.getColorFromResource(this.emailInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (emailEmpty) {
                emailHeaderColor = ViewDataBinding.getColorFromResource(this.emailInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                emailHeaderColor = ViewDataBinding.getColorFromResource(this.emailInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (emailEmpty) {
                emailAddVisibility = 0;
            } else {
                emailAddVisibility = 8;
            }
            if (nameEmpty) {
                nameSurnameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameSurnameInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                nameSurnameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameSurnameInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (nameEmpty) {
                nameSurnameHeaderColor = ViewDataBinding.getColorFromResource(this.nameSurnameInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                nameSurnameHeaderColor = ViewDataBinding.getColorFromResource(this.nameSurnameInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (nameEmpty) {
                nameSurnameSubtitleColor = ViewDataBinding.getColorFromResource(this.nameSurnameInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                nameSurnameSubtitleColor = ViewDataBinding.getColorFromResource(this.nameSurnameInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            nameSurnameAddVisibility = nameEmpty ? 0 : 8;
            // A null or unrecognised gender counts as not male, which hides the military row
            // below.
            boolean notMale = !isMale;
            if (ageEmpty) {
                ageSubtitleColor = ViewDataBinding.getColorFromResource(this.ageInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                ageSubtitleColor = ViewDataBinding.getColorFromResource(this.ageInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (ageEmpty) {
                ageAddVisibility = 0;
            } else {
                ageAddVisibility = 8;
            }
            if (ageEmpty) {
                ageBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ageInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                ageBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ageInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (ageEmpty) {
                ageHeaderColor = ViewDataBinding.getColorFromResource(this.ageInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                ageHeaderColor = ViewDataBinding.getColorFromResource(this.ageInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (positionListEmpty) {
                positionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.positionInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                positionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.positionInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (positionListEmpty) {
                positionSubtitleColor = ViewDataBinding.getColorFromResource(this.positionInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                positionSubtitleColor = ViewDataBinding.getColorFromResource(this.positionInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (positionListEmpty) {
                positionHeaderColor = ViewDataBinding.getColorFromResource(this.positionInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                positionHeaderColor = ViewDataBinding.getColorFromResource(this.positionInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            positionAddVisibility = positionListEmpty ? 0 : 8;
            // Uses the same rule as positionListEmpty, so a null list counts as having positions.
            boolean hasPositions = !positionListEmpty;
            if (isDisabled) {
                disabledVisibility = 0;
            } else {
                disabledVisibility = 8;
            }
            if (addressEmpty) {
                addressHeaderColor = ViewDataBinding.getColorFromResource(this.addressInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                addressHeaderColor = ViewDataBinding.getColorFromResource(this.addressInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (addressEmpty) {
                addressAddVisibility = 0;
            } else {
                addressAddVisibility = 8;
            }
            if (addressEmpty) {
                addressBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.addressInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                addressBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.addressInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (addressEmpty) {
                addressSubtitleColor = ViewDataBinding.getColorFromResource(this.addressInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                addressSubtitleColor = ViewDataBinding.getColorFromResource(this.addressInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            // These list-count bits are recorded only in the local copies, and no later stage in
            // this pass tests them.
            if ((dirtyFlags0 & 0xcL) != 0L) {
                dirtyFlags0 |= hasExperience ? 576460752303947776L : 288230376151973888L;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                dirtyFlags1 |= hasCertificate ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (notMale) {
                    dirtyFlags1 |= 0x2000000L;
                } else {
                    dirtyFlags1 |= 0x1000000L;
                }
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (hasPositions) {
                    dirtyFlags0 |= 0x2000000L;
                } else {
                    dirtyFlags0 |= 0x1000000L;
                }
            }
            // The military text comes from the nested status object. A null status object leaves
            // militaryEmpty false, so the row is styled filled and its subtitle is cleared.
            if (militaryStatusText != null) {
                militaryEmpty = militaryStatusText.isEmpty();
            } else {
                militaryEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (militaryEmpty) {
                    dirtyFlags0 |= 0x20000L;
                    dirtyFlags1 |= 0x80000020800000L;
                    dirtyFlags2 |= 0x80L;
                } else {
                    dirtyFlags0 |= 0x10000L;
                    dirtyFlags1 |= 0x40000010400000L;
                    dirtyFlags2 |= 0x40L;
                }
            }
            // The education text comes from the nested education object, with the same null rule
            // as the military text.
            if (candidateEducationText != null) {
                educationEmpty = candidateEducationText.isEmpty();
            } else {
                educationEmpty = false;
            }
            if ((dirtyFlags0 & 0xcL) != 0L) {
                if (educationEmpty) {
                    dirtyFlags0 |= 0x200000000000L;
                    dirtyFlags1 |= 2251801961832448L;
                } else {
                    dirtyFlags0 |= 0x100000000000L;
                    dirtyFlags1 |= 1125900980916224L;
                }
            }
            experienceListVisibility = hasExperience ? 0 : 8;
            certificateListVisibility = hasCertificate ? 0 : 8;
            // The military row is visible only for a male profile. For example, gender type equal
            // to FEMALE's string gives 8 and hides it.
            militaryVisibility = notMale ? 8 : 0;
            if (militaryEmpty) {
                militaryHeaderColor = ViewDataBinding.getColorFromResource(this.militaryInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                militaryHeaderColor = ViewDataBinding.getColorFromResource(this.militaryInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            if (militaryEmpty) {
                militarySubtitleColor = ViewDataBinding.getColorFromResource(this.militaryInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                militarySubtitleColor = ViewDataBinding.getColorFromResource(this.militaryInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (militaryEmpty) {
                militaryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.militaryInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                militaryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.militaryInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (militaryEmpty) {
                militaryAddVisibility = 0;
            } else {
                militaryAddVisibility = 8;
            }
            if (educationEmpty) {
                educationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.educationInfoRl.getContext(), com.welrero.app.R.drawable.bg_blue_cutted_edge);
            } else {
                educationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.educationInfoRl.getContext(), com.welrero.app.R.drawable.background_grey_border_all_radious);
            }
            if (educationEmpty) {
                educationSubtitleColor = ViewDataBinding.getColorFromResource(this.educationInfoSubtitle, com.welrero.app.R.color.title_secondary_color);
            } else {
                educationSubtitleColor = ViewDataBinding.getColorFromResource(this.educationInfoSubtitle, com.welrero.app.R.color.title_primary_color);
            }
            if (educationEmpty) {
                educationHeaderColor = ViewDataBinding.getColorFromResource(this.educationInfoHeader, com.welrero.app.R.color.title_secondary_color);
            } else {
                educationHeaderColor = ViewDataBinding.getColorFromResource(this.educationInfoHeader, com.welrero.app.R.color.title_header_color);
            }
            educationAddVisibility = educationEmpty ? 0 : 8;
            // Whenever the profile values are recomputed, the edit icons for communication,
            // experience, education and summary are set to GONE.
            communicationEditVisibility = 8;
            experienceEditVisibility = 8;
            educationEditVisibility = 8;
            summaryEditVisibility = 8;
        } else {
            ageBackground = null;
            genderType = null;
            addressBackground = null;
            nameSurname = null;
            militaryBackground = null;
            emailBackground = null;
            educationBackground = null;
            birthDayUiFormatted = null;
            tcIdentityNumber = null;
            disabledCategory = null;
            summary = null;
            militaryStatusText = null;
            candidateEducationText = null;
            emailAddress = null;
            ageAsString = null;
            address = null;
            birthdayBackground = null;
            nameSurnameBackground = null;
            positionBackground = null;
            phoneStringWithSpace = null;
            tcknBackground = null;
            tcknIcon = null;
            summaryBackground = null;
            largeImageUrl = null;
            addressSubtitleColor = 0;
            birthdayAddVisibility = 0;
            ageAddVisibility = 0;
            birthdayHeaderColor = 0;
            ageHeaderColor = 0;
            addressAddVisibility = 0;
            ageSubtitleColor = 0;
            militaryEmpty = false;
            addressHeaderColor = 0;
            militarySubtitleColor = 0;
            militaryHeaderColor = 0;
            militaryAddVisibility = 0;
            emailHeaderColor = 0;
            educationSubtitleColor = 0;
            educationHeaderColor = 0;
            educationAddVisibility = 0;
            disabledVisibility = 0;
            ageEmpty = false;
            addressEmpty = false;
            nameEmpty = false;
            birthdaySubtitleColor = 0;
            hasDisabledCategory = false;
            tcIdentityNumberEmpty = false;
            birthdayFormattedEmpty = false;
            summaryEmpty = false;
            positionListEmpty = false;
            emailEmpty = false;
            educationEmpty = false;
            isMale = false;
            summarySubtitleColor = 0;
            positionHeaderColor = 0;
            nameSurnameSubtitleColor = 0;
            summaryHeaderColor = 0;
            summaryAddVisibility = 0;
            experienceListVisibility = 0;
            volunteerVisibility = 0;
            positionSubtitleColor = 0;
            positionAddVisibility = 0;
            nameSurnameAddVisibility = 0;
            tcknSubtitleColor = 0;
            emailSubtitleColor = 0;
            nameSurnameHeaderColor = 0;
            emailAddVisibility = 0;
            tcknHeaderColor = 0;
            disasterVisibility = 0;
            certificateListVisibility = 0;
            militaryVisibility = 0;
            communicationEditVisibility = 0;
            experienceEditVisibility = 0;
            educationEditVisibility = 0;
            summaryEditVisibility = 0;
        }
        // Produces "category / percentage", for example "X" and "40%" give "X / 40%". A null
        // percentage object gives "X / null" through string concatenation.
        String disabledText;
        // The category-present bit is set only in the profile stage of this pass, so this text is
        // built only when there is a category to show.
        if ((dirtyFlags1 & 0x200000000000000L) != 0L) {
            TalreNiaProfileInfoUI.DisabledPercentageUI disabledPercentage;
            if (profile != null) {
                disabledPercentage = profile.getDisabledPercentage();
            } else {
                disabledPercentage = null;
            }
            String categoryText;
            if (disabledCategory != null) {
                categoryText = disabledCategory.getText();
            } else {
                categoryText = null;
            }
            String percentageText;
            if (disabledPercentage != null) {
                percentageText = disabledPercentage.getText();
            } else {
                percentageText = null;
            }
            disabledText = categoryText + " / " + percentageText;
        } else {
            disabledText = null;
        }
        long bindingDirty = dirtyFlags0 & 0xcL;
        String nameSurnameText;
        String tcknText;
        String militaryText;
        String emailText;
        // Each value that is exactly empty is replaced by its hint string, read from that row's
        // subtitle view resources. Null values are left as they are, so they clear the text
        // instead of showing a hint.
        if (bindingDirty != 0L) {
            if (ageEmpty) {
                ageAsString = this.ageInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_age_info_header_hint);
            }
            if (birthdayFormattedEmpty) {
                birthDayUiFormatted = this.birthdayInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_birthday_info_header_hint);
            }
            if (summaryEmpty) {
                summary = this.summaryInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_summary_summary_info_header_hint);
            }
            if (educationEmpty) {
                candidateEducationText = this.educationInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_education_info_header_hint);
            }
            // Only the row subtitle gets the hint. tvNameSurname in the header always receives the
            // raw joined name.
            if (nameEmpty) {
                nameSurnameText = this.nameSurnameInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_name_surname_info_header_hint);
            } else {
                nameSurnameText = nameSurname;
            }
            if (addressEmpty) {
                address = this.addressInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_address_info_header_hint);
            }
            // The hint shows only for an empty identity number. Otherwise the raw number is shown,
            // or null clears the text.
            tcknText = tcIdentityNumberEmpty
                    ? this.tcknInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_tckn_info_header_hint)
                    : tcIdentityNumber;
            militaryText = militaryEmpty
                    ? this.militaryInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_military_info_header_hint)
                    : militaryStatusText;
            emailText = emailEmpty
                    ? this.emailInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_email_info_header_hint)
                    : emailAddress;
        } else {
            address = null;
            birthDayUiFormatted = null;
            ageAsString = null;
            tcknText = null;
            summary = null;
            nameSurnameText = null;
            militaryText = null;
            emailText = null;
            candidateEducationText = null;
        }
        // Computed only when the not-male bit was set earlier in this pass. For a male profile it
        // stays false, but genderSelected is already true in that case.
        boolean isFemale;
        if ((dirtyFlags0 & 0x4000000000L) != 0L) {
            String femaleType = GenderType.FEMALE.getType();
            if (genderType != null) {
                isFemale = genderType.equals(femaleType);
            } else {
                isFemale = false;
            }
        } else {
            isFemale = false;
        }
        String positionNamesWithComma;
        // The getter is called only when positions exist, or the list is null, and the profile is
        // not null.
        if ((dirtyFlags2 & 4L) != 0L && profile != null) {
            positionNamesWithComma = profile.getPositionNamesWithComma();
        } else {
            positionNamesWithComma = null;
        }
        Drawable genderBackground;
        int genderHeaderColor;
        int genderAddVisibility;
        String disabledSubtitle;
        // Works out the gender row. Gender type equal to MALE's string leaves genderSelected true.
        // Equal to FEMALE's string, isFemale makes it true. Null or any other string makes it
        // false, which gives the blue background, secondary header colour and visible add icon.
        if (bindingDirty != 0L) {
            if (!isMale) {
                genderSelected = isFemale;
            }
            // When there is no category, "" clears the disabled subtitle rather than showing "null
            // / null".
            disabledSubtitle = hasDisabledCategory ? disabledText : "";
            // The hint replaces the position names only when the list exists and is empty.
            if (positionListEmpty) {
                positionNamesWithComma = this.positionInfoSubtitle.getResources().getString(com.welrero.app.R.string.blue_collar_profile_position_info_header_hint);
            }
            // Already guaranteed by the enclosing if. The bits it records are not tested later in
            // this pass.
            if (bindingDirty != 0L) {
                if (genderSelected) {
                    dirtyFlags0 |= 0x200000000000000L;
                } else {
                    dirtyFlags0 |= 0x100000000000000L;
                }
            }
            // The ternary order is the reverse of the other rows, but the outcome matches them: a
            // selected gender gets the grey bordered background.
            genderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.genderInfoRl.getContext(),
                    genderSelected ? com.welrero.app.R.drawable.background_grey_border_all_radious
                    : com.welrero.app.R.drawable.bg_blue_cutted_edge);
            if (genderSelected) {
                genderHeaderColor = ViewDataBinding.getColorFromResource(this.genderInfoHeader, com.welrero.app.R.color.title_header_color);
            } else {
                genderHeaderColor = ViewDataBinding.getColorFromResource(this.genderInfoHeader, com.welrero.app.R.color.title_secondary_color);
            }
            // The add icon is hidden once a gender is recognised.
            genderAddVisibility = genderSelected ? 8 : 0;
        } else {
            disabledSubtitle = null;
            genderBackground = null;
            positionNamesWithComma = null;
            genderHeaderColor = 0;
            genderAddVisibility = 0;
        }
        // Uses the same 0xc mask as the profile stage, so every value applied below was computed
        // in this pass.
        long rebindDirty = dirtyFlags0 & 0xcL;
        // Whenever it is applied, this is 8, because the apply block runs only when rebindDirty is
        // nonzero. The personal edit icon therefore ends up GONE after every profile pass.
        int personalEditVisibility = rebindDirty != 0L ? 8 : 0;
        // Pushes every computed value into its view in one block. Text goes through
        // TextViewBindingAdapter and backgrounds through ViewBindingAdapter, with colours and
        // visibilities set directly.
        if (rebindDirty != 0L) {
            this.addressInfoAdd.setVisibility(addressAddVisibility);
            this.addressInfoHeader.setTextColor(addressHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addressInfoRl, addressBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoSubtitle, address);
            this.addressInfoSubtitle.setTextColor(addressSubtitleColor);
            this.ageInfoAdd.setVisibility(ageAddVisibility);
            this.ageInfoHeader.setTextColor(ageHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ageInfoRl, ageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageInfoSubtitle, ageAsString);
            this.ageInfoSubtitle.setTextColor(ageSubtitleColor);
            this.birthdayInfoAdd.setVisibility(birthdayAddVisibility);
            this.birthdayInfoHeader.setTextColor(birthdayHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.birthdayInfoRl, birthdayBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInfoSubtitle, birthDayUiFormatted);
            this.birthdayInfoSubtitle.setTextColor(birthdaySubtitleColor);
            this.communicationInfoEdit.setVisibility(communicationEditVisibility);
            this.disabledInfoRl.setVisibility(disabledVisibility);
            // The disabled subtitle is either the "category / percentage" text or "". Its row
            // visibility is set just above from disabledType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledInfoSubtitle, disabledSubtitle);
            this.disasterInfoRl.setVisibility(disasterVisibility);
            this.educationInfoAdd.setVisibility(educationAddVisibility);
            this.educationInfoEdit.setVisibility(educationEditVisibility);
            this.educationInfoHeader.setTextColor(educationHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.educationInfoRl, educationBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationInfoSubtitle, candidateEducationText);
            this.educationInfoSubtitle.setTextColor(educationSubtitleColor);
            this.emailInfoAdd.setVisibility(emailAddVisibility);
            this.emailInfoHeader.setTextColor(emailHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailInfoRl, emailBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInfoSubtitle, emailText);
            this.emailInfoSubtitle.setTextColor(emailSubtitleColor);
            this.experienceInfoEdit.setVisibility(experienceEditVisibility);
            this.genderInfoAdd.setVisibility(genderAddVisibility);
            this.genderInfoHeader.setTextColor(genderHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.genderInfoRl, genderBackground);
            // The gender subtitle gets the raw type string through the project's
            // BindingAdapter.setGender, not a hint string.
            BindingAdapter.setGender(this.genderInfoSubtitle, genderType);
            // The image view, the URL and the editPhoto view are passed together, so the helper
            // can show the image and adjust the edit view in one call.
            BindingAdapter.setUpProfileImage(this.imageProfile, largeImageUrl, this.editPhoto);
            this.militaryInfoAdd.setVisibility(militaryAddVisibility);
            this.militaryInfoHeader.setTextColor(militaryHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.militaryInfoRl, militaryBackground);
            // The military row gets both its empty/filled background and its gender-driven
            // visibility.
            this.militaryInfoRl.setVisibility(militaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.militaryInfoSubtitle, militaryText);
            this.militaryInfoSubtitle.setTextColor(militarySubtitleColor);
            this.nameSurnameInfoAdd.setVisibility(nameSurnameAddVisibility);
            this.nameSurnameInfoHeader.setTextColor(nameSurnameHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameSurnameInfoRl, nameSurnameBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSurnameInfoSubtitle, nameSurnameText);
            this.nameSurnameInfoSubtitle.setTextColor(nameSurnameSubtitleColor);
            this.personalInfoEdit.setVisibility(personalEditVisibility);
            // The phone subtitle and tvPhoneNumber both get the same formatted string, with no
            // hint for an empty number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInfoSubtitle, phoneStringWithSpace);
            this.positionInfoAdd.setVisibility(positionAddVisibility);
            this.positionInfoHeader.setTextColor(positionHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.positionInfoRl, positionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionInfoSubtitle, positionNamesWithComma);
            this.positionInfoSubtitle.setTextColor(positionSubtitleColor);
            this.rvCertificate.setVisibility(certificateListVisibility);
            this.rvExperience.setVisibility(experienceListVisibility);
            this.summaryInfoAdd.setVisibility(summaryAddVisibility);
            this.summaryInfoEdit.setVisibility(summaryEditVisibility);
            this.summaryInfoHeader.setTextColor(summaryHeaderColor);
            // The summary header is made visible on every profile pass, whatever the data is.
            this.summaryInfoHeader.setVisibility(View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInfoSubtitle, summary);
            this.summaryInfoSubtitle.setTextColor(summarySubtitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.summaryInfoRl, summaryBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tcknInfoIcon, tcknIcon);
            this.tcknInfoHeader.setTextColor(tcknHeaderColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tcknInfoRl, tcknBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcknInfoSubtitle, tcknText);
            this.tcknInfoSubtitle.setTextColor(tcknSubtitleColor);
            // Shows the joined name without the hint, so an empty profile name shows " " followed
            // by the surname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSurname, nameSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, phoneStringWithSpace);
            this.volunteerInfoRl.setVisibility(volunteerVisibility);
        }
        // Bit 8 comes only from invalidateAll, so setProfileInfo alone never reattaches listeners.
        // The listener objects never change, so attaching them once is enough.
        if ((dirtyFlags0 & 8L) != 0L) {
            this.addressInfoRl.setOnClickListener(this.mCallback11);
            this.ageInfoRl.setOnClickListener(this.mCallback12);
            this.birthdayInfoRl.setOnClickListener(this.mCallback9);
            this.certificateInfoRl.setOnClickListener(this.mCallback23);
            this.communicationInfoEdit.setOnClickListener(this.mCallback18);
            this.disabledInfoRl.setOnClickListener(this.mCallback15);
            this.disasterInfoRl.setOnClickListener(this.mCallback16);
            this.editPhoto.setOnClickListener(this.mCallback3);
            this.educationInfoRl.setOnClickListener(this.mCallback22);
            this.emailInfoRl.setOnClickListener(this.mCallback19);
            this.experienceInfoEdit.setOnClickListener(this.mCallback20);
            this.experienceInfoRl.setOnClickListener(this.mCallback21);
            this.genderInfoRl.setOnClickListener(this.mCallback13);
            this.imageProfile.setOnClickListener(this.mCallback2);
            this.licenceRl.setOnClickListener(this.mCallback24);
            this.militaryInfoRl.setOnClickListener(this.mCallback14);
            this.nameSurnameInfoRl.setOnClickListener(this.mCallback7);
            this.personalInfoEdit.setOnClickListener(this.mCallback6);
            this.positionInfoRl.setOnClickListener(this.mCallback10);
            this.profileSettings.setOnClickListener(this.mCallback1);
            this.summaryInfoEdit.setOnClickListener(this.mCallback4);
            this.summaryInfoRl.setOnClickListener(this.mCallback5);
            this.tcknInfoRl.setOnClickListener(this.mCallback8);
            this.volunteerInfoRl.setOnClickListener(this.mCallback17);
        }
    }

    /**
     * Reports true while any bit is pending in any word, including bit 1 from setFragment,
     * although that bit changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags0 != 0 || this.dirtyFlags1 != 0 || this.dirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites rather than ORs, so any pending bits 1 and 4 are dropped. Bit 8 alone still
     * passes the 0xc test, so the next pass recomputes the profile views and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags0 = 8;
            this.dirtyFlags1 = 0;
            this.dirtyFlags2 = 0;
        }
        // Schedules executeBindings through the superclass instead of running it here.
        requestRebind();
    }
}
