/*
 * Binds one estate project list row to an EstateProjectListObject. setItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings later reads the item's fields and pushes
 * them into the row's views. The constructor finds the ten views through mapBindings, clears the
 * bound views' tags and calls invalidateAll. invalidateAll sets bit 0x2, so the first pass also
 * attaches the fixed compound drawables. mDirtyFlags is the state shared between the setters and
 * the binding pass, and it is read and written under the instance lock.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.model.estateproject.response.EstateProjectListObject;

public class ItemEstateProjectsListBindingImpl extends ItemEstateProjectsListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that take no bound value to their slot in the bindings array: R.id.v10 goes to
     * slot 8 and R.id.MQ to slot 9, matching the casts in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v10, 8);
        sViewsWithIds.put(R.id.MQ, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemEstateProjectsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at 0, the seven bound views at 1 to 7 and the two id-only views
        // at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemEstateProjectsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the parent constructor, not slot order. Slot 9
        // is a text view and slot 8 a Barrier, and neither receives a value below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            );
        // Each view that receives a bound value has its tag cleared after mapping; the two id-only
        // views keep theirs.
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped. The item is
                // still reread, because executeBindings tests 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the field starts
            // with all bits set and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.r0 == variableId) {
            setItem((EstateProjectListObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(EstateProjectListObject Item) {
        // The field is written outside the lock; only the dirty bits are guarded. A null item is
        // accepted, and the next pass then hands null to every text setter except priceText, which
        // gets "0".
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
        // notifyPropertyChanged tells observers of this binding that the item changed;
        // requestRebind then schedules executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass marks the binding again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocationBreadcrumb = null;
        com.jalvera.arch.model.estateproject.EstateProjectProjectInfo itemProjectInfo = null;
        java.lang.String itemCoverPhoto = null;
        java.lang.Integer infoViewDesc = null;
        com.jalvera.arch.model.estateproject.response.EstateProjectListObject item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPriceRange = null;
        java.lang.String itemFinishDate = null;
        java.lang.Integer itemHouseCount = null;
        int infoViewTitleRes = 0;
        boolean isProjectInfoNull = false;
        com.jalvera.arch.ui.view.CustomInfoView.InfoType infoViewInfoType = null;
        java.lang.String priceTextJavaLangStringValueOfPriceTextCom = null;
        int priceTextCom = 0;

        // Either bit, the item change 0x1 or the full invalidation 0x2, makes the item fields be
        // read again; with a null item they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                // Every getter is skipped for a null item, leaving each local at its default.
                if (item != null) {
                    // read item.locationBreadcrumb
                    itemLocationBreadcrumb = item.getLocationBreadcrumb();
                    // read item.projectInfo
                    itemProjectInfo = item.getProjectInfo();
                    // read item.coverPhoto
                    itemCoverPhoto = item.getCoverPhoto();
                    // read item.name
                    itemName = item.getName();
                    // read item.priceRange
                    itemPriceRange = item.getPriceRange();
                    // read item.finishDate
                    itemFinishDate = item.getFinishDate();
                    // read item.houseCount
                    itemHouseCount = item.getHouseCount();
                }


                // read item.projectInfo != null
                isProjectInfoNull = (itemProjectInfo) != (null);
                // read priceTextCom
                priceTextCom = androidx.databinding.ViewDataBinding.safeUnbox(itemHouseCount);
            // isProjectInfoNull holds true when projectInfo is present. Only then are the info
            // type, title and description read; otherwise they stay null, 0 and null. The same
            // flag goes to setVisible below.
            if(isProjectInfoNull) {
                    // read item.projectInfo.infoType
                    infoViewInfoType = itemProjectInfo.getInfoType();
                    // read item.projectInfo.title
                    infoViewTitleRes = itemProjectInfo.getTitle();
                    // read item.projectInfo.description
                    infoViewDesc = itemProjectInfo.getDescription();
            }


                // read String.valueOf(priceTextCom)
                priceTextJavaLangStringValueOfPriceTextCom = java.lang.String.valueOf(priceTextCom);
        }
        // Uses the same mask as the read block, so every item-dependent view is set whenever its
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemLocationBreadcrumb);
            // R.drawable.K5 is passed for all three drawable arguments of loadThumbImage,
            // including when the cover photo is null.
            com.jalvera.arch.binding.ImageBindingAdapter.loadThumbImage(this.thumbnail, itemCoverPhoto, R.drawable.K5, R.drawable.K5, R.drawable.K5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, itemFinishDate);
            // priceText shows the house count as decimal text: a null count is unboxed to 0 and
            // shown as "0", and a count of 12 is shown as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextJavaLangStringValueOfPriceTextCom);
            // When projectInfo is absent, infoView receives title 0 and a null description; both
            // are set before the visibility flag is applied.
            com.jalvera.arch.binding.CommonBindingAdapter.setTitleResource(this.infoView, infoViewTitleRes);
            com.jalvera.arch.binding.CommonBindingAdapter.setInfoResource(this.infoView, infoViewDesc);
            this.infoView.setInfoType(infoViewInfoType);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.infoView, isProjectInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemName);
        }
        // Only invalidateAll sets 0x2, so the drawables load on the first pass and after each
        // later invalidateAll, never on a plain item change.
        if ((dirtyFlags & 0x2L) != 0) {

            // AppCompatResources loads each drawable through the target view's own context; the
            // last argument is 0 for both views.
            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.locationText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationText.getContext(), R.drawable.y2), 0);
            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.priceText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.priceText.getContext(), R.drawable.z2), 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
