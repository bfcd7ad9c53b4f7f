// Stand-in for PicZip's DecompressRet: a decompressed picture.
package com.compress.api;

public class DecompressRet {
    public byte[] data;
}
