/*
 * Binds the developer settings screen to the developer preferences. The test box field and server
 * spinner are read only when the apply button is pressed, and their values go to
 * DeveloperUtil.changeServerUrlAndRestart. The three switches and the video quality field each
 * write to their own preference key as soon as they change, so there is no separate save step.
 */
package com.jalvera.ui.developer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.edit
import androidx.core.widget.doAfterTextChanged
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.DeveloperUtil
import com.jalvera.arch.util.DeveloperUtil.Companion.DevServer
import dagger.hilt.android.AndroidEntryPoint

/**
 * The DEV build's developer settings, opened by tapping the splash: the test box and its server location, which
 * DeveloperUtil.changeServerUrlAndRestart stores before it restarts the app, and the developer switches the app reads.
 */
@AndroidEntryPoint
class DeveloperSettingsActivity : Hilt_DeveloperSettingsActivity<DeveloperSettingsActivity>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base class's setup already sees the value;
        // assigning it afterwards would miss anything read during that setup.
        useNavigationDrawer = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_settings)
        val preferences = SharedPreferencesProvider.getDeveloperPreferences(this)

        val tbNo = findViewById<EditText>(R.id.developer_tb_no).apply { setText(DeveloperUtil.getTbNo(this@DeveloperSettingsActivity)) }
        val server = findViewById<Spinner>(R.id.developer_server)
        // The spinner lists every DevServer constant in declaration order and shows each one's
        // toString.
        server.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, DevServer.values())
        findViewById<Button>(R.id.developer_server_apply).setOnClickListener {
            // The cast holds because the adapter contains only DevServer values; the test box text
            // is passed exactly as typed.
            DeveloperUtil.changeServerUrlAndRestart(tbNo.text.toString(), (server.selectedItem as DevServer).locationUrl, this)
        }

        // Each switch's view id is paired with a boolean preference key; a key that was never
        // written reads as false.
        mapOf(
            R.id.developer_web_cookie to "DEV_WEB_COOKIE_ACTIVE",
            R.id.developer_show_images to "DEV_SHOW_IMAGES_ON_TB",
            R.id.developer_adjust_log to "DEV_ADJUST_LOG_ENABLE",
        ).forEach { (id, key) ->
            findViewById<CompoundButton>(id).apply {
                // The stored state is restored before the listener is attached, so this initial
                // fill does not write the value back.
                isChecked = preferences.getBoolean(key, false)
                // The edit block applies the change as soon as the switch toggles.
                setOnCheckedChangeListener { _, checked -> preferences.edit { putBoolean(key, checked) } }
            }
        }
        findViewById<EditText>(R.id.developer_video_quality).apply {
            // Shows 480 when no quality has been stored yet.
            setText(preferences.getInt("DEV_VIDEO_COMPRESSION_QUALITY", 480).toString())
            // Only text that parses as an Int is stored. Typing 720 stores 7, then 72, then 720,
            // while empty or non-numeric text such as "72a" leaves the last stored number
            // unchanged.
            doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { preferences.edit { putInt("DEV_VIDEO_COMPRESSION_QUALITY", it) } } }
        }
    }

    companion object {
        /**
         * Builds the launch intent, with the fromSplash flag carried as a boolean extra under the
         * key "fromSplash".
         */
        fun newIntent(context: Context, fromSplash: Boolean): Intent {
            return Intent(context, DeveloperSettingsActivity::class.java)
                .putExtra("fromSplash", fromSplash)
        }
    }
}
