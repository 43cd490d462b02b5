/*
 * Base contract for inline component data, declaring a title, a description, a type and a dismiss
 * callback, all nullable.
 */
package com.ixterio.component.inline

import com.ixterio.component.base.BaseComponentData

abstract class SInlineComponentData : BaseComponentData() {


    abstract val title: String?

    abstract val description: String?

    abstract val type: Type?

    abstract val onDismiss: (() -> Unit)?

}
