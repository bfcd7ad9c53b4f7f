// Stand-in for RxPermissions 2: permission requests as Observables. Permissions already granted answer at once; the
// others go through one real request of the Activity (via a headless fragment) and answer when it returns.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    private final FragmentManager mFragmentManager;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            mFragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
            if (mFragment == null) {
                mFragment = new RxPermissionsFragment();
                mFragmentManager.beginTransaction().add(mFragment, TAG).commitNow();
            }
        }
        return mFragment;
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestImplementation(permissions).buffer(permissions.length).map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        });
    }

    /** Emits one answer per permission. */
    public Observable<Permission> requestEach(String... permissions) {
        return requestImplementation(permissions);
    }

    /** Emits one joined answer for all the permissions. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestImplementation(permissions).buffer(permissions.length).map(Permission::new);
    }

    public boolean isGranted(String permission) {
        RxPermissionsFragment f = fragment();
        return ContextCompat.checkSelfPermission(f.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        return Observable.defer(() -> {
            RxPermissionsFragment f = fragment();
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = f.getSubject(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    f.setSubject(permission, subject);
                }
                answers.add(subject);
            }
            if (!unrequested.isEmpty()) {
                f.requestPermissionsFromFragment(unrequested.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }
}
