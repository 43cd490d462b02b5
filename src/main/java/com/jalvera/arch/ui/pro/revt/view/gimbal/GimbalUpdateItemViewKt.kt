/*
 * Extension wrappers over GimbalUpdateItemView setters; bindStatus skips null states, leaving the
 * current model unchanged.
 */
@file:JvmName("GimbalUpdateItemViewKt")

package com.jalvera.arch.ui.pro.revt.view.gimbal

import android.view.View

fun GimbalUpdateItemView.bindStatus(sate: GimbalUpdateSate?) {
    sate?.let {
        setStatus(it)
    }
}

fun GimbalUpdateItemView.bindButtonClick(onClickListener: View.OnClickListener) {
    setButtonClick(onClickListener)
}
