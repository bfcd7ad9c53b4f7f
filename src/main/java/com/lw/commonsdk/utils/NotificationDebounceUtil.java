/*
 * Drops repeated notification actions for each package name: triggerDebouncedAction keeps the last
 * fired Params per package in a static map and calls the callback only when the new Params is not
 * equal to the stored one. Two Params are equal when content, contacts and package match and their
 * construction times are less than 100 ms apart. So an identical message arriving inside that
 * window is skipped, while the same message arriving later fires again.
 */
package com.lw.commonsdk.utils;

import java.util.HashMap;
import java.util.Objects;

/**
 * @description: 自定义防抖 防抖的内容是发送的消息组成的实体类
 */

public class NotificationDebounceUtil {
    /**
     * Holds one entry per package name, the last Params that fired; entries are replaced but never
     * removed for good.
     */
    private static HashMap<String,Params> paramsHashMap = new HashMap<>();
    public static void triggerDebouncedAction(Params params, ActionCallback actionCallback) {
        if(params == null){
            return;
        }
        // A package seen for the first time gives null here, and equals(null) is false, so the
        // first message always fires.
        Params storeParams = paramsHashMap.get(params.packageName);
        // Worked case: a stored message built at t=1000 and an identical one at t=1050 differ by
        // 50 ms, so they are equal and skipped, and the map keeps t=1000; the same message at
        // t=1120 differs by 120 ms and fires and is stored. The window is measured from the last
        // message that fired, not from the last one seen.
        if(!params.equals(storeParams)){
            paramsHashMap.remove(params.packageName);
            paramsHashMap.put(params.packageName,params);
            actionCallback.onTriggered(params);
        }
    }
    public interface ActionCallback {
        void onTriggered(Params params);
    }
    public static class Params {
        final String content;
        final String contacts;
        final String packageName;
        long sendTime;

        public Params(String content, String contacts,String packageName) {
            this.content = content;
            this.contacts = contacts;
            this.packageName = packageName;
            // Stamped once at construction, so the 100 ms check compares when each Params was
            // built.
            sendTime = System.currentTimeMillis();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Params params = (Params) o;
            return Objects.equals(content, params.content)
                    && Objects.equals(contacts, params.contacts)
                    && Objects.equals(packageName, params.packageName)
                    &&Math.abs(this.sendTime-params.sendTime)<100;
        }

        // 如果需要把自定义对象作为HashMap的key或放入HashSet中，需要重写hashCode方法
        @Override
        public int hashCode() {
            // sendTime is left out so two Params that count as equal, which may differ by up to 99
            // ms, still give the same hash.
            return Objects.hash(content, contacts,packageName);
        }

        @Override
        public String toString() {
            return "Params{" +
                    "content='" + content + '\'' +
                    ", contacts='" + contacts + '\'' +
                    ", packageName='" + packageName + '\'' +
                    '}';
        }

        public String getContent() {
            return content;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
