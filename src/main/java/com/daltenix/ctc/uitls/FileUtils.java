package com.daltenix.ctc.uitls;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Renames the file within its folder. True when renamed or already so named; false when the
     * file is missing, the name is empty or taken.
     */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File target = new File(file.getParent(), newName);
        return !target.exists() && file.renameTo(target);
    }
}
