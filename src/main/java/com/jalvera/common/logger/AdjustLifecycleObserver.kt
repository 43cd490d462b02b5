/*
 * Lifecycle observer that tells the Adjust SDK when the observed owner resumes and pauses; create,
 * start, stop and destroy only call super. It acts only after being added to a Lifecycle.
 */
package com.jalvera.common.logger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adjust.sdk.Adjust
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustLifecycleObserver @Inject constructor() : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Adjust.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Adjust.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
