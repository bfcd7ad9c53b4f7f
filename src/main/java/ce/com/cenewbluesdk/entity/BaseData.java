package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/**
 * A K6 entity that can be sent to the watch: it turns itself into one CEDevData item.
 */
public abstract class BaseData implements Serializable {

    public abstract CEDevData toCEDevData();
}
