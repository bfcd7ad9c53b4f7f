/*
 * Binds one coloured card per blood pressure level entity, with the colour chosen by type and an
 * arrow shown only on items flagged as title.
 */
package com.lw.module_home.adapter;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_home.R;
import com.lw.module_home.entity.BloodPressureLevelEntity;

public class BloodPressureLevelStateAdapter extends BaseQuickAdapter<BloodPressureLevelEntity, BaseViewHolder> {

    public BloodPressureLevelStateAdapter() {
        super(R.layout.home_item_blood_pressure_level_state);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BloodPressureLevelEntity entity) {
        CardView cvState = baseViewHolder.getView(R.id.cv_state);
        int color;
        // Types 1 to 4 get the same colours as in BloodPressureLevelAdapter; every other type, 0
        // and 5 included, uses the normal colour.
        switch (entity.getType()){
            case 1:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_red_heavy);
                break;
            case 2:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_red_moderate);
                break;
            case 3:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_high);
                break;
            case 4:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_blood_pressure_yellow);
                break;
            default:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal);
                break;
        }
        cvState.setCardBackgroundColor(color);
        // setVisible keeps the arrow's space when it is hidden.
        baseViewHolder.setVisible(R.id.iv_arrow, entity.isTitle());
    }
}
