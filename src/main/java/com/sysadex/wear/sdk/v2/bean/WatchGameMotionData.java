/*
 * Holds one reading of motion values as a mutable bean: a factory and sensor type, an algorithm
 * version text, and integer fields for position, speed, throw and gravity values plus a throw
 * count. It can be built empty and filled through setters, or filled at once through the
 * twelve-argument constructor, whose parameters follow the field order. No field is checked or
 * derived from another, and toString prints every field.
 */
package com.sysadex.wear.sdk.v2.bean;

public class WatchGameMotionData {

    private int factoryType;
    private int sensorType; //0无 1加速度传感器 2三合一传感器 3陀螺仪传感器

    private String algorithmVersion;

    private int x;
    private int y;
    private int Speed;
    private int X_Throw;
    private int Y_Throw;
    private int Z_Gravity;
    private int Count_Throw;
    private int X_Gravity;
    private int Y_Gravity;

    /**
     * The empty constructor leaves every int at 0 and algorithmVersion null, so sensorType reads
     * as 0, the no-sensor value, until it is set.
     */
    public WatchGameMotionData() {
    }


    public int getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(int factoryType) {
        this.factoryType = factoryType;
    }

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public void setAlgorithmVersion(String algorithmVersion) {
        this.algorithmVersion = algorithmVersion;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getSpeed() {
        return Speed;
    }

    /**
     * The capitalized fields differ in case from their lowercase parameters, so plain assignment
     * without this reaches the field; giving a parameter the field's exact name would turn these
     * lines into self-assignments.
     */
    public void setSpeed(int speed) {
        Speed = speed;
    }

    public int getX_Throw() {
        return X_Throw;
    }

    public void setX_Throw(int x_Throw) {
        X_Throw = x_Throw;
    }

    public int getY_Throw() {
        return Y_Throw;
    }

    public void setY_Throw(int y_Throw) {
        Y_Throw = y_Throw;
    }

    public int getZ_Gravity() {
        return Z_Gravity;
    }

    public void setZ_Gravity(int z_Gravity) {
        Z_Gravity = z_Gravity;
    }

    public int getCount_Throw() {
        return Count_Throw;
    }

    public void setCount_Throw(int count_Throw) {
        Count_Throw = count_Throw;
    }

    public int getX_Gravity() {
        return X_Gravity;
    }

    public void setX_Gravity(int x_Gravity) {
        X_Gravity = x_Gravity;
    }

    public int getY_Gravity() {
        return Y_Gravity;
    }

    public void setY_Gravity(int y_Gravity) {
        Y_Gravity = y_Gravity;
    }

    @Override
    public String toString() {
        // algorithmVersion is wrapped in single quotes and prints as 'null' when unset, while the
        // int fields print bare.
        return "WatchGameMotionData{" +
                "factoryType=" + factoryType +
                ", sensorType=" + sensorType +
                ", algorithmVersion='" + algorithmVersion + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", Speed=" + Speed +
                ", X_Throw=" + X_Throw +
                ", Y_Throw=" + Y_Throw +
                ", Z_Gravity=" + Z_Gravity +
                ", Count_Throw=" + Count_Throw +
                ", X_Gravity=" + X_Gravity +
                ", Y_Gravity=" + Y_Gravity +
                '}';
    }

    /**
     * Arguments go in field order; swapping two adjacent int arguments such as x_Throw and y_Throw
     * still compiles and silently stores them in the wrong fields.
     */
    public WatchGameMotionData(int factoryType, int sensorType, String algorithmVersion, int x, int y, int speed, int x_Throw, int y_Throw, int z_Gravity, int count_Throw, int x_Gravity, int y_Gravity) {
        this.factoryType = factoryType;
        this.sensorType = sensorType;
        this.algorithmVersion = algorithmVersion;
        this.x = x;
        this.y = y;
        Speed = speed;
        X_Throw = x_Throw;
        Y_Throw = y_Throw;
        Z_Gravity = z_Gravity;
        Count_Throw = count_Throw;
        X_Gravity = x_Gravity;
        Y_Gravity = y_Gravity;
    }
}
