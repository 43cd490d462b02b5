/*
 * Backs the deposit landing page with two separate flows that share the classified summary set by
 * the fragment. loadDepositInformation and saveBasket each post a fetching state to their own
 * LiveData. Each then replaces it with success or error from the use case callback, with null data
 * on every error. Login state is read from the session manager on each call, and funnel events go
 * straight to the funnel use case.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Loads the landing information for the classified in the summary and saves the classified to the
 * deposit basket; each result goes to its own DataResource LiveData.
 */
@HiltViewModel
public class DepositLandingPageViewModel extends ViewModel {
    public final DepositInformationUseCase informationUseCase;
    public final SessionManager sessionManager;
    public final DepositSaveBasketUseCase saveBasketUseCase;
    public final DepositFunnelUseCase funnelUseCase;

    /**
     * Both LiveData are written only with setValue, which LiveData allows only on the main thread,
     * so the use case callbacks must arrive there.
     */
    public final MediatorLiveData<DataResource<DepositResponse>> depositLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<DataResource<DepositInfo>> saveBasketLiveData = new MediatorLiveData<>();

    /**
     * Null until the fragment calls setClassifiedSummary; until then both loads send a null
     * classified id.
     */
    public DepositClassifiedSummary classifiedSummary;

    @Inject
    public DepositLandingPageViewModel(DepositInformationUseCase informationUseCase, SessionManager sessionManager,
                                       DepositSaveBasketUseCase saveBasketUseCase, DepositFunnelUseCase funnelUseCase) {
        this.informationUseCase = informationUseCase;
        this.sessionManager = sessionManager;
        this.saveBasketUseCase = saveBasketUseCase;
        this.funnelUseCase = funnelUseCase;
    }

    public MediatorLiveData<DataResource<DepositResponse>> getDepositLiveData() {
        return depositLiveData;
    }

    public MediatorLiveData<DataResource<DepositInfo>> getSaveBasketLiveData() {
        return saveBasketLiveData;
    }

    public DepositClassifiedSummary getClassifiedSummary() {
        return classifiedSummary;
    }

    public void setClassifiedSummary(DepositClassifiedSummary classifiedSummary) {
        this.classifiedSummary = classifiedSummary;
    }

    public boolean isLoggedIn() {
        // Read on every call, so a login finished on another screen shows up at once.
        return sessionManager.isLoggedIn();
    }

    private String getClassifiedId() {
        // Null when there is no summary or it has no id; otherwise String.valueOf is used, so an
        // id of 12345 becomes "12345".
        return classifiedSummary == null || classifiedSummary.getClassifiedId() == null
                ? null : String.valueOf(classifiedSummary.getClassifiedId());
    }

    public void loadDepositInformation() {
        // The fetching state is set before the request, so observers see loading first even if the
        // callback fires at once.
        depositLiveData.setValue(DataResource.fetching(null));
        informationUseCase.loadInformation(new DepositInformationUseCase.DepositInformationResourceCallback() {
            @Override
            public void onInformation(DepositResponse depositResponse) {
                depositLiveData.setValue(DataResource.success(depositResponse));
            }

            @Override
            public void onError(Error error) {
                depositLiveData.setValue(DataResource.forError(null, error));
            }
        }, getClassifiedId());
    }

    /**
     * The classified id is the basket id, as on the last-visited screen.
     */
    public void saveBasket() {
        // As with the information load, fetching comes first; the fragment shows loading while it
        // is set and opens the amount screen on success.
        saveBasketLiveData.setValue(DataResource.fetching(null));
        saveBasketUseCase.saveBasket(getClassifiedId(), null, new DepositSaveBasketUseCase.DepositSaveBasketResourceCallback() {
            @Override
            public void onBasketSaved(DepositInfo basket) {
                saveBasketLiveData.setValue(DataResource.success(basket));
            }

            @Override
            public void onError(Error error) {
                saveBasketLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Passes the flag and the request through unchanged; nothing is posted to LiveData.
     */
    public void sendFunnel(boolean isDepositClickSuccess, DepositFunnelRequest request) {
        funnelUseCase.sendFunnel(isDepositClickSuccess, request);
    }
}
