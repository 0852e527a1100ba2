/*
 * Maps the XML body of an image reply onto one flat object through the Simple XML framework. The
 * serializer fills the annotated fields directly, turning the two timestamp elements into Date
 * values via AvpmDateTimeConverter and the size and sequence elements into Integer values. Every
 * element is optional, so each absent one leaves its field null.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The root must be named Response; strict=false skips unmapped elements instead of failing the
 * read.
 */
@Root(name="Response", strict=false)
public final class UserPhotoResponse extends BaseResponse
{
    @Element(name="AccountId", required=false)
    private String accountId;
    public final String getAccountId() { return accountId; }

    @Element(name="AccountType", required=false)
    private String accountType;
    public final String getAccountType() { return accountType; }

    @Element(name="AvpmAcctImageId", required=false)
    private String avpmAcctImageId;
    public final String getAvpmAcctImageId() { return avpmAcctImageId; }

    @Element(name="ClassCd", required=false)
    private String classCd;
    public final String getClassCd() { return classCd; }

    /**
     * Parsed by AvpmDateTimeConverter, which Simple applies only when the Persister uses
     * AnnotationStrategy. With no CreateDT element the field stays null.
     */
    @Convert(AvpmDateTimeConverter.class)
    @Element(name="CreateDT", required=false)
    private Date createDate;
    public final Date getCreateDate() { return createDate; }

    /**
     * The image content is kept as the raw element text; nothing here decodes it or checks it
     * against ImageFormat or ImageSize.
     */
    @Element(name="Data", required=false)
    private String data;
    public final String getData() { return data; }

    @Element(name="ImageFormat", required=false)
    private String imageFormat;
    public final String getImageFormat() { return imageFormat; }

    /**
     * Height, size and width must parse as Integer: "480" gives 480, while text such as "480px"
     * fails the whole read. Absent elements leave null, so unboxing needs a null check.
     */
    @Element(name="ImageHeight", required=false)
    private Integer imageHeight;
    public final Integer getImageHeight() { return imageHeight; }

    @Element(name="ImageSize", required=false)
    private Integer imageSize;
    public final Integer getImageSize() { return imageSize; }

    @Element(name="ImageWidth", required=false)
    private Integer imageWidth;
    public final Integer getImageWidth() { return imageWidth; }

    /**
     * Seq is mapped to sequenceNumber and is parsed the same way as the image dimensions.
     */
    @Element(name="Seq", required=false)
    private Integer sequenceNumber;
    public final Integer getSequenceNumber() { return sequenceNumber; }
 
    @Element(name="Type", required=false)
    private String type;
    public final String getType() { return type; }

    @Convert(AvpmDateTimeConverter.class)
    @Element(name="UpdateDT", required=false)
    private Date updateDate;
    public final Date getUpdateDate() { return updateDate; }

    /**
     * Setters assign with no checks; the serializer writes the fields directly and does not call
     * them.
     */
    public final void setAccountId(final String accountId) { this.accountId = accountId; }
    public final void setAccountType(final String accountType) { this.accountType = accountType; }
    public final void setAvpmAcctImageId(final String avpmAcctImageId) { this.avpmAcctImageId = avpmAcctImageId; }
    public final void setClassCd(final String classCd) { this.classCd = classCd; }
    public final void setCreateDate(final Date createDate) { this.createDate = createDate; }
    public final void setData(final String data) { this.data = data; }
    public final void setImageFormat(final String imageFormat) { this.imageFormat = imageFormat; }
    public final void setImageHeight(final Integer imageHeight) { this.imageHeight = imageHeight; }
    public final void setImageSize(final Integer imageSize) { this.imageSize = imageSize; }
    public final void setImageWidth(final Integer imageWidth) { this.imageWidth = imageWidth; }
    public final void setSequenceNumber(final Integer sequenceNumber) { this.sequenceNumber = sequenceNumber; }
    public final void setType(final String type) { this.type = type; }
    public final void setUpdateDate(final Date updateDate) { this.updateDate = updateDate; }
}
