/*
 * Two event kinds whose lowercase constant names become the serialized values.
 */
package com.jalvera.model.edr.funnel.base.request

enum class EdrType {
    trigger, trace
}
