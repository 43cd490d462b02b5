/*
 * Loads report reasons and submits a complaint through two use cases, publishing each result as a
 * Resource in its own LiveData. Each call first posts a fetching state with no data. The use case
 * callback then replaces it with success, or with an error whose data is null. Callers observe
 * through the read-only getters.
 */
package com.jalvera.arch.ui.classified.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedComplaintReasonUseCase;
import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedReportUseCase;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.report.store.classified.response.ClassifiedReportReasonsResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class ClassifiedReportViewModel extends ViewModel {

    public final ClassifiedReportUseCase classifiedReportUseCase;

    public final ClassifiedComplaintReasonUseCase classifiedComplaintReasonUseCase;

    /**
     * Set with setValue, so both use case callbacks must arrive on the main thread or LiveData
     * throws.
     */
    public final MutableLiveData<Resource<ClassifiedReportReasonsResponse>> reportReasons = new MutableLiveData<>();

    public final MutableLiveData<Resource<Boolean>> complaintResult = new MutableLiveData<>();

    @Inject
    public ClassifiedReportViewModel(ClassifiedReportUseCase classifiedReportUseCase,
                                     ClassifiedComplaintReasonUseCase classifiedComplaintReasonUseCase) {
        this.classifiedReportUseCase = classifiedReportUseCase;
        this.classifiedComplaintReasonUseCase = classifiedComplaintReasonUseCase;
    }

    public LiveData<Resource<ClassifiedReportReasonsResponse>> getReportReasons() {
        return reportReasons;
    }

    public LiveData<Resource<Boolean>> getComplaintResult() {
        return complaintResult;
    }

    /**
     * Each call starts a new request; the fetching value makes getReportReasons non-null at once,
     * which the fragment relies on to avoid loading twice.
     */
    public void loadReportReasons() {
        reportReasons.setValue(DataResource.fetching(null));
        classifiedReportUseCase.fetchReportReasons(new ClassifiedReportUseCase.ClassifiedReportCallback() {
            @Override
            public void onReportReasonsLoaded(ClassifiedReportReasonsResponse reasonsResponse) {
                reportReasons.setValue(DataResource.success(reasonsResponse));
            }

            @Override
            public void onError(Error error) {
                // Keeps no earlier reasons: an error replaces them with null data.
                reportReasons.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Packs reasonId and reasonParam into one ClassifiedComplaintObject; the fragment passes null
     * for reasonParam.
     */
    public void submitComplaint(String classifiedId, String reasonId, String reasonParam) {
        complaintResult.setValue(DataResource.fetching(null));
        classifiedComplaintReasonUseCase.submitComplaint(classifiedId, new ClassifiedComplaintObject(reasonId, reasonParam),
                new ClassifiedComplaintReasonUseCase.ClassifiedComplaintReasonCallback() {
                    @Override
                    public void onComplaintSubmitted(boolean isComplained) {
                        // Success carries the use case's Boolean as given, whether true or false.
                        complaintResult.setValue(DataResource.success(isComplained));
                    }

                    @Override
                    public void onError(Error error) {
                        complaintResult.setValue(DataResource.forError(null, error));
                    }
                });
    }
}
