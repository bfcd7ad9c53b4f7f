// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a walking route to plan.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    PlanNode from, to;
    public WalkingRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public WalkingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
}
