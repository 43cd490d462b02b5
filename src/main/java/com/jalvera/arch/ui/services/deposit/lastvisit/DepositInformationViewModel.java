/*
 * Holds deposit-screen state and exposes four MediatorLiveData streams for deposit information,
 * last-visited classifieds, basket saving and availability, each driven by one use-case call. Each
 * load first posts a fetching resource with null data. The use-case callback then replaces it with
 * a success value or an error with null data. Setting the deposit id or the last-visited flag
 * starts the matching load at once. checkAvailability caches the chosen classified's id, image,
 * title and price so that buildClassifiedSummary and later retries can reuse them. Call
 * setBasketId before saveBasket and checkAvailability before buildClassifiedSummary, since these
 * read fields set there.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositLastVisitedClassifiedsUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.deposit.base.response.DepositAvailability;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DepositInformationViewModel extends ViewModel {
    /**
     * The streams are raw MediatorLiveData, typed only where they are constructed, so observers
     * must cast each resource to the expected data type.
     */
    public MediatorLiveData depositLiveData;
    public MediatorLiveData lastVisitedLiveData;
    public MediatorLiveData saveBasketLiveData;
    public MediatorLiveData availabilityLiveData;
    /**
     * Null until buildClassifiedSummary runs.
     */
    public DepositClassifiedSummary classifiedSummary;
    public String classifiedTitle;
    public String classifiedImagePath;
    public String classifiedPrice;
    /**
     * Set by checkAvailability and later parsed as a long by buildClassifiedSummary.
     */
    public String classifiedId;
    public String basketId;
    public boolean lastVisitedEnabled;
    public DepositInformationUseCase informationUseCase;
    public DepositLastVisitedClassifiedsUseCase lastVisitedUseCase;
    public DepositSaveBasketUseCase saveBasketUseCase;
    public String depositId;

    @Inject
    public DepositInformationViewModel(DepositInformationUseCase informationUseCase, DepositLastVisitedClassifiedsUseCase lastVisitedUseCase, DepositSaveBasketUseCase saveBasketUseCase) {
        this.informationUseCase = informationUseCase;
        // Each stream is created here, before any getter can hand it to an observer.
        this.depositLiveData = new MediatorLiveData<DataResource<DepositResponse>>();

        this.lastVisitedUseCase = lastVisitedUseCase;
        this.lastVisitedLiveData = new MediatorLiveData<DataResource<DepositLastVisitedClassifiedList>>();

        this.saveBasketLiveData = new MediatorLiveData<DataResource<DepositInfo>>();
        this.availabilityLiveData = new MediatorLiveData<DataResource<DepositAvailability>>();

        this.saveBasketUseCase = saveBasketUseCase;
    }

    public MediatorLiveData getDepositLiveData() {
        return depositLiveData;
    }


    public MediatorLiveData getSaveBasketLiveData() {
        return saveBasketLiveData;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    public String getClassifiedPrice() {
        return classifiedPrice;
    }

    public String getClassifiedImagePath() {
        return classifiedImagePath;
    }

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public MediatorLiveData getAvailabilityLiveData() {
        return availabilityLiveData;
    }

    /**
     * Storing the id starts a deposit information load immediately, so set it only once the id is
     * final.
     */
    public void setDepositId(String depositId) {
        this.depositId = depositId;
        loadDepositInformation();
    }

    /**
     * The flag is stored and then sent as-is to the last-visited use case in a new load.
     */
    public void setLastVisitedEnabled(boolean isEnabled) {
        this.lastVisitedEnabled = isEnabled;
        loadLastVisited();
    }

    /**
     * Only stores the id. saveBasket sends it on its next call.
     */
    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    /**
     * The four values are cached before the request, so a retry after login can resend the same
     * classified through the getters.
     */
    public void checkAvailability(String classifiedId, String classifiedImageUrl, String classifiedTitle, String classifiedPrice) {
        this.classifiedId = classifiedId;
        this.classifiedImagePath = classifiedImageUrl;
        this.classifiedTitle = classifiedTitle;
        this.classifiedPrice = classifiedPrice;

        // LiveData.setValue must run on the main thread. This applies here and in the callbacks,
        // so the use case must call back on the main thread.
        availabilityLiveData.setValue(DataResource.fetching(null));
        informationUseCase.checkAvailability(classifiedId, new DepositInformationUseCase.DepositAvailabilityCallback() {
            @Override
            public void onError(Error error) {
                availabilityLiveData.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onAvailability(DepositAvailability depositAvailability) {
                availabilityLiveData.setValue(DataResource.success(depositAvailability));
            }
        });
    }

    public void loadDepositInformation() {
        depositLiveData.setValue(DataResource.fetching(null));
        // The stored depositId goes after the callback, and an empty id is passed on unchanged.
        informationUseCase.loadInformation(new DepositInformationUseCase.DepositInformationResourceCallback() {
            @Override
            public void onInformation(DepositResponse depositResponse) {
                depositLiveData.setValue(DataResource.success(depositResponse));
            }

            @Override
            public void onError(Error error) {
                depositLiveData.setValue(DataResource.forError(null, error));
            }
        }, this.depositId);

    }

    public void loadLastVisited() {
        lastVisitedLiveData.setValue(DataResource.fetching(null));
        lastVisitedUseCase.loadLastVisitedClassifieds(this.lastVisitedEnabled, new DepositLastVisitedClassifiedsUseCase.DepositLastVisitedClassifiedCallback() {
            @Override
            public void onLastVisitedClassifieds(DepositLastVisitedClassifiedList list) {
                lastVisitedLiveData.setValue(DataResource.success(list));
            }

            @Override
            public void onError(Error error) {
                lastVisitedLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    public void saveBasket() {
        saveBasketLiveData.setValue(DataResource.fetching(null));
        // The cached basketId and a null second argument go to the use case.
        saveBasketUseCase.saveBasket(basketId, null, new DepositSaveBasketUseCase.DepositSaveBasketResourceCallback() {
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

    public void buildClassifiedSummary() {
        classifiedSummary = new DepositClassifiedSummary();
        // Long.parseLong turns "12345" into 12345L. It throws NumberFormatException when the
        // cached id is null or not a decimal number, which happens if checkAvailability has not
        // run.
        classifiedSummary.setClassifiedId(Long.parseLong(this.getClassifiedId()));
        classifiedSummary.setClassifiedImagePath(this.getClassifiedImagePath());
        classifiedSummary.setClassifiedPrice(this.getClassifiedPrice());
        classifiedSummary.setClassifiedTitle(this.getClassifiedTitle());
    }

    /**
     * Returns null until buildClassifiedSummary has run.
     */
    public DepositClassifiedSummary getClassifiedSummary() {
        return classifiedSummary;
    }
}
