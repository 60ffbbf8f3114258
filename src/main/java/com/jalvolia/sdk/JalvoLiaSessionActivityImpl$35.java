/*
 * Runnable that calls goBack on the captured session activity after looking up the back button by
 * its id.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$35 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$35(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final void run() {
    this.impl.findViewById(this.impl.backButton.getId());
    this.impl.goBack();
  }
}
