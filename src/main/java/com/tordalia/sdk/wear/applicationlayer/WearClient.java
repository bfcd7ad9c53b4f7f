/*
 * Dispatches received key packets: the list form passes each one in order to the single-packet
 * form, which does nothing unless overridden.
 */
package com.tordalia.sdk.wear.applicationlayer;

import java.util.List;

public abstract class WearClient {

    public void processKeyPacket(List<ApplicationLayerKeyPacket> packets) {
        for (ApplicationLayerKeyPacket packet : packets) {
            processKeyPacket(packet);
        }
    }

    public void processKeyPacket(ApplicationLayerKeyPacket packet) {

    }
}
