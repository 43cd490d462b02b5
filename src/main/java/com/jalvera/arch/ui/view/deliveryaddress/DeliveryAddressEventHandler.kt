/*
 * Delivery address event handler; declares no members beyond its base interface.
 */
package com.jalvera.arch.ui.view.deliveryaddress

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface DeliveryAddressEventHandler : JalveraBaseComponentEventHandler
