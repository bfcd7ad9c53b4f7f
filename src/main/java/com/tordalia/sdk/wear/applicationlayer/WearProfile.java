/*
 * Byte constants for the protocol: opcodes, which WearCommand.encode and
 * ApplicationLayerPacket.encode write to byte 0, and the keys and result codes for the update
 * exchange. It also holds an update error code and, in DumpKey, the keys for the stack-dump
 * commands. Opcodes 0x01 through 0x0F are each used exactly once.
 */
package com.tordalia.sdk.wear.applicationlayer;

public final class WearProfile {

    //--------------------------------操作码码表--------------------------------
    /**
     * 全线更新请求/回复
     */
    public static final byte CMD_IMAGE_UPDATE = 0x01;
    /**
     * 设置
     */
    public static final byte CMD_SETTING = 0x02;
    /**
     * 绑定注册
     */
    public static final byte CMD_BOND_REG = 0x03;
    /**
     * 通知
     */
    public static final byte CMD_NOTIFY = 0x04;
    /**
     * 运动数据
     */
    public static final byte CMD_SPORTS_DATA = 0x05;
    /**
     * 工厂测试相关
     */
    public static final byte CMD_FACTORY_TEST = 0x06;
    /**
     * 遥控指令相关
     */
    public static final byte CMD_CTRL = 0x07;
    /**
     * 调试信息相关
     */
    public static final byte CMD_DUMP_STACK = 0x08;
    /**
     * 手表flash读写相关
     */
    public static final byte CMD_TEST_FLASH = 0x09;
    /**
     * 日志
     */
    public static final byte CMD_LOG = 0x0A;
    /**
     * 导航信息
     */
    public static final byte CMD_NAV_INFO = 0x0C;
    /**
     * CMD_WEATHER_DATA takes 0x0B below, outside numeric order, so it is not a free value.
     */
    public static final byte CMD_BIZ_BUS = 0x0D;
    public static final byte CMD_TCP = 0x0E;
    /**
     * Ai请求
     */
    public static final byte CMD_AI = 0x0F;
    /**
     * 天气数据相关
     */
    public static final byte CMD_WEATHER_DATA = 0x0B;


    //--------------------------------更新操作码码表--------------------------------
    /**
     * 更新请求
     */
    public static final byte KEY_UPDATE_REQUEST = 0x01;
    /**
     * 更新回复
     */
    public static final byte KEY_UPDATE_RESPONSE = 0x02;

    //--------------------------------更新回复码码表--------------------------------
    /**
     * 更新回复无错误
     */
    public static final byte KEY_UPDATE_RESPONSE_OK = 0x00;
    /**
     * 更新回复错误
     */
    public static final byte KEY_UPDATE_RESPONSE_ERR = 0x01;

    //--------------------------------错误码码表--------------------------------

    /**
     * 全线更新回复错误码
     */
    public static final byte UPDATE_RESPONSE_ERRCODE = 0x01;

    //--------------------------------故障对应码表--------------------------------
    public static final class DumpKey {
        /**
         * Request keys are odd and each response follows its request by one, except the stack
         * response, which is 0x14.
         */
        public static final byte ASSERT_LOCATE_REQ = 0x01;
        public static final byte ASSERT_LOCATE_RSP = 0x02;
        public static final byte ASSERT_STACK_REQ = 0x03;
        public static final byte ASSERT_STACK_RSP = 0x14;
    }
}
