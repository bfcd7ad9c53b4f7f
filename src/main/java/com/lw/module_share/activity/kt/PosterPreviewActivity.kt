/*
 * Displays a bitmap that another screen stored in the static memory cache under "share_image",
 * rounds the image view's corners by 5dp, and hands that view to ShareManagerUtils when the share
 * button is tapped. The entry has to be in the cache before this screen initializes, and it is
 * removed only once the screen finishes.
 */
package com.lw.module_share.activity.kt

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.module_share.databinding.ShareActivityPosterPreviewBinding

class PosterPreviewActivity : BaseActivity<ShareActivityPosterPreviewBinding>() {

    private lateinit var mShareManagerUtils: ShareManagerUtils

    override fun getViewBinding(): ShareActivityPosterPreviewBinding {
        return ShareActivityPosterPreviewBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.included.ivBack.setOnClickListener { finish() }
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_poster_preview)
        mShareManagerUtils = ShareManagerUtils(true, ConvertUtils.dp2px(5f))
        // The cast to a non-null Bitmap throws if the entry is missing or holds another type, so
        // the caller must put the bitmap in the cache before starting this screen.
        GlideApp.with(applicationContext).load(CacheMemoryStaticUtils.get("share_image") as Bitmap).into(mBinding.ivImage)
        ViewRoundUtil.setRoundRect(mBinding.ivImage, ConvertUtils.dp2px(5f))
        // The share helper receives the image view itself rather than the cached bitmap.
        mBinding.btnShare.setOnClickListener { mShareManagerUtils.shareImageOnSystem(mBinding.ivImage) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped once the screen is finishing so the static cache does not keep holding it;
        // reopening needs a fresh entry.
        if (isFinishing) {
            CacheMemoryStaticUtils.remove("share_image")
        }
    }
}
