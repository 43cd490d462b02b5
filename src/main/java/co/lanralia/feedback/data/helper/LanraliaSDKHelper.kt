/*
 * Fetches the SDK configuration and posts trigger events over Retrofit, then either reports an
 * outcome to the host's action listener or starts LanraliaActivity with the returned payload.
 * getAll chains two calls: it fetches the configuration with the manager's application id and
 * access key, saves it, and only after a 200 posts the trigger using the ids from that response.
 * getTrigger posts the trigger directly and is called from SdkTrackCallback once a track call
 * returns a flow id. Both first store the title and view mode in shared fields, and both check
 * canDisplayOnce before launching the screen.
 */
package co.lanralia.feedback.data.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import co.lanralia.feedback.data.model.Customer
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.Title
import co.lanralia.feedback.data.model.Trigger
import co.lanralia.feedback.data.network.LanraliaRetrofitManager
import co.lanralia.feedback.managers.LanraliaSDK
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry points for fetching the SDK configuration and firing a trigger; results reach the host
 * through triggerEvent and the action listener on LanraliaSDK.manager.
 */
object LanraliaSDKHelper {
    /**
     * Returns the object itself, so Java callers can reach the singleton through a getter.
     */
    val instance: LanraliaSDKHelper get() = this

    /**
     * Hold the last title and view mode passed to getAll or getTrigger; SdkTrackCallback reads
     * them when it starts a trigger, and gets null and DEFAULT if neither method has run yet.
     */
    internal var title: Title? = null
    internal var viewMode: ViewMode = ViewMode.DEFAULT

