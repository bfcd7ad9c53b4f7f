/*
 * Builds the list of apps whose notifications can be switched on or off, each paired with its
 * stored switch state. getDefaultApp builds nine fixed entries from three parallel arrays, and the
 * message slot at index 7 takes its package name from the caller. getInstallApp scans the
 * installed apps on an io thread and skips the preset packages and any app without an icon
 * resource. It looks each app's switch up in the NotificationEntity table and sorts the result by
 * name on the main thread before rendering. dispose cancels the subscription that getInstallApp
 * keeps in mDisposable.
 */
package com.lw.module_device.contract;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.module_device.model.NotificationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public interface NotificationRemindContract {

    interface View extends RequestContract.View {
        default void renderNotificationData(List<NotificationModel> data) { }
    }

    class Presenter extends RequestContract.Presenter<View> {
        /**
         * Entry i of icon, title and pageName describes the same app, so the three arrays must
         * keep the same order and a length of nine.
         */
        private int[] icon = {R.mipmap.ic_news_gmail, R.mipmap.ic_news_facebook, R.mipmap.ic_news_wechat, R.mipmap.ic_news_qq, R.mipmap.ic_news_twitter,
                R.mipmap.ic_news_whatsapp, R.mipmap.ic_news_instagram, R.mipmap.ic_news_message, R.mipmap.ic_news_line};
        private int[] title = {R.string.public_gmail, R.string.public_facebook, R.string.public_we_chat, R.string.public_qq, R.string.public_twitter,
                R.string.public_whats_app, R.string.public_instagram, R.string.public_message, R.string.public_line,};
        /**
         * Index 7 is left empty because getDefaultApp replaces it with the caller's value. The
         * empty string also sits in the exclusion list used by getInstallApp.
         */
        private String[] pageName = {"com.google.android.gm", "com.facebook.katana", "com.tencent.mm", "com.tencent.mobileqq", "com.twitter.android",
                "com.whatsapp", "com.instagram.android", "", "jp.naver.line.android"};

        public void getDefaultApp(NotificationEntityDao dao, String value) {
            List<NotificationModel> list = new ArrayList<>();
            // The bound of nine is fixed and matches the length of the three arrays; adding an app
            // means changing all four.
            for (int i = 0; i < 9; i++) {
                String name = "";
                if (i == 7) {
                    name = value;
                } else {
                    name = pageName[i];
                }
                try {
                    // unique() can throw, for example when more than one row has this package
                    // name. The catch then still adds the entry, but with its switch off.
                    NotificationEntity entity = dao.queryBuilder().where(
                            NotificationEntityDao.Properties.PageName.eq(name)).unique();
                    // A missing row counts as switched off. Preset entries pass a resource id and
                    // a null drawable for their icon.
                    list.add(new NotificationModel(icon[i], null, StringUtils.getString(title[i]), name, false, entity != null && entity.getOpen()));
                } catch (Exception e) {
                    LogUtils.d("查找为null 报错：" + e);
                    list.add(new NotificationModel(icon[i], null, StringUtils.getString(title[i]), name, false, false));
                }
            }
            mView.renderNotificationData(list);
        }

        private Disposable mDisposable;

        public void getInstallApp(Context context, NotificationEntityDao dao) {
            // The loading state set here is ended by complete() in either onNext or onError.
            mView.loading();
            Observable.create((ObservableEmitter<List<NotificationModel>> emitter) -> {
                List<NotificationModel> data = new ArrayList<>();
                List<String> nameList = Arrays.asList(pageName);
                // Flag 0 asks the package manager for basic info only; every installed package is
                // then looked up again through AppUtils.
                List<ApplicationInfo> infoList = context.getPackageManager().getInstalledApplications(0);
                for (ApplicationInfo info : infoList) {
                    AppUtils.AppInfo info1 = AppUtils.getAppInfo(info.packageName);
                    // Apps whose ApplicationInfo has no icon resource are left out, as are the
                    // nine preset packages. Any exception in this scan reaches onError, which only
                    // ends loading, so no list is rendered.
                    if (!nameList.contains(info1.getPackageName()) && info.icon != 0) {
                        NotificationEntity entity = dao.queryBuilder().where(
                                        NotificationEntityDao.Properties.PageName.eq(info1.getPackageName()))
                                .build().unique();
                        boolean open = false;
                        if (entity != null) {
                            open = entity.getOpen();
                        }
                        // Icon id 0 marks an entry whose icon is the drawable taken from AppUtils
                        // rather than a resource.
                        data.add(new NotificationModel(0, info1.getIcon(), info1.getName(), info1.getPackageName(), false, open));
                    }
                }
                emitter.onNext(data);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<NotificationModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<NotificationModel> list) {
                            mView.complete();
                            // A Collator for the default locale orders names by that language's
                            // rules, not by raw character codes, so case and accents do not split
                            // the list apart.
                            Collator instance = Collator.getInstance(Locale.getDefault());
                            list.sort((notificationModel, t1) -> instance.compare(notificationModel.getName(), t1.getName()));
                            mView.renderNotificationData(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d(e);
                            mView.complete();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Cancelling stops the scan's result from reaching a view that has gone away; it does
         * nothing before getInstallApp has subscribed.
         */
        public void dispose() {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        }
    }
}
