package com.lw.commonsdk.weight.netwrok;

/**
 * Called when the user asks to send a failed request again from a state page.
 */
public interface OnAnewRequestNetworkListener {
    void onAnewRequestNetwork();
}
