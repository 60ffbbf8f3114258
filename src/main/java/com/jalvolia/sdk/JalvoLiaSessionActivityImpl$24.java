/*
 * Runnable that starts the hold-steady step. It disables the back, next and help buttons and shows
 * a toast and the hold-steady view. After 100 ms it runs JalvoLiaSessionActivityImpl$24$5, which
 * reaches the session activity through this object's outer field.
 */
package com.jalvolia.sdk;

import android.os.Handler;
import android.view.View;

final class JalvoLiaSessionActivityImpl$24 implements Runnable {
  final JalvoLiaSessionActivityImpl outer;

  JalvoLiaSessionActivityImpl$24(JalvoLiaSessionActivityImpl impl) { this.outer = impl; }

  public final void run() {
    this.outer.backButton.setEnabled(false);
    this.outer.nextButton.setEnabled(false);
    this.outer.helpButton.setEnabled(false);
    ToastUtil.show(this.outer.context, R.string.JalvoLia_idscan_capture_hold_steady_message);
    this.outer.holdSteadyView.setVisibility(View.VISIBLE);
    (new Handler()).postDelayed(new JalvoLiaSessionActivityImpl$24$5(this), 100L);
  }
}
