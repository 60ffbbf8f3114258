/*
 * Second stage of the hold-steady sequence, run 100 ms after the first. It hides the hold-steady
 * view, posts DelayedRunner$5 on the outer runner with zero delay, and then hides the capture
 * view.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$24$5 implements Runnable {
  private JalvoLiaSessionActivityImpl$24 parent;

  JalvoLiaSessionActivityImpl$24$5(JalvoLiaSessionActivityImpl$24 parent) { this.parent = parent; }

  public final void run() {
    this.parent.outer.holdSteadyView.setVisibility(View.INVISIBLE);
    DelayedRunner runner = this.parent.outer.runner;
    runner.postDelayed(new DelayedRunner$5(runner), 0);
    this.parent.outer.captureView.setVisibility(View.INVISIBLE);
  }
}
