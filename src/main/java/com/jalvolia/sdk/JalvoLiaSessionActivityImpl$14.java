/*
 * Runnable that pushes a captured progress value to the session fragment and does nothing if no
 * session fragment exists when it runs.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$14 implements Runnable {
  private JalvoLiaSessionActivityImpl impl;
  private float progress;

  JalvoLiaSessionActivityImpl$14(JalvoLiaSessionActivityImpl impl, float progress) { this.impl = impl; this.progress = progress; }

  public final void run() {
    if (this.impl.sessionFragment != null) {
      this.impl.sessionFragment.setProgress(this.progress);
    }

  }
}
