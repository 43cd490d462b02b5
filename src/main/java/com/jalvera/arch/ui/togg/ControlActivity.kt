/*
 * Shows a control panel whose buttons send named navigation messages from the control screen to
 * the main screen through the application's messenger, and reacts to navigation broadcasts by
 * driving whatever activity ToggActivityLifecycleCallbacks.currentMainActivity holds. onCreate
 * binds MessageService with Connection, registers the local broadcast receiver for
 * "actionMainActivity" and then sets the Compose content, so the receiver is live before the first
 * frame. Three tile buttons share remembered flags so that the tile pressed last is disabled and
 * the other two stay enabled. A hint banner is drawn until a shared preference flag, written in
 * onStop, becomes true.
 */
package com.jalvera.arch.ui.togg

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.dualscreen.sdk.MessageService
import com.android.dualscreen.sdk.communication.ActivityCommunication
import com.android.dualscreen.sdk.model.message_types.ActivityAddress
import com.android.dualscreen.sdk.model.message_types.NavigationAction
import com.google.gson.internal.LinkedTreeMap
import com.jalvera.R
import com.jalvera.arch.service.Connection
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.base.ApiApplication
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import com.ixterio.theme.BaseTheme
import com.ixterio.theme.SColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class ControlActivity : Hilt_ControlActivity() {

    /**
     * Preference file and key behind the hint banner; the key reads as false when absent, so a
     * fresh install shows the banner.
     */
    private val sharedPrefsName = "share_pref_info"
    private val shownFlagKey = "share_pref_shown"

    /**
     * Hilt injects this field during super.onCreate, before the receiver is registered, so it is
     * set by the time a SERVICES broadcast can arrive.
     */
    @Inject
    lateinit var legacyAppNavigator: LegacyAppNavigator

    /**
     * Created with this activity at construction and handed to bindService in onCreate; the bind
     * callbacks are handled by Connection.
     */
    private val serviceConnection = Connection(this)

    /**
     * Reads the preference on every call with no caching, so each check sees the latest value
     * written by saveShownFlag.
     */
    private fun isShownFlagSet(): Boolean {
        val prefs = getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
        return prefs.getBoolean(shownFlagKey, false)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this returns true even before the disk write finishes.
     */
    private fun saveShownFlag() {
        val prefs = getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(shownFlagKey, true)
        editor.apply()
    }

    // Navigates the main screen according to the target screen sent from the control screen.
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("RestrictedApi")
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // The extra keyed "MainActivity" is expected to be a HashMap; when the extra is absent
            // the value is null and the handler does nothing.
            val itemTotalPrice: HashMap<*, *>? =
                intent.getSerializableExtra("MainActivity") as HashMap<*, *>?

            itemTotalPrice?.also { message ->
                val androidMessage =
                    message.getOrDefault(
                        "payload",
                        null
                    ) as? LinkedTreeMap<*, *>
                // Each level is read with getOrDefault and a safe cast, so a missing key or a
                // non-map value at "payload" or "data" yields null and ends the chain without an
                // exception. The nested levels must be LinkedTreeMap instances, the map type Gson
                // builds for JSON objects parsed into untyped maps.
                val androidData =
                    androidMessage
                        ?.getOrDefault(
                            "data",
                            null
                        ) as? LinkedTreeMap<*, *>
                // Example: an extra {"payload": {"data": {"targetScreen": "MY_ACCOUNT"}}} reaches
                // the MY_ACCOUNT branch; a targetScreen outside the four strings below, or a
                // non-string value, matches no branch and is ignored.
                androidData
                    ?.getOrDefault("targetScreen", null)
                    ?.also { targetScreen ->

                        if ("BACK_PAGE" == targetScreen) {
                            // Acts on the main activity rather than this one; if
                            // currentMainActivity is null the safe calls make this a no-op.
                            ToggActivityLifecycleCallbacks.currentMainActivity?.onBackPressedDispatcher?.onBackPressed()
                        } else if ("MY_ACCOUNT" == targetScreen) {
                            // The intent uses this activity as its context, but the launch is
                            // performed by the main activity; with a null currentMainActivity
                            // nothing is started.
                            ToggActivityLifecycleCallbacks.currentMainActivity?.startActivity(
                                Intent(
                                    this@ControlActivity,
                                    MyAccountActivity::class.java,
                                ),
                            )
                        } else if ("SERVICES" == targetScreen) {
                            // Unlike the other branches, currentMainActivity is passed as is and
                            // may be null; how a null is handled is up to navigate360Services.
                            legacyAppNavigator.navigate360Services(
                                ToggActivityLifecycleCallbacks.currentMainActivity,
                            )
                        } else if ("HOME_PAGE" == targetScreen) {
                            ToggActivityLifecycleCallbacks.currentMainActivity?.startActivity(
                                Intent(
                                    this@ControlActivity,
                                    BrowsingFeaturedClassifiedsActivity::class.java,
                                ),
                            )
                        }
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BIND_AUTO_CREATE creates MessageService if it is not already running, so binding works
        // even when nothing else has started it.
        bindService(Intent(this, MessageService::class.java), serviceConnection, BIND_AUTO_CREATE)

        // Going through LocalBroadcastManager means only broadcasts with action
        // "actionMainActivity" sent inside this process reach messageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            messageReceiver,
            IntentFilter("actionMainActivity"),
        )

        setContent {
            BaseTheme {
                SetComposeContent()
            }
        }
    }

    /**
     * Builds the whole control screen: a row with an icon and back button, a row of three
     * navigation tiles and, while the preference flag is false, a hint banner.
     */
    @Composable
    fun SetComposeContent() {

        // Set from ApiApplication.getInstance() on each click and read only inside that same click
        // handler, so it works as a per-click guard rather than as displayed state.
        var isDynamicButtonClicked by remember { mutableStateOf(false) }
        var isHomeClicked by remember { mutableStateOf(false) }
        // These three flags set the tiles' enabled state: isServiceFlag the HOME_PAGE tile,
        // isMainClicked the SERVICES tile and isMyAccountClicked the MY_ACCOUNT tile. All start
        // true, and each tile's click sets its own flag false and the other two true, so at most
        // one tile is disabled at a time. Example: pressing SERVICES disables it and leaves the
        // other two enabled; pressing MY_ACCOUNT next re-enables SERVICES. Being remembered rather
        // than saved, they reset to all true when the activity is recreated.
        var isMainClicked by remember { mutableStateOf(true) }
        var isMyAccountClicked by remember { mutableStateOf(true) }
        var isServiceFlag by remember { mutableStateOf(true) }

        // The 110.dp vertical padding insets all content from the top and bottom of the screen.
        Surface(
            modifier =
                Modifier
                    .background(Color.Black)
                    .padding(horizontal = 0.dp, vertical = 110.dp),
        ) {
            val context = LocalContext.current
            // If the application context is not an ApiApplication, or it has no messenger,
            // messenger is null: every button then skips sending, while the tiles still update
            // their flags.
            val apiApplication = context.applicationContext as? ApiApplication
            val messenger = apiApplication?.messenger
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 60.dp start and 260.dp end padding, together with the image's own 240.dp
                // start padding, decide where the icon and back button sit within the row.
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = 60.dp,
                                top = 20.dp,
                                end = 260.dp,
                                bottom = 20.dp,
                            )
                            .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.g3),
                        contentDescription = "icon",
                        modifier =
                            Modifier
                                .padding(
                                    start = 240.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp,
                                )
                                .height(110.dp)
                                .width(110.dp),
                    )
                    // Sends a POP navigation tagged "BACK_PAGE" from CONTROL_SCREEN to MAIN_SCREEN
                    // with an empty payload; it changes no tile flag, so tile enablement is
                    // unaffected by going back.
                    Button(
                        onClick = {
                            isDynamicButtonClicked = ApiApplication.getInstance() != null

                            if (isDynamicButtonClicked && messenger != null) {
                                val payload = HashMap<String, Any>()
                                // The screen names sent by these buttons are the same strings the
                                // receiver above branches on.
                                ActivityCommunication.sendNavigation(
                                    NavigationAction.POP,
                                    "BACK_PAGE",
                                    payload,
                                    ActivityAddress.CONTROL_SCREEN,
                                    ActivityAddress.MAIN_SCREEN,
                                    messenger,
                                )
                            }
                        },
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth()
                                .height(110.dp)
                                .padding(
                                    start = 48.dp,
                                    top = 2.dp,
                                    end = 40.dp,
                                    bottom = 0.dp,
                                )
                                .border(
                                    BorderStroke(2.dp, SColor.Primitive.accentColor()),
                                    RoundedCornerShape(8.dp),
                                )
                                .width(800.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                backgroundColor = SColor.Primitive.accentColor(),
                            ),
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.Q1),
                            contentDescription = "icon",
                            modifier =
                                Modifier
                                    .size(70.dp)
                                    .padding(
                                        start = 0.dp,
                                        top = 2.dp,
                                        end = 20.dp,
                                        bottom = 0.dp,
                                    ),
                        )
                        Text(
                            text = getString(R.string.TG),
                            color = Color.White,
                            fontSize = 36.sp,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(36.dp))

                // Tiles are laid out left to right with 40.dp spacers between them; each uses
                // createDefaultModifier, so all three share the same size and border.
                Row(
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 24.dp,
                                vertical = 8.dp,
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Computed but not applied; the button always uses the tile colour.
                    val buttonColor =
                        if (isHomeClicked) {
                            Color.Blue
                        } else {
                            SColor.Primitive.tileColor()
                        }
                    // HOME_PAGE tile: its click clears isServiceFlag, which disables this button,
                    // so it cannot be pressed twice in a row until another tile is pressed.
                    Button(
                        onClick = {
                            isHomeClicked = !isHomeClicked

                            isDynamicButtonClicked = ApiApplication.getInstance() != null

                            if (isDynamicButtonClicked && messenger != null) {
                                val payload = HashMap<String, Any>()
                                // Sent before the flags change; when messenger is null only the
                                // flag updates take effect.
                                ActivityCommunication.sendNavigation(
                                    NavigationAction.NAVIGATE_NAMED,
                                    "HOME_PAGE",
                                    payload,
                                    ActivityAddress.CONTROL_SCREEN,
                                    ActivityAddress.MAIN_SCREEN,
                                    messenger,
                                )
                            }

                            isServiceFlag = false
                            isMyAccountClicked = true
                            isMainClicked = true
                        },
                        modifier = createDefaultModifier(),
                        enabled = isServiceFlag,
                        colors =
                            ButtonDefaults.buttonColors(
                                backgroundColor = SColor.Primitive.tileColor(),
                            ),
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.T2),
                                contentDescription = "icon",
                                modifier = Modifier.size(75.dp),
                            )
                            Text(
                                text = getString(R.string.QG),
                                color = getPaletteColor19(),
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(40.dp))

                    val colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor = SColor.Primitive.tileColor(),
                        )
                    // SERVICES tile: enabled by isMainClicked, which its own click clears and the
                    // other two tiles set again.
                    Button(
                        onClick = {

                            isDynamicButtonClicked = ApiApplication.getInstance() != null

                            if (isDynamicButtonClicked && messenger != null) {
                                val payload = HashMap<String, Any>()
                                ActivityCommunication.sendNavigation(
                                    NavigationAction.NAVIGATE_NAMED,
                                    "SERVICES",
                                    payload,
                                    ActivityAddress.CONTROL_SCREEN,
                                    ActivityAddress.MAIN_SCREEN,
                                    messenger,
                                )
                            }

                            isServiceFlag = true
                            isMainClicked = false
                            isMyAccountClicked = true
                        },
                        modifier = createDefaultModifier(),
                        enabled = isMainClicked,
                        colors = colors,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.I4),
                                contentDescription = "icon",
                                modifier = Modifier.size(75.dp),
                            )
                            Text(
                                text = getString(R.string.VG),
                                color = getPaletteColor19(),
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(40.dp))

                    val isEnable =
                        ButtonDefaults.buttonColors(
                            backgroundColor = SColor.Primitive.tileColor(),
                        )
                    // MY_ACCOUNT tile: enabled by isMyAccountClicked, which its own click clears;
                    // the colours held in isEnable do not depend on any flag.
                    Button(
                        onClick = {

                            isDynamicButtonClicked = ApiApplication.getInstance() != null

                            if (isDynamicButtonClicked && messenger != null) {
                                val payload = HashMap<String, Any>()
                                ActivityCommunication.sendNavigation(
                                    NavigationAction.NAVIGATE_NAMED,
                                    "MY_ACCOUNT",
                                    payload,
                                    ActivityAddress.CONTROL_SCREEN,
                                    ActivityAddress.MAIN_SCREEN,
                                    messenger,
                                )
                            }

                            isMyAccountClicked = false
                            isServiceFlag = true
                            isMainClicked = true
                        },
                        modifier = createDefaultModifier(),
                        enabled = isMyAccountClicked,
                        colors = isEnable,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.m5),
                                contentDescription = "icon",
                                modifier =
                                    Modifier
                                        .size(75.dp),
                            )

                            Text(
                                text = getString(R.string.RG),
                                color = getPaletteColor19(),
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                }

                // isShownFlagSet is called during composition and is not Compose state, so writing
                // the flag does not hide the banner by itself; the banner disappears only when
                // this block composes again after onStop has saved the flag, for example when the
                // activity is recreated.
                if (!isShownFlagSet()) {
                    Surface(
                        modifier =
                            Modifier
                                .padding(
                                    start = 40.dp,
                                    top = 0.dp,
                                    end = 40.dp,
                                    bottom = 0.dp,
                                ),
                    ) {
                        // A fixed 55.dp tall box with a 1.dp border and 6.dp corner radius around
                        // a single icon-and-text row.
                        Column(
                            modifier =
                                Modifier
                                    .height(55.dp)
                                    .border(
                                        1.dp,
                                        Color(0xFFE2E3E3),
                                        RoundedCornerShape(6.dp),
                                    )
                                    .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier =
                                    Modifier
                                        .padding(
                                            horizontal = 24.dp,
                                            vertical = 8.dp,
                                        )
                                        .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.b3),
                                    contentDescription = "icon",
                                    modifier =
                                        Modifier
                                            .size(40.dp)
                                            .align(Alignment.CenterVertically),
                                )
                                // The 32.dp start padding separates the text from the 40.dp icon;
                                // TextAlign.Center centres lines only within the text's own width.
                                Text(
                                    text = getString(R.string.UG),
                                    modifier =
                                        Modifier.padding(
                                            start = 32.dp,
                                        ),
                                    color = Color(0xA3111214),
                                    fontSize = 24.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is saved on every stop, so the banner shows only until the first time this activity
     * stops being visible, whether or not the user read it.
     */
    override fun onStop() {
        saveShownFlag()
        super.onStop()
    }

    companion object {
        /**
         * Only delegates to createBorderModifier; each tile calls it, so every call builds a new
         * Modifier chain.
         */
        private fun createDefaultModifier(): Modifier {
            return createBorderModifier()
        }

        /**
         * Order matters: the size is fixed at 315 by 240 dp first, then the 16.dp padding insets
         * the border, so the bordered box is 315 - 2×16 = 283 dp wide and 240 - 2×16 = 208 dp
         * tall. The trailing fillMaxSize can fill only that inner area, because the earlier fixed
         * size already constrains it.
         */
        private fun createBorderModifier(): Modifier {
            return Modifier
                .width(315.dp)
                .height(240.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .border(
                    BorderStroke(2.dp, SColor.Primitive.tileColor()),
                    RoundedCornerShape(8.dp),
                )
                .fillMaxSize()
        }
    }
}
