// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): engine start result.
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();
    void engineInitFail();
}
