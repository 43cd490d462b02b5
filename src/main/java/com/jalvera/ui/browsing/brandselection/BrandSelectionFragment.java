/*
 * Shows the selected brands in a list and drives the choice of more. Tapping the root label or a
 * row opens a brands dialog, a row's select area opens its series dialog, and its expand area
 * pushes model selection. Selection state and cached lookups live in the host, which is reached
 * through MultipleBrandSelectionDataManager; onCreate requires it. When brands or series are not
 * cached, searchCategory fetches the tree, and SearchResultCallback takes the wanted level, caches
 * it and opens the dialog. The done button returns a label and leaf ids and finishes the activity.
 */
package com.jalvera.ui.browsing.brandselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class BrandSelectionFragment extends Hilt_BrandSelectionFragment<BrandSelectionFragment>
        implements View.OnClickListener, BrandsAdapter.ItemClickListener,
        BrandsDialogFragment.BrandsListener, SeriesDialogFragment.SeriesListener {

    /**
     * Id of the node whose children are the brands; it is searched at level 1 when the brand cache
     * is empty.
     */
    public long rootId;
    public RecyclerView recyclerView;
    public MultipleBrandSelectionDataManager dataManager;
    public BrandsAdapter adapter;
    /**
     * Copied into every search request; never null after onCreate.
     */
    public ArrayList searchParams;

    /**
     * Arguments are read back in onCreate.
     */
    public static BrandSelectionFragment newInstance(long categoryId, ArrayList searchParams) {
        BrandSelectionFragment f = new BrandSelectionFragment();
        Bundle args = new Bundle();
        args.putLong("root_id", categoryId);
        args.putParcelableArrayList("search_params", searchParams);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.c7, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.EJ);
        TextView rootTagView = (TextView) view.findViewById(R.id.KT);
        UiUtilities.setDrawableStart(rootTagView, R.drawable.a, 0, R.dimen.z);
        rootTagView.setOnClickListener(this);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);

        view.findViewById(R.id.y5).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here, after onCreate has set dataManager and onViewCreated has found recyclerView.
        // It wraps the host's selection list itself, so changes made through dataManager show
        // after notifyDataSetChanged.
        adapter = new BrandsAdapter(dataManager.getSelectedBrands(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            rootId = arguments.getLong("root_id");
            searchParams = arguments.getParcelableArrayList("search_params");
        }

        if (searchParams == null) {
            searchParams = new ArrayList();
        }

        // Resolved before any callback can use it; a host without the interface fails at once.
        dataManager = FragmentUtilities.findHost(this, MultipleBrandSelectionDataManager.class);

        if (dataManager == null) {
            throw new IllegalStateException("Parent must implement Multiple Brand Selection Data Manager!");
        }
    }

    /**
     * Copies searchParams without any "category" entry, then adds category=categoryId, so exactly
     * one category parameter is sent. The level tells the callback which depth of the returned
     * tree to take (1 for brands, 2 for series); tag is carried through to the dialog.
     */
    public final void searchCategory(long categoryId, int level, CategoryTreeObject tag) {
        List<KeyValuePair> params = new ArrayList<>();

        for (KeyValuePair kvp : (ArrayList<KeyValuePair>) searchParams) {
            if (!"category".equals(kvp.getKey())) {
                params.add(kvp);
            }
        }

        params.add(new KeyValuePair("category", String.valueOf(categoryId)));

        sendRequest(getModel().search.searchClassifieds(params), new SearchResultCallback(level, tag));
    }

    /**
     * The root label opens the full brand list with no brand tag; the other button finishes with
     * the result.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.KT) {
            onRootClick(null);
        } else if (v.getId() == R.id.y5) {
            returnResult();
        }
    }

    public final void showBrandsDialog(CategoryTreeObject tag) {
        DialogFragment f;

        // A null tag opens the full brand list; otherwise the dialog is opened for that brand's
        // id.
        if (tag == null) {
            f = BrandsDialogFragment.newInstance();
        } else {
            f = BrandsDialogFragment.newInstanceForBrand(tag.getId());
        }

        f.show(getChildFragmentManager(), "BrandsDialogFragment");
    }

    public final void showSeriesDialog(CategoryTreeObject tag) {
        DialogFragment f = SeriesDialogFragment.newInstance(tag.getId());
        f.show(getChildFragmentManager(), "SeriesDialogFragment");
    }

    /**
     * Returns the selected label and ids to the calling activity and finishes it
     */
    public final void returnResult() {
        Intent i = new Intent();
        List<CategoryTreeObject> selectedModels = dataManager.getSelectedBrands();
        // The label and the ids are built from the same list, so both describe one selection; the
        // ids are leaf ids only.
        i.putExtra("label", BrandSelectionActivity.buildLabel(selectedModels));
        i.putExtra("selected_ids", BrandSelectionActivity.collectLeafIdList(selectedModels));
        getActivity().setResult(AppCompatActivity.RESULT_OK, i);
        getActivity().finish();
    }

    /**
     * Series come from the cache first. On a miss, level 2 of a search on this brand is fetched,
     * and the dialog opens once the result arrives.
     */
    @Override
    public void onBrandClick(CategoryTreeObject tag) {
        List<CategoryTreeObject> series = dataManager.getSeriesList(tag.getId());

        if (ValidationUtilities.isNullOrEmpty(series)) {
            searchCategory(tag.getId(), 2, tag);
        } else {
            showSeriesDialog(tag);
        }
    }

    @Override
    public void onModelClick(CategoryTreeObject tag) {
        // Added to the back stack so Back returns to this list.
        ModelSelectionFragment f = ModelSelectionFragment.newInstance(tag.getId(), searchParams);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.am, f)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null).commit();
    }

    @Override
    public void onRemoveClick(CategoryTreeObject model) {
        dataManager.toggleBrand(model);
        // The adapter shares the list, so a full refresh shows the removal.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRootClick(CategoryTreeObject tag) {
        List<CategoryTreeObject> brands = dataManager.getAllBrands();

        if (ValidationUtilities.isNullOrEmpty(brands)) {
            searchCategory(rootId, 1, tag);
        } else {
            showBrandsDialog(tag);
        }
    }

    /**
     * A brandId of 0 adds model to the selection; any other id swaps the selected brand with that
     * id for model (see selectCategory). A model already selected only shows a toast with its
     * name.
     */
    @Override
    public void onBrandSelected(long brandId, CategoryTreeObject model) {
        List<CategoryTreeObject> brands = dataManager.getSelectedBrands();

        if (brands.contains(model)) {
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.ke, model.getName()), Toast.LENGTH_LONG).show();
        } else {
            if (brandId == 0) {
                dataManager.isSelected(model);
            } else {
                dataManager.selectCategory(brandId, model);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void saveSelection(long brandId, List series) {
        dataManager.saveSelection(brandId, series);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List getBrands() {
        return dataManager.getAllBrands();
    }

    @Override
    public List getSeriesForBrand(long parentId) {
        return dataManager.getSeriesList(parentId);
    }

    @Override
    public List getSelectedCategories() {
        return dataManager.getSelectedBrands();
    }

    @Override
    public List getSelectedSeries(long brandId) {
        return dataManager.getSeries(brandId);
    }

    /**
     * Static, so it holds no implicit fragment reference; the host is handed in on success. The
     * level and the brand are kept from searchCategory.
     */
    public static final class SearchResultCallback extends BaseCallback<BrandSelectionFragment, SearchClassifiedsResult> {

        public int level;
        public CategoryTreeObject brand;

        public SearchResultCallback(int level, CategoryTreeObject brand) {
            super(FailBehavior.SHOW_ERROR_AND_CLOSE, true);
            this.level = level;
            this.brand = brand;
        }

        @Override
        public void onSuccess(BrandSelectionFragment host,
                              Request request, SearchClassifiedsResult result) {

            // With no result or no tree, nothing is cached and no dialog opens.
            if (result == null || result.getCategoryTree() == null) {
                return;
            }

            List<CategoryTreeObject> tree = result.getCategoryTree();

            switch (level) {
                case 1:
                    // Children of the first root's first child, matching how the activity finds
                    // the brands.
                    forwardBrands(host, BrandSelectionActivity.findChildrenAtLevel(tree.get(0), 1, 0), brand);
                    break;
                case 2:
                    // Children of the first child of that first child, the series of the searched
                    // brand.
                    forwardSeries(host, BrandSelectionActivity.findChildrenAtLevel(tree.get(0), 2, 0), brand);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * An empty list is ignored, so a search that returns no brands opens no dialog; otherwise the
     * cache is filled before the dialog opens.
     */
    public final void handleBrands(List<CategoryTreeObject> models, CategoryTreeObject tag) {
        if (ValidationUtilities.isNullOrEmpty(models)) {
            return;
        }

        dataManager.setBrands(models);
        showBrandsDialog(tag);
    }

    public final void handleSeries(List<CategoryTreeObject> series, CategoryTreeObject tag) {
        if (ValidationUtilities.isNullOrEmpty(series)) {
            return;
        }

        // Cached under the brand's id, the key that onBrandClick looks up next time.
        dataManager.setChildCategories(tag.getId(), series);
        showSeriesDialog(tag);
    }

    /**
     * Static relays that let the callback reach the host's handlers.
     */
    public static void forwardBrands(BrandSelectionFragment f, List<CategoryTreeObject> models, CategoryTreeObject tag) {
        f.handleBrands(models, tag);
    }

    public static void forwardSeries(BrandSelectionFragment f, List<CategoryTreeObject> series, CategoryTreeObject tag) {
        f.handleSeries(series, tag);
    }
}
