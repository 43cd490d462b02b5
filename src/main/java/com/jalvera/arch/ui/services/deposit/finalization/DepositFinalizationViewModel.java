/*
 * Runs the four end-of-deposit actions and reports each one through its own LiveData. A caller
 * first stores the deposit and counterparty ids with one of the setIdsFor… methods, then calls the
 * matching action. The action posts loading and hands the stored ids to its use case along with a
 * callback. That callback later posts success with the response, or error with a null payload. All
 * four actions read the same two id fields, while sendFunnel just forwards a request and keeps no
 * state.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.deposit.DepositCompleteDepositBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessWithReasonByBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerWithReasonUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveRejectedReasonByBuyerUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DepositFinalizationViewModel extends ViewModel {

    /**
     * Set once by the constructor, and each action method calls exactly one of these. They are
     * public and non-final, so outside code can replace them after construction.
     */
    public DepositCompleteDepositBySellerUseCase completeDepositBySellerUseCase;
    public DepositRejectBySellerWithReasonUseCase rejectBySellerUseCase;
    public DepositSaveRejectedReasonByBuyerUseCase saveRejectedReasonUseCase;
    public DepositCompleteProcessWithReasonByBuyerUseCase completeProcessWithReasonUseCase;
    public DepositFunnelUseCase funnelUseCase;

    /**
     * Shared by all four actions and null until a setter runs. Each action passes whatever values
     * were stored last, or null if none were stored.
     */
    public String depositId;
    public String counterpartyId;

    /**
     * One stream per action, so an observer of one action never sees another action's results.
     * Each run moves from loading to either success or error.
     */
    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> completeDepositState = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> rejectSellerState = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> saveReasonState = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> completeWithReasonState = new MediatorLiveData<>();

    @Inject
    public DepositFinalizationViewModel(
            DepositCompleteDepositBySellerUseCase completeDepositBySellerUseCase,
            DepositRejectBySellerWithReasonUseCase rejectBySellerUseCase,
            DepositSaveRejectedReasonByBuyerUseCase saveRejectedReasonUseCase,
            DepositCompleteProcessWithReasonByBuyerUseCase completeProcessWithReasonUseCase,
            DepositFunnelUseCase funnelUseCase) {
        this.completeDepositBySellerUseCase = completeDepositBySellerUseCase;
        this.rejectBySellerUseCase = rejectBySellerUseCase;
        this.saveRejectedReasonUseCase = saveRejectedReasonUseCase;
        this.completeProcessWithReasonUseCase = completeProcessWithReasonUseCase;
        this.funnelUseCase = funnelUseCase;
    }

    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> getCompleteWithReasonState() {
        return completeWithReasonState;
    }

    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> getCompleteDepositState() {
        return completeDepositState;
    }

    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> getRejectSellerState() {
        return rejectSellerState;
    }

    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> getSaveReasonState() {
        return saveReasonState;
    }

    /**
     * The four setters have the same effect: each overwrites both shared fields. For example,
     * setIdsForCompleteDeposit("d1","c1") followed by setIdsForRejectSeller("d2","c2") makes
     * completeDepositBySeller send d2 and c2.
     */
    public void setIdsForCompleteDeposit(String depositId, String counterpartyId) {
        this.depositId = depositId;
        this.counterpartyId = counterpartyId;
    }

    public void setIdsForRejectSeller(String depositId, String counterpartyId) {
        this.depositId = depositId;
        this.counterpartyId = counterpartyId;
    }

    public void setIdsForCompleteWithReason(String depositId, String counterpartyId) {
        this.depositId = depositId;
        this.counterpartyId = counterpartyId;
    }

    public void setIdsForSaveReason(String depositId, String counterpartyId) {
        this.depositId = depositId;
        this.counterpartyId = counterpartyId;
    }

    public void completeDepositBySeller() {
        // Loading is posted before the use case is called, so observers can show progress at once.
        // LiveData.setValue must run on the main thread, so this method and the use case's
        // callbacks must both run there.
        completeDepositState.setValue(DataResource.loading());
        completeDepositBySellerUseCase.completeDepositBySeller(depositId, counterpartyId, new DepositCompleteDepositBySellerUseCase.DepositCompleteDepositBySellerResourceCallback() {
            @Override
            public void onCompleteDepositBySeller(DepositProcessCompletionResponse response) {
                completeDepositState.setValue(DataResource.success(response));
            }

            @Override
            public void onError(Error error) {
                // An error carries null data, so observers get only the Error and lose any earlier
                // successful response held in this stream.
                completeDepositState.setValue(DataResource.error(null, error));
            }
        });
    }

    /**
     * Same loading, then success or error, sequence as completeDepositBySeller, but it reports
     * into completeWithReasonState.
     */
    public void completeProcessWithReasonByBuyer() {
        completeWithReasonState.setValue(DataResource.loading());
        completeProcessWithReasonUseCase.completeProcessWithReasonByBuyer(depositId, counterpartyId, new DepositCompleteProcessWithReasonByBuyerUseCase.DepositCompleteProcessWithReasonByBuyerResourceCallback() {
            @Override
            public void onCompleteProcessWithReasonByBuyer(DepositProcessCompletionResponse response) {
                completeWithReasonState.setValue(DataResource.success(response));
            }

            @Override
            public void onError(Error error) {
                completeWithReasonState.setValue(DataResource.error(null, error));
            }
        });
    }

    /**
     * Same pattern, backed by rejectBySellerWithReason and reported into rejectSellerState.
     */
    public void rejectDepositBySeller() {
        rejectSellerState.setValue(DataResource.loading());
        rejectBySellerUseCase.rejectBySellerWithReason(depositId, counterpartyId, new DepositRejectBySellerWithReasonUseCase.DepositRejectBySellerWithReasonResourceCallback() {
            @Override
            public void onRejectBySellerWithReason(DepositProcessCompletionResponse response) {
                rejectSellerState.setValue(DataResource.success(response));
            }

            @Override
            public void onError(Error error) {
                rejectSellerState.setValue(DataResource.error(null, error));
            }
        });
    }

    public void saveRejectedReasonByBuyer() {
        saveReasonState.setValue(DataResource.loading());
        // This callback declares onError before the success method; the order has no effect on
        // which one the use case calls.
        saveRejectedReasonUseCase.saveRejectedReasonByBuyer(depositId, counterpartyId, new DepositSaveRejectedReasonByBuyerUseCase.DepositSaveRejectedReasonByBuyerResourceCallback() {
            @Override
            public void onError(Error error) {
                saveReasonState.setValue(DataResource.error(null, error));
            }

            @Override
            public void onRejectedReasonSaved(DepositProcessCompletionResponse response) {
                saveReasonState.setValue(DataResource.success(response));
            }
        });
    }

    public void sendFunnel(DepositFunnelRequest depositFunnelRequest) {
        // The first argument is always true, and no LiveData is updated, so observers of this view
        // model never learn the funnel call's outcome.
        funnelUseCase.sendFunnel(true, depositFunnelRequest);
    }
}
