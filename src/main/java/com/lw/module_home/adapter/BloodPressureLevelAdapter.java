/*
 * Binds rows of a blood pressure level table, each with a level label, the entity's Sb and Db
 * values and a coloured card. The entity's type picks both the label and the colour. Title rows
 * hide the card but still show the label of their type.
 */
package com.lw.module_home.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_home.R;
import com.lw.module_home.entity.BloodPressureLevelEntity;

public class BloodPressureLevelAdapter extends BaseQuickAdapter<BloodPressureLevelEntity, BaseViewHolder> {

    public BloodPressureLevelAdapter() {
        super(R.layout.home_item_blood_pressure_level);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BloodPressureLevelEntity entity) {
        CardView cvState = baseViewHolder.getView(R.id.vState);
        // Starts at the normal colour so a type with no case still gets a colour.
        int color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal);
        String stateStr = null;
        // Types 1 to 5 run from heavy down to normal and 0 gives the class label; any other type
        // keeps the normal colour and a null label.
        switch (entity.getType()){
            case 1:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_red_heavy);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_heavy);
                break;
            case 2:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_red_moderate);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_moderate);
                break;
            case 3:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_high);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_mild);
                break;
            case 4:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_yellow);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_high_normal);
                break;
            case 5:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_normal);
                break;
            case 0:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal);
                stateStr = getContext().getString(com.lw.commonres.R.string.public_class);
                break;
            default:
                break;
        }
        // The card is set visible again for non-title rows because holders are recycled and may
        // come from a title row.
        if(entity.isTitle()){
            cvState.setVisibility(View.GONE);
        } else {
            cvState.setVisibility(View.VISIBLE);
            cvState.setCardBackgroundColor(color);
        }
        baseViewHolder.setText(R.id.tvState, stateStr)
                .setText(R.id.tvSb, entity.getSbValue())
                .setText(R.id.tvDb, entity.getDbValue());
    }
}
