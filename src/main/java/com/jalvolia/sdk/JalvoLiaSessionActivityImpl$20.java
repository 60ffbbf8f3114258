/*
 * Runnable that only forwards to access$7900 on the captured session activity when it runs.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$20 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$20(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final void run() {
    JalvoLiaSessionActivityImpl.access$7900(this.impl);
  }
}
