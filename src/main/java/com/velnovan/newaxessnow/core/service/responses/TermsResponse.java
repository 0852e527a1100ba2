/*
 * Maps a Response XML document through Simple XML into three values: a raw Data string, a
 * StorageTextId identifier and a CreateDT timestamp. All three are optional and stay null when
 * absent, and the non-strict root skips unknown elements.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "Response", strict = false)
public final class TermsResponse extends BaseResponse {

    @Element(name = "CreateDT", required = false)
    @Convert(AvpmDateTimeConverter.class)
    private Date createDate;

    @Element(name = "Data", required = false)
    private String data;

    @Element(name = "StorageTextId", required = false)
    private String storageTextId;

    public final Date getCreateDate() {
        return createDate;
    }

    public final String getData() {
        return data;
    }

    public final String getStorageTextId() {
        return storageTextId;
    }

    public final void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setStorageTextId(String storageTextId) {
        this.storageTextId = storageTextId;
    }
}
