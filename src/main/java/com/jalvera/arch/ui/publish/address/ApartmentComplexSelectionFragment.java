/*
 * Lists the apartment complexes of one quarter, lets the user filter them with a search query, and
 * forwards the chosen one. The quarter id arrives in the fragment arguments and is read in
 * onActivityCreated. It is then passed to the view model, whose complexes result feeds both the
 * bound resource and the list adapter. Each change of the search text is sent to the view model,
 * and the filtered result replaces the adapter contents. A tapped complex goes to the navigator
 * together with the hosting activity.
 */
package com.jalvera.arch.ui.publish.address;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.ApartmentComplexSelectionFragmentBinding;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ApartmentComplexSelectionFragment
		extends Hilt_ApartmentComplexSelectionFragment<ApartmentComplexSelectionFragmentBinding, ApartmentComplexSelectionViewModel>
		implements ApartmentComplexListAdapter.ApartmentComplexListListener {

	/**
	 * Set from the arguments in onActivityCreated; it stays 0 when no arguments exist.
	 */
	public long quarterId;
	/**
	 * This key is shared with ApartmentComplexSelectionActivity, which uses it for both the intent
	 * extra and, through newInstance, the fragment argument.
	 */
	public static final String BUNDLE_QUARTER_ID = "BUNDLE_QUARTER_ID";
	public static final String BUNDLE_QUARTER_LABEL = "BUNDLE_QUARTER_LABEL";

	/**
	 * Holds the current search result so that the next text change can detach its observers before
	 * observing again.
	 */
	private LiveData<? extends Resource<List<ApartmentComplex>>> searchResults;

	@Override
	public Class getViewModelClass() {
		return ApartmentComplexSelectionViewModel.class;
	}

	@Override
	public void onBindingReady() {
		binding.get().setListener(this);
	}

	public static ApartmentComplexSelectionFragment newInstance(long quarterId) {
		Bundle args = new Bundle();
		args.putLong(ApartmentComplexSelectionFragment.BUNDLE_QUARTER_ID, quarterId);

		ApartmentComplexSelectionFragment fragment = new ApartmentComplexSelectionFragment();
		fragment.setArguments(args);

		return fragment;
	}

	private void observeComplexes() {
		// Observing with the view lifecycle owner drops the observer when the view is destroyed;
		// RemoteDataObserver also receives the fragment lifecycle and routes each result to
		// onComplexesLoaded.
		viewModel.loadComplexes(quarterId).observe(getViewLifecycleOwner(),
			new RemoteDataObserver<>(getLifecycle(), this, this::onComplexesLoaded));
	}

	/**
	 * Binds every resource, whatever its state, but refreshes the list only for an error-free
	 * SUCCESS; the data is cast to ApartmentComplexResponse, the type loadComplexes emits.
	 */
	public final void onComplexesLoaded(Resource resource) {
		binding.get().setResource(resource);

		if (resource != null && !resource.hasError() && resource.getState() == DataState.SUCCESS) {
			updateAdapter(((ApartmentComplexResponse) resource.getData()).getList());
		}
	}

	@Override
	public void onApartmentComplexSelected(ApartmentComplex apartmentComplex) {
		getNavigator().selectApartmentComplex(getActivity(), apartmentComplex);
	}

	public final void readQuarterId(Bundle bundle) {
		if (bundle == null) {
			return;
		}

		quarterId = bundle.getLong(BUNDLE_QUARTER_ID);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments are read before observing, so loadComplexes gets the stored quarter id
		// rather than the default 0.
		readQuarterId(getArguments());
		observeComplexes();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		MenuItem menuItem = menu.findItem(R.id.search);
		// Assumes the menu from getMenuResId holds a search item with a SearchView action view.
		SearchView searchView = (SearchView) menuItem.getActionView();
		searchView.setQueryHint(getString(R.string.search_query_hint));

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String s) {
				// Returning false leaves submit handling to the SearchView default; filtering
				// already runs on every text change.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String s) {
				// Each text change replaces the previous search observer, bound to the view lifecycle.
				if (searchResults != null) {
					searchResults.removeObservers(getViewLifecycleOwner());
				}
				// searchComplexes returns the same filteredComplexes instance each time, so
				// removing observers first keeps a single observer on it.
				searchResults = viewModel.searchComplexes(s);
				searchResults.observe(getViewLifecycleOwner(),
						ApartmentComplexSelectionFragment.this::updateComplexes);
				return false;
			}
		});
	}

	private void updateComplexes(Resource<List<ApartmentComplex>> resource) {
		// Passes the resource data straight to the adapter, including the fetching value that
		// filterComplexes emits before its result.
		updateAdapter(resource.getData());
	}

	public final void updateAdapter(List<ApartmentComplex> complexes) {
		RecyclerView.Adapter adapter = binding.get().recyclerView.getAdapter();
		// Acts only when the recycler already has an ApartmentComplexListAdapter; otherwise the
		// list is ignored.
		if (adapter instanceof ApartmentComplexListAdapter) {
			((ApartmentComplexListAdapter) adapter).submitList(complexes);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.apartment_complex_selection_fragment;
	}

	@Override
	public String getTitle() {
		return "İlan Verirken Site Seçimi";
	}

	@Override
	public int getMenuResId() {
		return R.menu.search_for_home;
	}
}
