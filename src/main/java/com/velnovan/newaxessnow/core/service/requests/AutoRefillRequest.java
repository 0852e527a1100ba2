/*
 * XML request body, written with Simple XML under the root SetMonthlyParkerInfo, that carries a
 * parker's automatic refill settings in a nested Parker element. Because it extends
 * SetMonthlyParkerInfoRequest, the inherited fields are written alongside Parker. QUERY_MODIFY is
 * a string constant exposed on the class.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="SetMonthlyParkerInfo", strict=false)
public final class AutoRefillRequest
  extends SetMonthlyParkerInfoRequest
{
  /**
   * Kotlin companion holder, which carries no state.
   */
  public static final Companion Companion = new Companion(null);
  public static final String QUERY_MODIFY = "MODIFY";
  /**
   * Parker is optional, so while it stays null the Parker element is left out.
   */
  @Element(name="Parker", required=false)
  private Parker parker;
  
  public final Parker getParker()
  {
    return this.parker;
  }
  
  public final void setParker(Parker parker)
  {
    this.parker = parker;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
  
  /**
   * The two ints default to 0 and are always written, while the boxed flag can be null and is then
   * left out.
   */
  @Element(name="Parker", required=false)
  public static final class Parker
  {
    @Element(name="AutoRefillAmt", required=false)
    private int autoRefillAmt;
    /**
     * AvpmBooleanConverter decides the text written for the flag.
     */
    @Convert(AvpmBooleanConverter.class)
    @Element(name="AutoRefillFlag", required=false)
    private Boolean autoRefillFlag;
    @Element(name="AutoRefillThresholdAmt", required=false)
    private int autoRefillThresholdAmt;
    
    public final int getAutoRefillAmt()
    {
      return this.autoRefillAmt;
    }
    
    public final Boolean getAutoRefillFlag()
    {
      return this.autoRefillFlag;
    }
    
    public final int getAutoRefillThresholdAmt()
    {
      return this.autoRefillThresholdAmt;
    }
    
    public final void setAutoRefillAmt(int autoRefillAmt)
    {
      this.autoRefillAmt = autoRefillAmt;
    }
    
    public final void setAutoRefillFlag(Boolean autoRefillFlag)
    {
      this.autoRefillFlag = autoRefillFlag;
    }
    
    public final void setAutoRefillThresholdAmt(int autoRefillThresholdAmt)
    {
      this.autoRefillThresholdAmt = autoRefillThresholdAmt;
    }
  }
}
