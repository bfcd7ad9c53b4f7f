/*
 * Callbacks for parsed results of any type under int or string keys, incoming big-data notices,
 * NFC error codes and parse exceptions.
 */
package com.sysadex.wear.sdk.v2.parse;

public interface ParseDataListener {

    <T> void parseFmResult(T var);

    <T> void parseAtResult(String key, T var);

    <T> void parseBigDataResult(String key, T var);

    void receivingBigData(String key);

    void parseNfcErrorCode(String type, int errorCode);

    void parseError(Exception error);

}
