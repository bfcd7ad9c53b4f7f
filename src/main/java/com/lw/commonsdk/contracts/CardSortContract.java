/*
 * Builds, saves and resets the user's ordering of main-screen cards stored in the MainCardEntity
 * table. getSortMainCard reads the cards by Sort and drops those excluded by id, by user sex or by
 * device support. It then hands the view one list: visible cards, a divider entity with id -1,
 * then hidden cards. updateSortMainCard takes that same list back in its new order and derives
 * each card's Sort and hidden flag from its position relative to the divider, so the divider must
 * stay in the list. resetSortMainCard restores Id order with every card visible.
 */
package com.lw.commonsdk.contracts;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.gen.MainCardEntityDao;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public interface CardSortContract {

    /**
     * The empty default lets a view override the render only if it actually shows the card list.
     */
    interface View extends RequestContract.View {
        default void renderCardList(List<MainCardEntity> listData) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {
        /**
         * 获取卡片排序
         */
        public void getSortMainCard() {

            List<MainCardEntity> gone = new ArrayList<>();
            List<MainCardEntity> shown = new ArrayList<>();
            MainCardEntityDao dao = DbManager.getDaoSession().getMainCardEntityDao();
            // Clears greenDAO's identity scope so the query below returns entities freshly read
            // from the database rather than instances cached from earlier calls.
            dao.detachAll();
            List<Integer> excludeIds = new ArrayList<>();
            // 默认不展示第一个卡片
            excludeIds.add(1);
            // 用户性别不为 0 时不展示卡片 7
            if (SharedPreferencesUtil.getInstance().getUserSex() != 0) {
                excludeIds.add(7);
            }
            // Ascending by Sort, with Id breaking ties, so cards that share a Sort value still
            // come back in a stable order.
            List<MainCardEntity> listData = dao
                    .queryBuilder()
                    .where(MainCardEntityDao.Properties.Id.notIn(excludeIds))
                    .orderAsc(MainCardEntityDao.Properties.Sort, MainCardEntityDao.Properties.Id)
                    .list();

            if (!listData.isEmpty()) {
                String adaptNum = SharedPreferencesUtil.getInstance().getLastDeviceNum();
                // 根据功能参数过滤数据
                for (Iterator<MainCardEntity> iterator = listData.iterator(); iterator.hasNext(); ) {
                    MainCardEntity data = iterator.next();
                    int subId = data.getId().intValue();
                    switch (subId) {
                        case 1:
                            iterator.remove();
                            break;
                        case 5:
                            if (!SdkManager.getInstance().isSupportConfig(2, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 6:
                            if (!SdkManager.getInstance().isSupportConfig(1, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 7:
                            // 用户性别不为 0 时不展示卡片
                            if (SharedPreferencesUtil.getInstance().getUserSex() != 0 || !SdkManager.getInstance().isSupportConfig(3, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 8:
                            if (!SdkManager.getInstance().isSupportConfig(16, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 9:
                            if (!SdkManager.getInstance().isSupportConfig(19, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 10:
                            if (!SdkManager.getInstance().isSupportConfig(32, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 11:
                            if (!SdkManager.getInstance().isSupportConfig(31, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 12:
                            if (!SdkManager.getInstance().isSupportConfig(30, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                        case 13:
                            if (!SdkManager.getInstance().isSupportConfig(29, adaptNum)) {
                                iterator.remove();
                            }
                            break;
                    }
                }
            }

            // Splits the cards by their stored hidden flag while keeping the query order within
            // each group.
            for (MainCardEntity entity : listData) {
                if (!entity.getIsGoneCard()) {
                    shown.add(entity);
                } else {
                    gone.add(entity);
                }
            }

            List<MainCardEntity> mergeList = new ArrayList<>(shown);
            // Divider entry with id -1, labelled with the hidden-card string. updateSortMainCard
            // treats every item from this one onward as hidden, so its place in the list is what
            // separates the two groups.
            mergeList.add(new MainCardEntity(-1L, 0, 0L, 0, StringUtils.getString(R.string.public_hidden_card), "", false, false));
            mergeList.addAll(gone);

            mView.renderCardList(mergeList);
        }

        /**
         * 更新卡片排序
         */
        public void updateSortMainCard(List<MainCardEntity> items) {
            boolean isGoneCard = false;

            // Position decides both fields. For [A, B, divider, C]: A gets Sort 1 and B gets Sort
            // 2, both visible. The flag flips at the divider, so the divider (Sort 3) and C (Sort
            // 4) are saved as hidden.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == -1) {
                    isGoneCard = true;
                }
                items.get(i).setSort(i + 1);
                items.get(i).setIsGoneCard(isGoneCard);
            }
            // Records that the user has customised the order; resetSortMainCard sets it back to
            // false.
            SharedPreferencesUtil.getInstance().setEditCardSort(true);
            // Every item, divider included, is written in a single transaction.
            DbManager.getDaoSession().getMainCardEntityDao().updateInTx(items);
            // Posted after the write, so subscribers that re-query the table see the new order.
            EventBus.getDefault().post(new RefreshEvent(8, true));
        }

        /**
         * 重置排序
         */
        public void resetSortMainCard() {
            MainCardEntityDao dao = DbManager.getDaoSession().getMainCardEntityDao();
            // Reads every card, including the ids that getSortMainCard excludes, ordered by Id.
            List<MainCardEntity> listData = dao
                    .queryBuilder()
                    .orderAsc(MainCardEntityDao.Properties.Id)
                    .list();

            // Sort becomes each card's 1-based rank by Id, and every card is marked visible. For
            // example, ids 1, 2 and 5 get Sort 1, 2 and 3. Unlike updateSortMainCard, no
            // RefreshEvent is posted afterwards.
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setSort(i + 1);
                listData.get(i).setIsGoneCard(false);
            }
            dao.updateInTx(listData);
            SharedPreferencesUtil.getInstance().setEditCardSort(false);
        }

    }

}
