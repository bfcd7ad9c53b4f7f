/*
 * Builds a shareable poster for one recorded workout: it fills the poster with distance, time,
 * calories, sport name, user and the GPS track, and hosts three pager pages that restyle it. The
 * workout arrives as a serialized SportModel under "sport_data", and its track points are read
 * from the local database. The same view methods that switch between vertical and horizontal
 * layouts, change the slogan or font, recolour the stats and swap the background are all applied
 * to the one ConstraintLayout root. Pressing confirm snapshots that root into a bitmap and opens
 * the preview route.
 */
package com.lw.module_share.activity.kt

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.ShareContract
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.LatLngEntity
import com.lw.commonsdk.gen.LatLngEntityDao
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.LatLngModel
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.commonsdk.utils.CameraPhotoHelper
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.TransitionManagerHelper
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.module_share.databinding.ShareActivityPosterShareBinding
import com.lw.module_share.fragment.kt.PosterBackgroundFragment
import com.yalantis.ucrop.UCrop

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Acts as the contract view for the share presenter and as the Callback that receives background
 * image choices. initialize must run first: every render method writes into views and state set up
 * there.
 */
class PosterSharingActivity : BaseRequestActivity<ShareActivityPosterShareBinding, PublicLayoutTitleBinding, ShareContract.Presenter>(), ShareContract.View,
    Callback {

    /**
     * Holds the pre-built page fragments in pager order: style, background, font colour. The
     * adapter serves these same instances rather than creating new ones.
     */
    val mChildFragments = ArrayList<Fragment>()

    /**
     * Shared by both layout methods; each call re-clones the current root before editing it, so
     * nothing carries over from the previous style.
     */
    private lateinit var mConstraintSet: ConstraintSet
    private lateinit var mSportModel: SportModel
    /**
     * Tab labels indexed by page position, so the array must stay the same length and order as
     * mChildFragments.
     */
    private lateinit var titles: Array<String>
    /**
     * Both fonts must be loaded before createTabView runs, because it reads them directly.
     */
    private lateinit var normalFont: Typeface
    private lateinit var boldFont: Typeface
    /**
     * False until initTrackLine finds more than one stored point; it is read once, when the style
     * page is built.
     */
    private var isGpsSport: Boolean = false

    /**
     * Lazy, so mChildFragments is already filled by the time the pager first asks for its item
     * count.
     */
    private val mFragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mChildFragments.size

            override fun createFragment(position: Int): Fragment = mChildFragments[position]
        }
    }

    override fun getViewBinding(): ShareActivityPosterShareBinding {
        return ShareActivityPosterShareBinding.inflate(layoutInflater)
    }

    /**
     * Loads the chosen image (a Uri or any source Glide accepts) into the poster background; the
     * position argument is not used.
     */
    override fun onCustomBgPath(imagePath: Any?, position: Int) {
        GlideApp.with(applicationContext).load(imagePath).into(mBinding.ivBgImage)
    }

    /**
     * Supplies the progress dialog shown during requests, labelled with the downloading string.
     */
    override fun createRequestView(): RequestContract.View {
        return DialogRequestStatusView(
            this, StringUtils.getString(
                R.string.public_downloading
            )
        )
    }

    /**
     * Order matters: initShareData runs initTrackLine, which sets isGpsSport before the style page
     * reads it as an extra, and the fonts are loaded before the tab mediator builds tab views.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_share_poster)
        mBinding.included.tvAction.text = StringUtils.getString(R.string.public_confirm)
        // Throws if the extra is missing or is not a SportModel, so the launching screen must
        // always pass it.
        mSportModel = intent.getSerializableExtra("sport_data") as SportModel

        mBinding.included.tvAction.setOnClickListener {
            // Captures the poster as it looks at that moment, with the current style, background
            // and colours, and stores it under "share_image" in the static memory cache before
            // navigating.
            CacheMemoryStaticUtils.put("share_image", ConvertUtils.view2Bitmap(mBinding.constrainRoot))
            ARouter.getInstance().build("/share/PosterPreview").navigation()
        }

        mBinding.included.ivBack.setOnClickListener {
            finish()
        }
        // Clips the poster root to 5 dp rounded corners, which the captured bitmap also reflects.
        ViewRoundUtil.setRoundRect(mBinding.constrainRoot, ConvertUtils.dp2px(5f))

        mConstraintSet = ConstraintSet()
        initShareData()

        titles = arrayOf(
            getString(R.string.public_style),
            getString(R.string.public_bg),
            getString(R.string.public_font)
        )

        normalFont = ResourcesCompat.getFont(this, R.font.ali_regular)!!
        boldFont = ResourcesCompat.getFont(this, R.font.ali_medium)!!

        // The order of the pages matters. onActivityResult expects page 1 to be a
        // PosterBackgroundFragment, and titles is indexed by the same position.
        mChildFragments.add(
            ARouter.getInstance().build("/share/PosterStyleFragment")
                .withBoolean("ext_sport_gps", isGpsSport)
                .navigation() as Fragment
        )
        mChildFragments.add(
            ARouter.getInstance().build("/share/PosterBackgroundFragment")
                .withInt("ext_sport_mode", mSportModel.sportType)
                .navigation() as Fragment
        )
        mChildFragments.add(
            ARouter.getInstance().build("/share/PosterFontColorFragment")
                .withInt("ext_sport_mode", mSportModel.sportType)
                .navigation() as Fragment
        )
        mBinding.viewPager2.adapter = mFragmentAdapter
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps every page alive, so the fragment lookup by tag in updateViewPagerHeight can find
        // pages that are not on screen.
        mBinding.viewPager2.offscreenPageLimit = mChildFragments.size
        // Resizes the pager to fit each page as it is selected, because pages differ in height.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateViewPagerHeight(position)
            }
        })
        for (index in titles.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab())
        }

        // Gives each tab a custom view built from titles[i]; FragmentStateAdapter tags its
        // fragments "f" plus the item id, which by default is the position, and that is why "f1"
        // and "f$position" lookups work.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, i ->
            tab.customView = createTabView(titles[i], i)
        }.attach()


        // Selected tabs get 16 sp bold text and unselected ones 14 sp regular, the same pair
        // createTabView uses for the first and the other tabs.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tv_title)
                textView?.textSize = 16f
                textView?.typeface = boldFont
                tab.customView?.findViewById<View>(R.id.tv_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tv_title)
                textView?.textSize = 14f
                textView?.typeface = normalFont
                tab.customView?.findViewById<View>(R.id.tv_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Only successful results are acted on; each branch either starts a crop with a 375 by 556
     * output or applies a finished crop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("clx", "------裁剪错误" + data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request 7 takes its source from the file returned by
                // CameraPhotoHelper.getThumbUri rather than from the result intent.
                7 -> {
                    CameraPhotoHelper.cropImage(
                        this, UriUtils.file2Uri(
                            CameraPhotoHelper.getThumbUri(
                                this
                            )
                        ), 375, 556, false
                    )
                }
                // Request 2 reads the picked image from the result intent and throws if that
                // intent or its data is null.
                2 -> CameraPhotoHelper.cropImage(
                    this,
                    data?.data!!, 375, 556, false
                )
                // Shows the cropped output as the background, then tells the background page,
                // found under tag "f1", that a custom image was applied.
                UCrop.REQUEST_CROP -> {
                    onCustomBgPath(UCrop.getOutput(data!!), 0)
                    (supportFragmentManager.findFragmentByTag("f1") as? PosterBackgroundFragment)?.posterBackgroundImage()
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            LogUtils.e("clx", "------裁剪错误" + data)
        }
    }


    /**
     * Fills every static part of the poster once; the style methods later change only visibility,
     * size, colour and position.
     */
    private fun initShareData() {
        val trackId = mSportModel.id
        initTrackLine(trackId)

        // FLOOR rounding to at most two decimals truncates rather than rounds: 5.678 shows as
        // "5.67" and 5.0 as "5".
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        // Distance is shown as stored when the label setting is "km"; otherwise it is multiplied
        // by the kilometre-to-mile ratio 0.62137, so 10 becomes 6.2137 and is shown as "6.21".
        mBinding.tvDistanceData.text =
            decimalFormat.format(if (StringUtils.equals(SharedPreferencesUtil.getInstance().labelDistance, "km")) {
                mSportModel.distance
            } else {
                mSportModel.distance * 0.62137
            })
        mBinding.tvDistanceLabel.text = SharedPreferencesUtil.getInstance().labelDistance


        // Expects the formatted duration to contain an "h" followed by an "m"; for "1h23m" the
        // hour part is "1" and the minute part is "23", shown as "1 h23 m" with the unit text at
        // 0.58 size.
        val builder = SpannableStringBuilder()
        val timeFormat = DateUtil.secToTime2(mSportModel.duration)
        val endH0 = timeFormat.substring(0, timeFormat.indexOf("h"))
        builder.append(endH0)
        val textSpan0 = SpannableStringBuilder(" h")
        textSpan0.setSpan(RelativeSizeSpan(0.58f), 0, textSpan0.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(textSpan0)
        val endM1 = timeFormat.substring(timeFormat.indexOf("h") + 1, timeFormat.indexOf("m"))
        builder.append(endM1)
        val textSpan1 = SpannableStringBuilder(" m")
        textSpan1.setSpan(RelativeSizeSpan(0.58f), 0, textSpan1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(textSpan1)
        mBinding.tvTimeData.text = builder

        // Converting to Int truncates, so 123.9 calories shows as "123".
        mBinding.tvCaloriesData.text = mSportModel.calories.toInt().toString()

        mBinding.tvAppName.text = StringUtils.getString(R.string.app_name)


        // Types 1 and 15 share the outdoor-run label, 2 and 17 share riding, and 3 and 31 share
        // walking; any other type gets the mountain label.
        when (mSportModel.sportType) {
            1 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_outdoor_run)
            }
            2 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_riding)
            }
            3 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_walk)
            }
            15 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_outdoor_run)
            }
            31 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_walk)
            }
            17 -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_riding)
            }
            else -> {
                mBinding.tvSportType.text = StringUtils.getString(R.string.public_mountain)
            }
        }


        mBinding.tvUserName.text = SharedPreferencesUtil.getInstance().userName
        mBinding.tvShareTime.text = DateUtil.format(mSportModel.time, 5)


        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().userAvatars).avatar()
            .into(mBinding.ivAvatars)

    }

    /**
     * Loads the stored points whose LId matches the workout id and draws them as a white, 3 dp
     * track.
     */
    private fun initTrackLine(trackId: Long) {
        val trackData = ArrayList<LatLngEntity>()
        val mDaoSession = DbManager.getDaoSession()
        // Clears the DAO's cached entities, so the query returns rows freshly read from the
        // database.
        mDaoSession.latLngEntityDao.detachAll()
        val queryBuilder =
            mDaoSession.latLngEntityDao.queryBuilder().where(LatLngEntityDao.Properties.LId.eq(trackId)).build()
                .list()
        trackData.addAll(queryBuilder)

        val points = ArrayList<LatLngModel>()

        // A single point or none cannot form a line, so such workouts count as non-GPS and the
        // track view is left without data.
        isGpsSport = trackData.size > 1

        if (trackData.size > 1) {
            for (entity in trackData) {
                points.add(LatLngModel(entity.latitude.toString(), entity.longitude.toString()))
            }
            mBinding.viewTrack.setTrackColor(ColorUtils.getColor(R.color.public_white))
            mBinding.viewTrack.setTrackWidth(DisplayUtil.dip2px(3))
            mBinding.viewTrack.setData(points)
        }

    }

    /**
     * Does nothing if the page fragment or its view does not exist yet, leaving the previous pager
     * height.
     */
    private fun updateViewPagerHeight(position: Int) {
        val fragment = supportFragmentManager.findFragmentByTag("f$position")
        if (fragment != null && fragment.view != null) {
            val view = fragment.view!!
            // An unspecified measure gives the page's natural full height, not one limited by the
            // pager's current size.
            view.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
            val height = view.measuredHeight
            val layoutParams = mBinding.viewPager2.layoutParams
            // Adds 150 dp of room below the page; a 300 px page on a density-2 screen gives 300 +
            // 300 = 600 px.
            layoutParams.height = height + ConvertUtils.dp2px(150f)
            mBinding.viewPager2.layoutParams = layoutParams
        }
    }

    /**
     * Inflated without a parent, so the tab view uses default layout params; index 0 starts bold
     * because the first tab is the one selected at start.
     */
    private fun createTabView(title: String, index: Int): View {
        val inflate = LayoutInflater.from(this).inflate(R.layout.public_tab_text, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_title)
        textView?.text = title
        textView?.isSelected = false
        if (index == 0) {
            textView?.textSize = 16f
            textView?.typeface = boldFont
        } else {
            textView?.textSize = 14f
            textView?.typeface = normalFont
        }
        return inflate
    }


    /**
     * 分享图像
     */
    override fun renderShareImage(entities: List<PosterSharingModel>, type: Int) {

    }

    /**
     * 分享样式
     */
    override fun renderShareStyle(verticalStyle: Boolean, isGpsStyle: Boolean) {
        // Both branches rebuild the layout from the current state of the root, so switching back
        // and forth any number of times gives the same result.
        if (verticalStyle) {
//            竖向
            setVerticalStyle(isGpsStyle)
        } else {
//            横向
            setHorizontalStyle(isGpsStyle)
        }
    }


    /**
     * A null typeface resets the slogan to the default font.
     */
    override fun renderShareTextTypeface(typeface: Typeface?) {
        mBinding.tvSlogan.typeface = typeface
    }

    override fun renderShareText(text: String) {
        mBinding.tvSlogan.text = text
    }

    /**
     * The argument is a colour resource id, resolved through ColorUtils.getColor, not an ARGB
     * value.
     */
    override fun renderShareTextColor(textColor: Int) {
        mBinding.tvSlogan.setTextColor(ColorUtils.getColor(textColor))
    }

    /**
     * Applies one colour resource to the track and to every stat label and value, so they always
     * match.
     */
    override fun renderSportDataColor(color: Int) {
        mBinding.viewTrack.setTrackColor(ColorUtils.getColor(color))
        mBinding.tvDistance.setTextColor(ColorUtils.getColor(color))
        mBinding.tvDistanceData.setTextColor(ColorUtils.getColor(color))
        mBinding.tvDistanceLabel.setTextColor(ColorUtils.getColor(color))
        mBinding.tvTime.setTextColor(ColorUtils.getColor(color))
        mBinding.tvTimeData.setTextColor(ColorUtils.getColor(color))
        mBinding.tvCalories.setTextColor(ColorUtils.getColor(color))
        mBinding.tvCaloriesData.setTextColor(ColorUtils.getColor(color))
        mBinding.tvCaloriesLabel.setTextColor(ColorUtils.getColor(color))
    }

    /**
     * Horizontal: the distance, time and calorie values sit in one row, 20 dp above the
     * background's bottom edge; in GPS mode only distance and the track remain visible.
     */
    private fun setHorizontalStyle(gpsStyle: Boolean) {
        TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)
        if (gpsStyle) {
            mBinding.tvDistance.visibility = View.GONE
            mBinding.tvDistanceData.textSize = 22f
            mBinding.tvDistanceLabel.textSize = 10f

            mBinding.tvTime.visibility = View.GONE
            mBinding.tvTimeData.visibility = View.GONE
            mBinding.tvCalories.visibility = View.GONE
            mBinding.tvCaloriesData.visibility = View.GONE
            mBinding.tvCaloriesLabel.visibility = View.GONE
            mBinding.viewTrack.visibility = View.VISIBLE
        } else {
            mBinding.viewTrack.visibility = View.GONE
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.tvTimeData.visibility = View.VISIBLE
            mBinding.tvCalories.visibility = View.VISIBLE
            mBinding.tvCaloriesData.visibility = View.VISIBLE
            mBinding.tvCaloriesLabel.visibility = View.VISIBLE

            mBinding.tvDistance.visibility = View.VISIBLE
            mBinding.tvDistanceData.textSize = 22f
            mBinding.tvDistanceLabel.textSize = 10f
            mBinding.tvTime.textSize = 10f
            mBinding.tvCalories.textSize = 10f
        }

        // Cloning first keeps every constraint this method does not touch; each connect then
        // replaces only the named side of the named view.
        mConstraintSet.clone(mBinding.constrainRoot)
        mConstraintSet.connect(
            mBinding.tvDistanceData.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // Each value in the row is pinned to the same bottom edge with the same 20 dp margin,
        // which keeps them aligned on one baseline.
        mConstraintSet.connect(
            mBinding.tvDistanceData.id,
            ConstraintSet.BOTTOM,
            mBinding.ivBgImage.id,
            ConstraintSet.BOTTOM,
            ConvertUtils.dp2px(20f)
        )


        // Time starts where the distance unit label ends, and calories where the time value ends,
        // so the row flows from left to right.
        mConstraintSet.connect(
            mBinding.tvTimeData.id,
            ConstraintSet.START,
            mBinding.tvDistanceLabel.id,
            ConstraintSet.END
        )

        mConstraintSet.connect(
            mBinding.tvTimeData.id,
            ConstraintSet.BOTTOM,
            mBinding.ivBgImage.id,
            ConstraintSet.BOTTOM,
            ConvertUtils.dp2px(20f)
        )


        mConstraintSet.connect(
            mBinding.tvCaloriesData.id,
            ConstraintSet.START,
            mBinding.tvTimeData.id,
            ConstraintSet.END
        )
        mConstraintSet.connect(
            mBinding.tvCaloriesData.id,
            ConstraintSet.BOTTOM,
            mBinding.ivBgImage.id, ConstraintSet.BOTTOM,
            ConvertUtils.dp2px(20f)
        )

        mConstraintSet.applyTo(mBinding.constrainRoot)

    }

    /**
     * Vertical: calories, time and distance are stacked from the bottom up along the left edge,
     * with the track added in GPS mode.
     */
    private fun setVerticalStyle(gpsStyle: Boolean) {
        TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)
        if (gpsStyle) {
            //隐藏距离与时间
            mBinding.tvDistanceData.textSize = 22f
            mBinding.tvDistanceLabel.textSize = 10f

            mBinding.tvCaloriesLabel.textSize = 10f

            mBinding.tvTime.visibility = View.GONE
            mBinding.tvTimeData.visibility = View.VISIBLE
            mBinding.tvCalories.visibility = View.GONE
            mBinding.tvCaloriesData.visibility = View.VISIBLE
            mBinding.tvCaloriesLabel.visibility = View.VISIBLE
            mBinding.tvDistance.visibility = View.GONE
            mBinding.viewTrack.visibility = View.VISIBLE

        } else {
            mBinding.tvDistanceData.textSize = 22f
            mBinding.tvDistanceLabel.textSize = 10f
            mBinding.tvCalories.textSize = 10f
            mBinding.tvTime.textSize = 10f
            mBinding.tvCaloriesLabel.textSize = 10f

            mBinding.viewTrack.visibility = View.GONE
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.tvTimeData.visibility = View.VISIBLE
            mBinding.tvCalories.visibility = View.VISIBLE
            mBinding.tvCaloriesData.visibility = View.VISIBLE
            mBinding.tvCaloriesLabel.visibility = View.VISIBLE
            mBinding.tvDistance.visibility = View.GONE
        }


        // Re-clones the root, so anchors set by a previous horizontal layout are replaced rather
        // than combined.
        mConstraintSet.clone(mBinding.constrainRoot)
        mConstraintSet.connect(
            mBinding.tvCaloriesData.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        mConstraintSet.connect(
            mBinding.tvCaloriesData.id,
            ConstraintSet.BOTTOM,
            mBinding.ivBgImage.id,
            ConstraintSet.BOTTOM,
            ConvertUtils.dp2px(20f)
        )


        mConstraintSet.connect(
            mBinding.tvTimeData.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // Time sits 2 dp above tvCalories; in GPS mode tvCalories is GONE and ConstraintLayout
        // collapses it to a point, so the stack still keeps its order.
        mConstraintSet.connect(
            mBinding.tvTimeData.id,
            ConstraintSet.BOTTOM,
            mBinding.tvCalories.id,
            ConstraintSet.TOP,
            ConvertUtils.dp2px(2f)
        )


        mConstraintSet.connect(
            mBinding.tvDistanceData.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // Distance sits 2 dp above tvTime, which completes the bottom-up stack of calories, then
        // time, then distance.
        mConstraintSet.connect(
            mBinding.tvDistanceData.id,
            ConstraintSet.BOTTOM,
            mBinding.tvTime.id,
            ConstraintSet.TOP,
            ConvertUtils.dp2px(2f)
        )

        mConstraintSet.applyTo(mBinding.constrainRoot)
    }
}
