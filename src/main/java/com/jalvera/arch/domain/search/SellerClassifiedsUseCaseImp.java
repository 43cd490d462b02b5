/*
 * Loads one page of a seller's classifieds by delegating to UserDataSource.fetchUserList and
 * adapting its BaseCallback to the use case's callback: errors pass through unchanged, and a
 * successful result is reported through onClassifiedsLoaded.
 */
package com.jalvera.arch.domain.search;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

public class SellerClassifiedsUseCaseImp implements SellerClassifiedsUseCase {

  public final UserDataSource userDataSource;

  public SellerClassifiedsUseCaseImp(UserDataSource userDataSource) {
    this.userDataSource = userDataSource;
  }

  @Override
  public void loadSellerClassifieds(String algoliaObjectId, int page, int pageSize, final SellerClassifiedsCallback callback) {
    // The id, page and page size are forwarded untouched, with no range checks here, and the
    // callback may fire later from the data source.
    userDataSource.fetchUserList(algoliaObjectId, page, pageSize, new BaseCallback<SearchClassifiedsResult>() {
      @Override
      public void onError(com.jalvera.arch.data.Error error) {
        callback.onError(error);
      }

      @Override
      public void onSuccess(SearchClassifiedsResult result) {
        callback.onClassifiedsLoaded(result);
      }
    });
  }

}
