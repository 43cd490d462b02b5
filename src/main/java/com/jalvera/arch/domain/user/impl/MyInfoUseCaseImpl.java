/*
 * Exposes the current user's account info from UserRepository and converts it into an
 * AccountSummaryData for display. getMyInfo hands out the repository's LiveData, while loadMyInfo
 * and refresh ask the repository to load it. toSummaryData is a pure conversion that a caller
 * applies to any MyInfoWrapper it holds. The only state is the repository given at construction.
 */
package com.jalvera.arch.domain.user.impl;

import androidx.lifecycle.LiveData;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.account.myinfo.entity.MyStoreMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

public class MyInfoUseCaseImpl implements MyInfoUseCase {

    public final UserRepository repository;

    public MyInfoUseCaseImpl(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public LiveData<MyInfoWrapper> getMyInfo() {
        return repository.getMyInfoWrapper();
    }

    @Override
    public AccountSummaryData toSummaryData(MyInfoWrapper myInfoWrapper) {

        // Any missing level returns null instead of a summary, so callers must handle a null
        // result; the user object checked here supplies the name, the fallback image and the id
        // used below.
        if (myInfoWrapper == null ||
            myInfoWrapper.meta == null ||
            myInfoWrapper.meta.getUser() == null) {
            return null;
        }

        // First and last names are joined with one space, so Ana and Ruiz give "Ana Ruiz".
        String displayName = myInfoWrapper.meta.getUser().getFirstname() + " " + myInfoWrapper.meta.getUser().getLastname();
        String accountTypeImageUrl;
        boolean isCorporate;
        MyStoreMeta storeInfo;
        String themeColor;
        String status;

        // normal user has empty store info array
        if (!CollectionUtils.isCollectionNullOrEmpty(myInfoWrapper.meta.getStores())) {
            // Only the first store is used; a non-empty list marks the account as corporate and
            // supplies its theme color and status, with a null status becoming an empty string.
            storeInfo = myInfoWrapper.meta.getStores().get(0);
            isCorporate = true;
            themeColor = storeInfo.getCorporateThemeColor();
            status = storeInfo.getStatus() != null ? storeInfo.getStatus().toString() : "";
        } else {
            storeInfo = null;
            isCorporate = false;
            themeColor = "";
            status = "";
        }

        // storeInfo is set exactly when isCorporate is true, so this choice picks the first
        // store's logo for corporate accounts and the user's own image otherwise.
        if (isCorporate) {
            accountTypeImageUrl = storeInfo.getLogoUrl();
        } else {
            accountTypeImageUrl = myInfoWrapper.meta.getUser().getUserImageUrl();
        }

        // Every builder field is set, with empty strings rather than null for a non-corporate
        // account's theme color and status.
        return new AccountSummaryData.Builder()
                .displayName(displayName)
                .imageUrl(accountTypeImageUrl)
                .status(status)
                .isCorporate(isCorporate)
                .themeColor(themeColor)
                .setUserId(myInfoWrapper.meta.getUser().getId()).build();
    }

    @Override
    public void loadMyInfo(BaseCallback callback) {
        // The callback is passed straight to the repository, and this class does not look at or
        // change the result.
        repository.fetchMyInfoWithCallback(callback);
    }

    @Override
    public void refresh() {
        // Unlike loadMyInfo, no callback is given here; the repository is simply called with true.
        repository.loadMyInfoWrapper(true);
    }

}
