// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): kinds of guidance.
package com.baidu.mapapi.walknavi.model;

public enum RouteGuideKind {
    NONE
}
