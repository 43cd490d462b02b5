/*
 * Loads the classified comparison in two steps. The stored comparison list is read from the DAO on
 * a single background thread. The result is then handed back to the main thread, where the use
 * case compares its classifieds. Each outcome lands in the comparison LiveData as a fetching,
 * success or error resource. Removing a classified goes through the use case and, when the use
 * case reports a change, restarts the same load.
 */
package com.jalvera.arch.ui.search.compare;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@HiltViewModel
public class ClassifiedComparisonViewModel extends ViewModel {

    public final ClassifiedComparisionUseCase useCase;

    public final ComparisonDao dao;

    public final MutableLiveData<Resource<ClassifiedComparisonResponse>> comparison = new MutableLiveData<>();

    /**
     * One worker thread, so DAO reads run in submission order; it is shut down in onCleared.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Brings DAO results back to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ClassifiedComparisonViewModel(ClassifiedComparisionUseCase useCase, ComparisonDao dao) {
        this.useCase = useCase;
        this.dao = dao;
    }

    public LiveData<Resource<ClassifiedComparisonResponse>> getComparison() {
        return comparison;
    }

    /**
     * Reads the stored comparison list off the main thread, then asks for the comparison of its
     * classifieds.
     */
    public void loadComparison() {
        comparison.setValue(DataResource.fetching(null));
        executor.execute(() -> {
            ClassifiedComparisonEntity entity = dao.getComparison();
            // compare calls setValue, which LiveData only allows on the main thread.
            mainHandler.post(() -> compare(entity));
        });
    }

    public final void compare(ClassifiedComparisonEntity entity) {
        // With no stored list, the result is success with a default-constructed response rather
        // than an error.
        if (entity == null) {
            comparison.setValue(DataResource.success(new ClassifiedComparisonResponse()));
            return;
        }
        useCase.compareClassifieds(new ClassifiedComparisonQueryObject(entity.getCategoryId(), entity.getClassifiedIds()),
                new ClassifiedComparisionUseCase.ClassifiedCompareResultCallback() {
                    @Override
                    public void onComparisonLoaded(ClassifiedComparisonResponse response) {
                        comparison.setValue(DataResource.success(response));
                    }

                    @Override
                    public void onError(Error error) {
                        // Error resources carry no data, so the previous comparison does not stay
                        // in the LiveData.
                        comparison.setValue(DataResource.forError(null, error));
                    }
                });
    }

    public void removeFromCompare(long classifiedId) {
        // Reloads only when the use case reports that the removal happened; otherwise the screen
        // keeps its current data.
        if (useCase.removeFromCompare(classifiedId)) {
            loadComparison();
        }
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}
