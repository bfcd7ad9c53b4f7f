/*
 * Connects medal screens to the medal server calls and the local DAO tables through a presenter
 * that reports back on View callbacks. getMineMedalList downloads the user's earned medals, keeps
 * each stored row's show flag by medal type, replaces the medal table and renders it sorted.
 * getNotShowMedal reads unshown medals for the current user straight from that table. Locally
 * achieved medals flow the other way: createLocalMedal stores new MedalRecordEntity rows, and
 * createMedal uploads every unsynced row for the user and sets IsSync to 1 only after a 200 reply.
 */
package com.lw.module_device.contract;

import com.blankj.utilcode.util.CollectionUtils;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.gen.MedalEntityDao;
import com.lw.commonsdk.gen.MedalRecordEntity;
import com.lw.commonsdk.gen.MedalRecordEntityDao;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface MedalContract {

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * Posts the user id, retries through RetryWithDelay(2, 1) on failure and renders the
         * stored list once a reply arrives.
         */
        public void getMineMedalList(boolean sortCreateTime) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", SharedPreferencesUtil.getInstance().getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().getMineMedalList(JsonUtil.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<MedalEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<MedalEntity> body) {
                            List<MedalEntity> medalList = body.getData().getList();
                            String userId = SharedPreferencesUtil.getInstance().getUserId();
                            MedalEntityDao medalBeanDao = DbManager.getDaoSession().getMedalEntityDao();
                            if (!CollectionUtils.isEmpty(medalList)) {//接收到的返回里面有数据
                                for (MedalEntity item : medalList) {
                                    // Stamps each downloaded medal with the current user id so
                                    // that getNotShowMedal's user filter matches it.
                                    item.setUserId(SharedPreferencesUtil.getInstance().getUserId());
                                }
                                //比较数据库中的数据并保留数据库中的Show字段的值
                                List<MedalEntity> oldList = medalBeanDao.queryBuilder().list();
                                if (!CollectionUtils.isEmpty(oldList)) {//如果数据库里面有数据就进行对比并保留show的字段的值
                                    for (int i = 0; i < medalList.size(); i++) {
                                        for (int j = 0; j < oldList.size(); j++) {
                                            // Matches by medal type; if several stored rows share
                                            // a type, the last one in query order supplies the
                                            // show value. Downloaded medals with no stored match
                                            // keep the show value from the reply.
                                            if (oldList.get(j).getMedalType() == medalList.get(i).getMedalType()) {
                                                medalList.get(i).setShow(oldList.get(j).getShow());
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs even when the reply list is empty. An empty reply therefore
                            // clears every stored medal row, including other users' rows, and the
                            // view receives an empty list.
                            medalBeanDao.deleteAll();//清空原来数据库数据
                            if (CollectionUtils.isNotEmpty(medalList)) {
                                medalBeanDao.saveInTx(medalList);//插入数据库
                            }
                            // Reads the table back instead of rendering medalList, ordered by
                            // CreatedAt descending and then MedalType descending; e.g. two medals
                            // with the same time and types 3 and 5 come out 5 first.
                            List<MedalEntity> resultMedalList = medalBeanDao.queryBuilder().orderDesc(MedalEntityDao.Properties.CreatedAt, MedalEntityDao.Properties.MedalType).build().list();
                            mView.renderMedalList(resultMedalList);
                        }
                    });
        }

        /**
         * 获取未展示的勋章列表
         */
        public void getNotShowMedal() {
            // Show 0 marks a medal not yet shown to the user; results are sorted by medal type
            // ascending, and a null query result becomes an empty list.
            List<MedalEntity> medalList = DbManager.getDaoSession().getMedalEntityDao().queryBuilder().where(
                    MedalEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().getUserId()),
                    MedalEntityDao.Properties.Show.eq(0)
            ).orderAsc(MedalEntityDao.Properties.MedalType).list();
            mView.renderNotShowMedalList(medalList == null ? new ArrayList<>() : medalList);
        }

        public void createMedal() {
            String userId = SharedPreferencesUtil.getInstance().getUserId();
            MedalRecordEntityDao recordDao = DbManager.getDaoSession().getMedalRecordEntityDao();
            // Only the current user's records with IsSync 0 are sent, so records already accepted
            // by the server are not sent again.
            List<MedalRecordEntity> recordEntityList = recordDao.queryBuilder()
                    .where(MedalRecordEntityDao.Properties.IsSync.eq(0),
                            MedalRecordEntityDao.Properties.UserId.eq(userId)).list();
            if (CollectionUtils.isEmpty(recordEntityList)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appType", 13);
                JSONArray medalTypesArray = new JSONArray();
                JSONArray recordTimesArray = new JSONArray();
                // Builds two parallel arrays in which position i of each describes the same
                // record. CreatedAt holds milliseconds and is sent as seconds by integer division,
                // e.g. 1700000000999 becomes 1700000000.
                for (int i = 0; i < recordEntityList.size(); i++) {
                    medalTypesArray.put(recordEntityList.get(i).getMedalType());
                    recordTimesArray.put(recordEntityList.get(i).getCreatedAt() / 1000L);
                }
                jsonObject.put("medalTypes", medalTypesArray);
                jsonObject.put("recordTimes", recordTimesArray);
                jsonObject.put("userId", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().createMedal(JsonUtil.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity body) {
                            // A reply with any code other than 200 counts as failure and leaves
                            // the records unsynced for a later call.
                            if (body.getCode() == 200) {
                                // Marks the same objects that were sent; records added after the
                                // query above keep IsSync 0 and go out on the next call.
                                for (MedalRecordEntity item : recordEntityList) {
                                    item.setIsSync(1);
                                }
                                recordDao.updateInTx(recordEntityList);
                                mView.renderCreateMedalSuccess();
                            } else {
                                mView.renderCreateMedalFail();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Runs the base observer's error handling first, then tells the view.
                            super.onError(e);
                            mView.renderCreateMedalFail();
                        }
                    });
        }


        /**
         * 将用户没有领取符合达成条件的勋章数据插入数据库
         */
        private void createLocalMedal(List<Integer> medalTypeList) {

            // Null or empty input inserts nothing.
            if (!CollectionUtils.isEmpty(medalTypeList)) {
                // One timestamp is shared by every record inserted in this call.
                long createAt = System.currentTimeMillis();
                MedalRecordEntityDao recordEntityDao =  DbManager.getDaoSession().getMedalRecordEntityDao();
                String userId = SharedPreferencesUtil.getInstance().getUserId();
                //剔除已达成的勋章
                Iterator<Integer> iterator = medalTypeList.iterator();
                // Removes, from the caller's own list, each type that already has a record for
                // this user. Duplicates within the list are checked only against the database, so
                // both copies are inserted.
                while (iterator.hasNext()) {//剔除已存在于本地的勋章记录
                    if(recordEntityDao.queryBuilder().where(MedalRecordEntityDao.Properties.MedalType.eq(iterator.next()),MedalRecordEntityDao.Properties.UserId.eq(userId)).count() > 0){
                        iterator.remove();
                    }
                }

                if(!CollectionUtils.isEmpty(medalTypeList)){
                    List<MedalRecordEntity> newRecordList = new ArrayList<>();
                    for (Integer item : medalTypeList) {
                        // Each new record carries the shared timestamp, its medal type and the
                        // user id, with a null id.
                        newRecordList.add(new MedalRecordEntity(null,createAt,item,userId,0));
                    }
                    recordEntityDao.insertInTx(newRecordList);
                }
            }
        }
    }

    /**
     * Every callback has an empty default body, so a screen overrides only the results it shows.
     */
    interface View extends RequestContract.View {

        /**
         * 渲染成功获取当前用户已获取勋章列表的数据
         */
        default void renderMedalList(List<MedalEntity> medalBeans) {
        }

        /**
         * 渲染未展示的勋章列表
         */
        default void renderNotShowMedalList(List<MedalEntity> medalEntities) {
        }

        /**
         * Called by createMedal after a 200 reply, once the records are marked synced.
         */
        default void renderCreateMedalSuccess(){}

        /**
         * Called by createMedal on a non-200 code or on a request error.
         */
        default void renderCreateMedalFail(){}
    }
}
