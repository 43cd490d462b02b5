/*
 * Maps each backend HTTP endpoint the app uses to a Java method, which Retrofit turns into a
 * request. The verb annotation gives a path relative to the base URL, and each parameter becomes a
 * path segment, a query parameter, a header, a multipart part or a serialized body. Nearly every
 * method returns a Call of ApiResponse wrapping the payload type, while getForceUpdateInfo and
 * postPersonalizedShowcaseGenerate return unwrapped bodies. Nothing goes over the network until
 * the caller executes or enqueues the returned Call, and each Call runs at most once, so a retry
 * needs clone(). The interface keeps no state of its own, and many POST methods only report
 * funnel, trace or EDR events.
 */
package com.jalvera.arch.api;

import com.google.gson.JsonElement;
import com.jalvera.api.Credentials;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.api.response.ApiResponse;
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource;
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest;
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest;
import com.jalvera.arch.model.estateproject.edr.response.EstateDetailEdrResponse;
import com.jalvera.arch.model.estateproject.edr.response.LetUsCallYouEdrResponse;
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest;
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest;
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest;
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest;
import com.jalvera.arch.model.estateproject.response.ApproveSmsKeyResponse;
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedCountResponse;
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedListResponse;
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse;
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus;
import com.jalvera.arch.model.estateproject.response.EstateProjectListResponse;
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse;
import com.jalvera.arch.model.report.ReportDetail;
import com.jalvera.arch.model.report.ReportUserDetailParams;
import com.jalvera.arch.model.report.ReportUserResponse;
import com.jalvera.arch.model.response.Region;
import com.jalvera.arch.ui.account.agreement.MembershipAgreement;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse;
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility;
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity;
import com.jalvera.model.account.base.entity.MyGrantsRequest;
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest;
import com.jalvera.model.account.base.request.UserNameView;
import com.jalvera.model.account.forgetpassword.request.HandleVerificationOptions;
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody;
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody;
import com.jalvera.model.account.forgetpassword.request.UserAccountVerificationOption;
import com.jalvera.model.account.forgetpassword.request.VerifyVerificationCodeRequest;
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.marketingcloud.MarketingCloudObject;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject;
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.account.sellerfeedback.response.SellerFeedbackResponse;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;
import com.jalvera.model.account.store.response.MyStoreDetailResponse;
import com.jalvera.model.account.store.response.RalStoreBusinessInformationRalDto;
import com.jalvera.model.account.store.response.RalStoreUserListRalDto;
import com.jalvera.model.account.store.response.StoreUsers;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse;
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;
import com.jalvera.model.account.users.request.UserRegisterObject;
import com.jalvera.model.account.users.response.BlockedUserObject;
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse;
import com.jalvera.model.account.users.response.RegisterPageFieldsResponse;
import com.jalvera.model.account.users.response.RegisterResponse;
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.attestation.request.AttestationErrorEdrRequest;
import com.jalvera.model.attestation.request.ShortenAttestationTokenRequest;
import com.jalvera.model.attestation.response.ShortenAttestationTokenResponse;
import com.jalvera.model.base.client.response.ForceUpdateResponse;
import com.jalvera.model.base.client.response.LoginResult;
import com.jalvera.model.base.entity.CategoryItem;
import com.jalvera.model.base.response.ApartmentComplexByLocation;
import com.jalvera.model.base.response.CitiesResponse;
import com.jalvera.model.base.response.DistrictsWithQuartersResponse;
import com.jalvera.model.base.response.MetaItem;
import com.jalvera.model.base.response.TownsResponse;
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel;
import com.jalvera.model.brandnewcar.request.Auto360NewCarType;
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseModel;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation;
import com.jalvera.model.classifieds.recommendation.response.RecommendationResultResponse;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.classifieds.response.ClassifiedObject;
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse;
import com.jalvera.model.classifieds.response.ClassifiedSearchResponse;
import com.jalvera.model.commitment.request.CommitmentEdrRequest;
import com.jalvera.model.commitment.response.CommitmentEdrResponse;
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse;
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest;
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse;
import com.jalvera.model.dashboard.response.DashboardResponse;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.demand.DemandDetailResponse;
import com.jalvera.model.demand.DemandListRequest;
import com.jalvera.model.demand.DemandResponse;
import com.jalvera.model.deposit.base.response.DepositAvailability;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo;
import com.jalvera.model.deposit.detail.entity.DepositDetailNotificationSection;
import com.jalvera.model.deposit.detail.response.DepositDetail;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse;
import com.jalvera.model.doping.entity.AllDopingReports;
import com.jalvera.model.doping.entity.DopingReport;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.request.MultipleDopingRequest;
import com.jalvera.model.doping.response.Agreement;
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm;
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest;
import com.jalvera.model.edr.funnel.auto360.vehiclecredit.request.VehicleCreditOffersEdrRequest;
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest;
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.PriceEvaluationFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr;
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest;
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.JalveraAcademyEdrRequest;
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest;
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request;
import com.jalvera.model.edr.funnel.base.response.ProAppMenuUsageEdrResponse;
import com.jalvera.model.edr.funnel.base.response.ProAppReportUsageEdrResponse;
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.edr.funnel.doping.response.DopingFunnelTriggerResponse;
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm;
import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest;
import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest;
import com.jalvera.model.edr.funnel.estate360.otherclassifieds.request.RealEstateOtherClassifiedsEdrRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse;
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.estate.EstateProjectSearchResponse;
import com.jalvera.model.favorites.request.SaveFavoriteRequest;
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse;
import com.jalvera.model.favorites.response.AddFavoriteSearchResult;
import com.jalvera.model.fcm.request.FCMParams;
import com.jalvera.model.fcm.request.UpdateFcmTokenRequest;
import com.jalvera.model.feedback.entity.CategoryListItem;
import com.jalvera.model.feedback.request.FeedbackBoughtRequest;
import com.jalvera.model.feedback.request.FeedbackRequest;
import com.jalvera.model.feedback.request.FeedbackSoldRequest;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;
import com.jalvera.model.feedback.response.FeedbackResponse;
import com.jalvera.model.feedback.response.MyFeedbackDetail;
import com.jalvera.model.feedback.response.MyFeedbacks;
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest;
import com.jalvera.model.inapp.response.SplashCampaignClientDirectiveResponse;
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest;
import com.jalvera.model.london.LondonBuyerEdrModel;
import com.jalvera.model.london.LondonSearchEdrModel;
import com.jalvera.model.message.topic.response.MessageSuggestionResponse;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse;
import com.jalvera.model.paris.request.ReturnDetailParamsRequest;
import com.jalvera.model.paris.response.ParisApproveResponse;
import com.jalvera.model.paris.response.ParisCancelResponse;
import com.jalvera.model.paris.response.ParisConfirmSaleResponse;
import com.jalvera.model.paris.response.ParisDownloadInvoiceResponse;
import com.jalvera.model.paris.response.ParisTransactionDetailResponse;
import com.jalvera.model.paris.response.ParisTransactionListResponse;
import com.jalvera.model.paris.response.PghsFormResponse;
import com.jalvera.model.poibrowsing.response.PoiObject;
import com.jalvera.model.projects.EstateProjectsMainResponse;
import com.jalvera.model.projects.FilterEstateProject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.masterpass.request.FormData;
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize;
import com.jalvera.model.publishing.masterpass.response.CheckMasterPass;
import com.jalvera.model.publishing.masterpass.response.InitialParameters;
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;
import com.jalvera.model.publishing.response.CreditCardTypeObject;
import com.jalvera.model.publishing.response.GetBoundariesResult;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.model.publishing.response.PublishEdrResponse;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.model.publishing.response.TaxOfficeObject;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.publishing.response.UploadVideoResult;
import com.jalvera.model.publishing.response.ValuationResultResponse;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;
import com.jalvera.model.realestateindex.response.ImportantLocationsRealEstateResponse;
import com.jalvera.model.realestateindex.response.RealEstateDirectory;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse;
import com.jalvera.model.realestateindex.response.RealEstateResponse;
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityCardInformation;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest;
import com.jalvera.model.realestateoffice.request.ClientCategory;
import com.jalvera.model.realestateoffice.request.CustomerRequest;
import com.jalvera.model.realestateoffice.request.CustomerRequestsRequest;
import com.jalvera.model.realestateoffice.request.CustomerSaveRequest;
import com.jalvera.model.realestateoffice.request.CustomerShowingsRequest;
import com.jalvera.model.realestateoffice.request.SaveCustomerShowingRequest;
import com.jalvera.model.realestateoffice.response.ClientsItem;
import com.jalvera.model.realestateoffice.response.CustomerDetailResponse;
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse;
import com.jalvera.model.realestateoffice.response.CustomerRequestDetailResponse;
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse;
import com.jalvera.model.realestateoffice.response.CustomerShowingsResponse;
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse;
import com.jalvera.model.realestateoffice.response.ShowingItem;
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;
import com.jalvera.model.report.category.response.CategoriesModel;
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest;
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest;
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest;
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport;
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType;
import com.jalvera.model.report.count.response.ClassifiedViewCountReport;
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter;
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter;
import com.jalvera.model.report.performance.request.PerformanceReportRequest;
import com.jalvera.model.report.performance.response.PerformanceReportData;
import com.jalvera.model.report.performance.response.PerformanceReportRequestData;
import com.jalvera.model.report.performance.response.PerformanceReportResponse;
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters;
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest;
import com.jalvera.model.report.persuasions.buyer.request.RealEstateFilterType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage;
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;
import com.jalvera.model.report.persuasions.seller.response.SellerUnavailablePages;
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest;
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary;
import com.jalvera.model.report.store.classified.response.ClassifiedReportReasonsResponse;
import com.jalvera.model.report.store.classified.response.ClassifiedReportsWrapper;
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest;
import com.jalvera.model.report.store.market.request.MarketReportRequest;
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport;
import com.jalvera.model.report.store.market.response.MarketReportResponse;
import com.jalvera.model.report.store.market.response.MessagingMarketReport;
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest;
import com.jalvera.model.report.store.productusage.response.PackageReport;
import com.jalvera.model.report.store.productusage.response.ProAnnouncementResponse;
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage;
import com.jalvera.model.report.store.productusage.response.ProductPackage;
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage;
import com.jalvera.model.report.store.user.request.ReportUserRequestParams;
import com.jalvera.model.report.usages.response.ReportUsages;
import com.jalvera.model.report.usages.response.UsageReportsResponse;
import com.jalvera.model.report.widgets.response.PagingProjectSummary;
import com.jalvera.model.report.widgets.response.ProjectSummaryRequest;
import com.jalvera.model.report.widgets.response.Summary;
import com.jalvera.model.request.AddFavoriteSearchParams;
import com.jalvera.model.request.BuyerReportEdrRequest;
import com.jalvera.model.request.CheckForceUpdateInfoRequest;
import com.jalvera.model.request.ForceUpdateInfoEdrRequest;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.NewSecondHandVehiclePriceWarningEdrRequest;
import com.jalvera.model.request.RealEstateDirectoryEdr;
import com.jalvera.model.request.SellerReportEdrRequest;
import com.jalvera.model.request.VehiclePriceEvaluationEdrRequest;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;
import com.jalvera.model.search.suggestion.response.SearchSuggestionResult;
import com.jalvera.model.securetrade.response.GetDownloadInvoiceResponse;
import com.jalvera.model.securetrade.response.MssFormResponse;
import com.jalvera.model.sentry.SentryConfiguration;
import com.jalvera.model.shopping.response.ShoppingElementListResponse;
import com.jalvera.model.sslpinningsample.StartUpInfoEdrRequest;
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorConfirmRequest;
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorRequest;
import com.jalvera.model.taxoffice.request.TaxOfficeRequest;
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest;
import com.jalvera.model.tour.classifieds.TourClassifiedsResponse;
import com.jalvera.model.tour.createarea.CreateAreaRequest;
import com.jalvera.model.tour.createarea.CreateAreaResponse;
import com.jalvera.model.tour.createtour.CreateTourRequest;
import com.jalvera.model.tour.createtour.CreateTourResponse;
import com.jalvera.model.tour.edr.TourEdrRequest;
import com.jalvera.model.tour.edr.TourEdrResponse;
import com.jalvera.model.tour.edr.TourTraceViewEdrRequest;
import com.jalvera.model.tour.myclassified.MyClassifiedRequest;
import com.jalvera.model.tour.myclassified.MyClassifiedResponse;
import com.jalvera.model.tour.renameTour.RenameTourRequest;
import com.jalvera.model.tour.tourlist.TourListRequest;
import com.jalvera.model.tour.tourlist.TourListResponse;
import com.jalvera.model.vehicleevaluation.response.VehiclePriceEvaluationCheckAndGetResultResponse;
import com.jalvera.model.vehicleevaluation.response.VehicleValuationResponse;
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest;
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest;
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryHistoryData;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult;
import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest;
import com.jalvera.model.widget.visitor.request.ProInstantVisitorsRequest;
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse;
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse;
import com.jalvera.ui.browsing.KvkkInfoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServices {

    /* Account */

    @GET("my/info")
    Call<ApiResponse<MyInfoWrapper>> getMyInfo();

    /**
     * Lists the accounts the user has blocked. deleteBlockedUser and postAddBlockedUser change the
     * same collection at the same base path, so callers usually fetch this list again after either
     * call.
     */
    @GET("my/blockedUsers")
    Call<ApiResponse<List<BlockedUserObject>>> getBlockedUsers();

    /**
     * sellerId fills the single path segment and is percent-encoded, so a value that contains a
     * slash cannot add extra segments. Passing null throws IllegalArgumentException instead of
     * calling the endpoint.
     */
    @DELETE("my/blockedUsers/{sellerId}")
    Call<ApiResponse<Boolean>> deleteBlockedUser(
            @Path("sellerId") String sellerId
    );

    /**
     * The RalAddToUserToBlackList object is serialized by the configured converter into the
     * request body. The Boolean payload reports the server's answer, while a transport failure
     * reaches the Call's failure callback instead.
     */
    @POST("my/blockedUsers")
    Call<ApiResponse<Boolean>> postAddBlockedUser(
            @Body RalAddToUserToBlackList ralAddToUserToBlackList
    );


    /**
     * Sends a UserAccountVerificationOption as the body and returns GetUserStateAndData, the same
     * type that postDecideNextState returns. postRemainingTime takes the same request type, so one
     * option object can feed both calls.
     */
    @POST("users/getUserStateAndData")
    Call<ApiResponse<GetUserStateAndData>> postUserStateAndData(
            @Body UserAccountVerificationOption userAccountVerificationOption
    );

    /**
     * A POST whose only input is a query parameter, so Retrofit sends an empty request body. If
     * emailOrMsisdn is null, the parameter is left out and the server receives no identifier at
     * all.
     */
    @POST("users/decideNextState")
    Call<ApiResponse<GetUserStateAndData>> postDecideNextState(
            @Query("emailOrMsisdn") String emailOrMsisdn
    );

    /**
     * The code and its context travel in VerifyVerificationCodeRequest. The result is a bare
     * String, which the caller must read itself because no typed model wraps it.
     */
    @POST("users/verifyVerificationCode")
    Call<ApiResponse<String>> postVerifyVerificationCode(
            @Body VerifyVerificationCodeRequest verifyVerificationCodeRequest
    );

    /**
     * Returns only a Boolean, so the caller learns whether the server accepted the chosen options
     * but gets no new state. postUserStateAndData is the call that returns state.
     */
    @POST("users/handleVerificationOptions")
    Call<ApiResponse<Boolean>> postHandleVerificationOptions(
            @Body HandleVerificationOptions handleVerificationOptions
    );

    /**
     * The email goes as a query parameter and is URL-encoded by Retrofit. The payload is a String
     * email that the caller can use in place of the one it sent.
     */
    @GET("users/checkAndReturnCorrectEmail")
    Call<ApiResponse<String>> getCheckAndReturnCorrectEmail(
            @Query("email") String email
    );

    /**
     * Fetches MyStat for the signed-in user. It is a separate call from getMyInfo, so the two can
     * be requested independently or in parallel.
     */
    @GET("my/info/stats")
    Call<ApiResponse<MyStat>> getMyInfoStats();

    /**
     * Returns the remaining time as a Long, whose unit is set by the server. It shares its request
     * type with postUserStateAndData.
     */
    @POST("users/getRemainingTime")
    Call<ApiResponse<Long>> postRemainingTime(
            @Body UserAccountVerificationOption userAccountVerificationOption
    );

    /**
     * Takes a ResetPasswordBody with no old password. postChangePassword is the variant that
     * carries the old password, and it targets a different path.
     */
    @POST("users/resetPassword")
    Call<ApiResponse<Boolean>> postResetPassword(
            @Body ResetPasswordBody resetPasswordBody
    );

    /**
     * Sends the old and new password in ResetPasswordWithOldPasswordBody under the user's own my/
     * path. The Boolean payload tells whether the change was applied.
     */
    @POST("my/password")
    Call<ApiResponse<Boolean>> postChangePassword(
            @Body ResetPasswordWithOldPasswordBody resetPasswordWithOldPasswordBody
    );

    /**
     * Serializes the Credentials object as the body and returns LoginResult. postSocialSignIn
     * returns the same result type, so both sign-in paths can share one result handler.
     */
    @POST("login")
    Call<ApiResponse<LoginResult>> postLogin(
            @Body Credentials credentials
    );

    /**
     * A GET with no parameters. The payload is typed as plain Object, so it carries no usable
     * fields and callers can only react to success or failure.
     */
    @GET("logout")
    Call<ApiResponse<Object>> getLogout();

    /**
     * Reports a login funnel event. The Boolean payload only acknowledges receipt and does not
     * affect the login itself.
     */
    @POST("funnels/login/trace")
    Call<ApiResponse<Boolean>> postLoginFunnelTrace(
            @Body LoginFunnelEdr loginFunnelEdr
    );

    /**
     * Sends the whole UserRegisterObject as the body and returns RegisterResponse. The
     * agreements-related fields, if any, live inside that object.
     */
    @POST("users/registerUserWithAgreements/new")
    Call<ApiResponse<RegisterResponse>> postRegisterUser(
            @Body UserRegisterObject userRegisterObject
    );

    /**
     * Fetches the field layout for the registration page as RegisterPageFieldsResponse, with no
     * parameters.
     */
    @GET("users/newDesign/registerPageFields")
    Call<ApiResponse<RegisterPageFieldsResponse>> getRegisterPageFields();

    /**
     * sourceType is optional on the wire: a null value omits the query parameter and leaves the
     * server to choose what to return.
     */
    @GET("users/gsmAuthABInfo")
    Call<ApiResponse<GSMAuthABInfoResponse>> getGsmAuthABInfo(
            @Query("sourceType") String sourceType
    );

    /**
     * Reuses PublishAdEdr.PublishAdEdrRequest and PublishEdrResponse, the same types as the
     * post-classified funnel calls. One request builder therefore serves both the mobile-auth
     * funnel and the publishing funnel.
     */
    @POST("funnels/events/mobileAuth/trace")
    Call<ApiResponse<PublishEdrResponse>> postMobileAuthFunnelTrace(
            @Body PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest
    );

    /**
     * The preference is sent as a String query parameter on a POST with an empty body. A null
     * preference omits the parameter.
     */
    @POST("users/save-username-view-preference")
    Call<ApiResponse<Boolean>> postUsernameViewPreference(
            @Query("preference") String preference
    );

    /**
     * Reads the two-factor preference as a Boolean. postTwoFactorPreference writes to the same
     * path but takes the value as a String query parameter, so the read and write types differ.
     */
    @GET("my/twoFactorPreference")
    Call<ApiResponse<Boolean>> getTwoFactorPreference();

    /**
     * Writes the two-factor preference to the same path that getTwoFactorPreference reads. The
     * value is a String query and the body is empty.
     */
    @POST("my/twoFactorPreference")
    Call<ApiResponse<Boolean>> postTwoFactorPreference(
            @Query("preference") String preference
    );

    /**
     * The list is serialized as a JSON array. An empty list still sends an array with no elements,
     * while a null list throws because a body must not be null.
     */
    @POST("my/grants")
    Call<ApiResponse<Object>> postMyGrants(
            @Body List<MyGrantsRequest> grants
    );

    /**
     * type and route are both query parameters and either is dropped if null.
     * postSendTwoFactorEmailCode takes exactly the same parameters on a different path.
     */
    @POST("twoFactorAuth/sendMobileCode")
    Call<ApiResponse<TwoFactorCodeVerificationResponse>> postSendTwoFactorMobileCode(
            @Query("type") String type,
            @Query("route") String route
    );

    /**
     * Mirrors postSendTwoFactorMobileCode with the email path. Both return
     * TwoFactorCodeVerificationResponse, so one handler can process either channel.
     */
    @POST("twoFactorAuth/sendEmailCode")
    Call<ApiResponse<TwoFactorCodeVerificationResponse>> postSendTwoFactorEmailCode(
            @Query("type") String type,
            @Query("route") String route
    );

    /**
     * The code, type and route all go in the query string. A null code is omitted rather than sent
     * empty, so the server then sees no code at all.
     */
    @POST("twoFactorAuth/verifyCode")
    Call<ApiResponse<TwoFactorCodeVerificationResponse>> postVerifyTwoFactorCode(
            @Query("code") String code,
            @Query("type") String type,
            @Query("route") String route
    );

    @POST("twoFactorAuth/userId/{userID}/sendCode")
    Call<ApiResponse<TwoFactorCodeVerificationResponse>> postSendTwoFactorCodeForUser(
            @Path("userID") String userId,
            @Query("type") String type,
            @Query("route") String route
    );

    /**
     * The per-user counterpart of postVerifyTwoFactorCode. It uses the same {userID} placeholder
     * plus code, type and route as query parameters.
     */
    @POST("twoFactorAuth/userId/{userID}/verifyCode")
    Call<ApiResponse<TwoFactorCodeVerificationResponse>> postVerifyTwoFactorCodeForUser(
            @Path("userID") String userId,
            @Query("code") String code,
            @Query("type") String type,
            @Query("route") String route
    );

    /**
     * A PUT whose only inputs are the path id and a token query, so the body is empty. A null
     * token omits the parameter.
     */
    @PUT("twoFactorAuth/userId/{userID}/revertSession")
    Call<ApiResponse<String>> putRevertTwoFactorSession(
            @Path("userID") String userId,
            @Query("token") String token
    );

    /**
     * PUT with an empty body, identified only by the {userID} path segment. It returns the
     * server's String result.
     */
    @PUT("twoFactorAuth/userId/{userID}/removeSession")
    Call<ApiResponse<String>> putRemoveTwoFactorSession(
            @Path("userID") String userId
    );

    /**
     * type selects which countdown is returned. It is omitted when null.
     */
    @GET("twoFactorAuth/userVerificationCountdown")
    Call<ApiResponse<UserVerificationCountdownResponse>> getUserVerificationCountdown(
            @Query("type") String type
    );

    /**
     * userId is a boxed Long, so null drops the parameter. A value such as 42 is sent as
     * userId=42.
     */
    @GET("verification/ssn/check")
    Call<ApiResponse<Boolean>> getSsnCheck(
            @Query("userId") Long userId
    );

    /**
     * Posts VerifyOperatorRequest. postVerifyOperatorConfirm shares the verification/ssn/verify
     * path prefix and takes its own request type.
     */
    @POST("verification/ssn/verify/operator")
    Call<ApiResponse<Boolean>> postVerifyOperator(
            @Body VerifyOperatorRequest verifyOperatorRequest
    );

    /**
     * Posts VerifyOperatorConfirmRequest and returns a Boolean acceptance flag.
     */
    @POST("verification/ssn/verify/confirm")
    Call<ApiResponse<Boolean>> postVerifyOperatorConfirm(
            @Body VerifyOperatorConfirmRequest verifyOperatorConfirmRequest
    );

    /**
     * Sends PerformanceReportRequest and receives PerformanceReportData.
     * postPerformanceReportVisit targets a sub-path with different request and response types.
     */
    @POST("jalvera/analytics/report")
    Call<ApiResponse<PerformanceReportData>> postPerformanceReport(
            @Body PerformanceReportRequest performanceReportRequest
    );

    /**
     * Sends PerformanceReportRequestData and gets a PerformanceReportResponse.
     */
    @POST("jalvera/analytics/report/visit")
    Call<ApiResponse<PerformanceReportResponse>> postPerformanceReportVisit(
            @Body PerformanceReportRequestData performanceReportRequestData
    );

    /**
     * profileName becomes a path segment and is percent-encoded, so spaces or other reserved
     * characters are escaped rather than breaking the URL.
     */
    @GET("users/profile/by/{profileName}")
    Call<ApiResponse<SellerProfile>> getSellerProfileByName(
            @Path("profileName") String profileName
    );

    /**
     * userId is a String path segment here, unlike getSsnCheck, where it is a Long query
     * parameter.
     */
    @GET("users/{userId}")
    Call<ApiResponse<SellerInfo>> getSellerInfo(
            @Path("userId") String userId
    );

    /**
     * offset is a primitive int, so it is always sent, for example pagingOffset=0 on the first
     * page. commentType and language are dropped when null.
     */
    @GET("users/{username}/feedbacks")
    Call<ApiResponse<SellerFeedbackResponse>> getSellerFeedbacks(
            @Path("username") String username,
            @Query("pagingOffset") int offset,
            @Query("commentType") String commentType,
            @Query("language") String language
    );

    /**
     * Combines the userId path segment with an optional phone query parameter that is omitted when
     * null.
     */
    @GET("users/{userId}/isMobileAuthenticated")
    Call<ApiResponse<Boolean>> getUserMobileAuthenticated(
            @Path("userId") String userId,
            @Query("phone") String phone
    );

    @Multipart
    @POST("my/user/image")
    Call<ApiResponse<List<String>>> uploadUserImage(
            @Part MultipartBody.Part image
    );

    /**
     * PUT adds the seller to favourites. deleteFavoriteSeller removes it and
     * getCheckFavoriteSeller reads the state, and all three take the same sellerId.
     */
    @PUT("my/favorites/sellers/{sellerId}")
    Call<ApiResponse<Boolean>> putFavoriteSeller(
            @Path("sellerId") String sellerId
    );

    /**
     * Removes the seller added by putFavoriteSeller, using the same
     * my/favorites/sellers/{sellerId} path.
     */
    @DELETE("my/favorites/sellers/{sellerId}")
    Call<ApiResponse<Boolean>> deleteFavoriteSeller(
            @Path("sellerId") String sellerId
    );

    /**
     * Reads the favourite state as a Boolean. The path inserts check before the id, so it is
     * distinct from the PUT and DELETE paths.
     */
    @GET("my/favorites/sellers/check/{sellerId}")
    Call<ApiResponse<Boolean>> getCheckFavoriteSeller(
            @Path("sellerId") String sellerId
    );

    /**
     * encoded = true inserts the map's keys and values as given, so the caller must percent-encode
     * them first; otherwise reserved characters end up raw in the URL. A null key or value throws
     * IllegalArgumentException.
     */
    @POST("my/favorites/searches")
    Call<ApiResponse<AddFavoriteSearchResponse>> postAddFavoriteSearch(
            @QueryMap(encoded = true) Map<String, String> queryParams,
            @Body AddFavoriteSearchParams addFavoriteSearchParams
    );

    /**
     * Same path as postAddFavoriteSearch, but this map is percent-encoded by Retrofit and the body
     * and result types differ. A null map, key or value throws.
     */
    @POST("my/favorites/searches")
    Call<ApiResponse<AddFavoriteSearchResult>> postSaveFavoriteSearch(
            @QueryMap Map<String, String> queryParams,
            @Body SaveFavoriteRequest saveFavoriteRequest
    );

    /**
     * folderId and email are both path segments. The email is percent-encoded like any other
     * segment value.
     */
    @POST("my/favoriteFolder/{folderId}/share/email/{email}")
    Call<ApiResponse<Boolean>> postShareFavoriteFolderByEmail(
            @Path("folderId") Long folderId,
            @Path("email") String email
    );

    /**
     * Removes a share by email with a GET, using the same two path values as
     * postShareFavoriteFolderByEmail.
     */
    @GET("my/favoriteFolder/{folderId}/share/remove/email/{email}")
    Call<ApiResponse<Boolean>> getRemoveFavoriteFolderShareEmail(
            @Path("folderId") Long folderId,
            @Path("email") String email
    );

    /**
     * Has no parameters, so the POST carries an empty body.
     */
    @POST("agreements/store/accept")
    Call<ApiResponse<Boolean>> postAcceptStoreAgreement();

    /**
     * Loads the corporate membership agreement as MembershipAgreement, with no parameters.
     */
    @GET("agreements/loadCorporateMembershipAgreement")
    Call<ApiResponse<MembershipAgreement>> getCorporateMembershipAgreement();

    /* End Account */

    /* Estate Projects */

    @POST("projects/my/searchMobile")
    Call<ApiResponse<EstateProjectListResponse>> postEstateProjectSearch(
            @Body EstateProjectListRequest request
    );

    /**
     * Returns only the count model. The full list comes from the POST searches at
     * projects/my/searchMobile.
     */
    @GET("projects/my/count")
    Call<ApiResponse<EstateProjectCountResponse>> getEstateProjectCount();

    /**
     * Hits the same projects/my/searchMobile path as postEstateProjectSearch but sends
     * ProjectSummaryRequest and reads the reply as PagingProjectSummary. Which method is called
     * decides how the JSON is interpreted.
     */
    @POST("projects/my/searchMobile")
    Call<ApiResponse<PagingProjectSummary>> postProjectSummarySearch(
            @Body ProjectSummaryRequest request
    );

    /**
     * projectId is a boxed Long, and passing null throws because path values cannot be omitted.
     */
    @GET("projects/{projectId}/projectMyClassifieds/count")
    Call<ApiResponse<EstateProjectClassifiedCountResponse>> getProjectClassifiedCount(
            @Path("projectId") Long projectId
    );

    /**
     * state is an enum query, converted with toString(), which yields the constant name unless the
     * enum overrides it. A null state is omitted while the body still goes out.
     */
    @POST("projects/{projectId}/detail")
    Call<ApiResponse<EstateProjectClassifiedListResponse>> postProjectClassifiedList(
            @Path("projectId") Long projectId,
            @Query("state") EstateProjectListProjectStatus state,
            @Body EstateProjectClassifiedListRequest request
    );

    /**
     * Creates the call from PhoneCallRequest. The returned PhoneCallResponse is where a caller
     * would find the identifiers that postApproveSmsKey and getSendPhoneCallCodeAgain need.
     */
    @POST("phone-call/create")
    Call<ApiResponse<PhoneCallResponse>> postCreatePhoneCall(
            @Body PhoneCallRequest phoneCallRequest
    );

    /**
     * Sends ApproveSmsKeyRequest, and ApproveSmsKeyResponse carries the outcome.
     */
    @POST("phone-call/approve-sms")
    Call<ApiResponse<ApproveSmsKeyResponse>> postApproveSmsKey(
            @Body ApproveSmsKeyRequest approveSmsKeyRequest
    );

    /**
     * A GET that triggers resending the code for the given phoneCallId. The payload is a plain
     * Object with no typed fields.
     */
    @GET("phone-call/send-code-again/{phoneCallId}")
    Call<ApiResponse<Object>> getSendPhoneCallCodeAgain(
            @Path("phoneCallId") Long phoneCallId
    );

    /* End Estate Projects */

    //region Estate360

    @POST("rei/trace")
    Call<ApiResponse<Boolean>> postRealEstateIndexTrace(
            @Body RealEstateIndexBottomSheetEdrForm realEstateIndexBottomSheetEdrForm
    );

    /**
     * Reports an estate360 land-registry and expertise event. The untyped Object payload is only
     * an acknowledgement.
     */
    @POST("estate360/trace/landRegistryAndExpertise")
    Call<ApiResponse<Object>> postLandRegistryTrace(
            @Body LandRegistryAndExpertiseEdrRequest landRegistryAndExpertiseEdrRequest
    );

    /**
     * Exchanges the widget form request for a String token returned in the payload.
     */
    @POST("landRegistryAndExpertise/generateTokenForWidgetForm")
    Call<ApiResponse<String>> postLandRegistryWidgetFormToken(
            @Body LandRegistryAndExpertiseWidgetFormRequest landRegistryAndExpertiseWidgetFormRequest
    );

    /**
     * Takes TraceFunnel360Request, the same type used by postAuto360FunnelTrace. One request
     * object can be built for either funnel and sent to the matching path.
     */
    @POST("estate360/trace/funnel")
    Call<ApiResponse<Object>> postEstate360FunnelTrace(
            @Body TraceFunnel360Request traceFunnel360Request
    );

    /**
     * Reports an estate360 loan-offer event with a RealEstateCreditOffersEdrRequest body.
     */
    @POST("estate360/trace/loanOffers")
    Call<ApiResponse<Object>> postEstate360LoanOffersTrace(
            @Body RealEstateCreditOffersEdrRequest realEstateCreditOffersEdrRequest
    );

    /**
     * classifiedId is a String path segment, and the payload is a concrete ArrayList of
     * RealEstateDirectory entries.
     */
    @GET("estate360/guideUrls/{classifiedId}")
    Call<ApiResponse<ArrayList<RealEstateDirectory>>> getEstate360GuideUrls(
            @Path("classifiedId") String classifiedId
    );

    /**
     * Traces a guide page visit with RealEstateDirectoryEdr. It pairs with the URLs fetched by
     * getEstate360GuideUrls.
     */
    @POST("estate360/trace/guidePage")
    Call<ApiResponse<Object>> postEstate360GuidePageTrace(
            @Body RealEstateDirectoryEdr realEstateDirectoryEdr
    );

    /**
     * Posts the other-classifieds EDR under the classifiedEdr prefix, not estate360.
     */
    @POST("classifiedEdr/realEstateOfficeShowOtherClassifiedsEdr")
    Call<ApiResponse<Object>> postRealEstateOtherClassifiedsEdr(
            @Body RealEstateOtherClassifiedsEdrRequest realEstateOtherClassifiedsEdrRequest
    );

    //endregion

    //region Shopping

    @GET("shopping/get-shopping-list")
    Call<ApiResponse<ShoppingElementListResponse>> getShoppingList(
            @Nullable @Query("geoLocationLongitude") Double geoLocationLongitude,
            @Nullable @Query("geoLocationLatitude") Double geoLocationLatitude
    );

    /**
     * No parameters. The banner entity arrives in the ApiResponse payload.
     */
    @GET("shopping/get-active-shopping-child-banners")
    Call<ApiResponse<ShoppingCampaignBannersEntity>> getShoppingCampaignBanners();

    //endregion

    //region securetrade

    @POST("my/paris/trigger")
    Call<ApiResponse<MyParisFunnelTriggerFormResponse>> postMyParisFunnelTrigger(
            @Body MyParisFunnelTriggerFormRequest request
    );

    /**
     * Trace counterpart to postMyParisFunnelTrigger, with its own request and response form types.
     */
    @POST("my/paris/trace")
    Call<ApiResponse<MyParisFunnelFormResponse>> postMyParisTrace(
            @Body MyParisFunnelFormRequest request
    );

    /**
     * offset is an int and always sent. isSeller is a boxed Boolean, so null drops it and leaves
     * the server to decide which side of the transactions to list.
     */
    @GET("my/transactions/paris")
    Call<ApiResponse<ParisTransactionListResponse>> getParisTransactions(
            @Query("isSeller") Boolean isSeller,
            @Query("pagingOffset") int offset
    );

    /**
     * Same path as getParisTransactions plus a secureTradeTransactionFilter query. A null filter
     * makes it build the same URL shape as the unfiltered call.
     */
    @GET("my/transactions/paris")
    Call<ApiResponse<ParisTransactionListResponse>> getParisTransactionsFiltered(
            @Query("isSeller") Boolean isSeller,
            @Query("secureTradeTransactionFilter") String secureTradeTransactionFilter,
            @Query("pagingOffset") int offset
    );

    /**
     * Only the filter is sent, and a null filter omits it. The payload type is
     * ParisApproveResponse even though the path lists sold transactions.
     */
    @GET("my/transactions/sold")
    Call<ApiResponse<ParisApproveResponse>> getSoldTransactions(
            @Query("secureTradeTransactionFilter") String secureTradeTransactionFilter
    );

    /**
     * secureTradeId is a boxed Long in the path, so null throws rather than producing a request.
     */
    @GET("my/paris/transaction/detail/{secureTradeId}")
    Call<ApiResponse<ParisTransactionDetailResponse>> getParisTransactionDetail(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * POST with only a path id, so the body is empty. It returns ParisApproveResponse.
     */
    @POST("my/paris/bought/{secureTradeId}/approve")
    Call<ApiResponse<ParisApproveResponse>> postParisApprove(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * The return details travel in the body, not the path. The payload is an untyped Object.
     */
    @POST("my/paris/secureTrade/return")
    Call<ApiResponse<Object>> postParisSecureTradeReturn(
            @Body ReturnDetailParamsRequest returnDetailParamsRequest
    );

    /**
     * Approves a return on the sold side and returns the refreshed ParisTransactionDetailResponse,
     * so callers can redraw the transaction without a second fetch.
     */
    @POST("my/paris/sold/{secureTradeId}/approveReturn")
    Call<ApiResponse<ParisTransactionDetailResponse>> approveParisReturn(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * Empty-body POST keyed only by secureTradeId.
     */
    @POST("my/paris/sold/{secureTradeId}/cancel")
    Call<ApiResponse<ParisCancelResponse>> cancelParisSale(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * integratorId is a boxed Long query parameter, so null omits it while the path id is still
     * required.
     */
    @POST("my/paris/transaction/{secureTradeId}/confirmSale")
    Call<ApiResponse<ParisConfirmSaleResponse>> postConfirmParisSale(
            @Path("secureTradeId") Long secureTradeId,
            @Query("integratorId") Long integratorId
    );

    /**
     * Returns the updated ParisTransactionDetailResponse after the extension request.
     */
    @POST("my/paris/{secureTradeId}/extendCargoEntryDuration")
    Call<ApiResponse<ParisTransactionDetailResponse>> extendParisCargoEntry(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * categoryId is a String path segment. The payload is the list of attribute MetaItem entries.
     */
    @GET("categories/{categoryId}/attributes/meta")
    Call<ApiResponse<List<MetaItem>>> getCategoryAttributesMeta(
            @Path("categoryId") String categoryId
    );

    /**
     * Loads the feedback categories and issues in a single response with no parameters.
     */
    @GET("mi4biz/mi4bizFields")
    Call<ApiResponse<FeedbackCategoriesAndIssuesResponse>> getFeedbackCategoriesAndIssues();

    /**
     * categoryId is an int path value, so it is always present and cannot be null.
     */
    @GET("mi4biz/mi4bizCategories/{categoryId}")
    Call<ApiResponse<List<CategoryListItem>>> getMi4bizCategory(
            @Path("categoryId") int categoryId
    );

    /**
     * Retrofit sends these three entries as ordinary request headers. The read and write values
     * are five times the connect value, 300000 against 60000, which gives this upload-style call
     * more room than the default.
     */
    @Headers({
            "CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:300000",
            "WRITE_TIMEOUT:300000"
    })
    @POST("mi4biz/createIssue")
    Call<ApiResponse<FeedbackResponse>> postCreateFeedbackIssue(
            @Body FeedbackRequest request
    );

    @POST("my/paris/upload/{secureTradeId}/invoice")
    @Multipart
    Call<ApiResponse<Boolean>> uploadParisInvoice(
            @Path("secureTradeId") Long secureTradeId,
            @Part MultipartBody.Part invoice
    );

    /**
     * Deletes the invoice uploaded by uploadParisInvoice, keyed by the same secureTradeId.
     */
    @DELETE("my/paris/delete/{secureTradeId}/invoice")
    Call<ApiResponse<Boolean>> deleteParisInvoice(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * Same multipart shape as uploadParisInvoice under the secureTrade prefix instead of my/paris.
     */
    @Multipart
    @POST("secureTrade/upload/{secureTradeId}/invoice")
    Call<ApiResponse<Boolean>> uploadSecureTradeInvoice(
            @Path("secureTradeId") Long secureTradeId,
            @Part MultipartBody.Part invoice
    );

    /**
     * Counterpart of uploadSecureTradeInvoice on the secureTrade prefix.
     */
    @DELETE("secureTrade/delete/{secureTradeId}/invoice")
    Call<ApiResponse<Boolean>> deleteSecureTradeInvoice(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * Returns GetDownloadInvoiceResponse. The my/paris variant is getParisDownloadInvoice, which
     * has a different response type.
     */
    @GET("secureTrade/load/{secureTradeId}/invoice")
    Call<ApiResponse<GetDownloadInvoiceResponse>> getSecureTradeInvoice(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * secureTradeType is dropped when null. offset is an int and always sent as pagingOffset.
     */
    @GET("my/feedback/sold")
    Call<ApiResponse<MyFeedbacks>> getMyFeedbacksSold(
            @Query("secureTradeType") String secureTradeType,
            @Query("pagingOffset") int offset
    );

    /**
     * Same parameters as getMyFeedbacksSold on the bought path, and both return MyFeedbacks.
     */
    @GET("my/feedback/bought")
    Call<ApiResponse<MyFeedbacks>> getMyFeedbacksBought(
            @Query("secureTradeType") String secureTradeType,
            @Query("pagingOffset") int offset
    );

    /**
     * feedbackId is a boxed Long in the path, so it must be non-null.
     */
    @GET("my/feedback/single/{feedbackId}")
    Call<ApiResponse<MyFeedbackDetail>> getMyFeedbackDetail(
            @Path("feedbackId") Long feedbackId
    );

    /**
     * PUT with both a path id and a JSON body of FeedbackSoldRequest.
     */
    @PUT("my/feedback/sold/{feedbackId}")
    Call<ApiResponse<Object>> putSoldFeedback(
            @Path("feedbackId") Long feedbackId,
            @Body FeedbackSoldRequest feedbackSoldRequest
    );

    /**
     * Serializes a FeedbackBoughtRequest. The Java parameter's name has no effect on the request.
     */
    @PUT("my/feedback/bought/{feedbackId}")
    Call<ApiResponse<Object>> putBoughtFeedback(
            @Path("feedbackId") Long feedbackId,
            @Body FeedbackBoughtRequest feedbackSoldRequest
    );

    /**
     * Fetches the PGHS form under the my/paris/transactions prefix.
     */
    @GET("my/paris/transactions/{secureTradeId}/pghsForm")
    Call<ApiResponse<PghsFormResponse>> getPghsForm(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * Uses my/transactions without the paris segment, unlike getPghsForm.
     */
    @GET("my/transactions/{secureTradeId}/mssForm")
    Call<ApiResponse<MssFormResponse>> getMssForm(
            @Path("secureTradeId") Long secureTradeId
    );

    /**
     * Returns ParisDownloadInvoiceResponse for the given secureTradeId.
     */
    @GET("my/paris/load/{secureTradeId}/invoice")
    Call<ApiResponse<ParisDownloadInvoiceResponse>> getParisDownloadInvoice(
            @Path("secureTradeId") Long secureTradeId
    );

    /* End securetrade */

    /* common */

    @GET("countries/{countryId}/cities")
    Call<ApiResponse<CitiesResponse>> getCountryCities(
            @Path("countryId") String countryId
    );

    /**
     * cityId is a String path segment. The towns come back inside TownsResponse.
     */
    @GET("cities/{cityId}/towns")
    Call<ApiResponse<TownsResponse>> getCityTowns(
            @Path("cityId") String cityId
    );

    /**
     * Same path as getTownDistrictsWithQuarters but without the fixed query flags, so the server's
     * defaults for quarters apply.
     */
    @GET("towns/{townId}/districts")
    Call<ApiResponse<DistrictsWithQuartersResponse>> getTownDistricts(
            @Path("townId") String townId
    );

    /**
     * Each list becomes repeated parameters, so cityIds ["34", "6"] yields cityId=34&cityId=6. A
     * null list adds nothing, an empty list adds nothing either, and the POST body is empty.
     */
    @POST("apartmentComplexes/loadActiveByLocation")
    Call<ApiResponse<List<ApartmentComplexByLocation>>> postApartmentComplexesByLocation(
            @Query("cityId") List<String> cityIds,
            @Query("townId") List<String> townIds,
            @Query("districtId") List<String> districtIds,
            @Query("quarterId") List<String> quarterIds
    );

    /**
     * The enum path value is rendered with toString(), which is the constant name unless
     * KvkkInfoType overrides it.
     */
    @GET("agreements/type/{type}")
    Call<ApiResponse<KvkkInfoResponse>> getKvkkInfo(
            @Path("type") KvkkInfoType kvkkInfoType
    );

    /**
     * townId is an int and always sent. integrator is dropped when null.
     */
    @GET("shipping/couriers")
    Call<ApiResponse<List<PoiObject>>> getShippingCouriers(
            @Query("townId") int townId,
            @Query("integrator") String integrator
    );

    /**
     * The search criteria travel in TaxOfficeRequest as the body.
     */
    @POST("taxOffices/search")
    Call<ApiResponse<List<TaxOfficeObject>>> postTaxOfficeSearch(
            @Body TaxOfficeRequest taxOfficeRequest
    );

    /**
     * The fixed query string stays in the URL and parentId is appended after it. For example,
     * parentId "3517" gives
     * categories?language=tr&omitEmptyCategories=true&virtual=false&parentId=3517, and a null
     * parentId leaves only the fixed parameters.
     */
    @GET("categories?language=tr&omitEmptyCategories=true&virtual=false")
    Call<ApiResponse<List<CategoryItem>>> getCategories(
            @Query("parentId") String categoryId
    );

    /**
     * disableTitle is a primitive boolean, so it is always sent as true or false. page is omitted
     * when null.
     */
    @GET("quickMenuResource")
    Call<ApiResponse<List<QuickMenuServiceResource>>> getQuickMenuResources(
            @Query("page") String page,
            @Query("disableTitle") boolean disableTitle
    );


    /**
     * Returns feature flags as a plain list of Strings.
     */
    @GET("featureFlagResource")
    Call<ApiResponse<List<String>>> getFeatureFlags();

    @GET
    Call<ArrayList<ForceUpdateResponse>> getForceUpdateInfo(
            @Url String url
    );

    /**
     * Registers the device push token carried in FCMParams. postUnregisterDeviceToken takes the
     * same type on a sibling path.
     */
    @POST("client/device/token/register")
    Call<ApiResponse<String>> postRegisterDeviceToken(
            @Body FCMParams params
    );

    /**
     * Mirrors postRegisterDeviceToken on the unregister path with the same FCMParams body.
     */
    @POST("client/device/token/unregister")
    Call<ApiResponse<String>> postUnregisterDeviceToken(
            @Body FCMParams params
    );

    /**
     * Uses UpdateFcmTokenRequest rather than FCMParams, so the update body has its own shape.
     */
    @POST("client/device/token/update")
    Call<ApiResponse<String>> postUpdateDeviceToken(
            @Body UpdateFcmTokenRequest updateFcmTokenRequest
    );

    /**
     * Generic EDR sink: any event packed into GenericEdrRequest goes to one path.
     */
    @POST("edr/generate-edr")
    Call<ApiResponse<Object>> postGenericEdr(
            @Body GenericEdrRequest genericEdrRequest
    );

    /* End common */

    /* Classifieds */

    @POST("brandNewCar/filter/{type}")
    Call<ApiResponse<List<Auto360NewCarResponseModel>>> postBrandNewCarFilter(
            @Path("type") Auto360NewCarType type,
            @Body Auto360NewCarRequestModel auto360NewCarRequestModel
    );

    /**
     * Shares Auto360NewCarRequestModel with the brand-new-car filter call. The String payload is a
     * generated route URL.
     */
    @POST("brandNewCar/route/generateUrl")
    Call<ApiResponse<String>> postBrandNewCarRouteUrl(
            @Body Auto360NewCarRequestModel auto360NewCarRequestModel
    );

    /**
     * Static initial values for the credit offers widget. postDynamicCreditOffersInitialValues
     * uses the same request and response types on a different path.
     */
    @POST("classifieds/widget/initialValues/creditOffers")
    Call<ApiResponse<CreditOffersInitialValuesResponse>> postCreditOffersInitialValues(
            @Body CreditOffersInitialValuesRequest creditOffersInitialValuesRequest
    );

    /**
     * Dynamic counterpart of postCreditOffersInitialValues with identical types.
     */
    @POST("classifieds/widget/dynamicInitialValues/creditOffers")
    Call<ApiResponse<CreditOffersInitialValuesResponse>> postDynamicCreditOffersInitialValues(
            @Body CreditOffersInitialValuesRequest creditOffersInitialValuesRequest
    );

    /**
     * Reports an auto360 loan-offer event. Its estate360 counterpart is
     * postEstate360LoanOffersTrace.
     */
    @POST("auto360/trace/loanOffers")
    Call<ApiResponse<Object>> postAuto360LoanOffersTrace(
            @Body VehicleCreditOffersEdrRequest vehicleCreditOffersEdrRequest
    );

    /**
     * Same TraceFunnel360Request type as postEstate360FunnelTrace, sent under the auto360 prefix.
     */
    @POST("auto360/trace/funnel")
    Call<ApiResponse<Object>> postAuto360FunnelTrace(
            @Body TraceFunnel360Request traceFunnel360Request
    );

    /**
     * Reports a vehicle damage inquiry funnel event. The untyped Object payload is only an
     * acknowledgement.
     */
    @POST("auto360/trace/vehicleDamageInquiry")
    Call<ApiResponse<Object>> postVehicleDamageInquiryTrace(
            @Body TraceFunnelVehicleDamageInquiryRequest traceFunnelVehicleDamageInquiryRequest
    );

    /**
     * Unlike most auto360 traces, this one returns a Boolean payload.
     */
    @POST("auto360/trace/brandNewCar")
    Call<ApiResponse<Boolean>> postAuto360NewCarTrace(
            @Body Auto360NewCarEdrRequest auto360NewCarEdrRequest
    );

    /**
     * Reports a vehicle price evaluation event under the auto360 trace prefix.
     */
    @POST("auto360/trace/vehiclePriceEvaluation")
    Call<ApiResponse<Object>> postVehiclePriceEvaluationTrace(
            @Body VehiclePriceEvaluationEdrRequest vehiclePriceEvaluationEdrRequest
    );

    /**
     * Both filters are optional query parameters and are dropped when null.
     */
    @GET("rei/availability/cities")
    Call<ApiResponse<List<RealEstateIndexLocation>>> getRealEstateIndexCities(
            @Query("estateType") String estateType,
            @Query("rentSaleChoiceType") String rentSaleChoiceType
    );

    /**
     * Returns the real estate index usage as a bare String.
     */
    @GET("rei/usage")
    Call<ApiResponse<String>> getRealEstateIndexUsage();

    /**
     * Returns the usage history as a list of RealEstateIndexUsageHistoryResponse entries.
     */
    @GET("rei/usageHistory")
    Call<ApiResponse<List<RealEstateIndexUsageHistoryResponse>>> getRealEstateIndexUsageHistory();

    /**
     * cityId is a boxed Long path value, so null throws. The two filters are optional queries.
     */
    @GET("rei/availability/city/{cityId}/towns")
    Call<ApiResponse<List<RealEstateIndexLocation>>> getCityTownsAvailability(
            @Path("cityId") Long cityId,
            @Query("estateType") String estateType,
            @Query("rentSaleChoiceType") String rentSaleChoiceType
    );

    /**
     * Needs both cityId and townId in the path, so null for either throws before sending.
     */
    @GET("rei/availability/city/{cityId}/town/{townId}/quarters")
    Call<ApiResponse<List<RealEstateIndexLocation>>> getRealEstateIndexQuarters(
            @Path("cityId") Long cityId,
            @Path("townId") Long townId,
            @Query("estateType") String estateType,
            @Query("rentSaleChoiceType") String rentSaleChoiceType
    );

    /**
     * Both maps are appended in parameter order, queryParams then filters. A key present in both
     * maps appears twice in the URL rather than being overwritten, and a null value in either map
     * throws.
     */
    @GET("rei/data")
    Call<ApiResponse<RealEstateResponse>> getRealEstateData(
            @QueryMap Map<String, String> queryParams,
            @QueryMap Map<String, String> filters
    );

    /**
     * Same two-map mechanics as getRealEstateData, with pageInfo appended after queryParams.
     */
    @GET("rei/amortisation")
    Call<ApiResponse<RealEstateResponse>> getRealEstateAmortisation(
            @QueryMap Map<String, String> queryParams,
            @QueryMap Map<String, String> pageInfo
    );

    /**
     * years is an int and always sent. The map entries follow the three fixed parameters in the
     * URL.
     */
    @GET("rei/auctionDetailWithFallback")
    Call<ApiResponse<RealEstateResponse>> getRealEstateAuctionDetail(
            @Query("rentSaleChoice") String rentSaleChoiceType,
            @Query("workResidenceType") String workType,
            @Query("years") int years,
            @QueryMap Map<String, String> queryParams
    );

    /**
     * cityId goes in the path and the locations map supplies extra query parameters.
     */
    @GET("rei/demographic/cities/{cityId}")
    Call<ApiResponse<DemographicInfoResponse>> getRealEstateDemographicInfo(
            @Path("cityId") Long cityId,
            @QueryMap Map<String, String> locations
    );

    /**
     * Both selectors are optional and omitted when null.
     */
    @GET("rei/summary")
    Call<ApiResponse<RealEstateIndexSummaryResponse>> getRealEstateIndexSummary(
            @Query("choiceType") String choiceType,
            @Query("valueType") String valueType
    );

    /**
     * offset and size are ints and always sent. A null categories is dropped, and the locations
     * map is appended last.
     */
    @GET("rei/poiSearch")
    Call<ApiResponse<List<ImportantLocationsRealEstateResponse>>> getRealEstateIndexPoiSearch(
            @Query("pagingOffset") int offset,
            @Query("pagingSize") int size,
            @Query("categories") String categories,
            @QueryMap Map<String, String> locations
    );

    /**
     * Trigger and trace for the deposit funnel share DepositFunnelRequest and differ only in path.
     */
    @POST("depositEdr/trigger")
    Call<ApiResponse<Object>> postDepositFunnelTrigger(
            @Body DepositFunnelRequest depositFunnelRequest
    );

    /**
     * Trace counterpart of postDepositFunnelTrigger.
     */
    @POST("depositEdr/trace")
    Call<ApiResponse<Object>> postDepositFunnelTrace(
            @Body DepositFunnelRequest depositFunnelRequest
    );

    /**
     * size and offset are ints and always sent. step is omitted when null.
     */
    @GET("classifiedRecommendations/search")
    Call<ApiResponse<RecommendationResultResponse>> getClassifiedRecommendations(
            @Query("size") int size,
            @Query("offset") int offset,
            @Query("step") String stepType
    );

    /**
     * Each classified id becomes a repeated classifiedId parameter, so [1, 2] gives
     * classifiedId=1&classifiedId=2.
     */
    @GET("classifiedComparison/categories/{categoryId}")
    Call<ApiResponse<ClassifiedComparisonResponse>> getClassifiedComparison(
            @Path("categoryId") String categoryId,
            @Query("classifiedId") List<Long> classifiedIds
    );

    /**
     * Reports that a classified clip was watched.
     */
    @POST("classifiedEdr/watchedClassifiedClipFunnelEdr/trigger")
    Call<ApiResponse<Object>> postClassifiedClipFunnelTrigger(
            @Body ClassifiedClipEdrRequest classifiedClipEdrRequest
    );

    /**
     * classifiedId is a boxed Long here. The images come back as a concrete ArrayList.
     */
    @GET("classifieds/{classifiedId}/images")
    Call<ApiResponse<ArrayList<RealEstateReportImage>>> getClassifiedImages(
            @Path("classifiedId") Long classifiedId
    );

    /**
     * classifiedId is a String path segment combined with a JSON body, and the Boolean payload
     * tells whether the offer was accepted.
     */
    @POST("classifieds/bank/{classifiedId}/makeOffer")
    Call<ApiResponse<Boolean>> postBankMakeOffer(
            @Path("classifiedId") String classifiedId,
            @Body SendBankOfferFormRequest sendBankOfferFormRequest
    );

    /**
     * Reports a seller profile event with the SellerProfileRequest body.
     */
    @POST("sellerProfile/trace")
    Call<ApiResponse<Object>> postSellerProfileTrace(
            @Body SellerProfileRequest sellerProfileRequest
    );

    /**
     * Checks whether the classified can be added to a deposit basket.
     */
    @GET("depositBasket/availability/{classifiedId}")
    Call<ApiResponse<DepositAvailability>> getDepositBasketAvailability(
            @Path("classifiedId") String classifiedId
    );

    /**
     * categoryId selects which deposit information is returned.
     */
    @GET("depositBasket/depositInformation/{categoryId}")
    Call<ApiResponse<DepositResponse>> getDepositInformation(
            @Path("categoryId") String categoryId
    );

    /**
     * action is an optional query on the userAction path, so null omits it.
     */
    @GET("my/deposits/userAction/{depositId}")
    Call<ApiResponse<DepositEvaluation>> getDepositEvaluation(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * Builds exactly the same request as getDepositEvaluation, with the same path, query and
     * response type.
     */
    @GET("my/deposits/userAction/{depositId}")
    Call<ApiResponse<DepositEvaluation>> getDepositEvaluationForAction(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * The deposit id goes in the path and action in the query, and the body is empty.
     */
    @POST("my/deposits/completeDepositByBuyer/{depositId}")
    Call<ApiResponse<DepositProcessCompletionResponse>> postCompleteDepositByBuyer(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * Same parameter shape as postCompleteDepositByBuyer on the saveRejectedReasonDepositByBuyer
     * path.
     */
    @POST("my/deposits/saveRejectedReasonDepositByBuyer/{depositId}")
    Call<ApiResponse<DepositProcessCompletionResponse>> postSaveRejectedDepositReason(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * Seller-side rejection with the same path-plus-action shape.
     */
    @POST("my/deposits/rejectDepositBySeller/{depositId}")
    Call<ApiResponse<DepositProcessCompletionResponse>> postRejectDepositBySeller(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * Unlike the other deposit actions, this call takes no action query, only the deposit id.
     */
    @POST("my/deposits/confirmDepositBySeller/{depositId}")
    Call<ApiResponse<DepositProcessCompletionResponse>> postConfirmDepositBySeller(
            @Path("depositId") String depositId
    );

    /**
     * Seller-side completion with the same shape as the buyer-side call.
     */
    @POST("my/deposits/completeDepositBySeller/{depositId}")
    Call<ApiResponse<DepositProcessCompletionResponse>> postCompleteDepositBySeller(
            @Path("depositId") String depositId,
            @Query("action") String action
    );

    /**
     * depositId must be non-null because it fills the path.
     */
    @GET("my/deposits/getMyDepositClassifiedDetail/{depositId}")
    Call<ApiResponse<DepositDetail>> getMyDepositDetail(
            @Path("depositId") String depositId
    );

    /**
     * DEPOSIT is a literal path segment and only depositId is substituted. limit is sent as a
     * String and omitted when null.
     */
    @GET("my/notifications/group/DEPOSIT/{depositId}")
    Call<ApiResponse<List<DepositDetailNotificationSection>>> getDepositNotifications(
            @Path("depositId") String depositId,
            @Query("limit") String limit
    );

    /**
     * price travels as a String query, so its formatting is up to the caller.
     */
    @POST("depositBasket/updatePrice/{basketId}")
    Call<ApiResponse<DepositUpdatePriceInfo>> postDepositBasketUpdatePrice(
            @Path("basketId") String basketId,
            @Query("price") String price
    );

    /**
     * classifiedId goes in the path and itemId in an optional query.
     */
    @POST("depositBasket/saveDepositBasket/{classifiedId}")
    Call<ApiResponse<DepositInfo>> postSaveDepositBasket(
            @Path("classifiedId") String classifiedId,
            @Query("itemId") String itemId
    );

    /**
     * isLimited is a primitive boolean, so it is always sent.
     */
    @GET("depositBasket/lastVisitedClassifieds")
    Call<ApiResponse<DepositLastVisitedClassifiedList>> getDepositLastVisitedClassifieds(
            @Query("isLimited") boolean isLimited
    );

    /**
     * size and offset are Strings here, so null drops them. That differs from the int paging
     * parameters elsewhere, which are always sent.
     */
    @GET("my/deposits/search")
    Call<ApiResponse<DepositTransactionResponse>> getDepositSearch(
            @Query("action") String myAction,
            @Query("size") String size,
            @Query("offset") String offset
    );

    /**
     * Loads the user's store details with no parameters.
     */
    @GET("my/stores/details")
    Call<ApiResponse<MyStoreDetailResponse>> getMyStoreDetails();

    /**
     * Loads the business information under the new path.
     */
    @GET("my/businessInfo/new")
    Call<ApiResponse<RalStoreBusinessInformationRalDto>> getBusinessInfo();

    /**
     * Returns the older list form of store users. getStoreUsersNew returns a StoreUsers object
     * instead.
     */
    @GET("my/stores/users")
    Call<ApiResponse<ArrayList<RalStoreUserListRalDto>>> getStoreUsers();

    /**
     * Returns the StoreUsers wrapper, unlike the list returned by getStoreUsers.
     */
    @GET("my/stores/users/new")
    Call<ApiResponse<StoreUsers>> getStoreUsersNew();

    /**
     * The body type is the nested SsnVerificationEdrRequest.Request class.
     */
    @POST("funnels/verification/ssn/trace")
    Call<ApiResponse<Object>> postSsnVerificationTrace(
            @Body SsnVerificationEdrRequest.Request requestBody
    );

    /**
     * Reports an academy event and returns a Boolean acknowledgement.
     */
    @POST("stores/jalveraAcademyEdr")
    Call<ApiResponse<Boolean>> postJalveraAcademyEdr(
            @Body JalveraAcademyEdrRequest request
    );

    /**
     * Reuses ForceUpdateInfoEdrRequest as the body for the tax number required-action trace.
     */
    @POST("stores/trace/enterTaxNumberRequiredActionEdr")
    Call<ApiResponse<Object>> postEnterTaxNumberRequiredActionTrace(
            @Body ForceUpdateInfoEdrRequest forceUpdateInfoEdrRequest
    );

    /**
     * The body is the nested ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest.
     */
    @POST("stores/proApp/edr/menuUsage")
    Call<ApiResponse<ProAppMenuUsageEdrResponse>> postProAppMenuUsageEdr(
            @Body ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request
    );

    /**
     * All three inputs are query parameters on an empty-body POST, and any null one is omitted.
     */
    @POST("stores/corporateInformationBannerEdr")
    Call<ApiResponse<Object>> postCorporateInformationBannerEdr(
            @Query("storeId") String storeId,
            @Query("bannerId") String bannerId,
            @Query("action") String action
    );

    /**
     * Loads the marketing cloud user info with no parameters.
     */
    @GET("marketingTool/userInfo")
    Call<ApiResponse<MarketingCloudObject>> getMarketingCloudUserInfo();

    /**
     * Returns a raw JsonElement rather than an ApiResponse, so the caller walks the JSON itself.
     * The map entries become the query string of an empty-body POST.
     */
    @POST("personalizedShowcase/edr/generate")
    Call<JsonElement> postPersonalizedShowcaseGenerate(
            @QueryMap Map<String, String> queryParams
    );

    //region classified-count-report-related

    @POST("reports/store/loadClassifiedCountReport")
    Call<ApiResponse<ClassifiedCountCategoryReport>> postClassifiedCountCategoryReport(
            @Body ClassifiedCountCategoryRequest request
    );

    /**
     * Sale-type variant of the classified count report with its own request and response types.
     */
    @POST("reports/store/loadClassifiedCountReportBySaleType")
    Call<ApiResponse<ClassifiedCountReportBySaleType>> postClassifiedCountReportBySaleType(
            @Body ClassifiedCountReportBySaleTypeRequest request
    );

    /**
     * Loads the classified view count report.
     */
    @POST("reports/store/loadClassifiedViewCountReport")
    Call<ApiResponse<ClassifiedViewCountReport>> postClassifiedViewCountReport(
            @Body ClassifiedViewCountReportRequest request
    );

    /**
     * Reports filter usage for the pro app reports and returns ProAppReportUsageEdrResponse.
     */
    @POST("reports/store/reports/filter/edr")
    Call<ApiResponse<ProAppReportUsageEdrResponse>> postProAppReportFilterEdr(
            @Body ProAppReportFilterEdrRequest request
    );

    // endregion

    //region store-management

    @POST("stores/proApp/edr/clientManagement")
    Call<ApiResponse<Object>> postClientManagementEdr(
            @Body ClientManagementEdr.Request request
    );

    /**
     * The body is the nested StoreInformationEdrRequest.Request class.
     */
    @POST("stores/proApp/edr/storeInformation")
    Call<ApiResponse<Object>> postProAppStoreInformationEdr(
            @Body StoreInformationEdrRequest.Request request
    );

    /**
     * postMyOfficeReportEdr and postVehicleReportEdr send the same ProAppReportUsageEdrRequest
     * type to different paths.
     */
    @POST("stores/myOffice/edr/report")
    Call<ApiResponse<Object>> postMyOfficeReportEdr(
            @Body ProAppReportUsageEdrRequest request
    );

    /**
     * Vehicle counterpart of postMyOfficeReportEdr with the same body type.
     */
    @POST("stores/vehicle/report/edr")
    Call<ApiResponse<Object>> postVehicleReportEdr(
            @Body ProAppReportUsageEdrRequest request
    );

    /**
     * Fetches the instant visitor widget data for the ProInstantVisitorsRequest body.
     */
    @POST("my/widget/instant/visitor")
    Call<ApiResponse<ProInstantVisitorResponse>> postProInstantVisitors(
            @Body ProInstantVisitorsRequest request
    );

    /**
     * All three parameters are Strings and are omitted when null.
     */
    @GET("my/widget/loadStoreHourlyClassifieds")
    Call<ApiResponse<ProHourlyVisitedClassifiedsResponse>> getStoreHourlyClassifieds(
            @Query("offset") String offset,
            @Query("selectedUserId") String selectedUserId,
            @Query("size") String size
    );

    /**
     * id is an int path value. pagingOffset and pagingSize are ints and always sent, while start
     * and end are optional Strings.
     */
    @GET("my/store/storePacketUsage/detail/{id}")
    Call<ApiResponse<UsageReportsResponse>> getStorePacketUsageDetail(
            @Path("id") int id,
            @Query("start") String start,
            @Query("end") String end,
            @Query("pagingOffset") int pagingOffset,
            @Query("pagingSize") int pagingSize
    );

    /**
     * Loads the list of reasons a classified can be reported for.
     */
    @GET("classifieds/report/reasons")
    Call<ApiResponse<ClassifiedReportReasonsResponse>> getClassifiedReportReasons();

    /**
     * Lists the vehicle damage inquiry packages the user can buy.
     */
    @GET("my/vehicleDamageInquiry/availablePackages")
    Call<ApiResponse<List<VehicleInquiryAvailablePackage>>> getVehicleInquiryAvailablePackages();

    /**
     * Searches past refunds with the VehicleDamageInquiryPastQueriesRequest body.
     */
    @POST("my/vehicleDamageInquiry/searchRefunds")
    Call<ApiResponse<VehicleDamageInquiryPastQueriesResponse>> postVehicleDamageInquirySearch(
            @Body VehicleDamageInquiryPastQueriesRequest request
    );

    /**
     * Tells whether the user owns a vehicle damage inquiry package.
     */
    @GET("my/vehicleDamageInquiry/hasPackage")
    Call<ApiResponse<HasPackageResponse>> getHasVehicleInquiryPackage();

    /**
     * Loads the vehicle damage inquiry prices.
     */
    @GET("my/vehicleDamageInquiry/prices")
    Call<ApiResponse<VehicleDamageInquiryPrice>> getVehicleDamageInquiryPrices();

    /**
     * serviceType is a caller-supplied path segment, so one method serves several service paths.
     * The data calls, postUsePackage and putAddProductToBasket use the same placeholder.
     */
    @POST("my/{serviceType}/submitPlateChassis")
    Call<ApiResponse<VehicleDamageInquiryResponse>> postSubmitPlateChassis(
            @Path("serviceType") String serviceType,
            @Body VehicleDamageInquiryRequest request
    );

    /**
     * These static headers go out with the request. Read and write are ten times connect here,
     * 300000 against 30000.
     */
    @GET("my/{serviceType}/getDataForMobileWithUsageId")
    @Headers({
            "CONNECT_TIMEOUT:30000",
            "READ_TIMEOUT:300000",
            "WRITE_TIMEOUT:300000"
    })
    Call<ApiResponse<VehicleInquiryResult>> getVehicleInquiryDataWithUsage(
            @Path("serviceType") String serviceType,
            @Query("usageId") String usageId,
            @Query("persistImage") Boolean persistImage
    );

    /**
     * Uses larger header values than getVehicleInquiryDataWithUsage: 60000 for connect and 600000
     * for read and write. It is keyed by paymentId instead of usageId, and a null persistImage is
     * omitted.
     */
    @GET("my/{serviceType}/getDataForMobile")
    @Headers({
            "CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:600000",
            "WRITE_TIMEOUT:600000"
    })
    Call<ApiResponse<VehicleInquiryResult>> getVehicleInquiryData(
            @Path("serviceType") String serviceType,
            @Query("paymentId") String paymentId,
            @Query("persistImage") Boolean persistImage
    );

    /**
     * userProductId is a primitive long path value, so it is always present.
     */
    @POST("my/{serviceType}/usePackage/userProduct/{userProductId}")
    Call<ApiResponse<VehicleDamageInquiryUsePackageResponse>> postUsePackage(
            @Path("serviceType") String serviceType,
            @Path("userProductId") long userProductId
    );

    /**
     * Same header values as getVehicleInquiryDataWithUsage. refundId is an int path value.
     */
    @POST("my/vehicleDamageInquiry/historicImageData/{refundId}")
    @Headers({
            "CONNECT_TIMEOUT:30000",
            "READ_TIMEOUT:300000",
            "WRITE_TIMEOUT:300000"
    })
    Call<ApiResponse<VehicleInquiryHistoryData>> postVehicleInquiryHistoricImageData(
            @Path("refundId") int refundId
    );

    /**
     * Triggers the expertise purchase funnel and returns a Boolean acknowledgement.
     */
    @POST("expertise/expertisePurchaseFunnel/trigger")
    Call<ApiResponse<Boolean>> postExpertiseFunnelTrigger(
            @Body ExpertiseFunnelEdrForm expertiseFunnelEdrForm
    );

    //region vehicle-evaluation
    @GET("my/vehiclePriceEvaluation/isAvailable")
    Call<ApiResponse<VehiclePriceEvaluationCheckAndGetResultResponse>> getVehiclePriceEvaluationAvailability(
            @Query("categoryId") String categoryId,
            @Query("yearValue") String yearValue,
            @Query("shiftType") String shiftType,
            @Query("fuelType") String fuelType,
            @Query("frameType") String frameType,
            @Query("language") String language,
            @Query("origin") String origin
    );

    /**
     * Map values are Objects rendered with toString(), and the map's iteration order sets their
     * order in the URL, followed by nextItem. The trailing slash stays part of the path.
     */
    @GET("my/vehiclePriceEvaluation/getNextItem/")
    Call<ApiResponse<VehicleValuationResponse>> getVehiclePriceEvaluationNextItem(
            @QueryMap Map<String,Object> items,
            @Query("nextItem") String nextItem
    );

    /**
     * The boxed Boolean and Long parameters are omitted when null, so partChangeExists=null sends
     * nothing for that key rather than false.
     */
    @GET("my/vehiclePriceEvaluation/checkAndGetResult")
    Call<ApiResponse<VehiclePriceEvaluationCheckAndGetResultResponse>> getVehiclePriceEvaluationCheckAndGetResult(
            @Query("partChangeExists") Boolean partChangeExists,
            @Query("dyedPartExists") Boolean dyedPartExists,
            @Query("mileageValue") Long mileageValue,
            @Query("categoryId") String categoryId,
            @Query("yearValue") String yearValue,
            @Query("shiftType") String shiftType,
            @Query("fuelType") String fuelType,
            @Query("frameType") String frameType,
            @Query("language") String language,
            @Query("origin") String origin
    );

    /**
     * All inputs come from the map, and a null value in it throws IllegalArgumentException.
     */
    @GET("my/vehiclePriceEvaluation/result/")
    Call<ApiResponse<ValuationResultResponse>> getVehiclePriceEvaluationResult(
            @QueryMap Map<String,Object> items
    );

    /**
     * Reports a price evaluation funnel event. The payload is a String.
     */
    @POST("my/vehiclePriceEvaluation/funnel/trace")
    Call<ApiResponse<String>> postPriceEvaluationFunnelTrace(
            @Body PriceEvaluationFunnelEdr priceEvaluationFunnelEdr
    );

    //endregion

    //region london-edr
    @POST("london/edr/auctionSearch/trigger")
    Call<ApiResponse<Boolean>> postLondonAuctionSearchTrigger(
            @Body LondonSearchEdrModel londonSearchEdrModel
    );

    /**
     * Buyer-side counterpart of postLondonAuctionSearchTrigger.
     */
    @POST("london/edr/buyerMyAuctions/trigger")
    Call<ApiResponse<Boolean>> postLondonBuyerTrigger(
            @Body LondonBuyerEdrModel londonBuyerEdrModel
    );

    /**
     * The enum edrType picks the path segment through toString(), so each funnel stage posts the
     * same body type to its own path.
     */
    @POST("paris/{edrType}")
    Call<ApiResponse<Object>> postParisPurchaseFunnel(
            @Path("edrType") ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType edrType,
            @Body ParisPurchaseFunnelEdr parisPurchaseFunnelEdr
    );

    //endregion

    //region override-sertificate-pinning
    @GET("monitoring/sentryConfig")
    Call<ApiResponse<SentryConfiguration>> getSentryConfig();

    /**
     * Posts StartUpInfoEdrRequest. The payload is an untyped Object.
     */
    @POST("startUp/info")
    Call<ApiResponse<Object>> postStartUpInfo(
            @Body StartUpInfoEdrRequest startUpInfoEdrRequest
    );

    //endregion

    //region device-attestation
    @POST("deviceAtt/edr/error")
    Call<ApiResponse<Boolean>> postAttestationError(
            @Body AttestationErrorEdrRequest attestationErrorEdrRequest
    );

    /**
     * A null token makes Retrofit skip the X-DEVATT-TOKEN header entirely instead of sending an
     * empty one.
     */
    @GET("deviceOps/att")
    Call<ApiResponse<Boolean>> getDeviceAttestationStatus(
            @Header("X-DEVATT-TOKEN") String token
    );

    /**
     * Returns ShortenAttestationTokenResponse for the submitted request.
     */
    @POST("device-attestation")
    Call<ApiResponse<ShortenAttestationTokenResponse>> postDeviceAttestation(
            @Body ShortenAttestationTokenRequest request
    );
    //endregion

    //region customer

    @GET("my/realestateoffice/client/categories")
    Call<ApiResponse<CustomerGroupResponse>> getRealEstateOfficeCategories(
            @Query("pagingOffset") int offset,
            @Query("pagingSize") int size
    );

    /**
     * townIds expands to repeated townIds parameters after the cityId path segment.
     */
    @GET("projects/roomCount/{cityId}")
    Call<ApiResponse<FilterEstateProject>> getProjectRoomCounts(
            @Path("cityId") String cityId,
            @Query("townIds") List<String> townIds
    );

    /**
     * Like getProjectRoomCounts, with roomCountIds also expanded into repeated parameters.
     */
    @GET("projects/status/{cityId}")
    Call<ApiResponse<FilterEstateProject>> getProjectStatus(
            @Path("cityId") String cityId,
            @Query("townIds") List<String> townIds,
            @Query("roomCountIds") List<String> roomCountIds
    );


    /**
     * Loads the projects main page data with no parameters.
     */
    @GET("projects/main")
    Call<ApiResponse<EstateProjectsMainResponse>> getProjectsMain();

    /**
     * HashMap iteration order is unspecified, so the order of the map's parameters can vary
     * between calls. The paging Strings follow them and are omitted when null.
     */
    @GET("projects/search")
    Call<ApiResponse<EstateProjectSearchResponse>> getEstateProjectSearch(
            @QueryMap HashMap<String, String> map,
            @Query("pagingOffset") String pagingOffset,
            @Query("pagingSize") String pagingSize
    );

    /**
     * projectId must be non-null. language is omitted when null.
     */
    @GET("projects/{projectId}/detail/mobile")
    Call<ApiResponse<EstateProjectsResponse>> getProjectDetailMobile(
            @Path("projectId") Long projectId,
            @Query("language") String language
    );

    /**
     * Records a call lead from a project detail.
     */
    @POST("projects/edr/call-lead")
    Call<ApiResponse<EstateDetailEdrResponse>> postProjectCallLead(
            @Body EstateDetailCallLeadEdrRequest request
    );

    /**
     * Records a let-us-call-you request with its own response type.
     */
    @POST("projects/edr/let-us-call-you")
    Call<ApiResponse<LetUsCallYouEdrResponse>> postLetUsCallYou(
            @Body LetUsCallYouEdrRequest request
    );

    /**
     * projectId is a String here, unlike the Long used by the other project detail calls. Both
     * forms render the same path text.
     */
    @GET("projects/widget/{projectId}/report/all")
    Call<ApiResponse<Summary>> getProjectWidgetReport(
            @Path("projectId") String projectId
    );

    /**
     * Records a user interaction on a project detail and returns the same EstateDetailEdrResponse
     * as postProjectCallLead.
     */
    @POST("projects/edr/detail-user-interaction")
    Call<ApiResponse<EstateDetailEdrResponse>> postProjectDetailInteraction(
            @Body EstateDetailEdrRequest request
    );

    /**
     * The trailing slash is kept in the request path.
     */
    @POST("my/realestateoffice/client/search/")
    Call<ApiResponse<RealEstateCustomerResponse>> postRealEstateOfficeClientSearch(
            @Body CustomerRequest customerRequest
    );

    /**
     * Searches customer requests with the CustomerRequestsRequest body.
     */
    @POST("my/realestateoffice/request/search")
    Call<ApiResponse<CustomerRequestsResponse>> postRealEstateOfficeRequestSearch(
            @Body CustomerRequestsRequest customerRequest
    );

    /**
     * The Integer payload carries the server's answer for the saved request.
     */
    @POST("my/realestateoffice/request")
    Call<ApiResponse<Integer>> postRealEstateOfficeRequest(
            @Body CustomerSaveRequest customerSaveRequest
    );

    /**
     * Posts a ClientsItem to the v2 client path and returns an Integer.
     */
    @POST("my/realestateoffice/v2/client")
    Call<ApiResponse<Integer>> postRealEstateOfficeClientV2(
            @Body ClientsItem clientsItem
    );

    /**
     * Saves a showing and returns a Long.
     */
    @POST("my/realestateoffice/showings")
    Call<ApiResponse<Long>> postRealEstateOfficeShowing(
            @Body SaveCustomerShowingRequest saveCustomerShowingRequest
    );

    /**
     * The fixed loadClassifieds=true stays in the URL for every call.
     */
    @POST("my/realestateoffice/showings/search?loadClassifieds=true")
    Call<ApiResponse<CustomerShowingsResponse>> postRealEstateOfficeShowingsSearch(
            @Body CustomerShowingsRequest customerShowingsRequest
    );

    /**
     * clientId is a String path segment and must be non-null.
     */
    @GET("my/realestateoffice/client/profile/{clientId}")
    Call<ApiResponse<CustomerDetailResponse>> getRealEstateOfficeClientProfile(
            @Path("clientId") String clientId
    );

    /**
     * requestId is a String path segment. getSuitableClassifiedsForRequest uses the same id on a
     * v2 path.
     */
    @GET("my/realestateoffice/request/{requestId}")
    Call<ApiResponse<CustomerRequestDetailResponse>> getRealEstateOfficeRequestDetail(
            @Path("requestId") String requestId
    );

    /**
     * Returns the list of classifieds suited to the given request.
     */
    @GET("my/realestateoffice/v2/request/classified/{requestId}")
    Call<ApiResponse<List<SuitableClassifiedsForRequestResponseItem>>> getSuitableClassifiedsForRequest(
            @Path("requestId") String requestId
    );

    /**
     * showingId is a String path segment and must be non-null.
     */
    @GET("my/realestateoffice/showings/{showingId}")
    Call<ApiResponse<ShowingItem>> getRealEstateOfficeShowing(@Path("showingId") String showingId);

    /**
     * Saves a client category and returns a Long.
     */
    @POST("my/realestateoffice/client/category")
    Call<ApiResponse<Long>> postRealEstateOfficeClientCategory(@Body ClientCategory clientCategory);

    /**
     * The Content-Type header value becomes the body's media type, and a malformed value throws
     * IllegalArgumentException. Either hash header is dropped when null, while mobileUpload=true
     * is always in the URL.
     */
    @POST("my/classifieds/{classifiedId}/images?mobileUpload=true")
    Call<ApiResponse<UploadImageResult>> postClassifiedImageUpload(
            @Path("classifiedId") String classifiedId,
            @Body RequestBody image,
            @Header("Content-Type") String contentType,
            @Header("X-Image-Hash-Raw") String hashRaw,
            @Header("X-Image-Hash-Uploaded") String hashUploaded
    );

    @Headers({
            "CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:300000",
            "WRITE_TIMEOUT:300000",
            "Content-Type: video/mp4"
    })
    @POST("my/classifieds/{classifiedId}/videos")
    Call<ApiResponse<UploadVideoResult>> postClassifiedVideoUpload(
            @Path("classifiedId") String classifiedId,
            @Query("filename") String filename,
            @Query("identifier") String identifier,
            @Query("duration") Double duration,
            @Body RequestBody video
    );

    //region badge-related
    @DELETE("my/realestateoffice/client/{clientId}")
    Call<ApiResponse<Boolean>> deleteRealEstateOfficeClient(
            @Path("clientId") String clientId
    );

    /**
     * Deletes the showing keyed by showingId.
     */
    @DELETE("my/realestateoffice/showings/{showingId}")
    Call<ApiResponse<Boolean>> deleteRealEstateOfficeShowing(@Path("showingId") String showingId);

    /**
     * Deletes the customer request keyed by requestId.
     */
    @DELETE("my/realestateoffice/request/{requestId}")
    Call<ApiResponse<Boolean>> deleteRealEstateOfficeRequest(
            @Path("requestId") String requestId
    );

    /**
     * Deletes the client category keyed by categoryId.
     */
    @DELETE("my/realestateoffice/client/category/{categoryId}")
    Call<ApiResponse<Boolean>> deleteRealEstateOfficeCategory(
            @Path("categoryId") String categoryId
    );
    //endregion

    //endregion

    //region real-estate-office widget

    @GET("my/classifieds/buyerPersuasionReport/availableClassifieds")
    Call<ApiResponse<RealEstateReportClassifiedResponse>> getRealEstateReportAvailableClassifieds(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("sorting") String sorting,
            @Query("storeUser") String listingOffice,
            @Query("myClassifiedFilter") RealEstateFilterType myClassifiedFilter,
            @Query("query") String query
    );

    //endregion

    @GET("lastVisitedClassifieds/getClassifieds")
    Call<ApiResponse<List<ClassifiedObject>>> getLastVisitedClassifieds(
            @Query("isLimited") boolean isLimited
    );

    //region view-support

    @GET("mobileText/type/{type}")
    Call<ApiResponse<String>> getMobileText(
            @Path("type") String type
    );

    //endregion

    //region authorization

    @POST("social/sign-in")
    Call<ApiResponse<LoginResult>> postSocialSignIn(
            @Body SocialMediaSignInRequest requestBody
    );

    /**
     * Tells whether the user can change their mobile phone.
     */
    @GET("users/canUserChangeMobilePhone")
    Call<ApiResponse<UserMobileAuthAvailabilityResponse>> getCanChangeMobilePhone();

    /**
     * Starts the phone change with MobilePhoneApproveObject. postMobilePhoneVerifyCode then sends
     * MobilePhoneVerificationObject.
     */
    @POST("my/mobilePhone/init")
    Call<ApiResponse<MobilePhoneApproveResult>> postMobilePhoneInit(
            @Body MobilePhoneApproveObject requestObject
    );

    /**
     * Sends the phone verification code and returns a Boolean result.
     */
    @POST("my/mobilePhone/verifyCode")
    Call<ApiResponse<Boolean>> postMobilePhoneVerifyCode(
            @Body MobilePhoneVerificationObject requestObject
    );

    /**
     * Returns the prompt text as a bare String.
     */
    @GET("users/mobileAuthentication/promptText")
    Call<ApiResponse<String>> getMobileAuthPromptText();

    //endregion

    // region my-classifieds

    @POST("virtualTour")
    Call<ApiResponse<CreateTourResponse>> postCreateVirtualTour(@Body CreateTourRequest createTourRequest);

    /**
     * The fixed variant query is always in the URL, and the tour list filters travel in the body.
     */
    @POST("my/virtualTours?variant=X_432_216")
    Call<ApiResponse<TourListResponse>> postVirtualTourList(@Body TourListRequest tourListRequest);

    /**
     * virtualTourId is a boxed Long here but a String in postVirtualTourRoom, and both render as
     * the same path text.
     */
    @GET("virtualTour/{virtualTourId}/classifieds")
    Call<ApiResponse<List<TourClassifiedsResponse>>> getVirtualTourClassifieds(@Path("virtualTourId") Long virtualTourId);

    /**
     * Adds a room to the tour from CreateAreaRequest.
     */
    @POST("virtualTour/{virtualTourId}/room")
    Call<ApiResponse<CreateAreaResponse>> postVirtualTourRoom(
            @Path("virtualTourId") String virtualTourId,
            @Body CreateAreaRequest createAreaRequest
    );

    /**
     * Adds a classified to the tour and returns an untyped Object.
     */
    @POST("virtualTour/{virtualTourId}/classified")
    Call<ApiResponse<Object>> postAddClassifiedToVirtualTour(
            @Path("virtualTourId") String virtualTourId,
            @Body AddToMyClassifiedRequest addToMyClassifiedRequest
    );

    /**
     * Lists the classifieds that can be added to a tour.
     */
    @POST("virtualTour/availableClassifieds")
    Call<ApiResponse<MyClassifiedResponse>> postVirtualTourAvailableClassifieds(
            @Body MyClassifiedRequest myClassifiedRequest
    );

    /**
     * Records a virtual tour event and returns TourEdrResponse.
     */
    @POST("virtualTour/trace")
    Call<ApiResponse<TourEdrResponse>> postVirtualTourTrace(
            @Body TourEdrRequest tourEdrRequest
    );

    /**
     * Records a tour view, separate from postVirtualTourTrace.
     */
    @POST("virtualTour/trace/view")
    Call<ApiResponse<Object>> postVirtualTourTraceView(
            @Body TourTraceViewEdrRequest tourTraceViewEdrRequest
    );

    /**
     * Vehicle counterpart of postVirtualTourTraceView under the walkaround prefix.
     */
    @POST("walkaround/trace/view")
    Call<ApiResponse<Object>> postVehicleVirtualTourTraceView(
            @Body VehicleVirtualTourTraceViewEdrRequest vehicleVirtualTourTraceViewEdrRequest
    );

    /**
     * live, offset and secureTrade are ints and always sent. sorting is dropped when null.
     */
    @GET("my/classifieds/search")
    Call<ApiResponse<ClassifiedSearchResponse>> getMyClassifiedsSearch(
            @Query("live") int live,
            @Query("offset") int offset,
            @Query("secureTrade") int secureTrade,
            @Query("sorting") String sorting
    );

    /**
     * Reports a second-hand vehicle price warning event.
     */
    @POST("my/classifieds/events/newSecondHandVehiclePriceWarning/trace")
    Call<ApiResponse<Object>> postNewSecondHandPriceWarningTrace(
            @Body NewSecondHandVehiclePriceWarningEdrRequest newSecondHandVehiclePriceWarningEdrRequest
    );

    /**
     * classifiedId is a String path segment.
     */
    @GET("classifieds/{classifiedId}/loadPriceInfoWithHistory")
    Call<ApiResponse<ClassifiedPriceHistoryResponse>> getClassifiedPriceHistory(
            @Path("classifiedId") String classifiedId
    );

    /**
     * PUT with a path storeId and a status query, so the body is empty.
     */
    @PUT("additionalPriceApproval/vehicle/{storeId}/updateApprovalState")
    Call<ApiResponse<UserCommitmentStatusResponse>> putCommitmentApprovalState(
            @Path("storeId") String storeId,
            @Query("status") String status
    );

    /**
     * The body is the nested CommitmentEdrRequest.Request class.
     */
    @POST("additionalPriceEdr/trigger")
    Call<ApiResponse<CommitmentEdrResponse>> postAdditionalPriceTrigger(
            @Body CommitmentEdrRequest.Request request
    );

    /**
     * The complaint travels in the body while the id fills the path.
     */
    @POST("classifieds/{classifiedId}/report/v2")
    Call<ApiResponse<Boolean>> postClassifiedReport(
            @Path("classifiedId") String classifiedId,
            @Body ClassifiedComplaintObject classifiedComplaintObject
    );

    /**
     * Returns CheckForceUpdateInfoResponse for the submitted CheckForceUpdateInfoRequest.
     */
    @POST("requiredAction/detail")
    Call<ApiResponse<CheckForceUpdateInfoResponse>> postRequiredActionDetail(
            @Body CheckForceUpdateInfoRequest checkForceUpdateInfoRequest
    );

    /**
     * Takes no parameters. The user is the one the session identifies.
     */
    @GET("users/username-view-options-by-userid")
    Call<ApiResponse<UserNameView>> getUsernameViewOptions();

    /**
     * Trigger and trace share the RegisterFunnelEdr type and differ only in path.
     */
    @POST("users/events/userRegisterFunnel/trigger")
    Call<ApiResponse<Boolean>> postRegisterFunnelTrigger(@Body RegisterFunnelEdr body);

    /**
     * Trace counterpart of postRegisterFunnelTrigger.
     */
    @POST("users/events/userRegisterFunnel/trace")
    Call<ApiResponse<Boolean>> postRegisterFunnelTrace(@Body RegisterFunnelEdr body);

    /**
     * Loads the user's messaging block information.
     */
    @GET("messageComplaint/messagingBlockInfo")
    Call<ApiResponse<UserBlockedInformation>> getMessagingBlockInfo();

    /**
     * Both classifiedId and status are path segments, so neither may be null.
     */
    @POST("classifiedEdr/generateOverFlowPopupEdr/{classifiedId}/{status}")
    Call<ApiResponse<Object>> postOverflowPopupEdr(
            @Path("classifiedId") String classifiedId,
            @Path("status") String status
    );

    /**
     * getRealEstateDashboard and getIndividualDashboard return the same DashboardResponse type
     * from different paths.
     */
    @GET("my/dashboard/realestate")
    Call<ApiResponse<DashboardResponse>> getRealEstateDashboard();

    /**
     * Individual counterpart of getRealEstateDashboard.
     */
    @GET("my/dashboard/individual")
    Call<ApiResponse<DashboardResponse>> getIndividualDashboard();

    /**
     * Returns the login URL as a bare String.
     */
    @GET("stores/enoctaLoginUrlWithSSO")
    Call<ApiResponse<String>> getEnoctaLoginUrl();

    /**
     * overflow is a primitive boolean and always sent. The String parameters are omitted when
     * null.
     */
    @GET("my/store/storeProductUsage/new/user/detail")
    Call<ApiResponse<UsageClassifiedPackage>> getStoreProductUsageUserDetail(
            @Query("userId") String userId,
            @Query("productId") String productId,
            @Query("start") String start,
            @Query("end") String end,
            @Query("overflow") boolean overflow
    );

    /**
     * Same as getStoreProductUsageUserDetail without userId, and on the product detail path.
     */
    @GET("my/store/storeProductUsage/new/product/detail")
    Call<ApiResponse<ProductDetailPackage>> getStoreProductUsageProductDetail(
            @Query("productId") String productId,
            @Query("start") String start,
            @Query("end") String end,
            @Query("overflow") boolean overflow
    );

    /**
     * Renames the tour from RenameTourRequest, with a Long id in the path.
     */
    @POST("virtualTour/{virtualTourId}/title")
    Call<ApiResponse<Object>> postVirtualTourTitle(
            @Path("virtualTourId") Long virtualTourId,
            @Body RenameTourRequest renameTourRequest
    );

    /**
     * A GET that carries action and source as optional query parameters.
     */
    @GET("classifieds/{classifiedId}/processClassifiedPriceAudit")
    Call<ApiResponse<Boolean>> getProcessClassifiedPriceAudit(
            @Path("classifiedId") String classifiedId,
            @Query("action") String action,
            @Query("source") String source
    );

    /**
     * Both path values are required. productId is a primitive long, so it cannot be null.
     */
    @PUT("my/{serviceType}/product/{productId}/addToBasket")
    Call<ApiResponse<Boolean>> putAddProductToBasket(
            @Path("serviceType") String serviceType,
            @Path("productId") long productId
    );

    /**
     * Both dates are optional Strings. getStoreProductUsageNew takes the same two parameters on a
     * different path.
     */
    @GET("my/store/storeProductUsage")
    Call<ApiResponse<List<PackageReport>>> getStoreProductUsage(
        @Query("start") String startDate,
        @Query("end") String endDate
    );

    /**
     * Returns a String for sharing the folder on social media.
     */
    @GET("my/favoriteFolder/{folderId}/share/socialMedia")
    Call<ApiResponse<String>> getFolderShareSocialMedia(
        @Path("folderId") Long folderId
    );

    /**
     * productIds expands to repeated productIds parameters.
     */
    @GET("promotion/bulkPromotions/agreement")
    Call<ApiResponse<Agreement>> getBulkPromotionsAgreement(
        @Query("productIds") List<Long> productIds
    );

    /**
     * Pays for several dopings at once from MultipleDopingRequest.
     */
    @POST("promotion/pay/multi")
    Call<ApiResponse<Boolean>> postMultipleDoping(
        @Body MultipleDopingRequest multipleDopingRequest
    );

    /**
     * classifiedId is a primitive long, so it is always present.
     */
    @GET("promotion/pay/multi/{classifiedId}")
    Call<ApiResponse<List<MyDoping>>> getClassifiedDopings(
        @Path("classifiedId") long classifiedId
    );

    /**
     * Loads all doping reports as one AllDopingReports object.
     */
    @GET("doping-report/vehicle/bulk-promotions")
    Call<ApiResponse<AllDopingReports>> getAllDopingReports();

    /**
     * Triggers the doping funnel and returns DopingFunnelTriggerResponse.
     */
    @POST("promotion/events/dopingFunnel/trigger")
    Call<ApiResponse<DopingFunnelTriggerResponse>> postDopingFunnelTrigger(
        @Body DopingFunnelTriggerRequest request
    );

    /**
     * Trace counterpart of postDopingFunnelTrigger and returns a Boolean.
     */
    @POST("promotion/events/dopingFunnel/trace")
    Call<ApiResponse<Boolean>> postDopingFunnelTrace(
        @Body DopingFunnelTraceRequest request
    );

    /**
     * Loads the bulk promotions as a list of DopingReport.
     */
    @GET("my/bulkPromotions")
    Call<ApiResponse<List<DopingReport>>> getBulkPromotions();

    /**
     * postInAppClick and postInAppResponse send the same SplashCampaignClientDirectiveRequest to
     * sibling paths.
     */
    @POST("my/clientDirective/inapp/click")
    Call<ApiResponse<Boolean>> postInAppClick(
        @Body SplashCampaignClientDirectiveRequest request
    );

    /**
     * MOBILE_IMAGE is a literal path segment. Only announcementId is substituted.
     */
    @POST("my/announcements/{announcementId}/clicked/MOBILE_IMAGE")
    Call<ApiResponse<Boolean>> postAnnouncementClicked(
        @Path("announcementId") String announcementId
    );

    /**
     * Response counterpart of postInAppClick and returns SplashCampaignClientDirectiveResponse.
     */
    @POST("my/clientDirective/inapp/response")
    Call<ApiResponse<SplashCampaignClientDirectiveResponse>> postInAppResponse(
        @Body SplashCampaignClientDirectiveRequest request
    );

    /**
     * Loads the pro app announcement.
     */
    @GET("my/modern/dashboard/mobileAnnouncement")
    Call<ApiResponse<ProAnnouncementResponse>> getProAnnouncement();

    /**
     * Loads the recurring invoice report periods.
     */
    @GET("my/recurring/invoice/info/report/list/periods")
    Call<ApiResponse<PackagePeriodsResponse>> getRecurringInvoicePeriods();

    /**
     * A POST despite the get prefix: it sends BuyerBuildParameters and returns an ArrayList of
     * Strings. The seller side uses postSellerUnavailablePages, which has a typed result.
     */
    @POST("persuasionReports/buyerPersuasionReport/findUnavailablePages")
    Call<ApiResponse<ArrayList<String>>> getFindUnavailablePages(@Body BuyerBuildParameters buyerBuildParameters);

    /**
     * No body parameter, so an empty POST is sent.
     */
    @POST("my/gdpr-viewed")
    Call<ApiResponse<Object>> postGdprViewed();

    /**
     * The v2 form sends the agreement ids as a JSON array body and returns a Boolean.
     */
    @POST("my/v2/gdpr-viewed")
    Call<ApiResponse<Boolean>> postGdprViewedV2(@Body List<String> agreementIds);

    /**
     * myCoupons is a boxed Boolean and language a String, and each is omitted when null.
     */
    @GET("shoppingCampaign/vodafone/checkEligibility")
    Call<ApiResponse<Eligibility>> getVodafoneEligibility(
        @Query("myCoupons") Boolean myCoupons,
        @Query("language") String language
    );

    /**
     * pagingOffset and pagingSize are ints and always sent. userId is optional.
     */
    @GET("classifieds/search")
    Call<ApiResponse<SearchClassifiedsResult>> getClassifiedsSearch(
        @Query("userId") String userId,
        @Query("pagingOffset") int pagingOffset,
        @Query("pagingSize") int pagingSize
    );

    /**
     * All query parameters come from the map, and a null value throws.
     */
    @GET("searchSuggestions/autocomplete/v2")
    Call<ApiResponse<SearchSuggestionResult>> getSearchSuggestions(
        @QueryMap Map<String, String> map
    );

    /**
     * Same date parameters as getStoreProductUsage, with ArrayList of ProductPackage as the
     * payload.
     */
    @GET("my/store/storeProductUsage/new")
    Call<ApiResponse<ArrayList<ProductPackage>>> getStoreProductUsageNew(
        @Query("start") String startDate,
        @Query("end") String endDate
    );

    /**
     * Returns a Boolean for the pilot check.
     */
    @GET("payment/masterpass/pilot")
    Call<ApiResponse<Boolean>> getMasterPassPilot();

    /**
     * Reports a payment event from the MasterPassEdr body.
     */
    @POST("payment/trace")
    Call<ApiResponse<Boolean>> postMasterPassTrace(
        @Body MasterPassEdr masterPassEdr
    );

    /**
     * Loads the initial form parameters.
     */
    @GET("payments/masterpass/form-data/initial-parameters")
    Call<ApiResponse<InitialParameters>> getMasterPassInitialParameters();

    /**
     * path is a caller-chosen segment, so one method posts FormData to several form-data
     * endpoints.
     */
    @POST("payments/masterpass/form-data/{path}")
    Call<ApiResponse<CheckMasterPass>> postMasterPassFormData(
        @Path("path") String path,
        @Body FormData formData
    );

    /**
     * path picks the payment flow segment before step/finalize.
     */
    @POST("payment/{path}/step/finalize")
    Call<ApiResponse<PaymentFinalizeResponse>> postPaymentFinalize(
        @Path("path") String path,
        @Body PaymentFinalize paymentFinalize
    );

    /**
     * Loads the identity card information.
     */
    @GET("verification/identity/card-information")
    Call<ApiResponse<IdentityCardInformation>> getIdentityCardInformation();

    /**
     * The flow enum is sent as a query through toString(). A null flow omits it.
     */
    @GET("verification/identity/transaction")
    Call<ApiResponse<DigitalAuthenticationResponse>> getIdentityTransaction(
        @Query("verificationFlow") IdentityVerificationFlow flow
    );

    /**
     * POST with only the flow query, so the body is empty.
     */
    @POST("verification/identity/transaction/create")
    Call<ApiResponse<DigitalAuthenticationResponse>> postIdentityTransactionCreate(
        @Query("verificationFlow") IdentityVerificationFlow flow
    );

    /**
     * Moves the identity flow back one state and returns the new DigitalAuthenticationResponse.
     */
    @POST("verification/identity/state/previous")
    Call<ApiResponse<DigitalAuthenticationResponse>> postIdentityStatePrevious();

    /**
     * Reports an identity verification event with a Boolean acknowledgement.
     */
    @POST("funnels/verification/identity/trace")
    Call<ApiResponse<Boolean>> postIdentityVerificationTrace(
        @Body DigitalAuthenticationEdrRequest digitalAuthenticationEdrRequest
    );

    /**
     * Empty-body POST that returns VehicleImageRecognitionInitiateResponse.
     */
    @POST("image/recognition/search/initiate")
    Call<ApiResponse<VehicleImageRecognitionInitiateResponse>> postImageRecognitionInitiate();

    /**
     * Each pre-built part in the list is added to the multipart body. An empty list fails when the
     * multipart body is built, because it needs at least one part.
     */
    @Multipart
    @POST("search/image/recognition/vehicle")
    Call<ApiResponse<MilanoResult>> postVehicleImageRecognition(
        @Part List<MultipartBody.Part> files
    );

    /**
     * Same timeout headers as the other identity upload calls.
     */
    @Headers({
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    @POST("verification/identity/verify/card")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyIdentityCard(
        @Body VerifyIdentityCardRequest verifyIdentityCardRequest
    );

    /**
     * Bill verification with the same header values as postVerifyIdentityCard.
     */
    @Headers({
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    @POST("verification/identity/verify/bill")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyBill(
        @Body VerifyBillRequest verifyBillRequest
    );

    /**
     * Liveliness verification with the same header values.
     */
    @Headers({
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    @POST("verification/identity/verify/user-liveliness")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyUserLiveliness(
        @Body VerifyUserLiveLinesRequest verifyUserLiveLinesRequest
    );

    /**
     * Card hologram verification with the same header values.
     */
    @Headers({
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    @POST("verification/identity/verify/card-hologram")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyCardHologram(
        @Body VerifyIdentityCardHologramRequest request
    );

    /**
     * username is a query on an empty-body POST.
     */
    @POST("verification/identity/verify/username")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyUsername(
        @Query("username") String username
    );

    /**
     * No body, yet it gets the long header values like the other identity uploads.
     */
    @Headers({
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    @POST("verification/identity/confirm/biometric-data")
    Call<ApiResponse<DigitalAuthenticationResponse>> postConfirmBiometricData();

    /**
     * postIdentityChangeToInitialize and postIdentityChangeToBill are empty-body POSTs that each
     * return the new DigitalAuthenticationResponse state.
     */
    @POST("verification/identity/state/change-to-initialize")
    Call<ApiResponse<DigitalAuthenticationResponse>> postIdentityChangeToInitialize();

    /**
     * Bill counterpart of postIdentityChangeToInitialize.
     */
    @POST("verification/identity/state/change-to-bill")
    Call<ApiResponse<DigitalAuthenticationResponse>> postIdentityChangeToBill();

    /**
     * Verifies the identity card with the VerifyIdentityCardWithNVIRequest body.
     */
    @POST("verification/identity/verify/nvi")
    Call<ApiResponse<DigitalAuthenticationResponse>> postVerifyIdentityNvi(
        @Body VerifyIdentityCardWithNVIRequest request
    );

    /**
     * branch is an enum query rendered through toString().
     */
    @POST("verification/identity/branch/selection")
    Call<ApiResponse<DigitalAuthenticationResponse>> postIdentityBranchSelection(
        @Query("verificationBranch") IdentityVerificationBranch branch
    );

    /**
     * quarterId is a String path segment.
     */
    @GET("quarters/{quarterId}/boundary")
    Call<ApiResponse<GetBoundariesResult>> getQuarterBoundary(
        @Path("quarterId") String quarterId
    );

    /**
     * lat and lon are Strings, so their decimal format is whatever the caller produces.
     */
    @GET("location/geoPoint")
    Call<ApiResponse<ReverseGeocodingResult>> getReverseGeocoding(
        @Query("lat") String lat,
        @Query("lon") String lon
    );

    /**
     * The fully qualified Agreement avoids a clash with the imported doping Agreement. The enum
     * path value goes through toString().
     */
    @GET("agreements/type/{path}")
    Call<ApiResponse<com.jalvera.model.agreement.response.Agreement>> getAgreementByType(
        @Path("path") AgreementType type
    );

    /** Messaging ***************************************************************************************************/

    @GET("my/topics")
    Call<ApiResponse<TopicResult>> getTopicsByView(
        @Query("viewType") String viewType,
        @Query("secureTradeOnly") String secureTradeOnly,
        @Query("secureTradeParamActive") String secureTradeParamActive,
        @Query("classifiedId") String classifiedId,
        @Query("senderId") String senderId,
        @Query("senderName") String senderName
    );

    /**
     * Same my/topics path as getTopicsByView with a different set of query parameters, and any
     * null one is omitted.
     */
    @GET("my/topics")
    Call<ApiResponse<TopicResult>> getTopics(
        @Query("pseudoTopic") String pseudoTopic,
        @Query("relatedId") String relatedId,
        @Query("relatedType") String relatedType,
        @Query("viewType") String viewType
    );

    /**
     * partialPhrase is omitted when null.
     */
    @GET("my/topics/suggestion")
    Call<ApiResponse<MessageSuggestionResponse>> getMessageSuggestion(
        @Query("partialPhrase") String partialPhrase
    );

    /**
     * exclude expands to repeated exclude parameters, and a null list adds none.
     */
    @GET("my/topics/{topicId}/threads")
    Call<ApiResponse<List<NewMessage>>> getTopicThreads(
        @Path("topicId") String topicId,
        @Query("exclude") List<String> exclude
    );

    /**
     * putTopicMarkAsRead and putTopicMarkAsUnread are empty-body PUTs keyed by topicId.
     */
    @PUT("my/topics/message/markAsRead/{topicId}")
    Call<ApiResponse<Boolean>> putTopicMarkAsRead(
        @Path("topicId") String topicId
    );

    /**
     * Unread counterpart of putTopicMarkAsRead.
     */
    @PUT("my/topics/message/markAsUnread/{topicId}")
    Call<ApiResponse<Boolean>> putTopicMarkAsUnread(
        @Path("topicId") String topicId
    );

    /**
     * A DELETE with the ids as repeated threadIds query parameters and no body.
     */
    @DELETE("my/topics/threads")
    Call<ApiResponse<Boolean>> deleteTopicThreads(
        @Query("threadIds") List<Long> threadIds
    );

    /**
     * userId and token are both query parameters on an empty POST.
     */
    @POST("login-redirection-flow/token/change/tfa-to-login-redirection")
    Call<ApiResponse<String>> postTfaToLoginRedirection(
        @Query("userId") String userId,
        @Query("token") String token
    );

    /**
     * Same parameters as postTfaToLoginRedirection, returning a String.
     */
    @POST("login-redirection-flow/token/change/to-login")
    Call<ApiResponse<String>> postLoginRedirectionToLogin(
        @Query("userId") String userId,
        @Query("token") String token
    );

    /**
     * The url is percent-encoded as a query value.
     */
    @GET("client/route")
    Call<ApiResponse<ClientRoute>> getClientRoute(@Query("url") String url);

    /**
     * Same parameters as the other redirection calls, but the payload is a Boolean.
     */
    @POST("login-redirection-flow/token/change/to-logout")
    Call<ApiResponse<Boolean>> postLoginRedirectionToLogout(
        @Query("userId") String userId,
        @Query("token") String token
    );

    /**
     * requestId is a boxed Long path value, so it must be non-null.
     */
    @GET("phone-call/request/{requestId}/detail")
    Call<ApiResponse<DemandDetailResponse>> getPhoneCallRequestDetail(
        @Path("requestId") Long requestId
    );

    /**
     * Searches demands with the DemandListRequest body.
     */
    @POST("phone-call/filter/all/search-by-criteria")
    Call<ApiResponse<DemandResponse>> postDemandSearch(
        @Body DemandListRequest request
    );

    /**
     * selectedItemId is an int and always sent.
     */
    @GET("persuasionReports/sellerPersuasionReport/attribute/all")
    Call<ApiResponse<ArrayList<MetaItem>>> getSellerPersuasionAttributes(
        @Query("selectedItemId") int selectedItemId
    );

    /**
     * Same parameter as getSellerPersuasionAttributes, returning CategoriesModel.
     */
    @GET("persuasionReports/sellerPersuasionReport/category")
    Call<ApiResponse<CategoriesModel>> getSellerPersuasionCategories(
        @Query("selectedItemId") int selectedItemId
    );

    /**
     * Loads the zones available to the store.
     */
    @GET("reports/store/loadAvailableZonesForStore")
    Call<ApiResponse<Region>> getAvailableZones();

    /**
     * getSellerPersuasionStoreDescription and getBuyerPersuasionStoreDescription return the same
     * RealEstateDescription type.
     */
    @GET("persuasionReports/sellerPersuasionReport/storeDescription/v2")
    Call<ApiResponse<RealEstateDescription>> getSellerPersuasionStoreDescription();

    /**
     * Buyer counterpart of getSellerPersuasionStoreDescription.
     */
    @GET("persuasionReports/buyerPersuasionReport/storeDescription/v2")
    Call<ApiResponse<RealEstateDescription>> getBuyerPersuasionStoreDescription();

    /**
     * The fixed includeQuarters and removeRedundantQuarters flags set this call apart from
     * getTownDistricts on the same path.
     */
    @GET("towns/{townId}/districts?includeQuarters=true&removeRedundantQuarters=true")
    Call<ApiResponse<DistrictsWithQuartersResponse>> getTownDistrictsWithQuarters(
        @Path("townId") String townId
    );

    /**
     * Searches created reports with the CreatedReportRequest body.
     */
    @POST("persuasionReports/search")
    Call<ApiResponse<CreatedReportsResponse>> postCreatedReportsSearch(
        @Body CreatedReportRequest request
    );

    /**
     * Loads report usages with no parameters.
     */
    @GET("persuasionReports/getReportUsages")
    Call<ApiResponse<ReportUsages>> getReportUsages();

    /**
     * Loads the towns available to the store.
     */
    @GET("reports/store/loadAvailableTownsForStore")
    Call<ApiResponse<AvailableLocationFilter>> getAvailableTownsFilter();

    /**
     * SALE_TYPE is a literal path segment. The three filters are optional queries.
     */
    @GET("reports/store/loadAvailableFiltersForStore/SALE_TYPE")
    Call<ApiResponse<SaleTypeFilter>> getSaleTypeFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId,
        @Query("categoryLevel1") String categoryLevel1
    );

    /**
     * Takes only townId and quarterId, without categoryLevel1.
     */
    @GET("reports/store/loadAvailableCategoryLevel1sForStore")
    Call<ApiResponse<CategoryFilter>> getStoreCategoryFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId
    );

    /**
     * Same three optional filters as getSaleTypeFilter with the AGE_OF_BUILDING segment.
     */
    @GET("reports/store/loadAvailableFiltersForStore/AGE_OF_BUILDING")
    Call<ApiResponse<AgeOfBuildingFilter>> getAgeOfBuildingFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId,
        @Query("categoryLevel1") String categoryLevel1
    );

    /**
     * Same three optional filters with the NUMBER_OF_ROOMS segment.
     */
    @GET("reports/store/loadAvailableFiltersForStore/NUMBER_OF_ROOMS")
    Call<ApiResponse<NumberOfRoomsFilter>> getNumberOfRoomsFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId,
        @Query("categoryLevel1") String categoryLevel1
    );

    /**
     * Same three optional filters with the CLASSIFIED_FROM segment.
     */
    @GET("reports/store/loadAvailableFiltersForStore/CLASSIFIED_FROM")
    Call<ApiResponse<ClassifiedFromFilter>> getClassifiedFromFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId,
        @Query("categoryLevel1") String categoryLevel1
    );

    /**
     * Same three filters on the available users path.
     */
    @GET("reports/store/loadAvailableUsersFilterForStore")
    Call<ApiResponse<AvailableUsersFilter>> getAvailableUsersFilter(
        @Query("townId") String townId,
        @Query("quarterId") String quarterId,
        @Query("categoryLevel1") String categoryLevel1
    );

    /**
     * Creates a buyer report from BuyerBuildParameters. postUpdateBuyerReport sends the same type
     * for an existing uuid.
     */
    @POST("persuasionReports/buyerPersuasionReport/create")
    Call<ApiResponse<BuyerReport>> postCreateBuyerReport(
        @Body BuyerBuildParameters buyerBuildParameters
    );

    /**
     * uuid is required in the path, and the body replaces the build parameters.
     */
    @POST("persuasionReports/buyerPersuasionReport/{uuid}/update")
    Call<ApiResponse<BuyerReport>> postUpdateBuyerReport(
        @Path("uuid") String uuid,
        @Body BuyerBuildParameters buyerBuildParameters
    );

    /**
     * reportId is a String path segment.
     */
    @GET("persuasionReports/buyerPersuasionReport/{reportId}")
    Call<ApiResponse<BuyerReport>> getBuyerReport(
        @Path("reportId") String reportId
    );

    /**
     * Reports a buyer report event.
     */
    @POST("persuasionReports/buyerPersuasionReport/trace")
    Call<ApiResponse<Object>> postBuyerReportTrace(
        @Body BuyerReportEdrRequest buyerReportEdrRequest
    );

    /**
     * Seller counterpart of postCreateBuyerReport using SellerBuildParameters.
     */
    @POST("persuasionReports/sellerPersuasionReport/create")
    Call<ApiResponse<SellerReport>> postCreateSellerReport(
        @Body SellerBuildParameters sellerBuildParameters
    );

    /**
     * Updates the seller report for the given uuid.
     */
    @POST("persuasionReports/sellerPersuasionReport/{uuid}/update")
    Call<ApiResponse<SellerReport>> postUpdateSellerReport(
        @Path("uuid") String uuid,
        @Body SellerBuildParameters sellerBuildParameters
    );

    /**
     * reportId is a String path segment.
     */
    @GET("persuasionReports/sellerPersuasionReport/{reportId}")
    Call<ApiResponse<SellerReport>> getSellerReport(
        @Path("reportId") String reportId
    );

    /**
     * Reports a seller report event.
     */
    @POST("persuasionReports/sellerPersuasionReport/trace")
    Call<ApiResponse<Object>> postSellerReportTrace(
        @Body SellerReportEdrRequest sellerReportEdrRequest
    );

    /**
     * Shares SellerBuildParameters with the seller create and update calls and returns
     * SellerUnavailablePages.
     */
    @POST("persuasionReports/sellerPersuasionReport/findUnavailablePages/v2")
    Call<ApiResponse<SellerUnavailablePages>> postSellerUnavailablePages(
        @Body SellerBuildParameters sellerBuildParameters
    );

    /**
     * Loads the store user report for the ReportUserRequestParams body.
     */
    @POST("reports/store/storeUserReport/mobile")
    Call<ApiResponse<ReportUserResponse>> postStoreUserReportMobile(
        @Body ReportUserRequestParams request
    );

    /**
     * Loads the report detail for the ReportUserDetailParams body.
     */
    @POST("reports/store/storeUserReport/detail")
    Call<ApiResponse<ReportDetail>> postStoreUserReportDetail(
        @Body ReportUserDetailParams request
    );

    /**
     * classifiedId is a primitive long and storeId a String, and both are required path values.
     * interval and type are optional queries.
     */
    @GET("my/reports/store/{storeId}/classified/{classifiedId}/daily")
    Call<ApiResponse<List<ClassifiedReportsWrapper>>> getClassifiedDailyReports(
        @Path("storeId") String storeId,
        @Path("classifiedId") long classifiedId,
        @Query("interval") String interval,
        @Query("type") String type
    );

    /**
     * Loads the unified market report.
     */
    @POST("reports/store/loadUnifiedMarketReport")
    Call<ApiResponse<MarketReportResponse>> postUnifiedMarketReport(
        @Body MarketReportRequest marketReportRequest
    );

    /**
     * Loads the user messaging market report.
     */
    @POST("reports/store/loadUserMessagingMarketReport")
    Call<ApiResponse<MessagingMarketReport>> postUserMessagingMarketReport(
        @Body MessagingMarketRequest messagingMarketRequest
    );

    /**
     * Loads the classified life cycle market report.
     */
    @POST("reports/store/loadClassifiedLifeCycleMarketReport")
    Call<ApiResponse<ClassifiedLifeCycleMarketReport>> postClassifiedLifeCycleMarketReport(
        @Body ClassifiedLifeCycleMarketReportRequest classifiedLifeCycleMarketReportRequest
    );

    /**
     * Loads the competitor analysis summary.
     */
    @POST("reports/store/loadCompetitorAnalysisMobileSummary")
    Call<ApiResponse<CompetitorAnalysisSummary>> postCompetitorAnalysisSummary(
        @Body CompetitorAnalysisSummaryRequest competitorAnalysisSummaryRequest
    );

    /**
     * The annotation placeholder is cardFirstSixNumber. Only that name links the argument to the
     * path, whatever the Java parameter is called.
     */
    @GET("banks/byBin/{cardFirstSixNumber}/bankPrefix")
    Call<ApiResponse<CreditCardTypeObject>> getCardBankPrefix(
            @Path("cardFirstSixNumber") String cardFirstSixNumberCodes
    );

    /**
     * Reports a mobile upload funnel event.
     */
    @POST("my/classifieds/events/mobileUploadFunnel/trace")
    Call<ApiResponse<Boolean>> postMobileUploadFunnelTrace(
            @Body MobileUploadRequest mobileUploadRequest
    );

    /**
     * COMPLETED is a literal path segment, so the call always posts that one status.
     */
    @POST("my/classifieds/{classifiedId}/images/mobileUpload/status/COMPLETED")
    Call<ApiResponse<String>> postMobileUploadCompleted(
            @Path("classifiedId") String classifiedId
    );

    /**
     * Uses the same PublishAdEdr request and response types as postMobileAuthFunnelTrace. The
     * trace call follows on the sibling path.
     */
    @POST("my/classifieds/events/postClassifiedFunnel/trigger")
    Call<ApiResponse<PublishEdrResponse>> postPostClassifiedFunnelTrigger(
            @Body PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest
    );

    /**
     * Trace counterpart of postPostClassifiedFunnelTrigger.
     */
    @POST("my/classifieds/events/postClassifiedFunnel/trace")
    Call<ApiResponse<PublishEdrResponse>> postPostClassifiedFunnelTrace(
            @Body PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest
    );

    /**
     * quarterId is a boxed Long, unlike the String used by getQuarterBoundary. Both render as the
     * same path text.
     */
    @GET("quarters/{quarterId}/apartmentComplexes")
    Call<ApiResponse<ApartmentComplexResponse>> getQuarterApartmentComplexes(
            @Path("quarterId") Long quarterId
    );

}
