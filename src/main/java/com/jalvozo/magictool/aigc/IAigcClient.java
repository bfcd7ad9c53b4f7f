/*
 * Client contract for sending a text query whose outcome arrives through an AigcCallBack.
 */
package com.jalvozo.magictool.aigc;

import com.jalvozo.magictool.IMagicClient;

public interface IAigcClient extends IMagicClient {


    void aigcQuery(String query, AigcCallBack callBack);
}
