/*
 * Declares filtering of apartment complex lists by typed text and asynchronous loading of a
 * district's complexes, whose result or error reaches the nested callback.
 */
package com.jalvera.arch.domain.classified;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;

import java.util.List;

public interface ApartmentComplexSelectionUseCase {

    /**
     * Raw Lists: the implementation treats every element as an ApartmentComplex.
     */
    List filterComplexes(String pattern, List complexList);

    void loadComplexes(Long districtId, ApartmentComplexSelectionUseCaseCallback callback);

    interface ApartmentComplexSelectionUseCaseCallback extends BaseUseCaseCallback {

        void onComplexesLoaded(ApartmentComplexResponse complexResponse);

    }
}
