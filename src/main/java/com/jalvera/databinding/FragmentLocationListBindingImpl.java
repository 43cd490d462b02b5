/*
 * Binds one optional String to a card layout's TextView, where the text both fills the view and
 * decides whether it is shown; the RecyclerView is only located and exposed. setText records a
 * dirty bit and requests a rebind, and executeBindings applies the text and the visibility
 * together.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;

public class FragmentLocationListBindingImpl extends FragmentLocationListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id, in slot 2; the card root and the text view fill slots 0
        // and 1 by tag.
        viewsWithIds.put(R.id.ww, 2);
    }

    public final CardView mboundView0;
    public final TextView mboundView1;

    public FragmentLocationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public FragmentLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; the mask 0x3 includes it, so the next pass rewrites
            // the text and the visibility.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-String value under BR.l2 throws ClassCastException.
        if (BR.l2 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.l2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean textPresent = false;

        // Example: after setText(null) the flags are 0x1, text is null and textPresent stays
        // false, so the view gets null text and the visibility toVisibility gives for false. Any
        // non-null text, even empty, yields true.
        if ((dirtyFlags & 0x3L) != 0 && text != null) {
            textPresent = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
            this.mboundView1.setVisibility(BindingConversionUtils.toVisibility(textPresent));
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
