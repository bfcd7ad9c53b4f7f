/*
 * Lets the user build a custom watch face from three component kinds: number (type 1), pointer
 * (type 2) and scale (type 3). One list shows a row of kind buttons, and the other shows the
 * images for the chosen kind. Tapping a button asks the presenter for that kind's images, along
 * with the index remembered for it, and the images come back through renderCustomDialImage, which
 * reuses one adapter for every kind. Tapping an image toggles it and keeps number and pointer
 * choices within a budget of 15 units. It then flags the kind's button, writes the choice into the
 * activity's dial model, and sends the chosen bitmap to the host Callback.
 */
package com.lw.module_device.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_device.activity.kt.CustomComponentsDialActivity
import com.lw.module_device.adapter.kt.CustomDialButtonAdapter
import com.lw.module_device.adapter.kt.CustomDialImageAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialTypeBinding

/**
 * Acts as the contract's view for presenter results and as the click listener of the image list;
 * the button list gets its own lambda listener.
 */
class CustomDialTypeFragment : BaseRequestFragment<DeviceFragmentCustomDialTypeBinding, CustomDialContract.Presenter>()
    ,CustomDialContract.View
    ,OnItemClickListener{


    private lateinit var mCustomDialButtonAdapter: CustomDialButtonAdapter
    private lateinit var mCustomDialImageAdapter: CustomDialImageAdapter
    // Receives every number and pointer choice. As this code sets it, datetimeType is 1 when only
    // a number is chosen, 2 when only a pointer is chosen, and 3 when both are chosen.
    private lateinit var mCustomDialModel: FissionCustomDialUtil.CustomDialModel
    // Gets each chosen or cancelled component image as a bitmap, with its type and a cancel flag.
    private lateinit var mCallback: Callback
    //记录上一次选中的组件类型按钮索引
    private var lastTypePosition = 0
    //记录已选中的数字索引
    private var lastNumberPosition = 0
    //记录已选中的刻度索引
    private var lastScalePosition = -1
    //记录已选中的指针索引
    private var lastPointerPosition = -1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceFragmentCustomDialTypeBinding = DeviceFragmentCustomDialTypeBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Callback, or this cast throws ClassCastException.
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The fragment must be hosted by CustomComponentsDialActivity, or this cast fails.
        mCustomDialModel =(activity as CustomComponentsDialActivity).getCustomModel()
        //表盘类型布局管理器
        val manager = FlexboxLayoutManager(activity)
        // Horizontal flow with wrapping, so the kind buttons fill rows and break onto new lines.
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
        //初始化组件类型按钮数据
        mRequestPresenter.getCustomDialType(0)
        //初始化表盘数据。默认为数字
        mBinding.recyclerView2.addItemDecoration(ItemSpacingDecoration(10f))
        // Loads the number images first, with lastNumberPosition at 0, so the first number image
        // is treated as the starting choice.
        mRequestPresenter.getCustomDialIconImage(1,lastNumberPosition)
    }

    override fun renderCustomDialButton(entities: MutableList<CustomDialModel>, type: Int) {
        mCustomDialButtonAdapter = CustomDialButtonAdapter(entities)
        // Button positions follow the kinds in order: 0 is number, 1 is pointer and 2 is scale.
        // Later code depends on this when it updates getItem(0), getItem(1) and getItem(2).
        mCustomDialButtonAdapter.setOnItemClickListener{
                adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val customDialModel = adapter.getItem(position) as CustomDialModel
            //加载对应的表盘类型
            mRequestPresenter.getCustomDialIconImage(customDialModel.type,
                when(customDialModel.type){
                // Passes the kind's remembered selection, where -1 means none. This is how
                // reopening a kind shows its earlier choice.
                2 -> lastPointerPosition
                3 -> lastScalePosition
                else -> lastNumberPosition
            })
            // The image list is reloaded even when the same button is tapped again. Only the
            // button highlight is skipped in that case.
            if (lastTypePosition != position){
                customDialModel.isSelect = true
                val data = adapter.getItem(lastTypePosition) as CustomDialModel
                data.isSelect = false
                adapter.notifyItemChanged(lastTypePosition)
                adapter.notifyItemChanged(position)
                lastTypePosition = position
            }
        }
        mBinding.recyclerView.adapter = mCustomDialButtonAdapter
    }

    override fun renderCustomDialImage(
        entities: MutableList<CustomDialModel>,
        type: Int,
        selectPosition: Int
    ) {
        // The first result builds the adapter and attaches the click listener. Later results, one
        // per kind switch, only swap the list, so the lastXPosition indices always refer to rows
        // of the list currently shown.
        if (!this::mCustomDialImageAdapter.isInitialized){
            mCustomDialImageAdapter = CustomDialImageAdapter(entities)
            mCustomDialImageAdapter.setOnItemClickListener(this)
            mBinding.recyclerView2.adapter = mCustomDialImageAdapter
            //默认使用当前数字表盘并回调其图片
            if (mCustomDialImageAdapter.data.isNotEmpty()){
                // Defaults to the first number image: datetimeType 1 (number only), its imageIndex
                // stored in the model, and its bitmap sent with cancel set to false.
                val currentData = mCustomDialImageAdapter.getItem(lastNumberPosition)
                mCustomDialModel.datetimeType = 1
                mCustomDialModel.numberDialIndex = currentData.imageIndex
                mCallback.onCustomDialIconPath(ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(currentData.imagePath as String)),currentData.type,false)
            }
        }else{
            mCustomDialImageAdapter.setList(entities)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The when only binds the tapped item; the real branching is on its type.
        when(val customDialModel = mCustomDialImageAdapter.getItem(position)){
            else -> when(customDialModel.type){
                1 -> notifyItem(customDialModel,lastNumberPosition, lastPointerPosition == -1,position)
                2 -> notifyItem(customDialModel,lastPointerPosition,lastNumberPosition == -1,position)
                3 -> {
                    // Computed before any state changes. It is true only when the tapped scale is
                    // already selected, which means this tap removes it, and it is later passed to
                    // the callback as the cancel flag.
                    var isSelectOther = lastScalePosition == position && customDialModel.isSelect
                    // A scale is a plain toggle with no space accounting. Tapping the selected
                    // scale again clears it and its button flag.
                    if (lastScalePosition == position && customDialModel.isSelect){
                        lastScalePosition = -1
                        customDialModel.isSelect = false
                        mCustomDialButtonAdapter.getItem(2).isAddComponents = false
                        mCustomDialButtonAdapter.notifyItemChanged(2)
                    }else{
                        //只能选中一个刻度
                        if (lastScalePosition != -1){
                            // At most one scale stays selected: the earlier one is unmarked and
                            // refreshed before the new one is marked.
                            val lastCustomDialModel = mCustomDialImageAdapter.getItem(lastScalePosition)
                            lastCustomDialModel.isSelect = false
                            mCustomDialImageAdapter.setData(lastScalePosition,lastCustomDialModel)
                        }
                        mCustomDialButtonAdapter.getItem(2).isAddComponents = true
                        mCustomDialButtonAdapter.notifyItemChanged(2)
                        customDialModel.isSelect = true
                        lastScalePosition = position
                    }
                    mCustomDialImageAdapter.setData(position, customDialModel)
                    mCallback.onCustomDialIconPath(ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(customDialModel.imagePath as String)),customDialModel.type,isSelectOther)
                }
            }
        }
    }

    // Toggles a number or pointer image. isSelectOther is true when the other of the two kinds has
    // no choice. An accepted change sends a callback, while a refused removal or a tap that
    // exceeds the budget returns early without one.
    private fun notifyItem(customDialModel: CustomDialModel,lastPosition: Int,isSelectOther: Boolean,position: Int) {
        var isCancel = false
        when {
            lastPosition == position -> {
                // Removing the only chosen number or pointer would leave the face with neither, so
                // the tap is refused with a toast.
                if (isSelectOther) {
                    ToastUtils.showLong(R.string.public_select_at_least_one_watch_face_type)
                    return
                } else {
                    isCancel = true
                    // A removal reports a negative space change through setSpaceNum with code 0. A
                    // number gives back its own cost from the presenter, and a pointer always
                    // gives back 3. The position is then reset to -1 and datetimeType falls back
                    // to the remaining kind.
                    when(customDialModel.type){
                        1 -> {
                            mCustomDialButtonAdapter.getItem(0).isAddComponents = false
                            mCustomDialButtonAdapter.notifyItemChanged(0)
                            (activity as CustomComponentsDialActivity).setSpaceNum(
                                0,
                                -mRequestPresenter.getSingleComponentsNumber(customDialModel.type,customDialModel.imageIndex)
                            )
                            lastNumberPosition = -1
                            mCustomDialModel.datetimeType = 2
                        }
                        2 -> {
                            mCustomDialButtonAdapter.getItem(1).isAddComponents = false
                            mCustomDialButtonAdapter.notifyItemChanged(1)
                            (activity as CustomComponentsDialActivity).setSpaceNum(
                                0,
                                -3
                            )
                            lastPointerPosition = -1
                            mCustomDialModel.datetimeType = 1
                        }
                    }
                    customDialModel.isSelect = false
                    mCustomDialImageAdapter.setData(position,customDialModel)
                }
            }
            else -> {
                when(customDialModel.type){
                    // The budget check uses only the difference between the new number and the
                    // current one. A current number counts as 0 when datetimeType is 2, meaning no
                    // number is chosen.
                    1 -> {
                        //需要的空间大小
                        val singleComponentsNumber = mRequestPresenter.getSingleComponentsNumber(customDialModel.type,customDialModel.imageIndex)
                        //原有的空间大小
                        val typeSingle = if (mCustomDialModel.datetimeType == 2){
                            0
                        }else{
                            mRequestPresenter.getSingleComponentsNumber(customDialModel.type,mCustomDialModel.numberDialIndex)
                        }
                        // For example, with a total of 12, a current number costing 2 and a new
                        // one costing 4, the difference is 2 and 14 is accepted. A new one costing
                        // 6 gives a difference of 4, and 16 is refused with code 2 and a toast.
                        if (mRequestPresenter.getCustomDialComponentsNumber(mCustomDialModel)+(singleComponentsNumber - typeSingle)> 15){
                            (activity as CustomComponentsDialActivity).setSpaceNum(
                                2,
                                singleComponentsNumber - typeSingle
                            )
                            ToastUtils.showLong(R.string.public_insufficient_memory_space)
                            return
                        }
                        (activity as CustomComponentsDialActivity).setSpaceNum(
                            1,
                            (singleComponentsNumber - typeSingle)
                        )
                        // Adding a number keeps datetimeType at 1 if it is already number-only;
                        // otherwise a pointer is present and it becomes 3.
                        mCustomDialModel.datetimeType = if (mCustomDialModel.datetimeType == 1) 1 else 3
                        mCustomDialModel.numberDialIndex = customDialModel.imageIndex
                    }
                    2 -> {
                        // A pointer costs a fixed 3 units. It counts as already paid unless
                        // datetimeType is 1, so swapping one pointer for another costs 0 more.
                        val typePointer = if (mCustomDialModel.datetimeType == 1){
                            0
                        }else{
                            3
                        }
                        // For example, with only a number chosen and a total of 13, adding a
                        // pointer gives 13 + 3 = 16, which is over 15 and is refused. The refusal
                        // reports 3 with code 2.
                        if (mRequestPresenter.getCustomDialComponentsNumber(mCustomDialModel)+(3 - typePointer)> 15){
                            (activity as CustomComponentsDialActivity).setSpaceNum(
                                2,
                                3
                            )
                            ToastUtils.showLong(R.string.public_insufficient_memory_space)
                            return
                        }
                        (activity as CustomComponentsDialActivity).setSpaceNum(
                            1,
                            (3 - typePointer)
                        )
                        // Adding a pointer keeps datetimeType at 2 if it is already pointer-only;
                        // otherwise a number is present and it becomes 3.
                        mCustomDialModel.datetimeType = if (mCustomDialModel.datetimeType == 2) 2 else 3
                        mCustomDialModel.pointerIndex = customDialModel.imageIndex
                    }
                }
                // Unmarks the previous choice of the same kind, unless there is none (-1). Only
                // one number and one pointer can be selected at a time.
                if (lastPosition!=-1){
                    mCustomDialImageAdapter.getItem(lastPosition).apply {
                        isSelect = false
                        mCustomDialImageAdapter.setData(lastPosition, this)
                    }
                }
                customDialModel.isSelect = true
                mCustomDialImageAdapter.setData(position,customDialModel)
                // Flags the kind's button as having a component and remembers the row for later
                // kind switches.
                when(customDialModel.type){
                    1 -> {
                        mCustomDialButtonAdapter.getItem(0).isAddComponents = true
                        mCustomDialButtonAdapter.notifyItemChanged(0)
                        lastNumberPosition = position
                    }
                    2 -> {
                        mCustomDialButtonAdapter.getItem(1).isAddComponents = true
                        mCustomDialButtonAdapter.notifyItemChanged(1)
                        lastPointerPosition = position
                    }
                }
            }
        }
        // Reads the tapped image file into a bitmap for the host. isCancel is true only after a
        // removal, so the host can tell a removal from an addition or swap.
        mCallback.onCustomDialIconPath(ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(customDialModel.imagePath as String)),customDialModel.type,isCancel)
    }
}
