package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import com.jalvera.arch.util.extension.suspendToFlow
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface OfferedBidsDataSource {

    fun getOfferedBids(status: String): Flow<OfferedBidsModel>
}
