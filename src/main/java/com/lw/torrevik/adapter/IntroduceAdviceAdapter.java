/*
 * Shows each advice string as one item_introduce_advice row by putting the text in its
 * SpecialTextView; IntroduceAdapter builds a new instance for every entry it binds.
 */
package com.lw.torrevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.weight.SpecialTextView;
import com.lw.torrevik.R;

public class IntroduceAdviceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IntroduceAdviceAdapter(){
        super(R.layout.item_introduce_advice);
    }

    @Override
    protected void convert(BaseViewHolder holder, String advice) {
        SpecialTextView tvAdvice = holder.getView(R.id.tv_content);
        tvAdvice.setText(advice);
    }
}
