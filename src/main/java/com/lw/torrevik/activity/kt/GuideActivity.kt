/*
 * Runs a four-page introduction and then sends the user onward. The router supplies the page
 * fragments with indices 0 to 3. For right-to-left languages, the first and last requested indices
 * are swapped, so the final page is position 0 instead of 3. The start and login buttons appear
 * only on that final page, both at startup and on every page change. Start performs a type-1
 * third-party login with a device identifier, and renderUserInfo then routes the user to profile
 * input, account sync or the main screen.
 */
package com.lw.torrevik.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.LoginContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.request.ThirdUserInfo
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.entities.UserInfoEntity
import com.lw.commonsdk.utils.DeviceUuidFactory
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.torrevik.activity.LoginActivity
import com.lw.torrevik.activity.MainActivity
import com.lw.torrevik.activity.SyncAccountDataActivity
import com.lw.torrevik.activity.UserInfoInputActivity
import com.lw.torrevik.databinding.ActivityGuideBinding

class GuideActivity : BaseRequestActivity<ActivityGuideBinding, PublicLayoutTitleBinding, LoginContract.Presenter>(),
  LoginContract.View, ViewPager.OnPageChangeListener {
  private lateinit var mSimpleFragmentPagerAdapter: SimpleFragmentPagerAdapter
  private var isRtl = false
  /**
   * The request dialog is built with an empty message.
   */
  override fun createRequestView(): RequestContract.View {
    return DialogRequestStatusView(this, "")
  }

  override fun getViewBinding(): ActivityGuideBinding {
    return ActivityGuideBinding.inflate(layoutInflater)
  }

  override fun initialize(savedInstanceState: Bundle?) {
    isRtl = TorreVikUtil.curLanguageRightToLeft()
    // Clears every other activity, leaving the guide as the only screen in the stack.
    ActivityUtils.finishOtherActivities(GuideActivity::class.java)

    mSimpleFragmentPagerAdapter = SimpleFragmentPagerAdapter(supportFragmentManager)
    mSimpleFragmentPagerAdapter.addTab("", ARouter.getInstance().build("/app/GuideFragment")
      .withInt("ext_guide_index", 0).navigation() as Fragment)
    mSimpleFragmentPagerAdapter.addTab("", ARouter.getInstance().build("/app/GuideFragment")
      .withInt("ext_guide_index", 1).navigation() as Fragment)
    mSimpleFragmentPagerAdapter.addTab("", ARouter.getInstance().build("/app/GuideFragment")
      .withInt("ext_guide_index", 2).navigation() as Fragment)
    mSimpleFragmentPagerAdapter.addTab("", ARouter.getInstance().build("/app/GuideFragment")
      .withInt("ext_guide_index", 3).navigation() as Fragment)
    mSimpleFragmentPagerAdapter.reverseData(isRtl)
    mBinding.viewPager.addOnPageChangeListener(this)
    mBinding.viewPager.adapter = mSimpleFragmentPagerAdapter
    // Right-to-left example: an extra of 3 becomes 0 and shows the buttons, an extra of 0 becomes
    // 3 and hides them, and 1 and 2 pass through unchanged.
    var index = intent.getIntExtra("ext_guide_index", 0)
    if (isRtl && index == 0) {
      index = 3
    } else if (isRtl && index == 3) {
      index = 0
    }
    mBinding.viewPager.currentItem = index
    mBinding.viewIndicator.bindViewPager(mBinding.viewPager)
    mBinding.btnStart.visibility = if (index == if (isRtl) 0 else 3) View.VISIBLE else View.GONE
    mBinding.btnLogin.visibility = if (index == if (isRtl) 0 else 3) View.VISIBLE else View.GONE
    mBinding.btnStart.setOnClickListener {
      DeviceUuidFactory.randomUUID(TorreVikApplication.getInstance())
      val userInfo = ThirdUserInfo()
      userInfo.userIdentify = SharedPreferencesUtil.getInstance().uuid
      // The identifier sent is the uuid read from SharedPreferencesUtil after randomUUID has run
      // with the application instance.
      mRequestPresenter.thirdLogin(1, userInfo)
    }
    mBinding.btnLogin.setOnClickListener {
      // The guide is marked as seen before LoginActivity opens; this screen is not finished, so
      // pressing back returns here.
      SharedPreferencesUtil.getInstance().isUserGuide = true
      startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
  override fun onPageSelected(position: Int) {
    mBinding.btnStart.visibility = if (position == if (isRtl) 0 else 3) View.VISIBLE else View.GONE
    mBinding.btnLogin.visibility = if (position == if (isRtl) 0 else 3) View.VISIBLE else View.GONE
  }

  override fun onPageScrollStateChanged(state: Int) {}
  override fun renderUserInfo(entity: UserInfoEntity?) {
    super.renderUserInfo(entity)
    SharedPreferencesUtil.getInstance().isUserGuide = true
    // A null entity takes the else branch; only an isGuide of 1 leads to UserInfoInputActivity,
    // which is opened with process_type 1.
    if (entity != null && entity.isGuide == 1) {
      startActivityAndFinish(Intent(this, UserInfoInputActivity::class.java).putExtra("process_type", 1))
    } else {
      // The target depends on the app_name resource: when it matches this literal the user goes to
      // SyncAccountDataActivity, and otherwise to MainActivity.
      if (StringUtils.equals("Zepp Active", StringUtils.getString(R.string.app_name))) {
        startActivityAndFinish(Intent(this, SyncAccountDataActivity::class.java))
      } else {
        startActivityAndFinish(Intent(this, MainActivity::class.java))
      }
    }
  }
}
