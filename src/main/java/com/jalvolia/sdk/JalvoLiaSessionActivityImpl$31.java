/*
 * Runnable that calls finishCurrentStep on the captured session activity after looking up the next
 * button by its id.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$31 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$31(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final void run() {
    this.impl.findViewById(this.impl.nextButton.getId());
    this.impl.finishCurrentStep();
  }
}
