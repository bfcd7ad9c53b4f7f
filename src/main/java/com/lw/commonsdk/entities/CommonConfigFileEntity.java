package com.lw.commonsdk.entities;

/**
 * 服务器生成的配置文件；processStatus 2 为已生成，可从 dataFileUrl 下载
 */
public class CommonConfigFileEntity {
    private int processStatus;
    private String dataFileUrl;

    public int getProcessStatus() {
        return processStatus;
    }

    public String getDataFileUrl() {
        return dataFileUrl;
    }
}
