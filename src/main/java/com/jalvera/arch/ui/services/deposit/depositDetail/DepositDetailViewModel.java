/*
 * Holds the state behind the deposit detail screen. Each load or action reads the stored
 * depositId, and for some calls userToken, then marks its own MediatorLiveData as fetching and
 * hands a callback to one injected use case. That callback replaces the value with success or
 * error. Callers set the ids through the setters before starting any call, because each call sends
 * whatever the fields hold at that moment. The seller and buyer actions also show an optional
 * progress layout around the request, while the loads only publish states. Funnel requests are
 * forwarded with no LiveData at all.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessByBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositConfirmBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositDetailUseCase;
import com.jalvera.arch.domain.services.deposit.DepositEvaluateOptionsForBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositNotificationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;
import com.jalvera.model.deposit.detail.response.DepositDetail;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class DepositDetailViewModel extends ViewModel {

    /**
     * Use cases come in through the constructor. Eight of the nine are called by exactly one
     * public method below, each through a callback or, for funnelUseCase, directly.
     */
    public DepositDetailUseCase detailUseCase;
    public DepositConfirmBySellerUseCase confirmUseCase;
    public DepositRejectBySellerUseCase rejectUseCase;
    public DepositCompleteProcessBySellerUseCase sellerCompleteUseCase;
    public DepositEvaluateOptionsForBuyerUseCase evaluateOptionsUseCase;
    public DepositCompleteProcessByBuyerUseCase buyerCompleteUseCase;
    public DepositNotificationUseCase notificationUseCase;
    public DepositFunnelUseCase funnelUseCase;
    public DepositUserMessageUseCase userMessageUseCase;


    /**
     * Each stream goes from fetching(null) to either success(result) or forError(null, error) per
     * request. A repeated call restarts that cycle on the same object, so observers see fetching
     * again before the new result.
     */
    public MediatorLiveData<DataResource<DepositDetail>> detailLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> confirmLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositEvaluation>> sellerCompleteLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositEvaluation>> rejectLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositEvaluation>> evaluateOptionsLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DataResource<DepositEvaluation>> buyerCompleteLiveData = new MediatorLiveData<>();
    /**
     * Raw List, so the element type of the notifications is not checked here and passes straight
     * through from the use case.
     */
    public MediatorLiveData<DataResource<List>> notificationLiveData = new MediatorLiveData<>();
    /**
     * Created in the constructor rather than at the declaration. It is written by
     * UserMessageCallback, not by any method of this class.
     */
    public MediatorLiveData<DataResource<TopicResult>> userMessageLiveData;

    /**
     * This holds a View only until it is detached from its window. It may be null, and
     * the progress helpers then do nothing.
     */
    public RelativeLayout progressLayout;
    /**
     * Read at call time by the loads and actions, never copied earlier. If no setter has run, null
     * is passed to the use case as is.
     */
    public String depositId;
    public String transactionId;
    /**
     * userToken travels with depositId to the seller-complete, buyer-complete, reject and evaluate
     * calls. loadDetail, confirmBySeller and loadNotifications send only depositId.
     */
    public String userToken;

    /**
     * Parameter order puts userMessageUseCase before funnelUseCase. DepositDetailViewModel_Factory
     * passes its arguments in this exact order, so a reorder here has to be mirrored there.
     */
    @Inject
    public DepositDetailViewModel(DepositDetailUseCase detailUseCase, DepositConfirmBySellerUseCase confirmUseCase,
                                  DepositRejectBySellerUseCase rejectUseCase, DepositCompleteProcessBySellerUseCase sellerCompleteUseCase,
                                  DepositEvaluateOptionsForBuyerUseCase evaluateOptionsUseCase, DepositCompleteProcessByBuyerUseCase buyerCompleteUseCase,
                                  DepositNotificationUseCase notificationUseCase, DepositUserMessageUseCase userMessageUseCase, DepositFunnelUseCase funnelUseCase) {
        this.detailUseCase = detailUseCase;
        this.confirmUseCase = confirmUseCase;
        this.rejectUseCase = rejectUseCase;
        this.sellerCompleteUseCase = sellerCompleteUseCase;
        this.evaluateOptionsUseCase = evaluateOptionsUseCase;
        this.buyerCompleteUseCase = buyerCompleteUseCase;
        this.notificationUseCase = notificationUseCase;
        this.funnelUseCase = funnelUseCase;
        this.userMessageUseCase = userMessageUseCase;
        this.userMessageLiveData = new MediatorLiveData<>();
    }

    /**
     * Returns this so the call can be chained after getting the view model. Each call adds another
     * attach listener to the layout it receives. On detach the field is cleared only while it
     * still points to that same view, so a newer layout passed in a later call is not wiped when
     * an older one detaches.
     */
    public DepositDetailViewModel withProgressLayout(RelativeLayout progressLayout) {
        this.progressLayout = progressLayout;
        if (progressLayout != null) {
            progressLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The cast holds because this listener is only registered on the
                    // RelativeLayout passed to withProgressLayout. Reattaching the view stores it
                    // again after a detach had cleared it.
                    DepositDetailViewModel.this.progressLayout = (RelativeLayout) v;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (DepositDetailViewModel.this.progressLayout == v) {
                        DepositDetailViewModel.this.progressLayout = null;
                    }
                }
            });
        }
        return this;
    }

    public MediatorLiveData<DataResource<DepositDetail>> getDetailLiveData() {
        return detailLiveData;
    }

    public MediatorLiveData<DataResource<DepositProcessCompletionResponse>> getConfirmLiveData() {
        return confirmLiveData;
    }

    public MediatorLiveData<DataResource<DepositEvaluation>> getSellerCompleteLiveData() {
        return sellerCompleteLiveData;
    }

    public MediatorLiveData<DataResource<DepositEvaluation>> getRejectLiveData() {
        return rejectLiveData;
    }

    public MediatorLiveData<DataResource<DepositEvaluation>> getEvaluateOptionsLiveData() {
        return evaluateOptionsLiveData;
    }

    public MediatorLiveData<DataResource<DepositEvaluation>> getBuyerCompleteLiveData() {
        return buyerCompleteLiveData;
    }

    public MediatorLiveData<DataResource<List>> getNotificationLiveData() {
        return notificationLiveData;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public void setTransactionIds(String transactionId, String userToken) {
        this.transactionId = transactionId;
        this.userToken = userToken;
    }

    public void setDepositIdAndToken(String depositId, String userToken) {
        this.depositId = depositId;
        this.userToken = userToken;
    }

    public void updateTransactionIds(String transactionId, String userToken) {
        this.transactionId = transactionId;
        this.userToken = userToken;
    }

    public void resetTransactionIds(String transactionId, String userToken) {
        this.transactionId = transactionId;
        this.userToken = userToken;
    }

    private void showProgress() {
        if (progressLayout == null) {
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (progressLayout == null) {
            return;
        }
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Publishes fetching before the request so observers can show a loading state. No progress
     * layout is toggled for this load.
     */
    public void loadDetail() {
        detailLiveData.setValue(DataResource.fetching(null));
        // The callbacks call setValue, which LiveData allows only on the main thread, so the use
        // case has to deliver its results there.
        detailUseCase.loadDetail(depositId, new DepositDetailUseCase.DepositDetailResourceCallback() {
            @Override
            public void onDetailLoaded(DepositDetail detail) {
                detailLiveData.setValue(DataResource.success(detail));
            }

            @Override
            public void onError(Error error) {
                detailLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Shows the progress layout and then publishes fetching. On both success and error, the result
     * is set first and the layout is hidden after. An observer running inside that setValue
     * therefore still finds the layout visible.
     */
    public void confirmBySeller() {
        showProgress();
        confirmLiveData.setValue(DataResource.fetching(null));
        confirmUseCase.confirmBySeller(depositId, new DepositConfirmBySellerUseCase.DepositConfirmBySellerResourceCallback() {
            @Override
            public void onConfirmBySeller(DepositProcessCompletionResponse response) {
                confirmLiveData.setValue(DataResource.success(response));
                hideProgress();
            }

            @Override
            public void onError(Error error) {
                confirmLiveData.setValue(DataResource.forError(null, error));
                hideProgress();
            }
        });
    }

    /**
     * Same progress and state sequence as confirmBySeller. It also sends userToken and publishes a
     * DepositEvaluation instead of a completion response.
     */
    public void completeBySeller() {
        showProgress();
        sellerCompleteLiveData.setValue(DataResource.fetching(null));
        sellerCompleteUseCase.completeProcessBySeller(depositId, userToken, new DepositCompleteProcessBySellerUseCase.DepositCompleteProcessBySellerResourceCallback() {
            @Override
            public void onCompleteProcessBySeller(DepositEvaluation evaluation) {
                sellerCompleteLiveData.setValue(DataResource.success(evaluation));
                hideProgress();
            }

            @Override
            public void onError(Error error) {
                sellerCompleteLiveData.setValue(DataResource.forError(null, error));
                hideProgress();
            }
        });
    }

    /**
     * Buyer counterpart of completeBySeller, with the same ids, the same progress handling and the
     * same result type.
     */
    public void completeByBuyer() {
        showProgress();
        buyerCompleteLiveData.setValue(DataResource.fetching(null));
        buyerCompleteUseCase.completeProcessByBuyer(depositId, userToken, new DepositCompleteProcessByBuyerUseCase.DepositCompleteProcessByBuyerResourceCallback() {
            @Override
            public void onCompleteProcessByBuyer(DepositEvaluation evaluation) {
                buyerCompleteLiveData.setValue(DataResource.success(evaluation));
                hideProgress();
            }

            @Override
            public void onError(Error error) {
                buyerCompleteLiveData.setValue(DataResource.forError(null, error));
                hideProgress();
            }
        });
    }

    /**
     * Follows the same sequence as completeBySeller, but sends the request through the reject use
     * case and publishes into rejectLiveData.
     */
    public void rejectDeposit() {
        showProgress();
        rejectLiveData.setValue(DataResource.fetching(null));
        rejectUseCase.rejectBySeller(depositId, userToken, new DepositRejectBySellerUseCase.DepositRejectBySellerResourceCallback() {
            @Override
            public void onRejectBySeller(DepositEvaluation evaluation) {
                rejectLiveData.setValue(DataResource.success(evaluation));
                hideProgress();
            }

            @Override
            public void onError(Error error) {
                rejectLiveData.setValue(DataResource.forError(null, error));
                hideProgress();
            }
        });
    }

    /**
     * Like loadDetail, this is a load without progress handling. It sends depositId and userToken
     * and publishes the returned DepositEvaluation.
     */
    public void loadEvaluateOptions() {
        evaluateOptionsLiveData.setValue(DataResource.fetching(null));
        evaluateOptionsUseCase.loadEvaluateOptionsForBuyer(depositId, userToken, new DepositEvaluateOptionsForBuyerUseCase.DepositEvaluateOptionsForBuyerResourceCallback() {
            @Override
            public void onEvaluateOptionsForBuyer(DepositEvaluation evaluation) {
                evaluateOptionsLiveData.setValue(DataResource.success(evaluation));
            }

            @Override
            public void onError(Error error) {
                evaluateOptionsLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Keyed only by depositId. The raw notification list from the use case is wrapped in success
     * without any filtering.
     */
    public void loadNotifications() {
        notificationLiveData.setValue(DataResource.fetching(null));
        notificationUseCase.loadNotifications(depositId, new DepositNotificationUseCase.DepositNotificationResourceCallback() {
            @Override
            public void onNotifications(List notifications) {
                notificationLiveData.setValue(DataResource.success(notifications));
            }

            @Override
            public void onError(Error error) {
                notificationLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Fire-and-forget: it passes a fixed true flag with the request and publishes nothing. Callers
     * get no result or error back through this view model.
     */
    public void sendFunnel(DepositFunnelRequest depositFunnelRequest) {
        funnelUseCase.sendFunnel(true, depositFunnelRequest);
    }
}
