/*
 * Registers the "device" group's routes with ARouter. loadInto puts sixty-three entries into the
 * caller's map, each binding a "/device/..." key to the activity or fragment class it resolves to.
 * Fifty-two entries are activities and eleven are fragments. All of them share the group "device",
 * a null parameter-type map, priority -1 and an extra of Integer.MIN_VALUE. Many keys do not echo
 * their class name, so callers must reach a screen by the key string, not the class name. No state
 * is kept between calls; the only thing written is the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lw.module_device.activity.AddContactsActivity;
import com.lw.module_device.activity.AlarmActivity;
import com.lw.module_device.activity.AlarmSettingActivity;
import com.lw.module_device.activity.CallRemindActivity;
import com.lw.module_device.activity.ConnectDeviceActivity;
import com.lw.module_device.activity.CustomWatchGalleryActivity;
import com.lw.module_device.activity.DeviceListActivity;
import com.lw.module_device.activity.DeviceSettingActivity;
import com.lw.module_device.activity.DeviceUpgradeActivity;
import com.lw.module_device.activity.DialClassifyActivity;
import com.lw.module_device.activity.DialSyncActivity;
import com.lw.module_device.activity.DrinkWaterRemindActivity;
import com.lw.module_device.activity.FrequentContactsActivity;
import com.lw.module_device.activity.HandWashingRemindActivity;
import com.lw.module_device.activity.HealthMonitorActivity;
import com.lw.module_device.activity.LongSitRemindActivity;
import com.lw.module_device.activity.MeetingRemindActivity;
import com.lw.module_device.activity.MyDialActivity;
import com.lw.module_device.activity.NotDisturbActivity;
import com.lw.module_device.activity.NotificationRemindActivity;
import com.lw.module_device.activity.ScanActivity;
import com.lw.module_device.activity.ScreenTimeActivity;
import com.lw.module_device.activity.TakeMedicineRemindActivity;
import com.lw.module_device.activity.TakePictureActivity;
import com.lw.module_device.activity.WatchGalleryActivity;
import com.lw.module_device.activity.WristLightActivity;
import com.lw.module_device.activity.kt.AddMusicFileActivity;
import com.lw.module_device.activity.kt.AddMusicFileActivity2;
import com.lw.module_device.activity.kt.AddVideoFileActivity;
import com.lw.module_device.activity.kt.AiDialStyleActivity;
import com.lw.module_device.activity.kt.AppDetailsActivity;
import com.lw.module_device.activity.kt.AppStoreActivity;
import com.lw.module_device.activity.kt.CardBagAddActivity;
import com.lw.module_device.activity.kt.CardBagAddDetailActivity;
import com.lw.module_device.activity.kt.CardBagEditActivity;
import com.lw.module_device.activity.kt.CustomAiDialActivity;
import com.lw.module_device.activity.kt.CustomComponentsDialActivity;
import com.lw.module_device.activity.kt.CustomDialActivity;
import com.lw.module_device.activity.kt.GameDetailsActivity;
import com.lw.module_device.activity.kt.GameListActivity;
import com.lw.module_device.activity.kt.IncomingRingtoneActivity;
import com.lw.module_device.activity.kt.MeetingDetailsActivity;
import com.lw.module_device.activity.kt.MeetingDurationCardActivity;
import com.lw.module_device.activity.kt.MeetingFileListActivity;
import com.lw.module_device.activity.kt.MeetingMinutesActivity;
import com.lw.module_device.activity.kt.MultimediaActivity;
import com.lw.module_device.activity.kt.MultimediaAdditionTutorialActivity;
import com.lw.module_device.activity.kt.MultimediaFileActivity;
import com.lw.module_device.activity.kt.OfflineVoiceActivity;
import com.lw.module_device.activity.kt.ScheduleActivity;
import com.lw.module_device.activity.kt.ScheduleDetailsActivity;
import com.lw.module_device.activity.kt.ScheduleEditActivity;
import com.lw.module_device.fragment.DeviceFragment;
import com.lw.module_device.fragment.MyDialFragment;
import com.lw.module_device.fragment.WatchFaceFragment;
import com.lw.module_device.fragment.kt.AppStoreFragment;
import com.lw.module_device.fragment.kt.CustomDialBackgroundFragment;
import com.lw.module_device.fragment.kt.CustomDialColorFragment;
import com.lw.module_device.fragment.kt.MeetingIntroductionFragment;
import com.lw.module_device.fragment.kt.MeetingMindMapFragment;
import com.lw.module_device.fragment.kt.MeetingOriginalTextFragment;
import com.lw.module_device.fragment.kt.MeetingOverviewFragment;
import com.lw.module_device.fragment.kt.MusicFileFragment;

import java.util.Map;

/**
 * The router calls this group's loadInto when a "/device/..." path is first requested. It chooses
 * the group from the path's first segment, so a route whose key started with another segment, or
 * whose group string differed from "device", would not be found through this class.
 */
