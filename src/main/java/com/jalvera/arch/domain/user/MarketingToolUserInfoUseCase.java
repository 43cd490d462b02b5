package com.jalvera.arch.domain.user;

import com.jalvera.arch.data.BaseCallback;

/**
 * Contract for loading user info, with the result passed to a BaseCallback.
 */
public interface MarketingToolUserInfoUseCase {

    void loadUserInfo(BaseCallback callback);

}
