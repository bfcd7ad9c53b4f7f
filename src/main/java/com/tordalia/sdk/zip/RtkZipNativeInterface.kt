/*
 * Kotlin bindings to two native compression functions in the RtkZip library. Each takes a colour
 * space, frame width and height, and bytes per pixel, plus input bytes and an output path, and
 * returns an Int result.
 */
package com.tordalia.sdk.zip

class RtkZipNativeInterface {
    /**
     * Default arguments on external functions apply only to Kotlin callers; empty input and an
     * empty path are the fallbacks.
     */
    external fun rleCompressorWithHeaderStage1(
        colorSpace: Int,
        frameWithPixel: Int,
        frameHeightLine: Int,
        bytesPerPixel: Int,
        inputFileData: ByteArray = ByteArray(0),
        outputFilePath: String = "",
        stage1RunLengthSize: Int
    ): Int

    external fun rtkFastRlzCompressorWithHeader(
        colorSpace: Int,
        frameWithPixel: Int,
        frameHeightLine: Int,
        bytesPerPixel: Int,
        fastLzLevel: Int = 1,
        inputFileData: ByteArray = ByteArray(0),
        outputFilePath: String = "",
        compressBlockLineNumber: Int = 1
    ): Int

    /**
     * The library loads once, when the class is first initialised. A load failure is only printed
     * to stderr, so a later call would then throw UnsatisfiedLinkError.
     */
    companion object {
        init {
            try {
                System.loadLibrary("RtkZip")
            } catch (e: UnsatisfiedLinkError) {
                System.err.println("Can not load RtkZip library:\n $e")
            }
        }
    }
}
