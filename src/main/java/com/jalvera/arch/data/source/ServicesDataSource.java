/*
 * One broad contract for service calls covering users, settings, search, messaging, listings,
 * reports, real estate office customers and many funnel events. Nearly every method returns void
 * and reports through a raw BaseCallback, so the response reaches onSuccess as an Object the
 * caller must cast. sendNewSecondHandVehiclePriceWarningEdr, sendRealEstateDirectoryEdr and
 * createListing take no callback and give the caller no result. Request types come from the model
 * packages, and uploads take OkHttp MultipartBody.Part values.
 */
package com.jalvera.arch.data.source;

import com.jalvera.arch.data.BaseCallback;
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


public interface ServicesDataSource {
    /**
     * Headers and body are raw Maps, so the compiler checks neither key nor value types; callers
     * and the implementation must agree on them.
     */
    void updateUserPreferences(Map headers, Map body, BaseCallback callback);

    void fetchUserInfo(BaseCallback callback);

    void fetchAppConfig(BaseCallback callback);

    void fetchLocation(String key, BaseCallback callback);

    void fetchConsents(BaseCallback callback);

    /**
     * Latitude and longitude are boxed Doubles, so null compiles at the call site.
     */
    void fetchNearby(Double latitude, Double longitude, BaseCallback callback);

    void fetchMenu(BaseCallback callback);

    /**
     * page is a primitive int with no range set here; userId is a String rather than a numeric id.
     */
    void fetchPage(String userId, int page, BaseCallback callback);

    void fetchHomeScreen(String key, BaseCallback callback);

    /**
     * listingId is a boxed Long and may be null at the call site.
     */
    void fetchCampaign(Long listingId, BaseCallback callback);

    void fetchLocalizedTexts(Map map, BaseCallback callback);

    /**
     * The kind of info is chosen by the KvkkInfoType value rather than by separate methods.
     */
    void fetchKvkkInfo(KvkkInfoType kvkkInfoType, BaseCallback callback);

    /**
     * params and data are both raw Maps in that order, so passing them swapped still compiles.
     */
    void sendAnalyticsEvent(Map params, Map data, BaseCallback callback);

    /**
     * key and filterId are both Strings, so an argument-order mistake compiles without warning.
     */
    void fetchFilters(String key, String filterId, BaseCallback callback);

    void updateSearchFilter(String searchId, String key, String value, BaseCallback callback);

    void fetchSettings(BaseCallback callback);

    /**
     * Unlike updateUserPreferences, the body is a String rather than a Map, so the caller
     * serializes it beforehand.
     */
    void updateSettings(Map headers, String body, BaseCallback callback);

    /**
     * topicId is boxed and may be null; topic and viewType are enum-like model types that select
     * what is listed.
     */
    void fetchTopics(boolean archived, Long topicId, TopicType topic, TopicViewType viewType, BaseCallback callback);

    void checkAvailability(String key, String value, BaseCallback callback);

    void fetchAlerts(String alertId, BaseCallback callback);

    void updateAlert(String alertId, String value, BaseCallback callback);

    void setNotificationEnabled(String type, boolean enabled, BaseCallback callback);

    /**
     * Category and subcategory ids are boxed Integers, sort is a free String and filters is a raw
     * Map.
     */
    void fetchSearchResults(Integer categoryId, Integer subcategoryId, String sort, Map filters, BaseCallback callback);

    void fetchSavedSearches(Long userId, BaseCallback callback);

    /**
     * The callback comes first and the limit last, the reverse of most methods here, and there is
     * no page argument.
     */
    void fetchPageOfResults(BaseCallback callback, int limit);

    void fetchCategories(BaseCallback callback);

    void fetchSubcategories(String categoryId, BaseCallback callback);

    /**
     * page and limit are primitive ints, so neither can be null, and no range is set here.
     */
    void fetchPagedItems(int page, int limit, BaseCallback callback);

    void fetchFavorites(Long classifiedId, BaseCallback callback);

