package com.jalvera.normalapp.config

import javax.inject.Inject

/**
 * The security configuration of the second app shell; built by SecurityConfig_Factory, unscoped.
 */
class SecurityConfig @Inject constructor()
