/*
 * Holds one selectable poster-sharing option, with type telling its kind; each constructor fills
 * only the fields for that kind and the rest keep their defaults.
 */
package com.lw.commonsdk.models.kt

import android.graphics.Typeface

class PosterSharingModel {

    constructor(type: Int, color: Int, isSelect: Boolean) {
        this.type = type
        this.color = color
        this.isSelect = isSelect
    }

    constructor(type: Int, typeface: Typeface?, content: String, isSelect: Boolean) {
        this.type = type
        this.typeface = typeface
        this.content = content
        this.isSelect = isSelect
    }

    constructor(type: Int, imagePath: Any?, originalImagePath: Any?, isSelect: Boolean) {
        this.type = type
        this.imagePath = imagePath
        this.originalImagePath = originalImagePath
        this.isSelect = isSelect
    }

    /**
     * This constructor takes no selection flag, so isSelect stays false.
     */
    constructor(type: Int, fontFilePath: String, fontFileName: String) {
        this.type = type
        this.fontFilePath = fontFilePath
        this.fontFileName = fontFileName
    }

    /**
     * These initializers run before any constructor body, so values set in a constructor are not
     * reset to these defaults.
     */
    var fontFilePath: String = ""
    var fontFileName: String = ""
    var content: String = ""
    var type: Int = 0
    var color: Int = 0
    var isSelect: Boolean = false
    var typeface: Typeface? = null
    var imagePath: Any? = null //小图
    var originalImagePath: Any? = null //大图

}
