/*
 * Receives either a parsed result tagged with its command string, or the exception.
 */
package com.sysadex.wear.sdk.v2.parse;

/**
 * ClassName:HiSiliconParseDataListener
 *
 */
public interface HiSiliconParseDataListener {

    public <T> void parseResult(String cmd,T t);

    public void parseError(Exception e);
}
