/*
 * Base class for factory-test commands. Each constructor fixes the command group to
 * WearProfile.CMD_FACTORY_TEST and passes the key id through. Key lists the request and response
 * keys of this group: paired request and reply values from 0x1 to 0xE, the super-mode keys 0x10
 * and 0x11, button test 0x21, and the older motor and LED keys 0x31 and 0x32. Two shared
 * instances, SENSOR_DATA_REQ and MOTO, cover requests that need no payload override; both are
 * built with withResponse true and encrypt false.
 */
package com.tordalia.sdk.wear.applicationlayer.factory;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * 工厂命令
 */
public class FactoryCommand extends WearCommand {
    /**
     * 传感器数据请求
     */
    public static FactoryCommand SENSOR_DATA_REQ = new FactoryCommand(Key.SENSOR_DATA_REQ, true, false);
    /**
     * 马达测试请求
     */
    public static FactoryCommand MOTO = new FactoryCommand(Key.MOTO, true, false);

    /**
     * Key集合
     * <p>
     * Factory request/response key
     */
    public static final class Key {
        /**
         * 测试项：电机（旧）
         */
        public static final byte MOTO_OLD = 0x31;
        /**
         * 测试项：LED（旧）
         */
        public static final byte LED_OLD = 0x32;

        /**
         * ECHO 工厂测试命令读取
         */
        public static final byte ECHO_REQ = 0x1;
        /**
         * ECHO 将对应的request的data回复回去
         */
        public static final byte ECHO_RSP = 0x2;
        /**
         * char工厂测试命令读取
         */
        public static final byte CHAR_REQ = 0x3;
        /**
         * char 将对应的request的data回复回去
         */
        public static final byte CHAR_RSP = 0x4;
        /**
         * led control factory request
         */
        public static final byte LED = 0x5;
        /**
         * factory MOTO request
         * <p>
         * {@link FactoryCommand#MOTO}
         */
        public static final byte MOTO = 0x6;
        /**
         * 写SN号请求
         */
        public static final byte WRITE_SN = 0x7;
        /**
         * 读取SN号请求
         */
        public static final byte READ_SN = 0x8;
        /**
         * 返回SN号
         */
        public static final byte SN_RSP = 0x9;
        /**
         * 写测试标志请求
         */
        public static final byte WRITE_TEST_FLAG = 0xA;
        /**
         * 读测试标志请求
         */
        public static final byte READ_TEST_FLAG = 0xB;
        /**
         * 测试标志回复
         */
        public static final byte FLAG_RSP = 0xC;
        /**
         * 传感器数据请求
         */
        public static final byte SENSOR_DATA_REQ = 0xD;
        /**
         * 传感器数据回复
         */
        public static final byte SENSOR_DATA_RSP = 0xE;
        /**
         * enter super mode command
         */
        public static final byte ENTER_SPUER_KEY = 0x10;
        /**
         * leave super mode command
         */
        public static final byte LEAVE_SPUER_KEY = 0x11;
        /**
         * 按键测试
         */
        public static final byte BUTTON_TEST = 0x21;
    }

    /**
     * Group and id only. The response and encryption settings are left to WearCommand's
     * two-argument constructor.
     */
    public FactoryCommand(byte id) {
        super(WearProfile.CMD_FACTORY_TEST, id);
    }

    /**
     * Subclasses such as LedControlCommand and the test-mode commands use this form with
     * withResponse true and encrypt false, and supply their payload through encodePayload.
     */
    public FactoryCommand(byte id, boolean withResponse, boolean encrypt) {
        super(WearProfile.CMD_FACTORY_TEST, id, withResponse, encrypt);
    }

    /**
     * Hands a prepared data array to WearCommand, together with the factory group and key.
     */
    public FactoryCommand(byte id, byte[] data) {
        super(WearProfile.CMD_FACTORY_TEST, id, data);
    }
}
