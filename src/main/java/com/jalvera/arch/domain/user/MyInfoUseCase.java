package com.jalvera.arch.domain.user;

import androidx.lifecycle.LiveData;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

/**
 * Contract for my-info data: observe it as LiveData, trigger a refresh, load it once through a
 * callback, or convert a wrapper into account summary data.
 */
public interface MyInfoUseCase {

    LiveData<MyInfoWrapper> getMyInfo();
    void refresh();
    void loadMyInfo(BaseCallback callback);
    AccountSummaryData toSummaryData(MyInfoWrapper myInfo);
}
