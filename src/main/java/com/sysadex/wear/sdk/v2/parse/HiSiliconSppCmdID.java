/*
 * Holds the protocol's constants in one interface, so each field is implicitly public static final
 * and usable by any class that names or implements it. Int codes name modules and per-module
 * commands, and many string codes line up with them as hex text. For example, "0D0315" reads as
 * the bytes 0D, 03 and 15, which equal MODEL_ID_MSG_CENTER_SERVICE (13),
 * COMMAND_ID_MESSAGE_CENTER_BAIDU_MAP (0x3) and COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_REC
 * (0x15). Several values repeat across names, so a value alone does not always identify one
 * constant.
 */
package com.sysadex.wear.sdk.v2.parse;

/**
 * 描述：HiSilicon标准协议命令ID
 */
public interface HiSiliconSppCmdID {

    /**SOF帧头0xAF*/
    String SOF="AF";

    /**字段同步请求*/
    byte ECH00=0;
    /**字段同步响应*/
    byte ECH01=01;

    /**
     * The CRC and FID flags are single binary digits, "0" or "1", kept as strings.
     */
    String CTRL_EN_CRC0="0";
    String CTRL_EN_CRC1="1";
    String CTRL_EN_FID0="0";
    String CTRL_EN_FID1="1";
    /**
     * SN1 to SN4 are the four two-digit binary strings "00" to "11", in order.
     */
    String CTRL_EN_SN1="00";
    String CTRL_EN_SN2="01";
    String CTRL_EN_SN3="10";
    String CTRL_EN_SN4="11";
    /**
     * ACK_TYPE3 is "11", so the three ACK types take "00", "01" and "11".
     */
    String CTRL_ACK_TYPE1="00";
    String CTRL_ACK_TYPE2="01";
    String CTRL_ACK_TYPE3="11";

    /************type************/
    /**类型标志*/
    String COMMAND_LENGTH_BIG_CMD ="02";
    /**长度标志是<8字节*/
    String COMMAND_LENGTH_SIZE="0";
    /**$<8字节同时有子类型*/
    String COMMAND_LENGTH_TYPE_HAS_CHILD="0";
    /**<8字节同时无子类型或者==8字节*/
    String COMMAND_LENGTH_TYPE_NO_CHILD="1";
    /**=====>特殊子类型81<====*/
    String COMMAND_TYPE_NO_CHILD1="81";

    /****************chip模块ID For 交换机****************/
    /**DEVICE STATES设备状态管理*/
    int MODEL_ID_DEVICE_STATUS=1;
    /**OTA通用*/
    int MODEL_ID_OTA=2;
    /**HEARING AID BUSINESS设备控制*/
    int MODEL_ID_HEARINGAID_BUSINESS=3;
    /**HEARING AID PARAMETER参数*/
    int MODEL_ID_HEARINGAID_PARAMETER=4;
    /**MAINTENANCE-MODEL维护*/
    int MODEL_ID_MAINTENANCE_MODEL=5;
    /**FILE TRANFER MODEL文件*/
    int MODEL_ID_FILE_TRANFER_MODEL=6;
    /**DEVICE-CONFIG设备信息*/
    int MODEL_ID_DEVICE_CONFIG=7;
    /**APP-TEST-SERVICE APP测试*/
    int MODEL_ID_APP_TEST_SERVICE=8;
    /**BT-TEST-SERVICE BT测试*/
    int MODEL_ID_BT_TEST_SERVICE=9;
    /**MEDIA-TEST-SERVICE MEDIA*/
    int MODEL_ID_MEDIA_TEST_SERVICE=10;
    /**GRAPHIC-TEST-SERVICE图像*/
    int MODEL_ID_GRAPHIC_TEST_SERVICE=11;
    /**AUDIO-TEST-SERVICE音频测试*/
    int MODEL_ID_Audio_Test_Service=12;
    /**MSG-CENTER-SERVICE消息中心*/
    int MODEL_ID_MSG_CENTER_SERVICE=13;
    /**CUSTOMIZATION-SERVICEPT定制*/
    int MODEL_ID_CUSTOMIZATION_SERVICE=0x7f;


