/*
 * Carries a card's name, number, expiry, type and CVV as a Parcelable value with field-wise
 * equality, so it can travel in an intent as AddCreditCardActivity returns it. writeToParcel and
 * the CREATOR must agree on order: name, cardNumber, expDate, the type's enum name, then cvv,
 * which is also the constructor's parameter order. The constructor enforces that all five fields
 * are non-null.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSummary implements Parcelable {
    public static final Parcelable.Creator<CreditCardSummary> CREATOR = new CreditCardSummaryCreator();
    private final String cardNumber;
    private final String cvv;
    private final String expDate;
    private final String name;
    private final CreditCardType type;

    public static final class CreditCardSummaryCreator implements Parcelable.Creator<CreditCardSummary> {
        /**
         * Reads the strings back in write order; the type goes through Enum.valueOf, which throws
         * IllegalArgumentException for a name with no matching CreditCardType constant and
         * NullPointerException for null, while any other null string fails the constructor's
         * checks.
         */
        @Override
        public final CreditCardSummary createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new CreditCardSummary(in.readString(), in.readString(), in.readString(), (CreditCardType) Enum.valueOf(CreditCardType.class, in.readString()), in.readString());
        }

        @Override
        public final CreditCardSummary[] newArray(int size) {
            return new CreditCardSummary[size];
        }
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final String getExpDate() {
        return this.expDate;
    }

    public final String getName() {
        return this.name;
    }

    public final CreditCardType getType() {
        return this.type;
    }

    /**
     * Throws when any argument is null, so the getters and writeToParcel can rely on every field
     * being set.
     */
    public CreditCardSummary(String name, String cardNumber, String expDate, CreditCardType type, String cvv) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(expDate, "expDate");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(cvv, "cvv");
        this.name = name;
        this.cardNumber = cardNumber;
        this.expDate = expDate;
        this.type = type;
        this.cvv = cvv;
    }

    @Override
    public String toString() {
        return "CreditCardSummary(name=" + this.name + ", cardNumber=" + this.cardNumber + ", expDate=" + this.expDate + ", type=" + this.type + ", cvv=" + this.cvv + ")";
    }

    /**
     * Two summaries are equal only when all five fields match under null-safe equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreditCardSummary) {
                CreditCardSummary creditCardSummary = (CreditCardSummary) obj;
                if (Intrinsics.areEqual(this.name, creditCardSummary.name) && Intrinsics.areEqual(this.cardNumber, creditCardSummary.cardNumber) && Intrinsics.areEqual(this.expDate, creditCardSummary.expDate) && Intrinsics.areEqual(this.type, creditCardSummary.type) && Intrinsics.areEqual(this.cvv, creditCardSummary.cvv)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes with multiplier 31 in constructor order, wrapping on int
     * overflow; if every field hashed to 1 the result would be (((1*31+1)*31+1)*31+1)*31+1 =
     * 954305. The enum's hash is identity-based, so the value can differ between runs.
     */
    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.cardNumber;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.expDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        CreditCardType creditCardType = this.type;
        hashCode = (hashCode + (creditCardType != null ? creditCardType.hashCode() : 0)) * 31;
        String str2 = this.cvv;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.expDate);
        // Stores the enum by name rather than ordinal, so the read side recovers it with
        // Enum.valueOf.
        parcel.writeString(this.type.name());
        parcel.writeString(this.cvv);
    }
}
