package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Looks a location up by the key the user typed or scanned, on the app server
 * ("api/appserverrouter"); Type KEY. No location is known yet, so the required service login starts
 * empty.
 */
@Root(name="GetLocation", strict=false)
public final class LocationRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "KEY";

  @Element(name="Key", required=false)
  private String key;

  /**
   * A null key leaves the Key element out entirely.
   */
  public LocationRequest(String key) {
    this.key = key;
    // Set to "" in the constructor, because a null required element would not serialize.
    setUserId("");
    setPwd("");
  }

  public final String getType() {
        return this.type;
    }

  public final String getKey() {
        return this.key;
    }
}
