package com.lw.commonsdk.contracts;

import static org.junit.Assert.assertEquals;

import com.lw.backend.BackendSupport;
import com.lw.commonsdk.contracts.request.FissionOtaVersion;
import com.lw.commonsdk.entities.FissionOtaEntity;
import com.lw.commonsdk.entities.OtaEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firmware look-ups: a watch on V1.0 is offered its model's newer firmware (and the Fission watch its UI). */
@RunWith(RobolectricTestRunner.class)
public class DeviceContractTest {

    @Test
    public void theWatchIsOfferedItsNewerFirmware() throws Exception {
        BackendSupport.start();
        SharedPreferencesUtil.getInstance().setDeviceNum("1002");
        List<String> offers = new ArrayList<>();
        DeviceContract.Presenter presenter = new DeviceContract.Presenter();
        presenter.setModelAndView(new DeviceContract.View() {
            @Override
            public void renderOta(OtaEntity ota) {
                offers.add(ota.getOtaName() + " " + ota.getOtaVersion());
            }

            @Override
            public void renderFissionOta(FissionOtaEntity ota) {
                for (FissionOtaEntity.OtaInfo info : ota.getUpgradeList()) offers.add(info.otaType + " " + info.version);
            }
        });

        presenter.getOta("V1.0");
        BackendSupport.waitFor(() -> offers.size() == 1);
        presenter.getFissionOta(new FissionOtaVersion("1001", "V1.0", "V1.0", "V1.0"));
        BackendSupport.waitFor(() -> offers.size() == 3);

        assertEquals(List.of("WatchR2_V1.1.bin V1.1", "1 V1.1", "4 V1.1"), offers);
    }
}
