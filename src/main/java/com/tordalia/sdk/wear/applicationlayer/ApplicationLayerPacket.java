/*
 * Holds one application-layer frame as an opcode, a 4-bit version and a list of key packets, and
 * converts it to and from bytes. encode writes the opcode to byte 0 and the version to the upper
 * half of byte 1, then appends whatever getParams returns. getParams returns null here, so encode
 * yields only the two header bytes. decode reads the same two-byte header, then passes the
 * remaining bytes to ApplicationLayerKeyPacket.parseData. It moves on by each parsed packet's
 * length until the bytes run out or a parse fails.
 */
package com.tordalia.sdk.wear.applicationlayer;

import java.util.ArrayList;
import java.util.Locale;

public final class ApplicationLayerPacket {

    public final byte opcode;
    public int version = 0;
    /**
     * Starts as an empty list, which the two-argument constructor keeps; the three-argument
     * constructor stores whatever list it is given, null included, which is why toString checks
     * for null.
     */
    public ArrayList<ApplicationLayerKeyPacket> keyPackets = new ArrayList<>();

    /**
     * 构造函数
     *
     * @param opcode     操作码
     * @param version    版本
     * @param keyPackets 配置项数据包
     */
    public ApplicationLayerPacket(byte opcode, int version, ArrayList<ApplicationLayerKeyPacket> keyPackets) {
        this.opcode = opcode;
        this.version = version;
        this.keyPackets = keyPackets;
    }

    /**
     * 构造函数
     *
     * @param opcode  操作码
     * @param version 版本
     */
    public ApplicationLayerPacket(byte opcode, int version) {
        this.opcode = opcode;
        this.version = version;
    }

    /**
     * 将配置项数据包序列化成byte数组
     *
     * @return byte数组形式的数据包
     */
    public byte[] getParams() {
        return null;
    }

    /**
     * 将对象序列化成byte数组
     *
     * @return byte数组形式的对象
     */
    public byte[] encode() {
        byte[] params = getParams();
        int paramsize = (params != null) ? params.length : 0;
        // Two header bytes plus the parameters, for example 3 parameter bytes give a 5-byte array.
        byte[] res = new byte[2 + paramsize];

        res[0] = getOpcode();
        // Only the low 4 bits of version survive the shift and mask, for example version 1 gives
        // 0x10 and version 0x12 gives 0x20; decode reads them back from the upper half and ignores
        // the lower half.
        res[1] = (byte) ((getVersion() << 4) & 0xFF);
        if (paramsize > 0) {
            System.arraycopy(params, 0, res, 2, paramsize);
        }

        return res;
    }

    /**
     * 从byte数组解析成对象
     *
     * @param data byte数组形式的对象
     * @return ApplicationLayerPacket对象，若data无效，返回null
     */
    public static ApplicationLayerPacket decode(int connectState, byte[] data) {
        // 丢弃太短的包
        if (data == null || data.length < 2) {
            // Exactly two bytes is accepted and yields a packet with an empty key list.
            return null;
        }

        byte opcode = data[0];
        int version = (data[1] >> 4) & 0x0F;
        ArrayList<ApplicationLayerKeyPacket> keyPackets = new ArrayList<>();
        ApplicationLayerKeyPacket keyPacket;
        // len counts the bytes not yet parsed. For example, 10 bytes of data start len at 8; if
        // the first key packet reports a length of 5, the next pass starts at offset 7 with len 3.
        for (int len = data.length - 2; len > 0; len -= keyPacket.getPacketDataLength()) {
            byte[] left = new byte[len];
            // The unparsed tail begins at offset data.length - len, so each key packet sees only
            // the bytes after the ones already consumed.
            System.arraycopy(data, (data.length - len), left, 0, left.length);
            keyPacket = new ApplicationLayerKeyPacket();

            if (keyPacket.parseData(connectState, left)) {
                keyPackets.add(keyPacket);
            } else {
                // A failed parse ends the loop, but packets parsed before it are kept and
                // returned.
                break;
            }
        }

        // connectState is used only by parseData and is not stored in the packet.
        ApplicationLayerPacket packet = new ApplicationLayerPacket(opcode, version);
        packet.setKeyPackets(keyPackets);
        return packet;
    }

    /**
     * 获取操作码
     *
     * @return 操作码
     */
    public byte getOpcode() {
        return opcode;
    }

    public int getVersion() {
        return version;
    }

    public ArrayList<ApplicationLayerKeyPacket> getKeyPackets() {
        return keyPackets;
    }

    public void setKeyPackets(ArrayList<ApplicationLayerKeyPacket> keyPackets) {
        this.keyPackets = keyPackets;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApplicationLayerPacket {");
        sb.append(String.format(Locale.US, "\n\topcode=%02X, version=%d", opcode, version));
        if (this.keyPackets != null) {
            for (ApplicationLayerKeyPacket keyPacket : this.keyPackets) {
                sb.append("\n\t" + keyPacket.toString());
            }
        }
        sb.append("\n}");
        return sb.toString();
    }
}
