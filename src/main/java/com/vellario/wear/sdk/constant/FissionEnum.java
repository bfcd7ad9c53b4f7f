package com.vellario.wear.sdk.constant;

/**
 * Every field is implicitly public static final and both methods are static, so this interface
 * holds no state. Constants are compared by value, so their declaration order does not matter, but
 * changing a value changes every comparison made against it.
 */
public interface FissionEnum {
    /**
     * 运动类型
     */
    int SPORT_WALK = 0x00;   // 户外行走
    /**
     * Sport codes are not declared in numeric order, e.g. 0x17 comes before 0x16 and 0x53 before
     * 0x51. 0x69 has no name. To find a free code, search by value rather than taking the last
     * line.
     */
    int SPORT_RUNNING = 0x01;   // 户外跑步
    int SPORT_MOUNTAINEERING = 0x02;   // 登山
    int SPORT_CYCLING = 0x03;   // 骑行
    int SPORT_FOOTBALL = 0x04;   // 足球

    int SPORT_SWIMMING = 0x05;   // 游泳

    int SPORT_BASKETBALL = 0x06;   // 篮球

    int SPORT_NO_DESIGNATION = 0x07;   // 无指定
    int SPORT_OUTDOOR_RUNNING = 0x08;   // 户外跑步
    int SPORT_INDOOR_RUNNING = 0x09;   // 室内跑步

