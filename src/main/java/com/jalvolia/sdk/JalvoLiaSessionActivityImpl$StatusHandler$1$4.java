/*
 * Runnable given as the callback to the session fragment's transition by its parent. When it runs,
 * it hands the parent's nextStep to access$6800 on the session activity.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$StatusHandler$1$4 implements Runnable {
  private JalvoLiaSessionActivityImpl$StatusHandler$1 parent;

  JalvoLiaSessionActivityImpl$StatusHandler$1$4(JalvoLiaSessionActivityImpl$StatusHandler$1 parent) {
    this.parent = parent;
  }

  public final void run() {
    JalvoLiaSessionActivityImpl.access$6800(this.parent.statusHandler.impl, this.parent.nextStep);
  }
}
