/*
 * Checks that the manifest's launcher entry resolves to AppActivity, and that creating the
 * activity stores that same instance in JalvoLia.activity and MyLocation.activity, which the
 * session and location code run on.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.sytevia.JalvoLia;
import com.sytevia.MyLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void theLauncherStartsAppActivityWhichHandsItselfToTheBridges() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(AppActivity.class.getName(),
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(app, JalvoLia.activity);
        assertSame(app, MyLocation.activity);
    }
}
