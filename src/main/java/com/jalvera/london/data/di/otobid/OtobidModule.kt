/*
 * Assembles the Otobid dynamic-screen feature for Hilt's singleton component. Retrofit yields
 * OtobidApiService, which feeds OtobidRemoteDataSource, which feeds OtobidRepositoryImpl. Six use
 * cases are then built from that OtobidRepository plus a CoroutineDispatcher, with both passed by
 * name. None of the providers is scoped, so every use case injection rebuilds the whole chain,
 * down to a new Retrofit proxy.
 */
package com.jalvera.london.data.di.otobid

import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.OtobidApiService
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.OtobidRemoteDataSource
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepositoryImpl
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.AppointmentSuccessUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchDeliveryInformationUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchPreValuationInformationUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.OtobidUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object OtobidModule {

    /**
     * Declares its own Retrofit-created service instead of reusing LondonApiService; the Retrofit
     * instance itself comes from the graph.
     */
    @Provides
    fun provideOtobidApiService(
        retrofit: Retrofit,
    ): OtobidApiService {
        return retrofit.create(
            OtobidApiService::class.java
        )
    }

    @Provides
    fun provideOtobidRemoteDataSource(
        apiService: OtobidApiService,
    ): OtobidRemoteDataSource {
        return OtobidRemoteDataSource(
            apiService
        )
    }

    /**
     * Binds the implementation to the OtobidRepository interface, which is the type every use case
     * provider below requests.
     */
    @Provides
    fun provideOtobidRepository(
        remoteDataSource: OtobidRemoteDataSource,
    ): OtobidRepository {
        return OtobidRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

    /**
     * The dispatcher parameter carries no qualifier, so Dagger needs exactly one unqualified
     * CoroutineDispatcher binding in the singleton component, or the build fails.
     */
    @Provides
    fun provideOtobidUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): OtobidUseCase {
        return OtobidUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

    /**
     * This has the same shape as the other use case providers: the repository and dispatcher are
     * forwarded unchanged by named arguments.
     */
    @Provides
    fun provideFetchDeliveryInformationUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): FetchDeliveryInformationUseCase {
        return FetchDeliveryInformationUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

    @Provides
    fun provideFetchInappropriateVehicleInformationUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): FetchInappropriateVehicleInformationUseCase {
        return FetchInappropriateVehicleInformationUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

    @Provides
    fun provideFetchPreValuationInformationUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): FetchPreValuationInformationUseCase {
        return FetchPreValuationInformationUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

    @Provides
    fun provideFetchOtobidTransformAuctionUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): FetchOtobidTransformAuctionUseCase {
        return FetchOtobidTransformAuctionUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

    /**
     * Because the repository is unscoped, this use case holds a different OtobidRepository
     * instance from any other use case injected alongside it.
     */
    @Provides
    fun provideAppointmentSuccessUseCase(
        repository: OtobidRepository,
        dispatcher: CoroutineDispatcher,
    ): AppointmentSuccessUseCase {
        return AppointmentSuccessUseCase(
            repository = repository,
            dispatcher = dispatcher
        )
    }

}
