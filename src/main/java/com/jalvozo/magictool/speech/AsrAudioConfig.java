/*
 * Parameters for speech synthesis requests: the interface constants give default values, and the
 * getters let implementations supply their own.
 */
package com.jalvozo.magictool.speech;

public interface AsrAudioConfig {

    int per = 0; // 发音人选择

    int spd = 5; // 合成的语速

    int pit = 5; // 合成的语调

    int vol = 5; // 合成音频的音量

    int aue = 3; // 合成音频的格式

    int getPer();

    int getSpd();

    int getPit();

    int getVol();

    int getAue();

}
