/*
 * Checks the outcome of a params set before saving. On success it saves through
 * ParamsRequester.saveParams unless the shooting-scene entry has the wrong type or asks for an
 * unsupported custom scene; every other path reports onFail to the callback. It is a (Boolean,
 * String) -> Unit function object holding the data map, the requester and an optional callback.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.R
import com.telnevia.lib.gimbal.data.ShootingScene
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback

internal class ParamsRequesterSetCallback constructor(
    private val data: Map<String, Any>,
    private val requester: ParamsRequester,
    private val callback: OnSetCallback?
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        var newMsg = msg
        if (success) {
            val gcnShootingScene = requester.context.getString(R.string.gcn_shootingScene)
            // The key is read from a string resource, so the lookup uses the name stored in the
            // app's resources.
            val shootingScene = data[gcnShootingScene]
            if (shootingScene == null) {
                ParamsRequester.saveParams(requester, data, callback)
                return
            } else if (shootingScene !is ShootingScene) {
                // A value of any other type fails with a message naming ShootingScene's class
                // instead of saving.
                newMsg =
                    "拍摄场景参数类型不正确，必须是：${ShootingScene::class.java.name}"
            } else {
                // Mode 3 is refused with a not-supported message when the device does not
                // support the custom scene.
                if (ParamsRequester.isSceneUnsupported(requester.device) && shootingScene.mode == 0X03) {
                    newMsg =
                        "该云台不支持拍摄场景自定义"
                } else {
                    ParamsRequester.saveParams(requester, data, callback)
                    return
                }
            }
        }
        // After a failed set the incoming msg is passed on unchanged; with a null callback the
        // result is dropped.
        callback?.onFail(newMsg)
    }
}
