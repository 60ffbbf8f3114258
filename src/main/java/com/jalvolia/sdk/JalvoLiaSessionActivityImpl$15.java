/*
 * Runnable that passes a captured text to the session fragment's setText and skips the call when
 * no session fragment exists at run time.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$15 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;
  private String text;

  JalvoLiaSessionActivityImpl$15(JalvoLiaSessionActivityImpl impl, String text) { this.impl = impl; this.text = text; }

  public final void run() {
    if (this.impl.sessionFragment != null) {
      this.impl.sessionFragment.setText(this.text);
    }

  }
}
