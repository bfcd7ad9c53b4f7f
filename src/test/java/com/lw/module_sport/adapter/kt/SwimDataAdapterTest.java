package com.lw.module_sport.adapter.kt;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_sport.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwimDataAdapterTest {

    @Test
    public void mileLapPaceIsScaledToAHundredLikeTheKmOne() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil.getInstance().init(context);
        SharedPreferencesUtil.getInstance().setLabelDistance("mi");
        SportDetailsEntity lap = new SportDetailsEntity();
        lap.setPoolLength(2500);
        lap.setMiSwimTime(30);
        lap.setMiSwimStyle(1);

        View row = LayoutInflater.from(context).inflate(R.layout.sport_swim_splits_item, null);
        new SwimDataAdapter(Collections.singletonList(lap)).convert(new BaseViewHolder(row), lap);

        // 30 s for a 25-unit pool is 120 s per 100.
        assertEquals("2'00''", ((TextView) row.findViewById(R.id.tv_pace)).getText().toString());
    }

    @Test
    public void yardLapPaceIsScaledByThePoolInYards() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil.getInstance().init(context);
        SharedPreferencesUtil.getInstance().setLabelDistance("mi");
        SportDetailsEntity lap = new SportDetailsEntity();
        lap.setPoolLength(2734); // a 25 m pool in yards, as SportContract sets it
        lap.setMiSwimTime(30);
        lap.setMiSwimStyle(1);

        View row = LayoutInflater.from(context).inflate(R.layout.sport_swim_splits_item, null);
        new SwimDataAdapter(Collections.singletonList(lap)).convert(new BaseViewHolder(row), lap);

        // 30 s for 27.34 yd is 109 s per 100 yd.
        assertEquals("1'49''", ((TextView) row.findViewById(R.id.tv_pace)).getText().toString());
    }
}