    /**
     * Both ids are boxed Longs, passed classified id first, then user id.
     */
    void removeFavorite(Long classifiedId, Long userId, BaseCallback callback);

    void fetchDetails(String id, BaseCallback callback);

    /**
     * The id is a primitive long, unlike the boxed Long ids used by most other methods.
     */
    void loadItemById(String type, long itemId, BaseCallback callback);

    void uploadPhoto(String photoId, String path, BaseCallback callback);

    /**
     * The id is an int while the offset is a String.
     */
    void fetchPhotos(int id, String offset, BaseCallback callback);

    void uploadMobileMedia(MobileUploadRequest request, BaseCallback callback);

    /**
     * The content is passed as a whole byte array held in memory, with name, file name, MIME type
     * and request type as separate Strings.
     */
    void uploadImage(String name, byte[] data, String fileName, String mimeType, String requestType, BaseCallback callback);

    /**
     * favorite is a boxed Boolean and the classified id a primitive int, while other methods use
     * Long ids.
     */
    void setFavoriteState(Boolean favorite, int classifiedId, BaseCallback callback);

    void updateTags(Long listingId, List tags, BaseCallback callback);

    void updateItemFields(Long itemId, Map fields, BaseCallback callback);

    void updateNote(Long classifiedId, String note, String customerName, BaseCallback callback);

    /**
     * The callback comes first and the key last, like fetchPageOfResults.
     */
    void fetchRegions(BaseCallback callback, String key);

    void fetchCreditOffersInitialValues(CreditOffersInitialValuesRequest request, BaseCallback callback);

    void requestCreditOffers(CreditOffersInitialValuesRequest request, BaseCallback callback);

    /**
     * The plate number is passed beside the request object, not inside it.
     */
    void requestVehicleDamageInquiry(String plateNumber, VehicleDamageInquiryRequest request, BaseCallback callback);

    void fetchVehicleDamagePastQueries(VehicleDamageInquiryPastQueriesRequest token, BaseCallback callback);

    void submitContactForm(String name, String email, String phoneNumber, BaseCallback callback);

    void sendTrace360Funnel(TraceFunnel360Request request, BaseCallback callback);

    void sendFeedbackForm(FeedbackRequest request, BaseCallback callback);

    void sendAuto360NewCarEdr(Auto360NewCarEdrRequest request, BaseCallback callback);

    void sendVehiclePriceEvaluationEdr(VehiclePriceEvaluationEdrRequest request, BaseCallback callback);

    void sendPriceEvaluationEdr(PriceEvaluationFunnelEdr request, BaseCallback callback);

    void sendGenericEdr(GenericEdrRequest request, BaseCallback callback);

    void sendRealEstateIndexEdr(RealEstateIndexBottomSheetEdrForm form, BaseCallback callback);

    void sendRealEstateCreditOffersEdr(RealEstateCreditOffersEdrRequest request, BaseCallback callback);

    void sendVehicleCreditOffersEdr(VehicleCreditOffersEdrRequest request, BaseCallback callback);

    /**
     * Takes the nested Request type of SsnVerificationEdrRequest, not the outer class.
     */
    void sendSsnVerificationEdr(SsnVerificationEdrRequest.Request request, BaseCallback callback);

    void sendLandRegistryEdr(LandRegistryAndExpertiseEdrRequest request, BaseCallback callback);

    void sendExpertiseFunnelEdr(ExpertiseFunnelEdrForm request, BaseCallback callback);

    void sendLandRegistryWidget(LandRegistryAndExpertiseWidgetFormRequest requestForm, BaseCallback callback);

    /**
     * Takes the nested ProAppMenuUsageEdrRequest type.
     */
    void sendProAppMenuUsageEdr(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request, BaseCallback callback);

    /**
     * This and the next two methods take the same nested PublishAdEdrRequest type, so the method
     * called, not the argument type, tells them apart.
     */
    void sendPublishAdEdrTracking(PublishAdEdr.PublishAdEdrRequest request, BaseCallback callback);

