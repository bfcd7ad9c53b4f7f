package com.tormeria.sdk.ble.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files for the watch.
 */
public class ZipUtils {

    /**
     * Zips srcPath into zipPath. A single file becomes the entry targetFileName. For a folder the
     * file named like the last part of targetFileName becomes that entry, and every other file
     * goes beside it under its path in the folder.
     */
    public static void ZipFolder(String srcPath, String zipPath, String targetFileName) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException("not found: " + srcPath);
        }
        File zipFile = new File(zipPath);
        if (zipFile.getParentFile() != null) {
            zipFile.getParentFile().mkdirs();
        }
        int slash = targetFileName.lastIndexOf('/');
        String entryDir = slash >= 0 ? targetFileName.substring(0, slash + 1) : "";
        String targetName = targetFileName.substring(slash + 1);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            if (src.isFile()) {
                addEntry(zos, src, targetFileName);
            } else {
                addFolder(zos, src, "", entryDir, targetName);
            }
        }
    }

    private static void addFolder(ZipOutputStream zos, File dir, String relative, String entryDir, String targetName) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String rel = relative + f.getName();
            if (f.isDirectory()) {
                addFolder(zos, f, rel + "/", entryDir, targetName);
            } else {
                addEntry(zos, f, entryDir + (rel.equals(targetName) ? targetName : rel));
            }
        }
    }

    private static void addEntry(ZipOutputStream zos, File file, String name) throws IOException {
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                zos.write(buffer, 0, n);
            }
        }
        zos.closeEntry();
    }
}
