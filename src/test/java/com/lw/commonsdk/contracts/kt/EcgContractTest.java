package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.EcgDetectResultEntity;
import com.lw.commonsdk.gen.EcgDetectResultEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ECG screen lists the successful measurements saved by the watch, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgContractTest {

    @Test
    public void listsSuccessfulMeasurementsNewestFirst() {
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        EcgDetectResultEntityDao dao = DbManager.getDaoSession().getEcgDetectResultEntityDao();
        dao.deleteAll();
        dao.insert(record(1_000L, true, 70));
        dao.insert(record(3_000L, false, 0));
        dao.insert(record(2_000L, true, 82));

        List<Integer> hearts = new ArrayList<>();
        EcgContract.Presenter presenter = new EcgContract.Presenter();
        presenter.setModelAndView(new EcgContract.View() {
            @Override
            public void renderListEcgData(List<? extends EcgDetectResultEntity> list) {
                for (EcgDetectResultEntity entity : list) {
                    hearts.add(entity.getAveHeart());
                }
            }
        });
        presenter.getEcgData();

        assertEquals(List.of(82, 70), hearts);
    }

    private static EcgDetectResultEntity record(long time, boolean success, int aveHeart) {
        EcgDetectResultEntity entity = new EcgDetectResultEntity();
        entity.setTime(time);
        entity.setIsSuccess(success);
        entity.setAveHeart(aveHeart);
        entity.setFilterSignals(new int[]{1, 2, 3});
        return entity;
    }
}
