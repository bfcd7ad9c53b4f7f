// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): a command exchanged with the watch.
package com.jieli.jl_bt_ota.model.base;

public class CommandBase<P, R> {
}
