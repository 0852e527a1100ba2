/*
 * Receives one image in a Response element: file type, name, sequence number, image type and the
 * content itself as text, next to BaseResponse's status fields. All elements are optional and stay
 * null when missing.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Response Data:
 *  FileType
 *  Name
 *  Seq
 *  ImageType
 *  Data: image data to display
 */
@Root(name = "Response", strict = false)
public final class AvpmImageResponse extends BaseResponse {
	public AvpmImageResponse() {
	}

	@Element(name = "FileType", required = false)
	private String fileType;

	@Element(name = "Name", required = false)
	private String name;

	@Element(name = "Seq", required = false)
	private Integer sequenceNumber;

	@Element(name = "ImageType", required = false)
	private String imageType;

	/**
	 * The content arrives as a String, not bytes; any decoding into displayable data is left to
	 * the caller.
	 */
	@Element(name = "Data", required = false)
	private String image;

	public final String getFileType() {
		return fileType;
	}

	public final String getImage() {
		return image;
	}

	public final String getImageType() {
		return imageType;
	}

	public final String getName() {
		return name;
	}

	public final Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public final void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public final void setImage(String image) {
		this.image = image;
	}

	public final void setImageType(String imageType) {
		this.imageType = imageType;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
}
