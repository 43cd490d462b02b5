/*
 * Holds the state for a bottom sheet that shows vehicle credit offers and sends its funnel
 * tracking events. loadCreditOffers turns a LoanType, price and condition into a request for the
 * initial-values use case. It publishes loading, then success or error, through the creditOffers
 * LiveData, which the view reads via getCreditOffers. postFunnelEdr builds a request from plain
 * strings and numbers and hands it to the funnel use case without reporting any result back. The
 * nested enums list the values the screen uses for loan types and tracking fields.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest;
import com.jalvera.model.edr.funnel.auto360.vehiclecredit.request.VehicleCreditOffersEdrRequest;
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse;

import unnamed.ArgChecks;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase;
import com.jalvera.arch.domain.services.services360edr.VehicleCreditOffersFunnelEdrUseCase;

public final class VehicleCreditOffersBottomSheetViewModel extends AndroidViewModel {

    /**
     * Single stream the view observes; each load first emits a loading state and then its result,
     * so observers see loading followed by success or error.
     */
    public final MutableLiveData<DataResource<CreditOffersInitialValuesResponse>> creditOffers;
    public final GetCreditOffersInitialValuesUseCase creditOffersInitialValuesUseCase;
    public final VehicleCreditOffersFunnelEdrUseCase postFunnelEdrUseCase;

    /**
     * Loan type chosen by the screen; loadCreditOffers maps it one-to-one onto the request's own
     * LoanType.
     */
    public enum LoanType {
        PERSONAL_LOAN,
        CAR_LOAN
    }

    public enum EdrPages {
        ClassifiedDetailPage
    }

    public enum EdrActions {
        WidgetvehicleLoanOffersViewed,
        WidgetvehicleLoanOffersClicked,
        WidgetvehicleLoanOffersClosedByXIcon,
        WidgetFabIconvehicleLoanOffersViewed,
        WidgetFabIconvehicleLoanOffersClicked,
        WidgetFabIconvehicleLoanOffersClosedByXIcon
    }

    public enum EdrTriggerPoints {
        ClassifiedDetailPage,
        ClassifiedDetailPageFAB
    }

    public enum EdrLoanType {
        ConsumerLoan,
        VehicleLoan
    }

    public enum EdrCarType {
        NewCar,
        UsedCar
    }

    /**
     * All three arguments are checked for null before any field is assigned; the LiveData holds no
     * value until the first load.
     */
    public VehicleCreditOffersBottomSheetViewModel(
            @NonNull Application application,
            @NonNull GetCreditOffersInitialValuesUseCase getCreditOffersInitialValuesUseCase,
            @NonNull VehicleCreditOffersFunnelEdrUseCase postVehicleCreditOffersFunnelEdrUseCase) {
        super(application);

        ArgChecks.checkNotNull(application, "application");
        ArgChecks.checkNotNull(getCreditOffersInitialValuesUseCase, "getCreditOffersInitialValuesUseCase");
        ArgChecks.checkNotNull(postVehicleCreditOffersFunnelEdrUseCase, "postVehicleCreditOffersFunnelEdrUseCase");

        creditOffersInitialValuesUseCase = getCreditOffersInitialValuesUseCase;
        postFunnelEdrUseCase = postVehicleCreditOffersFunnelEdrUseCase;
        creditOffers = new MutableLiveData<>();
    }

    public final void loadCreditOffers(final LoanType loanType, final long price, final Integer condition) {
        ArgChecks.checkNotNull(loanType, "loanType");
        // setValue is the main-thread LiveData setter, so this method has to be called from the
        // main thread.
        creditOffers.setValue(DataResource.loading());

        // The request is created empty and filled through setters; condition may be null and is
        // passed on unchanged.
        CreditOffersInitialValuesRequest request = new CreditOffersInitialValuesRequest(null, null, null);
        // Any value other than CAR_LOAN, which with the two constants means PERSONAL_LOAN, maps to
        // the request's PERSONAL_LOAN.
        request.setLoanType(loanType == LoanType.CAR_LOAN ?
                CreditOffersInitialValuesRequest.LoanType.CAR_LOAN :
                CreditOffersInitialValuesRequest.LoanType.PERSONAL_LOAN);
        request.setPrice(price);
        request.setCondition(condition);

        // Both callbacks also use setValue, so they must arrive on the main thread; an error
        // result carries no data, only the Error.
        creditOffersInitialValuesUseCase.getCreditOffersInitialValues(request, new GetCreditOffersInitialValuesUseCase.CallBack() {
                    @Override
                    public void onInitialValuesLoaded(CreditOffersInitialValuesResponse response) {
                        creditOffers.setValue(DataResource.success(response));
                    }

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        creditOffers.setValue(DataResource.error(null, error));
                    }
                });
    }

    @NonNull
    public final MutableLiveData<DataResource<CreditOffersInitialValuesResponse>> getCreditOffers() {
        return creditOffers;
    }

    /**
     * All strings are checked for null, while loanAmount and loanPeriod are primitives that go out
     * unchecked, so zero or negative values pass straight through.
     */
    public final void postFunnelEdr(String page, String action, String trackId, String triggerPoint, String triggerCategoryId,
                              String loanType, long loanAmount, int loanPeriod, String carType) {
        ArgChecks.checkNotNull(page, "page");
        ArgChecks.checkNotNull(action, "action");
        ArgChecks.checkNotNull(trackId, "trackId");
        ArgChecks.checkNotNull(triggerPoint, "triggerPoint");
        ArgChecks.checkNotNull(triggerCategoryId, "triggerCategoryId");
        ArgChecks.checkNotNull(loanType, "loanType");
        ArgChecks.checkNotNull(carType, "carType");

        // The fields saying where and what happened go into a nested FunnelForm, while the loan
        // details sit on the outer request.
        VehicleCreditOffersEdrRequest request = new VehicleCreditOffersEdrRequest(null, null, null, null, null);
        VehicleCreditOffersEdrRequest.FunnelForm funnelForm =
                new VehicleCreditOffersEdrRequest.FunnelForm(null, null, null, null, null);
        funnelForm.setPage(page);
        funnelForm.setAction(action);
        funnelForm.setTrackId(trackId);
        funnelForm.setTriggerPoint(triggerPoint);
        funnelForm.setTriggerCategoryId(triggerCategoryId);
        request.setFunnelForm(funnelForm);
        request.setLoanType(loanType);
        request.setLoanAmount(loanAmount);
        request.setLoanPeriod(loanPeriod);
        request.setCarType(carType);

        // Nothing here observes a result or failure of the post.
        postFunnelEdrUseCase.postAuto360LoanOffersEdrRequest(request);
    }
}
