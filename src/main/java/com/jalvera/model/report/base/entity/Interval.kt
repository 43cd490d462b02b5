/*
 * Common contract for report intervals, each exposing a string value.
 */
package com.jalvera.model.report.base.entity

interface Interval {
    val value: String
}
