/*
 * Concrete binding that copies four fields of the item into the views. Its state is one dirty
 * bitmask: bit 1 means the item changed and bit 2 means a full rebind was requested.
 * executeBindings runs after requestRebind, reads and clears the mask under the object lock, pulls
 * location, title, image URL and price from the item, and pushes them to the views only if either
 * bit was set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem;

public class ViewSuitableClassifiedsForRequestItemBindingImpl extends ViewSuitableClassifiedsForRequestItemBinding {
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewSuitableClassifiedsForRequestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a five-slot array indexed by binding tags;
        // both lookup tables are null, so every slot comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewSuitableClassifiedsForRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 0 container, 1 image, 2 title, 3 location, 4
        // price, so title is read from slot 2 but passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to locate each view, which leaves
        // the tag free for other uses.
        this.container.setTag((Object) null);
        this.image.setTag((Object) null);
        this.location.setTag((Object) null);
        this.price.setTag((Object) null);
        this.title.setTag((Object) null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit and schedules the first bind, so the
        // views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets only the full-rebind bit; executeBindings still binds because it tests
            // the mask against 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false to report that this
        // binding does not hold it.
        if (BR.r0 == variableId) {
            setItem((SuitableClassifiedsForRequestResponseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SuitableClassifiedsForRequestResponseItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing in bit 1 keeps a pending full-rebind bit if one is already set.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the item property changed; requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean z;
        long dirtyFlags;
        String classifiedTitle = null;
        synchronized (this) {
            // Copying and zeroing the mask in one locked block means a setItem during the bind
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Double classifiedPrice = null;
        String classifiedImage = null;
        String classifiedLocation = null;
        String priceText = null;
        SuitableClassifiedsForRequestResponseItem item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (item != null) {
                classifiedLocation = item.getClassifiedLocation();
            }
            if (item != null) {
                classifiedTitle = item.getClassifiedTitle();
            }
            if (item != null) {
                classifiedImage = item.getClassifiedImage();
            }
            if (item != null) {
                classifiedPrice = item.getClassifiedPrice();
            }
            // The price string is built even when the item is null; formatPrice then receives
            // null, and its result still gets the " TL" suffix.
            priceText = FormatUtils.formatPrice(classifiedPrice, getRoot().getContext()) + " TL";
        }
        if ((dirtyFlags & 3) != 0) {
            // A null item gives a null image URL, which is passed straight to the image adapter.
            ImageBindingAdapter.loadThumbImage(this.image, classifiedImage, 0, 0, 0);
            TextViewBindingAdapter.setText(this.location, classifiedLocation);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.title, classifiedTitle);
        }
    }
}
