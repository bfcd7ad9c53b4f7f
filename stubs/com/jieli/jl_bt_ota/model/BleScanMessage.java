// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): a parsed advertisement.
package com.jieli.jl_bt_ota.model;

public class BleScanMessage {
}
