package com.jalvozo.magictool.translate

import com.jalvozo.magictool.IMagicClient

/**
 * 翻译客户端接口
 */
interface ITransClient : IMagicClient {
    /**
     * 翻译文本
     * {"content":"中国","from":"zh","to":"en"}
     */
    fun trans(
        content: String,
        from: String,
        to: String,
        transCallback: TransCallback?
    )
}
