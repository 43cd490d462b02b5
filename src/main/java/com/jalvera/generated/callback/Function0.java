/*
 * Adapts a Kotlin no-argument function to a shared listener. Each invoke passes the stored index
 * so that one listener can tell many callbacks apart, and it returns whatever the listener
 * returns.
 */
package com.jalvera.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public final Function0.Listener listener;

  public final int index;

  public Function0(Function0.Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }

  @Override
  public Unit invoke() {
    return this.listener.onIndexInvoked(index);
  }

  public interface Listener {
    Unit onIndexInvoked(int index);
  }
}
