/*
 * File-level offset that keeps paging state beyond any single ViewModel.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group

var customerPageOffset = 0
