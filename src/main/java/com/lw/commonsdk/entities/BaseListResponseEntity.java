package com.lw.commonsdk.entities;

import com.lw.commonsdk.models.kt.CardPayInfo;

import java.util.List;

/**
 * 分页列表结构：{"code":200,"msg":"...","data":{"list":[...],"pageSize":20,...}}
 */
public class BaseListResponseEntity<T> extends BaseResponseEntity<BaseListResponseEntity.ListData<T>> {

    public static class ListData<T> {
        private List<T> list;
        private int page;
        private int pageSize;
        private int total;
        /**
         * 权益卡列表接口附带的时长信息与折扣卡
         */
        private CardPayInfo cardPayInfo;
        private List<T> discountCard;
        /**
         * 海报资源接口按类型分开的背景图与字体
         */
        private List<T> picList;
        private List<T> fontList;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public CardPayInfo getCardPayInfo() {
            return cardPayInfo;
        }

        public List<T> getDiscountCard() {
            return discountCard;
        }

        public List<T> getPicList() {
            return picList;
        }

        public List<T> getFontList() {
            return fontList;
        }

        @Override
        public String toString() {
            return "ListData{list=" + list + ", page=" + page + ", pageSize=" + pageSize + ", total=" + total + "}";
        }
    }
}
