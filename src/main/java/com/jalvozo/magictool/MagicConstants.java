/*
 * Shared string keys for request and preference fields, plus service endpoints grouped by service
 * in nested holders. Each holder has its own IS_SANDBOX switch; with it false, the conditional
 * fields resolve to the online hosts. Several endpoint URLs are written out in full rather than
 * built from the base constants, so editing a base value does not move them.
 */
package com.jalvozo.magictool;

public class MagicConstants {
    public static final String CLIENT_ID = "clientId";
    public static final String APP_ID = "appId";
    public static final String EVENT = "event";
    public static final String DEVICE_ID = "deviceId";
    public static final String CHANNEL = "channel";
    public static final String MODEL = "model";
    public static final String PKG_NAME = "pkgName";
    public static final String USER_ID = "userId";
    public static final String IMEI = "imei";
    public static final String EVENT_TYPE = "eventType";
    public static final String OS = "os";
    public static final String QUERY = "query";
    public static final String MOB_ID = "mobId";
    public static final String EXT = "ext";
    /**
     * Same text as the literal preference key that MagicClientManager.init reads, so changing one
     * without the other makes them disagree.
     */
    public static final String REGISTER_TIME = "registerTime";
    public static final String FROM = "from";
    public static final String TO = "to";

    public static class AsrApi {
        /**
         * As a static final constant, the ternaries that use it are constant expressions and get
         * inlined into calling classes, so switching it needs those callers recompiled too.
         */
        public static final boolean IS_SANDBOX = false;
        public static final String ASR_SOCKET_URL = IS_SANDBOX ? "wss://duer-kids.baidu.com/sandbox/sota/realtime_asr" : "wss://duer-kids.baidu.com/sota/realtime_asr";
        /**
         * Fixed online and sandbox socket addresses that ignore IS_SANDBOX, unlike ASR_SOCKET_URL.
         */
        public static final String ASR_REL_SOCKET_URL = "wss://duer-kids.baidu.com/sota/realtime_asr";
        public static final String ASR_SANDBOX_SOCKET_URL = "wss://duer-kids.baidu.com/sandbox/sota/realtime_asr";

        /**
         * These three endpoints are the same whatever IS_SANDBOX says.
         */
        public static final String ASR_TEXT_URL = "https://vop.baidu.com/server_api";
        public static final String ASR_AUDIO_URL = "https://tsn.baidu.com/text2audio";
        public static final String ASR_TOKEN = "https://aip.baidubce.com/oauth/2.0/token";

        public AsrApi() {
        }
    }

    public static class DuerkidsApi {
        public static final boolean IS_SANDBOX = false;
        private static final String BASE_ONLINE_URL = "https://duer-kids.baidu.com";
        private static final String BASE_ONLINE_URL_V2 = "https://duer-kids.baidu.com/botwatch";
        private static final String BASE_SANBOX_URL = "http://sandbox.iot.baidu.com";
        public static final String BASE_URL = IS_SANDBOX ? "http://sandbox.iot.baidu.com" : "https://duer-kids.baidu.com";
        /**
         * These endpoint URLs are literal online addresses and stay online even if IS_SANDBOX is
         * true, unlike BASE_URL and BASE_URL_V2.
         */
        public static final String AIGC_QUERY_URL = "https://duer-kids.baidu.com/botwatch/openapi/aigc/query";
        public static final String REGISTER_URL = "https://duer-kids.baidu.com/botwatch/openapi/device/map/register";
        public static final String CHAT_URL = "https://duer-kids.baidu.com/botwatch/api/operation/aigc/stream/chat";
        public static final String DCS_CHAT_URL = "https://duer-kids.baidu.com/botwatch/api/operation/aigc/stream/dcschat";
        public static final String EVNET_MONITOR = "https://duer-kids.baidu.com/botwatch/api/operation/statistic/report";
        public static final String BASE_URL_V2 = IS_SANDBOX ? "http://sandbox.iot.baidu.com/botwatch" : "https://duer-kids.baidu.com/botwatch";

        public DuerkidsApi() {
        }
    }

    public static class OpenApi {
        public static final boolean IS_SANDBOX = false;
        private static final String BASE_ONLINE_URL = "https://openapi-iot.baidu.com";
        private static final String BASE_SANBOX_URL = "http://sandbox.iot.baidu.com";
        public static final String BASE_URL = IS_SANDBOX ? "http://sandbox.iot.baidu.com" : "https://openapi-iot.baidu.com";
        /**
         * With IS_SANDBOX false these are the online base plus their paths, e.g. AUTH_URL ends in
         * /v2/account/clientKey.
         */
        public static final String AUTH_URL = IS_SANDBOX ? "http://sandbox.iot.baidu.com/v2/account/clientKey" : "https://openapi-iot.baidu.com/v2/account/clientKey";
        public static final String TRANS_URL = IS_SANDBOX ? "http://sandbox.iot.baidu.com/v2/trans/translate" : "https://openapi-iot.baidu.com/v2/trans/translate";
        /**
         * Token endpoint on a separate host that IS_SANDBOX does not switch.
         */
        public static final String OPENAPI_TOKEN = "https://openapi.baidu.com/oauth/2.0/token";

        public OpenApi() {
        }
    }
}
