package com.jalvera.arch.domain.pro.tour.addtomyclassified

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest

class AddTourToMyClassifiedUseCaseImpl constructor(private val dataSource: TourRemoteDataSource) :
    AddTourToMyClassifiedUseCase {

    override fun addToMyClassifieds(
        classifiedId: Long?,
        requestModel: AddToMyClassifiedRequest,
        callback: AddTourToMyClassifiedUseCase.AddToMyClassifiedCallback,
    ) {
        // The request's tour id goes to the data source (the call's virtualTourId path) as text from
        // toString(), so a null id becomes the text "null"; the classified goes in the request.
        dataSource.addToMyClassified(requestModel.virtualTourId.toString(), requestModel, object : BaseCallback<Any> {
            override fun onSuccess(result: Any?) {
                // A null result is replaced with Unit so the non-null callback parameter always
                // gets a value.
                callback.onAddedToMyClassifieds(result ?: Unit)
            }

            override fun onError(err: Error?) {
                callback.onError(err)
            }
        })
    }
}
