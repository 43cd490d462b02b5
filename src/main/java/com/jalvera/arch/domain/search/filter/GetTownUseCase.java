package com.jalvera.arch.domain.search.filter;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.base.response.TownsResponse;

/**
 * Loads the towns of one city.
 */
public interface GetTownUseCase {

    /**
     * Gets town data of the city with given cityId
     *
     * @param cityId   ID of the selected city
     * @param callback callback to give result
     */
    void getTowns(String cityId,
                  UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback {
        void onTownsLoaded(TownsResponse data);
    }

}
