/*
 * Reads and writes the shooting scene as one cache entry named by a string resource. The same name
 * serves as the fetch list, the write key and the lookup key.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.R
import com.telnevia.lib.gimbal.data.ShootingScene
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class ShootingSceneRequester(
    device: GimbalDevice
) : CacheBackedRequester<ShootingScene, ShootingScene>(device) {

    override fun getCacheNames(): List<String> {
        return listOf(context.getString(R.string.gcn_shootingScene))
    }

    override fun set(data: ShootingScene, callback: OnSetCallback?) {
        params.set(
            hashMapOf<String, Any>(
                context.getString(R.string.gcn_shootingScene) to data
            ),
            callback
        )
    }

    override fun createParams(): ShootingScene {
        // The cast throws if the entry is missing or holds another type, because a null lookup
        // cannot be cast to non-null ShootingScene.
        return params.createParams()[context.getString(R.string.gcn_shootingScene)] as ShootingScene
    }
}
