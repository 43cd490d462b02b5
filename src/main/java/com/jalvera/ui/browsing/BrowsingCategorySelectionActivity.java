/*
 * Shows a CategorySelectionListFragment for the root category taken from the intent. The activity
 * turns the fragment's listener callbacks into actions run through executeAction: the in-app
 * browser, a nested picker, or search results. The container is checked for an existing fragment
 * first, so after recreation the restored fragment is kept. Results always go through showResults,
 * which wraps one category in a list.
 */
package com.jalvera.ui.browsing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Category picker under a root category ("rootCategory"). "all" opens the results of the category
 * shown, a plain category with children its own picker (as the drawer opens the root), a related
 * or childless category its results, and a category with a web address that page.
 */
@AndroidEntryPoint
public class BrowsingCategorySelectionActivity extends Hilt_BrowsingCategorySelectionActivity<BrowsingCategorySelectionActivity>
        implements CategorySelectionListFragment.Listener {

    /**
     * The same key that newIntent writes and onCreate reads; the category travels as a Parcelable.
     */
    private static final String EXTRA_ROOT_CATEGORY = "rootCategory";

    /**
     * Public and kept after onCreate so that onAllCategoriesSelected can read the category the
     * fragment is showing.
     */
    public CategorySelectionListFragment listFragment;

    public static Intent newIntent(Context context, CategoryObject rootCategory) {
        return new Intent(context, BrowsingCategorySelectionActivity.class).putExtra(EXTRA_ROOT_CATEGORY, rootCategory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is in place while the base class's onCreate
        // runs.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.browsing_activity_category_selection);
        // May be null; the fragment is then created with a null category and the default title is
        // used.
        CategoryObject rootCategory = getIntent().getParcelableExtra(EXTRA_ROOT_CATEGORY);
        if (rootCategory != null && rootCategory.getTitle() != null) {
            setTitle(rootCategory.getTitle());
        } else {
            setTitle(R.string.category_selection_title);
        }
        // A fragment restored after recreation is reused, so only a first start creates and
        // commits a new one.
        listFragment = (CategorySelectionListFragment) getSupportFragmentManager().findFragmentById(R.id.category_selection_container);
        if (listFragment == null) {
            listFragment = CategorySelectionListFragment.newInstance(rootCategory);
            getSupportFragmentManager().beginTransaction().replace(R.id.category_selection_container, listFragment).commit();
        }
    }

    @Override
    public void onAllCategoriesSelected() {
        // The fragment's category field is preferred, with getCategory() as the fallback; if both
        // are null, showResults does nothing.
        CategoryObject shown = listFragment.category != null ? listFragment.category : listFragment.getCategory();
        showResults(shown);
    }

    @Override
    public void onCategorySelected(String tag, CategoryObject category) {
        // A web address wins over everything else: a category with both children and a web address
        // opens the browser, not a nested picker.
        if (!TextUtils.isEmpty(category.getWebUrl())) {
            executeAction(new ShowInInappBrowser("categoryWebUrl", InAppBrowserActivity.class, category.getWebUrl()));
        } else if (category.hasChildren() && !category.isRelatedCategory()) {
            executeAction(getModel().browsingModel.categorySelectionAction(category));
        } else {
            showResults(category);
        }
    }

    public final void showResults(CategoryObject category) {
        // A null category produces no action.
        if (category == null) {
            return;
        }
        ArrayList<CategoryObject> categories = new ArrayList<>();
        categories.add(category);
        executeAction(getModel().browsingModel.searchResultsAction(categories));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true keeps the superclass from handling home a second time.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
