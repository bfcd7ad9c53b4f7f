/*
 * Binds each IntroduceEntity to an item_introduce row with a title, body text, optional tip,
 * optional image and an optional nested list of advice strings. Rows are recycled, so convert
 * first puts the title, content and tip margins back to the values restoreMargins captured on each
 * view's first bind, and only then applies this entry's margins. Without that reset, margins set
 * for one entry would carry over to the next entry shown in the same holder.
 */
package com.lw.torrevik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.IntroduceEntity;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.weight.DeLineTextView;
import com.lw.torrevik.R;

public class IntroduceAdapter extends BaseQuickAdapter<IntroduceEntity, BaseViewHolder> {

    public IntroduceAdapter(){
        super(R.layout.item_introduce);
    }


    @Override
    protected void convert(BaseViewHolder holder, IntroduceEntity introduceEntity) {
        DeLineTextView tvTitle = holder.getView(R.id.tv_title);
        // Must run before any margin change below, because the first call on a view records
        // whatever margins it has at that moment.
        restoreMargins(tvTitle);
        restoreMargins(holder.getView(R.id.tv_content));
        restoreMargins(holder.getView(R.id.tv_tip));
        tvTitle.setText(introduceEntity.getTitle());
        tvTitle.setBgLineColor(introduceEntity.getBgLineColor());
        // getTitle() and getAdviceList() must be non-null here, since length() and size() are
        // called on them directly.
        holder.setGone(R.id.tv_title,introduceEntity.getTitle().length()==0)
                .setGone(R.id.rcl_advice,introduceEntity.getAdviceList().size()<=0)
                .setGone(R.id.iv_content,introduceEntity.getContentIcon()<=0)
                .setGone(R.id.tv_tip, StringUtils.isEmpty(introduceEntity.getTip()))
                .setText(R.id.tv_tip,introduceEntity.getTip())
                .setText(R.id.tv_content,introduceEntity.getContent());
        // An empty title also loses its margins so it adds no spacing; the next bind of this
        // holder gets them back through restoreMargins.
        if (StringUtils.equals(introduceEntity.getTitle(), "")){
            holder.setVisible(R.id.tv_title,false);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            llp.setMargins(0, 0, 0, 0);
            tvTitle.setLayoutParams(llp);
        }
        // A positive value is loaded as the image; zero or less leaves the view hidden by the
        // chain above.
        if (introduceEntity.getContentIcon()>0){
            ImageView ivContent = holder.getView(R.id.iv_content);
           Glide.with(getContext()).load(introduceEntity.getContentIcon()).into(ivContent);
        }
        if (introduceEntity.getAdviceList().size()>0){
            RecyclerView rclAdvice = holder.getView(R.id.rcl_advice);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rclAdvice.getLayoutParams();
            // Sides are 24 dp, the top is the entry's listMarginTop in dp, and the bottom is 20 dp
            // only with isNeedRclInterval; for listMarginTop 12 and no interval this is
            // dip2px(24), dip2px(12), dip2px(24), 0.
            llp.setMargins(DisplayUtil.dip2px(24), DisplayUtil.dip2px(introduceEntity.getListMarginTop()), DisplayUtil.dip2px(24),
                    introduceEntity.isNeedRclInterval()?DisplayUtil.dip2px(20):0);
            rclAdvice.setLayoutParams(llp);
            TextView tvContent = holder.getView(R.id.tv_content);
            llp = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            llp.setMargins(DisplayUtil.dip2px(24), DisplayUtil.dip2px(8), DisplayUtil.dip2px(24),
                    introduceEntity.isNeedContentInterval()?DisplayUtil.dip2px(20):0);
            tvContent.setLayoutParams(llp);
            TextView tvTip = holder.getView(R.id.tv_tip);
            llp = (LinearLayout.LayoutParams) tvTip.getLayoutParams();
            llp.setMargins(DisplayUtil.dip2px(24), introduceEntity.isNeedContentInterval()?DisplayUtil.dip2px(8):0,
                    DisplayUtil.dip2px(24), 0);
            tvTip.setLayoutParams(llp);
            // Each bind gives the nested list a new layout manager and a new adapter holding this
            // entry's advice strings.
            rclAdvice.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            IntroduceAdviceAdapter introduceAdviceAdapter= new IntroduceAdviceAdapter();
            introduceAdviceAdapter.setNewInstance(introduceEntity.getAdviceList());
            rclAdvice.setAdapter(introduceAdviceAdapter);

        }
    }

    /**
     * Stores the view's first-seen margins as an int array in a tag keyed by its own id, then
     * writes them back on every call. A title that starts at 24, 16, 24, 0 and is zeroed for an
     * empty entry returns to 24, 16, 24, 0 on its next bind. The parent must be a LinearLayout,
     * since the params are cast to its LayoutParams.
     */
    private static void restoreMargins(View view) {
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (view.getTag(view.getId()) == null) {
            view.setTag(view.getId(), new int[]{llp.leftMargin, llp.topMargin, llp.rightMargin, llp.bottomMargin});
        }
        int[] m = (int[]) view.getTag(view.getId());
        llp.setMargins(m[0], m[1], m[2], m[3]);
        view.setLayoutParams(llp);
    }
}
