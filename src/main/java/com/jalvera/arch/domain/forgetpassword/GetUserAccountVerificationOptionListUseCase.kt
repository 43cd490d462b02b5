/*
 * Declares only a callback type for receiving a GetUserAccountVerificationOptionList, and no
 * method that starts the request.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.forgetpassword.response.GetUserAccountVerificationOptionList

interface GetUserAccountVerificationOptionListUseCase {
    interface GetUserAccountVerificationOptionListCallBack : BaseUseCaseCallback {
        fun onVerificationOptionListReceived(result: GetUserAccountVerificationOptionList)
    }
}
