/*
 * Declares an empty class named DownloadAppExecutor, with no members or behavior.
 */
package com.lw.module_device.contract.task

class DownloadAppExecutor
