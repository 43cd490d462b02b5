/*
 * Open base type carrying a nullable raw byte payload, null until set.
 */
package com.telnevia.lib.gimbal.data

open class ByteArrayData {
    var data: ByteArray? = null
}
