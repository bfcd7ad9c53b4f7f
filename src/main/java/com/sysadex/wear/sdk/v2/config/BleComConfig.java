/*
 * Holds a band connection's communication settings as one Serializable object, so ConfigCacheUtils
 * can save and reload it whole. Plain settings get their defaults from field initializers. The
 * four per-command maps start null and are built on the first getter call: the high-mode and
 * priority maps get built-in entries, while the timeout and diff maps start empty. Getters return
 * the stored map itself, so edits to it change this object, and they survive a reload only after
 * the object is saved again.
 */
package com.sysadex.wear.sdk.v2.config;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 结构化存储定制化的一些通信配置
 */
public class BleComConfig implements Serializable {
    /**
     * setMtu stores any int without a range check, including zero or a negative value.
     */
    private int mtu = 247;
    /**
     * setTimeout also stores its value unchecked.
     */
    private int timeout = 6000;
    private boolean isBind = false;
    /**
     * Keys in all four command maps match by exact, case-sensitive string equality, so "03F0" and
     * "03f0" are separate entries.
     */
    private HashMap<String, Boolean> cmdHighModeMap;
    private HashMap<String, Integer> cmdPriorityMap;
    private HashMap<String, Boolean> cmdNeedTimeoutMap; // CMD操作开关
    private HashMap<String, Boolean> cmdNeedDiffMap;
    private String bindKeys = "";
    /**
     * 手环端是否需要开启自动重连
     */
    private boolean isAutoReconnect = true;
    /**
     * 是否需要开启SPP协议连接
     */
    private boolean isNeedSppConnect = false;
    /**
     * 请求命令是否需要保活机制
     */
    private boolean isKeepAlive=true;
    /**
     * 是否需要命令重发机制
     */
    private boolean isCommandResend=false;
    /**
     * 是否需要开启低功耗私有Jsi数据接口
     */
    private boolean isNeedPrivateJsiApi = false;

    /**
     * 区分不同类型的设备
     */
    private boolean isDistinguishNewDevice=false;

    /**
     * 指令重发最大次数
     */
    private int maxCommandResendNum=1;

    /**
     * The default table is built only when the field is null. That covers a fresh object, a cached
     * object whose field was never filled, and one after setCmdHighModeMap(null). It has 25 keys,
     * each mapped to true. Other keys are absent, not false, so get returns null for them, and
     * unboxing that null to boolean throws a NullPointerException.
     */
    public HashMap<String, Boolean> getCmdHighModeMap() {
        if (cmdHighModeMap == null) {
            cmdHighModeMap = new HashMap<>();
            cmdHighModeMap.put("0102",true);//操作音乐
            cmdHighModeMap.put("0111",true);//设置闹钟
            cmdHighModeMap.put("0113",true);//设置蓝牙遮蔽
            cmdHighModeMap.put("0115",true);//发送通知类型及通知联系人
            cmdHighModeMap.put("0117",true);//设置免打扰面板参数
            cmdHighModeMap.put("0118",true);//设置来电状态
            cmdHighModeMap.put("0119",true);//同步天气预报
            cmdHighModeMap.put("0180",true);//同步心率数据
            cmdHighModeMap.put("0181",true);//同步步数数据
            cmdHighModeMap.put("0182",true);//同步睡眠数
            cmdHighModeMap.put("0187",true);//同步卡路里数据
            cmdHighModeMap.put("0183",true);//循环心率测量
            cmdHighModeMap.put("0184",true);//循环血氧测量
            cmdHighModeMap.put("0301",true);//查询APP版本
            cmdHighModeMap.put("03F0",true);//查询数据
            cmdHighModeMap.put("03F1",true);//同步数据
            cmdHighModeMap.put("03F3",true);//请求文件列表
            cmdHighModeMap.put("03E0",true);//设置联系人
            cmdHighModeMap.put("02F2",true);//更新步数数据
            cmdHighModeMap.put("0350",true);//保存步数定标数据
            cmdHighModeMap.put("03F4",true);//设置相册信息
            cmdHighModeMap.put("03F5",true);//下载背景
            cmdHighModeMap.put("03F6",true);//设置背景
            cmdHighModeMap.put("03F7",true); // 私有化 0x03F7 JSI 数据包
            cmdHighModeMap.put("0302",true);//手表端发起应用列表请求
        }
        return cmdHighModeMap;
    }

    /**
     * Starts empty with no built-in entries, so every lookup returns null until entries are put
     * into the returned map or a map is set.
     */
    public HashMap<String, Boolean> getCmdNeedDiffMap() {
        if (cmdNeedDiffMap == null) {
            cmdNeedDiffMap = new HashMap<String, Boolean>();
        }
        return cmdNeedDiffMap;
    }

