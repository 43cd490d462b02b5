/*
 * Wires the click handling of a two-button layout to a view object. The constructor looks up
 * eleven views and creates two click listeners that call back into onItemClick with source ids 1
 * and 2. It then calls invalidateAll to schedule the first rebind. executeBindings attaches the
 * listeners only on that full rebind, while setView just swaps the object that onItemClick reads
 * when a click arrives. Both click sources end in navigateBack on the current view, and nothing
 * happens while it is null.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMobileApprovementChangePhoneBindingImpl extends FragmentMobileApprovementChangePhoneBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are not listed here; they are the root, firstImage and secondButton, the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tr, 3);
        sViewsWithIds.put(R.id.ur, 4);
        sViewsWithIds.put(R.id.Iy, 5);
        sViewsWithIds.put(R.id.Tq, 6);
        sViewsWithIds.put(R.id.UZ, 7);
        sViewsWithIds.put(R.id.TZ, 8);
        sViewsWithIds.put(R.id.CZ, 9);
        sViewsWithIds.put(R.id.P4, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondButtonClickListener;
    public long mDirtyFlags = -1L;
    public FragmentMobileApprovementChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, two tagged views and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: firstButton comes from slot 10 and
        // secondButton from slot 2, so a change on either side needs the mapping checked again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[3]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.secondButton.setTag(null);
        this.firstImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstImageClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        secondButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, the only case in which executeBindings attaches listeners.
            mDirtyFlags = 2L;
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
        // Only the variable id BR.D4 is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneView View) {
        this.mView = View;
        synchronized(this) {
            // Setting this bit makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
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
        // Listeners are attached once, on the rebind after invalidateAll; later setView calls need
        // no reattachment because the listeners read mView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondButton.setOnClickListener(secondButtonClickListener);
            this.firstImage.setOnClickListener(firstImageClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call navigateBack. mView is copied to a local first, so the null check and the
        // call use the same reference.
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneView view = mView;
                if (view != null) {
                    view.navigateBack();
                }
            }
        } else {
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneView view = mView;
            if (view != null) {
                view.navigateBack();
            }
        }
    }
}
