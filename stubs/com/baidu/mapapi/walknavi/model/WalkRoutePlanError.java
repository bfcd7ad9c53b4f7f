// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): why no route was planned.
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    SERVER_UNUSUAL, NET_ERR, DISTANCE_LESS_THAN_30M, DISTANCE_MORE_THAN_50KM, FORWARD_AK_ERROR, PARSE_FAIL
}
