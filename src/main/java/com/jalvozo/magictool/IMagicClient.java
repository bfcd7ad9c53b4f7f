/*
 * Empty marker type that builders return; callers cast it to a concrete client class.
 */
package com.jalvozo.magictool;

public interface IMagicClient {
}