    int SPORT_REDUCE_FAT_RUNNING = 0x0A;// 减脂跑
    int SPORT_OUTDOOR_WALKING = 0x0B;   // 户外徒步
    int SPORT_INDOOR_WALKING = 0x0C;   // 室内徒步
    int SPORT_OUTDOOR_CYCLE = 0x0D;   // 户外单车
    int SPORT_INDOOR_CYCLING = 0x0E;   // 室内单车
    int SPORT_FREE_TRAINING = 0x0F;   // 自由训练
    int SPORT_FITNESS_TRAINING = (0x10);  // 健身训练
    int SPORT_BADMINTON = (0x11);  // 羽毛球
    int SPORT_VOLLEYBALL = (0x12);  // 排球
    int SPORT_PING_PONG = (0x13);  // 乒乓球
    int SPORT_ELLIPTICAL = (0x14);   //椭圆机
    int SPORT_ROWING_MACHINE = (0x15);  //划船机
    int SPORT_STRENGTH_TRAINING = (0x17);  // 力量训练
    int SPORT_YOGA = (0x16);  // 瑜伽
    int SPORT_CRICKET = (0x18);  // 板球
    int SPORT_JUMP_ROPE = (0x19);  // 跳绳
    int SPORT_AEROBIC_EXERCISE = (0x1A);  // 有氧运动
    int SPORT_DANCING = (0x1B);  // 舞蹈
    int SPORT_TAICHI = (0x1C);  // 太极
    int SPORT_AUTO_RUNNING = (0x1D);  //自动跑步
    int SPORT_AUTO_WALKING = (0x1E);  //自动步行
    int SPORT_INDOOR_WALK = (0x1F);  //室内步行
    int SPORT_STEP_TRAINING = (0x20);  //踏步训练
    int SPORT_HORSE_RIDING = (0x21);  // 骑马
    int SPORT_HOCKEY = (0x22);  // 曲棍球
    int SPORT_INDOOR_CYCLE = (0x23);  // 动感单车
    int SPORT_SHUTTLECOCK = (0x24);  //毽球
    int SPORT_BOXING = (0x25);  //拳击
    int SPORT_OUTDOOR_WALK = (0x26);  //户外步行
    int SPORT_TRAIL_RUNNING = (0x27);  //越野跑
    int SPORT_SKIING = (0x28);  // 滑雪
    int SPORT_GYMNASTICS = (0x29);  // 体操
    int SPORT_ICE_HOCKEY = (0x2A);  // 冰球
    int SPORT_TAEKWONDO = (0x2B);  // 跆拳道
    int SPORT_VO2MAX_TEST = (0x2C);  //最大摄氧量测试
    int SPORT_AIR_WALKER = (0x2D);  //空中行者
    int SPORT_HIKING = (0x2E);  // 徒步
    int SPORT_ATHLETICS = (0x31);  // 田径
    int SPORT_DANCE = (0x30);  // 舞蹈
    int SPORT_TENNIS = (0x2F);  // 网球
    int SPORT_WAIST_TRAINING = (0x32);  //腰部训练
    int SPORT_COOL_DOWN = (0x34);  //冷身
    int SPORT_KARATE = (0x33);  // 空手道
    int SPORT_CROSS_FIT = (0x37);  //交叉健身
    int SPORT_CROSS_TRAINING = (0x35);  //交叉训练
    int SPORT_PILATES = (0x36);  //普拉提
    int SPORT_FUNCTIONAL_TRAINING = (0x38);  //功能性训练
    int SPORT_PHYSICAL_TRAINING = (0x39);  //体能训练
    int SPORT_ARCHERY = (0x3A);  //射箭
    int SPORT_FLEXIBILITY = (0x3B);  //柔韧度
    int SPORT_MIXED_CARDIO = (0x3C);  //混合心肺
    int SPORT_LATIN_DANCE = (0x3D);  //拉丁舞
    int SPORT_STREET_DANCE = (0x3E);  //街舞
    int SPORT_KICKBOXING = (0x3F);  //搏击操
    int SPORT_BARRE = (0x40);  //芭蕾舞
    int SPORT_MARTIAL_ARTS = (0x42);  //武术
    int SPORT_AUSTRALIAN_FOOTBALL = (0x41);  //澳式足球
    int SPORT_STAIRS = (0x43);  //楼梯
    int SPORT_HANDBALL = (0x44);  //手球
    int SPORT_BASEBALL = (0x45);  //棒球
    int SPORT_BOWLING = (0x46);  //保龄球
    int SPORT_RACQUETBALL = (0x47);  //壁球
    int SPORT_CURLING = (0x48);  //冰壶
    int SPORT_HUNTING = (0x49);  //狩猎
    int SPORT_SNOWBOARDING = (0x4A);  //单板滑雪
    int SPORT_PLAY = (0x4B);  //玩
    int SPORT_AMERICAN_FOOTBALL = (0x4C);  //美式足球
    int SPORT_HAND_CYCLING = (0x4D);  //手摇单车
    int SPORT_FISHING = (0x4E);  //钓鱼
    int SPORT_DISC = (0x4F);  //飞盘
    int SPORT_DOWNHILL_SKIING = (0x53);  //高山滑雪
    int SPORT_SNOW = (0x54);  //雪
    int SPORT_GOLF = (0x51);  //高尔夫
    int SPORT_FOLK_DANCE = (0x52);  //民族舞
    int SPORT_RUGBY = (0x50);  //橄榄球
    int  SPORT_MIND_BODY= (0x55);  //身心训练
    int SPORT_AEROBICS = (0x59);  //健美操
    int SPORT_CORE_TRAINING = (0x56);  //核心训练
    int SPORT_SKATING = (0x57);  //滑冰
    int SPORT_FITNESS_GAMING = (0x58);  //健身游戏
    int SPORT_GROUP_TRAINING = (0x5A);  //团体练习
    int SPORT_KENDO = (0x5B);  //剑道
    int  SPORT_LACROSSE= (0x5C);  //长曲棍球
    int  SPORT_ROLLING= (0x5D);  //滚动
    int SPORT_WRESTLING = (0x5E);  //摔跤
    int SPORT_FENCING = (0x5F);  //击剑
    int SPORT_SOFTBALL = (0x60);  //垒球
    int SPORT_SINGLE_BAR = (0x61);  //单杠
    int SPORT_PARALLEL_BARS = (0x62);  //双杠
    int SPORT_ROLLER_SKATING = (0x63);  //轮滑
    int SPORT_SIT_UP = (0x67);  //仰卧起坐
    int SPORT_PICKLE_BALL = (0x66);  //匹克球
    int SPORT_HIIT = (0x68);  //高强度间歇性训练
    int SPORT_DARTS = (0x65);  //飞镖
    int SPORT_HULA_HOOP = (0x64);  //呼啦圈
    int SPORT_BLADING = (0x70);  //直排轮滑
    int SPORT_HOVERBOARD = (0x6F);  //平衡车
    int SPORT_SKATEBOARDING = (0x6E);  //滑板
    int SPORT_TRAMPOLINE = (0x6D);  //蹦床
    int SPORT_JUDO = (0x6C);  //柔道
    int SPORT_BOATING = (0x6B);  //划船
    int SPORT_TREADMILL = (0x6A);  //跑步机
    int SPORT_PARKOUR = (0x71);  //跑酷
    int SPORT_DIVING = (0x72);  //潜水
    int SPORT_SURFING = (0x73);  //冲浪
    int SPORT_SNORKELING = (0x74);  //浮潜
    int SPORT_PULL_UP = (0x75);  //引体向上
    int SPORT_PUSH_UP = (0x76);  //俯卧撑
    int SPORT_PLANKING = (0x77);  //平板支撑
    int SPORT_ROCK_CLIMBING = (0x78);  //攀岩

