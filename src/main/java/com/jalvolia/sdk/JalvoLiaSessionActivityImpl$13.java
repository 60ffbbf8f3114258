/*
 * Fragment task that does nothing if the activity is finishing. Otherwise it removes the current
 * session fragment with a state-loss-tolerant commit and then calls access$5900 on the activity.
 */
package com.jalvolia.sdk;

import android.app.Fragment;
import android.app.FragmentTransaction;

final class JalvoLiaSessionActivityImpl$13 extends FragmentTask {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$13(JalvoLiaSessionActivityImpl impl, Fragment fragment) {
    super(fragment);
    this.impl = impl;
  }

  @Override
  public final void execute() {
    if (impl.isFinishing()) {
      return;
    }
    FragmentTransaction transaction = impl.getFragmentManager().beginTransaction();
    if (impl.sessionFragment != null && !impl.isFinishing()) {
      // commitAllowingStateLoss lets the removal go through even after the activity state has been
      // saved, where commit would throw.
      transaction.remove(impl.sessionFragment).commitAllowingStateLoss();
    }
    JalvoLiaSessionActivityImpl.access$5900(impl);
  }
}
