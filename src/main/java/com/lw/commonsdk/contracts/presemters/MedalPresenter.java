package com.lw.commonsdk.contracts.presemters;

import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.RefreshAndLoadMoreView;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.models.MedalModel;
import com.lw.commonsdk.rx.ResponseListObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 勋章分类列表（每类带其勋章），分页加载到 RefreshAndLoadMoreView
 */
public class MedalPresenter extends RequestContract.Presenter<RefreshAndLoadMoreView<MedalModel>> {

    private static final int PAGE_SIZE = 20;

    private int mPage = 1;

    public void requestRefresh(int type) {
        mPage = 1;
        request(type, true);
    }

    private void request(int type, boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferencesUtil.getInstance().getUserId());
            jsonObject.put("type", type);
            jsonObject.put("page", mPage);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteDataStore.getInstance().getMedalList(JsonUtil.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView))
                .subscribe(new ResponseListObserver<BaseListResponseEntity<MedalModel>>(this) {
                    @Override
                    public void successful(BaseListResponseEntity<MedalModel> data) {
                        boolean hasMore = data.getData().getList() != null && data.getData().getList().size() >= PAGE_SIZE;
                        if (isRefresh) {
                            mView.renderRefreshData(data.getData().getList(), hasMore);
                        } else {
                            mView.renderLoadMoreData(data.getData().getList(), hasMore);
                        }
                    }
                });
    }
}
