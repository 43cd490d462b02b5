/*
 * Loads the child categories of a parent id through the use case and hands them to the view as a
 * new adapter held in an observable field. loadCategories starts the fetch. On success the
 * callback builds a fresh CategoryAdapter, fills it with the response's enum values when there are
 * any, attaches the current select listener and publishes the adapter through the field. On error
 * it only logs. The select listener should be set before a response arrives, because it is read
 * only at that moment.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.selectcategory;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.jalvera.model.base.entity.EnumValuesItem;
import com.jalvera.arch.model.digitalvalueanalysis.CategoriesModel;

import java.util.List;

import unnamed.ArgChecks;
import unnamed.CategoryAdapter;
import unnamed.CategoryUseCase;
import unnamed.DataLogger;
import unnamed.Unit;

public final class SelectCategoryViewModel extends AndroidViewModel implements LifecycleObserver {

    public final CategoryUseCase useCase;

    /**
     * Holds null until the first successful load; each later success puts in a new adapter instead
     * of updating the old one.
     */
    public final ObservableField<CategoryAdapter> adapter;

    /**
     * Copied into an adapter only when it is built, so a listener set afterwards does not reach an
     * adapter that is already published.
     */
    public CategoryAdapter.SelectListener selectListener;

    public SelectCategoryViewModel(CategoryUseCase useCase, Application app) {
        super(app);
        ArgChecks.checkParameterNotNull(useCase, "useCase");
        ArgChecks.checkParameterNotNull(app, "app");
        this.useCase = useCase;
        this.adapter = new ObservableField<>();
    }

    /**
     * Each call starts its own fetch, and if calls overlap, the response that arrives last decides
     * which adapter stays in the field.
     */
    public final void loadCategories(int parentId) {
        this.useCase.fetchCategories(parentId,
            new CategoryUseCase.Callback() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                    DataLogger.logError(null, error);
                }

                @Override
                public void onSuccess(CategoriesModel response) {
                    ArgChecks.checkParameterNotNull(response, "response");
                    DataLogger.logData(response);
                    ObservableField<CategoryAdapter> adapterField = getAdapter();
                    CategoryAdapter categoryAdapter = new CategoryAdapter();
                    List<EnumValuesItem> entries = response.getEnumValues();
                    // A null list still produces an adapter that gets published, so the view shows
                    // an empty list rather than keeping the previous items.
                    if (entries != null) {
                        categoryAdapter.submitList(entries);
                    }
                    categoryAdapter.setSelectListener(getSelectListener());
                    Unit unit = Unit.INSTANCE;
                    // A new instance always differs from the held one, so observers of the field
                    // are notified on every success.
                    adapterField.set(categoryAdapter);
                }
            });
    }

    public final CategoryAdapter.SelectListener getSelectListener() {
        return this.selectListener;
    }

    public final ObservableField<CategoryAdapter> getAdapter() {
        return this.adapter;
    }

    public final void setSelectListener(CategoryAdapter.SelectListener selectListener) {
        this.selectListener = selectListener;
    }

}
