/*
 * Fills a classified row from a VisitedClassifiedDetail: the title goes to titleView, and the
 * visit count, after a fixed text prefix, goes to countView, while imageView gets a fixed
 * drawable. setClassifiedDetail, also reached through setVariable, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits under
 * the lock. It redoes the texts when either bit is set and reloads the image only on the
 * full-rebind bit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemVisitorsPerHourClassifiedListBindingImpl extends ItemVisitorsPerHourClassifiedListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the badge view is found by id, landing at index 4. The other four views are found
        // by tag, and only their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.vs, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVisitorsPerHourClassifiedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root ConstraintLayout at 0, imageView at 1, titleView at 2, countView at
        // 3 and the badge at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVisitorsPerHourClassifiedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks used below (0x3 and 0x2), so a full rebind redoes the texts
                // and the image.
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
        if (BR.r0 == variableId) {
            setClassifiedDetail((com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifiedDetail(com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail ClassifiedDetail) {
        this.classifiedDetail = ClassifiedDetail;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x3, so a new detail refreshes the texts but does not reload
            // the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail getClassifiedDetail() {
        return classifiedDetail;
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
            mDirtyFlags = 0;
        }
        com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail classifiedDetail = this.classifiedDetail;
        java.lang.String classifiedDetailClassifiedTitle = null;
        java.lang.Integer classifiedDetailVisitCount = null;
        java.lang.String classifiedDetailVisitCountClassifiedDetailInt0StringConcatClassifiedDetailVisitCount0ToString = null;
        int imageViewDrawableRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, both the title and the count stay null.
                if (classifiedDetail != null) {
                    // read classifiedDetail.classifiedTitle
                    classifiedDetailClassifiedTitle = classifiedDetail.getClassifiedTitle();
                    // read classifiedDetail.visitCount
                    classifiedDetailVisitCount = classifiedDetail.getVisitCount();
                }


                // toString runs only on a non-null count, but the prefix is added after this check
                // in every case. A count of 12 gives the prefix followed by 12. A missing count
                // gives the prefix followed by the text null, because Java string concatenation
                // turns a null reference into null.
                if (classifiedDetailVisitCount != null) {
                    // read classifiedDetail.visitCount.toString()
                    classifiedDetailVisitCountClassifiedDetailInt0StringConcatClassifiedDetailVisitCount0ToString = classifiedDetailVisitCount.toString();
                }


                // read ("Gösterim: ") + (classifiedDetail.visitCount.toString())
                classifiedDetailVisitCountClassifiedDetailInt0StringConcatClassifiedDetailVisitCount0ToString = ("Gösterim: ") + (classifiedDetailVisitCountClassifiedDetailInt0StringConcatClassifiedDetailVisitCount0ToString);
        }

        // The drawable id is read only on a full rebind; when bit 0x2 is clear, the image is left
        // as it was.
        if ((dirtyFlags & 0x2L) != 0) {
                // read R.drawable.K5
                imageViewDrawableRes = R.drawable.K5;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the drawable id varies here; the other arguments are fixed values.
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.imageView, null, 0, 0, imageViewDrawableRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, classifiedDetailClassifiedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, classifiedDetailVisitCountClassifiedDetailInt0StringConcatClassifiedDetailVisitCount0ToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classifiedDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
