/*
 * Maps the fragment_send_feedback views into a 16-slot array, records which inputs changed as bits
 * in mDirtyFlags, and on each binding pass turns the DataState into the progress bar's visibility
 * and the send button's enabled state. setDataState marks a bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object's lock, then writes only views
 * whose inputs changed. Bit 0x4 stands for dataState and 0x8 for a full invalidation, which the
 * constructor triggers so the first pass covers everything.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;

public class FragmentSendFeedbackBindingImpl extends FragmentSendFeedbackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no expression its slot in the bindings array; slots 0 to
     * 2 (root layout, progress bar, send button) are not listed and the constructor clears their
     * tags after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendFeedbackScrollView, 3);
        sViewsWithIds.put(R.id.sendFeedbackCategorySpinner, 4);
        sViewsWithIds.put(R.id.sendFeedbackFirstLinearLayout, 5);
        sViewsWithIds.put(R.id.sendFeedbackIssueSpinner, 6);
        sViewsWithIds.put(R.id.sendFeedbackSeparatorView, 7);
        sViewsWithIds.put(R.id.sendFeedbackEditText, 8);
        sViewsWithIds.put(R.id.sendFeedbackRecyclerView, 9);
        sViewsWithIds.put(R.id.sendFeedbackThirdTextView, 10);
        sViewsWithIds.put(R.id.sendFeedbackIssueLabel, 11);
        sViewsWithIds.put(R.id.sendFeedbackSecondLinearLayout, 12);
        sViewsWithIds.put(R.id.sendFeedbackCheckBox, 13);
        sViewsWithIds.put(R.id.sendFeedbackFirstTextView, 14);
        sViewsWithIds.put(R.id.sendFeedbackSecondTextView, 15);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FragmentSendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, indices 0 through 15, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
        );
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings writes both
        // the progress bar and the send button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so callers can tell this layout ignored the variable.
        if (BR.feedbackResponse == variableId) {
            setFeedbackResponse((com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackResponse(com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse FeedbackResponse) {
        // Only stores the response; no dirty bit is set and no rebind is requested.
        this.mFeedbackResponse = FeedbackResponse;
    }
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }
    @Override
    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the views that depend on dataState.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState dataState = mDataState;
        boolean dataStateSuccessDataStateFetchingBoolean0 = false;
        boolean dataStateSuccessDataStateFetchingBoolean1 = false;

        // Mask 0xc covers dataState (0x4) and full invalidation (0x8). Example:
        // setDataState(FETCHING) leaves flags 0x4, so the button gets enabled=false and the
        // progress bar gets toVisibility(true); a null state gives false for both.
        if ((dirtyFlags & 0xcL) != 0) {
                // the send button is enabled on success, the progress bar is shown while fetching
                dataStateSuccessDataStateFetchingBoolean0 = dataState == com.jalvera.arch.data.DataState.SUCCESS;
                dataStateSuccessDataStateFetchingBoolean1 = dataState == com.jalvera.arch.data.DataState.FETCHING;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBar.setVisibility(BindingConversionUtils.toVisibility(dataStateSuccessDataStateFetchingBoolean1));
            this.sendButton.setEnabled(dataStateSuccessDataStateFetchingBoolean0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): dataState
        flag 3 (0x8L): null
    flag mapping end*/
}
