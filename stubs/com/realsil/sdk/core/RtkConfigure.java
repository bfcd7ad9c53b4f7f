// Stand-in for the Realtek SDK core (com.realsil.sdk.core): the SDK's configuration holder.
package com.realsil.sdk.core;

public class RtkConfigure {
}
