/*
 * Holds a project showcase card's four text views and its image plus one bindable
 * CardEstateProject. Instances are attached through bind to a view already inflated from layout
 * R.layout.wd. The project is supplied through the subclass's setProject and read back with
 * getProject, which returns the stored field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.projects.CardEstateProject;

public abstract class ItemProjectsShowcaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This public field is what getProject returns; assigning it directly bypasses setProject,
     * which the subclass implements.
     */
    @Bindable
    public CardEstateProject estateProject;

    /**
     * The fields are assigned in parameter order (title, price, location, detail, image), which
     * differs from their declaration order.
     */
    public ItemProjectsShowcaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView locationText, AppCompatTextView detailText, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.locationText = locationText;
        this.detailText = detailText;
        this.imageView = imageView;
    }

    public abstract void setProject(@Nullable CardEstateProject estateProject);

    @Nullable
    public CardEstateProject getProject() {
        return estateProject;
    }

    public static ItemProjectsShowcaseLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectsShowcaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProjectsShowcaseLayoutBinding)bind(component, view, R.layout.wd);
    }
}
