package com.lw.commonsdk.contracts.kt

import android.location.Address
import android.location.Geocoder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.utils.SharedPreferencesUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 天气位置：当前定位所在地，以及按名称搜索地点（平台地理编码）
 */
interface WeatherContract {

    interface View : RequestContract.View {
        fun renderLocationInfo(entities: MutableList<PublicEntity>) {

        }

        fun renderSearchLocationInfo(entities: List<PublicEntity>) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        private var mSearchJob: Job? = null

        /**
         * 自动定位得到的位置（没有定位时为空列表）
         */
        fun getAllLocationInfo() {
            mSearchJob?.cancel()
            val lat = SharedPreferencesUtil.getInstance().lat
            val lng = SharedPreferencesUtil.getInstance().lng
            if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
                mView.renderLocationInfo(mutableListOf())
                return
            }
            mSearchJob = CoroutineScope(Dispatchers.Main).launch {
                val addresses = withContext(Dispatchers.IO) {
                    geocode { it.getFromLocation(lat.toDouble(), lng.toDouble(), 1) }
                }
                mView.renderLocationInfo(toEntities(addresses).toMutableList())
            }
        }

        /**
         * 按名称搜索地点，新的搜索取消上一次
         */
        fun searchLocationInfo(text: String) {
            mSearchJob?.cancel()
            mSearchJob = CoroutineScope(Dispatchers.Main).launch {
                val addresses = withContext(Dispatchers.IO) {
                    geocode { it.getFromLocationName(text, 20) }
                }
                mView.renderSearchLocationInfo(toEntities(addresses))
            }
        }

        @Suppress("DEPRECATION")
        private fun geocode(query: (Geocoder) -> List<Address>?): List<Address> {
            return try {
                query(Geocoder(TorreVikApplication.getInstance())) ?: emptyList()
            } catch (e: Exception) {
                LogUtils.d("地点查询失败：$e")
                emptyList()
            }
        }

        private fun toEntities(addresses: List<Address>): List<PublicEntity> {
            return addresses.mapIndexed { index, address ->
                // The most precise named part comes first, then the wider area it lies in.
                val title = listOfNotNull(address.locality ?: address.featureName, address.adminArea, address.countryName)
                    .distinct().joinToString(", ")
                PublicEntity(index, address.countryCode ?: "", title, address.longitude.toString(), address.latitude.toString())
            }
        }
    }
}
