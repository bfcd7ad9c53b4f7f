/*
 * Commands whose opcode is fixed to CMD_AI. Each constructor forwards to the matching WearCommand
 * constructor, so writeType 2 and its ack and response settings carry over.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

public class AiCommand extends WearCommand {
    public AiCommand(byte key) {
        super(WearProfile.CMD_AI, key);
    }

    /**
     * Ack and response flags are the caller's choice; no payload is set.
     */
    public AiCommand(byte key, boolean needAck, boolean needResponse) {
        super(WearProfile.CMD_AI, key, needAck, needResponse);
    }

    public AiCommand(byte key, byte[] payload) {
        super(WearProfile.CMD_AI, key, payload);
    }

    /**
     * AiClient handles 0x01–0x03 and 0x09–0x0B when received, while the response packet classes
     * send with 0x05–0x08.
     */
    public static final class Key {

        public static final byte CHAT_REQUEST_VOICE_DATA_START = 0x01;
        public static final byte CHAT_REQUEST_VOICE_DATA_CONTENT = 0x02;
        public static final byte CHAT_REQUEST_VOICE_DATA_COMPLETE = 0x03;

        public static final byte WHISPER_RESPONSE = 0x04;
        public static final byte CHAT_RESPONSE_TEXT_DATA = 0x05;
        public static final byte CHAT_RESPONSE_VOICE_DATA_START = 0x06;
        public static final byte CHAT_RESPONSE_VOICE_DATA_CONTENT = 0x07;
        public static final byte CHAT_RESPONSE_VOICE_DATA_COMPLETE = 0x08;

        public static final byte REPLAY_CHAT_RESPONSE_DATA = 0x09;
        public static final byte CANCEL_CHAT_RESPONSE_DATA = 0x0A;
        public static final byte CHAT_RESPONSE_DATA_TRANSFER_BUFFER_CONTROL = 0x0B;

        public static final byte CHAT_SPEECH_DETECTION_RESULT = 0x0C;
    }
}
