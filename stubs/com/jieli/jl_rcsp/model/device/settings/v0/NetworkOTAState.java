// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): state of a network-module OTA.
package com.jieli.jl_rcsp.model.device.settings.v0;

public class NetworkOTAState {
}