    void sendPublishAdEdr(PublishAdEdr.PublishAdEdrRequest request, BaseCallback callback);

    void sendPublishAdEdrDraft(PublishAdEdr.PublishAdEdrRequest form, BaseCallback callback);

    /**
     * classifiedId is a boxed Long; type and text are free Strings.
     */
    void fetchAdvice(Long classifiedId, String type, String text, BaseCallback callback);

    void fetchFilterOptions(Map params, BaseCallback callback);

    /**
     * Both credentials are plain Strings; the outcome arrives only through the callback.
     */
    void login(String userIdentifier, String password, BaseCallback callback);

    void logoutUser(BaseCallback callback);

    /**
     * The old password comes first, then the new one; both are Strings, so a swap still compiles.
     */
    void changePassword(String oldPassword, String newPassword, BaseCallback callback);

    void changeEmail(String issueNum, String newIssueNum, BaseCallback callback);

    /**
     * The code comes before the issue number.
     */
    void verifyCode(String otpCode, String issueNum, BaseCallback callback);

    void resetPassword(String mail, String password, BaseCallback callback);

    void sendMessage(String message, String index, BaseCallback callback);

    void fetchInbox(BaseCallback callback);

    void fetchMessages(TopicViewType viewType, MessageTypeFilter typeFilter, String topicId, String sort, String query, BaseCallback callback);

    /**
     * read is a boxed Boolean, so null compiles here.
     */
    void setMessageRead(Boolean read, String messageId, BaseCallback callback);

    void fetchItemDetail(String itemId, String type, BaseCallback callback);

    /**
     * The avatar arrives as a multipart part already built by the caller.
     */
    void uploadAvatar(Long classifiedId, MultipartBody.Part avatarFile, BaseCallback callback);

    void sendOtherClassifiedsEdr(RealEstateOtherClassifiedsEdrRequest form, BaseCallback callback);

    void fetchViewCount(Long classifiedId, BaseCallback callback);

    void fetchPriceHistory(Long classifiedId, BaseCallback callback);

    void fetchSessionStatus(BaseCallback callback);

    /**
     * classifiedId is a String and adId a primitive long, so the two ids differ in type.
     */
    void fetchStatus(String classifiedId, long adId, BaseCallback callback);

    void fetchProfile(String listingId, BaseCallback callback);

    void fetchSellerStats(Long itemId, BaseCallback callback);

    void deleteAccount(String reason, BaseCallback callback);

    /**
     * Takes the response-model ClientsItem as its input rather than a request object.
     */
    void updateClient(ClientsItem item, BaseCallback callback);

    void fetchListingsPage(String id, int page, BaseCallback callback);

    void deleteItem(Long classifiedId, BaseCallback callback);

    void removeItem(Long listingId, BaseCallback callback);

    /**
     * price is a boxed Long, so it holds only whole amounts; type and description are free
     * Strings.
     */
    void updateListingPrice(Long classifiedId, Long price, String type, String description, BaseCallback callback);

    void deleteDraft(String deleteReason, BaseCallback callback);

    /**
     * Takes a raw List of categories, while fetchClientsByCategory takes a single ClientCategory.
     */
    void fetchClients(List categories, BaseCallback callback);

    void fetchClientsByCategory(ClientCategory category, BaseCallback callback);

    void submitSurvey(String message, String loginId, BaseCallback callback);

    void fetchTips(String categoryId, BaseCallback callback);

    void updateSellerProfile(SellerProfileRequest request, BaseCallback callback);

    void fetchOffers(int offerId, BaseCallback callback);

    void fetchOptions(String listingId, BaseCallback callback);

    /**
     * Payment id, status and token are all Strings in that order; the compiler cannot catch a
     * swap.
     */
    void submitPaymentResult(String paymentId, String status, String token, BaseCallback callback);

    void fetchPackages(BaseCallback callback);

    void fetchUserAdverts(Long userId, BaseCallback callback);