    /**=================命令ID==================*/
    /**======maintenance-model==*/
    /**版本协商交换机用*/
    int TRANSFER_PARAMETER_SRC_SEND=0x30;
    /**struct版本交换机用*/
    int TRANSFER_PARAMETER_STRUCT_VER=0x0;
    /*******传输开始(1):*/
    int COMMAND_ID_TRANSMISSION_STARTS=1;
    /*******版本协商(2):*/
    int COMMAND_ID_TRANSMISSION_PARAMETER_NEGOTIATION=2;
    /*******传输请求(3):*/
    int COMMAND_ID_TRANSMISSION_REQUEST=3;
    /*******传输响应(4):*/
    int COMMAND_ID_TRANSMISSION_RESPONSE=4;
    /*******传输结束(5):*/
    int COMMAND_ID_TRANSMISSION_NOTIFY=5;
    /*******传输停止(6):*/
    int COMMAND_ID_TRANSMISSION_STOP=6;
    /*******请求文件信息(7):*/
    int COMMAND_ID_FILE_LIST=7;
    /*******删除文件(8):*/
    int COMMAND_ID_FILE_DELETE=8;
    /*******请求表盘(9):*/
    int COMMAND_ID_GET_BITMAP=9;

    /***********MessageCenter消息中心********/
    /**通知中添加重复ID*/
    int COMMAND_ID_NOTIFY_DUPLICATE_ID=13;
    /**消息发送失败*/
    int COMMAND_ID_NOTIFY_INVALID_ID = 0x0a;
    /**发送结束*/
    int COMMAND_ID_NOTIFY_FINISH = 0x0b;
    /**发送结束*/
    int COMMAND_ID_NOTIFY_FINISH2 = 0x0c;
    /** 一键恢复【停止发送消息】 */
    int COMMAND_ID_NOTIFY_STOP_ID = 0x10;

    /** 消息保存失败 */
    int COMMAND_ID_NOTIFY_SAVE_FAILED_ID = 0x11;


    /** 表盘demo */
    byte FIELD_ID_DEMO = 0x24;

    /**Field id设置值0-4*/
    byte FIELD_ID0=0;
    /**
     * FIELD_ID0 to FIELD_ID4 run from 0 through 4, while FIELD_ID_DEMO, 0x24 (36), lies outside
     * that range.
     */
    byte FIELD_ID1=1;
    byte FIELD_ID2=2;
    byte FIELD_ID3=3;
    byte FIELD_ID4=4;


    /**
     * CHAT 模块协议编号
     */
    String COMMAND_ID_OPEN_XD_AI                            = "0D0101";
    /**
     * Each chat code is 0D, the hex of MODEL_ID_MSG_CENTER_SERVICE (13), then 01, matching
     * COMMAND_ID_MESSAGE_CENTER_BAIDU_AI, then the command byte; 0D0102 ends with
     * COMMAND_ID_MESSAGE_CENTER_AI_REC_QUESTION (0x2).
     */
    String COMMAND_ID_SEND_QUESTION                         = "0D0102";
    String COMMAND_ID_SEND_ANSWER                           = "0D0103";
    String COMMAND_ID_SEND_TTS                              = "0D0104";
    /**
     * These use sub-type 02, matching COMMAND_ID_MESSAGE_CENTER_BAIDU_TEXT_NAVIGATION, and end
     * with START_TEXT_NAVIGATION (0x1) and REC_TEXT_NAVIGATION_DATA (0x2).
     */
    String COMMAND_ID_START_NAVIGATION                      = "0D0201";
    String COMMAND_ID_REC_NAVIGATION_DATA                   = "0D0202";
    /**
     * TEXT NAVI 模块协议编号
     */
    String COMMAND_ID_SEND_SVG                              = "0D0302";
    /**
     * COMMAND_ID_REQ_SVG and COMMAND_ID_MSG_CENTER_REQ are both "0D03", and the next two are both
     * "0D0333". So equals cannot tell either pair apart, and a switch on String cannot list both
     * members of a pair as cases.
     */
    String COMMAND_ID_REQ_SVG                               = "0D03";
    String COMMAND_ID_SEND_SUG_REC                          = "0D0333";
    String COMMAND_ID_SUG_SEARCH_REC                        = "0D0333";
    String COMMAND_ID_MSG_CENTER_REQ                        = "0D03";

