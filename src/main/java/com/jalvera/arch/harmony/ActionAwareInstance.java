/*
 * Declares a single callback through which an implementer carries out a ShowActivityAction.
 */
package com.jalvera.arch.harmony;

import com.jalvera.base.ShowActivityAction;

public interface ActionAwareInstance {

    void performAction(ShowActivityAction showActivityAction);
}
