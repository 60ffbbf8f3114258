/*
 * Fragment task posted one second after the retry screen is added. Unless the activity is
 * finishing, it removes the session fragment with a state-loss-tolerant commit and calls
 * access$5900.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$StatusHandler$2$5$3 extends FragmentTask {
  private JalvoLiaSessionActivityImpl$StatusHandler$2$5 parent;

  JalvoLiaSessionActivityImpl$StatusHandler$2$5$3(JalvoLiaSessionActivityImpl$StatusHandler$2$5 parent, Fragment fragment) {
    super(fragment);
    this.parent = parent;
  }

  @Override
  final void execute() {
    if (this.parent.parent.statusHandler.impl.isFinishing()) {
      return;
    }
    // The fragment removed is the activity's sessionFragment as read at this moment, not the
    // fragment passed to the constructor.
    this.parent.parent.statusHandler.impl.getFragmentManager().beginTransaction().remove(this.parent.parent.statusHandler.impl.sessionFragment).commitAllowingStateLoss();
    JalvoLiaSessionActivityImpl.access$5900(this.parent.parent.statusHandler.impl);
  }
}
