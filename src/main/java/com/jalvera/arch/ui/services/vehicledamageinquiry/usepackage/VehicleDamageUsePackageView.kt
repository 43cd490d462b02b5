/*
 * Single entry point through which the package screen's binding triggers package usage.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage

interface VehicleDamageUsePackageView {
    fun loadUsePackage()
}
