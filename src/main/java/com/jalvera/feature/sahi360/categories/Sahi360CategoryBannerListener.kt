/*
 * A Coil image-request listener tied to a Sahi360CategoriesViewModel, which callers get only
 * through bannerImageListener. The start, cancel and error callbacks do nothing beyond the
 * ImageRequest.Listener defaults, and only onSuccess calls into the model.
 */
package com.jalvera.feature.sahi360.categories

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

private class Sahi360CategoryBannerListener(
    private val model: Sahi360CategoriesViewModel
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        model.setErrorState(true)
    }
}

/**
 * The listener is returned as ImageRequest.Listener, so code outside this file never refers to the
 * private class.
 */
internal fun bannerImageListener(model: Sahi360CategoriesViewModel): ImageRequest.Listener =
    Sahi360CategoryBannerListener(model)
