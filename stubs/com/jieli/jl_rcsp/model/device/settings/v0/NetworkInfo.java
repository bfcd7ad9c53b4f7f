// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): the watch's network module info.
package com.jieli.jl_rcsp.model.device.settings.v0;

public class NetworkInfo {
}
