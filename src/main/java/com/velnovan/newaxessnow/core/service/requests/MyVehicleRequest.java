/*
 * Models the XML body that edits one monthly parker's vehicle. The outer element adds a VehicleId
 * to the inherited fields and nests a Vehicle element holding make, model, color, plate, nickname,
 * RfiId and card values. Simple XML writes each field under its annotated element name and skips
 * any optional field that is null, so a caller fills only what it means to send.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Changes one of the parker's vehicles; shares the SetMonthlyParkerInfo root (ParkerId, type such
 * as VEHICLE_MODIFY) and nests the vehicle with the element names that ParkerInfoResponse reads back.
 */
@Root(name="SetMonthlyParkerInfo", strict=false)
public final class MyVehicleRequest extends SetMonthlyParkerInfoRequest {

  /**
   * A primitive int is never null, so VehicleId is always written; a request built without
   * setVehicleId goes out with VehicleId 0.
   */
  @Element(name="VehicleId", required=false)
  private int vehicleId;

  /**
   * Left null, the whole Vehicle element is omitted rather than sent empty.
   */
  @Element(name="Vehicle", required=false)
  private Vehicle vehicle;

  public final int getVehicleId() {
        return this.vehicleId;
    }

  public final Vehicle getVehicle() {
        return this.vehicle;
    }

  public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

  public final void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

  /**
   * With strict=false, a Vehicle element with extra children is read without failing, and every
   * field below is optional, so any subset may be sent.
   */
  @Root(name="Vehicle", strict=false)
  public static final class Vehicle {

    /**
     * Make travels both as a code here and as display text in MakeDesc, and neither is derived
     * from the other, so each must be set on its own; the same holds for ColorCd and ColorDesc.
     */
    @Element(name="MakeCd", required=false)
    private String makerCode;

    @Element(name="MakeDesc", required=false)
    private String makerName;

    @Element(name="Model", required=false)
    private String model;

    @Element(name="ColorCd", required=false)
    private String colorCode;

    @Element(name="ColorDesc", required=false)
    private String colorName;

    /**
     * The plate and its state go out as separate elements, PlateNumber and PlateState.
     */
    @Element(name="PlateNumber", required=false)
    private String licensePlate;

    @Element(name="PlateState", required=false)
    private String plateState;

    @Element(name="NickName", required=false)
    private String nickName;

    @Element(name="RfiId", required=false)
    private String rfId;

    @Element(name="CardNumber", required=false)
    private String cardNumber;

    public final String getMakerCode() {
        return this.makerCode;
    }

    public final String getMakerName() {
        return this.makerName;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final String getPlateState() {
        return this.plateState;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getRfId() {
        return this.rfId;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setMakerCode(String makerCode) {
        this.makerCode = makerCode;
    }

    public final void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public final void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public final void setPlateState(String plateState) {
        this.plateState = plateState;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setRfId(String rfId) {
        this.rfId = rfId;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
  }
}
