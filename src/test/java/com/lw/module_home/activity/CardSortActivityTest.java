package com.lw.module_home.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.gen.MainCardEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With ten cards the card-sort screen keeps Sure on screen, and Sure hides the card under the Hidden card row.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSortActivityTest {

    @Test
    public void sureStaysOnScreenWithTenCardsAndHidesTheCardUnderTheMarker() {
        MainCardEntityDao dao = DbManager.getDaoSession().getMainCardEntityDao();
        List<MainCardEntity> cards = new ArrayList<>();
        for (long id = 2; id <= 11; id++) cards.add(new MainCardEntity(id, (int) id, 0L, 0, "", "", false, false));
        dao.insertOrReplaceInTx(cards);
        cards.add(9, new MainCardEntity(-1L, 0, 0L, 0, "", "", false, false));
        CardSortActivity activity = Robolectric.buildActivity(CardSortActivity.class).setup().get();
        activity.renderCardList(cards);
        shadowOf(Looper.getMainLooper()).idle();

        View sure = activity.findViewById(com.lw.module_home.R.id.btn_sure);
        assertTrue(sure.getGlobalVisibleRect(new Rect()));
        sure.performClick();

        dao.detachAll();
        assertTrue(dao.load(11L).getIsGoneCard());
    }
}
