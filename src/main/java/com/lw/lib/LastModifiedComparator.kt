package com.lw.lib

import java.io.File

/**
 * Orders files newest first by their last-modified time.
 */
internal class LastModifiedComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
