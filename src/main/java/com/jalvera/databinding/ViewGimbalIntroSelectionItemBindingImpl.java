/*
 * Binds a title, a checked flag and an image address onto a selectable item, tracking changes in a
 * bit mask so each rebind touches only affected views. Setters, or setVariable by id, store a
 * value and OR in its bit. executeBindings takes and clears the mask under the lock, then applies
 * the visibility, text and image updates whose mask tests hit. The checked state shows auxImage
 * and iconSelection and hides iconVisibility; unchecked does the reverse.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ViewGimbalIntroSelectionItemBindingImpl extends ViewGimbalIntroSelectionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 title, 0x2 checked, 0x4 imgUrl, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Slot 3 view that follows the checked state; it exists only in this class, not among the
     * abstract parent's fields.
     */
    public final AppCompatImageView auxImage;

    public ViewGimbalIntroSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewGimbalIntroSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
        );
        // Each bound view drops its inflate-time tag before the root is tagged with this binding.
        this.iconVisibility.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.auxImage = (AppCompatImageView) bindings[3];
        this.auxImage.setTag(null);
        this.iconSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask tested in executeBindings includes it, so
                // after this call all views are refreshed.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so callers can tell this layout does not declare it; a value
        // of the wrong type for a known id fails the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The mask is changed under the same lock executeBindings uses to read and clear it,
            // so a set that races a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero the mask as one step; bits set after this wait for the next
        // executeBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean checked = mChecked;
        java.lang.String imgUrl = mImgUrl;

        boolean checked2 = false;
        boolean booleanChecked = false;
        // 0xa is checked (0x2) or full rebind (0x8). Example: setChecked(true) gives mask 0x2, so
        // booleanChecked is true and checked2 false; a null checked unboxes to false and takes the
        // unchecked case.
        if ((dirtyFlags & 0xaL) != 0) {
            // read checked
            booleanChecked = ViewDataBinding.safeUnbox(checked);

            // convert value
            checked2 = ViewDataBinding.safeUnbox(!booleanChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // iconVisibility shows only when unchecked, while auxImage and iconSelection show only
            // when checked.
            CommonBindingAdapter.setVisible(this.iconVisibility, checked2);
            CommonBindingAdapter.setVisible(this.auxImage, booleanChecked);
            CommonBindingAdapter.setVisible(this.iconSelection, booleanChecked);
        }
        // 0x9 is title (0x1) or full rebind; a null title is passed straight to setText.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0xc is imgUrl (0x4) or full rebind. Setting only the title gives mask 0x1, which skips
        // this block and the visibility block because 0x1 & 0xc and 0x1 & 0xa are both 0.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBindingAdapter.loadImageOrPlaceholder(this.iconSelection, imgUrl);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
