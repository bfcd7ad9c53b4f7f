package com.lw.module_home.entity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepBarDataSetTest {

    @Test
    public void barChartDrawsStepBarsAboveFiftyInTheSecondColour() {
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, 30));
        entries.add(new BarEntry(1, 80));
        StepBarDataSet set = new StepBarDataSet(entries, "steps");
        set.setColors(Color.BLUE, Color.RED);
        set.setDrawValues(false);

        BarChart chart = new BarChart(ApplicationProvider.getApplicationContext());
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(100);
        chart.setData(new BarData(set));
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        assertEquals(Color.BLUE, bitmap.getPixel((int) t.pixelX(0), (int) t.pixelY(15)));
        assertEquals(Color.RED, bitmap.getPixel((int) t.pixelX(1), (int) t.pixelY(60)));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel((int) t.pixelX(0), (int) t.pixelY(70)));
    }
}
