/*
 * Maps four view slots, keeps one generated OnClickListener with source id 1 for the button, and
 * routes its clicks to onItemClick, which reads the view model only when the click happens.
 * setViewModel and invalidateAll both request a rebind, and executeBindings takes and clears the
 * flags under the lock before deciding what to write.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListViewModel;
import com.jalvera.generated.callback.OnClickListener;

/**
 * Only wires the button to the view model's create, which saves the selected area types. No view
 * reads view model state, so bit 0x1 triggers a pass that writes nothing; bit 0x2 marks a full
 * refresh.
 */
public class FragmentTourAreaChooserSubListBindingImpl extends FragmentTourAreaChooserSubListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.HL, 2);
        // The RecyclerView and LinearLayout are found by id in slots 2 and 3; slot 0 is the root
        // and slot 1 the button, whose binding tags the constructor clears.
        sViewsWithIds.put(R.id.B3, 3);
    }

    public final ConstraintLayout mboundView0;
    // callbacks
    public final View.OnClickListener mCallback7;
    public long mDirtyFlags = -1L;

    public FragmentTourAreaChooserSubListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTourAreaChooserSubListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatButton) bindings[1], (RecyclerView) bindings[2]
        );

        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg) {
        // Because the field is read per click, replacing the view model later needs no new
        // listener, and a click while it is null does nothing.
        TourAreaChooserSubListViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // read viewModel.create()
            viewModel.create();
        }
    }

    @Override
    public void setViewModel(final TourAreaChooserSubListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is attached only on a full refresh; a later setViewModel does not reattach
        // it and need not, since onItemClick reads the field.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // The base is given 0 local fields, so no observed field ever reports a change here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the view model unchanged.
        if (BR.L4 == variableId) {
            setViewModel((TourAreaChooserSubListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
