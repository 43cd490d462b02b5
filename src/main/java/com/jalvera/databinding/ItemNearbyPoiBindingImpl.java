/*
 * Concrete binding that pushes a NearByPoi and a hidden flag into the row's views. Setters store a
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the flags under the object lock and updates only the views whose inputs changed. Bit 0x1 is
 * hidden, 0x2 is poi and 0x4 is the all-dirty bit set by invalidateAll. The name and distance
 * texts come from poi, and the distance row's visibility comes from the negated hidden flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoi;

public class ItemNearbyPoiBindingImpl extends ItemNearbyPoiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by its view id, at slot 4. Slots 0 to 3 are found through binding
        // tags in the layout.
        sViewsWithIds.put(R.id.Dq, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View distanceRow;

    public ItemNearbyPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the child views the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 4 is the icon, 2 is distanceText, 1 is nameText, 0 is the root layout
     * and 3 is the distance row. Changing the layout's tags or ids without matching these indices
     * breaks the casts.
     */
    public ItemNearbyPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped so they don't linger on the views.
        // The icon is skipped because it was located by id, not by tag.
        this.rootLayout.setTag(null);
        this.distanceRow = (View) bindings[3];
        this.distanceRow.setTag(null);
        this.distanceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is the all-dirty bit, and executeBindings tests
                // masks 0x5 and 0x6, which both include it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails the cast.
        if (BR.l1 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (BR.F2 == variableId) {
            setPoi((NearByPoi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            // Bit 0x1 marks only hidden as changed, so the next executeBindings updates just the
            // distance row's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.l1);
        super.requestRebind();
    }

    @Override
    public Boolean getHidden() {
        return hidden;
    }
    @Override
    public void setPoi(@Nullable NearByPoi Poi) {
        this.poi = Poi;
        synchronized(this) {
            // Bit 0x2 marks only poi as changed, so only the two text views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.F2);
        super.requestRebind();
    }

    @Override
    public NearByPoi getPoi() {
        return poi;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the local field count is 0, so there are no observed fields whose
        // changes could arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setter running during binding sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hidden = this.hidden;
        NearByPoi poi = this.poi;
        java.lang.String distanceTextPoiMetersDistanceDifferenceJavaLangStringJavalangString = null;
        java.lang.String nameTextPoiGetNameJavaLangStringJavalangString = null;
        int poiMetersDistanceDifference = 0;
        boolean hiddenBooleanFalseBoolean = false;

        // Mask 0x5 is the hidden bit plus the all-dirty bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(hidden)
            hiddenBooleanFalseBoolean = ViewDataBinding.safeUnbox(hidden);


            // read !safeUnbox(hidden)
            hiddenBooleanFalseBoolean = !hiddenBooleanFalseBoolean;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null poi the name stays null and the distance stays 0, so the distance
                // text shows "0".
                if (poi != null) {
                    // read poi.getName()
                    nameTextPoiGetNameJavaLangStringJavalangString = poi.getName();
                    // read poi.getMetersDistanceDifference()
                    poiMetersDistanceDifference = poi.getMetersDistanceDifference();
                }
                // The int distance becomes its decimal text; for example, 350 becomes "350".
                distanceTextPoiMetersDistanceDifferenceJavaLangStringJavalangString = java.lang.String.valueOf(poiMetersDistanceDifference);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when hidden or everything is dirty, so a change to poi alone leaves the
            // visibility untouched.
            this.distanceRow.setVisibility(BindingConversionUtils.toVisibility(hiddenBooleanFalseBoolean));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, distanceTextPoiMetersDistanceDifferenceJavaLangStringJavalangString);
            TextViewBindingAdapter.setText(this.nameText, nameTextPoiGetNameJavaLangStringJavalangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
