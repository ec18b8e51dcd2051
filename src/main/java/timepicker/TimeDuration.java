/*
 * Parcelable duration of hours, minutes and seconds whose ordering, equality and hash are all
 * based on the total number of seconds. It is written to and read from a parcel as three ints in a
 * fixed order.
 */
package timepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeDuration implements Parcelable, Comparable {
    public static final Parcelable.Creator<TimeDuration> CREATOR = new Parcelable.Creator<TimeDuration>() {
        @Override
        public TimeDuration createFromParcel(Parcel parcel) {
            return new TimeDuration(parcel);
        }

        @Override
        public TimeDuration[] newArray(int size) {
            return new TimeDuration[size];
        }
    };
    public int hours;
    public int minutes;
    public int seconds;

    /**
     * Reads hours, minutes and seconds in the same order writeToParcel writes them; changing one
     * order without the other would scramble the fields.
     */
    public TimeDuration(Parcel parcel) {
        this.hours = parcel.readInt();
        this.minutes = parcel.readInt();
        this.seconds = parcel.readInt();
    }

    /**
     * Orders by total seconds; for example 1h 0m 0s (3600) against 0h 59m 30s (3570) gives 30, a
     * positive result. An argument of another type makes the cast throw ClassCastException.
     */
    public int compareTo(Object obj) {
        return hashCode() - ((TimeDuration) obj).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two durations are equal when they are the same class with the same total, so 0h 90m 0s
        // equals 1h 30m 0s (both 5400) even though their toString output differs.
        if (obj != null && TimeDuration.class == obj.getClass() && hashCode() == ((TimeDuration) obj).hashCode()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.hours * 3600) + (this.minutes * 60) + this.seconds;
    }

    /**
     * Prints the stored fields without normalising them, for example "1h 30m 0s".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("");
        builder.append(this.hours);
        builder.append("h ");
        builder.append(this.minutes);
        builder.append("m ");
        return builder.append(this.seconds).append("s").toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hours);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }
}
