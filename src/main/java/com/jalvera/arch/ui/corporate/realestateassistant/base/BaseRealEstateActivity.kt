package com.jalvera.arch.ui.corporate.realestateassistant.base

import com.jalvera.arch.ui.BaseActivity

/**
 * Base of the real estate assistant screens; BaseActivity shows the layout and title they name.
 */
abstract class BaseRealEstateActivity : BaseActivity()
