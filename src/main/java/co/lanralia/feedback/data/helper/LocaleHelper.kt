/*
 * Resolves a string resource by name from the context's package. An unknown name gives id 0,
 * getString then throws, and the method returns null.
 */
package co.lanralia.feedback.data.helper

import android.content.Context

object LocaleHelper {
    fun getStringByName(context: Context, name: String): String? {
        try {
            return context.getString(context.resources.getIdentifier(name, "string", context.packageName))
        } catch (e: Exception) {
        }

        return null
    }
}
