/*
 * Holds one row of blood pressure level data as an int type code, two string values named sb and
 * db, and a flag marking the row as a title; every field can be changed through its setter.
 */
package com.lw.module_home.entity;

public class BloodPressureLevelEntity {

    private int createType;
    private String dbValue;
    private String sbValue;
    private boolean isTitle;

    /**
     * Parameter order is sbValue before dbValue, the reverse of the field order, so callers must
     * pass the sb value first.
     */
    public BloodPressureLevelEntity(int createType, String sbValue, String dbValue,boolean isTitle) {
        this.createType = createType;
        this.dbValue = dbValue;
        this.sbValue = sbValue;
        this.isTitle = isTitle;
    }

    /**
     * Exposes createType under the name type; setType writes the same field.
     */
    public int getType() {
        return createType;
    }

    public void setType(int createType) {
        this.createType = createType;
    }


    public String getDbValue() {
        return  dbValue;
    }

    public void setDbValue(String type) {
        this.dbValue = type;
    }

    public String getSbValue() {
        return sbValue;
    }

    public void setSbValue(String sbValue) {
        this.sbValue = sbValue;
    }


    public boolean isTitle (){
        return isTitle;
    }
    public void setTitle(boolean title){
        isTitle = title;
    }

}
