/*
 * Holds one mutable password under the JSON key password, which stays null unless a value is set.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class ValidatePasswordRequest(@SerializedName("password") var password: String? = null)
