/*
 * Drives a password-reset request and reports its progress through one LiveData.
 * requestPasswordReset publishes a loading state and passes the username or email to the
 * DecideNextStateUseCase. The use case's callback then replaces the loading state with success or
 * error, and observers read the state through getResetPasswordResult.
 */
package com.jalvera.arch.ui.account.forgetpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.api.entities.myaccount.ResetPasswordLinkObject;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.forgetpassword.DecideNextStateUseCase;
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData;

import unnamed.ArgChecks;

public final class ForgetPasswordViewModel extends ViewModel {

    private final DecideNextStateUseCase resetPasswordUseCase;
    private final MutableLiveData<Resource<Void>> resetPasswordResult;

    public ForgetPasswordViewModel(DecideNextStateUseCase resetPasswordUseCase) {
        ArgChecks.checkNotNullParameter(resetPasswordUseCase, "resetPasswordUseCase");
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.resetPasswordResult = new MutableLiveData();
    }

    public final MutableLiveData<Resource<Void>> getResetPasswordResult() {
        return this.resetPasswordResult;
    }

    public final void requestPasswordReset(ResetPasswordLinkObject resetPasswordLinkObject) {
        ArgChecks.checkNotNullParameter(resetPasswordLinkObject, "resetPasswordLinkObject");
        // Loading is set before the request starts, so observers see it even when the callback
        // fires at once; LiveData.setValue must run on the main thread, and so must the callbacks
        // below.
        this.resetPasswordResult.setValue(DataResource.loading());
        this.resetPasswordUseCase.decideNextState(resetPasswordLinkObject.getUsernameOrEmail(), new DecideNextStateUseCase.DecideNextStateCallBack() {
            @Override
            public void onUserStateAndDataReceived(GetUserStateAndData data) {
                // The received user state is discarded; success carries null because the result
                // type is Void.
                ForgetPasswordViewModel.this.getResetPasswordResult().setValue(DataResource.success(null));
            }

            @Override
            public void onError(Error error) {
                ForgetPasswordViewModel.this.getResetPasswordResult().setValue(DataResource.forError(null, error));
            }
        });
    }
}
