package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Fetches the current terms text from the app server ("api/appserverrouter"). No location is known
 * there, so the required service login starts empty.
 */
@Root(name="GetTerms", strict=false)
public final class TermsRequest extends BaseRequest {

  @Element(name="SkipStatusFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean skipStatus;

  /**
   * skipStatus has no setter, so it stays fixed for the life of the request.
   */
  public TermsRequest(boolean skipStatus) {
    this.skipStatus = skipStatus;
    // The login is set to empty strings rather than left null, because a required element that is
    // null makes the serializer fail.
    setUserId("");
    setPwd("");
  }

  public final boolean getSkipStatus() {
        return this.skipStatus;
    }
}
