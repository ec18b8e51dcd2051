package ui.input;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.selnenia.albaraka.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's binding adapters, called from the binding classes and from screens that fill a
 * layout by hand.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shown when true, else gone. */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown when true, else invisible (the view keeps its space). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Enables or disables the view and, for a layout, every view inside it. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /** True when the text holds Arabic letters, which the app shows in tahoma. */
    public static boolean useTahoma(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    /** Sets the text, in tahoma for Arabic text and trebuc otherwise, keeping the view's style. */
    public static void bindText(TextView view, String text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        Typeface current = view.getTypeface();
        Typeface font = ResourcesCompat.getFont(view.getContext(), useTahoma(text) ? R.font.tahoma : R.font.trebuc);
        view.setTypeface(font, current != null ? current.getStyle() : Typeface.NORMAL);
    }

    /** Groups the digits of a number ("1234567.5" gives "1,234,567.5"); other text is returned as is. */
    public static String formatWithSeparators(String value) {
        if (value == null) {
            return null;
        }
        try {
            return NumberFormat.getInstance(Locale.ENGLISH).format(new BigDecimal(value.replace(",", "")));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Sets the text with its digits grouped. */
    public static void setFormattedText(TextView view, String value) {
        view.setText(formatWithSeparators(value));
    }

    /** Sets an amount with grouped digits, or no text for none. */
    public static void setAmount(TextView view, BigDecimal amount) {
        view.setText(amount == null ? null : NumberFormat.getInstance(Locale.ENGLISH).format(amount));
    }

    /**
     * Sets a date read with one pattern and written with another. With utc the input is read as
     * UTC and shown in the device's time zone. A value that doesn't parse is shown as it is.
     */
    public static void formatDate(TextView view, String date, String inputPattern, String outputPattern, boolean utc) {
        if (date == null) {
            view.setText(null);
            return;
        }
        SimpleDateFormat input = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        if (utc) {
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            Date parsed = input.parse(date);
            view.setText(new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(parsed));
        } catch (ParseException e) {
            view.setText(date);
        }
    }

    /** Loads the image at url into the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** Loads the image at url into the view, showing placeholder until it comes and if it fails. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Colours the view's background with a colour such as "#1E88E5"; none leaves it as it is. */
    public static void setBackground(View view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** Puts the drawable with id icon at the start of the text; 0 removes it. */
    public static void setDrawableStart(TextView view, int icon) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * The icon of a quick service, by the id HomeFragment opens it with (1 transfers, 2 zakat,
     * 3 sadaka, 4 universities, 5 schools, 7 ADSL, 11 ATM cards, 12 SYGS, 13 HF); 0 when it has none.
     */
    public static int getIconRes(int serviceId) {
        switch (serviceId) {
            case 1: return R.drawable.ic_bank_transfer;
            case 2:
            case 3: return R.drawable.ic_charity;
            case 4: return R.drawable.ic_university;
            case 5: return R.drawable.ic_school_dark;
            case 7: return R.drawable.ic_wifi_gray;
            case 11: return R.drawable.ic_atm;
            case 12: return R.drawable.ic_bank_transfer_circel;
            case 13: return R.drawable.ic_albaraka_transfer;
            default: return 0;
        }
    }

    /** Puts the icon of the quick service with this id at the start of the text. */
    public static void setIcon(TextView view, int serviceId) {
        setDrawableStart(view, getIconRes(serviceId));
    }
}
