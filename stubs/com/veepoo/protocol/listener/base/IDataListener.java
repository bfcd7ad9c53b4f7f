// Stand-in for the Veepoo SDK (com.veepoo.protocol): one reply of the watch (the SDK's many one-method data listeners in one form).
package com.veepoo.protocol.listener.base;

public interface IDataListener<T> {
    void onDataChange(T data);
}
