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
 * This class is the remote implementation of ServicesDataSource. Each method hands its arguments
 * to the matching ApiServices call and enqueues the call asynchronously. The caller's BaseCallback
 * is wrapped in an ApiCallback, which then receives the result. No method blocks or returns a
 * value; results arrive only through the callback.
 */
public final class ServicesRemoteDataSource implements ServicesDataSource {

    /**
     * This is the single client shared by all calls. It is set once in the constructor, and
     * because the field is final it can never be replaced afterwards.
     */
    public final ApiServices apiServices;

    /**
     * The given ApiServices is stored as is and is not checked. If it is null, nothing fails here;
     * the first call through any method throws instead.
     */
    public ServicesRemoteDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }


    @Override
    public void updateUserPreferences(
        Map headers,
        Map body,
        BaseCallback callback) {
        // Each call gets its own new ApiCallback around the caller's callback. Wrappers are never
        // shared between requests.
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.updateUserPreferences(headers, body).enqueue(apiCallback);
    }

    @Override
    public void fetchUserInfo(BaseCallback callback) {
        apiServices.getUserInfo().enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchAppConfig(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getAppConfig().enqueue(apiCallback);
    }

    @Override
    public void fetchLocation(String deviceId, BaseCallback callback) {
        apiServices.getLocation(deviceId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchConsents(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getConsents().enqueue(apiCallback);
    }

    @Override
    public void fetchNearby(Double longitude, Double latitude, BaseCallback callback) {
        apiServices.getNearby(longitude, latitude).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchMenu(BaseCallback callback) {
        apiServices.getMenu().enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchPage(String pageId, int listingId, BaseCallback callback) {
        // The pageId and listingId are passed through unchanged, in the same order they are
        // received.
        apiServices.getPage(pageId, listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchHomeScreen(String deviceId, BaseCallback callback) {
        apiServices.getHomeScreen(deviceId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchCampaign(Long listingId, BaseCallback callback) {
        apiServices.getCampaign(listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchLocalizedTexts(Map headers, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getLocalizedTexts(headers).enqueue(apiCallback);
    }

    @Override
    public void fetchKvkkInfo(KvkkInfoType kvkkInfoType, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getKvkkInfo(kvkkInfoType).enqueue(apiCallback);
    }

    @Override
    public void sendAnalyticsEvent(Map headers, Map body, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.sendAnalyticsEvent(headers, body).enqueue(apiCallback);
    }

    @Override
    public void fetchConsentsByUuid(String uuid, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getConsentsByUuid(uuid).enqueue(apiCallback);
    }

    @Override
    public void fetchFilters(String category, String subcategory, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getFilters(category, subcategory).enqueue(apiCallback);
    }

    @Override
    public void updateSearchFilter(String query, String key, String value, BaseCallback callback) {
        apiServices.updateSearchFilter(query, key, value).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchSettings(BaseCallback callback) {
        apiServices.getSettings().enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateSettings(Map headers, String body, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.updateSettings(headers, body).enqueue(apiCallback);
    }

    @Override
    public void fetchTopics(boolean userSentMessage, Long bookmarkId, TopicType type, TopicViewType topicViewType, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Every argument goes through String.valueOf, so a null bookmarkId, type or topicViewType
        // reaches the API as the four-character text "null", not as a missing value. The boolean
        // is sent as "true" or "false".
        apiServices.getTopics(String.valueOf(userSentMessage), String.valueOf(bookmarkId), String.valueOf(type), String.valueOf(topicViewType)).enqueue(apiCallback);
    }

    @Override
    public void checkAvailability(String username, String email, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.checkAvailability(username, email).enqueue(apiCallback);
    }

    @Override
    public void fetchAlerts(String deviceId, BaseCallback callback) {
        apiServices.getAlerts(deviceId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateAlert(String alertId, String action, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.updateAlert(alertId, action).enqueue(apiCallback);
    }

    @Override
    public void setNotificationEnabled(String type, boolean enabled, BaseCallback callback) {
        apiServices.setNotificationEnabled(type, enabled).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchSearchResults(Integer categoryId, Integer subcategoryId, String sort, Map filters, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The filters map is passed as is and is not copied. Changes the caller makes before the
        // call is sent may therefore be visible in the request.
        apiServices.getSearchResults(categoryId, subcategoryId, sort, filters).enqueue(apiCallback);
    }

    @Override
    public void fetchSavedSearches(Long userId, BaseCallback callback) {
        apiServices.getSavedSearches(userId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchPageOfResults(BaseCallback callback, int categoryId) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getPageOfResults(categoryId).enqueue(apiCallback);
    }

    @Override
    public void fetchCategories(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getCategories().enqueue(apiCallback);
    }

    @Override
    public void fetchSubcategories(String clientId, BaseCallback callback) {
        apiServices.getSubcategories(clientId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchPagedItems(int token, int categoryId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getPagedItems(token, categoryId).enqueue(apiCallback);
    }

    @Override
    public void fetchFavorites(Long categoryId, BaseCallback callback) {
        apiServices.getFavorites(categoryId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void removeFavorite(String listingId, String collectionId, String value, BaseCallback callback) {
        apiServices.removeFavorite(listingId, collectionId, value).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchDetails(String id, BaseCallback callback) {
        apiServices.getDetails(id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void loadItemById(String id, long page, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getItemById(id, page).enqueue(apiCallback);
    }

    @Override
    public void uploadPhoto(String id, String path, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // This upload goes through submitCredentials, passing id and path as its two arguments.
        apiServices.submitCredentials(id, path).enqueue(apiCallback);
    }

    @Override
    public void fetchPhotos(int id, String offset, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getPhotos(id, offset).enqueue(apiCallback);
    }

    @Override
    public void uploadMobileMedia(MobileUploadRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.uploadMobileMedia(request).enqueue(apiCallback);
    }

    @Override
    public void uploadImage(String path, byte[] bytes, String contentType, String deviceId, String uploadSuffix, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The raw bytes are wrapped in a RequestBody whose media type is built from contentType.
        // The same contentType is also passed to the API as its own argument, so the two stay
        // identical.
        final RequestBody imageData = RequestBody.create(MediaType.g(contentType), bytes);
        apiServices.uploadImage(path, imageData, contentType, deviceId, uploadSuffix).enqueue(apiCallback);
    }

    @Override
    public void setFavoriteState(Boolean set, int listingId, BaseCallback callback) {
        apiServices.setFavoriteState(set, listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateTags(Long listingId, List tags, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // String.valueOf turns a null listingId into the text "null" instead of throwing. Here the
        // id is sent as a string, while updateItemFields below passes the Long directly.
        apiServices.updateTags(String.valueOf(listingId), tags).enqueue(apiCallback);
    }

    @Override
    public void updateItemFields(Long listingId, Map updateList, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The listingId is passed as a Long here, unlike updateTags above, which turns it into a
        // string first.
        apiServices.updateItemFields(listingId, updateList).enqueue(apiCallback);
    }

    @Override
    public void updateNote(Long accountId, String listingId, String note, BaseCallback result) {
        ApiCallback apiCallback = new ApiCallback<>(result);
        apiServices.updateNote(accountId, listingId, note).enqueue(apiCallback);
    }

    @Override
    public void fetchRegions(BaseCallback callback, String town) {
        ApiCallback regionListApiCallback = new ApiCallback<>(callback);
        // The town is the only value sent for this call. The callback is the first parameter of
        // this method, but it is only used to build the wrapper.
        apiServices.getRegions(town).enqueue(regionListApiCallback);
    }

    @Override
    public void fetchCreditOffersInitialValues(CreditOffersInitialValuesRequest request, BaseCallback callback) {
        apiServices.getCreditOffersInitialValues(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void requestCreditOffers(CreditOffersInitialValuesRequest request, BaseCallback callback) {
        apiServices.requestCreditOffers(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void requestVehicleDamageInquiry(String brandModelVersionId, VehicleDamageInquiryRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.requestVehicleDamageInquiry(brandModelVersionId, request).enqueue(apiCallback);
    }

    @Override
    public void fetchVehicleDamagePastQueries(VehicleDamageInquiryPastQueriesRequest token, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getVehicleDamagePastQueries(token).enqueue(apiCallback);
    }


    @Override
    public void submitContactForm(String name, String email, String message, BaseCallback callback) {
        apiServices.submitContactForm(name, email, message).enqueue(new ApiCallback<>(callback));
    }


    @Override
    public void sendTrace360Funnel(TraceFunnel360Request request, BaseCallback callback) {
        apiServices.sendTrace360Funnel(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendFeedbackForm(FeedbackRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.sendFeedbackForm(request).enqueue(apiCallback);
    }

    @Override
    public void sendAuto360NewCarEdr(Auto360NewCarEdrRequest form, BaseCallback callback) {
        apiServices.sendAuto360NewCarEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendVehiclePriceEvaluationEdr(VehiclePriceEvaluationEdrRequest form, BaseCallback callback) {
        apiServices.sendVehiclePriceEvaluationEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendPriceEvaluationEdr(PriceEvaluationFunnelEdr form, BaseCallback callback) {
        apiServices.sendPriceEvaluationEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendGenericEdr(GenericEdrRequest form, BaseCallback callback) {
        apiServices.sendGenericEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendRealEstateIndexEdr(RealEstateIndexBottomSheetEdrForm form, BaseCallback callback) {
        apiServices.sendRealEstateIndexEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendRealEstateCreditOffersEdr(RealEstateCreditOffersEdrRequest form, BaseCallback callback) {
        apiServices.sendRealEstateCreditOffersEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendVehicleCreditOffersEdr(VehicleCreditOffersEdrRequest form, BaseCallback callback) {
        apiServices.sendVehicleCreditOffersEdr(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The nested Request type is what gets sent, not the outer SsnVerificationEdrRequest.
     */
    @Override
    public void sendSsnVerificationEdr(SsnVerificationEdrRequest.Request form, BaseCallback callback) {
        apiServices.sendSsnVerificationEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendLandRegistryEdr(LandRegistryAndExpertiseEdrRequest form, BaseCallback callback) {
        apiServices.sendLandRegistryEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendExpertiseFunnelEdr(ExpertiseFunnelEdrForm form, BaseCallback callback) {
        apiServices.sendExpertiseFunnelEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendLandRegistryWidget(LandRegistryAndExpertiseWidgetFormRequest requestForm, BaseCallback callback) {
        apiServices.sendLandRegistryWidget(requestForm).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendProAppMenuUsageEdr(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest form, BaseCallback callback) {
        apiServices.sendProAppMenuUsageEdr(form).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The tracking, publish and draft methods all take the same PublishAdEdrRequest type. They
     * differ only in which API call receives it.
     */
    @Override
    public void sendPublishAdEdrTracking(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.sendPublishAdEdrTracking(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendPublishAdEdr(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.sendPublishAdEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendPublishAdEdrDraft(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback) {
        apiServices.sendPublishAdEdrDraft(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchAdvice(Long onboardingId, String adId, String token, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Only adId and token are sent to the API. The onboardingId parameter is accepted but is
        // not part of the request.
        apiServices.getAdvice(adId, token).enqueue(apiCallback);
    }

    @Override
    public void fetchFilterOptions(Map headers, BaseCallback callback) {
        apiServices.getFilterOptions(headers).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void signUp(String userIdentifier, String password, BaseCallback result) {
        ApiCallback apiCallback = new ApiCallback<>(result);
        // signUp and login make the same submitCredentials call with the same two arguments. Only
        // the callback each caller passes in differs.
        apiServices.submitCredentials(userIdentifier, password).enqueue(apiCallback);
    }

    @Override
    public void login(String userIdentifier, String password, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.submitCredentials(userIdentifier, password).enqueue(apiCallback);
    }

    @Override
    public void logoutUser(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.logoutUser().enqueue(apiCallback);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The third argument is always Boolean.FALSE here. Callers of this method cannot set it.
        apiServices.changePassword(oldPassword, newPassword, Boolean.FALSE).enqueue(apiCallback);
    }

    @Override
    public void changeEmail(String oldEmail, String newEmail, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.changeEmail(oldEmail, newEmail).enqueue(apiCallback);
    }

    @Override
    public void verifyCode(String message, String userIdentifier, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.verifyCode(message, userIdentifier).enqueue(apiCallback);
    }

    @Override
    public void resetPassword(String userIdentifier, String message, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.resetPassword(userIdentifier, message).enqueue(apiCallback);
    }

    @Override
    public void sendMessage(String mail, String message, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // As with changePassword, the trailing flag is always Boolean.FALSE, and callers have no
        // way to change it.
        apiServices.sendMessage(mail, message, Boolean.FALSE).enqueue(apiCallback);
    }

    @Override
    public void fetchInbox(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getInbox().enqueue(apiCallback);
    }

    @Override
    public void fetchMessages(TopicViewType type, MessageTypeFilter filter, String keyword, String topic, String userId, BaseCallback callback) {
        // The two flag arguments are filled from one filter: GET sends "true" in the first slot
        // and null in the second, ALL sends null in the first and "false" in the second, and any
        // other filter value sends null in both. A null argument is passed on as null, so only the
        // slot matching the chosen filter carries a value.
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getMessages(
            String.valueOf(type),
            filter == MessageTypeFilter.GET ? String.valueOf(true) : null,
            filter == MessageTypeFilter.ALL ? String.valueOf(false) : null,
            !ValidationUtilities.isEmpty(keyword) ? keyword.trim() : keyword,
            topic,
            userId).enqueue(apiCallback);
    }

    @Override
    public void setMessageRead(Boolean read, String topic, BaseCallback callback) {
        apiServices.setMessageRead(read, topic).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchItemDetail(String itemId, String type, BaseCallback callback) {
        apiServices.getDepositEvaluation(itemId, type).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void uploadAvatar(Long listingId, MultipartBody.Part image, BaseCallback callback) {
        // The multipart part is built by the caller and passed through unchanged. No media type is
        // applied at this point.
        apiServices.uploadAvatar(listingId, image).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendOtherClassifiedsEdr(RealEstateOtherClassifiedsEdrRequest form, BaseCallback callback) {
        apiServices.sendOtherClassifiedsEdr(form).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchViewCount(Long itemId, BaseCallback callback) {
        apiServices.getViewCount(itemId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchPriceHistory(Long itemId, BaseCallback callback) {
        apiServices.getPriceHistory(itemId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchSessionStatus(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getSessionStatus().enqueue(apiCallback);
    }

    @Override
    public void fetchStatus(String loginID, long itemId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getStatus(loginID, itemId).enqueue(apiCallback);
    }

    @Override
    public void fetchProfile(String loginID, BaseCallback callback) {
        apiServices.getProfile(loginID).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchSellerStats(Long itemId, BaseCallback callback) {
        apiServices.getSellerStats(itemId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void deleteAccount(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.deleteAccount(id).enqueue(apiCallback);
    }

    @Override
    public void updateClient(ClientsItem request, BaseCallback callback) {
        apiServices.updateClient(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchListingsPage(String id, int page, BaseCallback callback) {
        apiServices.getListingsPage(id, page).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void deleteItem(Long listingId, BaseCallback callback) {
        apiServices.deleteItem(listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void removeItem(Long listingId, BaseCallback callback) {
        apiServices.removeItem(listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateListingPrice(Long id, Long price, String category, String subcategory, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The price is passed together with the category and subcategory, and none of the values
        // are converted.
        apiServices.updateListingPrice(id, price, category, subcategory).enqueue(apiCallback);
    }

    @Override
    public void deleteDraft(String listingId, BaseCallback callback) {
        apiServices.deleteDraft(listingId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchClients(List categories, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getClients(categories).enqueue(apiCallback);
    }

    @Override
    public void fetchClientsByCategory(ClientCategory clientCategory, BaseCallback callback) {
        apiServices.getClientsByCategory(clientCategory).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitSurvey(String message, String loginId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.submitSurvey(message, loginId).enqueue(apiCallback);
    }

    @Override
    public void fetchTips(String loginId, BaseCallback callback) {
        apiServices.getTips(loginId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateSellerProfile(SellerProfileRequest request, BaseCallback callback) {
        apiServices.updateSellerProfile(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchOffers(int page, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getOffers(page).enqueue(apiCallback);
    }

    @Override
    public void fetchOptions(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The second argument is always the literal "100". Only userId comes from the caller.
        apiServices.getOptions(userId, "100").enqueue(apiCallback);
    }

    @Override
    public void submitPayment(String listingId, String collectionId, String paymentData, BaseCallback callback) {
        apiServices.submitPayment(listingId, collectionId, paymentData).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitPaymentResult(String paymentId, String orderId, String reasonNo, BaseCallback callback) {
        apiServices.submitPaymentResult(paymentId, orderId, reasonNo).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchPackages(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getPackages().enqueue(apiCallback);
    }

    @Override
    public void fetchUserAdverts(Long userId, BaseCallback callback) {
        apiServices.getUserAdverts(userId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchViewCountReport(ClassifiedViewCountReportRequest request, BaseCallback callback) {
        apiServices.getViewCountReport(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchCountBySaleType(ClassifiedCountReportBySaleTypeRequest request, BaseCallback callback) {
        apiServices.getCountBySaleType(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchClassifiedCountByCategory(ClassifiedCountCategoryRequest request, BaseCallback callback) {
        apiServices.getClassifiedCountByCategory(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchLifeCycleMarketReport(ClassifiedLifeCycleMarketReportRequest request, BaseCallback callback) {
        apiServices.getLifeCycleMarketReport(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchCompetitorSummary(CompetitorAnalysisSummaryRequest request, BaseCallback callback) {
        apiServices.getCompetitorSummary(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchMessagingMarket(MessagingMarketRequest request, BaseCallback callback) {
        apiServices.getMessagingMarket(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchBrandModels(Long model, BaseCallback callback) {
        apiServices.getBrandModels(model).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchFeedback(Long userId, BaseCallback callback) {
        apiServices.getFeedback(userId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitSoldFeedback(Long orderId, FeedbackSoldRequest request, BaseCallback callback) {
        apiServices.submitSoldFeedback(orderId, request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitBoughtFeedback(Long orderId, FeedbackBoughtRequest request, BaseCallback callback) {
        apiServices.submitBoughtFeedback(orderId, request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitRating(String item, String rating, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.submitRating(item, rating).enqueue(apiCallback);
    }

    @Override
    public void fetchNotifications(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getNotifications(userId).enqueue(apiCallback);
    }

    @Override
    public void fetchCustomerRequests(CustomerRequestsRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getCustomerRequests(item).enqueue(apiCallback);
    }

    @Override
    public void fetchCustomerShowings(CustomerShowingsRequest item, BaseCallback callback) {
        apiServices.getCustomerShowings(item).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateAddress(String city, String region, String address, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.updateAddress(city, region, address).enqueue(apiCallback);
    }

    @Override
    public void deleteListing(String itemId, String status, Map parameters, Integer value, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The API call takes value before parameters, which is the reverse of this method's
        // parameter order. Keep that order in mind when adding or reordering arguments on either
        // side.
        apiServices.deleteListing(itemId, status, value, parameters).enqueue(apiCallback);
    }

    @Override
    public void fetchAppointments(Boolean showCompletedAppointments, String appointmentId, int status, BaseCallback callback) {
        // The status argument is a primitive int, so it always carries a value. The Boolean and
        // the id can still be null.
        apiServices.getAppointments(showCompletedAppointments, appointmentId, status)
            .enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchUserAddresses(BaseCallback callback) {
        apiServices.getUserAddresses().enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void submitAddress(String address, String city, String region, String postalCode, String title, String recipientName, String recipientSurname, BaseCallback callback) {
        // The seven address fields are sent in the order this method declares them. Note that this
        // order differs from updateAddress, which sends city first.
        apiServices.submitAddress(address, city, region, postalCode, title, recipientName, recipientSurname)
            .enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendDepositFunnel(boolean useSales, DepositFunnelRequest request, BaseCallback callback) {
        // Only the flag decides which endpoint gets the request. Both branches send the same
        // request object and wrap the caller's callback in the same way.
        if (useSales) {
            apiServices.sendDepositSalesFunnel(request).enqueue(new ApiCallback<>(callback));
        } else {
            apiServices.sendDepositFunnel(request).enqueue(new ApiCallback<>(callback));
        }
    }

    @Override
    public void triggerMyParisFunnel(MyParisFunnelTriggerFormRequest request, BaseCallback callback) {
        apiServices.triggerMyParisFunnel(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void traceVehicleDamageInquiry(TraceFunnelVehicleDamageInquiryRequest request, BaseCallback callback) {
        apiServices.traceVehicleDamageInquiry(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void triggerDopingFunnel(DopingFunnelTriggerRequest request, BaseCallback callback) {
        apiServices.triggerDopingFunnel(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void traceDopingFunnel(DopingFunnelTraceRequest request, BaseCallback callback) {
        apiServices.traceDopingFunnel(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void sendMyParisFunnel(MyParisFunnelFormRequest request, BaseCallback callback) {
        apiServices.sendMyParisFunnel(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void saveCustomerRequest(CustomerRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.saveCustomerRequest(item).enqueue(apiCallback);
    }

    @Override
    public void saveCustomerShowing(SaveCustomerShowingRequest item, BaseCallback callback) {
        apiServices.saveCustomerShowing(item).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void saveCustomer(CustomerSaveRequest item, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.saveCustomer(item).enqueue(apiCallback);
    }

    @Override
    public void fetchCategory(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getCategory(id).enqueue(apiCallback);
    }

    @Override
    public void addFavoriteSearch(Map map, AddFavoriteSearchParams params, BaseCallback callback) {
        apiServices.addFavoriteSearch(map, params).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void traceFunnel360(TraceFunnel360Request request, BaseCallback callback) {
        apiServices.traceFunnel360(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * This method takes no callback from the caller. It builds the request from its seven
     * arguments in the order they are declared, so the constructor's parameter order must stay in
     * step with this signature.
     */
    @Override
    public void sendNewSecondHandVehiclePriceWarningEdr(String first, String second, String third, Long id,
            Double firstValue, Double secondValue, String fourth) {
        NewSecondHandVehiclePriceWarningEdrRequest request = new NewSecondHandVehiclePriceWarningEdrRequest(first,
                second, third, id, firstValue, secondValue, fourth);
        // Result is ignored.
        apiServices.sendNewSecondHandVehiclePriceWarningEdr(request).enqueue(new ApiCallback<>(new BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error e) {}

            @Override
            public void onSuccess(Object o) {}
        }));
    }

    @Override
    public void verifyOperator(VerifyOperatorRequest request, BaseCallback callback) {
        apiServices.verifyOperator(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchEntry(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getEntry(id).enqueue(apiCallback);
    }

    @Override
    public void fetchRecord(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getRecord(id).enqueue(apiCallback);
    }

    @Override
    public void fetchFiltered(Boolean firstFlag, Boolean secondFlag, Long id, String first, String second, String third,
            String fourth, String fifth, String sixth, String seventh, BaseCallback callback) {
        // All ten values are forwarded positionally, so the order of the parameters here must
        // match the API call exactly.
        apiServices.getFiltered(firstFlag, secondFlag, id, first, second, third, fourth, fifth, sixth, seventh)
            .enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void uploadFile(Long id, MultipartBody.Part file, BaseCallback callback) {
        apiServices.uploadFile(id, file).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchRelated(Long id, Long relatedId, BaseCallback callback) {
        apiServices.getRelated(id, relatedId).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateValue(String key, String value, BaseCallback callback) {
        apiServices.updateValue(key, value).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchAuto360NewCars(Auto360NewCarType type, Auto360NewCarRequestModel model, BaseCallback callback) {
        apiServices.getAuto360NewCars(type, model).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchResult(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getResult(id).enqueue(apiCallback);
    }

    @Override
    public void fetchEntity(Long id, BaseCallback callback) {
        apiServices.getEntity(id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchReturnDetail(ReturnDetailParamsRequest request, BaseCallback callback) {
        apiServices.getReturnDetail(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void trackProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request, BaseCallback callback) {
        // This method makes the same sendProAppMenuUsageEdr call as sendProAppMenuUsageEdr above,
        // with the same request type.
        apiServices.sendProAppMenuUsageEdr(request).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Like the price-warning event above, this is fire-and-forget: the caller gets no callback,
     * and the outcome of the call is never seen.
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
        // The wrapper is created inline, around the no-op callback defined above.
        apiServices.sendRealEstateDirectoryEdr(edr).enqueue(new ApiCallback<>(ignoredCallback));
    }

    @Override
    public void fetchSummary(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getSummary(id).enqueue(apiCallback);
    }

    @Override
    public void fetchContent(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getContent(id).enqueue(apiCallback);
    }

    @Override
    public void confirmOperatorVerification(VerifyOperatorConfirmRequest request, BaseCallback callback) {
        apiServices.confirmOperatorVerification(request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchInfo(String id, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getInfo(id).enqueue(apiCallback);
    }

    @Override
    public void fetchAuto360NewCarDetails(Auto360NewCarRequestModel model, BaseCallback callback) {
        apiServices.getAuto360NewCarDetails(model).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void fetchDefaults(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getDefaults().enqueue(apiCallback);
    }

    @Override
    public void submitList(List items, BaseCallback callback) {
        apiServices.submitList(items).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void updateList(List items, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.updateList(items).enqueue(apiCallback);
    }

    @Override
    public void fetchItem(Long id, BaseCallback callback) {
        apiServices.getItem(id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void setFlag(boolean enabled, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The primitive boolean is passed directly and is never null.
        apiServices.setFlag(enabled).enqueue(apiCallback);
    }

}
