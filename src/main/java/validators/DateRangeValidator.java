/*
 * The Material date picker consults this validator for each day it shows. It is Parcelable so the
 * picker can save and restore it along with its constraints.
 */
package validators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

/**
 * Lets the date picker select only days between start and end (epoch milliseconds, both included).
 */
public class DateRangeValidator implements CalendarConstraints.DateValidator {

    public final long start;
    public final long end;

    public DateRangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean isValid(long date) {
        // Both ends are inclusive; if start is after end, no day passes.
        return date >= start && date <= end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as start, then end. createFromParcel reads them back in the same order, relying
        // on Java's left-to-right evaluation of arguments.
        dest.writeLong(start);
        dest.writeLong(end);
    }

    public static final Parcelable.Creator<DateRangeValidator> CREATOR = new Parcelable.Creator<DateRangeValidator>() {
        @Override
        public DateRangeValidator createFromParcel(Parcel source) {
            return new DateRangeValidator(source.readLong(), source.readLong());
        }

        @Override
        public DateRangeValidator[] newArray(int size) {
            return new DateRangeValidator[size];
        }
    };
}
