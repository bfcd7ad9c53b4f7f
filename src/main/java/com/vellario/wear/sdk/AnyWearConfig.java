/*
 * Holds the SDK's settings (a debug flag, a log tag and two timeout values) in one mutable object.
 * A nested Builder collects the values through chained setters, each of which returns the same
 * Builder, and builder() then copies them into a new config.
 */
package com.vellario.wear.sdk;

public final class AnyWearConfig {
    public boolean isEnableDebug;
    public String logTag;

    public long connectOutTime;
    public int atOutTime;

    /**
     * Copies the four values once, so Builder calls made afterwards only affect configs built
     * later. A value never set on the Builder arrives as false, null or 0.
     */
    public AnyWearConfig(Builder builder) {
        isEnableDebug = builder.isEnableDebug;
        logTag = builder.logTag;
        connectOutTime = builder.connectOutTime;
        atOutTime = builder.atOutTime;
    }

    public int getAtOutTime() {
        return atOutTime;
    }

    public long getConnectOutTime() {
        return connectOutTime;
    }

    public String getLogTag() {
        return logTag;
    }

    public boolean isEnableDebug() {
        return isEnableDebug;
    }

    public void setAtOutTime(int atOutTime) {
        this.atOutTime = atOutTime;
    }

    public void setConnectOutTime(long connectOutTime) {
        this.connectOutTime = connectOutTime;
    }

    public void setEnableDebug(boolean enableDebug) {
        isEnableDebug = enableDebug;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public static class Builder {
        boolean isEnableDebug;
        String logTag;
        long connectOutTime;
        int atOutTime;

        public Builder atOutTime(int atOutTime) {
            this.atOutTime = atOutTime;
            return this;
        }

        /**
         * Each call makes a new, separate config, so one Builder can produce several configs.
         */
        public AnyWearConfig builder() {
            return new AnyWearConfig(this);
        }

        public Builder connectOutTime(long connectOutTime) {
            this.connectOutTime = connectOutTime;
            return this;
        }

        public Builder isEnableDebug(boolean enableDebug) {
            isEnableDebug = enableDebug;
            return this;
        }

        public Builder logTag(String logTag) {
            this.logTag = logTag;
            return this;
        }
    }
}
