/*
 * XML request under the root SetMonthlyParkerInfo carrying a login, two password fields, a
 * temporary-password flag and a user vault id, on top of the fields from
 * SetMonthlyParkerInfoRequest. Every element except UserVaultId is optional and is left out while
 * null. QUERY_TYPE_MODIFY is a string constant exposed on the class.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="SetMonthlyParkerInfo", strict=false)
public final class ChangePasswordRequest
  extends SetMonthlyParkerInfoRequest
{
  public static final Companion Companion = new Companion(null);
  public static final String QUERY_TYPE_MODIFY = "USER_MODIFY";
  /**
   * Null until set, so Login is left out of the document until then.
   */
  @Element(name="Login", required=false)
  private String login;
  @Element(name="Password32", required=false)
  private String password32;
  @Element(name="Password64", required=false)
  private String password64;
  /**
   * A boxed Boolean lets the flag be absent, and once set it is written through
   * AvpmBooleanConverter.
   */
  @Convert(AvpmBooleanConverter.class)
  @Element(name="SetTempPwdFlag", required=false)
  private Boolean setTempPassword;
  /**
   * Required element that starts as an empty string, so it is present in every request even when
   * no vault id is known.
   */
  @Element(name="UserVaultId")
  private String userVaultId = "";
  
  public final String getLogin()
  {
    return this.login;
  }
  
  public final String getPassword32()
  {
    return this.password32;
  }
  
  public final String getPassword64()
  {
    return this.password64;
  }
  
  public final Boolean getSetTempPassword()
  {
    return this.setTempPassword;
  }
  
  public final String getUserVaultId()
  {
    return this.userVaultId;
  }
  
  public final void setLogin(String login)
  {
    this.login = login;
  }
  
  public final void setPassword32(String password32)
  {
    this.password32 = password32;
  }
  
  public final void setPassword64(String password64)
  {
    this.password64 = password64;
  }
  
  public final void setSetTempPassword(Boolean setTempPassword)
  {
    this.setTempPassword = setTempPassword;
  }
  
  public final void setUserVaultId(String userVaultId)
  {
    // Null is rejected so that the required element always has a value.
    Intrinsics.checkParameterIsNotNull(userVaultId, "<set-?>");
    this.userVaultId = userVaultId;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
