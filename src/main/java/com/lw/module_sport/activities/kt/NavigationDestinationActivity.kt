/*
 * Lets the user choose a navigation destination on a Baidu map through keyword search. initialize
 * centres the map on the position held in SharedPreferencesUtil, and every edit in the search
 * field starts a city POI search whose results arrive in onGetPoiResult and fill the list. Tapping
 * a result in onItemClick stores it in mPoiInfo, drops a marker and shows its distance; the keep
 * button then caches that PoiInfo, posts a RefreshEvent and closes the screen. The keep handler
 * relies on onItemClick having run first, because mPoiInfo is lateinit. The lifecycle overrides
 * pass their calls on to the MapView, and onDestroy releases the map helper and the search.
 */
package com.lw.module_sport.activities.kt

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.NavigationContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.MapUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.module_sport.adapter.kt.SearchPoiAdapter
import com.lw.module_sport.databinding.SportActivityNavigationDestinationBinding

import org.greenrobot.eventbus.EventBus

class NavigationDestinationActivity :
    BaseRequestActivity<SportActivityNavigationDestinationBinding, PublicLayoutTitleBinding, NavigationContract.Presenter>(),
    OnGetPoiSearchResultListener, OnItemClickListener {

    private lateinit var mPoiSearch: PoiSearch
    private var mCustomPopupWindow: CustomPopupWindow? = null
    private lateinit var mMapUtils: MapUtils
    private lateinit var mMapView: MapView
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Stored position from initialize; it is the map's starting centre and the origin of every
     * distance shown in onItemClick.
     */
    private lateinit var mLatLng: LatLng
    private lateinit var mOverlayOptions: OverlayOptions
    /**
     * Created on the first non-empty search result and reused for every later one.
     */
    private lateinit var mSearchPoiAdapter: SearchPoiAdapter
    /**
     * Assigned only in onItemClick and read only by the keep button handler.
     */
    private lateinit var mPoiInfo: PoiInfo
    private lateinit var mDividerItemDecoration: DividerItemDecoration
    override fun getViewBinding(): SportActivityNavigationDestinationBinding {
        return SportActivityNavigationDestinationBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the map, its style and the location dot before wiring the search field, the bottom
     * sheet and the two buttons.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentDarkColorStatus(this)
        mPoiSearch = PoiSearch.newInstance()
        mMapUtils = MapUtils()
        mMapView = mBinding.mapView
        mBaiduMap = mMapView.map
        // Offset the map's built-in child views; ignored if they are missing
        try {
            mMapView.getChildAt(1).setPadding(0, 0, 0, -50)
            mMapView.getChildAt(2).setPadding(100, 0, 0, -400)
        } catch (e: Exception) {
        }
        // Resolves the bundled map style asset to a file path, because the MapView takes its
        // custom style from a path rather than from an asset stream.
        val filePath =
            TorreVikUtil.getAssetFileDir(TorreVikApplication.getInstance(), "custom_map_style.sty")
        mBinding.mapView.setMapCustomStylePath(filePath)
        mBinding.mapView.setMapCustomStyleEnable(true)
        mMapUtils.setLocationStyle(mBaiduMap, mMapView, 18, true, true, false)
        // Built from the last coordinates saved in SharedPreferencesUtil, not from a live fix, so
        // the dot and the distances are only as fresh as that saved value.
        mLatLng = LatLng(
            SharedPreferencesUtil.getInstance().lat.toDouble(),
            SharedPreferencesUtil.getInstance().lng.toDouble()
        )
        val myLocationData = MyLocationData.Builder()
            .latitude(mLatLng.latitude)
            .longitude(mLatLng.longitude).build()
        mBaiduMap.setMyLocationData(myLocationData)
        mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(mLatLng)
                    .zoom(18f).build()
            )
        )
        mPoiSearch.setOnGetPoiSearchResultListener(this)
        // The sheet starts collapsed and expands on each edit, so the result list comes into view
        // while the user types.
        val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.etGpsNavigation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every change, including deleting text down to an empty field, switches the panel
            // back to list mode and starts a new search on page 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.tvNavigationDestination.visibility = View.GONE
                mBinding.tvNavigationDistance.visibility = View.GONE
                mBinding.btnCancel.visibility = View.GONE
                mBinding.btnKeep.visibility = View.GONE
                // The city comes from the navigation_city intent extra, with a fixed default city
                // when the extra is missing or empty; cityLimit(false) lets matches outside that
                // city come back as well.
                mPoiSearch.searchInCity(
                    PoiCitySearchOption()
                        .city(
                            if (StringUtils.isEmpty(intent.getStringExtra("navigation_city"))) "深圳" else intent.getStringExtra(
                                "navigation_city"
                            )
                        )
                        .cityLimit(false)
                        .keyword(s.toString())
                        .pageNum(0)
                )
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Returns the panel to list mode, but the marker and mPoiInfo stay as they were until
        // another item is tapped.
        mBinding.btnCancel.setOnClickListener {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvNavigationDestination.visibility = View.GONE
            mBinding.tvNavigationDistance.visibility = View.GONE
            mBinding.btnCancel.visibility = View.GONE
            mBinding.btnKeep.visibility = View.GONE
        }
        mBinding.btnKeep.setOnClickListener {
            // Saves the selection under the key navigation_destination before the event is posted,
            // so a receiver that reacts to the event can already read it.
            CacheDoubleUtils.getInstance().put("navigation_destination", mPoiInfo)
            EventBus.getDefault().post(RefreshEvent(44, true))
            finish()
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onGetPoiResult(poiResult: PoiResult) {
        if (poiResult.allPoi != null && poiResult.allPoi.size > 0) {
            if ((mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) || ::mSearchPoiAdapter.isInitialized) {
                // While the popup is showing or once an adapter exists, it gets the new data.
                // Otherwise a new adapter and divider decoration are attached.
                mSearchPoiAdapter.setNewInstance(poiResult.allPoi)
            } else {
                // This branch runs only once, so the divider decoration is added a single time and
                // does not stack up on later searches.
                mSearchPoiAdapter = SearchPoiAdapter(poiResult.allPoi)
                mBinding.recyclerView.adapter = mSearchPoiAdapter
                mDividerItemDecoration =
                    DividerItemDecoration(mBinding.recyclerView.context, DividerItemDecoration.VERTICAL)
                val shape = ContextCompat.getDrawable(
                    mBinding.recyclerView.context, R.drawable.public_shape_recycle_item_divider
                )
                mDividerItemDecoration.setDrawable(shape!!)
                mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
                mSearchPoiAdapter.setOnItemClickListener(this)
            }
        }
    }

    /**
     * Turns the tapped row into the chosen destination: it stores the PoiInfo, moves the map to
     * it, places one marker and switches the panel from the list to the destination summary.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var poiInfo: PoiInfo? = null
        adapter.getItem(position)?.let {
            poiInfo = it as PoiInfo
        }
        mPoiInfo = poiInfo!!
        // Removes the earlier overlays, so the map never shows more than one destination marker.
        mBaiduMap.clear()
        mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(
                    poiInfo!!.location
                ).zoom(18f).build()
            )
        )
        mOverlayOptions = MarkerOptions().position(poiInfo!!.location).zIndex(12)
            .animateType(MarkerOptions.MarkerAnimateType.grow).icon(
                BitmapDescriptorFactory.fromView(
                    createMarker()
                )
            )
        mBaiduMap.addOverlay(mOverlayOptions)
        // Hides the keyboard so the collapsed sheet and the map are not covered by it.
        KeyboardUtils.hideSoftInput(mBinding.etGpsNavigation)
        mBinding.recyclerView.visibility = View.GONE
        mBinding.tvNavigationDestination.visibility = View.VISIBLE
        mBinding.tvNavigationDistance.visibility = View.VISIBLE
        mBinding.btnCancel.visibility = View.VISIBLE
        mBinding.btnKeep.visibility = View.VISIBLE
        mBinding.btnKeep.text = getString(R.string.public_confirm)
        mBinding.tvNavigationDestination.text = poiInfo!!.name
        // Straight-line distance in meters from the stored position. For example, 2500 m with unit
        // "km" gives 2500/1000, shown as "2.50" followed by km; with any other unit it gives 2500
        // × 0.62137 / 1000 ≈ 1.553, shown as "1.55".
        var distance = DistanceUtil.getDistance(mLatLng, poiInfo!!.location)
        // Distance is in meters; scaled by the km-to-mile factor when the unit is not km
        mBinding.tvNavigationDistance.text = StringBuilder()
            .append(
                getString(
                    R.string.public_distance_, String.format(
                        "%.2f", (if (!StringUtils.equals(
                                "km",
                                SharedPreferencesUtil.getInstance().labelDistance
                            )
                        ) distance * 0.62137f else distance) / 1000
                    )
                )
            )
            .append(SharedPreferencesUtil.getInstance().labelDistance).toString()
        // A 200dp peek height keeps the destination name, the distance and the buttons visible
        // while the sheet is collapsed.
        val behavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.peekHeight = ConvertUtils.dp2px(200f)
    }

    @SuppressLint("InflateParams")
    private fun createMarker(): View {
        val view = layoutInflater.inflate(R.layout.public_custom_marker, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_distance)
        val tvImage: ImageView = view.findViewById(R.id.iv_image)
        tvTitle.visibility = View.GONE
        tvImage.setImageResource(R.mipmap.ic_gps_finish)
        return view
    }

    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}

    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {}

    /**
     * The MapView needs these lifecycle calls passed on, since it does not observe the activity by
     * itself.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapView.onPause()
    }

    /**
     * Releases the map helper, the MapView and the POI search, so the search listener that points
     * at this activity is dropped along with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapUtils.destory()
        mBinding.mapView.onDestroy()
        mPoiSearch.destroy()
    }
}
