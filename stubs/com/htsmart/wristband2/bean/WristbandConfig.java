// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): everything the watch reported about itself.
package com.htsmart.wristband2.bean;

import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.NotificationConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;

public class WristbandConfig {
    private final WristbandVersion version;
    public FunctionConfig functionConfig = new FunctionConfig();
    public NotificationConfig notificationConfig = new NotificationConfig();
    public SedentaryConfig sedentaryConfig = new SedentaryConfig();
    public DrinkWaterConfig drinkWaterConfig = new DrinkWaterConfig();
    public TurnWristLightingConfig turnWristLightingConfig = new TurnWristLightingConfig();
    public WristbandConfig(WristbandVersion version) { this.version = version; }
    public WristbandVersion getWristbandVersion() { return version; }
    public FunctionConfig getFunctionConfig() { return functionConfig; }
    public NotificationConfig getNotificationConfig() { return notificationConfig; }
    public SedentaryConfig getSedentaryConfig() { return sedentaryConfig; }
    public DrinkWaterConfig getDrinkWaterConfig() { return drinkWaterConfig; }
    public TurnWristLightingConfig getTurnWristLightingConfig() { return turnWristLightingConfig; }
}
