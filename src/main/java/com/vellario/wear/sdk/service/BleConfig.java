package com.vellario.wear.sdk.service;

/**
 * 蓝牙通讯参数：MTU、写入重试、分包发送
 */
public class BleConfig {

    /**
     * 每次写入的最大字节数，设备协商MTU后更新
     */
    private static int mtu = 20;
    /**
     * 是否已与设备协商过MTU
     */
    private static boolean isMTU = false;
    /**
     * 写入失败后的最大重试次数，0 表示不重试
     */
    private static int maxRetryNumber = 3;
    /**
     * 两次重试之间的等待时间(毫秒)
     */
    private static long retrySleepTime = 50;
    /**
     * 分包发送时两包之间的等待时间(毫秒)
     */
    private static long segmentationSleepTime = 10;
    /**
     * 分包发送时第二包起是否加入分包索引
     */
    private static boolean segmentationAddIndex = false;
    /**
     * 写入前的延时(毫秒)
     */
    private static long bleWriteDelayedTime = 0;

    public static int getMTU() {
        return mtu;
    }

    public static void setMTU(int mtu) {
        BleConfig.mtu = mtu;
    }

    public static boolean getIsMTU() {
        return isMTU;
    }

    public static void setIsMTU(boolean isMTU) {
        BleConfig.isMTU = isMTU;
    }

    public static int getMaxRetryNumber() {
        return maxRetryNumber;
    }

    public static long getRetrySleepTime() {
        return retrySleepTime;
    }

    public static long getSegmentationSleepTime() {
        return segmentationSleepTime;
    }

    public static boolean isSegmentationAddIndex() {
        return segmentationAddIndex;
    }

    public static long getBleWriteDelayedTime() {
        return bleWriteDelayedTime;
    }
}
