/*
 * Base for IGrabExecutor implementations. It keeps the Activity given at construction and returns
 * it from getContext.
 */
package com.lw.module_device.contract.task.task;

import android.app.Activity;

public abstract class AbstractGrabAbstractExecutor implements IGrabExecutor {

   private final Activity context;

   AbstractGrabAbstractExecutor(Activity context) {
      this.context = context;
   }

   @Override
   public Activity getContext() {
      return context;
   }

}
