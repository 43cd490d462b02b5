/*
 * Shows one shopping classified as a card: the item's image URL, title and formatted price go into
 * an image view and two text views. setClassifiedItem and invalidateAll only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If either bit was set, it writes all three views together.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem;

public class ItemShoppingClassifiedBindingImpl extends ItemShoppingClassifiedBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2
     * alone.
     */
    public long dirtyFlags = -1L;

    public ItemShoppingClassifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the image at 1, and the title and price views at 2 and 3.
        // With no id table, all four are located through the tags on the inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ItemShoppingClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        imageView.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClassifiedItem(@Nullable ClassifiedObjectsItem mClassifiedItem) {
        this.mClassifiedItem = mClassifiedItem;
        synchronized (this) {
            // Written under the same lock that executeBindings uses to read and clear dirtyFlags,
            // so a change made while a bind is running stays set for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSaved = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter called while the views
            // are being written marks fresh work instead of having it wiped out.
            dirtyFlagsSaved = dirtyFlags;
            dirtyFlags = 0;
        }
        ClassifiedObjectsItem mClassifiedItem = this.mClassifiedItem;
        String textTitle = null;
        String textSecondaryText = null;
        String imageUrl = null;
        if ((dirtyFlagsSaved & 0x3) != 0) {
            // A null item leaves URL, title and price all null, so the image loader gets a null
            // URL and both text views are cleared.
            if (mClassifiedItem != null) {
                imageUrl = mClassifiedItem.getImageUrl();
                // read mClassifiedItem.title
                textTitle = mClassifiedItem.getTitle();
                // read mClassifiedItem.formattedPrice
                textSecondaryText = mClassifiedItem.getFormattedPrice();
            }
        }
        if ((dirtyFlagsSaved & 0x3) != 0) {
            ImageBindingAdapter.loadDefaultImage(this.imageView, imageUrl, 0, 0, 0);
            TextViewBindingAdapter.setText(this.primaryText, textTitle);
            TextViewBindingAdapter.setText(this.secondaryText, textSecondaryText);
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
        boolean variableSet = true;
        if (BR.d2 == variableId) {
            setClassifiedItem((ClassifiedObjectsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
