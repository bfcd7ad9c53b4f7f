// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): transfer speed report.
package com.realsil.sdk.dfu.model;

public class Throughput {
}
