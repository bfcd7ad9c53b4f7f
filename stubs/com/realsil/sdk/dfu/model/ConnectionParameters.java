// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): LE connection parameters for the transfer.
package com.realsil.sdk.dfu.model;

public class ConnectionParameters {
    public static class Builder {
        public Builder minInterval(int v) { return this; }
        public Builder maxInterval(int v) { return this; }
        public Builder latency(int v) { return this; }
        public Builder timeout(int v) { return this; }
        public ConnectionParameters build() { return new ConnectionParameters(); }
    }
}
