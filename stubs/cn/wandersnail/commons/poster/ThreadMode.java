// Stand-in for wandersnail commons (cn.wandersnail.commons): thread an observer method runs on.
package cn.wandersnail.commons.poster;

public enum ThreadMode {
    BACKGROUND
}
