/*
 * Reads a Response element into two Strings with Simple XML, FileType and the Data payload, and
 * skips any other elements. Unlike ParkerInfoResponse, it does not extend BaseResponse.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class ParkingPassImageResponse
{
    @Element(name = "FileType", required = false)
    private String fileType;

    @Element(name = "Data", required = false)
    private String image;

    public String getFileType()
    {
        return fileType;
    }

    public String getImage()
    {
        return image;
    }

    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    public void setImage(String image)
    {
        this.image = image;
    }
}
