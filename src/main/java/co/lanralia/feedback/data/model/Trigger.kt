/*
 * Holds the last trigger, naming a flow and customer with a payload and widget-hiding flags,
 * cached in memory and mirrored as JSON under LANRALIA_TRIGGER_CACHE. As in MobileSdk, instance
 * loads the stored copy on first use, save persists it and sets current, deleteTrigger removes
 * both, and setCurrent affects memory only.
 */
package co.lanralia.feedback.data.model

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Trigger(
    @Expose
    @SerializedName("customer_id")
    private var customerId: String? = null,
    @Expose
    @SerializedName("flow_id")
    private var flowId: String? = null,
    @Expose
    @SerializedName("hide_widget")
    private var hideWidget: Boolean = false,
    @Expose
    @SerializedName("hide_widget_type")
    private var hideWidgetType: List<String>? = null,
    @Expose
    @SerializedName("payload")
    private var payload: String? = null
){
    companion object {
        private var current: Trigger? = null

        /**
         * A null current causes a storage read on each access until an entry is found or saved.
         */
        val instance: Trigger? get(){
            if(current == null) {
                current = savedTrigger
            }
            return current
        }

        fun getCurrent() = current


        fun setCurrent(trigger: Trigger?) {
            current = trigger
        }

        private val savedTrigger: Trigger?
            get() {
                val instance = LanraliaSharedPrefManager.getInstance()
                return instance?.getObject(
                    "LANRALIA_TRIGGER_CACHE",
                    Trigger::class.java
                ) as Trigger ?
            }

        fun deleteTrigger() {
            val instance = LanraliaSharedPrefManager.getInstance()
            instance?.remove("LANRALIA_TRIGGER_CACHE")
            current = null
        }
    }

    fun getCustomerId(): String? {
        return customerId
    }

    fun getFlowId(): String? {
        return flowId
    }

    /**
     * False unless hide_widget was set to true, because the field defaults to false.
     */
    fun isHideWidget(): Boolean {
        return hideWidget
    }

    fun getHideWidgetType(): List<String>? {
        return hideWidgetType
    }

    fun getPayload(): String? {
        return payload
    }


    /**
     * The in-memory copy is replaced even when no SharedPreferences is available and nothing is
     * written.
     */
    fun save() {
        val instance = LanraliaSharedPrefManager.getInstance()
        instance?.saveObject("LANRALIA_TRIGGER_CACHE", this)
        current = this
    }
}
