/*
 * Runnable that acts like a tap on the cancel button by passing the view found under its id to
 * onViewClicked.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$32 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$32(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final void run() {
    this.impl.onViewClicked(this.impl.findViewById(this.impl.cancelButton.getId()));
  }
}