    void fetchViewCountReport(ClassifiedViewCountReportRequest request, BaseCallback callback);

    void fetchCountBySaleType(ClassifiedCountReportBySaleTypeRequest request, BaseCallback callback);

    void fetchClassifiedCountByCategory(ClassifiedCountCategoryRequest request, BaseCallback callback);

    void fetchLifeCycleMarketReport(ClassifiedLifeCycleMarketReportRequest request, BaseCallback callback);

    void fetchCompetitorSummary(CompetitorAnalysisSummaryRequest request, BaseCallback callback);

    void fetchMessagingMarket(MessagingMarketRequest request, BaseCallback callback);

    void fetchBrandModels(Long brandId, BaseCallback callback);

    /**
     * The only argument besides the callback is a boxed Long timestamp, which may be null at the
     * call site.
     */
    void fetchFeedback(Long configChangedTimestamp, BaseCallback callback);

    void submitSoldFeedback(Long classifiedId, FeedbackSoldRequest request, BaseCallback callback);

    void submitBoughtFeedback(Long classifiedId, FeedbackBoughtRequest request, BaseCallback callback);

    void submitRating(String classifiedId, String rating, BaseCallback callback);

    void fetchNotifications(String type, BaseCallback callback);

    void fetchCustomerRequests(CustomerRequestsRequest request, BaseCallback callback);

    /**
     * Loads one customer request of the real estate office by its id.
     */
    void fetchByToken(String requestId, BaseCallback callback);

    void fetchCustomerShowings(CustomerShowingsRequest request, BaseCallback callback);

    void updateAddress(String addressId, String address, String postalCode, BaseCallback callback);

    /**
     * Mixes a String id and status with a raw Map and a boxed Integer; value may be null at the
     * call site.
     */
    void deleteListing(String itemId, String status, Map parameters, Integer value, BaseCallback callback);

    /**
     * active is a boxed Boolean and page a primitive int.
     */
    void fetchAppointments(Boolean active, String key, int page, BaseCallback callback);

    /**
     * Whether a price evaluation is available for the vehicle described by these values.
     */
    void checkVehiclePriceEvaluation(String categoryId, String yearValue, String shiftType, String fuelType, String frameType, String language, String origin, BaseCallback callback);

    /**
     * useSales is a primitive flag passed alongside the request object rather than inside it.
     */
    void sendDepositFunnel(boolean useSales, DepositFunnelRequest request, BaseCallback callback);

    void triggerMyParisFunnel(MyParisFunnelTriggerFormRequest request, BaseCallback callback);

    void traceVehicleDamageInquiry(TraceFunnelVehicleDamageInquiryRequest request, BaseCallback callback);

    void triggerDopingFunnel(DopingFunnelTriggerRequest request, BaseCallback callback);

    void traceDopingFunnel(DopingFunnelTraceRequest request, BaseCallback callback);

    void sendMyParisFunnel(MyParisFunnelFormRequest request, BaseCallback callback);

    void saveCustomerRequest(CustomerRequest request, BaseCallback callback);

    void saveCustomerShowing(SaveCustomerShowingRequest request, BaseCallback callback);

    void saveCustomer(CustomerSaveRequest request, BaseCallback callback);

    void fetchCategory(String categoryId, BaseCallback callback);

    void addFavoriteSearch(Map params, AddFavoriteSearchParams searchParams, BaseCallback callback);

    void traceFunnel360(TraceFunnel360Request request, BaseCallback callback);

    /**
     * There is no callback, so the caller sees neither result nor error. The four Strings and two
     * boxed Doubles are positional, and Strings placed in the wrong slot still compile.
     */
    void sendNewSecondHandVehiclePriceWarningEdr(String first, String second, String third, Long id, Double firstValue, Double secondValue, String fourth);

    void verifyOperator(VerifyOperatorRequest request, BaseCallback callback);

