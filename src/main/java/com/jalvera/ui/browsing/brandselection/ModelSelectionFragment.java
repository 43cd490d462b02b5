/*
 * Lets the user pick series, models and packages within one brand. The host supplies a
 * MultipleBrandSelectionDataManager that holds the series and cached categories, and a
 * SeriesAdapter shows them and reports a chosen series back here. A chosen series starts a
 * classified search for its models. Any models not yet cached start a second search for their
 * packages. Each result is stored in the data manager and refreshes the series row. One button
 * saves the adapter's linked selection for this brand and goes back; the other only goes back.
 */
package com.jalvera.ui.browsing.brandselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class ModelSelectionFragment extends Hilt_ModelSelectionFragment<ModelSelectionFragment> implements View.OnClickListener, SeriesAdapter.SerieListener {
  public RecyclerView recyclerView;
  public SeriesAdapter adapter;
  public MultipleBrandSelectionDataManager dataManager;
  public long brandId;
  /**
   * Search filters handed in through the arguments; never null after onCreate, and copied rather
   * than changed when a request is built.
   */
  public ArrayList searchParams;

  public static ModelSelectionFragment newInstance(long brandId, ArrayList<KeyValuePair> searchParams) {
    ModelSelectionFragment fragment = new ModelSelectionFragment();
    Bundle args = new Bundle();
    args.putLong("brand_id", brandId);
    args.putParcelableArrayList("search_params", searchParams);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every later step needs the host's data manager, so a fragment without one fails here instead
    // of later.
    this.dataManager = FragmentUtilities.findHost(this, MultipleBrandSelectionDataManager.class);
    if (dataManager == null) {
      throw new IllegalStateException("Parent must implement Data Manager!");
    }
    Bundle args = getArguments();
    if (args != null) {
      // Defaults to 0 when the argument is missing.
      brandId = args.getLong("brand_id", 0);
      searchParams = args.getParcelableArrayList("search_params");
    }
    if (searchParams == null) {
      searchParams = new ArrayList<KeyValuePair>();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.e9, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = (RecyclerView) view.findViewById(R.id.NJ);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    view.findViewById(R.id.y5).setOnClickListener(this);
    view.findViewById(R.id.x5).setOnClickListener(this);
  }

  @Override
  public void onSerieSelected(int position, long serieId) {
    fetchModels(position, serieId);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Built here, after onViewCreated has set up recyclerView, from the series the data manager
    // holds for brandId.
    adapter = new SeriesAdapter(dataManager.getSeries(brandId), ModelSelectionFragment.this, dataManager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.y5) {
      // The adapter's linked children are saved under brandId before leaving.
      dataManager.saveSelection(brandId, adapter.linkChildren());
      getActivity().onBackPressed();
    } else if (v.getId() == R.id.x5) {
      getActivity().onBackPressed();
    }
  }

  /**
   * Copies every pair except those keyed category, so requests can add their own category without
   * touching searchParams; for example category=5 and price=100 give a list holding only
   * price=100.
   */
  public final List getSearchParamsWithoutCategory() {
    List<KeyValuePair> searchParamsWithoutCategory = new ArrayList<KeyValuePair>();
    for (KeyValuePair keyValuePair : (ArrayList<KeyValuePair>) searchParams) {
      if (!"category".equals(keyValuePair.getKey())) {
        searchParamsWithoutCategory.add(keyValuePair);
      }
    }
    return searchParamsWithoutCategory;
  }

  public final void fetchModels(final int position, final long serieId) {
    List<KeyValuePair> searchParamWithoutCategory = getSearchParamsWithoutCategory();
    // The chosen series becomes the only category filter of this search.
    searchParamWithoutCategory.add(new KeyValuePair("category", String.valueOf(serieId)));
    // The position and series id travel in the callback so the right row is updated when the
    // result arrives.
    sendRequest(getModel().search.searchClassifieds(searchParamWithoutCategory), new ModelsCallback(position, serieId));
  }

  public static final class ModelsCallback extends BaseCallback<ModelSelectionFragment, SearchClassifiedsResult> {

    public int position;
    public long serieId;

    public ModelsCallback(int position, long serieId) {
      super(FailBehavior.SHOW_ERROR_AND_CLOSE, true);
      this.position = position;
      this.serieId = serieId;
    }

    @Override
    public void onSucceeded(ModelSelectionFragment fragment, Request request, SearchClassifiedsResult result) {
      // Models come from the first category tree node of the result through findChildrenAtLevel
      // with 3 and 0.
      List<CategoryTreeObject> models = BrandSelectionActivity.findChildrenAtLevel(result.getCategoryTree().get(0), 3, 0);
      fragment.applyModels(serieId, models, position);
    }

  }

  public final void applyModels(long serieId, List<CategoryTreeObject> models, int position) {
    if (ValidationUtilities.isEmpty(models)) {
      return;
    }
    // The models are recorded for the series before packages are checked, so the row is refreshed
    // even if no package search follows.
    dataManager.updateSelection(serieId, models);
    List<Long> modelsWithoutPagages = new ArrayList<Long>();
    for (CategoryTreeObject categoryTreeObject : models) {
      List<CategoryTreeObject> cachedCategories = dataManager.getCachedCategories(categoryTreeObject.getId());
      // Only a null cache entry marks a model as unknown; an empty list counts as known and is not
      // fetched again.
      if (cachedCategories == null) {
        modelsWithoutPagages.add(categoryTreeObject.getId());
      }
    }
    adapter.notifyItemChanged(position);
    if (modelsWithoutPagages.size() > 0) {
      // All unknown models go into one request; for example, with models 10, 11 and 12 and only 11
      // cached, the search adds category=10 and category=12.
      fetchPackages(position, modelsWithoutPagages);
    }
  }

  public final void fetchPackages(final int position, List<Long> modelsWithoutPagages) {
    List<KeyValuePair> searchParamWithoutCategory = getSearchParamsWithoutCategory();
    if (!ValidationUtilities.isEmpty(modelsWithoutPagages)) {
      for (Long modelId : modelsWithoutPagages) {
        searchParamWithoutCategory.add(new KeyValuePair("category", String.valueOf(modelId)));
      }
    }
    sendRequest(getModel().search.searchClassifieds(searchParamWithoutCategory), new PackagesCallback(position));
  }

  public static final class PackagesCallback extends BaseCallback<ModelSelectionFragment, SearchClassifiedsResult> {

    public int position;

    public PackagesCallback(int position) {
      super(FailBehavior.SHOW_ERROR_AND_CLOSE, true);
      this.position = position;
    }

    @Override
    public void onSucceeded(ModelSelectionFragment fragment, Request request, SearchClassifiedsResult result) {
      List<CategoryTreeObject> pagages = BrandSelectionActivity.findChildrenAtLevel(result.getCategoryTree().get(0), 3, 0);
      fragment.applyPackages(pagages, position);
    }

  }

  /**
   * Stores each returned node's child list with setCategories under that node's id, then refreshes
   * the row that started the model search.
   */
  public final void applyPackages(List<CategoryTreeObject> packages, int position) {
    if (ValidationUtilities.isEmpty(packages)) {
      return;
    }

    for (CategoryTreeObject type : packages) {
      List<CategoryTreeObject> typePagages = type.getCategoryObjectList();
      dataManager.setCategories(type.getId(), typePagages);
    }
    adapter.notifyItemChanged(position);
  }

}