    int SPORT_BUNGEE_JUMPING = (0x7A);//蹦极
    int SPORT_LONG_JUMP = (0x7B);//跳远
    int SPORT_HIGH_JUMP = (0x79);//跳高
    int SPORT_MARATHON = (0x7D);//马拉松
    int SPORT_SHOOTING = (0x7C);//射击
    /**
     * This has the same label as SPORT_VO2MAX_TEST (0x2C) but a different value, so the two do not
     * match each other. SPORT_SPINNING (0x85) and SPORT_INDOOR_CYCLE (0x23) likewise share a
     * label.
     */
    int SPORT_VO2_MAX_TEST = (0x7E);//最大摄氧量测试
    int SPORT_KITE_FLYING = (0x7F);//放风筝
    int SPORT_BILLIARDS = (0x80);//台球
    int SPORT_CARDIO_CRUISER = (0x81);//心脏巡洋舰
    int SPORT_TUG_OF_WAR = (0x82);//拔河
    int SPORT_FREE_SPARRING= (0x83);//自由格斗
    int SPORT_RAFTING = (0x84);//漂流
    int SPORT_SPINNING= (0x85);//动感单车
    int SPORT_BMX= (0x86);//BMX
    int SPORT_ATV= (0x87);//ATV
    int SPORT_DUMBBELL= (0x88);//哑铃
    int SPORT_BEACH_FOOTBALL= (0x89);//沙滩足球
    int SPORT_KAYAKING= (0x8A);//皮划艇
    int SPORT_Snowmobiles_car= (0x8E);//雪地车
    int SPORT_Snowmobiles= (0x8D);//雪地摩托车
    int SPORT_BEACH_VOLLEYBALL= (0x8C);//沙滩排球
    int SPORT_SAVATE= (0x8B);//Savate
    int SPORT_SWIMMING_POOL= (0x91);//游泳池
    int SPORT_INDOOR_SWIMMING= (0x92);//室内游泳
    int SPORT_SLEDS= (0x8F);//雪橇
    int SPORT_OPEN_WATERS= (0x90);//开放水域
    int SPORT_WATER_POLO= (0x93);//水球
    int SPORT_WATER_SPORTS= (0x94);//水上运动
    int SPORT_PADDLING= (0x95);//划桨
    int SPORT_SYNCHRONISED_SWIMMING= (0x96);//同步游泳
    int SPORT_KITE_SURF= (0x97);//风筝冲浪


