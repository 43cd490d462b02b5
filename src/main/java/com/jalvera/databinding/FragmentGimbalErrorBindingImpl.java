/*
 * Connects the gimbal error layout to a GimbalErrorViewModel through one click handler. The retry
 * button gets mCallback1, and a click calls openGimbalSelection on whatever model is set at that
 * moment. No model values are observed, so bit 0x2 (invalidateAll) only attaches the listener, and
 * bit 0x1 (setViewModel) triggers no view update. Dirty bits are read and written under the
 * binding's lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorViewModel;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentGimbalErrorBindingImpl extends FragmentGimbalErrorBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these IDs fill slots 2 to 7 of the eight-slot bindings array. Slot 0 (root)
        // and slot 1 (retry button) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.content_card, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.icon_card, 6);
        sViewsWithIds.put(R.id.error_layout, 7);
    }
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public FragmentGimbalErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.retryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused on every full refresh. It is built with this binding as listener
        // and id 1, and onItemClick here ignores the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks 0x1, because the click handler reads this.viewModel
            // itself and no view depends on the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public GimbalErrorViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listener, and it sets the same mCallback1 instance each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time means the latest model handles the click; with no model
        // set, the click does nothing.
        GimbalErrorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openGimbalSelection();
        }
    }
    // bits of the bindings that still need a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
