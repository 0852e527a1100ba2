/*
 * Common header fields for every Simple XML request in this package: app code, platform version,
 * app version, log tag, operation and user credentials. Subclasses add their own elements and root
 * name, and the serializer writes these inherited elements into the same document.
 */
package com.velnovan.newaxessnow.core.service.requests;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;

public abstract class BaseRequest
{
  @Element(name="AppCode")
  private String appCode = "AX";
  @Element(name="AppPlatformVersion")
  private String appPlatformVersion = String.valueOf(Build.VERSION.SDK_INT);
  @Element(name="AppVersion")
  private String appVersion = "2.7.4.1";
  @Element(name="LogNameTag")
  private String logNameTag = "AXESS_AND";
  /**
   * Operation is the only optional element here, and every other header element is required.
   */
  @Element(name="Operation", required=false)
  private String operation;
  /**
   * Pwd and UserId are required but have no default, so both need setting before the request is
   * written.
   */
  @Element(name="Pwd")
  private String pwd;
  @Element(name="UserId")
  private String userId;
  
  public final String getAppCode()
  {
    return this.appCode;
  }
  
  public final String getAppPlatformVersion()
  {
    return this.appPlatformVersion;
  }
  
  public final String getAppVersion()
  {
    return this.appVersion;
  }
  
  public final String getLogNameTag()
  {
    return this.logNameTag;
  }
  
  public final String getOperation()
  {
    return this.operation;
  }
  
  public final String getPwd()
  {
    return this.pwd;
  }
  
  public final String getUserId()
  {
    return this.userId;
  }
  
  public final void setAppCode(String appCode)
  {
    // The four setters for fields with defaults reject null, while operation, pwd and userId
    // accept it.
    Intrinsics.checkParameterIsNotNull(appCode, "<set-?>");
    this.appCode = appCode;
  }
  
  public final void setAppPlatformVersion(String appPlatformVersion)
  {
    Intrinsics.checkParameterIsNotNull(appPlatformVersion, "<set-?>");
    this.appPlatformVersion = appPlatformVersion;
  }
  
  public final void setAppVersion(String appVersion)
  {
    Intrinsics.checkParameterIsNotNull(appVersion, "<set-?>");
    this.appVersion = appVersion;
  }
  
  public final void setLogNameTag(String logNameTag)
  {
    Intrinsics.checkParameterIsNotNull(logNameTag, "<set-?>");
    this.logNameTag = logNameTag;
  }
  
  public final void setOperation(String operation)
  {
    this.operation = operation;
  }
  
  public final void setPwd(String pwd)
  {
    this.pwd = pwd;
  }
  
  public final void setUserId(String userId)
  {
    this.userId = userId;
  }
}
