/*
 * A ViewPager adapter that builds each page in code: a centered square container sized to 70% of
 * the screen width, holding a fixed-size medal image loaded with Glide. Taps on the image go to
 * the optional callback with that page's entity. setCallback can come after pages are built,
 * because the listener reads the field on each click.
 */
package com.lw.module_user.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.interfaces.Callback;

import java.util.List;

public class MedalObtainAdapter extends PagerAdapter {

    private List<MedalEntity> mList;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public MedalObtainAdapter(List<MedalEntity> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so no page is ever built from it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout linearLayout = new LinearLayout(container.getContext());
        // On a 1080-pixel-wide screen this gives a 756-pixel square page.
        int size = (int) ((container.getContext().getResources().getDisplayMetrics().widthPixels) * 0.7);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        linearLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(container.getContext());
        int size1 = container.getContext().getResources().getDimensionPixelOffset(R.dimen.public_160dp);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size1, size1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(mList.get(position).getPicUrl()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.renderMedalClick(mList.get(position));
                }
            }
        });
        linearLayout.addView(imageView);
        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check matches
        // page to key, and destroyItem relies on the same object being that view.
        return view == object;
    }
}
