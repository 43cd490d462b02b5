/*
 * Binds the past-queries screen. It maps the inflated layout's views into fields, sends clicks on
 * two of them to the attached MyPastQueriesView, and sets the visibility of the empty text and the
 * progress bar from a DataResource. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The bits are 0x1 for the view, 0x4 for the resource
 * and 0x8 for a full invalidation, while setViewModel only stores its value.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentVehicleDamageMyPastQueriesBindingImpl extends FragmentVehicleDamageMyPastQueriesBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots in the bindings array.
        // Slots 0 to 4 come from tagged views, and these three fill slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pastQueriesContentLayout, 5);
        sViewsWithIds.put(R.id.pastQueriesInputEditText, 6);
        sViewsWithIds.put(R.id.pastQueriesRecyclerView, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentVehicleDamageMyPastQueriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root plus the seven views named in the other
        // constructor. The count must be one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleDamageMyPastQueriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle. Each cast must match the slot its view was given; for example, slot 7
        // is the RecyclerView's id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // mapBindings found these views by their tags. Setting the tags to null removes those
        // markers.
        this.iconImage.setTag(null);
        this.emptyText.setTag(null);
        this.retryButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The source ids 1 and 2 must match the cases in onItemClick. Id 1 is
        // wired to iconImage and id 2 to retryButton.
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings attach both click listeners and compute both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with 0x8. That
                // value passes both the 0x8 and the 0xc checks in executeBindings, so every bound
                // view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x1 from setPastQueriesView, even though executeBindings
        // has no step for that bit alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not use. A variable of
     * the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.view == variableId) {
                setPastQueriesView((com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesView) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesViewModel) variable);
            }
            else if (BR.resource == variableId) {
                setDataResource((com.jalvera.arch.data.DataResource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPastQueriesView(@Nullable com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesView PastQueriesView) {
        this.mPastQueriesView = PastQueriesView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * This setter neither sets a dirty bit nor requests a rebind, and no binding step reads
     * mViewModel.
     */
    public void setViewModel(@Nullable com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDataResource(@Nullable com.jalvera.arch.data.DataResource DataResource) {
        this.mDataResource = DataResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // A sourceId of 1, from iconImage, loads the next page, and 2, from retryButton, clears
        // the search. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                boolean pastQueriesViewJavaLangObjectNull = false;
                // The field is read once at click time, so a view set after binding is still used.
                // A null view makes the click do nothing.
                com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesView pastQueriesView = mPastQueriesView;

                pastQueriesViewJavaLangObjectNull = (pastQueriesView) != (null);
                if (pastQueriesViewJavaLangObjectNull) {

                    pastQueriesView.loadNextPage();
                }
                break;
            }
            case 2: {
                boolean pastQueriesViewJavaLangObjectNull = false;
                com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesView pastQueriesView = mPastQueriesView;

                pastQueriesViewJavaLangObjectNull = (pastQueriesView) != (null);
                if (pastQueriesViewJavaLangObjectNull) {

                    pastQueriesView.clearSearch();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setter that runs during binding
        // then sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The resource is read once so every derived value comes from the same instance.
        com.jalvera.arch.data.DataResource dataResource = mDataResource;
        boolean vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueriesPastQueriesEmptyBoolean = false;
        java.util.List<com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery> vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueries = null;
        com.jalvera.arch.data.DataState dataDataState = null;
        com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse dataData = null;

        // 0xc is 0x4|0x8, so this runs when the resource changed or everything was invalidated.
        // For example, after setDataResource alone dirtyFlags is 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dataResource != null) {
                    // This cast throws ClassCastException if the resource holds data of another
                    // type.
                    dataData = (com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse) dataResource.getData();
                    dataDataState = dataResource.getState();
                }


                if (dataData != null) {
                    vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueries = dataData.getPastQueries();
                }


                // If the data, its list or the resource is null, emptyBoolean stays false. An
                // empty list and a missing list therefore look different: only an empty list shows
                // emptyText.
                if (vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueries != null) {
                    vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueriesPastQueriesEmptyBoolean = vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueries.isEmpty();
                }
        }
        // The listeners are final, so they are attached only on a full invalidation: mCallback1 on
        // iconImage and mCallback2 on retryButton.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconImage.setOnClickListener(mCallback1);
            this.retryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyText.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(vehicleDamageInquiryPastQueriesResponseDataDataStatePastQueriesPastQueriesEmptyBoolean));

            // A null resource leaves dataDataState null, and that null state is what
            // fetchingVisibility receives.
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataDataState));
        }
    }
    /**
     * It starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x8.
     */
    public  long mDirtyFlags = -1L;
}
