/*
 * Binds a customer-group card row to one category item by filling two text views and a title icon.
 * A setter or invalidateAll records what changed as bits in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. Bit 0x1 means the category changed and bit 0x2 means a full refresh. The flags are read
 * and written under the instance lock, so setters may run on another thread while the views are
 * updated during the rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class RowCustomerGroupBindingImpl extends RowCustomerGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Inflation entry point: mapBindings walks the root and collects the 3 tagged views into an
     * array, which the second constructor then unpacks by index.
     */
    public RowCustomerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowCustomerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root card; the text views at indexes 2 and 1 are handed to the
        // superclass, which stores them as titleView and countView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find each view, so those views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves a full-refresh flag set so the first rebind fills every view, including the icon
        // that only a full refresh sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any category bit still pending is dropped,
                // which loses nothing because mask 0x3 in executeBindings covers the full-refresh
                // bit as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            // A value of another type fails this cast with a ClassCastException; null is accepted.
            setCategory((com.jalvera.model.realestateoffice.entity.CategoriesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.jalvera.model.realestateoffice.entity.CategoriesItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps any bits already pending, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs after this point sets
        // fresh bits and gets its own rebind instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Category
        com.jalvera.model.realestateoffice.entity.CategoriesItem category = mCategory;
        // category.clientCategory != null
        boolean categoryJavaLangObjectNull = false;
        // category.clientCategory
        com.jalvera.model.realestateoffice.request.ClientCategory categoryClientCategory = null;
        // category.clientCount
        java.lang.Integer categoryClientCount = null;
        // Category.clientCategory.name
        java.lang.String categoryClientCategoryName = null;
        // View.getResources()
        android.content.res.Resources viewGetResources = null;
        // view.getResources().getString(R.string.customer_group_client_count, category.clientCount)
        java.lang.String viewGetResourcesGetStringRXString = null;

        // Either a new category or a full refresh makes the text values be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category, both the nested category and the count stay null, and so
                // does the name.
                if (category != null) {
                    // read Category.clientCategory
                    categoryClientCategory = category.getClientCategory();
                    // read category.clientCount
                    categoryClientCount = category.getClientCount();
                }


                // read Category.clientCategory != null
                categoryJavaLangObjectNull = (categoryClientCategory) != (null);
            if (categoryJavaLangObjectNull) {


                // read Category.clientCategory.name
                categoryClientCategoryName = categoryClientCategory.getName();
            }
                // read View.getResources()
                viewGetResources = titleView.getResources();
                // read view.getResources().getString(R.string.customer_group_client_count, category.clientCount)
                viewGetResourcesGetStringRXString = viewGetResources.getString(R.string.customer_group_client_count, categoryClientCount);
        }
        // For example, setCategory alone leaves flags at 0x1: 0x1 & 0x3 is nonzero, so both texts
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewGetResourcesGetStringRXString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, categoryClientCategoryName);
        }
        // The same 0x1 gives 0x1 & 0x2 == 0, so the drawable is loaded only on a full refresh,
        // since it does not depend on the category.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.titleView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.ic_customer_group), 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): null
    flag mapping end*/
}
