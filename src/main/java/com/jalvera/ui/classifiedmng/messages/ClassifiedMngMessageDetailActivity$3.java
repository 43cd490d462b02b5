package com.jalvera.ui.classifiedmng.messages;

import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;

/**
 * Callback for a user-information request; on success it opens the correspondent's user page using
 * fields read back from the owning activity.
 */
class ClassifiedMngMessageDetailActivity$3 extends ResponseCallback<ClassifiedMngMessageDetailActivity, UserInformationExtendedObject> {

    public final ClassifiedMngMessageDetailActivity activity;

    public ClassifiedMngMessageDetailActivity$3(ClassifiedMngMessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClassifiedMngMessageDetailActivity classifiedMngMessageDetailActivity, Request request, UserInformationExtendedObject userInformationExtendedObject) {
        super.onSuccess(classifiedMngMessageDetailActivity, request, userInformationExtendedObject);
        // A null result opens nothing, so the user sees no navigation rather than a page built
        // from missing data.
        if (userInformationExtendedObject != null) {
            // A fresh UUID is generated on every call, so each opened page gets its own identifier
            // even for the same user.
            ClassifiedMngMessageDetailActivity.navigatorOf(this.activity).openSellerProfile(this.activity, CoreExtensionsKt.generateUuid(), userInformationExtendedObject.getUsername(), String.valueOf(ClassifiedMngMessageDetailActivity.correspondentIdOf(this.activity)), ClassifiedMngMessageDetailActivity.classifiedIdOf(this.activity), userInformationExtendedObject.getFullName(), ClassifiedMngMessageDetailActivity.ownerFlagOf(this.activity), userInformationExtendedObject.getIdEncryptedForRal());
        }
    }
}
