package com.lw.commonsdk.gen;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores an int array (ECG signals and results) in one TEXT column as a JSON array.
 */
public class TypeConverter implements PropertyConverter<int[], String> {

    private final Gson gson = new Gson();

    @Override
    public int[] convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, int[].class);
    }

    @Override
    public String convertToDatabaseValue(int[] entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
