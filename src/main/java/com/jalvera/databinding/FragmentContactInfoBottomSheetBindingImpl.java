/*
 * Binds the contact info bottom sheet layout, which has no variables and no observed fields, so
 * the code only gathers views into the fields of FragmentContactInfoBottomSheetBinding. The
 * constructor maps the layout's views into a 15-slot array, passes them to the base class and
 * schedules one binding pass. After that, setVariable, onFieldChange and executeBindings have no
 * expressions to evaluate, and a pass only clears the dirty flags.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class FragmentContactInfoBottomSheetBindingImpl extends FragmentContactInfoBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the fourteen views with ids fixed slots 1 to 14 in the bindings array. Slot 0 is kept
     * for the tagged view that the constructor untags as footerLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Xf, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.EW, 3);
        sViewsWithIds.put(R.id.P8, 4);
        sViewsWithIds.put(R.id.kf, 5);
        sViewsWithIds.put(R.id.W8, 6);
        sViewsWithIds.put(R.id.X8, 7);
        sViewsWithIds.put(R.id.rm, 8);
        sViewsWithIds.put(R.id.tP, 9);
        sViewsWithIds.put(R.id.uP, 10);
        sViewsWithIds.put(R.id.C3, 11);
        sViewsWithIds.put(R.id.U8, 12);
        sViewsWithIds.put(R.id.zN, 13);
        sViewsWithIds.put(R.id.VD, 14);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to the single
     * bit 0x1, and any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentContactInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentContactInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets zero observable field slots, which matches onFieldChange ignoring
        // every change. The casts follow the slot numbers from sViewsWithIds, so a change to the
        // layout's ids needs matching changes here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the layout marker that mapBindings used to find this view.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without keeping the value, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
