// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): simple map guidance.
package com.baidu.mapapi.walknavi.model;

public class WalkSimpleMapInfo {
}
