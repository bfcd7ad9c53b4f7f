/*
 * Shows game categories in a list with a banner of featured games as its header. initialize builds
 * the category adapter, starts the presenter with the host activity and asks it for categories.
 * The presenter answers through renderTypeGameList, which fills the list, and
 * renderGameInfoModels, which adds the banner header to the same adapter. Tapping a category or a
 * banner item navigates with ARouter. Banner items of type 3 open the motion center instead, but
 * only when the stored connect state is 1. The adapter is created in initialize, so every callback
 * that uses it must come after that.
 */
package com.lw.module_device.fragment.kt

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.GameContract
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.commonsdk.models.kt.GameTypeModel
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.GameBannerAdapter
import com.lw.module_device.adapter.kt.GameTypeAdapter
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

/**
 * @Description: 游戏主界面
 */
class GameMainFragment :
    BaseRequestFragment<PublicLayoutRecyclerViewBinding, GameContract.Presenter>(), OnItemClickListener,
    GameContract.View {


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicLayoutRecyclerViewBinding {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container passed in are not used.
        return PublicLayoutRecyclerViewBinding.inflate(layoutInflater)
    }

    /**
     * Created in initialize and read by the click and render callbacks; reading it before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var mGameTypeAdapter: GameTypeAdapter


    override fun initialize(savedInstanceState: Bundle?) {
        // The presenter is only initialized while an activity is attached; if activity is null
        // this is skipped, but the category request below is still sent.
        activity?.let { mRequestPresenter.init(it) }
        mGameTypeAdapter = GameTypeAdapter()
        mBinding.recyclerView.adapter = mGameTypeAdapter
        mBinding.recyclerView.setBackgroundColor(resources.getColor(R.color.public_color_transparent))
        mRequestPresenter.getGameClassify()
        // The fragment handles category taps itself through onItemClick.
        mGameTypeAdapter.setOnItemClickListener(this)
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Items come from renderTypeGameList, so the cast to GameTypeModel holds for any row the
     * adapter has filled.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //获取当前item的数据
        val bean : GameTypeModel = adapter.getItem(position) as GameTypeModel

        // The tapped category goes to the list screen as the parcelable extra "game_info".
        ARouter.getInstance().build("/device/GameListActivity").withParcelable("game_info",bean).navigation()
    }

    /**
     * Builds a new banner from the models each time it is called and adds it as a header above the
     * category rows.
     */
    override fun renderGameInfoModels(models: List<GameInfoModel>, type: Int) {
        /*设置头部数据*/
        mGameTypeAdapter.addHeaderView(renderHeaderBanner(models))

    }

    override fun renderTypeGameList(models: List<GameTypeModel>) {
        // Replaces the category rows; any header views added by renderGameInfoModels stay in
        // place.
        mGameTypeAdapter.setList(models)
    }


    /**
     * 渲染头部 banner
     */
    private fun renderHeaderBanner(models: List<GameInfoModel>): View {
        // The RecyclerView is passed only to supply layout params; attachToRoot is false because
        // the adapter attaches the view as a header.
        val headerView = LayoutInflater.from(activity).inflate(
            com.lw.module_device.R.layout.device_header_game_banner,
            mBinding.recyclerView,
            false
        );
        val banner: Banner<GameInfoModel, GameBannerAdapter> =
            headerView.findViewById(com.lw.module_device.R.id.banner_advertisement)
        val gameBannerAdapter = GameBannerAdapter(models)
        banner.setAdapter(gameBannerAdapter)
        // Type 3 items need a connected device, judged by connectState equal to 1. All other types
        // open the details screen with an empty "ext_order_no".
        banner.setOnBannerListener { data, _ ->
            val bean: GameInfoModel = data
            // 体感 游戏要页面跳转 guide遥控器本地设置
            if(bean.bannerType==3){
                // Any connect state other than 1 shows the disconnected toast and does not
                // navigate.
                if (SharedPreferencesUtil.getInstance().connectState!=1){
                    ToastUtils.showLong(R.string.public_device_disconnected)
                }else{
                    // Passes the item's redirectUrl and showGuide flag on to the motion center.
                    SmIntentUtils.jumpMotionCenter(requireActivity(),bean.redirectUrl, bean.showGuide);
                }
            }else{
                // 跳转游戏详情
                ARouter.getInstance().build("/device/GameDetailsActivity").withParcelable("game_info",bean).withString("ext_order_no","").navigation()
            }


        }

        banner.setIndicator(CircleIndicator(context))
        //设置指示器样式和间距
        banner.setIndicatorSelectedColorRes(R.color.public_white)
        // The ARGB string gives unselected dots a half-transparent gray.
        banner.setIndicatorNormalColor(Color.parseColor("#80C4C4C4"))
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        val space: Int = resources.getDimensionPixelSize(R.dimen.public_8dp)
        // Normal and selected dots share the 8dp width, and the gap between them is also 8dp. The
        // margin set next puts 10dp on the left in right-to-left languages and on the right
        // otherwise, with 8dp at the bottom.
        banner.setIndicatorWidth(space, space)
        banner.setIndicatorSpace(space)

        //适配rtl
        banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                if (TorreVikUtil.curLanguageRightToLeft()) resources.getDimensionPixelSize(R.dimen.public_10dp) else 0,
                0,
                if (TorreVikUtil.curLanguageRightToLeft()) 0 else resources.getDimensionPixelSize(R.dimen.public_10dp),
                space
            )
        )

        // Lets the user swipe the banner by hand.
        banner.setUserInputEnabled(true)
        return headerView
    }

}