    /**
     * 传文件 ID
     */
    String COMMAND_ID_TRANSFER_REQUEST                      = "0603";
    /**
     * Each is 06, matching MODEL_ID_FILE_TRANFER_MODEL (6), followed by the file-transfer command
     * id; 0603 ends with COMMAND_ID_TRANSMISSION_REQUEST (3) and 0608 with COMMAND_ID_FILE_DELETE
     * (8).
     */
    String COMMAND_ID_TRANSFER_RESPONSE                     = "0604";
    String COMMAND_ID_TRANSFER_NOTIFY                       = "0605";
    String COMMAND_ID_TRANSFER_STOP                         = "0606";
    String COMMAND_ID_FILE_LIST_TAG                         = "0607";
    String COMMAND_ID_TRANSFER_DELETE                       = "0608";
    /**
     * 0D04 is also the value of COMMAND_ID_MESSAGE_CENTER_AL_RIDE_CODE, the prefix of the network
     * codes below.
     */
    String COMMAND_ID_REQ_DST_BYT_TEXT                      = "0D04";
    String COMMAND_ID_REQ_DST_BYT_PCM                       = "0D05";

    /**
     * 网络模块 ID
     */
    String COMMAND_ID_NETWORK_STATUS_UPDATE                 = "0D0401";
    /**
     * The last byte of these network codes lines up with an int below: 03 with AL_CODE_CONNECT, 04
     * with AL_CODE_TCP_RESPONSE, 05 with AL_CODE_CLOSE and 02 with AL_CODE_DNS.
     */
    String COMMAND_ID_TCP_CONNECT                           = "0D0403";
    String COMMAND_ID_CLOSE_TCP_CONNECT                     = "0D0405";
    String COMMAND_ID_TCP_RESPONSE                          = "0D0404";
    String COMMAND_ID_DNS                                   = "0D0402";
    String COMMAND_ID_TIME_UPDATE                           = "0D0407";

    /**
     * 百度地图
     */
    String COMMAND_ID_ROUTE_FAR_AWAY_REC = "0D032B";
    /**
     * 0D0329 and 0D0331 end with COMMAND_ID_MESSAGE_CENTER_GPS_STATUS_CHANGE_REC (0x29) and
     * ARRIVE_DEST_REC (0x31), just as 0D032B above ends with ROUTE_FAR_AWAYE_REC (0x2B).
     */
    String COMMAND_ID_GPS_STATUS_CHANGE_REC = "0D0329";
    String COMMAND_ID_ARRIVE_DEST_REC = "0D0331";

    /**WATCH -> APP(多类型)**/
    String COMMAND_ID_MESSAGE_CENTER_XD_AI = "0D01";
    /**
     * 0D01 above, this 0D02 and 0D03 carry the second bytes 01, 02 and 03, the same values as the
     * business types COMMAND_ID_MESSAGE_CENTER_BAIDU_AI, BAIDU_TEXT_NAVIGATION and BAIDU_MAP.
     */
    String COMMAND_ID_MESSAGE_CENTER_BD_NAVIGATION = "0D02";
    String COMMAND_ID_MESSAGE_CENTER_AL_RIDE_CODE = "0D04";
    /**
     * AL_CODE and AL_CODE_TCP_RESPONSE are both 0x4, so one switch over ints cannot use both as
     * case labels.
     */
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE = 0x4;
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_CLOSE = 0x5;
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_TCP_RESPONSE = 0x4;
    /**tcp connect*/
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_CONNECT_XX = 0x7;
    /**
     * Values 1 and 2 are the last bytes of COMMAND_ID_NETWORK_STATUS_UPDATE "0D0401" and
     * COMMAND_ID_DNS "0D0402".
     */
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_NETWORK_STATUS_UPDATE=1;
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_DNS=2;
    /**tcp connect*/
    int COMMAND_ID_MESSAGE_CENTER_AL_CODE_CONNECT = 0x3;
    /**Watch request fw start navigation.*/
    int COMMAND_ID_MESSAGE_CENTER_START_NAVIGATION = 0x9;
    /**Watch request fw preStart navigation.*/
    int COMMAND_ID_MESSAGE_CENTER_PCM_DESTINATION = 0x5;
    /**
     * Command numbers repeat between groups, for example 0x5 here and in AL_CODE_CLOSE, so the
     * number alone does not say which command is meant.
     */
    int COMMAND_ID_MESSAGE_CENTER_TEXT_DESTINATION = 0x4;
    int COMMAND_ID_MESSAGE_CENTER_DST_LIST = 0x6;
    int COMMAND_ID_MESSAGE_CENTER_TYPE_REC_POI = 0xb;


