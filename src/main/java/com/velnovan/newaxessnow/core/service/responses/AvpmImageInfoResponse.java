/*
 * Holds the metadata Simple XML reads from a Response element describing one image: id, type,
 * name, sequence number, image type, creation time, byte size and pixel dimensions, plus the
 * status fields inherited from BaseResponse. Every element is optional and every field is a
 * nullable reference, so any value missing from the reply stays null. Callers must check for null
 * before unboxing the Integer fields.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * strict = false makes the parser skip reply elements not mapped here, so extra server fields do
 * not cause a read failure.
 */
@Root(name = "Response", strict = false)
public final class AvpmImageInfoResponse extends BaseResponse {
    @Element(name = "AVPMImageId", required = false)
    private Integer avpmImageId = null;

    @Element(name = "Type", required = false)
    private String type = null;

    @Element(name = "Name", required = false)
    private String name = null;

    @Element(name = "Seq", required = false)
    private Integer sequenceNumber = null;

    @Element(name = "ImageType", required = false)
    private String imageType = null;

    /**
     * CreateDT text is turned into a Date by AvpmDateTimeConverter; its format lives in that
     * converter, not here.
     */
    @Element(name = "CreateDT", required = false)
    @Convert(AvpmDateTimeConverter.class)
    private Date createDate = null;

    /**
     * Integer rather than int so an absent element reads as null instead of a misleading zero, as
     * for width and height below.
     */
    @Element(name = "ImageSize", required = false)
    private Integer imageSize = null;

    @Element(name = "ImageWidth", required = false)
    private Integer imageWidth = null;

    @Element(name = "ImageHeight", required = false)
    private Integer imageHeight = null;

    public final Integer getAvpmImageId() {
        return avpmImageId;
    }

    public final Date getCreateDate() {
        return createDate;
    }

    public final Integer getImageHeight() {
        return imageHeight;
    }

    public final Integer getImageSize() {
        return imageSize;
    }

    public final String getImageType() {
        return imageType;
    }

    public final Integer getImageWidth() {
        return imageWidth;
    }

    public final String getName() {
        return name;
    }

    public final Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public final String getType() {
        return type;
    }

    public final void setAvpmImageId(Integer avpmImageId) {
        this.avpmImageId = avpmImageId;
    }

    public final void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public final void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final void setImageSize(Integer imageSize) {
        this.imageSize = imageSize;
    }

    public final void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public final void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
