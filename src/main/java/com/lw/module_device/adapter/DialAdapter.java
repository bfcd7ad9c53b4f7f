/*
 * Binds one dial category row, with a title and an inner list of watch faces, and routes a tap on
 * a face to a screen chosen by its id. Each row gets its own DialListAdapter in the non-recommend
 * layout, filled from the category's plate list. For custom-dial ids the route depends on config
 * 28 support, the stored SDK type, sync state and whether hardware info is present.
 */
package com.lw.module_device.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.DialClassifyEntity;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

public class DialAdapter extends BaseQuickAdapter<DialClassifyEntity, BaseViewHolder> {
    public DialAdapter() {
        super(R.layout.device_dial_item);
        // Registers view_click so the hosting screen gets child clicks on it through the adapter's
        // child click listener.
        addChildClickViewIds(R.id.view_click);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialClassifyEntity item) {
        // The right arrow is hidden for category 0.
        holder.setText(R.id.dial_type, item.getPlateClassifyName())
                .setGone(R.id.iv_right, item.getPlateClassify() == 0);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new inner adapter is made on every bind, so a recycled row never keeps the faces or
        // click listener of the category it showed before.
        DialListAdapter recommendListAdapter = new DialListAdapter(false);
        recyclerView.setAdapter(recommendListAdapter);
        recommendListAdapter.setList(item.getPlateList());
        // Within category 0, the face at index 1 is removed from the inner list when config 28 is
        // not supported; other indexes are kept.
        for (int i=0; i< item.getPlateList().size(); i++) {
            if (item.getPlateList().get(i).getPlateClassify() == 0) {
                if (i== 1 && !SdkManager.getInstance().isSupportConfig(28)) {
                    recommendListAdapter.remove(item.getPlateList().get(i));
                }
            }
        }
        recommendListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            WatchFaceEntity entity = (WatchFaceEntity) adapter.getItem(position);
            // The id goes through its string form into an int so it can drive the switch below.
            int dialId = Integer.parseInt(String.valueOf(entity.getId()));
            LogUtils.d("自定义表盘类型：" + dialId);
            switch (dialId) {
                case 56:
                    ARouter.getInstance()
                            .build("/device/DeviceAiDialStyle")
                            .navigation();
                    break;
                case 50://自定义表盘
                    // Under SDK type 2 the custom editor needs hardware info, so a null result
                    // shows the disconnected toast instead of navigating.
                    if(SharedPreferencesUtil.getInstance().getSdkType() == 2 && FissionSdk.getInstance().getHardWareInfo() == null) {
                        ToastUtils.showLong(com.lw.commonres.R.string.public_device_disconnected);
                    } else {
                        ARouter.getInstance()
                                .build("/device/DeviceCustomDial")
                                .navigation();
                    }
                    break;
                case 55://简单自定义
                    // With config 28 supported, the simple editor opens only when no sync is
                    // running and hardware info exists, and it gets the face id with an empty
                    // ext_order_no; without it, id 55 behaves like id 50.
                    if (SdkManager.getInstance().isSupportConfig(28)) {
                        if (FissionSdk.getInstance().isSynchronizing()) {
                            ToastUtils.showLong(com.lw.commonres.R.string.public_sync_data_now);
                        } else if (FissionSdk.getInstance().getHardWareInfo() == null) {
                            ToastUtils.showLong(com.lw.commonres.R.string.public_device_disconnected);
                        } else {
                            ARouter.getInstance().build("/device/DeviceCustomDial2")
                                    .withLong("dial_id", entity.getId())
                                    .withString("ext_order_no", "")
                                    .navigation();
                        }
                    } else {
                        if(SharedPreferencesUtil.getInstance().getSdkType() == 2 && FissionSdk.getInstance().getHardWareInfo() == null) {
                            ToastUtils.showLong(com.lw.commonres.R.string.public_device_disconnected);
                        } else {
                            ARouter.getInstance()
                                    .build("/device/DeviceCustomDial")
                                    .navigation();
                        }
                    }
                    break;
                // Any other id opens the sync screen with the face id as dial_id.
                default:
                    ARouter.getInstance()
                            .build("/device/DialSync")
                            .withLong("dial_id", entity.getId())
                            .navigation();
                    break;
            }
        });
    }
}