    /**APP -> WATCH(多类型)**/
    int COMMAND_ID_MESSAGE_CENTER_AUTH_LICENSE = 0xe;
    /**
     * Most of these requests pair with a code one higher further down, for example AUTH_LICENSE
     * 0xe with AUTH_LICENSE_CALLBACK 0xf, and NAVI_INIT_REQ 0x12 with NAVI_INIT_REC 0x13.
     */
    int COMMAND_ID_MESSAGE_CENTER_GET_GEOLOCATION = 0x10;
    int COMMAND_ID_MESSAGE_CENTER_DESTROY_PAGE = 0x3e;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_INIT_REQ = 0x12;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_REQ = 0x14;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_FAIL_REQ = 0x18;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_START_REQ = 0x1a;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_DESTROY_REQ = 0x1c;
    int COMMAND_ID_MESSAGE_CENTER_GPS_STATUS_CHANGE_REQ = 0x28;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_FAR_AWAYE_REQ = 0x2A;

    /**
     * ARRIVE_DEST 0x30/0x31, SUG_SEARCH 0x32/0x33 and REGEOCODE_SEARCH 0x3c/0x3d follow the same
     * request-plus-one pairing.
     */
    int COMMAND_ID_MESSAGE_CENTER_ARRIVE_DEST_REQ = 0x30;
    int COMMAND_ID_MESSAGE_CENTER_SUG_SEARCH_REQ = 0x32;
    int COMMAND_ID_MESSAGE_CENTER_REGEOCODE_SEARCH_REQ = 0x3c;


    /**APP -> WATCH(多类型)**/
    int COMMAND_ID_MESSAGE_CENTER_AUTH_LICENSE_CALLBACK = 0xf;
    /**
     * Most odd codes in this block pair with an even request one lower;
     * ROUTE_PLAN_START_SUCCESS_REQ 0x16 pairs with ROUTE_PLAN_START_SUCCESS_REC 0x17 further down.
     */
    int COMMAND_ID_MESSAGE_CENTER_GET_GEOLOCATION_CALLBACK = 0x11;
    int COMMAND_ID_MESSAGE_CENTER_END_NAVIGATION_FROM_APP = 0xd;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_INIT_REC = 0x13;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_REC = 0x15;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_SUCCESS_REQ = 0x16;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_FAIL_REC = 0x19;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_START_REC = 0x1b;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_DESTROY_REC = 0x1d;
    /**
     * The road-guide requests and the remaining time, distance and route requests take the even
     * codes 0x1e to 0x26, and their REC codes, 0x1f to 0x27, are listed further down.
     */
    int COMMAND_ID_MESSAGE_CENTER_ROAD_GUIDE_TEXT_UPDATE_REQ = 0x1e;
    int COMMAND_ID_MESSAGE_CENTER_ROAD_GUIDE_ICON_UPDATE_REQ = 0x20;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_TIME_UPDATE_REQ = 0x22;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_DISTANCE_UPDATE_REQ = 0x24;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_ROUTE_UPDATE_REQ = 0x26;
    int COMMAND_ID_MESSAGE_CENTER_GPS_STATUS_CHANGE_REC = 0x29;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_FAR_AWAYE_REC = 0x2B;
    /**
     * YAWING 0x2C and REROUTE_COMPLETE 0x2E pair with the REC codes 0x2D and 0x2F below.
     */
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_YAWING_REQ = 0x2C;
    int COMMAND_ID_MESSAGE_CENTER_REROUTE_COMPLETE_REQ = 0x2E;

    int COMMAND_ID_MESSAGE_CENTER_ARRIVE_DEST_REC = 0x31;
    int COMMAND_ID_MESSAGE_CENTER_REGEOCODE_SEARCH_REC = 0x3d;
    /**
     * Here REC is 0x43 and REQ is 0x42, so the REQ is again one below the REC.
     */
    int COMMAND_ID_MESSAGE_CENTER_NAVI_DESTROY_WATCH_REC = 0x43;
    int COMMAND_ID_MESSAGE_CENTER_NAVI_DESTROY_WATCH_REQ = 0x42;


    /**APP -- iOS APP ==> WATCH(多类型)**/
    int COMMAND_ID_MESSAGE_CENTER_FIRST_BATCH = 0x41;
    /**
     * 0x17 is the last byte of COMMAND_ID_ROUTE_PLAN_SUCCESS_REC "0D0317"; FIRST_BATCH above,
     * 0x41, ends COMMAND_ID_FIRST_BATCH_NOTIFY "0D0341".
     */
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_START_SUCCESS_REC = 0x17;

    int COMMAND_ID_MESSAGE_CENTER_ROUTE_PLAN_YAWING_REC = 0x2D;
    int COMMAND_ID_MESSAGE_CENTER_REROUTE_COMPLETE_REC = 0x2F;

