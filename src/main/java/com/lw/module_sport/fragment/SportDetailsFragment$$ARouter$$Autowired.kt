/*
 * Fills SportDetailsFragment's shareProvider with the service that ARouter resolves for the
 * /share/ShareProvider route. When that lookup returns null, the assignment is skipped and the
 * lateinit field stays unset.
 */
package com.lw.module_sport.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lw.commonsdk.share.IShareProvider

class `SportDetailsFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if this injector is handed any other target type.
        val substitute = target as SportDetailsFragment
        (ARouter.getInstance().build("/share/ShareProvider").navigation() as IShareProvider?)?.let {
            substitute.shareProvider = it
        }
    }
}
