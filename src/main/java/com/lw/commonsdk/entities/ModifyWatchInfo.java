package com.lw.commonsdk.entities;

/**
 * 生成自定义表盘 bin 文件的参数：文字颜色、时间位置（time_pos）、时间下方内容（time_down）与背景图路径
 */
public class ModifyWatchInfo {
    public int color;
    public int time_pos;
    public int time_down;
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
