package com.lw.commonsdk.interfaces;

/**
 * <pre>
 *     desc  : TabLayout 自定义接口类
 * </pre>
 */
public interface CustomTabListener {

    /**
     * 获取 TabLayout title 文字
     *
     * @return title 字符串
     */
    String getTabTitle();

    /**
     * 获取选中的 icon
     *
     * @return int
     */
    int getTabSelectedIcon();

    /**
     * 获取未选中的 icon
     *
     * @return int
     */
    int getTabUnselectedIcon();
}
