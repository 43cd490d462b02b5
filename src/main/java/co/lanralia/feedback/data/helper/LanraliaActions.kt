/*
 * Lists the survey outcomes passed to ActionListener, each with a readable description. Four cover
 * opening and closing, and four explain why a survey was not shown or why SDK init failed.
 */
package co.lanralia.feedback.data.helper

enum class LanraliaActions (val actionDescription: String) {
    CLOSED("Survey is closed"),
    SEND_FEEDBACK("Close after send a feedback"),
    OUTSIDE("Close others way"),
    OPENED("Survey is opened"),
    DISPLAY_ONCE("Survey won't be shown due to the customer saw it before"),
    PREVENT_MULTIPLE_FEEDBACK("Survey won't be shown due to customer already submitted a feedback in a given time period"),
    CHANNEL_QUOTA_EXCEEDED("Survey won't be shown due to quota exceeded."),
    INIT_FAILED("SDK Init is failed.")
}
