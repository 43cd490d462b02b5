/*
 * Binds one CardEstateProject to a row of four text views and an image view held in a
 * LinearLayout. setProject, or setVariable with BR.project, stores the project, sets dirty bit 0x1
 * and asks for a rebind; invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings
 * takes and clears the dirty bits under the object's lock, reads price, location, label, delivery
 * label and image from the project, and pushes them into the views. The dirty flags are the state
 * shared between the setters, hasPendingBindings and executeBindings, and each access to them is
 * synchronized on this.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class ItemProjectsShowcaseLayoutBindingImpl extends ItemProjectsShowcaseLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemProjectsShowcaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of six view slots, indices 0 to 5,
        // which the next constructor casts by fixed position; no included layouts or id-only views
        // are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProjectsShowcaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which matches onFieldChange always returning
        // false; the five casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so they no longer carry the layout's binding
        // markers.
        this.detailText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        // setRootTag links the root view back to this binding so it can later be found from the
        // view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value, leaving only the
                // invalidate bit; both 0x1 and 0x2 fall inside the 0x3 mask that executeBindings
                // tests, so the first pass fills every view even if no project is ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.project is accepted; any other id returns false and changes nothing, and a
        // non-null value of another type makes the cast throw ClassCastException.
        if (BR.project == variableId) {
            setProject((com.jalvera.model.projects.CardEstateProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(com.jalvera.model.projects.CardEstateProject project) {
        this.estateProject = project;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setProject calls before the rebind runs collapse into one pass, because each one
        // only ORs the same bit again.
        notifyPropertyChanged(BR.project);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectPrice = null;
        java.lang.String projectLocation = null;
        java.lang.String projectLabel = null;
        com.jalvera.model.projects.DeliveryEstateProject projectDelivery = null;
        // A null project leaves every local value null, so all four texts and the image path
        // passed on are null.
        com.jalvera.model.projects.CardEstateProject project = estateProject;
        java.lang.String projectImage = null;
        java.lang.String deliveryLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (project != null) {
                    // read project.price
                    projectPrice = project.getPrice();
                    // read project.location
                    projectLocation = project.getLocation();
                    // read project.label
                    projectLabel = project.getLabel();
                    // read project.delivery
                    projectDelivery = project.getDelivery();
                    // read project.image
                    projectImage = project.getImage();
                }


                // Delivery is checked on its own, so a project without a delivery still fills the
                // other views while detailText receives null.
                if (projectDelivery != null) {
                    // read project.delivery.label
                    deliveryLabel = projectDelivery.getLabel();
                }
        }
        // The same 0x3 mask covers the project bit and the invalidate bit, so all five views are
        // always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, deliveryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, projectLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, projectPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, projectLabel);
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageWithFallback(this.imageView, projectImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
