/*
 * Tracks an end date chosen by shifting a fixed original date by a number of days. It announces
 * changes through single-shot live events. shiftDays moves the shared calendar relative to
 * originalEndDate and signals dateLabel. publishEndDate sets the calendar to the end of its day
 * and posts that time on endDate. setOriginalEndDate must be called before shiftDays, and
 * parcelling keeps only a marker, so a restored instance starts with a fresh calendar and no
 * original date.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import br.com.dalvovex.lib.beagle.base.SingleLiveEvent;
import br.com.dalvovex.lib.beagle.extensions.DateFormatKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class EndDateState extends BaseObservable implements Parcelable {

    private final MutableLiveData<String> label = new MutableLiveData<>();
    private final SingleLiveEvent<Object> refreshTrigger;
    private final SingleLiveEvent<String> dateLabel;
    private final SingleLiveEvent<Date> endDate;

    /**
     * The base for every shift. shiftDays throws while it is unset.
     */
    public Date originalEndDate;
    /**
     * Shared by shiftDays, formatDate and endOfDay, so each of them sees where the others left it.
     */
    private final Calendar calendar;
    // Moves the shared calendar to 23:59:59 of its day and returns that time.
    private final Function0<Date> endOfDay = new Function0<Date>() {
        @Override
        public final Date invoke() {
            Calendar calendar = EndDateState.this.getCalendar();
            // Milliseconds are left as they were.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            return calendar.getTime();
        }
    };

    public static final Creator<EndDateState> CREATOR = new HolderCreator();

    public final Calendar getCalendar() {
        return this.calendar;
    }

    public final MutableLiveData<String> getLabel() {
        return this.label;
    }

    private final Date getEndOfDay() {
        return this.endOfDay.invoke();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(1);
    }

    public final String formatDate() {
        // Uses the pattern of weekday abbreviation, day of month and month abbreviation, applied
        // to the calendar's current day.
        return DateFormatKt.formatDate(this.calendar.getTime(), "EEE, d MMM");
    }

    public final SingleLiveEvent<Date> getEndDate() {
        return this.endDate;
    }

    public final SingleLiveEvent<Object> getRefreshTrigger() {
        return this.refreshTrigger;
    }

    public final SingleLiveEvent<String> getDateLabel() {
        return this.dateLabel;
    }

    public final void refresh() {
        // Only signals observers; no date state changes here.
        this.refreshTrigger.call();
    }

    public final void shiftDays(int days) {
        if (this.originalEndDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalEndDate");
        }
        // Resetting to the original first keeps shifts from adding up. For example, calling
        // shiftDays(1) twice still gives original + 1 day, and from January 30, shiftDays(3) gives
        // February 2.
        this.calendar.setTime(this.originalEndDate);
        // add rolls over months and years, and a negative count moves earlier.
        this.calendar.add(Calendar.DAY_OF_YEAR, days);
        // Signals that the selected day changed. The label text is not computed here.
        this.dateLabel.call();
    }

    public final void publishEndDate() {
        // Publishes the end of the currently selected day, computed at each call.
        this.endDate.setValue(this.getEndOfDay());
    }

    public final void setOriginalEndDate(Date originalEndDate) {
        Intrinsics.checkNotNullParameter(originalEndDate, "<set-?>");
        this.originalEndDate = originalEndDate;
    }

    public EndDateState() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
        this.calendar = instance;
        this.refreshTrigger = new SingleLiveEvent<>();
        this.dateLabel = new SingleLiveEvent<>();
        this.endDate = new SingleLiveEvent<>();
    }

    public static final class HolderCreator implements Creator<EndDateState> {
        @Override
        public final EndDateState createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A fresh instance has its calendar set to the current time and originalEndDate unset,
            // so shiftDays throws until it is set again.
            return in.readInt() != 0 ? new EndDateState() : null;
        }

        @Override
        public final EndDateState[] newArray(int size) {
            return new EndDateState[size];
        }
    }
}
