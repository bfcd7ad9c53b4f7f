/*
 * Client contract for sending one chat prompt whose outcome reaches a ChatCallback.
 */
package com.jalvozo.magictool.chat;

import com.jalvozo.magictool.IMagicClient;

public interface IChatClient extends IMagicClient {


    void promptChat(String prompt, ChatCallback callback);
}
