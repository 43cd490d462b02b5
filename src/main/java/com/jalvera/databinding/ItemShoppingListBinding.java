/*
 * Holds typed references to the views of the item_shopping_list layout and two bindable values, a
 * Boolean and a String, for a concrete subclass to push into those views. The static inflate and
 * bind methods go through DataBindingUtil, which picks the concrete binding from the layout id.
 * That binding's constructor passes the found views to the constructor here. The getters only read
 * the protected fields, while storing a value and asking for a rebind is left to the abstract
 * setters.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the item_shopping_list layout, with the variables that ItemShoppingListBindingImpl binds to them.
 */
public abstract class ItemShoppingListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton permissionButton;

    @NonNull
    public final ConstraintLayout permissionContainer;

    @NonNull
    public final AppCompatImageView emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView seeAllButton;

    @NonNull
    public final AppCompatTextView nearbyButton;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    /**
     * Read by getEnableAll, so that getter reports whatever was last stored here, or null before
     * anything is stored.
     */
    @Nullable
    protected Boolean visible;

    @Nullable
    protected String title;

    /**
     * Each view argument is stored once in a final field. localFieldCount goes to ViewDataBinding,
     * which sizes its per-field observer slots from it.
     */
    protected ItemShoppingListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton permissionButton, ConstraintLayout permissionContainer, AppCompatImageView emptyState, RecyclerView recyclerView, AppCompatTextView seeAllButton, AppCompatTextView nearbyButton, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView4, AppCompatTextView titleText, AppCompatTextView appCompatTextView8) {
        super(bindingComponent, root, localFieldCount);
        this.permissionButton = permissionButton;
        this.permissionContainer = permissionContainer;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
        this.nearbyButton = nearbyButton;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView4 = appCompatTextView4;
        this.titleText = titleText;
        this.appCompatTextView8 = appCompatTextView8;
    }

    public abstract void setEnableAll(@Nullable Boolean enableAll);

    @Nullable
    public Boolean getEnableAll() {
        return visible;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root is detached, so the caller must
        // add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_shopping_list, null, false);
    }

    @NonNull
    public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies the layout params; attachToRoot true also adds the
        // inflated view to it.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_shopping_list, root, attachToRoot);
    }

    /**
     * The view must be the root of a view inflated from item_shopping_list. Unlike inflate, the
     * result carries no non-null guarantee.
     */
    public static ItemShoppingListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
