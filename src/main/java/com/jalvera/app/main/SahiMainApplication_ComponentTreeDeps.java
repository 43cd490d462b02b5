/*
 * Empty class carrying the Hilt component-tree annotation, which lists no dependencies here.
 */
package com.jalvera.app.main;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps()
public final class SahiMainApplication_ComponentTreeDeps {
}
