/*
 * Maps account status codes to account states; any code not in the table falls back to
 * AccountBlocked.
 */
package com.jalvera.model.publishing.masterpass.entity

enum class AccountStateMP (val type: String) {
    AccountLinked("0111001"), // hesap baağlı
    AccountNotExist("0000000"), // hesap tanımsız
    AccountUnLinked("0110001"),
    AccountBlocked("0110101"), // hesap bloke
    ;

    companion object {
        private val map = entries.associateBy(AccountStateMP::type)
        fun getStatus(type: String) = try {
            // Longer codes are cut to their first seven characters, so "01110011" becomes
            // "0111001", which is AccountLinked.
            val key = if (type.length > 7) type.chunked(7)[0] else type
            map[key]!!
        } catch (ex: Exception) {
            AccountBlocked
        }
    }
}
