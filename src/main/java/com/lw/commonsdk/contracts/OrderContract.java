/*
 * Handles order work between a screen and the remote order API. The presenter builds a JSON body
 * for each request and sends it through RemoteDataStore as an RxJava stream on the io scheduler,
 * retried through RetryWithDelay. Each result goes to a View callback, and every callback has an
 * empty default. queryOrderStatus is the one polling path: each poll keeps its own interval
 * subscription so that either a finished status or a tick limit can stop it. getOrderList keeps its
 * page counter between calls, so whether a call is a refresh or a load-more decides which page is
 * requested.
 */
package com.lw.commonsdk.contracts;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.OrderRecordEntity;
import com.lw.commonsdk.gen.OrderRecordEntityDao;
import com.lw.commonsdk.models.OrderCreateResultModel;
import com.lw.commonsdk.models.OrderDetailsModel;
import com.lw.commonsdk.models.OrderEntity;
import com.lw.commonsdk.models.PayGoodsModel;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc : 订单相关契约类
 */
public interface OrderContract {
    /**
     * Because every callback has an empty default body, a screen overrides only the results it
     * shows, and any result it does not override is dropped without notice.
     */
    interface View extends RequestContract.View {
        /**
         * isRefresh is passed back unchanged from getOrderList, and hasMore is the page-fullness
         * test computed there.
         */
        default void renderOrderList(List<OrderEntity> list, boolean isRefresh, boolean hasMore) {}

        default void renderOrderCreateResult(OrderCreateResultModel entity) {}

        default void renderOrderConfirm(String orderNo) {}

        default void renderOrderCompleted(String content) {}

        default void renderOrderDetail(OrderDetailsModel entity) {}

        default void renderChangeOrderState(int optType) {}

        default void renderOrderException() {}

        /**
         * Both flags come from the zip in getOrderUnpaidOrNot: the first is true when a one-item
         * query for status 1 returns anything, and the second when a query for status 0 does.
         */
        default void renderOrderUnpaidOrNot(boolean isUnPaid, boolean notFinishedOrWithSend) {}
    }

    class Presenter extends RequestContract.Presenter<View> {

        //订单列表的分页
        private int page = 0;
        /**
         * Used for status-filtered list pages; queries with orderStatus 0 ask for 1000 items
         * instead.
         */
        private int pageSize = 10;

        /**
         * Sends one order with a single goods line: payment fields at the top level and a
         * one-element goods array copied from model, with goodsType at both levels. A
         * JSONException is only printed, so the request still goes out with whatever fields were
         * put before the failure.
         */
        public void createOrder(int payChannel, int currencyType, int totalPrice, PayGoodsModel model) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("payChannel", payChannel);
                obj.put("currencyType", currencyType);
                obj.put("totalPrice", totalPrice);
                obj.put("goodsType",  model.getGoodsType());
                JSONObject obj1 = new JSONObject();
                obj1.put("goodsId", model.getGoodsId());
                obj1.put("goodsType", model.getGoodsType());
                obj1.put("goodsName", model.getGoodsName());
                obj1.put("originalTotalPrice", model.getOriginalTotalPrice());
                obj1.put("discount", model.getDiscount());
                obj1.put("payPrice", model.getPayPrice());

