// Stand-in for RxPermissions 2's headless fragment: asks the Activity's real permission request and hands each answer
// to the subject waiting for that permission.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    static final int PERMISSIONS_REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

    public RxPermissionsFragment() {
    }

    PublishSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void setSubject(String permission, PublishSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void requestPermissionsFromFragment(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
