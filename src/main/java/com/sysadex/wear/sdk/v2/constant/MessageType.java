/*
 * Lists message source codes as public static final ints of one class, read as MessageType.NAME.
 * Together the 58 fields cover every value from 0x00 to 0x39 exactly once, with no gap and no
 * repeat. A code c therefore names a listed source exactly when 0 <= c <= 0x39.
 */
package com.sysadex.wear.sdk.v2.constant;

public class MessageType {
    public static final int OTHER_APP = 0x00;
    public static final int CALL = 0x01;
    public static final int SMS = 0x02;
    public static final int WECHAT = 0x03;
    public static final int QQ = 0x04;
    public static final int FACEBOOK = 0x05;
    public static final int TWITTER = 0x06;
    public static final int LINKEDLN = 0x07;
    public static final int WHATSAPP = 0x08;
    public static final int LINE = 0x09;
    public static final int INSTAGRAM = 0x0A;
    public static final int SNAPCHAT = 0x0B;
    public static final int SKYPE = 0x0C;
    public static final int GMAIL = 0x0D;
    public static final int OUTLOOK = 0x0E;
    public static final int MESSENGER = 0x0F;
    public static final int VIBER = 0x10;
    public static final int GOOGLETALK = 0x11;
    public static final int IMO = 0x13;
    public static final int IMOBETA = 0x14;
    public static final int IMOLITE = 0x15;
    /**
     * VKONTAKTE is declared after IMOLITE yet holds 0x12, the value between GOOGLETALK 0x11 and
     * IMO 0x13, so declaration order is not value order here.
     */
    public static final int VKONTAKTE = 0x12;
    public static final int CHATAPP = 0x16;
    public static final int KIK = 0x17;
    public static final int SKRED = 0x18;
    public static final int TELEGRAMX = 0x19;
    public static final int BEECHAT = 0x1A;
    public static final int TEAMTALK = 0x1B;
    public static final int KAKAO = 0x1C;
    public static final int FTALK = 0x1D;
    public static final int RIMET = 0x1E;
    public static final int WEWORK = 0x1F;
    public static final int HONGBAO = 0x20;
    public static final int MISSEDCALL = 0x21;
    public static final int CALENDAR = 0x22;
    public static final int APPLEMUSIC = 0x23;
    public static final int GOOGLEMAPS = 0x24;
    public static final int LIKEE = 0x25;
    public static final int MESSAGES = 0x26;
    public static final int MONO = 0x27;
    public static final int ODNOKLASSNIKI = 0x28;
    public static final int PRIVAT = 0x29;
    public static final int YOUTUBE = 0x2A;
    public static final int YOUTUBEMUSIC = 0x2B;
    public static final int ZOOM = 0x2C;
    public static final int TELEGRAM = 0x2D;
    public static final int TIKTOK = 0x2E;
    public static final int PINTEREST = 0x2F;
    /**
     * MISSCALL 0x30 and MISSEDCALL 0x21 are separate codes, so a check for one does not match the
     * other.
     */
    public static final int MISSCALL = 0x30;
    public static final int DISCORD = 0x31;
    public static final int WHITETB = 0x32;
    public static final int EMAIL = 0x33;
    public static final int FASTRACK_REFLEX_WORLD = 0x34;
    public static final int INSHORT = 0x35;
    public static final int AMAZON = 0x36;
    public static final int FLIPKART = 0x37;
    public static final int SMARTWORLD = 0x38;
    /**
     * POSTAL at 0x39 is the highest value, so 0x3A is the first value that no field holds.
     */
    public static final int POSTAL=0x39;
}
