/*
 * Mutable holder pairing a size with a validity flag, initially false, and a timestamp, initially
 * 0.
 */
package com.telnevia.lib.gimbal.parse

/**
 * 解析状态
 *
 */
internal class ParseState(var size: Int) {
    var valid = false
    var timestamp:Long = 0
}
