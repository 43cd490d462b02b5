/*
 * Concrete binding for the offer-auction layout that resolves its sixteen named views and the root
 * and does no other binding work. It declares no variables and watches no observable fields. Its
 * dirty flag only records the initial invalidation, which executeBindings clears without touching
 * any view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class FragmentOfferAuctionBindingImpl extends FragmentOfferAuctionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every view except the root is found by id here, in slots 1 to 16, so none of them carries a
     * binding tag. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fv, 1);
        sViewsWithIds.put(R.id.xs, 2);
        sViewsWithIds.put(R.id.yX, 3);
        sViewsWithIds.put(R.id.AX, 4);
        sViewsWithIds.put(R.id.Gv, 5);
        sViewsWithIds.put(R.id.AL, 6);
        sViewsWithIds.put(R.id.Iv, 7);
        sViewsWithIds.put(R.id.ri, 8);
        sViewsWithIds.put(R.id.Gs, 9);
        sViewsWithIds.put(R.id.Jv, 10);
        sViewsWithIds.put(R.id.QX, 11);
        sViewsWithIds.put(R.id.Bs, 12);
        sViewsWithIds.put(R.id.Nv, 13);
        sViewsWithIds.put(R.id.UX, 14);
        sViewsWithIds.put(R.id.ys, 15);
        sViewsWithIds.put(R.id.a5, 16);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentOfferAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOfferAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds, not field order. For example,
        // buttonPrimary comes from slot 16 and editTextSearch from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root's tag is cleared, since the root is the one view identified by tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 makes hasPendingBindings return true until the first executeBindings pass
                // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass: with no expressions, nothing is pushed to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
