package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListForNotificationUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListUseCase;
import com.jalvera.classifieddetail.domain.usecase.ThreadAnswerActionsListUseCase;
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel;
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.DeleteVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditCheckVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchClassifiedImagesUseCase;
import com.jalvera.domain.corporaterating.EditCorporateRatingUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.myclassifieds.usecase.MyClassifiedsUseCase;
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase;
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase;
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase;
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase;
import com.jalvera.domain.payment.usecase.payment.DistanceSalesWithUpdatedAddressAgreementUseCase;
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentOrderSummaryUseCase;
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentSuccessDataUseCase;
import com.jalvera.domain.payment.usecase.payment.GetProvincesUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentInstallmentMetaUseCase;
import com.jalvera.domain.payment.usecase.payment.UpdateProductQuantityUseCase;
import com.jalvera.domain.provehicle.usecase.DopingEdrUseCase;
import com.jalvera.domain.sahi360.usecase.GetOtobidTouchPointUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.UpdateVirtualTourShowInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.UpdateShowIntroScreenUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.presentation.GetPresentationUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.UpdateShowPreviewRotationInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle.UpdateTourTitleUseCase;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel;
import com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel;
import com.jalvera.feature.london.ui.seller.detail.SellerDetailViewModel;
import com.jalvera.feature.london.ui.seller.list.SellerListViewModel;
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisFilterScreenViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportViewModel;
import com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel;
import com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import unnamed.AccessMarker;

