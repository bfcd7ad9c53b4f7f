/*
 * Pairs a view with a presenter that keeps a per-user set of QR code slots in a local greenDAO
 * table. Each query filters on the user id read from SharedPreferencesUtil. On a user's first list
 * request the presenter seeds twelve default rows, then hands the rows of the requested type to
 * the view as PublicEntity items. Detail lookup passes one row, or null, to the view, and the two
 * update methods write content back without calling the view.
 */
package com.lw.module_user.contract;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.QrCodeEntity;
import com.lw.commonsdk.gen.QrCodeEntityDao;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码
 */
public interface QrCodeContract {
  /**
   * view
   */
  interface View extends RequestContract.View {
    /**
     * Receives null when no row matches; the empty default lets a view implement only the
     * callbacks it uses.
     */
    default void renderQrCodeData(QrCodeEntity entity){}

    default void renderQrCodeListData(List<PublicEntity> list){

    }
  }

  /**
   * presenter
   */
  class Presenter extends RequestContract.Presenter<View> {

    /**
     * Icons for the seeded rows; index i becomes qrCodeId i + 1, so this array and title must keep
     * the same length and order.
     */
    private final int[] icon = new int[]{
        R.mipmap.ic_news_qq, R.mipmap.ic_news_wechat, R.mipmap.ic_news_skype, R.mipmap.ic_news_facebook, R.mipmap.ic_news_twitter, R.mipmap.ic_news_whatsapp, R.mipmap.ic_news_line,
        R.mipmap.ic_news_instagram, R.mipmap.ic_news_alipay,
        R.mipmap.ic_news_wechat, R.mipmap.ic_news_qq, R.mipmap.ic_news_paypal};
    /**
     * Also read by qrCodeId - 1 when the list is rendered, so reordering it changes the label
     * shown for rows already stored.
     */
    private final int[] title = new int[]{
        R.string.public_qq, R.string.public_we_chat, R.string.public_skype, R.string.public_facebook, R.string.public_twitter, R.string.public_whats_app, R.string.public_line,
        R.string.public_instagram,
        R.string.public_alipay, R.string.public_we_chat, R.string.public_qq, R.string.public_paypal};

    //获取二维码列表
    public void getQrCodeList(int qrCodeType) {
      QrCodeEntityDao qrCodeEntityDao = DbManager.getDaoSession().getQrCodeEntityDao();
      List<PublicEntity> list = new ArrayList<>();
      //先判断数据库里面是否存在该用户的二维码
      List<QrCodeEntity> qrCodeEntities = new ArrayList<>();
      QueryBuilder<QrCodeEntity> queryBuilder = qrCodeEntityDao.queryBuilder();
      queryBuilder.where(QrCodeEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().getUserId()));
      // Seeding runs only when the user has no rows at all; a user who already has some rows gets
      // no missing ones added.
      if(queryBuilder.count() <= 0){//如果不存在，初始化数据库
        for(int i=0;i<icon.length;i++){
          // Ids run 1 to 12; i < 8 gives type 1 and the last four get type 2, all with empty
          // content. Example: i = 8 gives qrCodeId 9 with the alipay icon and type 2.
          QrCodeEntity qrCodeEntity = new QrCodeEntity(null, SharedPreferencesUtil.getInstance().getUserId(),
              i + 1, icon[i], StringUtils.getString(title[i]), i < 8 ? 1 : 2, "");
          qrCodeEntities.add(qrCodeEntity);
        }
        // insertInTx writes the whole seed set in one transaction, so a failure leaves no partial
        // set.
        qrCodeEntityDao.insertInTx(qrCodeEntities);
      }
      QueryBuilder<QrCodeEntity> qrCodeEntityQueryBuilder = qrCodeEntityDao.queryBuilder();
      qrCodeEntityQueryBuilder.where(QrCodeEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().getUserId()), QrCodeEntityDao.Properties.QrCodeType.eq(qrCodeType));
      for(QrCodeEntity qrCodeEntity : qrCodeEntityQueryBuilder.list()){
        // The label is resolved again from the title array instead of the stored title; a qrCodeId
        // outside 1 to 12 would throw ArrayIndexOutOfBoundsException.
        list.add(new PublicEntity(qrCodeEntity.getQrCodeId(), qrCodeEntity.getQrCodeIcon(), StringUtils.getString(title[qrCodeEntity.getQrCodeId() - 1]), "", 0, false, 0));
      }
      mView.renderQrCodeListData(list);
    }

    //获取单个二维码详情
    public void getQrCodeDetail(int qrCodeId) {
      QrCodeEntityDao qrCodeEntityDao = DbManager.getDaoSession().getQrCodeEntityDao();
      // This matches on the current user and qrCodeId. limit(1) keeps unique() to at most one row, and it returns
      // null when nothing matches.
      QrCodeEntity qrCodeEntity = qrCodeEntityDao.queryBuilder()
          .where(
              QrCodeEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().getUserId()),
              QrCodeEntityDao.Properties.QrCodeId.eq(qrCodeId)
          ).limit(1).unique();
      mView.renderQrCodeData(qrCodeEntity);
    }

    //更新二维码内容
    public void updateQrCode(int id, String url) {
      QrCodeEntityDao qrCodeEntityDao = DbManager.getDaoSession().getQrCodeEntityDao();
      // unique() expects at most one row for this user and id; the seeding step creates one row
      // per id.
      QrCodeEntity qrCodeEntity = qrCodeEntityDao.queryBuilder().where(QrCodeEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().getUserId()), QrCodeEntityDao.Properties.QrCodeId.eq(id)).unique();
      // A missing row is ignored; no row is created for an unknown id.
      if(qrCodeEntity != null){
        qrCodeEntity.setQrCodeContent(url);
        qrCodeEntityDao.update(qrCodeEntity);
      }
    }

    //更新二维码内容
    public void updateQrCode(QrCodeEntity entity) {
      // update() matches on the entity's primary key, so the entity must already exist in this
      // table.
      if(entity != null){
        QrCodeEntityDao qrCodeEntityDao = DbManager.getDaoSession().getQrCodeEntityDao();
        qrCodeEntityDao.update(entity);
      }
    }
  }
}
