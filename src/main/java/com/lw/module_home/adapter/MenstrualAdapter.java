/*
 * Draws a strip of grade indicators using one item layout, where each indicator's background is
 * either a shaded shape or a solid gray shape. Each item has a palette type (1 purple, 2 gray, 3
 * red) and its own grade from 0 to 4. The adapter holds one selected grade. An item is drawn with
 * the shade for its grade only when its grade is below the selected grade; otherwise it is solid
 * gray. refreshData changes the selected grade and redraws every row.
 */
package com.lw.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_home.R;
import com.lw.module_home.model.MenstrualModel;

/**
 * @desc：月经
 */
public class MenstrualAdapter extends BaseQuickAdapter<MenstrualModel, BaseViewHolder> {


    /**
     * Stores the grade without notifying the adapter, so rows already on screen keep their old
     * look until they are rebound or refreshData is called.
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * With the default of 0, no item whose grade is 0 or higher passes the "below" test, so every
     * indicator starts out gray.
     */
    private int grade = 0;

    public MenstrualAdapter() {
        super(R.layout.home_layout_menstrual_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenstrualModel item) {
        // An item type other than 1, 2 or 3 gets no background here and keeps whatever its
        // recycled view last had.
        switch (item.getType()) {
            case 1:
                // Strict comparison: with a selected grade of 3, items graded 0, 1 and 2 are
                // shaded and items graded 3 and 4 are gray. A grade of 5 shades all five steps.
                if (item.getGrade() < grade) {
                    // Grades 0 to 3 use progressively stronger light shades and grade 4 uses the
                    // full color. A grade outside 0 to 4 matches no case and leaves the previous
                    // background in place.
                    switch (item.getGrade()) {
                        case 0:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_purple0);
                            break;
                        case 1:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_purple1);
                            break;
                        case 2:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_purple2);
                            break;
                        case 3:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_purple3);
                            break;
                        case 4:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_purple);
                            break;
                    }
                } else {
                    holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_solid_round_gray);
                }
                break;
            case 2:
                // The gray palette follows the same steps, but its top step is light_gray4 instead
                // of a full-color shape.
                if (item.getGrade() < grade) {
                    switch (item.getGrade()) {
                        case 0:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_gray0);
                            break;
                        case 1:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_gray1);
                            break;
                        case 2:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_gray2);
                            break;
                        case 3:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_gray3);
                            break;
                        case 4:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_gray4);
                            break;
                    }
                } else {
                    holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_solid_round_gray);
                }
                break;
            case 3:
                if (item.getGrade() < grade) {
                    switch (item.getGrade()) {
                        case 0:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_red0);
                            break;
                        case 1:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_red1);
                            break;
                        case 2:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_red2);
                            break;
                        case 3:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_light_red3);
                            break;
                        case 4:
                            holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_round_red);
                            break;
                    }
                } else {
                    holder.setBackgroundResource(R.id.view_grade, com.lw.commonres.R.drawable.public_shape_solid_round_gray);
                }
                break;
        }
    }

    /**
     * Passing 1 while the selected grade is already 1 resets it to 0, so selecting the first level
     * twice clears every indicator back to gray. Any other value simply replaces the grade. The
     * full notify rebinds every row so all of them re-check the new threshold.
     */
    public void refreshData(int grade) {
        if (this.grade == 1 && grade == 1) {
            this.grade = 0;
        } else {
            this.grade = grade;
        }
        notifyDataSetChanged();
    }


}
