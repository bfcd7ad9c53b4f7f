// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): the firmware of a network-module OTA.
package com.jieli.jl_rcsp.model.network;

public class OTAParam {
    private final String filePath;

    public OTAParam(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
