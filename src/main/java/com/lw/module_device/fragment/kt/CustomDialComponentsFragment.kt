/*
 * Lets the user choose which status icons and data components appear on a custom watch dial, while
 * keeping the dial's total component count at or under 15. Two flexbox button rows choose a
 * category, watch status or component style. Tapping a button asks the presenter for that
 * category's icon list, which comes back through renderCustomDialImage into a matching image row.
 * Tapping an icon calls notifyItemChangedWatchState, which turns the icon on or off or swaps it,
 * writes the choice into the activity's shared dial model, reports space use to the activity and
 * sends the icon bitmap to the host's Callback. The chosen icon position for each type is kept in
 * a field, with -1 meaning none, and is passed back to the presenter whenever that type's list is
 * reloaded.
 */
package com.lw.module_device.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_device.activity.kt.CustomComponentsDialActivity
import com.lw.module_device.adapter.kt.CustomDialButtonAdapter
import com.lw.module_device.adapter.kt.CustomDialImageAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialComponentsBinding

class CustomDialComponentsFragment : BaseRequestFragment<DeviceFragmentCustomDialComponentsBinding, CustomDialContract.Presenter>(), CustomDialContract.View {
    /**
     * Dial model obtained from the hosting CustomComponentsDialActivity. The icon handlers write
     * show flags, indices, colors and the function list into it, and the presenter counts its
     * components against the limit of 15.
     */
    private lateinit var mCustomDialModel: FissionCustomDialUtil.CustomDialModel

    /**
     * Function entries for the component-style types, added on select and removed on deselect,
     * then assigned to mCustomDialModel.functionModels. It starts empty in initialize.
     */
    private lateinit var mFunctionModels: ArrayList<FissionCustomDialUtil.CustomDialFunctionModel>

    /**
     * Button adapters choose the category, and image adapters show that category's icons. Button
     * adapters are created in renderCustomDialButton and image adapters in renderCustomDialImage.
     */
    private lateinit var mCustomDialWatchStateButtonAdapter: CustomDialButtonAdapter
    private lateinit var mCustomDialWatchStateImageAdapter: CustomDialImageAdapter
    private lateinit var mCustomDialComponentStyleButtonAdapter: CustomDialButtonAdapter
    private lateinit var mCustomDialComponentStyleImageAdapter: CustomDialImageAdapter

    /**
     * Index of the highlighted button in each button row. It starts at 0, so the first button is
     * the one cleared on the first tap.
     */
    private var mLastWatchStatePosition: Int = 0
    private var mLastComponentStylePosition: Int = 0

    /**
     * Position of the chosen icon in the image list for each type, or -1 when that type is not on
     * the dial. For component types, a value other than -1 is also what the click handler passes
     * as isShow.
     */
    private var mLastBatteryImagePosition = -1
    private var mLastBtImagePosition = -1
    private var mLastBleImagePosition = -1

    private var mLastStepsImagePosition = -1
    private var mLastKalImagePosition = -1
    private var mLastDistanceImagePosition = -1
    private var mLastHeartRateImagePosition = -1
    private var mLastSpoImagePosition = -1
    private var mLastStressImagePosition = -1


    /**
     * Host activity, set in onAttach. It receives the chosen icon bitmap and a flag telling
     * whether the icon was removed.
     */
    private lateinit var mCallback: Callback