    /**
     * 语言
     */
    int LG_CHN = 0x00; // 中文
    int LG_EN = 0x01; // 英语
    int LG_JP = 0x02; // 日语
    int LG_FRENCH = 0x03; // 法语
    int LG_GERMAN = 0x04; // 德语
    int LG_SPANISH = 0x05;// 西班牙语
    int LG_ITALIAN = 0x06;// 意大利语
    int LG_PORTUGUESE = 0x07;// 葡萄牙语
    int LG_RUSSIAN = 0x08;// 俄语
    int LG_CZECH = 0x09;// 捷克语
    int LG_POLISH = 0x0a;// 波兰语
    int LG_TR_CHN = 0x0b;// 繁体中文
    int LG_ARABIC = 0x0c;// 阿拉伯语
    int LG_TURKISH = 0x0d;// 土耳其语
    int LG_VIETNAMESE = 0x0e;// 越南语
    int LG_KOREAN = 0x0f;// 韩语
    int LG_HEBREW = 0x10;// 希伯来语
    int LG_THAI = 0x11; // 泰国语
    int LG_INDONESIAN = 0x12;// 印尼语
    int LG_DUTCH = 0x13;// 荷兰语
    int LG_GREEK = 0x14;// 希腊语
    int LG_SWEDISH = 0x15;// 瑞典语
    int LG_ROMANIAN = 0x16;// 罗马尼亚语
    /**
     * 0x18 is declared before 0x17. The LG_ codes still cover 0x00–0x20 with no gap.
     */
    int LG_BENGALI = 0x18;// 孟加拉语
    int LG_HINDI = 0x17;// 印地语
    int LG_URDU = 0x19;// 乌尔都语
    int LG_PERSIAN = 0x1a;// 波斯语
    int LG_NEPALI = 0x1b;// 尼泊尔语
    int LG_UKRAINIAN = 0x1c;// 乌克兰语
    int LG_BAHASA_MELAYU = 0x1d;// 马来西亚语
    int LG_SLOVAKIA = 0x1e;// 斯洛伐克语
    int LG_MYANMAR = 0x1f;// 缅甸语
    int LG_DANISH = 0x20;// 丹麦语

    /**
     * 语言序号转换为设备语言，未匹配时返回中文
     */
    static int getFissionLg(int lanEnum){
        // The input index and the LG_ codes are separate numberings. For example, 0 gives LG_EN
        // (0x01), 2 gives LG_TR_CHN (0x0B), 12 gives LG_POLISH (0x0A), 7 gives LG_SPANISH (0x05)
        // and 9 gives LG_PORTUGUESE (0x07). Index 1 and every unlisted value, negatives included,
        // fall through to LG_CHN. Each value is tested once, so branch order does not change the
        // result.
        if (12 == lanEnum) {
            return LG_POLISH;

        } else if (18 == lanEnum) {
            return LG_CZECH;

        } else if (0 == lanEnum) {
            return LG_EN;

        } else if (2 == lanEnum) {
            return LG_TR_CHN;

        } else if (3 == lanEnum) {
            return LG_JP;

        } else if (4 == lanEnum) {
            return LG_FRENCH;

        } else if (5 == lanEnum) {
            return LG_GERMAN;

        } else if (6 == lanEnum) {
            return LG_ITALIAN;

        } else if (7 == lanEnum) {
            return LG_SPANISH;

        } else if (8 == lanEnum) {
            return LG_RUSSIAN;

        } else if (9 == lanEnum) {
            return LG_PORTUGUESE;
        }
        return LG_CHN;
    }


    /**
     * 写入表盘
     */
    int WRITE_DIAL_DATA = 1;
    /**
     * The WRITE_ types run 1–4, and none is 0.
     */
    int WRITE_SPORT_DATA = 2;
    int WRITE_DIAL_DATA_V2 = 3;
    int WRITE_REMOTE_DIAL_DATA = 4;


    /**
     * 天气类型
     */
    int WT_SUNNY = 0x00;   // 晴天
    int WT_PARTLY_CLOUDY = 0x01;   // 少云/多云
    int WT_WIND = 0x02;   // 风
    int WT_CLOUDY = 0x03;   // 阴天
    int WT_LIGHT_RAIN = 0x04;   // 小雨
    int WT_HEAVY_RAIN = 0x05;   // 大雨
    int WT_SNOW = 0x06;   // 雪
    int WT_THUNDER_SHOWER = 0x07;   // 雷阵雨
    int WT_SUNNY_NIGHT = 0x08;   // 晴天(晚上)
    int WT_PARTLY_CLOUDY_NIGHT = 0x09;   // 少云/多云(晚上)
    int WT_SANDSTORM = 0x0A;   // 风沙
    int WT_SHOWERS = 0x0B;   // 阵雨
    int WT_NIGHT_SHOWERS = 0x0C;   // 阵雨(晚上)
    int WT_SLEET = 0x0D;   // 雨夹雪
    int WT_SMOG = 0x0E;   // 雾霾
    int WT_LIGHT_SNOW = 0x0F;   // 小雪
    int WT_HEAVY_SNOW = 0x10;   // 大雪
    int WT_MODERATE_RAIN = 0x11;   // 中雨
    int WT_RAINSTORM = 0x12;   // 暴雨

