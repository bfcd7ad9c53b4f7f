/*
 * Shows two three-column grids of watch faces: the user's own and the collected ones, filled by
 * the dial presenter through renderMyDialList and renderCollectionDialList. A second, order
 * presenter is built by hand in initialize and asked again on every resume. Its answer adds or
 * removes an order-shortcut header on the collection grid. A DialEditEvent of a matching type on
 * the EventBus reloads either list. After every render, checkDataSetState picks between the empty
 * page and the content, and it counts that header as content.
 */
package com.lw.module_device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.DialContract;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.event.DialEditEvent;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.module_device.R;
import com.lw.module_device.adapter.DialMyAdapter;
import com.lw.module_device.databinding.DeviceFragmentMyDialBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description:我的表盘
 */
public class MyDialFragment extends BaseRequestFragment<DeviceFragmentMyDialBinding, DialContract.Presenter> implements OnItemClickListener, DialContract.View, OrderContract.View {

    /*** 我的表盘列表*/
    private DialMyAdapter dialMyAdapter;

    /*** 我的收藏列表*/
    private DialMyAdapter collectAdapter;

    /*** 订单Presenter*/
    private OrderContract.Presenter orderPresenter;

    /*** 待支付图标*/
    private ImageFilterView mIvUnpaidTip;

    @Override
    protected RequestContract.View createRequestView() {
        // The base class's loading, empty and complete states are drawn inside networkStateLayout
        // through this view.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected DeviceFragmentMyDialBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return DeviceFragmentMyDialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // This presenter is separate from mRequestPresenter, and its view is assigned directly so
        // that its answer reaches renderOrderUnpaidOrNot. It must exist before onResume uses it.
        orderPresenter = new OrderContract.Presenter();
        orderPresenter.mView = this;

        // Both adapters start empty and share this fragment as click listener; onItemClick reads
        // the item from whichever adapter fired.
        dialMyAdapter = new DialMyAdapter(new ArrayList<>());
        mBinding.recyclerMyDial.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerMyDial.setAdapter(dialMyAdapter);
        dialMyAdapter.setOnItemClickListener(this);

        collectAdapter = new DialMyAdapter(new ArrayList<>());
        mBinding.recyclerCollect.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerCollect.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(this);

        // The two requests run independently and each answer re-runs checkDataSetState, so the
        // page state follows whichever list arrived last.
        mRequestPresenter.getMyDialList(true, true);
        mRequestPresenter.getMyDialCollectData(true, true);
    }

    /**
     * The flag is cleared by the first loading() call, not by onResume, so only the first request
     * shows the base loading state.
     */
    private boolean mIsFirstResume = true;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and unpaid tip follow order changes made on other
        // pages.
        orderPresenter.getOrderUnpaidOrNot();
    }

    /***
     * 渲染订单标题
     */
    private View renderHeaderOrder() {
        // recyclerMyDial is passed only as the parent for layout params (attachToRoot false). The
        // view is then added as a header of the collection adapter, and mIvUnpaidTip points at the
        // newest inflated tip.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.device_header_order, mBinding.recyclerMyDial, false);
        mIvUnpaidTip = vg.findViewById(R.id.iv_unpaid_tip);

        // The three shortcuts open the same order route with order type 0, 1 and 2 respectively.
        vg.findViewById(R.id.v_unpaid).setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserOrder").withInt("ext_order_type", 0).navigation();
        });
        vg.findViewById(R.id.v_finish).setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserOrder").withInt("ext_order_type", 1).navigation();
        });
        vg.findViewById(R.id.v_cancel).setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserOrder").withInt("ext_order_type", 2).navigation();
        });
        return vg;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WatchFaceEntity data = (WatchFaceEntity) adapter.getItem(position);
        // Header rows are adapter items. A header whose title equals the my-collection string
        // opens the dial page with type 1, and any other header opens it with type 0. A normal
        // item opens sync with its id.
        if (data.isHeader()) {
            ARouter.getInstance().build("/device/DeviceMyDial")
                    .withInt("watch_face_type", StringUtils.equals(StringUtils.getString(com.lw.commonres.R.string.public_my_collection), data.getTitleHeader()) ? 1 : 0)
                    .navigation();
        } else {
            ARouter.getInstance().build("/device/DialSync").withLong("dial_id", data.getId())
                    .navigation();
        }
    }

    @Subscribe
    public void onEvent(DialEditEvent dialEditEvent) {
        // Types 15 and 29 reload the own-dial list, types 30 and 31 reload the collection list,
        // and other types change nothing. WatchFaceFragment posts 15 after a local delete.
        if (dialEditEvent.getType() == 15 || dialEditEvent.getType() == 29) {
            mRequestPresenter.getMyDialList(true, true);
        }
        if (dialEditEvent.getType() == 31
                || dialEditEvent.getType() == 30) {
            mRequestPresenter.getMyDialCollectData(true, true);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void renderOrderUnpaidOrNot(boolean hasUnpaid, boolean show) {
        // Guards against an order answer arriving before the adapters exist.
        if (collectAdapter == null)
            return;

        if (show) {
            // The header is added only once, and later answers just toggle the tip; when show is
            // false, the whole header is removed.
            if (!collectAdapter.hasHeaderLayout()) {
                collectAdapter.addHeaderView(renderHeaderOrder());
            }
            if (mIvUnpaidTip != null) {
                mIvUnpaidTip.setVisibility(hasUnpaid ? View.VISIBLE : View.GONE);
            }
        } else {
            collectAdapter.removeAllHeaderView();
        }
        checkDataSetState();
    }

    @Override
    public void renderCollectionDialList(List<WatchFaceEntity> data, boolean refresh, boolean more) {
        collectAdapter.setList(data);
        checkDataSetState();
    }

    @Override
    public void renderMyDialList(List<WatchFaceEntity> data, boolean refresh, boolean more) {
        dialMyAdapter.setList(data);
        checkDataSetState();
    }

    /***
     * 切换状态页
     */
    private void checkDataSetState() {
        // The empty page appears only if both lists are empty and no header is shown. For example,
        // 0 dials, 0 collections and a visible order header still give complete().
        if (dialMyAdapter.getData().size() <= 0 && collectAdapter.getData().size() <= 0 && collectAdapter.getHeaderLayoutCount() <= 0) {
            empty(StringUtils.getString(com.lw.commonres.R.string.public_not_data));
        } else {
            complete();
        }
    }

    @Override
    public void loading() {
        // Later calls, such as reloads triggered by events, skip the base loading display.
        if (mIsFirstResume)
            super.loading();
        mIsFirstResume = false;
    }

}
