/*
 * Closed set of gimbal update outcomes: singleton stages, plus data cases carrying a progress
 * value or a nullable failure message.
 */
package com.jalmera.gimbal.model

sealed class RevtGimbalUpdateStateResult{
    object OnStart: RevtGimbalUpdateStateResult()
    object OnSuccess: RevtGimbalUpdateStateResult()

    object OnCancel: RevtGimbalUpdateStateResult()
    object OnFinishing: RevtGimbalUpdateStateResult()

    data class OnProgress(val progress: Float):RevtGimbalUpdateStateResult()

    data class onFail(val er: String?):RevtGimbalUpdateStateResult(){
        /**
         * Labels the message as e= rather than the data class default er=.
         */
        override fun toString(): String {
            return "onFail(e=$er)"
        }
    }
}
