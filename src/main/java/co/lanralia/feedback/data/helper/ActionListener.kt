package co.lanralia.feedback.data.helper

/**
 * Receives each survey lifecycle outcome as a LanraliaActions value, including cases where the
 * survey is never shown.
 */
interface ActionListener {
    fun onAction(action: LanraliaActions)
}
