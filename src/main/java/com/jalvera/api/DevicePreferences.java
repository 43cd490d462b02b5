/*
 * Holds a per-install identifier and builds the user agent string for embedded web views. The
 * identifier is created once, stored in the "devicePreferences" shared preferences, and read back
 * on later constructions. The user agent joins the WebView's own string with markers taken from
 * the global config provider and the build type. A static field keeps the first WebView user agent
 * seen, and every instance shares it.
 */
package com.jalvera.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import com.jalvera.arch.util.DeveloperUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;

import java.util.UUID;

import javax.inject.Singleton;

@Singleton
public final class DevicePreferences {
    /**
     * Static, so the first buildUserAgent call in the process sets it and getCachedUserAgent reads
     * it afterwards. It stays null until that first call.
     */
    public static String cachedUserAgent;
    public final Context context;
    public final String installationId;

    /**
     * A random UUID with its four hyphens removed, giving 32 hexadecimal characters.
     */
    public static String generateInstallationId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public DevicePreferences(Context context) {
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("devicePreferences", 0);
        // Reusing the stored value keeps the id stable across launches. Only the first
        // construction on a device writes one, and apply() saves it asynchronously.
        if (sharedPreferences.contains("installationId")) {
            this.installationId = sharedPreferences.getString("installationId", "");
        } else {
            this.installationId = generateInstallationId();
            sharedPreferences.edit().putString("installationId", this.installationId).apply();
        }
    }

    public String getWebViewUserAgent(WebSettings webSettings) {
        return webSettings.getUserAgentString();
    }

    public String getCachedUserAgent() {
        return cachedUserAgent;
    }

    public String getInstallationId() {
        return this.installationId;
    }

    public String getDefaultUserAgent() {
        return WebSettings.getDefaultUserAgent(context);
    }

    public String getUserAgent(WebSettings webSettings) {
        return buildUserAgent(webSettings);
    }

    public String buildUserAgent(WebSettings webSettings) {
        AppConfigProvider provider = ApiApplication.getInstance().getConfigProvider();
        String toggSuffix = "";
        // toggSuffix is still empty at this point, so a non-PRO app gets an empty suffix here
        // rather than the TOGG marker.
        String proSuffix = provider.getApp().equals(App.PRO) ? " ClassifiedsPro" : toggSuffix;
        if (Platform.TOGG.equals(provider.getPlatform())) {
            toggSuffix = " TOGG ";
        }
        if (cachedUserAgent == null) {
            cachedUserAgent = getWebViewUserAgent(webSettings);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The result is built from a fresh WebView read, not from the cached value. For a PRO app
        // on TOGG it ends like "classifiedscom/<version> EmbeddedBrowser TOGG  ClassifiedsPro".
        stringBuilder.append(getWebViewUserAgent(webSettings));
        stringBuilder.append(DeveloperUtil.isAutomationBuild(this.context) ? " ClassifiedsOtomasyon/Android " : " classifiedscom/");
        stringBuilder.append(provider.getVersionName());
        stringBuilder.append(" EmbeddedBrowser");
        stringBuilder.append(toggSuffix);
        stringBuilder.append(proSuffix);
        return stringBuilder.toString();
    }
}
