package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Looks a location up by its id on the app server ("api/appserverrouter"); shares the GetLocation
 * root with LocationRequest, Type ID. Sent without a service login, which starts empty.
 */
@Root(name="GetLocation", strict=false)
public final class LocationRequestByLocationId extends BaseRequest {

  @Element(name="Type")
  private String type = "ID";

  @Element(name="LocationId", required=false)
  private String locationId;

  /**
   * A null id leaves the LocationId element out.
   */
  public LocationRequestByLocationId(String locationId) {
    this.locationId = locationId;
    // Set to "" in the constructor, because a null required element would not serialize.
    setUserId("");
    setPwd("");
  }

  public final String getType() {
        return this.type;
    }

  public final String getLocationId() {
        return this.locationId;
    }
}
