/*
 * Fills the job detail views from a view model and routes five clicks back to a fragment. The
 * constructor resolves views from the inflated layout by index, clears the tags that were used to
 * find them, creates the click listeners and marks everything dirty. The setters and the observer
 * on jobDetail only set bits in dirtyFlags and request a rebind. executeBindings later takes those
 * bits, rereads the job, derives texts, colors and visibilities, and writes them to the views.
 * dirtyFlags is the shared state: it is always read and written under a lock on this object, while
 * the view work runs outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.company.CompanyJobDetailFragment;
import app.company.CompanyViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.HtmlTextView;
import com.welrero.app.widget.JobQualityLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Binds a company's job detail. Texts and visibilities come from jobState's jobDetail, and clicks
 * go to jobDetailModel through OnClickListener ids 1 to 5.
 */
public class FragmentCompanyJobDetailNewBindingImpl extends FragmentCompanyJobDetailNewBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared for binding, so the included view at index 20 is wrapped
     * manually in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Maps ids of views that carry no binding tag to their slots 20 to 62 in the array from
     * mapBindings. Slots 0 to 19 are filled from the views' binding tags. The constructor then
     * casts each slot by position, so the index chosen here and the index read there must match.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_image_waiting, 20);
        viewIdMap.put(R.id.toolbar, 21);
        viewIdMap.put(R.id.toolbarTitle, 22);
        viewIdMap.put(R.id.toolbarEditJob, 23);
        viewIdMap.put(R.id.nestedScrollView, 24);
        viewIdMap.put(R.id.infoRootView, 25);
        viewIdMap.put(R.id.durationDayTv, 26);
        viewIdMap.put(R.id.expandableLayout, 27);
        viewIdMap.put(R.id.greyLine, 28);
        viewIdMap.put(R.id.job, 29);
        viewIdMap.put(R.id.empty_job_image, 30);
        viewIdMap.put(R.id.jobTitle, 31);
        viewIdMap.put(R.id.tagViews, 32);
        viewIdMap.put(R.id.urgentJobTag, 33);
        viewIdMap.put(R.id.job_is_sponsored, 34);
        viewIdMap.put(R.id.grey_line_seperator, 35);
        viewIdMap.put(R.id.cardViewJobPublishDateContainer, 36);
        viewIdMap.put(R.id.textViewJobPublishDateHeader, 37);
        viewIdMap.put(R.id.description, 38);
        viewIdMap.put(R.id.descriptionText, 39);
        viewIdMap.put(R.id.gradientOverlay, 40);
        viewIdMap.put(R.id.loadMoreButton, 41);
        viewIdMap.put(R.id.workConditions, 42);
        viewIdMap.put(R.id.salaryLl, 43);
        viewIdMap.put(R.id.salaryInfoHeader, 44);
        viewIdMap.put(R.id.salaryInfoSubtitle, 45);
        viewIdMap.put(R.id.salaryInfoAdd, 46);
        viewIdMap.put(R.id.benefitsLl, 47);
        viewIdMap.put(R.id.benefitsHeader, 48);
        viewIdMap.put(R.id.benefitsSubtitle, 49);
        viewIdMap.put(R.id.benefitInfoAdd, 50);
        viewIdMap.put(R.id.workTimes, 51);
        viewIdMap.put(R.id.workDaysLl, 52);
        viewIdMap.put(R.id.workDayInfoHeader, 53);
        viewIdMap.put(R.id.workDayInfoSubtitle, 54);
        viewIdMap.put(R.id.workDayInfoAdd, 55);
        viewIdMap.put(R.id.workHoursLl, 56);
        viewIdMap.put(R.id.workHoursHeader, 57);
        viewIdMap.put(R.id.workHoursSubtitle, 58);
        viewIdMap.put(R.id.workHoursInfoAdd, 59);
        viewIdMap.put(R.id.applicationType, 60);
        viewIdMap.put(R.id.imageViewUrgentPayment, 61);
        viewIdMap.put(com.dengage.sdk.R.id.guideline, 62);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * The base class has no field for the views at index 18 and index 6, so this subclass keeps
     * them privately. The action button receives the share click.
     */
    private final AppCompatButton actionButton;
    private final FrameLayout frameContainer;
    // listeners
    private final View.OnClickListener bottomSheetMenuListener;
    private final View.OnClickListener closePageListener;
    private final View.OnClickListener imagePermissionListener;
    private final View.OnClickListener shareJobListener;
    private final View.OnClickListener paymentListener;

    /**
     * One bit per reason to rebind: 0x1 means the jobDetail field changed, 0x2 the fragment was
     * set, 0x4 the view model was set and 0x8 a full invalidation. Higher bits are added inside
     * executeBindings to record the branches it took. The start value of -1 has every bit set, and
     * the constructor replaces it through invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentCompanyJobDetailNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 63 is the size of the array, covering indexes 0 through 62, which matches the highest
        // index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, includedBindings, viewIdMap));
    }

    /**
     * Casts each array slot to the type of its matching constructor parameter. The 1 passed to
     * super is the single observable, jobDetail, registered under local field 0.
     */
    private FragmentCompanyJobDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[60]
            , (IOTextView) bindings[17]
            , (IOTextView) bindings[16]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[50]
            , (IOTextView) bindings[48]
            , (LinearLayout) bindings[47]
            , (IOTextView) bindings[49]
            , (CardView) bindings[36]
            , (ConstraintLayout) bindings[38]
            , (IOTextView) bindings[39]
            , (HtmlTextView) bindings[26]
            , (CardView) bindings[8]
            , (AppCompatImageView) bindings[30]
            , (ExpandableLayout) bindings[27]
            , (View) bindings[40]
            , (View) bindings[28]
            , (View) bindings[35]
            , (Guideline) bindings[62]
            , (CardView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[61]
            , (RelativeLayout) bindings[25]
            , (ConstraintLayout) bindings[29]
            , (IOTextView) bindings[9]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (IOTextView) bindings[34]
            , (JobQualityLayout) bindings[14]
            , (IOTextView) bindings[31]
            , (IOTextView) bindings[10]
            , bindings[20] != null ? ImageStatusBinding.bind((View) bindings[20]) : null
            , (IOTextView) bindings[41]
            , (NestedScrollView) bindings[24]
            , (AppCompatImageView) bindings[46]
            , (IOTextView) bindings[44]
            , (IOTextView) bindings[45]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[32]
            , (IOTextView) bindings[15]
            , (IOTextView) bindings[37]
            , (Toolbar) bindings[21]
            , (IOTextView) bindings[23]
            , (IOTextView) bindings[22]
            , (IOTextView) bindings[33]
            , (ConstraintLayout) bindings[19]
            , (IOTextView) bindings[11]
            , (ConstraintLayout) bindings[42]
            , (AppCompatImageView) bindings[55]
            , (IOTextView) bindings[53]
            , (IOTextView) bindings[54]
            , (LinearLayout) bindings[52]
            , (IOTextView) bindings[13]
            , (IOTextView) bindings[12]
            , (IOTextView) bindings[57]
            , (AppCompatImageView) bindings[59]
            , (LinearLayout) bindings[56]
            , (IOTextView) bindings[58]
            , (ConstraintLayout) bindings[51]
            );
        // Data binding finds views with binding expressions through their tags. Once those views
        // are resolved, the tags are cleared so the layout keeps no binding markers.
        this.applicationPhoneText.setTag(null);
        this.applicationTypeText.setTag(null);
        this.backButton.setTag(null);
        this.addImageLayout.setTag(null);
        this.imageCard.setTag(null);
        this.menuButton.setTag(null);
        this.jobAddressText.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.jobImageView.setTag(null);
        this.jobQualityLayout.setTag(null);
        this.workTypeText.setTag(null);
        // initialize rootLayout
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // initialize actionButton
        this.actionButton = (AppCompatButton) bindings[18];
        this.actionButton.setTag(null);
        // initialize frameContainer
        this.frameContainer = (FrameLayout) bindings[6];
        this.frameContainer.setTag(null);
        this.publishDateText.setTag(null);
        this.paymentLayout.setTag(null);
        this.applicationCountText.setTag(null);
        this.showCountText.setTag(null);
        this.favoriteCountText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        bottomSheetMenuListener = new OnClickListener(this, 2);
        closePageListener = new OnClickListener(this, 1);
        imagePermissionListener = new OnClickListener(this, 3);
        shareJobListener = new OnClickListener(this, 4);
        paymentListener = new OnClickListener(this, 5);
        // Schedules the first full binding, which fills every text and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Called when the registered jobDetail field reports a change. Only field id 0, the
     * notification an ObservableField sends for its value, marks bit 0x1 and returns true.
     * Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeJobDetail(androidx.databinding.ObservableField jobDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the only observable this binding registers, so any other id is ignored and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobDetail((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Sets only bit 0x2, which is outside the 0xd mask, so no texts are rewritten. The click
     * callbacks read the new model when a click arrives.
     */
    @Override
    public void setJobDetailModel(CompanyJobDetailFragment jobDetailModel) {
        this.mJobDetailModel = jobDetailModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is inside the 0xd mask, so the next rebind rereads jobDetail from the new state and
     * moves the change listener onto that field.
     */
    @Override
    public void setJobState(CompanyViewModel jobState) {
        this.mJobState = jobState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Each case copies mJobDetailModel and calls the method for that source id. Unknown ids fall
     * through the switch and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CompanyJobDetailFragment jobDetailModel = this.mJobDetailModel;

                if (jobDetailModel != null) {
                    jobDetailModel.closePage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CompanyJobDetailFragment jobDetailModel = this.mJobDetailModel;

                if (jobDetailModel != null) {
                    jobDetailModel.openEditJobMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CompanyJobDetailFragment jobDetailModel = this.mJobDetailModel;

                if (jobDetailModel != null) {
                    jobDetailModel.requestImagePermission();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CompanyJobDetailFragment jobDetailModel = this.mJobDetailModel;

                if (jobDetailModel != null) {
                    jobDetailModel.shareJob();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CompanyJobDetailFragment jobDetailModel = this.mJobDetailModel;

                if (jobDetailModel != null) {
                    jobDetailModel.openPaymentScreen();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the view
     * work sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CompanyViewModel jobState = this.mJobState;
        CompanyJob jobDetailGetValue;
        String totalJobFavoriteCountText;
        String publishDate;
        String totalShowCountToString;
        String publishDateToString;
        boolean phoneApplication;
        int headerTextColor;
        int noApplicationVisibility;
        String workTypeString;
        String applicationTypeString;
        int imageUploadedVisibility;
        int phoneVisibility;
        boolean noApplication;
        String endDateToString;
        String shortAddress;
        String largeImageUrl;

        // 0xd is 0x1, 0x4 and 0x8 together: a job change, a new state or a full invalidation. Only
        // these cases reread the job, and a lone 0x2 from setJobDetailModel skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField jobDetail;
            if (jobState != null) {
                // read jobDetail
                jobDetail = jobState.getJobDetail();
            } else {
                jobDetail = null;
            }
            // Replaces any earlier registration under local field 0 with the current jobDetail
            // field, or removes it when jobDetail is null, so later changes to this field arrive
            // in onChangeJobDetail.
            updateRegistration(0, jobDetail);
            if (jobDetail != null) {
                // read jobDetail.getValue()
                jobDetailGetValue = (CompanyJob) jobDetail.get();
            } else {
                jobDetailGetValue = null;
            }
            int totalShowCount;
            String workType;
            boolean imageUploaded;
            int totalApplicationCount;
            String endDate;
            ApplicationType applicationType;
            // A missing job falls back to zero counts and null strings, and those fallbacks drive
            // the branches below like a real job with no data.
            if (jobDetailGetValue != null) {
                totalJobFavoriteCountText = jobDetailGetValue.getTotalJobFavoriteCountText();
                totalShowCount = jobDetailGetValue.getTotalShowCount();
                publishDate = jobDetailGetValue.getPublishDate();
                workType = jobDetailGetValue.getWorkType();
                imageUploaded = jobDetailGetValue.getImageUploaded();
                applicationType = jobDetailGetValue.getApplicationType();
                totalApplicationCount = jobDetailGetValue.getTotalApplicationCount();
                endDate = jobDetailGetValue.getEndDate();
                shortAddress = jobDetailGetValue.getShortAddress();
                largeImageUrl = jobDetailGetValue.getLargeImageUrl();
            } else {
                totalShowCount = 0;
                imageUploaded = false;
                totalApplicationCount = 0;
                applicationType = null;
                totalJobFavoriteCountText = null;
                publishDate = null;
                workType = null;
                endDate = null;
                shortAddress = null;
                largeImageUrl = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 131072 and 65536 are 0x20000 and 0x10000, recording the image branch. Like 512
                // and 256 below, neither bit is tested later in this method.
                dirtyFlags |= imageUploaded ? 131072L : 65536L;
            }
            totalShowCountToString = String.valueOf(totalShowCount);
            // String.valueOf turns a null date into the text "null", while publishDateText receives
            // publishDate unchanged.
            publishDateToString = String.valueOf(publishDate);
            imageUploadedVisibility = imageUploaded ? View.VISIBLE : View.INVISIBLE;
            // A job with 0 applications and a missing job both make noApplication true.
            noApplication = totalApplicationCount == 0;
            endDateToString = String.valueOf(endDate);
            if ((dirtyFlags & 0xdL) != 0) {
                // 557088 is 0x88020 and 278544 is 0x44010. Only the second includes 0x10, so the
                // job's own application count text is read later just when there is at least one
                // application.
                dirtyFlags |= noApplication ? 557088L : 278544L;
            }
            boolean fullTime;
            // A null or any non-matching work type counts as part time.
            if (workType != null) {
                fullTime = workType.equals(WorkType.FULL_TIME.getType());
            } else {
                fullTime = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= fullTime ? 512L : 256L;
            }
            // A null application type counts as a normal application, not a phone one.
            if (applicationType != null) {
                phoneApplication = applicationType.equals(ApplicationType.PHONE);
            } else {
                phoneApplication = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 10368 is 0x2880 and includes 0x80, while 5184 is 0x1440 and does not. The
                // contact phone is therefore read below only for phone applications.
                dirtyFlags |= phoneApplication ? 10368L : 5184L;
            }
            // The colors resolve through applicationCountText's context.
            headerTextColor = noApplication
                    ? ViewDataBinding.getColorFromResource(applicationCountText, R.color.title_secondary_color)
                    : ViewDataBinding.getColorFromResource(applicationCountText, R.color.company_create_job_current_position_blue);
            noApplicationVisibility = noApplication ? View.VISIBLE : View.GONE;
            workTypeString = fullTime
                    ? this.workTypeText.getResources().getString(R.string.job_detail_full_time_work)
                    : this.workTypeText.getResources().getString(R.string.job_detail_part_time_work);
            applicationTypeString = phoneApplication
                    ? this.applicationTypeText.getResources().getString(R.string.job_detail_job_application_type_phone_text)
                    : this.applicationTypeText.getResources().getString(R.string.job_detail_job_application_type_application_text);
            phoneVisibility = phoneApplication ? View.VISIBLE : View.GONE;
        } else {
            // Reached when only 0x2 is set. These placeholder values are never written to views,
            // because every view update below is also gated by the 0xd mask.
            jobDetailGetValue = null;
            applicationTypeString = null;
            phoneVisibility = 0;
            headerTextColor = 0;
            workTypeString = null;
            totalShowCountToString = null;
            phoneApplication = false;
            imageUploadedVisibility = 0;
            totalJobFavoriteCountText = null;
            publishDateToString = null;
            publishDate = null;
            noApplicationVisibility = 0;
            noApplication = false;
            endDateToString = null;
            shortAddress = null;
            largeImageUrl = null;
        }
        // For example, with 3 applications the 0x10 bit from the earlier branch is set and the job
        // supplies this text. With 0 applications the text stays null until the fixed wording
        // replaces it below.
        String totalApplicationCountText = (dirtyFlags & 0x10L) != 0 && jobDetailGetValue != null
                ? jobDetailGetValue.getTotalApplicationCountText() : null;
        String phoneStringWithSpace;
        // A phone application with no contact phone leaves phoneStringWithSpace null, so the
        // visible phone line shows no number.
        if ((dirtyFlags & 0x80L) != 0) {
            Phone contactPhone;
            if (jobDetailGetValue != null) {
                contactPhone = jobDetailGetValue.getContactPhone();
            } else {
                contactPhone = null;
            }
            if (contactPhone != null) {
                contactPhone.getPhoneStringWithSpace(contactPhone);
                phoneStringWithSpace = contactPhone.getPhoneStringWithSpace(contactPhone);
            } else {
                phoneStringWithSpace = null;
            }
        } else {
            phoneStringWithSpace = null;
        }
        // With 0 applications, applicationCountText gets the fixed literal in title_secondary_color and
        // jobQualityLayout is visible. With 3 applications, it gets the job's own count text in the
        // blue color and jobQualityLayout is gone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (noApplication) {
                totalApplicationCountText = "HENÜZ BAŞVURU ALMADIN";
            }
            // For non-phone jobs applicationPhoneText gets the application-type string, while phoneVisibility
            // hides it.
            if (!phoneApplication) {
                phoneStringWithSpace = applicationPhoneText.getResources()
                        .getString(R.string.job_detail_job_application_type_application_text);
            }
        } else {
            phoneStringWithSpace = null;
            totalApplicationCountText = null;
        }
        // Every text, color, visibility and image is written together, so a change to any one job
        // value refreshes all of these views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.applicationPhoneText, phoneStringWithSpace);
            this.applicationPhoneText.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.applicationTypeText, applicationTypeString);
            this.imageCard.setVisibility(imageUploadedVisibility);
            TextViewBindingAdapter.setText(this.jobAddressText, shortAddress);
            TextViewBindingAdapter.setText(this.startDateText, publishDateToString);
            TextViewBindingAdapter.setText(this.endDateText, endDateToString);
            // The job's image URL, possibly null, is handed to CompanyJob's static loader, which
            // fills jobImageView.
            CompanyJob.loadJobImage(this.jobImageView, largeImageUrl);
            this.jobQualityLayout.setVisibility(noApplicationVisibility);
            TextViewBindingAdapter.setText(this.workTypeText, workTypeString);
            TextViewBindingAdapter.setText(this.publishDateText, publishDate);
            TextViewBindingAdapter.setText(this.applicationCountText, totalApplicationCountText);
            this.applicationCountText.setTextColor(headerTextColor);
            TextViewBindingAdapter.setText(this.showCountText, totalShowCountToString);
            TextViewBindingAdapter.setText(this.favoriteCountText, totalJobFavoriteCountText);
        }
        // the 0x8 flag is only set by invalidateAll, so the listeners are attached once per full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(this.closePageListener);
            this.addImageLayout.setOnClickListener(this.imagePermissionListener);
            this.menuButton.setOnClickListener(this.bottomSheetMenuListener);
            this.actionButton.setOnClickListener(this.shareJobListener);
            this.paymentLayout.setOnClickListener(this.paymentListener);
        }
    }

    /**
     * Any set bit means a rebind is still due, including the initial -1 before the constructor
     * calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This assigns 0x8 rather than adding it, so any earlier bits are dropped. Because 0x8 is
     * inside the 0xd mask, the next pass still rereads the job, rewrites all views and attaches
     * the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
