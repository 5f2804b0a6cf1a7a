/*
 * Checks that the manifest's application label resolves: its labelRes must equal the app's
 * R.string.app_name id, and the package manager must turn that id into the app's name.
 */
package com.quarevel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline: aapt's com.quarevel.R and resources.ap_ reach Robolectric through the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void manifestLabelResolvesThroughAppR() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        // A match shows that the resource values themselves are loaded, not only the ids.
        assertEquals("公交导航", app.getPackageManager().getApplicationLabel(info).toString());
    }
}
