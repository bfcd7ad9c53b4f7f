// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): engine start result.
package com.baidu.mapapi.walknavi.adapter;

public interface IWEngineInitListener {
    void engineInitSuccess();
    void engineInitFail();
}
