/*
 * Reads a reply that describes one location, nested as a Location element inside Response, next to
 * BaseResponse's status fields. The nested Location type holds identity, server address and two
 * ports, timezone, user credentials, type and status codes with descriptions, and an operation
 * string. Each field is optional and left null when missing. Callers reach the data through
 * getLocation(), which is null when the reply has no Location element.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class LocationResponse extends BaseResponse {
	public LocationResponse() {
	}

	// Custom Types
	@Element(name = "Location", required = false)
	public static final class Location {
		/**
		 * A public no-argument constructor on a static nested class lets Simple XML create
		 * Location without an outer LocationResponse instance.
		 */
		public Location() {
		}

		@Element(name = "LocationId", required = false)
		private String locationId;
		@Element(name = "Name", required = false)
		private String name;
		@Element(name = "Desc", required = false)
		private String description;
		@Element(name = "Server", required = false)
		private String server;
		/**
		 * Port and Port2 map to persistentPort and transientPort; as Integer they stay null, not
		 * zero, when absent.
		 */
		@Element(name = "Port", required = false)
		private Integer persistentPort;
		@Element(name = "Port2", required = false)
		private Integer transientPort;
		@Element(name = "Timezone", required = false)
		private String timezone;
		@Element(name = "CrocCode", required = false)
		private String crocCode;
		/**
		 * LocUserId and LocUserPwd are read as plain strings and returned unchanged by their
		 * getters.
		 */
		@Element(name = "LocUserId", required = false)
		private String locationUserId;
		@Element(name = "LocUserPwd", required = false)
		private String locationUserPwd;
		/**
		 * Each code element has a paired description (TypeCd with TypeDesc, StatusCd with
		 * StatusDesc); both halves are stored separately and nothing here checks that they agree.
		 */
		@Element(name = "TypeCd", required = false)
		private String typeCode;
		@Element(name = "TypeDesc", required = false)
		private String typeDesc;
		@Element(name = "StatusCd", required = false)
		private String statusCode;
		@Element(name = "StatusDesc", required = false)
		private String statusDescription;
		@Element(name = "Operation", required = false)
		private String operation;

		// Custom Methods
		public final String getCrocCode() {
			return crocCode;
		}

		public final String getDescription() {
			return description;
		}

		public final String getLocationId() {
			return locationId;
		}

		public final String getLocationUserId() {
			return locationUserId;
		}

		public final String getLocationUserPwd() {
			return locationUserPwd;
		}

		public final String getName() {
			return name;
		}

		public final String getOperation() {
			return operation;
		}

		public final Integer getPersistentPort() {
			return persistentPort;
		}

		public final String getServer() {
			return server;
		}

		public final String getStatusCode() {
			return statusCode;
		}

		public final String getStatusDescription() {
			return statusDescription;
		}

		public final String getTimezone() {
			return timezone;
		}

		public final Integer getTransientPort() {
			return transientPort;
		}

		public final String getTypeCode() {
			return typeCode;
		}

		public final String getTypeDesc() {
			return typeDesc;
		}

		public final void setCrocCode(String crocCode) {
			this.crocCode = crocCode;
		}

		public final void setDescription(String description) {
			this.description = description;
		}

		public final void setLocationId(String locationId) {
			this.locationId = locationId;
		}

		public final void setLocationUserId(String locationUserId) {
			this.locationUserId = locationUserId;
		}

		public final void setLocationUserPwd(String locationUserPwd) {
			this.locationUserPwd = locationUserPwd;
		}

		public final void setName(String name) {
			this.name = name;
		}

		public final void setOperation(String operation) {
			this.operation = operation;
		}

		public final void setPersistentPort(Integer persistentPort) {
			this.persistentPort = persistentPort;
		}

		public final void setServer(String server) {
			this.server = server;
		}

		public final void setStatusCode(String statusCode) {
			this.statusCode = statusCode;
		}

		public final void setStatusDescription(String statusDescription) {
			this.statusDescription = statusDescription;
		}

		public final void setTimezone(String timezone) {
			this.timezone = timezone;
		}

		public final void setTransientPort(Integer transientPort) {
			this.transientPort = transientPort;
		}

		public final void setTypeCode(String typeCode) {
			this.typeCode = typeCode;
		}

		public final void setTypeDesc(String typeDesc) {
			this.typeDesc = typeDesc;
		}

	}

	/**
	 * Holds one Location; null when the reply omits it, so check before reading its fields.
	 */
	@Element(name = "Location", required = false)
	private Location location;

	// Custom Methods
	public final Location getLocation() {
		return location;
	}

	public final void setLocation(Location location) {
		this.location = location;
	}

}
