/*
 * Shows a searchable, letter-indexed country list and returns the picked country to the caller.
 * The presenter loads the list from the country id passed in, and renderCountryList stores a full
 * copy before showing it. The search box filters that copy locally, and clearing the search asks
 * the presenter to load the list again. The side bar asks the presenter for the row of a letter,
 * starting from the row it last jumped to, and scrolls there. A tap on a selectable row ends the
 * activity with result code 15 and the entity in the result intent.
 */
package com.lw.torrevik.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CountryContract
import com.lw.commonsdk.gen.CountryEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.weight.CustomSideBar
import com.lw.torrevik.adapter.CountryAdapter
import com.lw.torrevik.databinding.ActivityCoutrySettingBinding
import java.util.Locale

class CountrySettingActivity : BaseRequestActivity<ActivityCoutrySettingBinding, PublicLayoutTitleBinding, CountryContract.Presenter>(), CountryContract.View, OnItemClickListener {
  private lateinit var mLinearLayoutManager: LinearLayoutManager
  /**
   * Row the side bar last scrolled to, starting at 0; it is passed back to getLetterPosition as
   * the starting point of the next lookup.
   */
  private var mLastIndex = 0

  private lateinit var mCountryAdapter: CountryAdapter
  private lateinit var mSearchEntity: MutableList<CountryEntity>
  /**
   * Replaced on each renderCountryList call and empty until the first load arrives, so a search
   * typed before then matches nothing.
   */
  private var mAllEntity: List<CountryEntity> = ArrayList()

  override fun getViewBinding(): ActivityCoutrySettingBinding {
    return ActivityCoutrySettingBinding.inflate(layoutInflater)
  }

  override fun initialize(savedInstanceState: Bundle?) {
    mBinding.includeTitle.tvTitle.text = getString(R.string.public_select_region)
    mBinding.includeTitle.ivBack.setOnClickListener { onBackPressed() }
    mLinearLayoutManager = LinearLayoutManager(this@CountrySettingActivity)
    mCountryAdapter = CountryAdapter()
    mCountryAdapter.setOnItemClickListener(this)
    mBinding.recyclerView.layoutManager = mLinearLayoutManager
    mBinding.recyclerView.adapter = mCountryAdapter
    // 0 is used when the caller passes no id, and the same value is reused for every reload after
    // the search is cleared.
    val cuId = intent.getIntExtra("ext_country_id", 0)
    mRequestPresenter.getCountry(cuId)
    mSearchEntity = ArrayList()
    mBinding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // The keyword is lowercased, but the Chinese branch compares nameCn as stored, so only the
        // English branch ignores case.
        val keyword = s.toString().trim().lowercase(Locale.ROOT)
        if (StringUtils.isEmpty(keyword)) {
          mRequestPresenter.getCountry(cuId)
        } else {
          mSearchEntity.clear()
          // Matches are taken from a full copy of the last loaded list, not from the rows the
          // adapter currently shows.
          for (entity in mAllEntity) {
            if (DateUtil.isChinese()) {
              if (entity.nameCn.contains(keyword)) mSearchEntity.add(entity)
            } else {
              if (entity.nameEn.lowercase(Locale.ROOT).contains(keyword)) mSearchEntity.add(entity)
            }
          }
          mCountryAdapter.setList(mSearchEntity)
        }
      }
    })
    mBinding.customSideBar.setOnLetterChangeListener(object : CustomSideBar.OnLetterChangeListener {
      override fun onLetterChange(letter: String) {
        val position = mRequestPresenter.getLetterPosition(mLastIndex, letter, mCountryAdapter.data)
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0)
        mLastIndex = position
      }

      override fun onReset() {}
    })
    mBinding.tvCancel.setOnClickListener {
      // Setting null text runs afterTextChanged with an empty keyword, which reloads the full list
      // from the presenter.
      mBinding.etSearch.setText(null)
      KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }
  }

  override fun renderCountryList(entities: List<CountryEntity>) {
    mAllEntity = ArrayList(entities)
    mCountryAdapter.setList(entities)
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = adapter.getItem(position) as CountryEntity
    // Rows whose itemType is 0 cannot be selected: the tap is ignored and the activity stays open.
    if (item.itemType == 0) return
    val intent = Intent()
    intent.putExtra("ext_country", item)
    setResult(15, intent)
    finish()
  }
}
