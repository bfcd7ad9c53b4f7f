/*
 * Returns the AsrAudioConfig interface constants unchanged; AsrClientBuilder falls back to it when
 * no audio config was set.
 */
package com.jalvozo.magictool.speech;

public class DefaultAsrAudioConfig implements AsrAudioConfig {
    @Override
    public int getPer() {
        return per;
    }

    @Override
    public int getSpd() {
        return spd;
    }

    @Override
    public int getPit() {
        return pit;
    }

    @Override
    public int getVol() {
        return vol;
    }

    @Override
    public int getAue() {
        return aue;
    }
}