    /**
     * 页面/沉浸模态通用需求*/
    int COMMAND_ID_MESSAGE_CENTER_OPEN_JS_MAP = 0x1;
    /**
     * Numbers here restart at 1 for each feature, so OPEN_JS_MAP, START_TEXT_NAVIGATION and
     * AI_START_XD all equal 0x1 and cannot share one switch.
     */
    int COMMAND_ID_MESSAGE_CENTER_START_TEXT_NAVIGATION = 0x1;
    int COMMAND_ID_MESSAGE_CENTER_SEND_SVG = 0x2;
    int COMMAND_ID_MESSAGE_CENTER_REQ_SVG = 0x3;
    int COMMAND_ID_MESSAGE_CENTER_REC_TEXT_NAVIGATION_DATA = 0x2;
    /**
     * AI codes 0x1 to 0x4 are the last bytes of the chat strings 0D0101 to 0D0104.
     */
    int COMMAND_ID_MESSAGE_CENTER_AI_START_XD = 0x1;
    int COMMAND_ID_MESSAGE_CENTER_AI_REC_QUESTION = 0x2;
    int COMMAND_ID_MESSAGE_CENTER_AI_REC_ANSWER = 0x3;
    int COMMAND_ID_MESSAGE_CENTER_AI_REC_TTS = 0x4;

    /**
     * 消息中心业务类型
     */
    int COMMAND_ID_MESSAGE_CENTER_BAIDU_AI = 0x1;
    int COMMAND_ID_MESSAGE_CENTER_BAIDU_TEXT_NAVIGATION = 0x2;
    int COMMAND_ID_MESSAGE_CENTER_BAIDU_MAP = 0x3;

    /**
     * 百度AI
     */
    int COMMAND_ID_MESSAGE_CENTER_AI_START_RECORD = 0x5;
    /**
     * The recording codes 0x5 to 0x8 continue the AI numbering after AI_REC_TTS (0x4).
     */
    int COMMAND_ID_MESSAGE_CENTER_AI_PCM_STREAM= 0x6;
    int COMMAND_ID_MESSAGE_CENTER_AI_END_RECORD = 0x7;
    int COMMAND_ID_MESSAGE_CENTER_AI_CANCEL_CHAT= 0x8;

    /**
     * 百度地图
     */
    int COMMAND_ID_MESSAGE_CENTER_END_NAVIGATION_FROM_WATCH =  0xc;

    /**
     * Watch request app to finish page.--- start actual navigation.
     */
    int COMMAND_ID_MESSAGE_CENTER_REAL_TIME_NAVIGATION = 0x8;
    /**
     * REQ_POI is 0xa; the string COMMAND_ID_REQ_POI "8A" is the hex of 0x8A, which is 0x80 plus
     * 0xa.
     */
    int COMMAND_ID_MESSAGE_CENTER_REQ_POI = 0xa;
    /**
     * Each of these REC codes is one above its matching _REQ code listed earlier, for example
     * ROAD_GUIDE_TEXT_UPDATE 0x1e/0x1f.
     */
    int COMMAND_ID_MESSAGE_CENTER_ROAD_GUIDE_TEXT_UPDATE_REC = 0x1f;
    int COMMAND_ID_MESSAGE_CENTER_ROAD_GUIDE_ICON_UPDATE_REC = 0x21;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_TIME_UPDATE_REC = 0x23;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_DISTANCE_UPDATE_REC = 0x25;
    int COMMAND_ID_MESSAGE_CENTER_REMAIN_ROUTE_UPDATE_REC = 0x27;
    int COMMAND_ID_MESSAGE_CENTER_SUG_SEARCH_REC = 0x33;
    /**
     * Route and geocode searches alternate REQ and REC from 0x34 to 0x3b.
     */
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_RIDING_SEARCH_REQ = 0x34;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_RIDING_SEARCH_REC = 0x35;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_WALKING_SEARCH_REQ = 0x36;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_WALKING_SEARCH_REC = 0x37;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_TRANSIT_SEARCH_REQ = 0x38;
    int COMMAND_ID_MESSAGE_CENTER_ROUTE_TRANSIT_SEARCH_REC = 0x39;
    int COMMAND_ID_MESSAGE_CENTER_GEOCODE_SEARCH_REQ = 0x3a;
    int COMMAND_ID_MESSAGE_CENTER_GEOCODE_SEARCH_REC = 0x3b;

