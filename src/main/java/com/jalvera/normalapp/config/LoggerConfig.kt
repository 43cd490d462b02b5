package com.jalvera.normalapp.config

import javax.inject.Inject

/**
 * The logger configuration of the second app shell; built by LoggerConfig_Factory, unscoped.
 */
class LoggerConfig @Inject constructor()
