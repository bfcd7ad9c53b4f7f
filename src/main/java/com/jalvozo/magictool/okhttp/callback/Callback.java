package com.jalvozo.magictool.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result handler of a request: parseNetworkResponse turns the response into T on the network
 * thread; onResponse or onError then run on the main thread. id is the request's id.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
