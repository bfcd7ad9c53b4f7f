/*
 * Shows a load-more list of app store entries and opens a details page when a row is tapped. For
 * type 1 it shows only the store apps installed on the device. Each page from the presenter is
 * merged into a cached list keyed by jsAppZipName, then install info is requested and the callback
 * filters the cache against the installed files, flagging version mismatches. Other types append
 * each page straight to the adapter. Loading starts in initialize and continues through load-more,
 * and type 1 also requests again in onResume.
 */
package com.lw.module_device.fragment.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo
import com.lw.commonres.databinding.PublicLayoutSmartRefreshRecyclerViewBinding
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.entities.kt.AppDetailsEntity
import com.lw.commonsdk.entities.kt.AppEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_device.R
import com.lw.module_device.adapter.kt.AppStoreAdapter
import com.lw.module_device.contract.AppStoreContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import java.text.DecimalFormat

class AppStoreFragment : BaseRequestFragment<PublicLayoutSmartRefreshRecyclerViewBinding, AppStoreContract.Presenter>(),
    OnItemClickListener,
    OnRefreshLoadMoreListener,
    AppStoreContract.View {
    private lateinit var mAppStoreAdapter: AppStoreAdapter
    private var type = 0
    private lateinit var mDecimalFormat: DecimalFormat
    /**
     * Cache of store apps received so far, used only for type 1; it holds at most one entry per
     * jsAppZipName, so repeated loads replace entries instead of duplicating them.
     */
    private val mStoreAppList: MutableList<AppEntity> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicLayoutSmartRefreshRecyclerViewBinding {
        return PublicLayoutSmartRefreshRecyclerViewBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The type comes from the fragment arguments; requireArguments throws if no arguments were
        // set.
        type = requireArguments().getInt("ext_app_store_type")
        mDecimalFormat = DecimalFormat("#.##")
        // Pull-to-refresh is disabled, so the list grows only through load-more and onRefresh is
        // not triggered by a pull.
        mBinding.smartRefresh.setEnableRefresh(false)
        mBinding.smartRefresh.setEnableLoadMore(true)
        mBinding.smartRefresh.setOnLoadMoreListener(this)
        mAppStoreAdapter = AppStoreAdapter(type)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = mAppStoreAdapter
        mAppStoreAdapter.setOnItemClickListener(this)
        mRequestPresenter.getAppStore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/device/DeviceAppStoreDetails")
            .withSerializable("ext_app_entity", adapter.getItem(position) as Serializable).navigation()
    }

    override fun renderAppStoreData(appStoreList: List<AppEntity>, moreData: Boolean) {
        if (type == 1) {
            // For example, with cache A, B and a new page B, C, the old B is removed and the page
            // appended, giving A, B (new), C.
            mStoreAppList.removeAll { stored -> appStoreList.any { it.jsAppZipName == stored.jsAppZipName } }
            mStoreAppList.addAll(appStoreList)
            // The callback is replaced on each page and is set before getInstallInfo is called
            // below.
            FissionSdk.getInstance().callback = object : Callback {
                // Disk space reports are ignored here.
                override fun renderDiskSpaceInfo(diskSpaceInfo: DiskSpaceInfo) {
                }

                override fun renderHsJsFileInfo(hsJsFileInfos: List<HsJsFileInfo>) {
                    // With nothing installed, all rows are removed before the
                    // empty view is shown.
                    if (hsJsFileInfos.size == 0) {
                        if (mAppStoreAdapter.data.size > 0) {
                            mAppStoreAdapter.setList(ArrayList())
                        }
                        mAppStoreAdapter.setEmptyView(R.layout.device_app_store_empty)
                    } else {
                        // Keep only the store apps installed on the device, flagging outdated versions
                        val installedAppList: MutableList<AppEntity> = ArrayList()
                        // Because the cache holds one entry per jsAppZipName, each installed file
                        // adds at most one row.
                        for (info in hsJsFileInfos) {
                            LogUtils.d("已安装JSApp：$info")
                            for (appEntity in mStoreAppList) {
                                if (info.pageName == appEntity.jsAppZipName) {

                                    // Any difference counts, not only an older version, so
                                    // installed 1.0 against store 1.1 sets hasNewVersion.
                                    if (info.version != appEntity.version) {
                                        appEntity.hasNewVersion = true
                                    }
                                    installedAppList.add(appEntity)
                                }
                            }
                        }
                        // The list is replaced as a whole, so row order follows the order of the
                        // install info.
                        mAppStoreAdapter.setList(installedAppList)
                    }
                }
            }
            SdkManager.getInstance().getInstallInfo(2)
        } else {
            // Other types keep every page, adding each new one to the end of what is already
            // shown.
            mAppStoreAdapter.addData(appStoreList)
        }
        // A short page turns off further load-more; for type 1 this reflects the store pages, not
        // the number of installed rows shown.
        mBinding.smartRefresh.setNoMoreData(!moreData)
    }

    override fun renderAppDetailsData(appDetailsEntity: AppDetailsEntity) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fetches the presenter's current page, which has moved on only after a full page.
        mRequestPresenter.getAppStore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onResume() {
        super.onResume()
        // The page counter is not reset here, so a resume fetches the current page again and
        // merges it into the cache.
        if (type == 1) {
            mRequestPresenter.getAppStore()
        }
    }

}
