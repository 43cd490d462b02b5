/*
 * Exposes the Otobid remote data source to callers as Kotlin flows, with one repository method per
 * remote call. Most methods wrap a single suspending data source call in a cold flow that emits
 * its result once. Nothing runs until a collector starts, and each new collection repeats the
 * request. Arguments, including nulls, are forwarded unchanged, and failures from the data source
 * reach the collector as exceptions. Expertise places can be loaded as a Paging 3 stream built on
 * ExpertisePlacesPagingSource, or as a single page whose number the caller chooses.
 */
package com.jalvera.data.otobid.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.jalvera.data.otobid.remote.model.AppointmentConfirmedInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.DateTimeSelectRemoteDataModel
import com.jalvera.data.otobid.remote.model.DeliverInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertiseInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExtraAttributesRemoteDataModel
import com.jalvera.data.otobid.remote.model.JatoVehicleRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtoBidPostVehicleATSTransformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRemoteDataModel
import com.jalvera.data.otobid.remote.model.PaintedOrDamagedPartsRemoteDataModel
import com.jalvera.data.otobid.remote.model.PreValuationInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import com.jalvera.data.otobid.repo.datasource.ExpertisePlacesPagingSource
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Scoped to a ViewModel through Hilt, so users of that scope share this instance; it keeps no
 * state beyond the data source reference.
 */
@ViewModelScoped
class OtobidRepositoryImpl(
    private val remoteDataSource: OtobidRemoteDataSource
) : OtobidRepository {
    /**
     * Emits the result of fetchInappropriateVehicleInformation; the call happens on collection, so
     * collecting twice makes two requests.
     */
    override fun getOtobidInformation(): Flow<ExpertiseInformationRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchInappropriateVehicleInformation())
        }

    /**
     * A null request is passed straight to updateVehicleValuation; any null handling is left to
     * the data source.
     */
    override fun postPreValuation(request: VehicleValuationRemoteDataModel?): Flow<VehicleValuationCreateRemoteDataModel> =
        flow {
            emit(remoteDataSource.updateVehicleValuation(request))
        }

    override fun getPreValuationInformation(
        preValuationId: String
    ): Flow<AppointmentConfirmedInformationRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchAppointmentSuccessInformation(preValuationId))
        }

    /**
     * Sends supercode, cityId, km and year in that order to postVehicleATSTransform and emits the
     * single response it returns.
     */
    override fun getExpertizePlacesByPage(
        supercode: String?,
        cityId: Int?,
        km: Int?,
        year: String?
    ): Flow<OtoBidPostVehicleATSTransformRemoteDataModel> = flow {
        emit(
            remoteDataSource.postVehicleATSTransform(
                supercode,
                cityId,
                km,
                year
            )
        )
    }

    override fun getDeliverVehicleInformation(representative: Boolean):
            Flow<DeliverInformationRemoteDataModel> =
        flow {
            emit(
                remoteDataSource.fetchDeliverVehicleInformation(
                    representative
                )
            )
        }

    override fun getSupplementaryInfoInputs(preValuationId: String): Flow<PreValuationInformationRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchPreValuationInformation(preValuationId))
        }

    override fun getPreValuation(preValuationId: String?): Flow<OtobidTransformAuctionRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchOtobidTransformAuction(preValuationId))
        }

    override fun restartPreValuation(preValuationId: String?): Flow<ExtraAttributesRemoteDataModel> =
        flow {
            emit(remoteDataSource.getVehicleExtraAttributes(preValuationId))
        }

    override fun getAppointmentConfirmedInformation(preValuationId: String?): Flow<JatoVehicleRemoteDataModel> =
        flow {
            emit(remoteDataSource.getSupplementaryInfo(preValuationId))
        }

    override fun getDateTimeSelect(
        preValuationId: String?,
        addressId: Int?
    ): Flow<DateTimeSelectRemoteDataModel> =
        flow {
            emit(
                remoteDataSource.getDateTimeSelect(
                    preValuationId,
                    addressId
                )
            )
        }

    override fun getVehicleExtraAttributes(preValuationId: String?): Flow<VehicleValuationCreateRemoteDataModel> =
        flow {
            emit(remoteDataSource.getVehicleValuation(preValuationId))
        }

    /**
     * Returns a Paging 3 stream that loads expertise places five per page; the return type is
     * inferred from Pager.flow.
     */
    override fun getExpertizePlacesByTown(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?
    ) = Pager(
        config = PagingConfig(pageSize = 5),
        pagingSourceFactory = {
            ExpertisePlacesPagingSource(
                remoteDataSource,
                preValuationId,
                cityId,
                townId
            )
        }
    ).flow

    /**
     * Loads one page chosen by the caller instead of going through Paging; the emitted value may
     * be null, as its type allows, so collectors must handle that case.
     */
    override fun getExpertizePlacesBySearch(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: Int?
    ): Flow<ExpertizePlacesRemoteDataModel?> =
        flow {
            emit(
                remoteDataSource.getExpertizePlaces(
                    preValuationId,
                    cityId,
                    townId,
                    page
                )
            )
        }

    override fun getInappropriateVehicleInformation(): Flow<OtobidInformationRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchOtobidInformation())
        }

    /**
     * Emits createVehicleValuation's result for the given id; the id may be null and is forwarded
     * as is.
     */
    override fun getVehicleValuation(preValuationId: String?):
            Flow<VehicleValuationCreateRemoteDataModel> =
        flow {
            emit(remoteDataSource.createVehicleValuation(preValuationId))
        }

    /**
     * Emits the painted or damaged parts returned for the id, one value per collection.
     */
    override fun getPaintedOrDamagedParts(preValuationId: String?):
            Flow<PaintedOrDamagedPartsRemoteDataModel> =
        flow {
            emit(remoteDataSource.getPaintedOrDamagedParts(preValuationId))
        }
}
