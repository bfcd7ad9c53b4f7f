/*
 * Groups byte codes for AAC object types, 0 to 6, and transport formats, 0 to 4, as constants of
 * two nested interfaces; AacCoderFormatLayout stores one of each.
 */
package com.tordalia.sdk.media.aac;

public class AacCoder {

    public interface ObjectType {
        byte NULL          = 0;
        byte MAIN          = 1;
        byte LC            = 2;
        byte SSR           = 3;
        byte LTP           = 4;
        byte MPEG4         = 5;
        byte SCALABLE      = 6;
    }

    public interface TransportFormat {
        byte MULTIPLEX_MPEG4         = 0;
        byte MULTIPLEX_LOW_OVERHEAD  = 1;
        byte STORAGE                 = 2;
        byte STORAGE_MPEG4           = 3;
        byte TRANSMISSION            = 4;
    }
}
