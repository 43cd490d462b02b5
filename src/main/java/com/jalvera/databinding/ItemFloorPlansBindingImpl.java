/*
 * Binds one floor plan item from an EstateProjectDetail. setProjectDetail stores the detail, sets
 * bit 0x1 and requests a rebind, and executeBindings copies the image, area, price and title into
 * four views. The constructor maps seven slots, keeps the root and nameView as its own fields, and
 * calls invalidateAll so the first pass runs. planImage and tagView come from id-only slots and
 * get no value here. The dirty bits are the state shared between the setter and the binding pass,
 * and the instance lock guards them.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectDetail;

public class ItemFloorPlansBindingImpl extends ItemFloorPlansBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.lq fills slot 5, which becomes planImage, and R.id.zY fills slot 6, which becomes
        // tagView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lq, 5);
        sViewsWithIds.put(R.id.zY, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public ItemFloorPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at 0, four bound views at 1 to 4 and two id-only views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFloorPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is not passed up; it is kept below as nameView, because the parent declares no
        // field for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so the first pass reads the detail even if
                // setProjectDetail was never called.
                mDirtyFlags = 0x2L;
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
        // Only the project detail id is accepted; any other id returns false.
        if (BR.R0 == variableId) {
            setProjectDetail((EstateProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectDetail(EstateProjectDetail ProjectDetail) {
        // A null detail is accepted; every getter is then skipped and null reaches all four
        // setters, including the price adapter.
        this.mProjectDetail = ProjectDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.R0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a setter racing with
            // this pass sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String projectDetailArea = null;
        java.lang.String projectDetailTitle = null;
        com.jalvera.arch.ui.projects.detail.data.EstateProjectDetail projectDetail = mProjectDetail;
        java.lang.Double projectDetailPrice = null;
        java.lang.String projectDetailImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (projectDetail != null) {
                    // read projectDetail.area
                    projectDetailArea = projectDetail.getArea();
                    // read projectDetail.title
                    projectDetailTitle = projectDetail.getTitle();
                    // read projectDetail.price
                    projectDetailPrice = projectDetail.getPrice();
                    // read projectDetail.image
                    projectDetailImage = projectDetail.getImage();
                }
        }
        // There is no block for 0x2 alone here, so invalidation and an item change update the same
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.photoView, projectDetailImage);
            // nameView shows the area string, and descriptionView below shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, projectDetailArea);
            // The boxed Double, which may be null, is handed to a static adapter on
            // FloorPlanPagerAdapter.
            com.jalvera.arch.ui.projects.detail.adapter.FloorPlanPagerAdapter.bindEstateProjectFloorPlanPrice(this.priceView, projectDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, projectDetailTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectDetail
        flag 1 (0x2L): null
        flag mapping end*/
}
