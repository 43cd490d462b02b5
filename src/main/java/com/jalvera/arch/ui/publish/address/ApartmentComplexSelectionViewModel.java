/*
 * Loads a quarter's complexes through ApartmentComplexSelectionUseCase, filters them on request,
 * and exposes both results as LiveData. Two trigger mediators are sources of the complexes
 * mediator: a quarter id value starts a fetch, and a query value runs a filter that writes to
 * filteredComplexes. The constructor wires both pipelines, and the quarter pipeline must be set up
 * first because the query source attaches to complexes.
 */
package com.jalvera.arch.ui.publish.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.classified.ApartmentComplexSelectionUseCase;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@HiltViewModel
public class ApartmentComplexSelectionViewModel extends ViewModel {

	public ApartmentComplexSelectionUseCase useCase;
	public MediatorLiveData<Resource<ApartmentComplexResponse>> complexes;
	public MediatorLiveData<Resource<List<ApartmentComplex>>> filteredComplexes;
	public MediatorLiveData<String> queryTrigger;
	public MediatorLiveData<Long> quarterIdTrigger;
	/**
	 * Becomes true only after a successful load; until then every filter runs over an empty list.
	 */
	public boolean loaded;

	@Inject
	public ApartmentComplexSelectionViewModel(ApartmentComplexSelectionUseCase useCase) {
		this.useCase = useCase;

		setupQuarterPipeline();
		setupQueryPipeline();
	}

	public final void setupQuarterPipeline() {
		quarterIdTrigger = new MediatorLiveData<>();
		complexes = new MediatorLiveData<>();
		// A mediator listens to its sources only while it has an active observer, so a quarter id
		// set before the fragment observes complexes is acted on once observation starts.
		complexes.addSource(quarterIdTrigger, this::fetchComplexes);
	}

	public final void setupQueryPipeline() {
		queryTrigger = new MediatorLiveData<>();
		filteredComplexes = new MediatorLiveData<>();
		// The query source hangs on the complexes mediator, so filtering runs while the complexes are observed
		complexes.addSource(queryTrigger, this::filterComplexes);
	}

	public LiveData<Resource<List<ApartmentComplex>>> searchComplexes(String query) {
		// Setting the trigger drives filterComplexes through its source on complexes; the caller
		// then observes filteredComplexes for the outcome.
		queryTrigger.setValue(query);
		return filteredComplexes;
	}

	public LiveData<Resource<ApartmentComplexResponse>> loadComplexes(Long quarterId) {
		quarterIdTrigger.setValue(quarterId);
		return complexes;
	}

	public final void filterComplexes(String query) {

		filteredComplexes.removeSource(queryTrigger);

		filteredComplexes.setValue(DataResource.fetching(null));

		// Before the first successful load, this filters an empty list; afterwards, it filters the
		// list inside the current complexes value.
		List<ApartmentComplex> complexList = !loaded ? new ArrayList<>() :
			complexes.getValue().getData().getList();

		List<ApartmentComplex> filteredComplexList = useCase.filterComplexes(query, complexList);

		filteredComplexes.setValue(DataResource.success(filteredComplexList));
	}

	public final void fetchComplexes(Long quarterId) {
		// Detaching the trigger after its first value makes each view model fetch only once; later
		// loadComplexes calls just set the trigger and return the existing complexes data.
		complexes.removeSource(quarterIdTrigger);

		// A fetching state goes out first so observers can show progress while the use case runs.
		complexes.setValue(DataResource.fetching(null));

		useCase.loadComplexes(quarterId, new ApartmentComplexSelectionUseCase.ApartmentComplexSelectionUseCaseCallback() {
			@Override
			public void onComplexesLoaded(ApartmentComplexResponse response) {
				complexes.setValue(DataResource.success(response));

				loaded = true;
			}

			@Override
			public void onError(com.jalvera.arch.data.Error error) {
				// The error resource carries no data and loaded stays false, so later searches
				// filter an empty list.
				complexes.setValue(DataResource.forError(null, error));
			}
		});
	}
}
