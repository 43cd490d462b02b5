/*
 * Keeps the two-factor sign-in state in the two_factor_auth preferences: a result string, a
 * waiting flag, a redirection flow and a user id. Auth token updates go to preferences and to the
 * application session. The waiting flag can be set directly or recomputed by updateWaitingState
 * from the stored result, so setResult must come first for the flag to reflect a new result.
 */
package com.jalvera.arch.util.jalvera

import android.content.Context
import android.content.SharedPreferences

import com.jalvera.api.UserPreferences
import com.jalvera.base.ApiApplication

object TwoFactorUtils {
    @JvmStatic
    fun isWaitingForTwoFactor(context: Context): Boolean {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("two_factor_auth_waiting", false)
    }

    @JvmStatic
    fun setWaitingForTwoFactor(context: Context?, waiting: Boolean) {
        if (context == null) return
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("two_factor_auth_waiting", waiting)
        editor.apply()
    }

    @JvmStatic
    fun getTwoFactorResult(context: Context): String? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return sharedPref.getString("two_factor_auth_result", "")
    }

    @JvmStatic
    fun getResult(context: Context?): String? {
        if (context == null) return ""

        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return sharedPref.getString("two_factor_auth_result", "")
    }

    @JvmStatic
    fun getRedirectionFlow(context: Context): String? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return sharedPref.getString("two_factor_auth_redirection_flow", "")
    }

    @JvmStatic
    fun isChallengeUser(context: Context): Boolean {
        return "CHALLENGE_USER".equals(getResult(context), ignoreCase = true)
    }

    @JvmStatic
    fun setRedirectionFlow(context: Context, redirectionFlow: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("two_factor_auth_redirection_flow", redirectionFlow)
        editor.apply()
    }

    @JvmStatic
    fun updateWaitingState(context: Context) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("two_factor_auth_waiting", requiresVerification(context))
        editor.apply()
    }

    @JvmStatic
    fun updateAuthToken(context: Context, authToken: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("lastKnownAuthToken", authToken)
        editor.apply()
        ApiApplication.getInstance().session.updateAuthToken(authToken)
    }

    @JvmStatic
    fun saveAuthToken(context: Context?, authToken: String) {
        if (context == null) return

        val userPreferences: SharedPreferences =
            context.getSharedPreferences("userPreferences", 0)

        val currentAuthToken: String? =
            UserPreferences(context).authToken

        // The "userPreferences" file is written only when the token differs from the one
        // UserPreferences reports, but the session below is updated in every case.
        if (authToken != currentAuthToken) {
            val editor: SharedPreferences.Editor = userPreferences.edit()
            editor.putString("lastKnownAuthToken", authToken)
            editor.apply()
        }

        val apiSession = ApiApplication.getInstance().session

        apiSession.updateAuthToken(authToken)
    }

    /**
     * True for three stored results, compared without case; a null context or an empty result
     * gives false.
     */
    fun requiresVerification(context: Context?): Boolean {
        val requestFlow = getResult(context)
        return "FRAUD_USER"
            .equals(requestFlow, ignoreCase = true) ||
                "NEW_DEVICE".equals(requestFlow, ignoreCase = true) ||
                "CHALLENGE_USER".equals(requestFlow, ignoreCase = true)
    }

    @JvmStatic
    fun setUserId(context: Context, userId: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("two_factor_user_id", userId)
        editor.apply()
    }

    @JvmStatic
    fun setResult(context: Context, flow: String?) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("two_factor_auth_result", flow)
        editor.apply()
    }
}
