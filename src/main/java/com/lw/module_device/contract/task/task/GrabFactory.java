/*
 * Maps a type string to an executor. getExecutor returns the entry stored under that key, or null
 * when the map has no such entry.
 */
package com.lw.module_device.contract.task.task;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description GrabFactory
 */
public class GrabFactory {
    private final Map<String, AbstractGrabAbstractExecutor> factory = new HashMap<>();

    public GrabFactory(Activity activity) {
    }

    public IGrabExecutor getExecutor(String type){
        return factory.get(type);
    }
}
