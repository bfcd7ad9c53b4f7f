package com.lw.commonsdk.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lw.backend.Backend;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.UserInfoEntity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A 401 starts a token refresh; when the server refuses the refresh too, its message is shown once
 * and no further refresh follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {

    @Test
    public void aRefusedRefreshEndsWithTheServersMessageOnce() throws Exception {
        List<String> refreshes = new CopyOnWriteArrayList<>();
        Handler requests = new Handler() {
            @Override public void publish(LogRecord record) {
                if (record.getMessage().contains("/api/v2/token/refresh")) refreshes.add(record.getMessage());
            }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Level level = Backend.LOG.getLevel();
        Backend.LOG.setLevel(Level.FINE); // the server logs each request at FINE
        Backend.LOG.addHandler(requests);
        try {
            System.setProperty("torrevik.server", Backend.start(0));
            Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
            webApi.setAccessible(true);
            webApi.set(null, null);
            RequestContract.Presenter<RequestContract.View> presenter = new RequestContract.Presenter<>();
            presenter.setModelAndView(new RequestContract.View() {});

            // signed out: the profile answers 401
            RemoteDataStore.getInstance().getUserInfo()
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(presenter) {
                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> data) {
                        }
                    });
            for (int i = 0; i < 400 && ShadowToast.shownToastCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            for (int i = 0; i < 20; i++) { // room for a refresh that should not come
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertEquals(1, refreshes.size());
            assertEquals(1, ShadowToast.shownToastCount());
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("Please log in again", message.getText().toString());
        } finally {
            Backend.LOG.removeHandler(requests);
            Backend.LOG.setLevel(level);
        }
    }

    @Test
    public void aRefreshErrorCodeWithoutDataStillReachesSuccessful() {
        RequestContract.Presenter<RequestContract.View> presenter = new RequestContract.Presenter<>();
        presenter.setModelAndView(new RequestContract.View() {});
        List<Integer> codes = new CopyOnWriteArrayList<>();
        BaseResponseEntity<UserInfoEntity> response = new BaseResponseEntity<>();
        response.setCode(30011);

        new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(presenter) {
            @Override
            public void successful(BaseResponseEntity<UserInfoEntity> data) {
                codes.add(data.getCode());
            }
        }.onNext(response);

        assertEquals(1, codes.size());
        assertEquals(30011, (int) codes.get(0));
    }
}
