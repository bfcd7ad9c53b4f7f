/*
 * Binds the draggable list of home cards, where each MainCardEntity id picks a title and an icon.
 * Ids 2 to 13 render as card rows. Any other id renders as the hidden-cards header with its
 * watch-support tip. Implementing DraggableModule lets the adapter library attach drag support to
 * this list.
 */
package com.lw.module_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.module_home.R;

import java.util.List;

public class CardSortAdapter extends BaseQuickAdapter<MainCardEntity, BaseViewHolder> implements DraggableModule {

    public CardSortAdapter(@Nullable List<MainCardEntity> data) {
        super(R.layout.home_item_drag_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MainCardEntity entity) {

        // These defaults matter: an id with no case keeps drawableRes at 0, which switches the row
        // to header form below.
        String title = "";
        int drawableRes = 0;
        // getId() is a Long, so a null id throws here; id 1 and anything above 13 fall to default.
        switch (entity.getId().intValue()){
            case 2:
                title = StringUtils.getString(com.lw.commonres.R.string.public_pulse);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_bpm;
                break;
            case 3:
                title = StringUtils.getString(com.lw.commonres.R.string.public_sleep);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_sleep;
                break;
            case 4:
                title = StringUtils.getString(com.lw.commonres.R.string.public_weight);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_weight;
                break;
            case 5:
                title = StringUtils.getString(com.lw.commonres.R.string.public_spo);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_spo;
                break;
            case 6:
                title = StringUtils.getString(com.lw.commonres.R.string.public_blood_pressure);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_pressure;
                break;
            case 7:
                title = StringUtils.getString(com.lw.commonres.R.string.public_women_health);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_health;
                break;
            case 8:
                title = StringUtils.getString(com.lw.commonres.R.string.public_temp);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_temperature;
                break;
            case 9:
                title = StringUtils.getString(com.lw.commonres.R.string.public_pressure);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_stress;
                break;
            case 10:
                title = StringUtils.getString(com.lw.commonres.R.string.public_body_component);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_body_composition;
                break;
            case 11:
                title = StringUtils.getString(com.lw.commonres.R.string.public_blood_component);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_blood_components;
                break;
            case 12:
                title = StringUtils.getString(com.lw.commonres.R.string.public_blood_sugar);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_blood_sugar;
                break;
            case 13:
                title = StringUtils.getString(com.lw.commonres.R.string.public_ecg);
                drawableRes = com.lw.commonres.R.mipmap.ic_home_ecg;
                break;
            default:
                break;
        }

        // drawableRes 0 hides the content block and shows the title block, and any mapped id does
        // the reverse; the header texts are set on every row, even where that block is hidden.
        baseViewHolder.setGone(R.id.ll_content, !(drawableRes != 0))
                .setGone(R.id.ll_title, drawableRes != 0)
                .setImageResource(R.id.iv_left, drawableRes)
                .setText(R.id.tv_content, title)
                .setText(R.id.tv_title, StringUtils.getString(com.lw.commonres.R.string.public_hidden_card))
                .setText(R.id.tv_title_tip, StringUtils.getString(com.lw.commonres.R.string.public_some_functions_require_watch_support));

    }
}