    int WT_UNKNOWN = 0xFF;   // 未知


    /******
     * 天气序号转换为设备天气类型
     *
     * @param weather 天气序号
     * @param deviceName 设备名称，部分设备使用不同的类型
     * @return 设备天气类型，出错时返回 0
     */
    static int getWeatherCode(int weather, String deviceName) {
        int wc = 0;
        // A null deviceName makes contains throw only in cases 0, 12 and 13. The catch then
        // returns wc as it stood, which is 0 in all three: WT_SUNNY for input 0, and for 12 and 13
        // the starting value instead of a snow code.
        try {
            // Cases match the caller's weather index, not the WT_ codes. Input 4 gives WT_SHOWERS
            // (0x0B) and input 6 gives WT_LIGHT_RAIN (0x04). Inputs 0 and 1 both give WT_SUNNY,
            // and 7, 8 and 9 all give WT_HEAVY_RAIN.
            switch (weather) {
                case 0:
                    //晴天
                    wc = WT_SUNNY;
                    if (deviceName.contains("LW39")||deviceName.contains("DIZO Watch 2 Sports")||deviceName.contains("G20")) {
                        wc = WT_SUNNY;
                    }
                    break;
                case 1:
                    //晴天
                    wc = WT_SUNNY;
                    break;
                case 2:
                    //少云/多云
                    wc = WT_PARTLY_CLOUDY;
                    break;
                case 3:
                    //阴
                    wc = WT_CLOUDY;
                    break;
                case 4:
                    //阵雨
                    wc = WT_SHOWERS;
                    break;
                case 5:
                    //雷阵雨
                    wc = WT_THUNDER_SHOWER;
                    break;
                case 6:
                    //小雨
                    wc = WT_LIGHT_RAIN;
                    break;
                case 7:
                case 8:
                case 9:
                    //大雨
                    wc = WT_HEAVY_RAIN;
                    break;
                case 10:
                    //雨夹雪
                    wc = WT_SLEET;
                    break;
                case 11:
                    //小雪
                    wc = WT_LIGHT_SNOW;
                    break;
                case 12:
                case 13:
                    //大雪，部分设备显示为小雪
                    if (deviceName.contains("LW39")||deviceName.contains("DIZO Watch 2 Sports")) {
                        wc = WT_HEAVY_SNOW;
                    }else{
                        wc = WT_LIGHT_SNOW;
                    }

                    break;

                case 14:
                    //风沙
                    wc = WT_SANDSTORM;
                    break;

                case 15:
                    //雾霾
                    wc = WT_SMOG;
                    break;
                default:
                    // Any index outside 0–15, negatives included, gives 0xFF, the same value as
                    // WT_UNKNOWN.
                    wc = 0xFF;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wc;
    }


    /**
     * 表盘升级结果
     */
    int CUS_DIAL_UPDATE_SUCCESS = 0;
    /**
     * Success is 0 and failure is negative, so a success test must compare with 0 rather than
     * check for a positive value.
     */
    int CUS_DIAL_UPDATE_FAILED = -1;

    // 智能穿戴实时数据变化通知
    // 数据类型int型，与Result的CODE相对应
    int SC_BODY = 1;            // 呼吸监测
    int SC_VIBRATION = 2;       // 智能震动发出状态
    int SC_DND = 3;             // 免打扰当前状态
    int SC_ALARM1 = 4;          // 闹钟1
    int SC_ALARM2 = 5;          // 闹钟2
    int SC_ALARM3 = 6;          // 闹钟3
    int SC_ALARM4 = 7;          // 闹钟4
    int SC_ALARM5 = 8;          // 闹钟5
    int SC_LOW_BLOOD = 9;       // 异常血氧通知
    int SC_DAY_TARGET = 10;     // 日目标达成通知
    int SC_WEEK_TARGET = 11;    // 周目标达成通知
    int SC_SELF_ENCOURAGEMENT = 12;     // 自我激励通知
    int SC_HEAR_RATE_EXCEEDED = 13;     // 心率超标通知

    int SC_WEAR_NOTIFICATION = 14;     // 佩戴手表标识符
    int SC_CAMERA_MODE = 15;     // 摄像头模式
    int SC_BATTERY_STATUS = 16;     // 手表电量

    int SC_MUSIC = 17;     // 手表控制音乐播放
    int SC_BRIGHT_SCREEN_TIME = 18;// 提醒屏幕亮屏时间
    int SC_WRIST_SCREEN_ENABLE = 19;// 智能交互  抬腕亮屏使能
    int SC_CUR_BATTERY_PERCENT = 20;// 实时电量上报
    int SC_SWITCH_WATER = 21;// 喝水提醒
    int SC_SWITCH_SIT_DOW = 22;// 久坐提醒使能
    int SC_OTA_PERCENT = 23;// OTA 进度
    int SC_PHONE_SILENT = 24;//静音
    int SC_OTA_STATUS = 25;//OTA 升级状态
    int SC_ALARM_CLOCK_CHANGE=26; //待改变的闹钟

    int  SC_phone_hang_up = 27;// 挂断电话
    int SC_SWITCH_TIMING_HEART_RATE = 28;//开启实时心率检测使能
    int SC_SWITCH_TIMING_BLOOD_OXYGEN = 29;//开启实时血氧检测使能
    int SC_SWITCH_TIMING_MENTAL_STRESS = 30;//开启实时精神紧张程度检测使能
    int SC_SWITCH_CALL_AUDIO = 31;// 通话声音开启
    int SC_SWITCH_MULTIMEDIA_AUDIO = 32;// 多媒体声音开启
    int SC_SWITCH_TIMING_BLOOD_PRESSURE = 33;//开启实时血压检测使能
    int SC_DEVICE_EXCEPTION_INFO_READING = 34;//手表异常信息读取结果
    int SC_AGPS_LOCATION = 35;//AGPS位置上报
    int SC_AGPS_EPHEMERIS_DATA = 36;//AGPS星历文件上报
    int SC_CHANGE_NOTEPAD = 37;//变更记事本
    int SC_LOAD_ALI_RIDE_CODE = 38;//加载支付宝乘车码
    int SC_ALI_PAY_BIND_UI = 39;//支付宝绑定ui
    int SC_RING_FILE_UPDATE = 40;//铃声文件更新
    int SC_RING_SET_UPDATE = 41;//铃声设置更新
    int SC_MEDIA_FILE_UPDATE = 42;//媒体文件更新
    int SC_FILE_TRANSFER_STOP = 43;//文件传输终止
    int SC_MANUAL_MEASUREMENT_COMPLETED = 51;//手动测量完成
    int SC_EXERCISE_COMPLETED = 52;//运动完成
    int SC_SLEEP_REPORT_COMPLETED = 53;//睡眠报告完成


    /**
     * 49 is declared after 51–53, and 44–48 and 50 have no constant here. Check by value before
     * adding a code.
     */
    int SC_OFFLINE_VOICE_SWITCH = 49;//语音
    //监听类型码
    String SUPPORT_ZONE = "support_zone";


    /**
     * 绑定设备时返回的结果码
     * 连接设备时返回结果码
     */
    int CONNECT_FAIL_CODE = -1;
    int CONNECT_FAIL_CODE_13 = 13;
    int CONNECT_FAIL_CODE_133 = 133;


    //Error message for binding
    String connectBind = "设备被绑定了";
    String connectRefused = "设备拒绝了绑定请求";
    String connectTimeOuted = "设备指令绑定超时";
    String connectTimeOuted2 = "设备错误绑定超时";
    String  bindError="密钥错误";





}
