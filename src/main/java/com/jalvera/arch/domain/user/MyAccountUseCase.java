package com.jalvera.arch.domain.user;

import androidx.lifecycle.LiveData;

/**
 * Contract exposing my-account info, summary, groups and stats as untyped LiveData streams.
 */
public interface MyAccountUseCase {

    LiveData getMyInfo();
    LiveData getSummary();
    LiveData getGroups();
    LiveData getStat();
}
