/*
 * Marker that groups ApiApplication's component dependencies for generation.
 */
package com.jalvera.base;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class ApiApplication_ComponentTreeDeps {
}
