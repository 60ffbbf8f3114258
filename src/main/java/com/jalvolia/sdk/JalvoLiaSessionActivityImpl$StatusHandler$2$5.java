/*
 * Runnable used as the callback of the session fragment's transition with false. Unless the
 * activity is finishing, it reports LOCKED_OUT through access$3100 when LockoutUtil already
 * reports a lockout, then calls LockoutUtil.lockOut. It then adds a new RetryZoomFragment to the
 * container and, one second later, removes the session fragment through
 * JalvoLiaSessionActivityImpl$StatusHandler$2$5$3.
 */
package com.jalvolia.sdk;

import android.os.Bundle;
import android.os.Handler;

final class JalvoLiaSessionActivityImpl$StatusHandler$2$5 implements Runnable {
  final JalvoLiaSessionActivityImpl$StatusHandler$2 parent;

  JalvoLiaSessionActivityImpl$StatusHandler$2$5(JalvoLiaSessionActivityImpl$StatusHandler$2 parent) {
    this.parent = parent;
  }

  public final void run() {
    if (this.parent.statusHandler.impl.isFinishing()) {
      return;
    }
    if (LockoutUtil.isLockedOut(this.parent.statusHandler.impl)) {
      // Execution carries on after the LOCKED_OUT report, so the lockout call and the retry screen
      // still follow.
      JalvoLiaSessionActivityImpl.access$3100(this.parent.statusHandler.impl, JalvoLiaSessionStatus.LOCKED_OUT);
    }
    LockoutUtil.lockOut(this.parent.statusHandler.impl);
    RetryZoomFragment retryFragment = new RetryZoomFragment();
    Bundle arguments = new Bundle();
    arguments.putBoolean("zoomTimeout", false);
    retryFragment.setArguments(arguments);
    this.parent.statusHandler.impl.retryFragment = retryFragment;
    // Using add rather than replace keeps the session fragment underneath until the delayed task
    // removes it.
    this.parent.statusHandler.impl.getFragmentManager().beginTransaction().add(this.parent.statusHandler.impl.fragmentContainerId, this.parent.statusHandler.impl.retryFragment, "RetryZoom").commit();
    if (JalvoLiaSDK.defaultCustomization.cancelButtonCustomization.location == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM) {
      this.parent.statusHandler.impl.animateCancelButton(300, 0);
    }

    (new Handler()).postDelayed(new JalvoLiaSessionActivityImpl$StatusHandler$2$5$3(this, this.parent.statusHandler.impl.sessionFragment), 1000);
  }
}
