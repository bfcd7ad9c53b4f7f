package com.lw.commonsdk.contracts.presemters;

import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.RefreshAndLoadMoreView;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.rx.ResponseListObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 某个分类的表盘列表，分页加载到 RefreshAndLoadMoreView
 */
public class WatchFacePresenter extends RequestContract.Presenter<RefreshAndLoadMoreView<WatchFaceEntity>> {

    private static final int PAGE_SIZE = 20;

    private int mPage = 1;

    public void requestRefresh(int classifyType) {
        mPage = 1;
        request(classifyType, true);
    }

    public void requestLoadMore(int classifyType) {
        request(classifyType, false);
    }

    private void request(int classifyType, boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
            jsonObject.put("classifyType", classifyType);
            jsonObject.put("page", isRefresh ? 1 : mPage + 1);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mView.setRefresh(isRefresh);
        RemoteDataStore.getInstance().getDialClassify(JsonUtil.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView))
                .subscribe(new ResponseListObserver<BaseListResponseEntity<WatchFaceEntity>>(this) {
                    @Override
                    public void successful(BaseListResponseEntity<WatchFaceEntity> data) {
                        boolean hasMore = data.getData().getList() != null && data.getData().getList().size() >= PAGE_SIZE;
                        if (isRefresh) {
                            mView.renderRefreshData(data.getData().getList(), hasMore);
                        } else {
                            mPage++;
                            mView.renderLoadMoreData(data.getData().getList(), hasMore);
                        }
                    }
                });
    }
}
