/*
 * Pulls the file name out of a response's Content-Disposition header.
 */
package com.lw.lib

import okhttp3.Headers

class FileNameParser {
    companion object {
        fun parseFileName(parser: FileNameParser, response: Headers): String? {
            // The result is null with no header, and "" when the header has no usable filename
            // segment.
            var fileName: String? = null
            val contentDisposition = response.get("Content-Disposition")
            if (contentDisposition != null) {
                fileName = ""
                if (contentDisposition.contains("filename")) {
                    val temp = contentDisposition.split(";").asSequence()
                    temp.forEach {
                        // Every matching segment overwrites the result, so the last one wins;
                        // `attachment; filename="a.txt"` yields a.txt.
                        if (it.trim().startsWith("filename")) {
                            // The value is the text after the first '='.
                            var temp = it.substring(it.indexOf('=') + 1)
                            temp = temp.trim()
                            fileName = temp.replace("\"", "")
                        }
                    }
                }
            }
            return fileName
        }
    }
}