    /**
     * Two boxed flags, a boxed id and seven Strings, all positional; Strings placed in the wrong
     * slot still compile.
     */
    void getVehiclePriceEvaluation(Boolean firstFlag, Boolean secondFlag, Long id, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, BaseCallback callback);

    /**
     * The file arrives as a multipart part built by the caller.
     */
    void uploadFile(Long id, MultipartBody.Part file, BaseCallback callback);

    void fetchRelated(Long id, Long relatedId, BaseCallback callback);

    void fetchAuto360NewCars(Auto360NewCarType type, Auto360NewCarRequestModel model, BaseCallback callback);

    void fetchReturnDetail(ReturnDetailParamsRequest request, BaseCallback callback);

    void trackProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request, BaseCallback callback);

    /**
     * There is no callback, so completion and failure are not visible to the caller.
     */
    void sendRealEstateDirectoryEdr(RealEstateDirectoryEdr edr);

    void confirmOperatorVerification(VerifyOperatorConfirmRequest request, BaseCallback callback);

    void fetchAuto360NewCarDetails(Auto360NewCarRequestModel model, BaseCallback callback);

    void setFlag(boolean enabled, BaseCallback callback);

    void confirmOperator(VerifyOperatorConfirmRequest request, BaseCallback callback);

    /**
     * There is no callback, so the caller learns nothing of the outcome; year is a boxed Long and
     * mileage and price are boxed Doubles, each of which may be null.
     */
    void createListing(String categoryId, String brandId, String modelId, Long year, Double mileage, Double price, String extra);

    void fetchBrands(String carId, BaseCallback callback);

    void fetchCities(String subtitle, BaseCallback callback);

    void fetchCountries(BaseCallback callback);

    void fetchDistricts(Long secureTradeId, BaseCallback callback);

    /**
     * Takes a list of multipart parts, so several files go out in one call.
     */
    void fetchItemsBatch(List<MultipartBody.Part> files, BaseCallback callback);

    void fetchMessageTopic(String topicId, BaseCallback callback);

    void fetchNeighborhoods(String districtId, BaseCallback callback);

    void fetchPreview(String listingId, BaseCallback callback);

    void fetchProfileSummary(BaseCallback callback);

    void fetchStatusByCode(String statusCode, BaseCallback callback);

    /**
     * data is a raw Map and step a boxed Integer that may be null at the call site.
     */
    void submitFormData(String formId, String key, Map data, Integer step, BaseCallback callback);

    void submitNewCarRequest(Auto360NewCarRequestModel request, BaseCallback callback);

    void uploadDocument(Long classifiedId, MultipartBody.Part documentFile, BaseCallback callback);

    /**
     * Three Strings in town, quarter, category order, the same as fetchNumberOfRoomsFilter; a swap
     * still compiles.
     */
    void fetchAgeOfBuildingFilter(String townId, String quarterId, String categoryLevel1, BaseCallback callback);

    void fetchNumberOfRoomsFilter(String townId, String quarterId, String categoryLevel1, BaseCallback callback);

    /**
     * A raw List of ids, so the element type is unchecked.
     */
    void fetchItemsByIds(List agreementIds, BaseCallback callback);

    void fetchNotes(Long secureTradeId, BaseCallback callback);

    void requestNewCarQuote(Auto360NewCarType type, Auto360NewCarRequestModel model, BaseCallback callback);

    void setAutoRenew(boolean isLimited, BaseCallback callback);

    void submitReport(String townId, String quarterId, BaseCallback callback);

    void trace360Funnel(TraceFunnel360Request request, BaseCallback callback);

    /**
     * Overloads changePassword; the compiler picks this form because the callback is the first
     * argument, followed by two Strings.
     */
    void changePassword(BaseCallback callback, String startDate, String endDate);

    void sendUsageLimitAction(String classifiedId, String status, BaseCallback callback);

    void sendPriceEvaluationFunnelEdr(PriceEvaluationFunnelEdr form, BaseCallback callback);

    void sendProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest form, BaseCallback callback);
}
