/*
 * Runnable that starts the session fragment's transition with false and
 * JalvoLiaSessionActivityImpl$StatusHandler$2$5 as its callback. If no session fragment exists, it
 * does nothing.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$StatusHandler$2 implements Runnable {
  final JalvoLiaSessionActivityImpl.StatusHandler statusHandler;

  JalvoLiaSessionActivityImpl$StatusHandler$2(JalvoLiaSessionActivityImpl.StatusHandler statusHandler) {
    this.statusHandler = statusHandler;
  }

  public final void run() {
    if (this.statusHandler.impl.sessionFragment != null) {
      this.statusHandler.impl.sessionFragment.transition(false, new JalvoLiaSessionActivityImpl$StatusHandler$2$5(this));
    }
  }
}
