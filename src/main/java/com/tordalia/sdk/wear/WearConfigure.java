/*
 * Holds the four GATT UUIDs used to talk to a wear device: the service plus its write, name and
 * notification characteristics. The fields are final and set once, either by the constructor or
 * through Builder, which starts from the WristbandProfile UUIDs and lets callers replace any of
 * them. The isMatch methods test an incoming characteristic UUID against the configured one.
 */
package com.tordalia.sdk.wear;

import com.tordalia.sdk.wear.wristband.WristbandProfile;

import java.util.UUID;

public final class WearConfigure {
    public final UUID gattServiceUuid;
    public final UUID writeCharacteristicUuid;
    public final UUID nameCharacteristicUuid;
    public final UUID notificationCharacteristicUuid;

    public WearConfigure(UUID gattServiceUuid, UUID writeCharacteristicUuid, UUID nameCharacteristicUuid, UUID notificationCharacteristicUuid) {
        this.gattServiceUuid = gattServiceUuid;
        this.writeCharacteristicUuid = writeCharacteristicUuid;
        this.nameCharacteristicUuid = nameCharacteristicUuid;
        this.notificationCharacteristicUuid = notificationCharacteristicUuid;
    }

    public UUID getGattServiceUuid() {
        return gattServiceUuid;
    }

    public UUID getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public UUID getNameCharacteristicUuid() {
        return nameCharacteristicUuid;
    }

    public UUID getNotificationCharacteristicUuid() {
        return notificationCharacteristicUuid;
    }

    /**
     * Returns false when no write UUID is configured, and also when uuid is null because
     * UUID.equals(null) is false; otherwise it compares values, not references.
     */
    public boolean isMatchWriteCharacteristic(UUID uuid) {
        if (writeCharacteristicUuid == null)
            return false;

        return writeCharacteristicUuid.equals(uuid);
    }

    /**
     * Uses the same null handling as the write check, applied to the name characteristic.
     */
    public boolean isMatchNameCharacteristic(UUID uuid) {
        if (nameCharacteristicUuid == null)
            return false;

        return nameCharacteristicUuid.equals(uuid);
    }

    /**
     * Uses the same null handling, applied to the notification characteristic.
     */
    public boolean isMatchNotificationCharacteristic(UUID uuid) {
        if (notificationCharacteristicUuid == null)
            return false;

        return notificationCharacteristicUuid.equals(uuid);
    }

    @Override
    public String toString() {
        String result = "WearConfigure {";
        result += String.format("\n\tservice=%s,", gattServiceUuid);
        result += String.format("\n\t\twrite=%s,", writeCharacteristicUuid);
        result += String.format("\n\t\tname=%s,", nameCharacteristicUuid);
        result += String.format("\n\t\tnotification=%s,", notificationCharacteristicUuid);
        result += "\n}";
        return result;
    }

    /**
     * Each field starts at the matching WristbandProfile constant, so calling build with no
     * setters gives the wristband profile. Setting a field to null makes the matching isMatch
     * method always return false.
     */
    public static class Builder {
        public UUID gattServiceUuid = WristbandProfile.WRISTBAND_SERVICE_UUID;
        public UUID writeCharacteristicUuid = WristbandProfile.WRISTBAND_WRITE_CHARACTERISTIC_UUID;
        public UUID nameCharacteristicUuid = WristbandProfile.WRISTBAND_NAME_CHARACTERISTIC_UUID;
        public UUID notificationCharacteristicUuid = WristbandProfile.WRISTBAND_NOTIFY_CHARACTERISTIC_UUID;

        public Builder() {
        }

        public Builder gattServiceUuid(UUID gattServiceUuid) {
            this.gattServiceUuid = gattServiceUuid;
            return this;
        }

        public Builder writeCharacteristicUuid(UUID writeCharacteristicUuid) {
            this.writeCharacteristicUuid = writeCharacteristicUuid;
            return this;
        }

        public Builder nameCharacteristicUuid(UUID nameCharacteristicUuid) {
            this.nameCharacteristicUuid = nameCharacteristicUuid;
            return this;
        }

        public Builder notificationCharacteristicUuid(UUID notificationCharacteristicUuid) {
            this.notificationCharacteristicUuid = notificationCharacteristicUuid;
            return this;
        }

        public WearConfigure build() {
            // The arguments are positional and must stay in the constructor's order; all four are
            // UUIDs, so a swap would still compile.
            return new WearConfigure(
                    gattServiceUuid,
                    writeCharacteristicUuid,
                    nameCharacteristicUuid,
                    notificationCharacteristicUuid
            );
        }
    }
}
