/*
 * Stores device info models as one JSON list under a single cache key, with newly added devices
 * first. Every operation reads and parses the whole list, and save and removeDeviceInfo write it
 * back in full. Those two are synchronized on the class, so their read-modify-write steps run one
 * at a time; getDeviceInfoModel reads without that lock.
 */
package com.tormeria.sdk.ble.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormeria.sdk.ble.ext.connect.DeviceInfoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceInfoDao {

    private static final String CACHE_DEVICE_INFO_LIST = "CACHE_DEVICE_INFO_LIST";
    private final static Gson gson = new Gson();

    public synchronized static void save(DeviceInfoModel deviceInfo) {
        List<DeviceInfoModel> deviceInfoList = getList();
        boolean exist = false;
        for (DeviceInfoModel infoModel : deviceInfoList) {
            // Stored entries need a non-null mac, since equals is called on it; replacing an entry
            // keeps its position in the list.
            if (infoModel.getMac().equals(deviceInfo.getMac())) {
                exist = true;
                // 表示相等则进行替换
                deviceInfoList.set(deviceInfoList.indexOf(infoModel), deviceInfo);
                break;
            }
        }

        // 如果不存在则列表中放第一个位置
        if (!exist) {
            deviceInfoList.add(0, deviceInfo);
        }
        saveList(deviceInfoList);
    }

    public static DeviceInfoModel getDeviceInfoModel(String mac) {
        List<DeviceInfoModel> deviceInfoList = getList();
        if (CollectionUtils.isEmpty(deviceInfoList)) {
            return null;
        }
        for (DeviceInfoModel infoModel : deviceInfoList) {
            if (infoModel.getMac().equals(mac)) {
                return infoModel;
            }
        }
        return null;
    }

    private static List<DeviceInfoModel> getList() {
        String deviceInfoListStr = CacheManager.INSTANCE.getString(CACHE_DEVICE_INFO_LIST);
        Type listType = new TypeToken<List<DeviceInfoModel>>() {
        }.getType();
        // Gson returns null for a null or empty string; that result, like an empty list, becomes a
        // new ArrayList that callers can add to.
        List<DeviceInfoModel> list = gson.fromJson(deviceInfoListStr, listType);
        return CollectionUtils.isEmpty(list) ? new ArrayList<>() : list;
    }

    private static void saveList(List<DeviceInfoModel> list) {
        String deviceInfoListStr = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_INFO_LIST, deviceInfoListStr);
    }

    public synchronized static void removeDeviceInfo(String mac) {
        List<DeviceInfoModel> deviceInfoList = getList();
        for (Iterator<DeviceInfoModel> iterator = deviceInfoList.iterator(); iterator.hasNext(); ) {
            // Removes every entry with this mac, not only the first, and the list is written back
            // even when nothing matched.
            if (iterator.next().getMac().equals(mac)) {
                iterator.remove();
            }
        }
        saveList(deviceInfoList);
    }
}
