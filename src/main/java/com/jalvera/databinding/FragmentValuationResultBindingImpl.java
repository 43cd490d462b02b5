/*
 * Binds the valuation result layout to two variables, a String input and a Resource result. Each
 * setter stores its value, sets one dirty bit under the object lock, and requests a rebind.
 * executeBindings then takes and clears the bits. It writes the input into resultText and turns
 * the result's DataState into the progress bar's visibility. The constructor finds every view once
 * through mapBindings and ends with invalidateAll, so the first pass updates both views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;

@SuppressWarnings("unchecked")
public class FragmentValuationResultBindingImpl extends FragmentValuationResultBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 15 of the bindings array. Slots 0 to 2 are not listed here, so
     * mapBindings finds those views by their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.O00, 3);
        sViewsWithIds.put(R.id.Ts, 4);
        sViewsWithIds.put(R.id.Ss, 5);
        sViewsWithIds.put(R.id.J00, 6);
        sViewsWithIds.put(R.id.P00, 7);
        sViewsWithIds.put(R.id.S00, 8);
        sViewsWithIds.put(R.id.yy, 9);
        sViewsWithIds.put(R.id.Kw, 10);
        sViewsWithIds.put(R.id.Kn, 11);
        sViewsWithIds.put(R.id.N00, 12);
        sViewsWithIds.put(R.id.M00, 13);
        sViewsWithIds.put(R.id.Q00, 14);
        sViewsWithIds.put(R.id.R00, 15);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final android.widget.ProgressBar progressBar;

    public FragmentValuationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15, the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentValuationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ScrollView and slot 2 the progress bar, both held in this class.
        // Their tags, and resultText's, are cleared once the views have been captured.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set both the text and the progress bar. It also replaces
        // the all-ones initial value of mDirtyFlags, which is assigned before this constructor
        // body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both the 0x5 and the 0x6 masks, so
                // every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter set after the last pass, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell the layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.F == variableId) {
            setInput((java.lang.String) variable);
        }
        else if (BR.u3 == variableId) {
            setResult((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInput(java.lang.String Input) {
        this.mInput = Input;
        synchronized(this) {
            // Bit 0x1 reruns only the resultText binding, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.F);
        super.requestRebind();
    }
    @Override
    public void setResult(com.jalvera.arch.data.Resource result) {
        this.mResult = result;
        synchronized(this) {
            // Bit 0x2 reruns only the progress bar binding, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String input = mInput;
        com.jalvera.arch.data.Resource result = mResult;

        // 0x5 is Input plus invalidateAll. After setInput alone, dirtyFlags is 0x1, and 0x1 & 0x5
        // is 0x1, so the text is set. 0x1 & 0x6 is 0, so the progress bar branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, input);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null result gives a null state, which fetchingVisibility receives unchanged.
            DataState state = result != null ? result.getState() : null;
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(state));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Input
        flag 1 (0x2L): result
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
