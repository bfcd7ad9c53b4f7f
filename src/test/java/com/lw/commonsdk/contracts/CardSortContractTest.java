package com.lw.commonsdk.contracts;

import static org.junit.Assert.assertTrue;

import com.lw.commonsdk.gen.CommonConfigEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card-sort screen lists the women-health card for a woman whose watch offers women health, as Home shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSortContractTest {

    @Test
    public void womenHealthCardIsListedForAWomanWhoseWatchOffersIt() {
        CommonConfigEntity config = new CommonConfigEntity();
        config.setAdapterNum("1002");
        config.setIsSupportMenstrual(1);
        DbManager.getDaoSession().getCommonConfigEntityDao().insert(config);
        DbManager.getDaoSession().getMainCardEntityDao().insertOrReplace(new MainCardEntity(7L, 7, 0L, 0, "", "", false, false));
        SharedPreferencesUtil.getInstance().setLastDeviceNum("1002");
        SharedPreferencesUtil.getInstance().setUserSex(0);

        List<MainCardEntity> cards = new ArrayList<>();
        CardSortContract.Presenter presenter = new CardSortContract.Presenter();
        presenter.setModelAndView(new CardSortContract.View() {
            @Override
            public void renderCardList(List<MainCardEntity> listData) {
                cards.addAll(listData);
            }
        });
        presenter.getSortMainCard();

        assertTrue(cards.stream().anyMatch(card -> card.getId() == 7));
    }
}
