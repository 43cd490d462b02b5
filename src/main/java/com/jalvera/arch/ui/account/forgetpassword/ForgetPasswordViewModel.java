package com.jalvera.arch.ui.account.forgetpassword;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.jalvera.api.entities.myaccount.ResetPasswordLinkObject;

import unnamed.KotlinChecks;
import unnamed.Resource;
import unnamed.ResetPasswordUseCase;
import unnamed.ServiceError;

public final class ForgetPasswordViewModel extends ViewModel {

    private final ResetPasswordUseCase resetPasswordUseCase;
    private final MutableLiveData<Resource<Void>> resetPasswordResult;

    public ForgetPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase) {
        KotlinChecks.checkNotNullParameter(resetPasswordUseCase, "resetPasswordUseCase");
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.resetPasswordResult = new MutableLiveData();
    }

    public final MutableLiveData<Resource<Void>> getResetPasswordResult() {
        return this.resetPasswordResult;
    }

    public final void requestPasswordReset(ResetPasswordLinkObject resetPasswordLinkObject) {
        KotlinChecks.checkNotNullParameter(resetPasswordLinkObject, "resetPasswordLinkObject");
        // Loading is published before the request starts, so observers see progress first.
        // setValue requires the main thread, and so do the callbacks below.
        this.resetPasswordResult.setValue(Resource.loading(null));
        this.resetPasswordUseCase.execute(resetPasswordLinkObject, new ResetPasswordUseCase.Callback() {
            @Override
            public void onSuccess() {
                ForgetPasswordViewModel.this.getResetPasswordResult().setValue(Resource.success(null));
            }

            @Override
            public void onError(ServiceError error) {
                // An error carries no data, only the ServiceError. A success likewise carries a
                // null payload.
                ForgetPasswordViewModel.this.getResetPasswordResult().setValue(Resource.error(null, error));
            }
        });
    }
}
