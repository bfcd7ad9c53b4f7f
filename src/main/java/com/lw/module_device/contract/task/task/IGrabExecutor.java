/*
 * Contract for an executor that exposes a Context and handles a JSON message. It reports its
 * string result through a CompletionHandler.
 */
package com.lw.module_device.contract.task.task;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lw.commonsdk.weight.webview.CompletionHandler;

/**
 * @Description IGrabExecutor
 */

public interface IGrabExecutor {

   Context getContext();

   void senMessageToNative(JsonObject jsonObject, CompletionHandler<String> completionHandler);

}
