/*
 * Shows one category's child categories and its related categories as a list, and reports taps to
 * a host Listener. onCreate either requests the children or restores them from saved state, and in
 * both cases the related categories are requested as well. Callback and VirtualCategoriesCallback
 * store their responses in the fragment's fields and call buildList. buildList turns
 * childCategories and relatedCategories into ComplexListItem rows and hands them to one adapter
 * that is created once and reused. The list stays disabled until childCategories arrives. Only
 * childCategories and selectedChild are saved across recreation, so the related set is fetched
 * again.
 */
package com.jalvera.ui.browsing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.common.collect.ImmutableList;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.util.BundleUtilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.cache.CachedObjectRequest;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.CategoryObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@AndroidEntryPoint
public class CategorySelectionListFragment
        extends Hilt_CategorySelectionListFragment<CategorySelectionListFragment>
        implements AdapterView.OnItemClickListener {
    /**
     * Cached from the arguments in onCreate. requestCategories treats null as a request for the
     * top level.
     */
    public CategoryObject category;
    /**
     * The last value passed to setSelectedChild. It is written to and restored from the
     * saved-state bundle.
     */
    public CategoryObject selectedChild;
    /**
     * Stays null until the children response arrives, and buildList disables the list while it is
     * null.
     */
    public ImmutableList<CategoryObject> childCategories;
    /**
     * Filled by VirtualCategoriesCallback. It keeps the response order and drops elements that are
     * equal by CategoryObject.equals.
     */
    public LinkedHashSet<CategoryObject> relatedCategories;
    /**
     * Set to true only by a non-empty related response, and cleared by addRelatedItems once the
     * section has been added.
     */
    public boolean hasVirtualCategories;
    /**
     * Null until onCreateView runs. buildList does nothing while it is null, and onResume makes up
     * for a skipped build.
     */
    public ListView listView;
    public ComplexListItem.Adapter adapter;

    /**
     * Reads the parcelable that createArguments stored under BUNDLE_CATEGORY, so it returns the
     * same category on every call.
     */
    public CategoryObject getCategory() {
        return getArguments().getParcelable(BUNDLE_CATEGORY);
    }

    /**
     * Called by Callback with the children response. It starts the related request for the same
     * category id, then stores the children and rebuilds the rows.
     */
    public void setChildCategories(ImmutableList<CategoryObject> childCategories) {
        sendRequest(getModel().createVirtualCategoryRequest("tr", category.getCategoryId()), new VirtualCategoriesCallback());
        this.childCategories = childCategories;
        buildList();
    }

    /**
     * Builds the rows in this order: a type 2 header, then a type 3 row, then each child, then the
     * related section. Every header and category row is followed by a type 3 row. Each row sets
     * the text and visibility of every view id it uses.
     */
    public final void buildList() {
        if (listView == null) {
            return;
        }
        if (childCategories == null) {
            listView.setEnabled(false);
            return;
        } else {
            listView.setEnabled(true);
        }
        List<ComplexListItem> items = new ArrayList<>();
        ComplexListItem.Builder<CategoryObject> builder = new ComplexListItem.Builder<>();
        String firstItemText;
        // When ValidationUtilities.p returns false for the title, the header quotes the title
        // between two strings. Otherwise it uses a single fixed string.
        if (!ValidationUtilities.p(category.getTitle())) {
            firstItemText = getString(R.string.Oh) + " \"" + category.getTitle() + "\" " + getString(R.string.Qh);
        } else {
            firstItemText = getString(R.string.Ph);
        }

        // Sums the children's counts for the header, skipping a null, empty or non-integer count.
        // For example, children with "12" and "30" show "(42)".
        int totalAdInCategory = 0;
        for (CategoryObject obj : childCategories) {
            try {
                totalAdInCategory += Integer.parseInt(obj.getClassifiedCount());
            } catch (NumberFormatException ignored) {
                // Not counted.
            }
        }

        builder.addText(R.id.E00, firstItemText);
        // A total of zero, for example when no count can be parsed, leaves the header's count view
        // unset.
        if (totalAdInCategory != 0) {
            builder.addVisibility(R.id.G00, View.VISIBLE);
            builder.addText(R.id.G00, "(" + getModel().formatNumber(totalAdInCategory) + ")");
        }
        builder.setType(2);
        items.add(builder.build());
        builder.setType(3);
        items.add(builder.build());
        addChildItems(items, builder);
        addRelatedItems(items, builder);
        updateAdapter(items);
    }

    /**
     * Adds one type 0 row and one type 3 row for each child. The count badge is hidden when the
     * count is null or empty, and otherwise shows the count formatted in parentheses.
     */
    public final void addChildItems (List<ComplexListItem> items, ComplexListItem.Builder<CategoryObject> builder) {
        for (CategoryObject child : childCategories) {
            builder.setType(0);
            builder.addText(R.id.E00, child.getTitle());
            String classifiedCount = child.getClassifiedCount();
            if (classifiedCount != null && !classifiedCount.isEmpty()) {
                builder.addVisibility(R.id.G00, View.VISIBLE);
                builder.addText(R.id.G00, "(" + getModel().formatNumber(Double.valueOf(classifiedCount)) + ")");
            } else {
                builder.addVisibility(R.id.G00, View.GONE);
            }
            // The icon resource is computed for every child but is used only when the condition
            // below holds.
            int drawableRes = Configuration
                    .getCategoryIconRes(child, com.jalvera.common.feature.R.drawable.W2);
            // The icon is shown only when the fragment's own category id equals one of three fixed
            // ids and the child does not have both an empty icon name and an empty title.
            if ((getCategory().getCategoryId().equalsIgnoreCase("3531") ||
                    getCategory().getCategoryId().equalsIgnoreCase("3530") ||
                    getCategory().getCategoryId().equalsIgnoreCase("5097")) && !getCategory().getCategoryId().equalsIgnoreCase("3532") &&
                            !("".equalsIgnoreCase(child.getIconName()) && "".equalsIgnoreCase(child.getTitle()))) {
                builder.addImageRes(R.id.C00, drawableRes);
                builder.addVisibility(R.id.C00, View.VISIBLE);
            } else {
                builder.addVisibility(R.id.C00, View.GONE);
            }
            // The row data is what onItemClick reads back to report a selection.
            builder.setData(child);
            builder.addVisibility(R.id.D00, child.getSustainabilityIcon() ? View.VISIBLE : View.GONE);
            items.add(builder.build());
            builder.setType(3);
            items.add(builder.build());
        }
    }

    /**
     * Adds the related (virtual) categories section to the list.
     * hasVirtualCategories is reset to false once the related categories have been added.
     */
    public final void addRelatedItems (List<ComplexListItem> items, ComplexListItem.Builder<CategoryObject> builder) {
        // The section is skipped only when the flag is false and the set is null or empty. A
        // rebuild after the flag is cleared, such as one caused by a tap, still shows a non-empty
        // set.
        if ((!hasVirtualCategories) && (relatedCategories == null || relatedCategories.size() == 0)) {
            return;
        }
        // A type 4 section header comes before the related rows, followed by its own type 3 row.
        builder.setType(4);
        items.add(builder.build());
        builder.setType(3);
        items.add(builder.build());
        builder.addVisibility(R.id.C00, View.GONE);
        for (CategoryObject child : relatedCategories) {
            builder.setType(0);
            builder.setData(child);
            builder.addVisibility(R.id.C00, View.GONE);
            builder.addText(R.id.E00, child.getTitle());
            String classifiedCount = child.getClassifiedCount();
            // A missing or zero count is hidden for related rows that carry a web URL. Otherwise
            // the count badge is shown, with its text set only for a non-empty count.
            if (classifiedCount == null || classifiedCount.isEmpty() || "0".equalsIgnoreCase(classifiedCount)) {
                if (!TextUtils.isEmpty(child.getWebUrl()) && child.getWebUrl() != null) {
                    builder.addVisibility(R.id.G00, View.GONE);
                }
                else {
                    builder.addVisibility(R.id.G00, View.VISIBLE);
                    // Within this branch only a count of "0" reaches formatNumber, which gives
                    // "(0)". A null or empty count leaves the text unset.
                    if (!TextUtils.isEmpty(classifiedCount)) {
                        builder.addText(R.id.G00, "(" + getModel().formatNumber(Double.valueOf(classifiedCount)) + ")");
                    }
                }
            }
            else {
                builder.addVisibility(R.id.G00, View.VISIBLE);
                if (classifiedCount != null) {
                    builder.addText(R.id.G00, "(" + getModel().formatNumber(Double.valueOf(classifiedCount)) + ")");
                }
            }
            builder.addVisibility(R.id.D00, child.getSustainabilityIcon() ? View.VISIBLE : View.GONE);
            items.add(builder.build());
            builder.setType(3);
            items.add(builder.build());
        }
        hasVirtualCategories = false;
    }

    /**
     * The first call creates the adapter with five layouts, and later calls pass the new rows to
     * the same adapter. setAdapter runs only when the list has no adapter, for example on a new
     * view after recreation when the adapter field is still set.
     */
    public final void updateAdapter(List<ComplexListItem> items) {
        if (adapter == null) {
            int[] layouts = new int[]{
                    R.layout.y3,
                    R.layout.x3,
                    R.layout.z3,
                    R.layout.Bg,
                    R.layout.I3
            };
            adapter = new ComplexListItem.Adapter<>(getActivity(), items, layouts, false);
        } else {
            adapter.updateItems(items);
        }

        if (listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * With no category it requests the top level. Otherwise it requests that category's children,
     * with isVirtual true when ValidationUtilities.p returns false for the virtual id. Either
     * response reaches setChildCategories through Callback.
     */
    public final void requestCategories() {
        CachedObjectRequest request;

        if (category == null) {
            request = getModel().createTopLevelCategoriesRequest(true, true, true);
        } else {
            boolean isVirtual = !ValidationUtilities.p(category.getVirtualCategoryId());
            request = getModel().createCategoryChildrenRequest(category
                    .getCategoryId(), true, isVirtual, category.getVirtualCategoryId());
        }

        sendRequest(request, new Callback());
    }

    /**
     * Passing null when nothing is selected changes nothing, and passing null when a child is
     * selected clears it. A non-null child that replaces an earlier selection rebuilds the list
     * only if it has no web URL and is not related. The first selection never rebuilds.
     */
    public void setSelectedChild(CategoryObject child) {
        if (child == null) {
            if (selectedChild == null) {
                return;
            }
        }
        else if (selectedChild != null) {
            if ((child.getWebUrl() == null || TextUtils.isEmpty(child.getWebUrl()))
                    && !child.isRelatedCategory()) {
                buildList();
            }
        }
        selectedChild = child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        category = getCategory();
        // On a fresh start the children are fetched from the network. After recreation they are
        // restored from saved state and only the related categories are requested again.
        if (savedInstanceState == null) {
            requestCategories();
            childCategories = null;
            selectedChild = null;
        }
        else {
            childCategories = BundleUtilities
                    .getImmutableParcelableList(savedInstanceState, State.CHILD_CATEGORIES);
            selectedChild = savedInstanceState.getParcelable(State.SELECTED_CHILD);
            // The related set is not saved, so after recreation it is requested again here. On a
            // fresh start setChildCategories sends this request instead.
            sendRequest(getModel().createVirtualCategoryRequest("tr", category.getCategoryId()), new VirtualCategoriesCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.w3, container, false);

        listView = (ListView) v.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // The view is tagged with the category id.
        v.setTag(category.getCategoryId());

        return v;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The host may be null. A tap then still rebuilds for a plain child but reports nothing.
        Listener listener = FragmentUtilities.findHostInParents(this, Listener.class, true);
        Object item = listView.getItemAtPosition(position);

        if (item instanceof ComplexListItem) {
            ComplexListItem listItem = (ComplexListItem) item;
            // The top header row goes to onAllCategoriesSelected. Only category rows (type 0)
            // carry data, so only they report a selection.
            if (listItem.getType() == 2 && listener != null) {
                listener.onAllCategoriesSelected();
            }
            else {
                if (listItem.getData() instanceof CategoryObject) {
                    CategoryObject selected = (CategoryObject) listItem.getData();
                    // A plain child, meaning one with no web URL that is not related, rebuilds the
                    // list before the selection is reported with this fragment's tag.
                    if ((((CategoryObject) listItem.getData()).getWebUrl() == null || TextUtils.isEmpty(((CategoryObject) listItem.getData()).getWebUrl()))
                            && !selected.isRelatedCategory()) {
                        buildList();
                    }
                    if (listener != null) {
                        listener.onCategorySelected(getTag(), selected);
                    }
                }
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Covers a children response that arrived before onCreateView, when buildList returned
        // early because listView was null.
        if (listView.getAdapter() == null) {
            buildList();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // relatedCategories and hasVirtualCategories are not written here.
        BundleUtilities.putParcelableList(outState, State.CHILD_CATEGORIES, childCategories);
        outState.putParcelable(State.SELECTED_CHILD, selectedChild);
    }

    public static CategorySelectionListFragment newInstance(CategoryObject category)
    {
        CategorySelectionListFragment f = new CategorySelectionListFragment();
        Bundle args = createArguments(category);
        f.setArguments(args);
        return f;
    }

    /**
     * The key written here is the one getCategory reads back.
     */
    public static Bundle createArguments(CategoryObject category)
    {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_CATEGORY, category);
        return args;
    }

    private static final String BUNDLE_CATEGORY = "category";

    /**
     * Implemented by a host found through findHostInParents. The header row calls
     * onAllCategoriesSelected, and category rows call onCategorySelected with the fragment's tag.
     */
    public interface Listener {
        void onAllCategoriesSelected();

        void onCategorySelected(String tag, CategoryObject category);
    }

    private static final class State {
        private static final String CHILD_CATEGORIES = "childCategories";
        private static final String SELECTED_CHILD = "selectedChild";
    }

    /**
     * Delivers the children response to setChildCategories, whether it came from requestCategories
     * at the top level or for one category.
     */
    public static class Callback
            extends BaseCallback<CategorySelectionListFragment, ImmutableList<CategoryObject>> {
        @Override
        public void onSucceeded(CategorySelectionListFragment callee, Request request,
                                ImmutableList<CategoryObject> response) {
            callee.setChildCategories(response);
        }
    }

    public static final class VirtualCategoriesCallback
            extends BaseCallback<CategorySelectionListFragment, ImmutableList<CategoryObject>> {

        public VirtualCategoriesCallback() {
            // Uses FailBehavior.OMIT_ERROR. onSucceeded is not called on failure, so
            // relatedCategories keeps its earlier value and the list is built without new related
            // rows.
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(CategorySelectionListFragment callee, Request request, ImmutableList<CategoryObject> response) {
            // An empty response leaves the flag as it was but still replaces the set with an empty
            // one.
            if (response.size() > 0) {
                callee.hasVirtualCategories = true;
            }
            callee.relatedCategories = new LinkedHashSet<>();
            callee.relatedCategories = new LinkedHashSet<>(ImmutableList.copyOf(response).asList()); //Ýlgili kategoriler
            callee.buildList();
            // The rows built just before hold these same object references, so the related flag is
            // set on them by the time a tap reads isRelatedCategory.
            for (CategoryObject categoryObject : response) {
                categoryObject.setRelatedCategory(true);
            }
        }
    }
}
