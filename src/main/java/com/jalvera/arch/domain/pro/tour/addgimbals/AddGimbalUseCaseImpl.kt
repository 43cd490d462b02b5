package com.jalvera.arch.domain.pro.tour.addgimbals

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class AddGimbalUseCaseImpl constructor(private val dataSource: TourLocalDataSource) :
    AddGimbalUseCase {


    override fun addGimbal(gimbalId: String, serialNumber: String, gimbalName: String, bleAddress: String): Flow<Result<Long>> {
        // Every emission of gimbalsChanges starts a new insert. flatMapLatest cancels an insert
        // Flow that is still running when the next change arrives. The gimbalName argument is
        // stored in the gimbalType field.
        return dataSource.gimbalsChanges().flatMapLatest {
            dataSource.insertGimbal(
                VirtualTourGimbalEntity(
                    gimbalType = gimbalName,
                    gimbalId = gimbalId,
                    bleAddress = bleAddress,
                    serialNumber = serialNumber
                )
            )
        }
    }
}
