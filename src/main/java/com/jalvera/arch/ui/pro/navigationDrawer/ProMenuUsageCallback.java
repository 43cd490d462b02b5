/*
 * Response callback for menu-usage reports. Its success and error handlers both do nothing, so a
 * report's outcome never reaches the screen.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import com.jalvera.arch.model.edr.ProAppMenuUsageEdrResponse;

import unnamed.ResponseCallback;

public final class ProMenuUsageCallback implements ResponseCallback<ProAppMenuUsageEdrResponse> {
    @Override
    public void onSuccess(ProAppMenuUsageEdrResponse response) {
    }

    @Override
    public void onError(com.jalvera.arch.data.Error error) {
    }
}
