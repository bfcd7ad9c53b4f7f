// Stand-in for the Veepoo SDK (com.veepoo.protocol): message apps.
package com.veepoo.protocol.model.enums;

public enum ESocailMsg {
    WECHAT, QQ, TWITTER, FACEBOOK, WHATS, INSTAGRAM, LINKIN, LINE, GMAIL, SKYPE, MESSENGER, SNAPCHAT, KAKAO_TALK, TELEGRAM, OTHER
}
