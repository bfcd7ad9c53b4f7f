package com.lw.commonsdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.interfaces.Callback;

/**
 * Explains permissions before or after the system asks for them. Permission types: 0 camera,
 * 1 storage, 2 location, 3 and 4 nearby devices, 5 contacts, 6 calendar, 7 microphone, 8 phone,
 * 9 SMS.
 */
public class PermissionRequestUtils {
    private static final String[] PERMISSION_GROUPS = {
            Manifest.permission_group.CAMERA,
            Manifest.permission_group.STORAGE,
            Manifest.permission_group.LOCATION,
            "android.permission-group.NEARBY_DEVICES",
            "android.permission-group.NEARBY_DEVICES",
            Manifest.permission_group.CONTACTS,
            Manifest.permission_group.CALENDAR,
            Manifest.permission_group.MICROPHONE,
            Manifest.permission_group.PHONE,
            Manifest.permission_group.SMS};

    private CustomPopupWindow mTipPopupWindow;
    private CustomPopupWindow mInstructionsPopupWindow;

    /**
     * Names the permissions the action needs; confirming calls onDialogConfirm, cancelling
     * onDialogCancel.
     */
    public void showPermissionsTipDialog(Activity activity, int[] permissions, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (int type : permissions) {
            String name = getPermissionName(activity, type);
            if (names.indexOf(name) < 0) {
                names.append(names.length() > 0 ? "、" : "").append(name);
            }
        }
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
            mTipPopupWindow.dismiss();
        }
        mTipPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvMessage = view.findViewById(R.id.tv_message);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvOk = view.findViewById(R.id.tv_ok);
                    tvTitle.setText(R.string.public_requests_for_permissions);
                    tvMessage.setText(names);
                    tvCancel.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                    tvCancel.setText(R.string.public_cancel);
                    tvOk.setText(R.string.public_sure);
                    tvCancel.setOnClickListener(v -> {
                        mTipPopupWindow.dismiss();
                        if (callback != null) {
                            callback.onDialogCancel();
                        }
                    });
                    tvOk.setOnClickListener(v -> {
                        mTipPopupWindow.dismiss();
                        if (callback != null) {
                            callback.onDialogConfirm();
                        }
                    });
                })
                .isHeightWrap(false).isWidthWrap(false).isOutsideTouch(false).build();
        mTipPopupWindow.show();
    }

    /** Shows at the top why a permission is asked for while the system request is open. */
    public void showPermissionsInstructionsPopup(Activity activity, String title, String content, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissPermissionsInstructionsPopup();
        mInstructionsPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_permission_hint_popup))
                .customListener(view -> {
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvTitle.setText(title);
                    tvContent.setText(content);
                    view.setOnClickListener(v -> {
                        dismissPermissionsInstructionsPopup();
                        if (callback != null) {
                            callback.onDialogConfirm();
                        }
                    });
                })
                .isHeightWrap(true).isWidthWrap(false).isFocus(false).isOutsideTouch(false).build();
        mInstructionsPopupWindow.showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.TOP, 0,
                StatusBarUtil.getStatusBarHeight(activity));
    }

    public void dismissPermissionsInstructionsPopup() {
        if (mInstructionsPopupWindow != null && mInstructionsPopupWindow.isShowing()) {
            mInstructionsPopupWindow.dismiss();
        }
        mInstructionsPopupWindow = null;
    }

    private static String getPermissionName(Activity activity, int type) {
        String group = type >= 0 && type < PERMISSION_GROUPS.length ? PERMISSION_GROUPS[type] : "";
        try {
            PackageManager pm = activity.getPackageManager();
            PermissionGroupInfo info = pm.getPermissionGroupInfo(group, 0);
            CharSequence label = info.loadLabel(pm);
            if (!StringUtils.isEmpty(label)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return group.substring(group.lastIndexOf('.') + 1).replace('_', ' ').toLowerCase();
    }
}
