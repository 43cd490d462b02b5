/*
 * Memberless marker type for the transaction tracking component's event handler.
 */
package com.jalvera.arch.ui.view.transactiontracking

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface TransactionTrackingEventHandler : JalveraBaseComponentEventHandler
