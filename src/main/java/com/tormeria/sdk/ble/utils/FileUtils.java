package com.tormeria.sdk.ble.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Files and pictures prepared for the watch.
 */
public class FileUtils {

    /** bitmap as it comes out of PNG encoding (ARGB_8888). */
    public static Bitmap convertBitMapPng(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        return decoded != null ? decoded : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Writes bytes to dir/name (creating dir); the file, or null when it cannot be written. */
    public static File createFileWithBytes(byte[] bytes, String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            BleLog.e("FileUtils", "createFileWithBytes: " + e);
            return null;
        }
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /** The picture as RGB565 rows, two bytes a pixel, high byte first. */
    public static List<byte[]> getSourceList(Bitmap bitmap, int width, int height) {
        List<byte[]> rows = new ArrayList<>();
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            byte[] row = new byte[width * 2];
            for (int x = 0; x < width; x++) {
                int p = pixels[x];
                int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
                row[2 * x] = (byte) (rgb565 >> 8);
                row[2 * x + 1] = (byte) rgb565;
            }
            rows.add(row);
        }
        return rows;
    }

    /** The rows from index start on, one after the other. */
    public static byte[] getShouldSend(List<byte[]> rows, int start) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = start; i < rows.size(); i++) {
            byte[] row = rows.get(i);
            out.write(row, 0, row.length);
        }
        return out.toByteArray();
    }

    /** "/a/b/song.mp3" gives "song". */
    public static String getFileNameNoExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
