/*
 * Holds the countdown for gimbal operations; the builder starts it at 10, and its setter returns
 * the same builder so calls can chain.
 */
package com.jalmera.gimbal.common

import androidx.annotation.Keep
import com.jalmera.common.RevtOperationConfig

class RevtGimbalOperationConfig(val countDown: Int) : RevtOperationConfig() {
    @Keep
    data class Builder(private var mCountDown: Int = 10) {
        fun setCountDown(mCountDown: Int): Builder {
            this.mCountDown = mCountDown
            return this
        }

        fun build(): RevtGimbalOperationConfig {
            return RevtGimbalOperationConfig(mCountDown)
        }
    }
}
