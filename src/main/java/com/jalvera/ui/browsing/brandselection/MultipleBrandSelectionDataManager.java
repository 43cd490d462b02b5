/*
 * Shared brand, series, model and package state that a host keeps for the selection screens.
 * ModelSelectionFragment gets it from its host and reads getSeries. It checks getCachedCategories
 * to decide what to fetch, stores results with updateSelection and setCategories, and commits with
 * saveSelection.
 */
package com.jalvera.ui.browsing.brandselection;

import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.List;

interface MultipleBrandSelectionDataManager {
    void setBrands(List<CategoryTreeObject> brands);
    List<CategoryTreeObject> getAllBrands();
    void toggleBrand(CategoryTreeObject brand);
    void selectCategory(long brandId, CategoryTreeObject category);
    void setCategories(long brandId, List<CategoryTreeObject> categories);
    void setChildCategories(long parentCategoryId, List<CategoryTreeObject> childCategories);
    boolean isSelected(CategoryTreeObject brand);
    List<CategoryTreeObject> getSeries(long brandId);
    List<CategoryTreeObject> getSeriesList(long brandId);
    List<CategoryTreeObject> getModels(long serieId);
    /**
     * ModelSelectionFragment treats a null result as not fetched yet and queues that id for a
     * package search.
     */
    List<CategoryTreeObject> getCachedCategories(long parentId);
    List<CategoryTreeObject> getSelectedBrands();
    void saveSelection(long finalBrandId, List<CategoryTreeObject> categories);
    void updateSelection(long brandId, List<CategoryTreeObject> categories);

}
