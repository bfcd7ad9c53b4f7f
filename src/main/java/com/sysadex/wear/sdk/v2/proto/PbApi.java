/*
 * The messages of src/main/proto/PbApi.proto in protoc's generated form, reduced to the members
 * the app uses. The protobuf runtime is not on the build's class path, so the wire format
 * (varints, length-delimited sub-messages, skipped unknown fields) is read and written here.
 */
package com.sysadex.wear.sdk.v2.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PbApi {
    private PbApi() {
    }

    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    public enum model_id_t {
        MODEL_ID_DEVICE_INFO(0),
        UNRECOGNIZED(-1);

        private final int value;

        model_id_t(int value) {
            this.value = value;
        }

        public final int getNumber() {
            return value;
        }

        public static model_id_t forNumber(int value) {
            switch (value) {
                case 0:
                    return MODEL_ID_DEVICE_INFO;
                default:
                    return null;
            }
        }
    }

    public enum cmd_device_t {
        CMD_DEVICE_INIT(0),
        UNRECOGNIZED(-1);

        private final int value;

        cmd_device_t(int value) {
            this.value = value;
        }

        public final int getNumber() {
            return value;
        }

        public static cmd_device_t forNumber(int value) {
            switch (value) {
                case 0:
                    return CMD_DEVICE_INIT;
                default:
                    return null;
            }
        }
    }

    public enum RetErrorCmd {
        RET_DATA_OK(0),
        RET_OPER_ERR(1),
        UNRECOGNIZED(-1);

        private final int value;

        RetErrorCmd(int value) {
            this.value = value;
        }

        public final int getNumber() {
            return value;
        }

        public static RetErrorCmd forNumber(int value) {
            switch (value) {
                case 0:
                    return RET_DATA_OK;
                case 1:
                    return RET_OPER_ERR;
                default:
                    return null;
            }
        }
    }

    /** Chip type of the device-info init response: field 1 m_gst. */
    public static final class RetMcuType {
        private static final RetMcuType DEFAULT_INSTANCE = new RetMcuType(0);
        private final int mGst;

        private RetMcuType(int mGst) {
            this.mGst = mGst;
        }

        public static RetMcuType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public int getMGst() {
            return mGst;
        }

        public static RetMcuType parseFrom(byte[] data) throws IOException {
            Reader in = new Reader(data, 0, data.length);
            int mGst = 0;
            while (!in.atEnd()) {
                int tag = in.readVarint32();
                if (tag == (1 << 3 | WIRETYPE_VARINT)) {
                    mGst = in.readVarint32();
                } else {
                    in.skipField(tag);
                }
            }
            return new RetMcuType(mGst);
        }

        public byte[] toByteArray() {
            Writer out = new Writer();
            if (mGst != 0) {
                out.writeTag(1, WIRETYPE_VARINT);
                out.writeVarint(mGst);
            }
            return out.toByteArray();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int mGst;

            private Builder() {
            }

            public Builder setMGst(int value) {
                mGst = value;
                return this;
            }

            public RetMcuType build() {
                return new RetMcuType(mGst);
            }
        }
    }

    /**
     * One command or response: field 1 model_id, 2 cmd_device_id, 3 response, 4 ret_mcu_type.
     */
    public static final class lw_cmds {
        private final int modelId;
        private final int cmdDeviceId;
        private final boolean response;
        private final RetMcuType retMcuType;

        private lw_cmds(int modelId, int cmdDeviceId, boolean response, RetMcuType retMcuType) {
            this.modelId = modelId;
            this.cmdDeviceId = cmdDeviceId;
            this.response = response;
            this.retMcuType = retMcuType;
        }

        public model_id_t getModelId() {
            model_id_t result = model_id_t.forNumber(modelId);
            return result == null ? model_id_t.UNRECOGNIZED : result;
        }

        public cmd_device_t getCmdDeviceId() {
            cmd_device_t result = cmd_device_t.forNumber(cmdDeviceId);
            return result == null ? cmd_device_t.UNRECOGNIZED : result;
        }

        public boolean getResponse() {
            return response;
        }

        public RetMcuType getRetMcuType() {
            return retMcuType == null ? RetMcuType.getDefaultInstance() : retMcuType;
        }

        public static lw_cmds parseFrom(byte[] data) throws IOException {
            Reader in = new Reader(data, 0, data.length);
            int modelId = 0;
            int cmdDeviceId = 0;
            boolean response = false;
            RetMcuType retMcuType = null;
            while (!in.atEnd()) {
                int tag = in.readVarint32();
                switch (tag) {
                    case 1 << 3 | WIRETYPE_VARINT:
                        modelId = in.readVarint32();
                        break;
                    case 2 << 3 | WIRETYPE_VARINT:
                        cmdDeviceId = in.readVarint32();
                        break;
                    case 3 << 3 | WIRETYPE_VARINT:
                        response = in.readVarint64() != 0;
                        break;
                    case 4 << 3 | WIRETYPE_LENGTH_DELIMITED:
                        retMcuType = RetMcuType.parseFrom(in.readBytes());
                        break;
                    default:
                        in.skipField(tag);
                        break;
                }
            }
            return new lw_cmds(modelId, cmdDeviceId, response, retMcuType);
        }

        public byte[] toByteArray() {
            Writer out = new Writer();
            if (modelId != 0) {
                out.writeTag(1, WIRETYPE_VARINT);
                out.writeVarint(modelId);
            }
            if (cmdDeviceId != 0) {
                out.writeTag(2, WIRETYPE_VARINT);
                out.writeVarint(cmdDeviceId);
            }
            if (response) {
                out.writeTag(3, WIRETYPE_VARINT);
                out.writeVarint(1);
            }
            if (retMcuType != null) {
                byte[] sub = retMcuType.toByteArray();
                out.writeTag(4, WIRETYPE_LENGTH_DELIMITED);
                out.writeVarint(sub.length);
                out.write(sub);
            }
            return out.toByteArray();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int modelId;
            private int cmdDeviceId;
            private boolean response;
            private RetMcuType retMcuType;

            private Builder() {
            }

            public Builder setModelId(model_id_t value) {
                modelId = value.getNumber();
                return this;
            }

            public Builder setCmdDeviceId(cmd_device_t value) {
                cmdDeviceId = value.getNumber();
                return this;
            }

            public Builder setResponse(boolean value) {
                response = value;
                return this;
            }

            public Builder setRetMcuType(RetMcuType value) {
                retMcuType = value;
                return this;
            }

            public lw_cmds build() {
                return new lw_cmds(modelId, cmdDeviceId, response, retMcuType);
            }
        }
    }

    /** Reads protobuf wire-format values from a byte range; malformed input throws IOException. */
    private static final class Reader {
        private final byte[] buf;
        private int pos;
        private final int limit;

        Reader(byte[] buf, int offset, int length) {
            this.buf = buf;
            this.pos = offset;
            this.limit = offset + length;
        }

        boolean atEnd() {
            return pos >= limit;
        }

        long readVarint64() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= limit) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed varint");
        }

        /** int32 and enum values are sent as 64-bit varints (negatives take 10 bytes). */
        int readVarint32() throws IOException {
            return (int) readVarint64();
        }

        byte[] readBytes() throws IOException {
            int length = readVarint32();
            if (length < 0 || length > limit - pos) {
                throw new IOException("truncated length-delimited field");
            }
            byte[] result = new byte[length];
            System.arraycopy(buf, pos, result, 0, length);
            pos += length;
            return result;
        }

        void skipField(int tag) throws IOException {
            if (tag >>> 3 == 0) {
                throw new IOException("invalid tag " + tag);
            }
            switch (tag & 7) {
                case WIRETYPE_VARINT:
                    readVarint64();
                    break;
                case WIRETYPE_FIXED64:
                    skip(8);
                    break;
                case WIRETYPE_LENGTH_DELIMITED:
                    readBytes();
                    break;
                case WIRETYPE_FIXED32:
                    skip(4);
                    break;
                default:
                    throw new IOException("unsupported wire type " + (tag & 7));
            }
        }

        private void skip(int n) throws IOException {
            if (n > limit - pos) {
                throw new IOException("truncated field");
            }
            pos += n;
        }
    }

    /** Writes protobuf wire-format values. */
    private static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void writeTag(int field, int wireType) {
            writeVarint(field << 3 | wireType);
        }

        /** Negative int32 values are sign-extended to ten bytes, as protobuf does. */
        void writeVarint(long value) {
            while ((value & ~0x7fL) != 0) {
                out.write((int) ((value & 0x7f) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        void write(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }
    }
}
