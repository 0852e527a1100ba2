/*
 * Models the NotificationInfo XML body that ties a device's push token to a user: a type, the
 * user's vault id, the parker id, the device registration id and the token itself. Each field is
 * an optional string with no default, so any field left null is absent from the written XML.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Registers the device's push notification token for a user.
 */
@Root(name="NotificationInfo", strict=false)
public final class NotificationRequest extends BaseRequest {

  /**
   * No default value is given here, so the Type sent comes only from setType.
   */
  @Element(name="Type", required=false)
  private String type;

  /**
   * The field is named vaultId but is written as UserVaultId.
   */
  @Element(name="UserVaultId", required=false)
  private String vaultId;

  @Element(name="ParkerId", required=false)
  private String parkerId;

  @Element(name="DeviceRegistrationId", required=false)
  private String deviceRegistrationId;

  @Element(name="NotificationToken", required=false)
  private String notificationToken;

  public final String getType() {
        return this.type;
    }

  public final String getVaultId() {
        return this.vaultId;
    }

  public final String getParkerId() {
        return this.parkerId;
    }

  public final String getDeviceRegistrationId() {
        return this.deviceRegistrationId;
    }

  public final String getNotificationToken() {
        return this.notificationToken;
    }

  public final void setType(String type) {
        this.type = type;
    }

  public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

  public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

  public final void setDeviceRegistrationId(String deviceRegistrationId) {
        this.deviceRegistrationId = deviceRegistrationId;
    }

  public final void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