    /**
     * Throws IllegalArgumentException when value is null or empty, since TextUtils.isEmpty treats
     * both alike; otherwise returns value unchanged.
     */
    fun requireNotEmpty(value: String?, errorMessage: String): String? {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(errorMessage)
        }
        return value
    }

    fun getAll(
        viewMode: ViewMode,
        title: Title?,
        eventName: String?,
        customer: LanraliaCustomer?,
        language: String?,
        payload: HashMap<String, Any>?
    ) {
        LanraliaSDKHelper.title = title
        LanraliaSDKHelper.viewMode = viewMode

        // Returns silently when LanraliaSDK.manager is null, so no INIT_FAILED event is sent in
        // that case.
        val context = LanraliaSDK.manager ?: return
        // If apiService is null nothing is enqueued and neither callback ever runs, so the host
        // gets no event.
        LanraliaRetrofitManager.getInstance().apiService
            ?.getCodeDetail(context.applicationId, context.accessKey)
            ?.enqueue(object : Callback<MobileSdk> {
                // A network or conversion failure of the configuration fetch becomes INIT_FAILED,
                // and the trigger is never posted.
                override fun onFailure(call: Call<MobileSdk>, t: Throwable) {
                    LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: ${t.message}")
                    triggerEvent(LanraliaActions.INIT_FAILED)
                }

                override fun onResponse(call: Call<MobileSdk>, response: Response<MobileSdk>) {
                    // Only exactly 200 counts as success, so another 2xx code such as 204 takes
                    // the failure branch; a 200 with a null body skips save but still goes on to
                    // post the trigger.
                    if (response.code() == 200) {
                        LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Successful")
                        response.body()?.save()
                    } else {
                        LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: $response")
                        triggerEvent(LanraliaActions.INIT_FAILED)
                        return
                    }

                    // Prepare the request body
                    val body: HashMap<String, Any> = HashMap()
                    // toCustomer returns null only for a null input, which this check excludes, so
                    // the customer key is always set here.
                    if (customer != null) {
                        toCustomer(customer)?.let { body["customer"] = it }
                    }
                    if (payload != null) body["payload"] = payload
                    // The app id and access key come from the fresh configuration body; if that
                    // body is null, toString on the null value sends the literal text "null" for
                    // both.
                    LanraliaRetrofitManager.getInstance().apiService
                        ?.postTrigger(
                            response.body()?.getAppId().toString(),
                            response.body()?.getAccessKey().toString(),
                            eventName,
                            body
                        )?.enqueue(object : Callback<Trigger> {
                            // A failed trigger call is only logged; the action listener hears
                            // nothing.
                            override fun onFailure(call: Call<Trigger>, t: Throwable) {
                                LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: ${t.message}")
                            }

                            override fun onResponse(call1: Call<Trigger>, response1: Response<Trigger>) {
                                // Needs status 200, a body and a non-null flow id; any other
                                // outcome is only logged in the else branch.
                                if (response1.code() == 200 && response1.body() != null && response1.body()?.getFlowId() != null) {
                                    LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Successful")
                                    // Only the first hide-widget type decides the event:
                                    // "channel_quota_exceeded" gives CHANNEL_QUOTA_EXCEEDED, and
                                    // any other value, including an empty list where firstOrNull
                                    // is null, gives PREVENT_MULTIPLE_FEEDBACK; nothing is saved
                                    // and no screen opens.
                                    if (response1.body()?.isHideWidget() == true && response1.body()?.getHideWidgetType() != null) {
                                        val error = response1.body()?.getHideWidgetType()?.firstOrNull()
                                        triggerEvent(if (error == "channel_quota_exceeded") LanraliaActions.CHANNEL_QUOTA_EXCEEDED else LanraliaActions.PREVENT_MULTIPLE_FEEDBACK)
                                        return
                                    }
                                    // The trigger is saved only on the display path, after the
                                    // hide-widget check.
                                    response1.body()?.save()
                                    // When display-once is enabled and the stored state says the
                                    // survey was already shown within its delay window,
                                    // DISPLAY_ONCE is reported instead of opening the screen.
                                    if (canDisplayOnce()) {
                                        triggerEvent(LanraliaActions.DISPLAY_ONCE)
                                        return
                                    }
                                    // Without LanraliaSDK.context the activity is not started and
                                    // no event is sent.
                                    val context: Context? = LanraliaSDK.context
                                    context?.let {
                                        val intent = Intent()
                                        intent.setClass(it, LanraliaActivity::class.java)
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a
                                        // non-activity context; SINGLE_TOP reuses an instance
                                        // already on top instead of stacking a second one.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        intent.putExtra("lang", language)
                                        // The payload string is passed as received; each title
                                        // extra below is null when no title was given.
                                        intent.putExtra("base64String", response1.body()?.getPayload())
                                        intent.putExtra("defaultViewMode", viewMode.id)
                                        intent.putExtra("titleText", title?.text)
                                        intent.putExtra("titleTextSize", title?.textSize)
                                        intent.putExtra("titleTextStyle", title?.textStyle)
                                        intent.putExtra("titleTextColor", title?.textColor)
                                        intent.putExtra("titleBackgroundColor", title?.backgroundColor)
                                        intent.putExtra("titleFontStyle", title?.fontStyle)
                                        it.startActivity(intent)
                                    }
                                } else {
                                    LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: $response1")
                                }
                            }
                        })
                }
            })
    }

    /**
     * Only fetches and saves the configuration, with no trigger step; INIT_FAILED is reported on a
     * failed fetch, but not when offline.
     */
    fun getMobileSdkDetail() {
        // Check for internet connectivity before making the API call
        val context = LanraliaSDK.context
        val isConnected = context?.let { NetworkHelper.isNetworkAvailable(it) }

        // Returns here when LanraliaSDK.context is null, since isConnected is then
        // null.
        if (isConnected != true) {
            // Going offline is only logged, so the host receives no event here.
            LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: No Internet Connection")
            return
        }

        LoggerHelper.log("LanraliaSDKHelper", "Internet connection is available. Proceeding with SDK detail fetch...")

        // A null manager also returns silently, after the connectivity check has already passed.
        val lanraliaContext = LanraliaSDK.manager ?: return
        LanraliaRetrofitManager.getInstance().apiService
            ?.getCodeDetail(lanraliaContext.applicationId, lanraliaContext.accessKey)
            ?.enqueue(object : Callback<MobileSdk> {
                override fun onFailure(call: Call<MobileSdk>, t: Throwable) {
                    LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: ${t.message}")
                    triggerEvent(LanraliaActions.INIT_FAILED)
                }

                override fun onResponse(call: Call<MobileSdk>, response: Response<MobileSdk>) {
                    // Same exact-200 rule as getAll; nothing further runs after a successful save.
                    if (response.code() == 200) {
                        LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Successful")
                        response.body()?.save()
                    } else {
                        LoggerHelper.log("LanraliaSDKHelper", "SDK Detail Fetch Failed. Response Code: $response")
                        triggerEvent(LanraliaActions.INIT_FAILED)
                    }
                }
            })
    }

    /**
     * Unlike getAll, there is no configuration fetch and no connectivity check, the customer goes
     * into the body as given, and the ids come from LanraliaSDK.manager.
     */
    internal fun getTrigger(
        viewMode: ViewMode,
        title: Title?,
        eventName: String?,
        customer: Customer?,
        language: String?,
        payload: HashMap<String, Any>?
    ) {
        LanraliaSDKHelper.title = title
        LanraliaSDKHelper.viewMode = viewMode


        // Prepare the request body
        val body: HashMap<String, Any> = HashMap()
        if (customer != null) body["customer"] = customer
        if (payload != null) body["payload"] = payload

        // The body is built first, but nothing is sent when manager is null.
        val lanraliaContext = LanraliaSDK.manager ?: return
        LanraliaRetrofitManager.getInstance().apiService
            ?.postTrigger(
                lanraliaContext.applicationId,
                lanraliaContext.accessKey,
                eventName,
                body
            )?.enqueue(object : Callback<Trigger> {
                override fun onFailure(call: Call<Trigger>, t: Throwable) {
                    LoggerHelper.log("LanraliaSDKHelper", "Sdk Trigger Failed ${t.message}")
                }

                override fun onResponse(call: Call<Trigger>, response: Response<Trigger>) {
                    // isSuccessful accepts any code from 200 to 299, unlike the exact 200 check in
                    // getAll.
                    if (response.isSuccessful) {
                        response.body()?.let { trigger ->
                            if (trigger.getFlowId() != null) {
                                LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Successful")

                                // Maps the first hide-widget type the same way as getAll, with an
                                // extra log line for each case.
                                if (response.body()?.isHideWidget() == true && response.body()?.getHideWidgetType() != null) {
                                    val error = response.body()?.getHideWidgetType()?.firstOrNull()
                                    if (error == "channel_quota_exceeded") {
                                        LoggerHelper.log("LanraliaSDKHelper", "The Quota Exceeded")
                                        triggerEvent(LanraliaActions.CHANNEL_QUOTA_EXCEEDED)
                                    } else {
                                        LoggerHelper.log("LanraliaSDKHelper", "The Customer Already Opened Survey")
                                        triggerEvent(LanraliaActions.PREVENT_MULTIPLE_FEEDBACK)
                                    }
                                } else {
                                    // Saving, the display-once check and the launch follow the
                                    // same order as in getAll.
                                    response.body()?.save()
                                    if (canDisplayOnce()) {
                                        triggerEvent(LanraliaActions.DISPLAY_ONCE)
                                        return
                                    }
                                    val context: Context? = LanraliaSDK.context
                                    context?.let {
                                        val intent = Intent()
                                        intent.setClass(it, LanraliaActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        intent.putExtra("lang", language)
                                        intent.putExtra("base64String", response.body()?.getPayload())
                                        intent.putExtra("defaultViewMode", viewMode.id)
                                        intent.putExtra("titleText", title?.text)
                                        intent.putExtra("titleTextSize", title?.textSize)
                                        intent.putExtra("titleTextStyle", title?.textStyle)
                                        intent.putExtra("titleTextColor", title?.textColor)
                                        intent.putExtra("titleBackgroundColor", title?.backgroundColor)
                                        intent.putExtra("titleFontStyle", title?.fontStyle)
                                        it.startActivity(intent)
                                    }
                                }
                            } else {
                                LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: flowId is null")
                            }
                        } ?: LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: Response body is null")
                    } else {
                        LoggerHelper.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: Response Code: $response")
                    }
                }
            })
    }

    /**
     * When the saved configuration enables display-once, the answer comes from the stored flag and
     * timestamp; otherwise, including when MobileSdk.instance is null, both stored keys are
     * cleared and false is returned, so turning the setting off resets the state.
     */
    private fun canDisplayOnce(): Boolean {
        val mobileSdk = MobileSdk.instance
        if (mobileSdk?.getDisplayOnce() ==true) {
            return LanraliaSharedPrefHelper.isDisplayedOnce
        }
        // removeKey appends the current access key, so only this key's entries are cleared, and
        // nothing is removed when no access key is known.
        LanraliaSharedPrefHelper.removeKey("display_once_")
        LanraliaSharedPrefHelper.removeKey("display_once_delay_period_")
        return false

    }

    /**
     * Maps a LanraliaCustomer to a Customer: name and externalId go in positionally, while email,
     * phone and custom attributes are passed by name; a null input yields null.
     */
    internal fun toCustomer(customer: LanraliaCustomer?): Customer? {
        val customFields: HashMap<String, String>? = customer?.customAttributes

        val email = customer?.email
        val phone = customer?.phoneNumber
        val name = customer?.name
        val identifier = customer?.externalId

        // The third constructor parameter keeps its default value
        return customer?.let {
            Customer(name, identifier, email = email, phoneNumber = phone, customAttrs = customFields)
        }
    }

    /**
     * Logs the action, then passes it to the host listener; it is dropped without notice if the
     * manager or its actionListener is null.
     */
    internal fun triggerEvent(action: LanraliaActions) {
        LoggerHelper.log("LanraliaSDKHelper", "Triggering event: $action")
        LanraliaSDK.manager?.actionListener?.onAction(action)
    }
}
