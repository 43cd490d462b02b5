package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

/**
 * This class hold XML variable and method declaration.
 */
public abstract class BottomSheetFragmentFavoritesListBinding extends ViewDataBinding {

    /**
     * localId is the number of observed fields. The thirteen views are stored in parameter order,
     * so callers must keep to that order.
     */
    public BottomSheetFragmentFavoritesListBinding(Object component,
            View root, int localId, View dividerView, AppCompatButton buttonApply,
            AppCompatButton buttonClear, LinearLayoutCompat buttonsLayout,
            TextView textResultCount, TextInputEditText fieldSearch, TextInputLayout searchInputLayout,
            ConstraintLayout rootLayout, View topSpacer, RecyclerView listFavorites,
            TextView textEmpty, AppCompatTextView textTitle, View bottomSpacer) {
        super(component, root, localId);
        this.dividerView = dividerView;
        this.buttonApply = buttonApply;
        this.buttonClear = buttonClear;
        this.buttonsLayout = buttonsLayout;
        this.textResultCount = textResultCount;
        this.fieldSearch = fieldSearch;
        this.searchInputLayout = searchInputLayout;
        this.rootLayout = rootLayout;
        this.topSpacer = topSpacer;
        this.listFavorites = listFavorites;
        this.textEmpty = textEmpty;
        this.textTitle = textTitle;
        this.bottomSpacer = bottomSpacer;
    }

    // region XML Variable Declarations.
    /**
     * This variable is containing XML widget is dividerView.
     */
    public final View dividerView;


    /**
     * This variable is containing XML widget is buttonApply.
     */
    public final AppCompatButton buttonApply;

    /**
     * This variable is containing XML widget is buttonClear.
     */
    public final AppCompatButton buttonClear;

    /**
     * This variable is containing XML widget is buttonsLayout.
     */
    public final LinearLayoutCompat buttonsLayout;

    /**
     * This variable is containing XML widget is textResultCount.
     */
    public final TextView textResultCount;

    /**
     * This variable is containing XML widget is fieldSearch.
     */
    public final TextInputEditText fieldSearch;

    /**
     * This variable is containing XML widget is searchInputLayout.
     */
    public final TextInputLayout searchInputLayout;

    /**
     * This variable is containing XML widget is rootLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * This variable is containing XML widget is topSpacer.
     */
    public final View topSpacer;

    /**
     * This variable is containing XML widget is listFavorites.
     */
    public final RecyclerView listFavorites;

    /**
     * This variable is containing XML widget is textEmpty.
     */
    public final TextView textEmpty;

    /**
     * This variable is containing XML widget is textTitle.
     */
    public final AppCompatTextView textTitle;

    /**
     * This variable is containing XML widget is bottomSpacer.
     */
    public final View bottomSpacer;
    // endregion

    public Boolean showEmptyStateVisibility;

    /**
     * These flags are boxed Booleans that start as null, which gives each a third state besides
     * true and false.
     */
    public Boolean loadingState;

    public Boolean showListVisibility;

    public String keyword;

    /**
     * Only subclasses implement these setters. This class just holds the four fields.
     */
    public abstract void setLoadingState(Boolean LoadingState);

    public abstract void setShowEmptyStateVisibility(Boolean ShowEmptyStateVisibility);

    public abstract void setKeyword(String Keyword);

    public abstract void setShowListVisibility(Boolean ShowListVisibility);

    /**
     * Only loadingState has a getter. It returns the field as stored, which is null until it is
     * set.
     */
    public Boolean getLoadingState() {
        return loadingState;
    }

    public static BottomSheetFragmentFavoritesListBinding bindDefault(View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetFragmentFavoritesListBinding bindWithComponent(View rootView,
            Object dataBindingComponent) {
        // The cast assumes the binding made for R.layout.s2 is of this type, so rootView has to be
        // the root of that layout.
        return (BottomSheetFragmentFavoritesListBinding) bind(dataBindingComponent, rootView,
                R.layout.s2);
    }

}