                JSONArray array = new JSONArray();
                array.put(obj1);
                obj.put("goods", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            // Only successful is overridden, so failures follow ResponseObserver's own handling,
            // and the view only ever hears of a created order.
            RemoteDataStore.getInstance().createOrder(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<OrderCreateResultModel>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<OrderCreateResultModel> entity) {
                            mView.renderOrderCreateResult(entity.getData());
                        }
                    });
        }

        /**
         * Reports the payment outcome for orderNo. A 200 reply tells the view and then deletes any
         * locally stored OrderRecordEntity rows with the same order number. orderNo is final
         * because the observer captures it.
         */
        public void confirmOrder(int payChannel, int currencyType, int totalPrice, int payStatus, final String orderNo, String orderCert) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderNo", orderNo);
                obj.put("payChannel", payChannel);
                obj.put("currencyType", currencyType);
                obj.put("totalPrice", totalPrice);
                obj.put("payStatus", payStatus);
                // An empty orderCert is sent as "1", so the field always carries a value.
                obj.put("orderCert", StringUtils.isEmpty(orderCert)?"1":orderCert);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RemoteDataStore.getInstance().confirmOrder(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity entity) {
                            LogUtils.d("订单确认成功");
                            // Only code 200 notifies the view and clears local rows; any other
                            // code that reaches successful does nothing beyond the log line above.
                            if (entity.getCode() == 200) {
                                mView.renderOrderConfirm(orderNo);

                                //如果存在本地化缓存中 则删除
                                OrderRecordEntityDao orderRecordEntityDao = DbManager.getDaoSession().getOrderRecordEntityDao();
                                // detachAll empties the DAO's identity scope, so the query below
                                // builds fresh entities from the database rather than returning
                                // cached instances.
                                orderRecordEntityDao.detachAll();
                                List<OrderRecordEntity> entityList = orderRecordEntityDao
                                        .queryBuilder()
                                        .where(OrderRecordEntityDao.Properties.OrderNo.eq(orderNo))
                                        .list();

                                // No stored row for this order, so the delete transaction is
                                // skipped.
                                if (entityList.isEmpty()) return;
                                // deleteInTx removes all matching rows inside one transaction.
                                DbManager.getDaoSession().getOrderRecordEntityDao().deleteInTx(entityList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("订单确认失败：" + e);
                            // Logs the failure and then falls through to ResponseObserver's usual
                            // error path.
                            super.onError(e);
                        }
                    });
        }

        /**
         * Polls the order's detail: the interval ticks at once and then every two seconds, and
         * each tick starts a separate detail request. Polling stops when a reply reports status 3,
         * or on tick 5, which reports an exception to the view.
         */
        public void queryOrderStatus(String orderNo) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderNo", orderNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Built once and shared by every tick's request.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            Observable.interval(0, 2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        private Disposable mPoll;

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that both the status-3 branch and the tick-5 branch can stop
                            // the interval.
                            mPoll = d;
                        }

                        @Override
                        public void onNext(Long l) {
                            RemoteDataStore.getInstance().getOrderDetail(body)
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(2, 1, true))
                                    .compose(Transformer.schedulersTransformer())
                                    .subscribe(new ResponseObserver<BaseResponseEntity<OrderDetailsModel>>(Presenter.this) {
                                        @Override
                                        public void successful(BaseResponseEntity<OrderDetailsModel> entity) {
                                            // Only status 3 ends polling; any other status just
                                            // waits for the next tick.
                                            if (entity.getData().getOrderStatus() == 3) {
                                                if (!entity.getData().getGoods().isEmpty() && entity.getData().getGoods().get(0) != null) {
                                                    // The view receives the first goods entry's
                                                    // getGoodsZip value.
                                                    mView.renderOrderCompleted(entity.getData().getGoods().get(0).getGoodsZip());
                                                } else {
                                                    LogUtils.d("后台未返回订单详情");
                                                    mView.renderOrderException();
                                                }
                                                // Disposing stops further ticks, but requests
                                                // already started keep running, since each is its
                                                // own subscription.
                                                if (mPoll != null)
                                                    mPoll.dispose();
                                            }
                                        }
                                    });
                            // l counts from 0, so 5 is the sixth tick, fired at 0, 2, 4, 6, 8 and
                            // 10 s; the view is told of failure even though the request just
                            // started on this tick may still succeed and call renderOrderCompleted
                            // afterwards.
                            if (l == 5 && mPoll != null) {
                                mView.renderOrderException();
                                mPoll.dispose();
                            }
                        }

                        // Only errors from the interval itself land here and are ignored; request
                        // errors go to each ResponseObserver.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * A refresh sets page to 1, and any other call adds one before sending. Starting from 0,
         * the calls load-more, refresh, load-more, load-more request pages 1, 1, 2 and 3.
         */
        /**
         * Orders of one status across every goods type (goodsType 0).
         */
        public void getOrderList(int orderStatus, final boolean isRefresh) {
            getOrderList(orderStatus, 0, isRefresh);
        }

        public void getOrderList(int orderStatus, int goodsType, final boolean isRefresh) {
            if (isRefresh) {
                page = 1;
            } else {
                page++;
            }
            JSONObject obj = new JSONObject();
            try {
                // The time window runs from 1 to the current time in whole seconds (milliseconds
                // divided by 1000), so every order up to this call is included.
                obj.put("startTime", 1);
                obj.put("endTime", System.currentTimeMillis() / 1000);
                obj.put("orderStatus", orderStatus);
                obj.put("page", page);
                obj.put("goodsType", goodsType);
                // Status 0 asks for up to 1000 items per page; every other status uses pageSize.
                obj.put("pageSize", orderStatus == 0 ? 1000 : pageSize);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RemoteDataStore.getInstance().getOrderList(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<OrderEntity>>(this) {
                        // hasMore is true when the returned list is at least the page size echoed
                        // by the server. With pageSize 10, 10 items gives true and 7 gives false,
                        // so a final full page still allows one more load that comes back short.
                        @Override
                        public void successful(BaseListResponseEntity<OrderEntity> entity) {
                            ((View) mView).renderOrderList(entity.getData().getList(), isRefresh, entity.getData().getList().size() >= entity.getData().getPageSize());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (!isRefresh) {
                                page--;
                            }
                        }
                    });
        }

        /**
         * 获取是否有未支付的订单
         */
        public void getOrderUnpaidOrNot() {
            // Two one-item queries over all time, for status 1 and for status 0. Only whether each
            // list is empty matters, so pageSize 1 is enough. Both always ask for the first page.
            JSONObject obj = new JSONObject();
            try {
                obj.put("startTime", 1);
                obj.put("endTime", System.currentTimeMillis() / 1000);
                obj.put("orderStatus", 1);
                obj.put("page", 1);
                obj.put("pageSize", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject obj1 = new JSONObject();
            try {
                obj1.put("startTime", 1);
                obj1.put("endTime", System.currentTimeMillis() / 1000);
                obj1.put("orderStatus", 0);
                obj1.put("page", 1);
                obj1.put("pageSize", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RequestBody body1 = RequestBody.create(MediaType.parse("application/json"), obj1.toString());
            // zip waits for both replies and emits one Pair. These two requests are not wrapped in
            // RetryWithDelay, and the error consumer is empty, so if either fails the view gets no
            // callback at all.
            Observable.zip(RemoteDataStore.getInstance().getOrderList(body), RemoteDataStore.getInstance().getOrderList(body1),
                    (part1, part2) -> {
                        // A non-empty status-1 list sets the first flag, and a non-empty status-0
                        // list sets the second.
                        boolean isUnPay = !part1.getData().getList().isEmpty();
                        boolean notFinishedOrWithSend = !part2.getData().getList().isEmpty();
                        return new Pair<>(isUnPay, notFinishedOrWithSend);
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(integerIntegerPair -> ((View) mView).renderOrderUnpaidOrNot(integerIntegerPair.first,
                            integerIntegerPair.second), e -> {});
        }

        /**
         * One-shot version of a polling tick: the same orderNo body, with the whole detail handed
         * to renderOrderDetail.
         */
        public void getOrderDetail(String orderNo) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderNo", orderNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RemoteDataStore.getInstance().getOrderDetail(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<OrderDetailsModel>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<OrderDetailsModel> entity) {
                            mView.renderOrderDetail(entity.getData());
                        }
                    });
        }

        /**
         * Sends orderNo with op; on success the view gets back the same op value, which is final
         * so the observer can capture it.
         */
        public void changeOrderState(String orderNo, final int op) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderNo", orderNo);
                obj.put("op", op);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RemoteDataStore.getInstance().changeOrderState(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity entity) {
                            mView.renderChangeOrderState(op);
                        }
                    });

        }
    }
}
