/*
 * Wires the new-index bottom sheet, where four selector layouts and the apply button forward
 * clicks to a NewIndexView. A boolean stored by setQuotaFull decides whether the town and quarter
 * rows accept clicks and which colour their text uses. setView and setQuotaFull record dirty bits
 * 0x1 and 0x2, invalidateAll records 0x4, and executeBindings acts on those bits. Listeners are
 * attached on the invalidation pass scheduled by the constructor and read mView only when a click
 * happens, so a new view takes effect at the next click.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView;

/**
 * Five click slots send callbacks through onItemClick; the enabled flag drives
 * the town and quarter rows.
 */
public class FragmentNewIndexBottomSheetDialogBindingImpl extends FragmentNewIndexBottomSheetDialogBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 8 through 13. Slots 1 to 7 carry binding tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs, 8);
        sViewsWithIds.put(R.id.bs, 9);
        sViewsWithIds.put(R.id.es, 10);
        sViewsWithIds.put(R.id.ds, 11);
        sViewsWithIds.put(R.id.ps, 12);
        sViewsWithIds.put(R.id.ms, 13);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener carries its source id, which onItemClick switches on. Ids 1 to 4 belong to the
     * category, city, town and quarter rows, and id 5 to the apply button.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public FragmentNewIndexBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentNewIndexBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonApply.setTag(null);
        this.categorySelectorLayout.setTag(null);
        this.citySelectorLayout.setTag(null);
        this.quarterSelectorLayout.setTag(null);
        this.quarterSelectorText.setTag(null);
        this.townSelectorLayout.setTag(null);
        this.townSelectorText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jalvera.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created, because the pass it schedules installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set. Both masks, 0x4 and 0x6, contain it, so this
                // pass attaches the listeners and applies the row state.
                mDirtyFlags = 0x4L;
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
        // Any id not matched below returns false, telling the caller that this binding did not
        // take the variable.
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView) variable);
        }
        else if (BR.K1 == variableId) {
            // A null Boolean here would fail when unboxed for setQuotaFull(boolean).
            setQuotaFull((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView View) {
        // No test in executeBindings uses 0x1 alone, so this changes no view. onItemClick picks up
        // the new value at the next click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setQuotaFull(boolean EnabledFlag) {
        // 0x2 is in mask 0x6, so the next pass recomputes the enabled state and text colour of the
        // town and quarter rows.
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.K1);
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
        // Read outside the lock, so the pass uses the value current when it runs, even if it
        // changed after its bit was set.
        boolean enabledFlag = mEnabledFlag;
        int quarterTextColor = 0;
        boolean enabledFlag1 = false;
        int townTextColor = 0;

        // Example: setQuotaFull(true) sets 0x2. The town and quarter rows get setEnabled(false)
        // and text coloured from R.color.N. With false they are enabled and coloured from
        // R.color.L.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !enabledFlag
                enabledFlag1 = !enabledFlag;
            if((dirtyFlags & 0x6L) != 0) {
                if(enabledFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                quarterTextColor = ((enabledFlag) ? (getColorFromResource(quarterSelectorText, R.color.N)) : (getColorFromResource(quarterSelectorText, R.color.L)));
                townTextColor = ((enabledFlag) ? (getColorFromResource(townSelectorText, R.color.N)) : (getColorFromResource(townSelectorText, R.color.L)));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which in this class only invalidateAll does, so later
            // setter calls never reattach listeners.
            this.buttonApply.setOnClickListener(mCallback5);
            this.categorySelectorLayout.setOnClickListener(mCallback1);
            this.citySelectorLayout.setOnClickListener(mCallback2);
            this.quarterSelectorLayout.setOnClickListener(mCallback4);
            this.townSelectorLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A disabled row still takes touches but does not invoke its click listener, so
            // callbacks 3 and 4 stop firing while enabledFlag is true.
            this.quarterSelectorLayout.setEnabled(enabledFlag1);
            this.quarterSelectorText.setTextColor(quarterTextColor);
            this.townSelectorLayout.setEnabled(enabledFlag1);
            this.townSelectorText.setTextColor(townTextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying mView to a local keeps the null check and the call on the same
                // reference. With no view set, the click is dropped.
                NewIndexView view = mView;
                if (view != null) {
                    view.showCategoryPicker();
                }
                break;
            }
            case 2: {
                NewIndexView view = mView;
                if (view != null) {
                    view.showCityPicker();
                }
                break;
            }
            case 3: {
                NewIndexView view = mView;
                if (view != null) {
                    view.showTownPicker();
                }
                break;
            }
            case 4: {
                NewIndexView view = mView;
                if (view != null) {
                    view.showQuarterPicker();
                }
                break;
            }
            case 5: {
                NewIndexView view = mView;
                if (view != null) {
                    view.applyIndex();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
