/*
 * Runnable that, when a session fragment exists, starts its transition with true and a
 * JalvoLiaSessionActivityImpl$StatusHandler$1$4 callback that passes nextStep on. With no session
 * fragment, nothing happens and the step is dropped.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$StatusHandler$1 implements Runnable {
  final JalvoLiaSessionActivityImpl.StatusHandler statusHandler;
  final JalvoLiaIDScanNextStep nextStep;

  JalvoLiaSessionActivityImpl$StatusHandler$1(JalvoLiaSessionActivityImpl.StatusHandler statusHandler, JalvoLiaIDScanNextStep nextStep) {
    this.statusHandler = statusHandler;
    this.nextStep = nextStep;
  }

  public final void run() {
    if (this.statusHandler.impl.sessionFragment != null) {
      this.statusHandler.impl.sessionFragment.transition(true, new JalvoLiaSessionActivityImpl$StatusHandler$1$4(this));
    }

  }
}
