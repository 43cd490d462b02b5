/*
 * Adapts the ServicesDataSource interface to the remote API. Each interface method takes its
 * arguments, hands them to one ApiServices method and enqueues the returned call with an
 * ApiCallback that wraps the caller's BaseCallback. No method returns a value, so success or error
 * reaches the caller only through that callback. The only shared state is the apiServices field
 * set in the constructor, so the methods may be called in any order. Most methods pass their
 * arguments through unchanged; a few turn them into strings, reorder them, choose between two
 * endpoints or build a request object first. Interface names often differ from the ApiServices
 * method they reach, several interface methods reach the same one, and methods without a callback
 * parameter enqueue with a callback that does nothing.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel;
import com.jalvera.model.brandnewcar.request.Auto360NewCarType;
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest;
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm;
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest;
import com.jalvera.model.edr.funnel.auto360.vehiclecredit.request.VehicleCreditOffersEdrRequest;
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest;
import com.jalvera.model.edr.funnel.base.request.PriceEvaluationFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr;
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm;
import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest;
import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest;
import com.jalvera.model.edr.funnel.estate360.otherclassifieds.request.RealEstateOtherClassifiedsEdrRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.feedback.request.FeedbackBoughtRequest;
import com.jalvera.model.feedback.request.FeedbackRequest;
import com.jalvera.model.feedback.request.FeedbackSoldRequest;
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.paris.request.ReturnDetailParamsRequest;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.realestateoffice.request.ClientCategory;
import com.jalvera.model.realestateoffice.request.CustomerRequest;
import com.jalvera.model.realestateoffice.request.CustomerRequestsRequest;
import com.jalvera.model.realestateoffice.request.CustomerSaveRequest;
import com.jalvera.model.realestateoffice.request.CustomerShowingsRequest;
import com.jalvera.model.realestateoffice.request.SaveCustomerShowingRequest;
import com.jalvera.model.realestateoffice.response.ClientsItem;
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest;
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest;
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest;
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest;
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest;
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest;
import com.jalvera.model.request.AddFavoriteSearchParams;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.NewSecondHandVehiclePriceWarningEdrRequest;
import com.jalvera.model.request.RealEstateDirectoryEdr;
import com.jalvera.model.request.VehiclePriceEvaluationEdrRequest;
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorConfirmRequest;
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorRequest;
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest;
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest;
import com.jalvera.ui.accountmng.messages.MessageTypeFilter;
import com.jalvera.ui.browsing.KvkkInfoType;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declared final, so subclasses can't change how calls are forwarded. The class keeps nothing
 * between calls, so calling a method twice sends the request twice rather than reusing an earlier
 * result.
 */
public final class ServicesRemoteDataSource implements ServicesDataSource {

    /**
     * The API client every method calls. It is public, final and assigned once, and it must not be
     * null: each method dereferences it without a check and would throw a NullPointerException on
     * first use.
     */
    public final ApiServices apiServices;

