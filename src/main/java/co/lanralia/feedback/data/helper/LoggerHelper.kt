/*
 * Joins a tag and a message as "tag: message" in a StringBuilder.
 */
package co.lanralia.feedback.data.helper

internal object LoggerHelper {

    fun log(
        tag: String,
        message: String
    ) {
        StringBuilder().append(tag).append(": ").append(message)
    }
}
