package com.jalvera.ui.browsing

import com.jalvera.api.Credentials
import com.jalvera.api.DevicePreferences
import com.jalvera.api.ServiceRequest
import com.jalvera.api.UserPreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.api.ClientHeader
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.util.analytics.onetrust.OneTrustManagerImpl
import com.jalvera.arch.util.network.BaseUrlUtils
import com.jalvera.base.ApiApplication
import com.jalvera.base.Model
import com.jalvera.http.HttpMethod
import com.jalvera.messaging.MainBus
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.stubserver.StandInServer
import org.robolectric.RuntimeEnvironment

/**
 * Test host for the legacy Client: the bus and app config that the Dagger component injects into ApiApplication,
 * built from the app's classes; its start (Adjust, attestation, lifecycle observer) is left out.
 */
open class LegacyClientApplication : ApiApplication() {
    override fun onCreate() {
        bus = MainBus()
        appConfigProvider = AppConfig(ApiHashConfig(this, DevicePreferences(this)))
    }
}

/**
 * The legacy Model on the stand-in server, its ClientHeader given the session manager as ApiModule.createSessionManager
 * wires it (the Sift use case is only used on sign-in).
 */
fun legacyModel(server: StandInServer): Model {
    val app = RuntimeEnvironment.getApplication() as ApiApplication
    BaseUrlUtils.setClientBaseUrl(app, server.url())
    val config = app.configProvider
    val header = ClientHeader(app, UserPreferences(app), DevicePreferences(app), OneTrustManagerImpl(app, config), config)
    return Model(app, header).also { header.sessionManager = ArchSessionManagerImpl(it.client, UserPreferences(app), null) }
}

/**
 * Signs the model in: Client.handleLogin's request, then the session as UserPreferences.saveUserSession stores it (its
 * last step, the injected SahiSession, needs the app's start), restored the way the app restores a stored session at start.
 */
fun Model.signIn(username: String, password: String): LoginResult {
    val app = RuntimeEnvironment.getApplication()
    val request = createLogInRequest(Credentials(username, password))
    val login = client.execute(ServiceRequest<LoginResult>(request.recipient, HttpMethod.POST, "login", request.credentials, LoginResult::class.java)) as LoginResult
    val gson = UserPreferences(app).gson
    app.getSharedPreferences("userPreferences", 0).edit().putString("lastKnownAuthToken", gson.toJson(login.authCode))
        .putString("lastKnownUserInformation", gson.toJson(login.user)).commit()
    clientHeader.sessionManager = ArchSessionManagerImpl(client, UserPreferences(app), null)
    return login
}
