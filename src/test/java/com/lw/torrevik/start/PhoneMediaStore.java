package com.lw.torrevik.start;

import android.provider.MediaStore;

import org.robolectric.annotation.Implements;

/**
 * The phone's album pictures: MediaStore.Images.Media runs Android's own code, so getBitmap decodes the picture a
 * picker hands back, where Robolectric's shadow of it gives a blank 100 x 100 bitmap. Named in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class PhoneMediaStore {
}
