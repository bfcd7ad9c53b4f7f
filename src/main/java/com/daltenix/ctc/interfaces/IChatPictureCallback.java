package com.daltenix.ctc.interfaces;

import java.util.List;

import kotlin.Pair;

/**
 * Pictures made from a description, as (id, url) pairs, or the failure.
 */
public interface IChatPictureCallback {
    void onFail(int code, String error);

    void onSuccess(List<Pair<String, String>> list);
}
