/*
 * Hands out requester builders and a push requester bound to one device. A new builder is created
 * on every call, while the push requester is created once, chosen by protocol type, and then
 * cached for the life of this provider.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.PushRequester
import com.telnevia.lib.gimbal.request.RequesterProvider
import com.telnevia.lib.gimbal.request.SysParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

class RequesterProviderImpl(private val device: GimbalDevice?) : RequesterProvider {

    override fun getDevice(): GimbalDevice? = device
    /**
     * Volatile lets the unlocked first check see an instance that another thread has fully
     * published.
     */
    @Volatile
    private var cachedPushRequester: PushRequester? = null

    override fun getGeneralRequestBuilder(): GeneralParamsRequesterBuilder {
        return GeneralParamsRequesterBuilderImpl(device)
    }

    override fun getPushRequester(): PushRequester {
        if (cachedPushRequester == null) {
            synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (cachedPushRequester == null) {
                    // A null device or null properties gives a null type, which falls into the
                    // BasicCommands branch.
                    val protocolType = device?.properties?.protocolType
                    cachedPushRequester = if (protocolType != 1 && protocolType != 0) {
                        BasicCommands(device)
                    } else {
                        // 老协议的手机相机模式同步单独实现
                        CameraModePushRequester(device)
                    }
                }
            }
        }
        return cachedPushRequester!!
    }

    override fun getSysParamRequestBuilder(): SysParamsRequesterBuilder {
        return SysParamsRequesterBuilderImpl(device)
    }
}
