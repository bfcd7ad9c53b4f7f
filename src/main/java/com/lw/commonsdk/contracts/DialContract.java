/*
 * Presenter for the watch-face screens. Each network method builds a JSON body, mostly carrying
 * the device number from SharedPreferencesUtil, and sends it through RemoteDataStore with
 * RetryWithDelay. On success it either calls a View render method or posts a DialEditEvent whose
 * code (29 from createDial, 15 from deleteDial, 30 from collectDial, 31 from collectRemove) tells
 * subscribers what changed. The my-dial list and the collection list page independently through
 * two counters: a refresh resets a counter to 1, and a failed load-more rolls it back.
 * getAiDialStyle is local only: it builds the AI style choices for the device channel from
 * resources and pairs them with the three most recent AiDialEntity rows.
 */
package com.lw.commonsdk.contracts;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.event.DialEditEvent;
import com.lw.commonsdk.gen.AiDialEntity;
import com.lw.commonsdk.gen.AiDialEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.models.kt.AiDialModel;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface DialContract {

    /**
     * Every callback has an empty default, so a screen implements only the callbacks its own
     * requests trigger.
     */
    interface View extends RequestContract.View {
        default void renderDialDetail(WatchFaceEntity entity) {

        }

        default void renderMyDialList(List<WatchFaceEntity> data, boolean isRefresh, boolean hasNext) {

        }

        default void renderCollectionDialList(List<WatchFaceEntity> data, boolean isRefresh, boolean hasNext) {

        }

        default void renderRecommendDialList(List<WatchFaceEntity> data, boolean isRefresh, boolean hasNext) {

        }

        default void renderAiDialList(List<AiDialModel> data, List<AiDialEntity> history) {

        }

        default void collectDial(List<Long> data) {

        }

        default void collectRemoveDial(List<Long> data) {

        }

    }

    class Presenter extends RequestContract.Presenter<DialContract.View> {
        /**
         * Last page requested for my dials. It starts at 0, so a first load-more without a refresh
         * asks for page 1.
         */
        private int pageMyDial = 0;
        /**
         * Paging counter for the collection list, kept separate so the two lists page
         * independently.
         */
        private int pageMyCollect = 0;

        public Presenter() {
        }

        /**
         * 获取我的表盘数据
         *
         * @param isRefresh 是否刷新
         */
        public void getMyDialList(boolean isRefresh, boolean isPreview) {
            // A refresh restarts at page 1. Otherwise the counter advances before the request is
            // sent, and onError undoes that advance if the request fails.
            if (isRefresh) {
                pageMyDial = 1;
            } else {
                pageMyDial++;
            }


            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
                jsonObject.put("page", pageMyDial);
                // Preview mode asks for 6 items instead of 20.
                jsonObject.put("pageSize", isPreview ? 6 : 20);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().getMyDialList(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<WatchFaceEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<WatchFaceEntity> baseListResponseEntity) {

                            // A null list renders nothing, leaving the view as it was.
                            if (baseListResponseEntity.getData().getList() != null) {
                                List<WatchFaceEntity> dial = baseListResponseEntity.getData().getList();
                                // A full page suggests more remain. With pageSize 20, a page of 20
                                // items gives hasNext true and a page of 12 gives false. It is
                                // computed before the header is inserted, so the header does not
                                // count toward the size.
                                boolean hasNext = dial.size() < baseListResponseEntity.getData().getPageSize() ? false : true;
                                // In preview mode, a title-header entry goes at index 0 of the
                                // returned list, but only when the page has items.
                                if (isPreview && baseListResponseEntity.getData().getList().size() > 0) {
                                    WatchFaceEntity titleItem = new WatchFaceEntity();
                                    titleItem.setTitleHeader(true);
                                    titleItem.setTitleHeader(StringUtils.getString(R.string.public_my_watch_face));
                                    dial.add(0, titleItem);
                                }
                                mView.renderMyDialList(dial, isRefresh, hasNext);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only a load-more rolls the counter back, so the next load-more
                            // requests the failed page again. For example, page 3 fails, the
                            // counter returns to 2, and the next call asks for page 3 again.
                            if (!isRefresh) {
                                pageMyDial--;
                            }
                        }
                    });
        }

        /**
         * 获取我的表盘收藏数据
         */
        public void getMyDialCollectData(boolean isRefresh, boolean isPreview) {

            if (isRefresh) {
                pageMyCollect = 1;
            } else {
                pageMyCollect++;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
                jsonObject.put("page", pageMyCollect);
                // Preview mode asks for 3 collected items instead of 20.
                jsonObject.put("pageSize", isPreview ? 3 : 20);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().getMyDialCollectionList(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<WatchFaceEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<WatchFaceEntity> baseListResponseEntity) {

                            if (baseListResponseEntity.getData().getList() != null) {
                                List<WatchFaceEntity> dial = baseListResponseEntity.getData().getList();
                                // Same full-page rule as getMyDialList, computed before any header
                                // is added.
                                boolean hasNext = dial.size() < baseListResponseEntity.getData().getPageSize() ? false : true;
                                // The header here carries the collection title instead of the
                                // my-dial title.
                                if (isPreview && baseListResponseEntity.getData().getList().size() > 0) {
                                    WatchFaceEntity titleItem = new WatchFaceEntity();
                                    titleItem.setTitleHeader(true);
                                    titleItem.setTitleHeader(StringUtils.getString(R.string.public_my_collection));
                                    dial.add(0, titleItem);
                                }
                                mView.renderCollectionDialList(dial, isRefresh, hasNext);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (!isRefresh) {
                                pageMyCollect--;
                            }
                        }
                    });
        }

        /**
         * 获取推荐表盘数据
         *
         * @param plateId 表盘ID
         */
        public void getDialRecommendData(Long plateId) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
                // Always asks for the first page of 3 recommendations for plateId; this method
                // keeps no paging counter.
                jsonObject.put("page", 1);
                jsonObject.put("pageSize", 3);
                jsonObject.put("plateId", plateId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().getDialRecommend(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<WatchFaceEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<WatchFaceEntity> baseListResponseEntity) {
                            // A null or empty list is not rendered. Otherwise the list is always
                            // passed as a refresh, with hasNext true only when it fills the
                            // returned pageSize.
                            if (baseListResponseEntity.getData().getList() != null && baseListResponseEntity.getData().getList().size() > 0) {
                                mView.renderRecommendDialList(baseListResponseEntity.getData().getList(), true, baseListResponseEntity.getData().getList().size() >= baseListResponseEntity.getData().getPageSize());
                            }
                        }
                    });
        }


        /**
         * 创建表盘
         */
        public void createDial(Long plateId, boolean isLocalData) {
            // Wraps the id in an entity with only its id set, so the list overload can be reused;
            // the list is immutable and has a single element.
            WatchFaceEntity entity = new WatchFaceEntity();
            entity.setId(plateId);
            List<WatchFaceEntity> data = Collections.singletonList(entity);
            createDial(data, isLocalData);
        }

        /**
         * 创建表盘
         */
        public void createDial(List<WatchFaceEntity> data, boolean isLocalData) {

            // Null or empty input sends no request.
            if (data == null || data.size() == 0) {
                return;
            }

            JSONArray jsonArray = new JSONArray();

            List<Long> id = new ArrayList<>();
            // Each id goes into the plateIds JSON array and also into a list kept for the success
            // event, in the same order.
            for (int i = 0; i < data.size(); i++) {
                jsonArray.put(data.get(i).getId());
                id.add(data.get(i).getId());
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("plateIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().createMyDial(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseListResponseEntity) {
                            // For local uploads, every stored WatchFaceEntity row is deleted on
                            // success. Any other creation posts DialEditEvent 29 with the ids and
                            // the entities.
                            if (isLocalData) {
                                DbManager.getDaoSession().getWatchFaceEntityDao().deleteAll();
                            } else {
                                EventBus.getDefault().post(new DialEditEvent(29, id, data));
                            }
                        }
                    });

        }


        /**
         * 删除我的表盘
         */
        public void deleteDial(List<WatchFaceEntity> data) {

            // Same empty-input guard and plateIds body as createDial.
            if (data == null || data.size() <= 0) {
                return;
            }


            JSONArray jsonArray = new JSONArray();

            List<Long> id = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                jsonArray.put(data.get(i).getId());
                id.add(data.get(i).getId());
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("plateIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().deleteMyDial(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseListResponseEntity) {
                            // Subscribers get code 15 with the ids only; the entity list is null.
                            EventBus.getDefault().post(new DialEditEvent(15, id, null));
                        }
                    });

        }


        /**
         * 收藏表盘
         */
        public void collectDial(List<WatchFaceEntity> data) {

            if (data == null || data.size() <= 0) {
                return;
            }

            JSONArray jsonArray = new JSONArray();
            List<Long> id = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                jsonArray.put(data.get(i).getId());
                id.add(data.get(i).getId());
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("plateIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().createMyDialCollection(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseListResponseEntity) {
                            // The view is updated first, then code 30 is posted with the ids and
                            // entities for other subscribers.
                            mView.collectDial(id);
                            EventBus.getDefault().post(new DialEditEvent(30, id, data));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // complete() is called on both error and completion, so the view is
                            // told the request ended whether it failed or finished.
                            mView.complete();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.complete();
                        }
                    });

        }

        /**
         * 取消收藏表盘
         */
        public void collectRemove(List<WatchFaceEntity> data) {

            if (data == null || data.size() <= 0) {
                return;
            }

            JSONArray jsonArray = new JSONArray();
            List<Long> id = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                jsonArray.put(data.get(i).getId());
                id.add(data.get(i).getId());
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("plateIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().deleteMyDialCollection(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseListResponseEntity) {
                            // Same success path as collectDial but with code 31, and without the
                            // complete() calls.
                            mView.collectRemoveDial(id);
                            EventBus.getDefault().post(new DialEditEvent(31, id, data));
                        }
                    });

        }


        /**
         * 获取表盘详情
         *
         * @param plateId 表盘ID
         */
        public void getDialDetail(Long plateId) {


            JSONObject jsonObject = new JSONObject();
            try {
                // Language code of the device's default locale, for example "en".
                jsonObject.put("lang", Locale.getDefault().getLanguage());
                jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
                jsonObject.put("plateId", plateId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RemoteDataStore.getInstance().getDialDetail(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<WatchFaceEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<WatchFaceEntity> response) {
                            // response.getData() is passed through as is, so a null data field
                            // reaches the view unchanged.
                            mView.renderDialDetail(response.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }


        /**
         * 同步本地我的表盘到服务器
         */
        public void pushLocalMyDial() {
            // Loads every local WatchFaceEntity row. createDial with isLocalData true deletes them
            // all once the server accepts the upload. Nothing happens when the table is empty.
            List<WatchFaceEntity> dials = DbManager.getDaoSession().getWatchFaceEntityDao().loadAll();
            if (dials != null && dials.size() > 0) {
                createDial(dials, true);
            }
        }


        /**
         * 获取AI风格
         */
        public void getAiDialStyle() {

            // The channel number picks the style set; only channels 4 and 1 have one.
            int adaptId = SharedPreferencesUtil.getInstance().getDeviceAuthChannel();

            // The three most recent AI dial history rows, newest first by Id.
            List<AiDialEntity> values = DbManager.getDaoSession().getAiDialEntityDao().queryBuilder().orderDesc(AiDialEntityDao.Properties.Id).limit(3).build().list();

            List<AiDialModel> data = new ArrayList<>();

            Integer[] ids = null;
            String[] texts = null;

            // texts and ids are parallel arrays read by the same index, so they must keep the same
            // length and order; each channel has nine entries.
            if (adaptId == 4) {
                texts = new String[]{StringUtils.getString(R.string.public_comics), StringUtils.getString(R.string.public_knitting), StringUtils.getString(R.string.public_flat_animation),
                        StringUtils.getString(R.string.public_ink), StringUtils.getString(R.string.public_origami), StringUtils.getString(R.string.public_3d_cartoon),
                        StringUtils.getString(R.string.public_lego), StringUtils.getString(R.string.public_cyberpunk), StringUtils.getString(R.string.public_pencil_drawing)};
                ids = new Integer[]{R.mipmap.ic_ai_style_1, R.mipmap.ic_ai_style_10, R.mipmap.ic_ai_style_3,
                        R.mipmap.ic_ai_style_11, R.mipmap.ic_ai_style_12, R.mipmap.ic_ai_style_13,
                        R.mipmap.ic_ai_style_14, R.mipmap.ic_ai_style_8, R.mipmap.ic_ai_style_15};
            } else if (adaptId == 1) {
                texts = new String[]{StringUtils.getString(R.string.public_comics), StringUtils.getString(R.string.public_watercolor), StringUtils.getString(R.string.public_animation), StringUtils.getString(R.string.public_antiquity), StringUtils.getString(R.string.public_paper_cutting), StringUtils.getString(R.string.public_van_gogh_style),
                        StringUtils.getString(R.string.public_realism), StringUtils.getString(R.string.public_cyberpunk), StringUtils.getString(R.string.public_science_and_technology)};
                ids = new Integer[]{R.mipmap.ic_ai_style_1, R.mipmap.ic_ai_style_2, R.mipmap.ic_ai_style_3, R.mipmap.ic_ai_style_4, R.mipmap.ic_ai_style_5, R.mipmap.ic_ai_style_6, R.mipmap.ic_ai_style_7, R.mipmap.ic_ai_style_8, R.mipmap.ic_ai_style_9};
            }


            // 其他渠道没有风格数据，访问空数组时进入异常分支
            try {
                for (int i = 0; i < ids.length; i++) {
                    // The entry whose index equals the stored AI style index is marked selected.
                    // With 9 styles, only indices 0 to 8 can match.
                    data.add(new AiDialModel("", ids[i], texts[i], i == SharedPreferencesUtil.getInstance().getAiDialStyle(), adaptId));
                }

            } catch (Exception e) {
                LogUtils.d("不支持风格选择");
            }

            // The view is always rendered, even with an empty style list; a null history becomes
            // an empty list.
            mView.renderAiDialList(data, values == null ? new ArrayList<>() : values);
        }


    }


}
