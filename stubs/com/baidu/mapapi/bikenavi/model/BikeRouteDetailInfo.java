// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): route details.
package com.baidu.mapapi.bikenavi.model;

public class BikeRouteDetailInfo {
}
