/*
 * Runnable that calls dismissHelp on the captured session activity after looking up the help
 * button by its id.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$28 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$28(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final void run() {
    this.impl.findViewById(this.impl.helpButton.getId());
    this.impl.dismissHelp();
  }
}
