package com.lw.commonsdk.utils.kt

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes exported meeting texts and pictures into the app's export folder.
 */
object FileUtil {

    interface WriteFileCallback {
        fun onWriteSuccess(filePath: String)
        fun onWriteOnFail(message: String)
    }

    private fun exportDir(context: Context): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "export")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Writes the lines, one paragraph each, as a "docx" Word document or else as plain text. The
     * file name is given whole (it already carries the extension).
     */
    @JvmStatic
    fun writeToFile(context: Context, fileName: String, lines: List<String>, type: String, callback: WriteFileCallback) {
        try {
            val file = File(exportDir(context), fileName)
            if (type == "docx") writeDocx(file, lines) else file.writeText(lines.joinToString("\n"))
            callback.onWriteSuccess(file.absolutePath)
        } catch (e: Exception) {
            callback.onWriteOnFail(e.message ?: e.toString())
        }
    }

    /** Saves the bitmap as a JPEG under fileName and returns its path. */
    @JvmStatic
    fun saveBitmapToJpg(context: Context, bitmap: Bitmap, fileName: String): String {
        val file = File(exportDir(context), fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun writeDocx(file: File, lines: List<String>) {
        val body = lines.joinToString("") { "<w:p><w:r><w:t xml:space=\"preserve\">${escape(it)}</w:t></w:r></w:p>" }
        val parts = linkedMapOf(
            "[Content_Types].xml" to "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
                "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">" +
                "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>" +
                "<Default Extension=\"xml\" ContentType=\"application/xml\"/>" +
                "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>" +
                "</Types>",
            "_rels/.rels" to "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
                "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" +
                "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>" +
                "</Relationships>",
            "word/document.xml" to "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
                "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>$body</w:body></w:document>"
        )
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            parts.forEach { (name, xml) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(xml.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
        }
    }
}
