/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.jalvera.messaging;

import javax.annotation.ParametersAreNonnullByDefault;
