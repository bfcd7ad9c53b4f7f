// Stand-in for the Veepoo SDK (com.veepoo.protocol): per-app notification switches.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class FunctionSocailMsgData {
    public EFunctionStatus phone, msg, wechat, qq, sina, facebook, twitter, flickr, linkin, whats, line, instagram, snapchat, skype, gmail, other, kakaoTalk, telegram, tikTok, connected2_me, shieldPolice;
}
