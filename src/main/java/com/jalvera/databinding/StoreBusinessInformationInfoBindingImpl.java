/*
 * Binds one string to the text view of a two-view layout whose root is a linear layout. setText,
 * or setVariable with id BR.g2, stores the string, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object's lock, then pushes
 * the string into valueView when bit 0x1 or the invalidate-all bit 0x2 is set. No observable is
 * watched, so a new string appears only through another setText call.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class StoreBusinessInformationInfoBindingImpl extends StoreBusinessInformationInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView valueView;
    // dirty flags: 0x1 text, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public StoreBusinessInformationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array with room for two views, and the second constructor reads
        // them back at indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StoreBusinessInformationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared here, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L with every bit set, and this call narrows it to 0x2 so the
        // first pass binds the text.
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
        // Any other id returns false and changes nothing; a value that is not a String throws
        // ClassCastException at the cast.
        if (BR.g2 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.g2);
        super.requestRebind();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // current text is pushed even though no setter has run yet.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, text);
        }
    }
}
