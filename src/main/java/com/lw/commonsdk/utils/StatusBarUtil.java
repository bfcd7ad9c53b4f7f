package com.lw.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style, and system bar heights.
 */
public class StatusBarUtil {

    /** Colours the status bar; the icons turn dark on a light colour. */
    public static void setStatusColor(Activity activity, int color) {
        setStatusColor(activity, color, isLightColor(color));
    }

    /** Colours the status bar with dark (true) or light icons. */
    public static void setStatusColor(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(darkIcons
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** White status bar with dark icons. */
    public static void setWhiteDarkColorStatus(Activity activity) {
        setStatusColor(activity, Color.WHITE, true);
    }

    /** Content drawn under a transparent status bar with light icons. */
    public static void setTransparentStatus(Activity activity) {
        setTransparent(activity, false);
    }

    /** Content drawn under a transparent status bar with dark icons. */
    public static void setTransparentDarkColorStatus(Activity activity) {
        setTransparent(activity, true);
    }

    private static void setTransparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        return getDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimension(context, "navigation_bar_height");
    }

    private static int getDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Adds the status bar height to the view's top padding, for views under a transparent bar. */
    public static void addStatusBarHeightPadding(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
