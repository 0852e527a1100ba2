/*
 * XML request under the root GetAVPMTextInfo that names a text resource in its FileName element
 * and, by default, asks for it as plain text. It inherits the shared header fields from
 * BaseRequest.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="GetAVPMTextInfo", strict=false)
public final class AvpmTextRequest
  extends BaseRequest
{
  public static final Companion Companion = new Companion(null);
  public static final String TEXT_TYPE_LOCATION_DESC = "avpm_resapp_location_desc";
  /**
   * This element is required and primitive, so it is always written, with a default of true.
   */
  @Element(name="PlainTextFlag")
  @Convert(AvpmBooleanConverter.class)
  private boolean isPlainText = true;
  /**
   * Defaults to the same string as TEXT_TYPE_LOCATION_DESC, so a new request asks for that text
   * without any setter call.
   */
  @Element(name="FileName")
  private String textType = "avpm_resapp_location_desc";
  
  public final String getTextType()
  {
    return this.textType;
  }
  
  public final boolean isPlainText()
  {
    return this.isPlainText;
  }
  
  public final void setPlainText(boolean isPlainText)
  {
    this.isPlainText = isPlainText;
  }
  
  public final void setTextType(String textType)
  {
    // Null is rejected with an exception, which keeps the required FileName element filled.
    Intrinsics.checkParameterIsNotNull(textType, "<set-?>");
    this.textType = textType;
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
