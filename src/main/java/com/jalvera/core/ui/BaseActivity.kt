/*
 * Abstract ComponentActivity base, parameterized by the BaseViewModel subclass it pairs with.
 */
package com.jalvera.core.ui

import androidx.activity.ComponentActivity

abstract class BaseActivity<VM : BaseViewModel> : ComponentActivity()
