/*
 * Keeps the title and description text views in step with two observable strings of the view
 * model. The bits of mDirtyFlags are 0x1 for a title change, 0x2 for a description change, 0x4 for
 * a new view model and 0x8 to invalidate everything. setViewModel, onFieldChange and invalidateAll
 * set bits and ask for a rebind. executeBindings takes and clears the bits and updates only the
 * text whose bits are set. The three buttons are found by id, but nothing here binds them.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the chosen_pdf_fragment layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ChosenPdfFragmentBindingImpl extends ChosenPdfFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 1 to 5 of the array that mapBindings fills, in the order the
        // superclass constructor takes the views; index 0 is the root.
        sViewsWithIds.put(R.id.buttonCheckProgress, 1);
        sViewsWithIds.put(R.id.buttonHelp, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    public ChosenPdfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bindings: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChosenPdfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the title field and slot 1 for the description field.
        super(bindingComponent, root, 2,
                (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[2],
                (android.widget.Button) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so bind on the same view returns it.
        setRootTag(root);
        // The first pass sets both texts, which stay empty while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies within both masks in executeBindings, so both texts are redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, so nothing is stored and false is
            // returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel viewModel) {
        // Stored before the bit is set, so the next pass reads this model. 0x4 lies in both masks,
        // so both registrations and both texts are redone.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls in executeBindings: 0 for the
            // title and 1 for the description.
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        // Only a whole-value change of the title sets bit 0x1; other property ids leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<String> description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 triggers only the description block, so a description change leaves the
                // title untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the title and description the view model takes from the current state for the chosen
     * document's type.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel viewModel = mViewModel;
        // 0xd = 0x8 | 0x4 | 0x1, meaning invalidate all, a new model or a title change. For
        // example, a description change alone gives flags 0x2, which fails this test and passes
        // the next one.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
            // Rebinding slot 0 moves the listener to the current model's title field, or drops it
            // when there is no such field.
            updateRegistration(0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        // 0xe = 0x8 | 0x4 | 0x2, meaning invalidate all, a new model or a description change.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<String> description = viewModel != null ? viewModel.getDescription() : null;
            updateRegistration(1, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description != null ? description.get() : null);
        }
    }
}
