package com.lw.torrevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.commonsdk.gen.CountryEntity;
import com.lw.torrevik.R;
import com.lw.torrevik.activity.kt.CountrySettingActivity;
import com.lw.torrevik.adapter.CountryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The region picker: a letter header is no region, the letter bar brings its letter's group on screen, and a
 * searched row is handed back with result 15.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySettingActivityTest {

    @Test
    public void letterBarShowsItsGroupAndASearchedRegionIsPicked() {
        CountrySettingActivity activity = Robolectric.buildActivity(CountrySettingActivity.class,
                new Intent().putExtra("ext_country_id", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        CountryAdapter adapter = (CountryAdapter) list.getAdapter();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(activity.isFinishing());

        // a finger on N, the 14th of the bar's 27 letters
        View bar = activity.findViewById(R.id.custom_side_bar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 13.5f / 27, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int n = -1;
        for (CountryEntity c : adapter.getData()) if (c.getItemType() == 0 && c.getNameEn().equals("N")) n = adapter.getData().indexOf(c);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(n >= rows.findFirstVisibleItemPosition() && n < rows.findLastVisibleItemPosition());

        ((TextView) activity.findViewById(R.id.et_search)).setText("germ");
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        assertEquals(15, shadowOf(activity).getResultCode());
        assertEquals("Germany", ((CountryEntity) shadowOf(activity).getResultIntent().getParcelableExtra("ext_country")).getNameEn());
    }

    @Test
    public void aNewKeywordSearchesAllRegions() {
        CountrySettingActivity activity = Robolectric.buildActivity(CountrySettingActivity.class,
                new Intent().putExtra("ext_country_id", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CountryAdapter adapter = (CountryAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();

        ((TextView) activity.findViewById(R.id.et_search)).setText("germ");
        ((TextView) activity.findViewById(R.id.et_search)).setText("norw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getData().size());
        assertEquals("Norway", adapter.getData().get(0).getNameEn());
    }
}
