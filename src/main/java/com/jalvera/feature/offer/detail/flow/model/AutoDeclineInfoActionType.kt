package com.jalvera.feature.offer.detail.flow.model

/** The buttons of the auto-decline notice; an unknown key shows as OK. */
enum class AutoDeclineInfoActionType {
    OK,
}
