package com.lw.module_home.model;

/**
 * 经期记录的一个等级选项：type 1 痛经、2 流量、3 颜色；grade 为等级 0..4
 */
public class MenstrualModel {
    private int type;
    private int grade;

    public MenstrualModel(int type, int grade) {
        this.type = type;
        this.grade = grade;
    }

    public int getType() {
        return type;
    }

    public int getGrade() {
        return grade;
    }
}
