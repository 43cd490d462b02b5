/*
 * Drives a status marker, a coloured title and an action label from three variables:
 * addRemoveType, showState and enabled. Each setter ORs its own bit into mDirtyFlags and schedules
 * a rebind; invalidateAll sets bit 0x8, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the flags under the lock, derives values only for the
 * groups whose bits are set, and writes each view only when its inputs changed. Extra bits 0x10 to
 * 0x80 are added to the local copy to record which branch of a condition was taken.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;

public class ItemLiveSimilarClassifiedsLayoutBindingImpl extends ItemLiveSimilarClassifiedsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rZ, 4);
        sViewsWithIds.put(R.id.Mq, 5);
        sViewsWithIds.put(R.id.pZ, 6);
        sViewsWithIds.put(R.id.vq, 7);
        sViewsWithIds.put(R.id.MY, 8);
        sViewsWithIds.put(R.id.Ml, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1L: addRemoveType, 0x2L: showState, 0x4L: enabled, 0x8L: set by invalidateAll
    public long mDirtyFlags = -1L;

    public ItemLiveSimilarClassifiedsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus nine views, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemLiveSimilarClassifiedsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on slots 0 to 3 only; the six id-mapped views keep whatever tag the
        // layout gave them.
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Runs a first full bind: bit 0x8 satisfies every mask, so all views get values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; unknown ids return false, and a value
        // of the wrong type fails its cast.
        if (BR.q == variableId) {
            setAddRemoveType((AddRemoveType) variable);
        }
        else if (BR.W3 == variableId) {
            setShowState((ShowStateType) variable);
        }
        else if (BR.H1 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddRemoveType(@Nullable AddRemoveType AddRemoveType) {
        this.mAddRemoveType = AddRemoveType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.q);
        super.requestRebind();
    }
    @Override
    public void setShowState(@Nullable ShowStateType ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.H1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.base.entity.AddRemoveType addRemoveType = mAddRemoveType;
        com.jalvera.model.report.base.entity.ShowStateType showState = mShowState;
        int addRemoveTypeTextResourceJavaLangObjectNullInt0 = 0;
        // When addRemoveType is null the colour stays 0, and ContextCompat.getColor is not
        // called.
        int addRemoveTypeColorResourceGetRootContextGetColorJavaLangObjectNullInt0 = 0;
        java.lang.Boolean enabled = mEnabled;
        boolean showStateUPDATE = false;
        java.lang.String actionTextEnabledActionTextGetResourcesGetStringRString = null;
        boolean addRemoveTypeADD = false;
        boolean safeUnboxEnabled = false;

        // 0xb is addRemoveType, showState or invalidation, the inputs of statusView's visibility.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0x9 limits the resource reads to addRemoveType or invalidation; a null type leaves
            // the text resource at 0, which later yields null title text.
            if ((dirtyFlags & 0x9L) != 0) {
                int addRemoveTypeColorResource = 0;

                if (addRemoveType != null) {
                    // read addRemoveType.getTextResource()
                    addRemoveTypeTextResourceJavaLangObjectNullInt0 = addRemoveType.getTextResource();
                    // read addRemoveType.getColorResource()
                    addRemoveTypeColorResource = addRemoveType.getColorResource();
                    // The colour resource id is turned into a colour int through the root view's
                    // context.
                    addRemoveTypeColorResourceGetRootContextGetColorJavaLangObjectNullInt0 = ContextCompat.getColor(getRoot().getContext(), addRemoveTypeColorResource);
                }
            }


                // Compared by reference with ADD; a null type makes this false, which hides
                // statusView.
                addRemoveTypeADD = (addRemoveType) == (AddRemoveType.ADD);
            if((dirtyFlags & 0xbL) != 0) {
                // Bit 0x80 records the ADD branch so showState is read further down even when only
                // addRemoveType changed.
                if(addRemoveTypeADD) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa covers showState or invalidation; this value drives titleView's visibility.
        if ((dirtyFlags & 0xaL) != 0) {
                showStateUPDATE = (showState) == (ShowStateType.UPDATE);
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // safeUnbox treats a null enabled as false, so null picks the second string.
                safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Both strings are looked up through actionText's resources each time enabled
                // changes: Sk for true, QC for false.
                actionTextEnabledActionTextGetResourcesGetStringRString = ((safeUnboxEnabled) ? (actionText.getResources().getString(R.string.Sk)) : (actionText.getResources().getString(R.string.QC)));
        }

        // Example: only addRemoveType changed to ADD, so the flags go from 0x1 to 0x81; 0xa
        // misses, and this branch reads showState so statusView gets ADD and UPDATE combined.
        if ((dirtyFlags & 0x80L) != 0) {
                showStateUPDATE = (showState) == (ShowStateType.UPDATE);
        }
        boolean addRemoveTypeADDShowStateUPDATEShowStateUPDATE = false;
        if ((dirtyFlags & 0xbL) != 0) {

            // Visible only when the type is ADD and the state is UPDATE; any other pairing, nulls
            // included, hides it.
            addRemoveTypeADDShowStateUPDATEShowStateUPDATE = ((addRemoveTypeADD) ? (showStateUPDATE) : (false));
            CommonBindingAdapter.setVisible(this.statusView, addRemoveTypeADDShowStateUPDATEShowStateUPDATE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A text resource of 0 gives null text without a lookup, because 0 is never a valid
            // resource id.
            this.titleView.setText(addRemoveTypeTextResourceJavaLangObjectNullInt0 != 0 ? this.titleView.getResources().getText(addRemoveTypeTextResourceJavaLangObjectNullInt0) : null);
            this.titleView.setTextColor(addRemoveTypeColorResourceGetRootContextGetColorJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CommonBindingAdapter.setVisible(this.titleView, showStateUPDATE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when enabled changes or on invalidation, with one of the two strings resolved
            // above.
            TextViewBindingAdapter.setText(this.actionText, actionTextEnabledActionTextGetResourcesGetStringRString);
        }
    }
}
