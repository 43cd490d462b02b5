/*
 * Binds a map detail layout that includes two tooltip layouts, and shows or hides its views from
 * two boolean variables, poiVisible and directionsVisible. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * works out each view's visibility, applies it through CommonBindingAdapter.setVisible, and then
 * runs both included tooltip bindings. invalidateAll, which the constructor calls, marks
 * everything dirty, so the first pass sets every view. Changes inside the included bindings reach
 * this object through onFieldChange.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class FragmentClassifiedDetailMapBindingImpl extends FragmentClassifiedDetailMapBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree holds 19 bound objects. The LinearLayout at index 8 includes the poi
        // tooltip layout as binding 10, and the LinearLayout at index 9 includes the directions
        // tooltip layout as binding 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(8, 
            new String[] {"layout_tooltip_poi"},
            new int[] {10},
            new int[] {R.layout.Re});
        sIncludes.setIncludes(9, 
            new String[] {"layout_tooltip_map_directions"},
            new int[] {11},
            new int[] {R.layout.Pe});
        // Views found by id take slots 12 to 18; slots 0 to 11 are tagged views and the included
        // layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc, 12);
        sViewsWithIds.put(R.id.cw, 13);
        sViewsWithIds.put(R.id.qb, 14);
        sViewsWithIds.put(R.id.Tw, 15);
        sViewsWithIds.put(R.id.pj, 16);
        sViewsWithIds.put(R.id.Qw, 17);
        sViewsWithIds.put(R.id.Pw, 18);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public FragmentClassifiedDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array using sIncludes and sViewsWithIds; the
        // second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observed slots that onFieldChange handles as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.jalvera.databinding.LayoutTooltipMapDirectionsBinding) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.jalvera.databinding.LayoutTooltipPoiBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (org.osmdroid.views.MapView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Registers both included bindings as contained by this one; executeBindings runs them
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.directionsTooltip);
        setContainedBinding(this.poiTooltip);
        // Clears the binding tags on the tagged views; mapContainer is the only one given a fixed
        // string tag instead of null.
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.closeIcon.setTag(null);
        this.mapContainer.setTag("browsing_activity_classified_maps_fragment");
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone selects every branch in
                // executeBindings: each mask it tests (0x14, 0x18, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        poiTooltip.invalidateAll();
        directionsTooltip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has work; the check
            // holds the same lock the setters use to change mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiTooltip.hasPendingBindings()) {
            return true;
        }
        if (directionsTooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.poiVisible == variableId) {
            setPoiVisible((boolean) variable);
        }
        else if (BR.directionsVisible == variableId) {
            setDirectionsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiVisible(boolean PoiVisible) {
        // Bit 0x4 makes executeBindings recompute closeIcon, mapContainer and mapView (mask 0x14),
        // and mboundView4 and overlay (mask 0x1c).
        this.mPoiVisible = PoiVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.poiVisible);
        super.requestRebind();
    }

    @Override
    public void setDirectionsVisible(boolean DirectionsVisible) {
        // Bit 0x8 selects titleText and addressText (mask 0x18) and mboundView4 and overlay (mask
        // 0x1c), but not closeIcon, mapContainer or mapView.
        this.mDirectionsVisible = DirectionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.directionsVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings.
        poiTooltip.setLifecycleOwner(lifecycleOwner);
        directionsTooltip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the poi tooltip and 1 is the directions tooltip; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return handlePoiChange((com.jalvera.databinding.LayoutTooltipPoiBinding) object, fieldId);
            case 1 :
                return handleDirectionsChange((com.jalvera.databinding.LayoutTooltipMapDirectionsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean handlePoiChange(com.jalvera.databinding.LayoutTooltipPoiBinding PoiTooltip, int fieldId) {
        // Only a change reported for BR._all marks the tooltip dirty (bit 0x1); any other field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean handleDirectionsChange(com.jalvera.databinding.LayoutTooltipMapDirectionsBinding DirectionsTooltip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No view update in executeBindings tests bit 0x1 or 0x2; the included
                    // bindings are run at the end of every pass regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean PoiVisible = mPoiVisible;
        boolean DirectionsVisible = mDirectionsVisible;

        boolean visible = false;
        if ((dirtyFlags & 0x14L) != 0) {
            // visible is true when the poi view is hidden; it drives closeIcon and mapContainer,
            // which therefore show only when mapView does not.
            visible = !PoiVisible;
        }
        // When directionsVisible is true, bit 0x40 recomputes visible even if only
        // directionsVisible changed, so the edit search row uses the current poiVisible value.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x1cL) != 0) {
                if(DirectionsVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                visible = !PoiVisible;
            }
        }
        boolean isEditSearchVisible = false;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: directionsVisible true and poiVisible false give visible true, so
            // mboundView4 and overlay show. If poiVisible is true or directionsVisible is false,
            // both are hidden.
            isEditSearchVisible = DirectionsVisible ? visible : false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            CommonBindingAdapter.setVisible(this.titleText, DirectionsVisible);
            CommonBindingAdapter.setVisible(this.addressText, DirectionsVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapter.setVisible(this.closeIcon, visible);
            CommonBindingAdapter.setVisible(this.mapContainer, visible);
            // mapView follows poiVisible directly, the inverse of closeIcon and mapContainer.
            CommonBindingAdapter.setVisible(this.mapView, PoiVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView4, isEditSearchVisible);
            CommonBindingAdapter.setVisible(this.overlay, isEditSearchVisible);
        }
        // poiTooltip
        executeBindingsOn(poiTooltip);
        // directionsTooltip
        executeBindingsOn(directionsTooltip);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x10. Bits
     * 0x20 and 0x40 are only ever set on the local copy in executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiTooltip
        flag 1 (0x2L): directionsTooltip
        flag 2 (0x4L): poiVisible
        flag 3 (0x8L): directionsVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): directionsVisible is false
        flag 6 (0x40L): directionsVisible is true
    flag mapping end*/
}
