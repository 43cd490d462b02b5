/*
 * Plain holder for a shutdown reason code, which starts at -1, and two descriptions.
 */
package com.telnevia.lib.gimbal.property

class AutoShutReason {
    var code = -1
    var descriptionCn = ""
    var descriptionEn = ""
}
