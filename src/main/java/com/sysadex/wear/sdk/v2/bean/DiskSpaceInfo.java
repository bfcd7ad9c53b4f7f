/*
 * Carries four pairs of long counters, a total and a used amount each for system, dial, JS app and
 * media space, as a plain mutable bean filled through setters and read back through getters. All
 * values start at 0, and nothing enforces that used stays within total or fixes a unit.
 */
package com.sysadex.wear.sdk.v2.bean;

public class DiskSpaceInfo {

    /**
     * There is no free-space field; a caller derives it as total minus used. For example,
     * totalDialSpace 4096 and usedDialSpace 1024 give 3072, and a negative result is possible
     * because the setters accept any long.
     */
    private long totalDialSpace;
    private long totalJsAppSpace;
    private long totalMedia;
    private long totalSystemSpace;
    private long usedDialSpace;
    private long usedJsAppSpace;
    private long usedMedia;
    private long usedSystemSpace;

    public DiskSpaceInfo() {
    }

    public long getTotalDialSpace() {
        return this.totalDialSpace;
    }

    public long getTotalJsAppSpace() {
        return this.totalJsAppSpace;
    }

    public long getTotalMedia() {
        return this.totalMedia;
    }

    public long getTotalSystemSpace() {
        return this.totalSystemSpace;
    }

    public long getUsedDialSpace() {
        return this.usedDialSpace;
    }

    public long getUsedJsAppSpace() {
        return this.usedJsAppSpace;
    }

    public long getUsedMedia() {
        return this.usedMedia;
    }

    public long getUsedSystemSpace() {
        return this.usedSystemSpace;
    }

    public void setTotalDialSpace(long totalDialSpace) {
        this.totalDialSpace = totalDialSpace;
    }

    public void setTotalJsAppSpace(long totalJsAppSpace) {
        this.totalJsAppSpace = totalJsAppSpace;
    }

    public void setTotalMedia(long totalMedia) {
        this.totalMedia = totalMedia;
    }

    public void setTotalSystemSpace(long totalSystemSpace) {
        this.totalSystemSpace = totalSystemSpace;
    }

    public void setUsedDialSpace(long usedDialSpace) {
        this.usedDialSpace = usedDialSpace;
    }

    public void setUsedJsAppSpace(long usedJsAppSpace) {
        this.usedJsAppSpace = usedJsAppSpace;
    }

    public void setUsedMedia(long usedMedia) {
        this.usedMedia = usedMedia;
    }

    public void setUsedSystemSpace(long usedSystemSpace) {
        this.usedSystemSpace = usedSystemSpace;
    }

    @Override
    public String toString() {
        return "DiskSpaceInfo{" +
                "totalSystemSpace=" + totalSystemSpace +
                ", usedSystemSpace=" + usedSystemSpace +
                ", totalDialSpace=" + totalDialSpace +
                ", usedDialSpace=" + usedDialSpace +
                ", totalJsAppSpace=" + totalJsAppSpace +
                ", usedJsAppSpace=" + usedJsAppSpace +
                ", totalMedia=" + totalMedia +
                ", usedMedia=" + usedMedia +
                '}';
    }
}
