// Stand-in for the Veepoo SDK (com.veepoo.protocol): result code of a written command.
package com.veepoo.protocol.listener.base;

public interface IBleWriteResponse {
    void onResponse(int code);
}
