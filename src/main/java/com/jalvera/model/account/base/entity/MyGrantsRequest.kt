/*
 * Describes one contact-permission setting as a type and status pair, which Gson serializes under
 * the keys type and status. Both default to null. The companion builds lists that set all four
 * types to a single status.
 */
package com.jalvera.model.account.base.entity

import com.google.gson.annotations.SerializedName

data class MyGrantsRequest(
    @SerializedName("type")
    val type: MyGrantsType? = null,

    @SerializedName("status")
    val status: MyGrantsStatus? = null
) {
    /**
     * Gson writes each constant by its name, such as REACH_BY_SMS, since no constant carries its
     * own SerializedName.
     */
    enum class MyGrantsType {
        REACH_BY_PHONE, REACH_BY_SMS, REACH_BY_EMAIL, REACH_BY_PUSH
    }

    enum class MyGrantsStatus {
        ACTIVE, PASSIVE
    }

    companion object {
        /**
         * Adds one entry per type in enum order, then toList copies them into a read-only List of
         * four ACTIVE entries.
         */
        fun getFullActiveList(): List<MyGrantsRequest> =
            mutableListOf<MyGrantsRequest>().apply {
                add(MyGrantsRequest(MyGrantsType.REACH_BY_PHONE, MyGrantsStatus.ACTIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_SMS, MyGrantsStatus.ACTIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_EMAIL, MyGrantsStatus.ACTIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_PUSH, MyGrantsStatus.ACTIVE))
            }.toList()

        /**
         * Mirrors getFullActiveList with the same four types in the same order, each set to
         * PASSIVE.
         */
        fun getFullPassiveList(): List<MyGrantsRequest> =
            mutableListOf<MyGrantsRequest>().apply {
                add(MyGrantsRequest(MyGrantsType.REACH_BY_PHONE, MyGrantsStatus.PASSIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_SMS, MyGrantsStatus.PASSIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_EMAIL, MyGrantsStatus.PASSIVE))
                add(MyGrantsRequest(MyGrantsType.REACH_BY_PUSH, MyGrantsStatus.PASSIVE))
            }.toList()
    }
}
