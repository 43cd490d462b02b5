/*
 * Binds the Sift SDK to an activity's lifecycle. On create it opens Sift with the injected config,
 * starts collection and sets the Sift user from the current session. Pause and resume are
 * forwarded to Sift, and destroy closes it. Each callback that needs an Activity requires the
 * lifecycle owner to be one.
 */
package com.jalvera.common.security

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase
import com.jalvera.common.session.SahiSession

import javax.inject.Inject
import javax.inject.Singleton

import siftscience.android.Sift

@Singleton
class SiftLifecycleObserver @Inject constructor(
    private val sahiSession: SahiSession,
    private val siftConfig: Sift.Config,
    private val setSiftUserUseCase: SetSiftUserUseCase
) : DefaultLifecycleObserver {
    /**
     * Owners that are not Activities, such as fragments, throw here, so onCreate and onResume fail
     * before they reach Sift.
     */
    private fun LifecycleOwner.toActivity(): Activity =
        (this as? Activity)
            ?: throw UnsupportedOperationException("Please use this observer in only activity!")

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Sift.open(owner.toActivity(), siftConfig)
        Sift.collect()
        // The user id is read once from the session's current value. It is null when there is no
        // session or user, and later changes are not picked up here.
        setSiftUserUseCase.invoke(SetSiftUserUseCase.Params(sahiSession.sessionFlow.value?.user?.id))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Sift.close()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Sift.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Sift.resume(owner.toActivity())
    }
}
