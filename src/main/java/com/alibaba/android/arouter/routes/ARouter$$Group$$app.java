/*
 * Registers the "app" group's routes with ARouter. loadInto fills the caller's map with fifteen
 * RouteMeta entries, each binding a string key to the screen class it resolves to: fourteen
 * activities and one fragment. Every entry passes the same group name, a null parameter-type map,
 * priority -1 and Integer.MIN_VALUE as the extra value. The router finds a route by the exact map
 * key, so callers must pass that key string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrevik.top.wxapi.WXPayEntryActivity;
import com.lw.torrevik.activity.BackgroundProcessActivity;
import com.lw.torrevik.activity.ForgetPasswordActivity;
import com.lw.torrevik.activity.IntroduceActivity;
import com.lw.torrevik.activity.LoginActivity;
import com.lw.torrevik.activity.MainActivity;
import com.lw.torrevik.activity.ResetPasswordActivity;
import com.lw.torrevik.activity.SplashActivity;
import com.lw.torrevik.activity.SyncAccountDataActivity;
import com.lw.torrevik.activity.UserInfoInputActivity;
import com.lw.torrevik.activity.WebActivity;
import com.lw.torrevik.activity.kt.BackgroundProcessTipActivity;
import com.lw.torrevik.activity.kt.GuideActivity;
import com.lw.torrevik.activity.kt.IntelligentReminderActivity;
import com.lw.torrevik.fiagment.GuideFragment;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router fill its table for "app" when a path in that group is
 * first requested. The router picks the group from a path's first segment, so each key starts with
 * "/app/" and each entry passes "app" as its group.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Entries go in through Map.put, so a key already present in atlas is overwritten. The keys here
   * are distinct and sorted, so reordering them changes nothing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lookup key keeps its mixed case, but the path stored inside the RouteMeta is lowercased.
    // For example, this route is found only under "/app/BackgroundProcessActivity", yet its meta
    // holds "/app/backgroundprocessactivity".
    atlas.put("/app/BackgroundProcessActivity", RouteMeta.build(RouteType.ACTIVITY, BackgroundProcessActivity.class, "/app/backgroundprocessactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BackgroundProcessTipActivity", RouteMeta.build(RouteType.ACTIVITY, BackgroundProcessTipActivity.class, "/app/backgroundprocesstipactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forgetpasswordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, -2147483648));
    // This is the group's only FRAGMENT entry. On navigation, ARouter returns a GuideFragment
    // instance instead of starting an activity, so the caller must attach it.
    atlas.put("/app/GuideFragment", RouteMeta.build(RouteType.FRAGMENT, GuideFragment.class, "/app/guidefragment", "app", null, -1, -2147483648));
    atlas.put("/app/IntelligentReminderActivity", RouteMeta.build(RouteType.ACTIVITY, IntelligentReminderActivity.class, "/app/intelligentreminderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/IntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, IntroduceActivity.class, "/app/introduceactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/app/resetpasswordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SyncAccountDataActivity", RouteMeta.build(RouteType.ACTIVITY, SyncAccountDataActivity.class, "/app/syncaccountdataactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UserInfoInputActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoInputActivity.class, "/app/userinfoinputactivity", "app", null, -1, -2147483648));
    // The key is the only link between a caller and WXPayEntryActivity. Renaming the key breaks
    // any navigation that uses the old string, even though the class is unchanged.
    atlas.put("/app/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/app/wxpayentryactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/webactivity", "app", null, -1, -2147483648));
  }
}
