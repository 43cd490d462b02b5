/*
 * Concrete binding for the projects item. setText and setVisible store their values, set a dirty
 * bit and request a rebind, and executeBindings later pushes only the changed values into the
 * views. Bit 0x1 tracks text, 0x2 tracks visible and 0x4 marks a full rebind. Each view update
 * runs when its own bit or the full-rebind bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemEstateProjectsBindingImpl extends ItemEstateProjectsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry, in slot 3; titleText and valueText fill slots 2 and 1
        // through mapBindings without an entry here.
        sViewsWithIds.put(R.id.lI, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEstateProjectsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemEstateProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit, so the first pass writes both views even if no
                // setter was called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.z3 routes to setText and BR.P3 to setVisible. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.z3 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.P3 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // OR keeps bits that are already pending, so a text change and a visibility change
            // made before one pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding's property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.z3);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.P3);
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
            // The flags are copied and cleared under the lock, so a setter call made during this
            // pass marks new work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean visible = mVisible;
        boolean visibleBoolean = false;
        // 0x6 covers visible or a full rebind. For example, after setText alone the flags are 0x1,
        // and 0x1 & 0x6 is 0, so visibility is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null visible unboxes to false.
            visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);

            // The visible variable drives titleText, while text goes to valueText.
            this.titleText.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(visibleBoolean));
        }
        // 0x5 covers text or a full rebind; a null text is passed through to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
