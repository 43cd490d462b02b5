/*
 * Fills the performance-report card's views from four inputs using a dirty mask with one bit per
 * input. Each setter stores its value, sets its bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the mask, computes only the strings whose inputs changed
 * and writes only the views they affect. The value view's text follows the report type: view count
 * for IMPRESSION, favorite count for FAVORITE, and message count for any other type, null
 * included.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.model.report.performance.entity.ReportUserHint;

public class ItemPerformanceReportDetailIndividualCardviewBindingImpl extends ItemPerformanceReportDetailIndividualCardviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-slot table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;

    public ItemPerformanceReportDetailIndividualCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a six-slot array; the slot each view lands in is fixed by
        // the layout, and the casts in the other constructor depend on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPerformanceReportDetailIndividualCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes valueView and slot 0, the root, becomes cardView; the local field count
        // is 0 because no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            );
        this.profileImage = (AppCompatImageView) bindings[1];
        // Each tag is cleared once its view has been captured, and setRootTag then ties the root
        // to this binding.
        this.profileImage.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.valueView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the initial field values before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x10 is part of every mask executeBindings tests
                // (0x12, 0x13, 0x16, 0x18), so it refreshes all view groups and covers any input
                // bits set earlier.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable to its typed setter by BR id; an unknown id changes nothing
        // and returns false. Because the value is unboxed to a boolean, a null or non-Boolean
        // value for BR.x1 throws.
        if (BR.r3 == variableId) {
            setReportType((PerformanceReportType) variable);
        }
        else if (BR.H4 == variableId) {
            setUserHint((ReportUserHint) variable);
        }
        else if (BR.x1 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (BR.k2 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportType(@Nullable PerformanceReportType ReportType) {
        this.reportType = ReportType;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x13, the value-view computation, the one place the report
            // type is used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r3);
        super.requestRebind();
    }
    @Override
    public void setUserHint(@Nullable ReportUserHint UserHint) {
        this.userHint = UserHint;
        synchronized(this) {
            // Bit 0x2 is part of masks 0x12, 0x13 and 0x16, so a new hint refreshes the photo, the
            // name, the status text and the value view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.H4);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x16, the status text, which is the one view that
            // highlighted feeds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.x1);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x18, which rewrites the subtitle text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.k2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass leaves its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals so the whole pass works from one set of values even if a
        // setter reassigns a field in the meantime.
        PerformanceReportType reportType = this.reportType;
        ReportUserHint userHint = this.userHint;
        boolean highlighted = this.highlighted;
        String subtitle = this.subtitle;

        boolean reportTypeImpression = false;
        boolean reportTypeFavorite = false;
        int userHintProfilePhotoUrlUserIconDrawableGalleryGradientBackgroundR_drawable_k5 = 0;
        String userHintProfilePhotoUrl = null;
        String userHintUserMobileDisplayName = null;
        String userHintDistinctClassifiedCountJavaLangString = null;
        String userHintTotalViewCountJavaLangString = null;
        String userHintTotalMessageCountJavaLangString = null;
        String userHintTotalFavoriteCountJavaLangString = null;
        String userHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountJavaLangString = null;
        String reportTypeImpressionReportTypeFavoriteUserHintTotalViewCountJavaLangStringReportTypeImpressionInt0ReportTypeFavoriteUserHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountReportTypeFavoriteJavaLangString = null;

        // 0x100 marks the impression count as needed, 0x80 the favorite or message count
        if ((dirtyFlags & 0x13L) != 0) {
            // A null report type counts as not IMPRESSION, so it falls into the
            // favorite-or-message branch.
            if (reportType == PerformanceReportType.IMPRESSION) {
                reportTypeImpression = true;
            }
            else {
                reportTypeImpression = false;
            }
            if(reportTypeImpression) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same drawable id is passed below in all three drawable arguments of
            // loadRoundedImage.
            userHintProfilePhotoUrlUserIconDrawableGalleryGradientBackgroundR_drawable_k5 = R.drawable.k5;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Photo URL and name are needed only when the hint or everything changed; a change to
            // highlighted alone (0x4) enters this block but skips them. A null hint leaves both
            // null.
            if ((dirtyFlags & 0x12L) != 0 && userHint != null) {
                userHintProfilePhotoUrl = userHint.getProfilePhotoUrl();
                userHintUserMobileDisplayName = userHint.getUserMobileDisplayName();
            }
            // A null hint gives "0"; a distinct classified count of 12 gives "12".
            userHintDistinctClassifiedCountJavaLangString = String.valueOf(((userHint != null) ? userHint.getDistinctClassifiedCount() : 0));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Computed only in impression mode; a hint with a total view count of 40 yields "40",
            // and no hint yields "0".
            userHintTotalViewCountJavaLangString = String.valueOf(((userHint != null) ? userHint.getTotalViewCount() : 0));
        }
        // 0x40 marks the favorite count as needed, 0x20 the message count
        if ((dirtyFlags & 0x80L) != 0) {
            // Reached only after the 0x13 block chose the non-impression path, so reportType here
            // is any value other than IMPRESSION, null included.
            if (reportType == PerformanceReportType.FAVORITE) {
                reportTypeFavorite = true;
            }
            else {
                reportTypeFavorite = false;
            }
            if(reportTypeFavorite) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The branch above sets exactly one of 0x20 and 0x40, so only the chosen count is
            // converted.
            if ((dirtyFlags & 0x20L) != 0) {
                userHintTotalMessageCountJavaLangString = String.valueOf(((userHint != null) ? userHint.getTotalMessageCount() : 0));
            }
            if ((dirtyFlags & 0x40L) != 0) {
                userHintTotalFavoriteCountJavaLangString = String.valueOf(((userHint != null) ? userHint.getTotalFavoriteCount() : 0));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Picks the converted count; the other string is still null at this point and never
            // shown.
            if(reportTypeFavorite) {
                    userHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountJavaLangString = userHintTotalFavoriteCountJavaLangString;
            }
            else {
                    userHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountJavaLangString = userHintTotalMessageCountJavaLangString;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // Final text for the value view. For example, FAVORITE with a total favorite count
                // of 7 sets 0x80 and then 0x40, converts 7 to "7" and writes "7"; with a null type
                // the message count is shown instead.
                if(reportTypeImpression) {
                    reportTypeImpressionReportTypeFavoriteUserHintTotalViewCountJavaLangStringReportTypeImpressionInt0ReportTypeFavoriteUserHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountReportTypeFavoriteJavaLangString = userHintTotalViewCountJavaLangString;
                }
                else {
                    reportTypeImpressionReportTypeFavoriteUserHintTotalViewCountJavaLangStringReportTypeImpressionInt0ReportTypeFavoriteUserHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountReportTypeFavoriteJavaLangString = userHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountJavaLangString;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the hint or everything changed; a null hint passes a null URL and a null
            // name.
            ImageBindingAdapter.loadRoundedImage(this.profileImage, userHintProfilePhotoUrl, userHintProfilePhotoUrlUserIconDrawableGalleryGradientBackgroundR_drawable_k5 , userHintProfilePhotoUrlUserIconDrawableGalleryGradientBackgroundR_drawable_k5 , userHintProfilePhotoUrlUserIconDrawableGalleryGradientBackgroundR_drawable_k5 );
            TextViewBindingAdapter.setText(this.userName, userHintUserMobileDisplayName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The status text depends on both the classified count and highlighted, so it is
            // rewritten when either changes; the last argument is false here.
            CommonBindingAdapter.setStatusText(this.statusText, userHintDistinctClassifiedCountJavaLangString, highlighted, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The subtitle is passed through unchanged, null included.
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, reportTypeImpressionReportTypeFavoriteUserHintTotalViewCountJavaLangStringReportTypeImpressionInt0ReportTypeFavoriteUserHintTotalMessageCountReportTypeFavoriteUserHintTotalFavoriteCountReportTypeFavoriteJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
