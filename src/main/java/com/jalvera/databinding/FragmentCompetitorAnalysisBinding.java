/*
 * Base binding for a competitor-analysis card. It keeps seven view references plus a title string
 * and a Resource, which subclasses push into the views through setTitle and setResource. The
 * static bind overloads attach a binding to a view that is already inflated, using the default
 * DataBindingComponent unless one is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.Resource;

public abstract class FragmentCompetitorAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView countTextView;
    @NonNull
    public final View secondDivider;

    /**
     * Read by the subclass during binding; both stay null until their setters run.
     */
    @Nullable
    public String mTitle;
    @Nullable
    public Resource mResource;
    public FragmentCompetitorAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout contentLayout
        , View firstDivider
        , RecyclerView recyclerView
        , AppCompatTextView titleTextView
        , AppCompatTextView countTextView
        , View secondDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.firstDivider = firstDivider;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.countTextView = countTextView;
        this.secondDivider = secondDivider;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setResource(@Nullable Resource Resource);

    public static FragmentCompetitorAnalysisBinding bind(@NonNull View view) {
        // getDefaultComponent returns the app-wide component, which is null unless one was set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompetitorAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's id, and its result is cast to this type.
        return (FragmentCompetitorAnalysisBinding) ViewDataBinding.bind(component, view, R.layout.G7);
    }
}
