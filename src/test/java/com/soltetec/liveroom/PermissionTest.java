/*
 * Drives the camera request of PermissionHelper under Robolectric twice, once answering with a
 * denial and once with a grant. Each round, the helper starts a separate permission screen. ask
 * opens that screen, checks that it asked for exactly the camera, feeds it the answer and reports
 * whether the helper's callback ran. A denial must not call back and must leave a
 * PermissionAlertDialog as the latest dialog, while a grant must call back. Either answer must
 * finish the screen.
 */
package com.soltetec.liveroom;

import static com.soltetec.gliese.TestServer.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.newstar.provider.permission.PermissionAlertDialog;
import com.soltetec.newstar.provider.permission.ShadowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.share2.PermissionHelper;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** Asks for the camera as the app does; the shadow screen answers with result. */
    private static boolean ask(int result) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // A one-element array, because the lambda below can only write to an effectively final
        // local.
        boolean[] granted = {false};
        PermissionHelper.INSTANCE.requestCameraPermission(host, () -> { granted[0] = true; return Unit.INSTANCE; });
        ShadowActivity shadow = open(shadowOf(app).getNextStartedActivity());
        assertArrayEquals(CAMERA, shadowOf(shadow).getLastRequestedPermission().requestedPermissions);
        shadow.onRequestPermissionsResult(42, CAMERA, new int[]{result});
        assertTrue(shadow.isFinishing());
        return granted[0];
    }

    @Test
    public void theCameraIsAskedThroughTheShadowScreenAndARefusalLeadsToSettings() throws Exception {
        assertFalse(ask(PackageManager.PERMISSION_DENIED));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionAlertDialog);
        assertTrue(ask(PackageManager.PERMISSION_GRANTED));
    }
}
