/*
 * Enumerates four input kinds: single value, range, list and combo.
 */
package com.jalvera.model.report.base.entity

enum class InputType {
    VALUE, RANGE, LIST, COMBO
}
