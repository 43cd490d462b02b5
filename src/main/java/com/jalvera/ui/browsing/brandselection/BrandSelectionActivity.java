/*
 * Hosts a multi-brand picker over a category tree passed in by the caller, and acts as the data
 * manager its fragments call. The tree arrives as the "categories" extra, or from saved state on
 * recreation. Its first root's first child supplies two things: its id becomes the fragment's root
 * id, and its children become the selected-brand list. Fetched brands, series and models live in
 * the BrandsCacheDataSource singleton, which onDestroy drops. Static helpers walk the selected
 * brands to build the label and the leaf ids that the fragment returns to the caller.
 */
package com.jalvera.ui.browsing.brandselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class BrandSelectionActivity extends Hilt_BrandSelectionActivity<BrandSelectionActivity> implements MultipleBrandSelectionDataManager {

    /**
     * Only the first element is read here; the whole list is written back in onSaveInstanceState.
     */
    public ArrayList categories;
    /**
     * Key/value search parameters handed on to the fragment unchanged; set to an empty list when a
     * non-null bundle lacks them.
     */
    public ArrayList searchParams;
    /**
     * The list the adapter shows, returned as is by getSelectedBrands, so every add and remove
     * made here is visible there after a refresh.
     */
    public ArrayList selectedBrands;

    /**
     * Depth-first walk that appends, as a string, the id of each node without children; a node
     * with children adds only its descendants. For brand 7 with series 8 (models 9 and 10) and
     * series 11 with no children, ids gains "9", "10", "11" in that order. A null node adds
     * nothing.
     */
    public static void collectLeafIds(List<String> ids, CategoryTreeObject c) {
        if (c == null) {
            return;
        }

        if (ValidationUtilities.isNullOrEmpty(c.getCategoryObjectList())) {
            ids.add(String.valueOf(c.getId()));
        } else {
            for (CategoryTreeObject child : c.getCategoryObjectList()) {
                collectLeafIds(ids, child);
            }
        }
    }

    /**
     * Linear search over the top level only, returning the first node whose id matches; null for a
     * null or empty list or when nothing matches.
     */
    public static CategoryTreeObject findById(long id, List<CategoryTreeObject> categories) {
        if (ValidationUtilities.isNullOrEmpty(categories)) {
            return null;
        }

        for (CategoryTreeObject c : categories) {
            if (c.getId() == id) {
                return c;
            }
        }

        return null;
    }

    /**
     * Steps into the first child until levelIndex reaches level, then returns that node's
     * children. Called with level 1 and levelIndex 0 it returns the children of c's first child;
     * with level 2, the children of that first child's first child. Returns null if any node on
     * the way is null or childless. The children list is cast, so its runtime type must be
     * ArrayList.
     */
    public static ArrayList findChildrenAtLevel(CategoryTreeObject c, int level, int levelIndex) {
        if (c == null || ValidationUtilities.isNullOrEmpty(c.getCategoryObjectList())) {
            return null;
        }

        List<CategoryTreeObject> children = c.getCategoryObjectList();

        if (levelIndex == level) {
            return (ArrayList) children;
        } else {
            return findChildrenAtLevel(children.get(0), level, levelIndex + 1);
        }
    }

    /**
     * Describes root's grandchildren: for each child (series), its own children's names are joined
     * by ", ", and each name is followed by its generated children text in parentheses when that
     * text is not empty. Models X and Y, where Y's text is "Z", give "X, Y (Z)". Successive series
     * are appended with no separator between them. A null root gives "".
     */
    public static String describeChildren(CategoryTreeObject root) {
        if (root == null) {
            return "";
        }

        StringBuilder childrenBuilder = new StringBuilder();

        if (!ValidationUtilities.isNullOrEmpty(root.getCategoryObjectList())) {
            for (CategoryTreeObject series : root.getCategoryObjectList()) {
                StringBuilder buffer = new StringBuilder();
                List<CategoryTreeObject> models = series.getCategoryObjectList();
                int size = models.size();

                for (int i = 0; i < size; i++) {
                    CategoryTreeObject modelTag = models.get(i);
                    buffer.append(modelTag.getName());
                    String generatedChildren = modelTag.generateChildrenName();
                    if (!ValidationUtilities.isEmptyText(generatedChildren)) {
                        buffer.append(" (");
                        buffer.append(generatedChildren);
                        buffer.append(")");
                    }
                    // No separator after the last model of a series.
                    if (i < size - 1) {
                        buffer.append(", ");
                    }
                }

                childrenBuilder.append(buffer.toString());
            }
        }

        return childrenBuilder.toString();
    }

    /**
     * Builds the result label by joining the categories with ", ". A category with children is
     * written as its name, " > " and its generated children text, followed by " > " and
     * describeChildren when that is not empty. Two childless categories "A" and "B" give "A, B".
     * Null or empty input gives "".
     */
    public static String buildLabel(List<CategoryTreeObject> categories) {
        if (ValidationUtilities.isNullOrEmpty(categories)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        int size = categories.size();

        for (int i = 0; i < size; i++) {
            CategoryTreeObject c = categories.get(i);
            StringBuilder buffer = new StringBuilder();
            buffer.append(c.getName());

            if (!ValidationUtilities.isNullOrEmpty(c.getCategoryObjectList())) {
                buffer.append(" > ");
                buffer.append(c.generateChildrenName());

                String children = describeChildren(c);
                if (!TextUtils.isEmpty(children)) {
                    buffer.append(" > ");
                    buffer.append(children);
                }
            }

            builder.append(buffer.toString());

            if (i != size - 1) {
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    /**
     * Gathers leaf ids for each category in list order; null or empty input gives an empty list,
     * never null.
     */
    public static ArrayList<String> collectLeafIdList(List<CategoryTreeObject> categoryObjectList) {
        ArrayList<String> ids = new ArrayList<>();

        if (!ValidationUtilities.isNullOrEmpty(categoryObjectList)) {
            for (CategoryTreeObject c : categoryObjectList) {
                collectLeafIds(ids, c);
            }
        }

        return ids;
    }

    /**
     * Reads the tree and the search params from either the launch extras or saved state, which use
     * the same keys (see createIntent and onSaveInstanceState). A null bundle leaves categories
     * unset, so onCreate finishes the activity.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        categories = savedInstanceState.getParcelableArrayList("categories");
        searchParams = savedInstanceState.getParcelableArrayList("search_params");

        if (!ValidationUtilities.isNullOrEmpty(categories)) {
            // Level 1 from index 0: the children of the first root's first child, which seed the
            // selection.
            selectedBrands = findChildrenAtLevel((CategoryTreeObject) categories.get(0), 1, 0);
        }

        if (selectedBrands == null) {
            selectedBrands = new ArrayList<>();
        }

        if (searchParams == null) {
            searchParams = new ArrayList<>();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.X);
        hideActionBarHome();
        setTitleResId(R.string.cG);

        // A fresh launch reads the intent extras; a recreation reads what onSaveInstanceState
        // stored.
        if (savedInstanceState == null) {
            restoreArguments(getIntent().getExtras());
        } else {
            restoreArguments(savedInstanceState);
        }

        // Nothing to choose from, so the activity closes; the return keeps the code below from
        // reading categories.get(0).
        if (CollectionUtils.isCollectionNullOrEmpty(categories)) {
            finish();
            return;
        }

        CategoryTreeObject rootCategory = (CategoryTreeObject) categories.get(0);
        List<CategoryTreeObject> children = rootCategory.getCategoryObjectList();

        // The fragment's root id is the first child's id, the same node whose children
        // restoreArguments took as the selection.
        if (ValidationUtilities.isNullOrEmpty(children)) {
            finish();
        } else {
            BrandSelectionFragment f = BrandSelectionFragment.newInstance(children.get(0).getId(), searchParams);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.am, f)
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the shared cache so the next picker starts with empty brand, series and model
        // stores.
        BrandsCacheDataSource.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tree and the params are saved; selectedBrands is rebuilt from the tree by
        // restoreArguments.
        outState.putParcelableArrayList("categories", categories);
        outState.putParcelableArrayList("search_params", searchParams);
    }

    /**
     * Bundles category and search params into an {@link Intent}
     *
     * @param context      context
     * @param categories   selected categories
     * @param searchParams search params
     * @return intent
     */
    public static Intent createIntent(Context context, ArrayList categories, ArrayList searchParams) {
        Intent intent = new Intent(context, BrandSelectionActivity.class);
        intent.putParcelableArrayListExtra("categories", categories);
        intent.putParcelableArrayListExtra("search_params", searchParams);
        return intent;
    }

    @Override
    public void setBrands(List brands) {
        BrandsCacheDataSource.getInstance().saveAll(brands);
    }

    @Override
    public List getAllBrands() {
        return BrandsCacheDataSource.getInstance().getAll();
    }

    /**
     * Goes into the cache's models map, which getCachedCategories reads back.
     */
    @Override
    public void setCategories(long categoryId, List models) {
        BrandsCacheDataSource.getInstance().saveModels(categoryId, models);
    }

    @Override
    public List getCachedCategories(long categoryId) {
        return BrandsCacheDataSource.getInstance().getModels(categoryId);
    }

    /**
     * Goes into the cache's series map keyed by id, which getSeriesList reads back.
     */
    @Override
    public void setChildCategories(long categoryId, List series) {
        BrandsCacheDataSource.getInstance().saveSeries(categoryId, series);
    }

    @Override
    public List getSeriesList(long brandId) {
        return BrandsCacheDataSource.getInstance().getSeries(brandId);
    }

    /**
     * Goes into the cache's items map, which getModels reads back.
     */
    @Override
    public void updateSelection(long categoryId, List items) {
        BrandsCacheDataSource.getInstance().saveItems(categoryId, items);
    }

    @Override
    public List getModels(long categoryId) {
        return BrandsCacheDataSource.getInstance().getItems(categoryId);
    }

    /**
     * Unlike getSeriesList, reads the series attached to the selected brand object, not the cache;
     * null when brandId is not in the selection.
     */
    @Override
    public List getSeries(long brandId) {
        CategoryTreeObject c = findById(brandId, selectedBrands);

        if (c != null) {
            return c.getCategoryObjectList();
        } else {
            return null;
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    @Override
    public List getSelectedBrands() {
        return selectedBrands;
    }

    /**
     * Adds the category to the selection unless it is already selected.
     *
     * @param category category
     * @return {@code true} if it was added, {@code false} if it was already selected
     */
    @Override
    public boolean isSelected(CategoryTreeObject category) {
        boolean alreadySelected = selectedBrands.contains(category);

        if (!alreadySelected) {
            selectedBrands.add(category);
            return true;
        }

        return false;
    }

    /**
     * Swaps a selected brand for model: isSelected appends model when it is absent, then the entry
     * with categoryId is removed. With [A (id 5)], selectCategory(5, B) leaves [B]. If model is
     * already selected, nothing changes.
     */
    @Override
    public void selectCategory(long categoryId, CategoryTreeObject model) {
        if (isSelected(model)) {
            CategoryTreeObject exists = findById(categoryId, selectedBrands);

            if (exists != null) {
                toggleBrand(exists);
            }
        }
    }

    /**
     * Replaces the series of the selected brand brandId with series, in the order given. A series
     * already attached (by contains) keeps its existing object, looked up by id; new ones go in as
     * passed; attached series that are absent from series are dropped. An unknown brandId does
     * nothing.
     */
    @Override
    public void saveSelection(long brandId, List series) {
        CategoryTreeObject exists = findById(brandId, selectedBrands);

        if (exists == null) {
            return;
        }

        List<CategoryTreeObject> brandSeries = exists.getCategoryObjectList();

        if (ValidationUtilities.isNullOrEmpty(brandSeries)) {
            // A brand with no series takes a new list holding all of series.
            List<CategoryTreeObject> newCategories = new ArrayList<>();
            newCategories.addAll(series);
            exists.setCategoryObjectList(newCategories);
        } else {
            List<CategoryTreeObject> newSelection = new ArrayList<>();

            for (CategoryTreeObject c : (List<CategoryTreeObject>) series) {
                if (brandSeries.contains(c)) {
                    newSelection.add(findById(c.getId(), brandSeries));
                } else {
                    newSelection.add(c);
                }
            }

            exists.setCategoryObjectList(newSelection);
        }
    }

    /**
     * Removes the brand from the selection
     *
     * @param brand brand
     * @see BrandSelectionFragment#onRemoveClick(CategoryTreeObject)
     */
    @Override
    public void toggleBrand(CategoryTreeObject brand) {
        selectedBrands.remove(brand);
    }
}
