package com.jalvera.arch.domain.pro.tour.addgimbals

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class AddGimbalUseCaseImpl constructor(private val dataSource: TourLocalDataSource) :
    AddGimbalUseCase {


    override fun addGimbal(gimbalId: String, serialNumber: String, gimbalName: String, bleAddress: String): Flow<Result<Long>> {
        // The stored gimbals are cleared first, so only the gimbal added last is remembered; the
        // insert starts once the delete has emitted. The gimbalName argument is stored in the
        // name field.
        return dataSource.deleteAllGimbals().flatMapLatest {
            dataSource.insertGimbal(
                VirtualTourGimbalEntity(
                    name = gimbalName,

                    gimbalId = gimbalId,
                    bleAddress = bleAddress,
                    serialNumber = serialNumber
                )
            )
        }
    }
}
