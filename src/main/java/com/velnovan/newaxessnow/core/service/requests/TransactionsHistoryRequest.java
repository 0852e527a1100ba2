/*
 * Models the Report XML body for a payment history query: a fixed type, the parker id, and a start
 * and end date written through AvpmDateTimeConverter. Type is set by its initializer and has no
 * setter.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Lists the parker's payments between two dates; shares the Report root with
 * PickupsHistoryRequest, Type TRANSACTIONHISTORY.
 */
@Root(name="Report", strict=false)
public final class TransactionsHistoryRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "TRANSACTIONHISTORY";

  @Element(name="ParkerId", required=false)
  private String parkerId;

  /**
   * Nothing checks that StartDT precedes EndDT or that either is set; a null date is left out of
   * the XML.
   */
  @Element(name="StartDT", required=false)
  @Convert(AvpmDateTimeConverter.class)
  private Date startDT;

  @Element(name="EndDT", required=false)
  @Convert(AvpmDateTimeConverter.class)
  private Date endDT;

  public final String getType() {
        return this.type;
    }

  public final String getParkerId() {
        return this.parkerId;
    }

  public final Date getStartDT() {
        return this.startDT;
    }

  public final Date getEndDT() {
        return this.endDT;
    }

  public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

  public final void setStartDT(Date startDT) {
        this.startDT = startDT;
    }

  public final void setEndDT(Date endDT) {
        this.endDT = endDT;
    }
}
