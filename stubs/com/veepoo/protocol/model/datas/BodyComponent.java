// Stand-in for the Veepoo SDK (com.veepoo.protocol): a body composition record.
package com.veepoo.protocol.model.datas;

public class BodyComponent {
    public TimeData timeBean;
    public float bmi, bodyFatRate, fatRate, ffm, muscleRate, muscleMass, subcutaneousFat, bodyWater, waterContent, skeletalMuscleRate, boneMass, proteinProportion, proteinMass, basalMetabolicRate;
    public int duration, idType;
}
