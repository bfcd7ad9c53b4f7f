/*
 * Lists only the regular files in a folder and orders them with LastModifiedComparator. Every file
 * after the first six is then deleted, and a missing path, a non-directory path or an empty folder
 * does nothing.
 */
package com.lw.lib

import java.io.File

object FileCleaner {
    fun isRegularFile(file: File): Boolean {
        return file.isFile
    }

    fun keepNewestFiles(folderPath: String) {
        val folder = File(folderPath)
        if (!folder.exists() || !folder.isDirectory) return

        val files = folder.listFiles(::isRegularFile) ?: arrayOf()
        if (files.isEmpty()) return
        Logger.log("Files size: ".plus(files.size))
        // With ten files, the last four in comparator order are deleted.
        files.sortedWith(LastModifiedComparator()).drop(6).forEach {
            it.delete()
            Logger.log("delete file: ".plus(it.name))
        }
    }

}
