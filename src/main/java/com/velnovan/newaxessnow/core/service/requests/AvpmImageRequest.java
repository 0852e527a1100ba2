/*
 * XML request under the root GetAVPMImage that asks for an image by name and type. It extends
 * BaseRequest, so the shared app and user fields are sent too. Its three boolean flags are written
 * through AvpmBooleanConverter, and by default BinaryFlag is false while ImageInfoFlag and
 * SuppressImageFlag are true. IMAGE_BRAND is a string constant exposed on the class.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="GetAVPMImage", strict=false)
public final class AvpmImageRequest
  extends BaseRequest
{
  public static final Companion Companion = new Companion(null);
  public static final String IMAGE_BRAND = "AXESSNOWBRAND";
  @Convert(AvpmBooleanConverter.class)
  @Element(name="BinaryFlag", required=false)
  private boolean binaryFlag;
  @Convert(AvpmBooleanConverter.class)
  @Element(name="ImageInfoFlag", required=false)
  private boolean imageInfoFlag = true;
  @Element(name="ImageName", required=false)
  private String imageName;
  @Convert(AvpmBooleanConverter.class)
  @Element(name="SuppressImageFlag", required=false)
  private boolean suppressImageFlag = true;
  @Element(name="Type", required=false)
  private String type;
  
  public final boolean getBinaryFlag()
  {
    return this.binaryFlag;
  }
  
  public final boolean getImageInfoFlag()
  {
    return this.imageInfoFlag;
  }
  
  public final String getImageName()
  {
    return this.imageName;
  }
  
  public final boolean getSuppressImageFlag()
  {
    return this.suppressImageFlag;
  }
  
  public final String getType()
  {
    return this.type;
  }
  
  public final void setBinaryFlag(boolean binaryFlag)
  {
    this.binaryFlag = binaryFlag;
  }
  
  public final void setImageInfoFlag(boolean imageInfoFlag)
  {
    this.imageInfoFlag = imageInfoFlag;
  }
  
  public final void setImageName(String imageName)
  {
    this.imageName = imageName;
  }
  
  public final void setSuppressImageFlag(boolean suppressImageFlag)
  {
    this.suppressImageFlag = suppressImageFlag;
  }
  
  public final void setType(String type)
  {
    this.type = type;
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
