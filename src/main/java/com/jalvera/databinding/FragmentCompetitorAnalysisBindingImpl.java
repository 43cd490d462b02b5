/*
 * Binds a title string and a Resource into a competitor-analysis card without observing anything:
 * setTitle and setResource store the value, set a dirty bit and request a rebind. executeBindings
 * then writes the title into countTextView and sets the visibility of a text view and a progress
 * bar according to whether the resource has data. Bits are 0x1 for the title, 0x2 for the resource
 * and 0x4 for a full rebind, all kept under the object lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.Resource;

public class FragmentCompetitorAnalysisBindingImpl extends FragmentCompetitorAnalysisBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 4 to 9 of the 10-slot bindings array; slots 0 to 3 hold the root,
        // countTextView, the text view and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 4);
        sViewsWithIds.put(R.id.z7, 5);
        sViewsWithIds.put(R.id.XS, 6);
        sViewsWithIds.put(R.id.Xf, 7);
        sViewsWithIds.put(R.id.Y10, 8);
        sViewsWithIds.put(R.id.zJ, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final ProgressBar mboundView3;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentCompetitorAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentCompetitorAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both 0x5 and 0x6, so a full rebind updates the title and both
            // visibilities.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // title != null
        boolean titleJavaLangObjectNull = false;
        // resource
        Resource resource = mResource;
        // resource.getData() != null
        boolean resourceDataNotNull = false;
        // resource.getData()
        Object resourceData = null;
        // resource.getData() == null
        boolean resourceDataNull = false;

        // title != null ? title.toString() : null
        java.lang.String titleToString = null;

        // 0x5 is the title bit plus the full-rebind bit. title is a String, so toString returns it
        // unchanged; a null title stays null, and setText then clears the text.
        if ((dirtyFlags & 0x5L) != 0L) {

            // title != null
            titleJavaLangObjectNull = (title) != (null);
            if (titleJavaLangObjectNull) {
                titleToString = title.toString();
            }
        }
        // A null resource counts the same as a resource with null data: the progress bar flag is
        // true and the content flag false. The two flags are always opposites.
        if ((dirtyFlags & 0x6L) != 0L) {
                if (resource != null) {
                    resourceData = resource.getData();
                }

                resourceDataNotNull = (resourceData) != (null);
                resourceDataNull = (resourceData) == (null);
        }
        // content shows once data is there, the progress bar while it is missing
        if ((dirtyFlags & 0x6L) != 0L) {
            this.mboundView2.setVisibility(BindingConversionUtils.toVisibility(resourceDataNotNull));
            this.mboundView3.setVisibility(BindingConversionUtils.toVisibility(resourceDataNull));
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.countTextView, titleToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): resource
        flag 2 (0x4L): rebind all
    flag mapping end*/

    /**
     * Sets the variable value for {@code title} or {@code resource}.
     *
     * @param variableId The variable identifier
     * @param variable The variable value
     * @return <code>true</code> if the variable belongs to this layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title and resource variables belong to this layout, and unknown ids return
        // false; a value of the wrong type fails its cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only the title bit is set, so the next pass leaves the visibilities alone unless the
        // resource bit is also set.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        // 0x2 makes executeBindings recompute both visibilities from the new resource's data.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    /**
     * This layout observes no fields, so no change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
