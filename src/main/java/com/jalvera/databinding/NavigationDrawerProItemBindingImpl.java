/*
 * Binds one navigation drawer row to a NavigationDrawerType: a title string, an icon chosen by the
 * selected flag, a background colour and four divider views whose visibility follows four boolean
 * flags. Setters and invalidateAll only mark bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and writes views only
 * when bit 0x1 or 0x2 is present. The item is read once per pass through its getters, so changes
 * inside it show only after setNavigationType or invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.NavigationDrawerType;

public class NavigationDrawerProItemBindingImpl extends NavigationDrawerProItemBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps two view ids to slots 7 and 8 of the
     * nine-slot array that mapBindings fills, and mapBindings fills the other seven slots from the
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lu, 7);
        sViewsWithIds.put(R.id.Tg, 8);
    }

    public NavigationDrawerProItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NavigationDrawerProItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (View) bindings[1]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        // Clears the binding tags on the seven views that executeBindings writes to; the two views
        // found only by id, in slots 7 and 8, are not touched.
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        this.containerLayout.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.endDivider.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which falls inside the 0x3 mask, so the first executeBindings
        // fills every view even while mNavigationType is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; bit 0x1 means mNavigationType changed.
                mDirtyFlags = 0x2L;
        }
        // Several calls made before the pass runs merge into the same bits, so one executeBindings
        // serves them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 is accepted; any other id returns false and leaves the binding unchanged, and
        // a non-null value of another type makes the cast throw ClassCastException.
        if (BR.b2 == variableId) {
            setNavigationType((NavigationDrawerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationType(NavigationDrawerType NavigationType) {
        this.mNavigationType = NavigationType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see BR.b2 change; the view writes
        // themselves wait for the scheduled executeBindings.
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // raises its bit in the now-empty mDirtyFlags and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navigationTypeTextInt0 = 0;
        Drawable navigationDrawableArrowImageView = null;
        boolean navigationTypeTopDividerVisibility = false;
        int navigationTypeIconSelectedInt8 = 0;
        String navigationDrawableTitleTextViewGetResourcesGetStringNavigationTypeTextNavigationTypeText = null;
        boolean navigationTypeSpaceInlineVisibility = false;
        int navigationTypeIconUnSelectedInt2 = 0;
        int navigationDrawableBackground = 0;
        boolean navigationTypeSelected = false;
        boolean navigationTypeSpaceBottomVisibility = false;
        boolean navigationTypeSpaceTopVisibility = false;
        // The field is read once into a local, so every view in this pass is filled from the same
        // object.
        NavigationDrawerType mNavigationType = this.mNavigationType;

        // With mNavigationType null every value below stays at its default: empty flags, text id 0
        // and not selected.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mNavigationType != null) {
                    // read mNavigationType.topDivider
                    navigationTypeTopDividerVisibility = mNavigationType.getTopDivider();
                    // read mNavigationType.spaceInline
                    navigationTypeSpaceInlineVisibility = mNavigationType.getSpaceInline();
                    // read mNavigationType.spaceBottom
                    navigationTypeSpaceBottomVisibility = mNavigationType.getSpaceBottom();
                    // read mNavigationType.spaceTop
                    navigationTypeSpaceTopVisibility = mNavigationType.getSpaceTop();
                    // read mNavigationType.text
                    navigationTypeTextInt0 = mNavigationType.getText();
                    // read mNavigationType.selected
                    navigationTypeSelected = mNavigationType.getSelected();
                }
            // The added bits only choose which icon getter runs below. Selected sets 0x28, so the
            // 0x20 block reads getIconSelected; unselected sets 0x14, so the 0x10 block reads
            // getIconUnSelected. For example, selected true gives 0x1 | 0x28 = 0x29: the 0x10 test
            // fails, the unselected id stays 0, and the ternary picks the selected id anyway. Bits
            // 0x4 and 0x8 are set here but not tested later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(navigationTypeSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // getString with id 0 (null mNavigationType) throws Resources.NotFoundException, so
                // mNavigationType must be set before the first pending bind runs.
                navigationDrawableTitleTextViewGetResourcesGetStringNavigationTypeTextNavigationTypeText = getRoot().getContext().getString(navigationTypeTextInt0);
            // Background colour follows the selected flag, resolved against the containerLayout view's
            // context.
            navigationDrawableBackground = navigationTypeSelected ? ViewDataBinding.getColorFromResource(this.containerLayout, R.color.v1) : ViewDataBinding.getColorFromResource(this.containerLayout, R.color.H2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (mNavigationType != null) {
                    // read mNavigationType.iconUnSelected
                    navigationTypeIconUnSelectedInt2 = mNavigationType.getIconUnSelected();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (mNavigationType != null) {
                    // read mNavigationType.iconSelected
                    navigationTypeIconSelectedInt8 = mNavigationType.getIconSelected();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With mNavigationType null the icon id is 0 and ContextCompat.getDrawable fails the
            // same way the text lookup does.
            navigationDrawableArrowImageView = ContextCompat.getDrawable(getRoot().getContext(), navigationTypeSelected ? navigationTypeIconSelectedInt8:navigationTypeIconUnSelectedInt2);
        }
        // Every write is gated on 0x1 or 0x2, so one pass updates all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, navigationDrawableTitleTextViewGetResourcesGetStringNavigationTypeTextNavigationTypeText);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, navigationDrawableArrowImageView);
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(navigationDrawableBackground));
            // Each divider is driven by a different flag: topDivider by spaceTop, middleDivider by
            // spaceBottom, bottomDivider by spaceInline and endDivider by topDivider.
            CommonBindingAdapter.setVisible(this.topDivider, navigationTypeSpaceTopVisibility);
            CommonBindingAdapter.setVisible(this.middleDivider, navigationTypeSpaceBottomVisibility);
            CommonBindingAdapter.setVisible(this.bottomDivider, navigationTypeSpaceInlineVisibility);
            CommonBindingAdapter.setVisible(this.endDivider, navigationTypeTopDividerVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
