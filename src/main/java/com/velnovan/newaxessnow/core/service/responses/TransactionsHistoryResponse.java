/*
 * Maps a Response document that holds a list of payment transactions into beans that Simple XML
 * fills by reflection. The root's Transactions wrapper yields the list, and each Transaction
 * element becomes one PaymentTransaction. Its TrnDT text passes through AvpmDateTimeConverter to
 * become a Date. The root is non-strict and every element is optional, so missing elements leave
 * nulls throughout.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "Response", strict = false)
public final class TransactionsHistoryResponse extends BaseResponse {

    /**
     * Wrapped, not inline: entries are read from
     * <Transactions><Transaction>…</Transaction></Transactions> in document order. With no
     * Transactions element the list stays null, so check for null before iterating.
     */
    @ElementList(entry = "Transaction", name = "Transactions", required = false, type = PaymentTransaction.class)
    private List<PaymentTransaction> transactions;

    /* ************************************************************************ */
    /* Metodos publicos */
    /* ************************************************************************ */

    public final List<PaymentTransaction> getTransactions() {
        // Returns the stored list itself, so edits made by the caller change this response.
        return transactions;
    }

    public final void setTransactions(List<PaymentTransaction> transactions) {
        this.transactions = transactions;
    }

    /* ************************************************************************ */
    /* Clases estaticas de la respuesta */
    /* ************************************************************************ */

    @Element(name = "Transaction", required = false)
    public static final class PaymentTransaction {

        /**
         * Held as an Integer; an absent element means null rather than zero, so any sum must test
         * or skip it.
         */
        @Element(name = "Amount", required = false)
        private Integer amount;
        /**
         * TrnDT text becomes a Date only through AvpmDateTimeConverter, which Simple XML calls
         * only when the Persister uses an annotation strategy. The field is null when TrnDT is
         * missing.
         */
        @Convert(AvpmDateTimeConverter.class)
        @Element(name = "TrnDT", required = false)
        private Date date;
        /**
         * The TrnId element maps to the id property, so the accessor names differ from the XML
         * name.
         */
        @Element(name = "TrnId", required = false)
        private String id;
        @Element(name = "Info", required = false)
        private String info;
        @Element(name = "PaymentDesc", required = false)
        private String paymentDesc;
        @Element(name = "PaymentType", required = false)
        private String paymentType;
        @Element(name = "PaymentTypeDesc", required = false)
        private String paymentTypeDesc;
        /**
         * RecordType and RecordTypeN are two separate elements, read independently, one as text
         * and one as an Integer. Neither is derived from the other here, and either can be null.
         */
        @Element(name = "RecordType", required = false)
        private String recordType;
        @Element(name = "RecordTypeN", required = false)
        private Integer recordTypeN;
        @Element(name = "Type", required = false)
        private String type;
        @Element(name = "TypeCode", required = false)
        private String typeCode;
        @Element(name = "ValidationInfo", required = false)
        private String validationInfo;

        /* ************************************************************************ */
        /* Metodos publicos */
        /* ************************************************************************ */

        public final Integer getAmount() {
            return amount;
        }

        public final Date getDate() {
            // Returns the same mutable Date this object holds, so calling setTime on it changes
            // the stored transaction date.
            return date;
        }

        public final String getId() {
            return id;
        }

        public final String getInfo() {
            return info;
        }

        public final String getPaymentDesc() {
            return paymentDesc;
        }

        public final String getPaymentType() {
            return paymentType;
        }

        public final String getPaymentTypeDesc() {
            return paymentTypeDesc;
        }

        public final String getRecordType() {
            return recordType;
        }

        public final Integer getRecordTypeN() {
            return recordTypeN;
        }

        public final String getType() {
            return type;
        }

        public final String getTypeCode() {
            return typeCode;
        }

        public final String getValidationInfo() {
            return validationInfo;
        }

        public final void setAmount(Integer amount) {
            this.amount = amount;
        }

        /**
         * Stores the caller's Date instance as is, so later changes to that instance show through
         * getDate.
         */
        public final void setDate(Date date) {
            this.date = date;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setInfo(String info) {
            this.info = info;
        }

        public final void setPaymentDesc(String paymentDesc) {
            this.paymentDesc = paymentDesc;
        }

        public final void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public final void setPaymentTypeDesc(String paymentTypeDesc) {
            this.paymentTypeDesc = paymentTypeDesc;
        }

        public final void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public final void setRecordTypeN(Integer recordTypeN) {
            this.recordTypeN = recordTypeN;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public final void setValidationInfo(String validationInfo) {
            this.validationInfo = validationInfo;
        }
    }
}
