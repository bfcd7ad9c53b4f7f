// Stand-in for the Veepoo SDK (com.veepoo.protocol): the user's body data and step goal.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ESex;

public class PersonInfoData {
    public ESex sex;
    public int height, weight, age, stepAim;
    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim) {
        this.sex = sex; this.height = height; this.weight = weight; this.age = age; this.stepAim = stepAim;
    }
}
