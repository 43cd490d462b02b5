package com.jalvera.arch.domain.search;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

/**
 * Results arrive asynchronously through the callback, either as a loaded page or as an error from
 * BaseUseCaseCallback.
 */
public interface SellerClassifiedsUseCase {
  /**
   * @param page page of the results seperated with <code>pageSize</code>.
   * @param pageSize page size of the results.
   */
  void loadSellerClassifieds(String algoliaObjectId, int page, int pageSize, SellerClassifiedsUseCase.SellerClassifiedsCallback callback);

  interface SellerClassifiedsCallback extends BaseUseCaseCallback {
    /**
     * Receives one page of results as returned by the data source.
     */
    void onClassifiedsLoaded(SearchClassifiedsResult searchResult);
  }
}
