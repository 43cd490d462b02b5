/*
 * Binds a shopping list section from two variables: a title string, and a nullable Boolean that
 * drives seeAllButton's visibility. Its other views, including a RecyclerView, are only located
 * and handed to the parent class. setTitle marks bit 0x1, setEnableAll marks 0x2 and invalidateAll
 * marks 0x4. executeBindings takes and clears the bits, then updates only the views whose mask
 * matches.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ViewBindingAdapterKt;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Maps view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 are not listed, so
        // mapBindings finds those views through their tags, which the constructor then clears.
        viewIds.put(R.id.wL, 3);
        viewIds.put(R.id.pX, 4);
        viewIds.put(R.id.PX, 5);
        viewIds.put(R.id.ca, 6);
        viewIds.put(R.id.Hs, 7);
        viewIds.put(R.id.WX, 8);
        viewIds.put(R.id.IX, 9);
        viewIds.put(R.id.Z4, 10);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public ItemShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[7], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8]);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        seeAllButton.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnableAll(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Only mask 0x6 in executeBindings reads this bit, so this call refreshes the button's
            // visibility but not the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.K0);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSaved = 0;
        synchronized (this) {
            dirtyFlagsSaved = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = this.title;
        Boolean visible = this.visible;
        boolean visibleBoolean = false;
        if ((dirtyFlagsSaved & 0x6) != 0) {
            // safeUnbox turns a null Boolean into false, so null reaches setVisibleOrGone as
            // false.
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlagsSaved & 0x6) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.seeAllButton, visibleBoolean);
        }
        // Mask 0x5 is the title bit plus the invalidateAll bit. Example: after only setEnableAll
        // the saved value is 0x2. Since 0x2 & 0x5 is 0, the title text is left alone, while 0x2 &
        // 0x6 is 2, so the button is updated.
        if ((dirtyFlagsSaved & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled returns false; a value of the wrong class fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.w4 == variableId) {
            setTitle((String) variable);
        } else if (BR.K0 == variableId) {
            setEnableAll((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
