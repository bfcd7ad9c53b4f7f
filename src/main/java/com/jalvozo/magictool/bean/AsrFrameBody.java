/*
 * Serializable payload for a recognition start frame. The type defaults to start, and Data carries
 * app credentials, device id, audio format and the context lists.
 */
package com.jalvozo.magictool.bean;

import java.io.Serializable;
import java.util.List;

public class AsrFrameBody implements Serializable {

    public String type="start";
    public Data data;


    public static final class Data{

        public String appid;
        public String appkey;
        public String cuid;
        /**
         * Sample rate starts at 16000 unless the caller sets another value.
         */
        public int sample=16000;
        public String format;
        public String pid;
        public int support_dcs;
        public List<String> user_context;
        public List<DcsContext> last_dcs_context;
    }

}
