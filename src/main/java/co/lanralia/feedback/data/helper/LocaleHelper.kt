package co.lanralia.feedback.data.helper

import android.content.Context

object LocaleHelper {
    /**
     * Returns null when the resource lookup or getString throws; an unknown name resolves to id 0,
     * which getString rejects.
     */
    fun Context.getStringByName(name: String): String? {
        try {
            return getString(resources.getIdentifier(name, "string", packageName))
        } catch (e: Exception) {
        }

        return null
    }
}