public class ARouter$$Group$$device implements IRouteGroup {
  /**
   * Each route goes in with Map.put on the caller's map, so an existing key is replaced. The keys
   * in this method are unique and in ascending string order, so moving a line changes nothing.
   * Adding a key that repeats one already here would silently drop the earlier route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the class name differ: "/device/AddContacts" opens AddContactsActivity. The meta
    // stores the lowercased "/device/addcontacts", but lookups go by the mixed-case key.
    atlas.put("/device/AddContacts", RouteMeta.build(RouteType.ACTIVITY, AddContactsActivity.class, "/device/addcontacts", "device", null, -1, -2147483648));
    atlas.put("/device/AddMusicFileActivity", RouteMeta.build(RouteType.ACTIVITY, AddMusicFileActivity.class, "/device/addmusicfileactivity", "device", null, -1, -2147483648));
    // This is a separate route to a separate class. The trailing "2" is part of both the key and
    // the stored path, so dropping it would open AddMusicFileActivity instead.
    atlas.put("/device/AddMusicFileActivity2", RouteMeta.build(RouteType.ACTIVITY, AddMusicFileActivity2.class, "/device/addmusicfileactivity2", "device", null, -1, -2147483648));
    atlas.put("/device/AddVideoFileActivity", RouteMeta.build(RouteType.ACTIVITY, AddVideoFileActivity.class, "/device/addvideofileactivity", "device", null, -1, -2147483648));
    // This is the first FRAGMENT entry in the group. For this type, navigation returns a new
    // AppStoreFragment instance and launches nothing, so the caller must place it in a container
    // itself.
    atlas.put("/device/AppStoreFragment", RouteMeta.build(RouteType.FRAGMENT, AppStoreFragment.class, "/device/appstorefragment", "device", null, -1, -2147483648));
    atlas.put("/device/CardBagAddActivity", RouteMeta.build(RouteType.ACTIVITY, CardBagAddActivity.class, "/device/cardbagaddactivity", "device", null, -1, -2147483648));
    atlas.put("/device/CardBagAddDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CardBagAddDetailActivity.class, "/device/cardbagadddetailactivity", "device", null, -1, -2147483648));
    atlas.put("/device/CardBagEditActivity", RouteMeta.build(RouteType.ACTIVITY, CardBagEditActivity.class, "/device/cardbageditactivity", "device", null, -1, -2147483648));
    // CustomWatchGalleryActivity has its own key, distinct from "/device/WatchGallery" further
    // down, which resolves to WatchGalleryActivity.
    atlas.put("/device/CustomWatchGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, CustomWatchGalleryActivity.class, "/device/customwatchgalleryactivity", "device", null, -1, -2147483648));
    // From here the keys carry a "Device" prefix that the classes lack. For example,
    // "/device/DeviceAiDialStyle" resolves to AiDialStyleActivity, so searching for the class name
    // will not find the key.
    atlas.put("/device/DeviceAiDialStyle", RouteMeta.build(RouteType.ACTIVITY, AiDialStyleActivity.class, "/device/deviceaidialstyle", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceAlarm", RouteMeta.build(RouteType.ACTIVITY, AlarmActivity.class, "/device/devicealarm", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceAlarmSetting", RouteMeta.build(RouteType.ACTIVITY, AlarmSettingActivity.class, "/device/devicealarmsetting", "device", null, -1, -2147483648));
    // Two neighbouring keys map to different classes: "/device/DeviceAppStore" opens
    // AppStoreActivity, while "/device/DeviceAppStoreDetails" on the next line opens
    // AppDetailsActivity.
    atlas.put("/device/DeviceAppStore", RouteMeta.build(RouteType.ACTIVITY, AppStoreActivity.class, "/device/deviceappstore", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceAppStoreDetails", RouteMeta.build(RouteType.ACTIVITY, AppDetailsActivity.class, "/device/deviceappstoredetails", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceCallRemind", RouteMeta.build(RouteType.ACTIVITY, CallRemindActivity.class, "/device/devicecallremind", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceConnect", RouteMeta.build(RouteType.ACTIVITY, ConnectDeviceActivity.class, "/device/deviceconnect", "device", null, -1, -2147483648));
    // CustomAiDialActivity sits under "/device/DeviceCustomAiDial". It is unrelated to the
    // "DeviceAiDialStyle" route above apart from the shared prefix.
    atlas.put("/device/DeviceCustomAiDial", RouteMeta.build(RouteType.ACTIVITY, CustomAiDialActivity.class, "/device/devicecustomaidial", "device", null, -1, -2147483648));
    // "DeviceCustomDial" and "DeviceCustomDial2" differ only by the suffix but resolve to
    // different classes, CustomDialActivity and CustomComponentsDialActivity. A typo between them
    // silently opens the wrong screen.
    atlas.put("/device/DeviceCustomDial", RouteMeta.build(RouteType.ACTIVITY, CustomDialActivity.class, "/device/devicecustomdial", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceCustomDial2", RouteMeta.build(RouteType.ACTIVITY, CustomComponentsDialActivity.class, "/device/devicecustomdial2", "device", null, -1, -2147483648));
    // These two dial-customisation routes are FRAGMENT entries, returned as new instances on
    // navigation rather than launched. Their keys omit the "Fragment" suffix their classes carry.
    atlas.put("/device/DeviceCustomDialBackground", RouteMeta.build(RouteType.FRAGMENT, CustomDialBackgroundFragment.class, "/device/devicecustomdialbackground", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceCustomDialColor", RouteMeta.build(RouteType.FRAGMENT, CustomDialColorFragment.class, "/device/devicecustomdialcolor", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceDrinkWater", RouteMeta.build(RouteType.ACTIVITY, DrinkWaterRemindActivity.class, "/device/devicedrinkwater", "device", null, -1, -2147483648));
    // This key ends in "Fragment" and its RouteType is FRAGMENT. The type argument, not the name,
    // decides how the router treats the destination.
    atlas.put("/device/DeviceFragment", RouteMeta.build(RouteType.FRAGMENT, DeviceFragment.class, "/device/devicefragment", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceFrequentContacts", RouteMeta.build(RouteType.ACTIVITY, FrequentContactsActivity.class, "/device/devicefrequentcontacts", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceHandWashing", RouteMeta.build(RouteType.ACTIVITY, HandWashingRemindActivity.class, "/device/devicehandwashing", "device", null, -1, -2147483648));
    // "/device/DeviceList" resolves to DeviceListActivity. The "Activity" suffix is dropped from
    // the key but kept in the class.
    atlas.put("/device/DeviceList", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/device/devicelist", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceMeeting", RouteMeta.build(RouteType.ACTIVITY, MeetingRemindActivity.class, "/device/devicemeeting", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceMyDial", RouteMeta.build(RouteType.ACTIVITY, MyDialActivity.class, "/device/devicemydial", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceNotDisturb", RouteMeta.build(RouteType.ACTIVITY, NotDisturbActivity.class, "/device/devicenotdisturb", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceNotificationRemind", RouteMeta.build(RouteType.ACTIVITY, NotificationRemindActivity.class, "/device/devicenotificationremind", "device", null, -1, -2147483648));
    // The key's wording does not match its class: "/device/DevicePulseTest" resolves to
    // HealthMonitorActivity. Navigation must use the key as written.
    atlas.put("/device/DevicePulseTest", RouteMeta.build(RouteType.ACTIVITY, HealthMonitorActivity.class, "/device/devicepulsetest", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceScan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/device/devicescan", "device", null, -1, -2147483648));
    // Three schedule routes follow in key order, opening ScheduleActivity, ScheduleDetailsActivity
    // and ScheduleEditActivity. Each needs its full key, since they differ only in suffix.
    atlas.put("/device/DeviceSchedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/device/deviceschedule", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceScheduleDetails", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailsActivity.class, "/device/devicescheduledetails", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceScheduleEdit", RouteMeta.build(RouteType.ACTIVITY, ScheduleEditActivity.class, "/device/devicescheduleedit", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceScreenTime", RouteMeta.build(RouteType.ACTIVITY, ScreenTimeActivity.class, "/device/devicescreentime", "device", null, -1, -2147483648));
    // Unlike most "Device"-prefixed keys, this one keeps the full class name,
    // "DeviceSettingActivity", in both the key and the lowercased path.
    atlas.put("/device/DeviceSettingActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingActivity.class, "/device/devicesettingactivity", "device", null, -1, -2147483648));
    // "/device/DeviceSit" resolves to LongSitRemindActivity. The key is shorter than the class
    // name and shares no "Remind" wording with it.
    atlas.put("/device/DeviceSit", RouteMeta.build(RouteType.ACTIVITY, LongSitRemindActivity.class, "/device/devicesit", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceTakeMedicine", RouteMeta.build(RouteType.ACTIVITY, TakeMedicineRemindActivity.class, "/device/devicetakemedicine", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceTakePicture", RouteMeta.build(RouteType.ACTIVITY, TakePictureActivity.class, "/device/devicetakepicture", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceUpgradeActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceUpgradeActivity.class, "/device/deviceupgradeactivity", "device", null, -1, -2147483648));
    atlas.put("/device/DeviceWristLight", RouteMeta.build(RouteType.ACTIVITY, WristLightActivity.class, "/device/devicewristlight", "device", null, -1, -2147483648));
    // "/device/Dial" is the shortest key in the group and opens DialClassifyActivity. It is a
    // separate route from "/device/DialSync" and "/device/DeviceMyDial".
    atlas.put("/device/Dial", RouteMeta.build(RouteType.ACTIVITY, DialClassifyActivity.class, "/device/dial", "device", null, -1, -2147483648));
    atlas.put("/device/DialSync", RouteMeta.build(RouteType.ACTIVITY, DialSyncActivity.class, "/device/dialsync", "device", null, -1, -2147483648));
    atlas.put("/device/GameDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GameDetailsActivity.class, "/device/gamedetailsactivity", "device", null, -1, -2147483648));
    atlas.put("/device/GameListActivity", RouteMeta.build(RouteType.ACTIVITY, GameListActivity.class, "/device/gamelistactivity", "device", null, -1, -2147483648));
    atlas.put("/device/IncomingRingtoneActivity", RouteMeta.build(RouteType.ACTIVITY, IncomingRingtoneActivity.class, "/device/incomingringtoneactivity", "device", null, -1, -2147483648));
    // The meeting routes mix types in key order. The activities here and at 168, 169 and 172
    // launch screens, while the FRAGMENT entries at 170, 171, 173 and 174 are returned as
    // instances.
    atlas.put("/device/MeetingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailsActivity.class, "/device/meetingdetailsactivity", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingDurationCardActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDurationCardActivity.class, "/device/meetingdurationcardactivity", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingFileListActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingFileListActivity.class, "/device/meetingfilelistactivity", "device", null, -1, -2147483648));
    // MeetingIntroductionFragment is returned as an instance. Its lookup key matches the class
    // name, as do the other meeting fragment keys.
    atlas.put("/device/MeetingIntroductionFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingIntroductionFragment.class, "/device/meetingintroductionfragment", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingMindMapFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingMindMapFragment.class, "/device/meetingmindmapfragment", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingMinutesActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingMinutesActivity.class, "/device/meetingminutesactivity", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingOriginalTextFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingOriginalTextFragment.class, "/device/meetingoriginaltextfragment", "device", null, -1, -2147483648));
    atlas.put("/device/MeetingOverviewFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingOverviewFragment.class, "/device/meetingoverviewfragment", "device", null, -1, -2147483648));
    // Three multimedia activity routes follow. MultimediaActivity,
    // MultimediaAdditionTutorialActivity and MultimediaFileActivity each use their class name as
    // the key suffix.
    atlas.put("/device/MultimediaActivity", RouteMeta.build(RouteType.ACTIVITY, MultimediaActivity.class, "/device/multimediaactivity", "device", null, -1, -2147483648));
    atlas.put("/device/MultimediaAdditionTutorialActivity", RouteMeta.build(RouteType.ACTIVITY, MultimediaAdditionTutorialActivity.class, "/device/multimediaadditiontutorialactivity", "device", null, -1, -2147483648));
    atlas.put("/device/MultimediaFileActivity", RouteMeta.build(RouteType.ACTIVITY, MultimediaFileActivity.class, "/device/multimediafileactivity", "device", null, -1, -2147483648));
    // MusicFileFragment and MyDialFragment on the next line are FRAGMENT entries. MyDialFragment
    // is a different destination from MyDialActivity, which is reached through
    // "/device/DeviceMyDial".
    atlas.put("/device/MusicFileFragment", RouteMeta.build(RouteType.FRAGMENT, MusicFileFragment.class, "/device/musicfilefragment", "device", null, -1, -2147483648));
    atlas.put("/device/MyDialFragment", RouteMeta.build(RouteType.FRAGMENT, MyDialFragment.class, "/device/mydialfragment", "device", null, -1, -2147483648));
    atlas.put("/device/OfflineVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineVoiceActivity.class, "/device/offlinevoiceactivity", "device", null, -1, -2147483648));
    // This is the last FRAGMENT entry, returned as a WatchFaceFragment instance. The key keeps its
    // "Fragment" suffix.
    atlas.put("/device/WatchFaceFragment", RouteMeta.build(RouteType.FRAGMENT, WatchFaceFragment.class, "/device/watchfacefragment", "device", null, -1, -2147483648));
    // The final entry maps "/device/WatchGallery" to WatchGalleryActivity. Its lowercased stored
    // path is "/device/watchgallery", while lookups still use the mixed-case key.
    atlas.put("/device/WatchGallery", RouteMeta.build(RouteType.ACTIVITY, WatchGalleryActivity.class, "/device/watchgallery", "device", null, -1, -2147483648));
  }
}
