/*
 * Hilt-injected activity that shows a fixed layout with a close button and a register button. On
 * every creation it first stores a date thirty days ahead in the user preferences. Close only
 * finishes the screen. Register finishes it and then opens registration through the app navigator,
 * passing a fresh id.
 */
package com.jalvera.ui.browsing

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class NonLoginUserSearchResultActivity :
    Hilt_NonLoginUserSearchResultActivity<NonLoginUserSearchResultActivity?>() {

    fun getUserPreferences(): SharedPreferences {
        return SharedPreferencesProvider.getUserPreferences(this)
    }

    /**
     * Formats today plus 30 days as day-month-year text in the default locale. For example, the
     * 20th of a 31-day month becomes the 19th of the next month. The stored text replaces any
     * earlier value under the same key.
     */
    fun saveShowDate() {
        val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 30)
        val date: Date = c.getTime()
        val editor = getUserPreferences().edit()
        editor.putString(
            "NON_LOGIN_USER_SEARCH_RESULT_SHOW_DATE",
            sdf.format(date)
        )
        // commit writes synchronously and returns only after the value is stored; its result is
        // not checked.
        editor.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already false when the base class's onCreate
        // runs.
        useNavigationDrawer = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d1)
        // Runs on every creation, including recreation after a configuration change, and each time
        // pushes the stored date forward again.
        saveShowDate()
        val btnClose = findViewById<LinearLayout>(R.id.bu)
        val btnRegister = findViewById<Button>(R.id.p5)
        btnClose.setOnClickListener { v: View? -> onCloseClick(v) }
        btnRegister.setOnClickListener { v: View? -> onRegisterClick(v) }
    }

    private fun onCloseClick(v: View?) {
        finish()
    }

    private fun onRegisterClick(v: View?) {
        finish()
        // The same generated id is passed both as the request id and as the final argument.
        val requestId: String = Utilities.generateUuid()
        appNavigatorProvider.openRegister(
            this,
            requestId,
            UserRegisterRouteType.UNDEFINED,
            null,
            null,
            true,
            requestId
        )
    }
}
