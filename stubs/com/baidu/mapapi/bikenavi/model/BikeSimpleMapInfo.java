// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): simple map guidance.
package com.baidu.mapapi.bikenavi.model;

public class BikeSimpleMapInfo {
}
