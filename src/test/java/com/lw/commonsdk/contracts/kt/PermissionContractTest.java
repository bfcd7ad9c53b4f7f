package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionContractTest {

    @Test
    public void audioPermissionIsAskedAndTheGrantReachesTheView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionContract.Presenter presenter = new PermissionContract.Presenter();
        final boolean[][] state = new boolean[1][];
        presenter.setModelAndView((isSuccess, isFirst) -> state[0] = new boolean[]{isSuccess, isFirst});

        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        presenter.applyAudioPermission(new RxPermissions(activity), permissions);
        assertNull(state[0]);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        shadowOf(activity).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertArrayEquals(new boolean[]{true, true}, state[0]);
    }
}
