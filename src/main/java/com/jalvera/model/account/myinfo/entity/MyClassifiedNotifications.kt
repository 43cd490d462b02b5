/*
 * Holds three classified counters, each defaulting to zero, as an Entity annotated with
 * @Parcelize.
 */
package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class MyClassifiedNotifications(
    var total: Int = 0,
    var activeClassifieds: Int = 0,
    var passiveClassifieds: Int = 0
) : Entity()
