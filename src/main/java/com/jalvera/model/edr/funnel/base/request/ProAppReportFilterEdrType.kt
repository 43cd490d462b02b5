/*
 * Two lowercase constants, trigger and trace, with no other data.
 */
package com.jalvera.model.edr.funnel.base.request

enum class ProAppReportFilterEdrType {
    trigger,
    trace
}
