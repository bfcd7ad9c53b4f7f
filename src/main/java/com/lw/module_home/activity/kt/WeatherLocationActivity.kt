/*
 * Lets the user pick a weather location from a list, filtering it as they type. Each text change
 * either reloads the full list or runs a search through the presenter. The contract's render
 * methods then switch between the list and a no-result image and text. Tapping an entry stores its
 * coordinates and title in shared preferences, posts a refresh event and finishes with result code
 * 6 carrying the title. Leaving by the back arrow or back key also finishes with code 6, but with
 * an empty title.
 */
package com.lw.module_home.activity.kt

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.PublicAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.WeatherContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_home.databinding.HomeActivityWeatherLocationBinding
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 功能：天气定位
 */
class WeatherLocationActivity :
    BaseRequestActivity<HomeActivityWeatherLocationBinding, PublicLayoutTitleBinding, WeatherContract.Presenter>(),
    WeatherContract.View, OnItemClickListener {

    /**
     * Created in initialize before the first presenter request, so both render methods have an
     * adapter to fill.
     */
    private lateinit var mPublicAdapter: PublicAdapter

    override fun getViewBinding(): HomeActivityWeatherLocationBinding {
        return HomeActivityWeatherLocationBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.included.ivBack.setOnClickListener {
            // An empty "location_info" with result code 6 means no location was chosen. onKeyUp
            // does the same, while onItemClick sends the picked title with the same code.
            intent.putExtra("location_info", "")
            setResult(6, intent)
            finish()
        }
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_weather)
        mBinding.ivCancel.setOnClickListener {
            mBinding.etSearch.text.clear()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed and lowercased with Locale.ROOT, so " Paris " becomes
                // "paris". Text that is blank after trimming reloads the full list instead of
                // searching.
                val text: String = s.toString().trim().lowercase(Locale.ROOT)
                if (StringUtils.isEmpty(text)) {
                    mRequestPresenter.getAllLocationInfo()
                } else {
                    mRequestPresenter.searchLocationInfo(text)
                }
            }
        })
        // The adapter is attached and its click listener set before getAllLocationInfo, so the
        // first result has somewhere to go.
        mPublicAdapter = PublicAdapter()
        mBinding.recyclerView.adapter = mPublicAdapter
        mPublicAdapter.setOnItemClickListener(this)
        mRequestPresenter.getAllLocationInfo()
    }

    override fun renderLocationInfo(entities: MutableList<PublicEntity>) {
        // Shows the list even when entities is empty; only search results switch to the no-result
        // view.
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.ivSearchResult.visibility = View.GONE
        mBinding.tvSearchResult.visibility = View.GONE
        mPublicAdapter.setList(entities)
    }

    override fun renderSearchLocationInfo(entities: List<PublicEntity>) {
        // On an empty result the adapter keeps its previous items, but they stay hidden while the
        // no-result image and text show.
        if (entities.isEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivSearchResult.visibility = View.VISIBLE
            mBinding.tvSearchResult.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.ivSearchResult.visibility = View.GONE
            mBinding.tvSearchResult.visibility = View.GONE
            mPublicAdapter.setList(entities)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val publicEntity: PublicEntity = adapter.getItem(position) as PublicEntity
        // The Location is built by hand from the entry; the "gps" string only names its provider.
        val location = Location("gps")
        location.longitude = publicEntity.lng.toDouble()
        location.latitude = publicEntity.lat.toDouble()
        // The location and title are stored before the event is posted, so anything reacting to
        // the event can read the new values.
        SharedPreferencesUtil.getInstance().setLocation(location, false)
        SharedPreferencesUtil.getInstance().setLocationInfo(publicEntity.title)
        EventBus.getDefault().post(RefreshEvent(14, true))
        intent.putExtra("location_info", publicEntity.title)
        setResult(6, intent)
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of the back key is handled here. Returning true consumes it, so the
        // superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            intent.putExtra("location_info", "")
            setResult(6, intent)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
