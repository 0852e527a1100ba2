/*
 * XML request under the root SetMonthlyParkerInfo for card changes. It carries an encoded card
 * string, an encode key and type, a CIM type and a pass key, beside the inherited
 * SetMonthlyParkerInfoRequest fields. The constructor calls setType with CIM and presets the
 * encode type to B. QUERY_NEW, QUERY_MODIFY and QUERY_REMOVE are string constants exposed on the
 * class.
 */
package com.velnovan.newaxessnow.core.service.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="SetMonthlyParkerInfo", strict=false)
public final class CreditCardRequest
  extends SetMonthlyParkerInfoRequest
{
  public static final Companion Companion = new Companion(null);
  public static final String QUERY_MODIFY = "MODIFY";
  public static final String QUERY_NEW = "NEW";
  public static final String QUERY_REMOVE = "REMOVE";
  @Element(name="CCEncoded", required=false)
  private String ccEncoded;
  @Element(name="CIMType", required=false)
  private String cimType;
  @Element(name="EncodeKey", required=false)
  private String encodeKey;
  @Element(name="EncodeType", required=false)
  private String encodeType;
  @Element(name="PassKey", required=false)
  private String passKey;
  
  /**
   * The constructor runs after field initializers, so these values replace the null defaults, and
   * encodeType is non-null from construction on.
   */
  public CreditCardRequest()
  {
    setType("CIM");
    this.encodeType = "B";
  }
  
  public final String getCcEncoded()
  {
    return this.ccEncoded;
  }
  
  public final String getCimType()
  {
    return this.cimType;
  }
  
  public final String getEncodeType()
  {
    return this.encodeType;
  }
  
  /**
   * This accessor pair reads and writes the EncodeKey element, and no field named parkerMemberId
   * exists.
   */
  public final String getParkerMemberId()
  {
    return this.encodeKey;
  }
  
  public final String getPassKey()
  {
    return this.passKey;
  }
  
  public final void setCcEncoded(String ccEncoded)
  {
    this.ccEncoded = ccEncoded;
  }
  
  public final void setCimType(String cimType)
  {
    this.cimType = cimType;
  }
  
  public final void setEncodeType(String encodeType)
  {
    // Null is rejected, so the value set in the constructor can be changed but never cleared.
    Intrinsics.checkParameterIsNotNull(encodeType, "<set-?>");
    this.encodeType = encodeType;
  }
  
  public final void setParkerMemberId(String parkerMemberId)
  {
    this.encodeKey = parkerMemberId;
  }
  
  public final void setPassKey(String passKey)
  {
    this.passKey = passKey;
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
