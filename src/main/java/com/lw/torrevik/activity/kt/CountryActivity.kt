/*
 * Lets the user confirm or change their region before setup continues. The presenter supplies a
 * starting country for the device locale's region code. Tapping the image opens
 * CountrySettingActivity, and a result code of 15 replaces the chosen entity and its label. The
 * next-step button stores the entity in the database and moves on to the guide. On a first install
 * under a Chinese locale, a privacy popup appears whenever the window gains focus. Agreeing clears
 * the first-install flag and starts the third-party SDKs, while disagreeing exits the app.
 */
package com.lw.torrevik.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CountryContract
import com.lw.commonsdk.data.WebApi
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.gen.CountryEntity
import com.lw.commonsdk.gen.CountryEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.SpannableStringHelper
import com.lw.commonsdk.utils.ThirdPartySdk
import com.lw.torrevik.databinding.ActivityCoutryBinding

import java.util.Locale

class CountryActivity :
    BaseRequestActivity<ActivityCoutryBinding, PublicLayoutTitleBinding, CountryContract.Presenter>(),
    CountryContract.View {
    // Result code 15 carries the country picked in CountrySettingActivity
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 15) {
            // This callback replaces mCountryEntity, so the next-step button saves whatever was
            // picked last.
            val data = result.data
            mCountryEntity = data?.getParcelableExtra<CountryEntity>("ext_country") as CountryEntity
            // The label joins the localized name and area code with no separator, and
            // DateUtil.isChinese() chooses between nameCn and nameEn.
            mBinding.tvCountry.text =
                if (DateUtil.isChinese()) mCountryEntity.nameCn + mCountryEntity.areaCode else mCountryEntity.nameEn + mCountryEntity.areaCode
        }
    }
    /**
     * Set in initialize before any listener can run, and replaced only by the launcher callback.
     */
    private lateinit var mCountryEntity: CountryEntity
    /**
     * Built on the first showPopupWindow call, which is why that method checks isInitialized
     * before touching it.
     */
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    /**
     * Adds nothing to the inherited behaviour.
     */
    override fun renderCountryList(list: List<CountryEntity>) {
        super.renderCountryList(list)
    }

    override fun getViewBinding(): ActivityCoutryBinding {
        return ActivityCoutryBinding.inflate(
            layoutInflater
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.tvAddress.text = getString(R.string.public_select_region)
        val country = Locale.getDefault().country
        LogUtils.d("手机默认国家：$country")
        // The presenter maps the locale's region code to a CountryEntity, which becomes the
        // preselected value.
        mCountryEntity = mRequestPresenter.getDefaultCountry(country!!)
        mBinding.tvCountry.text =
            if (DateUtil.isChinese()) mCountryEntity.nameCn + mCountryEntity.areaCode else mCountryEntity.nameEn + mCountryEntity.areaCode
        mBinding.btnKeep.text = getString(R.string.public_next_step)

        mBinding.ivImage.setOnClickListener{
                val intent = Intent(this@CountryActivity, CountrySettingActivity::class.java)
                // Passes the current countryId so the picker knows the present selection.
                intent.putExtra("ext_country_id", mCountryEntity.countryId)
                mLauncher.launch(intent)
        }

        mBinding.btnKeep.setOnClickListener{
                // A countryId of 0 counts as no region chosen, so the toast is shown and nothing
                // is saved.
                if (mCountryEntity.countryId == 0) {
                    ToastUtils.showLong(R.string.public_please_select_region)
                    return@setOnClickListener
                }
                val countryEntityDao: CountryEntityDao = DbManager.getDaoSession().countryEntityDao
                countryEntityDao.insert(mCountryEntity)
                ARouter.getInstance().build("/app/GuideActivity")
                    .withInt("ext_guide_index", 0)
                    .navigation()
                // Finishing removes this screen, so going back from the guide does not return
                // here.
                finish()
        }
    }

      override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can be gained many times, for example after a dialog or on returning from another
        // activity, so this can run repeatedly until the flag is cleared.
        if (hasFocus && SharedPreferencesUtil.getInstance().isFirstInstall && DateUtil.isChinese()) {
            showPopupWindow()
        }
    }



    private fun showPopupWindow() {
        // Stops a second popup from being built over one already showing.
        if (::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing) {
            return
        }
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    this,
                    com.lw.torrevik.R.layout.protocol_popup
                )
            )
            .customListener { contentView: View ->
                val tvProtocol = contentView.findViewById<TextView>(com.lw.torrevik.R.id.tv_protocol)
                // The agreement title is appended last on purpose, because the span range below
                // counts back from the end of the text.
                var text = "为了让您更好的了解我们对您的信息的使用和保护，请您在使用"
                text += StringUtils.getString(R.string.app_name)
                text += " APP之前，认真阅读完整的"
                text += "《用户协议和隐私政策》"
                // Without LinkMovementMethod, the clickable span would not receive taps.
                tvProtocol.movementMethod = LinkMovementMethod.getInstance()
                // The range starts at text.length - 11 because the bracketed title appended just
                // above is 11 characters long. Only that title becomes clickable and coloured, and
                // the offset must change if that piece changes.
                tvProtocol.text = SpannableStringHelper.newBuilder(text)
                    .range(text.length - 11, text.length)
                    .click { view: View? ->
                        ARouter.getInstance().build("/app/WebActivity")
                            .withString("web_url", WebApi.PRIVACY)
                            .withString("web_title", getString(R.string.public_privacy))
                            .navigation()
                    }
                    .foregroundColor(ColorUtils.getColor(R.color.public_colorPrimary))
                    .build()
                val tvOk = contentView.findViewById<TextView>(com.lw.torrevik.R.id.tv_ok)
                val tvContent = contentView.findViewById<TextView>(com.lw.torrevik.R.id.tv_content)
                tvContent.text =
                    "感谢您下载使用 " + StringUtils.getString(R.string.app_name) + " App！我们依据最新的监管要求更新了 " + StringUtils.getString(
                        R.string.app_name
                    ) + "《隐私政策》，特向您说明如下\n1.为向您提供基本功能服务，我们会收集和使用必要的个人信息和设备信息" +
                            "\n2.在为您提供服务的过程中，基于您的授权，我们会使用读写存储空间、调用麦克风、调用摄像头权限，您有权拒绝或取消授权" +
                            "\n3.我们会采取措施保护您的信息安全" +
                            "\n4.未经您同意，我们不会向第三方提供您的信息" +
                            "\n5.您可以查询、更正、删除您的个人信息"
                tvOk.setText(R.string.public_agree)
                tvOk.setOnClickListener{
                    // Clearing the flag stops later focus changes from showing the popup again.
                    // The SDKs are started only after consent.
                    SharedPreferencesUtil.getInstance().setFirstInstall(false)
                    ThirdPartySdk().initSdk()
                    mCustomPopupWindow.dismiss()
                    }
                val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setText(R.string.public_disagree_privacy)
                // The cancel view is made visible here, so the disagree option always appears.
                tvCancel.visibility = android.view.View.VISIBLE
                tvCancel.setOnClickListener{
                    mCustomPopupWindow.dismiss()
                    // The first-install flag is left set, so the popup appears again on the next
                    // launch.
                    AppUtils.exitApp()
                }
            }
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow.show()
    }

}
