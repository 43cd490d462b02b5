/*
 * Shows a doping agreement from a Resource. setResource stores it and sets dirty bit 0x1.
 * executeBindings takes and clears the bits under the lock, then reads the resource's data as an
 * Agreement, along with its state. The agreement goes to CommonBindingAdapter.loadAgreement for
 * the WebView, and the state goes through fetchingVisibility for the progress bar. Both happen
 * only when the resource bit or the invalidate-all bit is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class FragmentDopingAgreementBindingImpl extends FragmentDopingAgreementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id. All three slots come from binding tags: the root, the WebView
        // and the progress bar.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public FragmentDopingAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDopingAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.webView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with invalidate-all 0x2, so the first pass
                // loads the page and sets the progress bar.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a setResource call made during the pass
            // from being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.jalvera.arch.data.Resource resource = mResource;

        com.jalvera.model.doping.response.Agreement resourceData = null;
        com.jalvera.arch.data.DataState resourceState = null;

        // 0x3 is resource 0x1 or invalidate-all 0x2. Example: the first pass after construction
        // sees 0x2, so it always runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null resource, data and state both stay null and are still passed to the
                // two view updates. Data that is not an Agreement fails at the cast.
                if (resource != null) {
                    // read resource.data
                    resourceData = (com.jalvera.model.doping.response.Agreement) resource.getData();
                    // read resource.state
                    resourceState = resource.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.loadAgreement(this.webView, resourceData);
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(resourceState));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
