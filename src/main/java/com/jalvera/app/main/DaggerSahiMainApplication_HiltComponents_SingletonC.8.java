package com.jalvera.app.main;

import com.jalvera.api.Client;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.source.EstateProjectDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.local.AttestationLocalDataSource;
import com.jalvera.arch.data.source.remote.ProDataSource;
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.di.attestation.AttestationDomainModule_Companion_ProvideAttestationRemoteDatasourceFactory;
import com.jalvera.arch.domain.classified.impl.BankMakeOfferUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.SearchMyClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.ApproveSmsKeyUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.DemandsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.deleteroom.DeleteRoomUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getareatype.GetAreaTypeUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl;
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.BrandNewCarEdrUseCaseImpl;
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.GetBrandNewCarGenerateUrlUseCaseImpl;
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.GetBrandNewCarListUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteDepositBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.impl.DemographicInfoUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetAmortisationUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCategoryUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerShowingUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisApproveReturnUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisApproveUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisCancelUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisConfirmSaleUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Auto360TraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthVerifyCodeUseCaseImpl;
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpl;
import com.jalvera.arch.domain.user.impl.SaveFavoriteUseCaseImpl;
import com.jalvera.arch.repository.AttestationRepository;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.session.domain.SessionRepository;
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase;
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holder for the application-wide dependency graph; all shared wiring lives in the nested
 * SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Singleton-scoped component. Each provider field is set exactly once by the
     * initializeProvidersN methods, and the factory methods below read those fields. So every
     * initializeProvidersN must have run before any factory method or provider get() is called, or
     * a field will still be null.
     */
    public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
        // Fields are named after the SwitchingProvider id they wrap, or after the type they supply.
        public Provider switchingProvider29;
        public Provider provider65;
        public Provider provider29;
        public Provider userDataSourceSwitchingProvider;
        public Provider provider27;
        public Provider userDataSourceProvider;
        public Provider provider25;
        public Provider provider74;
        public Provider provider30;
        public Provider provider73;
        public Provider provider31;
        public Provider switchingProvider72;
        public Provider provider32;
        public Provider provider72;
        public Provider provider33;
        public Provider provider71;
        public Provider provider34;
        public Provider provider70;
        public Provider provider24;
        public Provider provider75;
        public Provider provider35;
        public Provider provider68;
        public Provider provider23;
        public Provider switchingProvider76;
        public Provider provider22;
        public Provider provider76;
        public Provider provider20;
        public Provider provider77;
        public Provider estateProjectDataSourceProvider;
        public Provider apiServicesProvider;
        public Provider provider78;
        public Provider provider37;
        public Provider provider79;
        public Provider clientProvider;
        public Provider provider80;
        public Provider provider43;
        public Provider attestationLocalDataSourceProvider;
        public Provider provider42;
        public Provider provider82;
        public Provider provider41;
        public Provider provider84;
        public Provider provider44;
        public Provider provider83;
        public Provider provider40;
        public Provider provider86;
        public Provider sessionRepositorySwitchingProvider;
        public Provider provider85;
        public Provider sessionRepositoryProvider;
        public Provider provider88;
        public Provider provider38;
        public Provider provider87;
        public Provider provider18;
        public Provider provider89;
        public Provider servicesDataSourceSwitchingProvider;
        public Provider provider92;
        public Provider servicesDataSourceProvider;
        public Provider provider91;
        public Provider provider48;
        public Provider provider90;
        public Provider provider6;
        public Provider provider47;
        public Provider provider93;
        public Provider provider5;
        public Provider provider50;
        public Provider provider98;
        public Provider provider4;
        public Provider provider49;
        public Provider provider97;
        public Provider provider3;
        public Provider provider46;
        public Provider provider96;
        public Provider switchingProvider2;
        public Provider provider55;
        public Provider provider95;
        public Provider provider2;
        public Provider provider54;
        public Provider provider94;
        public Provider switchingProvider1;
        public Provider provider56;
        public Provider provider99;
        public Provider provider1;
        public Provider provider57;
        public Provider switchingProvider100;
        public Provider coroutineDispatcherProvider;
        public Provider switchingProvider53;
        public Provider provider100;
        public Provider provider0;
        public Provider provider53;
        public Provider provider101;
        public Provider provider11;
        public Provider provider64;
        public Provider provider102;
        public Provider provider10;
        public Provider provider63;
        public Provider provider103;
        public Provider appConfigProviderProvider;
        public Provider provider62;
        public Provider provider104;
        public Provider provider8;
        public Provider provider61;
        public Provider provider106;
        public Provider provider12;
        public Provider provider60;
        public Provider provider105;
        public Provider provider15;
        public Provider provider59;
        public Provider provider107;
        public Provider provider16;
        public Provider switchingProvider58;
        public Provider proDataSourceSwitchingProvider;
        public Provider provider14;
        public Provider provider58;
        public Provider proDataSourceProvider;
        public Provider provider13;
        public Provider switchingProvider52;
        public Provider switchingProvider109;
        public Provider provider17;
        public Provider provider52;
        public Provider provider109;
        public Provider provider21;
        public Provider provider51;
        public Provider switchingProvider110;
        public Provider provider26;
        public Provider provider66;
        public Provider provider28;
        public Provider provider67;
        /**
         * Self reference handed to every SwitchingProvider so it can reach back into this
         * component and build the instance for its id on demand.
         */
        public final SingletonCImpl singletonCImpl = this;
        /**
         * Held so attestationRemoteDataSource() can pull the application Context out of it on each
         * call.
         */
        public final ApplicationContextModule applicationContextModule;
        public final ImageDownloaderModule imageDownloaderModule;

        /**
         * Unscoped: every call builds a new use case, but the data source it wraps comes from
         * createMobileApprovementRemoteDataSource() at that moment.
         */
        public final TwoFactorAuthVerifyCodeUseCaseImpl twoFactorAuthVerifyCodeUseCaseImpl() {
            return new TwoFactorAuthVerifyCodeUseCaseImpl(createMobileApprovementRemoteDataSource());
        }

        /**
         * Only the use case is new per call. The EstateProjectDataSource comes from a
         * DoubleCheck-wrapped provider, so all callers share one instance. The cast is needed
         * because the provider fields are raw Provider.
         */
        public final ApproveSmsKeyUseCaseImpl approveSmsKeyUseCaseImpl() {
            return new ApproveSmsKeyUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
        }

        /**
         * Argument order must match the DeleteRoomUseCaseImpl constructor. The tour data sources
         * and revtManager() are fetched fresh through their own methods on each call.
         */
        public final DeleteRoomUseCaseImpl deleteRoomUseCaseImpl() {
            return new DeleteRoomUseCaseImpl(tourRemoteDataSource(), createTourLocalDataSource(),
                    deleteCompleteRoomUseCase(), revtManager());
        }

        /**
         * All ServicesDataSource-based use cases share the single instance cached in
         * servicesDataSourceProvider. That field is only assigned in initializeProviders3, so
         * calling this earlier throws a NullPointerException.
         */
        public final GetAmortisationUseCaseImpl getAmortisationUseCaseImpl() {
            return new GetAmortisationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * First slice of provider setup. DoubleCheck wraps each SwitchingProvider so the first
         * get() builds the object under a lock and later calls return the cached one. Building a
         * SwitchingProvider creates nothing yet; the object is made on first get(). That is why
         * ids can be assigned here out of numeric order.
         */
        public final void initializeProviders1(ApplicationContextModule contextModule, ImageDownloaderModule imageModule) {
            provider6 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 6));
            provider5 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 5));
            provider4 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 4));
            provider3 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 3));
            // The raw SwitchingProvider is also kept in switchingProvider2, giving direct access
            // to the uncached factory for id 2 alongside the cached provider2.
            provider2 = DoubleCheck.b(switchingProvider2 = new SwitchingProvider<>(singletonCImpl, 2));
            provider1 = DoubleCheck.b(switchingProvider1 = new SwitchingProvider<>(singletonCImpl, 1));
            // Id 7 backs the CoroutineDispatcher handed to every session use case, so all of them
            // share one dispatcher instance.
            coroutineDispatcherProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 7));
            provider0 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 0));
            provider11 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 11));
            provider10 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 10));
            // Id 9 supplies AppConfigProvider. attestationRepository() reads it, so it must be
            // assigned before that method runs.
            appConfigProviderProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 9));
            provider8 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 8));
            provider12 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 12));
            provider15 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 15));
            provider16 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 16));
            provider14 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 14));
            provider13 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 13));
            provider17 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 17));
            provider21 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 21));
            provider26 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 26));
            provider28 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 28));
            // Same pattern as id 2: the unwrapped provider for id 29 is stored before it is
            // wrapped.
            provider29 = DoubleCheck.b(switchingProvider29 = new SwitchingProvider<>(singletonCImpl, 29));
        }

        public final PackageReportsUseCaseImpl packageReportsUseCaseImpl() {
            return new PackageReportsUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final SaveCustomerShowingUseCaseImpl saveCustomerShowingUseCaseImpl() {
            return new SaveCustomerShowingUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * All session use cases follow this shape: a new use case per call over the shared
         * SessionRepository (id 39) and dispatcher (id 7). Both fields must already be set, one
         * from initializeProviders2 and one from initializeProviders1.
         */
        public final UpdateAuthTokenUseCase updateAuthTokenUseCase() {
            return new UpdateAuthTokenUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        /**
         * Unscoped: each call asks the module's provide method for a new remote data source. It
         * passes the application Context taken from applicationContextModule and the shared
         * ApiServices (id 19). apiServicesProvider is set in initializeProviders2, so this fails
         * if called before that.
         */
        public final AttestationRemoteDataSource attestationRemoteDataSource() {
            return AttestationDomainModule_Companion_ProvideAttestationRemoteDatasourceFactory.provideAttestationRemoteDatasource(
                    ApplicationContextModule_ProvideContextFactory.b(applicationContextModule),
                    (ApiServices) apiServicesProvider.get());
        }

        /**
         * Takes the same collaborators as deleteRoomUseCaseImpl but in a different constructor
         * order: local source first, then remote.
         */
        public final DeleteTourUseCaseImpl deleteTourUseCaseImpl() {
            return new DeleteTourUseCaseImpl(createTourLocalDataSource(), tourRemoteDataSource(), revtManager());
        }

        public final GetAreaTypeUseCaseImpl getAreaTypeUseCaseImpl() {
            return new GetAreaTypeUseCaseImpl(tourRemoteDataSource());
        }

        /**
         * Second slice. It continues the id sequence left off in initializeProviders1, from 27
         * upward with gaps, and must run after it so every field it relies on exists.
         */
        public final void initializeProviders2(ApplicationContextModule contextModule, ImageDownloaderModule imageModule) {
            provider27 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 27));
            provider25 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 25));
            provider30 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 30));
            provider31 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 31));
            provider32 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 32));
            provider33 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 33));
            provider34 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 34));
            provider24 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 24));
            provider35 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 35));
            provider23 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 23));
            provider22 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 22));
            provider20 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 20));
            // Id 19 supplies ApiServices. Fields named after their type do not carry their id in
            // the name, so the id is only visible here.
            apiServicesProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 19));
            provider37 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 37));
            // Id 36 supplies the shared Client used by attestationRepository().
            clientProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 36));
            provider43 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 43));
            provider42 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 42));
            provider41 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 41));
            provider44 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 44));
            provider40 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 40));
            // Id 39 is the SessionRepository. Its unwrapped SwitchingProvider is kept too, so the
            // repository can be built without the cache when needed.
            sessionRepositoryProvider = DoubleCheck.b(sessionRepositorySwitchingProvider = new SwitchingProvider<>(singletonCImpl, 39));
            provider38 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 38));
            provider18 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 18));
            // The services data source (id 45) is only created here and wrapped at the start of
            // initializeProviders3. Until that runs, servicesDataSourceProvider is still null.
            servicesDataSourceSwitchingProvider = new SwitchingProvider<>(singletonCImpl, 45);
        }

        public final ParisApproveReturnUseCaseImpl parisApproveReturnUseCaseImpl() {
            return new ParisApproveReturnUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SaveCustomerUseCaseImpl saveCustomerUseCaseImpl() {
            return new SaveCustomerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final UpdateFeatureFlagsUseCase updateFeatureFlagsUseCase() {
            return new UpdateFeatureFlagsUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        /**
         * Builds a new repository on every call. Its attestation and application remote sources
         * are also new per call, while the local source (id 81), Client (id 36) and
         * AppConfigProvider (id 9) are shared. The local source field is only set in
         * initializeProviders4.
         */
        public final AttestationRepository attestationRepository() {
            return new AttestationRepository((AttestationLocalDataSource) attestationLocalDataSourceProvider.get(),
                    attestationRemoteDataSource(), applicationRemoteDataSource(), (Client) clientProvider.get(),
                    (AppConfigProvider) appConfigProviderProvider.get());
        }

        public final DeleteUserSessionUseCase deleteUserSessionUseCase() {
            return new DeleteUserSessionUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final GetBrandNewCarGenerateUrlUseCaseImpl getBrandNewCarGenerateUrlUseCaseImpl() {
            return new GetBrandNewCarGenerateUrlUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Third slice. It must follow initializeProviders2 because its first step wraps the
         * SwitchingProvider created there.
         */
        public final void initializeProviders3(ApplicationContextModule contextModule, ImageDownloaderModule imageModule) {
            // Wraps the id 45 provider from initializeProviders2. After this, every
            // ServicesDataSource-based factory shares one cached instance.
            servicesDataSourceProvider = DoubleCheck.b(servicesDataSourceSwitchingProvider);
            provider48 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 48));
            provider47 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 47));
            provider50 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 50));
            provider49 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 49));
            // SingleCheck, unlike DoubleCheck, caches the first result without locking. If two
            // threads race on the first get(), id 46 can be built more than once, though a single
            // value is kept afterwards.
            provider46 = SingleCheck.a(new SwitchingProvider<>(singletonCImpl, 46));
            provider55 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 55));
            provider54 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 54));
            provider56 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 56));
            provider57 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 57));
            provider53 = DoubleCheck.b(switchingProvider53 = new SwitchingProvider<>(singletonCImpl, 53));
            provider64 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 64));
            provider63 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 63));
            provider62 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 62));
            provider61 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 61));
            provider60 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 60));
            provider59 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 59));
            provider58 = DoubleCheck.b(switchingProvider58 = new SwitchingProvider<>(singletonCImpl, 58));
            provider52 = DoubleCheck.b(switchingProvider52 = new SwitchingProvider<>(singletonCImpl, 52));
            // Id 51 also uses the lock-free SingleCheck cache, with the same racing behaviour as
            // id 46.
            provider51 = SingleCheck.a(new SwitchingProvider<>(singletonCImpl, 51));
            provider66 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 66));
            provider67 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 67));
        }

        public final ParisApproveUseCaseImpl parisApproveUseCaseImpl() {
            return new ParisApproveUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SaveFavoriteUseCaseImpl saveFavoriteUseCaseImpl() {
            return new SaveFavoriteUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final UpdateFullNameUseCase updateFullNameUseCase() {
            return new UpdateFullNameUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final Auto360TraceFunnelUseCaseImpl auto360TraceFunnelUseCaseImpl() {
            return new Auto360TraceFunnelUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final DemandsUseCaseImpl demandsUseCaseImpl() {
            return new DemandsUseCaseImpl((ProDataSource) proDataSourceProvider.get());
        }

        public final GetBrandNewCarListUseCaseImpl getBrandNewCarListUseCaseImpl() {
            return new GetBrandNewCarListUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Fourth slice, covering ids 65 to 88. It needs to run before any user or attestation
         * factory method is called.
         */
        public final void initializeProviders4(ApplicationContextModule contextModule, ImageDownloaderModule imageModule) {
            provider65 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 65));
            // Id 69 is the UserDataSource behind packageReportsUseCaseImpl and
            // saveFavoriteUseCaseImpl. Its raw provider is retained alongside the cached one.
            userDataSourceProvider = DoubleCheck.b(userDataSourceSwitchingProvider = new SwitchingProvider<>(singletonCImpl, 69));
            provider74 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 74));
            provider73 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 73));
            provider72 = DoubleCheck.b(switchingProvider72 = new SwitchingProvider<>(singletonCImpl, 72));
            provider71 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 71));
            provider70 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 70));
            provider75 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 75));
            provider68 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 68));
            provider76 = DoubleCheck.b(switchingProvider76 = new SwitchingProvider<>(singletonCImpl, 76));
            provider77 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 77));
            provider78 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 78));
            provider79 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 79));
            provider80 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 80));
            // Id 81 is the AttestationLocalDataSource. It is cached so every new
            // AttestationRepository shares the same local store.
            attestationLocalDataSourceProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 81));
            provider82 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 82));
            provider84 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 84));
            provider83 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 83));
            provider86 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 86));
            provider85 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 85));
            provider88 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 88));
            provider87 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 87));
        }

        public final ParisCancelUseCaseImpl parisCancelUseCaseImpl() {
            return new ParisCancelUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SaveUserSessionUseCase saveUserSessionUseCase() {
            return new SaveUserSessionUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final UpdateIdEncryptedForGAUseCase updateIdEncryptedForGAUseCase() {
            return new UpdateIdEncryptedForGAUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final BankMakeOfferUseCaseImpl bankMakeOfferUseCaseImpl() {
            return new BankMakeOfferUseCaseImpl(classifiedRepository());
        }

        public final DemographicInfoUseCaseImpl demographicInfoUseCaseImpl() {
            return new DemographicInfoUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetCategoryUseCaseImpl getCategoryUseCaseImpl() {
            return new GetCategoryUseCaseImpl(applicationRemoteDataSource());
        }

        /**
         * Last slice, covering ids 89 to 110. Only after it returns are all provider fields set.
         */
        public final void initializeProviders5(ApplicationContextModule contextModule, ImageDownloaderModule imageModule) {
            provider89 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 89));
            provider92 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 92));
            provider91 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 91));
            provider90 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 90));
            provider93 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 93));
            provider98 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 98));
            provider97 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 97));
            provider96 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 96));
            provider95 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 95));
            provider94 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 94));
            provider99 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 99));
            provider100 = DoubleCheck.b(switchingProvider100 = new SwitchingProvider<>(singletonCImpl, 100));
            provider101 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 101));
            provider102 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 102));
            provider103 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 103));
            provider104 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 104));
            provider106 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 106));
            provider105 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 105));
            provider107 = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, 107));
            // Id 108 is the ProDataSource used by demandsUseCaseImpl. Its raw provider is kept as
            // well.
            proDataSourceProvider = DoubleCheck.b(proDataSourceSwitchingProvider = new SwitchingProvider<>(singletonCImpl, 108));
            provider109 = DoubleCheck.b(switchingProvider109 = new SwitchingProvider<>(singletonCImpl, 109));
            // Id 110 is stored unwrapped with no caching, so each get() on it builds a new object.
            switchingProvider110 = new SwitchingProvider<>(singletonCImpl, 110);
        }

        public final ParisConfirmSaleUseCaseImpl parisConfirmSaleUseCaseImpl() {
            return new ParisConfirmSaleUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Unscoped: each call gets a new use case over whatever classifiedRepository() returns at
         * that moment.
         */
        public final SearchMyClassifiedsUseCaseImpl searchMyClassifiedsUseCaseImpl() {
            return new SearchMyClassifiedsUseCaseImpl(classifiedRepository());
        }

        public final UpdateMobileApproveUseCase updateMobileApproveUseCase() {
            return new UpdateMobileApproveUseCase((SessionRepository) sessionRepositoryProvider.get(),
                    (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final BrandNewCarEdrUseCaseImpl brandNewCarEdrUseCaseImpl() {
            return new BrandNewCarEdrUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final DepositCompleteDepositBySellerUseCaseImpl depositCompleteDepositBySellerUseCaseImpl() {
            return new DepositCompleteDepositBySellerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Shares applicationRemoteDataSource() with getCategoryUseCaseImpl, but each call gets its
         * own instance from that method.
         */
        public final GetCitiesUseCaseImpl getCitiesUseCaseImpl() {
            return new GetCitiesUseCaseImpl(applicationRemoteDataSource());
        }
    }
}
