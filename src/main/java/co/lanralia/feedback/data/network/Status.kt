/*
 * The three load states a Resource can report.
 */
package co.lanralia.feedback.data.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