    /**
     * Inflates through the fragment's own layoutInflater, without attaching to container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentCustomDialComponentsBinding {
        return DeviceFragmentCustomDialComponentsBinding.inflate(layoutInflater)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Callback, otherwise this cast throws ClassCastException
        // as soon as the fragment attaches.
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The activity must be a CustomComponentsDialActivity. The model it returns is the one
        // this fragment edits in place.
        mCustomDialModel = (activity as CustomComponentsDialActivity).getCustomModel()
        mFunctionModels = ArrayList()


        // Each of the four lists uses a row-wise, wrapping flexbox with 10f item spacing, so
        // buttons and icons flow onto new lines.
        val flexboxLayoutManager1 = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager1.flexDirection = FlexDirection.ROW //设置主轴排列方式
        flexboxLayoutManager1.flexWrap = FlexWrap.WRAP //设置是否换行
        mBinding.recyclerViewWatchStatus.layoutManager = flexboxLayoutManager1
        mBinding.recyclerViewWatchStatus.addItemDecoration(ItemSpacingDecoration(10f))
        // Type 1 loads the watch-status buttons, and type 4, the type the battery icons use in the
        // handlers below, loads their icons with -1 meaning none is preselected. Types 2 and 7
        // below do the same for the component-style row.
        mRequestPresenter.getCustomDialType(1)
        mRequestPresenter.getCustomDialIconImage(4, -1)


        val flexboxLayoutManager2 = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager2.flexDirection = FlexDirection.ROW //设置主轴排列方式
        flexboxLayoutManager2.flexWrap = FlexWrap.WRAP //设置是否换行
        mBinding.recyclerViewComponentStyle.layoutManager = flexboxLayoutManager2
        mBinding.recyclerViewComponentStyle.addItemDecoration(ItemSpacingDecoration(10f))
        mRequestPresenter.getCustomDialType(2)
        mRequestPresenter.getCustomDialIconImage(7, -1)

        val flexboxLayoutManager3 = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager3.flexDirection = FlexDirection.ROW //设置主轴排列方式
        flexboxLayoutManager3.flexWrap = FlexWrap.WRAP //设置是否换行
        mBinding.recyclerViewWatchStatusImage.layoutManager = flexboxLayoutManager3
        mBinding.recyclerViewWatchStatusImage.addItemDecoration(ItemSpacingDecoration(10f))

        val flexboxLayoutManager4 = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager4.flexDirection = FlexDirection.ROW //设置主轴排列方式
        flexboxLayoutManager4.flexWrap = FlexWrap.WRAP //设置是否换行
        mBinding.recyclerViewComponentStyleImage.layoutManager = flexboxLayoutManager4
        mBinding.recyclerViewComponentStyleImage.addItemDecoration(ItemSpacingDecoration(10f))


        // These listeners use adapters that are assigned only in renderCustomDialButton and
        // renderCustomDialImage. Those presenter callbacks must therefore have run by this point,
        // or the lateinit access throws.
        mCustomDialWatchStateButtonAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as CustomDialModel
            // Clearing the previous button before selecting the tapped one keeps a single
            // highlighted button in the row. Tapping the same button clears it and then sets it
            // again.
            val lastItem = adapter.getItem(mLastWatchStatePosition) as CustomDialModel
            lastItem.isSelect = false
            // setData replaces the item at that index and refreshes only that row.
            mCustomDialWatchStateButtonAdapter.setData(mLastWatchStatePosition, lastItem)
            item.isSelect = true
            mCustomDialWatchStateButtonAdapter.setData(position, item)
            // Reloads the icon list for the tapped type and passes that type's stored position, so
            // the presenter can mark the icon already on the dial. Types 5 and 6 map to BLE and
            // BT, and any other type maps to battery. For example, tapping type 6 with
            // mLastBtImagePosition = 3 requests (6, 3).
            mRequestPresenter.getCustomDialIconImage(item.type, when (item.type) {
                5 -> mLastBleImagePosition
                6 -> mLastBtImagePosition
                else -> mLastBatteryImagePosition
            })
            mLastWatchStatePosition = position
        }

        mCustomDialWatchStateImageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val customDialModel = adapter.getItem(position) as CustomDialModel
            // Each watch-status type passes its show flag and stored index from the dial model,
            // its stored position, and its button index in the row (0 battery, 1 BLE, 2 BT), plus
            // functionType 0.
            when (customDialModel.type) {
                4 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialWatchStateImageAdapter,
                            mCustomDialWatchStateButtonAdapter,
                            mCustomDialModel.isShowBattery,
                            mCustomDialModel.batteryIndex,
                            mLastBatteryImagePosition,
                            position,
                            0,
                            0)
                }
                5 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialWatchStateImageAdapter,
                            mCustomDialWatchStateButtonAdapter,
                            mCustomDialModel.isShowBle,
                            mCustomDialModel.bleIndex,
                            mLastBleImagePosition,
                            position,
                            1,
                            0)
                }
                6 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialWatchStateImageAdapter,
                            mCustomDialWatchStateButtonAdapter,
                            mCustomDialModel.isShowBt,
                            mCustomDialModel.btIndex,
                            mLastBtImagePosition,
                            position,
                            2,
                            0)
                }
            }
        }

        mCustomDialComponentStyleButtonAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as CustomDialModel
            val lastItem = adapter.getItem(mLastComponentStylePosition) as CustomDialModel
            lastItem.isSelect = false
            mCustomDialComponentStyleButtonAdapter.setData(mLastComponentStylePosition, lastItem)
            item.isSelect = true
            mCustomDialComponentStyleButtonAdapter.setData(position, item)
            // Same lookup as in the watch-status row: types 7 to 11 map to their own positions,
            // and any other type, 12 included, maps to the stress position.
            mRequestPresenter.getCustomDialIconImage(item.type, when (item.type) {
                7 -> mLastStepsImagePosition
                8 -> mLastKalImagePosition
                9 -> mLastDistanceImagePosition
                10 -> mLastHeartRateImagePosition
                11 -> mLastSpoImagePosition
                else -> mLastStressImagePosition
            })
            mLastComponentStylePosition = position
        }

        mCustomDialComponentStyleImageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val customDialModel = adapter.getItem(position) as CustomDialModel
            // Component types pass whether an icon of that type is already chosen (position other
            // than -1), their button index from 0 to 5, and the function type code that identifies
            // their entry in mFunctionModels.
            when (customDialModel.type) {
                7 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastStepsImagePosition != -1,
                            1,
                            mLastStepsImagePosition,
                            position,
                            0,
                            127)
                }
                8 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastKalImagePosition != -1,
                            1,
                            mLastKalImagePosition,
                            position,
                            1,
                            128)
                }
                9 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastDistanceImagePosition != -1,
                            1,
                            mLastDistanceImagePosition,
                            position,
                            2,
                            129)
                }
                10 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastHeartRateImagePosition != -1,
                            1,
                            mLastHeartRateImagePosition,
                            position,
                            3,
                            11)
                }
                11 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastSpoImagePosition != -1,
                            1,
                            mLastSpoImagePosition,
                            position,
                            4,
                            10)
                }
                12 -> {
                    notifyItemChangedWatchState(
                            customDialModel,
                            mCustomDialComponentStyleImageAdapter,
                            mCustomDialComponentStyleButtonAdapter,
                            mLastStressImagePosition != -1,
                            1,
                            mLastStressImagePosition,
                            position,
                            5,
                            36)
                }
            }
        }
    }

    override fun renderCustomDialButton(entities: MutableList<CustomDialModel>, type: Int) {
        // Type 1 fills the watch-status row and any other type fills the component-style row. Each
        // call builds a new adapter around entities.
        if (type == 1) {
            mCustomDialWatchStateButtonAdapter = CustomDialButtonAdapter(entities)
            mBinding.recyclerViewWatchStatus.adapter = mCustomDialWatchStateButtonAdapter
        } else {
            mCustomDialComponentStyleButtonAdapter = CustomDialButtonAdapter(entities)
            mBinding.recyclerViewComponentStyle.adapter = mCustomDialComponentStyleButtonAdapter
            // Without config 19, type 12 buttons are removed from the component-style row. The
            // adapter holds entities itself, so the loop runs over a copy.
            if(!SdkManager.getInstance().isSupportConfig(19)){
                for (model in entities.toList()) {
                    if(model.getType()==12){
                        mCustomDialComponentStyleButtonAdapter.remove(model)
                    }
                }
            }
        }
    }


    override fun renderCustomDialImage(entities: MutableList<CustomDialModel>, type: Int, selectPosition: Int) {
        // Types 4 to 6 go to the watch-status icon row and all other types go to the
        // component-style row. The first call builds and attaches the adapter; later calls only
        // swap its list, so the click listener set in initialize stays on the same adapter.
        when (type) {
            4, 5, 6 -> {
                if (::mCustomDialWatchStateImageAdapter.isInitialized) {
                    mCustomDialWatchStateImageAdapter.setList(entities)
                } else {
                    mCustomDialWatchStateImageAdapter = CustomDialImageAdapter(entities)
                    mBinding.recyclerViewWatchStatusImage.adapter = mCustomDialWatchStateImageAdapter
                }
            }
            else -> {
                if (::mCustomDialComponentStyleImageAdapter.isInitialized) {
                    mCustomDialComponentStyleImageAdapter.setList(entities)
                } else {
                    mCustomDialComponentStyleImageAdapter = CustomDialImageAdapter(entities)
                    mBinding.recyclerViewComponentStyleImage.adapter = mCustomDialComponentStyleImageAdapter
                }
            }
        }
    }

    // Toggles the tapped icon on or off, keeping the dial within its component budget of 15
    private fun notifyItemChangedWatchState(item: CustomDialModel, imageAdapter: CustomDialImageAdapter, buttonAdapter: CustomDialButtonAdapter, isShow: Boolean, index: Int, lastPosition: Int, position: Int, buttonPosition: Int, functionType: Int) {
        val activity = requireActivity() as CustomComponentsDialActivity
        // Cost of the tapped icon, which the presenter gives from its type and image index.
        val singleComponentsNumber = mRequestPresenter.getSingleComponentsNumber(item.type, item.imageIndex)
        // Cost this type already uses on the dial, which the tapped icon would replace. For types
        // 4 to 6, this is the cost of the stored index when the icon is shown, else 0. For
        // component types, it is 2 for type 11 and 1 for the others when mFunctionModels already
        // holds an entry of functionType, else 0.
        val componentsNumber = when (item.type) {
            4, 5, 6 -> {
                if (isShow) {
                    mRequestPresenter.getSingleComponentsNumber(item.type, index)
                } else {
                    0
                }
            }
            else -> {
                // This local isShow shadows the parameter, so for component types only the
                // presence of an entry in mFunctionModels decides.
                var isShow = false
                for (functionModel in mFunctionModels) {
                    if (functionModel.type == functionType) {
                        isShow = true
                    }
                }
                if (isShow) {
                    if (item.type == 11) {
                        2
                    } else {
                        1
                    }
                } else {
                    0
                }

            }
        }
        // The old highlight is cleared first, unless a switch would exceed the budget, so both a
        // toggle-off and a switch to another icon leave at most one icon marked.
        if (lastPosition != -1 && (position == lastPosition || mRequestPresenter.getCustomDialComponentsNumber(mCustomDialModel) + singleComponentsNumber - componentsNumber <= 15)) {
            imageAdapter.getItem(lastPosition)?.isSelect = false
            imageAdapter.notifyItemChanged(lastPosition)
        }
        // Tapping the icon already chosen removes it. Space is given back through setSpaceNum(0,
        // -cost), the category button loses its added mark, and the type's dial fields and stored
        // position are reset to -1.
        if (position == lastPosition) {
            activity.setSpaceNum(0, -singleComponentsNumber)
            buttonAdapter.getItem(buttonPosition)?.isAddComponents = false
            buttonAdapter.notifyItemChanged(buttonPosition)
            when (item.type) {
                4 -> {
                    mCustomDialModel.isShowBattery = false
                    mLastBatteryImagePosition = -1
                }
                5 -> {
                    mCustomDialModel.isShowBle = false
                    mLastBleImagePosition = -1
                }
                6 -> {
                    mCustomDialModel.isShowBt = false
                    mLastBtImagePosition = -1
                }
                else -> {
                    // Picks the last entry in mFunctionModels whose type equals functionType. If
                    // there is none, the fresh placeholder is what gets passed to remove.
                    var mFunctionModel = FissionCustomDialUtil().CustomDialFunctionModel()
                    for (functionModel in mFunctionModels) {
                        if (functionModel.type == functionType) {
                            mFunctionModel = functionModel
                        }
                    }
                    LogUtils.d("mFunctionModel2:${mFunctionModel.type}")
                    mFunctionModels.remove(mFunctionModel)
                    // Reassigned after the removal, so the dial model carries the shortened list.
                    mCustomDialModel.functionModels = mFunctionModels
                    for (customDialFunctionModel in mCustomDialModel.functionModels) {
                        LogUtils.d("mFunctionModel2:${customDialFunctionModel.type})")
                    }
                    when (item.type) {
                        7 -> {
                            mLastStepsImagePosition = -1
                        }
                        8 -> {
                            mLastKalImagePosition = -1
                        }
                        9 -> {
                            mLastDistanceImagePosition = -1
                        }
                        10 -> {
                            mLastHeartRateImagePosition = -1
                        }
                        11 -> {
                            mLastSpoImagePosition = -1
                        }
                        12 -> {
                            mLastStressImagePosition = -1
                        }
                    }
                }
            }
            // Notifies the host with the icon decoded from its file and true for removal.
            // imagePath must be non-null, because the as String cast throws on null.
            mCallback.onCustomDialIconPath(ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(item.imagePath as String)), item.type, true)
        } else {
            // Swap or add: the change in cost is the new icon's cost minus what this type already
            // used. Example: with a total of 13, adding a steps icon of cost 1 where none is set
            // gives 14 and is accepted; with a total of 15 the same add gives 16 and is refused.
            val customDialComponentsNumber = mRequestPresenter.getCustomDialComponentsNumber(mCustomDialModel)
            val number = singleComponentsNumber - componentsNumber
            if ((customDialComponentsNumber + number) > 15) {
                // Over budget: the activity is told with mode 2 and the proposed change, and a
                // toast is shown. No selection or dial field changes.
                activity.setSpaceNum(2, number)
                ToastUtils.showLong(R.string.public_insufficient_memory_space)
            } else {
                // Within budget: mode 1 reports the change, and the category button is marked as
                // holding a component.
                activity.setSpaceNum(1, number)
                buttonAdapter.getItem(buttonPosition)?.isAddComponents = true
                buttonAdapter.notifyItemChanged(buttonPosition)
                when (item.type) {
                    4 -> {
                        mCustomDialModel.isShowBattery = true
                        // Battery stores the chosen image index, while BLE and BT store the icon
                        // color.
                        mCustomDialModel.batteryIndex = item.imageIndex
                        mLastBatteryImagePosition = position
                    }
                    5 -> {
                        mCustomDialModel.isShowBle = true
                        mCustomDialModel.bleColor = item.color
                        mLastBleImagePosition = position
                    }
                    6 -> {
                        mCustomDialModel.isShowBt = true
                        mCustomDialModel.btColor = item.color
                        mLastBtImagePosition = position
                    }
                    else -> {
                        // Adds an entry at position 0,0 only if the dial model has none of this
                        // functionType yet. Choosing another icon of the same type therefore does
                        // not add a second entry.
                        var isAddFunction=true
                        if(mCustomDialModel.functionModels!=null){
                            for (functionModel in mCustomDialModel.functionModels) {
                                if (functionModel.type == functionType) {
                                    isAddFunction = false
                                }
                            }
                        }

                        if (isAddFunction) {
                            val mFunctionModel = FissionCustomDialUtil().CustomDialFunctionModel()
                            mFunctionModel.type = functionType
                            mFunctionModel.functionNumberX=0
                            mFunctionModel.functionNumberY=0
                            mFunctionModels.add(mFunctionModel)
                            mCustomDialModel.functionModels = mFunctionModels
                        }

                        when (item.type) {
                            7 -> {
                                mLastStepsImagePosition = position
                            }
                            8 -> {
                                mLastKalImagePosition = position
                            }
                            9 -> {
                                mLastDistanceImagePosition = position
                            }
                            10 -> {
                                mLastHeartRateImagePosition = position
                            }
                            11 -> {
                                mLastSpoImagePosition = position
                            }
                            12 -> {
                                mLastStressImagePosition = position
                            }
                        }
                    }
                }
                // Highlights the tapped icon and sends its bitmap to the host with false, meaning
                // the icon was added.
                item.isSelect = true
                imageAdapter.notifyItemChanged(position)
                mCallback.onCustomDialIconPath(ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(item.imagePath as String)), item.type, false)
            }
        }
    }
}
