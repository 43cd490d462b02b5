/*
 * Configures a two-mode dialog from an AddressInfoDialogType. setType stores the value, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings derives from it which of two buttons gets
 * true, the title string and the icon drawable. The type is compared only against INFO and
 * QUESTION, so null leaves both flags false. The constructor locates twenty views, clears the tags
 * of the root layout and the four views that are written, and ends with invalidateAll so the first
 * pass runs with bit 0x2 even before setType.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DialogAddressInformingBindingImpl extends DialogAddressInformingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 19 are filled by view id; slots 0 to 4 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w7, 5);
        sViewsWithIds.put(R.id.Yf, 6);
        sViewsWithIds.put(R.id.MU, 7);
        sViewsWithIds.put(R.id.L9, 8);
        sViewsWithIds.put(R.id.NU, 9);
        sViewsWithIds.put(R.id.M9, 10);
        sViewsWithIds.put(R.id.OU, 11);
        sViewsWithIds.put(R.id.N9, 12);
        sViewsWithIds.put(R.id.PU, 13);
        sViewsWithIds.put(R.id.QU, 14);
        sViewsWithIds.put(R.id.Zf, 15);
        sViewsWithIds.put(R.id.E5, 16);
        sViewsWithIds.put(R.id.N5, 17);
        sViewsWithIds.put(R.id.kn, 18);
        sViewsWithIds.put(R.id.ln, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    // dirty flags: bit 0 = type, bit 1 = full rebind
    public  long mDirtyFlags = -1L;

    public DialogAddressInformingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogAddressInformingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.infoButton.setTag(null);
        this.questionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 holds the view that receives the drawable chosen in executeBindings.
        this.infoIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.infoIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2, so a dialog shown without setType gets the R.string.m
        // title, the D5 icon and false for both buttons.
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
        // BR.B4 is the only variable id this layout accepts; any other id returns false without
        // side effects.
        if (BR.B4 == variableId) {
            setType((com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType Type) {
        // No listener is registered for the type; only another setType or invalidateAll refreshes
        // the views.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.B4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setType during this pass schedules a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeINFO = false;
        boolean typeQUESTION = false;
        java.lang.String titleString = null;
        int viewsIcon = 0;
        com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType type = mType;

        if ((dirtyFlags & 0x3L) != 0) {
                if (type != null) {
                    // Identity comparison is enough for enum constants; a type that is neither
                    // INFO nor QUESTION leaves both flags false.
                    typeINFO = (type == com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType.INFO);
                    typeQUESTION = (type == com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType.QUESTION);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeINFO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeQUESTION) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // question dialogs use a different title
                titleString = ((typeQUESTION) ? (titleText.getResources().getString(R.string.Oi)) : (titleText.getResources().getString(R.string.m)));
            // Example: QUESTION gives typeINFO false, so the icon is R.drawable.D5 and the title
            // above is R.string.Oi; INFO gives icon q4 and title R.string.m.
            viewsIcon = ((typeINFO) ? (R.drawable.q4) : (R.drawable.D5));
        }
        // All four writes share the 0x3 mask, so each pass that changes anything sets both button
        // visibilities, the icon and the title at once.
        if ((dirtyFlags & 0x3L) != 0) {
                {
                    // typeINFO and typeQUESTION cannot both be true, so at most one of the two
                    // buttons receives true.
                    com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.infoButton, typeINFO);
                }
                {
                    com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.questionButton, typeQUESTION);
                }
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.infoIcon, viewsIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
}
