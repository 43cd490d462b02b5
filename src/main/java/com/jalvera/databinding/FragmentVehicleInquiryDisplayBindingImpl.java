/*
 * Binds a vehicle inquiry result Resource to a fragment's views and routes clicks on the
 * getExpertise button to a VehicleInquiryResultView. The setters store their variables and raise
 * bits in mDirtyFlags. executeBindings takes a snapshot of those bits and clears them, works out
 * data, error and state flags from the resource, and pushes visibility, text and adapter calls to
 * the views. The view variable is read only when the button is clicked, and the view model
 * variable is stored but never read in this class. Bit 0x8, set by invalidateAll, also attaches
 * the click listener and starts the header animation.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleInquiryBindingAdapter;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayViewModel;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultView;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel;

public class FragmentVehicleInquiryDisplayBindingImpl extends FragmentVehicleInquiryDisplayBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no binding expressions to slots 11, 12 and 13 of
        // the 14-slot array from mapBindings. The other slots are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.X00, 11);
        sViewsWithIds.put(R.id.a10, 12);
        sViewsWithIds.put(R.id.Y00, 13);
    }
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentVehicleInquiryDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills 14 slots, which the second
        // constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleInquiryDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base-class constructor parameters, or a cast fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (CardView) bindings[12]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each view, and setRootTag then links the root
        // view to this binding.
        this.detailTextView.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.infoTextView.setTag(null);
        this.getExpertise.setTag(null);
        this.mainActionContainer.setTag(null);
        this.inquiryHeader.setTag(null);
        this.inquiryStatusIcon.setTag(null);
        this.header.setTag(null);
        this.root.setTag(null);
        this.expertiseTokenLabel.setTag(null);
        this.expertiseToken.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onItemClick; the buy button is the only user
        // of this callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it in. Bit 0x8 alone passes the 0x9 mask, so
                // the whole resource section is recomputed and the one-time listener and animation
                // step runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against BR constants. It returns false for an id this layout does not
        // declare, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.u3 == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.D4 == variableId) {
            setView((VehicleInquiryResultView) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((VehicleInquiryResultDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        // Always marks bit 0x1 and requests a rebind, even for the same object or null. A null
        // resource binds as no data, no error and a null state.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable VehicleInquiryResultView View) {
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x2, but executeBindings applies nothing for this bit alone. The stored
            // view is read at click time in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VehicleInquiryResultDisplayViewModel ViewModel) {
        // Stores the view model without marking a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        boolean errorTextVisible = false;
        // Starts true so that it stays true, without being reassigned, when data is missing and
        // the state is ERROR.
        boolean stateMessageVisible = true;
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = this.mResource;
        // The 0x9 mask combines the resource bit 0x1 and the initial bit 0x8, so every value
        // derived from the resource is recomputed when either is set.
        long resourceDirty = dirtyFlags & 0x9L;
        DataState state;
        String errorDetail;
        boolean dataMissing;
        boolean hasData;
        boolean fromHistory;
        boolean hasErrorDetail;
        boolean hasPackageSummary;
        Spanned subtitle;
        VehicleInquiryDisplayModel.PackageSummary packageSummary;
        VehicleInquiryDisplayModel data;
        // When neither bit is set, for example after only setView, the derived values stay null or
        // false and every update guarded by bindingDirty is skipped.
        if (resourceDirty != 0L) {
            com.jalvera.arch.data.Error error;
            if (resource != null) {
                state = resource.getState();
                error = resource.getError();
                data = (VehicleInquiryDisplayModel) resource.getData();
            } else {
                state = null;
                error = null;
                data = null;
            }
            if (error != null) {
                errorDetail = error.getDetail();
            } else {
                errorDetail = null;
            }
            dataMissing = data == null;
            hasData = data != null;
            if (resourceDirty != 0L) {
                // Records data presence as 0x20 when missing and 0x10 when present. Of these, only
                // 0x20 is read later, to gate the state check.
                if (dataMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            String emailAddress;
            int displayType;
            if (data != null) {
                packageSummary = data.getPackageSummary();
                displayType = data.getDisplayType();
                emailAddress = data.getEmailAddress();
                fromHistory = data.getFromHistory();
            } else {
                displayType = 0;
                packageSummary = null;
                emailAddress = null;
                fromHistory = false;
            }
            hasErrorDetail = errorDetail != null;
            hasPackageSummary = packageSummary != null;
            // Display type 2 picks the HK label. Any other value, including 0 when data is null,
            // picks GK.
            boolean isSummary = displayType == 2;
            // Bits 0x100 through 0x800 record the error-detail and summary choices, and nothing
            // later in this method reads them.
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasErrorDetail ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= isSummary ? 0x800L : 0x400L;
            }
            String summaryLabel = isSummary
                    ? expertiseToken.getResources().getString(R.string.HK)
                    : expertiseToken.getResources().getString(R.string.GK);
            // Fills the LK format string with the chosen label and the email address, then parses
            // the result as HTML into a Spanned for the token view.
            subtitle = Html.fromHtml(String.format(expertiseToken.getResources().getString(R.string.LK), summaryLabel, emailAddress));
        } else {
            subtitle = null;
            packageSummary = null;
            data = null;
            state = null;
            errorDetail = null;
            dataMissing = false;
            hasData = false;
            fromHistory = false;
            hasErrorDetail = false;
            hasPackageSummary = false;
        }
        // the state is only inspected when the resource has no data
        long dataMissingDirty = dirtyFlags & 0x20L;
        boolean isError;
        if (dataMissingDirty != 0L) {
            if (resource != null) {
                state = resource.getState();
            }
            // Reached only when data is missing. A null resource leaves state null, so isError is
            // false.
            isError = state == DataState.ERROR;
            if (dataMissingDirty != 0L) {
                if (isError) {
                    dirtyFlags |= 0x80L;
                } else {
                    // Bit 0x40 means data is missing and the state is not ERROR, and isSuccess
                    // below requires it.
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isError = false;
        }
        long bindingDirty = dirtyFlags & 0x9L;
        // When resource bits are set, shows the error's detail if there is one, otherwise the E2
        // string from com.jalvera.common.feature. It is null when nothing is being rebound.
        String errorMessage = bindingDirty != 0L
                ? hasErrorDetail ? errorDetail : expertiseTokenLabel.getResources().getString(com.jalvera.common.feature.R.string.E2)
                : null;
        boolean isSuccess = (dirtyFlags & 0x40L) != 0L && state == DataState.SUCCESS;
        // The cases work out as follows: missing data with ERROR stays true, missing data with
        // SUCCESS becomes true, and missing data with any other state or a null resource becomes
        // false. Present data gives false.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (!isError) {
                stateMessageVisible = isSuccess;
            }
        } else {
            stateMessageVisible = false;
        }
        // So the error label is shown only when data is missing and the state is ERROR or SUCCESS,
        // and it stays hidden whenever data exists.
        if (bindingDirty != 0L && dataMissing) {
            errorTextVisible = stateMessageVisible;
        }
        if (bindingDirty != 0L) {
            // All these updates run together. The header, root and getExpertise button follow
            // hasData, and the token subtitle is shown only for data marked as from history.
            this.detailTextView.setVisibility(BindingConversionUtils.toVisibility(hasPackageSummary));
            VehicleInquiryBindingAdapter.buildInquiryPackageSummary(this.detailTextView, packageSummary);
            // fetchingVisibility receives the state as read, including null when no resource is
            // set.
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(state));
            VehicleInquiryBindingAdapter.buildInquiryInfoHeaderText(this.infoTextView, data);
            this.getExpertise.setVisibility(BindingConversionUtils.toVisibility(hasData));
            this.inquiryHeader.setVisibility(BindingConversionUtils.toVisibility(hasData));
            VehicleInquiryBindingAdapter.buildInquiryPackageSummary(this.inquiryStatusIcon, data);
            VehicleInquiryBindingAdapter.bindResultContainer(this.mainActionContainer, data);
            this.root.setVisibility(BindingConversionUtils.toVisibility(hasData));
            this.expertiseTokenLabel.setVisibility(BindingConversionUtils.toVisibility(errorTextVisible));
            TextViewBindingAdapter.setText(this.expertiseTokenLabel, errorMessage);
            TextViewBindingAdapter.setText(this.expertiseToken, subtitle);
            this.expertiseToken.setVisibility(BindingConversionUtils.toVisibility(fromHistory));
        }
        // Runs only after invalidateAll, not on every resource change, so the listener is attached
        // and the header animation started once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.getExpertise.setOnClickListener(mCallback1);
            CommonBindingAdapter.runAnimation(this.inquiryHeader, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.a));
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VehicleInquiryResultView mView = this.mView;
        boolean viewJavaLangObjectNull = false;

        // A click before setView, or after it was set to null, does nothing. The source id is not
        // checked.
        viewJavaLangObjectNull = (mView) != (null);
        if (viewJavaLangObjectNull) {
            mView.openPackageSelection();
        }
    }
    // 0x1: resource, 0x2: view, 0x8: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
