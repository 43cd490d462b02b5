package com.jalvera.arch.domain.search.compare;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;

import java.util.List;

/**
 * Use case for the comparison list: fetching compare data, reading saved ids and the removal
 * check. Results arrive through callbacks, except the two synchronous queries.
 */
public interface ClassifiedComparisionUseCase {

    /**
     * Compares classifieds by given classifiedIds in {@link ClassifiedComparisonQueryObject}
     *
     * @param compareQueryObject {@link ClassifiedComparisonQueryObject}
     * @param callback callback to give result of the operation
     */
    void compareClassifieds(ClassifiedComparisonQueryObject compareQueryObject,
                            ClassifiedCompareResultCallback callback);

    /**
     * Gets saved classified ids in data source
     *
     * @return List of classifiedIds
     */
    List getClassifiedIds();

    /**
     * Removes classified of given classifiedId from the data source
     *
     * @param classifiedId That will be removed
     * @return result of the data source operation
     */
    boolean removeFromCompare(long classifiedId);

    /**
     * Receives comparison data; failures come through the error path of BaseUseCaseCallback
     * instead.
     */
    interface ClassifiedCompareResultCallback extends BaseUseCaseCallback {

        /**
         * Called when classifieds compare data has been loaded
         *
         * @param response {@link ClassifiedComparisonResponse} of the operation
         */
        void onComparisonLoaded(ClassifiedComparisonResponse response);
    }
}
