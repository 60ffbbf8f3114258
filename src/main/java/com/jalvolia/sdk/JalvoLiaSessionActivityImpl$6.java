/*
 * Fragment task that replaces the container's contents with the session fragment, tagged
 * "Results". The transaction is added to the back stack under the name "zoom", so popping it
 * brings back the prior fragment.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$6 extends FragmentTask {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$6(JalvoLiaSessionActivityImpl impl, Fragment fragment) {
    super(fragment);
    this.impl = impl;
  }

  @Override
  public final void execute() {
    this.impl.getFragmentManager().beginTransaction().replace(this.impl.fragmentContainerId, this.impl.sessionFragment, "Results").addToBackStack("zoom").commit();
  }
}