/**
 * Holds the singleton-scoped component. The view-model-scoped ViewModelCImpl below reaches it
 * through its singletonCImpl field.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * One instance exists per view model scope. It is built with the singleton and
     * activity-retained parents and with that view model's SavedStateHandle. Every provider and
     * use case reached through it belongs to that one scope.
     */
    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
        /**
         * The bindingProvider fields are public and non-final. Their values are whatever was
         * assigned when the accessors read them; none is set in this class body. Accessors do not
         * copy them, so a later reassignment is visible to every caller.
         */
        public Provider bindingProvider1;
        public Provider bindingProvider2;
        public Provider bindingProvider3;
        public Provider bindingProvider4;
        public Provider bindingProvider5;
        public Provider bindingProvider6;
        public Provider bindingProvider7;
        public Provider bindingProvider8;
        public Provider bindingProvider9;
        public Provider bindingProvider10;
        public Provider bindingProvider11;
        public Provider bindingProvider12;
        public Provider bindingProvider13;
        public Provider bindingProvider14;
        public Provider bindingProvider15;
        public Provider bindingProvider16;
        public Provider bindingProvider17;
        public Provider bindingProvider18;
        public Provider bindingProvider19;
        public Provider bindingProvider20;
        public Provider bindingProvider21;
        public Provider bindingProvider22;
        public Provider bindingProvider23;
        public Provider bindingProvider24;
        public Provider bindingProvider25;
        public Provider bindingProvider26;
        public Provider bindingProvider27;
        public Provider bindingProvider28;
        public Provider bindingProvider29;
        public Provider bindingProvider30;
        public Provider bindingProvider31;
        public Provider bindingProvider32;
        public Provider bindingProvider33;
        public Provider bindingProvider34;
        public Provider bindingProvider35;
        public Provider bindingProvider36;
        public Provider bindingProvider37;
        public Provider bindingProvider38;
        public Provider bindingProvider39;
        public Provider bindingProvider40;
        public Provider bindingProvider41;
        public Provider bindingProvider42;
        public Provider bindingProvider43;
        public Provider bindingProvider44;
        public Provider bindingProvider45;
        public Provider bindingProvider46;
        public Provider bindingProvider47;
        public Provider bindingProvider48;
        public Provider bindingProvider49;
        public Provider bindingProvider50;
        public Provider bindingProvider51;
        public Provider bindingProvider52;
        public Provider bindingProvider53;
        public Provider bindingProvider54;
        public Provider bindingProvider55;
        public Provider bindingProvider56;
        public Provider bindingProvider57;
        public Provider bindingProvider58;
        public Provider bindingProvider59;
        public Provider bindingProvider60;
        public Provider bindingProvider61;
        public Provider bindingProvider62;
        public Provider bindingProvider63;
        public Provider bindingProvider64;
        public Provider bindingProvider65;
        public Provider bindingProvider66;
        public Provider bindingProvider67;
        public Provider bindingProvider68;
        public Provider bindingProvider69;
        public Provider bindingProvider70;
        public Provider bindingProvider71;
        public Provider bindingProvider72;
        public Provider bindingProvider73;
        public Provider bindingProvider74;
        public Provider bindingProvider75;
        public Provider bindingProvider76;
        public Provider bindingProvider77;
        public Provider bindingProvider78;
        public Provider bindingProvider79;
        public Provider bindingProvider80;
        public Provider bindingProvider81;
        public Provider bindingProvider82;
        public Provider bindingProvider83;
        public Provider bindingProvider84;
        public Provider bindingProvider85;
        public Provider bindingProvider86;
        public Provider bindingProvider87;
        public Provider bindingProvider88;
        public Provider bindingProvider89;
        public Provider bindingProvider90;
        public Provider bindingProvider91;
        public Provider bindingProvider92;
        public Provider bindingProvider93;
        public Provider bindingProvider94;
        public Provider bindingProvider95;
        public Provider bindingProvider96;
        public Provider bindingProvider97;
        public Provider bindingProvider98;
        public Provider bindingProvider99;
        public Provider bindingProvider100;
        public Provider bindingProvider101;
        public Provider bindingProvider102;
        public Provider bindingProvider103;
        public Provider bindingProvider104;
        public Provider bindingProvider105;
        public Provider bindingProvider106;
        public Provider bindingProvider107;
        public Provider bindingProvider108;
        public Provider bindingProvider109;
        public Provider bindingProvider110;
        public Provider bindingProvider111;
        public Provider bindingProvider112;
        public Provider bindingProvider113;
        public Provider bindingProvider114;
        public Provider bindingProvider115;
        public Provider bindingProvider116;
        public Provider bindingProvider117;
        public Provider bindingProvider118;
        public Provider bindingProvider119;
        public Provider bindingProvider120;
        public Provider bindingProvider121;
        public Provider bindingProvider122;
        public Provider bindingProvider123;
        public Provider bindingProvider124;
        public Provider bindingProvider125;
        public Provider bindingProvider126;
        public Provider bindingProvider127;
        public Provider bindingProvider128;
        public Provider bindingProvider129;
        public Provider bindingProvider130;
        public Provider bindingProvider131;
        public Provider bindingProvider132;
        public Provider bindingProvider133;
        public Provider bindingProvider134;
        public Provider bindingProvider135;
        public Provider bindingProvider136;
        public Provider bindingProvider137;
        public Provider bindingProvider138;
        public Provider bindingProvider139;
        public Provider bindingProvider140;
        public Provider bindingProvider141;
        public Provider bindingProvider142;
        public Provider bindingProvider143;
        public Provider bindingProvider144;
        public Provider bindingProvider145;
        public Provider bindingProvider146;
        public Provider bindingProvider147;
        public Provider bindingProvider148;
        public Provider bindingProvider149;
        public Provider bindingProvider150;
        public Provider bindingProvider151;
        public Provider bindingProvider152;
        public Provider bindingProvider153;
        public Provider bindingProvider154;
        public Provider bindingProvider155;
        public Provider bindingProvider156;
        public Provider bindingProvider157;
        public Provider bindingProvider158;
        public Provider bindingProvider159;
        public Provider bindingProvider160;
        public Provider bindingProvider161;
        public Provider bindingProvider162;
        public Provider bindingProvider163;
        public Provider bindingProvider164;
        public Provider bindingProvider165;
        public Provider bindingProvider166;
        public Provider bindingProvider167;
        public Provider bindingProvider168;
        public Provider bindingProvider169;
        public Provider bindingProvider170;
        public Provider bindingProvider171;
        public Provider bindingProvider172;
        public Provider bindingProvider173;
        public Provider bindingProvider174;
        public Provider bindingProvider175;
        public Provider bindingProvider176;
        public Provider bindingProvider177;
        public Provider bindingProvider178;
        public Provider bindingProvider179;
        public Provider bindingProvider180;
        public Provider bindingProvider181;
        public Provider bindingProvider182;
        public Provider bindingProvider183;
        public Provider bindingProvider184;
        public Provider bindingProvider185;
        public Provider bindingProvider186;
        public Provider bindingProvider187;
        public Provider bindingProvider188;
        public Provider bindingProvider189;
        public Provider bindingProvider190;
        public Provider bindingProvider191;
        public Provider bindingProvider192;
        public Provider bindingProvider193;
        public Provider bindingProvider194;
        public Provider bindingProvider195;
        public Provider bindingProvider196;
        public Provider bindingProvider197;
        public Provider bindingProvider198;
        public Provider bindingProvider199;
        public Provider bindingProvider200;
        public Provider bindingProvider201;
        public Provider bindingProvider202;
        public Provider bindingProvider203;
        public Provider bindingProvider204;
        public Provider bindingProvider205;
        public Provider bindingProvider206;
        public Provider bindingProvider207;
        public Provider bindingProvider208;
        public Provider bindingProvider209;
        public Provider bindingProvider210;
        public Provider bindingProvider211;
        public Provider bindingProvider212;
        public Provider bindingProvider213;
        public Provider bindingProvider214;
        public Provider bindingProvider215;
        public Provider bindingProvider216;
        public Provider bindingProvider217;
        public Provider bindingProvider218;
        public Provider bindingProvider219;
        public Provider bindingProvider220;
        public Provider bindingProvider221;
        public Provider bindingProvider222;
        public Provider bindingProvider223;
        public Provider bindingProvider224;
        public Provider bindingProvider225;
        public Provider bindingProvider226;
        public Provider bindingProvider227;
        public Provider bindingProvider228;
        public Provider bindingProvider229;
        public Provider bindingProvider230;
        public Provider bindingProvider231;
        public Provider bindingProvider232;
        public Provider bindingProvider233;
        public Provider bindingProvider234;
        public Provider bindingProvider235;
        public Provider bindingProvider236;
        public Provider bindingProvider237;
        public Provider bindingProvider238;
        public Provider bindingProvider239;
        public Provider bindingProvider240;
        public Provider bindingProvider241;
        public Provider bindingProvider242;
        public Provider bindingProvider243;
        public Provider bindingProvider244;
        public Provider bindingProvider245;
        public Provider bindingProvider246;
        public Provider bindingProvider247;
        public Provider bindingProvider248;
        public Provider bindingProvider249;
        public Provider bindingProvider250;
        public Provider bindingProvider251;
        public Provider bindingProvider252;
        public Provider bindingProvider253;
        public Provider bindingProvider254;
        public Provider bindingProvider255;
        public Provider bindingProvider256;
        public Provider bindingProvider257;
        public Provider bindingProvider258;
        public Provider bindingProvider259;
        public Provider bindingProvider260;
        public Provider bindingProvider261;
        public Provider bindingProvider262;
        public Provider bindingProvider263;
        public Provider bindingProvider264;
        public Provider bindingProvider265;
        public Provider bindingProvider266;
        public Provider bindingProvider267;
        public Provider bindingProvider268;
        public Provider bindingProvider269;
        public Provider bindingProvider270;
        public Provider bindingProvider271;
        public Provider bindingProvider272;
        public Provider bindingProvider273;
        public Provider bindingProvider274;
        public Provider bindingProvider275;
        public Provider bindingProvider276;
        public Provider bindingProvider277;
        public Provider bindingProvider278;
        public Provider bindingProvider279;
        public Provider bindingProvider280;
        public Provider bindingProvider281;
        public Provider bindingProvider282;
        public Provider bindingProvider283;
        public Provider bindingProvider284;
        public Provider bindingProvider285;
        public Provider bindingProvider286;
        public Provider bindingProvider287;
        public Provider bindingProvider288;
        public Provider bindingProvider289;
        public Provider bindingProvider290;
        public Provider bindingProvider291;
        public Provider bindingProvider292;
        public Provider bindingProvider293;
        public Provider bindingProvider294;
        public Provider bindingProvider295;
        public Provider bindingProvider296;
        public Provider bindingProvider297;
        public Provider bindingProvider298;
        public Provider bindingProvider299;
        public Provider bindingProvider300;
        public Provider bindingProvider301;
        public Provider bindingProvider302;
        public Provider bindingProvider303;
        public Provider bindingProvider304;
        public Provider bindingProvider305;
        public Provider bindingProvider306;
        public Provider bindingProvider307;
        public Provider bindingProvider308;
        public Provider bindingProvider309;
        public Provider bindingProvider310;
        public Provider bindingProvider311;
        public Provider bindingProvider312;
        public Provider bindingProvider313;
        public Provider bindingProvider314;
        public Provider bindingProvider315;
        public Provider bindingProvider316;
        public Provider bindingProvider317;
        public Provider bindingProvider318;
        public Provider bindingProvider319;
        public Provider bindingProvider320;
        public Provider bindingProvider321;
        public Provider bindingProvider322;
        public Provider bindingProvider323;
        public Provider bindingProvider324;
        public Provider bindingProvider325;
        public Provider bindingProvider326;
        public Provider bindingProvider327;
        public Provider bindingProvider328;
        public Provider bindingProvider329;
        public Provider bindingProvider330;
        public Provider bindingProvider331;
        public Provider bindingProvider332;
        public Provider bindingProvider333;
        public Provider bindingProvider334;
        public Provider bindingProvider335;
        public Provider bindingProvider336;
        public Provider bindingProvider337;
        public Provider bindingProvider338;
        public Provider bindingProvider339;
        public Provider bindingProvider340;
        public Provider bindingProvider341;
        public Provider bindingProvider342;
        public Provider bindingProvider343;
        public Provider bindingProvider344;
        public Provider bindingProvider345;
        public Provider bindingProvider346;
        public Provider bindingProvider347;
        public Provider bindingProvider348;
        public Provider bindingProvider349;
        public Provider bindingProvider350;
        public Provider bindingProvider351;
        public Provider bindingProvider352;
        public Provider bindingProvider353;
        public Provider bindingProvider354;
        public Provider bindingProvider355;
        public Provider bindingProvider356;
        public Provider bindingProvider357;
        public Provider bindingProvider358;
        public Provider bindingProvider359;
        public Provider bindingProvider360;
        public Provider bindingProvider361;
        public Provider bindingProvider362;
        public Provider bindingProvider363;
        public Provider bindingProvider364;
        public Provider bindingProvider365;
        public Provider bindingProvider366;
        public Provider bindingProvider367;
        public Provider bindingProvider368;
        public Provider bindingProvider369;
        public Provider bindingProvider370;
        public Provider bindingProvider371;
        public Provider bindingProvider372;
        public Provider bindingProvider373;
        public Provider bindingProvider374;
        public Provider bindingProvider375;
        public Provider bindingProvider376;
        public Provider bindingProvider377;
        public Provider bindingProvider378;
        public Provider bindingProvider379;
        public Provider bindingProvider380;
        public Provider bindingProvider381;
        public Provider bindingProvider382;
        public Provider bindingProvider383;
        public Provider bindingProvider384;
        public Provider bindingProvider385;
        public Provider bindingProvider386;
        public Provider bindingProvider387;
        public Provider bindingProvider388;
        public Provider bindingProvider389;
        public Provider bindingProvider390;
        public Provider bindingProvider391;
        public Provider bindingProvider392;
        public Provider bindingProvider393;
        public Provider bindingProvider394;
        public Provider bindingProvider395;
        public Provider bindingProvider396;
        public Provider bindingProvider397;
        public Provider bindingProvider398;
        public Provider bindingProvider399;
        public Provider bindingProvider400;
        public Provider bindingProvider401;
        public Provider bindingProvider402;
        public Provider bindingProvider403;
        public Provider bindingProvider404;
        public Provider bindingProvider405;
        public Provider bindingProvider406;
        public Provider bindingProvider407;
        public Provider bindingProvider408;
        public Provider bindingProvider409;
        public Provider bindingProvider410;
        public Provider bindingProvider411;
        public Provider bindingProvider412;
        public Provider bindingProvider413;
        public Provider bindingProvider414;
        public Provider bindingProvider415;
        public Provider bindingProvider416;
        public Provider bindingProvider417;
        public Provider bindingProvider418;
        public Provider bindingProvider419;
        public Provider bindingProvider420;
        public Provider bindingProvider421;
        public Provider bindingProvider422;
        public Provider bindingProvider423;
        public Provider bindingProvider424;
        public Provider bindingProvider425;
        public Provider bindingProvider426;
        /**
         * This self-reference lets code that holds only this field's owner pass the same component
         * instance on. It is always identical to this.
         */
        public final ViewModelCImpl viewModelCImpl = this;
        /**
         * This is the parent component for singleton-scoped bindings. It is final, so one
         * ViewModelCImpl never switches parents.
         */
        public final SingletonCImpl singletonCImpl;
        /**
         * This is the activity-retained parent that the view model scope hangs under. Like
         * singletonCImpl, it is fixed at construction.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * This is the SavedStateHandle of the view model this component serves. It is kept so
         * bindings that need saved state get this exact handle rather than a new one.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * The extra AccessMarker parameter is the only difference from the four-argument
         * constructor. It gives outside callers a distinct signature, and the marker itself is not
         * stored or read.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
                AccessMarker marker) {
            // All real setup happens in the four-argument constructor. This overload only forwards
            // its first four arguments unchanged, so both entry points produce the same state.
            this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
        }

        // Static accessors for the component's providers and bindings.
        public static Provider accessBindingProvider56(ViewModelCImpl impl) {
            // This returns the field itself, not a new Provider. Repeated calls give the same
            // object until the field is reassigned, and a field that was never assigned comes back
            // as null.
            return impl.bindingProvider56;
        }

        public static Provider accessBindingProvider25(ViewModelCImpl impl) {
            return impl.bindingProvider25;
        }

        public static Provider accessBindingProvider396(ViewModelCImpl impl) {
            return impl.bindingProvider396;
        }

        /**
         * Use case accessors call the instance factory method on the given component each time.
         * Whether a fresh object or a shared one comes back depends on that method, not on this
         * accessor.
         */
        public static DeleteVehicleClassifiedClipUseCase accessDeleteVehicleClassifiedClipUseCase(ViewModelCImpl impl) {
            // The impl argument is dereferenced with no check, so a null component fails here with
            // a NullPointerException.
            return impl.deleteVehicleClassifiedClipUseCase();
        }

        public static GetOtobidTouchPointUseCase accessGetOtobidTouchPointUseCase(ViewModelCImpl impl) {
            return impl.getOtobidTouchPointUseCase();
        }

        /**
         * Inject accessors take a view model that already exists and fill its members from this
         * component. The same reference handed in is what the called method returns, and the
         * caller should use that returned value.
         */
        public static ClassifiedDetailViewModel accessInjectClassifiedDetailViewModel(ViewModelCImpl impl,
                ClassifiedDetailViewModel model) {
            // Member injection belongs to this impl's scope. A model injected through one
            // ViewModelCImpl gets that component's SavedStateHandle and bindings, not those of
            // another view model.
            return impl.injectClassifiedDetailViewModel(model);
        }

        /**
         * This follows the same contract as the other inject accessors: the model must be non-null
         * and already constructed before it is passed in.
         */
        public static Sahi360CategoriesViewModel accessInjectSahi360CategoriesViewModel(ViewModelCImpl impl,
                Sahi360CategoriesViewModel model) {
            return impl.injectSahi360CategoriesViewModel(model);
        }

        public static MoreOfferListUseCase accessMoreOfferListUseCase(ViewModelCImpl impl) {
            return impl.moreOfferListUseCase();
        }

        public static ThreadAnswerActionsListUseCase accessThreadAnswerActionsListUseCase(ViewModelCImpl impl) {
            return impl.threadAnswerActionsListUseCase();
        }

        /**
         * The numeric suffix only names a field. The order of these accessors does not follow the
         * numbers, so looking up a provider means matching the exact field name, not the position.
         */
        public static Provider accessBindingProvider71(ViewModelCImpl impl) {
            return impl.bindingProvider71;
        }

        public static Provider accessBindingProvider70(ViewModelCImpl impl) {
            return impl.bindingProvider70;
        }

        public static Provider accessBindingProvider147(ViewModelCImpl impl) {
            return impl.bindingProvider147;
        }

        /**
         * The method name is long, but the behaviour is the same as the shorter use case
         * accessors: it delegates to the same-named instance method on impl.
         */
        public static DistanceSalesWithUpdatedAddressAgreementUseCase accessDistanceSalesWithUpdatedAddressAgreementUseCase(
                ViewModelCImpl impl) {
            return impl.distanceSalesWithUpdatedAddressAgreementUseCase();
        }

        public static GetParisPaymentOrderSummaryUseCase accessGetParisPaymentOrderSummaryUseCase(ViewModelCImpl impl) {
            return impl.getParisPaymentOrderSummaryUseCase();
        }

        /**
         * The bottom-sheet question screen is injected through the same component as the detail
         * screen when both come from one view model scope.
         */
        public static ClassifiedQuestionActionMainScreenViewModel accessInjectClassifiedQuestionActionMainScreenViewModel(
                ViewModelCImpl impl, ClassifiedQuestionActionMainScreenViewModel model) {
            return impl.injectClassifiedQuestionActionMainScreenViewModel(model);
        }

        public static Sahi360ServicesViewModel accessInjectSahi360ServicesViewModel(ViewModelCImpl impl,
                Sahi360ServicesViewModel model) {
            return impl.injectSahi360ServicesViewModel(model);
        }

        public static MyClassifiedsUseCase accessMyClassifiedsUseCase(ViewModelCImpl impl) {
            return impl.myClassifiedsUseCase();
        }

        public static UpdateNotificationPreferencesUseCase accessUpdateNotificationPreferencesUseCase(ViewModelCImpl impl) {
            return impl.updateNotificationPreferencesUseCase();
        }

        public static Provider accessBindingProvider127(ViewModelCImpl impl) {
            return impl.bindingProvider127;
        }

        public static Provider accessBindingProvider367(ViewModelCImpl impl) {
            return impl.bindingProvider367;
        }

        public static Provider accessBindingProvider373(ViewModelCImpl impl) {
            return impl.bindingProvider373;
        }

        public static DopingEdrUseCase accessDopingEdrUseCase(ViewModelCImpl impl) {
            return impl.dopingEdrUseCase();
        }

        public static GetParisPaymentSuccessDataUseCase accessGetParisPaymentSuccessDataUseCase(ViewModelCImpl impl) {
            return impl.getParisPaymentSuccessDataUseCase();
        }

        /**
         * Thread action screens are handled the same way. The model passed in is mutated and
         * returned, with no copy made.
         */
        public static ClassifiedThreadActionMainScreenViewModel accessInjectClassifiedThreadActionMainScreenViewModel(
                ViewModelCImpl impl, ClassifiedThreadActionMainScreenViewModel model) {
            return impl.injectClassifiedThreadActionMainScreenViewModel(model);
        }

        public static SealedAuctionDetailViewModel accessInjectSealedAuctionDetailViewModel(ViewModelCImpl impl,
                SealedAuctionDetailViewModel model) {
            return impl.injectSealedAuctionDetailViewModel(model);
        }

        /**
         * Helper accessors such as this one behave like the use case accessors. What is returned
         * is decided by the instance method offerAnalyticsHelper on impl.
         */
        public static OfferAnalyticsHelper accessOfferAnalyticsHelper(ViewModelCImpl impl) {
            return impl.offerAnalyticsHelper();
        }

        public static UpdateProductQuantityUseCase accessUpdateProductQuantityUseCase(ViewModelCImpl impl) {
            return impl.updateProductQuantityUseCase();
        }

        public static Provider accessBindingProvider174(ViewModelCImpl impl) {
            return impl.bindingProvider174;
        }

        public static Provider accessBindingProvider377(ViewModelCImpl impl) {
            return impl.bindingProvider377;
        }

        public static Provider accessBindingProvider121(ViewModelCImpl impl) {
            return impl.bindingProvider121;
        }

        public static EditCheckVehicleClassifiedClipUseCase accessEditCheckVehicleClassifiedClipUseCase(
                ViewModelCImpl impl) {
            return impl.editCheckVehicleClassifiedClipUseCase();
        }

        public static GetPresentationUseCase accessGetPresentationUseCase(ViewModelCImpl impl) {
            return impl.getPresentationUseCase();
        }

        /**
         * The competitor analysis report view models each have their own inject accessor. Adding a
         * new report screen needs a matching accessor, because none of these are shared between
         * types.
         */
        public static CompetitorAnalysisClassifiedCountReportViewModel accessInjectCompetitorAnalysisClassifiedCountReportViewModel(
                ViewModelCImpl impl, CompetitorAnalysisClassifiedCountReportViewModel model) {
            return impl.injectCompetitorAnalysisClassifiedCountReportViewModel(model);
        }

        public static SelectClipPhotoViewModel accessInjectSelectClipPhotoViewModel(ViewModelCImpl impl,
                SelectClipPhotoViewModel model) {
            return impl.injectSelectClipPhotoViewModel(model);
        }

        public static OfferDetailUseCase accessOfferDetailUseCase(ViewModelCImpl impl) {
            return impl.offerDetailUseCase();
        }

        public static UpdateShowIntroScreenUseCase accessUpdateShowIntroScreenUseCase(ViewModelCImpl impl) {
            return impl.updateShowIntroScreenUseCase();
        }

        public static Provider accessBindingProvider239(ViewModelCImpl impl) {
            return impl.bindingProvider239;
        }

        public static Provider accessBindingProvider34(ViewModelCImpl impl) {
            return impl.bindingProvider34;
        }

        public static Provider accessBindingProvider131(ViewModelCImpl impl) {
            return impl.bindingProvider131;
        }

        public static EditCorporateRatingUseCase accessEditCorporateRatingUseCase(ViewModelCImpl impl) {
            return impl.editCorporateRatingUseCase();
        }

        public static GetProvincesUseCase accessGetProvincesUseCase(ViewModelCImpl impl) {
            return impl.getProvincesUseCase();
        }

        /**
         * Only the lifecycle report model may be passed here. The parameter type makes a mix-up
         * with the count report a compile error.
         */
        public static CompetitorAnalysisClassifiedLifecycleReportViewModel accessInjectCompetitorAnalysisClassifiedLifecycleReportViewModel(
                ViewModelCImpl impl, CompetitorAnalysisClassifiedLifecycleReportViewModel model) {
            return impl.injectCompetitorAnalysisClassifiedLifecycleReportViewModel(model);
        }

        public static SelectMusicViewModel accessInjectSelectMusicViewModel(ViewModelCImpl impl,
                SelectMusicViewModel model) {
            return impl.injectSelectMusicViewModel(model);
        }

        public static OfferListUseCase accessOfferListUseCase(ViewModelCImpl impl) {
            return impl.offerListUseCase();
        }

        public static UpdateShowPreviewRotationInfoUseCase accessUpdateShowPreviewRotationInfoUseCase(
                ViewModelCImpl impl) {
            return impl.updateShowPreviewRotationInfoUseCase();
        }

        public static Provider accessBindingProvider69(ViewModelCImpl impl) {
            return impl.bindingProvider69;
        }

        public static Provider accessBindingProvider248(ViewModelCImpl impl) {
            return impl.bindingProvider248;
        }

        public static Provider accessBindingProvider336(ViewModelCImpl impl) {
            return impl.bindingProvider336;
        }

        public static EditVehicleClassifiedClipUseCase accessEditVehicleClassifiedClipUseCase(ViewModelCImpl impl) {
            return impl.editVehicleClassifiedClipUseCase();
        }

        public static GetQuestionListForNotificationUseCase accessGetQuestionListForNotificationUseCase(
                ViewModelCImpl impl) {
            return impl.getQuestionListForNotificationUseCase();
        }

        /**
         * This is the favorite count variant of the report injection. Its contract matches the
         * other report accessors.
         */
        public static CompetitorAnalysisFavoriteCountReportViewModel accessInjectCompetitorAnalysisFavoriteCountReportViewModel(
                ViewModelCImpl impl, CompetitorAnalysisFavoriteCountReportViewModel model) {
            return impl.injectCompetitorAnalysisFavoriteCountReportViewModel(model);
        }

        /**
         * Seller detail and seller list each have their own inject accessor, and neither calls the
         * other.
         */
        public static SellerDetailViewModel accessInjectSellerDetailViewModel(ViewModelCImpl impl,
                SellerDetailViewModel model) {
            return impl.injectSellerDetailViewModel(model);
        }

        public static OtobidAnalyticsHelper accessOtobidAnalyticsHelper(ViewModelCImpl impl) {
            return impl.otobidAnalyticsHelper();
        }

        public static UpdateTourTitleUseCase accessUpdateTourTitleUseCase(ViewModelCImpl impl) {
            return impl.updateTourTitleUseCase();
        }

        public static Provider accessBindingProvider351(ViewModelCImpl impl) {
            return impl.bindingProvider351;
        }

        public static Provider accessBindingProvider20(ViewModelCImpl impl) {
            return impl.bindingProvider20;
        }

        public static Provider accessBindingProvider388(ViewModelCImpl impl) {
            return impl.bindingProvider388;
        }

        /**
         * The logger comes from impl and has the same lifetime as impl's own binding for it.
         * Callers should not assume it outlives this view model scope.
         */
        public static EdrAndAnalyticsLogger accessEdrAndAnalyticsLogger(ViewModelCImpl impl) {
            return impl.edrAndAnalyticsLogger();
        }

        public static GetQuestionListUseCase accessGetQuestionListUseCase(ViewModelCImpl impl) {
            return impl.getQuestionListUseCase();
        }

        /**
         * The filter screen view model is injected independently of the report view models, even
         * though all of them sit in the same feature package.
         */
        public static CompetitorAnalysisFilterScreenViewModel accessInjectCompetitorAnalysisFilterScreenViewModel(
                ViewModelCImpl impl, CompetitorAnalysisFilterScreenViewModel model) {
            return impl.injectCompetitorAnalysisFilterScreenViewModel(model);
        }

        public static SellerListViewModel accessInjectSellerListViewModel(ViewModelCImpl impl,
                SellerListViewModel model) {
            return impl.injectSellerListViewModel(model);
        }

        public static ParisPaymentInstallmentMetaUseCase accessParisPaymentInstallmentMetaUseCase(ViewModelCImpl impl) {
            return impl.parisPaymentInstallmentMetaUseCase();
        }

        public static UpdateVirtualTourShowInfoUseCase accessUpdateVirtualTourShowInfoUseCase(ViewModelCImpl impl) {
            return impl.updateVirtualTourShowInfoUseCase();
        }

        public static Provider accessBindingProvider47(ViewModelCImpl impl) {
            return impl.bindingProvider47;
        }

        public static Provider accessBindingProvider224(ViewModelCImpl impl) {
            return impl.bindingProvider224;
        }

        public static Provider accessBindingProvider172(ViewModelCImpl impl) {
            return impl.bindingProvider172;
        }

        /**
         * Like every accessor here, this is static and stateless. All state lives in the impl
         * passed in, so the method can be called from any holder of a component reference.
         */
        public static FetchClassifiedImagesUseCase accessFetchClassifiedImagesUseCase(ViewModelCImpl impl) {
            return impl.fetchClassifiedImagesUseCase();
        }

        /**
         * This is the last accessor. Each one is a single-line delegation, so adding or removing a
         * binding means editing both the field or instance method and its matching accessor.
         */
        public static GetRequirementsUseCase accessGetRequirementsUseCase(ViewModelCImpl impl) {
            return impl.getRequirementsUseCase();
        }
    }
}
