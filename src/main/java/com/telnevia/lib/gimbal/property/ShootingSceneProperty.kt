/*
 * Counts as supported when either the normal or the custom scene property is.
 */
package com.telnevia.lib.gimbal.property

class ShootingSceneProperty : Supportable {
    var normal = Property()
    var custom = Property()

    override val isSupported: Boolean
        get() = normal.isSupported || custom.isSupported

}
