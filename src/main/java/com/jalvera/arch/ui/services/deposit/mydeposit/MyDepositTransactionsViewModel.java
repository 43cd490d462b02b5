/*
 * Holds the paged transaction list for one transaction type and forwards funnel events.
 * fetchTransactions first publishes a fetching state, then the use case's success or error result,
 * all on one MediatorLiveData that the fragment observes. The offset advances by the page size of
 * 10 in loadNextPage and resets to zero on a clean fetch. setTransactionType must be called before
 * the first fetch, because the type is read when each request is made.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositTransactionsUseCase;
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class MyDepositTransactionsViewModel extends ViewModel {

    public DepositTransactionsUseCase transactionsUseCase;
    public DepositFunnelUseCase funnelUseCase;
    public MediatorLiveData<Resource<DepositTransactionResponse>> liveData;

    /**
     * Zero-based item offset for the next request. It moves in steps of 10 to match the page size
     * sent with each call.
     */
    public int offset = 0;

    public String transactionType;

    @Inject
    public MyDepositTransactionsViewModel(final DepositTransactionsUseCase transactionsUseCase, final DepositFunnelUseCase funnelUseCase) {
        this.transactionsUseCase = transactionsUseCase;
        this.funnelUseCase = funnelUseCase;
        liveData = new MediatorLiveData<>();
    }

    public MediatorLiveData<Resource<DepositTransactionResponse>> getTransactions() {
        return liveData;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void fetchTransactions(boolean clean) {
        if (clean) {
            offset = 0;
        }
        // Published before the request starts, so observers see a loading state before the success
        // or error value replaces it.
        liveData.setValue(DataResource.<DepositTransactionResponse>fetching(null));
        transactionsUseCase.loadTransactions(transactionType, "10", Integer.toString(offset),
                new DepositTransactionsUseCase.DepositTransactionsResourceCallback() {
                    @Override
                    public void onTransactions(DepositTransactionResponse result) {
                        liveData.setValue(DataResource.success(result));
                    }

                    @Override
                    public void onError(Error e) {
                        liveData.setValue(DataResource.<DepositTransactionResponse>forError(null, e));
                    }
                });
    }

    public void loadNextPage() {
        // Example: after the first page, offset 0 becomes 10, so this request asks for ten items
        // starting at item 10.
        offset += 10;
        fetchTransactions(false);
    }

    public void sendFunnel(DepositFunnelRequest request) {
        funnelUseCase.sendFunnel(true, request);
    }
}
