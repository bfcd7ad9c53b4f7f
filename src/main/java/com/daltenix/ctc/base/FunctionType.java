package com.daltenix.ctc.base;

/**
 * The service a client is set up for.
 */
public enum FunctionType {
    AI
}
