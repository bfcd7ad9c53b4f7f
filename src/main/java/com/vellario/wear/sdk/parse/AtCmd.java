/*
 * Holds the mnemonics of the text (AT) command protocol as String constants, which are implicitly
 * public static final, and has no behavior of its own. Each value is a three-letter uppercase code
 * except AT_PARA, a longer phrase containing a space, so code that matches replies cannot assume a
 * fixed width. The AT+ prefix, any =argument and the CR LF ending shown in the CCS note are not
 * part of these values.
 */
package com.vellario.wear.sdk.parse;

public interface AtCmd {
    /**
     * The constant names carry the meaning, while the values are short opaque codes, so compare
     * against the constant rather than a retyped literal.
     */
    String AT_CMD_READ_DEVICE_VERSION = "GSV";
    String AT_CMD_READ_BATTERY = "GBS";
    /**
     * The named read/set pairs differ only in the first letter, G for read and S for set: GTZ/STZ,
     * GUT/SUT and, further down, GBT/SBT.
     */
    String AT_CMD_READ_TIMEZONE = "GTZ";
    String AT_CMD_SET_TIMEZONE = "STZ";
    String AT_CMD_READ_GPV = "GPV";
    String AT_CMD_READ_TIME = "GUT";
    String AT_CMD_SET_TIME = "SUT";
    String AT_CMD_SET_TIME_MODEL = "SHM";
    String AT_CMD_SET_MAC = "MAC";
    String AT_CMD_GET_SCREEN_KEEP = "GBT";
    String AT_CMD_GST = "GST";
    String AT_CMD_SST = "SST";
    String AT_CMD_STO = "STO";
    String AT_CMD_VSW = "VSW";
    String AT_CMD_CWS = "CWS";
    String AT_CMD_NRS = "NRS";
    String AT_CMD_ADS = "ADS";
    String AT_CMD_OFF = "OFF";
    String AT_CMD_GUV = "GUV";
    String AT_CMD_ETM = "ETM";


    /**
     * From here most names simply repeat their code (AT_CMD_OTA holds OTA), so the name says
     * nothing beyond the value. The SET_ names, such as SET_SCREEN_KEEP and SET_LANG, are the
     * exceptions.
     */
    String AT_CMD_OTA = "OTA";
    String AT_CMD_SGP = "SGP";
    String AT_CMD_STU = "STU";
    String AT_CMD_RES = "RES";
    String AT_CMD_SVS = "SVS";
    String AT_CMD_CLS = "CLS";
    String AT_CMD_SVM = "SVM";
    String AT_CMD_PCC = "PCC";
    String AT_CMD_CFL = "CFL";
    String AT_CMD_GAI = "GAI";
    String AT_CMD_GES = "GES";
    String AT_CMD_SWF = "SWF";
    String AT_CMD_FSS = "FSS";
    String AT_CMD_DCC = "DCC";
    String AT_CMD_GNI = "GNI";
    String AT_CMD_SHR = "SHR";
    String AT_CMD_SPS = "SPS";
    String AT_CMD_RST = "RST";
    String AT_CMD_DFP = "DFP";
    String AT_CMD_SBP = "SBP";
    String AT_CMD_FDL = "FDL";
    String AT_CMD_SOP = "SOP";
    String AT_CMD_CLU = "CLU";
    String AT_CMD_CDC = "CDC";
    String AT_CMD_GDM = "GDM";
    String AT_CMD_SDM = "SDM";
    String AT_CMD_SCV = "SCV";
    String AT_CMD_SUM = "SUM";
    String AT_CMD_SET_UNIT = "SDU";
    String AT_CMD_SET_SCREEN_KEEP = "SBT";
    String AT_CMD_SUI = "SUI";
    /**
     * 开启 1s上报传感器实时数据
     * <p>
     * 关闭 0s关闭传感器实时数据
     */
    String AT_CMD_ESS = "ESS";

    String AT_CMD_SET_SMI = "SMI";
    String AT_CMD_GCV = "GCV";
    String AT_CMD_AFD = "AFD";
    String AT_CMD_AFP = "AFP";
    String AT_CMD_TFD = "TFD";
    String AT_CMD_TFP = "TFP";
    String AT_CMD_CFD = "CFD";
    String AT_CMD_CPM = "CPM";
    String AT_CMD_MTV = "MTV";
    String AT_CMD_JMP = "JMP";
    String AT_CMD_SET_SFP = "SFP";
    String AT_CMD_GRH = "GRH";
    String AT_CMD_CHD = "CHD";
    //三种安装失败的原因
    String AT_CMD_TTP = "TTP";  //未安装成功，异常情况断开蓝牙，导致未安成功
    String AT_CMD_ICM = "ICM";  //指令未建立成功
    String AT_CMD_ICF = "ICF";  //内存不足安装失败
    //
    String AT_CMD_GVS = "GVS";
    String AT_CMD_BDQ = "BDQ";
    String AT_CMD_BDC = "BDC";
    String AT_CMD_AUT = "AUT";
    String AT_CMD_CSC = "CSC";
    String AT_CMD_CVS = "CVS";
    String AT_CMD_GPS = "GPS";

    String AT_CMD_SET_LANG = "SLG";
    String AT_CMD_VAS = "VAS";

    /***
     * 错误组合，先检测这层结果
     */
    String AT_CMD_ERR = "ERR";

    /***
     * 传入参数本身有误
     */
    String AT_PARA = "INVAL PARA";


    /**
     * GBK, GMV and MVS, like CCS, SMV, MCS and MTU below, keep the three-letter form. The numeric
     * arguments listed in the CCS, SMV and MCS notes are not checked anywhere in this interface.
     */
    String AT_CMD_GBK = "GBK";

    String AT_CMD_GMV = "GMV";


    String AT_CMD_MVS = "MVS";


    /**
     * AT+CCS=0\r\n 闹钟
     * AT+CCS=1\r\n 来电
     * AT+CCS=2\r\n 短信
     * AT+CCS=3\r\n 两个短视频播放
     * AT+CCS=4\r\n 手环本体暂停无响应并调出运动数据记录界面
     * AT+CCS=5\r\n 心率测试专用
     * AT+CCS=6\r\n 再测一次
     * AT+CCS=7\r\n 体温测试专用
     * AT+CCS=8\r\n 恢复出厂设置
     * AT+CCS=9\r\n 心率测试全局变量为0
     * AT+CCS=10RTC关闭
     * AT+CCS=11\r\n 闹钟关闭
     * AT+CCS=12\r\n 来电关闭
     * AT+CCS=13\r\n 短信关闭
     * AT+CCS=14\r\n 关闭短信提醒
     * AT+CCS=15\r\n Bpm测试专用
     * AT+CCS=17进入SD卡升级模式
     * 升级模式不需要App发送任何指令
     * AT +CCS=18 监听耳机按键功能
     */
    String AT_CMD_CCS = "CCS";
    /**
     * 0：close, 1:open
     */
    String AT_CMD_SMV = "SMV";
    /**
     * MCMOn
     * 0:off
     * 1:on
     * 2:cancel
     */
    String AT_CMD_MCS = "MCS";
    /**
     * MUSICTITLE
     */
    String AT_CMD_MTU = "MTU";


}
