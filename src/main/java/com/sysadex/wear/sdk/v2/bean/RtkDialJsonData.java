/*
 * Describes one component of a dial layout: a function code, the image resource list, the
 * on-screen rectangle and the display mode. Instances are filled through setters and collected in
 * the list held by RktWatchFace.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class RtkDialJsonData {

    /**
     * Named function codes; this class stores func as given and never compares it against them.
     */
    public static final int SP_DAY = 2;
    public static final int SP_WEEK_GRAPH = 8;
    public static final int SP_BACKGROUND = 43;
    public static final int SP_BACKGROUND_MINI = 44;
    public static final int SP_TIME_POINT = 45;
    public static final int SP_MONTHANDDATA = 46;
    public static final int SP_HOURANDMINTUE = 47;

    private int func;    //组件类型
    /**
     * Null until setRes is called, in which case toString prints res=null.
     */
    private ImgOffset res;     //图片数组名字
    private int x;    //在屏幕上绘制的位置x
    private int y;    //在屏幕上绘制的位置y
    private int w;    //该组件宽度
    private int h;    //该组件高度
    private int mode;    //0：表示普通模式下  1：表示息屏模式下

    public int getFunc() {
        return func;
    }

    public int getH() {
        return h;
    }

    public int getMode() {
        return mode;
    }

    public ImgOffset getRes() {
        return res;
    }

    public int getW() {
        return w;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRes(ImgOffset res) {
        this.res = res;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "RtkDialJsonData{" +
                "func=" + func +
                ", res=" + res +
                ", x=" + x +
                ", y=" + y +
                ", w=" + w +
                ", h=" + h +
                ", mode=" + mode +
                '}';
    }

    /**
     * ImgOffset is a non-static inner class, so each instance is tied to an enclosing
     * RtkDialJsonData; its integer list img is a public field with no accessor.
     */
    public class ImgOffset {
        public List<Integer> img;

        @Override
        public String toString() {
            return "ImgOffset{" +
                    "img=" + img +
                    '}';
        }
    }
}