    /**
     * Built and returned the same way as getCmdNeedDiffMap; a put on the returned map takes effect
     * in this object at once.
     */
    public HashMap<String, Boolean> getCmdNeedTimeoutMap() {
        if (cmdNeedTimeoutMap == null) {
            cmdNeedTimeoutMap = new HashMap<String, Boolean>();
        }
        return cmdNeedTimeoutMap;
    }

    /**
     * The 18 defaults mix three-letter keys with four-character codes in one table: CCS maps to 3,
     * 02E0 to 0, and every other key to 2. A put on a key that is already present replaces its
     * level and adds no second entry.
     */
    public HashMap<String, Integer> getCmdPriorityMap() {
        if (cmdPriorityMap == null) {
            cmdPriorityMap = new HashMap<>();
            //命令优先级Map，2-高优先级，0-低优先级，3-插队命令
            cmdPriorityMap.put("BDQ", 2);
            cmdPriorityMap.put("MTU", 2);
            cmdPriorityMap.put("SUT", 2);
            cmdPriorityMap.put("STZ", 2);
            cmdPriorityMap.put("SHM", 2);
            cmdPriorityMap.put("SLG", 2);
            cmdPriorityMap.put("CCS", 3);
            cmdPriorityMap.put("GST", 2);
            cmdPriorityMap.put("0401", 2);//下载指令
            cmdPriorityMap.put("03F0",2);//查询数据
            cmdPriorityMap.put("03F1",2);//同步数据
            cmdPriorityMap.put("03F3",2);//请求文件列表
            cmdPriorityMap.put("03E0",2);//设置联系人
            cmdPriorityMap.put("03F4",2);//设置相册信息
            cmdPriorityMap.put("03F5",2);//下载背景
            cmdPriorityMap.put("03F6",2);//设置背景
            // 设为低优先级
            cmdPriorityMap.put("02E0", 0);
            cmdPriorityMap.put("03F7", 2);
        }
        return cmdPriorityMap;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    /**
     * Replaces the whole table, defaults included. Passing null makes the next getter rebuild the
     * defaults, while an empty map leaves none in force.
     */
    public void setCmdHighModeMap(HashMap<String, Boolean> cmdHighModeMap) {
        this.cmdHighModeMap = cmdHighModeMap;
    }

    public void setCmdPriorityMap(HashMap<String, Integer> cmdPriorityMap) {
        this.cmdPriorityMap = cmdPriorityMap;
    }

    public void setCmdNeedTimeoutMap(HashMap<String, Boolean> cmdNeedTimeoutMap) {
        this.cmdNeedTimeoutMap = cmdNeedTimeoutMap;
    }

    public void setCmdNeedDiffMap(HashMap<String, Boolean> cmdNeedDiffMap) {
        this.cmdNeedDiffMap = cmdNeedDiffMap;
    }

    public String getBindKeys() {
        return bindKeys;
    }

    public void setBindKeys(String bindKeys) {
        this.bindKeys = bindKeys;
    }

    public boolean isAutoReconnect() {
        return isAutoReconnect;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        isAutoReconnect = autoReconnect;
    }

    /**
     * Only mtu, timeout, isBind, the high-mode and priority maps, bindKeys and isAutoReconnect are
     * printed. A map prints null if its getter has not run yet.
     */
    @Override
    public String toString() {
        return "BleComConfig{" +
                "mtu=" + mtu +
                ", timeout=" + timeout +
                ", isBind=" + isBind +
                ", cmdHighModeMap=" + cmdHighModeMap +
                ", cmdPriorityMap=" + cmdPriorityMap +
                ", bindKeys='" + bindKeys + '\'' +
                ", isAutoReconnect=" + isAutoReconnect +
                '}';
    }

    public boolean isNeedSppConnect() {
        return isNeedSppConnect;
    }

    public void setNeedSppConnect(boolean needSppConnect) {
        isNeedSppConnect = needSppConnect;
    }

    public boolean isKeepAlive() {
        return isKeepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        isKeepAlive = keepAlive;
    }

    public boolean isCommandResend() {
        return isCommandResend;
    }

    public void setCommandResend(boolean commandResend) {
        isCommandResend = commandResend;
    }

    public boolean isNeedPrivateJsiApi() {
        return isNeedPrivateJsiApi;
    }

    public void setNeedPrivateJsiApi(boolean needPrivateJsiApi) {
        isNeedPrivateJsiApi = needPrivateJsiApi;
    }

    public boolean isDistinguishNewDevice() {
        return isDistinguishNewDevice;
    }

    public void setDistinguishNewDevice(boolean distinguishNewDevice) {
        isDistinguishNewDevice = distinguishNewDevice;
    }

    public int getMaxCommandResendNum() {
        return maxCommandResendNum;
    }

    /**
     * Stored unchecked; the isCommandResend flag is a separate field with its own setter.
     */
    public void setMaxCommandResendNum(int maxCommandResendNum) {
        this.maxCommandResendNum = maxCommandResendNum;
    }
}
