/*
 * Defines byte ids for audio coders, numbered 0 through 12 with no gaps and no repeats; the values
 * from 10 up are written in hex but continue the same sequence.
 */
package com.tordalia.sdk.media;

/**
 * <p>
 * The id of each coder.
 */
public class CoderId {
    public static final byte PCM    = 0;
    public static final byte CVSD   = 1;
    public static final byte MSBC   = 2;
    public static final byte SBC    = 3;
    public static final byte AAC    = 4;
    public static final byte OPUS   = 5;
    public static final byte FLAC   = 6;
    public static final byte MP3    = 7;
    public static final byte LC3    = 8;


    public static final byte LDAC    = 9;
    public static final byte LHDC    = 0x0A;
    public static final byte G_729   = 0x0B;
    public static final byte LC3_PLUS= 0x0C;
}