    /**
     * Stores the client as given; no request is made until one of the methods below is called.
     */
    public ServicesRemoteDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }


    /**
     * Passes both maps unchanged to getRealEstateAmortisation, headers first and body second. The
     * ApiCallback built on the line above carries the outcome back to callback.
     */
    @Override
    public void updateUserPreferences(
        Map headers,
        Map body,
        BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateAmortisation(headers, body).enqueue(apiCallback);
    }

    /**
     * Sends no arguments to postGdprViewed. Wrapping the callback inline behaves the same as
     * building the ApiCallback in a local first, as the neighbouring methods do.
     */
    @Override
    public void fetchUserInfo(BaseCallback callback) {
        apiServices.postGdprViewed().enqueue(new ApiCallback<>(callback));
    }

    /**
     * Enqueues postImageRecognitionInitiate with no arguments; since the method returns nothing,
     * callers learn the outcome only through callback.
     */
    @Override
    public void fetchAppConfig(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postImageRecognitionInitiate().enqueue(apiCallback);
    }

    /**
     * deviceId is the only argument to getRealEstateOfficeShowing, and a null id is passed on as
     * it is.
     */
    @Override
    public void fetchLocation(String deviceId, BaseCallback callback) {
        apiServices.getRealEstateOfficeShowing(deviceId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Enqueues getRealEstateIndexUsage without arguments; compare fetchCountries, which reaches
     * getRealEstateIndexUsageHistory instead.
     */
    @Override
    public void fetchConsents(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateIndexUsage().enqueue(apiCallback);
    }

    /**
     * Longitude is sent first and latitude second, matching getShoppingList. Both are Double, so
     * swapping them at a call site would still compile.
     */
    @Override
    public void fetchNearby(Double longitude, Double latitude, BaseCallback callback) {
        apiServices.getShoppingList(longitude, latitude).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Enqueues getShoppingCampaignBanners with no input.
     */
    @Override
    public void fetchMenu(BaseCallback callback) {
        apiServices.getShoppingCampaignBanners().enqueue(new ApiCallback<>(callback));
    }

    /**
     * pageId and listingId go to getMyFeedbacksBought in the same order. listingId is a primitive
     * int, so it can't be null; fetchListingsPage sends the same argument shapes to
     * getMyFeedbacksSold.
     */
    @Override
    public void fetchPage(String pageId, int listingId, BaseCallback callback) {
        apiServices.getMyFeedbacksBought(pageId, listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * deviceId is forwarded as the single argument of getSoldTransactions.
     */
    @Override
    public void fetchHomeScreen(String deviceId, BaseCallback callback) {
        apiServices.getSoldTransactions(deviceId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The boxed listingId is forwarded unchanged as the only argument of the call below, so null
     * reaches ApiServices as null.
     */
    @Override
    public void fetchCampaign(Long listingId, BaseCallback callback) {
        apiServices.postParisApprove(listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Only the headers map is sent, to getVehiclePriceEvaluationResult, and this method doesn't
     * copy it.
     */
    @Override
    public void fetchLocalizedTexts(Map headers, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehiclePriceEvaluationResult(headers).enqueue(apiCallback);
    }

    /**
     * The KvkkInfoType is passed as the enum value itself, not as text, so any conversion is left
     * to ApiServices.
     */
    @Override
    public void fetchKvkkInfo(KvkkInfoType kvkkInfoType, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getKvkkInfo(kvkkInfoType).enqueue(apiCallback);
    }

    /**
     * Forwards the two maps unchanged to getRealEstateData, headers first and body second.
     */
    @Override
    public void sendAnalyticsEvent(Map headers, Map body, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateData(headers, body).enqueue(apiCallback);
    }


    /**
     * category and subcategory are forwarded in that order to postCompleteDepositByBuyer.
     */
    @Override
    public void fetchFilters(String category, String subcategory, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postCompleteDepositByBuyer(category, subcategory).enqueue(apiCallback);
    }

    /**
     * The three strings reach getAvailableUsersFilter by position. All three are String, so only
     * their order at the call site keeps query, key and value apart.
     */
    @Override
    public void updateSearchFilter(String query, String key, String value, BaseCallback callback) {
        apiServices.getAvailableUsersFilter(query, key, value).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Enqueues getAvailableTownsFilter with no arguments.
     */
    @Override
    public void fetchSettings(BaseCallback callback) {
        apiServices.getAvailableTownsFilter().enqueue(new ApiCallback<>(callback));
    }

    /**
     * Unlike updateUserPreferences, the body here is a String rather than a map; it goes with the
     * headers to getVehiclePriceEvaluationNextItem.
     */
    @Override
    public void updateSettings(Map headers, String body, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehiclePriceEvaluationNextItem(headers, body).enqueue(apiCallback);
    }

    /**
     * Every value is turned into text with String.valueOf before sending. The primitive boolean
     * becomes "true" or "false" and the enums become their toString text. A null bookmarkId, type
     * or topicViewType becomes the text "null" rather than an absent value; for example, false
     * with bookmarkId 42 sends "false" and "42".
     */
    @Override
    public void fetchTopics(boolean userSentMessage, Long bookmarkId, TopicType type, TopicViewType topicViewType, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getTopics(String.valueOf(userSentMessage), String.valueOf(bookmarkId), String.valueOf(type), String.valueOf(topicViewType)).enqueue(apiCallback);
    }

    /**
     * username and email are forwarded in that order to postRejectDepositBySeller.
     */
    @Override
    public void checkAvailability(String username, String email, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postRejectDepositBySeller(username, email).enqueue(apiCallback);
    }

    /**
     * deviceId is the single argument to getEstate360GuideUrls.
     */
    @Override
    public void fetchAlerts(String deviceId, BaseCallback callback) {
        apiServices.getEstate360GuideUrls(deviceId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * alertId and then action are forwarded to postCompleteDepositBySeller.
     */
    @Override
    public void updateAlert(String alertId, String action, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postCompleteDepositBySeller(alertId, action).enqueue(apiCallback);
    }

    /**
     * type and the primitive boolean go to getQuickMenuResources in that order.
     */
    @Override
    public void setNotificationEnabled(String type, boolean enabled, BaseCallback callback) {
        apiServices.getQuickMenuResources(type, enabled).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The two Integer ids, which may be null, go first, then sort, then the unchanged filters map,
     * to getRealEstateIndexPoiSearch.
     */
    @Override
    public void fetchSearchResults(Integer categoryId, Integer subcategoryId, String sort, Map filters, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateIndexPoiSearch(categoryId, subcategoryId, sort, filters).enqueue(apiCallback);
    }

    /**
     * userId is the single argument of the call below; compare fetchUserAdverts, which reaches
     * deleteSecureTradeInvoice.
     */
    @Override
    public void fetchSavedSearches(Long userId, BaseCallback callback) {
        apiServices.deleteParisInvoice(userId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The callback comes first in this signature. Only the primitive int categoryId is sent, as
     * the single argument of the call below.
     */
    @Override
    public void fetchPageOfResults(BaseCallback callback, int categoryId) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getMi4bizCategory(categoryId).enqueue(apiCallback);
    }

    /**
     * No input is sent; the only parameter is the callback.
     */
    @Override
    public void fetchCategories(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The vehicle damage inquiry package prices.
        apiServices.getVehicleDamageInquiryPrices().enqueue(apiCallback);
    }

    /**
     * clientId is forwarded to getDepositBasketAvailability.
     */
    @Override
    public void fetchSubcategories(String clientId, BaseCallback callback) {
        apiServices.getDepositBasketAvailability(clientId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * token and then categoryId go to getRealEstateOfficeCategories. Both are primitive ints, so
     * neither can be null.
     */
    @Override
    public void fetchPagedItems(int token, int categoryId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateOfficeCategories(token, categoryId).enqueue(apiCallback);
    }

    /**
     * categoryId is forwarded as the single argument to getMyFeedbackDetail.
     */
    @Override
    public void fetchFavorites(Long categoryId, BaseCallback callback) {
        apiServices.getMyFeedbackDetail(categoryId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * fetchRelated reaches this same call, with its two Long ids in the same positions.
     */
    @Override
    public void removeFavorite(Long classifiedId, Long userId, BaseCallback callback) {
        // Confirms the sale of the secure trade classifiedId; userId is sent as the integrator id.
        apiServices.postConfirmParisSale(classifiedId, userId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The id string is the single argument of deleteRealEstateOfficeCategory.
     */
    @Override
    public void fetchDetails(String id, BaseCallback callback) {
        apiServices.deleteRealEstateOfficeCategory(id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * id and the primitive long page go to postUsePackage in that order.
     */
    @Override
    public void loadItemById(String id, long page, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postUsePackage(id, page).enqueue(apiCallback);
    }

    /**
     * Reaches getDepositEvaluationForAction with id and path as its two strings; login and
     * submitSurvey make the same call with their own two strings.
     */
    @Override
    public void uploadPhoto(String id, String path, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositEvaluationForAction(id, path).enqueue(apiCallback);
    }

    /**
     * id and offset go in that order to getShippingCouriers; offset is a String here, not a
     * number.
     */
    @Override
    public void fetchPhotos(int id, String offset, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getShippingCouriers(id, offset).enqueue(apiCallback);
    }

    /**
     * The request object is forwarded whole to postMobileUploadFunnelTrace.
     */
    @Override
    public void uploadMobileMedia(MobileUploadRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postMobileUploadFunnelTrace(request).enqueue(apiCallback);
    }

    /**
     * The only method that builds a body itself: the bytes are wrapped in an okhttp RequestBody
     * typed by MediaType.get(contentType), and contentType is also passed on as its own argument.
     * A valid type such as "image/jpeg" works. For text that isn't a media type, such as "jpeg",
     * MediaType.get throws IllegalArgumentException, so nothing is enqueued and the callback is
     * never called.
     */
    @Override
    public void uploadImage(String path, byte[] bytes, String contentType, String deviceId, String uploadSuffix, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        final RequestBody imageData = RequestBody.create(MediaType.get(contentType), bytes);
        apiServices.postClassifiedImageUpload(path, imageData, contentType, deviceId, uploadSuffix).enqueue(apiCallback);
    }

    /**
     * The Boolean flag, which may be null, and the primitive listingId go to the call below in
     * that order.
     */
    @Override
    public void setFavoriteState(Boolean set, int listingId, BaseCallback callback) {
        apiServices.getParisTransactions(set, listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * listingId is turned into text first, so a null id is sent as "null"; the tags list goes
     * unchanged to getTopicThreads.
     */
    @Override
    public void updateTags(Long listingId, List tags, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getTopicThreads(String.valueOf(listingId), tags).enqueue(apiCallback);
    }

    /**
     * The update map is forwarded unchanged, together with listingId, to
     * getRealEstateDemographicInfo.
     */
    @Override
    public void updateItemFields(Long listingId, Map updateList, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateDemographicInfo(listingId, updateList).enqueue(apiCallback);
    }

    /**
     * Here the callback parameter is named result. accountId, listingId and note go in that order
     * to getCityTownsAvailability.
     */
    @Override
    public void updateNote(Long accountId, String listingId, String note, BaseCallback result) {
        ApiCallback apiCallback = new ApiCallback<>(result);
        apiServices.getCityTownsAvailability(accountId, listingId, note).enqueue(apiCallback);
    }

    /**
     * The callback comes first and town second; town is the single argument to
     * getDepositInformation.
     */
    @Override
    public void fetchRegions(BaseCallback callback, String town) {
        ApiCallback regionListApiCallback = new ApiCallback<>(callback);
        apiServices.getDepositInformation(town).enqueue(regionListApiCallback);
    }

    /**
     * Takes the same request type as requestCreditOffers but reaches a different call,
     * postDynamicCreditOffersInitialValues.
     */
    @Override
    public void fetchCreditOffersInitialValues(CreditOffersInitialValuesRequest request, BaseCallback callback) {
        apiServices.postDynamicCreditOffersInitialValues(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches postCreditOffersInitialValues; fetchCreditOffersInitialValues sends the same request
     * type to the dynamic variant.
     */
    @Override
    public void requestCreditOffers(CreditOffersInitialValuesRequest request, BaseCallback callback) {
        apiServices.postCreditOffersInitialValues(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * brandModelVersionId is sent as a separate first argument, next to the request object, to
     * postSubmitPlateChassis.
     */
    @Override
    public void requestVehicleDamageInquiry(String brandModelVersionId, VehicleDamageInquiryRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postSubmitPlateChassis(brandModelVersionId, request).enqueue(apiCallback);
    }

    /**
     * The request object, here named token, is forwarded unchanged to
     * postVehicleDamageInquirySearch.
     */
    @Override
    public void fetchVehicleDamagePastQueries(VehicleDamageInquiryPastQueriesRequest token, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postVehicleDamageInquirySearch(token).enqueue(apiCallback);
    }


    /**
     * name, email and message are forwarded by position to getClassifiedFromFilter.
     */
    @Override
    public void submitContactForm(String name, String email, String message, BaseCallback callback) {
        apiServices.getClassifiedFromFilter(name, email, message).enqueue(new ApiCallback<>(callback));
    }


    /**
     * Reaches postAuto360FunnelTrace. traceFunnel360 and trace360Funnel take the same request type
     * but reach postEstate360FunnelTrace, so the method chosen decides the endpoint.
     */
    @Override
    public void sendTrace360Funnel(TraceFunnel360Request request, BaseCallback callback) {
        apiServices.postAuto360FunnelTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The feedback request is forwarded unchanged to postCreateFeedbackIssue.
     */
    @Override
    public void sendFeedbackForm(FeedbackRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postCreateFeedbackIssue(request).enqueue(apiCallback);
    }

    /**
     * Forwards the new car event form to postAuto360NewCarTrace.
     */
    @Override
    public void sendAuto360NewCarEdr(Auto360NewCarEdrRequest form, BaseCallback callback) {
        apiServices.postAuto360NewCarTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches postVehiclePriceEvaluationTrace. This is a different call and form type from
     * sendPriceEvaluationEdr.
     */
    @Override
    public void sendVehiclePriceEvaluationEdr(VehiclePriceEvaluationEdrRequest form, BaseCallback callback) {
        apiServices.postVehiclePriceEvaluationTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches postPriceEvaluationFunnelTrace. sendPriceEvaluationFunnelEdr delegates here, so both
     * names send the same call.
     */
    @Override
    public void sendPriceEvaluationEdr(PriceEvaluationFunnelEdr form, BaseCallback callback) {
        apiServices.postPriceEvaluationFunnelTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the generic form unchanged to postGenericEdr.
     */
    @Override
    public void sendGenericEdr(GenericEdrRequest form, BaseCallback callback) {
        apiServices.postGenericEdr(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the bottom sheet form to postRealEstateIndexTrace.
     */
    @Override
    public void sendRealEstateIndexEdr(RealEstateIndexBottomSheetEdrForm form, BaseCallback callback) {
        apiServices.postRealEstateIndexTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Real estate credit offers go to postEstate360LoanOffersTrace; sendVehicleCreditOffersEdr
     * uses the Auto360 counterpart.
     */
    @Override
    public void sendRealEstateCreditOffersEdr(RealEstateCreditOffersEdrRequest form, BaseCallback callback) {
        apiServices.postEstate360LoanOffersTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the vehicle form to postAuto360LoanOffersTrace.
     */
    @Override
    public void sendVehicleCreditOffersEdr(VehicleCreditOffersEdrRequest form, BaseCallback callback) {
        apiServices.postAuto360LoanOffersTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Takes the nested Request type of SsnVerificationEdrRequest, not the outer class.
     */
    @Override
    public void sendSsnVerificationEdr(SsnVerificationEdrRequest.Request form, BaseCallback callback) {
        apiServices.postSsnVerificationTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the form to postLandRegistryTrace; sendLandRegistryWidget uses a separate widget
     * form and call.
     */
    @Override
    public void sendLandRegistryEdr(LandRegistryAndExpertiseEdrRequest form, BaseCallback callback) {
        apiServices.postLandRegistryTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches the trigger call postExpertiseFunnelTrigger, not a trace call.
     */
    @Override
    public void sendExpertiseFunnelEdr(ExpertiseFunnelEdrForm form, BaseCallback callback) {
        apiServices.postExpertiseFunnelTrigger(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the widget form to postLandRegistryWidgetFormToken.
     */
    @Override
    public void sendLandRegistryWidget(LandRegistryAndExpertiseWidgetFormRequest requestForm, BaseCallback callback) {
        apiServices.postLandRegistryWidgetFormToken(requestForm).enqueue(new ApiCallback<>(callback));
    }

    /**
     * sendProAppMenuUsage delegates here and trackProAppMenuUsage calls postProAppMenuUsageEdr
     * directly, so all three send the same call.
     */
    @Override
    public void sendProAppMenuUsageEdr(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest form, BaseCallback callback) {
        apiServices.postProAppMenuUsageEdr(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The three publish ad methods take the same PublishAdEdrRequest and differ only in the call.
     * This one reaches postPostClassifiedFunnelTrace, sendPublishAdEdr reaches
     * postPostClassifiedFunnelTrigger and sendPublishAdEdrDraft reaches postMobileAuthFunnelTrace.
     */
    @Override
    public void sendPublishAdEdrTracking(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.postPostClassifiedFunnelTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Sends the publish ad form to the trigger call rather than the trace call.
     */
    @Override
    public void sendPublishAdEdr(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.postPostClassifiedFunnelTrigger(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Sends the publish ad form to postMobileAuthFunnelTrace.
     */
    @Override
    public void sendPublishAdEdrDraft(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.postMobileAuthFunnelTrace(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * adId and token are forwarded, in that order, to getRealEstateIndexCities.
     */
    @Override
    public void fetchAdvice(Long onboardingId, String adId, String token, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateIndexCities(adId, token).enqueue(apiCallback);
    }

    /**
     * The headers map is the only input to getSearchSuggestions.
     */
    @Override
    public void fetchFilterOptions(Map headers, BaseCallback callback) {
        apiServices.getSearchSuggestions(headers).enqueue(new ApiCallback<>(callback));
    }


    /**
     * userIdentifier and password become the two strings of getDepositEvaluationForAction, the
     * same call uploadPhoto and submitSurvey make.
     */
    @Override
    public void login(String userIdentifier, String password, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositEvaluationForAction(userIdentifier, password).enqueue(apiCallback);
    }

    /**
     * Enqueues getMessagingBlockInfo with no arguments.
     */
    @Override
    public void logoutUser(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getMessagingBlockInfo().enqueue(apiCallback);
    }

    /**
     * A fixed Boolean.FALSE is added as the third argument of getVehicleInquiryData, so callers
     * can't choose it; the two passwords go first, in the order given.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehicleInquiryData(oldPassword, newPassword, Boolean.FALSE).enqueue(apiCallback);
    }

    /**
     * oldEmail and then newEmail go to postSaveDepositBasket.
     */
    @Override
    public void changeEmail(String oldEmail, String newEmail, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postSaveDepositBasket(oldEmail, newEmail).enqueue(apiCallback);
    }

    /**
     * message goes first and userIdentifier second to postDepositBasketUpdatePrice. resetPassword
     * takes userIdentifier first, so the two signatures are easy to mix up.
     */
    @Override
    public void verifyCode(String message, String userIdentifier, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postDepositBasketUpdatePrice(message, userIdentifier).enqueue(apiCallback);
    }

    /**
     * userIdentifier and then message go to getRealEstateIndexSummary.
     */
    @Override
    public void resetPassword(String userIdentifier, String message, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateIndexSummary(userIdentifier, message).enqueue(apiCallback);
    }

    /**
     * As in changePassword, a fixed Boolean.FALSE is appended, here after mail and message, to
     * getVehicleInquiryDataWithUsage.
     */
    @Override
    public void sendMessage(String mail, String message, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehicleInquiryDataWithUsage(mail, message, Boolean.FALSE).enqueue(apiCallback);
    }

    /**
     * Enqueues getFeedbackCategoriesAndIssues with no arguments.
     */
    @Override
    public void fetchInbox(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getFeedbackCategoriesAndIssues().enqueue(apiCallback);
    }

    /**
     * The filter decides which flag is set. GET sends "true" as the second argument and null as
     * the third, ALL sends null and then "false", and any other value sends null for both. The
     * view type goes through String.valueOf, so a null type becomes "null". The keyword is trimmed
     * only when ValidationUtilities.isEmpty reports it non-empty, so " car " goes out as "car",
     * while a null or empty keyword is passed on as it is and trim is never called on null.
     */
    @Override
    public void fetchMessages(TopicViewType type, MessageTypeFilter filter, String keyword, String topic, String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getTopicsByView(
            String.valueOf(type),
            filter == MessageTypeFilter.GET ? String.valueOf(true) : null,
            filter == MessageTypeFilter.ALL ? String.valueOf(false) : null,
            !ValidationUtilities.isEmpty(keyword) ? keyword.trim() : keyword,
            topic,
            userId).enqueue(apiCallback);
    }

    /**
     * read and then topic are forwarded to the eligibility call below; a null Boolean is passed on
     * as it is.
     */
    @Override
    public void setMessageRead(Boolean read, String topic, BaseCallback callback) {
        apiServices.getVodafoneEligibility(read, topic).enqueue(new ApiCallback<>(callback));
    }

    /**
     * itemId and type go to getDepositEvaluation, which is a different call from
     * getDepositEvaluationForAction.
     */
    @Override
    public void fetchItemDetail(String itemId, String type, BaseCallback callback) {
        apiServices.getDepositEvaluation(itemId, type).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The caller builds the multipart image, and it is sent as given, together with listingId;
     * unlike uploadImage, no body is built here.
     */
    @Override
    public void uploadAvatar(Long listingId, MultipartBody.Part image, BaseCallback callback) {
        apiServices.uploadParisInvoice(listingId, image).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the form unchanged to postRealEstateOtherClassifiedsEdr.
     */
    @Override
    public void sendOtherClassifiedsEdr(RealEstateOtherClassifiedsEdrRequest form, BaseCallback callback) {
        apiServices.postRealEstateOtherClassifiedsEdr(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * itemId is the single argument of the call below.
     */
    @Override
    public void fetchViewCount(Long itemId, BaseCallback callback) {
        apiServices.getParisDownloadInvoice(itemId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * itemId is forwarded unchanged to getSecureTradeInvoice.
     */
    @Override
    public void fetchPriceHistory(Long itemId, BaseCallback callback) {
        apiServices.getSecureTradeInvoice(itemId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches getVehicleInquiryAvailablePackages; fetchPackages reaches
     * getHasVehicleInquiryPackage instead.
     */
    @Override
    public void fetchSessionStatus(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehicleInquiryAvailablePackages().enqueue(apiCallback);
    }

    /**
     * loginID and the primitive long itemId go to putAddProductToBasket in that order.
     */
    @Override
    public void fetchStatus(String loginID, long itemId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.putAddProductToBasket(loginID, itemId).enqueue(apiCallback);
    }

    /**
     * loginID is forwarded unchanged to getSuitableClassifiedsForRequest.
     */
    @Override
    public void fetchProfile(String loginID, BaseCallback callback) {
        apiServices.getSuitableClassifiedsForRequest(loginID).enqueue(new ApiCallback<>(callback));
    }

    /**
     * itemId is the single argument of the call below.
     */
    @Override
    public void fetchSellerStats(Long itemId, BaseCallback callback) {
        apiServices.extendParisCargoEntry(itemId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * id is forwarded unchanged to getMyDepositDetail.
     */
    @Override
    public void deleteAccount(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getMyDepositDetail(id).enqueue(apiCallback);
    }

    /**
     * The ClientsItem object itself is the request body of postRealEstateOfficeClientV2.
     */
    @Override
    public void updateClient(ClientsItem request, BaseCallback callback) {
        apiServices.postRealEstateOfficeClientV2(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * id and page go to getMyFeedbacksSold; fetchPage reaches the bought variant with the same
     * argument shapes.
     */
    @Override
    public void fetchListingsPage(String id, int page, BaseCallback callback) {
        apiServices.getMyFeedbacksSold(id, page).enqueue(new ApiCallback<>(callback));
    }

    /**
     * listingId is forwarded unchanged to getMssForm.
     */
    @Override
    public void deleteItem(Long listingId, BaseCallback callback) {
        apiServices.getMssForm(listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * listingId is forwarded unchanged to getSsnCheck.
     */
    @Override
    public void removeItem(Long listingId, BaseCallback callback) {
        apiServices.getSsnCheck(listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * id and price are Long, and category and subcategory are String; they go in this order to
     * getRealEstateIndexQuarters.
     */
    @Override
    public void updateListingPrice(Long id, Long price, String category, String subcategory, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateIndexQuarters(id, price, category, subcategory).enqueue(apiCallback);
    }

    /**
     * The listingId string is forwarded unchanged to deleteRealEstateOfficeShowing.
     */
    @Override
    public void deleteDraft(String listingId, BaseCallback callback) {
        apiServices.deleteRealEstateOfficeShowing(listingId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The raw categories list goes unchanged to deleteTopicThreads, and its element type isn't
     * checked here.
     */
    @Override
    public void fetchClients(List categories, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.deleteTopicThreads(categories).enqueue(apiCallback);
    }

    /**
     * Forwards the ClientCategory to postRealEstateOfficeClientCategory.
     */
    @Override
    public void fetchClientsByCategory(ClientCategory clientCategory, BaseCallback callback) {
        apiServices.postRealEstateOfficeClientCategory(clientCategory).enqueue(new ApiCallback<>(callback));
    }

    /**
     * message and loginId are the two strings of getDepositEvaluationForAction, as in login and
     * uploadPhoto.
     */
    @Override
    public void submitSurvey(String message, String loginId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositEvaluationForAction(message, loginId).enqueue(apiCallback);
    }

    /**
     * loginId is forwarded unchanged to deleteRealEstateOfficeClient.
     */
    @Override
    public void fetchTips(String loginId, BaseCallback callback) {
        apiServices.deleteRealEstateOfficeClient(loginId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the request unchanged to postSellerProfileTrace.
     */
    @Override
    public void updateSellerProfile(SellerProfileRequest request, BaseCallback callback) {
        apiServices.postSellerProfileTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The primitive int page is the only argument to postVehicleInquiryHistoricImageData.
     */
    @Override
    public void fetchOffers(int page, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postVehicleInquiryHistoricImageData(page).enqueue(apiCallback);
    }

    /**
     * The second argument is always the fixed text "100"; only userId comes from the caller.
     */
    @Override
    public void fetchOptions(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositNotifications(userId, "100").enqueue(apiCallback);
    }


    /**
     * paymentId, orderId and reasonNo go by position to getSaleTypeFilter.
     */
    @Override
    public void submitPaymentResult(String paymentId, String orderId, String reasonNo, BaseCallback callback) {
        apiServices.getSaleTypeFilter(paymentId, orderId, reasonNo).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Enqueues getHasVehicleInquiryPackage with no input.
     */
    @Override
    public void fetchPackages(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getHasVehicleInquiryPackage().enqueue(apiCallback);
    }

    /**
     * userId is forwarded unchanged to deleteSecureTradeInvoice.
     */
    @Override
    public void fetchUserAdverts(Long userId, BaseCallback callback) {
        apiServices.deleteSecureTradeInvoice(userId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Each report method from here to fetchMessagingMarket forwards its own request type unchanged
     * to one matching post call.
     */
    @Override
    public void fetchViewCountReport(ClassifiedViewCountReportRequest request, BaseCallback callback) {
        apiServices.postClassifiedViewCountReport(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchCountBySaleType(ClassifiedCountReportBySaleTypeRequest request, BaseCallback callback) {
        apiServices.postClassifiedCountReportBySaleType(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchClassifiedCountByCategory(ClassifiedCountCategoryRequest request, BaseCallback callback) {
        apiServices.postClassifiedCountCategoryReport(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchLifeCycleMarketReport(ClassifiedLifeCycleMarketReportRequest request, BaseCallback callback) {
        apiServices.postClassifiedLifeCycleMarketReport(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchCompetitorSummary(CompetitorAnalysisSummaryRequest request, BaseCallback callback) {
        apiServices.postCompetitorAnalysisSummary(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchMessagingMarket(MessagingMarketRequest request, BaseCallback callback) {
        apiServices.postUserMessagingMarketReport(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The Long model value is the single argument of the call below.
     */
    @Override
    public void fetchBrandModels(Long model, BaseCallback callback) {
        apiServices.getParisTransactionDetail(model).enqueue(new ApiCallback<>(callback));
    }

    /**
     * userId is the single argument of the call below.
     */
    @Override
    public void fetchFeedback(Long userId, BaseCallback callback) {
        apiServices.approveParisReturn(userId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * orderId and the request go to putSoldFeedback; submitBoughtFeedback mirrors this with
     * putBoughtFeedback.
     */
    @Override
    public void submitSoldFeedback(Long orderId, FeedbackSoldRequest request, BaseCallback callback) {
        apiServices.putSoldFeedback(orderId, request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitBoughtFeedback(Long orderId, FeedbackBoughtRequest request, BaseCallback callback) {
        apiServices.putBoughtFeedback(orderId, request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * item and then rating go to postSaveRejectedDepositReason.
     */
    @Override
    public void submitRating(String item, String rating, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postSaveRejectedDepositReason(item, rating).enqueue(apiCallback);
    }

    /**
     * userId is forwarded unchanged to getMobileText.
     */
    @Override
    public void fetchNotifications(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getMobileText(userId).enqueue(apiCallback);
    }

    /**
     * Sends the search request to postRealEstateOfficeRequestSearch; fetchByToken loads a single
     * request's detail by id.
     */
    @Override
    public void fetchCustomerRequests(CustomerRequestsRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postRealEstateOfficeRequestSearch(item).enqueue(apiCallback);
    }

    /**
     * requestId is forwarded to getRealEstateOfficeRequestDetail; fetchStatusByCode passes the
     * same kind of id to the delete call.
     */
    @Override
    public void fetchByToken(String requestId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateOfficeRequestDetail(requestId).enqueue(apiCallback);
    }

    /**
     * Forwards the showings search request to postRealEstateOfficeShowingsSearch.
     */
    @Override
    public void fetchCustomerShowings(CustomerShowingsRequest item, BaseCallback callback) {
        apiServices.postRealEstateOfficeShowingsSearch(item).enqueue(new ApiCallback<>(callback));
    }

    /**
     * city, region and address go in that order to getDepositSearch.
     */
    @Override
    public void updateAddress(String city, String region, String address, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositSearch(city, region, address).enqueue(apiCallback);
    }

    /**
     * The arguments are reordered because getRealEstateAuctionDetail takes value before the map,
     * so the call sends itemId, status, value and then parameters. submitFormData reaches the same
     * call with the same reordering.
     */
    @Override
    public void deleteListing(String itemId, String status, Map parameters, Integer value, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRealEstateAuctionDetail(itemId, status, value, parameters).enqueue(apiCallback);
    }

    /**
     * The three values keep their order. The primitive int status can't be null, but the Boolean
     * and the id can.
     */
    @Override
    public void fetchAppointments(Boolean showCompletedAppointments, String appointmentId, int status, BaseCallback callback) {
        apiServices.getParisTransactionsFiltered(showCompletedAppointments, appointmentId, status)
            .enqueue(new ApiCallback<>(callback));
    }


    @Override
    public void checkVehiclePriceEvaluation(String categoryId, String yearValue, String shiftType, String fuelType, String frameType, String language, String origin, BaseCallback callback) {
        // Whether a price evaluation is available for the vehicle; the seven values are sent in
        // the order the service declares them.
        apiServices.getVehiclePriceEvaluationAvailability(categoryId, yearValue, shiftType, fuelType, frameType, language, origin)
            .enqueue(new ApiCallback<>(callback));
    }

    /**
     * useSales chooses the endpoint: true sends the request to postDepositFunnelTrigger and false
     * sends it to postDepositFunnelTrace. The same request and callback are used either way, and
     * only one call is enqueued.
     */
    @Override
    public void sendDepositFunnel(boolean useSales, DepositFunnelRequest request, BaseCallback callback) {
        if (useSales) {
            apiServices.postDepositFunnelTrigger(request).enqueue(new ApiCallback<>(callback));
        } else {
            apiServices.postDepositFunnelTrace(request).enqueue(new ApiCallback<>(callback));
        }
    }

    /**
     * Takes the trigger form; sendMyParisFunnel sends a different form type to a trace call.
     */
    @Override
    public void triggerMyParisFunnel(MyParisFunnelTriggerFormRequest request, BaseCallback callback) {
        apiServices.postMyParisFunnelTrigger(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the request unchanged to postVehicleDamageInquiryTrace.
     */
    @Override
    public void traceVehicleDamageInquiry(TraceFunnelVehicleDamageInquiryRequest request, BaseCallback callback) {
        apiServices.postVehicleDamageInquiryTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The doping trigger and trace take separate request types: DopingFunnelTriggerRequest here
     * and DopingFunnelTraceRequest in traceDopingFunnel.
     */
    @Override
    public void triggerDopingFunnel(DopingFunnelTriggerRequest request, BaseCallback callback) {
        apiServices.postDopingFunnelTrigger(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void traceDopingFunnel(DopingFunnelTraceRequest request, BaseCallback callback) {
        apiServices.postDopingFunnelTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Forwards the form unchanged to the trace call below.
     */
    @Override
    public void sendMyParisFunnel(MyParisFunnelFormRequest request, BaseCallback callback) {
        apiServices.postMyParisTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Sends the CustomerRequest as the body of postRealEstateOfficeClientSearch.
     */
    @Override
    public void saveCustomerRequest(CustomerRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postRealEstateOfficeClientSearch(item).enqueue(apiCallback);
    }

    /**
     * Forwards the showing to postRealEstateOfficeShowing.
     */
    @Override
    public void saveCustomerShowing(SaveCustomerShowingRequest item, BaseCallback callback) {
        apiServices.postRealEstateOfficeShowing(item).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Sends the CustomerSaveRequest to postRealEstateOfficeRequest.
     */
    @Override
    public void saveCustomer(CustomerSaveRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postRealEstateOfficeRequest(item).enqueue(apiCallback);
    }

    /**
     * id is forwarded to putTopicMarkAsRead; fetchNeighborhoods reaches the unread counterpart
     * with the same kind of id.
     */
    @Override
    public void fetchCategory(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.putTopicMarkAsRead(id).enqueue(apiCallback);
    }

    /**
     * Both the map and the params object go unchanged to postAddFavoriteSearch.
     */
    @Override
    public void addFavoriteSearch(Map map, AddFavoriteSearchParams params, BaseCallback callback) {
        apiServices.postAddFavoriteSearch(map, params).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Same call as trace360Funnel; sendTrace360Funnel takes the same request type but reaches the
     * Auto360 trace.
     */
    @Override
    public void traceFunnel360(TraceFunnel360Request request, BaseCallback callback) {
        apiServices.postEstate360FunnelTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Has no callback parameter, so a caller can't learn whether the event arrived. The seven
     * values go into the request constructor in the order received.
     */
    @Override
    public void sendNewSecondHandVehiclePriceWarningEdr(String first, String second, String third, Long id,
            Double firstValue, Double secondValue, String fourth) {
        // The constructor takes the values by position, so swapping the two Double prices or any
        // of the four strings would not be caught by the compiler.
        NewSecondHandVehiclePriceWarningEdrRequest request = new NewSecondHandVehiclePriceWarningEdrRequest(first,
                second, third, id, firstValue, secondValue, fourth);
        // Result is ignored.
        apiServices.postNewSecondHandPriceWarningTrace(request).enqueue(new ApiCallback<>(new BaseCallback<Object>() {
            // Both handlers are empty, so a failure is dropped without logging or a retry.
            @Override
            public void onError(com.jalvera.arch.data.Error e) {}

            @Override
            public void onSuccess(Object o) {}
        }));
    }

    /**
     * Sends the request to postVerifyOperator; confirmOperatorVerification and confirmOperator
     * send a different request type to postVerifyOperatorConfirm.
     */
    @Override
    public void verifyOperator(VerifyOperatorRequest request, BaseCallback callback) {
        apiServices.postVerifyOperator(request).enqueue(new ApiCallback<>(callback));
    }



    /**
     * Ten values are passed straight through in the same order: two Booleans, a Long, then seven
     * strings. All of them are references, so any may be null.
     */
    @Override
    public void getVehiclePriceEvaluation(Boolean firstFlag, Boolean secondFlag, Long id, String first, String second, String third,
            String fourth, String fifth, String sixth, String seventh, BaseCallback callback) {
        apiServices.getVehiclePriceEvaluationCheckAndGetResult(firstFlag, secondFlag, id, first, second, third, fourth, fifth, sixth, seventh)
            .enqueue(new ApiCallback<>(callback));
    }

    /**
     * Same call as uploadDocument; the caller builds the file part.
     */
    @Override
    public void uploadFile(Long id, MultipartBody.Part file, BaseCallback callback) {
        apiServices.uploadSecureTradeInvoice(id, file).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Reaches the same call as removeFavorite, with id and relatedId in its two positions.
     */
    @Override
    public void fetchRelated(Long id, Long relatedId, BaseCallback callback) {
        apiServices.postConfirmParisSale(id, relatedId).enqueue(new ApiCallback<>(callback));
    }


    /**
     * Same call and argument order as requestNewCarQuote.
     */
    @Override
    public void fetchAuto360NewCars(Auto360NewCarType type, Auto360NewCarRequestModel model, BaseCallback callback) {
        apiServices.postBrandNewCarFilter(type, model).enqueue(new ApiCallback<>(callback));
    }



    /**
     * Forwards the return detail request unchanged to the call below.
     */
    @Override
    public void fetchReturnDetail(ReturnDetailParamsRequest request, BaseCallback callback) {
        apiServices.postParisSecureTradeReturn(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Calls postProAppMenuUsageEdr directly rather than through sendProAppMenuUsageEdr; the
     * request sent is the same.
     */
    @Override
    public void trackProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request, BaseCallback callback) {
        apiServices.postProAppMenuUsageEdr(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Has no callback parameter. The event is enqueued with a callback whose two handlers are
     * empty, so both errors and responses are discarded.
     */
    @Override
    public void sendRealEstateDirectoryEdr(RealEstateDirectoryEdr edr) {
        // Result is ignored.
        BaseCallback ignoredCallback = new BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error e) {}

            @Override
            public void onSuccess(Object o) {}
        };
        apiServices.postEstate360GuidePageTrace(edr).enqueue(new ApiCallback<>(ignoredCallback));
    }



    /**
     * Same request type and call as confirmOperator.
     */
    @Override
    public void confirmOperatorVerification(VerifyOperatorConfirmRequest request, BaseCallback callback) {
        apiServices.postVerifyOperatorConfirm(request).enqueue(new ApiCallback<>(callback));
    }


    /**
     * Same call as submitNewCarRequest.
     */
    @Override
    public void fetchAuto360NewCarDetails(Auto360NewCarRequestModel model, BaseCallback callback) {
        apiServices.postBrandNewCarRouteUrl(model).enqueue(new ApiCallback<>(callback));
    }





    /**
     * The flag goes to getDepositLastVisitedClassifieds, the same call setAutoRenew makes.
     */
    @Override
    public void setFlag(boolean enabled, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDepositLastVisitedClassifieds(enabled).enqueue(apiCallback);
    }

    // ---- Calls the use cases make under these names ----

    @Override
    public void confirmOperator(VerifyOperatorConfirmRequest request, BaseCallback callback) {
        // Same request type and the same postVerifyOperatorConfirm call as
        // confirmOperatorVerification.
        apiServices.postVerifyOperatorConfirm(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Builds the price warning event from its fields and sends it like
     * sendNewSecondHandVehiclePriceWarningEdr; the result is ignored.
     */
    @Override
    public void createListing(String uniqTrackId, String eventType, String classifiedType, Long classifiedId,
            Double secondHandSellingPrice, Double newCarSellingPrice, String warningType) {
        // Arguments map by position: uniqTrackId becomes the first string, eventType the second
        // and classifiedType the third, then classifiedId, the second hand price, the new car
        // price and finally warningType.
        sendNewSecondHandVehiclePriceWarningEdr(uniqTrackId, eventType, classifiedType, classifiedId,
                secondHandSellingPrice, newCarSellingPrice, warningType);
    }

    /**
     * The seller confirms the deposit with the given id.
     */
    @Override
    public void fetchBrands(String depositId, BaseCallback callback) {
        // The String id is passed unchanged as the single argument.
        apiServices.postConfirmDepositBySeller(depositId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Marks the mobile photo upload of the given classified as completed.
     */
    @Override
    public void fetchCities(String classifiedId, BaseCallback callback) {
        // The classified id is sent as text; uploadMobileMedia takes the separate funnel trace
        // request.
        apiServices.postMobileUploadCompleted(classifiedId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The user's real estate index usage history.
     */
    @Override
    public void fetchCountries(BaseCallback callback) {
        // Takes no input; compare fetchConsents, which reaches getRealEstateIndexUsage.
        apiServices.getRealEstateIndexUsageHistory().enqueue(new ApiCallback<>(callback));
    }

    /**
     * Cancels the sale of the given secure trade.
     */
    @Override
    public void fetchDistricts(Long secureTradeId, BaseCallback callback) {
        // secureTradeId is forwarded without a check, so null reaches ApiServices as null.
        apiServices.cancelParisSale(secureTradeId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Sends the vehicle photos, one part per image, for recognition.
     */
    @Override
    public void fetchItemsBatch(List<MultipartBody.Part> files, BaseCallback callback) {
        // The parts are sent in the caller's list order, and an empty list is forwarded as it is.
        apiServices.postVehicleImageRecognition(files).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Message suggestions for the text typed so far.
     */
    @Override
    public void fetchMessageTopic(String partialPhrase, BaseCallback callback) {
        // The partial text is sent as given, without the trimming fetchMessages applies to its
        // keyword.
        apiServices.getMessageSuggestion(partialPhrase).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Marks the topic as unread.
     */
    @Override
    public void fetchNeighborhoods(String topicId, BaseCallback callback) {
        // Counterpart of fetchCategory, which sends the same kind of id to putTopicMarkAsRead.
        apiServices.putTopicMarkAsUnread(topicId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The real estate office client's profile.
     */
    @Override
    public void fetchPreview(String clientId, BaseCallback callback) {
        // clientId is forwarded unchanged.
        apiServices.getRealEstateOfficeClientProfile(clientId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The store's learning platform login URL with single sign-on.
     */
    @Override
    public void fetchProfileSummary(BaseCallback callback) {
        // The only parameter is the callback; no input is sent.
        apiServices.getEnoctaLoginUrl().enqueue(new ApiCallback<>(callback));
    }

    /**
     * Deletes the real estate office customer request.
     */
    @Override
    public void fetchStatusByCode(String requestId, BaseCallback callback) {
        // Takes the same kind of id that fetchByToken uses to load a request's detail; here it
        // goes to the delete call.
        apiServices.deleteRealEstateOfficeRequest(requestId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Real estate index auction details; the years value goes before the query map, as the service
     * declares it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void submitFormData(String rentSaleChoice, String workResidenceType, Map queryParams, Integer years,
            BaseCallback callback) {
        // Same reordering as deleteListing: years goes before queryParams.
        apiServices.getRealEstateAuctionDetail(rentSaleChoice, workResidenceType, years, queryParams)
                .enqueue(new ApiCallback<>(callback));
    }

    /**
     * The URL of the brand new car page for the given filter.
     */
    @Override
    public void submitNewCarRequest(Auto360NewCarRequestModel model, BaseCallback callback) {
        // Same call as fetchAuto360NewCarDetails.
        apiServices.postBrandNewCarRouteUrl(model).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Uploads the invoice of the given secure trade.
     */
    @Override
    public void uploadDocument(Long secureTradeId, MultipartBody.Part invoice, BaseCallback callback) {
        // Same call as uploadFile; the caller builds the invoice part.
        apiServices.uploadSecureTradeInvoice(secureTradeId, invoice).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The three ids go in order to getAgeOfBuildingFilter; fetchNumberOfRoomsFilter takes the same
     * three ids for its own filter.
     */
    @Override
    public void fetchAgeOfBuildingFilter(String townId, String quarterId, String categoryLevel1, BaseCallback callback) {
        apiServices.getAgeOfBuildingFilter(townId, quarterId, categoryLevel1).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Mirrors fetchAgeOfBuildingFilter, but reaches getNumberOfRoomsFilter.
     */
    @Override
    public void fetchNumberOfRoomsFilter(String townId, String quarterId, String categoryLevel1, BaseCallback callback) {
        apiServices.getNumberOfRoomsFilter(townId, quarterId, categoryLevel1).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Records the given agreements as viewed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void fetchItemsByIds(List agreementIds, BaseCallback callback) {
        // The raw list is forwarded to postGdprViewedV2; fetchUserInfo reaches postGdprViewed,
        // which takes no arguments.
        apiServices.postGdprViewedV2(agreementIds).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The PGHS form of the given secure trade.
     */
    @Override
    public void fetchNotes(Long secureTradeId, BaseCallback callback) {
        // The Long id is forwarded unchanged.
        apiServices.getPghsForm(secureTradeId).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Same call and argument order as fetchAuto360NewCars.
     */
    @Override
    public void requestNewCarQuote(Auto360NewCarType type, Auto360NewCarRequestModel model, BaseCallback callback) {
        apiServices.postBrandNewCarFilter(type, model).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The last visited classifieds for the deposit basket; the flag limits the list.
     */
    @Override
    public void setAutoRenew(boolean isLimited, BaseCallback callback) {
        // Same call as setFlag.
        apiServices.getDepositLastVisitedClassifieds(isLimited).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The category level 1 filter of the store's competitor analysis.
     */
    @Override
    public void submitReport(String townId, String quarterId, BaseCallback callback) {
        // townId and then quarterId are forwarded.
        apiServices.getStoreCategoryFilter(townId, quarterId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void trace360Funnel(TraceFunnel360Request request, BaseCallback callback) {
        // Same call as traceFunnel360.
        apiServices.postEstate360FunnelTrace(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The store's product usage report between the two dates; unlike the other methods the
     * callback comes first.
     */
    @Override
    public void changePassword(BaseCallback callback, String startDate, String endDate) {
        // startDate and endDate are Strings passed on without parsing, so their format is up to
        // the caller.
        apiServices.getStoreProductUsage(startDate, endDate).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Records the usage limit popup action (status) for the classified.
     */
    @Override
    public void sendUsageLimitAction(String classifiedId, String status, BaseCallback callback) {
        // classifiedId and then status go to postOverflowPopupEdr.
        apiServices.postOverflowPopupEdr(classifiedId, status).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendPriceEvaluationFunnelEdr(PriceEvaluationFunnelEdr form, BaseCallback callback) {
        // Delegates, so any change to sendPriceEvaluationEdr also changes what this method sends.
        sendPriceEvaluationEdr(form, callback);
    }

    @Override
    public void sendProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest form, BaseCallback callback) {
        // Delegates to sendProAppMenuUsageEdr, so both names send postProAppMenuUsageEdr.
        sendProAppMenuUsageEdr(form, callback);
    }
}
