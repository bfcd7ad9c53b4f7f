// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): image sort order helper.
package com.realsil.sdk.dfu.image;

public final class BinIndicator {
    /** Sets the sort reference of the image at index to the given value. */
    public static void updateSortReference(int[] sortReferences, int index, int value) {
        if (index >= 0 && index < sortReferences.length) sortReferences[index] = value;
    }
}
