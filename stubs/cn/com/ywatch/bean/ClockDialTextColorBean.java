// Stand-in for the ywatch SDK's ClockDialTextColorBean: one text colour a clock dial can use.
package cn.com.ywatch.bean;

public class ClockDialTextColorBean {
    private int color;

    public ClockDialTextColorBean(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