    /**iOS APP ==> WATCH*/
    int COMMAND_ID_MESSAGE_CENTER_REQ_NAVIGATION_FROM_WATCH = 0x7;


    /**
     * 协商支持的最高组件版本号
     */
    String COMMAND_ID_PARAMETER_NEGOTIATION                 = "0602";

    /** 异步结束 */
    String COMMAND_ID_FIRST_BATCH_NOTIFY                    = "0D0341";



    /** 语音导航 ==>   算路功能 */
    // 1. Start plan navi route.
    String COMMAND_ID_ROUTE_PLAN_START_REC = "0D0315";
    // 2. Plan routed successfully or failed.
    String COMMAND_ID_ROUTE_PLAN_SUCCESS_REC = "0D0317";
    /**
     * "0D0319" ends with ROUTE_PLAN_START_FAIL_REC (0x19), as "0D0317" above ends with
     * ROUTE_PLAN_START_SUCCESS_REC (0x17).
     */
    String COMMAND_ID_ROUTE_PLAN_FAIL_REC = "0D0319";

    /** 导航初始化 */
    // 1.接收百度地图初始化：
    String COMMAND_ID_NAVI_INIT_REC = "0D0313";

    /** 偏航 */
    String COMMAND_ID_ROUTE_PLAN_YAWING_REC = "0D032D";
    /**
     * 0D032F ends with REROUTE_COMPLETE_REC (0x2F), and 0D032D above ends with
     * ROUTE_PLAN_YAWING_REC (0x2D).
     */
    String COMMAND_ID_REROUTE_COMPLETE_REC= "0D032F";

    /** 导航界面 */
    // 1.启动导航：
    String COMMAND_ID_NAVI_START_REC = "0D031B";
    // 2.文字提示更新：
    String COMMAND_ID_ROAD_GUIDE_TEXT_UPDATE_REC = "0D031F";
    // 3.配图更新：
    String COMMAND_ID_ROAD_GUIDE_ICON_UPDATE_REC = "0D0321";
    // 4.剩余时间更新：
    String COMMAND_ID_REMAIN_TIME_REC = "0D0323";
    // 5.剩余距离更新：
    String COMMAND_ID_REMAIN_DISTANCE_REC = "0D0325";
    // 6.剩余线路更新：
    String COMMAND_ID_REMAIN_ROUTE_REC = "0D0327";


    /** 停止导航  */
    // 1.结束导航：
    String COMMAND_ID_NAVI_END_REC = "0D031D";

    /** 百度地图中心点反查 */
    String COMMAND_ID_GEOLOCATION_REC = "0D0311";

    /** 百度地图的authLicense指令 */
    String COMMAND_ID_AUTH_LICENSE_REC = "0D030F";
    /**
     * "8E" is the hex of 0x8E, which is 0x80 plus COMMAND_ID_MESSAGE_CENTER_AUTH_LICENSE (0xe);
     * the REC string above ends with AUTH_LICENSE_CALLBACK (0xf).
     */
    String COMMAND_ID_AUTH_LICENSE_REQ = "8E";


    /** 获取地图目的地信息  */
    String COMMAND_ID_REQ_POI= "8A";
    /**
     * "0D030B" ends with COMMAND_ID_MESSAGE_CENTER_TYPE_REC_POI (0xb).
     */
    String COMMAND_ID_REC_POI= "0D030B";

    /**
     * 结束导航界面
     */
    String COMMAND_ID_FINISH_VECTOR_NAVI_FROM_WATCH = "0D030C";

    /**
     * 手表请求 APP 启动矢量地图、实时导航时使用的 ID
     */
    String COMMAND_ID_START_VECTOR_NAVI_FROM_WATCH = "0D07";

    /**
     *  下载所有文件
     * app 使用的 ID
     */
    String COMMAND_ID_DOWNLOAD_ALL_FILE = "download_all_file";

    /**
     * 算路导航
     */
    String COMMAND_ID_ROUTE_WALKING_SEARCH_REC = "0D0335";

    /**
     * 算路导航
     */
    String COMMAND_ID_ROUTE_RIDING_SEARCH_REC = "0D0334";

    /**
     * 算路导航
     */
    String COMMAND_ID_ROUTE_TRANSIT_SEARCH_REC = "0D0336";

    /**
     * 地址数据
     */
    String COMMAND_ID_GEOCODE_SEARCH_REC = "0D0338";
    /**
     * 反地址数据
     */
    String COMMAND_ID_REGEOCODE_SEARCH_REC = "0D033A";

}
