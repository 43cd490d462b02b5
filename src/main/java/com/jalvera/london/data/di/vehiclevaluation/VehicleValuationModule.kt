/*
 * Wires the vehicle valuation data path for Hilt as a chain: the shared Retrofit instance creates
 * the API service, the service backs one remote data source, each repository implementation wraps
 * that data source, and each use case pairs a repository with a coroutine dispatcher. Hilt
 * resolves the chain from the top, so nothing here is called directly. None of the providers is
 * scoped, so each injection builds a fresh object even though the module lives in
 * SingletonComponent. The build fails unless the component also binds a Retrofit and exactly one
 * unqualified CoroutineDispatcher.
 */
package com.jalvera.london.data.di.vehiclevaluation

import com.jalvera.london.data.repo.otobid.VehicleValuationApiService
import com.jalvera.london.data.repo.otobid.createorrestart.VehicleValuationRestartOrCreateRepository
import com.jalvera.london.data.repo.otobid.createorrestart.VehicleValuationRestartOrCreateRepositoryImpl
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepository
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepositoryImpl
import com.jalvera.london.data.repo.otobid.extraattributes.ExtraAttributesRepository
import com.jalvera.london.data.repo.otobid.extraattributes.ExtraAttributesRepositoryImpl
import com.jalvera.london.data.repo.otobid.list.VehicleValuationListRepository
import com.jalvera.london.data.repo.otobid.list.VehicleValuationListRepositoryImpl
import com.jalvera.london.data.repo.otobid.painteddamaged.PaintedDamagedRepository
import com.jalvera.london.data.repo.otobid.painteddamaged.PaintedDamagedRepositoryImpl
import com.jalvera.london.data.repo.otobid.supplementaryinfo.SupplementaryInfoRepository
import com.jalvera.london.data.repo.otobid.supplementaryinfo.SupplementaryInfoRepositoryImpl
import com.jalvera.london.domain.usecase.otobid.GetDateTimeSelectUseCase
import com.jalvera.london.domain.usecase.otobid.GetExpertizePlacesUseCase
import com.jalvera.london.domain.usecase.otobid.GetExtraAttributesPartsUseCase
import com.jalvera.london.domain.usecase.otobid.GetPaintedDamagedPartsUseCase
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.PostVehicleATSTransformUseCase
import com.jalvera.london.domain.usecase.otobid.SupplementaryInfoUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationRestartOrCreateUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
object VehicleValuationModule {
    /**
     * Retrofit turns the service interface into a live HTTP client, using the base URL and
     * converters configured on the injected instance.
     */
    @Provides
    fun provideVehicleValuationApiService(retrofit: Retrofit): VehicleValuationApiService =
        retrofit.create(VehicleValuationApiService::class.java)

    /**
     * Every repository below depends on this data source, so this is the one place where they all
     * connect to the API service.
     */
    @Provides
    fun provideVehicleValuationRemoteDataSource(
        apiService: VehicleValuationApiService
    ): VehicleValuationRemoteDataSource =
        VehicleValuationRemoteDataSource(apiService)

    /**
     * The abstract repository type is the binding key here. Both VehicleValuationListUseCase and
     * GetVehicleValuationListUseCase request it, and each gets its own instance.
     */
    @Provides
    fun createVehicleValuationListRepository(
        remoteDataSource: VehicleValuationRemoteDataSource
    ): VehicleValuationListRepository =
        VehicleValuationListRepositoryImpl(remoteDataSource)

    @Provides
    fun provideVehicleValuationListUseCase(
        repository: VehicleValuationListRepository,
        dispatcher: CoroutineDispatcher
    ): VehicleValuationListUseCase =
        VehicleValuationListUseCase(repository = repository, dispatcher = dispatcher)

    @Provides
    fun createRestartOrCreateRepository(
        remoteDataSource: VehicleValuationRemoteDataSource
    ): VehicleValuationRestartOrCreateRepository =
        VehicleValuationRestartOrCreateRepositoryImpl(remoteDataSource)

    /**
     * Unlike the other repositories, this one takes the API service as well as the data source, so
     * it can reach endpoints directly.
     */
    @Provides
    fun createExpertizeAppointmentRepository(
        remoteDataSource: VehicleValuationRemoteDataSource,
        apiService: VehicleValuationApiService
    ): ExpertizeAppointmentRepository =
        ExpertizeAppointmentRepositoryImpl(remoteDataSource, apiService)

    @Provides
    fun createExtraAttributesRepository(
        remoteDataSource: VehicleValuationRemoteDataSource
    ): ExtraAttributesRepository =
        ExtraAttributesRepositoryImpl(remoteDataSource)

    /**
     * With no declared return type, the binding key is the concrete use case class. Adding an
     * explicit supertype would change what consumers must inject.
     */
    @Provides
    fun provideGetDateTimeSelectUseCase(
        repository: ExpertizeAppointmentRepository,
        dispatcher: CoroutineDispatcher
    ) = GetDateTimeSelectUseCase(repository, dispatcher)


    @Provides
    fun provideGetExpertizePlacesUseCase(
        repository: ExpertizeAppointmentRepository,
        dispatcher: CoroutineDispatcher
    ) = GetExpertizePlacesUseCase(repository, dispatcher)

    @Provides
    fun provideGetExtraAttributesPartsUseCase(
        repository: ExtraAttributesRepository,
        dispatcher: CoroutineDispatcher
    ) = GetExtraAttributesPartsUseCase(repository, dispatcher)

    @Provides
    fun provideGetVehicleValuationListUseCase(
        repository: VehicleValuationListRepository,
        dispatcher: CoroutineDispatcher
    ) = GetVehicleValuationListUseCase(repository, dispatcher)

    @Provides
    fun createPaintedDamagedRepository(
        remoteDataSource: VehicleValuationRemoteDataSource,
    ): PaintedDamagedRepository = PaintedDamagedRepositoryImpl(remoteDataSource)

    /**
     * This provider and the restart-or-create use case below share one repository type, so changes
     * to that repository affect both.
     */
    @Provides
    fun providePostVehicleATSTransformUseCase(
        repository: VehicleValuationRestartOrCreateRepository,
        dispatcher: CoroutineDispatcher,
    ) = PostVehicleATSTransformUseCase(repository, dispatcher)

    @Provides
    fun provideVehicleValuationRestartOrCreateUseCase(
        repository: VehicleValuationRestartOrCreateRepository,
        dispatcher: CoroutineDispatcher,
    ) = VehicleValuationRestartOrCreateUseCase(repository, dispatcher)

    @Provides
    fun provideGetPaintedDamagedPartsUseCase(
        repository: PaintedDamagedRepository,
        dispatcher: CoroutineDispatcher,
    ) = GetPaintedDamagedPartsUseCase(repository, dispatcher)

    @Provides
    fun createSupplementaryInfoRepository(
        remoteDataSource: VehicleValuationRemoteDataSource
    ): SupplementaryInfoRepository =
        SupplementaryInfoRepositoryImpl(remoteDataSource)

    /**
     * This is the last link in the supplementary info chain, which runs from the API service to
     * the data source, the repository, and then this use case.
     */
    @Provides
    fun provideSupplementaryInfoUseCase(
        repository: SupplementaryInfoRepository,
        dispatcher: CoroutineDispatcher,
    ) = SupplementaryInfoUseCase(repository, dispatcher)
}
