/*
 * Binds a SellerProfileViewModel to the seller profile layout, filling its views with profile
 * data, the average rating, residence, tenure text, the comment list adapter and a has-comments
 * flag. Six ObservableFields from the view model are registered under local field ids 0 to 5. When
 * one changes, onFieldChange sets that field's bit in mDirtyFlags and the base class schedules
 * executeBindings. executeBindings takes and clears the bits, re-reads only the groups whose bits
 * are set, and writes only the views that depend on those groups. A new view model or
 * invalidateAll sets a bit found in every mask, so the whole layout is rebound.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileListAdapter;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel;
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;
import com.jalvera.model.search.classified.detail.entity.StoreBadge;

/**
 * Adds the root NestedScrollView and sellerNameText to the views handed to
 * FragmentSellerProfileBinding, and holds the dirty-bit logic that decides which views each rebind
 * touches.
 */
public class FragmentSellerProfileBindingImpl extends FragmentSellerProfileBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 29 to 37 of the bindings array, so mapBindings can place views
        // that are found by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uO, 29);
        sViewsWithIds.put(R.id.wO, 30);
        sViewsWithIds.put(R.id.sO, 31);
        sViewsWithIds.put(R.id.qO, 32);
        sViewsWithIds.put(R.id.pO, 33);
        sViewsWithIds.put(R.id.xO, 34);
        sViewsWithIds.put(R.id.yn, 35);
        sViewsWithIds.put(R.id.p8, 36);
        sViewsWithIds.put(R.id.Rd, 37);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Receives the ecommerce regulation info text in executeBindings; it is not one of the views
     * passed to the parent constructor.
     */
    public final androidx.appcompat.widget.AppCompatTextView sellerNameText;

    public FragmentSellerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 38-slot array: slot 0 is the root scroll view,
        // slots 1 to 28 are tagged views, and slots 29 to 37 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentSellerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot for each observable id (0 to 5) passed to
        // updateRegistration, so it must cover every id used there.
        super(bindingComponent, root, 6
            , (com.jalvera.arch.ui.view.sahibindenratingbar.JalveraRatingBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.jalvera.arch.ui.view.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each bound view; views found by id
        // through sViewsWithIds had no such tag and are not cleared.
        this.ratingBar.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.avatarImage.setTag(null);
        this.divider.setTag(null);
        this.ageLabel.setTag(null);
        this.locationLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.countLabel.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.firstLabel.setTag(null);
        // Slot 0 is the root view itself.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sellerNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.sellerNameText.setTag(null);
        this.secondLabel.setTag(null);
        this.cardView.setTag(null);
        this.statusLabel.setTag(null);
        this.ratingLabel.setTag(null);
        this.avatar.setTag(null);
        this.detailLabel1.setTag(null);
        this.detailLabel2.setTag(null);
        this.detailLabel3.setTag(null);
        this.detailDivider.setTag(null);
        this.detailIcon.setTag(null);
        this.detailValue.setTag(null);
        this.detailNote.setTag(null);
        this.detailImage.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests, so this one bit forces
                // every group to rebind; plain assignment is enough because 0x80 already covers
                // all of them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is, like 0x80, present in every mask, so the next pass re-reads every group
            // from the new model and moves each observable registration to it.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding's viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 profile, 1
        // average rating, 2 residence, 3 tenure text, 4 comment adapter, 5 has-comments. An
        // unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((androidx.databinding.ObservableField<com.jalvera.model.account.sellerprofile.response.SellerProfile>) object, fieldId);
            case 1 :
                return onRatingChanged((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onListAdapterChanged((androidx.databinding.ObservableField<com.jalvera.arch.ui.account.sellerprofile.SellerProfileListAdapter>) object, fieldId);
            case 5 :
                return onVerifiedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onProfileChanged(androidx.databinding.ObservableField<com.jalvera.model.account.sellerprofile.response.SellerProfile> ProfileObservable, int fieldId) {
        // Only a BR._all notification, which ObservableField sends on set, marks bit 0x1 and
        // returns true; any other property id is ignored and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRatingChanged(androidx.databinding.ObservableField<java.lang.Float> RatingObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 selects the rating group through mask 0xc2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> EmailObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 belongs to local field 2, the residence observable, and selects
                        // mask 0xc4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> NameObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 belongs to local field 3, the tenure text observable, and
                        // selects mask 0xc8.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListAdapterChanged(androidx.databinding.ObservableField<com.jalvera.arch.ui.account.sellerprofile.SellerProfileListAdapter> ListAdapterObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 selects the comment adapter group through mask 0xd0.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVerifiedChanged(androidx.databinding.ObservableField<java.lang.Boolean> VerifiedObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x20 belongs to local field 5, the has-comments observable, and
                        // selects mask 0xe0.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        SellerProfileViewModel viewModel = mViewModel;
        // the view model or its profile changed
        long profileDirtyFlags = dirtyFlags & 0xc1L;
        String feedbackCountFormat = null;
        int userImagePlaceholderResId = 0;
        // 0xc1 is 0x80, 0x40 and 0x1. For example, flags of 0x1 give a non-zero result and rebind
        // the profile views, while flags of 0x2 give 0 and skip them; the placeholder and format
        // string are only loaded when this group runs.
        if (profileDirtyFlags != 0) {
            userImagePlaceholderResId = R.drawable.k5;
            feedbackCountFormat = getRoot().getContext().getString(R.string.Vf);
        }
        // These defaults are what the views receive when the model or an observable is null, so
        // text is cleared and flags read false instead of keeping old data.
        float averageRating = 0;
        String transactionCountText = null;
        boolean hasResidence = false;
        SellerProfileListAdapter commentAdapter = null;
        String tenureText = null;
        String profileFirstName = null;
        boolean informationVerified = false;
        Drawable dividerDrawable = null;
        String profileUserImage = null;
        String profileStoreImageUrl = null;
        String profileParisText = null;
        String profileParisTransactionTitle = null;
        boolean profileIsEmailAuthenticated = false;
        String profilePrettyDateJoined = null;
        String notEnoughFeedbackText = null;
        boolean hasStoreBadge = false;
        String profileParisCurrentSalesTitle = null;
        String feedbackAverageText = null;
        boolean noStoreBadge = false;
        boolean fewFeedbacks = false;
        boolean enoughFeedbacks = false;
        String residence = null;
        String activeSalesText = null;
        String profileEcommerceRegulationInfoText = null;
        String feedbackCountText = null;
        boolean profileIsGsmAuthenticated = false;
        boolean favorite = false;
        boolean hasComments = false;
        // 0xff covers every bit, so all reading is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // getPlaceholderResId and getFavorite are plain getters, not observables, so a change
            // to either shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                int viewModelPlaceholderResId = 0;
                Boolean favoriteGet = null;
                if (viewModel != null) {
                    viewModelPlaceholderResId = viewModel.getPlaceholderResId();
                    favoriteGet = viewModel.getFavorite();
                }
                dividerDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelPlaceholderResId);
                // safeUnbox maps a null Boolean to false.
                favorite = ViewDataBinding.safeUnbox(favoriteGet);
            }
            if (profileDirtyFlags != 0) {
                ObservableField<SellerProfile> profileObservable = null;
                if (viewModel != null) {
                    profileObservable = viewModel.getProfile();
                }
                // Moves the listener for id 0 onto the current profile observable, or drops it
                // when that is null, so later set calls reach onFieldChange case 0.
                updateRegistration(0, profileObservable);
                SellerProfile profile = null;
                if (profileObservable != null) {
                    profile = profileObservable.get();
                }
                int profileActiveSales = 0;
                SellerFeedbackSummary profileSellerFeedbackSummary = null;
                StoreBadge profileStoreBadge = null;
                Boolean profileInformationVerified = null;
                int profileTransactionCountOfSeller = 0;
                int profileFeedbackCount = 0;
                // With a null profile every value keeps its default; for example the counts stay
                // 0, so activeSalesText is "0" and fewFeedbacks is true.
                if (profile != null) {
                    profileStoreImageUrl = profile.getAbsoluteStoreImageUrl();
                    profileParisText = profile.getParisText();
                    profileEcommerceRegulationInfoText = profile.getEcommerceRegulationInfoText();
                    profileParisTransactionTitle = profile.getParisTransactionTitle();
                    profileActiveSales = profile.getActiveSales();
                    profileIsEmailAuthenticated = profile.isEmailAuthenticated();
                    profilePrettyDateJoined = profile.getPrettyDateJoined();
                    profileIsGsmAuthenticated = profile.isGsmAuthenticated();
                    profileSellerFeedbackSummary = profile.getSellerFeedbackSummary();
                    profileStoreBadge = profile.getStoreBadge();
                    profileFeedbackCount = profile.getFeedbackCount();
                    profileFirstName = profile.getFirstName();
                    profileParisCurrentSalesTitle = profile.getParisCurrentSalesTitle();
                    profileInformationVerified = profile.getInformationVerified();
                    profileTransactionCountOfSeller = profile.getTransactionCountOfSeller();
                    profileUserImage = profile.getUserImage();
                }
                activeSalesText = String.valueOf(profileActiveSales);
                noStoreBadge = profileStoreBadge == null;
                hasStoreBadge = profileStoreBadge != null;
                // The two tests are complementary: a count of 4 gives fewFeedbacks true and
                // enoughFeedbacks false, and a count of 5 gives the reverse, so only one of the
                // two feedback displays is shown.
                fewFeedbacks = 5 > profileFeedbackCount;
                enoughFeedbacks = profileFeedbackCount > 4;
                // feedbackCountFormat was loaded under the same profile condition, so it is set
                // here; the count, such as 12, is substituted into that format.
                feedbackCountText = String.format(feedbackCountFormat, profileFeedbackCount);
                informationVerified = ViewDataBinding.safeUnbox(profileInformationVerified);
                transactionCountText = String.valueOf(profileTransactionCountOfSeller);
                double feedbackAverage = 0.0;
                if (profileSellerFeedbackSummary != null) {
                    feedbackAverage = profileSellerFeedbackSummary.getSellerFeedbackAverage();
                    notEnoughFeedbackText = profileSellerFeedbackSummary.getNotEnoughFeedbackText();
                }
                // A summary average of 4.5 becomes "4.5"; with no summary the text is "0.0".
                feedbackAverageText = String.valueOf(feedbackAverage);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Float> ratingObservable = null;
                if (viewModel != null) {
                    ratingObservable = viewModel.getAverageRating();
                }
                updateRegistration(1, ratingObservable);
                // A missing observable or a null value gives 0f.
                averageRating = ViewDataBinding.safeUnbox(ratingObservable != null ? ratingObservable.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> residenceObservable = null;
                if (viewModel != null) {
                    residenceObservable = viewModel.getResidence();
                }
                updateRegistration(2, residenceObservable);
                if (residenceObservable != null) {
                    residence = residenceObservable.get();
                }
                // hasResidence is false when the observable is missing or holds null; an empty
                // string still counts as present.
                hasResidence = residence != null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> tenureTextObservable = null;
                if (viewModel != null) {
                    tenureTextObservable = viewModel.getTenureText();
                }
                updateRegistration(3, tenureTextObservable);
                if (tenureTextObservable != null) {
                    tenureText = tenureTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<SellerProfileListAdapter> commentAdapterObservable = null;
                if (viewModel != null) {
                    commentAdapterObservable = viewModel.getCommentAdapter();
                }
                // Id 4 is tracked, so replacing the adapter in the observable rebinds the list.
                updateRegistration(4, commentAdapterObservable);
                if (commentAdapterObservable != null) {
                    commentAdapter = commentAdapterObservable.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> hasCommentsObservable = null;
                if (viewModel != null) {
                    hasCommentsObservable = viewModel.getHasComments();
                }
                updateRegistration(5, hasCommentsObservable);
                // A missing observable or a null value gives false.
                hasComments = ViewDataBinding.safeUnbox(hasCommentsObservable != null ? hasCommentsObservable.get() : null);
            }
        }
        // Each group of view writes below is guarded by the same mask as its read above, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0xc2L) != 0) {
            CommonBindingAdapter.setRating(this.ratingBar, averageRating);
        }
        if (profileDirtyFlags != 0) {
            CommonBindingAdapter.setVisible(this.ratingBar, enoughFeedbacks);
            // nameView receives the seller's transaction count as text.
            TextViewBindingAdapter.setText(this.nameView, transactionCountText);
            TextViewBindingAdapter.setText(this.titleView, profileParisTransactionTitle);
            CommonBindingAdapter.loadImageWithFallback(this.avatarImage, profileStoreImageUrl);
            // avatarImage and divider show only when there is no store badge, while avatar,
            // detailIcon and detailValue show only when there is one.
            CommonBindingAdapter.setVisible(this.avatarImage, !hasStoreBadge);
            CommonBindingAdapter.setVisible(this.divider, !hasStoreBadge);
            TextViewBindingAdapter.setText(this.ageLabel, activeSalesText);
            TextViewBindingAdapter.setText(this.locationLabel, profileParisCurrentSalesTitle);
            ViewBindingAdapterKt.setHtmlText(this.priceLabel, profileParisText);
            TextViewBindingAdapter.setText(this.dateLabel, feedbackCountText);
            CommonBindingAdapter.setVisible(this.countLabel, profileIsGsmAuthenticated);
            CommonBindingAdapter.setVisible(this.leftIcon, profileIsGsmAuthenticated);
            CommonBindingAdapter.setVisible(this.rightIcon, profileIsEmailAuthenticated);
            CommonBindingAdapter.setVisible(this.firstLabel, profileIsEmailAuthenticated);
            TextViewBindingAdapter.setText(this.sellerNameText, profileEcommerceRegulationInfoText);
            TextViewBindingAdapter.setText(this.ratingLabel, profileFirstName);
            CommonBindingAdapter.setVisible(this.avatar, !noStoreBadge);
            // The same placeholder resource is passed for all three image states.
            ImageBindingAdapter.loadDefaultImage(this.avatar, profileUserImage, userImagePlaceholderResId, userImagePlaceholderResId, userImagePlaceholderResId);
            TextViewBindingAdapter.setText(this.detailLabel1, notEnoughFeedbackText);
            CommonBindingAdapter.setVisible(this.detailLabel1, fewFeedbacks);
            TextViewBindingAdapter.setText(this.detailLabel2, feedbackAverageText);
            CommonBindingAdapter.setVisible(this.detailLabel2, enoughFeedbacks);
            TextViewBindingAdapter.setText(this.detailLabel3, profilePrettyDateJoined);
            CommonBindingAdapter.setVisible(this.detailIcon, hasStoreBadge);
            // detailValue gets its visibility from the profile group here, but its text from the
            // tenure group below.
            CommonBindingAdapter.setVisible(this.detailValue, hasStoreBadge);
            ViewBindingAdapterKt.setVisibleOrGone(this.detailImage, informationVerified);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Mask 0xd0 sets a new adapter only when the adapter observable, the model or the full
            // invalidation changed.
            CommonBindingAdapter.setRecyclerAdapter(this.recyclerView, commentAdapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The divider drawable and the favorite-driven views depend only on the model itself,
            // so they follow mask 0xc0.
            CommonBindingAdapter.addDividerDrawable(this.recyclerView, dividerDrawable);
            CommonBindingAdapter.setVisible(this.detailDivider, favorite);
            CommonBindingAdapter.setVisible(this.detailNote, favorite);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, residence);
            // Visibility is set directly from the converted hasResidence flag rather than through
            // CommonBindingAdapter.setVisible.
            this.secondLabel.setVisibility(BindingConversionUtils.toVisibility(hasResidence));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CommonBindingAdapter.setVisible(this.cardView, hasComments);
            CommonBindingAdapter.setVisible(this.statusLabel, hasComments);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Text of detailValue follows the tenure observable alone, through mask 0xc8.
            TextViewBindingAdapter.setText(this.detailValue, tenureText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
