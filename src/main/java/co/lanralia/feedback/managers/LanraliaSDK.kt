/*
 * Holds the process-wide SDK configuration and is the entry point for showing a survey. setup
 * stores the manager and starts fetching the mobile SDK detail. show then checks the network. It
 * either fetches everything again when no MobileSdk instance was loaded, or goes straight to
 * requesting a trigger.
 */
package co.lanralia.feedback.managers

import android.content.Context
import co.lanralia.feedback.data.helper.LoggerHelper
import co.lanralia.feedback.data.helper.NetworkHelper
import co.lanralia.feedback.data.helper.LanraliaSDKHelper
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.Title

object LanraliaSDK {
    var manager: LanraliaSDKManager? = null
        private set

    /**
     * The manager is stored before the detail fetch, so anything that reads LanraliaSDK.manager
     * during the fetch already sees it.
     */
    fun setup(lanraliaSDKManager: LanraliaSDKManager) {
        manager = lanraliaSDKManager
        LoggerHelper.log("LanraliaSDK", "Setup Lanralia SDK")
        LanraliaSDKHelper.instance.getMobileSdkDetail()
    }


    /**
     * The context is held weakly, so this is null before setup or after the context has been
     * collected. In either case show does nothing.
     */
    val context: Context?
        get() = manager?.contextRef?.get()

    fun show(
        viewMode: ViewMode,
        title: Title?,
        identifier: String?,
        code: String?,
        triggerData: HashMap<String, Any>?,
        customer: LanraliaCustomer?
    ) {
        val context = context
        if (context != null) {
            // With no network, show returns silently, with no log and no callback.
            if (!NetworkHelper.isNetworkAvailable(context)){
                return
            }
            if (MobileSdk.instance == null) {
                LoggerHelper.log("LanraliaSDK", "Lanralia SDK init Failed before, getting SDK Detail...")
                LanraliaSDKHelper.instance.getAll(viewMode, title, identifier, customer, code, triggerData)
            } else {
                val customer1 = LanraliaSDKHelper.instance.toCustomer(customer)
                LanraliaSDKHelper.instance.getTrigger(viewMode, title, identifier, customer1, code, triggerData)
            }
        }
    }
}
