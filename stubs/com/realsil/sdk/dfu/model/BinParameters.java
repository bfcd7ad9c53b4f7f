// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): which image file to send.
package com.realsil.sdk.dfu.model;

public class BinParameters {
    public static final int[] SORT_REFERENCE_ALL = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    public static final byte[] FILTER_INDICATOR_ALL = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    private final String filePath;

    private BinParameters(Builder b) {
        filePath = b.filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public static class Builder {
        private String filePath;

        public Builder filePath(String filePath) { this.filePath = filePath; return this; }
        public Builder suffix(String suffix) { return this; }
        public Builder storageType(int storageType) { return this; }
        public Builder filter(boolean enabled, byte[] indicators) { return this; }
        public Builder sort(boolean enabled, int[] references) { return this; }

        public BinParameters build() {
            return new BinParameters(this);
        }
    }
}
