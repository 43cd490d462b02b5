package com.jalvera.ui.browsing.detail;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.classified.ParisPurchaseFunnelEdrUseCase;
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase;
import com.jalvera.arch.domain.services.services360edr.Auto360TraceFunnelUseCase;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages;
import com.jalvera.base.Model;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Action;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360TriggerPoint;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.browsing.RealEstateSaleChoiceType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Holds the classified the legacy detail screen shows and sends the screen's funnel events: the
 * Paris purchase funnel, the real estate guide, the 360 trace funnel, "let us call you" and the
 * seller info events.
 */
@HiltViewModel
public class ClassifiedDetailViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public final Model model;

    public final ParisPurchaseFunnelEdrUseCase parisPurchaseFunnelEdrUseCase;

    public final ServicesDataSource servicesDataSource;

    public final LetUsCallYouEdrUseCase letUsCallYouEdrUseCase;

    public final Auto360TraceFunnelUseCase auto360TraceFunnelUseCase;

    public final GenerateShortUrlUseCase generateShortUrlUseCase;

    public final VehicleAnalyticsHelper vehicleAnalyticsHelper;

    @Nullable
    public ClassifiedDetailObject classifiedDetail;

    /** The id the guide events of one opening of the real estate guide share. */
    @Nullable
    public String trackId;

    @Inject
    public ClassifiedDetailViewModel(Application application, Model model,
            ParisPurchaseFunnelEdrUseCase parisPurchaseFunnelEdrUseCase,
            ServicesDataSource servicesDataSource, LetUsCallYouEdrUseCase letUsCallYouEdrUseCase,
            Auto360TraceFunnelUseCase auto360TraceFunnelUseCase,
            GenerateShortUrlUseCase generateShortUrlUseCase,
            VehicleAnalyticsHelper vehicleAnalyticsHelper) {
        super(application);
        this.model = model;
        this.parisPurchaseFunnelEdrUseCase = parisPurchaseFunnelEdrUseCase;
        this.servicesDataSource = servicesDataSource;
        this.letUsCallYouEdrUseCase = letUsCallYouEdrUseCase;
        this.auto360TraceFunnelUseCase = auto360TraceFunnelUseCase;
        this.generateShortUrlUseCase = generateShortUrlUseCase;
        this.vehicleAnalyticsHelper = vehicleAnalyticsHelper;
    }

    public Model getModel() {
        return model;
    }

    @Nullable
    public ClassifiedDetailObject getClassifiedDetail() {
        return classifiedDetail;
    }

    public void setClassifiedDetail(@Nullable ClassifiedDetailObject classifiedDetail) {
        this.classifiedDetail = classifiedDetail;
    }

    public void setTrackId(@Nullable String trackId) {
        this.trackId = trackId;
    }

    /**
     * True when the classified's real estate index info marks it for sale; a classified without
     * that info counts as a rental.
     */
    public boolean isForSale() {
        return classifiedDetail != null && classifiedDetail.getRealEstateIndexInfo() != null
                && RealEstateSaleChoiceType.getSaleValue().equalsIgnoreCase(classifiedDetail.getRealEstateIndexInfo().getRentSaleChoiceType());
    }

    /** The buying guide is shown for classifieds for sale, the renting guide otherwise. */
    public boolean isPurchaseCategory() {
        return isForSale();
    }

    public String getGuideTitle() {
        return isForSale() ? "Emlak Satış Rehberi" : "Emlak Kiralama Rehberi";
    }

    /**
     * Sends a Paris purchase funnel event for the shown classified under the given session id.
     */
    public void sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType type,
            ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage page,
            ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction action, @Nullable String sessionId) {
        ParisPurchaseFunnelEdr edr = new ParisPurchaseFunnelEdr();
        edr.setPage(page);
        edr.setAction(action);
        edr.setUniqTrackId(sessionId);
        if (classifiedDetail != null) {
            edr.setClassifiedId(classifiedDetail.getId());
        }
        parisPurchaseFunnelEdrUseCase.sendParisPurchaseFunnelEdr(type, edr);
    }

    /**
     * A real estate guide event (viewed) of the current track id; the action name tells the FAB
     * icon and the widget apart.
     */
    public void sendDirectoryEdr(boolean isFabIcon, String action) {
        auto360TraceFunnelUseCase.postAuto360TraceFunnel(createTraceFunnelRequest(null, null, action));
    }

    public void trackGuideClosed(boolean isFabIcon, String action) {
        sendDirectoryEdr(isFabIcon, action);
    }

    /**
     * A click on a guide entry: the action is the guide's, the page the clicked entry's EDR name.
     */
    public void trackGuideClicked(boolean isFabIcon, String action, @Nullable String label, @Nullable String edrActionName) {
        auto360TraceFunnelUseCase.postAuto360TraceFunnel(createTraceFunnelRequest(null, edrActionName, action));
    }

    public void sendTraceFunnel(TraceFunnel360TriggerPoint triggerPoint, TraceFunnel360Action action) {
        auto360TraceFunnelUseCase.postAuto360TraceFunnel(createTraceFunnelRequest(triggerPoint.getValue(), null, action.getValue()));
    }

    public final TraceFunnel360Request createTraceFunnelRequest(@Nullable String triggerPoint, @Nullable String page, @Nullable String action) {
        TraceFunnel360Request request = new TraceFunnel360Request();
        request.setTrackId(trackId);
        request.setTriggerPoint(triggerPoint);
        request.setPage(page);
        request.setAction(action);
        if (classifiedDetail != null) {
            request.setTriggerCategoryId(String.valueOf(classifiedDetail.getCategoryId()));
            request.setClassifiedId(String.valueOf(classifiedDetail.getId()));
        }
        return request;
    }

    public void sendLetUsCallYouFunnel(LetUsCallYouFunnelAction action, LetUsCallYouFunnelPages page,
            @Nullable Long userId, @Nullable Long projectId, @Nullable Long classifiedId,
            @Nullable Long storeId, @Nullable String uniqTrackId) {
        letUsCallYouEdrUseCase.sendLetUsCallYouEdr(
                new LetUsCallYouEdrRequest(uniqTrackId, userId, projectId, storeId, classifiedId, action, page));
    }

    /** A seller info event; the value carries the seller type and segment. */
    public void sendSellerEvent(String eventName, String value) {
        vehicleAnalyticsHelper.sendEvent(eventName, null, null, null, null, value, null);
    }
}
