/*
 * Models the AVPMAcctImage XML body for reading or changing a user's photo. It holds a
 * caller-chosen type, the user vault and parent account ids, four flags written through
 * AvpmBooleanConverter, the Base64 image with its format, and an image id. Which fields matter
 * depends on the type the caller sets; this class only carries them and does not check the
 * combination.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Reads (Type GET) or writes (Type PUT: upload, or delete with DeleteFlag) a user's photo; the root
 * is the AVPMAcctImage element that SetUserPhotoResponse reads back.
 */
@Root(name="AVPMAcctImage", strict=false)
public final class UserPhotoRequest extends BaseRequest {

  /**
   * No default, so the request's type comes only from setImageQuery; left null, Type is absent.
   */
  @Element(name="Type", required=false)
  private String imageQuery;

  @Element(name="UserVaultId", required=false)
  private String userVaultId;

  @Element(name="ParentAcctId", required=false)
  private String parentAcctId;

  /**
   * All four flags are primitive booleans, so each is always written and reads false until set;
   * for example, a request with only DeleteFlag set still sends OverwriteFlag as false.
   */
  @Element(name="ImageInfoFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean imageInfoFlag;

  @Element(name="SuppressImageFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean suppressImageFlag;

  /**
   * The image as Base64 text.
   */
  @Element(name="Data", required=false)
  private String data;

  /**
   * Free text sent as given; nothing here ties it to the actual bytes in Data.
   */
  @Element(name="ImageFormat", required=false)
  private String imageFormat;

  @Element(name="OverwriteFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean overwriteFlag;

  @Element(name="DeleteFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean deleteFlag;

  /**
   * Left null, AvpmAcctImageId is omitted.
   */
  @Element(name="AvpmAcctImageId", required=false)
  private String avpmAcctImageId;

  public final String getImageQuery() {
        return this.imageQuery;
    }

  public final String getUserVaultId() {
        return this.userVaultId;
    }

  public final String getParentAcctId() {
        return this.parentAcctId;
    }

  public final boolean getImageInfoFlag() {
        return this.imageInfoFlag;
    }

  public final boolean getSuppressImageFlag() {
        return this.suppressImageFlag;
    }

  public final String getData() {
        return this.data;
    }

  public final String getImageFormat() {
        return this.imageFormat;
    }

  public final boolean getOverwriteFlag() {
        return this.overwriteFlag;
    }

  public final boolean getDeleteFlag() {
        return this.deleteFlag;
    }

  public final String getAvpmAcctImageId() {
        return this.avpmAcctImageId;
    }

  public final void setImageQuery(String imageQuery) {
        this.imageQuery = imageQuery;
    }

  public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }

  public final void setParentAcctId(String parentAcctId) {
        this.parentAcctId = parentAcctId;
    }

  public final void setImageInfoFlag(boolean imageInfoFlag) {
        this.imageInfoFlag = imageInfoFlag;
    }

  public final void setSuppressImageFlag(boolean suppressImageFlag) {
        this.suppressImageFlag = suppressImageFlag;
    }

  public final void setData(String data) {
        this.data = data;
    }

  public final void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

  public final void setOverwriteFlag(boolean overwriteFlag) {
        this.overwriteFlag = overwriteFlag;
    }

  public final void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

  public final void setAvpmAcctImageId(String avpmAcctImageId) {
        this.avpmAcctImageId = avpmAcctImageId;
    }
}
