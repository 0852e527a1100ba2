/*
 * Holds the criteria for a monthly schedule list query, which the Simple XML framework writes as a
 * GetMonthlySchedulerListInfo element. Callers pick one of the SEARCH_TYPE constants for
 * searchType and put the matching identifier in id. The date range and detail flag are optional.
 * Because strict is false, unknown child elements are ignored when reading.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="GetMonthlySchedulerListInfo", strict=false)
public final class PickupScheduleListRequest extends BaseRequest {

    public static final Companion Companion = new Companion();

  /**
   * These are the values for searchType. An unset searchType stays 0, so a new request searches by
   * card number.
   */
  public static final int SEARCH_TYPE_CARD_NUMBER = 0;

  public static final int SEARCH_TYPE_PARKER_ID = 1;

  public static final int SEARCH_TYPE_VEHICLE_ID = 2;

  /**
   * EndDT is left out of the XML while null. When present, the date is formatted by
   * AvpmDateTimeConverter, which takes effect only when the Persister uses an AnnotationStrategy.
   */
  @Element(name="EndDT", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date endDate;

  @Element(name="Id", required = false)
  private String id;

  @Element(name="DetailFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean isDetailed;

  /**
   * searchType is required and primitive, so SearchType is always written, even when it was never
   * set.
   */
  @Element(name="SearchType")
  private int searchType;

  @Element(name="StartDT", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date startDate;

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final int getSearchType() {
        return this.searchType;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final boolean isDetailed() {
        return this.isDetailed;
    }

    public final void setDetailed(boolean isDetailed) {
        this.isDetailed = isDetailed;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

  public static final class Companion {
    private Companion() {
    }

  }
}
