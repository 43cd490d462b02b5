/*
 * Binds one about-list row: an OtherListItem supplies a string resource id that becomes the title
 * text. setItem stores the item, sets flag 0x1 and requests a rebind. The next executeBindings
 * takes and clears the flags under the lock and sets the title from the item's resource id, or
 * clears the title when there is none. The icon and the two plain views are only located and
 * handed to the base type.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentAboutItemBindingImpl extends FragmentAboutItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 2 to 4 are found by id. The title at index 1 is bound, so it is located by its
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b20, 2);
        sViewsWithIds.put(R.id.Hk, 3);
        sViewsWithIds.put(R.id.Z10, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    // Bit flags of bindings that need re-evaluation; -1 marks all of them dirty.
    public long dirtyFlags = -1;

    public FragmentAboutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the bound title and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentAboutItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // iconView comes from bindings[3], v2 from bindings[4] and v1 from bindings[2].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tag that mapBindings used to find the title.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since executeBindings tests the mask 0x3, which covers both
            // bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // Only BR.b2 is accepted; any other id returns false with no state change.
        if (BR.b2 == variableId) {
            setItem((com.jalvera.model.account.base.entity.OtherListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvera.model.account.base.entity.OtherListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Takes effect at the next executeBindings, which notifyPropertyChanged and
            // requestRebind lead up to.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setItem call made during the pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalvera.model.account.base.entity.OtherListItem item = mItem;
        // Stays 0 when item is null, in which case the text is cleared instead.
        int itemTitleStringRes = 0;

        // 0x3 is the item bit or the invalidate-all bit. Either one re-reads the title resource.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.titleStringRes
                    itemTitleStringRes = item.getTitleStringRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A resource id of 0 would make setText(int) fail to load a string, so 0 clears the
            // text instead; this happens for a null item and also when the item itself returns 0.
            // A non-zero id is loaded from resources.
            if (itemTitleStringRes != 0) {
                this.titleText.setText(itemTitleStringRes);
            } else {
                this.titleText.setText(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
