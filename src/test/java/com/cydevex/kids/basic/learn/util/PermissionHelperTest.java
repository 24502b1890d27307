/*
 * Checks that PermissionHelper.hasPermissions is true only when every listed permission is
 * granted. One denied permission among several makes it false. An empty list gives true, and a
 * null context gives false.
 */
package com.cydevex.kids.basic.learn.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void hasPermissionsOnlyWhenAllGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);

        assertTrue(PermissionHelper.hasPermissions(app, Manifest.permission.CAMERA));
        assertFalse(PermissionHelper.hasPermissions(app, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA));
        // With no permissions listed, there is nothing to deny, so the result is true.
        assertTrue(PermissionHelper.hasPermissions(app));
        // A null context gives false even for CAMERA, which is granted.
        assertFalse(PermissionHelper.hasPermissions(null, Manifest.permission.CAMERA));
    }
}
