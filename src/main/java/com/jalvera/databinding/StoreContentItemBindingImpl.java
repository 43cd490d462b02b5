/*
 * Binds six variables of a content row to its views: label text, a subtitle shown as "-" when
 * empty, an icon from a URL, whole-row visibility from the enabled flag, a swap between the label
 * and subtitle pair and an expanded layout, and visibility of an extra view. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings runs only the blocks
 * whose bit, or the invalidate-all bit 0x40, is set, so one changed variable touches only the
 * views that depend on it.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class StoreContentItemBindingImpl extends StoreContentItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView labelView;
    public final android.widget.TextView subtitleView;
    public final android.widget.RelativeLayout expandedLayout;
    public final android.view.View extraView;
    // dirty flags: 0x1 expanded, 0x2 imageUrl, 0x4 subtitle, 0x8 enabled, 0x10 showExtra, 0x20 label, 0x40 invalidate all
    public long mDirtyFlags = -1L;

    public StoreContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: root 0, label 1, subtitle 2, expanded layout 3, icon 4 and extra
        // view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoreContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The icon field is assigned by the base constructor, so its tag is cleared through the
        // inherited field before the local view fields are set.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.expandedLayout = (android.widget.RelativeLayout) bindings[3];
        this.expandedLayout.setTag(null);
        this.extraView = (android.view.View) bindings[5];
        this.extraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Each id leads to exactly one setter, with the value cast to that setter's type; an
        // unknown id returns false and leaves every flag untouched.
        if (BR.T3 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.q2 == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.e2 == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.G1 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.Q3 == variableId) {
            setShowExtra((Boolean) variable);
        }
        else if (BR.h2 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.T3);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.q2);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.e2);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.G1);
        super.requestRebind();
    }
    @Override
    public void setShowExtra(Boolean ShowExtra) {
        this.mShowExtra = ShowExtra;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.Q3);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.h2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a setter running mid-pass is
        // applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean enabled = mEnabled;
        java.lang.Boolean showExtra = mShowExtra;
        java.lang.String label = mLabel;
        boolean rootVisible = false;
        boolean expandedValue;
        boolean notExpanded;

        // Mask 0x41 is the expanded bit plus invalidate all; safeUnbox turns a null expanded into
        // false, so an unset value shows label and subtitle and hides the expanded layout.
        if ((dirtyFlags & 0x41L) != 0) {
            expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            notExpanded = !expandedValue;
        }
        else {
            expandedValue = false;
            notExpanded = false;
        }
        boolean subtitleNotEmpty;
        if ((dirtyFlags & 0x44L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one is replaced by the
            // placeholder further down.
            boolean subtitleEmpty = android.text.TextUtils.isEmpty(subtitle);
            subtitleNotEmpty = !subtitleEmpty;
            if ((dirtyFlags & 0x44L) != 0) {
                if (subtitleNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                    else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            subtitleNotEmpty = false;
        }
        boolean enabledNull;
        if ((dirtyFlags & 0x48L) != 0) {
            // Only null is tested here, and the Boolean is unboxed below only when this test is
            // false, which avoids a NullPointerException.
            enabledNull = enabled == null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (enabledNull) {
                        dirtyFlags |= 0x100L;
                }
                    else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            enabledNull = false;
        }
        // Mask 0x50 is the showExtra bit plus invalidate all; a null showExtra unboxes to false
        // and hides the extra view.
        boolean showExtraValue = (dirtyFlags & 0x50L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(showExtra) : false;
        // Example: Boolean.FALSE hides the whole row, while Boolean.TRUE shows it.
        if ((dirtyFlags & 0x48L) != 0) {
            // no value keeps the row visible
            rootVisible = enabledNull ? true : enabled.booleanValue();
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: a subtitle of "" is shown as "-", while "Open now" is kept as it is.
            if (!subtitleNotEmpty) {
                subtitle = "-";
            }
        }
        else {
            subtitle = null;
        }
        // Mask 0x42 reruns the image load only when the URL changed or everything was invalidated.
        if ((dirtyFlags & 0x42L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.icon, imageUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.rootLayout, rootVisible);
        }
        // The label text is rewritten only for its own bit 0x20 or a full rebind, while its
        // visibility is handled by the expanded block below.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // Label and subtitle receive the negation of the value given to expandedLayout, so one
        // expanded change switches both regions in a single pass.
        if ((dirtyFlags & 0x41L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.labelView, notExpanded);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.subtitleView, notExpanded);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.expandedLayout, expandedValue);
        }
        // Example: setSubtitle("") sets only bit 0x4, so this pass writes "-" to subtitleView and
        // leaves the label, icon and all visibilities as they were.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The extra view's visibility is the only thing driven by showExtra, so a change to it
        // runs just this block.
        if ((dirtyFlags & 0x50L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.extraView, showExtraValue);
        }
    }
}
